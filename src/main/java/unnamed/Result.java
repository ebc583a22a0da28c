package unnamed;

/** The boxed-outcome helpers that CounterStore calls: a value, or kotlin.ResultKt.createFailure's failure. */
final class Result {
    private Result() {
    }

    static Object success(Object value) {
        return value;
    }

    static Object box(Object outcome) {
        return outcome;
    }

    static boolean isFailure(Object outcome) {
        return outcome instanceof kotlin.Result.Failure;
    }
}

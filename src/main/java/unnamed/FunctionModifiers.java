package unnamed;

public interface FunctionModifiers<R> extends ReflectedType<R>, CallableType<R> {
    boolean isExternal();
    @Override
    boolean isSuspend();
    boolean isInfix();
    boolean isInline();
    boolean isOperator();

    public static final class VersionMarkers {
        @SinceKotlin(
                version = "1.1"
        )
        public static void markerOne(){}

        @SinceKotlin(version = "1.1")
        public static void markerTwo(){}

        @SinceKotlin(
                version = "1.1"
        )
        public static void markerThree(){}

        @SinceKotlin(
                version = "1.1"
        )
        public static void markerFour(){}


        @SinceKotlin(
                version = "1.1"
        )
        public static void markerFive(){}
    }
}

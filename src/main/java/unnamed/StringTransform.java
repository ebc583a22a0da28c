package unnamed;

/** Turns one name into another as an object is written (StringCapitalizer is one). */
public interface StringTransform extends Interceptor {
    String transform(Object entity, String input, Object context);
}

package unnamed;

/** A hook that a serializer calls on its way (Transformer is one). */
public interface Interceptor {
}

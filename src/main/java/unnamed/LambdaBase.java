package unnamed;

import java.io.Serializable;

/**
 * Base class for function literals with a fixed arity.
 */
public abstract class LambdaBase<R> implements Function<R>, Serializable {
    private final int arity;

    public LambdaBase(int arity) {
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return arity;
    }

    @NonNull
    @Override
    public String toString() {
        String rendered = LambdaRenderer.render(this);
        Intrinsics.checkNotNull(rendered, "renderLambdaToString(this)");
        return rendered;
    }
}

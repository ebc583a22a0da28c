/*
 * Stores a fixed arity for a function object and renders it with Kotlin's lambda renderer.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.Serializable;

import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Base class for function literals with a fixed arity.
 */
public abstract class LambdaBase<R> implements FunctionBase<R>, Serializable {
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
        String rendered = Reflection.renderLambdaToString(this);
        // checkNotNull throws if the renderer returns null, so toString never returns null.
        Intrinsics.checkNotNull(rendered, "renderLambdaToString(this)");
        return rendered;
    }
}

package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/**
 * A {@link Future} that accepts listeners to be run on a given executor.
 */
public interface ListenableFuture<V> extends Future<V> {

    /**
     * Adds a {@link Runnable} to be run on the provided Executor.
     *
     * @param listener
     *            the listener to run.
     * @param executor
     *            the executor to run the listener in.
     */
    void addListener(Runnable listener, Executor executor);
}

/*
 * Joins a coroutine scope and a receive channel into one type that also exposes its backing
 * Channel. The nested Helpers class keeps a hidden static consume that cancels a given owner.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlinx.coroutines.ObsoleteCoroutinesApi;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ReceiveChannel;
import org.jetbrains.annotations.NotNull;

@ObsoleteCoroutinesApi
public interface ChannelOwner<E> extends CoroutineScope, ReceiveChannel<E> {

  @NotNull
  Channel<E> getChannel();

  final class Helpers {
    @Deprecated(
        level = DeprecationLevel.HIDDEN,
        message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
    public static <E> void consume(@NotNull ChannelOwner<E> receiver) {
      // A null cause means the owner is cancelled without a specific exception.
      receiver.cancel((java.util.concurrent.CancellationException) null);
    }
  }

}

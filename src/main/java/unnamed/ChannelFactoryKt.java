/*
 * Builds kotlinx coroutine Channels from an integer capacity, always with BufferOverflow.SUSPEND.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.ChannelKt;

import kotlinx.coroutines.channels.Channel;
import androidx.annotation.NonNull;

public final class ChannelFactoryKt {
   // Default-argument form: bit 0 of the mask selects the default capacity of 0.
   public static Channel createChannel$default(int capacity, int mask, Object marker) {
      // marker is never read; only bit 0 of mask is checked.
      return createChannel((mask & 1) != 0 ? 0 : capacity);
   }

   @NonNull
   public static final <E> Channel<E> createChannel(int capacity) {
      // The special values -2, -1, 0 and Integer.MAX_VALUE map to Channel.BUFFERED, CONFLATED,
      // RENDEZVOUS and UNLIMITED; any other capacity, e.g. 16, gives a channel buffered to that
      // size.
      if (capacity != -2) {
         if (capacity != -1) {
            if (capacity != 0) {
               return capacity != Integer.MAX_VALUE ? ChannelKt.Channel(capacity, BufferOverflow.SUSPEND, null) : ChannelKt.Channel(Channel.UNLIMITED, BufferOverflow.SUSPEND, null);
            } else {
               return ChannelKt.Channel(Channel.RENDEZVOUS, BufferOverflow.SUSPEND, null);
            }
         } else {
            return ChannelKt.Channel(Channel.CONFLATED, BufferOverflow.SUSPEND, null);
         }
      } else {
         return ChannelKt.Channel(Channel.BUFFERED, BufferOverflow.SUSPEND, null);
      }
   }
}

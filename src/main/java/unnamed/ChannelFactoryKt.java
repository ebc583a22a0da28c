package unnamed;

public final class ChannelFactoryKt {
   // Default-argument form: bit 0 of the mask selects the default capacity of 0.
   public static Channel createChannel$default(int capacity, int mask, Object marker) {
      return createChannel((mask & 1) != 0 ? 0 : capacity);
   }

   @NonNull2
   public static final <E> Channel<E> createChannel(int capacity) {
      if (capacity != -2) {
         if (capacity != -1) {
            if (capacity != 0) {
               return capacity != Integer.MAX_VALUE ? new BufferedChannel<>(capacity) : new UnlimitedChannel<>();
            } else {
               return new RendezvousChannel<>();
            }
         } else {
            return new ConflatedChannel<>();
         }
      } else {
         return new BufferedChannel<>(Channel.DefaultCapacity.value());
      }
   }
}

package unnamed;

@ChannelApi
public interface ChannelOwner<E> extends CoroutineContextOwner, ElementSource<E> {

  @NeverNull
  ElementChannel<E> getChannel();

  final class Helpers {
    @DeprecatedApi(
        level = ApiDeprecationLevel.HIDDEN,
        message = "Since 1.2.0, binary compatibility with versions <= 1.1.x")
    public static <E> void consume(@NeverNull ChannelOwner<E> receiver) {
      ElementSource.Helpers.consume(receiver);
    }
  }

}

package unnamed;

@ApiMarker
public interface ChannelHolder<E> extends CoroutineContextOwner, ElementSink<E> {
	@NonNull2
	ElementSink<E> getChannel();
}

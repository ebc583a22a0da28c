package unnamed;

import kotlin.PublishedApi;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.SendChannel;

@PublishedApi
public interface ChannelHolder<E> extends CoroutineScope, SendChannel<E> {
	@NonNull2
	SendChannel<E> getChannel();
}

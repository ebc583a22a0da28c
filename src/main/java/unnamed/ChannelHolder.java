/*
 * A coroutine scope that is also a send channel, exposing its underlying channel through
 * getChannel.
 */
package unnamed;

import kotlin.PublishedApi;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.SendChannel;
import androidx.annotation.NonNull;

@PublishedApi
public interface ChannelHolder<E> extends CoroutineScope, SendChannel<E> {
	@NonNull
	SendChannel<E> getChannel();
}

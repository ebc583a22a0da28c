package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector as Collector

class SuspendDelegate(
    @JvmField val delegate: Collector<Item>,
    @JvmField val block: (String, Continuation<*>) -> Any
) : Collector<Item> {
    // Passes the item on to the delegate, wrapped so the wrapper can reach this stage.
    override suspend fun emit(item: Item) {
        // The wrapper must itself be an Item, since the delegate accepts only Items.
        delegate.emit(ResumeWrapper(item, this))
    }
}

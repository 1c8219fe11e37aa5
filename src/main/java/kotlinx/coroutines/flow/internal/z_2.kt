/*
 * Adapts a SendChannel to a FlowCollector, so each emitted value suspends in channel.send until
 * the channel accepts it.
 */
package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.l2_2

@l2_2
class z_2<T>(private val channel: SendChannel<T>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        channel.send(value)
    }
}

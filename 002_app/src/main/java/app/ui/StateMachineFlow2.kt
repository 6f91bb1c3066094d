/*
 * Wraps one upstream flow so that each collection subscribes to the delegate anew. The downstream
 * collector is passed to the delegate inside a wrapper, together with a second number mapped from
 * tag. This class never emits to the downstream collector itself; only the wrapper receives it.
 */
package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Only collect reads tag, so an instance applies the same mapping to every collection.
 */
class StateMachineFlow2(
    val delegate: Flow<Any?>,
    val tag: Int
) : Flow<Any?> {
    // The tag picks which wrapping collector receives the delegate's values.
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Tags 0–3 map to 4–7 and tags 5–8 map to 40–43, all through CollectorWrapperB. For
        // example, tag 2 collects through CollectorWrapperB(collector, 6). Any other tag,
        // including negatives, gets 44.
        when (tag) {
            0 -> delegate.collect(
                CollectorWrapperB(
                    collector,
                    4
                )
            )

            1 -> delegate.collect(
                CollectorWrapperB(
                    collector,
                    5
                )
            )

            2 -> delegate.collect(
                CollectorWrapperB(
                    collector,
                    6
                )
            )

            3 -> delegate.collect(
                CollectorWrapperB(
                    collector,
                    7
                )
            )

            // Tag 4 is the only one that uses GroupPreviewCollector, paired with 39.
            4 -> delegate.collect(
                GroupPreviewCollector(
                    collector,
                    39
                )
            )

            5 -> delegate.collect(
                CollectorWrapperB(
                    collector,
                    40
                )
            )

            6 -> delegate.collect(
                CollectorWrapperB(
                    collector,
                    41
                )
            )

            7 -> delegate.collect(
                CollectorWrapperB(
                    collector,
                    42
                )
            )

            8 -> delegate.collect(
                CollectorWrapperB(
                    collector,
                    43
                )
            )

            else -> delegate.collect(
                CollectorWrapperB(
                    collector,
                    44
                )
            )
        }
    }
}

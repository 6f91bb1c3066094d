/*
 * ArrayFlow is a cold Flow that decides at each collection how to read its source, based on an
 * integer tag. For most tags, the source is collected as one upstream flow, and each upstream
 * value goes through a collector wrapper built with a fixed integer. For tags 18 and 30, the
 * source is instead an array of flows, combined through the internal kotlinx.coroutines
 * combineInternal helper; the file-level suppression is what allows that internal call. The
 * companion factory hands each instance to FlowConverter.wrap.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

/**
 * Only source and tag are stored, and nothing checks at construction that they match. Every
 * collect call runs the dispatch again and subscribes to the source again.
 */
class ArrayFlow<S, T>(val source: S, val tag: Int) : Flow<T> {
    /**
     * The casts do not check generic arguments. A source that is not a Flow, or for tags 18 and 30
     * not an array of flows, throws ClassCastException only when collection starts.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        // The tag picks the collector wrapper applied to the upstream flow,
        // or, for array sources, the combine setup used for them.
        when (tag) {
            // Each branch wraps the downstream collector in a fresh wrapper, so one tag always
            // gives the same wrapper type and constant. For example, tag 3 uses FlowCollectorSkip
            // with 11.
            0 -> (source as Flow<S>).collect(FlowCollectorFilter(collector, 24))
            1 -> (source as Flow<S>).collect(FlowCollectorFilter(collector, 26))
            2 -> (source as Flow<S>).collect(FlowCollectorFilter(collector, 49))
            3 -> (source as Flow<S>).collect(FlowCollectorSkip(collector, 11))
            4 -> (source as Flow<S>).collect(FlowCollectorSkip(collector, 33))
            5 -> (source as Flow<S>).collect(FlowCollectorSkip(collector, 38))
            6 -> (source as Flow<S>).collect(FlowCollectorSkip(collector, 40))
            7 -> (source as Flow<S>).collect(FlowCollectorSkip(collector, 49))
            8 -> (source as Flow<S>).collect(FlowCollectorMap(collector, 9))
            9 -> (source as Flow<S>).collect(FlowCollectorTake(collector, 47))
            10 -> (source as Flow<S>).collect(FlowCollectorTake(collector, 49))
            11 -> (source as Flow<S>).collect(FlowCollectorMap(collector, 50))
            12 -> (source as Flow<S>).collect(FlowCollectorMap(collector, 56))
            13 -> (source as Flow<S>).collect(FlowCollectorMap(collector, 58))
            14 -> (source as Flow<S>).collect(FlowCollectorMap(collector, 59))
            15 -> (source as Flow<S>).collect(FlowCollectorMap(collector, 65))
            16 -> (source as Flow<S>).collect(FlowCollectorMap(collector, 66))
            17 -> (source as Flow<S>).collect(FlowCollectorMap(collector, 69))
            18 -> {
                val flows = (source as Array<Flow<T>>)
                // combineInternal waits until every flow in the array has emitted. After that, it
                // calls its transform, here ZipState, with the latest values held in the array
                // that ArrayFactory supplies.
                collector.combineInternal(flows, ArrayFactory(flows, 29), ZipState(11, null))
            }
            19 -> (source as Flow<S>).collect(FlowCollectorMap(collector, 70))
            20 -> (source as Flow<S>).collect(FlowCollectorLambda(collector, 15))
            21 -> (source as Flow<S>).collect(FlowCollectorLambda(collector, 20))
            22 -> (source as Flow<S>).collect(FlowCollectorLambda(collector, 23))
            23 -> (source as Flow<S>).collect(FlowCollectorLambda(collector, 24))
            24 -> (source as Flow<S>).collect(FlowCollectorLambda(collector, 28))
            25 -> (source as Flow<S>).collect(FlowCollectorLambda(collector, 32))
            26 -> (source as Flow<S>).collect(FlowCollectorLambda(collector, 35))
            27 -> (source as Flow<S>).collect(FlowCollectorLambda(collector, 38))
            28 -> (source as Flow<S>).collect(FlowCollectorLambda(collector, 43))
            29 -> (source as Flow<S>).collect(FlowCollectorLambda(collector, 44))
            30 -> {
                val flows = (source as Array<Flow<T>>)
                // This is the same combine setup as tag 18, with different constants.
                collector.combineInternal(flows, ArrayFactory(flows, 36), ZipState(13, null))
            }
            31 -> (source as Flow<S>).collect(FlowCollectorLambda(collector, 49))
            32 -> (source as Flow<S>).collect(FlowCollectorLambda(collector, 50))
            33 -> (source as Flow<S>).collect(FlowCollectorLambda(collector, 51))
            34 -> (source as Flow<S>).collect(FlowCollectorLambda(collector, 56))
            35 -> (source as Flow<S>).collect(FlowCollectorLambda(collector, 58))
            36 -> (source as Flow<S>).collect(FlowCollectorLambda(collector, 61))
            37 -> (source as Flow<S>).collect(FlowCollectorLambda(collector, 67))
            38 -> (source as Flow<S>).collect(FlowCollectorLambda(collector, 69))
            // Tags 39 to 47 and the fallback branch all use FlowCollectorChunk, differing only in
            // the constant.
            39 -> (source as Flow<S>).collect(FlowCollectorChunk(collector, 0))
            40 -> (source as Flow<S>).collect(FlowCollectorChunk(collector, 8))
            41 -> (source as Flow<S>).collect(FlowCollectorChunk(collector, 24))
            42 -> (source as Flow<S>).collect(FlowCollectorChunk(collector, 29))
            43 -> (source as Flow<S>).collect(FlowCollectorChunk(collector, 32))
            44 -> (source as Flow<S>).collect(FlowCollectorChunk(collector, 33))
            45 -> (source as Flow<S>).collect(FlowCollectorChunk(collector, 34))
            46 -> (source as Flow<S>).collect(FlowCollectorChunk(collector, 38))
            // The following else branch catches 48 and every other unlisted tag, including
            // negative ones, so no tag is ever rejected.
            47 -> (source as Flow<S>).collect(FlowCollectorChunk(collector, 39))
            else -> (source as Flow<S>).collect(FlowCollectorChunk(collector, 40))
        }
    }

    companion object {
        /**
         * The instance is typed with a nullable T before being passed to FlowConverter.wrap.
         */
        @JvmStatic
        fun <S, T> of(source: S, tag: Int) = FlowConverter.wrap(ArrayFlow<S, T?>(source, tag))
    }
}

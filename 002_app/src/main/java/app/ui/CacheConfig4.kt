/*
 * Holds a cache configuration made of a store, a key mapper and a weigher, and the public
 * constructor fills all three with default objects built from fixed numeric arguments.
 */
package app.ui

class CacheConfig4 private constructor(
    final val store: CacheStore,
    final val keyMapper: Function1<*, *>,
    final val weigher: Function1<*, *>,
) {
    constructor(
        function: Function1<*, *>? = null,
        otherFunction: Function1<*, *>? = null,
        cacheStore: CacheStore? = null,
    ) : this(
        store = StoreAdapter(
            FunctionPair(0).apply {
                first = RingSpecFactory(28)
                second = ConfigRouter(79)
            },
            4,
        ),
        keyMapper = ComposeLambda(DefaultKeyMapper.INSTANCE, 15),
        weigher = ConfigRouter(
            80,
        ),
    )
}

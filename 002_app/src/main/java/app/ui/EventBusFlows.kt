/*
 * Keeps one shared event flow per Class, and flowOfType creates it on the first request and
 * returns the cached instance after that.
 */
package app.ui

import java.util.concurrent.ConcurrentHashMap

object EventBusFlows {
    val eventBusFlow = CacheBuilder.create(
        IntConstants.DEFAULT_CAPACITY,
        0,
        0,
    )
    val eventScope: LazyValue2 = LazyFactory.createLazy(SwitchValueSupplier(24))
    val flowCache: ConcurrentHashMap<Any, Any> = IteratorUtils.newConcurrentMap<Any, Any>()

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> flowOfType(
        type: Class<T>,
    ): EventBusFlow<T> {
        // ConcurrentHashMap.computeIfAbsent creates the value atomically per key, so concurrent
        // callers asking for the same type receive one instance.
        return flowCache.computeIfAbsent(type, EventFlowCreator(type, 0)) as EventBusFlow<T>
    }
}

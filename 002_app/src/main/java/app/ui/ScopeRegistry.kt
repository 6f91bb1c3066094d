package app.ui

import X._0Ca

/** Holds two value tables; [registerScope] adds a callback to [keysByScope] for every value stored under a key. */
class ScopeRegistry {
    @JvmField
    val keysByScope: ValueTable = ValueTable(6)

    @JvmField
    val scopeByKey: ValueTable = ValueTable(6)

    fun registerScope(scope: PageModel) {
        // A scope with no entry in scopeByKey registers nothing.
        val existing = scopeByKey.get(scope)
        if (existing != null) {
            // A key may hold a single value or a list of values
            if (existing is _0Ca) {
                val list = existing as ElementList
                val items = list.elements
                val count = list.count
                // Only the first count slots are read; later slots of elements are ignored.
                for (i in 0 until count) {
                    val item = items[i] as Any
                    // Each item gets its own new UserScopeCallback for the same scope.
                    ValueTables.add(keysByScope, item, UserScopeCallback(scope, 3))
                }
            } else {
                ValueTables.add(keysByScope, existing, UserScopeCallback(scope, 3))
            }
        }
    }
}

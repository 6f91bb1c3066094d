/*
 * Holds two sub-lists and a SortSet with value-based equality. The no-argument constructor starts
 * all three from the shared empty sub-list.
 */
package app.ui

class ViewState3 {
    var loader: SortSet? = null
    var secondary: SubListableList? = null
    var primary: SubListableList? = null

    constructor() {
        val empty = EmptySubList.DEFAULT
        val emptyLoader = SortSet(empty, empty)
        primary = empty
        secondary = empty
        loader = emptyLoader
    }

    // Leaves every property unset.
    constructor(unused: Int)

    /**
     * Equality and hashCode both use exactly primary, secondary and loader, so any two states
     * equal here also hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true;
        if (other !is ViewState3) return false
        val csu = other
        return primary == csu.primary && secondary == csu.secondary && loader == csu.loader
    }

    override fun hashCode() =
        CollectionUtils4.hashFinish(loader, CollectionUtils4.hashStep(secondary, CollectionUtils4.hashOf(primary)))
}

/*
 * Holds a draft's item list and a CollectionState2 whose count starts at zero and whose form list
 * and three lookup maps start empty.
 */
package app.ui

class DraftState2 {
    @JvmField
    val items: MutableList<Any?> = CollectionUtils4.newArrayList<Any?>()

    @JvmField
    val config: CollectionState2 = CollectionState2(0).apply {
        count = 0
        forms = CollectionUtils4.newArrayList<Any?>()
        formByToken = CollectionUtils4.newLinkedHashMap()
        formByName = CollectionUtils4.newLinkedHashMap()
        formById = CollectionUtils4.newLinkedHashMap()
    }
}

/*
 * Wraps an ObjectHashSet as a MutableCollection, passing size, lookups, add, remove, removeAll,
 * retainAll and clear through to the backing set. Only addAll and removeIf throw
 * UnsupportedOperationException. The default backing set is built with 0 and then given to
 * ObjectHashSet.initializeStorage with 6.
 */
package app.ui

import java.util.function.Predicate

class ReadOnlyCollection(
    private val backing: ObjectHashSet<Any> =
        ObjectHashSet<Any>(0).also { ObjectHashSet.initializeStorage(it, 6) }
) : MutableCollection<Any> {

  override val size: Int
    get() = backing.size

  override fun add(element: Any): Boolean = backing.add(element)

  override fun addAll(elements: Collection<Any>): Boolean =
      throw UnsupportedOperationException("Operation is not supported for read-only collection")

  override fun clear(): Unit = backing.clear()

  override fun contains(element: Any): Boolean = backing.contains(element)

  // Returns false at the first element missing from the backing set. An empty argument returns
  // true.
  override fun containsAll(elements: Collection<Any>): Boolean {
    for (element in elements) {
      if (!backing.contains(element)) {
        return false
      }
    }
    return true
  }

  override fun isEmpty(): Boolean = backing.size == 0

  // Each call builds a fresh view over the current backing set and returns that view's iterator.
  override fun iterator(): MutableIterator<Any> {
    // The mutable view and its read-only base each keep a reference to the backing set.
    val view = MutableObjectSetView<Any>()
    (view as ObjectSetView<Any>).set = backing
    view.parent = backing
    return view.iterator()
  }

  override fun remove(element: Any): Boolean = backing.remove(element)

  override fun removeAll(elements: Collection<Any>): Boolean = backing.removeAll(elements)

  override fun removeIf(filter: Predicate<in Any>): Boolean =
      throw UnsupportedOperationException("Operation is not supported for read-only collection")

  override fun retainAll(elements: Collection<Any>): Boolean = backing.retainAll(elements)
}

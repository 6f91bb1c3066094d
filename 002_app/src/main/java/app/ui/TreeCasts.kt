/*
 * Casts a value to Tree, accepting either a Tree itself or a PluginDataWrapper whose innerData is
 * a Tree; null and every other value throw an exception naming the target type.
 */
package app.ui

import com.facebook.graphservice.interfaces.Tree

fun Any?.asTree(): Tree {
  if (this == null) {
    throw LayoutInflaterUtils.castException("null cannot be cast to non-null type ${Tree::class.java.name}")
  }
  val tree =
    if (this is Tree) {
      this
    } else if (this is PluginDataWrapper) {
      val inner = innerData
      if (inner is Tree) inner else null
    } else null
  if (tree != null) return tree
  throw ClassCastException("${SnapshotValueHelper.getClassName(this)} cannot be cast to ${Tree::class.java.name}")
}

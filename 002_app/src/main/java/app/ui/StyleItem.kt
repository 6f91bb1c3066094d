/*
 * Style items that each write one style into a NodeBuilder through applyTo, given a
 * ComponentContext. A background item sets a drawable and optional padding. A visibility item
 * checks its function value through createListener, wraps it as a VisibilityHandler and stores it
 * with a flag bit chosen by its event type; for TRANSITION_IN it copies a transition state
 * instead. A clip item builds an outline from its shape and turns on clipping to it.
 */
package app.ui

import android.graphics.Rect
import android.graphics.drawable.Drawable
import kotlin.jvm.internal.TypeIntrinsics

sealed class StyleItem : CoordinatorPolicy {
  data class BackgroundStyleItem(
      val value: Drawable,
      val paddingFromBackground: Rect?,
  ) : StyleItem() {
    val field: BackgroundStyleField = BackgroundStyleField.BACKGROUND

    /**
     * A null paddingFromBackground leaves any padding already on the node unchanged.
     */
    override fun applyTo(node: NodeBuilder, context: ComponentContext) {
      node.privateFlags = node.privateFlags or 2
      node.background = value
      if (paddingFromBackground != null) {
        node.paddingFromBackground = paddingFromBackground
      }
    }
  }

  data class VisibilityStyleItem(
      val field: VisibilityEventType,
      val value: Any?,
      val extraFunction: Function0<*>? = null,
  ) : StyleItem() {
    override fun applyTo(node: NodeBuilder, context: ComponentContext) {
      // Each handler branch builds its listener before calling getOrCreateVisibilityAttributes, so
      // a null or wrong value throws before any attribute is touched. The branches differ only in
      // flag bit and handler slot: for example, FOCUSED ORs 0x10 into flags and fills
      // focusedHandler.
      when (field) {
        VisibilityEventType.FOCUSED -> {
          val handler =
              createListener(
                  context,
                  this,
                  value,
                  "null cannot be cast to non-null type kotlin.Function1<com.facebook.rendercore.visibility.FocusedVisibleEvent, kotlin.Unit>",
                  1)
          val attributes = NodeBuilder.getOrCreateVisibilityAttributes(node)
          attributes.flags = attributes.flags or 0x10
          attributes.focusedHandler = handler
        }
        VisibilityEventType.UNFOCUSED -> {
          val handler =
              createListener(
                  context,
                  this,
                  value,
                  "null cannot be cast to non-null type kotlin.Function1<com.facebook.rendercore.visibility.UnfocusedVisibleEvent, kotlin.Unit>",
                  1)
          val attributes = NodeBuilder.getOrCreateVisibilityAttributes(node)
          attributes.flags = attributes.flags or 0x80
          attributes.unfocusedHandler = handler
        }
        VisibilityEventType.FULLY_VISIBLE -> {
          val handler =
              createListener(
                  context,
                  this,
                  value,
                  "null cannot be cast to non-null type kotlin.Function1<com.facebook.rendercore.visibility.FullImpressionVisibleEvent, kotlin.Unit>",
                  1)
          val attributes = NodeBuilder.getOrCreateVisibilityAttributes(node)
          attributes.flags = attributes.flags or 0x20
          attributes.fullImpressionHandler = handler
        }
        VisibilityEventType.VISIBLE -> {
          val handler =
              createListener(
                  context,
                  this,
                  value,
                  "null cannot be cast to non-null type kotlin.Function1<com.facebook.rendercore.visibility.VisibleEvent, kotlin.Unit>",
                  1)
          val attributes = NodeBuilder.getOrCreateVisibilityAttributes(node)
          attributes.flags = attributes.flags or 8
          attributes.visibleHandler = handler
        }
        VisibilityEventType.INVISIBLE -> {
          val handler =
              createListener(
                  context,
                  this,
                  value,
                  "null cannot be cast to non-null type kotlin.Function1<com.facebook.rendercore.visibility.InvisibleEvent, kotlin.Unit>",
                  1)
          val attributes = NodeBuilder.getOrCreateVisibilityAttributes(node)
          attributes.flags = attributes.flags or 0x40
          attributes.invisibleHandler = handler
        }
        VisibilityEventType.VISIBILITY_CHANGE -> {
          val handler =
              createListener(
                  context,
                  this,
                  value,
                  "null cannot be cast to non-null type kotlin.Function1<com.facebook.rendercore.visibility.VisibilityChangedEvent, kotlin.Unit>",
                  1)
          val attributes = NodeBuilder.getOrCreateVisibilityAttributes(node)
          attributes.flags = attributes.flags or 0x10000
          attributes.visibilityChangedHandler = handler
        }
        // Unlike the other branches, a value that is not a CurrentTransitionState is skipped
        // without throwing and leaves the node unchanged.
        VisibilityEventType.TRANSITION_IN ->
            if (value is CurrentTransitionState) {
              val stateValue = value.value
              val attributes = NodeBuilder.getOrCreateViewAttributes(node)
              // A fresh CurrentTransitionState takes the incoming value, so the node holds its own
              // state object rather than the caller's.
              val state = CurrentTransitionState()
              state.value = stateValue
              // This bit lies above the 32-bit range, so these flags are a Long.
              attributes.flags = attributes.flags or 0x400000000L
              attributes.transitionState = state
              node.hasTransitionState = true
            }
      }
    }

    /**
     * Equality uses field, value and extraFunction, the same three inputs that hashCode below
     * combines.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is VisibilityStyleItem) return false

      if (field != other.field) return false
      if (value != other.value) return false
      if (extraFunction != other.extraFunction) return false

      return true
    }

    override fun hashCode(): Int {
      var result = field.hashCode()
      // Calling hashCode on the nullable value uses Kotlin's null-safe extension, which gives 0
      // for null, matching the explicit ?: 0 on the next line.
      result = 31 * result + value.hashCode()
      result = 31 * result + (extraFunction?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      // The text between value and extraFunction comes from StringTable.get(124), so the output
      // depends on that table's entry.
      return "VisibilityStyleItem(field=$field, value=$value" +
          StringTable.get(124) +
          "$extraFunction)"
    }
  }

  data class ClipStyleItem(val shape: ClipShape) : StyleItem() {
    val field: ClipStyleField = ClipStyleField.CLIP

    override fun applyTo(node: NodeBuilder, context: ComponentContext) {
      // The outline is computed when the item is applied, from the context passed in, rather than
      // being stored in the item.
      val outlineProvider = shape.outlineFor(context)
      val attributes = NodeBuilder.getOrCreateViewAttributes(node)
      attributes.flags = attributes.flags or 0x8000L
      attributes.outlineProvider = outlineProvider
      val clipAttributes = NodeBuilder.getOrCreateViewAttributes(node)
      clipAttributes.flags = clipAttributes.flags or 0x10000L
      clipAttributes.clipToOutline = true
    }
  }

  companion object {
    /** Checks that [value] is a non-null function of [arity] arguments and wraps it. */
    @Suppress("UNCHECKED_CAST")
    fun createListener(
        context: ComponentContext,
        item: VisibilityStyleItem,
        value: Any?,
        nullMessage: String,
        arity: Int
    ): VisibilityHandler {
      // The caller's message goes into the exception, so each visibility branch reports its own
      // expected event type.
      if (value == null) throw NullPointerException(nullMessage)
      // Throws ClassCastException for a Kotlin function of a different arity; a value that is not
      // a function at all fails at the cast on the next line instead.
      TypeIntrinsics.beforeCheckcastToFunctionOfArity(value, arity)
      val handler = value as Function1<Any?, Unit>
      // The item's extraFunction, possibly null, goes into the VisibilityHandler together with the
      // context and the checked function.
      val extraFunction = item.extraFunction
      return VisibilityHandler(context, extraFunction, handler)
    }
  }
}

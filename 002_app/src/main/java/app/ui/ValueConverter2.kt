/*
 * Acts as a single-argument function selected by $classId. It groups state restorers for scroll,
 * grid and text-scroller positions, and delete-around-cursor edits computed from text and
 * selection. It also covers cursor moves that follow layout direction, and converters between a
 * packed long and a two-float offset. Ids without a branch return Unit.
 */
package app.ui

import android.view.View
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState

class ValueConverter2(val `$classId`: Int) : BinaryInvoker, Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any? {
        return when (`$classId`) {
            0 -> {
                val intValue = (obj as Number).toInt()
                ScrollValueState(intValue)
            }
            1 -> {
                val floatValue = (obj as Number).toFloat()
                HalfSizeDefaults.Companion
                // Halves the number, so 10 becomes 5.0f.
                floatValue / 2.0f
            }
            2, 4 -> true
            3 -> Float.NaN
            8 -> {
                val list = obj as List<*>
                LazyStaggeredGridState.Saver
                // Rebuilds the grid state from a saved list whose first two items are the index
                // and offset arrays.
                val firstIndices = list[0] as IntArray
                val firstOffsets = list[1] as IntArray
                LazyStaggeredGridState(firstIndices, firstOffsets)
            }
            9, 10 -> {
                EffectDefaults.Companion
                Unit
            }
            14 -> NullHolder.INSTANCE
            15 -> {
                val state = obj as TextEditState
                val s = state.annotatedText.text
                val end = TextRangeUtil.end(state.selection)
                // With the cursor at 0 there is nothing before it to delete, so the result is
                // null.
                if (end > 0) {
                    val emojiHelper = TextBreaks.emojiHelper()
                    // Searches for an emoji start from the character just before the cursor, so an
                    // emoji spanning several chars is deleted whole.
                    var start = emojiHelper?.emojiStart(s, end - 1) ?: -1
                    // Without an emoji boundary, step back by a single code point
                    if (start < 0) {
                        start = Character.offsetByCodePoints(s, end, -1)
                        if (start == -1) {
                            return null
                        }
                    }
                    // Example: text ab with the cursor at 2 and no emoji gives start 1, so the
                    // edit deletes one character before the cursor.
                    val length = TextRangeUtil.end(state.selection) - start
                    DeleteAroundCursor(length, 0)
                } else {
                    null
                }
            }
            16 -> {
                val state = obj as TextEditState
                val breakIndex = TextBreaks.findFollowingBreak(state.annotatedText.text, TextRangeUtil.end(state.selection))
                // A break index of -1 means there is no following break, and no edit is produced.
                if (breakIndex != -1) {
                    DeleteAroundCursor(0, breakIndex - TextRangeUtil.end(state.selection))
                } else null
            }
            17 -> {
                val state = obj as TextEditState
                val offset = state.previousWordOffset()
                if (offset != null) {
                    // Backward deletions put the count in the first argument and forward ones in
                    // the second, in all of ids 15 to 20.
                    DeleteAroundCursor(TextRangeUtil.end(state.selection) - offset.toInt(), 0)
                } else null
            }
            18 -> {
                val state = obj as TextEditState
                val offset = state.nextWordOffset()
                if (offset != null) {
                    DeleteAroundCursor(0, offset.toInt() - TextRangeUtil.end(state.selection))
                } else null
            }
            19 -> {
                val state = obj as TextEditState
                val offset = state.lineStartOffset()
                if (offset != null) {
                    DeleteAroundCursor(TextRangeUtil.end(state.selection) - offset.toInt(), 0)
                } else null
            }
            20 -> {
                val state = obj as TextEditState
                val offset = state.lineEndOffset()
                if (offset != null) {
                    DeleteAroundCursor(0, offset.toInt() - TextRangeUtil.end(state.selection))
                } else null
            }
            21 -> {
                val list = obj as List<*>
                TextScrollerPosition.Saver
                // Index 1 chooses the axis, with true meaning vertical, and index 0 holds the
                // scroll value.
                val axis = if (list[1] as Boolean) ScrollAxis.Vertical else ScrollAxis.Horizontal
                val floatValue = (list[0] as Number).toFloat()
                TextScrollerPosition(axis, floatValue)
            }
            22 -> ViewResolver.resolve(obj as View)
            23 -> {
                (obj as Disposable4).dispose()
                Unit
            }
            26 -> {
                val controller = obj as SelectionController5
                // The two directions swap with layout direction: this id moves to the previous
                // position in left-to-right layout and to the next one otherwise, and id 27 does
                // the reverse.
                if (SelectionController5.isLtr(controller)) controller.moveCursorPrev() else controller.moveCursorNext()
                Unit
            }
            27 -> {
                val controller = obj as SelectionController5
                if (SelectionController5.isLtr(controller)) controller.moveCursorNext() else controller.moveCursorPrev()
                Unit
            }
            28 -> {
                val offset = obj as PackedOffset
                OffsetVectorConverters.Companion
                val packed = offset.packedValue
                // An unspecified offset holds NaN in both halves
                if ((packed and 0x7fffffff7fffffffL) != 9205357640488583168L) {
                    // The upper 32 bits hold x and the lower 32 bits hold y, so 0x3F80000040000000
                    // unpacks to x 1.0 and y 2.0.
                    val x = Float.fromBits((packed shr 32).toInt())
                    val y = Float.fromBits((packed and 0xffffffffL).toInt())
                    OffsetVector(x, y)
                } else {
                    OffsetVectorConverters.UNSPECIFIED
                }
            }
            29 -> {
                val vector = obj as OffsetVector
                OffsetVectorConverters.Companion
                val x = vector.x
                val y = vector.y
                // The lower half is masked because toLong sign-extends. The bits 0xBF800000 of y =
                // -1.0f would otherwise fill the upper half with ones and overwrite x.
                val packed = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
                PackedOffset(packed)
            }
            else -> Unit
        }
    }
}

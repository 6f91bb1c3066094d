/*
 * Sets editor bounds info on a cursor-anchor builder, using the same rectangle as both the editor
 * bounds and the handwriting bounds.
 */
package app.ui;

import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;

public abstract class CursorAnchorInfoUtil {
   public static final void applyEditorBounds(CursorAnchorInfo.Builder builder, Attachment2 bounds) {
      builder.setEditorBoundsInfo((new EditorBoundsInfo.Builder()).setEditorBounds(RectFConverter2.toRectF(bounds)).setHandwritingBounds(RectFConverter2.toRectF(bounds)).build());
   }
}

/*
 * Renders short text into a 48-pixel square bitmap and, during composition, resolves the palette
 * colors for an item's attachments. rememberItemState first remembers the attachments as a list.
 * It then builds a string key from the attachment name and the item key's hash, stores a chosen
 * initial palette in remembered mutable state, and registers an effect keyed on that key and list.
 * The effect object receives the same state, item key, list and key, and the method returns
 * whatever the state holds when it is called.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.LruCache;

import androidx.compose.runtime.MutableState;

import java.util.List;

public abstract class ItemCache2 {

    /**
     * This is a static cache shared by every caller. An android.util.LruCache without a sizeOf
     * override counts each entry as 1, so it holds up to 64 entries; the single-attachment branch
     * below reads it by the joined key.
     */
    public static final LruCache bitmapCache = new LruCache(64);

    public static final Bitmap renderTextBitmap(String str) {
        Bitmap bitmapCreateSquareBitmap = CanvasDrawUtils2.createSquareBitmap(48);
        Paint paintCreatePaint = PaintFactory.createPaint(1);
        paintCreatePaint.setTextSize(40.0f);
        paintCreatePaint.setTextAlign(Paint.Align.CENTER);
        // With center alignment, drawing at x 24 centers the text horizontally. The baseline is
        // moved by half of ascent plus descent so the glyph box centers on y 24: for example,
        // ascent -30 and descent 8 give a baseline of 24 + 11 = 35.
        new Canvas(bitmapCreateSquareBitmap).drawText(str, 24.0f, 24.0f - ((paintCreatePaint.descent() + paintCreatePaint.ascent()) / 2.0f), paintCreatePaint);
        return bitmapCreateSquareBitmap;
    }

    public static final PaletteColors rememberItemState(Composer composer, ItemKey itemKey, LiveChatAttachmentState liveChatAttachmentState) {
        if (StateHolder5.changedBit(1, itemKey)) {
            ComposerKt.traceEventStart(-279211984);
        }
        AttachmentData attachments = liveChatAttachmentState.attachments;
        boolean zChanged = composer.changed(attachments);
        Object objRememberedValue = composer.rememberedValue();
        if (zChanged || objRememberedValue == EmptyMarker19.EMPTY) {
            objRememberedValue = ItemListFactory.toList(attachments);
            composer.updateRememberedValue(objRememberedValue);
        }
        List list = (List) objRememberedValue;
        String strJoinKey = StringUtils.joinKey(liveChatAttachmentState.attachment.name, ":", itemKey.hashCode());
        boolean zChangedObjectsPair = CollectionUtils4.changedObjectsPair(composer, strJoinKey, list);
        Object objRememberedValue2 = composer.rememberedValue();
        if (zChangedObjectsPair || objRememberedValue2 == EmptyMarker19.EMPTY) {
            Object initialValue;
            // Several items get a fresh gradient; otherwise a cached palette is reused
            if (list.size() > 1) {
                initialValue = ColorPalette3.pickGradient(list);
            } else {
                // A single attachment (or none) reuses a cached palette for this key, and falls
                // back to a gradient picked from an empty list on a cache miss.
                initialValue = bitmapCache.get(strJoinKey);
                if (initialValue == null) {
                    initialValue = ColorPalette3.pickGradient(EmptyList.INSTANCE);
                }
            }
            objRememberedValue2 = ChangeFlags.rememberMutableState(composer, initialValue);
        }
        MutableState state = (MutableState) objRememberedValue2;
        boolean zChanged2 = ComposeUtils.changedStateOr(composer, state, CollectionUtils4.changedObjectsPair(composer, list, strJoinKey), ChangeChecks.changedObject(composer, itemKey));
        Object objRememberedValue3 = composer.rememberedValue();
        if (zChanged2 || objRememberedValue3 == EmptyMarker19.EMPTY) {
            objRememberedValue3 = new ImportAction(state, itemKey, list, strJoinKey, null, 12);
            composer.updateRememberedValue(objRememberedValue3);
        }
        ImageUrlFactory.rememberEffect(composer, objRememberedValue3, strJoinKey, list);
        PaletteColors paletteColors = (PaletteColors) state.getValue();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd(1808370515);
        }
        return paletteColors;
    }
}

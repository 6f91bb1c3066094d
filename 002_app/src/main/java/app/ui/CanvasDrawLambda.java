/*
 * Dispatches on classId to one of many small callbacks. They draw node trees, text and bitmaps on
 * a Canvas, update drag offset and scale, filter or reformat text-field Envelopes before storing
 * and forwarding them, and place the cursor in a DraftDatabase editor. The three Object fields are
 * cast differently in each case, so whoever builds an instance must put each argument where that
 * case will read it. Cases 0, 2 and 3 take a Matrix, concatenate it inside a canvas save and
 * restore in finally. Case 2 builds a case-1 instance to draw a layer's children inside a
 * saveLayer.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * classId selects the branch of invoke, and the roles of context, source and target depend on it;
 * for example, case 0 reads source as a DrawNode, target as a Canvas and context as a DrawContext.
 */
public final class CanvasDrawLambda extends LambdaBase implements Function1 {
    public final int classId;
    public final Object context;
    public final Object source;
    public final Object target;

    /**
     * The arguments are stored out of declaration order: obj goes to source, obj2 to target and
     * obj3 to context. Case 2 relies on this when it passes the layer, the canvas and the draw
     * context.
     */
    public CanvasDrawLambda(int i, Object obj, Object obj2, Object obj3) {
        super(1);
        this.classId = i;
        this.context = obj3;
        this.source = obj;
        this.target = obj2;
    }

    /**
     * For ids 8, 9 and 10 the two states go to source and context and the function goes to target.
     * For every other id the first state goes to target, the second to source and the function to
     * context, which is what cases such as 11 and 14 expect.
     */
    public CanvasDrawLambda(MutableState state, MutableState state2, Function1 function1, int i) {
        super(1);
        this.classId = i;
        switch (i) {
            case 8:
            case 9:
            case 10:
                this.source = state;
                this.context = state2;
                this.target = function1;
                return;
            default:
                this.context = function1;
                this.target = state;
                this.source = state2;
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // A single loop index shared by all branches; only one branch runs per call, so each loop
        // starts from zero.
        int i = 0;
        switch (this.classId) {
            case 0:
                Matrix matrix = (Matrix) obj;
                Preconditions.requireNonNull(matrix);
                Canvas canvas = (Canvas) this.target;
                DrawNode drawNode = (DrawNode) this.source;
                DrawContext drawContext = (DrawContext) this.context;
                // The save count is taken before the concat, so the outer finally undoes the
                // matrix and any inner clip even when a child's drawContent throws.
                int save = canvas.save();
                canvas.concat(matrix);
                try {
                    ClipShape clipShape = drawNode.clip;
                    // The clip is chosen in order: an explicit clip shape first, then a rectangle
                    // of the node's own size when clipToSize is set, otherwise none. In every
                    // branch children draw in list order, so later children paint over earlier
                    // ones.
                    if (clipShape != null) {
                        Path path = drawContext.toPath(clipShape);
                        int save2 = canvas.save();
                        canvas.clipPath(path);
                        try {
                            List list = drawNode.children;
                            int size = list.size();
                            while (i < size) {
                                ((ContentDrawer) list.get(i)).drawContent(canvas, drawContext);
                                i++;
                            }
                        } finally {
                            canvas.restoreToCount(save2);
                        }
                    } else if (drawNode.clipToSize) {
                        // The clip rectangle starts at the origin of the already-transformed
                        // canvas and spans the width and height taken from the node's size value.
                        float widthOf = ChangeTracker.widthOf(drawNode.size);
                        float heightOf = ChangeTracker.heightOf(drawNode.size);
                        int save3 = canvas.save();
                        canvas.clipRect(0.0f, 0.0f, widthOf, heightOf);
                        try {
                            List list2 = drawNode.children;
                            int size2 = list2.size();
                            while (i < size2) {
                                ((ContentDrawer) list2.get(i)).drawContent(canvas, drawContext);
                                i++;
                            }
                        } finally {
                            canvas.restoreToCount(save3);
                        }
                    } else {
                        List list3 = drawNode.children;
                        int size3 = list3.size();
                        while (i < size3) {
                            ((ContentDrawer) list3.get(i)).drawContent(canvas, drawContext);
                            i++;
                        }
                    }
                    // The return value is computed before the finally block runs, so the canvas is
                    // always restored to its pre-concat state.
                    return unit;
                } finally {
                    canvas.restoreToCount(save);
                }
            // Draws a layer's children on target using context, clipped by the layer's shape if it
            // has one; the argument is ignored. No matrix is applied here because case 2 has
            // already concatenated it.
            case 1:
                LayerNode layerNode = (LayerNode) this.source;
                ClipShape clipShape2 = layerNode.clip;
                if (clipShape2 != null) {
                    DrawContext drawContext2 = (DrawContext) this.context;
                    Path path2 = drawContext2.toPath(clipShape2);
                    Canvas canvas2 = (Canvas) this.target;
                    int save4 = canvas2.save();
                    canvas2.clipPath(path2);
                    try {
                        List list4 = layerNode.children;
                        int size4 = list4.size();
                        while (i < size4) {
                            ((ContentDrawer) list4.get(i)).drawContent(canvas2, drawContext2);
                            i++;
                        }
                        return unit;
                    } finally {
                        canvas2.restoreToCount(save4);
                    }
                } else {
                    List list5 = layerNode.children;
                    int size5 = list5.size();
                    while (i < size5) {
                        ((ContentDrawer) list5.get(i)).drawContent((Canvas) this.target, (DrawContext) this.context);
                        i++;
                    }
                    return unit;
                }
            case 2:
                Matrix matrix2 = (Matrix) obj;
                Preconditions.requireNonNull(matrix2);
                LayerNode layerNode2 = (LayerNode) this.source;
                Paint paint = null;
                float f = layerNode2.alpha;
                // A paint is prepared only when alpha is not exactly 1 or the blend mode is not 3;
                // otherwise the saveLayer below receives a null paint.
                if (f != 1.0f || layerNode2.blendMode != 3) {
                    DrawContext drawContext3 = (DrawContext) this.context;
                    // The paint is created lazily and cached on the DrawContext, so all layers
                    // drawn with that context reuse one Paint object.
                    Paint paint2 = drawContext3.paint;
                    paint = paint2;
                    if (paint2 == null) {
                        paint = new Paint(7);
                        drawContext3.paint = paint;
                    }
                    // lastLayer records which layer last configured the shared paint. Alpha is
                    // rewritten only when it differs from that layer's alpha. For example, alpha
                    // 0.5 becomes 127, because 127.5 is truncated by the int cast.
                    LayerNode layerNode3 = drawContext3.lastLayer;
                    if (!Preconditions.floatEquals(layerNode3 != null ? Float.valueOf(layerNode3.alpha) : null, f)) {
                        int i2 = (int) (255.0f * f);
                        if (paint.getAlpha() != i2) {
                            paint.setAlpha(i2);
                        }
                    }
                    int i3 = layerNode2.blendMode;
                    LayerNode layerNode4 = drawContext3.lastLayer;
                    // The blend mode is reapplied only when no layer configured the paint before
                    // or when the mode changed, which avoids redundant paint updates.
                    if (layerNode4 == null || i3 != layerNode4.blendMode) {
                        PaintAlphaHelper.apply(i3, paint);
                    }
                    // Recording this layer lets the next layer skip settings that have not
                    // changed.
                    drawContext3.lastLayer = layerNode2;
                }
                Canvas canvas3 = (Canvas) this.target;
                Object obj2 = this.context;
                int save5 = canvas3.save();
                canvas3.concat(matrix2);
                try {
                    long j = layerNode2.size;
                    float widthOf2 = ChangeTracker.widthOf(j);
                    float heightOf2 = ChangeTracker.heightOf(j);
                    // Through the positional constructor, the layer becomes source, the canvas
                    // becomes target and the same draw context becomes context.
                    CanvasDrawLambda nib = new CanvasDrawLambda(1, layerNode2, canvas3, obj2);
                    // The offscreen layer covers the layer's size at the transformed origin. On
                    // restore, its content is composited using the paint's alpha and blend mode.
                    // It is restored before the outer save.
                    int saveLayer = canvas3.saveLayer(0.0f, 0.0f, widthOf2 + 0.0f, heightOf2 + 0.0f, paint, 31);
                    try {
                        // Case 1 ignores its argument, so passing the canvas has no effect beyond
                        // satisfying the signature.
                        nib.invoke(canvas3);
                        return unit;
                    } finally {
                        canvas3.restoreToCount(saveLayer);
                    }
                } finally {
                    canvas3.restoreToCount(save5);
                }
            // Draws a TextNode's text at the transformed origin, using the Paint held in context.
            case 3:
                Matrix matrix3 = (Matrix) obj;
                Preconditions.requireNonNull(matrix3);
                Canvas canvas4 = (Canvas) this.target;
                TextNode textNode = (TextNode) this.source;
                Paint paint3 = (Paint) this.context;
                int save6 = canvas4.save();
                canvas4.concat(matrix3);
                try {
                    canvas4.drawText(textNode.text, 0.0f, 0.0f, paint3);
                    return unit;
                } finally {
                    canvas4.restoreToCount(save6);
                }
            // The float argument becomes the second component of a packed offset built with the
            // converter's packed form of the current value. The new offset is stored with the
            // scale unchanged, and the callback in source then receives the offset, scale and
            // rotation as read after the update.
            case 4:
                float f2 = ComposerUtils.toFloat(obj);
                DragState dragState = (DragState) this.context;
                long packed = Offset.pack$default(0.0f, f2, 1, ((SizeConverter) LambdaSupport.readValue(this.target)).toPacked(MathUtil.currentValue(dragState.stateHolder)));
                dragState.updateValue(packed, MathUtil.currentValue(dragState.stateHolder).scale);
                ((Function3) ComposerUtils.unwrap(source)).invoke(MathUtil.wrapLong(packed), Float.valueOf(MathUtil.currentValue(dragState.stateHolder).scale), Float.valueOf(MathUtil.currentValue(dragState.stateHolder).rotation));
                return unit;
            // The float argument is a new scale. The offset stays at the converter's packed form
            // of the current value, and the callback receives that offset, the new scale and the
            // current rotation.
            case 5:
                float f3 = ComposerUtils.toFloat(obj);
                SizeConverter sizeConverter = (SizeConverter) LambdaSupport.readValue(this.target);
                DragState dragState2 = (DragState) this.context;
                long packed2 = sizeConverter.toPacked(MathUtil.currentValue(dragState2.stateHolder));
                dragState2.updateValue(packed2, f3);
                ((Function3) ComposerUtils.unwrap(source)).invoke(MathUtil.wrapLong(packed2), Float.valueOf(f3), Float.valueOf(MathUtil.currentValue(dragState2.stateHolder).rotation));
                return unit;
            // The int argument becomes a collapsed selection; for example, 5 gives the range 5..5.
            case 6:
                int i4 = ComposerUtils.toInt(obj);
                DraftDatabase draftDatabase = (DraftDatabase) this.source;
                // With a database, the editor is opened, the selection is set and committed, and
                // closeEditor runs in finally even if the commit throws.
                if (draftDatabase != null) {
                    DraftEditor openEditor = draftDatabase.openEditor();
                    try {
                        openEditor.setSelection(TextRange2.rangeOf(i4, i4));
                        draftDatabase.commitEditor(openEditor);
                    } finally {
                        draftDatabase.closeEditor();
                    }
                } else {
                    // Without a database, a new Envelope copying the annotated text and font size
                    // but carrying the collapsed range is passed to the target function.
                    Envelope envelope = (Envelope) this.context;
                    ((Function1) this.target).invoke(new Envelope(envelope.annotated, envelope.fontSize, TextRange2.rangeOf(i4, i4)));
                }
                return unit;
            // Forwards the long argument to the Function3 in source together with target and a
            // found tag. Nothing is called when the tag is null or empty.
            case 7:
                long packed3 = ComposerUtils.toLong(obj);
                LazyListState listState = (LazyListState) this.context;
                String findTag = TagHelper.findTag(listState.A03(), Tag6.PROFILE);
                if (findTag != null && findTag.length() != 0) {
                    ((Function3) this.source).invoke(this.target, findTag, Long.valueOf(packed3));
                }
                return unit;
            // Used for ids 8, 9 and 10, and for any unlisted id. It stores the Envelope's text in
            // the source state, sets the context flag to true, then hands the full Envelope to
            // target.
            default:
                Envelope envelope2 = (Envelope) obj;
                Preconditions.requireNonNull(envelope2);
                ((MutableState) this.source).Ep7(envelope2.annotated.text);
                BooleanHelper.setStateTrue(this.context);
                LambdaSupport.invokeWith(this.target, envelope2);
                return unit;
            // Stores the new text in the source state and calls A06(0, 0) on the list state before
            // passing the Envelope to context.
            case 11:
                Envelope envelope5 = (Envelope) obj;
                Preconditions.checkIndex(envelope5, 0);
                ((MutableState) this.source).Ep7(envelope5.annotated.text);
                LazyListState lazyListState2 = (LazyListState) this.target;
                AnchorsKey anchorsKey2 = LazyListState.A0Q;
                lazyListState2.A06(0, 0);
                LambdaSupport.invokeWith(this.context, envelope5);
                return unit;
            // Maps a tap position to a cursor offset. When no layout is available, the selection
            // is left unchanged, but target is still called at the end.
            case 12:
                long packed4 = ((Offset) obj).packed;
                TextLayout textLayout = (TextLayout) LambdaSupport.readValue(this.context);
                if (textLayout != null) {
                    DraftDatabase draftDatabase2 = (DraftDatabase) this.source;
                    String str = textLayout.value.annotated.text;
                    // The character offset is capped at the text length, so a tap beyond the end
                    // places the cursor at the end.
                    int offsetAt = textLayout.layout.offsetAt(packed4);
                    int length = str.length();
                    int coerceUpToInt = MathUtils.coerceUpToInt(offsetAt, length);
                    // At a non-letter position inside the text, the cursor snaps to whichever
                    // word-range bound is nearer. On a tie it takes startOf2; for example, cursor
                    // 7 with bounds 4 and 10 gives 3 >= 3, so the result is 10.
                    if (coerceUpToInt != length && !ApiParamsBuilder.isLetterAt(str, coerceUpToInt)) {
                        long wordRange = textLayout.getWordRange(coerceUpToInt);
                        int offsetOf2 = ImageUrlFactory.offsetOf(wordRange);
                        int startOf2 = ComposeFontSize.startOf(wordRange);
                        coerceUpToInt = coerceUpToInt - offsetOf2 >= startOf2 - coerceUpToInt ? startOf2 : offsetOf2;
                    }
                    DraftEditor openEditor2 = draftDatabase2.openEditor();
                    try {
                        // The editor text is offset by the marker string's length. The cursor is
                        // shifted past it and kept between that length and the editor's text
                        // length.
                        int markerLength = "\u200b".length();
                        int min = MathUtils.coerceIn(coerceUpToInt + markerLength, markerLength, openEditor2.text.length());
                        openEditor2.setSelection(TextRange2.rangeOf(min, min));
                        draftDatabase2.commitEditor(openEditor2);
                    } finally {
                        draftDatabase2.closeEditor();
                    }
                }
                // Runs after every tap, whether or not a layout was available.
                CallbackSupport.invokeNoArgs(this.target);
                return unit;
            // Always stores the Envelope in the target state. The text is forwarded to source only
            // when it differs from the LayoutInfo title.
            case 13:
                Envelope envelope6 = (Envelope) obj;
                Preconditions.requireNonNull(envelope6);
                IteratorUtils.setMutableState(this.target, envelope6);
                String str3 = envelope6.annotated.text;
                if (!Preconditions.areEqual(str3, ((LayoutInfo) this.context).title)) {
                    LambdaSupport.invokeWith(this.source, str3);
                }
                return unit;
            // Ignores its argument. It sets the target flag to true, then passes the text
            // currently held in the source state to the context function.
            case 14:
                BooleanHelper.setStateTrue(this.target);
                ((Function1) this.context).invoke(((Envelope) LambdaSupport.readValue(this.source)).annotated.text);
                return unit;
            // Rejects an edit only when the measured text exceeds the limit and the new text is
            // not shorter than the current one. Deletions are therefore still accepted while over
            // the limit; for example, with limit 10 and a current length of 12, a new text of
            // length 11 is kept.
            case 15:
                Envelope envelope7 = (Envelope) obj;
                Preconditions.requireNonNull(envelope7);
                String str4 = envelope7.annotated.text;
                if (StringFormatter.measure(str4) > ((MaxLength) ComposerUtils.unwrap(this.context)).limit && str4.length() >= ChangeTracker2.textOf((MutableState) this.target).length()) {
                    return unit;
                }
                IteratorUtils.setMutableState(this.target, envelope7);
                ((EditorModel2) ((Holder5) this.source).holderState.getValue()).setText(str4);
                return unit;
            // Handles a single-character deletion that removed a non-digit, making it remove the
            // preceding digit instead.
            case 16:
                Envelope envelope8 = (Envelope) obj;
                Preconditions.requireNonNull(envelope8);
                Envelope envelope9 = (Envelope) this.target;
                Preconditions.requireNonNullValue(envelope9);
                long j2 = envelope9.range;
                // Both selections must be valid, the new text must be exactly one character
                // shorter, and the cursor must have moved back by exactly one.
                if (ComposeFontSize.isValid(j2)) {
                    long j3 = envelope8.range;
                    if (ComposeFontSize.isValid(j3)) {
                        String str5 = envelope8.annotated.text;
                        int length2 = str5.length();
                        String str6 = envelope9.annotated.text;
                        if (length2 == str6.length() - 1) {
                            int startOf3 = ComposeFontSize.startOf(j3);
                            if (startOf3 == ComposeFontSize.startOf(j2) - 1) {
                                int i5 = 0;
                                int i6 = 0;
                                while (i5 < length2) {
                                    if (PhoneFormatter.isDigit(str5.charAt(i5))) {
                                        i6++;
                                    }
                                    i5++;
                                }
                                int length3 = str6.length();
                                int i7 = 0;
                                for (int i8 = 0; i8 < length3; i8++) {
                                    if (PhoneFormatter.isDigit(str6.charAt(i8))) {
                                        i7++;
                                    }
                                }
                                // Equal digit counts mean the deleted character was not a digit.
                                // For example, old "12-" with the cursor at 3 becoming "12" with
                                // the cursor at 2 keeps two digits.
                                if (i6 == i7) {
                                    String truncateAt = CharAccess.truncateAt(str5, startOf3);
                                    // Scans backward through the text up to the new cursor for the
                                    // last digit. When one is found, the Envelope is replaced by
                                    // the value built from that one-character substring and its
                                    // index.
                                    for (int length4 = truncateAt.length() - 1; length4 >= 0; length4--) {
                                        if (PhoneFormatter.isDigit(truncateAt.charAt(length4))) {
                                            envelope8 = IteratorUtils2.createKeyedValue(StringUtils3.substring(str5, length4, length4 + 1), length4);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The possibly rewritten Envelope is stored, and its text is forwarded, in every
                // case.
                IteratorUtils.setMutableState(this.context, envelope8);
                ((Function1) this.source).invoke(envelope8.annotated.text);
                return unit;
            // Accepts a code of up to 6 ASCII-or-Unicode digits while the state is not enabled.
            // Longer or non-digit input is dropped without changing the state.
            case 17:
                String text = ComposerUtils.toText(obj);
                if (!((NativeAuthUiState) this.source).enabled) {
                    int length5 = text.length();
                    if (length5 <= 6) {
                        for (int i9 = 0; i9 < length5; i9++) {
                            if (!Character.isDigit(text.charAt(i9))) {
                                return unit;
                            }
                        }
                        IteratorUtils.setMutableState(this.context, text);
                        // Only a complete 6-digit code triggers the target callback. An empty
                        // string is stored but not submitted.
                        if (length5 == 6) {
                            LambdaSupport.invokeWith(this.target, text);
                        }
                    }
                }
                return unit;
            // Draws the bitmap stretched over the whole draw area. The null source rectangle
            // selects the entire bitmap, so it scales to the width and height derived from the
            // draw size.
            case 18:
                DrawScope drawScope = MathUtil.asRenderer(obj);
                IteratorUtils.consumeInt(ComposerUtils.unwrap(this.context));
                Bitmap bitmap = (Bitmap) this.source;
                Paint paint4 = (Paint) this.target;
                Canvas canvas5 = ApiParamsBuilder.getCanvas(drawScope);
                long size6 = drawScope.getSize();
                float widthOf3 = ChangeTracker.widthOf(size6);
                float heightOf3 = ChangeTracker.heightOf(size6);
                canvas5.drawBitmap(bitmap, null, new RectF(0.0f, 0.0f, widthOf3, heightOf3), paint4);
                return unit;
        }
    }
}

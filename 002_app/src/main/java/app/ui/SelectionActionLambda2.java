/*
 * Shared Function1 for text-field work that picks one of seven behaviours by kind and casts first,
 * second and third to the types that behaviour needs. Watch the constructor, which takes them in
 * the order third, first, second. The behaviours cover syncing a field value with two states,
 * drawing a highlight under laid-out text, applying edit operations, updating selection positions
 * for the Cursor anchor, creating a selection helper, filling the text toolbar, and consuming a
 * pointer event that hits a target. Every kind except 4 returns Unit.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.MutableState;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectionActionLambda2 implements ActionTask9, Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    @NeverInline
    public SelectionActionLambda2(int kind, Object third, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object value) {
        if (kind == 0) {
            Function1 function = (Function1) first;
            MutableState preferred = (MutableState) second;
            MutableState external = (MutableState) third;

            TextFieldValue textFieldValue = (TextFieldValue) value;

            Renderer4 renderer = Schedulers2.DEFAULT;
            preferred.setValue(textFieldValue);
            Object saved = external.getValue();
            String updated = textFieldValue.text.value;
            // The new value always goes into preferred, but function runs only when the text
            // differs from what external held. Changes to the selection alone therefore do not
            // call it.
            boolean changed = Preconditions.areEqual(saved, updated);
            external.setValue(updated);

            if (!changed) {
                function.invoke(updated);
            }
        } else if (kind == 1) {
            TextFieldState state = (TextFieldState) first;
            TextFieldValue untransformedText = (TextFieldValue) second;
            OffsetMapping offsetMapping = (OffsetMapping) third;

            DrawScope $this$drawWithContent = (DrawScope) value;

            // Nothing is drawn, text included, until a layout value exists.
            TextLayoutValue textLayoutValue = TextFieldState.getLayoutValue(state);
            if (textLayoutValue != null) {
                CanvasRef drawScope = ((LayerHandle) $this$drawWithContent.getCanvas()).drawContext.canvas.canvasRef;

                long cursorRect = ((NoTimeout) state.cursorWidth.getValue()).range;

                long cursorRectScaled = ((NoTimeout) state.cursorHeight.getValue()).range;

                TextLayoutResult textLayoutResult = textLayoutValue.layoutResult;

                StrokeStyle2 strokeStyle = state.strokeStyle;

                long cursorColor = state.cursorColor;

                // Exactly one highlight source is used, tried in this order: the cursorWidth range
                // in cursorColor, then the cursorHeight range in the text color, then the
                // untransformed selection in cursorColor. Offsets go through offsetMapping, and an
                // empty mapped range draws no path.
                if (!NoTimeout.isUnset(cursorRect)) {
                    strokeStyle.setColor(cursorColor);
                    int start1 = offsetMapping.map(NoTimeout.getStart(cursorRect));
                    int end1 = offsetMapping.map(NoTimeout.getEnd(cursorRect));
                    if (start1 != end1) {
                        drawScope.drawPath(strokeStyle, textLayoutResult.getPathForRange(start1, end1));
                    }
                } else {
                    long selection = cursorRectScaled;
                    if (!NoTimeout.isUnset(selection)) {
                        TextLayoutInput textLayoutInput = textLayoutResult.layoutInput;
                        long baseColor = textLayoutInput.textStyle.getColorValue();
                        // 16L is treated as no color and replaced by the default. The alpha is
                        // then scaled to a fifth, so 1.0 becomes 0.2.
                        if (baseColor == 16L) {
                            baseColor = ColorValue3.DefaultColor;
                        }
                        baseColor = ColorValue3.withAlpha(ColorValue3.alphaOf(baseColor) * 0.2f, baseColor);
                        strokeStyle.setColor(baseColor);
                        int start2 = offsetMapping.map(NoTimeout.getStart(selection));
                        int end2 = offsetMapping.map(NoTimeout.getEnd(selection));
                        if (start2 != end2) {
                            drawScope.drawPath(strokeStyle, textLayoutResult.getPathForRange(start2, end2));
                        }
                    } else {
                        // fall back to the selection of the untransformed text
                        long untransformedSelection = untransformedText.selection;
                        if (!NoTimeout.isUnset(untransformedSelection)) {
                            strokeStyle.setColor(cursorColor);
                            int start3 = offsetMapping.map(NoTimeout.getStart(untransformedSelection));
                            int end3 = offsetMapping.map(NoTimeout.getEnd(untransformedSelection));
                            if (start3 != end3) {
                                drawScope.drawPath(strokeStyle, textLayoutResult.getPathForRange(start3, end3));
                            }
                        }
                    }
                }

                // The text is drawn after the highlight so it paints over it.
                TextLayoutDrawer.draw(drawScope, textLayoutResult);
            }
        } else if (kind == 2) {
            TextEditOperations applyEdits = (TextEditOperations) first;
            Function1 onValueChange = (Function1) second;
            ValueHolder30 editProcessor = (ValueHolder30) third;

            List ops = (List) value;

            // editProcessor.value is read before the edits are applied and may be null.
            InputConnectionCallback callback = (InputConnectionCallback) editProcessor.value;

            // The edits are applied before anyone is notified. The optional callback hears first,
            // with null as its first argument, and then onValueChange gets the same value.
            TextFieldValue updated = applyEdits.applyEdits(ops);

            if (callback != null) {
                callback.onTextChanged(null, updated);
            }

            onValueChange.invoke(updated);
        } else if (kind == 3) {
            CounterHolder10 updatedDownPosition = (CounterHolder10) first;
            TextFieldSelectionState textFieldSelectionState = (TextFieldSelectionState) second;
            CounterHolder10 previousPosition3 = (CounterHolder10) third;

            // The current offset is stored in updatedDownPosition and previousPosition3 is reset
            // to 0 before the state calls run. As a result, A0R receives this fresh position
            // together with the Cursor anchor.
            long previousPosition1 = SelectionMath.getOffset(textFieldSelectionState.A0F().A00());
            updatedDownPosition.value = previousPosition1;
            previousPosition3.value = 0L;

            CollectionUtils4.setMutableBoolean(textFieldSelectionState.A0K, true);
            TextFieldSelectionState.A08(textFieldSelectionState);
            textFieldSelectionState.A0R(SelectionAnchor.Cursor, updatedDownPosition.value);
        } else if (kind == 4) {
            Function0 onNavigateToCreateScreen = (Function0) first;
            TextFieldSelectionState textFieldSelectionState = (TextFieldSelectionState) second;
            Function0 longClickAnimator = (Function0) third;

            OffsetValue it = (OffsetValue) value;

            // Returns the helper built from the state and the pointer offset, with both Function0
            // callbacks passed through unchanged.
            return SelectionHelper.create(textFieldSelectionState, it, onNavigateToCreateScreen, longClickAnimator);
        } else if (kind != 5) {
            TextFieldSelectionManager selectionManager = (TextFieldSelectionManager) first;

            Object nullableSelectionContainerCoordinates = second;
            Context context = (Context) third;

            ToolbarBuilder toolbarBuilder = (ToolbarBuilder) value;

            // The builder is cleared first, so each call rebuilds the menu. Items are added in the
            // order cut, copy, paste, select all, autofill, and each is enabled by its own check
            // on selectionManager.
            toolbarBuilder.clear();
            ClipboardItem cut = ClipboardItem.Cut;
            boolean enabled = selectionManager.A0J();
            ManagerAction managerAction = new ManagerAction(selectionManager, null, 0);
            // Cut, copy and paste each wrap a ManagerAction, told apart by its last argument 0, 1
            // or 2. The dispatcher also carries the container coordinates, which may be null.
            ActionDispatcher34 callback = new ActionDispatcher34(11, nullableSelectionContainerCoordinates, managerAction);
            ClipboardActions.addItem(context.getResources(), cut, toolbarBuilder, new ActionMenuItem(19, null, callback), enabled);
            ClipboardItem copy = ClipboardItem.Copy;
            boolean enabled2 = selectionManager.A0I();
            ManagerAction managerAction2 = new ManagerAction(selectionManager, null, 1);
            ActionDispatcher34 callback2 = new ActionDispatcher34(11, nullableSelectionContainerCoordinates, managerAction2);
            ClipboardActions.addItem(context.getResources(), copy, toolbarBuilder, new ActionMenuItem(19, null, callback2), enabled2);
            ClipboardItem paste = ClipboardItem.Paste;
            boolean enabled3 = selectionManager.A0K();
            ManagerAction managerAction3 = new ManagerAction(selectionManager, null, 2);
            ActionDispatcher34 callback3 = new ActionDispatcher34(11, nullableSelectionContainerCoordinates, managerAction3);
            ClipboardActions.addItem(context.getResources(), paste, toolbarBuilder, new ActionMenuItem(19, null, callback3), enabled3);
            ClipboardItem selectAll = ClipboardItem.SelectAll;
            boolean enabled4 = selectionManager.A0L();
            DispatchLambda37 runnable = new DispatchLambda37(selectionManager, 35);
            DispatchLambda37 runnable2 = new DispatchLambda37(selectionManager, 36);
            // Select all passes two DispatchLambda37 runnables with codes 35 and 36. The other
            // items pass null and a single callback instead.
            ClipboardActions.addItem(context.getResources(), selectAll, toolbarBuilder, new ActionMenuItem(19, runnable, runnable2), enabled4);
            ClipboardItem autofill = ClipboardItem.Autofill;
            boolean enabled5 = selectionManager.A0H();
            DispatchLambda37 runnable3 = new DispatchLambda37(selectionManager, 37);
            ClipboardActions.addItem(context.getResources(), autofill, toolbarBuilder, new ActionMenuItem(19, null, runnable3), enabled5);
        } else {
            HitTester TextAlignWrapper = (HitTester) first;
            HitTarget textAlign = (HitTarget) second;
            FlagHolder20 typefaceWrapper = (FlagHolder20) third;

            PointerEvent event = (PointerEvent) value;
            // A hit consumes the event and sets the flag to true. A miss leaves both untouched.
            if (TextAlignWrapper.hits(textAlign, event.position)) {
                event.consume();
                typefaceWrapper.value = true;
            }
        }
        return Unit.INSTANCE;
    }
}

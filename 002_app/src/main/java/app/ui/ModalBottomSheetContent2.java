/*
 * Forwards captured bottom-sheet settings into BottomSheets.ModalBottomSheetContent inside a
 * column scope. The fields are fixed at construction, and each invoke copies them into locals and
 * passes them along with the composer. The caller's change bits first get scope information, then
 * decide whether the sheet content is emitted or the group is skipped.
 */
package app.ui;

import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ModalBottomSheetContent2 extends LambdaBase implements Function3 {
    public final ModalBottomSheetState sheetState;
    public final SheetScope scope;
    public final Function3 sheetContent;
    public final boolean skipPartiallyExpanded;
    public final boolean isDraggable;
    public final boolean isScrimEnabled;
    public final boolean isCancelable;
    public final SuspendFunction2 colors;

    /**
     * Stores the wiring for the bottom sheet shell.
     */
    public ModalBottomSheetContent2(SheetScope scope, ModalBottomSheetState sheetState, SuspendFunction2 colors, Function3 sheetContent, boolean skipPartiallyExpanded, boolean isDraggable, boolean isScrimEnabled, boolean isCancelable) {
        super(3);
        this.sheetState = sheetState;
        this.scope = scope;
        this.sheetContent = sheetContent;
        this.skipPartiallyExpanded = skipPartiallyExpanded;
        this.isDraggable = isDraggable;
        this.isScrimEnabled = isScrimEnabled;
        this.isCancelable = isCancelable;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        ColumnScope2 columnScope = (ColumnScope2) object;
        SlotComposer composer = (SlotComposer) object2;
        int changedBits = CollectionUtils4.changedBits(object3);
        Preconditions.checkIndex(columnScope, 0);
        // When the caller's bits under mask 6 hold no information about the column scope, the
        // composer compares it and ORs the result in.
        if ((changedBits & 6) == 0) {
            changedBits |= HashUtils3.changedAny(composer, columnScope);
        }

        // The composer's recompose decision is combined with a mask derived from the change bits;
        // if it fails, the group is skipped and nothing is drawn.
        if (CollectionUtils4.shouldRecompose(composer, changedBits, HashUtils3.changedMaskFor(changedBits))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(124877782);
            }

            ModalBottomSheetState state = sheetState;
            SheetScope coroutineScope = scope;
            Function3 content = sheetContent;
            boolean isPartiallyExpanded = skipPartiallyExpanded;
            boolean isDraggable = this.isDraggable;
            boolean isScrimEnabled = this.isScrimEnabled;
            boolean isCancelable = this.isCancelable;

            // The flags argument keeps bits 1 to 3 of the caller's change bits and sets bit 6; for
            // example, changedBits 6 gives (6 & 14) | 64 = 70.
            BottomSheets.ModalBottomSheetContent(
                    columnScope, composer, coroutineScope, state,
                    colors, content,
                    (changedBits & 14) | 64, 0,
                    isPartiallyExpanded, isDraggable, isScrimEnabled, isCancelable
            );

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-909677350);
            }
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}

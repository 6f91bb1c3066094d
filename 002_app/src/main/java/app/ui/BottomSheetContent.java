/*
 * Forwards the captured bottom-sheet arguments to BottomSheets.ModalBottomSheetContent each time
 * it is invoked. Unlike the other bodies it makes no skip or tracing checks of its own:
 * CollectionUtils4.toComposer receives both invoke arguments and yields the composer used for the
 * call.
 */
package app.ui;

import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class BottomSheetContent extends LambdaBase implements SuspendFunction2 {
    public final ColumnScope2 sheetScope;
    public final ModalBottomSheetState bottomSheetState;
    public final SheetHost sheetHost;
    public final Function3 content;
    public final boolean skipPartiallyExpanded;
    public final boolean isScrimEnabled;
    public final boolean isGesturesEnabled;
    public final boolean isSwipeable;
    public final SuspendFunction2 sheetBody;
    public final int cornerRadius;
    public final int elevation;

    /**
     * The constructor parameter order differs from the field order and from the forwarding call,
     * so callers must match this signature rather than the field list.
     */
    public BottomSheetContent(ColumnScope2 sheetScope, SheetHost sheetHost, ModalBottomSheetState bottomSheetState, SuspendFunction2 sheetBody, Function3 content, int cornerRadius, int elevation, boolean skipPartiallyExpanded, boolean isScrimEnabled, boolean isGesturesEnabled, boolean isSwipeable) {
        super(2);
        this.sheetScope = sheetScope;
        this.bottomSheetState = bottomSheetState;
        this.sheetHost = sheetHost;
        this.content = content;
        this.skipPartiallyExpanded = skipPartiallyExpanded;
        this.isScrimEnabled = isScrimEnabled;
        this.isGesturesEnabled = isGesturesEnabled;
        this.isSwipeable = isSwipeable;
        this.sheetBody = sheetBody;
        this.cornerRadius = cornerRadius;
        this.elevation = elevation;
    }

    @Override
    public final Object invoke(Object composerArg, Object flags) {
        Composer composer = CollectionUtils4.toComposer(composerArg, flags);
        ColumnScope2 sheetScope = this.sheetScope;
        ModalBottomSheetState sheetHost2 = this.bottomSheetState;
        SheetHost crossfadeTextStyle2 = this.sheetHost;
        Function3 function3 = this.content;
        boolean skipPartiallyExpanded = this.skipPartiallyExpanded;
        boolean isScrimEnabled = this.isScrimEnabled;
        boolean isGesturesEnabled = this.isGesturesEnabled;
        boolean isSwipeable = this.isSwipeable;
        // The sheet host is passed before the sheet state. The corner radius goes through
        // BitSpreader.spreadOddBits, while the elevation is passed unchanged.
        BottomSheets.ModalBottomSheetContent(sheetScope, composer, crossfadeTextStyle2, sheetHost2, this.sheetBody, function3, BitSpreader.spreadOddBits(this.cornerRadius), this.elevation, skipPartiallyExpanded, isScrimEnabled, isGesturesEnabled, isSwipeable);
        // Returns Unit after the single forwarding call.
        return Unit.INSTANCE;
    }
}

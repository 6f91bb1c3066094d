/*
 * Supplies the content of a map details sheet, rebuilt by Compose whenever its inputs change. Each
 * pass reads the tapped item from detailsState. When that item is present, it shows a
 * MapDetailsSheet in map-view mode, titled with the item's title, whose body is a remembered
 * lambda holding every captured callback and state. When no item is tapped, only an empty replace
 * group is opened, so no sheet content is emitted.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class DetailsMapSheetContent extends LambdaBase implements Function3 {
    /**
     * Holds the tapped item, or null when nothing is selected. The same state is read for the
     * visibility check here and also passed into the sheet body.
     */
    public final MutableState detailsState;
    public final ModalBottomSheetState sheetState;
    public final CoroutineScopeHolder controller;
    public final Function1 onSelect;
    public final Function1 onClose;
    public final LocationDisplayHandler dataSource;
    public final SearchFunction locationStore;
    public final SuspendFunction2 onRetry;
    public final SuspendFunction2 onPrimary;
    public final MutableState selectedState;

    public DetailsMapSheetContent(MutableState mutableState, MutableState mutableState2, SearchFunction searchFunction, LocationDisplayHandler locationDisplayHandler, ModalBottomSheetState modalBottomSheetState, Function1 function1, Function1 function12, SuspendFunction2 suspendFunction2, SuspendFunction2 suspendFunction22, CoroutineScopeHolder coroutineScopeHolder) {
        super(3);
        this.detailsState = mutableState;
        this.sheetState = modalBottomSheetState;
        this.controller = coroutineScopeHolder;
        this.onSelect = function1;
        this.onClose = function12;
        this.dataSource = locationDisplayHandler;
        this.locationStore = searchFunction;
        this.onRetry = suspendFunction2;
        this.onPrimary = suspendFunction22;
        this.selectedState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int changed = CollectionUtils4.unboxInt(obj3);
        // When this check fails, the composer skips to the end of the group and keeps the previous
        // output; tracing and item reads happen only on a real recomposition.
        if (CollectionUtils4.shouldCompose(composer, changed, ChangeFlags.changedMask(changed, obj))) {
            if (TraceHelper.isTracing()) {
                TraceHelper.traceStart(-276764648);
            }
            TappableItem tappableItem = (TappableItem) this.detailsState.getValue();
            // The two branches open replace groups with different keys, so the empty and the
            // filled sheet are separate groups and switching between them replaces one with the
            // other.
            if (tappableItem == null) {
                composer.startReplaceGroup(-1232152352);
            } else {
                composer.startReplaceGroup(-1232152351);
                ModalBottomSheetState modalBottomSheetState = this.sheetState;
                CoroutineScopeHolder coroutineScopeHolder = this.controller;
                Function1 function1 = this.onSelect;
                Function1 function12 = this.onClose;
                LocationDisplayHandler locationDisplayHandler = this.dataSource;
                SearchFunction searchFunction = this.locationStore;
                SuspendFunction2 suspendFunction2 = this.onRetry;
                SuspendFunction2 suspendFunction22 = this.onPrimary;
                MutableState mutableState = this.selectedState;
                MutableState mutableState2 = this.detailsState;
                SheetType sheetType = SheetType.DETAILS_SHEET;
                MapMode mapMode = MapMode.MAP_VIEW;
                // Expansion is read from the bottom-sheet state on every pass and handed to the
                // sheet as its last argument.
                boolean zIsExpanded = SheetExpansion.isExpanded(modalBottomSheetState);
                String name = tappableItem.title;
                // The body is remembered under a fixed key and wraps RecentPostsHeader22 around
                // all captured dependencies, both MutableStates included, so the body gets the
                // same tapped item that was checked above.
                ComposableContent content = ComposableLambdas.remember(composer,
                        new RecentPostsHeader22(1, searchFunction, mutableState, locationDisplayHandler, coroutineScopeHolder, suspendFunction22, modalBottomSheetState, tappableItem, suspendFunction2, function12, function1, mutableState2),
                        -1670344365);
                MapDetailsSheet.show(composer, mapMode, sheetType, StringTable3.lookupString(7), name, content, 197046, 0, zIsExpanded);
            }
            // Closes whichever replace group was opened above, in either branch, and then stops
            // the trace only if tracing is active.
            if (ComposeGroups.endGroupAndIsTracing(composer, false)) {
                TraceHelper.traceEnd(-2064826086);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

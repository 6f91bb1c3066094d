/*
 * Wraps seven captured values in one Function1 whose invoke picks one of three actions by
 * caseIndex. Case 0, given an input that CollectionUtils4.isValid accepts, updates a
 * RepostViewModel or forwards nextLabel to a callback, and returns null. Case 1 logs a content
 * block event the first time its index is added to a shared set. Any other case binds key on a
 * node and gives it previous and next entries depending on the pager state; cases other than 0
 * return Unit.INSTANCE.
 */
package app.ui;

import androidx.compose.foundation.pager.PagerState;

import java.util.AbstractMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PagerBlockFunction extends LambdaBase implements Function1 {
    public final int caseIndex;
    public final String key;
    public final Object source;
    public final int index;
    public final String prevLabel;
    public final String nextLabel;
    public final Object owner;

    public PagerBlockFunction(Object source, Object owner, String key, String prevLabel, String nextLabel, int index, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.key = key;
        this.source = source;
        this.index = index;
        this.prevLabel = prevLabel;
        this.nextLabel = nextLabel;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object input) {
        // Case 0 is handled after this block; case 1 and every other value are handled inside it
        // and return Unit.
        int i = caseIndex;
        if (i != 0) {
            if (i != 1) {
                Input2 node = ViewMathUtils.asPlaceholder(input);
                NodeProps.bindKey(node, key);
                PagerState pagerState = (PagerState) source;
                int lastIndex = index;
                String prevLabel = this.prevLabel;
                String nextLabel = this.nextLabel;
                CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) owner;
                CappedList entries = new CappedList<>(10);
                // Offer "previous" and "next" entries only where the pager can move
                if (pagerState.A09() > 0) {
                    // PreloadTask gets -1 for the previous entry and 1 for the next one.
                    UiHelpers2.addLazyEntry(prevLabel, entries, new PreloadTask(pagerState, scopeHolder, -1, 36));
                }
                // Example: with lastIndex 5, a value of 4 adds no next entry, while 3 adds one.
                if (pagerState.A09() < lastIndex - 1) {
                    UiHelpers2.addLazyEntry(nextLabel, entries, new PreloadTask(pagerState, scopeHolder, 1, 36));
                }
                NodeProps.setItems(node, ListFactory2.fromList(entries));
            } else if (((java.util.Set) ((ConnectionManager) source).getValue()).add(index)) {
                // Logged only the first time this index is seen
                String description = nextLabel;
                if (description != null) {
                    BottomSheetLogger logger = ((ActionCell) owner).logger;
                    if (logger != null) {
                        String blockType = key;
                        String blockVariant = prevLabel;
                        AnalyticsEvent3 event = BottomSheetLogger.createEvent(logger);
                        // The event is filled and sent only when it is sampled; a null type or
                        // variant is left out, but the description is always put.
                        if (event.isSampled()) {
                            BottomSheetLogger.logEventType(ContentBlockType2.CONTENT_BLOCK, event, logger);
                            AbstractMap params = CollectionUtils4.newMap();
                            if (blockType != null) {
                                params.put("content_block_type", blockType);
                            }
                            if (blockVariant != null) {
                                params.put("content_block_variant", blockVariant);
                            }
                            params.put("content_block_description", description);
                            BottomSheetLogger.logEventWithParams(event, logger, params);
                            event.send();
                        }
                    }
                }
            }
            return Unit.INSTANCE;
        }
        if (CollectionUtils4.isValid(input)) {
            // Index 0 goes to the view model, whose keys are set before it checks visibility; any
            // other index forwards nextLabel to source as a Function1.
            if (index == 0) {
                RepostViewModel viewModel = (RepostViewModel) owner;
                viewModel.setKeys(prevLabel, key);
                if (((RepostState) viewModel.stateFlow.getValue()).isVisible) {
                    ThreadNavigator2.navigate(viewModel, ScopeProvider2.scopeOf(viewModel), 38);
                } else {
                    RepostViewModel.refresh(viewModel);
                }
            } else {
                ((Function1) source).invoke(nextLabel);
            }
        }
        // This case returns null rather than Unit, whether or not the input was valid.
        return null;
    }
}

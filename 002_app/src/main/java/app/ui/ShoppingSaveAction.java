/*
 * Save action for a shopping product, driven by the loadState cell holding UnavailableState,
 * LoadingState7 or LoadedState. toButtonState maps those states to a ButtonState or to null.
 * perform starts a save only from a LoadedState that is not already saving.
 */
package app.ui;

import com.meta.hatch.shopping.model.ShoppingSaveTarget;
import com.meta.hatch.ui.chat.productactions.HatchSavedProductsRepository;

public final class ShoppingSaveAction implements ShoppingActionHandler {
    public AnalyticsLogger6 logger;
    public ShoppingSaveTarget saveTarget;
    public HatchSavedProductsRepository savedProductsRepository;
    public ShoppingStateFlow shoppingState;
    public Metadata metadata;
    public CoroutineScopeHolder scope;
    public Cancellable7 job;
    public StateCell loadState;
    public StateFlow2 stateFlow;

    /**
     * Mapping: UnavailableState gives null. LoadingState7 gives an outlined, disabled, not-saving
     * button with the first label. LoadedState gives an enabled button whose last flag is its
     * saving field, and whose icon is FILLED with the second label when CollectionUtils4.isSet
     * reports savedState. Example: a LoadedState whose info has savedState set and whose saving is
     * true yields FILLED, the second label, enabled and saving.
     */
    public static final ButtonState toButtonState(ShoppingLoadState shoppingLoadState, ShoppingSaveAction shoppingSaveAction) {
        IconKind iconKind;
        if (Preconditions.areEqual(shoppingLoadState, UnavailableState.INSTANCE)) {
            return null;
        }
        boolean z = false;
        if (!Preconditions.areEqual(shoppingLoadState, LoadingState7.INSTANCE)) {
            if (!(shoppingLoadState instanceof LoadedState)) {
                // Any other ShoppingLoadState implementation throws here.
                throw CollectionUtils4.noWhenBranchMatched();
            }
            z = CollectionUtils4.isSet(((LoadedState) shoppingLoadState).shopInfo.savedState);
        }
        ShoppingStateFlow shoppingStateFlow = shoppingSaveAction.shoppingState;
        int i = 2131962749;
        if (z) {
            iconKind = IconKind.FILLED;
            i = 2131962754;
        } else {
            iconKind = IconKind.OUTLINED;
        }
        boolean z2 = true;
        if (!(shoppingLoadState instanceof LoadedState)) {
            z2 = false;
        }
        boolean z3 = false;
        if (shoppingLoadState instanceof LoadedState) {
            z3 = ((LoadedState) shoppingLoadState).saving;
        }
        return new ButtonState(shoppingStateFlow, iconKind, i, z2, z3);
    }

    @Override
    public final ShoppingStateFlow shoppingState() {
        return this.shoppingState;
    }

    @Override
    public final StateFlow2 stateFlow() {
        return this.stateFlow;
    }

    @Override
    public final void perform(ProductShareState productShareState) {
        StateCell stateCell = this.loadState;
        Object value = stateCell.getValue();
        if (value instanceof LoadedState) {
            LoadedState loadedState = (LoadedState) value;
            // A save already in flight blocks a second one, because saving is set to true before
            // the new block is launched.
            if (loadedState != null && !loadedState.saving) {
                // job must already be non-null here; the earlier job is cancelled before the save
                // block starts.
                this.job.cancel(null);
                AnalyticsLogger6 analyticsLogger6 = this.logger;
                Metadata metadata = this.metadata;
                HatchpLevelLoggerFactory.logEvent(AnalyticsEventName.PRODUCT_SAVE, analyticsLogger6, metadata, false);
                // Storing a saving copy makes toButtonState report saving for the same shopInfo
                // while the block runs.
                stateCell.setValue(new LoadedState(loadedState.shopInfo, true));
                CoroutineScopeHolder coroutineScopeHolder = this.scope;
                CollectionUtils4.launchIn(ShoppingActionBlocks.create(loadedState, productShareState, this, null, 32), coroutineScopeHolder);
            }
        }
    }
}

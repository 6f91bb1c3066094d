/*
 * Decides which upsell banner state to show and hands it to a callback. deliverState reads the
 * current items state and the enabled check from provider functions. It then picks no banner, a
 * placeholder while items are pending, or a banner carrying the loaded items. The callback and
 * both providers must be set before it runs, and flags must be set whenever the enabled check
 * passes.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class UpsellBannerLoader extends ShareSessionBase {
    public UserSession session;
    public BannerFlags flags;
    public String tag;
    public Function0 itemsProvider;
    public Function0 isEnabled;
    public Function0 onEmpty;
    public Function1 callback;
    /**
     * Acts like the highlighted flag: either one makes a shown banner highlighted.
     */
    public boolean forceShow;

    public UpsellBannerLoader(CoroutineScopeHolder scopeProvider) {
        super(scopeProvider);
    }

    public static final void deliverState(UpsellBannerLoader upsellBannerLoader) {
        Function1 onState = upsellBannerLoader.callback;
        // The items provider is invoked on every call, even when the banner ends up disabled.
        ItemsState itemsState = (ItemsState) upsellBannerLoader.itemsProvider.invoke();
        Function0 enabledProvider = upsellBannerLoader.isEnabled;
        // Stays the result when the enabled check fails or the items state is null, so the
        // callback still receives a no-banner state.
        TrimBounds state = NoBannerState.INSTANCE;
        if (CollectionUtils3.invokeAsBoolean(enabledProvider)) {
            boolean suppressed = CollectionUtils4.isTrue(upsellBannerLoader.flags.suppressed);
            if (itemsState != null) {
                if (itemsState instanceof PendingItemsState) {
                    // A pending state shows a placeholder only when the banner is neither
                    // suppressed nor compact.
                    if (!suppressed && !CollectionUtils4.isTrue(upsellBannerLoader.flags.compact)) {
                        PlaceholderBannerState placeholder = new PlaceholderBannerState();
                        state = placeholder;
                        placeholder.highlighted = CollectionUtils4.isTrue(upsellBannerLoader.flags.highlighted) || upsellBannerLoader.forceShow;
                        // Store fence so the state is published with its fields set
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                } else {
                    if (!(itemsState instanceof LoadedItemsState)) {
                        // Any items state other than pending or loaded ends in an exception, and
                        // the callback is not invoked.
                        throw CollectionUtils4.unexpectedBranch();
                    }
                    // A suppressed banner with an empty item list shows nothing; with three items
                    // it is still shown, in suppressed mode.
                    if (!suppressed || !((LoadedItemsState) itemsState).items.isEmpty()) {
                        LoadedItemsState loaded = (LoadedItemsState) itemsState;
                        // Suppressed takes priority over compact, which takes priority over the
                        // default mode.
                        Integer mode = suppressed ? Constants2.MODE_SUPPRESSED : CollectionUtils4.isTrue(upsellBannerLoader.flags.compact) ? Constants2.MODE_COMPACT : Constants2.MODE_DEFAULT;
                        boolean highlighted = CollectionUtils4.isTrue(upsellBannerLoader.flags.highlighted) || upsellBannerLoader.forceShow;
                        ItemsBannerState itemsBanner = new ItemsBannerState();
                        state = itemsBanner;
                        itemsBanner.items = loaded;
                        itemsBanner.mode = mode;
                        itemsBanner.highlighted = highlighted;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                }
            }
        }

        onState.invoke(state);
    }
}

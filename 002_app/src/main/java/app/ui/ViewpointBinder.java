/*
 * Binds a search result view to viewpoint tracking for its host fragment. attachViewpoint picks
 * the viewpoint config, pairs it with the callback, attaches an action through the host's
 * viewpoint manager, then either binds a second action to the autoplay registry or attaches the
 * view to the autoplay manager. The host's viewpoint section is created on the first call and
 * reused by later ones.
 */
package app.ui;

import android.view.View;

import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class ViewpointBinder {
    public final LongformSerpFragment host;

    public ViewpointBinder(LongformSerpFragment longformSerpFragment) {
        this.host = longformSerpFragment;
    }

    public final void attachViewpoint(View view, ViewpointConfig viewpointConfig2, ViewpointCallback viewpointCallback, SearchItemModel searchItemModel, boolean autoplayOnly) {
        int indexValue;
        MediaModel4 mediaModel4;
        ViewpointConfig viewpoint;
        ViewpointConfig viewpointConfig;
        CtaAction2 viewpointAction;
        PrimarySecondaryHolder3 holder;
        Preconditions.checkIndex(view, 0);
        viewpointConfig = viewpointConfig2;
        LongformSerpFragment host = this.host;
        // For media items whose id is in the host's cached map, the cached number replaces the
        // passed config with ViewpointConfig(number, 0); otherwise the passed config is kept. For
        // example a cached 4 gives ViewpointConfig(4, 0).
        if (searchItemModel instanceof MediaItemProvider && (mediaModel4 = ((MediaItemProvider) searchItemModel).asMediaModel()) != null) {
            Number number = ObjectHelpers2.getNumber(mediaModel4.media.itemId, host.cached_search_item_model_map_);
            if (number != null) {
                indexValue = number.intValue();
                viewpoint = new ViewpointConfig(indexValue, 0);
                viewpointConfig = viewpoint;
            }
        }
        holder = new PrimarySecondaryHolder3();
        holder.secondary = viewpointCallback;
        holder.primary = viewpointConfig;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The viewpoint manager must already be set on the host; if it is null the call throws
        // before anything is attached.
        ViewpointManager viewpointManager = host.viewpointManager_;
        if (viewpointManager == null) {
            Preconditions.fail("viewpointManager");
            throw ExceptionFactory.createAndThrow();
        }
        viewpointAction = new CtaAction2(searchItemModel.getItemId(), searchItemModel, holder);
        // Built once per host and stored there, so every later view shares the same section and
        // its entry set.
        if (host.current_viewpoint_section_ == null) {
            UserSession userSession = ObjectHelpers.getUserSession(host.userSessionProvider_);
            String tabbedSerpSessionId = null;
            // The pivot id stays null unless the parent is a CompositeSerpTabbedFragment, in which
            // case its initial serp session id is used.
            if (host.mParentFragment instanceof CompositeSerpTabbedFragment) {
                CompositeSerpTabbedFragment compositeSerpTabbedFragment = (CompositeSerpTabbedFragment) host.mParentFragment;
                if (compositeSerpTabbedFragment != null) {
                    tabbedSerpSessionId = compositeSerpTabbedFragment.getInitialSerpSessionId();
                }
            }
            ViewpointSearchLogger viewpointSearchLogger = new ViewpointSearchLogger(host);
            Preconditions.requireNonNullValue(userSession);
            SearchAnalyticsBuilder madvBuilder = new SearchAnalyticsBuilder();
            madvBuilder.searchState = host;
            madvBuilder.session = userSession;
            madvBuilder.pivotId = tabbedSerpSessionId;
            madvBuilder.searchLogger = viewpointSearchLogger;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ViewpointSection viewpointSection = new ViewpointSection();
            viewpointSection.builder = madvBuilder;
            viewpointSection.entries = ObjectHelpers.newHashSet();
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            host.current_viewpoint_section_ = viewpointSection;
        }
        viewpointAction.bind(host.current_viewpoint_section_);
        MiscUtils.attachClickListener(view, viewpointAction, viewpointManager);
        // With autoplayOnly, a second action sharing the same holder is bound to the autoplay
        // registry and attached through the autoplay manager; both must be set or the call throws.
        if (autoplayOnly) {
            ViewpointManager autoplayViewpointManager = host.autoplayViewpointManager_;
            if (autoplayViewpointManager == null) {
                Preconditions.fail("autoplayViewpointManager");
                throw ExceptionFactory.createAndThrow();
            }
            CtaAction2 autoplayAction = new CtaAction2(searchItemModel.getItemId(), searchItemModel, holder);
            AutoplayRegistry autoplayRegistry = host.autoplayRegistryAction_;
            if (autoplayRegistry == null) {
                Preconditions.fail("autoplayRegistryAction");
                throw ExceptionFactory.createAndThrow();
            }
            autoplayAction.bind(autoplayRegistry);
            MiscUtils.attachClickListener(view, autoplayAction, autoplayViewpointManager);
            return;
        }
        // Without autoplayOnly the autoplay manager must still be set, and the view is attached to
        // it directly.
        ViewpointManager autoplayViewpointManager = host.autoplayViewpointManager_;
        if (autoplayViewpointManager == null) {
            Preconditions.fail("autoplayViewpointManager");
            throw ExceptionFactory.createAndThrow();
        }
        autoplayViewpointManager.attach(view);
    }
}

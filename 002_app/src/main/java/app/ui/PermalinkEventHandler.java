/*
 * Applies permalink updates to a FeedViewModel3, chosen by kind. A nonzero kind takes a long
 * reply-list generation, records it on the ads holder and refreshes ads during the ACP phase, and
 * logs rather than rethrows any failure except cancellation. Kind 0 takes a PermalinkModel and
 * ReplyAuthor pair and updates several parts in order. It logs module-name changes, decides
 * whether the composer is enabled, and updates the ads-reply, reply-list and UI state flows in
 * turn. It then fires a callback, may schedule a setup banner, and requests a one-time scroll to
 * the target reply. Both kinds return Unit without suspending.
 */
package app.ui;

import com.dalnera.barcelona.permalink.viewmodel.ads.PermalinkAdsStateHolder;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class PermalinkEventHandler implements Emitter {
    public final int kind;
    public final Object viewModel;

    @NeverInline
    public PermalinkEventHandler(FeedViewModel3 feedViewModel, int kind) {
        this.kind = kind;
        this.viewModel = feedViewModel;
    }

    @Override
    public final Object emit(Object value, SuspendContinuation continuation) {
        if (kind != 0) {
            // Only positive generations are applied. Zero or a negative value leaves the holder
            // unchanged.
            long generation = CollectionUtils4.toLong(value);
            try {
                PermalinkAdsStateHolder holder = ((FeedViewModel3) viewModel).adsStateHolder;
                if (generation > 0L) {
                    if (generation < 0L) {
                        throw CollectionUtils4.newIllegalArgument("reply list generation".concat(" must be non-negative"));
                    }
                    ReplyListGeneration replyListGeneration = new ReplyListGeneration();
                    replyListGeneration.generation = generation;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    holder.replyListGeneration = replyListGeneration;
                    // The generation is always stored. Ads are reapplied and refreshed only when
                    // the holder is in the ACP phase.
                    if (holder.getPhase() == AdsPhase.ACP) {
                        PermalinkAdsStateHolder.applyGeneration(holder, generation);
                        PermalinkAdsStateHolder.updateAds(holder, false);
                    }
                }
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                CommonUtils.logError(ErrorReporter3.INSTANCE, Constants2.CODE_D, "PermalinkViewModel: failed to apply an ads reply-list generation", e);
            }
        } else {
            ValuePair pair = (ValuePair) value;
            PermalinkModel model = (PermalinkModel) pair.first;
            ReplyAuthor author = (ReplyAuthor) pair.second;
            FeedViewModel3 feedViewModel = (FeedViewModel3) viewModel;
            ThreadState2 threadState = feedViewModel.threadState;
            String newModuleName = model.caption;
            Preconditions.checkIndex(newModuleName, 0);
            String moduleName = threadState.module.getModuleName();
            // Only a real name change replaces the module, logs the old and new names, and copies
            // the module into moduleHolder.
            if (!newModuleName.equals(moduleName)) {
                threadState.module = new ThreadModuleName(newModuleName);
                ((ThreadAnalytics) EventLogger10.getService(AppContextProvider2.getContext(), 127)).forThread(threadState.threadId).logEvent("ig_text_post_permalink", moduleName, newModuleName, null);
                AdClickContext module = threadState.module;
                if (module != null) {
                    feedViewModel.moduleHolder.module = module;
                }
            }
            PermalinkDependencies dependencies = feedViewModel.dependencies;
            String subtitle = model.subtitle;
            boolean composerEnabled;
            // The composer is enabled only for a visible, non-pending, non-archived post that
            // allows replies, viewed by its author, with the config gate on.
            if (!model.hidden && !model.pending && model.repliesAllowed && !model.archived) {
                String authorId = StringHelpers.idOf(dependencies.author);
                UserSession session = dependencies.userSession;
                Preconditions.checkIndex(authorId, 0);
                Preconditions.checkNotNull(session);
                if (ViewerChecks.isViewer(session, authorId)) {
                    boolean gateEnabled = CollectionUtils4.isEnabled(ConfigStore.forSession(session, false), 36326116130247825L);
                    composerEnabled = true;
                    if (!gateEnabled) {
                        composerEnabled = false;
                    }
                } else {
                    composerEnabled = false;
                }
            } else {
                composerEnabled = false;
            }
            // The reply-related launch needs a subtitle, plus either shown replies or an enabled
            // composer.
            if (subtitle != null && (model.showReplies || composerEnabled)) {
                SuspendingTask3.launchSuspend(dependencies, subtitle, dependencies.scope, 22);
            }
            AtomicStateFlow stateFlow = dependencies.stateFlow;
            Object expected;
            Integer feature;
            Integer fastFeatureMode;
            // Keeps feature and fastFeatureMode from the current state and replaces only the
            // composer flag. The loop retries when the compare-and-set loses a race.
            do {
                Object current;
                expected = current = stateFlow.getValue();
                AdsReplyState replyState = (AdsReplyState) current;
                feature = replyState.feature;
                fastFeatureMode = replyState.fastFeatureMode;
            } while (!stateFlow.compareAndSet(expected, new AdsReplyState(feature, fastFeatureMode, composerEnabled)));
            ReplyListState replyListState = feedViewModel.replyListState;
            ListItem2 items = model.items;
            Preconditions.checkIndex(items, 0);
            AtomicStateFlow listFlow = replyListState.flow;
            Object expectedList;
            String title;
            String label;
            boolean isSelected;
            boolean isLoading;
            boolean isEmpty;
            boolean isVisible;
            // Every field except the label is carried over. The label is recomputed from the title
            // and items on each retry.
            do {
                Object current;
                expectedList = current = listFlow.getValue();
                ReplyListValue listValue = (ReplyListValue) current;
                title = listValue.title;
                label = ReplyListState.computeLabel(title, items);
                isSelected = listValue.isSelected;
                isLoading = listValue.isLoading;
                isEmpty = listValue.isEmpty;
                isVisible = listValue.isVisible;
            } while (!listFlow.compareAndSet(expectedList, new ReplyListValue(title, label, isSelected, isLoading, isEmpty, isVisible)));
            AtomicStateFlow uiState = feedViewModel.uiState;
            Object expectedUi;
            ItemHolder11 holderState;
            // The UI state reads the ads and reply-list flows just updated above, so those updates
            // must run first.
            do {
                Object current;
                expectedUi = current = uiState.getValue();
                holderState = (ItemHolder11) current;
            } while (!uiState.compareAndSet(expectedUi,
                    ItemHolder11.build(author, FeedViewModel3.fromModel(model, feedViewModel), (AdsReplyState) dependencies.adsStateFlow.getValue(), (ReplyListValue) replyListState.valueFlow.getValue(), null, holderState, null,
                    null, 0, 14844, false, false, false, false, false)));
            InvokeCallback8 callbacks = feedViewModel.callbacks;
            (!callbacks.pending && HashUtils3.hasChanged(callbacks.stateSource) ? callbacks.onChanged : callbacks.onIdle).invoke();
            // Ads refresh and the banner decision happen only once the model has loaded
            // successfully.
            if (model.loadState == LoadingState20.SUCCESS) {
                PermalinkAdsStateHolder.updateAds(feedViewModel.adsStateHolder, true);
                BannerController bannerController = feedViewModel.bannerController;
                Function0 decisionProvider = new ConcurrentBackoffHelper(feedViewModel, 6);
                // After one non-null decision, either scheduled or dismissed is set, so the banner
                // is evaluated at most once. A null decision leaves both flags clear for a later
                // emission.
                if (!bannerController.dismissed && !bannerController.scheduled) {
                    BannerDecision decision = (BannerDecision) decisionProvider.invoke();
                    if (decision != null) {
                        BannerState bannerState = (BannerState) bannerController.stateProvider.invoke();
                        boolean forceShow = bannerController.forceShow;
                        boolean eligible = decision.eligible;
                        boolean suppressed = decision.suppressed;
                        Function0 primaryCondition = bannerController.primaryCondition;
                        Function0 secondaryCondition = bannerController.secondaryCondition;
                        boolean seen = bannerState.prefs.getBoolean("close_threads_permalink_setup_banner_seen", false);
                        Preconditions.checkPrimary(primaryCondition);
                        Preconditions.checkSecondary(secondaryCondition);
                        // Showing needs an eligible, unsuppressed, unseen banner whose primary
                        // condition has changed. Either forceShow must be set or the secondary
                        // condition must be unchanged. Any other combination dismisses the banner.
                        if (eligible && !suppressed && !seen && HashUtils3.hasChanged(primaryCondition) && (forceShow || !HashUtils3.hasChanged(secondaryCondition))) {
                            bannerController.scheduled = true;
                            CoroutineScopeHolder scopeHolder = bannerController.scopeHolder;
                            CollectionUtils4.launch(new SuspendTask8(bannerController, null, bannerState, 8), scopeHolder);
                        } else {
                            bannerController.dismissed = true;
                        }
                    }
                }
            }
            // scroll to the target reply once
            if (feedViewModel.autoScrollEnabled && !feedViewModel.autoScrolled) {
                int replyIndex = model.targetReplyIndex;
                // An index of zero or less leaves autoScrolled false, so a later emission can
                // still trigger the scroll.
                if (replyIndex > 0) {
                    feedViewModel.autoScrolled = true;
                    Object current;
                    while (!uiState.compareAndSet(current = uiState.getValue(),
                            ItemHolder11.build(null, null, null, null, null, (ItemHolder11) current, null, CastHelpers.boxInt(replyIndex), 0, 16031, false,
                            false, true, false, false))) {}
                }
            }
        }
        return Unit.INSTANCE;
    }
}

/*
 * Resumes suspended calls for many unrelated coroutine functions through one continuation class.
 * The integer kind chosen at construction decides which suspend function invokeSuspend re-enters
 * and which of the two object slots holds that function's receiver. On each resumption, the
 * incoming result is written into the slot the receiver does not occupy, and the sign bit of label
 * is set. The same function is then called again with this continuation as its continuation
 * argument, and every other argument is passed as null, false or 0. Whatever that call returns is
 * handed straight back to the caller of invokeSuspend.
 */
package app.ui;

import androidx.compose.ui.platform.ChainedPlatformTextInputInterceptor$textInputSession$2$scope$1;
import androidx.datastore.core.DataStoreImpl;
import androidx.datastore.core.FileStorageKt;
import androidx.datastore.core.RunOnce;

import com.facebook.oxygen.preloads.integration.install.ig4a.hatch.graphql.IgHatchSocialContextRepository;
import com.facebook.oxygen.preloads.integration.install.ig4a.silverstone.graphql.IgSilverstoneSocialProofRepository;
import com.facebook.oxygen.preloads.integration.install.ig4a.vibes.graphql.IgVibesSocialProofRepository;
import com.facebook.oxygen.preloads.integration.install.ig4a.xavfullscreen.graphql.IgXavSocialProofRepository;
import com.dalnera.archive.musichighlights.MusicHighlightEditApplier;
import com.dalnera.archive.musichighlights.MusicHighlightReorderStrategyProviderKt$repositoryMembershipEditor$1;
import com.dalnera.barcelona.activityfeed.data.BarcelonaActivityFeedRepository;
import com.dalnera.barcelona.closethreads.data.CloseThreadsGraphQLSearchFetcher;
import com.dalnera.barcelona.closethreads.data.CloseThreadsOlderPostsGraphQLPageFetcher;
import com.dalnera.barcelona.creation.nux.data.ComposerNuxRepository;
import com.dalnera.barcelona.creation.quotepicker.implementation.QuotePickerViewModel;
import com.dalnera.barcelona.creation.quotepicker.implementation.QuotePickerViewModel$observeTab$1$invokeSuspend$$inlined$filter$1;
import com.dalnera.barcelona.creation.typeahead.viewmodel.ProfileTagTypeaheadSearchUseCase;
import com.dalnera.barcelona.fediverse.data.FediverseSettingsRepository;
import com.dalnera.barcelona.feed.api.ConfigCacheRefreshApi;
import com.dalnera.barcelona.feed.cashtag.data.CashtagSearchApi;
import com.dalnera.barcelona.feed.loggedoutfallback.data.BcnLoggedOutFeedNetworkSource;
import com.dalnera.barcelona.feed.ui.ReachabilityQpAppStartHold;
import com.dalnera.barcelona.feed.viewmodel.FeedRowsView;
import com.dalnera.barcelona.feed.viewmodel.ShimmerUseCase$awaitLogoSpinnerClear$$inlined$filter$2;
import com.dalnera.barcelona.followbundles.bottomsheet.data.InterestFeedMembersRepository;
import com.dalnera.barcelona.ghost.feed.data.GhostPostFeedNetworkSource;
import com.dalnera.barcelona.glimmer.eligibility.GizmoViewerEligibility$Companion;
import com.dalnera.barcelona.graphimport.data.InAppGraphImportRepository;
import com.dalnera.barcelona.graphimport.data.OnboardingGraphImportRepository;
import com.dalnera.barcelona.hatch.inbox.BcnMuseGraphQLInboxSettingServer;
import com.dalnera.barcelona.magicrecs.api.loader.ThreadsMagicWordRecsUpvoter;
import com.dalnera.barcelona.messaging.livechat.inappnotification.TextAppMessagingLiveChatInAppNotificationRepository;
import com.dalnera.barcelona.permalink.data.remote.RestPermalinkRemoteDataSource;
import com.dalnera.barcelona.permalink.data.repository.BarcelonaPostBatchPrefetchRepository;
import com.dalnera.barcelona.profile.data.ProfileFeedDataSource;

/**
 * The receiver slot depends on kind. Kinds 0, 20, 22, 29, 37, 54, 55, 56, 60, 65 and 66 read their
 * receiver from alternateTarget and store results in target, so they match the four-argument
 * constructor. Kind 6 reads no receiver. Every other kind reads target and stores results in
 * alternateTarget, matching the three-argument constructor.
 */
public final class SuspendContinuation4 extends ContinuationImpl3 {
    /**
     * Changed in this class only by OR-ing in Integer.MIN_VALUE. The bits below the sign bit are
     * left as they were, and repeated resumes keep the sign bit set.
     */
    public int label;
    /**
     * Fixed at construction and read on every resume to pick the branch in invokeSuspend.
     */
    public final int kind;
    /**
     * Holds the receiver for most kinds, or the latest resume result for the kinds that call
     * setTarget.
     */
    public Object target;
    /**
     * Holds the latest resume result for most kinds, or the receiver for the kinds that call
     * setTarget.
     */
    public Object alternateTarget;

    /**
     * Puts the receiver in target, which suits the kinds that save their results with
     * setAlternateTarget.
     */
    public SuspendContinuation4(final Object o, final ParentContinuation continuation, final int i) {
        super(continuation);
        kind = i;
        target = o;
    }

    /**
     * Puts the receiver in alternateTarget and leaves target null until the first resume. This
     * suits kinds such as 0 or 66, which read their receiver from alternateTarget.
     */
    public SuspendContinuation4(final Object alternateTarget, final ParentContinuation continuation, final int i, final int tag) {
        super(continuation);
        this.kind = i;
        this.alternateTarget = alternateTarget;
    }

    /**
     * Fixes kind 6, whose branch calls FileStorageKt.A00 with no receiver, so neither slot needs a
     * value.
     */
    public SuspendContinuation4(final ParentContinuation continuation) {
        super(continuation);
        kind = 6;
    }

    public static SuspendContinuation4 create(final Object o, final ParentContinuation continuation, final int i) {
        return new SuspendContinuation4(o, continuation, i);
    }

    /**
     * Builds the alternateTarget variant: 42 goes into the tag parameter, while i still becomes
     * kind.
     */
    public static SuspendContinuation4 createWithFixedTag(final Object o, final ParentContinuation continuation, final int i) {
        return new SuspendContinuation4(o, continuation, i, 42);
    }

    /**
     * Stores a resume result in target and sets the sign bit of label. Because this is an OR, a
     * label of 3 becomes 0x80000003, and a second call leaves it unchanged.
     */
    public static void setTarget(final Object target, final SuspendContinuation4 suspendContinuation4) {
        suspendContinuation4.target = target;
        suspendContinuation4.label |= Integer.MIN_VALUE;
    }

    /**
     * Same as setTarget but writes alternateTarget, the result slot for kinds whose receiver sits
     * in target.
     */
    public static void setAlternateTarget(final Object alternateTarget, final SuspendContinuation4 suspendContinuation4) {
        suspendContinuation4.alternateTarget = alternateTarget;
        suspendContinuation4.label |= Integer.MIN_VALUE;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // Cases group kinds by receiver type; for example 2, 15, 26 and 63 all re-enter
        // StateMachineFlow.collect. Each case first saves o into the free slot, so the receiver
        // cast that follows still finds its own object.
        switch (this.kind) {
            case 1: {
                setAlternateTarget(o, this);
                // Resumes the RunOnce receiver through its A00 method, with this continuation as
                // the only argument.
                return ((RunOnce)this.target).A00(this);
            }
            case 69: {
                setAlternateTarget(o, this);
                return ((ProfileFeedDataSource)this.target).loadProfileFeed(this);
            }
            case 68: {
                setAlternateTarget(o, this);
                return ((BarcelonaPostBatchPrefetchRepository)this.target).prefetchPosts(null, null, this);
            }
            case 67: {
                setAlternateTarget(o, this);
                return ((BarcelonaPostBatchPrefetchRepository)this.target).prefetchBatch(null, this);
            }
            case 66: {
                // The result lands in target because the permalink source lives in
                // alternateTarget. Saving it with setAlternateTarget instead would overwrite the
                // receiver and make the cast below fail.
                setTarget(o, this);
                return ((RestPermalinkRemoteDataSource)this.alternateTarget).fetchPermalink(null, null, this, false);
            }
            case 65: {
                setTarget(o, this);
                return ((TextAppMessagingLiveChatInAppNotificationRepository)this.alternateTarget).fetchNotifications(this);
            }
            case 63:
            case 26:
            case 15:
            case 2: {
                setAlternateTarget(o, this);
                return ((StateMachineFlow)this.target).collect(null, this);
            }
            case 70:
            case 61:
            case 58:
            case 34:
            case 32:
            case 13: {
                // Six kinds share SuspendingFlowCollector.collect and behave identically here;
                // only the kind value they were created with differs.
                setAlternateTarget(o, this);
                return ((SuspendingFlowCollector)this.target).collect(null, this);
            }
            case 64:
            case 27:
            case 16:
            case 3: {
                setAlternateTarget(o, this);
                // The collector is resumed through emit rather than collect. Kind 5 uses the same
                // receiver type but calls emitDataStoreInitialState instead.
                return ((TransformCollector)this.target).emit(null, this);
            }
            case 60: {
                setTarget(o, this);
                return ((ThreadsMagicWordRecsUpvoter)this.alternateTarget).upvote(null, null, this, false);
            }
            case 57: {
                setAlternateTarget(o, this);
                return ((BcnMuseGraphQLInboxSettingServer)this.target).fetchInboxSetting(this);
            }
            case 56: {
                setTarget(o, this);
                return ((OnboardingGraphImportRepository)this.alternateTarget).importGraph(null, this, false);
            }
            case 55: {
                setTarget(o, this);
                return ((InAppGraphImportRepository)this.alternateTarget).fetchImportState(this);
            }
            case 54: {
                setTarget(o, this);
                return ((InAppGraphImportRepository)this.alternateTarget).importGraph(null, this, false, false);
            }
            case 53: {
                setAlternateTarget(o, this);
                // Static entry points such as this one take the receiver as an explicit first
                // argument instead of being called on it, but the receiver still comes from
                // target.
                return GizmoViewerEligibility$Companion.checkEligibility((GizmoViewerEligibility$Companion)this.target, null, this);
            }
            case 52: {
                setAlternateTarget(o, this);
                return GhostPostFeedNetworkSource.fetchGhostPosts((GhostPostFeedNetworkSource)this.target, null, this);
            }
            case 51: {
                setAlternateTarget(o, this);
                return ((InterestFeedMembersRepository)this.target).fetchMembers(null, this);
            }
            case 50: {
                setAlternateTarget(o, this);
                return ((ValueEmitter)this.target).emit(null, this);
            }
            case 47:
            case 45:
            case 43:
            case 40:
            case 38: {
                // Five kinds share ZippedFlow.collect; a kind from this group needs a ZippedFlow
                // in target.
                setAlternateTarget(o, this);
                return ((ZippedFlow)this.target).collect(null, this);
            }
            case 42: {
                setAlternateTarget(o, this);
                return ((FeedRowsView)this.target).collect(null, this);
            }
            case 49: {
                setAlternateTarget(o, this);
                return ((ShimmerUseCase$awaitLogoSpinnerClear$$inlined$filter$2)this.target).collect(null, this);
            }
            case 37: {
                setTarget(o, this);
                return ((ReachabilityQpAppStartHold)this.alternateTarget).awaitHold(this);
            }
            case 36: {
                setAlternateTarget(o, this);
                // The trailing 0 is passed unchanged on every resume, as it is in cases 7 and 10.
                return ((BcnLoggedOutFeedNetworkSource)this.target).fetchLoggedOutFeed(null, this, 0);
            }
            case 31: {
                setAlternateTarget(o, this);
                return ((CashtagSearchApi)this.target).searchCashtags(null, null, this);
            }
            case 30: {
                setAlternateTarget(o, this);
                return ((ConfigCacheRefreshApi)this.target).refreshConfigCache(null, null, this);
            }
            case 29: {
                setTarget(o, this);
                return ((FediverseSettingsRepository)this.alternateTarget).fetchSettings(this);
            }
            case 28: {
                setAlternateTarget(o, this);
                return ProfileTagTypeaheadSearchUseCase.searchProfiles((ProfileTagTypeaheadSearchUseCase)this.target, null, this);
            }
            case 25: {
                setAlternateTarget(o, this);
                return QuotePickerViewModel.loadQuotes((QuotePickerViewModel)this.target, null, this);
            }
            case 24: {
                setAlternateTarget(o, this);
                return ((LoadingStateCollector)this.target).emit(null, this);
            }
            case 23: {
                setAlternateTarget(o, this);
                return ((QuotePickerViewModel$observeTab$1$invokeSuspend$$inlined$filter$1)this.target).collect(null, this);
            }
            case 22: {
                setTarget(o, this);
                return ((ComposerNuxRepository)this.alternateTarget).updateNuxState(null, null, this);
            }
            case 21: {
                setAlternateTarget(o, this);
                return ((CloseThreadsOlderPostsGraphQLPageFetcher)this.target).fetchOlderPosts(null, null, this);
            }
            case 20: {
                setTarget(o, this);
                return ((CloseThreadsGraphQLSearchFetcher)this.alternateTarget).search(null, this);
            }
            case 19: {
                setAlternateTarget(o, this);
                return ((BarcelonaActivityFeedRepository)this.target).fetchFeed(null, this);
            }
            case 18: {
                setAlternateTarget(o, this);
                // Kinds 17, 18 and 19 share the same repository type but re-enter three different
                // methods, so the kind must match the call that originally suspended.
                return ((BarcelonaActivityFeedRepository)this.target).fetchFeedPage(null, null, this);
            }
            case 17: {
                setAlternateTarget(o, this);
                return ((BarcelonaActivityFeedRepository)this.target).refreshFeed(null, this);
            }
            case 12: {
                setAlternateTarget(o, this);
                return ((MusicHighlightReorderStrategyProviderKt$repositoryMembershipEditor$1)this.target).editMembership(null, null, null, null, null, this);
            }
            case 11: {
                setAlternateTarget(o, this);
                return MusicHighlightEditApplier.applyEdits((MusicHighlightEditApplier)this.target, null, null, this);
            }
            case 10: {
                setAlternateTarget(o, this);
                return ((IgXavSocialProofRepository)this.target).fetchSocialProof(null, this, 0);
            }
            case 9: {
                setAlternateTarget(o, this);
                return ((IgVibesSocialProofRepository)this.target).fetchSocialProof(null, this);
            }
            case 8: {
                setAlternateTarget(o, this);
                return ((IgSilverstoneSocialProofRepository)this.target).fetchSocialProof(null, this);
            }
            case 7: {
                setAlternateTarget(o, this);
                return ((IgHatchSocialContextRepository)this.target).fetchSocialContext(null, null, null, this, 0, false);
            }
            case 6: {
                setAlternateTarget(o, this);
                // The only case with no receiver: the continuation is the sole object carried into
                // FileStorageKt.A00.
                return FileStorageKt.A00(null, this, null);
            }
            case 5: {
                setAlternateTarget(o, this);
                return ((TransformCollector)this.target).emitDataStoreInitialState(this);
            }
            case 4: {
                setAlternateTarget(o, this);
                return DataStoreImpl.A01((DataStoreImpl)this.target, null, this);
            }
            case 0: {
                setTarget(o, this);
                // Like the other setTarget kinds, this one expects its receiver in alternateTarget
                // and writes the result to target.
                return ((ChainedPlatformTextInputInterceptor$textInputSession$2$scope$1)this.alternateTarget).Et1(null, this);
            }
            // Any kind without its own case, such as 14, 33 or anything above 70, resumes
            // FlowEmitter.emit. A receiver of another type therefore surfaces as a
            // ClassCastException here.
            default: {
                setAlternateTarget(o, this);
                return ((FlowEmitter)this.target).emit(null, this);
            }
        }
    }
}

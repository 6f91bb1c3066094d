/*
 * Continuation object shared by many suspending calls, with kind choosing which one it resumes. A
 * constructor records the caller's continuation, the kind, and the owning object in one of three
 * slots; the overload decides which slot. When resumed, invokeSuspend stores the resumed value in
 * a slot other than the owner's, sets the sign bit of resumeFlags, and calls the owner's
 * suspending method again with this as its continuation. It returns that call's result unchanged.
 * The slot a constructor fills must be the one the kind's case reads, or the cast in that case
 * meets the wrong object.
 */
package app.ui;

import androidx.datastore.core.DataStoreImpl;
import androidx.datastore.core.RunOnce;

import com.dalnera.archive.musichighlights.MusicHighlightEditApplier;
import com.dalnera.barcelona.archive.data.ArchiveFeedNetworkSource;
import com.dalnera.barcelona.closethreads.data.CloseThreadsOlderPostsNetworkSource;
import com.dalnera.barcelona.creation.quotepicker.implementation.QuotePickerFirstPageCachingSource;
import com.dalnera.barcelona.creation.quotepicker.implementation.QuotePickerSearchFeedNetworkSource;
import com.dalnera.barcelona.creation.quotepicker.implementation.YourPostsFeedNetworkSource;
import com.dalnera.barcelona.creation.viewmodel.ContextPostParentsLoader;
import com.dalnera.barcelona.creation.viewmodel.PodcastDraftRestoreUseCase;
import com.dalnera.barcelona.feed.cashtag.data.CashtagStockCardApi;
import com.dalnera.barcelona.feed.post.data.BarcelonaFeedSwarmRepliesRepository;
import com.dalnera.barcelona.glimmer.eligibility.GizmoViewerEligibility;
import com.dalnera.barcelona.graphimport.data.InAppGraphImportRepository;
import com.dalnera.barcelona.magicrecs.api.loader.ThreadsMagicWordRecsRecommendationDeleter;
import com.dalnera.barcelona.magicrecs.api.loader.ThreadsMagicWordRecsRepliesLoader;
import com.dalnera.barcelona.mention.api.graphql.BcnAdvertiserUserApi;
import com.dalnera.barcelona.permalink.data.repository.BarcelonaPostBatchPrefetchRepository;
import com.dalnera.barcelona.profile.api.ProfilePictureApi;
import com.dalnera.barcelona.profile.data.ProfileFeedDataSource;
import com.dalnera.barcelona.profile.followinggraph.data.MutualFollowersDataSource;
import com.dalnera.barcelona.profile.ghost.data.ProfileGhostPostFeedNetworkSource;
import com.dalnera.barcelona.save.data.SavedFeedNetworkSource;
import com.dalnera.barcelona.search.trends.data.TrendsFeedNetworkSource;
import com.dalnera.barcelona.share.api.MessageCandidatesSuggestionsApi;
import com.dalnera.barcelona.youractivity.like.data.YourLikesFeedNetworkSource;
import com.dalnera.closefriends.audiencelists.api.AudienceListsApiUtil;
import com.dalnera.hatch.IgHatchGraphQLMuseThreadMuteServer;
import com.dalnera.hatch.IgHatchMuseInboxSettingUpdates;
import com.dalnera.hatch.IgHatchNotificationMute;
import com.dalnera.shortdrama.preferences.ShortDramaEpisodeSeenForAdsInsertionPreferences;
import com.dalnera.shortdrama.visibility.ShortDramaSeriesVisibilityRepository;
import com.dalnera.sup.listen.DiscoverReelsService;
import com.dalnera.sup.listen.ReelsAudioPager;
import com.dalnera.user.userlist.data.LikesListRemoteDataSource;
import com.meta.analytics.gnv.vista.core.VistaViewPoint;

import kotlin.jvm.internal.IntCompanionObject;

public final class ResumableContinuation3 extends ContinuationImpl3 {
    /**
     * This class only ORs in the sign bit (MIN_VALUE, 0x80000000) on each resume and never clears
     * it.
     */
    public int resumeFlags;
    // Selects which suspending call this continuation resumes.
    public final int kind;
    /**
     * Owner slot for the (continuation, obj, kind) constructor. Kinds 2, 16, 22 and 39 write their
     * resumed value here instead.
     */
    public Object stateA;
    /**
     * Owner slot for the (obj, continuation, kind) constructor, and for the AudienceListsApiUtil
     * constructor when kind is not 28. Otherwise it is the result slot for owners held in stateA
     * or stateC.
     */
    public Object stateB;
    /**
     * Owner slot for the four-argument constructor, create, and AudienceListsApiUtil with kind 28.
     * Otherwise it is the result slot for owners held in stateA or stateB.
     */
    public Object stateC;

    public ResumableContinuation3(SuspendContinuation continuation, Object obj, int kind) {
        super(continuation);
        this.kind = kind;
        // Kinds that read stateA are 4–12, 19–21, 23–27, 32, 38, 40, 41 and the default; each
        // writes its result to stateB or stateC and leaves this slot alone.
        this.stateA = obj;
    }

    public ResumableContinuation3(Object obj, SuspendContinuation continuation, int kind) {
        super(continuation);
        this.kind = kind;
        // Used for the kinds that read stateB: 15, 17, 18, 29–31, 34, 36 and 37.
        this.stateB = obj;
    }

    // The last argument only tells this overload apart from the three-argument one.
    public ResumableContinuation3(Object obj, SuspendContinuation continuation, int kind, int kindAgain) {
        super(continuation);
        this.kind = kind;
        // Used for the kinds that read stateC: 0–3, 13, 14, 16, 22, 28, 33, 35, 39 and 42–44.
        this.stateC = obj;
    }

    public ResumableContinuation3(AudienceListsApiUtil util, SuspendContinuation continuation, int kind) {
        super(continuation);
        this.kind = kind;
        // The slot follows the kind because kind 28 reads the util from stateC while 29 and 30
        // read stateB. Kind 29, for example, stores it in stateB and later resumes into
        // fetchListMembers.
        if (kind != 28) {
            this.stateB = util;
        } else {
            this.stateC = util;
        }
    }

    public static ResumableContinuation3 create(Object obj, SuspendContinuation continuation, int i) {
        // The owner lands in stateC; 42 is only the ignored fourth argument, so the kind is i, not
        // 42.
        return new ResumableContinuation3(obj, continuation, i, 42);
    }

    // Stores the result and flags the continuation as resumed.
    public static void setStateB(Object obj, ResumableContinuation3 ez) {
        ez.stateB = obj;
        // OR keeps the other bits intact, so a repeated resume leaves the flags as they were.
        ez.resumeFlags |= IntCompanionObject.MIN_VALUE;
    }

    // Stores the result and flags the continuation as resumed.
    public static void setStateC(Object obj, ResumableContinuation3 ez) {
        ez.stateC = obj;
        ez.resumeFlags |= IntCompanionObject.MIN_VALUE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // obj, the value this continuation is resumed with, is stored on this object before the
        // owner's method is re-entered. That method gets null for its remaining arguments (false
        // or 0 in a few cases), and its return value is passed straight back.
        switch (this.kind) {
            // DataStore kinds 0–3 keep their owner in stateC, so the result goes to stateB.
            case 0:
                setStateB(obj, this);
                return DataStoreImpl.A02((DataStoreImpl) this.stateC, this);
            case 1:
                setStateB(obj, this);
                return DataStoreImpl.A03((DataStoreImpl) this.stateC, this);
            // Here the result goes to stateA inline rather than through a helper, the same pattern
            // as kinds 16, 22 and 39.
            case 2:
                this.stateA = obj;
                this.resumeFlags |= IntCompanionObject.MIN_VALUE;
                return ((DataStoreImpl) this.stateC).A07(null, this, false);
            case 3:
                setStateB(obj, this);
                return ((RunOnce) this.stateC).A01(this);
            case 4:
                setStateB(obj, this);
                return MusicHighlightEditApplier.applyEdit((MusicHighlightEditApplier) this.stateA, null, null, null, this, null);
            case 5:
                setStateB(obj, this);
                return ((ArchiveFeedNetworkSource) this.stateA).fetchFeed(null, null, null, null, this);
            // Unlike kinds 5 and 7–9, this kind writes its result to stateC; the owner in stateA
            // stays untouched either way.
            case 6:
                setStateC(obj, this);
                return ((CloseThreadsOlderPostsNetworkSource) this.stateA).fetchFeed(null, null, null, null, this);
            case 7:
                setStateB(obj, this);
                return ((QuotePickerFirstPageCachingSource) this.stateA).fetchFeed(null, null, null, null, this);
            case 8:
                setStateB(obj, this);
                return ((QuotePickerSearchFeedNetworkSource) this.stateA).fetchFeed(null, null, null, null, this);
            case 9:
                setStateB(obj, this);
                return ((YourPostsFeedNetworkSource) this.stateA).fetchFeed(null, null, null, null, this);
            case 10:
                setStateC(obj, this);
                return ((ContextPostParentsLoader) this.stateA).load(this);
            case 11:
                setStateC(obj, this);
                return PodcastDraftRestoreUseCase.restore((PodcastDraftRestoreUseCase) this.stateA, null, this);
            case 12:
                setStateC(obj, this);
                return ((CashtagStockCardApi) this.stateA).fetchStockCard(null, null, this);
            case 13:
                setStateB(obj, this);
                return BarcelonaFeedSwarmRepliesRepository.fetchReplies(null, (BarcelonaFeedSwarmRepliesRepository) this.stateC, this);
            // The owner comes from stateC here, so this kind must be built with create or the
            // four-argument constructor.
            case 14:
                setStateB(obj, this);
                return ((GizmoViewerEligibility) this.stateC).checkEligibility(this);
            // Kinds 15, 17 and 18 read their owner from stateB and store the result in stateC.
            case 15:
                setStateC(obj, this);
                return ((InAppGraphImportRepository) this.stateB).importGraph(null, null, null, null, this, null);
            case 16:
                this.stateA = obj;
                this.resumeFlags |= IntCompanionObject.MIN_VALUE;
                return ((ThreadsMagicWordRecsRecommendationDeleter) this.stateC).deleteRecommendation(null, null, this);
            case 17:
                setStateC(obj, this);
                return ((ThreadsMagicWordRecsRepliesLoader) this.stateB).loadReplies(null, null, this);
            case 18:
                setStateC(obj, this);
                return ((BcnAdvertiserUserApi) this.stateB).fetchAdvertiserUser(null, null, this);
            case 19:
                setStateB(obj, this);
                return BarcelonaPostBatchPrefetchRepository.prefetchBatch((BarcelonaPostBatchPrefetchRepository) this.stateA, null, null, this);
            case 20:
                setStateB(obj, this);
                return ((ProfilePictureApi) this.stateA).requestProfilePicture(null, null, this);
            case 21:
                setStateC(obj, this);
                return ((ProfileFeedDataSource) this.stateA).loadFeed(null, null, null, this);
            // Re-enters through a static helper that takes the owner from stateC as its first
            // argument.
            case 22:
                this.stateA = obj;
                this.resumeFlags |= IntCompanionObject.MIN_VALUE;
                return MutualFollowersDataSource.loadMutualFollowers((MutualFollowersDataSource) this.stateC, null, this, false);
            case 23:
                setStateB(obj, this);
                return ((ProfileGhostPostFeedNetworkSource) this.stateA).fetchFeed(null, null, null, null, this);
            case 24:
                setStateB(obj, this);
                return ((SavedFeedNetworkSource) this.stateA).fetchFeed(null, null, null, null, this);
            case 25:
                setStateC(obj, this);
                return ((TrendsFeedNetworkSource) this.stateA).fetchFeed(null, null, null, null, this);
            case 26:
                setStateC(obj, this);
                return ((MessageCandidatesSuggestionsApi) this.stateA).fetchSuggestions(null, this);
            case 27:
                setStateB(obj, this);
                return ((YourLikesFeedNetworkSource) this.stateA).fetchFeed(null, null, null, null, this);
            // Matches the AudienceListsApiUtil constructor, which puts the util in stateC only for
            // this kind.
            case 28:
                setStateB(obj, this);
                return ((AudienceListsApiUtil) this.stateC).updateList(null, null, null, null, this);
            // Kinds 29 and 30 read the util from stateB, which that constructor fills for any kind
            // other than 28.
            case 29:
                setStateC(obj, this);
                return ((AudienceListsApiUtil) this.stateB).fetchListMembers(null, null, this);
            case 30:
                setStateC(obj, this);
                return ((AudienceListsApiUtil) this.stateB).fetchLists(null, this);
            // The owner here is a DefaultDispatcher2 held in stateB, so this kind needs the (obj,
            // continuation, kind) constructor.
            case 31:
                setStateC(obj, this);
                return ((DefaultDispatcher2) this.stateB).dispatch(null, this, null);
            case 32:
                setStateC(obj, this);
                return IgHatchGraphQLMuseThreadMuteServer.muteThread(null, (IgHatchGraphQLMuseThreadMuteServer) this.stateA, this, null);
            case 33:
                setStateB(obj, this);
                return IgHatchMuseInboxSettingUpdates.applyUpdates((IgHatchMuseInboxSettingUpdates) this.stateC, this);
            case 34:
                setStateC(obj, this);
                return IgHatchNotificationMute.mute((IgHatchNotificationMute) this.stateB, null, this, null);
            case 35:
                setStateB(obj, this);
                return ((ShortDramaEpisodeSeenForAdsInsertionPreferences) this.stateC).markEpisodeSeen(null, this);
            case 36:
                setStateC(obj, this);
                return ((ShortDramaSeriesVisibilityRepository) this.stateB).updateVisibility(null, this);
            case 37:
                setStateC(obj, this);
                return ((DiscoverReelsService) this.stateB).fetchReels(null, null, this);
            case 38:
                setStateC(obj, this);
                return ReelsAudioPager.loadPage((ReelsAudioPager) this.stateA, null, this, 0);
            // Like kinds 2, 16 and 22, this kind stores the result in stateA because its owner
            // sits in stateC.
            case 39:
                this.stateA = obj;
                this.resumeFlags |= IntCompanionObject.MIN_VALUE;
                return LikesListRemoteDataSource.fetchLikes(null, null, (LikesListRemoteDataSource) this.stateC, this);
            case 40:
                setStateB(obj, this);
                return VistaViewPoint.track((VistaViewPoint) this.stateA, this);
            case 41:
                setStateB(obj, this);
                return ((SeriesPager) this.stateA).loadNextPage(this);
            // Kinds 42–44 read stateC and write stateB, so they pair with create.
            case 42:
                setStateB(obj, this);
                return CommentFilterViewModel.onJobFinished((CommentFilterViewModel) this.stateC, this, null);
            case 43:
                setStateB(obj, this);
                return ThreadQuery.execute(null, (ThreadQuery) this.stateC, this);
            case 44:
                setStateB(obj, this);
                return PresetCache.load((PresetCache) this.stateC, null, this);
            // Any kind outside 0–44, such as 45 or a negative value, lands here. For such kinds
            // stateA must hold a ResultCollector.
            default:
                setStateB(obj, this);
                return ((ResultCollector) this.stateA).emit(null, this);
        }
    }
}

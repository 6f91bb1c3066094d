/*
 * Resumes one of many suspend methods through one continuation class, with the method picked by
 * the integer type fixed when the object is built. A constructor passes the continuation that gets
 * the final result to the superclass. It places the owning object into primary or secondary,
 * depending on the overload and the type. invokeSuspend later writes each resumed value into
 * whichever of the two fields is not the owner, ORs the sign bit into flags and calls the owner's
 * method again with this same object. The field a constructor picks for a type must match the
 * field that type's case reads; otherwise the cast there throws or the call is made on null.
 */
package app.ui;

import com.dalnera.ems.graphql.EmsGraphQLElementSource$source$1;
import com.dalnera.ems.graphql.EmsGraphQLElementSourceKt$liveElementTransport$1;
import com.dalnera.explore.flashcache.invalidation.ExploreFlashCacheInvalidation;
import com.dalnera.explore.flashcache.invalidation.UserPreferencesExploreFlashCacheMarkerStore;
import com.dalnera.flashcache.FlashMediaRepository;
import com.dalnera.friendmap.data.eventsmap.FriendMapEventsMapOverrideCityBoundsResolver;
import com.dalnera.gaming.gamehub.domain.usecase.GetAvatarProfilePicUseCase;
import com.dalnera.hatch.IgHatchCredentialStore;
import com.dalnera.hatch.IgHatchSession;
import com.dalnera.hatch.persistence.IgHatchPersistence;
import com.dalnera.insights.accountinsights.guidance.state.user.UserAIGuidanceStateStore;
import com.dalnera.insights.accountinsights.tips.SeenTipsStore;
import com.dalnera.nme.metaoneupsell.MetaOneBenefitEligibilityRepository;
import com.dalnera.nux.fragment.AddProfilePhotoFragment;
import com.dalnera.nux.fragment.secondaryaccount.creatortopics.domain.SecondaryAccountCreatorTopicsSuggestionsProvider;
import com.dalnera.nux.fragment.secondaryaccount.creatortopics.domain.SecondaryAccountCreatorTopicsViewModel;
import com.dalnera.nux.reelstuning.data.NuxReelsTuningInterestsCache;
import com.dalnera.nux.youralgo.domain.YourAlgoNuxViewModel;
import com.dalnera.preferences.common.async.NuxDisabledAsyncKeyValueStore$getBoolean$$inlined$map$1;
import com.dalnera.preferences.common.async.NuxDisabledAsyncKeyValueStore$getBoolean$$inlined$map$1$2;
import com.dalnera.preferences.common.async.NuxDisabledAsyncKeyValueStore$getLong$$inlined$map$1;
import com.dalnera.profile.data.AvatarProfileRepository;
import com.dalnera.projects.data.ChapterPaginationCoordinator;
import com.dalnera.projects.data.ExploreProjectsDataSource;
import com.dalnera.projects.data.ProjectsDataSource;
import com.dalnera.projects.data.ProjectsRepository;
import com.dalnera.projects.data.SharedPreferencesWatchedStateStore;
import com.dalnera.projects.domain.ChapterDeletionUseCase;
import com.dalnera.projects.domain.coach.AICoachViewModel;
import com.dalnera.projects.domain.coach.DefaultAICoachProjectCreator;
import com.dalnera.quicksends.QuickSendsManager;
import com.dalnera.quicksends.ui.QuickSendsShareSheetIntegration;

// Shared continuation for many suspend methods: invokeSuspend(Object) switches on
// type, stores the result into the right field, sets the resume bit and then
// re-invokes the owner's suspend method.
public final class RoutedSuspendContinuation extends ContinuationImpl3 {
    /**
     * Selects the case in invokeSuspend. Because it is final, it cannot change between
     * construction and any later resumption. Values 0 to 69 have their own cases, and every other
     * value, including 70 and negatives, falls to the default branch.
     */
    public final int type;
    /**
     * Holds either the owner or the last resumed value, depending on type. For example, type 6
     * keeps the bounds resolver here and stores results in secondary, while type 7 does the
     * reverse.
     */
    public Object primary;
    /**
     * Holds the owner for types 2, 3, 7, 8, 13 to 18, 24, 25, 38, 41, 44 to 47, 58, 60, 61 and 66,
     * and for those types primary receives the results. For every other type the roles are
     * swapped.
     */
    public Object secondary;
    /**
     * The sign bit, Integer.MIN_VALUE, is ORed in on each resumption. OR leaves any lower bits as
     * they were, and nothing in this class clears the bit, so it stays set after the first resume.
     */
    public int flags;

    /**
     * Puts the owner into primary, so it fits only the types whose case reads the owner from
     * primary.
     */
    public RoutedSuspendContinuation(Object obj, Continuation continuation, int i) {
        this.type = i;
        this.primary = obj;
        super(continuation);
    }

    /**
     * Type 6 reads the resolver from primary and type 7 reads it from secondary, so the overload
     * routes on that. Any type other than 6 also lands in secondary.
     */
    public RoutedSuspendContinuation(FriendMapEventsMapOverrideCityBoundsResolver friendMapEventsMapOverrideCityBoundsResolver, Continuation continuation, int i) {
        this.type = i;
        if (i != 6) {
            this.secondary = friendMapEventsMapOverrideCityBoundsResolver;
        } else {
            this.primary = friendMapEventsMapOverrideCityBoundsResolver;
        }
        super(continuation);
    }

    /**
     * Type 66 (send) reads the manager from secondary, while 67 and 68 read it from primary.
     */
    public RoutedSuspendContinuation(QuickSendsManager quickSendsManager, Continuation continuation, int i) {
        this.type = i;
        if (i != 66) {
            this.primary = quickSendsManager;
        } else {
            this.secondary = quickSendsManager;
        }
        super(continuation);
    }

    /**
     * Type 38 (fetchAvatar) takes the repository from secondary, and type 39 (updateAvatar) takes
     * it from primary.
     */
    public RoutedSuspendContinuation(AvatarProfileRepository avatarProfileRepository, Continuation continuation, int i) {
        this.type = i;
        if (i != 38) {
            this.primary = avatarProfileRepository;
        } else {
            this.secondary = avatarProfileRepository;
        }
        super(continuation);
    }

    /**
     * Only type 41 (fetchProjects) reads secondary; types 42 and 43 read primary.
     */
    public RoutedSuspendContinuation(ExploreProjectsDataSource exploreProjectsDataSource, Continuation continuation, int i) {
        this.type = i;
        if (i != 41) {
            this.primary = exploreProjectsDataSource;
        } else {
            this.secondary = exploreProjectsDataSource;
        }
        super(continuation);
    }

    /**
     * Type 3 (readMarker) reads the store from secondary, and type 4 (writeMarker) reads it from
     * primary.
     */
    public RoutedSuspendContinuation(UserPreferencesExploreFlashCacheMarkerStore userPreferencesExploreFlashCacheMarkerStore, Continuation continuation, int i) {
        this.type = i;
        if (i != 3) {
            this.primary = userPreferencesExploreFlashCacheMarkerStore;
        } else {
            this.secondary = userPreferencesExploreFlashCacheMarkerStore;
        }
        super(continuation);
    }

    /**
     * These six types are exactly the ProjectsDataSource cases that call setPrimary and read the
     * owner from secondary. Types 48 to 57 and 59 read primary. A new ProjectsDataSource case that
     * keeps its owner in secondary must be added to this list.
     */
    public RoutedSuspendContinuation(ProjectsDataSource projectsDataSource, Continuation continuation, int i) {
        this.type = i;
        if (i == 44 || i == 45 || i == 46 || i == 47 || i == 58 || i == 60) {
            this.secondary = projectsDataSource;
        } else {
            this.primary = projectsDataSource;
        }
        super(continuation);
    }

    /**
     * Records a resumed value in primary and marks the resumption. Only the cases whose owner sits
     * in secondary use it, so the owner is never overwritten.
     */
    public static void setPrimary(Object obj, RoutedSuspendContinuation routedSuspendContinuation) {
        routedSuspendContinuation.primary = obj;
        routedSuspendContinuation.flags |= Integer.MIN_VALUE;
    }

    /**
     * Mirror of setPrimary for the cases whose owner sits in primary. Both helpers make the same
     * flag update, so choosing between them only decides which field survives.
     */
    public static void setSecondary(Object obj, RoutedSuspendContinuation routedSuspendContinuation) {
        routedSuspendContinuation.secondary = obj;
        routedSuspendContinuation.flags |= Integer.MIN_VALUE;
    }

    /**
     * Receives the value the awaited call produced. Each case saves that value, then calls the
     * owner's method passing null, false or 0 for every argument except the owner and this
     * continuation. Whatever that call returns, a finished value or the suspension marker, is
     * handed back unchanged, except in case 40.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // Inside every case the store and the flag bit come before the call, because the call
        // receives this same object and both must already be in place when it runs.
        switch (this.type) {
            case 0:
                setSecondary(obj, this);
                return ((EmsGraphQLElementSource$source$1) this.primary).invoke(null, null, this);
            case 1:
                setSecondary(obj, this);
                return ((EmsGraphQLElementSourceKt$liveElementTransport$1) this.primary).request(null, null, this);
            case 2:
                setPrimary(obj, this);
                return ExploreFlashCacheInvalidation.invalidate((ExploreFlashCacheInvalidation) this.secondary, this);
            case 3:
                setPrimary(obj, this);
                return ((UserPreferencesExploreFlashCacheMarkerStore) this.secondary).readMarker(this);
            case 4:
                setSecondary(obj, this);
                // writeMarker is always re-entered with both boolean arguments false, whatever the
                // first call passed.
                return ((UserPreferencesExploreFlashCacheMarkerStore) this.primary).writeMarker(this, false, false);
            case 5:
                setSecondary(obj, this);
                return ((FlashMediaRepository) this.primary).refresh(this);
            case 6:
                setSecondary(obj, this);
                return FriendMapEventsMapOverrideCityBoundsResolver.resolveBounds((FriendMapEventsMapOverrideCityBoundsResolver) this.primary, null, this);
            case 7:
                setPrimary(obj, this);
                return ((FriendMapEventsMapOverrideCityBoundsResolver) this.secondary).loadOverride(this);
            case 8:
                setPrimary(obj, this);
                return ((GetAvatarProfilePicUseCase) this.secondary).execute(this);
            case 9:
                setSecondary(obj, this);
                return ((IgHatchCredentialStore) this.primary).getCredential(null, this);
            case 10:
                setSecondary(obj, this);
                return ((IgHatchCredentialStore) this.primary).putCredential(null, null, this);
            case 11:
                setSecondary(obj, this);
                // Cases 11, 12, 27 and 28 pass primary uncast to a static helper, so no type check
                // on the owner happens at this point.
                return TransformingFlow4.collectAny(this.primary, this);
            case 12:
                setSecondary(obj, this);
                return FlowEmitter.emitFor(this.primary, this);
            case 13:
                setPrimary(obj, this);
                return ((IgHatchSession) this.secondary).start(this);
            case 14:
                setPrimary(obj, this);
                return ((IgHatchPersistence) this.secondary).loadState(this);
            case 15:
                setPrimary(obj, this);
                return ((IgHatchPersistence) this.secondary).saveState(this);
            case 16:
                setPrimary(obj, this);
                return ((IgHatchPersistence) this.secondary).clearState(this);
            case 17:
                setPrimary(obj, this);
                return UserAIGuidanceStateStore.readState((UserAIGuidanceStateStore) this.secondary, this);
            case 18:
                setPrimary(obj, this);
                return SeenTipsStore.readSeenTips((SeenTipsStore) this.secondary, this);
            case 19:
                setSecondary(obj, this);
                return ((MetaOneBenefitEligibilityRepository) this.primary).checkEligibility(null, this);
            case 20:
                setSecondary(obj, this);
                return ((MetaOneBenefitEligibilityRepository) this.primary).fetchEligibility(null, this);
            case 21:
                setSecondary(obj, this);
                return AddProfilePhotoFragment.uploadPhoto((AddProfilePhotoFragment) this.primary, null, this);
            case 22:
                setSecondary(obj, this);
                return ((SecondaryAccountCreatorTopicsSuggestionsProvider) this.primary).fetchSuggestions(this);
            case 23:
                setSecondary(obj, this);
                return SecondaryAccountCreatorTopicsViewModel.loadSuggestions((SecondaryAccountCreatorTopicsViewModel) this.primary, null, this);
            case 24:
                setPrimary(obj, this);
                return ((NuxReelsTuningInterestsCache) this.secondary).loadInterests(this);
            case 25:
                setPrimary(obj, this);
                return YourAlgoNuxViewModel.loadPreferences((YourAlgoNuxViewModel) this.secondary, this);
            // Case 34 repeats this case exactly, as case 36 repeats 31 and case 37 repeats 32.
            case 26:
                setSecondary(obj, this);
                return ((EmittingCollector) this.primary).emit(null, this);
            case 27:
                setSecondary(obj, this);
                return ChainedFlow.collectFrom(this.primary, this);
            case 28:
                setSecondary(obj, this);
                return EventDispatcher3.emitWithoutValue(this.primary, this);
            case 29:
                setSecondary(obj, this);
                return ((NuxDisabledAsyncKeyValueStore$getBoolean$$inlined$map$1) this.primary).collect(null, this);
            case 30:
                setSecondary(obj, this);
                return ((NuxDisabledAsyncKeyValueStore$getBoolean$$inlined$map$1$2) this.primary).emit(null, this);
            case 31:
                setSecondary(obj, this);
                return ((FlowCollector5) this.primary).collect(null, this);
            case 32:
                setSecondary(obj, this);
                return ((ImageLoader2) this.primary).emit(null, this);
            case 33:
                setSecondary(obj, this);
                return ((NuxDisabledAsyncKeyValueStore$getLong$$inlined$map$1) this.primary).collect(null, this);
            case 34:
                setSecondary(obj, this);
                return ((EmittingCollector) this.primary).emit(null, this);
            case 35:
                setSecondary(obj, this);
                return ((StateFlowSource) this.primary).collect(null, this);
            case 36:
                setSecondary(obj, this);
                return ((FlowCollector5) this.primary).collect(null, this);
            case 37:
                setSecondary(obj, this);
                return ((ImageLoader2) this.primary).emit(null, this);
            case 38:
                setPrimary(obj, this);
                return AvatarProfileRepository.fetchAvatar((AvatarProfileRepository) this.secondary, null, null, this);
            case 39:
                setSecondary(obj, this);
                return AvatarProfileRepository.updateAvatar((AvatarProfileRepository) this.primary, null, null, this);
            case 40:
                setSecondary(obj, this);
                // Case 40 is the only one that inspects the result. The COROUTINE_SUSPENDED marker
                // is returned as is, so the caller suspends too. Any finished value is passed
                // through ComposeUtils2.newCell before being returned.
                Object result = ChapterPaginationCoordinator.loadNextPage((ChapterPaginationCoordinator) this.primary, this);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : ComposeUtils2.newCell(result);
            case 41:
                setPrimary(obj, this);
                return ((ExploreProjectsDataSource) this.secondary).fetchProjects(null, this);
            case 42:
                setSecondary(obj, this);
                // Like fetchChapters, fetchProjects, fetchWatchedChapters and fetchProjectPage in
                // cases 48, 49, 50 and 52, this paging call is resumed with a trailing int of 0.
                return ((ExploreProjectsDataSource) this.primary).fetchPage(null, this, 0);
            case 43:
                setSecondary(obj, this);
                return ((ExploreProjectsDataSource) this.primary).refresh(this);
            case 44:
                setPrimary(obj, this);
                return ((ProjectsDataSource) this.secondary).updateChapter(null, null, this);
            case 45:
                setPrimary(obj, this);
                return ((ProjectsDataSource) this.secondary).createProject(null, null, null, null, null, this);
            case 46:
                setPrimary(obj, this);
                return ((ProjectsDataSource) this.secondary).deleteProject(null, this);
            case 47:
                setPrimary(obj, this);
                return ((ProjectsDataSource) this.secondary).archiveProject(null, this);
            case 48:
                setSecondary(obj, this);
                return ((ProjectsDataSource) this.primary).fetchChapters(null, null, this, 0);
            case 49:
                setSecondary(obj, this);
                return ((ProjectsDataSource) this.primary).fetchProjects(null, null, this, 0);
            case 50:
                setSecondary(obj, this);
                return ((ProjectsDataSource) this.primary).fetchWatchedChapters(null, null, this, 0);
            case 51:
                setSecondary(obj, this);
                return ((ProjectsDataSource) this.primary).fetchProject(null, this);
            case 52:
                setSecondary(obj, this);
                return ((ProjectsDataSource) this.primary).fetchProjectPage(null, this, 0);
            case 53:
                setSecondary(obj, this);
                // setNotifications is resumed with false regardless of the value used on the first
                // call.
                return ((ProjectsDataSource) this.primary).setNotifications(null, this, false);
            case 54:
                setSecondary(obj, this);
                return ((ProjectsDataSource) this.primary).followProject(null, this);
            case 55:
                setSecondary(obj, this);
                return ((ProjectsDataSource) this.primary).unfollowProject(null, this);
            case 56:
                setSecondary(obj, this);
                return ((ProjectsDataSource) this.primary).reorderChapters(null, null, this);
            case 57:
                setSecondary(obj, this);
                return ((ProjectsDataSource) this.primary).moveChapter(null, null, this);
            case 58:
                setPrimary(obj, this);
                return ((ProjectsDataSource) this.secondary).updateProject(null, null, null, this);
            case 59:
                setSecondary(obj, this);
                return ((ProjectsDataSource) this.primary).createChapter(null, null, null, null, this);
            case 60:
                setPrimary(obj, this);
                return ((ProjectsDataSource) this.secondary).markWatched(null, this);
            case 61:
                setPrimary(obj, this);
                return ((ProjectsRepository) this.secondary).refreshProjects(this);
            case 62:
                setSecondary(obj, this);
                return SharedPreferencesWatchedStateStore.readWatchedState((SharedPreferencesWatchedStateStore) this.primary, null, this);
            case 63:
                setSecondary(obj, this);
                // The continuation is third of five arguments here rather than last. Argument
                // positions differ per method and must be copied exactly when a case is added.
                return ((ChapterDeletionUseCase) this.primary).deleteChapter(null, null, this, null, null);
            case 64:
                setSecondary(obj, this);
                return AICoachViewModel.sendMessage((AICoachViewModel) this.primary, null, null, this);
            case 65:
                setSecondary(obj, this);
                return ((DefaultAICoachProjectCreator) this.primary).createProject(null, this);
            case 66:
                setPrimary(obj, this);
                return ((QuickSendsManager) this.secondary).send(null, null, this);
            case 67:
                setSecondary(obj, this);
                return ((QuickSendsManager) this.primary).loadRecipients(null, this);
            case 68:
                setSecondary(obj, this);
                return ((QuickSendsManager) this.primary).undoSend(null, this);
            case 69:
                setSecondary(obj, this);
                // The owner is the third argument, after two nulls, with the continuation last.
                return QuickSendsShareSheetIntegration.shareToRecipient(null, null, (QuickSendsShareSheetIntegration) this.primary, this);
            // Every type not matched above, including 70 and any negative value, calls
            // shareToThread, so an unexpected type reaches this method instead of being rejected.
            default:
                setSecondary(obj, this);
                return QuickSendsShareSheetIntegration.shareToThread(null, null, (QuickSendsShareSheetIntegration) this.primary, this);
        }
    }

    /**
     * Builds a continuation whose owner goes into secondary by way of the four-argument
     * constructor. The 42 passed there is never read.
     */
    public static RoutedSuspendContinuation create(Object obj, Continuation continuation, int i) {
        return new RoutedSuspendContinuation(obj, continuation, i, 42);
    }

    /**
     * The extra int only separates this overload from the three-argument one that fills primary;
     * it is not stored anywhere.
     */
    public RoutedSuspendContinuation(Object obj, Continuation continuation, int i, int i2) {
        this.type = i;
        this.secondary = obj;
        super(continuation);
    }
}

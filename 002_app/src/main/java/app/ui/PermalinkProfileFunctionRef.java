/*
 * Packs many zero-argument callbacks into one Function0 class. Each instance holds a receiver and
 * an index: the constructor uses the index to pick the owner class, member name and JVM signature
 * it hands to FunctionReferenceBase, and invoke() switches on the same index to run the matching
 * action on that receiver. Most branches cast the receiver, call one method and return
 * Unit.INSTANCE, while getter-style branches return the value they read. Many branches update
 * ObservableState values through compare-and-set retry loops, write preferences or log analytics
 * events. The ads branch (case 19) builds two more instances of this class, with indices 24 and
 * 25, as cleanup callbacks for its failure report.
 */
package app.ui;

import com.dalnera.barcelona.permalink.data.repository.PermalinkScreenCoordinator;
import com.dalnera.barcelona.permalink.viewmodel.ads.PermalinkAdsStateHolder;
import com.dalnera.barcelona.profile.editor.ProfileEditorViewModel;
import com.dalnera.barcelona.profile.editor.ProfilePodcastsEditorViewModel;
import com.dalnera.barcelona.profile.viewmodel.PodcastOnboardingViewModel;
import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel;
import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * The base class keeps the receiver, and invoke() reads it back as this.receiver, so the object
 * passed to the constructor is the one every call acts on. Its type is not checked when the
 * instance is built.
 */
public final class PermalinkProfileFunctionRef extends FunctionReferenceBase implements Function0 {
    /**
     * Chooses both the metadata picked in the constructor and the branch taken in invoke(). Being
     * final, it fixes one instance to one action for its whole life. Values 0 to 70 have their own
     * branches in both switches; every other value, negative ones included, falls to the default
     * branches.
     */
    public final int index;

    /**
     * Neither the index nor the receiver is validated here. A receiver of the wrong type only
     * fails later, with ClassCastException, when invoke() casts it to the type its branch expects.
     */
    public PermalinkProfileFunctionRef(Object receiver, int index) {
        Class owner;
        String name;
        String signature;
        // Each case here is paired with the invoke() case of the same number. Adding, removing or
        // renumbering an action therefore means editing both switches together, or the recorded
        // metadata and the behaviour drift apart.
        switch (index) {
            case 0:
                owner = FeedRefreshHolder.class;
                name = "refresh";
                // Signatures use JVM descriptor form: ()V is a no-argument void method, ()Z
                // returns a boolean, ()J returns a long, and ()Lpkg/Type; returns an object of
                // that class. The descriptor must match the named member exactly, including any
                // suffix on its name.
                signature = "refresh()V";
                break;
            case 1:
                owner = FeedRefreshHolder.class;
                name = "loadNextPage";
                signature = "loadNextPage()V";
                break;
            case 2:
                owner = FeedPager.class;
                name = "loadNextPage";
                signature = "loadNextPage()V";
                break;
            case 3:
                owner = BackdropUpdater.class;
                name = "update";
                signature = "update()V";
                break;
            case 4:
                owner = BackdropUpdater.class;
                name = "load";
                signature = "load()V";
                break;
            case 5:
                owner = DiscoveryViewerController.class;
                name = "shouldSuspendFeed";
                // The member name and the name inside the descriptor differ here: the descriptor
                // carries the suffixed form, while name holds the plain form.
                signature = "shouldSuspendFeed$fbandroid_java_com_dalnera_barcelona_mainactivity_tabsscreen_tabsscreen()Z";
                break;
            case 6:
                owner = DiscoveryViewerController.class;
                // Unlike the other branches, the name is fetched at run time from StringTable
                // entry 294 rather than written as a literal, so this branch's metadata depends on
                // that table.
                name = StringTable.get(294);
                signature = "backdrop$fbandroid_java_com_dalnera_barcelona_mainactivity_tabsscreen_tabsscreen()Landroidx/compose/ui/graphics/ImageBitmap;";
                break;
            case 7:
                owner = DiscoveryViewerController.class;
                name = "revealSourceBounds";
                signature = "revealSourceBounds$fbandroid_java_com_dalnera_barcelona_mainactivity_tabsscreen_tabsscreen()Landroidx/compose/ui/geometry/Rect;";
                break;
            case 8:
                owner = DiscoveryViewerController.class;
                name = "shouldUseBackdropTransitions";
                signature = "shouldUseBackdropTransitions$fbandroid_java_com_dalnera_barcelona_mainactivity_tabsscreen_tabsscreen()Z";
                break;
            case 9:
                owner = LoadMoreController.class;
                name = "refresh";
                signature = "refresh()V";
                break;
            // Cases 10 and 11 record identical metadata, and invoke() handles both the same way,
            // by returning the static LazyStringHolder value.
            case 10:
                owner = LazyStringHolder.class;
                name = "getVersioningId";
                signature = "getVersioningId()Ljava/lang/String;";
                break;
            case 11:
                owner = LazyStringHolder.class;
                name = "getVersioningId";
                signature = "getVersioningId()Ljava/lang/String;";
                break;
            case 12:
                owner = LiveChatHubViewModel.class;
                name = "pullToRefresh";
                signature = "pullToRefresh()V";
                break;
            case 13:
                owner = RequestHolder3.class;
                name = "close";
                signature = "close()V";
                break;
            case 14:
                owner = PermalinkScreenCoordinator.class;
                name = "isNewMediaWriter";
                signature = "isNewMediaWriter()Z";
                break;
            case 15:
                owner = RelatedConversationsSessionProvider.class;
                name = "openSession";
                signature = "openSession()Lcom/dalnera/barcelona/relatedconversation/data/repository/RelatedConversationsSession;";
                break;
            case 16:
                owner = FeedViewModel3.class;
                name = "onInlineComposerUserDismissed";
                signature = "onInlineComposerUserDismissed()V";
                break;
            case 17:
                owner = OrganicRowsReuse.class;
                name = "canReuseOrganicRows";
                signature = "canReuseOrganicRows()Z";
                break;
            case 18:
                owner = UptimeClock.class;
                name = "uptimeMillis";
                signature = "uptimeMillis()J";
                break;
            case 19:
                owner = PermalinkAdsStateHolder.class;
                name = "onAdsSurfaceChanged";
                signature = "onAdsSurfaceChanged()V";
                break;
            case 20:
                owner = ActionMenuController.class;
                name = "showActionMenuButton";
                signature = "showActionMenuButton()Z";
                break;
            case 21:
                owner = FeedViewModel3.class;
                name = "postIds";
                signature = "postIds()Lcom/dalnera/barcelona/permalink/data/model/PermalinkPostIds;";
                break;
            case 22:
                owner = FeedViewModel3.class;
                name = "postIds";
                signature = "postIds()Lcom/dalnera/barcelona/permalink/data/model/PermalinkPostIds;";
                break;
            // Indices 23, 24 and 26 all describe AdsSurfaceController.onSurfaceReset, and 25 and
            // 27 both describe Repository2.clearInjectedAds. Each index has its own branch in
            // invoke() that runs the same call, and case 19 of invoke() builds instances with 24
            // and 25 directly.
            case 23:
                owner = AdsSurfaceController.class;
                name = "onSurfaceReset";
                signature = "onSurfaceReset()V";
                break;
            case 24:
                owner = AdsSurfaceController.class;
                name = "onSurfaceReset";
                signature = "onSurfaceReset()V";
                break;
            case 25:
                owner = Repository2.class;
                name = "clearInjectedAds";
                signature = "clearInjectedAds()V";
                break;
            case 26:
                owner = AdsSurfaceController.class;
                name = "onSurfaceReset";
                signature = "onSurfaceReset()V";
                break;
            case 27:
                owner = Repository2.class;
                name = "clearInjectedAds";
                signature = "clearInjectedAds()V";
                break;
            case 28:
                owner = ProfileEditorViewModel.class;
                name = "showSportTeamProfileFlairPicker";
                signature = "showSportTeamProfileFlairPicker()V";
                break;
            case 29:
                owner = ProfileEditorViewModel.class;
                name = "dismissSportTeamProfileFlairPicker";
                signature = "dismissSportTeamProfileFlairPicker()V";
                break;
            case 30:
                owner = ProfileEditorViewModel.class;
                name = "dismissSportTeamProfileFlairSharePrompt";
                signature = "dismissSportTeamProfileFlairSharePrompt()V";
                break;
            case 31:
                owner = ProfileEditorViewModel.class;
                name = "dismissHomeCoverSettingSheet";
                signature = "dismissHomeCoverSettingSheet()V";
                break;
            case 32:
                owner = ProfileEditorViewModel.class;
                name = "dismissProfileUpdateUpsell";
                signature = "dismissProfileUpdateUpsell()V";
                break;
            case 33:
                owner = ProfileEditorViewModel.class;
                name = "postProfileUpdate";
                signature = "postProfileUpdate()V";
                break;
            case 34:
                owner = ProfileEditorViewModel.class;
                name = "resetMbsPrivacyDialog";
                signature = "resetMbsPrivacyDialog()V";
                break;
            case 35:
                owner = ProfileEditorViewModel.class;
                name = "openCoverGifPicker";
                signature = "openCoverGifPicker()V";
                break;
            case 36:
                owner = ProfileEditorViewModel.class;
                name = "dismissCoverGifPicker";
                signature = "dismissCoverGifPicker()V";
                break;
            case 37:
                owner = ProfileEditorViewModel.class;
                name = "retryProfilePets";
                signature = "retryProfilePets()V";
                break;
            case 38:
                owner = ProfileEditorViewModel.class;
                name = "onDoneButtonClick";
                signature = "onDoneButtonClick()V";
                break;
            case 39:
                owner = ProfileEditorViewModel.class;
                name = "onProfileUpdatePostPreviewSeen";
                signature = "onProfileUpdatePostPreviewSeen()V";
                break;
            case 40:
                owner = ProfileEditorViewModel.class;
                name = "showSportTeamProfileFlairPicker";
                signature = "showSportTeamProfileFlairPicker()V";
                break;
            case 41:
                owner = NewsletterEditorViewModel.class;
                name = "onBack";
                signature = "onBack()V";
                break;
            case 42:
                owner = NewsletterEditorViewModel.class;
                name = "onDonePressed";
                signature = "onDonePressed()V";
                break;
            case 43:
                owner = NewsletterEditorViewModel.class;
                name = "onRemoveNewsletterButtonClicked";
                signature = "onRemoveNewsletterButtonClicked()V";
                break;
            case 44:
                owner = NewsletterEditorViewModel.class;
                name = "cancelDiscardChanges";
                signature = "cancelDiscardChanges()V";
                break;
            case 45:
                owner = NewsletterEditorViewModel.class;
                name = "cancelDiscardChanges";
                signature = "cancelDiscardChanges()V";
                break;
            case 46:
                owner = NewsletterEditorViewModel.class;
                name = "onRemoveNewsletterConfirmed";
                signature = "onRemoveNewsletterConfirmed()V";
                break;
            case 47:
                owner = NewsletterEditorViewModel.class;
                name = "onRemoveNewsletterCancelled";
                signature = "onRemoveNewsletterCancelled()V";
                break;
            case 48:
                owner = NewsletterEditorViewModel.class;
                name = "onBack";
                signature = "onBack()V";
                break;
            case 49:
                owner = ProfilePodcastsEditorViewModel.class;
                name = "onBack";
                signature = "onBack()V";
                break;
            case 50:
                owner = ProfilePodcastsEditorViewModel.class;
                name = "onDonePressed";
                signature = "onDonePressed()V";
                break;
            case 51:
                owner = PodcastProfileEditor.class;
                name = "onDoneButtonClick";
                signature = "onDoneButtonClick()V";
                break;
            case 52:
                owner = PodcastOnboardingViewModel.class;
                name = "onSkipRemindersClicked";
                signature = "onSkipRemindersClicked()V";
                break;
            case 53:
                owner = ProfileViewModel.class;
                name = "onCloseThreadsSetupPromptVisitEnded";
                signature = "onCloseThreadsSetupPromptVisitEnded()V";
                break;
            case 54:
                owner = ProfileViewModel.class;
                name = "dismissHomeCoverSettingSheet";
                signature = "dismissHomeCoverSettingSheet()V";
                break;
            case 55:
                owner = ProfileViewModel.class;
                name = "dismissProfileUpdateUpsell";
                signature = "dismissProfileUpdateUpsell()V";
                break;
            case 56:
                owner = ProfileViewModel.class;
                name = "postProfileUpdate";
                signature = "postProfileUpdate()V";
                break;
            case 57:
                owner = ProfileViewModel.class;
                name = "onFavoriteNotifMenuDismiss";
                signature = "onFavoriteNotifMenuDismiss()V";
                break;
            case 58:
                owner = ProfileViewModel.class;
                name = "logPodcastProfileImpression";
                signature = "logPodcastProfileImpression()V";
                break;
            case 59:
                owner = ProfileViewModel.class;
                name = "logProfilePetTap";
                signature = "logProfilePetTap()V";
                break;
            case 60:
                owner = ProfileViewModel.class;
                name = "onDismissCityBadgeUpsell";
                signature = "onDismissCityBadgeUpsell()V";
                break;
            case 61:
                owner = ProfileViewModel.class;
                name = "hideCoverPhotoUpsell";
                signature = "hideCoverPhotoUpsell()V";
                break;
            case 62:
                owner = ProfileViewModel.class;
                name = "onFeedLoaded";
                signature = "onFeedLoaded()V";
                break;
            case 63:
                owner = ProfileViewModel.class;
                name = "onFeedLoadFailed";
                signature = "onFeedLoadFailed()V";
                break;
            case 64:
                owner = ProfileViewModel.class;
                name = "isPostsDataEmpty";
                signature = "isPostsDataEmpty()Z";
                break;
            case 65:
                owner = ProfileViewModel.class;
                name = "onDismissCloseThreadsSetupPrompt";
                signature = "onDismissCloseThreadsSetupPrompt()V";
                break;
            case 66:
                owner = ProfileViewModel.class;
                name = "onCloseThreadsSetupPromptImpression";
                signature = "onCloseThreadsSetupPromptImpression()V";
                break;
            case 67:
                owner = ProfileViewModel.class;
                name = "hideCoverPhotoUpsell";
                signature = "hideCoverPhotoUpsell()V";
                break;
            case 68:
                owner = ProfileViewModel.class;
                name = "refreshProfileRows";
                signature = "refreshProfileRows()V";
                break;
            case 69:
                owner = ProfileViewModel.class;
                name = "refreshPodcastOnboardingRssState";
                signature = "refreshPodcastOnboardingRssState()V";
                break;
            case 70:
                owner = ProfileViewModel.class;
                name = "refreshProfileRows";
                signature = "refreshProfileRows()V";
                break;
            // Reached for any index other than 0 to 70. Owner, name and signature are still all
            // assigned here, which keeps the three locals definitely assigned before the super
            // call below.
            default:
                owner = ProfileViewModel.class;
                name = "refreshPodcastOnboardingRssState";
                signature = "refreshPodcastOnboardingRssState()V";
                break;
        }
        // Placed after the switch, because Java requires owner, name and signature to be
        // definitely assigned before use, and every branch, default included, sets all three. Both
        // 0 arguments are the same for every instance.
        super(0, receiver, owner, name, signature, 0);
        // The index is stored only after the base constructor has returned. Code run by that
        // constructor would therefore still see the default value 0 in this field.
        this.index = index;
    }

    /**
     * Each branch casts this.receiver to the type the constructor recorded for the same index.
     * Branches for void targets return Unit.INSTANCE because Function0 must return an Object.
     * Value branches return the boxed result, such as a Boolean, Long or String.
     */
    @Override
    public final Object invoke() {
        switch (this.index) {
            // Cases 0 and 1 act through the holder's pager field rather than on the holder itself,
            // so a holder whose pager is null throws NullPointerException here.
            case 0:
                ((FeedRefreshHolder) this.receiver).pager.refresh();
                return Unit.INSTANCE;
            case 1:
                ((FeedRefreshHolder) this.receiver).pager.loadNextPage();
                return Unit.INSTANCE;
            case 2:
                ((FeedPager) this.receiver).loadNextPage();
                return Unit.INSTANCE;
            // Does nothing unless a save request is pending and the state reports ready. When both
            // hold, the state is updated first and only then is the save action launched, with the
            // request and the normalized name captured from the first snapshot.
            case 3: {
                BackdropUpdater backdropUpdater = (BackdropUpdater) this.receiver;
                ObservableState stateFlow = backdropUpdater.stateFlow;
                ProfileNameState profileNameState = (ProfileNameState) stateFlow.getValue();
                NameSaveRequest nameSaveRequest = profileNameState.pendingSave;
                if (nameSaveRequest != null && profileNameState.isReady()) {
                    // The name is normalized from the snapshot that passed the check above, before
                    // the state is rewritten, so the text sent to the save action is the one
                    // present when that check succeeded.
                    String trimmed = ComposeUtils.normalize(profileNameState.name);
                    // Compare-and-set retry loop: read the latest value, build a copy that keeps
                    // its pendingSave, name, isSaving and nameChanged, passes null first and true
                    // in the fifth slot, then retry whenever another writer changed the state
                    // between the read and the swap.
                    while (true) {
                        Object value = stateFlow.getValue();
                        ProfileNameState profileNameState2 = (ProfileNameState) value;
                        if (stateFlow.compareAndSet(value, ProfileNameState.copy(null, profileNameState2.pendingSave, profileNameState2.name, profileNameState2.isSaving, true, profileNameState2.nameChanged))) {
                            break;
                        }
                    }
                    // The save action is built from nameSaveRequest and trimmed as captured before
                    // the loop, not re-read from the updated state, and is launched in the scope
                    // tied to this updater.
                    LaunchScope scope = ScopeProvider2.scopeOf(backdropUpdater);
                    CollectionUtils4.launchIn(ActionFactory2.createAction(nameSaveRequest, backdropUpdater, trimmed, null, 39), scope);
                }
                return Unit.INSTANCE;
            }
            case 4:
                ((BackdropUpdater) this.receiver).load();
                return Unit.INSTANCE;
            // Cases 5 to 8 only read a state holder on the controller and return its current value
            // as the function result; nothing is written and no side effect runs.
            case 5:
                return ((DiscoveryViewerController) this.receiver).viewerState.getValue();
            case 6:
                return ((DiscoveryViewerController) this.receiver).selectedThread.getValue();
            case 7:
                return ((DiscoveryViewerController) this.receiver).pendingThreads.getValue();
            case 8:
                return ((DiscoveryViewerController) this.receiver).isOpening.getValue();
            case 9:
                ((LoadMoreController) this.receiver).refresh();
                return Unit.INSTANCE;
            // Cases 10 and 11 ignore the receiver entirely and return the static value from
            // LazyStringHolder.getLazyString().
            case 10:
                return LazyStringHolder.getLazyString();
            case 11:
                return LazyStringHolder.getLazyString();
            case 12:
                ((LiveChatHubViewModel) this.receiver).refreshInbox();
                return Unit.INSTANCE;
            case 13:
                RequestHolder3.close((RequestHolder3) this.receiver);
                return Unit.INSTANCE;
            // The writer reference is loaded into the coordinator's shared AtomicReference first
            // and read back afterwards, so the get() below sees the reference after the load has
            // run. The boolean result comes from comparing that writer with the coordinator.
            case 14: {
                PermalinkScreenCoordinator coordinator = (PermalinkScreenCoordinator) this.receiver;
                AtomicReference writerReference = coordinator.writerHolder.writerState.currentWriter;
                WriterRefLoader.load(null, coordinator, writerReference);
                return CollectionUtils4.isMatchingWriter(writerReference.get(), coordinator);
            }
            // Every call builds a new session. It takes the next value from the static
            // SessionCounter.ids, so if the counter held 4 the new session gets id 5, wraps it in
            // a session object, and registers that session in the provider's map under its id
            // before returning it.
            case 15: {
                RelatedConversationsSessionProvider sessionProvider = (RelatedConversationsSessionProvider) this.receiver;
                long sessionId = SessionCounter.ids.incrementAndGet();
                SessionCounter sessionCounter = new SessionCounter();
                sessionCounter.id = sessionId;
                // The id is assigned to the counter before this write to DUMMY_VOLATILE and before
                // the counter is handed to the session constructor; keep the assignment above
                // both.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                RelatedConversationsSession relatedConversationsSession = new RelatedConversationsSession(sessionCounter);
                sessionProvider.sessions.put(relatedConversationsSession.id, relatedConversationsSession);
                return relatedConversationsSession;
            }
            // Terminates the inline composer's session only while its isReady flag is false. When
            // the composer is ready, the call leaves it untouched and just returns Unit.INSTANCE.
            case 16: {
                InlineComposerController inlineComposerController = ((FeedViewModel3) this.receiver).composer;
                if (!inlineComposerController.isReady) {
                    InlineComposerController.terminateSession(inlineComposerController, true);
                }
                return Unit.INSTANCE;
            }
            case 17:
                return ((OrganicRowsReuse) this.receiver).canReuseProvider.invoke();
            // The only branch with a long result, matching the ()J descriptor recorded for index
            // 18; the value comes back already boxed.
            case 18:
                return InteropHelpers.uptimeMillisBoxed();
            // Reconciles the permalink ads surface with its ads state. There is nothing to do
            // without a snapshot. When the state was marked errored, the failure is reported and
            // cleanup is handed off. Otherwise the sink is reset, the repository flushed, its
            // placement events replayed into analytics, and a surface_reconciled event logged when
            // the generation or ad count changed.
            case 19: {
                PermalinkAdsStateHolder permalinkAdsStateHolder = (PermalinkAdsStateHolder) this.receiver;
                AdsSurfaceSnapshot snapshot = permalinkAdsStateHolder.snapshotProvider.current();
                if (snapshot != null) {
                    AdsSurfaceController surface = snapshot.surface;
                    Repository2 repository = snapshot.ads;
                    // The snapshot's ads object is used both as a Repository2 and, through this
                    // cast, as a PermalinkAdsSurfaceState. Both variables refer to the same
                    // object, so fields read through surfaceState reflect what the repository
                    // calls do to it.
                    PermalinkAdsSurfaceState surfaceState = (PermalinkAdsSurfaceState) repository;
                    // The errored flag is read and cleared before branching, so a second call
                    // right after an errored one takes the normal path.
                    boolean wasErrored = surfaceState.errored;
                    surfaceState.errored = false;
                    if (wasErrored) {
                        // No events are replayed in the error case. The two callbacks passed are
                        // new instances of this class: index 24 calls the surface's onSurfaceReset
                        // and index 25 clears the repository, so changing those branches changes
                        // the recovery done here.
                        PermalinkAdsStateHolder.reportFailure("failed to reset permalink ACP after a reset request", new PermalinkProfileFunctionRef(surface, 24), new PermalinkProfileFunctionRef(repository, 25));
                    } else {
                        // Normal path order: reset the sink, check the logger, flush the
                        // repository, then walk getAll(). Events are read only after the flush has
                        // run.
                        surface.sink.reset();
                        AnalyticsLogger6 analyticsLogger = permalinkAdsStateHolder.logger;
                        ArgChecks.checkParameter(analyticsLogger, 2);
                        repository.flush();
                        Iterator iterator = repository.getAll().iterator();
                        while (iterator.hasNext()) {
                            Integer renderedPostIndex = null;
                            PlacementEvent placementEvent = (PlacementEvent) iterator.next();
                            // Computed once per event and reused in the logging chain below, where
                            // reoffer events are handled by the second branch.
                            boolean isReoffer = placementEvent instanceof PlacementReofferEvent;
                            if (isReoffer) {
                                PlacementReofferEvent placementReofferEvent = (PlacementReofferEvent) placementEvent;
                                // A reoffer event the repository no longer contains is skipped
                                // entirely: it is neither checked for placement nor logged.
                                if (!repository.contains(placementReofferEvent)) {
                                    continue;
                                }
                                String str = placementReofferEvent.adId;
                                // Stays false when findById returns no seam for the ad id, so a
                                // missing seam counts as a reoffer that could not be placed.
                                boolean placed = false;
                                ReplySeam replySeamFindById = repository.findById(str);
                                if (replySeamFindById != null) {
                                    // Looked up by the same ad id and kept for the
                                    // placement_reoffered entry below. It stays null when
                                    // findByName returns null, and then the log carries a null
                                    // rendered_post_index.
                                    RenderedPostIndex renderedPostIndexFindByName = repository.findByName(str);
                                    if (renderedPostIndexFindByName != null) {
                                        renderedPostIndex = renderedPostIndexFindByName.value;
                                    }
                                    placed = surface.isPlaceable(replySeamFindById.key);
                                }
                                // A reoffer that cannot be placed ends the whole pass. It logs,
                                // reports, releases the repository and returns, so later events
                                // are not logged and the pending and reconcile steps below do not
                                // run.
                                if (!placed) {
                                    // Count the injected ads that were already impressed.
                                    List injectedAds = surfaceState.placements.items;
                                    int iImpressedAdCount = 0;
                                    for (InjectedAd injectedAd : (List<InjectedAd>) injectedAds) {
                                        // The increment only runs for impressed ads; for three
                                        // injected ads of which two are impressed, the count is 2.
                                        // If the count ever wrapped past Integer.MAX_VALUE to a
                                        // negative value, the code throws instead of logging a
                                        // wrong number.
                                        if (injectedAd.state.impressed && ++iImpressedAdCount < 0) {
                                            CollectionHelpers.throwCountOverflow();
                                            throw ErrorFactory.createAndThrow();
                                        }
                                    }
                                    AnalyticsLogger6 failureLogger = permalinkAdsStateHolder.logger;
                                    // Logging on the shared logger happens under its monitor, the
                                    // same lock that the per-event logging and the reconcile block
                                    // below take.
                                    synchronized (failureLogger) {
                                        AnalyticsLogger6.logEvent(failureLogger, "movable_ad_reoffer_failure", AnalyticsLogger6.extrasOf(CollectionUtils4.pair("ad_id", str), ComposeRenderHelpers.boxWithInt("impressed_ad_count", iImpressedAdCount)));
                                    }
                                    // The same ad id and impressed count are sent as a critical
                                    // report; the NanAction is built from those two values and the
                                    // constant 4.
                                    ConfigManager.INSTANCE.report(Constants2.CRITICAL_CATEGORY, "PermalinkAdsUseCase: movable ad reoffer failed; stopping placement", new NanAction(iImpressedAdCount, str, 4));
                                    // Release only happens on this early-exit path; the normal
                                    // path below never calls it.
                                    repository.release();
                                    return Unit.INSTANCE;
                                }
                            }
                            // Each event is logged only while the logger has a reconcile state.
                            // With reconcileState null, events are still consumed from the
                            // iterator and reoffers are still checked, but nothing is logged for
                            // them.
                            synchronized (analyticsLogger) {
                                ArgChecks.checkParameter(placementEvent, 0);
                                if (analyticsLogger.reconcileState != null) {
                                    if (placementEvent instanceof PlacementMovedEvent) {
                                        PlacementMovedEvent placementMovedEvent = (PlacementMovedEvent) placementEvent;
                                        KeyValue adIdEntry = new KeyValue("ad_id", placementMovedEvent.adId);
                                        AdAnchor anchor = placementMovedEvent.anchor;
                                        String primaryId = anchor.primaryId;
                                        // Null anchor parts become empty strings, so the anchor
                                        // value always has the form primary|secondary. A primary
                                        // of p1 with no secondary logs "p1|".
                                        String secondaryId = "";
                                        if (primaryId == null) {
                                            primaryId = "";
                                        }
                                        String anchorSecondary = anchor.secondaryId;
                                        if (anchorSecondary != null) {
                                            secondaryId = anchorSecondary;
                                        }
                                        KeyValue[] entries = new KeyValue[2];
                                        entries[0] = adIdEntry;
                                        entries[1] = new KeyValue("anchor", StringHelpers.concat(primaryId, "|", secondaryId));
                                        AnalyticsLogger6.logEvent(analyticsLogger, "placement_moved", AnalyticsLogger6.extrasOf(entries));
                                    } else if (isReoffer) {
                                        KeyValue[] entries = new KeyValue[4];
                                        PlacementReofferEvent placementReofferEvent = (PlacementReofferEvent) placementEvent;
                                        entries[0] = new KeyValue("ad_id", placementReofferEvent.adId);
                                        entries[1] = new KeyValue("placement_sequence", placementReofferEvent.placementSequence);
                                        entries[2] = new KeyValue("permalink_post_offset", placementReofferEvent.postOffset);
                                        entries[3] = new KeyValue("rendered_post_index", renderedPostIndex);
                                        AnalyticsLogger6.logEvent(analyticsLogger, "placement_reoffered", AnalyticsLogger6.extrasOf(entries));
                                    } else if (placementEvent instanceof AdUnsafeEvent) {
                                        AdUnsafeEvent adUnsafeEvent = (AdUnsafeEvent) placementEvent;
                                        KeyValue adIdEntry = new KeyValue("ad_id", adUnsafeEvent.adId);
                                        int reasonCode = adUnsafeEvent.reason.intValue();
                                        // Maps the numeric reason: 1 gives BLOCKLIST, 2 gives
                                        // TOMBSTONE, and any other value, such as 0 or 3, gives
                                        // BRAND_SAFETY.
                                        String failureReason = reasonCode != 1 ? reasonCode != 2 ? "BRAND_SAFETY" : "TOMBSTONE" : "BLOCKLIST";
                                        AnalyticsLogger6.logEvent(analyticsLogger, "observed_ad_unsafe", AnalyticsLogger6.extrasOf(adIdEntry, new KeyValue("failure_reason", failureReason)));
                                    } else if (placementEvent instanceof PinnedClusterEvent) {
                                        PinnedClusterEvent pinnedClusterEvent = (PinnedClusterEvent) placementEvent;
                                        List adIds = pinnedClusterEvent.adIds;
                                        String secondaryId = "";
                                        // The ad ids are joined with "," as the separator; for ids
                                        // a1 and a2, pinned_cluster_size below is 2.
                                        KeyValue adIdsEntry = new KeyValue("ad_ids", TextJoiner.join(",", "", "", adIds));
                                        AdAnchor anchor = pinnedClusterEvent.anchor;
                                        String primaryId = anchor.primaryId;
                                        if (primaryId == null) {
                                            primaryId = "";
                                        }
                                        String anchorSecondary = anchor.secondaryId;
                                        if (anchorSecondary != null) {
                                            secondaryId = anchorSecondary;
                                        }
                                        KeyValue[] entries = new KeyValue[3];
                                        entries[0] = adIdsEntry;
                                        entries[1] = new KeyValue("anchor", StringHelpers.concat(primaryId, "|", secondaryId));
                                        Integer clusterSize = adIds.size();
                                        entries[2] = new KeyValue("pinned_cluster_size", clusterSize);
                                        AnalyticsLogger6.logEvent(analyticsLogger, "pinned_cluster", AnalyticsLogger6.extrasOf(entries));
                                    } else {
                                        // PinnedGapViolationEvent is the last subtype this chain
                                        // expects. Any other event type throws from
                                        // noWhenBranchMatched and aborts the pass, so a new event
                                        // class needs its own branch here.
                                        if (!(placementEvent instanceof PinnedGapViolationEvent)) {
                                            throw CollectionUtils4.noWhenBranchMatched();
                                        }
                                        KeyValue[] entries = new KeyValue[4];
                                        PinnedGapViolationEvent gapViolationEvent = (PinnedGapViolationEvent) placementEvent;
                                        entries[0] = new KeyValue("ad_id", gapViolationEvent.adId);
                                        entries[1] = new KeyValue("previous_ad_id", gapViolationEvent.previousAdId);
                                        entries[2] = new KeyValue("actual_gap", gapViolationEvent.actualGap);
                                        entries[3] = new KeyValue("required_gap", gapViolationEvent.requiredGap);
                                        AnalyticsLogger6.logEvent(analyticsLogger, "pinned_gap_violation", AnalyticsLogger6.extrasOf(entries));
                                    }
                                }
                            }
                        }
                        // Only when the surface state is pending does the sink get a count: the
                        // repository's priority, unboxed to int, sent after an
                        // onSurfaceContentUpdated event is recorded.
                        if (surfaceState.pending) {
                            int iUnboxInt = ValueUtils.unboxInt(repository.getPriority());
                            AdsSurfaceController.recordEvent(surface, "onSurfaceContentUpdated");
                            surface.sink.onCountChanged(iUnboxInt);
                        }
                        // The placement index is narrowed to int so it can be compared with the
                        // generation stored from the last surface_reconciled log.
                        int i2 = (int) surfaceState.placementIndex.value;
                        Integer priority = repository.getPriority();
                        int size = surfaceState.placements.items.size();
                        synchronized (analyticsLogger) {
                            SurfaceReconcileState surfaceReconcileState = analyticsLogger.reconcileState;
                            // A missing or stale reconcile state suppresses the surface_reconciled
                            // event completely.
                            if (surfaceReconcileState != null && !surfaceReconcileState.isStale) {
                                Number lastGeneration = surfaceReconcileState.generation;
                                Number lastCount = surfaceReconcileState.count;
                                // Logs only when the generation or the injected ad count differs
                                // from the last logged pair. With a stored generation 3 and count
                                // 2, a pass with index 3 and 2 placements logs nothing, while
                                // index 4 with 2 placements logs. A null stored value always
                                // counts as changed.
                                boolean unchanged = lastGeneration != null && lastGeneration.intValue() == i2
                                        && lastCount != null && lastCount.intValue() == size;
                                if (!unchanged) {
                                    Integer generation = i2;
                                    KeyValue generationEntry = CollectionUtils4.pair("snapshot_generation", generation);
                                    KeyValue deepestSeenEntry = CollectionUtils4.pair("deepest_seen_reply_index", priority);
                                    Integer injectedAdCount = size;
                                    // The new generation and count are stored only on the state
                                    // object returned by logEvent, and only when it is non-null,
                                    // so the next pass compares against what was just logged.
                                    SurfaceReconcileState surfaceReconcileState2 = AnalyticsLogger6.logEvent(analyticsLogger, "surface_reconciled", AnalyticsLogger6.extrasOf(StringResolver2.buildPairs("injected_ad_count", injectedAdCount, generationEntry, deepestSeenEntry)));
                                    if (surfaceReconcileState2 != null) {
                                        surfaceReconcileState2.generation = generation;
                                        surfaceReconcileState2.count = injectedAdCount;
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 20:
                return ActionMenuController.stateOf((ActionMenuController) this.receiver).showActionMenuButton;
            case 21:
                return FeedViewModel3.postIds((FeedViewModel3) this.receiver);
            case 22:
                return FeedViewModel3.postIds((FeedViewModel3) this.receiver);
            case 23:
                ((AdsSurfaceController) this.receiver).onSurfaceReset();
                return Unit.INSTANCE;
            case 24:
                ((AdsSurfaceController) this.receiver).onSurfaceReset();
                return Unit.INSTANCE;
            case 25:
                ((Repository2) this.receiver).clear();
                return Unit.INSTANCE;
            case 26:
                ((AdsSurfaceController) this.receiver).onSurfaceReset();
                return Unit.INSTANCE;
            case 27:
                ((Repository2) this.receiver).clear();
                return Unit.INSTANCE;
            case 28:
                ((ProfileEditorViewModel) this.receiver).showSportTeamProfileFlairPicker();
                return Unit.INSTANCE;
            // Retry loop that swaps cardFlow for a copy made by ShareCardState.copy with a null
            // value, 0 and a fixed mask, repeating until no other writer changed cardFlow between
            // the read and the swap.
            case 29: {
                ObservableState cardFlow = ((ProfileEditorViewModel) this.receiver).shareCardHolder.cardFlow;
                while (true) {
                    Object value2 = cardFlow.getValue();
                    if (cardFlow.compareAndSet(value2, ShareCardState.copy((ShareCardState) value2, null, 0, 503))) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 30:
                ((ProfileEditorViewModel) this.receiver).dismissSportTeamProfileFlairSharePrompt();
                return Unit.INSTANCE;
            // Same compare-and-set pattern on editorState using ProfileEditorState.withMask; cases
            // 34 and 36 differ only in the mask value passed.
            case 31: {
                ObservableState editorState3 = ((ProfileEditorViewModel) this.receiver).editorState;
                while (true) {
                    Object value3 = editorState3.getValue();
                    if (editorState3.compareAndSet(value3, ProfileEditorState.withMask((ProfileEditorState) value3, 14335))) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            // With a profile card present, this logs the dismissal with the card's link values and
            // stores the current wall-clock time under
            // profile_update_upsell_last_dismissed_time_ms in the session's badge storage.
            // refreshUpsell runs whether or not a card exists.
            case 32: {
                ProfileEditorViewModel profileEditorViewModel = (ProfileEditorViewModel) this.receiver;
                ProfileCard2 profileCard = ((ProfileEditorState) profileEditorViewModel.editorState.getValue()).profileCard;
                if (profileCard != null) {
                    ControllerConfig controllerConfig = ControllerConfig.INSTANCE;
                    UserSession userSession = profileEditorViewModel.userSession;
                    ActionBarConfigurable actionBarConfigurable = profileEditorViewModel.actionBarConfig;
                    Integer numValueOf = Constants2.SOURCE_PROFILE;
                    List<ProfileLinkType> list = profileCard.links;
                    // The same link-value list is built in cases 32, 33, 39, 55 and 56, by
                    // appending each link's value to the list returned by
                    // ListFactory2.newArrayList.
                    ArrayList arrayListNewArrayList = ListFactory2.newArrayList(list);
                    for (ProfileLinkType profileLinkType : list) {
                        arrayListNewArrayList.add(profileLinkType.value);
                    }
                    controllerConfig.logDismissed(actionBarConfigurable, userSession, numValueOf, null, arrayListNewArrayList);
                    long jCurrentTimeMillis = System.currentTimeMillis();
                    PrefsEditor3 prefsEditorEdit = MathUtil.editPrefs(BadgeStorage.forSession(userSession));
                    prefsEditorEdit.putLong("profile_update_upsell_last_dismissed_time_ms", jCurrentTimeMillis);
                    prefsEditorEdit.apply();
                }
                ProfileEditorViewModel.refreshUpsell(profileEditorViewModel);
                return Unit.INSTANCE;
            }
            // Mirrors case 32 for publishing. The log and the attachment send happen only when a
            // card exists, and the upsell is refreshed either way; nothing is written to
            // preferences here.
            case 33: {
                ProfileEditorViewModel profileEditorViewModel2 = (ProfileEditorViewModel) this.receiver;
                ProfileCard2 profileCard2 = ((ProfileEditorState) profileEditorViewModel2.editorState.getValue()).profileCard;
                if (profileCard2 != null) {
                    ControllerConfig controllerConfig2 = ControllerConfig.INSTANCE;
                    UserSession userSession2 = profileEditorViewModel2.userSession;
                    ActionBarConfigurable actionBarConfigurable2 = profileEditorViewModel2.actionBarConfig;
                    Integer numValueOf2 = Constants2.SOURCE_PROFILE;
                    List<ProfileLinkType> list2 = profileCard2.links;
                    ArrayList arrayListNewArrayList2 = ListFactory2.newArrayList(list2);
                    for (ProfileLinkType profileLinkType2 : list2) {
                        arrayListNewArrayList2.add(profileLinkType2.value);
                    }
                    controllerConfig2.logPublished(actionBarConfigurable2, userSession2, numValueOf2, arrayListNewArrayList2);
                    ProfileUpdateSender.INSTANCE.sendProfileUpdateAttachments(profileCard2, actionBarConfigurable2, userSession2);
                }
                ProfileEditorViewModel.refreshUpsell(profileEditorViewModel2);
                return Unit.INSTANCE;
            }
            case 34: {
                ObservableState editorState4 = ((ProfileEditorViewModel) this.receiver).editorState;
                while (true) {
                    Object value4 = editorState4.getValue();
                    if (editorState4.compareAndSet(value4, ProfileEditorState.withMask((ProfileEditorState) value4, 16319))) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 35: {
                ProfileEditorViewModel profileEditorViewModel3 = (ProfileEditorViewModel) this.receiver;
                ProfileEventLogger eventLogger = profileEditorViewModel3.eventLogger;
                String userId = profileEditorViewModel3.userSession.userId;
                // The event is logged with the user's id before the state changes. The update
                // below then uses withMaskAndFlags, where only the fourth flag is passed as true.
                ProfileEventLogger.logEventWithExtra(eventLogger, LogStrings.get(476), userId, null);
                ObservableState editorState5 = profileEditorViewModel3.editorState;
                while (true) {
                    Object value5 = editorState5.getValue();
                    if (editorState5.compareAndSet(value5, ProfileEditorState.withMaskAndFlags((ProfileEditorState) value5, 16375, false, false, false, true, false))) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 36: {
                ObservableState editorState6 = ((ProfileEditorViewModel) this.receiver).editorState;
                while (true) {
                    Object value6 = editorState6.getValue();
                    if (editorState6.compareAndSet(value6, ProfileEditorState.withMask((ProfileEditorState) value6, 16375))) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            // The reload is skipped while a pets load is InProgress, so repeated retries during a
            // load do not start another reload from this path.
            case 37: {
                ProfileEditorViewModel profileEditorViewModel4 = (ProfileEditorViewModel) this.receiver;
                if (profileEditorViewModel4.petsState.getValue() != PetsLoadState.InProgress) {
                    ProfileEditorViewModel.reloadProfilePets(profileEditorViewModel4);
                }
                return Unit.INSTANCE;
            }
            // Compares the stored draft version with the current draft's version. When they
            // differ, the editor state is updated and the editor stays open; when they match, the
            // editor closes at once. For a store version 2 and a draft version 3, the state update
            // runs.
            case 38: {
                ProfileEditorViewModel profileEditorViewModel5 = (ProfileEditorViewModel) this.receiver;
                ProfileDraft draft = (ProfileDraft) profileEditorViewModel5.draftHolder.draftFlow.getValue();
                if (profileEditorViewModel5.draftStore.version != draft.version) {
                    ObservableState editorState7 = profileEditorViewModel5.editorState;
                    while (true) {
                        Object value7 = editorState7.getValue();
                        // copyWith gets a null first value, a fixed mask and twelve flags, of
                        // which only the eighth is true.
                        if (editorState7.compareAndSet(value7, ProfileEditorState.copyWith(null, (ProfileEditorState) value7, null, 16255, false, false, false, false, false, false, false, true, false, false, false, false))) {
                            break;
                        }
                    }
                } else {
                    profileEditorViewModel5.closeEditor();
                }
                return Unit.INSTANCE;
            }
            // Logs the bio-link save at most once per mapper. isEnabled is set before the log
            // call, so later calls find it true and do nothing. A null preview, card or mapper
            // ends the call quietly.
            case 39: {
                ProfileEditorViewModel profileEditorViewModel6 = (ProfileEditorViewModel) this.receiver;
                PostPreview postPreview = ((ScreenState5) profileEditorViewModel6.headerState.getValue()).postPreview;
                if (postPreview != null) {
                    ProfileCard2 profileCard3 = postPreview.card;
                    if (profileCard3 != null) {
                        BioLinkStateMapper bioLinkStateMapper = profileEditorViewModel6.bioLinkMapper;
                        if (bioLinkStateMapper != null) {
                            List<ProfileLinkType> list3 = profileCard3.links;
                            ActionBarConfigurable actionBarConfigurable3 = profileEditorViewModel6.actionBarConfig;
                            ArgChecks.checkParameter(actionBarConfigurable3, 1);
                            if (!bioLinkStateMapper.isEnabled) {
                                bioLinkStateMapper.isEnabled = true;
                                ControllerConfig controllerConfig3 = ControllerConfig.INSTANCE;
                                UserSession userSession3 = bioLinkStateMapper.userSession;
                                Integer numValueOf3 = Constants2.SOURCE_PROFILE;
                                ArrayList arrayListNewArrayList3 = ListFactory2.newArrayList(list3);
                                for (ProfileLinkType profileLinkType3 : list3) {
                                    arrayListNewArrayList3.add(profileLinkType3.value);
                                }
                                controllerConfig3.logBioLinkSaved(actionBarConfigurable3, userSession3, numValueOf3, arrayListNewArrayList3);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 40:
                ((ProfileEditorViewModel) this.receiver).showSportTeamProfileFlairPicker();
                return Unit.INSTANCE;
            case 41:
                ((NewsletterEditorViewModel) this.receiver).onBack();
                return Unit.INSTANCE;
            // An invalid URL only updates draftState, setting true in the seventh create slot (the
            // one filled from urlErrorVisible in cases 43 and 47), and returns. Only a valid URL
            // launches the suspending task with it.
            case 42: {
                NewsletterEditorViewModel newsletterEditorViewModel = (NewsletterEditorViewModel) this.receiver;
                String url = ((MessageDraft) newsletterEditorViewModel.currentDraft.getValue()).name;
                if (!ValueUtils.isValidUrl(url)) {
                    ObservableState draftState8 = newsletterEditorViewModel.draftState;
                    while (true) {
                        Object value8 = draftState8.getValue();
                        MessageDraft messageDraft2 = (MessageDraft) value8;
                        String str2 = messageDraft2.name;
                        Integer num = messageDraft2.count;
                        boolean z4 = messageDraft2.hidden;
                        boolean z5 = messageDraft2.pinned;
                        boolean z6 = messageDraft2.removeDialogVisible;
                        boolean z7 = messageDraft2.locked;
                        // Every field other than the seventh is copied from the value read in this
                        // loop pass, so changes made concurrently by other writers are kept when
                        // the swap succeeds.
                        MessageDraft messageDraft3 = MessageDraft.create(num, str2, messageDraft2.label, z4, z5, z6, true, z7, messageDraft2.visible, messageDraft2.enabled);
                        if (draftState8.compareAndSet(value8, messageDraft3)) {
                            break;
                        }
                    }
                    return Unit.INSTANCE;
                }
                SuspendingTask3.launchSuspend(newsletterEditorViewModel, url, ScopeProvider2.scopeOf(newsletterEditorViewModel), 32);
                return Unit.INSTANCE;
            }
            // Same retry pattern on draftState. The sixth create slot, filled from
            // removeDialogVisible in case 42, is set true here and false in case 47, with all
            // other fields copied. The loop returns directly once the swap succeeds.
            case 43: {
                ObservableState draftState9 = ((NewsletterEditorViewModel) this.receiver).draftState;
                while (true) {
                    Object value9 = draftState9.getValue();
                    MessageDraft messageDraft4 = (MessageDraft) value9;
                    String str3 = messageDraft4.name;
                    Integer num2 = messageDraft4.count;
                    boolean z8 = messageDraft4.hidden;
                    boolean z9 = messageDraft4.pinned;
                    MessageDraft messageDraft5 = MessageDraft.create(num2, str3, messageDraft4.label, z8, z9, true, messageDraft4.urlErrorVisible, messageDraft4.locked, messageDraft4.visible, messageDraft4.enabled);
                    if (draftState9.compareAndSet(value9, messageDraft5)) {
                        return Unit.INSTANCE;
                    }
                }
            }
            case 44:
                ((NewsletterEditorViewModel) this.receiver).cancelDiscardChanges();
                return Unit.INSTANCE;
            case 45:
                ((NewsletterEditorViewModel) this.receiver).cancelDiscardChanges();
                return Unit.INSTANCE;
            case 46: {
                // The receiver is only cast to BaseViewModel here, so any BaseViewModel is
                // accepted; the constant 58 is passed through to ActionLauncher.launch unchanged.
                BaseViewModel baseViewModel = (BaseViewModel) this.receiver;
                ActionLauncher.launch(baseViewModel, ScopeProvider2.scopeOf(baseViewModel), 58);
                return Unit.INSTANCE;
            }
            case 47: {
                ObservableState draftState10 = ((NewsletterEditorViewModel) this.receiver).draftState;
                while (true) {
                    Object value10 = draftState10.getValue();
                    MessageDraft messageDraft6 = (MessageDraft) value10;
                    String str4 = messageDraft6.name;
                    Integer num3 = messageDraft6.count;
                    boolean z10 = messageDraft6.hidden;
                    boolean z11 = messageDraft6.pinned;
                    MessageDraft messageDraft7 = MessageDraft.create(num3, str4, messageDraft6.label, z10, z11, false, messageDraft6.urlErrorVisible, messageDraft6.locked, messageDraft6.visible, messageDraft6.enabled);
                    if (draftState10.compareAndSet(value10, messageDraft7)) {
                        return Unit.INSTANCE;
                    }
                }
            }
            case 48:
                ((NewsletterEditorViewModel) this.receiver).onBack();
                return Unit.INSTANCE;
            case 49:
                ((ProfilePodcastsEditorViewModel) this.receiver).onBack();
                return Unit.INSTANCE;
            // Three outcomes: a non-empty URL that fails validation is reported as malformed_url
            // and flagged in urlState; an empty URL launches ClearPodcastUrlTask; any other URL
            // launches the suspending task. Because an empty string skips validation, "" clears
            // rather than errors.
            case 50: {
                ProfilePodcastsEditorViewModel profilePodcastsEditorViewModel = (ProfilePodcastsEditorViewModel) this.receiver;
                String str5 = ((PodcastEditorState) profilePodcastsEditorViewModel.editorState.getValue()).url;
                if (str5.length() != 0 && !ValueUtils.isValidUrl(str5)) {
                    ProfilePodcastsEditorViewModel.reportUrlError(profilePodcastsEditorViewModel, str5, "malformed_url");
                    ObservableState urlState = profilePodcastsEditorViewModel.urlState;
                    while (true) {
                        Object value11 = urlState.getValue();
                        // The copy keeps the first six values as null, uses a fixed mask, and sets
                        // only the third of the following flags to true; the loop retries until
                        // urlState is swapped without interference.
                        if (urlState.compareAndSet(value11, PodcastEditorState.copy((PodcastEditorState) value11, null, null, null, null, null, null, 65519, false, false, true, false, false, false, false, false, false, false))) {
                            break;
                        }
                    }
                    return Unit.INSTANCE;
                }
                // The URL is read again from editorState rather than reusing str5, so the value
                // launched or cleared is the one present at this second read.
                String currentUrl = ((PodcastEditorState) profilePodcastsEditorViewModel.editorState.getValue()).url;
                int length = currentUrl.length();
                LaunchScope podcastScope = ScopeProvider2.scopeOf(profilePodcastsEditorViewModel);
                if (length == 0) {
                    CollectionUtils4.launchIn(new ClearPodcastUrlTask(profilePodcastsEditorViewModel, null), podcastScope);
                    return Unit.INSTANCE;
                }
                SuspendingTask3.launchSuspend(profilePodcastsEditorViewModel, currentUrl, podcastScope, 33);
                return Unit.INSTANCE;
            }
            case 51: {
                PodcastProfileEditor podcastProfileEditor = (PodcastProfileEditor) this.receiver;
                // Saves and closes with the default source first; only after that returns is the
                // follow-up work launched in the editor's scope.
                podcastProfileEditor.saveEditsAndClose(null, Constants2.DEFAULT_SOURCE, null);
                ActionLauncher.launch(podcastProfileEditor, ScopeProvider2.scopeOf(podcastProfileEditor), 70);
                return Unit.INSTANCE;
            }
            // Skipping always stores has_skipped_podcast_episode_reminder_acquisition. Only for a
            // PROFILE_RSS_PROMPT does it also bump rss_acquisition_profile_dismiss_count: with no
            // stored count the first skip writes 1, the next writes 2.
            case 52: {
                PodcastOnboardingViewModel podcastOnboardingViewModel = (PodcastOnboardingViewModel) this.receiver;
                BadgeStorage badgeStorage = podcastOnboardingViewModel.badgeStorage;
                PrefsEditor3 prefsEditorEdit2 = MathUtil.editPrefs(badgeStorage);
                prefsEditorEdit2.putBoolean("has_skipped_podcast_episode_reminder_acquisition", true);
                prefsEditorEdit2.apply();
                OnboardingPromptState onboardingPromptState = podcastOnboardingViewModel.promptState;
                if (onboardingPromptState.promptType == OnboardingPrompt.PROFILE_RSS_PROMPT) {
                    PrefsStore prefs = badgeStorage.prefs;
                    InteropUtils.commitIntPref(prefs, "rss_acquisition_profile_dismiss_count", prefs.getInt("rss_acquisition_profile_dismiss_count", 0) + 1);
                }
                UserSession userSession4 = podcastOnboardingViewModel.userSession;
                ProfileSetupContext profileSetupContext = podcastOnboardingViewModel.setupContext;
                LogTarget logTarget = podcastOnboardingViewModel.logTarget;
                ActionType actionType = ActionType.CANCEL;
                String str6 = podcastOnboardingViewModel.podcastId;
                boolean hasPodcastId;
                Long parsedPodcastId;
                // The podcast id is passed through NumberParser.parseLong with radix 10 only when
                // present. A null id logs hasPodcastId as false together with a null value.
                if (str6 != null) {
                    hasPodcastId = true;
                    parsedPodcastId = NumberParser.parseLong(str6, 10);
                } else {
                    hasPodcastId = false;
                    parsedPodcastId = null;
                }
                String sourceId = onboardingPromptState.sourceId;
                ArgChecks.checkNotNull(userSession4);
                ArgChecks.checkNotNullArgument(profileSetupContext);
                // The setup action is logged before the skip action is dispatched, using the
                // prompt's sourceId and CANCEL as the action type.
                PodcastLogger.logSetupAction(SetupEvent.SETUP_COMPLETE, logTarget, actionType, profileSetupContext, userSession4, hasPodcastId, parsedPodcastId, null, sourceId);
                ActionDispatcher33 actionDispatcher33 = podcastOnboardingViewModel.dispatcher;
                String podcastId = podcastOnboardingViewModel.podcastId;
                ReminderAction reminderAction = ReminderAction.REMINDERS_SKIPPED;
                // The action's fields are set before the DUMMY_VOLATILE write and before it is
                // sent, the same ordering case 15 keeps for its counter.
                SkipRemindersAction skipRemindersAction = new SkipRemindersAction();
                skipRemindersAction.podcastId = podcastId;
                skipRemindersAction.action = reminderAction;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                actionDispatcher33.send(skipRemindersAction);
                return Unit.INSTANCE;
            }
            // Always clears closeThreadsImpressionCount first, so the next call of case 66 counts
            // a new impression. The rowsState update is then skipped while isPromptActive reports
            // true.
            case 53: {
                ProfileViewModel profileViewModel = (ProfileViewModel) this.receiver;
                profileViewModel.closeThreadsImpressionCount = null;
                if (ProfileViewModel.isPromptActive(profileViewModel)) {
                    return Unit.INSTANCE;
                }
                ObservableState rowsState12 = profileViewModel.rowsState;
                while (true) {
                    Object value12 = rowsState12.getValue();
                    // PageNode.copy receives the current node, nulls and a fixed mask with every
                    // flag false; the loop retries until rowsState is swapped without another
                    // writer changing it in between.
                    if (rowsState12.compareAndSet(value12, PageNode.copy(null, null, null, null, null, (PageNode) value12, null, null, null, null, null, null, null, null, null, null, 0, 536739839, false, false, false, false, false, false, false, false))) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 54:
                ((ProfileViewModel) this.receiver).dismissHomeCoverSettingSheet();
                return Unit.INSTANCE;
            // Works like case 32 for the profile screen. It logs the dismissal, stores the time in
            // the session's badge storage, then marks the upsell dismissed in rowsState. All of it
            // runs only when the rows carry a profile card.
            case 55: {
                ProfileViewModel profileViewModel2 = (ProfileViewModel) this.receiver;
                ObservableState rowsState13 = profileViewModel2.rowsState;
                ProfileCard2 profileCard4 = ((PageNode) rowsState13.getValue()).profileCard;
                if (profileCard4 != null) {
                    SessionHolder sessionHolder = profileViewModel2.sessionHolder;
                    ActionBarConfigurable actionBarConfigurable4 = profileViewModel2.actionBarConfig;
                    ControllerConfig controllerConfig4 = ControllerConfig.INSTANCE;
                    UserSession userSession5 = sessionHolder.userSession;
                    Integer numValueOf4 = Constants2.SOURCE_PROFILE;
                    List<ProfileLinkType> list4 = profileCard4.links;
                    ArrayList arrayListNewArrayList4 = ListFactory2.newArrayList(list4);
                    for (ProfileLinkType profileLinkType4 : list4) {
                        arrayListNewArrayList4.add(profileLinkType4.value);
                    }
                    controllerConfig4.logDismissed(actionBarConfigurable4, userSession5, numValueOf4, null, arrayListNewArrayList4);
                    long jCurrentTimeMillis2 = System.currentTimeMillis();
                    PrefsEditor3 prefsEditorEdit3 = MathUtil.editPrefs(BadgeStorage.forSession(userSession5));
                    prefsEditorEdit3.putLong("profile_update_upsell_last_dismissed_time_ms", jCurrentTimeMillis2);
                    prefsEditorEdit3.apply();
                    while (true) {
                        Object value13 = rowsState13.getValue();
                        if (rowsState13.compareAndSet(value13, PageNode.withUpsellDismissed((PageNode) value13))) {
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Publishing counterpart of case 55: it logs, sends attachments, then marks the upsell
            // dismissed in rowsState, with no preference write.
            case 56: {
                ProfileViewModel profileViewModel3 = (ProfileViewModel) this.receiver;
                ObservableState rowsState14 = profileViewModel3.rowsState;
                ProfileCard2 profileCard5 = ((PageNode) rowsState14.getValue()).profileCard;
                if (profileCard5 != null) {
                    SessionHolder sessionHolder2 = profileViewModel3.sessionHolder;
                    ActionBarConfigurable actionBarConfigurable5 = profileViewModel3.actionBarConfig;
                    ControllerConfig controllerConfig5 = ControllerConfig.INSTANCE;
                    UserSession userSession6 = sessionHolder2.userSession;
                    Integer numValueOf5 = Constants2.SOURCE_PROFILE;
                    List<ProfileLinkType> list5 = profileCard5.links;
                    ArrayList arrayListNewArrayList5 = ListFactory2.newArrayList(list5);
                    for (ProfileLinkType profileLinkType5 : list5) {
                        arrayListNewArrayList5.add(profileLinkType5.value);
                    }
                    controllerConfig5.logPublished(actionBarConfigurable5, userSession6, numValueOf5, arrayListNewArrayList5);
                    ProfileUpdateSender.INSTANCE.sendProfileUpdateAttachments(profileCard5, actionBarConfigurable5, userSession6);
                    while (true) {
                        Object value14 = rowsState14.getValue();
                        if (rowsState14.compareAndSet(value14, PageNode.withUpsellDismissed((PageNode) value14))) {
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 57:
                ((ProfileViewModel) this.receiver).onFavoriteNotifMenuDismiss();
                return Unit.INSTANCE;
            case 58: {
                ProfileViewModel profileViewModel4 = (ProfileViewModel) this.receiver;
                ProfileEventLogger.logProfileEvent(profileViewModel4.eventLogger, "impression", profileViewModel4.userId, HashUtils3.currentTimestamp());
                return Unit.INSTANCE;
            }
            case 59: {
                ProfileViewModel profileViewModel5 = (ProfileViewModel) this.receiver;
                ProfileEventLogger profileEventLogger = profileViewModel5.eventLogger;
                ItemState7 profileBannerState = InteropHelpers.getProfileBannerState(profileViewModel5);
                // A null banner state logs a null pet id rather than skipping the tap event.
                ProfileEventLogger.logProfileEvent(profileEventLogger, "tap_profile_pet", profileBannerState != null ? profileBannerState.petId : null, HashUtils3.currentTimestamp());
                return Unit.INSTANCE;
            }
            // Sets the in-memory flag and stores the preference before refreshProfileRows is
            // called, so the refresh runs after both are updated.
            case 60: {
                ProfileViewModel profileViewModel6 = (ProfileViewModel) this.receiver;
                CityBadgeRepository cityBadgeRepository = profileViewModel6.cityBadgeHolder.cityBadgeRepo;
                cityBadgeRepository.upsellDismissed = true;
                PrefsEditor3 prefsEditorEdit4 = MathUtil.editPrefs(cityBadgeRepository.badgeStorage);
                prefsEditorEdit4.putBoolean("has_dismissed_profile_city_badge_upsell", true);
                prefsEditorEdit4.apply();
                ProfileViewModel.refreshProfileRows(profileViewModel6);
                return Unit.INSTANCE;
            }
            case 61:
                ((ProfileViewModel) this.receiver).hideCoverPhotoUpsell();
                return Unit.INSTANCE;
            case 62:
                ((ProfileViewModel) this.receiver).onFeedLoaded();
                return Unit.INSTANCE;
            // Only a tracker whose status is PENDING is handled. The end path is logged only when
            // the tracker is enabled, but markEnded runs either way. Reading enabled requires the
            // FeedEndTrackerImpl cast, so another FeedEndTracker type throws ClassCastException
            // once its status is pending.
            case 63: {
                ProfileViewModel profileViewModel7 = (ProfileViewModel) this.receiver;
                FeedEndTracker feedEndTracker = profileViewModel7.feedEndTracker;
                Integer endPathCode = ProfileViewModel.toEndPathCode(profileViewModel7.feedPaging.pageInfo);
                ViewModelStateHolder viewModelStateHolder = feedEndTracker.stateHolder;
                if (viewModelStateHolder.status == Constants2.PENDING) {
                    if (((FeedEndTrackerImpl) feedEndTracker).enabled) {
                        feedEndTracker.logEndPath("profile_feed_end_path", FeedEndPathFormatter.format(endPathCode));
                    }
                    viewModelStateHolder.markEnded();
                }
                return Unit.INSTANCE;
            }
            case 64:
                return UiHelpers2.isProfileListEmpty((ProfileViewModel) this.receiver);
            // Dismissing logs the NUX as seen with the current impression count, then records it
            // in three places: the stored preference, the closeThreadsNuxSeen field and rowsState.
            // A running nuxJob is cancelled before rowsState is updated.
            case 65: {
                ProfileViewModel profileViewModel8 = (ProfileViewModel) this.receiver;
                ControllerConfig controllerConfig6 = ControllerConfig.INSTANCE;
                UserSession userSession7 = profileViewModel8.userSession;
                controllerConfig6.logNuxSeen(ProfileViewModel.CLOSE_THREADS_EVENT, userSession7, null, Constants2.SOURCE_NONE, profileViewModel8.closeThreadsImpressionCount, null, EmptyList2.INSTANCE);
                PrefsEditor3 prefsEditorEdit5 = MathUtil.editPrefs(profileViewModel8.badgeStorage);
                prefsEditorEdit5.putBoolean("close_threads_profile_setup_nux_seen", true);
                prefsEditorEdit5.apply();
                profileViewModel8.closeThreadsNuxSeen = true;
                Cancellable7 cancellable7 = profileViewModel8.nuxJob;
                if (cancellable7 != null) {
                    cancellable7.cancel(null);
                }
                ObservableState rowsState15 = profileViewModel8.rowsState;
                while (true) {
                    Object value15 = rowsState15.getValue();
                    if (rowsState15.compareAndSet(value15, PageNode.withNuxSeen((PageNode) value15))) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            // Counts an impression once per visit. Only while closeThreadsImpressionCount is null
            // does it read the stored count (0 if absent), add 1, commit it, cache it in the field
            // and log it. With 4 stored, this logs 5, and later calls log nothing until case 53
            // clears the field.
            case 66: {
                ProfileViewModel profileViewModel9 = (ProfileViewModel) this.receiver;
                if (profileViewModel9.closeThreadsImpressionCount == null) {
                    BadgeStorage closeThreadsStorage = profileViewModel9.badgeStorage;
                    int impressionCount = closeThreadsStorage.prefs.getInt("close_threads_profile_setup_prompt_impression_count", 0) + 1;
                    InteropUtils.commitIntPref(closeThreadsStorage.prefs, "close_threads_profile_setup_prompt_impression_count", impressionCount);
                    profileViewModel9.closeThreadsImpressionCount = impressionCount;
                    ControllerConfig controllerConfig7 = ControllerConfig.INSTANCE;
                    UserSession userSession8 = profileViewModel9.userSession;
                    controllerConfig7.logImpression(ProfileViewModel.CLOSE_THREADS_EVENT, userSession8, null, Constants2.SOURCE_NONE, null, null, EmptyList2.INSTANCE, impressionCount);
                }
                return Unit.INSTANCE;
            }
            case 67:
                ((ProfileViewModel) this.receiver).hideCoverPhotoUpsell();
                return Unit.INSTANCE;
            case 68:
                ProfileViewModel.refreshProfileRows((ProfileViewModel) this.receiver);
                return Unit.INSTANCE;
            case 69:
                ((ProfileViewModel) this.receiver).refreshPodcastOnboardingRssState();
                return Unit.INSTANCE;
            case 70:
                ProfileViewModel.refreshProfileRows((ProfileViewModel) this.receiver);
                return Unit.INSTANCE;
            // Reached for any index outside 0 to 70, and treats the receiver as an
            // AdsSurfaceController.
            default:
                ((AdsSurfaceController) this.receiver).onSurfaceReset();
                return Unit.INSTANCE;
        }
    }
}

/*
 * Implements a family of no-argument function references in one class, where the kind number given
 * at construction picks both the method called on the receiver and the reflective metadata
 * reported to FunctionReferenceBase. The constructor derives class, name and JVM signature from
 * the same kind through three parallel switches, so a new kind means extending all three and
 * invoke together. Invoke casts the stored receiver to the type that kind expects and calls into
 * it. Most kinds return Unit, while kinds 21, 22 and 24 return a boolean or list value.
 */
package app.ui;

import com.dalnera.barcelona.mainactivity.BarcelonaActivity;
import com.dalnera.barcelona.podcasts.viewmodel.PodcastEpisodeIndexViewModel$startSearchSession$1;
import com.dalnera.barcelona.save.folders.viewmodel.SaveFoldersAssignmentViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Several kinds share a target: 1 and 2, 4 and 13, and 8 and 17 run the same method on the same
 * receiver type.
 */
public final class FunctionRefAdapter extends FunctionReferenceBase implements Function0 {
    /**
     * Fixed at construction. It selects the branch in invoke and must match the metadata given to
     * the base class.
     */
    public final int kind;

    public FunctionRefAdapter(Object obj, int i) {
        // Passes arity 0 and the receiver to the base, with class, name and signature all derived
        // from the kind. A receiver of the wrong type fails only when invoke casts it.
        super(0, obj, targetClass(i), targetName(i), targetSignature(i), 0);
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        // The receiver comes from the base class and is cast per kind, so a mismatched receiver
        // throws ClassCastException here.
        switch (this.kind) {
            case 0:
                Object obj = this.receiver;
                ActivityTag activityTag = BarcelonaActivity.TAG;
                ((BarcelonaActivity) obj).dispatcher.dispatch(new FieldFormatter(34));
                break;
            case 1:
            case 2:
                ((EventLogger9) this.receiver).navigateToPrivateLikesSettings();
                break;
            case 3:
                ((EventLogger9) this.receiver).navigateToMyProfileEditor();
                break;
            case 4:
            case 13:
                ((EventLogger9) this.receiver).navigateToCityBadgeSheet();
                break;
            case 5:
                ((EventLogger9) this.receiver).navigateToSelfShareProfileMenu();
                break;
            case 6:
                ((EventLogger9) this.receiver).navigateToSettings();
                break;
            case 7:
                ((EventLogger9) this.receiver).navigateToPodcastSettings();
                break;
            case 8:
            case 17:
                ((EventLogger9) this.receiver).navigateToCommunityDiscoveryScreen();
                break;
            case 9: {
                ThreadNameEditor editor = (ThreadNameEditor) this.receiver;
                MutableStateFlow stateFlow = editor.stateFlow;
                CreateFormState state = (CreateFormState) stateFlow.getValue();
                // The guard reads the state once. Blank text, a submit already in flight, or a
                // finished form makes the call do nothing.
                if (!StringHelpers.isBlank(state.text) && !state.submitting && !state.finished) {
                    String text = StringOps.trim(state.text);
                    Object current;
                    CreateFormState currentState;
                    // Marks the form as submitting before launching the create task.
                    do {
                        // The value is re-read on every attempt, so a concurrent update is not
                        // overwritten. The copy keeps the stored text and finished flag and sets
                        // submitting to true.
                        current = stateFlow.getValue();
                        currentState = (CreateFormState) current;
                    } while (!stateFlow.compareAndSet(current, CreateFormState.copy(null, currentState.text, true, currentState.finished)));
                    // The create task receives the trimmed text, while the stored state keeps the
                    // text as typed.
                    CoroutineStarter.start(editor, text, ViewModelScopes.of(editor), 39);
                }
                break;
            }
            case 10: {
                SaveFoldersAssignmentViewModel model = ((ThreadMembershipController) this.receiver).viewModel;
                // Records the saved flag seen in the winning compare-and-set attempt, before the
                // flip, and passes it to the started task.
                BooleanHolder wasSaved = KotlinHelpers.newBooleanHolder();
                MutableStateFlow stateFlow = model.saveState;
                Object current;
                SaveToggleState state;
                boolean pending;
                // Flips the saved flag unless a toggle is already pending.
                do {
                    current = stateFlow.getValue();
                    state = (SaveToggleState) current;
                    pending = state.pending;
                    boolean saved = wasSaved.value = state.saved;
                    // When a toggle is pending, the same state object is written back and the loop
                    // ends with no change. Otherwise, for example, saved=false becomes a new state
                    // with saved=true and pending=true.
                    if (!pending) {
                        state = new SaveToggleState();
                        state.saved = !saved;
                        state.pending = true;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                } while (!stateFlow.compareAndSet(current, state));
                // Only a call that performed the flip starts the task, so a call made while a
                // toggle is pending launches nothing.
                if (!pending) {
                    CoroutineStarter2.start(wasSaved, model, ViewModelScopes.of(model), 31);
                }
                break;
            }
            case 11:
                ((ThreadMembershipController) this.receiver).viewModel.retry();
                break;
            case 12:
                ((ProfileNavigationHost) this.receiver).navigator.navigate(StringUtils2.appendParam(StringLookup.getString(190), "&openCoverPhotoPicker=", false, false));
                break;
            case 14:
                NavigationDispatcher.dispatch(((ProfileNavigationHost) this.receiver).navigator, NavigationKeyFactory.createCloseThreadsEditorKey(Audience.PROFILE_PROMPT, EditorEntryPoint.DEFAULT));
                break;
            case 15:
                ShareProfileMenu.open(((ProfileNavigationHost) this.receiver).navigator);
                break;
            case 16:
                DispatchHelpers.dispatchToHolder(((ProfileNavigationHost) this.receiver).navigator, SettingsKey.INSTANCE);
                break;
            case 18:
                ((PodcastPresenter) this.receiver).loadEpisodes();
                break;
            case 19: {
                PodcastPresenter presenter = (PodcastPresenter) this.receiver;
                MutableStateFlow stateFlow = presenter.uiState;
                PodcastInfo podcast = ((EpisodeIndexState) stateFlow.getValue()).podcast;
                // Does nothing when no podcast is loaded or when the query is empty after
                // trimming. The state is read twice, once for the podcast and once for the query.
                if (podcast != null) {
                    String query = StringOps.trim(((EpisodeIndexState) stateFlow.getValue()).searchQuery);
                    if (query.length() != 0) {
                        String podcastId = podcast.id;
                        // Restarts the search, cancelling any search still running.
                        JobHelpers.cancel(presenter.searchJob);
                        // The new job is stored so that the next retry can cancel it.
                        TaskScope scope = ViewModelScopes.of(presenter);
                        presenter.searchJob = KotlinHelpers.launch(new PodcastEpisodeIndexViewModel$startSearchSession$1(presenter, podcastId,
                                query, null, false), scope);
                    }
                }
                break;
            }
            case 20:
                PodcastWizardPresenter podcastWizardPresenter = (PodcastWizardPresenter) this.receiver;
                MutableStateFlow mutableStateFlow = podcastWizardPresenter.toastState;
                Object value;
                // Replaces the toast state with a copy from ItemState2.copy, retrying until no
                // other writer changed the value between the read and the set.
                do {
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, ItemState2.copy(null, (ItemState2) value, null, 2047)));
                break;
            case 21:
                // Returns a boxed false rather than Unit, matching the Z result in this kind's
                // signature.
                return false;
            case 22:
                return DebugFlags.isMainThread();
            case 23:
                ((Cancelable4) this.receiver).cancel();
                break;
            case 24:
                // Returns an immutable list built from the holder's use cases instead of Unit.
                return ListUtils5.toImmutableList(((StopHolder) this.receiver).useCases);
            default:
                ((EventLogger9) this.receiver).navigateToCommunityDiscoveryScreen();
                break;
        }
        // Every kind that breaks out of the switch returns Unit, matching the V result in its
        // signature.
        return Unit.INSTANCE;
    }

    /**
     * Maps each kind to the declaring class reported to the base. Kinds 12, 14, 15 and 16 declare
     * ProfileNavigationHost, even where their method names repeat those of EventLogger9 kinds.
     */
    private static Class targetClass(int i) {
        switch (i) {
            case 0:
                return BarcelonaActivity.class;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 13:
            case 17:
                return EventLogger9.class;
            case 9:
                return ThreadNameEditor.class;
            case 10:
            case 11:
                return ThreadMembershipController.class;
            case 12:
            case 14:
            case 15:
            case 16:
                return ProfileNavigationHost.class;
            case 18:
            case 19:
                return PodcastPresenter.class;
            case 20:
                return PodcastWizardPresenter.class;
            case 21:
                return DiskCacheSettings.class;
            case 22:
                return DebugFlags.class;
            case 23:
                return Cancelable4.class;
            default:
                return StopHolder.class;
        }
    }

    /**
     * Names line up kind by kind with targetSignature, so changing a name needs the matching
     * descriptor change.
     */
    private static String targetName(int i) {
        switch (i) {
            case 0:
                return "goToSwitchAccountsScreen";
            case 1:
            case 2:
                return "navigateToPrivateLikesSettings";
            case 3:
                return "navigateToMyProfileEditor";
            case 4:
            case 13:
                return "navigateToCityBadgeSheet";
            case 5:
                return "navigateToSelfShareProfileMenu";
            case 6:
                return "navigateToSettings";
            case 7:
                return "navigateToPodcastSettings";
            case 8:
            case 17:
                return "navigateToCommunityDiscoveryScreen";
            case 9:
                return "create";
            case 10:
                return "toggleSaved";
            case 11:
                return "retry";
            case 12:
                return "navigateToMyProfileEditor";
            case 14:
                return "navigateToCloseThreadsEditor";
            case 15:
                return "navigateToSelfShareProfileMenu";
            case 16:
                return "navigateToSettings";
            case 18:
                return "loadEpisodes";
            case 19:
                return "onRetrySearch";
            case 20:
                return "clearToast";
            case 21:
                return "shouldEnableDiskCache";
            case 22:
                return "isMainThread";
            case 23:
                return "cancel";
            default:
                return "registeredUseCases";
        }
    }

    /**
     * JVM method descriptors: ()V means no arguments and no result, ()Z a boolean result, and
     * ()Ljava/util/List; a List result.
     */
    private static String targetSignature(int i) {
        switch (i) {
            case 0:
                return "goToSwitchAccountsScreen()V";
            case 1:
            case 2:
                return "navigateToPrivateLikesSettings()V";
            case 3:
                return "navigateToMyProfileEditor()V";
            case 4:
            case 13:
                return "navigateToCityBadgeSheet()V";
            case 5:
                return "navigateToSelfShareProfileMenu()V";
            case 6:
                return "navigateToSettings()V";
            case 7:
                return "navigateToPodcastSettings()V";
            case 8:
            case 17:
                return "navigateToCommunityDiscoveryScreen()V";
            case 9:
                return "create()V";
            case 10:
                return "toggleSaved()V";
            case 11:
                return "retry()V";
            case 12:
                return "navigateToMyProfileEditor()V";
            case 14:
                return "navigateToCloseThreadsEditor()V";
            case 15:
                return "navigateToSelfShareProfileMenu()V";
            case 16:
                return "navigateToSettings()V";
            case 18:
                return "loadEpisodes()V";
            case 19:
                return "onRetrySearch()V";
            case 20:
                return "clearToast()V";
            case 21:
                return "shouldEnableDiskCache()Z";
            case 22:
                return "isMainThread$fbandroid_java_com_dalnera_sponsored_asyncads_igquantumsignals_core_core()Z";
            case 23:
                return "cancel()V";
            default:
                return "registeredUseCases()Ljava/util/List;";
        }
    }
}

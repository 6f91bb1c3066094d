/*
 * Runs one of six coroutine bodies in a single suspend-lambda class, chosen by kind 0 to 5, using
 * the slots receiver, index and spilled. Kinds 0 and 1 drive animations. Kind 2 calls an index
 * handler while holding a guard. Kind 3 saves a podcast link and publishes the result to the
 * editor's UI state. Kinds 4 and 5 collect flows. create copies the slots into a fresh instance,
 * invoke starts that instance with Unit, and invokeSuspend resumes at the step stored in label,
 * keeping the values it needs across suspensions in index and spilled.
 */
package app.ui;

import com.dalnera.barcelona.podcasts.dataig.ProfilePodcastsEditorRepository;
import com.dalnera.barcelona.profile.editor.ProfilePodcastsEditorViewModel;
import com.dalnera.barcelona.profile.editor.data.EditProfileRepositoryProfileEditorImpl;
import com.dalnera.basel.text.composer.TextComposerFragment;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;

/**
 * Which casts of receiver and spilled are valid depends on the kind set by the constructor.
 */
public final class ProfilePodcastsContinuation extends SuspendLambda2 implements SuspendFunction2 {
    public int label;
    public final int kind;
    public final Object receiver;
    /**
     * For most kinds this is a constructor argument. Kind 3 overwrites it with 1 or 0 to remember,
     * across its suspension, whether the URL had text.
     */
    public int index;
    /**
     * Holds the object a kind needs after resuming: the guard token for kind 2, the URL for kind
     * 3, or the second captured object for the other kinds.
     */
    public Object spilled;

    /**
     * Sets kind 2. spilled stays null until invokeSuspend acquires a token.
     */
    public ProfilePodcastsContinuation(Resolver resolver, SuspendContinuation continuation, int index) {
        super(2, continuation);
        this.kind = 2;
        this.receiver = resolver;
        this.index = index;
    }

    /**
     * Sets kind 3. index and spilled start at their defaults and are only written during the first
     * step.
     */
    public ProfilePodcastsContinuation(ProfilePodcastsEditorViewModel model, SuspendContinuation continuation) {
        super(2, continuation);
        this.kind = 3;
        this.receiver = model;
    }

    /**
     * Used by create for kinds 0, 1, 4 and 5, and carries all three slots unchanged.
     */
    public ProfilePodcastsContinuation(Object receiverArg, Object spilledArg, SuspendContinuation continuation, int index, int newKind) {
        super(2, continuation);
        this.kind = newKind;
        this.receiver = receiverArg;
        this.index = index;
        this.spilled = spilledArg;
    }

    @Override
    public final SuspendContinuation create(Object value, SuspendContinuation continuation) {
        Object receiverValue;
        Object spilledValue;
        int indexValue;
        int newKind;
        switch (this.kind) {
            case 0:
                receiverValue = this.receiver;
                indexValue = this.index;
                spilledValue = this.spilled;
                newKind = 0;
                break;
            case 1:
                receiverValue = this.receiver;
                indexValue = this.index;
                spilledValue = this.spilled;
                newKind = 1;
                break;
            case 2:
                Resolver resolver = (Resolver) this.receiver;
                int idx = this.index;
                return new ProfilePodcastsContinuation(resolver, continuation, idx);
            case 3:
                ProfilePodcastsEditorViewModel model = (ProfilePodcastsEditorViewModel) this.receiver;
                return new ProfilePodcastsContinuation(model, continuation);
            case 4:
                receiverValue = this.receiver;
                spilledValue = this.spilled;
                indexValue = this.index;
                newKind = 4;
                break;
            case 5:
                receiverValue = this.receiver;
                indexValue = this.index;
                spilledValue = this.spilled;
                newKind = 5;
                break;
            // A kind outside 0 to 5 cannot be created: the default branch calls the superclass's
            // create and then throws.
            default:
                super.create(value, continuation);
                throw ExceptionFactory.createAndThrow();
        }
        return new ProfilePodcastsContinuation(receiverValue, spilledValue, continuation, indexValue, newKind);
    }

    /**
     * Kind 3 builds its instance directly and ignores first. Kinds 0, 1, 2, 4 and 5 go through
     * resolveContinuation. Any other kind returns null without running anything.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        int currentKind = this.kind;
        ProfilePodcastsContinuation copy;
        if (currentKind != 0 && currentKind != 1 && currentKind != 2) {
            if (currentKind == 3) {
                SuspendContinuation continuation = (SuspendContinuation) second;
                ProfilePodcastsEditorViewModel model = (ProfilePodcastsEditorViewModel) this.receiver;
                copy = new ProfilePodcastsContinuation(model, continuation);
            } else {
                if (currentKind != 4 && currentKind != 5) {
                    return null;
                }
                copy = (ProfilePodcastsContinuation) CollectionUtils4.resolveContinuation(second, first, this);
            }
        } else {
            copy = (ProfilePodcastsContinuation) CollectionUtils4.resolveContinuation(second, first, this);
        }
        return copy.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Catches every Throwable only to rethrow it unchanged through rethrowUnchecked.
        try {
            Object outcome = result;
            int currentKind = this.kind;
            finish: {
                SuspendState suspended;
                Object animationResult;
                if (currentKind != 0) {
                    if (currentKind != 1) {
                        if (currentKind == 2) {
                            SuspendState suspendedMarker = SuspendState.COROUTINE_SUSPENDED;
                            GuardToken token;
                            // the guard is released on success and on failure, but not while suspended
                            released: {
                                Throwable failure;
                                // On a resume, the token acquired before suspending comes back
                                // from spilled. Failure from checkResult still releases it before
                                // rethrowing.
                                if (this.label != 0) {
                                    token = (GuardToken) this.spilled;
                                    try {
                                        ResultUtils.checkResult(result);
                                        break released;
                                    } catch (Throwable e) {
                                        failure = e;
                                    }
                                } else {
                                    ResultUtils.checkResult(result);
                                    Resolver resolver = (Resolver) this.receiver;
                                    // The token is acquired outside the try, so if acquire itself
                                    // throws, there is no token and no release.
                                    token = resolver.host.store.guard.acquire();
                                    try {
                                        SuspendFunction2 callback = resolver.indexHandler;
                                        Integer boxedIndex = RuntimeHelpers.boxInt(this.index);
                                        // The token is stored before the call, because a
                                        // suspending handler returns here later with only the
                                        // fields intact.
                                        this.spilled = token;
                                        this.label = 1;
                                        if (callback.invoke(boxedIndex, this) == suspendedMarker) {
                                            return suspendedMarker;
                                        }
                                        break released;
                                    } catch (Throwable e) {
                                        failure = e;
                                    }
                                }
                                ((Resolver) this.receiver).host.store.guard.release(token);
                                throw failure;
                            }
                            ((Resolver) this.receiver).host.store.guard.release(token);
                            break finish;
                        }
                        if (currentKind == 3) {
                            SuspendState suspendedMarker = SuspendState.COROUTINE_SUSPENDED;
                            int step = this.label;
                            boolean hasPodcast = false;
                            int hadText;
                            String url;
                            // On a resume, hadText comes back from index, and the URL is rebuilt
                            // by ResumeHelpers.resumeWithString from spilled and the resume value.
                            if (step != 0) {
                                hadText = this.index;
                                url = ResumeHelpers.resumeWithString(this.spilled, result);
                            } else {
                                ResultUtils.checkResult(result);
                                ProfilePodcastsEditorViewModel model = (ProfilePodcastsEditorViewModel) this.receiver;
                                url = ((PodcastsEditorState) model.uiState.getValue()).podcastUrl;
                                StateCell stateCell = model.mutableUiState;
                                Object value;
                                // A compare-and-set retry loop. If another writer changes the
                                // state between getValue and compareAndSet, the copy is rebuilt
                                // from the newer value and tried again.
                                while (!stateCell.compareAndSet(value = stateCell.getValue(),
                                        PodcastsEditorState.copyWith((PodcastsEditorState) value, Constants2.defaultFlags, 65277))) {}
                                // For example, an empty URL gives hadText 0. The validation status
                                // is then never updated, and a success is logged as a delete.
                                hadText = NumberHelpers.isPositive(url.length()) ? 1 : 0;
                                ProfilePodcastsEditorRepository repository = model.repository;
                                this.spilled = url;
                                this.index = hadText;
                                this.label = 1;
                                outcome = repository.savePodcastLink(url, "spotify", this);
                                if (outcome == suspendedMarker) {
                                    return suspendedMarker;
                                }
                            }
                            // There are four outcomes. Success with a user publishes the new
                            // state. Success with a null user logs SERVER_VALIDATION_FAILURE and
                            // fails the save. OperationFailure fails the save without that log.
                            // Any other type throws noWhenBranchMatched.
                            OperationResult response = (OperationResult) outcome;
                            ProfilePodcastsEditorViewModel model;
                            if (response instanceof OperationSuccess) {
                                ProfileUser user = (ProfileUser) ((OperationSuccess) response).data;
                                if (user != null) {
                                    if (hadText != 0) {
                                        ProfilePodcastsEditorViewModel successModel = (ProfilePodcastsEditorViewModel) this.receiver;
                                        ProfilePodcastsEditorViewModel.updateValidationStatus(ValidationStatus.SUCCESS, successModel);
                                    }
                                    int length = url.length();
                                    ProfilePodcastsEditorViewModel successModel = (ProfilePodcastsEditorViewModel) this.receiver;
                                    UserSession session = successModel.userSession;
                                    EditLogContext logContext = successModel.logger;
                                    Long userId = SessionHelpers.getUserId(session);
                                    // Success is logged by URL length: 0 gives
                                    // SERVER_DELETE_SUCCESS with no URL, and any other length
                                    // gives SERVER_EDIT_SUCCESS with the URL.
                                    if (length == 0) {
                                        Checks.ensureReady(logContext);
                                        PodcastEditLogger.logEvent(PodcastEditEvent.SERVER_DELETE_SUCCESS, logContext, session, userId, null, null);
                                    } else {
                                        Checks.ensureReadyWith(logContext, 1);
                                        PodcastEditLogger.logEvent(PodcastEditEvent.SERVER_EDIT_SUCCESS, logContext, session, userId, url, null);
                                    }
                                    ProfileUserFields fields = user.fields;
                                    PodcastInfo podcast = fields.podcastInfo;
                                    String fallback = null;
                                    String displayText = podcast != null ? podcast.getDisplayText() : null;
                                    // hasPodcast is true exactly when the returned user has
                                    // podcastInfo. It drives the saved-state flags below.
                                    if (fields.podcastInfo != null) {
                                        hasPodcast = true;
                                    }
                                    // The returned user updates the session's cache, then the
                                    // repository's URL, with null when the user has no podcast,
                                    // before the UI state changes.
                                    UserCache.getInstance(successModel.userSession).update(user);
                                    EditProfileRepositoryProfileEditorImpl profileRepository = successModel.editProfileRepository;
                                    PodcastInfo updatedPodcast = fields.podcastInfo;
                                    profileRepository.setPodcastUrl(updatedPodcast != null ? updatedPodcast.getUrl() : fallback);
                                    StateCell stateCell = successModel.mutableUiState;
                                    Object expected;
                                    PodcastsEditorState current;
                                    boolean canSave;
                                    boolean showBadge;
                                    // In a do-while, continue jumps to the loop condition. So when
                                    // the feature is enabled and hasPodcast is true, showBadge
                                    // stays true. Any other combination sets it to false. canSave
                                    // is recomputed on each retry.
                                    do {
                                        Object value;
                                        expected = value = stateCell.getValue();
                                        current = (PodcastsEditorState) value;
                                        canSave = ProfilePodcastsEditorViewModel.isSaveEnabled(successModel, hasPodcast);
                                        if (successModel.podcastsFeatureEnabled) {
                                            showBadge = true;
                                            if (hasPodcast) {
                                                continue;
                                            }
                                        }
                                        showBadge = false;
                                    } while (!stateCell.compareAndSet(expected,
                                            PodcastsEditorState.copy(current, null, null, null, null, null, displayText, 3711, false, false, false,
                                            false, false, true, false, hasPodcast, canSave, showBadge)));
                                    break finish;
                                }
                                // Reached only when the success carried a null user.
                                if (hadText != 0) {
                                    ProfilePodcastsEditorViewModel failedModel = (ProfilePodcastsEditorViewModel) this.receiver;
                                    ProfilePodcastsEditorViewModel.updateValidationStatus(ValidationStatus.FAILURE, failedModel);
                                }
                                model = (ProfilePodcastsEditorViewModel) this.receiver;
                                UserSession session = model.userSession;
                                EditLogContext logContext = model.logger;
                                Long userId = SessionHelpers.getUserId(session);
                                Checks.ensureReadyWith(logContext, 1);
                                PodcastEditLogger.logEvent(PodcastEditEvent.SERVER_VALIDATION_FAILURE, logContext, session, userId, url, "server_rejected_url");
                            } else {
                                if (!(response instanceof OperationFailure)) {
                                    throw CollectionUtils4.noWhenBranchMatched();
                                }
                                if (hadText != 0) {
                                    ProfilePodcastsEditorViewModel failedModel = (ProfilePodcastsEditorViewModel) this.receiver;
                                    ProfilePodcastsEditorViewModel.updateValidationStatus(ValidationStatus.FAILURE, failedModel);
                                }
                                model = (ProfilePodcastsEditorViewModel) this.receiver;
                            }
                            // The shared failure exit, for both a null user and OperationFailure.
                            ProfilePodcastsEditorViewModel.onSaveFailed(model);
                            break finish;
                        }
                        if (currentKind == 4) {
                            SuspendState suspendedMarker = SuspendState.COROUTINE_SUSPENDED;
                            // A resume after collect suspended also ends at the throw below.
                            if (this.label != 0) {
                                ResultUtils.checkResult(result);
                            } else {
                                ResultUtils.checkResult(result);
                                TextComposerFragment fragment = (TextComposerFragment) this.receiver;
                                ComposerFlow textFlow = TextComposerFragment.getViewModel(fragment).textState;
                                Object spilledValue = this.spilled;
                                int idx = this.index;
                                ComposerHeightCollector collector = new ComposerHeightCollector(idx, 1, spilledValue, fragment);
                                this.label = 1;
                                if (textFlow.collect(collector, this) == suspendedMarker) {
                                    return suspendedMarker;
                                }
                            }
                            // collecting never completes normally
                            throw RuntimeHelpers.unreachable();
                        }
                        // Kinds above 5 return null here.
                        if (currentKind != 5) {
                            return null;
                        }
                        suspended = SuspendState.COROUTINE_SUSPENDED;
                        if (this.label != 0) {
                            ResultUtils.checkResult(result);
                            break finish;
                        }
                        ResultUtils.checkResult(result);
                        Object source = this.receiver;
                        int idx = this.index;
                        // Values from a flow built on receiver and index are mapped and forwarded
                        // into spilled. The run ends when that collection ends.
                        ValueFlow flow = ComposeUtils.wrapFlow(new ValueProvider(source, idx, 53));
                        MappedFlow mapped = new MappedFlow(flow, 20);
                        Object target = this.spilled;
                        ForwardingCollector collector = new ForwardingCollector(target, 65);
                        this.label = 1;
                        animationResult = mapped.collect(collector, this);
                    } else {
                        // Kind 1 first snaps the animatable to index converted to a float. It then
                        // springs to the value held in spilled, with a spring spec built from 1.0
                        // and 400.0. Label 1 resumes into the spring step, and label 2 finishes.
                        suspended = SuspendState.COROUTINE_SUSPENDED;
                        int step = this.label;
                        if (step != 0) {
                            if (step != 1) {
                                ResultUtils.checkResult(result);
                                break finish;
                            }
                            ResultUtils.checkResult(result);
                        } else {
                            ResultUtils.checkResult(result);
                            Animator4 animator = ((AnimatedOffset) this.receiver).animatable;
                            Float start = ImageUrlFactory.boxFloat(this.index);
                            this.label = 1;
                            if (animator.animateTo(start, this) == suspended) {
                                return suspended;
                            }
                        }
                        Animator4 animator = ((AnimatedOffset) this.receiver).animatable;
                        Float end = ImageUrlFactory.boxFloat(((OffsetValue) this.spilled).value);
                        SpringConfig spring = ImageUrlFactory.springSpec(null, 1.0F, 400.0F);
                        this.label = 2;
                        animationResult = Animator4.animateWithSpec(animator, spring, end, this);
                    }
                } else {
                    // Kind 0 animates the item in spilled to a staggered offset using a 500 ms
                    // tween with Easings.standard. Label 1 only checks the result.
                    suspended = SuspendState.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        ResultUtils.checkResult(result);
                        break finish;
                    }
                    ResultUtils.checkResult(result);
                    StaggerConfig config = (StaggerConfig) this.receiver;
                    // every third item repeats the same offset
                    float offset = config.baseOffset + this.index % 3 * config.step;
                    Animator4 animator = ((AnimatedItem) this.spilled).animatable;
                    Float target = ImageUrlFactory.boxFloat(offset);
                    TweenConfig tween = ComposeUtils.tween(Easings.standard, 500);
                    this.label = 1;
                    animationResult = Animator4.animateWithSpec(animator, tween, target, this);
                }
                // The common exit for kinds 0, 1 and 5. It returns the marker if the animation or
                // collection suspended, and otherwise finishes with Unit.
                if (animationResult == suspended) {
                    return suspended;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Declares T as the thrown type so that checked exceptions pass without a throws clause. The
     * cast to T is erased, so the original throwable is thrown unchanged. The RuntimeException
     * return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

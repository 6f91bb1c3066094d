/*
 * Composes the profile completion UI from a view model built for the composition's session and
 * entry point. The view model's state selects one of three outcomes: draw nothing, invoke the
 * caller's fallback, or crossfade a progress view that drives the caller's content with upload
 * counts. Effects keyed on isReady, profileInfo, uploadProgress and the finished flag are given
 * the lifecycle, the view model or the displayed state. Change tracking packs three bits per
 * parameter into dirty. Every exit ends the restart group and attaches a ProfileCompletionRestart
 * so the call can be repeated.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function1;

public abstract class ProfileCompletionComposables {
    /**
     * changed carries the caller's per-parameter change bits and defaults marks omitted
     * parameters; both are handed unchanged to the restart object. The session parameter reaches
     * only the crossfade content.
     */
    public static final void ProfileCompletion(
            ComposerHandle composer,
            UiModifier composeModifier,
            ItemState7 profileInfo,
            UserSession session,
            String entryPoint,
            BinaryLambda content,
            BinaryLambda fallback,
            int changed,
            int defaults) {
        UiModifier composeModifier2 = composeModifier;
        // Each return below must first close this group with endRestartGroup, which is why every
        // early exit calls it before leaving.
        composer.startRestartGroup(-1175997296);
        int dirty;
        // Each parameter owns a 3-bit slot: the lower bit means the composer saw the same value,
        // the upper bit means it differs. For example, session uses 2 or 4, entryPoint 16 or 32,
        // profileInfo 128 or 256, content 1024 or 2048, and fallback 8192 or 16384. A slot the
        // caller already filled in changed is kept as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(session) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(entryPoint) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(profileInfo) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(content) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(fallback) ? 16384 : 8192;
        }
        // Bit 0x20 of defaults means the modifier was omitted. Both modifier bits (0x30000) are
        // then set, which the skip test counts as unchanged, and UiModifier.EMPTY is used once the
        // body runs.
        int modifierDefault = defaults & 0x20;
        int modifierBits = 196608;
        if (modifierDefault == 0) {
            if ((0x30000 & changed) == 0) {
                boolean modifierChanged = composer.changed(composeModifier);
                modifierBits = 65536;
                if (modifierChanged) {
                    modifierBits = 131072;
                }
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        RestartScope end;
        ProfileCompletionRestart restart;
        render: {
            // (0x12493 & dirty) != 74898 is false only when bit 1 is clear and every slot has its
            // "same" bit set (2+16+128+1024+8192+65536 = 74898). A differing slot lacks its "same"
            // bit, so the test turns true and the body runs.
            if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
                if (modifierDefault != 0) {
                    composeModifier2 = UiModifier.EMPTY;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(-1942369234);
                }
                CompositionLocalKey lifecycleOwnerLocal = LifecycleLocals.LOCAL_LIFECYCLE_OWNER;
                ComposerState composerState = (ComposerState) composer;
                // The lifecycle is read from the composition local and checked first, so a
                // destroyed lifecycle exits before any view model is loaded.
                LifecycleRef lifecycle = ((LifecycleHolder) LocalReader.read(lifecycleOwnerLocal,
                        ComposerState.currentLocals(composerState))).getLifecycle();
                int restartReason;
                // When destroyed, nothing is drawn and the group closes with restart reason 1.
                if (lifecycle.getCurrentState() == LifecyclePhase.DESTROYED) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEnd(-1472684995);
                    }
                    end = composer.endRestartGroup();
                    if (end == null) {
                        return;
                    }
                    restartReason = 1;
                } else {
                    // The view model is built for the session provided by the composition, not the parameter
                    UserSession localSession = (UserSession) LocalReader.read(SessionLocals.LOCAL_USER_SESSION,
                            ComposerState.currentLocals(composerState));
                    ProfileCompletionViewModelFactory profileCompletionViewModelFactory =
                            new ProfileCompletionViewModelFactory(localSession, entryPoint);
                    ViewModelOwner owner = ViewModelOwnerLocals.current(composer);
                    // There is no fallback owner; a missing one throws IllegalStateException.
                    if (owner == null) {
                        throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    }
                    // Owners that provide creation extras pass their defaults; all other owners
                    // get CreationExtrasDefaults.EMPTY.
                    ProfileCompletionViewModel viewModel = (ProfileCompletionViewModel) ViewModelLoader.load(
                            profileCompletionViewModelFactory, owner,
                            owner instanceof CreationExtrasProvider
                                    ? ((CreationExtrasProvider) owner).getDefaultViewModelCreationExtras()
                                    : CreationExtrasDefaults.EMPTY,
                            null, new ModelClassRef(ProfileCompletionViewModel.class));
                    // uiState.getValue() is read again at each use below, so every branch sees the
                    // value current at that point of this composition.
                    ObservedState uiState = FlowStateCollector.collectAsState(composer, null, null, viewModel.state, 0, 7);
                    Boolean valueOf = ((ProfileCompletionState) uiState.getValue()).isReady;
                    // The remember calls read slots in call order, so their order must stay fixed
                    // across compositions. Each remembered object is rebuilt only when its listed
                    // inputs change or when the slot still holds RememberMarker.EMPTY on first
                    // composition.
                    boolean z = composer.changedInstance(lifecycle) | composer.changedInstance(viewModel);
                    Object rememberedValue = composer.rememberedValue();
                    if (z || rememberedValue == RememberMarker.EMPTY) {
                        rememberedValue = new DispatchingSuspendLambda3(lifecycle, viewModel, null, 7);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // This effect takes isReady as its key and the next one takes profileInfo, so
                    // each reacts to a different input; both receive the lifecycle and the view
                    // model.
                    Effects.launchedEffect(composer, valueOf, (BinaryLambda) rememberedValue);
                    boolean z2 = composer.changedInstance(lifecycle) | composer.changedInstance(viewModel);
                    Object rememberedValue1 = composer.rememberedValue();
                    if (z2 || rememberedValue1 == RememberMarker.EMPTY) {
                        rememberedValue1 = new DispatchingSuspendLambda3(lifecycle, viewModel, null, 8);
                        composer.updateRememberedValue(rememberedValue1);
                    }
                    Effects.launchedEffect(composer, profileInfo, (BinaryLambda) rememberedValue1);
                    UploadProgress uploadProgress = ((ProfileCompletionState) uiState.getValue()).progress;
                    // With no progress yet, nothing is drawn and the group closes with restart
                    // reason 2.
                    if (uploadProgress == null) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEnd(-1202629837);
                        }
                        end = composer.endRestartGroup();
                        if (end == null) {
                            return;
                        }
                        restartReason = 2;
                    } else if (((ProfileCompletionState) uiState.getValue()).isCompleted) {
                        composer.startReplaceGroup(-85779369);
                        // dirty >> 12 & 0xe moves fallback's slot into the first slot position;
                        // for example, an unchanged fallback (8192) becomes 2, and a changed one
                        // (16384) becomes 4.
                        fallback.invoke(composer, dirty >> 12 & 0xe);
                        ComposerState.endGroup(composerState, false);
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEnd(-1706577027);
                        }
                        end = composer.endRestartGroup();
                        if (end == null) {
                            return;
                        }
                        restartReason = 3;
                    } else {
                        composer.startReplaceGroup(-85722670);
                        ComposerState.endGroup(composerState, false);
                        int total = uploadProgress.total;
                        int finished;
                        // finished is 1 only when total is positive and current has reached it.
                        // For example, 3 of 3 gives 1, 2 of 3 gives 0, and a total of 0 gives 0
                        // whatever current is.
                        if (total > 0) {
                            int current = uploadProgress.current;
                            finished = 1;
                            if (current < total) {
                                finished = 0;
                            }
                        } else {
                            finished = 0;
                        }
                        UploadProgress pendingProgress = ((ProfileCompletionState) uiState.getValue()).pendingProgress;
                        // The animated view is shown while uploads are unfinished or a pending
                        // progress exists. Only finished uploads with nothing pending fall through
                        // to the fallback, with restart reason 4.
                        if (finished == 0 || pendingProgress != null) {
                            composer.startReplaceGroup(-85388366);
                            ComposerState.endGroup(composerState, false);
                            // (dirty & 0x1c00) == 2048 is true when content's slot reports
                            // "differs", so the action lambda is rebuilt for a new content or a
                            // new uploadProgress instance.
                            boolean changed1 = (dirty & 0x1c00) == 2048 | composer.changedInstance(uploadProgress);
                            Object rememberedValue2 = composer.rememberedValue();
                            if (changed1 || rememberedValue2 == RememberMarker.EMPTY) {
                                rememberedValue2 = new LambdaCapture37(42, content, uploadProgress);
                                composer.updateRememberedValue(rememberedValue2);
                            }
                            Function1 action = (Function1) rememberedValue2;
                            Object stateHolder = composer.rememberedValue();
                            Object empty = RememberMarker.EMPTY;
                            // The state is created only on first composition, from pendingProgress
                            // when present and otherwise from uploadProgress. Later recompositions
                            // keep the existing state even if those inputs change.
                            if (stateHolder == empty) {
                                UploadProgress initialProgress = pendingProgress == null ? uploadProgress : pendingProgress;
                                StructuralPolicy policy = StructuralPolicy.INSTANCE;
                                stateHolder = new ParcelableSnapshotMutableState(policy, initialProgress);
                                composer.updateRememberedValue(stateHolder);
                            }
                            MutableState pendingProgressState = (MutableState) stateHolder;
                            boolean changed2 = composer.changedInstance(uploadProgress);
                            Object rememberedValue3 = composer.rememberedValue();
                            if (changed2 || rememberedValue3 == empty) {
                                rememberedValue3 = new ActionFactory3(pendingProgressState, uploadProgress, null, 24);
                                composer.updateRememberedValue(rememberedValue3);
                            }
                            // The counts shown below come from pendingProgressState, not from
                            // uploadProgress; this effect, keyed on uploadProgress, is given both.
                            Effects.launchedEffect(composer, uploadProgress, (BinaryLambda) rememberedValue3);
                            // remainingUploads is the displayed total minus current; for example,
                            // 5 and 2 give 3. allUploaded follows the same rule as finished above,
                            // applied to the displayed state.
                            int remainingUploads = ((UploadProgress) pendingProgressState.getValue()).total
                                    - ((UploadProgress) pendingProgressState.getValue()).current;
                            boolean allUploaded;
                            if (((UploadProgress) pendingProgressState.getValue()).total > 0) {
                                int shownCurrent = ((UploadProgress) pendingProgressState.getValue()).current;
                                int shownTotal = ((UploadProgress) pendingProgressState.getValue()).total;
                                allUploaded = true;
                                if (shownCurrent < shownTotal) {
                                    allUploaded = false;
                                }
                            } else {
                                allUploaded = false;
                            }
                            // finishedState starts false on first composition and is kept across
                            // recompositions. It goes both to the effect below and to the
                            // crossfade content.
                            Object finishedHolder = composer.rememberedValue();
                            if (finishedHolder == empty) {
                                Boolean initiallyFinished = false;
                                finishedHolder = new AnimationState4(initiallyFinished);
                                composer.updateRememberedValue(finishedHolder);
                            }
                            AnimationState4 finishedState = (AnimationState4) finishedHolder;
                            Boolean finishedKey = allUploaded;
                            // The effect is rebuilt when allUploaded, finishedState or the view
                            // model changes. Its key, finishedKey, also keys the crossfade, so
                            // both switch on the same boolean.
                            boolean changed3 = composer.changed(allUploaded) | composer.changedInstance(finishedState)
                                    | composer.changedInstance(viewModel);
                            Object rememberedValue4 = composer.rememberedValue();
                            if (changed3 || rememberedValue4 == empty) {
                                rememberedValue4 = new WaveEffect(finishedState, viewModel, null, 3, allUploaded);
                                composer.updateRememberedValue(rememberedValue4);
                            }
                            Effects.launchedEffect(composer, finishedKey, (BinaryLambda) rememberedValue4);
                            EasingCurve easing = EasingCurves.STANDARD;
                            // The content gets the resolved modifier and the session parameter,
                            // not the session read from the composition, along with the action
                            // lambda and remainingUploads.
                            BarcelonaDialogHost.Crossfade(new TimedAnimationSpec(easing, 1000, 3500), composer, null,
                                    finishedKey, "profile completion finished crossfade",
                                    ComposableLambdas.composableLambda(composer,
                                            new ProfileCompletionContent(finishedState, pendingProgressState,
                                                    composeModifier2, session, action, remainingUploads),
                                            -584129871),
                                    27648, 2);
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.traceEnd(1770289157);
                            }
                            // Leaving the labelled block skips the early-exit tail, so the group
                            // closes at the bottom with restart reason 0, the same as a skipped
                            // call.
                            break render;
                        }
                        composer.startReplaceGroup(-85445065);
                        fallback.invoke(composer, dirty >> 12 & 0xe);
                        ComposerState.endGroup(composerState, false);
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEnd(456918017);
                        }
                        end = composer.endRestartGroup();
                        if (end == null) {
                            return;
                        }
                        restartReason = 4;
                    }
                }
                // Every early exit arrives here with its own end scope and reason. The original
                // changed and defaults are kept so a restart repeats this call with the same
                // arguments.
                restart = new ProfileCompletionRestart(composeModifier2, profileInfo, session, entryPoint, content,
                        fallback, changed, defaults, restartReason);
                end.updateScope = restart;
                return;
            }
            // When nothing changed, the composer skips this group's content and keeps what it drew
            // before.
            composer.skipToGroupEnd();
        }
        end = composer.endRestartGroup();
        if (end == null) {
            return;
        }
        restart = new ProfileCompletionRestart(composeModifier2, profileInfo, session, entryPoint, content, fallback,
                changed, defaults, 0);
        end.updateScope = restart;
    }
}

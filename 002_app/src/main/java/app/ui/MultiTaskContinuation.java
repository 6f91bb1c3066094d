/*
 * Bundles many small coroutine bodies into one suspend-lambda class: chat threads and their bottom
 * sheets, live-chat creation, onboarding, profile links, community flair, reactions, composer
 * drafts, media and capture sessions. An instance comes from a constructor, launch or startIn. The
 * coroutine runtime gets a copy bound to a completion through create or invoke, and invokeSuspend
 * runs that copy as a label-driven state machine. Each body reads its inputs from receiver and
 * argument, and several reuse those fields to carry values across a suspension. So the fields
 * create fills for an id must be the ones invokeSuspend reads for it.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.feedmenu.usecase.DefaultFeedCoordinator;
import com.dalnera.barcelona.live.gamescore.data.GameScoreFetcherKt;
import com.dalnera.barcelona.loggedout.data.LoggedOutEuRepository;
import com.dalnera.barcelona.messaging.chat.data.ChatRepository;
import com.dalnera.barcelona.messaging.chat.viewmodel.TextAppMessagingGraphQLSafetyNoticeFetcher;
import com.dalnera.barcelona.messaging.chat.viewmodel.TextAppMessagingSafetyNoticeUseCase;
import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;
import com.dalnera.barcelona.messaging.inbox.model.LiveChatHubLoad;
import com.dalnera.barcelona.messaging.livechat.viewmodel.CreateLiveChatViewModel;
import com.dalnera.barcelona.messaging.merger.MergedInboxSubscription;
import com.dalnera.barcelona.messaging.modularcontact.BcnContactServiceProvider;
import com.dalnera.barcelona.messaging.slidesend.mutation.processor.BcnSendMultiMediaMessageMutationProcessor;
import com.dalnera.barcelona.onboarding.data.OnboardingRepository;
import com.dalnera.barcelona.onboarding.data.OnboardingRequestApi;
import com.dalnera.barcelona.profile.multiplelinks.ProfileMultipleLinksAddEditRepository;
import com.dalnera.barcelona.reactions.viewmodel.PostLikerPageLoader;
import com.dalnera.barcelona.reactions.viewmodel.ReactionListViewModel;
import com.dalnera.barcelona.tag.model.TopicCommunityFlairInfo;
import com.dalnera.barcelona.topics.discovery.flair.data.CommunityManageFlairRepository;
import com.dalnera.barcelona.topics.usecase.CommunityJoinStateUseCase;
import com.dalnera.basel.muse.repository.EditsMuseChatImpl;
import com.dalnera.basel.text.composer.TextComposerFragment;
import com.dalnera.basel.workflows.kits.fonts.KitFontsViewModel;
import com.dalnera.common.gallery.Medium;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.assetpicker.drawable.collage.AnimatedCollageDrawable;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.ClipsCreationDraftViewModel;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.repository.ClipsDraftRepository;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;
import com.meta.hatch.ui.chat.permissions.HatchAgentPermissionsRepository;
import com.meta.mdcore.contact.service.ContactService;
import com.meta.mdcore.subscriptionservice.impl.MDCoreThreadListSubscriptionImpl;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Suspend lambda shared by many call sites; {@link #classId} selects which body runs.
 */
public final class MultiTaskContinuation extends SuspendLambda2 implements TwoArgFunction {
    /**
     * Picks the body that create, invoke and invokeSuspend run. It is final and create passes it
     * unchanged to every copy, so a launched copy runs the same body as the instance it came from.
     * create maps any id it does not list to 70, which it also uses for 70 itself.
     */
    public final int classId;
    /**
     * First input of most bodies, usually the object that owns the work, such as a view model,
     * controller, repository or fragment; its type depends on classId. Some bodies also write it.
     * Id 35 parks an OnboardingRepository here across a suspension. Id 37 and the default body set
     * it to null before suspending, once its value has been handed on.
     */
    public Object receiver;
    /**
     * Second input of most bodies, such as a sheet state, a request, a list of ids or a session.
     * Ids 15, 17, 18, 31, 36 and 39 store an in-progress value here so it survives a suspension.
     * Ids 32, 36, 58, 67, 69 and 70 clear it before suspending, once the value is held elsewhere.
     */
    public Object argument;
    /**
     * Resume point of the state machine. It is 0 on a first run, and each body sets it to 1 or 2
     * just before a suspending call. When invokeSuspend is called again, finished steps are
     * skipped and its parameter is read as that call's result. Copies made by create start at 0.
     */
    public int label;

    /**
     * Stores both inputs with a swapped parameter order: the first parameter becomes argument and
     * the second becomes receiver. create calls it with argument then receiver, so a copy keeps
     * each field in place; launch and startIn forward their two values in the same order.
     */
    @NeverInline
    public MultiTaskContinuation(final Object o, final Object o2, final SuspendContinuation continuation, final int b) {
        classId = b;
        receiver = o2;
        argument = o;
        super(2, continuation);
    }

    /**
     * Used for bodies that need only receiver; argument stays null until create or the body itself
     * writes it.
     */
    public MultiTaskContinuation(final Object obj, final SuspendContinuation completion, int id) {
        this.classId = id;
        this.receiver = obj;
        super(2, completion);
    }

    /**
     * Used for bodies that need only argument. receiver stays null unless create writes the
     * invoked value into it (ids 21, 29, 30, 37) or the body parks a value there, as id 35 does.
     */
    public MultiTaskContinuation(SuspendContinuation continuation, Object obj, int id) {
        this.classId = id;
        this.argument = obj;
        super(2, continuation);
    }

    /**
     * Builds an instance with no completion, hands it to launcher.launchEffect and returns that
     * same instance. Because of the swapped constructor order, o ends up in argument and o2 in
     * receiver. For example, launch(l, sheetState, viewModel, 2) gives body 2 a
     * ModalBottomSheetState to hide and a ThreadViewModel to update.
     */
    public static MultiTaskContinuation launch(final EffectLauncher launcher, final Object o, final Object o2, int b) {
        final MultiTaskContinuation multiTaskContinuation = new MultiTaskContinuation(o, o2, null, b);
        launcher.launchEffect(multiTaskContinuation);
        return multiTaskContinuation;
    }

    /**
     * Same construction as launch, but started through CoroutineLauncher.launch on
     * CoroutineDispatchers.DEFAULT within the given scope holder; this method returns nothing.
     */
    public static void startIn(final Object o, final Object o2, final CoroutineScopeHolder coroutineScopeHolder, final int i) {
        CoroutineLauncher.launch(CoroutineDispatchers.DEFAULT, new MultiTaskContinuation(o, o2, null, i), coroutineScopeHolder);
    }

    /**
     * Builds a new instance bound to completion with the same classId, copying only the inputs
     * that body reads; this instance is left unchanged, so it can be started again. Most ids copy
     * both fields; 15, 17, 18, 31, 36 and 39 copy only receiver, and 35 copies only argument. For
     * ids 21, 29, 30 and 37 the invoked value becomes receiver. For 32, 58, 67, 69 and 70 it
     * becomes argument, which is how those bodies receive the value they were invoked with.
     */
    @Override
    public final SuspendContinuation create(Object value, SuspendContinuation completion) {
        switch (this.classId) {
            case 0:
                return new MultiTaskContinuation(this.argument, this.receiver, completion, 0);
            case 1:
                return new MultiTaskContinuation(this.argument, this.receiver, completion, 1);
            case 2:
                return new MultiTaskContinuation(this.argument, this.receiver, completion, 2);
            case 3:
                return new MultiTaskContinuation(this.argument, this.receiver, completion, 3);
            case 4:
                return new MultiTaskContinuation(this.argument, this.receiver, completion, 4);
            case 5:
                return new MultiTaskContinuation(this.argument, this.receiver, completion, 5);
            case 6:
                return new MultiTaskContinuation(this.argument, this.receiver, completion, 6);
            case 7:
                return new MultiTaskContinuation(this.argument, this.receiver, completion, 7);
            case 8:
                return new MultiTaskContinuation(this.argument, this.receiver, completion, 8);
            case 9:
                return new MultiTaskContinuation(this.argument, this.receiver, completion, 9);
            case 10:
                return new MultiTaskContinuation(this.argument, this.receiver, completion, 10);
            case 11:
                return new MultiTaskContinuation(this.argument, this.receiver, completion, 11);
            case 12:
                return new MultiTaskContinuation(this.argument, this.receiver, completion, 12);
            case 13:
                return new MultiTaskContinuation(this.argument, this.receiver, completion, 13);
            case 14:
                return new MultiTaskContinuation(this.argument, this.receiver, completion, 14);
            case 15:
                return new MultiTaskContinuation(this.receiver, completion, 15);
            case 16:
                return new MultiTaskContinuation(this.argument, this.receiver, completion, 16);
            case 17:
                return new MultiTaskContinuation(this.receiver, completion, 17);
            case 18:
                return new MultiTaskContinuation(this.receiver, completion, 18);
            case 19:
                return new MultiTaskContinuation(this.argument, this.receiver, completion, 19);
            case 20:
                return new MultiTaskContinuation(this.argument, this.receiver, completion, 20);
            // Body 21 reads its MutableState from receiver, so the invoked value is written there,
            // while argument keeps the captured end time in seconds.
            case 21: {
                MultiTaskContinuation multiTaskContinuation21 = new MultiTaskContinuation(completion, this.argument, 21);
                multiTaskContinuation21.receiver = value;
                return multiTaskContinuation21;
            }
            case 22:
                return new MultiTaskContinuation(this.argument, this.receiver, completion, 22);
            case 23:
                return new MultiTaskContinuation(this.argument, this.receiver, completion, 23);
            case 24:
                return new MultiTaskContinuation(this.argument, this.receiver, completion, 24);
            case 25:
                return new MultiTaskContinuation(this.argument, this.receiver, completion, 25);
            case 26:
                return new MultiTaskContinuation(this.argument, this.receiver, completion, 26);
            case 27:
                return new MultiTaskContinuation(this.argument, this.receiver, completion, 27);
            case 28:
                return new MultiTaskContinuation(this.argument, this.receiver, completion, 28);
            case 29: {
                MultiTaskContinuation multiTaskContinuation29 = new MultiTaskContinuation(completion, this.argument, 29);
                multiTaskContinuation29.receiver = value;
                return multiTaskContinuation29;
            }
            case 30: {
                MultiTaskContinuation multiTaskContinuation30 = new MultiTaskContinuation(completion, this.argument, 30);
                multiTaskContinuation30.receiver = value;
                return multiTaskContinuation30;
            }
            case 31:
                return new MultiTaskContinuation(this.receiver, completion, 31);
            // Here the invoked value goes into argument instead; body 32 pairs it with the
            // InboxFilterViewModel inside its collector.
            case 32: {
                MultiTaskContinuation multiTaskContinuation32 = new MultiTaskContinuation(this.receiver, completion, 32);
                multiTaskContinuation32.argument = value;
                return multiTaskContinuation32;
            }
            case 33:
                return new MultiTaskContinuation(this.argument, this.receiver, completion, 33);
            case 34:
                return new MultiTaskContinuation(this.argument, this.receiver, completion, 34);
            case 35:
                return new MultiTaskContinuation(completion, this.argument, 35);
            case 36:
                return new MultiTaskContinuation(this.receiver, completion, 36);
            case 37: {
                MultiTaskContinuation multiTaskContinuation37 = new MultiTaskContinuation(completion, this.argument, 37);
                multiTaskContinuation37.receiver = value;
                return multiTaskContinuation37;
            }
            case 38:
                return new MultiTaskContinuation(this.argument, this.receiver, completion, 38);
            case 39:
                return new MultiTaskContinuation(this.receiver, completion, 39);
            case 40:
                return new MultiTaskContinuation(this.argument, this.receiver, completion, 40);
            case 41:
                return new MultiTaskContinuation(this.argument, this.receiver, completion, 41);
            case 42:
                return new MultiTaskContinuation(this.argument, this.receiver, completion, 42);
            case 43:
                return new MultiTaskContinuation(this.argument, this.receiver, completion, 43);
            case 44:
                return new MultiTaskContinuation(this.argument, this.receiver, completion, 44);
            case 45:
                return new MultiTaskContinuation(this.argument, this.receiver, completion, 45);
            case 46:
                return new MultiTaskContinuation(this.argument, this.receiver, completion, 46);
            case 47:
                return new MultiTaskContinuation(this.argument, this.receiver, completion, 47);
            case 48:
                return new MultiTaskContinuation(this.argument, this.receiver, completion, 48);
            case 49:
                return new MultiTaskContinuation(this.argument, this.receiver, completion, 49);
            case 50:
                return new MultiTaskContinuation(this.argument, this.receiver, completion, 50);
            case 51:
                return new MultiTaskContinuation(this.argument, this.receiver, completion, 51);
            case 52:
                return new MultiTaskContinuation(this.argument, this.receiver, completion, 52);
            case 53:
                return new MultiTaskContinuation(this.argument, this.receiver, completion, 53);
            case 54:
                return new MultiTaskContinuation(this.argument, this.receiver, completion, 54);
            case 55:
                return new MultiTaskContinuation(this.argument, this.receiver, completion, 55);
            case 56:
                return new MultiTaskContinuation(this.argument, this.receiver, completion, 56);
            case 57:
                return new MultiTaskContinuation(this.argument, this.receiver, completion, 57);
            case 58: {
                MultiTaskContinuation multiTaskContinuation58 = new MultiTaskContinuation(this.receiver, completion, 58);
                multiTaskContinuation58.argument = value;
                return multiTaskContinuation58;
            }
            case 59:
                return new MultiTaskContinuation(this.argument, this.receiver, completion, 59);
            case 60:
                return new MultiTaskContinuation(this.argument, this.receiver, completion, 60);
            case 61:
                return new MultiTaskContinuation(this.argument, this.receiver, completion, 61);
            case 62:
                return new MultiTaskContinuation(this.argument, this.receiver, completion, 62);
            case 63:
                return new MultiTaskContinuation(this.argument, this.receiver, completion, 63);
            case 64:
                return new MultiTaskContinuation(this.argument, this.receiver, completion, 64);
            case 65:
                return new MultiTaskContinuation(this.argument, this.receiver, completion, 65);
            case 66:
                return new MultiTaskContinuation(this.argument, this.receiver, completion, 66);
            case 67: {
                MultiTaskContinuation multiTaskContinuation67 = new MultiTaskContinuation(this.receiver, completion, 67);
                multiTaskContinuation67.argument = value;
                return multiTaskContinuation67;
            }
            case 68:
                return new MultiTaskContinuation(this.argument, this.receiver, completion, 68);
            case 69: {
                MultiTaskContinuation multiTaskContinuation69 = new MultiTaskContinuation(this.receiver, completion, 69);
                multiTaskContinuation69.argument = value;
                return multiTaskContinuation69;
            }
            // Covers id 70 and any unlisted id. The new instance gets classId 70, with receiver
            // copied and the invoked value in argument, matching body 70, which reads a lifecycle
            // event from argument.
            default: {
                MultiTaskContinuation multiTaskContinuation70 = new MultiTaskContinuation(this.receiver, completion, 70);
                multiTaskContinuation70.argument = value;
                return multiTaskContinuation70;
            }
        }
    }

    /**
     * Entry point when the lambda is called with a value o and a continuation o2. The
     * receiver-only ids and id 35 build a fresh instance directly and ignore o, because their
     * bodies need no invoked value. All other ids go through ComposerUtils.createFor. Either way
     * the new instance, not this one, is run from label 0 with Unit as its first result. Whatever
     * invokeSuspend returns, COROUTINE_SUSPENDED included, goes back to the caller.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.classId) {
            case 15:
            case 17:
            case 18:
            case 31:
            case 36:
            case 39: {
                final MultiTaskContinuation multiTaskContinuation = new MultiTaskContinuation(this.receiver, (SuspendContinuation) o2, this.classId);
                return multiTaskContinuation.invokeSuspend(Unit.INSTANCE);
            }
            case 35: {
                final MultiTaskContinuation multiTaskContinuation = new MultiTaskContinuation((SuspendContinuation) o2, this.argument, 35);
                return multiTaskContinuation.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                // createFor receives the continuation, the invoked value and this instance; its
                // result is cast back, so a different type would fail here with
                // ClassCastException.
                final MultiTaskContinuation multiTaskContinuation = (MultiTaskContinuation) ComposerUtils.createFor(o2, o, this);
                return multiTaskContinuation.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    /**
     * Runs the body for classId. Most bodies follow one pattern: at label 0 they rethrow a failed
     * incoming result, set label before each suspending call, and return COROUTINE_SUSPENDED if
     * that call suspended. When re-entered, label selects the resume point, o is the awaited
     * call's result, and ResultUtils.throwOnFailure rethrows it if it carries a failure. Bodies
     * that return o pass the awaited value to their caller; the rest return Unit.
     */
    @Override
    public final Object invokeSuspend(Object o) {
        switch (this.classId) {
            case 0: {
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(o);
                } else {
                    ResultUtils.throwOnFailure(o);
                    // Shows a banner: the text is the string resource the Context in argument
                    // resolves, queued on the BannerQueue in receiver together with two fixed
                    // Constants2 values. A resume at label 1 only rethrows a failed result and
                    // returns Unit.
                    final BannerQueue bannerQueue = (BannerQueue) this.receiver;
                    final String text = ((Context) this.argument).getString(2131969965);
                    final Integer first = Constants2.FIRST;
                    this.label = 1;
                    if (bannerQueue.enqueue(Constants2.SECOND, first, text, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(o);
                } else {
                    ResultUtils.throwOnFailure(o);
                    // Collects the ArcConfig's update stream into a FlowAdapter wrapping argument;
                    // the body completes only when that collection returns.
                    final ValueStream updates = ((ArcConfig) this.receiver).updates();
                    final FlowAdapter adapter = new FlowAdapter(this.argument, 3);
                    this.label = 1;
                    if (updates.collect(adapter, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(o);
                } else {
                    ResultUtils.throwOnFailure(o);
                    this.label = 1;
                    if (((ModalBottomSheetState) this.argument).hide(this) == suspended) {
                        return suspended;
                    }
                }
                // Runs only after the sheet in argument has finished hiding, whether hide returned
                // at once or the body resumed at label 1. It resets the slide store and accepts
                // the prompt for SLIDE_SHEET before clearing the prompt from uiState.
                final ThreadViewModel threadViewModel = (ThreadViewModel) this.receiver;
                threadViewModel.slideStore.reset();
                threadViewModel.acceptPrompt(EntryPoint10.SLIDE_SHEET);
                // Lock-free update: read the current state, build the prompt-cleared copy and
                // compareAndSet it. If another writer replaced the state in between, the swap
                // fails and the loop recomputes from the newer value, so neither update is lost.
                // Every AtomicState update below uses this same retry loop.
                final AtomicState state = threadViewModel.uiState;
                Object value;
                do {
                    value = state.getValue();
                } while (!state.compareAndSet(value, ThreadState3.withPromptCleared((ThreadState3) value)));
                return Unit.INSTANCE;
            }
            case 3: {
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(o);
                } else {
                    ResultUtils.throwOnFailure(o);
                    this.label = 1;
                    if (((ModalBottomSheetState) this.argument).hide(this) == suspended) {
                        return suspended;
                    }
                }
                // Same sequence as body 2, but it declines the prompt; the slide store is still
                // reset and the prompt still cleared from uiState.
                final ThreadViewModel threadViewModel2 = (ThreadViewModel) this.receiver;
                threadViewModel2.slideStore.reset();
                threadViewModel2.declinePrompt(EntryPoint10.SLIDE_SHEET);
                final AtomicState state = threadViewModel2.uiState;
                Object value2;
                do {
                    value2 = state.getValue();
                } while (!state.compareAndSet(value2, ThreadState3.withPromptCleared((ThreadState3) value2)));
                return Unit.INSTANCE;
            }
            case 4: {
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(o);
                } else {
                    ResultUtils.throwOnFailure(o);
                    this.label = 1;
                    if (((ModalBottomSheetState) this.argument).hide(this) == suspended) {
                        return suspended;
                    }
                }
                // After hiding, the disable-sheet flag is cleared in uiState first, so the state
                // is already updated when onPromptClosed runs.
                final ThreadViewModel threadViewModel3 = (ThreadViewModel) this.receiver;
                final AtomicState state = threadViewModel3.uiState;
                Object value3;
                do {
                    value3 = state.getValue();
                } while (!state.compareAndSet(value3, ThreadState3.withDisableSheetCleared((ThreadState3) value3)));
                ThreadViewModel.onPromptClosed(threadViewModel3);
                return Unit.INSTANCE;
            }
            case 5: {
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(o);
                } else {
                    ResultUtils.throwOnFailure(o);
                    // Hides the sheet and only then calls onSheetDismissed on the view model in
                    // receiver; if hide throws, the dismiss callback does not run.
                    this.label = 1;
                    if (((ModalBottomSheetState) this.argument).hide(this) == suspended) {
                        return suspended;
                    }
                }
                ((ThreadViewModel) this.receiver).onSheetDismissed();
                return Unit.INSTANCE;
            }
            case 6: {
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(o);
                } else {
                    ResultUtils.throwOnFailure(o);
                    this.label = 1;
                    if (((ModalBottomSheetState) this.argument).hide(this) == suspended) {
                        return suspended;
                    }
                }
                final ThreadViewModel threadViewModel4 = (ThreadViewModel) this.receiver;
                // Stores the translation consent as a boolean through the slide store's
                // preferences editor, then clears the consent request in uiState.
                final ChatSession2 editor = threadViewModel4.slideStore.prefs.edit();
                editor.putBoolean("slide_translation_consent_given", true);
                editor.apply();
                // The pending message id is read from displayState before the consent state is
                // cleared. A translation starts only when an id was pending; with a null id the
                // body just returns.
                final String messageId = ((ThreadState3) threadViewModel4.displayState.getValue()).pendingTranslationId;
                final AtomicState state = threadViewModel4.uiState;
                Object value4;
                do {
                    value4 = state.getValue();
                } while (!state.compareAndSet(value4, ThreadState3.withConsentCleared((ThreadState3) value4)));
                if (messageId != null) {
                    ThreadViewModel.translateMessage(threadViewModel4, messageId);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                // Two suspension points. Label 1 means the sheet has hidden and the list step
                // still has to run; label 2 means both are done and only a failure check remains.
                // Unlike bodies 2 to 6, the sheet state is in receiver here and the LazyListState
                // in argument.
                final int label = this.label;
                if (label != 0) {
                    if (label != 1) {
                        ResultUtils.throwOnFailure(o);
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(o);
                } else {
                    ResultUtils.throwOnFailure(o);
                    this.label = 1;
                    if (((ModalBottomSheetState) this.receiver).hide(this) == suspended) {
                        return suspended;
                    }
                }
                // After the sheet is hidden, calls A04 on the LazyListState with 0 and 0 as a
                // second suspending step; its result is not used.
                final LazyListState lazyListState = (LazyListState) this.argument;
                this.label = 2;
                final LazyListStateCompanion companion = LazyListState.A0Q;
                if (lazyListState.A04(this, 0, 0) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 8: {
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(o);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(o);
                // Shows the sheet in argument only when the current ThreadState3 asks for the
                // details sheet; otherwise the body returns without suspending. Bodies 9 and 10 do
                // the same for the members and options sheets.
                if (((ThreadState3) ((StateHolder31) this.receiver).getValue()).showDetailsSheet) {
                    this.label = 1;
                    if (((ModalBottomSheetState) this.argument).show(this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 9: {
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(o);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(o);
                if (((ThreadState3) ((StateHolder31) this.receiver).getValue()).showMembersSheet) {
                    this.label = 1;
                    if (((ModalBottomSheetState) this.argument).show(this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(o);
                    return Unit.INSTANCE;
                }
                // At label 0 this body rethrows the incoming result only when it is a Failure4
                // instance, instead of passing it to throwOnFailure as the other bodies do.
                if (o instanceof Failure4) {
                    ResultUtils.throwOnFailure(o);
                }
                if (((ThreadState3) ((StateHolder31) this.receiver).getValue()).showOptionsSheet) {
                    this.label = 1;
                    if (((ModalBottomSheetState) this.argument).show(this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 11: {
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(o);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(o);
                // Builds a stream from an ExploreFlowCallback over argument, passes it through
                // FlowConverter.dedupe, and collects it into a ThreadStateCollector over receiver.
                final ValueStream stream = FlowConverter.dedupe(FlowFactory2.create(new ExploreFlowCallback(this.argument, 13)));
                final ThreadStateCollector collector = new ThreadStateCollector(this.receiver, 37);
                this.label = 1;
                if (stream.collect(collector, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 12: {
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(o);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(o);
                // Shows or hides the sheet in argument to match showSheet. The two branches set
                // different labels, but both resume into the same rethrow-and-return, so the label
                // only records which call was pending.
                final boolean showSheet = ((ThreadState3) ((StateHolder31) this.receiver).getValue()).showSheet;
                final ModalBottomSheetState modalBottomSheetState = (ModalBottomSheetState) this.argument;
                Object o3;
                if (showSheet) {
                    this.label = 1;
                    o3 = modalBottomSheetState.show(this);
                } else {
                    this.label = 2;
                    o3 = modalBottomSheetState.hide(this);
                }
                if (o3 == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 13: {
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(o);
                    return Unit.INSTANCE;
                }
                // Resets the int state in argument to 0 before showing the sheet in receiver, so
                // the value is already 0 when show starts.
                ResultUtils.throwOnFailure(o);
                ((IntStateHolder) this.argument).updateValue(0);
                final ModalBottomSheetState modalBottomSheetState2 = (ModalBottomSheetState) this.receiver;
                this.label = 1;
                if (modalBottomSheetState2.show(this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 14: {
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(o);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(o);
                // Collects the view model's events into a ThreadStateCollector over argument for
                // as long as that collection runs.
                final ValueStream events = ((ThreadViewModel) this.receiver).events;
                final ThreadStateCollector collector = new ThreadStateCollector(this.argument, 38);
                this.label = 1;
                if (events.collect(collector, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 15: {
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                // Starts score fetching for a game thread. The first-entry throwOnFailure sits
                // outside the try, so a failed start result still propagates. After that, any
                // Exception raised inside the try, including a failed resume, is caught below.
                final int label = this.label;
                String s;
                if (label == 0) {
                    ResultUtils.throwOnFailure(o);
                }
                try {
                    if (label == 0 || label == 1) {
                        if (label == 0) {
                            final StateStream threadState = ((GameScoreController) this.receiver).threadState;
                            final ThreadRunnable hasGame = new ThreadRunnable(39, null);
                            this.label = 1;
                            // Suspends until threadState yields a value accepted by
                            // ThreadRunnable(39, null) through Dispatchers2.firstMatching; the
                            // matched value, possibly null, becomes o.
                            o = Dispatchers2.firstMatching(this, hasGame, threadState);
                            if (o == suspended) {
                                return suspended;
                            }
                        } else {
                            ResultUtils.throwOnFailure(o);
                        }
                        final ThreadState3 threadState3 = (ThreadState3) o;
                        // If no thread state arrives or it has no gameId, nothing happens: no
                        // fetch, no event and no polling.
                        if (threadState3 == null || (s = threadState3.gameId) == null) {
                            return Unit.INSTANCE;
                        }
                        final GameScoreController controller = (GameScoreController) this.receiver;
                        final String league = ((ThreadState3) controller.threadState.getValue()).gameLeague;
                        final UserSession session = controller.userSession;
                        // The gameId is parked in argument before suspending, because on a label 2
                        // resume the local s is gone and is read back from there. The league comes
                        // from the thread state current at this moment, not from the matched
                        // value.
                        this.argument = s;
                        this.label = 2;
                        o = GameScoreFetcherKt.fetchScore(session, s, league, this);
                        if (o == suspended) {
                            return suspended;
                        }
                    } else {
                        s = (String) this.argument;
                        ResultUtils.throwOnFailure(o);
                    }
                    // A null score skips only the onEvent call; the game id is still recorded in
                    // currentGameId and polling still starts for it.
                    final GameScore score = (GameScore) o;
                    if (score != null) {
                        ((GameScoreController) this.receiver).onEvent.invoke(new ThreadViewModelActions(score, 4));
                    }
                    final GameScoreController controller2 = (GameScoreController) this.receiver;
                    controller2.currentGameId = s;
                    GameScoreController.startPolling(controller2, s);
                } catch (Exception e) {
                    // Errors are deliberately ignored here.
                }
                return Unit.INSTANCE;
            }
            case 16: {
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(o);
                    return o;
                }
                ResultUtils.throwOnFailure(o);
                // Unlike most bodies, returns the fetched notice itself: directly when fetchNotice
                // completes, or as the resume result, so the caller receives the fetcher's result
                // either way.
                final TextAppMessagingGraphQLSafetyNoticeFetcher fetcher = ((TextAppMessagingSafetyNoticeUseCase) this.receiver).fetcher;
                final SafetyNoticeRequest request = (SafetyNoticeRequest) this.argument;
                final String threadId = request.threadId;
                this.label = 1;
                o = fetcher.fetchNotice(request.noticeType, threadId, this);
                if (o == suspended) {
                    return suspended;
                }
                return o;
            }
            case 17: {
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                final int label = this.label;
                // Three resume points: label 0 for the first run, label 1 after loading a pending
                // thread, and label 2 after loading older messages. The label 1 path reads the
                // view model back from argument, applies the result and returns without touching
                // pendingLoad.
                if (label == 1) {
                    final ThreadViewModel pendingViewModel = (ThreadViewModel) this.argument;
                    ResultUtils.throwOnFailure(o);
                    ThreadViewModel.applyLoadResult((LoadResult) o, pendingViewModel);
                    return Unit.INSTANCE;
                }
                if (label != 0) {
                    ResultUtils.throwOnFailure(o);
                } else {
                    ResultUtils.throwOnFailure(o);
                    final ThreadViewModel threadViewModel3 = (ThreadViewModel) this.receiver;
                    // A pending thread is loaded whole instead of paged. The view model is saved
                    // in argument first so the label 1 resume can find it.
                    if (threadViewModel3.threadParams.isPending) {
                        final ChatRepository chatRepository = threadViewModel3.chatRepository;
                        this.argument = threadViewModel3;
                        this.label = 1;
                        o = chatRepository.loadPendingThread(this);
                        if (o == suspended) {
                            return suspended;
                        }
                        ThreadViewModel.applyLoadResult((LoadResult) o, threadViewModel3);
                        return Unit.INSTANCE;
                    }
                    // Before paging back, records the current message count and the oldest loaded
                    // message's timestamp, or null when there is no oldest cursor, in a new
                    // PendingLoad stored on the view model. For example, 40 messages with an
                    // oldest cursor at time T give messageCount 40 and cursorTimestamp T.
                    final int size = ((ThreadState3) threadViewModel3.uiState.getValue()).messages.size();
                    final MessageCursor cursor = threadViewModel3.oldestMessage;
                    final Long timestamp = cursor != null ? cursor.getTimestamp() : null;
                    final PendingLoad pendingLoadOptions = new PendingLoad();
                    pendingLoadOptions.messageCount = size;
                    pendingLoadOptions.cursorTimestamp = timestamp;
                    // The volatile write sits between filling the PendingLoad fields and storing
                    // the object into pendingLoad; keep that order when moving these lines.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    threadViewModel3.pendingLoad = pendingLoadOptions;
                    final ChatRepository repository = threadViewModel3.chatRepository;
                    this.label = 2;
                    o = repository.loadOlderMessages(this);
                    if (o == suspended) {
                        return suspended;
                    }
                }
                // Older-message results are applied first. pendingLoad is then kept only when the
                // result is a PageLoaded whose hasMore is true or null; hasMore false, or any
                // other result type, clears it. For example, PageLoaded with hasMore false clears
                // it, while hasMore null keeps it.
                final LoadResult result = (LoadResult) o;
                final ThreadViewModel threadViewModel5 = (ThreadViewModel) this.receiver;
                ThreadViewModel.applyLoadResult(result, threadViewModel5);
                if (result instanceof PageLoaded) {
                    final Boolean hasMore = ((PageLoaded) result).hasMore;
                    if (!Boolean.valueOf(false).equals(hasMore)) {
                        return Unit.INSTANCE;
                    }
                }
                threadViewModel5.pendingLoad = null;
                return Unit.INSTANCE;
            }
            case 18: {
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                ThreadViewModel threadViewModel7;
                if (this.label != 0) {
                    threadViewModel7 = (ThreadViewModel) this.argument;
                    ResultUtils.throwOnFailure(o);
                } else {
                    ResultUtils.throwOnFailure(o);
                    threadViewModel7 = (ThreadViewModel) this.receiver;
                    final ChatRepository repository = threadViewModel7.chatRepository;
                    // The view model is kept in argument across the load so the label 1 resume can
                    // apply the newer messages to it.
                    this.argument = threadViewModel7;
                    this.label = 1;
                    o = repository.loadNewerMessages(this);
                    if (o == suspended) {
                        return suspended;
                    }
                }
                ThreadViewModel.applyLoadResult((LoadResult) o, threadViewModel7);
                return Unit.INSTANCE;
            }
            case 19: {
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(o);
                } else {
                    ResultUtils.throwOnFailure(o);
                    // Seeds a ValueHolder4 with the query text currently in the input and gives
                    // it, argument and the state to a FlowEmitter2, which then collects
                    // queryChanges.
                    final ValueHolder4 valueRef = new ValueHolder4(0);
                    final CreateChatState createChatState = (CreateChatState) this.receiver;
                    valueRef.value = createChatState.queryInput.getText().toString();
                    final HotStream queryChanges = createChatState.queryChanges;
                    final FlowEmitter2 emitter = new FlowEmitter2(2, valueRef, this.argument, createChatState);
                    this.label = 1;
                    if (queryChanges.collect(emitter, this) == suspended) {
                        return suspended;
                    }
                }
                // Reached only if the collection returns normally or the body resumes at label 1
                // without a failure; either way it ends in IllegalStateFailure. Bodies 32, 36, 45,
                // 46, 47 and 66 end the same way.
                throw new IllegalStateFailure(0);
            }
            case 20: {
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(o);
                } else {
                    ResultUtils.throwOnFailure(o);
                    final LiveChatHubViewModel liveChatHubViewModel = (LiveChatHubViewModel) this.receiver;
                    final LiveChatHubLoad hubLoad = liveChatHubViewModel.hubLoad;
                    final DispatchingStateCheck dispatchingStateCheck = new DispatchingStateCheck(liveChatHubViewModel, 7);
                    final MediaPrefetchLambda mediaPrefetchLambda = new MediaPrefetchLambda(liveChatHubViewModel, this.argument, null, 1);
                    this.label = 1;
                    // Loads the hub with a DispatchingStateCheck over the view model and a
                    // MediaPrefetchLambda over the view model and argument; the result is read as
                    // a Boolean.
                    o = hubLoad.load(this, dispatchingStateCheck, mediaPrefetchLambda);
                    if (o == suspended) {
                        return suspended;
                    }
                }
                // onLoaded runs only when the load reports true; false ends the body with no
                // further change, and a null result would fail when unboxed.
                if ((Boolean) o) {
                    LiveChatHubViewModel.onLoaded((LiveChatHubViewModel) this.receiver);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                final MutableState mutableState = (MutableState) this.receiver;
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(o);
                } else {
                    ResultUtils.throwOnFailure(o);
                    // Computes the seconds left until the end time in argument, using wall-clock
                    // seconds since the epoch; a null end time counts as zero left. Example: end
                    // 1,000,105 with now 1,000,100 gives 5, so Ep7 gets true, the body waits 5,000
                    // ms, and then Ep7 gets false. An end time at or before now gives Ep7 false
                    // and returns at once.
                    final Number endSeconds = (Number) this.argument;
                    long remaining;
                    if (endSeconds != null) {
                        remaining = endSeconds.longValue() - System.currentTimeMillis() / 1000L;
                    } else {
                        remaining = 0L;
                    }
                    mutableState.Ep7(remaining > 0L);
                    if (remaining <= 0L) {
                        return Unit.INSTANCE;
                    }
                    final long toMillis = TimeUnit.SECONDS.toMillis(remaining);
                    this.receiver = mutableState;
                    this.label = 1;
                    if (DelayHelper.delayMillis(this, toMillis) == suspended) {
                        return suspended;
                    }
                }
                // After the delay Ep7 receives false. The MutableState is read from receiver at
                // every entry, so the label 1 resume reaches the same object.
                mutableState.Ep7(false);
                return Unit.INSTANCE;
            }
            case 22: {
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(o);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(o);
                final StateHolder31 stateHolder = (StateHolder31) this.receiver;
                final ItemCollection defaultItems = LiveChatVisibilityComponents.EMPTY_ITEMS;
                // Shows the audience sheet in argument only when the live-chat create state asks
                // for it; otherwise returns without suspending.
                if (((LiveChatCreateState) stateHolder.getValue()).showAudienceSheet) {
                    this.label = 1;
                    if (((ModalBottomSheetState) this.argument).show(this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 23: {
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(o);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(o);
                final ValueStream stream = (ValueStream) this.receiver;
                final ThreadActionDispatcher dispatcher = new ThreadActionDispatcher(this.argument, 42);
                this.label = 1;
                // Collects the stream in receiver through a GatedCollector that combines a new
                // ActionTask9 with a ThreadActionDispatcher over argument.
                final ActionTask9 task = new ActionTask9(0);
                if (stream.collect(new GatedCollector(0, task, dispatcher), this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 24: {
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(o);
                } else {
                    ResultUtils.throwOnFailure(o);
                    final CreateLiveChatSelectionHolder createLiveChatSelectionHolder = (CreateLiveChatSelectionHolder) this.receiver;
                    final List list = (List) this.argument;
                    // Stores the requested ids as a set on the holder before the contact load
                    // starts, then loads contacts for the same list through the session's
                    // ContactService.
                    createLiveChatSelectionHolder.selectedIds = ListUtils5.toSet(list);
                    final ContactService service = BcnContactServiceProvider.getService(createLiveChatSelectionHolder.session);
                    this.label = 1;
                    o = service.loadContacts(list, this);
                    if (o == suspended) {
                        return suspended;
                    }
                }
                final Iterable iterable = (Iterable) o;
                // The loaded contacts, as an immutable list, go into a copy of the holder's state,
                // written with the same retry loop as above.
                final AtomicState state = ((CreateLiveChatSelectionHolder) this.receiver).state;
                Object value6;
                do {
                    value6 = state.getValue();
                } while (!state.compareAndSet(value6, ThreadViewState2.copy(null, (ThreadViewState2) value6, null, null, ImmutableListFactory.from(iterable), null, null, null, 4091, false)));
                return Unit.INSTANCE;
            }
            case 25: {
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(o);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(o);
                final CreateLiveChatViewModel viewModel = (CreateLiveChatViewModel) this.receiver;
                final List list = (List) this.argument;
                this.label = 1;
                if (CreateLiveChatViewModel.addParticipants(viewModel, list, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 26: {
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(o);
                } else {
                    ResultUtils.throwOnFailure(o);
                    final ContactService service = BcnContactServiceProvider.getService(((CreateLiveChatViewModel) this.receiver).session);
                    final List list2 = (List) this.argument;
                    this.label = 1;
                    o = service.loadContacts(list2, this);
                    if (o == suspended) {
                        return suspended;
                    }
                }
                // Loads contacts for the ids in argument. The suggestion list is rebuilt inside
                // the retry loop, so each attempt works from the state it is about to swap.
                final ChannelRepository contacts = ImmutableListFactory.from((Iterable) o);
                final CreateLiveChatViewModel viewModel = (CreateLiveChatViewModel) this.receiver;
                final AtomicState state = viewModel.state;
                final Iterable requestedIds = (Iterable) this.argument;
                Object value7;
                LiveChatCreateState current;
                ChannelRepository suggestions;
                do {
                    value7 = state.getValue();
                    current = (LiveChatCreateState) value7;
                    // Collects the non-null user ids of the selected contacts, and below, of the
                    // hosts; contacts with no id are left out of both sets.
                    final List selected = current.selected;
                    final ArrayList selectedIds = new ArrayList();
                    for (DraftState5 contact : (List<DraftState5>) selected) {
                        final String id = contact.getUserId();
                        if (id != null) {
                            selectedIds.add(id);
                        }
                    }
                    final Set selectedIdSet = ListUtils5.toSet(selectedIds);
                    final List hosts = current.hosts;
                    final ArrayList hostIds = new ArrayList();
                    for (DraftState5 contact : (List<DraftState5>) hosts) {
                        final String id = contact.getUserId();
                        if (id != null) {
                            hostIds.add(id);
                        }
                    }
                    final Set hostIdSet = ListUtils5.toSet(hostIds);
                    // New contacts are loaded ones whose id is neither selected nor a host.
                    final ArrayList newContacts = new ArrayList();
                    final Iterator iterator = contacts.iterator();
                    while (iterator.hasNext()) {
                        final Object next = iterator.next();
                        final String id = ((DraftState5) next).getUserId();
                        if (!ListUtils5.contains(selectedIdSet, id) && !ListUtils5.contains(hostIdSet, id)) {
                            newContacts.add(next);
                        }
                    }
                    final ArrayList hostIdsAgain = new ArrayList();
                    for (DraftState5 contact : (List<DraftState5>) hosts) {
                        final String id = contact.getUserId();
                        if (id != null) {
                            hostIdsAgain.add(id);
                        }
                    }
                    final Set hostIdSet2 = ListUtils5.toSet(hostIdsAgain);
                    // Excluded ids are the requested ids that are not hosts, and the result keeps
                    // selected and new contacts whose id is not excluded. Example: selected A,
                    // host H, requested B and H, loaded B and H. New contacts are B, excluded ids
                    // are B, selected plus new is A and B, and the suggestions become A alone.
                    final Set excludedIds = SetUtils.minus(ListUtils5.toSet(requestedIds), hostIdSet2);
                    final Collection combined = ListUtils5.plus(selected, newContacts);
                    final ArrayList kept = new ArrayList();
                    for (Object item : combined) {
                        if (!ListUtils5.contains(excludedIds, ((DraftState5) item).getUserId())) {
                            kept.add(item);
                        }
                    }
                    // The swapped state carries these suggestions, a selection computed from the
                    // audience in uiState and the suggestions, and the full loaded contact list.
                    suggestions = ImmutableListFactory.from(kept);
                } while (!state.compareAndSet(value7, LiveChatCreateState.withSuggestions(current, suggestions, CreateLiveChatViewModel.computeSelection(((LiveChatCreateState) viewModel.uiState.getValue()).audience, suggestions), contacts)));
                return Unit.INSTANCE;
            }
            case 27: {
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(o);
                } else {
                    ResultUtils.throwOnFailure(o);
                    final ContactService service = BcnContactServiceProvider.getService(((CreateLiveChatViewModel) this.receiver).session);
                    final List list3 = (List) this.argument;
                    this.label = 1;
                    o = service.loadContacts(list3, this);
                    if (o == suspended) {
                        return suspended;
                    }
                }
                // Same load as body 26, but the loaded contacts replace the results and the
                // selection is computed from them directly, with no filtering against selected or
                // host ids.
                final ChannelRepository contacts = ImmutableListFactory.from((Iterable) o);
                final CreateLiveChatViewModel viewModel = (CreateLiveChatViewModel) this.receiver;
                final AtomicState state = viewModel.state;
                Object value8;
                do {
                    value8 = state.getValue();
                } while (!state.compareAndSet(value8, LiveChatCreateState.withResults((LiveChatCreateState) value8, contacts, CreateLiveChatViewModel.computeSelection(((LiveChatCreateState) viewModel.uiState.getValue()).audience, contacts))));
                return Unit.INSTANCE;
            }
            case 28: {
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(o);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(o);
                final Alignment5 alignment5 = (Alignment5) this.argument;
                // Reads the saved-state flow under selected_custom_emoji_key from the Alignment5
                // in argument, wraps it in a DelayedFlowHolder, and collects it with a
                // PairCollector over that Alignment5 and receiver.
                final FactoryResult emojiKeyState = alignment5.getStateFlow(null, "selected_custom_emoji_key");
                final DelayedFlowHolder delayedFlowHolder = new DelayedFlowHolder(emojiKeyState, 9);
                final PairCollector collector = new PairCollector(13, alignment5, this.receiver);
                this.label = 1;
                if (delayedFlowHolder.collect(collector, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 31: {
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                TwoArgFunction callback;
                if (this.label != 0) {
                    callback = (TwoArgFunction) this.argument;
                    ResultUtils.throwOnFailure(o);
                } else {
                    ResultUtils.throwOnFailure(o);
                    final MergedInboxSubscription mergedInboxSubscription = (MergedInboxSubscription) this.receiver;
                    callback = mergedInboxSubscription.onResult;
                    final MDCoreThreadListSubscriptionImpl impl = mergedInboxSubscription.threadListSubscription;
                    Number number;
                    long longValue;
                    // The subscription's latest timestamp is the starting point for the fetch.
                    // Without a thread-list subscription, or when it has no timestamp yet, 0 is
                    // passed instead.
                    if (impl != null && (number = impl.getLatestTimestamp()) != null) {
                        longValue = number.longValue();
                    } else {
                        longValue = 0L;
                    }
                    // The result callback is kept in argument across the fetch so the label 1
                    // resume can call it with the fetched threads and the subscription's
                    // sourceTag.
                    this.argument = callback;
                    this.label = 1;
                    o = MergedInboxSubscription.fetchMergedThreads(mergedInboxSubscription, null, null, this, longValue);
                    if (o == suspended) {
                        return suspended;
                    }
                }
                callback.invoke(o, ((MergedInboxSubscription) this.receiver).sourceTag);
                return Unit.INSTANCE;
            }
            case 32: {
                final Object captured = this.argument;
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(o);
                } else {
                    ResultUtils.throwOnFailure(o);
                    final InboxFilterViewModel inboxFilterViewModel = (InboxFilterViewModel) this.receiver;
                    final HotStream filterUpdates = inboxFilterViewModel.inbox.filterUpdates;
                    final PairCollector collector = new PairCollector(14, captured, inboxFilterViewModel);
                    // argument is cleared once the collector holds the captured value, so the
                    // suspended continuation no longer references it.
                    this.argument = null;
                    this.label = 1;
                    if (filterUpdates.collect(collector, this) == suspended) {
                        return suspended;
                    }
                }
                throw new IllegalStateFailure(0);
            }
            case 33: {
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(o);
                    return o;
                }
                ResultUtils.throwOnFailure(o);
                final BcnSendMultiMediaMessageMutationProcessor processor = (BcnSendMultiMediaMessageMutationProcessor) this.receiver;
                final MultiMediaSendRequest request = (MultiMediaSendRequest) this.argument;
                this.label = 1;
                // Returns the processor's result unchanged to the caller, both when process
                // completes at once and on resume.
                o = BcnSendMultiMediaMessageMutationProcessor.process(request, processor, this);
                if (o == suspended) {
                    return suspended;
                }
                return o;
            }
            case 34: {
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(o);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(o);
                final LifecycleRef lifecycle = ((LifecycleHost) this.argument).getLifecycle();
                final LifecycleState resumed = LifecycleState.RESUMED;
                final ResumedBlock block = new ResumedBlock(this.receiver, null, 10);
                this.label = 1;
                // Runs a ResumedBlock over receiver through LifecycleFlows.repeatOnLifecycle at
                // RESUMED, for the lifecycle of the host in argument; the body completes when that
                // call returns.
                if (LifecycleFlows.repeatOnLifecycle(resumed, lifecycle, this, block) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 35: {
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                final int label = this.label;
                final OnboardingHolder holder = (OnboardingHolder) this.argument;
                OnboardingRepository onboardingRepository;
                // Three resume points: label 0 fetches onboarding data, label 1 handles that
                // response, and label 2 follows the prefetch, reading the repository back from
                // receiver. The holder in argument is read at every entry.
                if (label != 0 && label != 1) {
                    onboardingRepository = (OnboardingRepository) this.receiver;
                    ResultUtils.throwOnFailure(o);
                } else {
                    if (label != 0) {
                        ResultUtils.throwOnFailure(o);
                    } else {
                        ResultUtils.throwOnFailure(o);
                        final OnboardingRequestApi api = OnboardingRequestApi.INSTANCE;
                        final UserSession session = holder.session;
                        final Integer stepCount = OnboardingRepository.FACTORY.getStepCount();
                        this.label = 1;
                        o = api.fetchOnboarding(session, null, null, stepCount, this);
                        if (o == suspended) {
                            return suspended;
                        }
                    }
                    final ApiResult apiResult = (ApiResult) o;
                    // Only ApiSuccess continues. An ApiError2 logs API_FAIL for the NUX tab and
                    // ends the body without changing state; any other result type throws
                    // ErrorThrower.
                    if (!(apiResult instanceof ApiSuccess)) {
                        if (!(apiResult instanceof ApiError2)) {
                            throw new ErrorThrower(0);
                        }
                        final String tag = WaterfallLogger.TAG;
                        WaterfallLogger.log(WaterfallStep.API_FAIL, FeedTab.NUX, holder.source, holder.session);
                        return Unit.INSTANCE;
                    }
                    final OnboardingRepositoryFactory factory = OnboardingRepository.FACTORY;
                    // On success, the repository for the holder's session applies the response
                    // with the application context and the holder's source before its completion
                    // flag is checked.
                    onboardingRepository = OnboardingRepositoryFactory.forSession(holder.session);
                    final OnboardingResponse response = (OnboardingResponse) ((ApiSuccess) apiResult).value;
                    final Context applicationContext = holder.requireHostContext().getApplicationContext();
                    onboardingRepository.applyResponse(applicationContext, response, holder.source);
                    // When onboarding is already complete, the state becomes a SwitchState that
                    // keeps the current contacts and topics flags and sets finished true; success
                    // is logged and no prefetch runs.
                    if (onboardingRepository.isComplete) {
                        final AtomicState state = holder.state;
                        Object value9;
                        SwitchState current;
                        do {
                            value9 = state.getValue();
                            current = (SwitchState) value9;
                        } while (!state.compareAndSet(value9, new SwitchState(Constants2.SECOND, current.showContacts, current.showTopics, true)));
                        final String tag = WaterfallLogger.TAG;
                        WaterfallLogger.log(WaterfallStep.API_SUCCESS, FeedTab.NUX, holder.source, holder.session);
                        return Unit.INSTANCE;
                    }
                    // Otherwise the repository is parked in receiver, which is empty on entry for
                    // this id, so the label 2 resume can read its step flags after the prefetch.
                    this.receiver = onboardingRepository;
                    this.label = 2;
                    if (onboardingRepository.prefetch(this) == suspended) {
                        return suspended;
                    }
                }
                // After the prefetch, the state takes the repository's contacts and topics step
                // flags and keeps the current finished flag; this tail is reached only on the
                // incomplete path.
                final AtomicState state = holder.state;
                Object value10;
                SwitchState current;
                do {
                    value10 = state.getValue();
                    current = (SwitchState) value10;
                } while (!state.compareAndSet(value10, new SwitchState(Constants2.SECOND, onboardingRepository.hasContactsStep, onboardingRepository.hasTopicsStep, current.finished)));
                final String tag = WaterfallLogger.TAG;
                WaterfallLogger.log(WaterfallStep.API_SUCCESS, FeedTab.NUX, holder.source, holder.session);
                return Unit.INSTANCE;
            }
            case 36: {
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                final int label = this.label;
                // Labels 0 and 1 cover fetching EU eligibility and applying it. A resume at label
                // 2, after the login collection, only rethrows a failure and then throws
                // IllegalStateFailure.
                if (label != 0 && label != 1) {
                    ResultUtils.throwOnFailure(o);
                    throw new IllegalStateFailure(0);
                }
                OnboardingFlowDelegate delegate;
                if (label != 0) {
                    delegate = (OnboardingFlowDelegate) this.argument;
                    ResultUtils.throwOnFailure(o);
                } else {
                    ResultUtils.throwOnFailure(o);
                    delegate = (OnboardingFlowDelegate) this.receiver;
                    final LoggedOutEuRepository repository = LoggedOutEuRepository.INSTANCE;
                    final UserSession session = delegate.session;
                    // The delegate is kept in argument across the fetch. It comes from receiver on
                    // first entry, so the later reads through receiver see the same object.
                    this.argument = delegate;
                    this.label = 1;
                    o = repository.fetchEligibility(null, session, null, this);
                    if (o == suspended) {
                        return suspended;
                    }
                }
                delegate.eligibility = (EuEligibility) o;
                final OnboardingFlowDelegate onboardingFlowDelegate6 = (OnboardingFlowDelegate) this.receiver;
                final AtomicState state = onboardingFlowDelegate6.state;
                Object value13;
                boolean eligible;
                // The eligible flag is true only when an eligibility was fetched and its eligible
                // field is exactly TRUE; a null eligibility, or a null or false field, gives
                // false. It is recomputed inside the retry loop from the delegate's field.
                do {
                    value13 = state.getValue();
                    final EuEligibility eligibility = onboardingFlowDelegate6.eligibility;
                    if (eligibility != null) {
                        final Boolean isEligible = eligibility.eligible;
                        eligible = Boolean.valueOf(true).equals(isEligible);
                    } else {
                        eligible = false;
                    }
                } while (!state.compareAndSet(value13, ProfileUiState.copy((ProfileUiState) value13, null, null, 191, false, false, false, eligible)));
                // Then collects login events with a LoginEventCollector; argument is cleared first
                // because the delegate is not needed across this suspension.
                final HotStream loginEvents = onboardingFlowDelegate6.loginController.loginEvents;
                final LoginEventCollector collector = new LoginEventCollector(onboardingFlowDelegate6, 3);
                this.argument = null;
                this.label = 2;
                if (loginEvents.collect(collector, this) == suspended) {
                    return suspended;
                }
                throw new IllegalStateFailure(0);
            }
            case 37: {
                final Object captured = this.receiver;
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(o);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(o);
                final CollectState collectState = new CollectState(0);
                final ValueStream stream = (ValueStream) this.argument;
                final PairCollector collector = new PairCollector(15, captured, collectState);
                // receiver is cleared once its value has been captured into the collector, so only
                // the collector holds it during the suspension.
                this.receiver = null;
                this.label = 1;
                if (stream.collect(collector, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 38: {
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(o);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(o);
                final SaveCoordinator saveCoordinator = (SaveCoordinator) this.receiver;
                final SerialRunner runner = saveCoordinator.runner;
                // Hands a SaveTask over argument and the coordinator to the coordinator's
                // SerialRunner and waits for run to return.
                final SaveTask task = new SaveTask(this.argument, saveCoordinator, null, 5);
                this.label = 1;
                if (runner.run(Unit.INSTANCE, this, task) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 39: {
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                ProfileLinksViewModel viewModel;
                if (this.label != 0) {
                    viewModel = (ProfileLinksViewModel) this.argument;
                    ResultUtils.throwOnFailure(o);
                } else {
                    ResultUtils.throwOnFailure(o);
                    viewModel = (ProfileLinksViewModel) this.receiver;
                    // First swaps in a state whose isEditing slot is false and whose last argument
                    // is true, keeping the other fields. This happens before the null check, so it
                    // also applies when there is no pending input.
                    final AtomicState state = viewModel.state;
                    Object value15;
                    LinksUiState current;
                    do {
                        value15 = state.getValue();
                        current = (LinksUiState) value15;
                    } while (!state.compareAndSet(value15, LinksUiState.create(current.items, current.editingItem, current.errorMessage, false, current.canAdd, current.canReorder, current.saved, true)));
                    // With no pending input the body ends here, leaving that last flag true and
                    // sending no request.
                    final String pendingInput = viewModel.pendingInput;
                    if (pendingInput == null) {
                        return Unit.INSTANCE;
                    }
                    final ProfileMultipleLinksAddEditRepository repository = viewModel.linksRepository;
                    this.argument = viewModel;
                    this.label = 1;
                    o = repository.submit(pendingInput, this);
                    if (o == suspended) {
                        return suspended;
                    }
                }
                // An ApiSuccess with a non-null account updates the links, the cached user and the
                // links listener, then swaps in a state with saved true and the last flag false.
                // An ApiError2, or an ApiSuccess whose account is null, calls onSubmitFailed; any
                // other result type throws ErrorThrower.
                final ApiResult apiResult = (ApiResult) o;
                if (apiResult instanceof ApiSuccess) {
                    final LinkedAccount account = (LinkedAccount) ((ApiSuccess) apiResult).value;
                    if (account != null) {
                        // The rebuilt list is stored on the view model, and that same list object
                        // is handed to the listener.
                        final List links = viewModel.links = LinkListBuilder.fromAccount(account);
                        UserCache.forSession(viewModel.session).updateUser(account);
                        viewModel.linksListener.submitLinks(links);
                        final AtomicState state = viewModel.state;
                        Object value17;
                        LinksUiState current;
                        do {
                            value17 = state.getValue();
                            current = (LinksUiState) value17;
                        } while (!state.compareAndSet(value17, LinksUiState.create(current.items, current.editingItem, current.errorMessage, current.isEditing, current.canAdd, current.canReorder, true, false)));
                        return Unit.INSTANCE;
                    }
                } else if (!(apiResult instanceof ApiError2)) {
                    throw new ErrorThrower(0);
                }
                ProfileLinksViewModel.onSubmitFailed(viewModel);
                return Unit.INSTANCE;
            }
            case 40: {
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(o);
                } else {
                    ResultUtils.throwOnFailure(o);
                    this.label = 1;
                    // Waits a fixed 5,000 ms before checking for a pending entry.
                    if (DelayHelper.delayMillis(this, 5000L) == suspended) {
                        return suspended;
                    }
                }
                final ToastScheduler scheduler = (ToastScheduler) this.receiver;
                // After the wait, findPending looks up the entry for argument in the scheduler;
                // onTimeout runs only when an entry is found and it has a callback.
                final ListenerHolder holder = ToastScheduler.findPending((ListenerHolder) this.argument, scheduler);
                if (holder != null) {
                    final Function0 function = holder.onTimeout;
                    if (function != null) {
                        function.invoke();
                    }
                }
                return Unit.INSTANCE;
            }
            case 41: {
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(o);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(o);
                // Builds a callback stream from a ViewportCallback over argument and collects it
                // with Collect.collectLatest into a MediaCollector over receiver.
                final CallbackStream stream = FlowFactory2.create(new ViewportCallback(this.argument, 291));
                final MediaCollector collector = new MediaCollector(this.receiver, null, 12);
                this.label = 1;
                if (Collect.collectLatest(this, collector, stream) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 42: {
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(o);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(o);
                // The fade runs only when system animators are enabled. With animator scaling off,
                // areAnimatorsEnabled returns false and the body returns without animating or
                // suspending.
                if (ValueAnimator.areAnimatorsEnabled()) {
                    final float duration = ((FadeSpec) this.argument).duration;
                    // Converts the duration in seconds to whole milliseconds; for example, 0.35
                    // gives 350, and 0.0004 rounds to 0.
                    final int durationMillis = MathUtils.roundToInt(1000.0F * duration);
                    final Animatable3 animatable3 = (Animatable3) this.receiver;
                    // The target value is the fixed end value of the fade.
                    final Float target = Float.valueOf(1.0F);
                    final AnimationSpec2 spec = new AnimationSpec2(AnimationDefaults2.DEFAULT_EASING, durationMillis, 0);
                    this.label = 1;
                    if (animatable3.animateTo(spec, target, animatable3.getVelocity(), this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 43: {
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(o);
                }
                // Loads the next page of likers. isLoading is cleared on both exits: in the catch
                // before rethrowing, and after the try on success, including when the loader
                // returns no page.
                try {
                    if (this.label != 0) {
                        ResultUtils.throwOnFailure(o);
                    } else {
                        final PostLikerPageLoader loader = (PostLikerPageLoader) this.argument;
                        this.label = 1;
                        o = loader.loadNextPage(this);
                        if (o == suspended) {
                            return suspended;
                        }
                    }
                    final ItemCollection fetchResult = (ItemCollection) o;
                    if (fetchResult != null) {
                        ReactionListViewModel.appendPage((ReactionListViewModel) this.receiver, fetchResult);
                    }
                } catch (Throwable t) {
                    ((ReactionListViewModel) this.receiver).isLoading = false;
                    // The inferred type parameter of sneakyThrow lets the original throwable,
                    // checked or not, leave unchanged, and its RuntimeException return type lets
                    // this line be written as a throw.
                    throw sneakyThrow(t);
                }
                ((ReactionListViewModel) this.receiver).isLoading = false;
                return Unit.INSTANCE;
            }
            case 44: {
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(o);
                } else {
                    ResultUtils.throwOnFailure(o);
                    final ReactionListViewModel reactionListViewModel = (ReactionListViewModel) this.receiver;
                    final String query = ((ReactionListState) this.argument).query;
                    this.label = 1;
                    o = ReactionListViewModel.fetchReactions(reactionListViewModel, query, this);
                    if (o == suspended) {
                        return suspended;
                    }
                }
                final ReactionPage page = (ReactionPage) o;
                final ReactionListViewModel reactionListViewModel2 = (ReactionListViewModel) this.receiver;
                if (page != null) {
                    // For a page, gathers the user id of each item's reaction and prefetches those
                    // users, with a ReactionsLoadedCallback over the items, the view model and the
                    // page; the state is not updated here in that case.
                    final List items = ReactionListViewModel.itemsOf(page);
                    final int capacity = CollectionUtil.sizeOrDefault(items);
                    final ArrayList userIds = new ArrayList(capacity);
                    for (ReactionItem item : (List<ReactionItem>) items) {
                        userIds.add(item.reaction.user.id);
                    }
                    ReactionListViewModel.prefetchUsers(reactionListViewModel2, userIds, new ReactionsLoadedCallback(1, items, reactionListViewModel2, page));
                    return Unit.INSTANCE;
                }
                // With no page, swaps in a copy of the current state and no prefetch runs.
                final AtomicState state = reactionListViewModel2.state;
                Object value18;
                do {
                    value18 = state.getValue();
                } while (!state.compareAndSet(value18, ReactionListState.copy(null, (ReactionListState) value18, null, null, null, null, 0, 261631)));
                return Unit.INSTANCE;
            }
            case 45: {
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(o);
                } else {
                    ResultUtils.throwOnFailure(o);
                    // Collects the stream in argument into a FlowCollectorMap over receiver with
                    // the value 20; bodies 46 and 47 are the same except for the values 21 and 23.
                    final HotStream stream = (HotStream) this.argument;
                    final FlowCollectorMap collector = new FlowCollectorMap(this.receiver, 20);
                    this.label = 1;
                    if (stream.collect(collector, this) == suspended) {
                        return suspended;
                    }
                }
                throw new IllegalStateFailure(0);
            }
            case 46: {
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(o);
                } else {
                    ResultUtils.throwOnFailure(o);
                    final HotStream stream2 = (HotStream) this.argument;
                    final FlowCollectorMap collector = new FlowCollectorMap(this.receiver, 21);
                    this.label = 1;
                    if (stream2.collect(collector, this) == suspended) {
                        return suspended;
                    }
                }
                throw new IllegalStateFailure(0);
            }
            case 47: {
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(o);
                } else {
                    ResultUtils.throwOnFailure(o);
                    final HotStream stream3 = (HotStream) this.argument;
                    final FlowCollectorMap collector = new FlowCollectorMap(this.receiver, 23);
                    this.label = 1;
                    if (stream3.collect(collector, this) == suspended) {
                        return suspended;
                    }
                }
                throw new IllegalStateFailure(0);
            }
            case 48: {
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(o);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(o);
                // Collects a stream built from a DispatchingStateCheck over receiver into a
                // PairCollector that pairs argument with a new CollectFlag, so each run starts
                // with its own flag.
                final CollectFlag flag = new CollectFlag(0);
                final ChannelStream stream = FlowFactory2.create(new DispatchingStateCheck(this.receiver, 16));
                final PairCollector collector = new PairCollector(16, this.argument, flag);
                this.label = 1;
                if (stream.collect(collector, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 49: {
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(o);
                } else {
                    ResultUtils.throwOnFailure(o);
                    final HighlightController controller = (HighlightController) this.receiver;
                    final Integer index = (Integer) this.argument;
                    // Updates the highlighted index only when it changes, calling setHighlighted
                    // with whether the new index is non-null; repeating the same index skips both.
                    if (!Checks.areEqual(controller.highlightedIndex, index)) {
                        controller.highlightedIndex = index;
                        HighlightController.setHighlighted(controller, index != null);
                    }
                    // A null index ends the body here; a non-null index stays highlighted until
                    // the timed step below finishes.
                    if (index == null) {
                        return Unit.INSTANCE;
                    }
                    // A new Animatable is animated to 1.0 over 2,800 ms with the default easing,
                    // and its value is not read afterwards, so the step works as a wait. Example:
                    // index 3 is highlighted, then after the animation the index is reset to null
                    // and setHighlighted gets false.
                    final Animatable3 animatable = AnimatedValueFactory.create();
                    final Float target = Float.valueOf(1.0F);
                    final AnimationSpec2 spec2 = new AnimationSpec2(AnimationDefaults2.DEFAULT_EASING, 2800, 0);
                    this.label = 1;
                    if (animatable.animateTo(spec2, target, animatable.getVelocity(), this) == suspended) {
                        return suspended;
                    }
                }
                // Clears whatever index is current at this point, not only the one this run set,
                // since the check compares against null alone.
                final HighlightController controller2 = (HighlightController) this.receiver;
                if (!Checks.areEqual(controller2.highlightedIndex, null)) {
                    controller2.highlightedIndex = null;
                    HighlightController.setHighlighted(controller2, false);
                }
                return Unit.INSTANCE;
            }
            case 50: {
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(o);
                } else {
                    ResultUtils.throwOnFailure(o);
                    final CommunityManageFlairRepository repository = ((FlairEditViewModel) this.receiver).repository;
                    final TopicCommunityFlairInfo topicCommunityFlairInfo = (TopicCommunityFlairInfo) this.argument;
                    this.label = 1;
                    o = repository.saveFlair(topicCommunityFlairInfo, this);
                    if (o == suspended) {
                        return suspended;
                    }
                }
                // Saves the flair in argument, and the repository answers true or false. On true,
                // the state copy gets its last flag true and a FlairSavedEvent with the flair text
                // and community id is posted, or a FlairClearedEvent with only the community id
                // when argument is null.
                final boolean booleanValue = (Boolean) o;
                final FlairEditViewModel viewModel = (FlairEditViewModel) this.receiver;
                final AtomicState state = viewModel.state;
                EventBus4 eventBus;
                BusMessage message;
                if (booleanValue) {
                    Object value19;
                    do {
                        value19 = state.getValue();
                    } while (!state.compareAndSet(value19, FlairEditState.copy(null, null, null, null, (FlairEditState) value19, null, 255, false, false, false, true)));
                    eventBus = viewModel.events;
                    final TopicCommunityFlairInfo topicCommunityFlairInfo2 = (TopicCommunityFlairInfo) this.argument;
                    Object messageEvent;
                    if (topicCommunityFlairInfo2 != null) {
                        final String flairText = topicCommunityFlairInfo2.text;
                        final String communityId = viewModel.communityId;
                        final FlairSavedEvent savedEvent = new FlairSavedEvent();
                        messageEvent = savedEvent;
                        savedEvent.flairText = flairText;
                        savedEvent.communityId = communityId;
                    } else {
                        final String communityId = viewModel.communityId;
                        final FlairClearedEvent clearedEvent = new FlairClearedEvent();
                        messageEvent = clearedEvent;
                        clearedEvent.communityId = communityId;
                    }
                    // The volatile write sits between filling the event's fields and posting it,
                    // as in body 17; keep that order.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    message = (BusMessage) messageEvent;
                } else {
                    Object value20;
                    do {
                        value20 = state.getValue();
                    } while (!state.compareAndSet(value20, FlairEditState.copy(null, null, null, null, (FlairEditState) value20, null, 383, false, false, false, false)));
                    eventBus = viewModel.events;
                    message = new NavigateEvent(0);
                }
                eventBus.post(message);
                return Unit.INSTANCE;
            }
            case 51: {
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(o);
                } else {
                    ResultUtils.throwOnFailure(o);
                    final CommunityManageFlairRepository repository = ((FlairState) this.receiver).repository;
                    // Clears the flair by the id of the info in argument, so argument must not be
                    // null here, unlike body 50.
                    final String flairId = ((TopicCommunityFlairInfo) this.argument).id;
                    this.label = 1;
                    o = repository.clearFlair(flairId, this);
                    if (o == suspended) {
                        return suspended;
                    }
                }
                final boolean booleanValue2 = (Boolean) o;
                final FlairState flairState = (FlairState) this.receiver;
                final AtomicState state = flairState.state;
                // On success, the state copy takes the info's text and nothing is posted. On
                // failure, the copy is made with copyWithFlags and a NavigateEvent(0) goes to the
                // bus for the event source.
                if (booleanValue2) {
                    final TopicCommunityFlairInfo info = (TopicCommunityFlairInfo) this.argument;
                    Object value21;
                    do {
                        value21 = state.getValue();
                    } while (!state.compareAndSet(value21, FlairScreenState.copy(null, null, null, null, (FlairScreenState) value21, info.text, null, 191, false, false, false)));
                    return Unit.INSTANCE;
                }
                Object value22;
                do {
                    value22 = state.getValue();
                } while (!state.compareAndSet(value22, FlairScreenState.copyWithFlags(null, (FlairScreenState) value22, 447, false)));
                EventBus4.of(flairState.eventSource).post(new NavigateEvent(0));
                return Unit.INSTANCE;
            }
            case 52: {
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(o);
                } else {
                    ResultUtils.throwOnFailure(o);
                    final CommunityManageFlairRepository repository = ((FlairState) this.receiver).repository;
                    final TopicCommunityFlairInfo topicCommunityFlairInfo3 = (TopicCommunityFlairInfo) this.argument;
                    this.label = 1;
                    o = repository.saveFlair(topicCommunityFlairInfo3, this);
                    if (o == suspended) {
                        return suspended;
                    }
                }
                // Same save flow as body 50, applied to a FlairState with FlairScreenState copies
                // and the FlairState's own events bus.
                final boolean booleanValue3 = (Boolean) o;
                final FlairState flairState2 = (FlairState) this.receiver;
                final AtomicState state = flairState2.state;
                final EventBus4 eventBus;
                BusMessage message;
                if (booleanValue3) {
                    Object value25;
                    do {
                        value25 = state.getValue();
                    } while (!state.compareAndSet(value25, FlairScreenState.copy(null, null, null, null, (FlairScreenState) value25, null, null, 383, false, false, true)));
                    eventBus = flairState2.events;
                    final TopicCommunityFlairInfo topicCommunityFlairInfo4 = (TopicCommunityFlairInfo) this.argument;
                    Object messageEvent;
                    if (topicCommunityFlairInfo4 != null) {
                        final String flairText = topicCommunityFlairInfo4.text;
                        final String communityId = flairState2.communityId;
                        final FlairSavedEvent savedEvent = new FlairSavedEvent();
                        messageEvent = savedEvent;
                        savedEvent.flairText = flairText;
                        savedEvent.communityId = communityId;
                    } else {
                        final String communityId = flairState2.communityId;
                        final FlairClearedEvent clearedEvent = new FlairClearedEvent();
                        messageEvent = clearedEvent;
                        clearedEvent.communityId = communityId;
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    message = (BusMessage) messageEvent;
                } else {
                    Object value26;
                    do {
                        value26 = state.getValue();
                    } while (!state.compareAndSet(value26, FlairScreenState.copyWithFlags(null, (FlairScreenState) value26, 447, false)));
                    eventBus = flairState2.events;
                    message = new NavigateEvent(0);
                }
                eventBus.post(message);
                return Unit.INSTANCE;
            }
            case 53: {
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(o);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(o);
                // Joins through the join-state use case with the ActivityModel in argument; body
                // 54 leaves the same way.
                final CommunityJoinStateUseCase useCase = ((CommunityBadge2) this.receiver).joinState;
                final ActivityModel activityModel = (ActivityModel) this.argument;
                this.label = 1;
                if (useCase.join(activityModel, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 54: {
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(o);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(o);
                final CommunityJoinStateUseCase useCase = ((CommunityBadge2) this.receiver).joinState;
                final ActivityModel activityModel = (ActivityModel) this.argument;
                this.label = 1;
                if (useCase.leave(activityModel, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 55: {
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(o);
                } else {
                    ResultUtils.throwOnFailure(o);
                    final CommunityUiItem communityUiItem = (CommunityUiItem) this.receiver;
                    // Sets the third menu-state field true before performing the action and false
                    // after it, keeping items and visible. When perform reports false, a
                    // NavigateEvent(0) is posted before the field is reset.
                    final AtomicState state = communityUiItem.state;
                    Object value26;
                    FeedMenuState menuState;
                    do {
                        value26 = state.getValue();
                        menuState = (FeedMenuState) value26;
                    } while (!state.compareAndSet(value26, new FeedMenuState(menuState.items, menuState.visible, true)));
                    final DefaultFeedCoordinator coordinator = communityUiItem.coordinator;
                    final FeedMenuAction action = (FeedMenuAction) this.argument;
                    this.label = 1;
                    o = coordinator.perform(action, this);
                    if (o == suspended) {
                        return suspended;
                    }
                }
                if (!(Boolean) o) {
                    EventBus4.of(((CommunityUiItem) this.receiver).eventSource).post(new NavigateEvent(0));
                }
                final AtomicState state = ((CommunityUiItem) this.receiver).state;
                Object value29;
                FeedMenuState menuState;
                do {
                    value29 = state.getValue();
                    menuState = (FeedMenuState) value29;
                } while (!state.compareAndSet(value29, new FeedMenuState(menuState.items, menuState.visible, false)));
                return Unit.INSTANCE;
            }
            case 56: {
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(o);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(o);
                final GalleryLogger logger = (GalleryLogger) this.receiver;
                final Integer first = Constants2.FIRST;
                final Integer thirteenth = Constants2.THIRTEENTH;
                // Logs gallery_trim_applied through GalleryLogger with the string value held in
                // argument and two fixed Constants2 values; body 57 logs gallery_unplayable_media
                // the same way.
                final String value = (String) ((StateHolder31) this.argument).getValue();
                this.label = 1;
                if (GalleryLogger.log(logger, first, thirteenth, value, "gallery_trim_applied", this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 57: {
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(o);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(o);
                final GalleryLogger logger2 = (GalleryLogger) this.receiver;
                final Integer first = Constants2.FIRST;
                final Integer thirteenth = Constants2.THIRTEENTH;
                final String value = (String) ((StateHolder31) this.argument).getValue();
                this.label = 1;
                if (GalleryLogger.log(logger2, first, thirteenth, value, "gallery_unplayable_media", this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 58: {
                final PermissionCollector collector = (PermissionCollector) this.argument;
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(o);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(o);
                // Reads the permission state from the chat's permissions repository, maps it with
                // a StreamMapper, passes it through FlowConverter.dedupe, and collects it into the
                // collector taken from argument.
                final StateStream permissionState = ((HatchAgentPermissionsRepository) ((EditsMuseChatImpl) this.receiver).hatchChat.permissionsRepository.getValue()).permissionState;
                final ValueStream stream = FlowConverter.dedupe(new StreamMapper(permissionState, 11));
                // argument is cleared because the local variable already holds the collector, so
                // the suspended continuation keeps no second reference.
                this.argument = null;
                this.label = 1;
                if (Collect.collectInto(this, stream, collector) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 59: {
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(o);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(o);
                final LifecycleHost owner = (LifecycleHost) this.argument;
                final LifecycleState started = LifecycleState.STARTED;
                // Runs a LifecycleBlock over receiver with repeatOnOwnerLifecycle at STARTED, for
                // the owner in argument; the body completes when that call returns.
                final LifecycleBlock block = new LifecycleBlock(this.receiver, null, 27);
                this.label = 1;
                if (LifecycleFlows.repeatOnOwnerLifecycle(started, owner, this, block) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 60: {
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                final int label = this.label;
                // Label 0 saves the draft, label 1 persists the repository's last draft, and label
                // 2 means both are done; all three end in the same logging and dismissal tail.
                if (label == 0 || label == 1) {
                    if (label != 0) {
                        ResultUtils.throwOnFailure(o);
                    } else {
                        ResultUtils.throwOnFailure(o);
                        final ClipsCreationDraftViewModel viewModel = (ClipsCreationDraftViewModel) ((TextComposerFragment) this.receiver).draftViewModel.getValue();
                        final ClipsDraft draft = (ClipsDraft) this.argument;
                        final DraftType type = DraftType.REGULAR;
                        this.label = 1;
                        if (viewModel.saveDraft(type, draft, this) == suspended) {
                            return suspended;
                        }
                    }
                    final TextComposerFragment textComposerFragment = (TextComposerFragment) this.receiver;
                    TextComposerFragment.requireComposer(textComposerFragment).draftViewModel.getValue();
                    final ClipsDraftRepository repository = ClipsDraftRepository.forSession(textComposerFragment.getSession());
                    // After the save, the session's last draft is persisted only when one exists;
                    // with none, the body goes straight to logging.
                    final ClipsDraft lastDraft = repository.getLastDraft();
                    if (lastDraft != null) {
                        this.label = 2;
                        if (repository.persistDraft(null, lastDraft, this, false) == suspended) {
                            return suspended;
                        }
                    }
                } else {
                    ResultUtils.throwOnFailure(o);
                }
                final TextComposerFragment textComposerFragment2 = (TextComposerFragment) this.receiver;
                final Context applicationContext = textComposerFragment2.requireContext().getApplicationContext();
                final DraftEventLogger logger = DraftEventLogger.INSTANCE;
                final UserSession session = textComposerFragment2.getSession();
                final String draftId = ((ClipsDraft) this.argument).draftId;
                // Logs the save for the draft id in argument with the fixed value 435 and the
                // fonts tag, then dismisses the composer with both flags false.
                logger.logDraftSaved(applicationContext, session, Integer.valueOf(435), draftId, "fonts");
                textComposerFragment2.dismiss(false, false);
                return Unit.INSTANCE;
            }
            case 61: {
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(o);
                } else {
                    ResultUtils.throwOnFailure(o);
                    final ClipsCreationDraftViewModel viewModel = (ClipsCreationDraftViewModel) ((TextComposerFragment) this.receiver).draftViewModel.getValue();
                    final ClipsDraft draft = (ClipsDraft) this.argument;
                    final DraftType type = DraftType.REGULAR;
                    this.label = 1;
                    if (viewModel.saveDraft(type, draft, this) == suspended) {
                        return suspended;
                    }
                }
                // After saving, logs with the draft id only; the other two values are null, and
                // nothing is dismissed, unlike body 60.
                final DraftEventLogger logger = DraftEventLogger.INSTANCE;
                final SessionFragment fragment = (SessionFragment) this.receiver;
                logger.logDraftSaved(fragment.requireContext(), fragment.getSession(), null, ((ClipsDraft) this.argument).draftId, null);
                return Unit.INSTANCE;
            }
            case 62: {
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(o);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(o);
                // Collects the player state's frames into a FrameCollector over receiver.
                final ValueStream frames = ((MediaPlayerState) this.argument).frames;
                final FrameCollector collector = new FrameCollector(this.receiver, 32);
                this.label = 1;
                if (frames.collect(collector, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 63: {
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(o);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(o);
                // Collects the stream in receiver with an IndexedCollector over argument and a new
                // CollectState, so each run starts with fresh collect state.
                final CollectState collectState = new CollectState(0);
                final ValueStream stream = (ValueStream) this.receiver;
                final IndexedCollector collector = new IndexedCollector(17, this.argument, collectState);
                this.label = 1;
                if (stream.collect(collector, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 64: {
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(o);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(o);
                final ValueStream messageStream = ((ChatController) this.receiver).messageStream;
                final LifecycleBlock block = new LifecycleBlock(this.argument, null, 33);
                this.label = 1;
                // Runs Collect.collectLatest on the controller's message stream with a
                // LifecycleBlock over argument.
                if (Collect.collectLatest(this, block, messageStream) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 65: {
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(o);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(o);
                this.label = 1;
                // Emits argument into the repository's events stream; emit may suspend, and the
                // body returns Unit once emit returns.
                if (((LauncherRepository) this.receiver).events.emit(this.argument, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 66: {
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(o);
                } else {
                    ResultUtils.throwOnFailure(o);
                    // Collects the stream in argument with a PairCollector over a new ValueHolder4
                    // and receiver.
                    final ValueHolder4 valueRef = new ValueHolder4(0);
                    final HotStream stream = (HotStream) this.argument;
                    final PairCollector collector = new PairCollector(18, valueRef, this.receiver);
                    this.label = 1;
                    if (stream.collect(collector, this) == suspended) {
                        return suspended;
                    }
                }
                throw new IllegalStateFailure(0);
            }
            case 67: {
                final Object captured = this.argument;
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(o);
                }
                // Reads the kit font card states on the view model's dispatcher. The first-entry
                // failure check is outside the try; any Exception from the launch or from a failed
                // resume is caught below.
                try {
                    if (this.label != 0) {
                        ResultUtils.throwOnFailure(o);
                    } else {
                        final KitFontsViewModel kitFontsViewModel = (KitFontsViewModel) this.receiver;
                        final CoroutineScope5 dispatcher = kitFontsViewModel.dispatcher;
                        final Launcher block = new Launcher(captured, kitFontsViewModel, null, 64);
                        this.argument = null;
                        this.label = 1;
                        // runWith gets the view model's dispatcher and a Launcher over the
                        // captured value and the view model. argument is cleared first, since the
                        // Launcher now holds that value, and the result is returned as
                        // FontCardStates.
                        o = CoroutineLauncher.runWith(this, dispatcher, block);
                        if (o == suspended) {
                            return suspended;
                        }
                    }
                    return (FontCardStates) o;
                } catch (Exception e) {
                    // On an Exception, FontAvailability.ensureActive is called with this
                    // coroutine's context before the error is reported under kits_font_apply, and
                    // FAILED is returned in place of card states.
                    FontAvailability.ensureActive(getContext());
                    ErrorReporter.INSTANCE.report("kits_font_apply", "Failed to read kit font card states", e, EmptyExtras.INSTANCE);
                    return ContentStub.FAILED;
                }
            }
            case 68: {
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(o);
                    return o;
                }
                ResultUtils.throwOnFailure(o);
                final AnimatedCollageDrawable drawable = (AnimatedCollageDrawable) this.receiver;
                final Medium medium = (Medium) this.argument;
                this.label = 1;
                // Returns the loaded medium result as is, whether loadMedium completes without
                // suspending or the body resumes.
                final Object loaded = AnimatedCollageDrawable.loadMedium(medium, drawable, this);
                if (loaded == suspended) {
                    return suspended;
                }
                return loaded;
            }
            case 69: {
                final LifecycleEventKind event = (LifecycleEventKind) this.argument;
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(o);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(o);
                // Only the event at ordinal 1 sends StopCaptureCommand to the session's command
                // channel; any other event returns without suspending. argument is cleared before
                // the send because the event is held locally.
                if (event.ordinal() == 1) {
                    final CommandChannel commands = ((CaptureSession) this.receiver).commands;
                    final StopCaptureCommand command = StopCaptureCommand.INSTANCE;
                    this.argument = null;
                    this.label = 1;
                    if (commands.send(command, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 70: {
                final LifecycleEventKind event2 = (LifecycleEventKind) this.argument;
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(o);
                    return Unit.INSTANCE;
                }
                ResultUtils.throwOnFailure(o);
                // Same as body 69 for a PreviewSession, sending StopPreviewCommand.
                if (event2.ordinal() == 1) {
                    final CommandChannel commands = ((PreviewSession) this.receiver).commands;
                    final StopPreviewCommand command = StopPreviewCommand.INSTANCE;
                    this.argument = null;
                    this.label = 1;
                    if (commands.send(command, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Fetches contacts for the collection in receiver with the session in argument,
                // and returns the fetched value to the caller.
                final Collection collection = (Collection) this.receiver;
                final SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(o);
                    return o;
                }
                ResultUtils.throwOnFailure(o);
                final BcnContactServiceProvider provider = BcnContactServiceProvider.INSTANCE;
                final UserSession session = (UserSession) this.argument;
                // receiver is cleared before suspending, since the collection is already held in a
                // local variable.
                this.receiver = null;
                this.label = 1;
                o = provider.fetchContacts(session, collection, this);
                if (o == suspended) {
                    return suspended;
                }
                return o;
            }
        }
    }

    // Rethrows any throwable without declaring it, as Kotlin code may throw checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

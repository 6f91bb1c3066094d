/*
 * Packs many unrelated view-model coroutine bodies into one suspend-lambda class, picking the body
 * by the integer index fixed at construction and carrying a single state object that each body
 * casts to the type it needs. Callers start a body through launchCoroutine, startCoroutine or
 * startWithDefaultScope, which build an instance with a null continuation and hand it to
 * CoroutineLauncher. The runtime then calls invoke, which uses create to copy the instance with
 * the real continuation and runs invokeSuspend on the copy. Inside invokeSuspend the label field
 * records where a suspended body resumes. Most bodies either collect a flow into a collector
 * chosen by a small selector, call a repository and write the outcome into a MutableValueFlow with
 * a compareAndSet retry loop, or load a page of data.
 */
package app.ui;

import android.content.Context;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.google.common.collect.ImmutableList;
import com.dalnera.api.schemas.TextEntity;
import com.dalnera.api.schemas.TextEntityIntf;
import com.dalnera.api.schemas.TextEntityRange;
import com.dalnera.api.schemas.TextWithEntities;
import com.dalnera.barcelona.creation.animatedmedia.data.AnimatedMediaRepository;
import com.dalnera.barcelona.loggedout.data.LoggedOutEuRepository;
import com.dalnera.barcelona.login.data.LoggedOutIgThOnboardingRepository;
import com.dalnera.barcelona.onboarding.data.OnboardingRepository;
import com.dalnera.barcelona.onboarding.data.OnboardingSetUpRepository;
import com.dalnera.barcelona.onboarding.data.OnboardingTermsRepository;
import com.dalnera.barcelona.paging.BcnPager;
import com.dalnera.barcelona.permalink.data.repository.BarcelonaPostBatchPrefetchRepository;
import com.dalnera.barcelona.profile.multiplelinks.ProfileMultipleLinksAddEditRepository;
import com.dalnera.barcelona.profile.notification.data.ProfileNotificationSettingsRepository;
import com.dalnera.barcelona.profile.viewmodel.PodcastOnboardingViewModel;
import com.dalnera.barcelona.reactions.viewmodel.PostLikerPageLoader;
import com.dalnera.barcelona.reactions.viewmodel.ReactionListViewModel;
import com.dalnera.barcelona.replyapprovals.data.ReplyApprovalsRepository;
import com.dalnera.barcelona.share.data.messaging.MessageCandidatesSuggestionsRepository;
import com.dalnera.barcelona.share.viewmodel.FbStoryPreviewViewModel;
import com.dalnera.barcelona.share.viewmodel.IgStoryPreviewViewModel;
import com.dalnera.barcelona.share.viewmodel.StoryPreviewHelper;
import com.dalnera.barcelona.topics.discovery.emoji.data.CommunityEmojiRepository;
import com.dalnera.barcelona.topics.discovery.flair.data.CommunityManageFlairRepository;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Shared suspend lambda; {@code switchIndex} selects which coroutine body runs.
 */
public final class ViewModelSuspendLambda extends SuspendLambda implements Function2 {
    /**
     * Receiver shared by every body. Each case casts it to its own type, such as StateHolder5,
     * ChatListController or ReplyApprovalsViewModel, so the object started with a given index must
     * match the cast in that case, or a ClassCastException is thrown on the first step.
     */
    public final Object state;
    /**
     * Chooses the body in create, invoke and invokeSuspend. It is final and is copied into each
     * instance that create makes, so a running body cannot switch to another index partway
     * through.
     */
    public final int switchIndex;
    /**
     * Resume point of the running body. 0 means start; each body sets it to 1, or 2 for a second
     * step, just before a call that may suspend. When invokeSuspend is entered again with that
     * call's result, the body skips its setup and goes to the code after the call.
     */
    public int label;

    /**
     * Arity 2 goes to the superclass, matching the two-argument invoke. The starters pass a null
     * continuation, and create later builds the running copy with the real one.
     */
    public ViewModelSuspendLambda(Object state, Continuation continuation, int switchIndex) {
        super(2, continuation);
        this.switchIndex = switchIndex;
        this.state = state;
    }

    /**
     * Helper for a first step: it rethrows if obj carries a failure, otherwise it returns the
     * shared state for the caller to cast. On a first entry obj is Unit.INSTANCE from invoke, so
     * throwOnFailure does not throw there.
     */
    public static Object unwrapState(Object obj, ViewModelSuspendLambda viewModelSuspendLambda) {
        ResultKt.throwOnFailure(obj);
        return viewModelSuspendLambda.state;
    }

    /**
     * Collects flow into a new FlowCollectorMap built from collector and the selector passed as
     * label, after moving this lambda's own resume label to newLabel. The label must be set before
     * collect runs, because collect may suspend and later resume this lambda. Example: case 2
     * passes selector 0 and newLabel 1, so it builds FlowCollectorMap(controller, 0) and sets
     * label to 1. The result is the suspend marker or whatever collect returns.
     */
    public static Object collectFlow(Object collector, ViewModelSuspendLambda viewModelSuspendLambda, FlowSource flow, int label, int newLabel) {
        FlowCollectorMap synchronizedFlowCollector = new FlowCollectorMap(collector, label);
        viewModelSuspendLambda.label = newLabel;
        return flow.collect(synchronizedFlowCollector, viewModelSuspendLambda);
    }

    /**
     * Starts the body with index label for a view model through CoroutineLauncher. It then returns
     * the scope that ScopeProvider gives for the same view model, so the caller can launch related
     * work there.
     */
    public static ViewModelScope launchCoroutine(ViewModelBase flowViewModel, AttachmentState2 attachmentState, CoroutineScope coroutineScope, int label) {
        CoroutineLauncher.launch(attachmentState, new ViewModelSuspendLambda(flowViewModel, null, label), coroutineScope);
        return ScopeProvider.scopeOf(flowViewModel);
    }

    /**
     * Same start as launchCoroutine, for any state object and without returning a scope.
     */
    public static void startCoroutine(Object obj, AttachmentState2 attachmentState, CoroutineScope coroutineScope, int label) {
        CoroutineLauncher.launch(attachmentState, new ViewModelSuspendLambda(obj, null, label), coroutineScope);
    }

    /**
     * Starts the body with DispatchersHolder.DEFAULT in the first argument slot, which the other
     * starters fill with an attachment state. Case 10 uses it to start body 11 from inside its own
     * run.
     */
    public static void startWithDefaultScope(Object obj, CoroutineScope coroutineScope, int label) {
        ViewModelSuspendLambda lambda = new ViewModelSuspendLambda(obj, null, label);
        CoroutineLauncher.launch(DispatchersHolder.DEFAULT, lambda, coroutineScope);
    }

    /**
     * Builds the running copy with the same state and the given completion. The first argument is
     * ignored. Indices 0 to 69 are copied unchanged. Any other index, including negative ones and
     * anything above 70, falls to default and becomes 70, so an instance built with 71 runs body
     * 70 rather than the default body of invokeSuspend.
     */
    @Override
    public final Continuation create(Object obj, Continuation completion) {
        switch (this.switchIndex) {
            case 0:
                return new ViewModelSuspendLambda(this.state, completion, 0);
            case 1:
                return new ViewModelSuspendLambda(this.state, completion, 1);
            case 2:
                return new ViewModelSuspendLambda(this.state, completion, 2);
            case 3:
                return new ViewModelSuspendLambda(this.state, completion, 3);
            case 4:
                return new ViewModelSuspendLambda(this.state, completion, 4);
            case 5:
                return new ViewModelSuspendLambda(this.state, completion, 5);
            case 6:
                return new ViewModelSuspendLambda(this.state, completion, 6);
            case 7:
                return new ViewModelSuspendLambda(this.state, completion, 7);
            case 8:
                return new ViewModelSuspendLambda(this.state, completion, 8);
            case 9:
                return new ViewModelSuspendLambda(this.state, completion, 9);
            case 10:
                return new ViewModelSuspendLambda(this.state, completion, 10);
            case 11:
                return new ViewModelSuspendLambda(this.state, completion, 11);
            case 12:
                return new ViewModelSuspendLambda(this.state, completion, 12);
            case 13:
                return new ViewModelSuspendLambda(this.state, completion, 13);
            case 14:
                return new ViewModelSuspendLambda(this.state, completion, 14);
            case 15:
                return new ViewModelSuspendLambda(this.state, completion, 15);
            case 16:
                return new ViewModelSuspendLambda(this.state, completion, 16);
            case 17:
                return new ViewModelSuspendLambda(this.state, completion, 17);
            case 18:
                return new ViewModelSuspendLambda(this.state, completion, 18);
            case 19:
                return new ViewModelSuspendLambda(this.state, completion, 19);
            case 20:
                return new ViewModelSuspendLambda(this.state, completion, 20);
            case 21:
                return new ViewModelSuspendLambda(this.state, completion, 21);
            case 22:
                return new ViewModelSuspendLambda(this.state, completion, 22);
            case 23:
                return new ViewModelSuspendLambda(this.state, completion, 23);
            case 24:
                return new ViewModelSuspendLambda(this.state, completion, 24);
            case 25:
                return new ViewModelSuspendLambda(this.state, completion, 25);
            case 26:
                return new ViewModelSuspendLambda(this.state, completion, 26);
            case 27:
                return new ViewModelSuspendLambda(this.state, completion, 27);
            case 28:
                return new ViewModelSuspendLambda(this.state, completion, 28);
            case 29:
                return new ViewModelSuspendLambda(this.state, completion, 29);
            case 30:
                return new ViewModelSuspendLambda(this.state, completion, 30);
            case 31:
                return new ViewModelSuspendLambda(this.state, completion, 31);
            case 32:
                return new ViewModelSuspendLambda(this.state, completion, 32);
            case 33:
                return new ViewModelSuspendLambda(this.state, completion, 33);
            case 34:
                return new ViewModelSuspendLambda(this.state, completion, 34);
            case 35:
                return new ViewModelSuspendLambda(this.state, completion, 35);
            case 36:
                return new ViewModelSuspendLambda(this.state, completion, 36);
            case 37:
                return new ViewModelSuspendLambda(this.state, completion, 37);
            case 38:
                return new ViewModelSuspendLambda(this.state, completion, 38);
            case 39:
                return new ViewModelSuspendLambda(this.state, completion, 39);
            case 40:
                return new ViewModelSuspendLambda(this.state, completion, 40);
            case 41:
                return new ViewModelSuspendLambda(this.state, completion, 41);
            case 42:
                return new ViewModelSuspendLambda(this.state, completion, 42);
            case 43:
                return new ViewModelSuspendLambda(this.state, completion, 43);
            case 44:
                return new ViewModelSuspendLambda(this.state, completion, 44);
            case 45:
                return new ViewModelSuspendLambda(this.state, completion, 45);
            case 46:
                return new ViewModelSuspendLambda(this.state, completion, 46);
            case 47:
                return new ViewModelSuspendLambda(this.state, completion, 47);
            case 48:
                return new ViewModelSuspendLambda(this.state, completion, 48);
            case 49:
                return new ViewModelSuspendLambda(this.state, completion, 49);
            case 50:
                return new ViewModelSuspendLambda(this.state, completion, 50);
            case 51:
                return new ViewModelSuspendLambda(this.state, completion, 51);
            case 52:
                return new ViewModelSuspendLambda(this.state, completion, 52);
            case 53:
                return new ViewModelSuspendLambda(this.state, completion, 53);
            case 54:
                return new ViewModelSuspendLambda(this.state, completion, 54);
            case 55:
                return new ViewModelSuspendLambda(this.state, completion, 55);
            case 56:
                return new ViewModelSuspendLambda(this.state, completion, 56);
            case 57:
                return new ViewModelSuspendLambda(this.state, completion, 57);
            case 58:
                return new ViewModelSuspendLambda(this.state, completion, 58);
            case 59:
                return new ViewModelSuspendLambda(this.state, completion, 59);
            case 60:
                return new ViewModelSuspendLambda(this.state, completion, 60);
            case 61:
                return new ViewModelSuspendLambda(this.state, completion, 61);
            case 62:
                return new ViewModelSuspendLambda(this.state, completion, 62);
            case 63:
                return new ViewModelSuspendLambda(this.state, completion, 63);
            case 64:
                return new ViewModelSuspendLambda(this.state, completion, 64);
            case 65:
                return new ViewModelSuspendLambda(this.state, completion, 65);
            case 66:
                return new ViewModelSuspendLambda(this.state, completion, 66);
            case 67:
                return new ViewModelSuspendLambda(this.state, completion, 67);
            case 68:
                return new ViewModelSuspendLambda(this.state, completion, 68);
            case 69:
                return new ViewModelSuspendLambda(this.state, completion, 69);
            default:
                return new ViewModelSuspendLambda(this.state, completion, 70);
        }
    }

    /**
     * Every branch does the same thing: it creates a fresh copy bound to the continuation p2 and
     * starts it with Unit.INSTANCE as the first result. p1 is not used as state; the body always
     * works on the state captured at construction. Because each call makes a new copy with its own
     * label, one starter instance can be invoked more than once without the runs sharing a resume
     * point.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.switchIndex) {
            case 0:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 16:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 17:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 18:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 19:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 20:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 21:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 22:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 23:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 24:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 25:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 26:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 27:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 28:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 29:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 30:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 31:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 32:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 33:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 34:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 35:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 36:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 37:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 38:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 39:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 40:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 41:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 42:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 43:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 44:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 45:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 46:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 47:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 48:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 49:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 50:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 51:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 52:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 53:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 54:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 55:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 56:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 57:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 58:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 59:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 60:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 61:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 62:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 63:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 64:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 65:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 66:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 67:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 68:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 69:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ViewModelSuspendLambda) create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Dispatches on switchIndex to a body, and that body uses label to choose between its first
     * step and a resume. A return of COROUTINE_SUSPENDED tells the caller the body will continue
     * later through this same method. Any other return is the finished result, which is
     * Unit.INSTANCE for most bodies and the loaded value for a few.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.switchIndex) {
            // Collects the holder's primary flow through a FlowCollectorSkip built with 69. The
            // label moves to 1 before collect, so a suspension resumes past the setup and into the
            // throwOnFailure branch above.
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    StateHolder5 holder = (StateHolder5) unwrapState(obj, this);
                    FlowSource flow = holder.inner.primaryFlow;
                    FlowCollectorSkip collector = new FlowCollectorSkip(holder, 69);
                    this.label = 1;
                    // If collect finishes without suspending, control skips the return and reaches
                    // the throw below in the same call.
                    if (flow.collect(collector, this) == suspended) {
                        return suspended;
                    }
                }
                // Reached only when the collection ends, either at once or on a resume without
                // failure. The body treats that as an error and throws what
                // BundleUtils2.newZeroState builds. Many of the collecting bodies below end the
                // same way.
                throw BundleUtils2.newZeroState();
            }
            // Same as case 0, but for secondaryFlow and with 70 passed to the FlowCollectorSkip.
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    StateHolder5 holder = (StateHolder5) unwrapState(obj, this);
                    FlowSource flow = holder.inner.secondaryFlow;
                    FlowCollectorSkip collector = new FlowCollectorSkip(holder, 70);
                    this.label = 1;
                    if (flow.collect(collector, this) == suspended) {
                        return suspended;
                    }
                }
                throw BundleUtils2.newZeroState();
            }
            // Collects the controller's primary flow with selector 0 through collectFlow. Case 4
            // does the same on the tertiary flow with selector 2.
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    ChatListController controller = (ChatListController) unwrapState(obj, this);
                    if (collectFlow(controller, this, controller.holder.primaryFlow, 0, 1) == suspended) {
                        return suspended;
                    }
                }
                throw BundleUtils2.newZeroState();
            }
            // Spells out what collectFlow does for the secondary flow: it builds
            // FlowCollectorMap(controller, 1), sets label 1, then collects.
            case 3: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    ChatListController controller = (ChatListController) unwrapState(obj, this);
                    FlowSource flow = controller.holder.secondaryFlow;
                    FlowCollectorMap synchronizedFlowCollector = new FlowCollectorMap(controller, 1);
                    this.label = 1;
                    if (flow.collect(synchronizedFlowCollector, this) == suspended) {
                        return suspended;
                    }
                }
                throw BundleUtils2.newZeroState();
            }
            case 4: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    ChatListController controller = (ChatListController) unwrapState(obj, this);
                    if (collectFlow(controller, this, controller.holder.tertiaryFlow, 2, 1) == suspended) {
                        return suspended;
                    }
                }
                throw BundleUtils2.newZeroState();
            }
            // Fetches block info for request.threadId once and folds it into request.stateFlow.
            // The first step builds the GraphQL call and suspends on fetchResult; the code after
            // the if parses the returned Result4 on both the immediate and the resumed path.
            case 5: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    LinkShareRequest request = (LinkShareRequest) unwrapState(obj, this);
                    // config supplies the repository that ResultFactory.fetchResult runs the
                    // request against.
                    ContextProvider64 provider = request.config;
                    String threadId = request.threadId;
                    // Set before the request is built, so that if fetchResult suspends, the next
                    // entry takes the resume branch.
                    this.label = 1;
                    // Two parameter sets are built. params carries the thread id under threadFbId
                    // as the query variables, and scopedParams comes from QueryParamsHelper for
                    // the same id. Both are turned into TreeMaps, which keep their keys sorted.
                    ParamsBuilder params = BundleUtils2.newParamsBuilder();
                    ParamsBuilder scopedParams = QueryParamsHelper.newScopedParams(threadId);
                    params.put("threadFbId", threadId);
                    GraphQLClient client = GraphQLClientFactory.create("itas-android");
                    TreeMap variables = params.values.toTreeMap();
                    TreeMap scopedVariables = scopedParams.values.toTreeMap();
                    EmptyParams emptyParams = EmptyParams.EMPTY;
                    // obj is reused for the fetch result, so the code after the if reads the same
                    // variable whether fetchResult returned at once or the body resumed with its
                    // value.
                    obj = ResultFactory.fetchResult(GraphQLRequestFactory2.create(client, "BcnSlideThreadBlockInfoQuery",
                            "slide_get_group_thread_block_info", ComposerUtils.defaultVariables(),
                            variables, scopedVariables, emptyParams), provider.repository, this);
                    if (obj == suspended) {
                        return suspended;
                    }
                }
                // Three outcomes: success parses the data, Failure2 only flags the error, and any
                // other Result4 subtype throws what newIllegalState builds.
                Result4 result = (Result4) obj;
                if (result instanceof ResultSuccess2) {
                    // getData may return null; the state is then left untouched even though the
                    // call succeeded.
                    GraphQLModelBase2 response = QueryParamsHelper.getData(result);
                    if (response != null) {
                        // Retry loop: read the current snapshot, build a replacement, and publish
                        // it only if no other writer changed the flow in between. Example:
                        // getValue returns s1, another writer stores s2 first, compareAndSet(s1,
                        // updated) fails, and the loop starts over from s2. The whole parse below
                        // runs inside the loop, so each retry repeats it.
                        MutableValueFlow stateFlow = ((LinkShareRequest) this.state).stateFlow;
                        while (true) {
                            // This snapshot is both the expected value for compareAndSet and the
                            // source of hasError.
                            Object value = stateFlow.getValue();
                            ThreadSnapshot snapshot = (ThreadSnapshot) value;
                            GraphQLData innerData = response.innerData;
                            Class responseClass = response.getClass();
                            // Lazy model cache on the response. A non-null hit is used as is, and
                            // CacheMarker.NULL, which stands for a cached absence, is turned into
                            // null. A miss wraps the raw tree in a ThreadBlockInfoModel, or keeps
                            // null when there is no tree, and stores the result with cacheModel.
                            // The same pattern is used for the lines, ranges and entity below.
                            Object blockInfoTree = innerData.getCachedModel(-224989890, responseClass);
                            ThreadBlockInfoModel blockInfoModel = null;
                            if (blockInfoTree != null) {
                                if (blockInfoTree == CacheMarker.NULL) {
                                    blockInfoTree = null;
                                }
                            } else {
                                GraphQLData data = innerData.getTree(-224989890);
                                if (data != null) {
                                    blockInfoModel = new ThreadBlockInfoModel(data);
                                }
                                blockInfoTree = blockInfoModel;
                                innerData.cacheModel(responseClass, blockInfoModel, -224989890);
                            }
                            GraphQLModelBase2 blockInfoData = (GraphQLModelBase2) blockInfoTree;
                            // Stays null when the response has no block-info tree, and the new
                            // snapshot then carries a null blockInfo.
                            BlockInfo blockInfo = null;
                            if (blockInfoData != null) {
                                // Scalar fields are read straight from the raw data, without the
                                // model cache.
                                boolean isBlocked = blockInfoData.innerData.getBoolean(737345691);
                                String title = blockInfoData.innerData.getString(110371416);
                                GraphQLData blockInfoInner = blockInfoData.innerData;
                                Class blockInfoClass = blockInfoData.getClass();
                                Object linesTree = blockInfoInner.getCachedModel(577477427, blockInfoClass);
                                if (linesTree != null) {
                                    if (linesTree == CacheMarker.NULL) {
                                        linesTree = null;
                                    }
                                } else {
                                    // Cache miss for the line list: each raw tree becomes a
                                    // BlockInfoLineModel, and the list is frozen as an
                                    // ImmutableList before it is cached. sizeOrDefault only sets
                                    // the initial capacity of the ArrayList.
                                    AbstractCollection trees = blockInfoInner.getTreeList(577477427);
                                    AbstractCollection models = new ArrayList<>(CollectionSizes.sizeOrDefault(trees));
                                    for (GraphQLData data : (AbstractCollection<GraphQLData>) trees) {
                                        models.add(new BlockInfoLineModel(data));
                                    }
                                    linesTree = ImmutableList.copyOf(models);
                                    blockInfoInner.cacheModel(blockInfoClass, linesTree, 577477427);
                                }
                                AbstractCollection lineModels = (AbstractCollection) linesTree;
                                AbstractCollection lines = new ArrayList<>(CollectionSizes.sizeOrDefault(lineModels));
                                for (GraphQLModelBase2 line : (AbstractCollection<GraphQLModelBase2>) lineModels) {
                                    // A line with no text gets an empty string, and that string is
                                    // what TextWithEntities receives below.
                                    String text = line.innerData.getString(3556653);
                                    if (text == null) {
                                        text = "";
                                    }
                                    GraphQLData lineInner = line.innerData;
                                    Class lineClass = line.getClass();
                                    Object rangesTree = lineInner.getCachedModel(-938283306, lineClass);
                                    if (rangesTree != null) {
                                        if (rangesTree == CacheMarker.NULL) {
                                            rangesTree = null;
                                        }
                                    } else {
                                        // Cache miss for the range list of one line: each raw tree
                                        // becomes a TextRangeModel, and the list is frozen and
                                        // cached like the line list.
                                        AbstractCollection trees = lineInner.getTreeList(-938283306);
                                        AbstractCollection models = new ArrayList<>(CollectionSizes.sizeOrDefault(trees));
                                        for (GraphQLData data : (AbstractCollection<GraphQLData>) trees) {
                                            models.add(new TextRangeModel(data));
                                        }
                                        rangesTree = ImmutableList.copyOf(models);
                                        lineInner.cacheModel(lineClass, rangesTree, -938283306);
                                    }
                                    AbstractCollection rangeModels = (AbstractCollection) rangesTree;
                                    ArrayList ranges = new ArrayList<>(CollectionSizes.sizeOrDefault(rangeModels));
                                    for (GraphQLModelBase2 range : (AbstractCollection<GraphQLModelBase2>) rangeModels) {
                                        // Each range is an offset and a length into the line text.
                                        // The raw int fields are read again for the substring and
                                        // for the builder.
                                        int offset = range.innerData.getInt(-1019779949);
                                        String lineText = line.innerData.getString(3556653);
                                        // entityText is the slice the range covers, from offset to
                                        // offset plus length. For the text "Tap here to unblock"
                                        // with offset 4 and length 4 it is "here". offset plus
                                        // length must not exceed the text length, or substring
                                        // throws. When the raw text is null, the slice is empty.
                                        String entityText = lineText != null
                                                ? lineText.substring(range.innerData.getInt(-1019779949),
                                                range.innerData.getInt(-1019779949)
                                                + range.innerData.getInt(-1106363674)) : "";
                                        // Every entity is built with type BOLD; only its url comes
                                        // from the data.
                                        TextEntityBuilder entityBuilder = TextEntityIntf.newBuilder(TextEntityType.BOLD, entityText);
                                        GraphQLData rangeInner = range.innerData;
                                        Class rangeClass = range.getClass();
                                        Object entityTree = rangeInner.getCachedModel(-1298275357, rangeClass);
                                        TextEntityModel entityModel = null;
                                        if (entityTree != null) {
                                            if (entityTree == CacheMarker.NULL) {
                                                entityTree = null;
                                            }
                                        } else {
                                            GraphQLData data = rangeInner.getTree(-1298275357);
                                            if (data != null) {
                                                entityModel = new TextEntityModel(data);
                                            }
                                            entityTree = entityModel;
                                            rangeInner.cacheModel(rangeClass, entityModel, -1298275357);
                                        }
                                        GraphQLModelBase2 entityData = (GraphQLModelBase2) entityTree;
                                        String url;
                                        // Missing entity data and a null url both give an empty
                                        // url.
                                        if (entityData == null
                                                || (url = entityData.innerData.getString(116079)) == null) {
                                            url = "";
                                        }
                                        entityBuilder.url = url;
                                        TextEntity entity = entityBuilder.build();
                                        // The range is first built without a length and passed
                                        // through TextEntityRangeBuilder so that the length from
                                        // the data can be attached. The stored TextEntityRange is
                                        // then rebuilt from the builder's entity, that length and
                                        // the builder's offset.
                                        TextEntityRange initialRange = new TextEntityRange(entity, null, offset);
                                        RangeBuilderBase rangeBuilder = new TextEntityRangeBuilder(initialRange);
                                        Integer length = rangeBuilder.length = range.innerData.getInt(-1106363674);
                                        TextEntityIntf rangeEntity = rangeBuilder.entity;
                                        int rangeOffset = rangeBuilder.offset;
                                        ranges.add(new TextEntityRange(rangeEntity, length, rangeOffset));
                                    }
                                    // Each line is encoded as GraphQL data for TextWithEntities
                                    // and wrapped with a ModelKey built from the SchemaRegistry
                                    // instance, using the same type id and client string.
                                    GraphQLData textData = new TextWithEntities(ranges, text).toGraphQLData(776978806, "itas-android");
                                    SchemaRegistry registry = SchemaRegistry.INSTANCE;
                                    ModelKey key = new ModelKey(registry, 776978806, "itas-android");
                                    lines.add(new TextWithEntitiesModel(key, textData));
                                }
                                // The finished lines become an ItemList2. footer is not defaulted
                                // here, so it may be null.
                                ItemList2 lineList = ItemLists.of(lines);
                                String footer = blockInfoData.innerData.getString(-1268861541);
                                // BlockInfo is created empty and filled field by field before it
                                // goes into the snapshot.
                                blockInfo = new BlockInfo(0);
                                blockInfo.isBlocked = isBlocked;
                                blockInfo.title = title;
                                blockInfo.lines = lineList;
                                blockInfo.footer = footer;
                                // A store to a shared static field, placed after the fields are
                                // filled and before the object is published through compareAndSet.
                                // The same store follows the other objects in this file that are
                                // filled field by field.
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            }
                            // Only hasError is carried over from the old snapshot. blockInfo is
                            // replaced by the newly parsed value, which may be null.
                            boolean hasError = snapshot.hasError;
                            ThreadSnapshot updated = new ThreadSnapshot(0);
                            updated.blockInfo = blockInfo;
                            updated.hasError = hasError;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            if (stateFlow.compareAndSet(value, updated)) {
                                break;
                            }
                        }
                    }
                } else if (result instanceof Failure2) {
                    // On failure the existing blockInfo is kept and hasError is forced to true, so
                    // a failed refresh does not clear block info shown earlier.
                    MutableValueFlow stateFlow = ((LinkShareRequest) this.state).stateFlow;
                    while (true) {
                        Object value = stateFlow.getValue();
                        BlockInfo blockInfo = ((ThreadSnapshot) value).blockInfo;
                        ThreadSnapshot updated = new ThreadSnapshot(0);
                        updated.blockInfo = blockInfo;
                        updated.hasError = true;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        if (stateFlow.compareAndSet(value, updated)) {
                            break;
                        }
                    }
                } else {
                    throw ComposerUtils.newIllegalState();
                }
                return Unit.INSTANCE;
            }
            // Collects the static onboardingState flow of LoggedOutIgThOnboardingRepository with
            // selector 3. The state passed at construction becomes the collector target directly,
            // and obj is checked with throwOnFailure instead of going through unwrapState.
            case 6: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    ValueFlow onboardingState = LoggedOutIgThOnboardingRepository.onboardingState;
                    if (collectFlow(this.state, this, onboardingState, 3, 1) == suspended) {
                        return suspended;
                    }
                }
                throw BundleUtils2.newZeroState();
            }
            // Two-step body: accept the terms (label 1), then collect the terms repository's
            // primary flow with selector 4 (label 2). A resume at label 2 means that collection
            // ended, so the body throws.
            case 7: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Label 1 is a resume from acceptTerms and goes on to the collect. Any other
                // non-zero label is a resume from the collect and throws after checking for a
                // failure.
                int i = this.label;
                if (i != 0) {
                    if (i == 1) {
                        ResultKt.throwOnFailure(obj);
                    } else {
                        ResultKt.throwOnFailure(obj);
                        throw BundleUtils2.newZeroState();
                    }
                } else {
                    OnboardingTermsRepository onboardingTermsRepository = ((OnboardingHolder) unwrapState(obj, this)).termsRepository;
                    this.label = 1;
                    // If acceptTerms finishes without suspending, control falls through to the
                    // collect below in the same call.
                    if (onboardingTermsRepository.acceptTerms(this) == suspended) {
                        return suspended;
                    }
                }
                OnboardingHolder holder = (OnboardingHolder) this.state;
                // collectFlow sets label 2 itself. A return from collect that is not the suspend
                // marker means the flow ended, so the body throws.
                if (collectFlow(holder, this, holder.termsRepository.primaryFlow, 4, 2) != suspended) {
                    throw BundleUtils2.newZeroState();
                }
                return suspended;
            }
            // Only accepts the terms, with no flow collection afterwards. It returns Unit whether
            // the call finished at once or after a resume.
            case 8: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    OnboardingTermsRepository onboardingTermsRepository = ((OnboardingHolder) unwrapState(obj, this)).termsRepository;
                    this.label = 1;
                    if (onboardingTermsRepository.acceptTerms(this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // Runs onboarding completion with status tracking: LOADING before the call, then
            // SUCCESS or FAILURE depending on the result. Only the status changes; config, enabled
            // and expanded are copied from the current PanelState.
            case 9: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    OnboardingHolder holder = (OnboardingHolder) unwrapState(obj, this);
                    MutableValueFlow stateFlow = holder.stateFlow;
                    while (true) {
                        Object value = stateFlow.getValue();
                        PanelState panelState = (PanelState) value;
                        // LOADING is published before the call, so observers see it for as long as
                        // the body is suspended.
                        Integer status = IntConstants.LOADING;
                        if (stateFlow.compareAndSet(value, PanelState.copy(panelState.config, status, panelState.enabled, panelState.expanded))) {
                            break;
                        }
                    }
                    OnboardingRepository repository = holder.repository;
                    UserSession session = holder.session;
                    ModuleInfo module = holder.module;
                    this.label = 1;
                    OnboardingCompanion companion = OnboardingRepository.COMPANION;
                    // The final false is passed through to completeOnboarding; case 12 calls the
                    // same method with true.
                    obj = repository.completeOnboarding(module, session, this, false);
                    if (obj == suspended) {
                        return suspended;
                    }
                }
                // The result, whether returned at once or delivered on resume, goes through
                // ComposerUtils.isTrue to pick the branch.
                boolean succeeded = ComposerUtils.isTrue(obj);
                OnboardingHolder holder = (OnboardingHolder) this.state;
                MutableValueFlow stateFlow = holder.stateFlow;
                if (succeeded) {
                    while (true) {
                        Object value = stateFlow.getValue();
                        PanelState panelState = (PanelState) value;
                        Integer status = IntConstants.SUCCESS;
                        if (stateFlow.compareAndSet(value, PanelState.copy(panelState.config, status, panelState.enabled, panelState.expanded))) {
                            break;
                        }
                    }
                    // onOnboardingComplete runs only after SUCCESS is published, and not on the
                    // failure branch.
                    holder.repository.onOnboardingComplete();
                } else {
                    while (true) {
                        Object value = stateFlow.getValue();
                        PanelState panelState = (PanelState) value;
                        Integer status = IntConstants.FAILURE;
                        if (stateFlow.compareAndSet(value, PanelState.copy(panelState.config, status, panelState.enabled, panelState.expanded))) {
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Starts body 11 in the holder's scope on the default dispatcher, then waits on
            // ThreadDelay.delay. LoggedOutEuRepository.isLoading is cleared when the start step,
            // the resume or the final throw raises an exception. While the body is suspended, the
            // flag is left as it was.
            case 10: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    try {
                        ResultKt.throwOnFailure(obj);
                    } catch (Throwable t) {
                        LoggedOutEuRepository.isLoading = false;
                        throw t;
                    }
                } else {
                    ResultKt.throwOnFailure(obj);
                    try {
                        SessionHolder holder = (SessionHolder) this.state;
                        // Body 11 runs as its own coroutine, so its consent fetch proceeds
                        // independently of this body's delay.
                        startWithDefaultScope(holder, ScopeProvider.scopeOf(holder), 11);
                        this.label = 1;
                        // The delay receives only the continuation; how long it waits is decided
                        // inside ThreadDelay.
                        if (ThreadDelay.delay(this) == suspended) {
                            return suspended;
                        }
                    } catch (Throwable t) {
                        LoggedOutEuRepository.isLoading = false;
                        throw t;
                    }
                }
                // After the delay resumes, the body ends by throwing what newZeroState builds, and
                // the finally clears isLoading as that exception propagates.
                try {
                    throw BundleUtils2.newZeroState();
                } finally {
                    LoggedOutEuRepository.isLoading = false;
                }
            }
            // Fetches consent details for the session and copies their title and subtitle into
            // ProfileActionsState; a null result leaves the state unchanged. The other arguments
            // to ProfileActionsState.copy, 508 and the false flags, are passed through as given.
            case 11: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    LoggedOutEuRepository euRepository = LoggedOutEuRepository.INSTANCE;
                    UserSession session = ((SessionHolder) this.state).session;
                    this.label = 1;
                    obj = euRepository.fetchConsent(null, session, null, this);
                    if (obj == suspended) {
                        return suspended;
                    }
                }
                ChatDetails details = (ChatDetails) obj;
                if (details != null) {
                    MutableValueFlow stateFlow = ((SessionHolder) this.state).stateFlow;
                    while (true) {
                        Object value = stateFlow.getValue();
                        ProfileActionsState updated = ProfileActionsState.copy((ProfileActionsState) value, details.title, details.subtitle, null, null, 508, false, false, false, false, false);
                        if (stateFlow.compareAndSet(value, updated)) {
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Like case 9, but for ProfileActionsState and with true as completeOnboarding's last
            // argument. On success it also launches a ContextSessionTask in the holder's scope
            // before it publishes SUCCESS.
            case 12: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    SessionHolder holder = (SessionHolder) unwrapState(obj, this);
                    MutableValueFlow stateFlow = holder.stateFlow;
                    while (true) {
                        Object value = stateFlow.getValue();
                        ProfileActionsState updated = ProfileActionsState.copyWithStatus((ProfileActionsState) value, IntConstants.LOADING, null, 495);
                        if (stateFlow.compareAndSet(value, updated)) {
                            break;
                        }
                    }
                    OnboardingRepository repository = holder.repository;
                    UserSession session = holder.session;
                    ModuleInfo module = holder.module;
                    this.label = 1;
                    obj = repository.completeOnboarding(module, session, this, true);
                    if (obj == suspended) {
                        return suspended;
                    }
                }
                boolean succeeded = ComposerUtils.isTrue(obj);
                SessionHolder holder = (SessionHolder) this.state;
                if (succeeded) {
                    // The task gets the activity's context and the session, and it is launched
                    // before the SUCCESS status is written.
                    Context context = ContextUtils.getContext(holder.getActivity());
                    UserSession session = holder.session;
                    ViewModelScope scope = ScopeProvider.scopeOf(holder);
                    ComposerUtils.launchSearch(new ContextSessionTask(context, session, null, 28), scope);
                    MutableValueFlow stateFlow = holder.stateFlow;
                    while (true) {
                        Object value = stateFlow.getValue();
                        // SUCCESS goes through the general copy with 431 and true in the ninth
                        // position. The LOADING and FAILURE updates use copyWithStatus with 495
                        // instead.
                        ProfileActionsState updated = ProfileActionsState.copy((ProfileActionsState) value, null, null, IntConstants.SUCCESS, null, 431, false, false, true, false, false);
                        if (stateFlow.compareAndSet(value, updated)) {
                            break;
                        }
                    }
                } else {
                    MutableValueFlow stateFlow = holder.stateFlow;
                    while (true) {
                        Object value = stateFlow.getValue();
                        ProfileActionsState updated = ProfileActionsState.copyWithStatus((ProfileActionsState) value, IntConstants.FAILURE, null, 495);
                        if (stateFlow.compareAndSet(value, updated)) {
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Three steps: refresh ProfileUiState with isNewUser and a config flag, load the
            // set-up data (label 1), then collect setUpState with selector 5 (label 2). A resume
            // at label 2 throws.
            case 13: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                if (i != 0) {
                    if (i == 1) {
                        ResultKt.throwOnFailure(obj);
                    } else {
                        ResultKt.throwOnFailure(obj);
                        throw BundleUtils2.newZeroState();
                    }
                } else {
                    OnboardingFlow flow = (OnboardingFlow) unwrapState(obj, this);
                    MutableValueFlow stateFlow = flow.stateFlow;
                    while (true) {
                        Object value = stateFlow.getValue();
                        ProfileUiState current = (ProfileUiState) value;
                        boolean isNewUser = flow.repository.isNewUser;
                        UserSession session = flow.session;
                        // The flag is read inside the retry loop, so each retry reads it again,
                        // along with isNewUser from the repository.
                        boolean configEnabled = ((MobileConfigUnsafeContext) ExperimentGate3.getConfig(session,
                                false)).getBoolean(36317414526951978L);
                        SetUpData setUpData = current.setUpData;
                        boolean showHeader = current.showHeader;
                        boolean isSubmitting = current.isSubmitting;
                        Integer status = current.status;
                        boolean showSkip = current.showSkip;
                        boolean showFooter = current.showFooter;
                        // Every other field is copied from the current state, so only isNewUser
                        // and configEnabled change.
                        ProfileUiState updated = new ProfileUiState(0);
                        updated.setUpData = setUpData;
                        updated.showHeader = showHeader;
                        updated.isSubmitting = isSubmitting;
                        updated.status = status;
                        updated.showSkip = showSkip;
                        updated.isNewUser = isNewUser;
                        updated.showFooter = showFooter;
                        updated.configEnabled = configEnabled;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        if (stateFlow.compareAndSet(value, updated)) {
                            break;
                        }
                    }
                    OnboardingSetUpRepository onboardingSetUpRepository = flow.setUpRepository;
                    this.label = 1;
                    // When loadSetUp finishes without suspending, the collect below runs in the
                    // same call.
                    if (onboardingSetUpRepository.loadSetUp(this) == suspended) {
                        return suspended;
                    }
                }
                OnboardingFlow flow = (OnboardingFlow) this.state;
                if (collectFlow(flow, this, flow.setUpRepository.setUpState, 5, 2) != suspended) {
                    throw BundleUtils2.newZeroState();
                }
                return suspended;
            }
            // Only loads the set-up data, returning Unit once that finishes.
            case 14: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    OnboardingSetUpRepository onboardingSetUpRepository = ((OnboardingFlow) unwrapState(obj, this)).setUpRepository;
                    this.label = 1;
                    if (onboardingSetUpRepository.loadSetUp(this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // Same status pattern as case 9, applied to ProfileUiState through copy with 247:
            // LOADING, then completeOnboarding with false, then SUCCESS followed by
            // onOnboardingComplete, or FAILURE.
            case 15: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    OnboardingFlow flow = (OnboardingFlow) unwrapState(obj, this);
                    MutableValueFlow stateFlow = flow.stateFlow;
                    while (true) {
                        Object value = stateFlow.getValue();
                        ProfileUiState updated = ProfileUiState.copy((ProfileUiState) value, null, IntConstants.LOADING, 247, false, false, false, false);
                        if (stateFlow.compareAndSet(value, updated)) {
                            break;
                        }
                    }
                    OnboardingRepository repository = flow.repository;
                    UserSession session = flow.session;
                    ModuleInfo module = flow.module;
                    this.label = 1;
                    OnboardingCompanion companion = OnboardingRepository.COMPANION;
                    obj = repository.completeOnboarding(module, session, this, false);
                    if (obj == suspended) {
                        return suspended;
                    }
                }
                boolean succeeded = ComposerUtils.isTrue(obj);
                OnboardingFlow flow = (OnboardingFlow) this.state;
                MutableValueFlow stateFlow = flow.stateFlow;
                if (succeeded) {
                    while (true) {
                        Object value = stateFlow.getValue();
                        ProfileUiState updated = ProfileUiState.copy((ProfileUiState) value, null, IntConstants.SUCCESS, 247, false, false, false, false);
                        if (stateFlow.compareAndSet(value, updated)) {
                            break;
                        }
                    }
                    flow.repository.onOnboardingComplete();
                } else {
                    while (true) {
                        Object value = stateFlow.getValue();
                        ProfileUiState updated = ProfileUiState.copy((ProfileUiState) value, null, IntConstants.FAILURE, 247, false, false, false, false);
                        if (stateFlow.compareAndSet(value, updated)) {
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Collects the wrapped holder's primary flow with selector 6. The first step checks
            // obj with checkNotNull instead of throwOnFailure and reads the state directly.
            case 16: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    ComposerUtils.checkNotNull(obj);
                    ProfileSettingsHolder64 holder64 = (ProfileSettingsHolder64) this.state;
                    if (collectFlow(holder64, this, holder64.holder.primaryFlow, 6, 1) == suspended) {
                        return suspended;
                    }
                }
                throw BundleUtils2.newZeroState();
            }
            // Checks whether the draft's recipient can be reached and updates the draft if not.
            // The recipient id is read from the state flow before the fetch and again after it, so
            // the map lookup uses whatever recipient the draft holds when the result arrives.
            case 17: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    ThreadDeps deps = (ThreadDeps) unwrapState(obj, this);
                    ReachabilityFetcher fetcher = deps.reachabilityFetcher;
                    // Collections.singletonList gives a fixed one-element list holding the current
                    // recipient id.
                    List singletonList = Collections.singletonList(((ComposerDraft) deps.stateFlow.getValue()).recipientId);
                    this.label = 1;
                    obj = fetcher.fetch(null, singletonList, this, false);
                    if (obj == suspended) {
                        return suspended;
                    }
                }
                Map map = (Map) obj;
                ThreadDeps deps = (ThreadDeps) this.state;
                MutableValueFlow stateFlow = deps.stateFlow;
                ReachabilityEntry entry = (ReachabilityEntry) map.get(((ComposerDraft) stateFlow.getValue()).recipientId);
                // A recipient missing from the result map counts as REACHABLE, so the draft is not
                // changed for it.
                ClickAction14 reach = entry != null ? entry.status : ClickAction14.REACHABLE;
                // The status is stored on deps even when it is reachable, so deps always holds the
                // result of the latest fetch.
                deps.reachability = reach;
                // Only the three REACHABLE variants leave the draft alone; any other status
                // rewrites it with ComposerDraft.copy and 959. Example: a missing entry gives
                // REACHABLE and skips the loop, while an entry with any other status enters it.
                if (reach != ClickAction14.REACHABLE && reach != ClickAction14.REACHABLE_INVITE_MODEL_TEXT_ONLY && reach != ClickAction14.REACHABLE_INVITE_MODEL_TEXT_ONLY_AND_BANNER) {
                    while (true) {
                        Object value = stateFlow.getValue();
                        ComposerDraft updated = ComposerDraft.copy(null, (ComposerDraft) value, 959, false, false);
                        if (stateFlow.compareAndSet(value, updated)) {
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Collects the repository's primary flow with selector 7. Case 19 does the same for a
            // SessionViewModel with selector 8.
            case 18: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    ProfileEditStateUpdater updater = (ProfileEditStateUpdater) unwrapState(obj, this);
                    if (collectFlow(updater, this, updater.repository.primaryFlow, 7, 1) == suspended) {
                        return suspended;
                    }
                }
                throw BundleUtils2.newZeroState();
            }
            case 19: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    SessionViewModel viewModel = (SessionViewModel) unwrapState(obj, this);
                    if (collectFlow(viewModel, this, viewModel.holder.primaryFlow, 8, 1) == suspended) {
                        return suspended;
                    }
                }
                throw BundleUtils2.newZeroState();
            }
            // Collects the primary flow into a ProfileEditHelper built with 18 instead of a
            // FlowCollectorMap.
            case 20: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    ProfileEditState editState = (ProfileEditState) unwrapState(obj, this);
                    FlowSource flow = editState.holder.primaryFlow;
                    ProfileEditHelper profileEditHelper = new ProfileEditHelper(editState, 18);
                    this.label = 1;
                    if (flow.collect(profileEditHelper, this) == suspended) {
                        return suspended;
                    }
                }
                throw BundleUtils2.newZeroState();
            }
            // Loads link data through CoroutineLauncher.launchFor, with the loader wrapped in a
            // FlowConfig, then writes it into ProfileEditUiState in two separate updates.
            case 21: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    ProfileLoader loader = ((ProfileEditState) unwrapState(obj, this)).loader;
                    this.label = 1;
                    // The ContextKey and FlowConfig arguments are passed as given. The call
                    // returns either the suspend marker or the loaded LinkData3.
                    obj = CoroutineLauncher.launchFor(this, new ContextKey(2048393085), new FlowConfig(loader, null, 47));
                    if (obj == suspended) {
                        return suspended;
                    }
                }
                LinkData3 linkData = (LinkData3) obj;
                MutableValueFlow stateFlow = ((ProfileEditState) this.state).stateFlow;
                // The first update stores the result even when it is null.
                while (true) {
                    Object value = stateFlow.getValue();
                    ProfileEditUiState updated = ProfileEditUiState.copy((ProfileEditUiState) value, linkData, null, 191, false, false, false);
                    if (stateFlow.compareAndSet(value, updated)) {
                        break;
                    }
                }
                // Only a non-null result triggers the second update, which sets the last flag to
                // true. Between the two compareAndSet calls, an observer can see the data without
                // that flag.
                if (linkData != null) {
                    while (true) {
                        Object value = stateFlow.getValue();
                        ProfileEditUiState updated = ProfileEditUiState.copy((ProfileEditUiState) value, null, null, 127, false, false, true);
                        if (stateFlow.compareAndSet(value, updated)) {
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Saves the link held in the edit state. The state is first marked busy with the last
            // copy argument true; the url and title are then read, and the save result decides
            // between the success update and onSaveFailed.
            case 22: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    ProfileActionsViewModel viewModel = (ProfileActionsViewModel) unwrapState(obj, this);
                    MutableValueFlow stateFlow = viewModel.stateFlow;
                    while (true) {
                        Object value = stateFlow.getValue();
                        LinkEditState current = (LinkEditState) value;
                        // Every other field is copied unchanged; only the final flag becomes true.
                        LinkEditState updated = LinkEditState.copy(current.url, current.title, current.linkId, current.isValid, current.originalUrl, current.originalTitle, current.saved, true);
                        if (stateFlow.compareAndSet(value, updated)) {
                            break;
                        }
                    }
                    ProfileMultipleLinksAddEditRepository repository = viewModel.repository;
                    ValueFlow profileStateRef = viewModel.profileStateRef;
                    // url and title come from profileStateRef and are read after the busy flag is
                    // set. These are the values the repository saves.
                    String url = ((LinkEditState) profileStateRef.getValue()).url;
                    String title = ((LinkEditState) profileStateRef.getValue()).title;
                    String threadId = viewModel.threadId;
                    this.label = 1;
                    // obj receives saveLink's Result4, which is read below on both the immediate
                    // and the resumed path.
                    obj = repository.saveLink(url, title, threadId, this);
                    if (obj == suspended) {
                        return suspended;
                    }
                }
                Result4 result = (Result4) obj;
                if (result instanceof ResultSuccess2) {
                    // A success whose value is null falls out of this if and reaches onSaveFailed
                    // below, the same as a Failure2.
                    ChallengeItem item = (ChallengeItem) ((ResultSuccess2) result).value;
                    if (item != null) {
                        List links = ChallengeList.of(item);
                        ProfileActionsViewModel profileActionsViewModel = (ProfileActionsViewModel) this.state;
                        // The saved item replaces the view model's link list as a one-element
                        // list, is activated in the session's ProfileCache and is passed to the
                        // listener, all before the state flow is updated.
                        profileActionsViewModel.links = links;
                        ProfileCache.forSession(profileActionsViewModel.userSession).activate(item);
                        profileActionsViewModel.listener.update(links);
                        MutableValueFlow stateFlow = profileActionsViewModel.stateFlow;
                        while (true) {
                            Object value = stateFlow.getValue();
                            LinkEditState current = (LinkEditState) value;
                            // Marks the edit as saved with the seventh argument true, and clears
                            // the busy flag set at the start.
                            LinkEditState updated = LinkEditState.copy(current.url, current.title, current.linkId, current.isValid, current.originalUrl, current.originalTitle, true, false);
                            if (stateFlow.compareAndSet(value, updated)) {
                                break;
                            }
                        }
                        return Unit.INSTANCE;
                    }
                } else if (!(result instanceof Failure2)) {
                    throw ComposerUtils.newIllegalState();
                }
                ProfileActionsViewModel.onSaveFailed((ProfileActionsViewModel) this.state);
                return Unit.INSTANCE;
            }
            // Fetches the thread's notification settings and sets the load state. A null result
            // sets Error and keeps the previous data; otherwise NotLoading is set and the data is
            // replaced with a mapped copy. pendingChanges, error and isSaving are carried over in
            // both cases.
            case 23: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    ProfileSettingsState settingsState = (ProfileSettingsState) unwrapState(obj, this);
                    ProfileNotificationSettingsRepository profileNotificationSettingsRepository = settingsState.repository;
                    String threadId = settingsState.threadId;
                    this.label = 1;
                    obj = profileNotificationSettingsRepository.fetchSettings(threadId, this);
                    if (obj == suspended) {
                        return suspended;
                    }
                }
                LinkData data = (LinkData) obj;
                ProfileSettingsState settingsState = (ProfileSettingsState) this.state;
                MutableValueFlow stateFlow = settingsState.stateFlow;
                while (true) {
                    Object value = stateFlow.getValue();
                    NotificationSettingsUiState current = (NotificationSettingsUiState) value;
                    NotificationSettingsUiState updated;
                    if (data == null) {
                        updated = NotificationSettingsUiState.copy(LoadState6.Error, current.data, current.pendingChanges,
                                current.error, current.isSaving);
                    } else {
                        // The settings are mapped through mapSettings inside the retry loop, so
                        // each retry maps them again. The other fields of the new LinkData are
                        // copied from the fetched data.
                        ProfileUpdateRequest request = ProfileSettingsState.mapSettings(data.settings, settingsState);
                        String title = data.title;
                        String subtitle = data.subtitle;
                        String description = data.description;
                        boolean enabled = data.enabled;
                        String footer = data.footer;
                        LinkData mapped = new LinkData(request, title, subtitle, description, footer, enabled);
                        updated = NotificationSettingsUiState.copy(LoadState6.NotLoading, mapped, current.pendingChanges,
                                current.error, current.isSaving);
                    }
                    if (stateFlow.compareAndSet(value, updated)) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            // Loads podcasts with the final flag true, using loadPodcastsFor when a pending update
            // is set and loadPodcasts otherwise. Case 26 is identical, and case 27 always uses
            // loadPodcasts with false.
            case 24: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    PodcastOnboardingViewModel podcastOnboardingViewModel = (PodcastOnboardingViewModel) unwrapState(obj, this);
                    this.label = 1;
                    FeedUpdate pendingUpdate = podcastOnboardingViewModel.pendingUpdate;
                    // The pending update is read once; whichever loader is chosen, its result is
                    // only checked for the suspend marker.
                    Object result = pendingUpdate == null
                            ? PodcastOnboardingViewModel.loadPodcasts(podcastOnboardingViewModel, this, true)
                            : PodcastOnboardingViewModel.loadPodcastsFor(pendingUpdate, podcastOnboardingViewModel, this, true);
                    if (result == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // Sends one EmptyUnit event on the view model's channel; the send can return the
            // suspend marker, in which case the body resumes after it.
            case 25: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    EventChannel eventChannel = ((PodcastOnboardingViewModel) unwrapState(obj, this)).events;
                    EmptyUnit event = EmptyUnit.INSTANCE;
                    this.label = 1;
                    if (eventChannel.send(event, this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            case 26: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    PodcastOnboardingViewModel podcastOnboardingViewModel = (PodcastOnboardingViewModel) unwrapState(obj, this);
                    this.label = 1;
                    FeedUpdate pendingUpdate = podcastOnboardingViewModel.pendingUpdate;
                    Object result = pendingUpdate == null
                            ? PodcastOnboardingViewModel.loadPodcasts(podcastOnboardingViewModel, this, true)
                            : PodcastOnboardingViewModel.loadPodcastsFor(pendingUpdate, podcastOnboardingViewModel, this, true);
                    if (result == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            case 27: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    PodcastOnboardingViewModel podcastOnboardingViewModel = (PodcastOnboardingViewModel) unwrapState(obj, this);
                    this.label = 1;
                    if (PodcastOnboardingViewModel.loadPodcasts(podcastOnboardingViewModel, this, false) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // Marks the search view state busy with the third copy argument true, then runs the
            // repository search with an empty query. This body does not read the search result.
            case 28: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    SearchQueryHandler handler = (SearchQueryHandler) unwrapState(obj, this);
                    MutableValueFlow stateFlow = handler.stateFlow;
                    while (true) {
                        Object value = stateFlow.getValue();
                        SearchViewState current = (SearchViewState) value;
                        if (stateFlow.compareAndSet(value, SearchViewState.copy(current.query, current.results, true))) {
                            break;
                        }
                    }
                    AnimatedMediaRepository animatedMediaRepository = handler.repository;
                    this.label = 1;
                    if (animatedMediaRepository.search("", this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // Collects the repository's results flow into a ProfileEditHelper built with 30.
            case 29: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    SearchQueryHandler handler = (SearchQueryHandler) unwrapState(obj, this);
                    FlowSource flow = handler.repository.resultsFlow;
                    ProfileEditHelper profileEditHelper = new ProfileEditHelper(handler, 30);
                    this.label = 1;
                    if (flow.collect(profileEditHelper, this) == suspended) {
                        return suspended;
                    }
                }
                throw BundleUtils2.newZeroState();
            }
            // Loads the next page of likers and returns whatever loadNextPage returns. When the
            // view model has no page loader, it returns null without suspending. Unlike most
            // bodies here, the result is not replaced by Unit.
            case 30: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    PostLikerPageLoader postLikerPageLoader = ((ReactionListViewModel) unwrapState(obj, this)).pageLoader;
                    if (postLikerPageLoader != null) {
                        this.label = 1;
                        Object result = postLikerPageLoader.loadNextPage(this);
                        if (result == suspended) {
                            return suspended;
                        }
                        return result;
                    }
                    return null;
                }
                ResultKt.throwOnFailure(obj);
                return obj;
            }
            // Approves all ignored replies of the post, logs any Exception together with the post
            // id, then calls onApproveAllIgnoredFinished. The callback runs after normal
            // completion and before any other Throwable is rethrown. It is skipped when the body
            // returns the suspend marker and runs once the resumed body ends. Cases 32 and 33 have
            // the same shape for approveAll and ignoreAll.
            case 31: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultKt.throwOnFailure(obj);
                }
                try {
                    try {
                        if (this.label != 0) {
                            ResultKt.throwOnFailure(obj);
                        } else {
                            // The first step reads the state directly instead of through
                            // unwrapState; throwOnFailure above has already checked obj.
                            ReplyApprovalsViewModel viewModel = (ReplyApprovalsViewModel) this.state;
                            ReplyApprovalsRepository repository = viewModel.repository;
                            String postId = viewModel.postId;
                            this.label = 1;
                            if (repository.approveAllIgnored(postId, this) == suspended) {
                                return suspended;
                            }
                        }
                    } catch (Exception e) {
                        // The failure is logged and swallowed, so the finished callback below
                        // still runs and the body returns Unit.
                        ContextUtils.logFailure("Failed to approve all ignored replies for postId=",
                                ((ReplyApprovalsViewModel) this.state).postId, "ReplyApprovalsViewModel", e);
                    }
                } catch (Throwable t) {
                    ((ReplyApprovalsViewModel) this.state).onApproveAllIgnoredFinished();
                    throw t;
                }
                ((ReplyApprovalsViewModel) this.state).onApproveAllIgnoredFinished();
                return Unit.INSTANCE;
            }
            case 32: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultKt.throwOnFailure(obj);
                }
                try {
                    try {
                        if (this.label != 0) {
                            ResultKt.throwOnFailure(obj);
                        } else {
                            ReplyApprovalsViewModel viewModel = (ReplyApprovalsViewModel) this.state;
                            ReplyApprovalsRepository repository = viewModel.repository;
                            String postId = viewModel.postId;
                            this.label = 1;
                            if (repository.approveAll(postId, this) == suspended) {
                                return suspended;
                            }
                        }
                    } catch (Exception e) {
                        ContextUtils.logFailure("Failed to approve all replies for postId=",
                                ((ReplyApprovalsViewModel) this.state).postId, "ReplyApprovalsViewModel", e);
                    }
                } catch (Throwable t) {
                    ((ReplyApprovalsViewModel) this.state).onApproveAllFinished();
                    throw t;
                }
                ((ReplyApprovalsViewModel) this.state).onApproveAllFinished();
                return Unit.INSTANCE;
            }
            case 33: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultKt.throwOnFailure(obj);
                }
                try {
                    try {
                        if (this.label != 0) {
                            ResultKt.throwOnFailure(obj);
                        } else {
                            ReplyApprovalsViewModel viewModel = (ReplyApprovalsViewModel) this.state;
                            ReplyApprovalsRepository repository = viewModel.repository;
                            String postId = viewModel.postId;
                            this.label = 1;
                            if (repository.ignoreAll(postId, this) == suspended) {
                                return suspended;
                            }
                        }
                    } catch (Exception e) {
                        ContextUtils.logFailure("Failed to ignore all replies for postId=",
                                ((ReplyApprovalsViewModel) this.state).postId, "ReplyApprovalsViewModel", e);
                    }
                } catch (Throwable t) {
                    ((ReplyApprovalsViewModel) this.state).onIgnoreAllFinished();
                    throw t;
                }
                ((ReplyApprovalsViewModel) this.state).onIgnoreAllFinished();
                return Unit.INSTANCE;
            }
            // Prefetches the post, then refreshes the cached media and the reply filter. An
            // Exception from the prefetch, whether immediate or on resume, ends the body with Unit
            // and skips the refresh. An Exception from the refresh is ignored.
            case 34: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    try {
                        ResultKt.throwOnFailure(obj);
                    } catch (Exception e) {
                        return Unit.INSTANCE;
                    }
                } else {
                    ResultKt.throwOnFailure(obj);
                    try {
                        ReplyApprovalsViewModel viewModel = (ReplyApprovalsViewModel) this.state;
                        BarcelonaPostBatchPrefetchRepository barcelonaPostBatchPrefetchRepository = viewModel.prefetchRepository;
                        List singletonList = Collections.singletonList(viewModel.postId);
                        this.label = 1;
                        // IntConstants.FAILURE is passed to prefetch as given.
                        if (BarcelonaPostBatchPrefetchRepository.prefetch(barcelonaPostBatchPrefetchRepository,
                                IntConstants.FAILURE, singletonList, this) == suspended) {
                            return suspended;
                        }
                    } catch (Exception e) {
                        return Unit.INSTANCE;
                    }
                }
                try {
                    ReplyApprovalsViewModel viewModel = (ReplyApprovalsViewModel) this.state;
                    UserSession session = viewModel.userSession;
                    ExperimentHelper mediaStore = ExperimentHelper.forSession(session);
                    String postId = viewModel.postId;
                    // The session's store is tried first. loadMedia, with the key from
                    // AudienceMapper, is the fallback when the store has nothing.
                    MediaItem12 media = mediaStore.getMedia(postId);
                    if (media == null) {
                        media = ComposerUtils.loadMedia(session, AudienceMapper.toMediaKey(postId));
                    }
                    // media is stored even when both lookups return null; in that case only the
                    // filter update is skipped.
                    viewModel.media = media;
                    if (media != null) {
                        FilterType2 filter = ThreadPickResolver.resolve(session, media);
                        MutableValueFlow stateFlow = viewModel.stateFlow;
                        while (true) {
                            Object value = stateFlow.getValue();
                            ThreadState threadState = (ThreadState) value;
                            // A null filter, or one with empty text, gives an empty filter string;
                            // otherwise the filter's text is used. Example: a filter with text
                            // "news" gives "news", while a null filter gives "" and copyWithFilter
                            // still receives the null filter.
                            String filterText = (filter == null || filter.text.length() <= 0) ? "" : filter.text;
                            if (stateFlow.compareAndSet(value, ThreadState.copyWithFilter(filter, threadState, filterText))) {
                                break;
                            }
                        }
                    }
                } catch (Exception e) {
                    // Failures while refreshing the media state are ignored.
                }
                return Unit.INSTANCE;
            }
            // Loads more replies for the current mode: ordinal 0 loads more pending replies and
            // ordinal 1 more ignored replies. Each load is skipped, returning Unit without
            // suspending, unless more are flagged and no load is running. Exceptions are logged
            // with the post id.
            case 35: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultKt.throwOnFailure(obj);
                }
                try {
                    if (this.label != 0) {
                        ResultKt.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    ReplyApprovalsViewModel viewModel = (ReplyApprovalsViewModel) this.state;
                    MutableValueFlow stateFlow = viewModel.stateFlow;
                    // The mode and the sort tab are read from the state flow at the start of this
                    // step, so a later change does not affect which load runs.
                    int ordinal = ((ThreadState) stateFlow.getValue()).mode.ordinal();
                    if (ordinal == 0) {
                        ViewTab tab = ((ThreadState) stateFlow.getValue()).sortTab;
                        ViewTab recent = ViewTab.Recent;
                        // isRecent is true only when the sort tab equals ViewTab.Recent, and it is
                        // passed to the pending load.
                        boolean isRecent = ComposerUtils.areEqual(tab, recent);
                        ReplyApprovalsRepository repository = viewModel.repository;
                        String postId = viewModel.postId;
                        this.label = 1;
                        // Loading starts only when hasMorePending is set and isLoadingMore is not.
                        if (ActionStateHelper.isSet(repository.hasMorePending) && !ActionStateHelper.isSet(repository.isLoadingMore)) {
                            if (repository.loadMorePending(postId, null, this, false, isRecent) == suspended) {
                                return suspended;
                            }
                        }
                    } else if (ordinal != 1) {
                        throw ComposerUtils.newIllegalState();
                    } else {
                        ReplyApprovalsRepository repository = viewModel.repository;
                        String postId = viewModel.postId;
                        // The ignored path sets label 2, but both labels lead to the same resume
                        // branch at the top of this case.
                        this.label = 2;
                        if (ActionStateHelper.isSet(repository.hasMoreIgnored) && !ActionStateHelper.isSet(repository.isLoadingMore)
                                && repository.loadMoreIgnored(postId, this, false) == suspended) {
                            return suspended;
                        }
                    }
                } catch (Exception e) {
                    Logger7.error("ReplyApprovalsViewModel",
                            StringHelper.concat("Failed to load more replies for postId=", ((ReplyApprovalsViewModel) this.state).postId), e);
                }
                return Unit.INSTANCE;
            }
            // Collects the pending-replies flow with selector 10; on any Exception it logs the
            // error and returns Unit instead of failing. Cases 37 to 44 repeat this for the other
            // repository flows with selectors 11 to 18, each with its own log message.
            case 36: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultKt.throwOnFailure(obj);
                }
                try {
                    if (this.label != 0) {
                        ResultKt.throwOnFailure(obj);
                    } else {
                        ReplyApprovalsViewModel viewModel = (ReplyApprovalsViewModel) this.state;
                        if (collectFlow(viewModel, this, viewModel.repository.pendingFlow, 10, 1) == suspended) {
                            return suspended;
                        }
                    }
                    throw BundleUtils2.newZeroState();
                } catch (Exception e) {
                    Logger7.error("ReplyApprovalsViewModel", "Error collecting pending replies", e);
                    return Unit.INSTANCE;
                }
            }
            case 37: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultKt.throwOnFailure(obj);
                }
                try {
                    if (this.label != 0) {
                        ResultKt.throwOnFailure(obj);
                    } else {
                        ReplyApprovalsViewModel viewModel = (ReplyApprovalsViewModel) this.state;
                        if (collectFlow(viewModel, this, viewModel.repository.ignoredFlow, 11, 1) == suspended) {
                            return suspended;
                        }
                    }
                    throw BundleUtils2.newZeroState();
                } catch (Exception e) {
                    Logger7.error("ReplyApprovalsViewModel", "Error collecting ignored replies", e);
                    return Unit.INSTANCE;
                }
            }
            case 38: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultKt.throwOnFailure(obj);
                }
                try {
                    if (this.label != 0) {
                        ResultKt.throwOnFailure(obj);
                    } else {
                        ReplyApprovalsViewModel viewModel = (ReplyApprovalsViewModel) this.state;
                        if (collectFlow(viewModel, this, viewModel.repository.loadingFlow, 12, 1) == suspended) {
                            return suspended;
                        }
                    }
                    throw BundleUtils2.newZeroState();
                } catch (Exception e) {
                    Logger7.error("ReplyApprovalsViewModel", "Error collecting loading state", e);
                    return Unit.INSTANCE;
                }
            }
            case 39: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultKt.throwOnFailure(obj);
                }
                try {
                    if (this.label != 0) {
                        ResultKt.throwOnFailure(obj);
                    } else {
                        ReplyApprovalsViewModel viewModel = (ReplyApprovalsViewModel) this.state;
                        if (collectFlow(viewModel, this, viewModel.repository.loadingMoreFlow, 13, 1) == suspended) {
                            return suspended;
                        }
                    }
                    throw BundleUtils2.newZeroState();
                } catch (Exception e) {
                    Logger7.error("ReplyApprovalsViewModel", "Error collecting loading more state", e);
                    return Unit.INSTANCE;
                }
            }
            case 40: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultKt.throwOnFailure(obj);
                }
                try {
                    if (this.label != 0) {
                        ResultKt.throwOnFailure(obj);
                    } else {
                        ReplyApprovalsViewModel viewModel = (ReplyApprovalsViewModel) this.state;
                        if (collectFlow(viewModel, this, viewModel.repository.pendingMutationsFlow, 14, 1) == suspended) {
                            return suspended;
                        }
                    }
                    throw BundleUtils2.newZeroState();
                } catch (Exception e) {
                    Logger7.error("ReplyApprovalsViewModel", "Error collecting pending mutations", e);
                    return Unit.INSTANCE;
                }
            }
            case 41: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultKt.throwOnFailure(obj);
                }
                try {
                    if (this.label != 0) {
                        ResultKt.throwOnFailure(obj);
                    } else {
                        ReplyApprovalsViewModel viewModel = (ReplyApprovalsViewModel) this.state;
                        if (collectFlow(viewModel, this, viewModel.repository.pendingHasNextFlow, 15, 1) == suspended) {
                            return suspended;
                        }
                    }
                    throw BundleUtils2.newZeroState();
                } catch (Exception e) {
                    Logger7.error("ReplyApprovalsViewModel", "Error collecting pending has next page", e);
                    return Unit.INSTANCE;
                }
            }
            case 42: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultKt.throwOnFailure(obj);
                }
                try {
                    if (this.label != 0) {
                        ResultKt.throwOnFailure(obj);
                    } else {
                        ReplyApprovalsViewModel viewModel = (ReplyApprovalsViewModel) this.state;
                        if (collectFlow(viewModel, this, viewModel.repository.ignoredHasNextFlow, 16, 1) == suspended) {
                            return suspended;
                        }
                    }
                    throw BundleUtils2.newZeroState();
                } catch (Exception e) {
                    Logger7.error("ReplyApprovalsViewModel", "Error collecting ignored has next page", e);
                    return Unit.INSTANCE;
                }
            }
            case 43: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultKt.throwOnFailure(obj);
                }
                try {
                    if (this.label != 0) {
                        ResultKt.throwOnFailure(obj);
                    } else {
                        ReplyApprovalsViewModel viewModel = (ReplyApprovalsViewModel) this.state;
                        if (collectFlow(viewModel, this, viewModel.repository.bulkActionFlow, 17, 1) == suspended) {
                            return suspended;
                        }
                    }
                    throw BundleUtils2.newZeroState();
                } catch (Exception e) {
                    Logger7.error("ReplyApprovalsViewModel", "Error collecting bulk action status", e);
                    return Unit.INSTANCE;
                }
            }
            case 44: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultKt.throwOnFailure(obj);
                }
                try {
                    if (this.label != 0) {
                        ResultKt.throwOnFailure(obj);
                    } else {
                        ReplyApprovalsViewModel viewModel = (ReplyApprovalsViewModel) this.state;
                        if (collectFlow(viewModel, this, viewModel.repository.hushedTokenFlow, 18, 1) == suspended) {
                            return suspended;
                        }
                    }
                    throw BundleUtils2.newZeroState();
                } catch (Exception e) {
                    Logger7.error("ReplyApprovalsViewModel", "Error collecting hushed replies token", e);
                    return Unit.INSTANCE;
                }
            }
            // Collects the followers flow with selector 19. Cases 46 to 50 collect the following,
            // count, loading, error and has-next flows with selectors 22, 24, 25, 26 and 27, and
            // return Unit instead of throwing when a collection ends.
            case 45: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    UserFollowViewModel userFollowViewModel = (UserFollowViewModel) unwrapState(obj, this);
                    if (collectFlow(userFollowViewModel, this, userFollowViewModel.repository.followersFlow, 19, 1) == suspended) {
                        return suspended;
                    }
                }
                throw BundleUtils2.newZeroState();
            }
            case 46: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    UserFollowViewModel userFollowViewModel = (UserFollowViewModel) unwrapState(obj, this);
                    SharedFlowSource flow = userFollowViewModel.repository.followingFlow;
                    FlowCollectorMap synchronizedFlowCollector = new FlowCollectorMap(userFollowViewModel, 22);
                    this.label = 1;
                    if (flow.collect(synchronizedFlowCollector, this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            case 47: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    UserFollowViewModel userFollowViewModel = (UserFollowViewModel) unwrapState(obj, this);
                    SharedFlowSource countFlow = userFollowViewModel.repository.countFlow;
                    MutableValueFlow stateFlow = userFollowViewModel.stateFlow;
                    // The collector receives the values that FlowCombiner.combine produces from
                    // the count flow and the view model's own state flow, built with
                    // CombineTransform(2, null).
                    CombinedFlow combined = FlowCombiner.combine(new CombineTransform(2, null), countFlow, stateFlow);
                    FlowCollectorMap synchronizedFlowCollector = new FlowCollectorMap(userFollowViewModel, 24);
                    this.label = 1;
                    if (combined.collect(synchronizedFlowCollector, this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            case 48: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    UserFollowViewModel userFollowViewModel = (UserFollowViewModel) unwrapState(obj, this);
                    SharedFlowSource flow = userFollowViewModel.repository.loadingFlow;
                    FlowCollectorMap synchronizedFlowCollector = new FlowCollectorMap(userFollowViewModel, 25);
                    this.label = 1;
                    if (flow.collect(synchronizedFlowCollector, this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            case 49: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    UserFollowViewModel userFollowViewModel = (UserFollowViewModel) unwrapState(obj, this);
                    SharedFlowSource flow = userFollowViewModel.repository.errorFlow;
                    FlowCollectorMap synchronizedFlowCollector = new FlowCollectorMap(userFollowViewModel, 26);
                    this.label = 1;
                    if (flow.collect(synchronizedFlowCollector, this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            case 50: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    UserFollowViewModel userFollowViewModel = (UserFollowViewModel) unwrapState(obj, this);
                    SharedFlowSource flow = userFollowViewModel.repository.hasNextFlow;
                    FlowCollectorMap synchronizedFlowCollector = new FlowCollectorMap(userFollowViewModel, 27);
                    this.label = 1;
                    if (flow.collect(synchronizedFlowCollector, this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // Loads the next follower page, or returns Unit at once when there is no followers
            // pager. Case 52 does the same for the following pager.
            case 51: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    FollowPager followPager = ((UserFollowViewModel) unwrapState(obj, this)).repository;
                    this.label = 1;
                    BcnPager bcnPager = followPager.followersPager;
                    if (bcnPager == null) {
                        return Unit.INSTANCE;
                    }
                    if (bcnPager.loadNextPage(this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            case 52: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    FollowPager followPager = ((UserFollowViewModel) unwrapState(obj, this)).repository;
                    this.label = 1;
                    BcnPager bcnPager = followPager.followingPager;
                    if (bcnPager == null) {
                        return Unit.INSTANCE;
                    }
                    if (bcnPager.loadNextPage(this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            case 53: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Uses the search pager when it is set and the default pager otherwise.
                if (this.label == 0) {
                    FollowPager followPager = ((UserFollowViewModel) unwrapState(obj, this)).repository;
                    this.label = 1;
                    BcnPager bcnPager = followPager.searchPager;
                    if (bcnPager == null) {
                        bcnPager = followPager.defaultPager;
                    }
                    if (bcnPager.loadNextPage(this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // Refreshes message candidates only for an eligible session (label 1), then always
            // loads suggestions (label 2). For an ineligible session the body goes straight to the
            // suggestions in the same call.
            case 54: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                if (i != 0) {
                    if (i == 1) {
                        // A resume at label 1 checks obj with checkNotNull and then continues to
                        // the suggestion load below.
                        ComposerUtils.checkNotNull(obj);
                    } else {
                        ComposerUtils.checkNotNull(obj);
                        return Unit.INSTANCE;
                    }
                } else {
                    ResultKt.throwOnFailure(obj);
                    AccountUtils accountUtils = AccountUtils.INSTANCE;
                    MessageCandidatesSuggestionsRepository messageCandidatesSuggestionsRepository = (MessageCandidatesSuggestionsRepository) this.state;
                    if (accountUtils.isEligible(messageCandidatesSuggestionsRepository.userSession)) {
                        this.label = 1;
                        if (messageCandidatesSuggestionsRepository.refreshCandidates(this) == suspended) {
                            return suspended;
                        }
                    }
                }
                MessageCandidatesSuggestionsRepository messageCandidatesSuggestionsRepository = (MessageCandidatesSuggestionsRepository) this.state;
                // With label 2, the next resume returns Unit directly.
                this.label = 2;
                if (MessageCandidatesSuggestionsRepository.loadSuggestions(messageCandidatesSuggestionsRepository, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            // Runs the runner once and returns Unit.
            case 55: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    SessionRunner runner = (SessionRunner) unwrapState(obj, this);
                    this.label = 1;
                    if (runner.run(this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // Fetches a preview url for the story. A non-null url is written into
            // StoryPreviewState through copy with 191; a null url leaves the state alone.
            case 56: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    StoryPreviewHelper storyPreviewHelper = StoryPreviewHelper.INSTANCE;
                    FbStoryPreviewViewModel viewModel = (FbStoryPreviewViewModel) this.state;
                    String storyId = viewModel.storyId;
                    boolean isVideo = viewModel.isVideo;
                    UserSession session = viewModel.userSession;
                    this.label = 1;
                    // The isVideo flag is passed after the continuation, as the last argument.
                    obj = storyPreviewHelper.fetchPreviewUrl(session, storyId, this, isVideo);
                    if (obj == suspended) {
                        return suspended;
                    }
                }
                String previewUrl = (String) obj;
                if (previewUrl != null) {
                    MutableValueFlow stateFlow = ((FbStoryPreviewViewModel) this.state).stateFlow;
                    while (true) {
                        Object value = stateFlow.getValue();
                        StoryPreviewState updated = StoryPreviewState.copy((StoryPreviewState) value, null, previewUrl, 191);
                        if (stateFlow.compareAndSet(value, updated)) {
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Returns the value that loadPreview produces, not Unit.
            case 57: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    IgStoryPreviewViewModel igStoryPreviewViewModel = (IgStoryPreviewViewModel) unwrapState(obj, this);
                    this.label = 1;
                    Object result = IgStoryPreviewViewModel.loadPreview(igStoryPreviewViewModel, this);
                    if (result == suspended) {
                        return suspended;
                    }
                    return result;
                }
                ResultKt.throwOnFailure(obj);
                return obj;
            }
            // Invokes the view model's previewLoader with this lambda as the continuation and
            // returns its result. Case 59 runs this body under a time limit.
            case 58: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    Function1 loader = ((IgStoryPreviewViewModel) unwrapState(obj, this)).previewLoader;
                    this.label = 1;
                    // The loader is a plain Function1 that takes the continuation. Its result,
                    // including the suspend marker, is returned unchanged.
                    Object result = loader.invoke(this);
                    if (result == suspended) {
                        return suspended;
                    }
                    return result;
                }
                ResultKt.throwOnFailure(obj);
                return obj;
            }
            // Loads the story preview items with a time limit: body 58 runs under
            // Await.withTimeoutOrNull with 30000. A null result becomes EmptyList2.EMPTY, and any
            // other Exception is logged and also gives the empty list.
            case 59: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    ResultKt.throwOnFailure(obj);
                }
                try {
                    if (this.label != 0) {
                        ResultKt.throwOnFailure(obj);
                    } else {
                        IgStoryPreviewViewModel igStoryPreviewViewModel = (IgStoryPreviewViewModel) this.state;
                        // A new instance with index 58 and a null continuation is passed to
                        // withTimeoutOrNull as the block to run.
                        ViewModelSuspendLambda loadLambda = new ViewModelSuspendLambda(igStoryPreviewViewModel, null, 58);
                        this.label = 1;
                        obj = Await.withTimeoutOrNull(this, loadLambda, 30000L);
                        if (obj == suspended) {
                            return suspended;
                        }
                    }
                    // A non-null list is returned as it is.
                    ItemList2 items = (ItemList2) obj;
                    if (items == null) {
                        return EmptyList2.EMPTY;
                    }
                    return items;
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    Logger7.error("IgStoryPreviewVM", "Could not load story preview", e);
                    return EmptyList2.EMPTY;
                }
            }
            // Loads the next page of the holder's pager and returns Unit.
            case 61: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    BcnPager bcnPager = ((PostPagerHolder) unwrapState(obj, this)).pager;
                    this.label = 1;
                    if (bcnPager.loadNextPage(this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // Fetches the thread's emoji settings through runScoped. A null result emits a
            // FeedbackFailureEvent and sets the last LoadingUiState flag to true, keeping every
            // other field. A non-null result replaces the sort order, emoji and page state, sets
            // status SUCCESS and clears errorMessage.
            case 63: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    DoneClickHandler handler = (DoneClickHandler) unwrapState(obj, this);
                    CommunityEmojiRepository repository = handler.repository;
                    String threadID = handler.threadId;
                    this.label = 1;
                    // runScoped runs the EmojiFetchTask, and the body reads its outcome as a
                    // ThreadResult that may be null.
                    obj = ChatViewModel2.runScoped(this, new EmojiFetchTask(repository, threadID, null));
                    if (obj == suspended) {
                        return suspended;
                    }
                }
                ThreadResult threadResult = (ThreadResult) obj;
                DoneClickHandler handler = (DoneClickHandler) this.state;
                if (threadResult == null) {
                    handler.events.emit(new FeedbackFailureEvent(0));
                    MutableValueFlow stateFlow = handler.stateFlow;
                    while (true) {
                        Object value = stateFlow.getValue();
                        LoadingUiState current = (LoadingUiState) value;
                        LoadingUiState updated = new LoadingUiState(current.sortOrder, current.status, current.communityId,
                                current.emoji, current.errorMessage, current.pageState, current.isEditable, true);
                        if (stateFlow.compareAndSet(value, updated)) {
                            break;
                        }
                    }
                    return Unit.INSTANCE;
                }
                MutableValueFlow stateFlow = handler.stateFlow;
                while (true) {
                    Object value = stateFlow.getValue();
                    LoadingUiState current = (LoadingUiState) value;
                    String emoji = threadResult.emoji;
                    PageState pageState = threadResult.pageState;
                    SortOrder sortOrder = threadResult.sortOrder;
                    Integer status = IntConstants.SUCCESS;
                    String communityId = current.communityId;
                    boolean isEditable = current.isEditable;
                    boolean hasError = current.hasError;
                    // communityId, isEditable and hasError come from the current state, so a
                    // failure flag set earlier survives a later success.
                    if (stateFlow.compareAndSet(value, new LoadingUiState(sortOrder, status, communityId, emoji, null, pageState, isEditable, hasError))) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            // Collects the flairs flow with selector 28. Cases 65 to 68 collect the
            // selected-flair, loading, error and saving flows with selectors 29 to 32, and case 70
            // collects a FlairSelectionHolder's updates flow with 33.
            case 64: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    ManageFlairHolder holder = (ManageFlairHolder) unwrapState(obj, this);
                    if (collectFlow(holder, this, holder.repository.flairsFlow, 28, 1) == suspended) {
                        return suspended;
                    }
                }
                throw BundleUtils2.newZeroState();
            }
            case 65: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    ManageFlairHolder holder = (ManageFlairHolder) unwrapState(obj, this);
                    if (collectFlow(holder, this, holder.repository.selectedFlairFlow, 29, 1) == suspended) {
                        return suspended;
                    }
                }
                throw BundleUtils2.newZeroState();
            }
            case 66: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    ManageFlairHolder holder = (ManageFlairHolder) unwrapState(obj, this);
                    if (collectFlow(holder, this, holder.repository.loadingFlow, 30, 1) == suspended) {
                        return suspended;
                    }
                }
                throw BundleUtils2.newZeroState();
            }
            case 67: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    ManageFlairHolder holder = (ManageFlairHolder) unwrapState(obj, this);
                    if (collectFlow(holder, this, holder.repository.errorFlow, 31, 1) == suspended) {
                        return suspended;
                    }
                }
                throw BundleUtils2.newZeroState();
            }
            case 68: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    ManageFlairHolder holder = (ManageFlairHolder) unwrapState(obj, this);
                    if (collectFlow(holder, this, holder.repository.savingFlow, 32, 1) == suspended) {
                        return suspended;
                    }
                }
                throw BundleUtils2.newZeroState();
            }
            // Loads the flairs once and returns Unit.
            case 69: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    CommunityManageFlairRepository repository = ((ManageFlairHolder) unwrapState(obj, this)).repository;
                    this.label = 1;
                    if (repository.loadFlairs(this) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            case 70: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    FlairSelectionHolder holder = (FlairSelectionHolder) unwrapState(obj, this);
                    if (collectFlow(holder, this, holder.repository.updatesFlow, 33, 1) == suspended) {
                        return suspended;
                    }
                }
                throw BundleUtils2.newZeroState();
            }
            // Handles every index that has no case of its own in this switch, such as 60 and 62.
            // It casts the state to PostPagerHolder and refreshes that holder's pager.
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label == 0) {
                    BcnPager bcnPager = ((PostPagerHolder) unwrapState(obj, this)).pager;
                    this.label = 1;
                    // refresh receives this lambda as its continuation and two false flags.
                    if (bcnPager.refresh(this, false, false) == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Many small coroutine bodies live in one SuspendLambda: branch picks the body, target holds the
 * object it acts on, and index usually holds its int argument. When the lambda is called, invoke
 * builds a fresh instance (directly for branch 1, otherwise through ComposerUtils or
 * ComposerHelpers) and runs invokeSuspend on it with Unit. step is the resume label. It is set
 * before each suspending call so that a later resume re-enters at the right point. Most bodies
 * make one suspending call on a list, grid or pager state, a card holder, or a fetch or prefetch
 * helper, and then return Unit.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.pager.PagerState;
import androidx.fragment.app.Fragment;

import com.dalnera.barcelona.hatch.BcnHatchLoginCoordinator;
import com.dalnera.bugreporter.BugReportComposerFragment;
import com.dalnera.common.session.UserSession;
import com.dalnera.igpermissions.igpermissionsutil.IGPermissionsSharedAccountAccessInviteInfoUtil;
import com.dalnera.zero.productflows.prefetching.OptinPrefetcher;
import com.meta.hatch.ui.chat.client.HatchConversationRepository;

import X.ARP;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend lambda shared by several call sites; {@code branch} selects which body runs.
 */
public final class ContinuationState extends SuspendLambda implements Function2 {
    /**
     * Chooses the body in create, invoke and invokeSuspend. create keeps values 0 to 29 and turns
     * any other value into 30.
     */
    public final int branch;
    /**
     * The object the body works on, cast without a check to the type its branch expects. For
     * example, it is a LazyGridState for branches 0, 19 and 21, and a PagerState for 23, 25, 29
     * and 30.
     */
    public final Object target;
    /**
     * The body's int argument, saved across suspensions. Branch 1 reuses it as its launch counter.
     * Branches 14 and 26 get it from the lambda argument in create.
     */
    public int index;
    /**
     * Resume label. It is 0 on a new instance and is moved to the next label before each
     * suspending call. Branch 0 does not suspend and instead passes this value as the second
     * argument of A08.
     */
    public int step;

    /**
     * Used only for branch 0, which also needs step. branch is set to 0 whatever the last argument
     * holds.
     */
    public ContinuationState(LazyGridState state, Continuation completion, int index, int step, int variant) {
        // Arity 2 matches Function2: the lambda takes one argument plus its continuation.
        super(2, completion);
        this.branch = 0;
        this.target = state;
        this.index = index;
        this.step = step;
    }

    /**
     * Leaves index and step at 0. Branch 1 uses it, and so do branches 14 and 26, whose index
     * create fills in afterwards.
     */
    public ContinuationState(Object target, Continuation completion, int branch) {
        super(2, completion);
        this.branch = branch;
        this.target = target;
    }

    /**
     * General constructor for branches that carry a target and an index. step starts at 0.
     */
    public ContinuationState(Object target, Continuation completion, int index, int branch) {
        super(2, completion);
        this.branch = branch;
        this.target = target;
        this.index = index;
    }

    /**
     * Same as the Object overload, but typed for the grid branches 19 and 21.
     */
    public ContinuationState(LazyGridState state, Continuation completion, int index, int branch) {
        super(2, completion);
        this.branch = branch;
        this.target = state;
        this.index = index;
    }

    /**
     * Makes the instance for one call of the lambda. Most branches copy target, index and branch.
     * Branch 0 also copies step, branch 1 copies only target, and branches 14 and 26 take index
     * from value.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        Object copiedTarget;
        int copiedIndex;
        int copiedBranch;
        // Branches that copy target and index break out of l1 to the single constructor call at
        // the end. Branches 14 and 26 break only the switch and continue just below it.
        l1: {
            Object targetCopy;
            int branchValue;
            switch (this.branch) {
                case 0:
                    {
                        LazyGridState state = (LazyGridState) this.target;
                        int index = this.index;
                        int step = this.step;
                        return new ContinuationState(state, completion, index, step, 0);
                    }
                case 1:
                    {
                        Object currentTarget = this.target;
                        return new ContinuationState(currentTarget, completion, 1);
                    }
                case 2:
                    copiedTarget = this.target;
                    copiedIndex = this.index;
                    copiedBranch = 2;
                    break l1;
                case 3:
                    copiedTarget = this.target;
                    copiedIndex = this.index;
                    copiedBranch = 3;
                    break l1;
                case 4:
                    {
                        int index = this.index;
                        Object currentTarget = this.target;
                        return new ContinuationState(currentTarget, completion, index, 4);
                    }
                case 5:
                    copiedTarget = this.target;
                    copiedIndex = this.index;
                    copiedBranch = 5;
                    break l1;
                case 6:
                    copiedTarget = this.target;
                    copiedIndex = this.index;
                    copiedBranch = 6;
                    break l1;
                case 7:
                    copiedTarget = this.target;
                    copiedIndex = this.index;
                    copiedBranch = 7;
                    break l1;
                case 8:
                    copiedTarget = this.target;
                    copiedIndex = this.index;
                    copiedBranch = 8;
                    break l1;
                case 9:
                    copiedTarget = this.target;
                    copiedIndex = this.index;
                    copiedBranch = 9;
                    break l1;
                case 10:
                    copiedTarget = this.target;
                    copiedIndex = this.index;
                    copiedBranch = 10;
                    break l1;
                case 11:
                    copiedTarget = this.target;
                    copiedIndex = this.index;
                    copiedBranch = 11;
                    break l1;
                case 12:
                    copiedTarget = this.target;
                    copiedIndex = this.index;
                    copiedBranch = 12;
                    break l1;
                case 13:
                    copiedTarget = this.target;
                    copiedIndex = this.index;
                    copiedBranch = 13;
                    break l1;
                case 14:
                    targetCopy = this.target;
                    branchValue = 14;
                    break;
                case 15:
                    copiedTarget = this.target;
                    copiedIndex = this.index;
                    copiedBranch = 15;
                    break l1;
                case 16:
                    copiedTarget = this.target;
                    copiedIndex = this.index;
                    copiedBranch = 16;
                    break l1;
                case 17:
                    copiedTarget = this.target;
                    copiedIndex = this.index;
                    copiedBranch = 17;
                    break l1;
                case 18:
                    copiedTarget = this.target;
                    copiedIndex = this.index;
                    copiedBranch = 18;
                    break l1;
                case 19:
                    {
                        int index = this.index;
                        LazyGridState state = (LazyGridState) this.target;
                        return new ContinuationState(state, completion, index, 19);
                    }
                case 20:
                    copiedTarget = this.target;
                    copiedIndex = this.index;
                    copiedBranch = 20;
                    break l1;
                case 21:
                    {
                        LazyGridState state = (LazyGridState) this.target;
                        int index = this.index;
                        return new ContinuationState(state, completion, index, 21);
                    }
                case 22:
                    copiedTarget = this.target;
                    copiedIndex = this.index;
                    copiedBranch = 22;
                    break l1;
                case 23:
                    copiedTarget = this.target;
                    copiedIndex = this.index;
                    copiedBranch = 23;
                    break l1;
                case 24:
                    copiedTarget = this.target;
                    copiedIndex = this.index;
                    copiedBranch = 24;
                    break l1;
                case 25:
                    copiedTarget = this.target;
                    copiedIndex = this.index;
                    copiedBranch = 25;
                    break l1;
                case 26:
                    targetCopy = this.target;
                    branchValue = 26;
                    break;
                case 27:
                    copiedTarget = this.target;
                    copiedIndex = this.index;
                    copiedBranch = 27;
                    break l1;
                case 28:
                    copiedTarget = this.target;
                    copiedIndex = this.index;
                    copiedBranch = 28;
                    break l1;
                case 29:
                    copiedTarget = this.target;
                    copiedIndex = this.index;
                    copiedBranch = 29;
                    break l1;
                // Any value not listed, including 30, is rebuilt as branch 30. For example, an
                // instance with branch 31 produces one with branch 30.
                default:
                    copiedTarget = this.target;
                    copiedIndex = this.index;
                    copiedBranch = 30;
                    break l1;
            }
            // These branches take their index from the lambda argument.
            ContinuationState next = new ContinuationState(targetCopy, completion, branchValue);
            // ComposerUtils.toInt turns the lambda argument into the index. For branch 14 this
            // becomes the value that each repeated check is built with.
            next.index = ComposerUtils.toInt(value);
            return next;
        }
        return new ContinuationState(copiedTarget, completion, copiedIndex, copiedBranch);
    }

    /**
     * Runs one call of the lambda. A fresh instance is bound to the completion and its body starts
     * with Unit as the resume value. The return value is the body's result or COROUTINE_SUSPENDED.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        int current = this.branch;
        ContinuationState next;
        if (current != 1) {
            // Branches 14 and 26 go through ComposerHelpers.createWithValue, which receives value,
            // the argument they read as their index. All other branches except 1 use
            // ComposerUtils.createContinuation.
            next = (ContinuationState) (current != 14 && current != 26 ? ComposerUtils.createContinuation(completion, value, this) : ComposerHelpers.createWithValue(value, completion, this));
        } else {
            // Branch 1 ignores the argument and keeps only the target, so its counter always
            // starts from a new instance.
            Continuation continuation = (Continuation) completion;
            Object currentTarget = this.target;
            next = new ContinuationState(currentTarget, continuation, 1);
        }
        return next.invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Runs or resumes the body for branch. On a resume, result holds what the last suspending call
     * delivered. Single-call branches share one pattern. At step 0 they set step to 1 and make the
     * call. They return COROUTINE_SUSPENDED if it suspended, and Unit if it finished at once. At a
     * later step they only check result for failure and return Unit.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // Breaking l1 returns Unit. Breaking l2 first rethrows any failure held in result, then
        // returns Unit.
        l1: {
            l2: {
                Object resultValue;
                Object awaited;
                switch (this.branch) {
                    case 0:
                        // throwOnFailure rethrows the exception held in a Result.Failure. Branch 0
                        // then calls A08 with index, step and true without suspending, and returns
                        // Unit.
                        ResultKt.throwOnFailure(result);
                        ((LazyGridState) this.target).A08(this.index, this.step, true);
                        break l1;
                    case 1:
                        {
                            // Relaunches the target package (at most 15 times) while the fragment stays resumed, then finishes the activity.
                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            // activity is the one to finish. It comes from the host when the loop
                            // gives up, or from the fragment when it is no longer resumed.
                            Activity activity;
                            l4: {
                                Fragment fragment = null;
                                l5: {
                                    int count;
                                    // On a resume (step 1) the counter comes back from index. If
                                    // the fragment is no longer resumed, no further launch is made
                                    // and its activity is finished.
                                    if (this.step != 0) {
                                        count = this.index;
                                        ResultKt.throwOnFailure(result);
                                        fragment = (Fragment) this.target;
                                        if (!fragment.isResumed()) {
                                            break l5;
                                        }
                                    } else {
                                        ResultKt.throwOnFailure(result);
                                        // A first entry starts the counter at zero.
                                        count = 0;
                                    }
                                    while (true) {
                                        FragmentHost host = (FragmentHost) this.target;
                                        // The loop stops when the host is no longer added, has no
                                        // activity, or has reached 15 launches, and then finishes
                                        // the host's activity. For example, after the fifteenth
                                        // launch count is 15, so the next pass fails count < 15.
                                        if (host.isAdded()) {
                                            Context context = host.getActivity();
                                            if (context != null && count < 15) {
                                                count++;
                                                PackageManager packageManager = context.getPackageManager();
                                                if (packageManager != null) {
                                                    // A missing PackageManager or launch intent skips
                                                    // the launch, but the attempt still counts toward
                                                    // the 15 and still pauses.
                                                    Intent launchIntentForPackage = packageManager.getLaunchIntentForPackage(host.packageSource.getPackageName());
                                                    if (launchIntentForPackage != null) {
                                                        launchIntentForPackage.addFlags(268468224);
                                                        ShareLauncherProvider.getInstance().getLauncher().launch(host.getContext(), launchIntentForPackage);
                                                    }
                                                }
                                                // Counter and label are saved before pausing, so a
                                                // resumed call continues with the same count.
                                                this.index = count;
                                                this.step = 1;
                                                // If pause finishes without suspending, execution
                                                // goes straight on to the resumed check below.
                                                if (DelayHelper.pause(this) == suspended) {
                                                    return suspended;
                                                }
                                                // After each pause, another launch happens only
                                                // while the fragment is still resumed.
                                                fragment = (Fragment) this.target;
                                                if (!fragment.isResumed()) {
                                                    break;
                                                }
                                                continue;
                                            }
                                        }
                                        activity = host.getActivity();
                                        break l4;
                                    }
                                }
                                // Reached when the fragment stops being resumed. Its activity, if
                                // any, is finished.
                                activity = fragment.getActivity();
                            }
                            if (activity != null) {
                                activity.finish();
                            }
                            break l1;
                        }
                    // Branches 2, 3 and 24 call A04 on the LazyListState target with index and 0.
                    // The instance itself is passed as the continuation.
                    case 2:
                    case 3:
                    case 24:
                        resultValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.step == 0) {
                            ResultKt.throwOnFailure(result);
                            LazyListState state = (LazyListState) this.target;
                            int i = this.index;
                            this.step = 1;
                            AnchorsKey anchors = LazyListState.A0Q;
                            awaited = state.A04(this, i, 0);
                            break;
                        }
                        // A resumed call lands here with step 1 and leaves through l2's failure
                        // check.
                        break l2;
                    case 4:
                        {
                            // Fades the item in, then loops fading it out and in again.
                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            int currentStep = this.step;
                            // The failure is checked separately on each path, so a failed resume
                            // rethrows before any further animation starts.
                            boolean isFailure = result instanceof Result.Failure;
                            l7: {
                                // Label 2 resumes after a fade-in and goes straight into the loop.
                                // Labels 1 and 3 resume after the first delay or after a fade-out,
                                // and continue to the fade-in below.
                                if (currentStep != 0) {
                                    if (currentStep == 2) {
                                        if (isFailure) {
                                            ResultKt.throwOnFailure(result);
                                        }
                                        break l7;
                                    }
                                    if (isFailure) {
                                        ResultKt.throwOnFailure(result);
                                    }
                                } else {
                                    if (isFailure) {
                                        ResultKt.throwOnFailure(result);
                                    }
                                    // The first delay is read from durationsMs at this item's
                                    // index, so items can start at different times.
                                    long longValue = ((Number) TimelineModifiers.durationsMs.get(this.index)).longValue();
                                    this.step = 1;
                                    if (DelayHelper.delay(this, longValue) == suspended) {
                                        return suspended;
                                    }
                                }
                                Animatable3 animatable = (Animatable3) ((ComposerSession3) this.target).pendingItems.get(this.index);
                                Float alpha = new Float(1.0F);
                                AnimationDefaults2 defaults = ColorDefaults2.standardEasing;
                                // The fade-in targets 1 with spec arguments 550 and 0. The loop's
                                // fade-out targets 0 with 700 and 0. Both use standardEasing.
                                AnimationSpec2 spec = new AnimationSpec2(defaults, 550, 0);
                                this.step = 2;
                                if (animatable.animateTo(spec, alpha, animatable.getVelocity(), this, null) == suspended) {
                                    return suspended;
                                }
                            }
                            Animatable3 p;
                            Float f;
                            AnimationSpec2 d;
                            // Each pass reads the Animatable again from pendingItems at index. The
                            // loop leaves only by returning COROUTINE_SUSPENDED, and every later
                            // resume re-enters through label 2 or 3.
                            do {
                                Animatable3 p1 = (Animatable3) ((ComposerSession3) this.target).pendingItems.get(this.index);
                                Float f1 = new Float(0.0F);
                                AnimationDefaults2 defaults = ColorDefaults2.standardEasing;
                                AnimationSpec2 d1 = new AnimationSpec2(defaults, 700, 0);
                                this.step = 3;
                                if (p1.animateTo(d1, f1, p1.getVelocity(), this, null) == suspended) {
                                    return suspended;
                                }
                                p = (Animatable3) ((ComposerSession3) this.target).pendingItems.get(this.index);
                                f = new Float(1.0F);
                                AnimationDefaults2 defaults2 = ColorDefaults2.standardEasing;
                                d = new AnimationSpec2(defaults2, 550, 0);
                                // Label 2 is set before the fade-in in the while condition, so a
                                // resume after it starts the loop again with a fade-out.
                                this.step = 2;
                            } while (p.animateTo(d, f, p.getVelocity(), this, null) != suspended);
                            return suspended;
                        }
                    // Same as branches 2, 3 and 24, but the LazyListState is read from the
                    // listState of the FeedDataSource target.
                    case 5:
                        resultValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.step == 0) {
                            ResultKt.throwOnFailure(result);
                            LazyListState state = ((FeedDataSource) this.target).listState;
                            int i = this.index;
                            this.step = 1;
                            AnchorsKey anchors = LazyListState.A0Q;
                            awaited = state.A04(this, i, 0);
                            break;
                        }
                        break l2;
                    // Passes the coordinator, this continuation and index to
                    // BcnHatchLoginCoordinator.advance.
                    case 6:
                        resultValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.step == 0) {
                            ResultKt.throwOnFailure(result);
                            BcnHatchLoginCoordinator coordinator = (BcnHatchLoginCoordinator) this.target;
                            int i = this.index;
                            this.step = 1;
                            awaited = BcnHatchLoginCoordinator.advance(coordinator, this, i);
                            break;
                        }
                        break l2;
                    case 14:
                        {
                            // Repeats the check for as long as it returns true.
                            int i = this.index;
                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            // On a resume, result is the Boolean the awaited check returned. false
                            // ends the body with Unit, and true runs the check again.
                            if (this.step != 0) {
                                ResultKt.throwOnFailure(result);
                                if (!(Boolean) result) {
                                    break l1;
                                }
                            } else {
                                ResultKt.throwOnFailure(result);
                            }
                            Object keepGoing;
                            do {
                                Object currentTarget = this.target;
                                // Each pass builds a new PagerLambda from target, the index and
                                // the constant 54. index is written back so the value survives the
                                // suspension.
                                PagerLambda check = new PagerLambda(currentTarget, i, 54);
                                this.index = i;
                                this.step = 1;
                                keepGoing = DelaySupport.await(check, this);
                                if (keepGoing == suspended) {
                                    return suspended;
                                }
                            } while ((Boolean) keepGoing);
                            break l1;
                        }
                    // Calls moveTo with index on the CardStateHolder target.
                    case 17:
                        resultValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.step == 0) {
                            ResultKt.throwOnFailure(result);
                            CardStateHolder c = (CardStateHolder) this.target;
                            int i = this.index;
                            this.step = 1;
                            awaited = c.moveTo(i, this);
                            break;
                        }
                        break l2;
                    case 19:
                        resultValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.step == 0) {
                            ResultKt.throwOnFailure(result);
                            int i = this.index;
                            LazyGridState state = (LazyGridState) this.target;
                            // Index 0 calls A06(0) under label 1, and any other index calls
                            // A05(index) under label 2. For example, index 3 calls A05(3). Both
                            // labels resume the same way through l2.
                            if (i == 0) {
                                this.step = 1;
                                AnchorsKey anchors = LazyGridState.A0O;
                                awaited = state.A06(0, this);
                                break;
                            }
                            this.step = 2;
                            AnchorsKey anchors = LazyGridState.A0O;
                            awaited = state.A05(i, this);
                            break;
                        }
                        break l2;
                    // Passes the fragment, this continuation and index to
                    // BugReportComposerFragment.applyIndex.
                    case 20:
                        resultValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.step == 0) {
                            ResultKt.throwOnFailure(result);
                            BugReportComposerFragment fragment = (BugReportComposerFragment) this.target;
                            int i = this.index;
                            this.step = 1;
                            awaited = BugReportComposerFragment.applyIndex(fragment, this, i);
                            break;
                        }
                        break l2;
                    // Like branch 19's index-0 path, but A06 receives the stored index.
                    case 21:
                        resultValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.step == 0) {
                            ResultKt.throwOnFailure(result);
                            LazyGridState state = (LazyGridState) this.target;
                            int i = this.index;
                            this.step = 1;
                            AnchorsKey anchors = LazyGridState.A0O;
                            awaited = state.A06(i, this);
                            break;
                        }
                        break l2;
                    // Here target is a UserSession, passed with index to fetchInviteInfo on the
                    // shared util instance.
                    case 22:
                        resultValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.step == 0) {
                            ResultKt.throwOnFailure(result);
                            IGPermissionsSharedAccountAccessInviteInfoUtil util = IGPermissionsSharedAccountAccessInviteInfoUtil.INSTANCE;
                            UserSession session = (UserSession) this.target;
                            int i = this.index;
                            this.step = 1;
                            awaited = util.fetchInviteInfo(session, this, i);
                            break;
                        }
                        break l2;
                    case 23:
                        resultValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.step == 0) {
                            ResultKt.throwOnFailure(result);
                            PagerState state = (PagerState) this.target;
                            // The page passed to A0E is relative: A09() plus index. For example,
                            // if A09() returns 2 and index is 1, A0E receives 3 together with
                            // 0.0F.
                            int i = state.A09() + this.index;
                            this.step = 1;
                            awaited = state.A0E(this, 0.0F, i);
                            break;
                        }
                        break l2;
                    // Like branch 23, but index is passed to A0E as it is, without adding A09().
                    case 25:
                        resultValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.step == 0) {
                            ResultKt.throwOnFailure(result);
                            PagerState state = (PagerState) this.target;
                            int i = this.index;
                            this.step = 1;
                            awaited = state.A0E(this, 0.0F, i);
                            break;
                        }
                        break l2;
                    case 26:
                        {
                            int i = this.index;
                            resultValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (this.step == 0) {
                                ResultKt.throwOnFailure(result);
                                OptinPrefetcher prefetcher = (OptinPrefetcher) this.target;
                                this.index = i;
                                this.step = 1;
                                // Runs a SuspendingTask for the prefetcher and this index through
                                // runScoped. The index was set by create from the lambda argument.
                                awaited = CoroutineContextCombiner.runScoped(this, new SuspendingTask(prefetcher, null, i));
                                break;
                            }
                            break l2;
                        }
                    // Passes the prefetcher, this continuation and index to
                    // OptinPrefetcher.prefetch.
                    case 27:
                        resultValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.step == 0) {
                            ResultKt.throwOnFailure(result);
                            OptinPrefetcher prefetcher = (OptinPrefetcher) this.target;
                            int i = this.index;
                            this.step = 1;
                            awaited = OptinPrefetcher.prefetch(prefetcher, this, i);
                            break;
                        }
                        break l2;
                    case 28:
                        {
                            // This branch returns the awaited value itself instead of Unit. On a
                            // resume it returns result, and otherwise the value awaitWith produced
                            // without suspending.
                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (this.step != 0) {
                                ResultKt.throwOnFailure(result);
                                return result;
                            }
                            ResultKt.throwOnFailure(result);
                            // A HatchBackgroundTask built from index runs on the repository's
                            // workContext.
                            ARP context = ((HatchConversationRepository) this.target).workContext;
                            int i = this.index;
                            HatchBackgroundTask task = new HatchBackgroundTask(null, i);
                            this.step = 1;
                            resultValue = DeferredAwaiter.awaitWith(this, task, context);
                            if (resultValue == suspended) {
                                return suspended;
                            }
                            return resultValue;
                        }
                    // Branches 29 and 30 both call A0D with the shared animationSpec from
                    // ComposerPaddingProvider and index.
                    case 29:
                        resultValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.step == 0) {
                            ResultKt.throwOnFailure(result);
                            PagerState state = (PagerState) this.target;
                            int i = this.index;
                            this.step = 1;
                            awaited = state.A0D(ComposerPaddingProvider.animationSpec(), this, i);
                            break;
                        }
                        break l2;
                    case 30:
                        resultValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.step == 0) {
                            ResultKt.throwOnFailure(result);
                            PagerState state = (PagerState) this.target;
                            int i = this.index;
                            this.step = 1;
                            awaited = state.A0D(ComposerPaddingProvider.animationSpec(), this, i);
                            break;
                        }
                        break l2;
                    // Every branch without its own case above, including 7 to 13, 15, 16 and 18,
                    // runs this body and calls CardStateHolder.moveToIndex with index.
                    default:
                        resultValue = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.step == 0) {
                            ResultKt.throwOnFailure(result);
                            CardStateHolder c = (CardStateHolder) this.target;
                            int i = this.index;
                            this.step = 1;
                            awaited = CardStateHolder.moveToIndex(c, this, i);
                            break;
                        }
                        break l2;
                }
                // A call that finished without suspending ends the body with Unit. Only a
                // suspended call passes COROUTINE_SUSPENDED back up.
                if (awaited != resultValue) {
                    break l1;
                }
                return resultValue;
            }
            // Single-call branches resumed at step 1 rethrow a failed result here before returning
            // Unit.
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}

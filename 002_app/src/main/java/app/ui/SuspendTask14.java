/*
 * Packs many small suspendable UI actions into one two-argument coroutine body, and the integer
 * stateKind fixed at construction picks which action runs. Each instance holds one target object
 * in state, such as a pager, list state, animator, view model or mutable flag, and one integer in
 * index, such as a page, item key, delay, tween length or setting value. invoke builds a fresh
 * instance and starts invokeSuspend with Unit. create copies state, index and kind, except that
 * kinds 0 and 24 read index from the incoming value. invokeSuspend is a resumable state machine:
 * label records which suspending call is pending, so a resumed call skips the steps already done.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.creation.meme.ui.components.MemeBreadcrumbStripKt;
import com.dalnera.barcelona.creation.ui.ComposerThreadsFriendsStarConfirmation;
import com.dalnera.common.session.UserSession;
import com.dalnera.leadads.model.LeadGenFormBaseQuestion;
import com.dalnera.leadads.repository.LeadFormQuestionsRepository;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;

/**
 * Passes arity 2 to every super call. Because the kind selects the body, a new kind has to be
 * handled both in create, which otherwise turns it into kind 25, and in invokeSuspend, which
 * otherwise sends it to the trailing PagerHolder block.
 */
public final class SuspendTask14 extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Target object of the action. Bodies cast it to the type their kind expects, so an object of
     * the wrong type fails with ClassCastException only when the body runs, not at construction.
     */
    public final Object state;
    /**
     * Integer argument of the action. Kind 13 instead uses it as its resume marker: 0 means not
     * started, 1 means after the snap, 2 means inside the loop.
     */
    public int index;
    /**
     * Resume point of the state machine: 0 on the first run, and set to 1 or 2 just before each
     * suspending call so a resume takes the matching branch. Kind 13 stores its animation duration
     * here instead.
     */
    public int label;
    /**
     * Chooses the body in create, invoke and invokeSuspend. Kinds 9, 14 and 17 have no case of
     * their own in invokeSuspend and run the trailing PagerHolder.scrollTo block.
     */
    public final int stateKind;

    /**
     * Constructor for the list-scrolling kinds. Whatever kind is passed, the same two fields
     * receive the list state and the index.
     */
    @NeverInline
    public SuspendTask14(LazyListState state, Continuation completion, int index, int kind) {
        super(2, completion);
        this.stateKind = kind;
        if (kind != 4 && kind != 6 && kind != 15) {
            this.index = index;
            this.state = state;
        } else {
            this.state = state;
            this.index = index;
        }
    }
    
    /**
     * General constructor used by most kinds; it stores the target and index without checking the
     * target's type.
     */
    public SuspendTask14(Object state, Continuation completion, int index, int kind) {
        super(2, completion);
        this.stateKind = kind;
        this.state = state;
        this.index = index;
    }

    /**
     * Leaves index at its default 0. Kinds 0 and 24 use it and have create fill index afterwards.
     * Kind 13 uses it, and its body reads index 0 as "not started", so the snap to the start value
     * runs.
     */
    @NeverInline
    public SuspendTask14(Object state, Continuation completion, int kind) {
        super(2, completion);
        this.stateKind = kind;
        this.state = state;
    }

    /**
     * Constructor for the animator kinds 5, 8 and 25; the kind only decides the order of two
     * assignments that end the same way.
     */
    public SuspendTask14(Animator4 animator, Continuation completion, int index, int kind) {
        super(2, completion);
        this.stateKind = kind;
        if (kind != 5 && kind != 25) {
            this.index = index;
            this.state = animator;
        } else {
            this.state = animator;
            this.index = index;
        }
    }

    /**
     * Returns a new task bound to completion with this task's kind and target, so each start gets
     * its own label and index instead of sharing this instance's progress.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        int kind = this.stateKind;
        Object s = this.state, frame = completion;
        SuspendTask14 task;
        switch (kind) {
            // Kind 0 ignores this.index and takes the index from value through
            // CollectionUtils4.extractIndex, so each call can act on a different number.
            case 0: {
                task = new SuspendTask14(s, (Continuation) frame, 0);
                task.index = CollectionUtils4.extractIndex(value);
                return task;
            }
            case 1: task = new SuspendTask14(s, (Continuation) frame, this.index, 1); break;
            case 2: task = new SuspendTask14(s, (Continuation) frame, this.index, 2); break;
            case 3: task = new SuspendTask14(s, (Continuation) frame, this.index, 3); break;
            case 4: task = new SuspendTask14((LazyListState) s, (Continuation) frame, this.index, 4); break;
            case 5: {
                int idx = this.index; s = this.state;
                task = new SuspendTask14((Animator4) s, (Continuation) frame, idx, 5);
                break;
            }
            case 6: task = new SuspendTask14((LazyListState) s, (Continuation) frame, this.index, 6); break;
            case 7: task = new SuspendTask14(s, (Continuation) frame, this.index, 7); break;
            case 8: task = new SuspendTask14((Animator4) s, (Continuation) frame, this.index, 8); break;
            case 9: task = new SuspendTask14(s, (Continuation) frame, this.index, 9); break;
            case 10: {
                int idx = this.index; s = this.state;
                task = new SuspendTask14(s, (Continuation) frame, idx, 10);
                break;
            }
            case 11: {
                int idx = this.index; s = this.state;
                task = new SuspendTask14(s, (Continuation) frame, idx, 11);
                break;
            }
            case 12: task = new SuspendTask14(s, (Continuation) frame, this.index, 12); break;
            // Kind 13 copies no index, so the copy starts at marker 0 and snaps to its start
            // value. Copying a running task's marker would skip that snap.
            case 13: task = new SuspendTask14(s, (Continuation) frame, 13); break;
            case 14: task = new SuspendTask14(s, (Continuation) frame, this.index, 14); break;
            case 15: task = new SuspendTask14((LazyListState) s, (Continuation) frame, this.index, 15); break;
            case 16: task = new SuspendTask14(s, (Continuation) frame, this.index, 16); break;
            case 17: task = new SuspendTask14(s, (Continuation) frame, this.index, 17); break;
            case 18: {
                int idx = this.index; s = this.state;
                task = new SuspendTask14((LazyListState) s, (Continuation) frame, idx, 18);
                break;
            }
            case 19: {
                int idx = this.index; s = this.state;
                task = new SuspendTask14((LazyListState) s, (Continuation) frame, idx, 19);
                break;
            }
            case 20: task = new SuspendTask14(s, (Continuation) frame, this.index, 20); break;
            case 21: task = new SuspendTask14(s, (Continuation) frame, this.index, 21); break;
            case 22: task = new SuspendTask14(s, (Continuation) frame, this.index, 22); break;
            case 23: task = new SuspendTask14(s, (Continuation) frame, this.index, 23); break;
            case 24: {
                s = this.state;
                task = new SuspendTask14(s, (Continuation) frame, 24);
                // Like kind 0, kind 24 gets its index from value rather than from this task.
                task.index = CollectionUtils4.extractIndex(value);
                return task;
            }
            // Any kind without a case above, including 25 and values outside 0 to 25, yields a
            // kind-25 animator task. A target that is not an Animator4 therefore fails the cast
            // here.
            default: {
                int idx = this.index; s = this.state;
                task = new SuspendTask14((Animator4) s, (Continuation) frame, idx, 25);
                break;
            }
        }
        return task;
    }

    @Override
    public final Object invoke(Object v1, Object v2) {
        SuspendTask14 task;
        if (this.stateKind == 0) {
            task = (SuspendTask14) ComposeChangeBits.invokeIntCreator(v1, v2, this);
        } else if (this.stateKind == 13) {
            task = new SuspendTask14(this.state, (Continuation) v2, 13);
        } else if (this.stateKind != 24) {
            task = (SuspendTask14) CollectionUtils4.createContinuation(v2, v1, this);
        } else {
            task = (SuspendTask14) ComposeChangeBits.invokeIntCreator(v1, v2, this);
        }
        return task.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object res;
        // Sentinel that suspending calls return when they did not finish at once; it is passed up
        // unchanged so the caller resumes this task later.
        CoroutineSingletons singleton = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.stateKind) {
            case 0:
                if (this.label == 0) {
                    CollectionUtils4.checkResult(result);
                    // Acts only when index is 1 or -1. For example, -1 runs the handle task, while
                    // 0 or 2 return Unit without suspending. A null handle also skips the work.
                    if (Math.abs(this.index) == 1) {
                        GestureHandle handle = ((GestureController) this.state).handle;
                        if (handle != null) {
                            this.label = 1;
                            res = ScopeRunner.runInScope(this, new HandleTask(handle, null, 0));
                            if (res == singleton) {
                                return singleton;
                            }
                        }
                    }
                } else {
                    // On resume label is 1, and any failure from runInScope is rethrown here.
                    ResultUtils.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            case 1:
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(result);
                    PagerState pagerState = (PagerState) this.state;
                    // Skips A0D when A07() already equals index (for example both 3), which avoids
                    // starting an animation to the page already reported.
                    if (pagerState.A07() == this.index) {
                        return Unit.INSTANCE;
                    }
                    this.label = 1;
                    res = pagerState.A0D(AnimationSpecFactory.defaultSpec(), this, this.index);
                    if (res == singleton) {
                        return singleton;
                    }
                } else {
                    ResultUtils.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            case 2:
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(result);
                    PagerState pagerState = (PagerState) this.state;
                    this.label = 1;
                    // Unlike kinds 1 and 3, this kind calls A0D without first comparing against
                    // A07().
                    res = pagerState.A0D(AnimationSpecFactory.defaultSpec(), this, this.index);
                    if (res == singleton) {
                        return singleton;
                    }
                } else {
                    ResultUtils.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            case 3:
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(result);
                    PagerState pagerState = (PagerState) this.state;
                    if (pagerState.A07() == this.index) {
                        return Unit.INSTANCE;
                    }
                    this.label = 1;
                    res = pagerState.A0D(AnimationSpecFactory.defaultSpec(), this, this.index);
                    if (res == singleton) {
                        return singleton;
                    }
                } else {
                    ResultUtils.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            case 4:
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(result);
                    LazyListState lazyListState = (LazyListState) this.state;
                    // Returns early when A01() already equals the target index; otherwise calls
                    // A04 with offset 0.
                    if (lazyListState.A01() == this.index) {
                        return Unit.INSTANCE;
                    }
                    this.label = 1;
                    res = lazyListState.A04(this, this.index, 0);
                    if (res == singleton) {
                        return singleton;
                    }
                } else {
                    ResultUtils.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            case 5:
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(result);
                    Animator4 animator = (Animator4) this.state;
                    // Animates to index converted to a Float, using a tween of 150 built by
                    // ComposeHelpers.tweenSpec.
                    Float val = ImageUrlFactory.toFloat(this.index);
                    AnimationSpec anim = ComposeHelpers.tweenSpec(150);
                    this.label = 1;
                    res = Animator4.animateTo(animator, anim, val, this);
                    if (res == singleton) {
                        return singleton;
                    }
                } else {
                    ResultUtils.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            case 6:
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(result);
                    LazyListState lazyListState = (LazyListState) this.state;
                    this.label = 1;
                    // First of two steps. awaitIdle runs under label 1, then the scroll below runs
                    // under label 2.
                    res = ImageUrlFactory.awaitIdle(lazyListState, this, this.index);
                    if (res == singleton) {
                        return singleton;
                    }
                } else if (this.label == 1) {
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                LazyListState lazyListState2 = (LazyListState) this.state;
                this.label = 2;
                res = MemeBreadcrumbStripKt.scrollToIndex(lazyListState2, this, this.index);
                if (res == singleton) {
                    return singleton;
                }
                return Unit.INSTANCE;
            case 7:
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(result);
                    ComposerThreadsFriendsStarConfirmation confirmation = (ComposerThreadsFriendsStarConfirmation) this.state;
                    this.label = 1;
                    res = confirmation.confirm(this.index, this);
                    if (res == singleton) {
                        return singleton;
                    }
                } else {
                    ResultUtils.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            case 8:
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(result);
                    // Waits for index units through DelayHelper.delay before animating; the int is
                    // widened to long.
                    long delayTime = (long) this.index;
                    this.label = 1;
                    res = DelayHelper.delay(this, delayTime);
                    if (res == singleton) {
                        return singleton;
                    }
                } else if (this.label == 1) {
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                // After the delay, springs the animator back to zero with the spring constants
                // shown. Label 2 marks this second step, so a resume after it returns at once.
                Animator4 targetAnimator = (Animator4) this.state;
                Float targetVal = ComposeUtils.zeroFloat();
                ReleaseAnimationSpec springSpec = ImageUrlFactory.springSpec(null, 0.7f, 400.0f);
                this.label = 2;
                res = Animator4.animateTo(targetAnimator, springSpec, targetVal, this);
                if (res == singleton) {
                    return singleton;
                }
                return Unit.INSTANCE;
            case 10:
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(result);
                    long delayTime2 = (long) this.index;
                    this.label = 1;
                    res = DelayHelper.delay(this, delayTime2);
                    if (res == singleton) {
                        return singleton;
                    }
                } else {
                    ResultUtils.throwOnFailure(result);
                }
                // Reached both when the delay did not suspend and after it resumes, so the state
                // function runs exactly once per task.
                ComposeHelpers.invokeStateFunction(this.state);
                return Unit.INSTANCE;
            case 11:
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    // A non-positive index does nothing; for example, 0 leaves the state untouched
                    // and never sets it to true.
                    if (this.index <= 0) {
                        return Unit.INSTANCE;
                    }
                    // Sets the state to true, waits once through delayOnce, then sets it to false
                    // below. On resume label is nonzero, so control goes straight to the reset.
                    CollectionUtils4.setStateValue((MutableState) this.state, true);
                    this.label = 1;
                    if (DelayHelper.delayOnce(this) == singleton) {
                        return singleton;
                    }
                }
                ComposeHelpers.setStateFalse(this.state);
                return Unit.INSTANCE;
            case 12:
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(result);
                    PagerHolder pagerHolder = (PagerHolder) this.state;
                    this.label = 1;
                    res = pagerHolder.awaitIndex(this.index, this);
                    if (res == singleton) {
                        return singleton;
                    }
                } else {
                    ResultUtils.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            case 13: {
                Animator4 animLoop = (Animator4) this.state;
                int durationMs;
                int loopIndex = this.index;
                // Kind 13 keeps its resume marker in index and its duration in label. Marker 0 is
                // the first run, 1 resumes after snapTo with 15000, and 2 resumes inside the loop
                // with the stored duration.
                if (loopIndex != 0) {
                    if (loopIndex != 1) {
                        durationMs = this.label;
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        durationMs = 15000;
                    }
                } else {
                    ResultUtils.throwOnFailure(result);
                    // Snaps to -60 before looping. index is set to 1 first, so a resume after the
                    // snap starts the loop instead of snapping again.
                    Float startVal = ImageUrlFactory.toFloat(-60.0f);
                    this.index = 1;
                    if (animLoop.snapTo(startVal, this) == singleton) {
                        return singleton;
                    }
                    durationMs = 15000;
                }
                // Spins forever: each pass rotates another full turn over the stored duration.
                while (true) {
                    Animator4 animator = (Animator4) this.state;
                    // The target is the animator's current value plus 360. For example, after the
                    // snap the value is -60, so the pass animates to 300, and the next pass to
                    // 660.
                    Float endVal = new Float(((Number) animator.valueFlow.getValue()).floatValue() + 360.0f);
                    ContextKey key = AnimationSpecs.defaultKey;
                    AnimationSpec anim = new AnimationSpec(key, durationMs, 0);
                    // The duration goes into label and marker 2 into index before suspending, so a
                    // resume re-enters the loop with the same duration.
                    this.label = durationMs;
                    this.index = 2;
                    if (animator.runAnimation(anim, endVal, animator.currentValue(), this) == singleton) {
                        return singleton;
                    }
                }
            }
            case 15: {
                // A Failure4 result is rethrown in either branch. After a resumed scroll the body
                // returns Unit; on the first run it goes on to compute the target.
                boolean failed = result instanceof Failure4;
                if (this.label != 0) {
                    if (failed) {
                        ResultUtils.throwOnFailure(result);
                    }
                    return Unit.INSTANCE;
                }
                if (failed) {
                    ResultUtils.throwOnFailure(result);
                }
                LazyListState lazyListState3 = (LazyListState) this.state;
                // Scrolls back by index plus one item from A01(), clamped at 0. For example, A01()
                // of 5 and index 2 give 2, while A01() of 1 and index 3 give -3, which becomes 0.
                int elementsBefore = lazyListState3.A01() - this.index - 1;
                if (elementsBefore < 0) {
                    elementsBefore = 0;
                }
                this.label = 1;
                res = lazyListState3.A04(this, elementsBefore, 0);
                if (res == singleton) {
                    return singleton;
                }
                return Unit.INSTANCE;
            }
            case 16:
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(result);
                    // Sends index as the take_a_break_setting parameter of a request to the
                    // text_feed/set_take_a_break_setting/ path, using the repository's session.
                    DataRepository dataRepository = ((BreakSettingState) this.state).dataRepository;
                    int newValue = this.index;
                    this.label = 1;
                    FetcherFactory takeABreakClient = FactoryHolder2.factory;
                    UserSession session = dataRepository.session;
                    GraphQlRequest req = takeABreakClient.createFetcherWithLimit(DefaultSource.INSTANCE, session, 291878588);
                    req.addFlag(Constants2.defaultFlag);
                    req.path = "text_feed/set_take_a_break_setting/";
                    req.addParam("take_a_break_setting", newValue);
                    // result is overwritten with the response. If the call suspends, the response
                    // later arrives as the result parameter, so both paths reach the success check
                    // below.
                    result = req.execute(this);
                    if (result == singleton) {
                        return singleton;
                    }
                } else {
                    ResultUtils.throwOnFailure(result);
                }
                // Only an ApiSuccess records the change. It stores index in a new item created
                // from the userId, adds the item to items and publishes index on the view model's
                // updates; any other response is ignored.
                if (result instanceof ApiSuccess) {
                    BreakSettingState stateItem = (BreakSettingState) this.state;
                    LinkedAccount stateIndexItem = ExperimentHelper.createItem(stateItem.userId);
                    stateIndexItem.setValue(new Integer(this.index));
                    stateItem.items.add(stateIndexItem);
                    stateItem.viewModel.updates.publish(this.index);
                }
                return Unit.INSTANCE;
            case 18:
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(result);
                    // A negative index does nothing. Otherwise the body looks for a visible item
                    // whose key equals index.
                    if (this.index >= 0) {
                        LazyListState lazyListState4 = (LazyListState) this.state;
                        LazyListLayoutInfo layoutInfo = (LazyListLayoutInfo) lazyListState4.A03();
                        Iterator iterator = layoutInfo.visibleItems.iterator();
                        while (true) {
                            if (iterator.hasNext()) {
                                Object item = iterator.next();
                                if (((LazyItemInfo2) ((ListItem10) item)).key == this.index) {
                                    LazyItemInfo2 itemInfo = (LazyItemInfo2) ((ListItem10) item);
                                    int offset = itemInfo.offset;
                                    // Returns without scrolling only when the matching item lies
                                    // fully inside the viewport. For example, an offset of 10 and
                                    // a size of 50 fit a viewport from 0 to 100, but an offset of
                                    // 80 does not, because 130 is past 100.
                                    if (offset >= layoutInfo.viewportStartOffset && offset + itemInfo.size <= layoutInfo.viewportEndOffset) {
                                        return Unit.INSTANCE;
                                    }
                                }
                            } else {
                                // Reached when iteration ends without an early return, meaning the
                                // item is not visible or only partly visible; then A04 scrolls to
                                // index with offset 0.
                                this.label = 1;
                                res = lazyListState4.A04(this, this.index, 0);
                                if (res == singleton) {
                                    return singleton;
                                }
                                return Unit.INSTANCE;
                            }
                        }
                    }
                } else {
                    ResultUtils.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            case 19:
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(result);
                    if (this.index >= 0) {
                        LazyListState lazyListState5 = (LazyListState) this.state;
                        LayoutInfo layoutInfo2 = lazyListState5.A03();
                        // Aims to centre the item: the offset passed to A04 is minus half of the
                        // gap between mid and the item's size.
                        int mid = ImageUrlFactory.midpointOf(layoutInfo2.viewportSize());
                        Iterator iterator2 = ((LazyListLayoutInfo) layoutInfo2).visibleItems.iterator();
                        while (true) {
                            if (iterator2.hasNext()) {
                                Object itemObj = iterator2.next();
                                if (((LazyItemInfo2) ((ListItem10) itemObj)).key == this.index) {
                                    LazyItemInfo2 targetItem = (LazyItemInfo2) ((ListItem10) itemObj);
                                    int itemSize = targetItem != null ? 0 + targetItem.size : 0;
                                    // For example, a mid of 400 and an item size of 100 give -(300
                                    // / 2) = -150. Integer division truncates toward zero.
                                    int targetOffset = -((mid - itemSize) / 2);
                                    this.label = 1;
                                    res = lazyListState5.A04(this, this.index, targetOffset);
                                    if (res == singleton) {
                                        return singleton;
                                    }
                                    return Unit.INSTANCE;
                                }
                            } else {
                                // When no visible item matches, the size counts as 0, so a mid of
                                // 400 gives an offset of -200.
                                int targetOffset2 = -((mid - 0) / 2);
                                this.label = 1;
                                res = lazyListState5.A04(this, this.index, targetOffset2);
                                if (res == singleton) {
                                    return singleton;
                                }
                                return Unit.INSTANCE;
                            }
                        }
                    }
                } else {
                    ResultUtils.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            case 20:
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(result);
                    Density2 density = ((DensityHolder) this.state).density;
                    this.label = 1;
                    // Passes LayoutDefaults.INSTANCE and index to density.measure; the body does
                    // nothing with its return value except pass on the suspension sentinel.
                    res = density.measure(LayoutDefaults.INSTANCE, this, this.index);
                    if (res == singleton) {
                        return singleton;
                    }
                } else {
                    ResultUtils.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            case 21:
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(result);
                    PagerState pagerState = (PagerState) this.state;
                    this.label = 1;
                    // Moves relative to A09() by index with 0.0f as the other argument. For
                    // example, A09() of 3 and index -1 target 2.
                    res = pagerState.A0E(this, 0.0f, pagerState.A09() + this.index);
                    if (res == singleton) {
                        return singleton;
                    }
                } else {
                    ResultUtils.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            case 22:
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(result);
                    PagerState pagerState = (PagerState) this.state;
                    this.label = 1;
                    // Same call as kind 2: A0D with the default animation spec and index, and no
                    // check of the current page.
                    res = pagerState.A0D(AnimationSpecFactory.defaultSpec(), this, this.index);
                    if (res == singleton) {
                        return singleton;
                    }
                } else {
                    ResultUtils.throwOnFailure(result);
                }
                return Unit.INSTANCE;
            case 23:
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(result);
                    ConditionalQuestionViewModel viewModel3 = (ConditionalQuestionViewModel) this.state;
                    this.label = 1;
                    EmptyEvent emptyObj = EmptyEvent.INSTANCE;
                    // Sends EmptyEvent on the view model's channel first, under label 1. The
                    // question handling below runs after the send finishes, whether or not it
                    // suspended.
                    if (viewModel3.eventChannel.send(emptyObj, this) == singleton) {
                        return singleton;
                    }
                } else if (this.label == 1) {
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ConditionalQuestionViewModel viewModel4 = (ConditionalQuestionViewModel) this.state;
                FormSection formSection = (FormSection) ListUtils4.elementAt((List) viewModel4.questions.getValue(), this.index);
                // Returns when no form section exists at index. This also covers indexes that
                // ListUtils4.elementAt cannot resolve.
                if (formSection == null) {
                    return Unit.INSTANCE;
                }
                LeadGenStatus status = formSection.leadStatus;
                // Only a status that qualifies, or one that is exactly DISQUALIFIED_LEAD, leads to
                // a refetch.
                if ((status.qualifies || status == LeadGenStatus.DISQUALIFIED_LEAD)) {
                    LeadFormQuestionsRepository repo = viewModel4.repository;
                    String curr = viewModel4.cursor;
                    // label becomes 2 before the remaining checks. A resume after fetchPage
                    // therefore returns at once, and a failed check returns Unit without
                    // suspending.
                    this.label = 2;
                    if (!repo.pendingIds.isEmpty()) {
                        List list = (List) repo.questionsFlow.getValue();
                        if (list != null) {
                            // For each current form item, the first available question with an
                            // equal questionId goes into resultList. Items with no match, or with
                            // a null question list, add nothing.
                            ArrayList resultList = CollectionUtils4.newArrayList();
                            Iterator iterator3 = list.iterator();
                            while (iterator3.hasNext()) {
                                Object nextItem = iterator3.next();
                                List questions = (List) repo.availableQuestions.getValue();
                                if (questions != null) {
                                    Iterator iterator4 = questions.iterator();
                                    while (iterator4.hasNext()) {
                                        Object questionItem = iterator4.next();
                                        if (Preconditions.areEqual(((LeadGenFormBaseQuestion) ((LeadGenFormBaseQuestion) questionItem)).questionId, ((FormItem) nextItem).questionId)) {
                                            LeadGenFormBaseQuestion found = (LeadGenFormBaseQuestion) ((LeadGenFormBaseQuestion) questionItem);
                                            if (found != null) {
                                                resultList.add(found);
                                            }
                                            break;
                                        }
                                    }
                                }
                            }
                            list.size();
                            MutableStateFlow publishFlow = repo.questionsFlow;
                            // Walks backward from the end to find the last QUESTION item. For
                            // types QUESTION, QUESTION, LOADING, it passes index 2 and stops at
                            // index 1, so idx is 1.
                            ListIterator sublist = list.listIterator(list.size());
                            int idx = -1;
                            while (true) {
                                if (!sublist.hasPrevious()) {
                                    idx = -1;
                                    break;
                                }
                                if (((FormItem) sublist.previous()).type == QuestionType.QUESTION) {
                                    idx = sublist.nextIndex(); break;
                                }
                            }
                            // Cut the list at the last question and add a loading row before refetching.
                            List headList = list.subList(0, idx);
                            publishFlow.publish(ListUtils4.prepend(new FormItem(QuestionType.LOADING, "loading", EmptyList2.INSTANCE), headList));
                            // Requests a page with the view model's cursor, the direction "BACK"
                            // and the matched questions. The published loading row stays until
                            // that fetch updates the flow.
                            res = LeadFormQuestionsRepository.fetchPage(null, repo, curr, "BACK", resultList, this);
                            if (res == singleton) {
                                return singleton;
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 24: {
                Object carouselState = this.state;
                // Keeps index in a local and writes it back before each suspension, so a resumed
                // task still knows which page to advance from.
                int delayIdx = this.index;
                if (this.label != 0) {
                    if (this.label == 1) {
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                } else {
                    ResultUtils.throwOnFailure(result);
                    this.index = delayIdx;
                    this.label = 1;
                    // Waits 5000 units through DelayHelper.delay, then advances the pager.
                    if (DelayHelper.delay(this, 5000L) == singleton) {
                        return singleton;
                    }
                }
                PagerState pager = (PagerState) carouselState;
                this.index = delayIdx;
                this.label = 2;
                // Animates to the page after index. For example, an index of 2 moves to page 3. No
                // upper bound is applied here.
                res = pager.A0D(AnimationSpecFactory.defaultSpec(), this, delayIdx + 1);
                if (res == singleton) {
                    return singleton;
                }
                return Unit.INSTANCE;
            }
            case 25:
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(result);
                    Animator4 animator = (Animator4) this.state;
                    Float val = ComposeUtils.zeroFloat();
                    // Animates to zero with a tween whose length is index, so kind 25 gets its
                    // duration from the constructor argument.
                    AnimationSpec anim = ComposeHelpers.tweenSpec(this.index);
                    this.label = 1;
                    res = Animator4.animateTo(animator, anim, val, this);
                    if (res == singleton) {
                        return singleton;
                    }
                } else {
                    ResultUtils.throwOnFailure(result);
                }
                return Unit.INSTANCE;
        }
        // Shared body for the kinds that have no case above, namely 9, 14 and 17. It calls
        // PagerHolder.scrollTo with index, and a resume only rethrows failures.
        if (this.label == 0) {
            ResultUtils.throwOnFailure(result);
            PagerHolder pagerHolder = (PagerHolder) this.state;
            this.label = 1;
            res = PagerHolder.scrollTo(pagerHolder, this, this.index);
            if (res == singleton) {
                return singleton;
            }
        } else {
            ResultUtils.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}

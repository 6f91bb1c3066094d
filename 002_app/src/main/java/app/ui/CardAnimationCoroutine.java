/*
 * Runs one of nine small coroutine bodies, chosen by kind, for card and list screens. The bodies
 * cover: scrolling a list to its last item, a staged two-animator card animation, dismissing after
 * a timer, a pulse when a palette changes, collecting flows, repeating work while a lifecycle is
 * resumed, scrolling then calling a function, and loading contacts into a shared map. create
 * copies the captured fields into a new instance for a new continuation. invoke builds such an
 * instance and starts it. invokeSuspend is a state machine: label records where to resume after
 * each suspending call.
 */
package app.ui;

import androidx.compose.foundation.gestures.ScrollExtensionsKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardAttachment;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardPalette;
import com.meta.mdcore.contact.service.ContactService;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import X._2cf;

public final class CardAnimationCoroutine extends SuspendLambda2 implements SuspendFunction2 {
    public final Object firstArg;
    /**
     * kind is fixed at construction and picks the behaviour in create, invoke and invokeSuspend;
     * values outside 0 to 8 make create throw, while invoke and invokeSuspend return null.
     */
    public final int kind;
    /**
     * label is the resume point: it is 0 before the first step and is set to the next step's
     * number just before a suspending call, so re-entry skips the finished steps.
     */
    public int label;
    /**
     * count carries the int argument into the copy made by create; kinds 0 and 3 also use it to
     * save a local (the target index, the changed flag) across a suspension.
     */
    public int count;
    public final Object secondArg;
    /**
     * thirdArg is not final because kind 1 only gets its scope here in create, then stores it
     * again or clears it around each suspension.
     */
    public Object thirdArg;

    /**
     * Used only for kind 1; thirdArg stays null until create fills it with the scope.
     */
    public CardAnimationCoroutine(Animator4 animator4, Animator4 animator42, _2cf continuation, int i) {
        super(2, continuation);
        this.kind = 1;
        this.count = i;
        this.firstArg = animator4;
        this.secondArg = animator42;
    }

    /**
     * Maps obj to thirdArg, obj2 to secondArg and obj3 to firstArg, which is why create passes the
     * fields back in the order thirdArg, secondArg, firstArg to copy them unchanged.
     */
    public CardAnimationCoroutine(Object obj, Object obj2, Object obj3, _2cf continuation, int i, int i2) {
        super(2, continuation);
        this.kind = i2;
        this.secondArg = obj2;
        this.count = i;
        this.firstArg = obj3;
        this.thirdArg = obj;
    }

    /**
     * Uses the same argument mapping but leaves count at 0, which kinds 0 and 3 then use as
     * scratch space.
     */
    public CardAnimationCoroutine(Object obj, Object obj2, Object obj3, _2cf continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.secondArg = obj3;
        this.firstArg = obj;
        this.thirdArg = obj2;
    }

    /**
     * Makes a fresh instance bound to the new continuation with the same captured fields; only
     * kind 1 uses obj, keeping it as the scope that its animation steps launch into.
     */
    @Override
    public final _2cf create(Object obj, _2cf continuation) {
        switch (this.kind) {
            case 0:
                return new CardAnimationCoroutine(this.firstArg, this.thirdArg, this.secondArg, continuation, 0);
            case 1:
                Animator4 animator4 = (Animator4) this.firstArg;
                Animator4 animator42 = (Animator4) this.secondArg;
                int i = this.count;
                CardAnimationCoroutine cardAnimationCoroutine = new CardAnimationCoroutine(animator4, animator42, continuation, i);
                cardAnimationCoroutine.thirdArg = obj;
                return cardAnimationCoroutine;
            case 2:
                return new CardAnimationCoroutine(this.thirdArg, this.secondArg, this.firstArg, continuation, this.count, 2);
            case 3:
                return new CardAnimationCoroutine(this.firstArg, this.thirdArg, this.secondArg, continuation, 3);
            case 4:
                return new CardAnimationCoroutine(this.thirdArg, this.secondArg, this.firstArg, continuation, this.count, 4);
            case 5:
                return new CardAnimationCoroutine(this.thirdArg, this.secondArg, this.firstArg, continuation, this.count, 5);
            case 6:
                return new CardAnimationCoroutine(this.thirdArg, this.secondArg, this.firstArg, continuation, this.count, 6);
            case 7:
                return new CardAnimationCoroutine(this.thirdArg, this.secondArg, this.firstArg, continuation, this.count, 7);
            case 8:
                return new CardAnimationCoroutine(this.thirdArg, this.secondArg, this.firstArg, continuation, this.count, 8);
            default:
                // Unknown kinds defer to the superclass and then always throw.
                super.create(obj, continuation);
                throw ExceptionFactory.createAndThrow();
        }
    }

    /**
     * Builds a new instance from both arguments and this through createLambda, then starts it with
     * Unit as the resume value; the caller gets either the final result or the suspension marker.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
                return ((CardAnimationCoroutine) CommonHelpers.createLambda(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
            default:
                return null;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Each case either returns, breaks out of the switch with outcome holding the result of a
        // last suspending call, or breaks to done, which returns Unit.
        done: {
            CoroutineState suspended;
            Object outcome;
            switch (this.kind) {
                case 0: {
                    // Scrolls to the last item, then further if that item is taller than the viewport
                    suspended = CoroutineState.COROUTINE_SUSPENDED;
                    int state = this.label;
                    int index;
                    // Label 1 resumes after the jump to the last item, with index restored from
                    // count; label 2 resumes after the extra scroll, when nothing remains to do.
                    if (state != 0) {
                        if (state != 1) {
                            FileBuilder.throwOnFailure(result);
                            break done;
                        }
                        index = this.count;
                        FileBuilder.throwOnFailure(result);
                    } else {
                        FileBuilder.throwOnFailure(result);
                        // Nothing happens unless the state in secondArg is set and the list has at
                        // least one item.
                        if (!StateChecks.isSet(this.secondArg)) {
                            break done;
                        }
                        ItemSource source = (ItemSource) this.firstArg;
                        if (ListAccess.items(source).isEmpty()) {
                            break done;
                        }
                        index = ValueHelpers.lastIndex(ListAccess.items(source));
                        LazyListState listState = (LazyListState) this.thirdArg;
                        // index is saved in count because the local value does not survive a
                        // suspension.
                        this.count = index;
                        this.label = 1;
                        // A05 is called with the last index and offset 0; if it returns the
                        // marker, the rest runs on resume at label 1.
                        if (listState.A05(this, index, 0) == suspended) {
                            return suspended;
                        }
                    }
                    LazyListState listState = (LazyListState) this.thirdArg;
                    ListLayoutSnapshot layout = LazyListHelpers.layoutInfo(listState);
                    // Linear search of the visible items for the one at index; candidate ends as
                    // null if that item is not visible.
                    Iterator iterator = layout.visibleItems.iterator();
                    Object candidate;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (((VisibleItemImpl) (VisibleItem) candidate).index != index);
                    VisibleItem item = (VisibleItem) candidate;
                    // overflow is the item's size minus the viewport height. For example, size
                    // 1200 in a viewport from 0 to 1000 gives 200, which is then scrolled by. A
                    // missing item counts as size 0, so overflow is negative and the coroutine
                    // ends.
                    int overflow = (item != null ? ((VisibleItemImpl) item).size : 0) - (layout.viewportEnd - layout.viewportStart);
                    if (overflow > 0) {
                        this.count = index;
                        this.label = 2;
                        outcome = ScrollExtensionsKt.A02(listState, this, overflow);
                        break;
                    }
                    break done;
                }
                case 1: {
                    // scope is read from thirdArg on every entry; each step stores it back before
                    // suspending so later steps still have it, and it is cleared once the last
                    // launch is done.
                    CoroutineScopeHolder scope = (CoroutineScopeHolder) this.thirdArg;
                    suspended = CoroutineState.COROUTINE_SUSPENDED;
                    int state = this.label;
                    // The nested labelled blocks act as resume points. Breaking afterSnap
                    // continues at the launches, afterAwait at the third launch and afterDelay at
                    // the final animation. Label 1 falls through to the second snap.
                    afterDelay: {
                        afterAwait: {
                            afterSnap: {
                                if (state != 0) {
                                    if (state != 1) {
                                        if (state != 2) {
                                            if (state != 3) {
                                                if (state == 4) {
                                                    FileBuilder.throwOnFailure(result);
                                                    break afterDelay;
                                                }
                                                FileBuilder.throwOnFailure(result);
                                                break done;
                                            }
                                            FileBuilder.throwOnFailure(result);
                                            break afterAwait;
                                        }
                                        FileBuilder.throwOnFailure(result);
                                        break afterSnap;
                                    }
                                    FileBuilder.throwOnFailure(result);
                                } else {
                                    FileBuilder.throwOnFailure(result);
                                    // A count of 0 skips the whole sequence.
                                    if (this.count == 0) {
                                        break done;
                                    }
                                    Animator4 first = (Animator4) this.firstArg;
                                    Float target = ValueHelpers.boxFloat(0.2F);
                                    this.thirdArg = scope;
                                    this.label = 1;
                                    // Step one snaps the first animator to 0.2 without animating.
                                    if (first.snapTo(target, this) == suspended) {
                                        return suspended;
                                    }
                                }
                                Animator4 second = (Animator4) this.secondArg;
                                Float target = ScrollEffectBlockBuilder.getDefaultFloat();
                                this.thirdArg = scope;
                                this.label = 2;
                                // Step two snaps the second animator to the default float.
                                if (second.snapTo(target, this) == suspended) {
                                    return suspended;
                                }
                            }
                            Object secondTarget = this.secondArg;
                            // Two callbacks, codes 21 and 22, one per animator, are launched on
                            // scope with the default dispatchers holder and run on their own while
                            // this coroutine waits.
                            ScopeCallback scopeCallback = new ScopeCallback(secondTarget, null, 21);
                            DispatchersHolder dispatchersHolder = DispatchersHolder.DEFAULT;
                            CoroutineLauncher.launch(dispatchersHolder, scopeCallback, scope);
                            Object firstTarget = this.firstArg;
                            CoroutineLauncher.launch(dispatchersHolder, new ScopeCallback(firstTarget, null, 22), scope);
                            this.thirdArg = scope;
                            this.label = 3;
                            if (DelayHelper.awaitDefault(this) == suspended) {
                                return suspended;
                            }
                        }
                        // After the default wait, a third job (code 23) starts on the first
                        // animator, then 950 ms pass before the last step.
                        ScopeCallback.launchStateMachine(this.firstArg, scope, 23);
                        this.thirdArg = null;
                        this.label = 4;
                        if (DelayHelper.delayMillis(this, 950L) == suspended) {
                            return suspended;
                        }
                    }
                    Animator4 second = (Animator4) this.secondArg;
                    Float target = ScrollEffectBlockBuilder.getDefaultFloat();
                    // The second animator then animates to the default float with standard easing
                    // and duration 350; its result flows through outcome.
                    AnimationSpec2 spec = ScrollEffectBlockBuilder.createEasingSpec(Easings.STANDARD, 350);
                    this.thirdArg = null;
                    this.label = 5;
                    outcome = Animator4.animateWithSpec(second, spec, target, this);
                    break;
                }
                case 2: {
                    CoroutineState suspendedMarker = CoroutineState.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        FileBuilder.throwOnFailure(result);
                    } else {
                        FileBuilder.throwOnFailure(result);
                        AutoDismissController controller = (AutoDismissController) this.secondArg;
                        DismissTimer timer = controller.timer;
                        // A paused timer or an already dismissed controller ends the job at once,
                        // without waiting.
                        if (timer.paused || controller.dismissed) {
                            break done;
                        }
                        // The wait is whatever time the timer reports as left at this moment.
                        long delay = timer.remainingMillis();
                        this.label = 1;
                        if (DelayHelper.delayMillis(this, delay) == suspendedMarker) {
                            return suspendedMarker;
                        }
                    }
                    AutoDismissController controller = (AutoDismissController) this.secondArg;
                    DismissTimer timer = controller.timer;
                    // Dismiss only if nothing restarted the timer while waiting
                    if (timer.version.current() == this.count && !timer.paused) {
                        if (!controller.dismissed) {
                            // dismissed is set before the callback, so on this path the callback
                            // runs at most once per controller; the handle in thirdArg is
                            // dismissed even if the flag was already set.
                            controller.dismissed = true;
                            ((Function1) this.firstArg).invoke(DismissReason.Dismissed);
                        }
                        ((DismissHandle) this.thirdArg).dismiss();
                    }
                    break done;
                }
                case 3: {
                    suspended = CoroutineState.COROUTINE_SUSPENDED;
                    int state = this.label;
                    int changed;
                    if (state != 0) {
                        if (state != 1) {
                            FileBuilder.throwOnFailure(result);
                            break done;
                        }
                        changed = this.count;
                        FileBuilder.throwOnFailure(result);
                    } else {
                        FileBuilder.throwOnFailure(result);
                        CommunityTemplateCardPalette palette = ((CommunityTemplateCardAttachment) this.secondArg).palette;
                        MutableState paletteState = (MutableState) this.thirdArg;
                        // changed is 1 when the attachment's palette differs from the stored one;
                        // the stored value is overwritten either way.
                        changed = ObjectChecks.differs(palette, paletteState.getValue()) ? 1 : 0;
                        paletteState.Ep7(palette);
                        if (changed == 0) {
                            break done;
                        }
                        Animator4 animator = (Animator4) this.firstArg;
                        Float target = ValueHelpers.boxFloat(0.985F);
                        // A changed palette first animates to 0.985 with EASING and duration 120.
                        AnimationSpec2 spec = ScrollEffectBlockBuilder.createEasingSpec(AnimationSpecs.EASING, 120);
                        // count keeps changed across the suspension.
                        this.count = changed;
                        this.label = 1;
                        if (Animator4.animateWithSpec(animator, spec, target, this) == suspended) {
                            return suspended;
                        }
                    }
                    Animator4 animator = (Animator4) this.firstArg;
                    Float target = ScrollEffectBlockBuilder.getRestingFloat();
                    // Then the animator springs back to the resting float with a spring built from
                    // 0.5 and 200.
                    SpringAnimSpec spring = ValueHelpers.springSpec(null, 0.5F, 200.0F);
                    this.count = changed;
                    this.label = 2;
                    outcome = Animator4.animateWithSpec(animator, spring, target, this);
                    break;
                }
                case 4:
                    suspended = CoroutineState.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        FileBuilder.throwOnFailure(result);
                        Object source = this.thirdArg;
                        // Collects a flow observed through StateReader (code 46) over thirdArg
                        // into an IndexCollector holding count, secondArg and firstArg; the case
                        // finishes only when collect returns.
                        ObservedFlow flow = FlowBuilders.observe(new StateReader(source, 46));
                        Object target = this.secondArg;
                        int value = this.count;
                        Object other = this.firstArg;
                        IndexCollector collector = new IndexCollector(value, 0, target, other);
                        this.label = 1;
                        outcome = flow.collect(collector, this);
                        break;
                    }
                    FileBuilder.throwOnFailure(result);
                    break done;
                case 5:
                    suspended = CoroutineState.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        FileBuilder.throwOnFailure(result);
                        LifecycleHandle lifecycle = CallHelpers.lifecycleOf(this.secondArg);
                        LifecycleStage stage = LifecycleStage.RESUMED;
                        Object first = this.firstArg;
                        Object third = this.thirdArg;
                        int value = this.count;
                        ResumedBlock block = new ResumedBlock(third, first, null, value, 42);
                        this.label = 1;
                        // Runs ResumedBlock (code 42) with thirdArg, firstArg and count through
                        // repeatWhileAtLeast, each time the lifecycle of secondArg is at least
                        // RESUMED; the resume at label 1 comes only when that call returns.
                        outcome = LifecycleRunner.repeatWhileAtLeast(stage, lifecycle, this, block);
                        break;
                    }
                    FileBuilder.throwOnFailure(result);
                    break done;
                case 6:
                    suspended = CoroutineState.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        FileBuilder.throwOnFailure(result);
                        ScrollController controller = (ScrollController) this.thirdArg;
                        int value = this.count;
                        // Observes the controller at count through IndexReader (code 18) and hands
                        // the emissions to a ScrollCollector holding the list state and the
                        // callback.
                        FlowSource flow = FlowBuilders.observe(new IndexReader(controller, value, 18));
                        Function1 function = (Function1) this.firstArg;
                        LazyListState listState = (LazyListState) this.secondArg;
                        ScrollCollector collector = new ScrollCollector(listState, null, function);
                        this.label = 1;
                        outcome = FlowOps.collectWith(this, collector, flow);
                        break;
                    }
                    FileBuilder.throwOnFailure(result);
                    break done;
                case 7: {
                    CoroutineState suspendedMarker = CoroutineState.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        FileBuilder.throwOnFailure(result);
                    } else {
                        FileBuilder.throwOnFailure(result);
                        ScrollController controller = (ScrollController) this.firstArg;
                        int value = this.count;
                        this.label = 1;
                        // Moves the controller to position count first; the function is called
                        // only after that.
                        if (ScrollController.moveTo(controller, this, value) == suspendedMarker) {
                            return suspendedMarker;
                        }
                    }
                    Function1 function = (Function1) this.secondArg;
                    // Returns the result of invokeWith directly rather than Unit.
                    return CallHelpers.invokeWith(this.thirdArg, function);
                }
                case 8: {
                    CoroutineState suspendedMarker = CoroutineState.COROUTINE_SUSPENDED;
                    Throwable error;
                    failed: {
                        if (this.label != 0) {
                            // A failed resume, a failed load, and a failed cast or putAll all land
                            // in error and are logged rather than rethrown; only Exception is
                            // caught.
                            try {
                                FileBuilder.throwOnFailure(result);
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        } else {
                            FileBuilder.throwOnFailure(result);
                            try {
                                ContactService service = (ContactService) this.thirdArg;
                                List list = (List) this.firstArg;
                                int value = this.count;
                                this.label = 1;
                                // result is reused to hold the map, so both the direct path and
                                // the resumed path reach putAll with it.
                                result = ContactService.loadContacts(service, list, this, value);
                                if (result == suspendedMarker) {
                                    return suspendedMarker;
                                }
                            } catch (Exception e) {
                                error = e;
                                break failed;
                            }
                        }
                        try {
                            Map map = (Map) result;
                            ((ConcurrentHashMap) this.secondArg).putAll(map);
                            break done;
                        } catch (Exception e) {
                            error = e;
                        }
                    }
                    ContactLogger logger = ((ContactService) this.thirdArg).logger;
                    String tag = StringTable.get(783);
                    Object requested = this.firstArg;
                    // The log line joins the error message with the requested list followed by a
                    // fixed message.
                    logger.e(tag, StringHelpers.join(": ", error.getMessage(), CommonHelpers.concat(requested, MessageStrings.get(131))), null);
                    break done;
                }
                default:
                    return null;
            }
            // Shared by the cases that break out with outcome: a suspension marker is handed up,
            // and anything else finishes with Unit.
            if (outcome == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}

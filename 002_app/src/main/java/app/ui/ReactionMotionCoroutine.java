/*
 * Runs seven unrelated coroutine bodies from one suspend-lambda class, with $index choosing the
 * body and the eight captured Objects taking a different meaning in each. create copies the
 * captures into a fresh instance with the same index, and invoke starts that instance with Unit.
 * invokeSuspend is a resumable state machine: label records the suspension point to resume at, and
 * holder carries a value across that suspension. Bodies 0 and 5 drive animation and gesture
 * sequences, 1 to 3 and 6 collect flows, and 4 loads and saves an attachment. Each body ends by
 * returning Unit, returning the suspension marker, or throwing through rethrow.
 */
package app.ui;

import android.view.View;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.reactions.ui.LikeReactionIconMotion;
import com.dalnera.common.session.UserSession;
import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.chat.view.HatchConversationAnnouncementsKt$withTurnSentAfter$1;
import com.meta.hatch.ui.chat.view.HatchMediaRepository;
import com.meta.hatch.ui.chat.view.HatchMessageGesturesKt;

import java.io.File;
import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

// Suspend lambda shared by several call sites; $index selects which body runs.
public final class ReactionMotionCoroutine extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Resume point within the current body. 0 means a fresh start. Each body sets it to the next
     * step before any call that may suspend, so a resume skips the steps already done.
     */
    public int label;
    /**
     * Fixed for the life of an instance. create passes it on unchanged. Values outside 0 to 6 make
     * create throw, and make invoke and invokeSuspend return null.
     */
    public final int $index;
    /**
     * The eight captures are typed only as Object, and each body casts them to the types it
     * expects. The same field can therefore hold unrelated kinds of object in different bodies,
     * and a mismatch shows up as a ClassCastException inside invokeSuspend.
     */
    public final Object seventh;
    public final Object third;
    public final Object second;
    public final Object fifth;
    public final Object eighth;
    public final Object fourth;
    public final Object sixth;
    public final Object first;
    // Receiver, or a value kept across a suspension point.
    public Object holder;

    /**
     * Leaves holder null. create uses it for indices 1, 3, 4 and 5. The parameter order differs
     * from the field order, so callers must pass second, eighth, fourth, first, fifth, third,
     * sixth and seventh in exactly this sequence.
     */
    public ReactionMotionCoroutine(Object second, Object eighth, Object fourth, Object first, Object fifth, Object third, Object sixth, Object seventh, Continuation continuation, int i) {
        // Arity 2 matches the two parameters that invoke receives.
        super(2, continuation);
        $index = i;
        this.seventh = seventh;
        this.third = third;
        this.second = second;
        this.fifth = fifth;
        this.eighth = eighth;
        this.fourth = fourth;
        this.sixth = sixth;
        this.first = first;
    }

    /**
     * Also sets holder, with yet another parameter order. create uses it for indices 0, 2 and 6,
     * whose bodies read holder as a value captured when the lambda was built, not as the receiver
     * passed in at invocation.
     */
    public ReactionMotionCoroutine(Object holder, Object third, Object sixth, Object eighth, Object fourth, Object seventh, Object second, Object first, Object fifth,
            Continuation continuation, int i) {
        super(2, continuation);
        $index = i;
        this.holder = holder;
        this.second = second;
        this.eighth = eighth;
        this.fourth = fourth;
        this.first = first;
        this.fifth = fifth;
        this.seventh = seventh;
        this.third = third;
        this.sixth = sixth;
    }

    /**
     * Returns null unless allNotNull accepts the first three states; state4 is not part of that
     * check. Otherwise i is multiplied by state2's int value divided by state's float, truncated
     * to int, and passed to coerceUpToInt together with state4's int value. Example: i = 300,
     * state2 = 200, state = 400.0 gives 300 * 0.5 = 150, which is then limited against state4.
     */
    public static final Integer computeScaledWidth(StateHolder31 state, StateHolder31 state2, StateHolder31 state3, StateHolder31 state4, int i) {
        if (!StateGuard.allNotNull(state, state2, state3)) {
            return null;
        }
        return CoerceKt.coerceUpToInt((int) (i * (ComposerFlags.stateIntValue(state2) / HashUtils3.readFloat(state))), ComposerFlags.stateIntValue(state4));
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each case keeps the index. Cases 1 and 3 store obj, the receiver handed to this
        // invocation, in holder, because their bodies read holder as the scope or the downstream
        // collector. Cases 0, 2 and 6 copy the existing holder. Cases 4 and 5 start with a null
        // holder because they use it only to keep values across suspensions.
        switch ($index) {
            case 0:
                return new ReactionMotionCoroutine(this.holder, this.third, this.sixth, this.eighth, this.fourth, this.seventh, this.second, this.first, this.fifth, continuation, 0);
            case 1:
                ReactionMotionCoroutine coroutine = new ReactionMotionCoroutine(this.second, this.eighth, this.fourth, this.first, this.fifth, this.third, this.sixth, this.seventh, continuation, 1);
                coroutine.holder = obj;
                return coroutine;
            case 2:
                return new ReactionMotionCoroutine(this.holder, this.third, this.sixth, this.eighth, this.fourth, this.seventh, this.second, this.first, this.fifth, continuation, 2);
            case 3:
                ReactionMotionCoroutine coroutine2 = new ReactionMotionCoroutine(this.second, this.eighth, this.fourth, this.first, this.fifth, this.third, this.sixth, this.seventh, continuation, 3);
                coroutine2.holder = obj;
                return coroutine2;
            case 4:
                return new ReactionMotionCoroutine(this.second, this.eighth, this.fourth, this.first, this.fifth, this.third, this.sixth, this.seventh, continuation, 4);
            case 5:
                return new ReactionMotionCoroutine(this.second, this.eighth, this.fourth, this.first, this.fifth, this.third, this.sixth, this.seventh, continuation, 5);
            case 6:
                return new ReactionMotionCoroutine(this.holder, this.third, this.sixth, this.eighth, this.fourth, this.seventh, this.second, this.first, this.fifth, continuation, 6);
            default:
                // super.create is called first, but this path always ends in the thrown exception.
                super.create(obj, continuation);
                throw ExceptionFactory2.createAndThrow();
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every known index takes the same path. The result of ComposeLambdaFactory.create(obj2,
        // obj, this), with the arguments in reversed order, is cast back to this class and started
        // with Unit as its initial result.
        switch ($index) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                return ((ReactionMotionCoroutine) ComposeLambdaFactory.create(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
            default:
                return null;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Two labeled blocks shape every exit. Leaving done returns Unit. Leaving resumed first
        // runs throwOnFailure on the resume value, which bodies 1 to 3 use after their single
        // suspension. Any throwable escapes through rethrow.
        try {
            Object obj2 = obj;
            done: {
                resumed: {
                    CoroutineSingletons marker;
                    Object result;
                    Flow4 flow;
                    FlowCollector6 collector;
                    switch ($index) {
                        case 0: {
                            // Steps: 0 waits on a derived flow; 1 resumes from that wait; 2
                            // resumes after snapTo; 3 resumes after animateTo. Step 3 breaks out
                            // of animated straight to the finishing call, and step 2 breaks out of
                            // snapped to set the flag and animate.
                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            int step = label;
                            animated: {
                                snapped: {
                                    if (step != 0) {
                                        if (step != 1) {
                                            if (step != 2) {
                                                ResultKt.throwOnFailure(obj);
                                                break animated;
                                            }
                                            ResultKt.throwOnFailure(obj);
                                            break snapped;
                                        }
                                        ResultKt.throwOnFailure(obj);
                                    } else {
                                        ResultKt.throwOnFailure(obj);
                                        Object source = this.eighth;
                                        // Builds a derived state over eighth and waits on it
                                        // through awaitTask. label is set to 1 beforehand, so a
                                        // resume continues at the flag check below.
                                        FlowHolder2 sourceFlow = StateHelpers.createDerivedState(new ValueThunk(source, 15));
                                        SwitchableSuspendTask task = new SwitchableSuspendTask(2, null);
                                        this.label = 1;
                                        if (CoroutineUtils.awaitTask(this, task, sourceFlow) == suspended) {
                                            return suspended;
                                        }
                                    }
                                    // If fourth's boolean is already true, the body ends here with
                                    // no snap, animation or finish. Setting that flag further down
                                    // keeps a second run from repeating the sequence.
                                    if (CollectionUtils4.getBooleanState(this.fourth)) {
                                        break done;
                                    }
                                    AnimatableValue animatable = (AnimatableValue) this.holder;
                                    float current = ComposeHelpers2.readFloat((MutableState) this.eighth);
                                    // The snap start is eighth's current float, scaled through
                                    // scaleWithDensity using second as the Density.
                                    Float start = Boxing.boxFloat(LayoutHelpers.scaleWithDensity((Density) this.second, ScaleConstants.DEFAULT, current));
                                    this.label = 2;
                                    if (animatable.snapTo(start, this) == suspended) {
                                        return suspended;
                                    }
                                }
                                // The flag is set only after the snap has completed and before the
                                // animation starts, so the check above skips any later run even if
                                // this animation is cancelled.
                                StateSetters.setBoolean(this.fourth, true);
                                AnimatableValue animatable = (AnimatableValue) this.holder;
                                Float target = FloatValues.constant();
                                MotionSpec spec = ReactionAnimations.createSpec(0.15F, 550);
                                this.label = 3;
                                if (AnimatableValue.animateTo(animatable, spec, target, this) == suspended) {
                                    return suspended;
                                }
                            }
                            // Runs only after animateTo returns or on a step 3 resume. It hands
                            // the other two animatables, seventh's state, the reaction target and
                            // the scope to finish.
                            ReactionTarget reactionTarget = (ReactionTarget) this.first;
                            CoroutineScopeHolder scope = (CoroutineScopeHolder) this.fifth;
                            MutableState mutableState = (MutableState) this.seventh;
                            ReactionAnimations.finish((AnimatableValue) this.third, (AnimatableValue) this.sixth, mutableState, reactionTarget, scope);
                            break done;
                        }
                        case 1: {
                            // holder is the receiver scope stored by create. It is read into a
                            // local before holder is cleared below.
                            CoroutineScopeHolder scope = (CoroutineScopeHolder) this.holder;
                            marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (label == 0) {
                                ResultKt.throwOnFailure(obj);
                                StateHolder31 fifthState = (StateHolder31) this.fifth;
                                LikeReactionIconMotion motion = (LikeReactionIconMotion) this.sixth;
                                // The job is started in the scope before the collect call. The
                                // collect is what suspends this body, so the job does not wait for
                                // the collection to end.
                                ComposeLambdaFactory.launchIn(new BottomSheetJob(fifthState, motion, null, 43), scope);
                                Object source = this.second;
                                flow = StateHelpers.createDerivedState(new ShareMenuThunk(source, 140));
                                UserSession session = (UserSession) this.eighth;
                                StateHolder31 seventhState = (StateHolder31) this.seventh;
                                StateHolder31 thirdState = (StateHolder31) this.third;
                                StateHolder31 firstState = (StateHolder31) this.first;
                                StateHolder31 fourthState = (StateHolder31) this.fourth;
                                collector = new LikeReactionCollector(seventhState, fifthState, thirdState, firstState, fourthState, motion, session, scope);
                                // Cleared before suspending so the instance does not keep the
                                // scope while the collection runs; the body needs nothing from
                                // holder on resume.
                                this.holder = null;
                                this.label = 1;
                                result = flow.collect(collector, this);
                                // Leaves the switch for the shared suspension check after it, with
                                // result holding the collect outcome.
                                break;
                            }
                            // A non-zero label means the single collect has resumed, so only its
                            // result is checked.
                            break resumed;
                        }
                        case 2:
                            marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (label == 0) {
                                ResultKt.throwOnFailure(obj);
                                // holder is a DrawScope2 captured at construction. Its controller
                                // decides between collecting a flow and a single width update.
                                DrawScope2 drawScope2 = (DrawScope2) this.holder;
                                boolean active = drawScope2.controller.isActive();
                                MutableState mutableState = (MutableState) this.seventh;
                                // When active, seventh is set true and the callable in fifth is
                                // invoked before the flow is collected with the remaining
                                // captures.
                                if (active) {
                                    ComposeLambdaFactory.setBooleanValue(mutableState, true);
                                    ComposerFlags.invokeStateFunction(this.fifth);
                                    flow = StateHelpers.createDerivedState(new CoroutineDispatcherHolder(drawScope2, 96));
                                    collector = new PaymentResultCollector(1, this.sixth, this.first, this.second, this.eighth, this.third);
                                    this.label = 1;
                                    result = flow.collect(collector, this);
                                    break;
                                }
                                // The inactive path never suspends. It updates only when seventh
                                // is already true and computeScaledWidth returns a value. Example:
                                // a current settings value of 300 with a ratio of 0.5 sends 150
                                // (after the fourth-state limit) to fourth's callback.
                                if (HashUtils3.readBoolean(mutableState)) {
                                    Integer scaledWidth = computeScaledWidth((StateHolder31) this.sixth, (StateHolder31) this.first, (StateHolder31) this.second, (StateHolder31) this.eighth, drawScope2.settings.currentValue());
                                    if (scaledWidth != null) {
                                        ComposeHelpers2.invokeStateCallback((StateHolder31) this.fourth, scaledWidth);
                                    }
                                }
                                break done;
                            }
                            break resumed;
                        case 3: {
                            // holder is the downstream collector stored by create. It is read
                            // before holder is cleared so the instance does not retain it while
                            // suspended.
                            FlowCollector6 downstream = (FlowCollector6) this.holder;
                            marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (label == 0) {
                                ResultKt.throwOnFailure(obj);
                                FlowSource[] sources = new FlowSource[3];
                                FlowSource seventhFlow = (FlowSource) this.seventh;
                                FlowSource sixthFlow = (FlowSource) this.sixth;
                                ObservableValue observable = (ObservableValue) this.fifth;
                                // fifth's string value is read once here, when the body starts. It
                                // is passed together with fifth itself into the combined flow, so
                                // later changes arrive through the flow rather than through this
                                // value.
                                String value = (String) observable.getValue();
                                CombinedFlow combined = Flow2.combine(new HatchConversationAnnouncementsKt$withTurnSentAfter$1(value,
                                        null), seventhFlow, sixthFlow, observable);
                                FlowScope scope = (FlowScope) this.third;
                                // The first two sources both build on the same combined flow in
                                // the third capture's scope, each wrapped differently.
                                sources[0] = FlowBuilder2.build(scope, ActionResult.of(new SuspendContinuation(this.first, this.second, combined, this.eighth, null, 23)));
                                HatchSuspendLambda2 lambda = new HatchSuspendLambda2(this.first, this.second, combined, null, 43);
                                sources[1] = FlowBuilder2.build(scope, new FlowHolder2(lambda));
                                // The third source wraps fourth, throttles it with the 300L
                                // argument, and maps it again before being merged.
                                FlowSource throttled = FlowThrottler.throttle(new SuspendingFlow2(20, this.second, this.fourth), 300L);
                                SuspendingFlow2 mapped = new SuspendingFlow2(21, this.second, throttled);
                                sources[2] = new TransformingFlow2(mapped, 69);
                                // All three sources are merged and wrapped once more before being
                                // collected into the downstream collector.
                                MergedFlow merged = FlowMerger.merge(sources);
                                ResultFlow resultFlow = ActionResult.of(new SuspendTaskLambda(this.second, merged, null, 44));
                                this.holder = null;
                                this.label = 1;
                                result = CoroutineRunner2.collect(this, resultFlow, downstream);
                                break;
                            }
                            break resumed;
                        }
                        case 4: {
                            // Steps: 0 loads the file; 1 resumes after the load with the
                            // repository in holder; 2 resumes after saving. Each step sorts
                            // failures into cancellation, which is rethrown, and other exceptions,
                            // which are logged while the body still carries on.
                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            int step = label;
                            // Always true. It is the value written to the state below in every
                            // case except one.
                            boolean fallback = true;
                            int saved;
                            finished: {
                                CancellationException cancellation;
                                cancelled: {
                                    Exception failure;
                                    failed: {
                                        copied: {
                                            HatchMediaRepository repository;
                                            if (step != 0) {
                                                if (step != 1) {
                                                    try {
                                                        ResultKt.throwOnFailure(obj);
                                                        break copied;
                                                    } catch (CancellationException e) {
                                                        cancellation = e;
                                                        break cancelled;
                                                    } catch (Exception e) {
                                                        failure = e;
                                                        break failed;
                                                    }
                                                }
                                                // On resume the local repository is gone, so it is
                                                // restored from holder, where step 0 put it.
                                                repository = (HatchMediaRepository) this.holder;
                                                try {
                                                    ResultKt.throwOnFailure(obj);
                                                } catch (CancellationException e) {
                                                    cancellation = e;
                                                    break cancelled;
                                                } catch (Exception e) {
                                                    failure = e;
                                                    break failed;
                                                }
                                            } else {
                                                ResultKt.throwOnFailure(obj);
                                                try {
                                                    repository = (HatchMediaRepository) this.seventh;
                                                    HatchAttachmentFile attachment = (HatchAttachmentFile) this.third;
                                                    // Kept in holder because the save call below needs
                                                    // the repository after the load's suspension.
                                                    this.holder = repository;
                                                    this.label = 1;
                                                    obj2 = repository.loadFile(attachment, this);
                                                    if (obj2 == suspended) {
                                                        return suspended;
                                                    }
                                                } catch (CancellationException e) {
                                                    cancellation = e;
                                                    break cancelled;
                                                } catch (Exception e) {
                                                    failure = e;
                                                    break failed;
                                                }
                                            }
                                            try {
                                                File file = (File) obj2;
                                                android.net.Uri uri = (android.net.Uri) this.second;
                                                // Cleared before the save because nothing after it
                                                // needs the repository.
                                                this.holder = null;
                                                this.label = 2;
                                                if (repository.saveToUri(uri, file, this) == suspended) {
                                                    return suspended;
                                                }
                                            } catch (CancellationException e) {
                                                cancellation = e;
                                                break cancelled;
                                            } catch (Exception e) {
                                                failure = e;
                                                break failed;
                                            }
                                        }
                                        // Reached only after both load and save succeed. The
                                        // analytics report marks saved as 1, and a report failure
                                        // is handled like a save failure.
                                        try {
                                            AnalyticsLogger6 logger = (AnalyticsLogger6) this.fifth;
                                            HatchAttachmentFile attachment = (HatchAttachmentFile) this.third;
                                            AttachmentEvents events = AttachmentEvents.INSTANCE;
                                            String name = AttachmentUtils.nameOf(attachment);
                                            events.report(logger, MediaTypes.from(AttachmentUtils.typeOf(attachment)), name);
                                            saved = 1;
                                            break finished;
                                        } catch (CancellationException e) {
                                            cancellation = e;
                                            break cancelled;
                                        } catch (Exception e) {
                                            failure = e;
                                        }
                                    }
                                    // Non-cancellation failures are logged with a tag from the
                                    // string table and reported to analytics. saved is then 0, and
                                    // cleanup still runs.
                                    Logger9.logError(StringTable5.getString(72), "Unable to save a message attachment", failure);
                                    AttachmentUtils.logFailure((AnalyticsLogger6) this.fifth, (HatchAttachmentFile) this.third, failure);
                                    saved = 0;
                                    break finished;
                                }
                                // Cancellation is reported to analytics and then rethrown, so the
                                // queue cleanup below is skipped and the coroutine ends as
                                // cancelled.
                                AttachmentUtils.logFailure((AnalyticsLogger6) this.fifth, (HatchAttachmentFile) this.third, cancellation);
                                throw cancellation;
                            }
                            MutableState savingState = (MutableState) this.eighth;
                            // The ternary binds after &&, so the state becomes false only when it
                            // was false and the save succeeded; otherwise it becomes true.
                            // Example: it was false and saved = 0, so true is written.
                            ComposeLambdaFactory.setBooleanValue(savingState, !HashUtils3.readBoolean(savingState) && saved != 0 ? false : fallback);
                            MutableState pending = (MutableState) this.fourth;
                            // The head of the pending list is removed after both success and
                            // ordinary failure, so the queue moves on. The list must not be empty
                            // at this point.
                            pending.setValue(((ItemList) pending.getValue()).removeAt(0));
                            // Once the last pending item is handled, finishSaving receives the
                            // pending list, first's state, the saving state and the view model.
                            if (StateLists.asList(pending).isEmpty()) {
                                HatchChatViewModel model = (HatchChatViewModel) this.sixth;
                                AttachmentUtils.finishSaving(pending, (MutableState) this.first, savingState, model);
                            }
                            break done;
                        }
                        case 5: {
                            // Steps: 0 waits through readWithTimeout; 1 builds the list of points;
                            // 2 resumes after one gesture with the point iterator in holder, then
                            // checks the stop flag.
                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            int step = label;
                            stopped: {
                                Iterator iterator;
                                pointsReady: {
                                    if (step != 0) {
                                        if (step != 1) {
                                            iterator = (Iterator) this.holder;
                                            ResultKt.throwOnFailure(obj);
                                            if (CollectionUtils4.getBooleanState(this.sixth)) {
                                                break stopped;
                                            }
                                            break pointsReady;
                                        }
                                        ResultKt.throwOnFailure(obj);
                                    } else {
                                        ResultKt.throwOnFailure(obj);
                                        this.label = 1;
                                        if (IteratorUtils2.readWithTimeout(this) == suspended) {
                                            return suspended;
                                        }
                                    }
                                    // A start offset in fourth is shifted by the snapshot's
                                    // position to give the touch point. With no start offset there
                                    // is no touch point, and only the top-line points are added.
                                    PackedOffset start = (PackedOffset) ObjectHelpers.getStateValue(this.fourth);
                                    PackedOffset touch;
                                    if (start != null) {
                                        TextLayoutSnapshot snapshot = (TextLayoutSnapshot) this.third;
                                        long packed = start.packedValue;
                                        touch = LayoutHelpers.boxOffset(PackedOffset.add(snapshot.position, packed));
                                    } else {
                                        touch = null;
                                    }
                                    TextLayoutSnapshot snapshot = (TextLayoutSnapshot) this.third;
                                    List lines = LineRects.of(snapshot.layout);
                                    long position = snapshot.position;
                                    Density density = (Density) this.second;
                                    // Far and near distances come from 32 and 2 through the
                                    // density conversion, and spacing from the density as well.
                                    // They place points inside a line.
                                    float farDistance = density.toPixels(32.0F);
                                    float nearDistance = density.toPixels(2.0F);
                                    float spacing = DensityHelpers.spacing(density);
                                    AbstractCollection points = CollectionFactory.newListFor(lines, 1);
                                    Object topmost = null;
                                    LineRect touchedLine;
                                    if (touch != null) {
                                        long touchValue = touch.packedValue;
                                        Iterator lineIterator = lines.iterator();
                                        // Linear scan for the first line rectangle that contains
                                        // the touch. If none contains it, touchedLine becomes
                                        // null.
                                        while (true) {
                                            Object candidate;
                                            if (lineIterator.hasNext()) {
                                                candidate = lineIterator.next();
                                                if (!((LineRect) candidate).contains(touchValue)) {
                                                    continue;
                                                }
                                            } else {
                                                candidate = null;
                                            }
                                            touchedLine = (LineRect) candidate;
                                            break;
                                        }
                                    } else {
                                        touchedLine = null;
                                    }
                                    // Only a touch that lands inside a line adds points: the touch
                                    // itself, then one point at the far distance and one at the
                                    // near distance, at the same vertical offset within that line.
                                    if (touch != null && touchedLine != null) {
                                        points.add(touch);
                                        // The low 32 bits of the packed touch, read as a float,
                                        // minus the line's top give the offset from the top.
                                        // Example: 130 with top 100 gives 30.
                                        float offsetFromTop = ComposeLambdaFactory.floatFromBits(touch.packedValue, 4294967295L) - touchedLine.top;
                                        OffsetLists.add(points, HatchMessageGesturesKt.pointInLine(touchedLine, farDistance, offsetFromTop));
                                        OffsetLists.add(points, HatchMessageGesturesKt.pointInLine(touchedLine, nearDistance, offsetFromTop));
                                    }
                                    // Find the line with the smallest top edge.
                                    Iterator lineIterator = lines.iterator();
                                    // Float.compare(minTop, top) > 0 replaces the candidate only
                                    // when it is strictly higher, so on a tie the earlier line
                                    // wins. With no lines, topmost stays null.
                                    if (lineIterator.hasNext()) {
                                        topmost = lineIterator.next();
                                        if (lineIterator.hasNext()) {
                                            float minTop = ((LineRect) topmost).top;
                                            do {
                                                Object candidate = lineIterator.next();
                                                float top = ((LineRect) candidate).top;
                                                if (Float.compare(minTop, top) > 0) {
                                                    topmost = candidate;
                                                    minTop = top;
                                                }
                                            } while (lineIterator.hasNext());
                                        }
                                    }
                                    LineRect topLine = (LineRect) topmost;
                                    long lastPoint;
                                    // Without any line, a single fallback point is the layout
                                    // position shifted by the packed near distance and spacing.
                                    if (topLine == null) {
                                        lastPoint = PackedOffset.add(position, OffsetPacking.pack(nearDistance, spacing));
                                    } else {
                                        // With a top line, a far point and a near point are placed
                                        // spacing below its top; the near one is added last.
                                        OffsetLists.add(points, HatchMessageGesturesKt.pointInLine(topLine, farDistance, spacing));
                                        lastPoint = HatchMessageGesturesKt.pointInLine(topLine, nearDistance, spacing);
                                    }
                                    OffsetLists.add(points, lastPoint);
                                    // The points are iterated from a list snapshot. The iterator
                                    // is kept in holder across each gesture's suspension.
                                    iterator = ListSnapshots.toList(points).iterator();
                                }
                                // Each point is turned into x and y and passed to
                                // performGestureAt. After every completed gesture the sixth flag
                                // is checked, and a set flag ends the loop early.
                                while (iterator.hasNext()) {
                                    long point = ((PackedOffset) iterator.next()).packedValue;
                                    View view = (View) this.eighth;
                                    float x = HashUtils3.readX(point);
                                    float y = BooleanUtils.readY(point);
                                    this.holder = iterator;
                                    this.label = 2;
                                    if (HatchMessageGesturesKt.performGestureAt(view, this, x, y) == suspended) {
                                        return suspended;
                                    }
                                    if (CollectionUtils4.getBooleanState(this.sixth)) {
                                        break;
                                    }
                                }
                            }
                            // Runs after all points are done or after a stop. seventh is always
                            // cleared, but fifth gets first's boolean back only when the stop flag
                            // is not set.
                            Boolean previous = BooleanUtils.toBoolean(this.first);
                            ObjectProvider.set(this.seventh, null);
                            if (!CollectionUtils4.getBooleanState(this.sixth)) {
                                ObjectProvider.set(this.fifth, previous);
                            }
                            break done;
                        }
                        case 6: {
                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            completed: {
                                Throwable failure;
                                // A resume after the collection has finished. throwOnFailure
                                // throws if the collection failed, and the catch sends that into
                                // the same cleanup as a failure at the start.
                                if (label != 0) {
                                    try {
                                        ResultKt.throwOnFailure(obj);
                                        break completed;
                                    } catch (Throwable e) {
                                        failure = e;
                                    }
                                } else {
                                    ResultKt.throwOnFailure(obj);
                                    try {
                                        ProgressTracker tracker = (ProgressTracker) this.holder;
                                        // The tracker is marked active and its pending asset
                                        // versions are cleared before collection begins.
                                        tracker.setActive(true);
                                        tracker.pendingAssetVersions.clear();
                                        // The reference starts at first's long value and is handed
                                        // to the collecting task.
                                        ValueRef ref = new ValueRef(0);
                                        StateHolder31 firstState = (StateHolder31) this.first;
                                        ref.element = IteratorUtils2.stateLongValue(firstState);
                                        StateHolder31 fourthState = (StateHolder31) this.fourth;
                                        StateHolder31 seventhState = (StateHolder31) this.seventh;
                                        StateHolder31 sixthState = (StateHolder31) this.sixth;
                                        StateHolder31 secondState = (StateHolder31) this.second;
                                        StateHolder31 thirdState = (StateHolder31) this.third;
                                        StateHolder31 fifthState = (StateHolder31) this.fifth;
                                        // A derived state over seven captured states is combined
                                        // with the observer's version flow, and the result passes
                                        // through distinct before being collected.
                                        FlowHolder2 states = StateHelpers.createDerivedState(new CaseInvoker(24, firstState, sixthState, secondState, seventhState, fourthState, thirdState,
                                                fifthState));
                                        AutoPrefetchEnabledObserver observer = (AutoPrefetchEnabledObserver) this.eighth;
                                        ObservableValue versions = observer.valueVersionFlow;
                                        FlowSource distinct = FlowOperators.distinct(Flow2.combineWith(new ReadyToRenderLambda(observer, null), states, versions));
                                        SuspendTaskLambda task = new SuspendTaskLambda(ref, tracker, null, 54);
                                        this.label = 1;
                                        if (CoroutineRunner2.collectWith(this, task, distinct) == suspended) {
                                            return suspended;
                                        }
                                        break completed;
                                    } catch (Throwable e) {
                                        failure = e;
                                    }
                                }
                                ((ProgressTracker) this.holder).setActive(false);
                                throw failure;
                            }
                            ((ProgressTracker) this.holder).setActive(false);
                            break done;
                        }
                        default:
                            return null;
                    }
                    // Shared exit for bodies 1 to 3. A suspended collect returns the marker, and a
                    // collect that finished without suspending ends the body with Unit.
                    if (result == marker) {
                        return marker;
                    }
                    break done;
                }
                // Resume path for bodies 1 to 3. A failed resume result is thrown here instead of
                // being reported as success.
                ResultKt.throwOnFailure(obj);
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves through rethrow unwrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The type parameter is erased, so the cast does nothing at run time and the original
        // throwable propagates. The RuntimeException return type only lets call sites write throw
        // rethrow(...).
        throw (T) thrown;
    }
}

/*
 * Runs many small coroutine bodies through one suspend-lambda class, where $r8$classId picks the
 * body. The bodies collect flows into owner-bound collectors, move Animatable3 values by spring,
 * tween or snap, show or hide a bottom sheet and toasts, reset flags after a delay, build friends
 * list items, fill a string cache and decode a star sprite sheet. create and invoke copy an
 * instance with the same id, carrying either the captured L$0 or the call argument. invokeSuspend
 * runs most ids from 27 up and sends the rest to invokeShared.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.compose.runtime.MutableState;
import androidx.room.TriggerBasedInvalidationTracker;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.R;
import com.dalnera.barcelona.creation.ui.PostEditorToaster;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.barcelona.feed.ama.data.AmaPreviewPager;
import com.dalnera.barcelona.feed.post.ufi.ui.ReactionCycleState;
import com.dalnera.barcelona.feed.trends.CommunityTrendsTickerRepository;
import com.dalnera.common.session.UserSession;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import redex.$StoreFenceHelper;

/**
 * Suspend lambda shared by several composer, feed and reaction effects;
 * {@code $r8$classId} selects the body that runs.
 */
public final class ComposerEffectContinuation extends SuspendLambda implements Function2 {
    /**
     * Chooses the body an instance runs. Each constructor sets it once, and create and invoke copy
     * it into the new instance, except that any id missing from their switches becomes 70.
     */
    public final int $r8$classId;
    /**
     * Captured object of the body: the sheet state, controller, session, callback, Animatable3 or
     * Resources that the chosen body casts it to. Ids 0, 17, 22 and 68 get it from the create or
     * invoke argument instead. Some bodies rewrite it: awaitWhileActive stores the scope here, and
     * emitUnit and emitFlag clear it before emitting.
     */
    public Object L$0;
    // State-machine label; for the star-orbit decoder (id 34) it holds the requested frame size.
    public int label;

    /**
     * Builds the id 34 sprite decoder. The size goes straight into label because that body reads
     * it from there and never suspends, so for this id label never acts as a resume state. create
     * uses this constructor so the size carries into each new copy.
     */
    @NeverInline
    public ComposerEffectContinuation(Resources resources, Continuation continuation, int size) {
        super(2, continuation);
        this.$r8$classId = 34;
        this.L$0 = resources;
        this.label = size;
    }

    /**
     * General constructor for bodies that close over one object. label starts at 0, so the first
     * invokeSuspend runs the body's opening step.
     */
    @NeverInline
    public ComposerEffectContinuation(Object obj, Continuation continuation, int classId) {
        super(2, continuation);
        this.$r8$classId = classId;
        this.L$0 = obj;
    }

    /**
     * Leaves L$0 null. create and invoke use this constructor for ids 0, 17, 22 and 68 and assign
     * the call argument to L$0 right after construction, before the body can run.
     */
    @NeverInline
    public ComposerEffectContinuation(int classId, Continuation continuation) {
        super(2, continuation);
        this.$r8$classId = classId;
    }

    /**
     * Hosts the bodies for ids that invokeSuspend does not handle itself. Apart from direct
     * returns from helper bodies, control leaves the switch in three ways. It can break out of
     * awaitOutcome with outcome already set, break from the switch into the sheet-show code, or
     * break out of invokeFunction into the Function1 call. The outcome of those paths is mapped at
     * the end: COROUTINE_SUSPENDED passes up unchanged so this lambda is resumed later, and
     * anything else means finished with Unit.
     */
    public static Object invokeShared(int classId, Object lambdaObj, Object result) {
        CoroutineSingletons suspended;
        Object outcome;
        // Paths that break out of this block have stored the return value of a suspending call in
        // outcome. They set label to 1 beforehand, so a later resume lands on a label-1 branch.
        awaitOutcome: {
            invokeFunction: {
                switch (classId) {
                    case 0:
                        return awaitWhileActive(result, lambdaObj);
                    case 1:
                        return animateToFull(result, lambdaObj);
                    case 2:
                    // Ids 2 and 5 resume the flow held by a ConnectionState2. On the first run
                    // label goes to 1 before resumeFlow is called. When that call suspends and
                    // later resumes, the label check skips to the completion branch instead of
                    // calling resumeFlow again.
                    case 5:
                        {
                            ComposerEffectContinuation lambda = (ComposerEffectContinuation) lambdaObj;
                            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (lambda.label == 0) {
                                ResultKt.throwOnFailure(result);
                                ConnectionState2 connectionState = (ConnectionState2) lambda.L$0;
                                lambda.label = 1;
                                outcome = connectionState.resumeFlow(lambda);
                                break awaitOutcome;
                            }
                            // Completion branch: a failure delivered from resumeFlow is rethrown
                            // here; otherwise the body is done.
                            ResultKt.throwOnFailure(result);
                            return Unit.INSTANCE;
                        }
                    case 3:
                    // Ids 3 and 4 follow the same two-state shape as ids 2 and 5 but call
                    // resetFlow on the captured ConnectionState2.
                    case 4:
                        {
                            ComposerEffectContinuation lambda = (ComposerEffectContinuation) lambdaObj;
                            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (lambda.label == 0) {
                                ResultKt.throwOnFailure(result);
                                ConnectionState2 connectionState = (ConnectionState2) lambda.L$0;
                                lambda.label = 1;
                                outcome = connectionState.resetFlow(lambda);
                                break awaitOutcome;
                            }
                            ResultKt.throwOnFailure(result);
                            return Unit.INSTANCE;
                        }
                    case 6:
                        // Id 6 skips the sheet-show code and joins id 69 at the Function1 call
                        // further down.
                        break invokeFunction;
                    case 7:
                        return syncInvalidation(result, lambdaObj);
                    case 8:
                        return collectUpdates(result, lambdaObj);
                    case 9:
                        return collectStatusUpdates(result, lambdaObj);
                    case 10:
                        return collectEventSource(result, lambdaObj);
                    case 11:
                        return collectSelectionState(result, lambdaObj);
                    case 12:
                        return observeStatusLatest(result, lambdaObj);
                    case 13:
                        return observeStateEvents(result, lambdaObj);
                    case 14:
                        return collectStatusLatest(result, lambdaObj);
                    case 15:
                        return collectStateEvents(result, lambdaObj);
                    case 16:
                        return collectConnectionEvents(result, lambdaObj);
                    case 17:
                    case 22:
                        return emitUnit(result, lambdaObj);
                    case 18:
                        return delayThenHideShimmer(result, lambdaObj);
                    // Id 19 fetches a friends page and fills a list. The first run passes the
                    // captured owner to a SuspendTask with code 23 and calls ComposerHelper.page.
                    // If that returns the list at once the code goes straight on; otherwise the
                    // list arrives later as the result argument with label 1. The same L$0 is cast
                    // to FriendsListHost at the end, so the captured object has to be one.
                    case 19:
                        {
                            ComposerEffectContinuation lambda = (ComposerEffectContinuation) lambdaObj;
                            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (lambda.label != 0) {
                                ResultKt.throwOnFailure(result);
                            } else {
                                ResultKt.throwOnFailure(result);
                                Object owner = lambda.L$0;
                                SuspendTask task = new SuspendTask(owner, null, 23);
                                lambda.label = 1;
                                result = ComposerHelper.page(lambda, task);
                                if (result == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                            }
                            // Worked example: entries [success(id "a", name "b"), success(id "",
                            // name "c"), Failure2, success(null node)] give one item. The second
                            // lacks an id, Failure2 is skipped and the null node is ignored, so
                            // submitList receives a one-item list. If no entry survives, an empty
                            // list is still submitted.
                            List list = (List) result;
                            AbstractCollection collection = new ArrayList<>();
                            // Only two Result4 subtypes are accepted: ResultSuccess2 entries may
                            // add an item and Failure2 entries are passed over. Any other subtype
                            // throws ErrorThrower and aborts the whole list before anything is
                            // submitted.
                            for (Result4 entry : (List<Result4>) list) {
                                if (entry instanceof ResultSuccess2) {
                                    PairNode2 node = (PairNode2) ((ResultSuccess2) entry).value;
                                    if (node != null) {
                                        // A missing id becomes the empty string, so the presence
                                        // check below treats absent and empty the same way.
                                        String id = node.innerData.getString(1253013930);
                                        if (id == null) {
                                            id = "";
                                        }
                                        NodeModel first = node.getFirst();
                                        String name;
                                        // The name comes from the first node and ends up in the
                                        // item's subtitle field; a separate field of the same node
                                        // supplies the display name.
                                        if (first == null || (name = first.innerData.getString(3373707)) == null) {
                                            name = "";
                                        }
                                        // An item is kept only if it has both an id and a name.
                                        // The display name and image link may stay empty.
                                        if (id.length() != 0 && name.length() != 0) {
                                            NodeModel firstAgain = node.getFirst();
                                            String displayName;
                                            if (firstAgain == null || (displayName = firstAgain.innerData.getString(-143913268)) == null) {
                                                displayName = "";
                                            }
                                            GraphQLData innerData = node.innerData;
                                            Class nodeClass = node.getClass();
                                            // The wrapped sub-tree is memoized on innerData per
                                            // node class and field, so later reads of this node
                                            // skip building a new ModelWrapper.
                                            Object cached = innerData.getCachedTree(103772132, nodeClass);
                                            ModelWrapper wrapper = null;
                                            if (cached != null) {
                                                // A cached sentinel means the tree was looked up before and is absent.
                                                if (cached == CachedNull.VALUE) {
                                                    cached = null;
                                                }
                                            } else {
                                                // First lookup: wrap the raw tree when present and
                                                // record the outcome, so later calls for this node
                                                // take the cached branch above.
                                                GraphQLData data = innerData.getTree(103772132);
                                                if (data != null) {
                                                    wrapper = new ModelWrapper(data);
                                                }
                                                // A missing tree stores a null wrapper, and the
                                                // image link then falls back to empty.
                                                cached = wrapper;
                                                innerData.putCachedTree(nodeClass, wrapper, 103772132);
                                            }
                                            NodeModel media = (NodeModel) cached;
                                            String imageUrl;
                                            if (media == null || (imageUrl = media.innerData.getString(-877823861)) == null) {
                                                imageUrl = "";
                                            }
                                            NodeModel second = node.getSecond();
                                            // Both counts use -1 when the second node is absent,
                                            // which keeps a missing value apart from a real zero.
                                            // A present node gives whatever getInt yields for the
                                            // field.
                                            int primaryCount = second != null ? second.innerData.getInt(-792455577) : -1;
                                            NodeModel secondAgain = node.getSecond();
                                            int secondaryCount = secondAgain != null ? secondAgain.innerData.getInt(-1120985297) : -1;
                                            ThreadFriendItem item = new ThreadFriendItem();
                                            item.profileImageUrl = imageUrl;
                                            item.displayName = displayName;
                                            item.id = id;
                                            item.subtitle = name;
                                            item.primaryCount = primaryCount;
                                            item.secondaryCount = secondaryCount;
                                            // A volatile write after all fields are set. Under the
                                            // Java memory model, it makes the stores above visible
                                            // to any thread that later reads the same volatile
                                            // field.
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            collection.add(item);
                                        }
                                    }
                                    // Success entries continue here whether or not an item was
                                    // added, so they never reach the subtype check below.
                                    continue;
                                }
                                // Reached only for non-success entries; a Failure2 entry falls
                                // through to the next one.
                                if (!(entry instanceof Failure2)) {
                                    throw new ErrorThrower(0);
                                }
                            }
                            ((FriendsListHost) lambda.L$0).items.submitList(collection);
                            return Unit.INSTANCE;
                        }
                    case 20:
                        return runDebouncedReset(result, lambdaObj);
                    // Id 21 loads the whole map from the StateCache source through
                    // DeferredAwaiter.awaitMap, suspending with label 1 if it is not ready. It
                    // keeps only String values, in a LinkedHashMap that follows the source map's
                    // iteration order. Example: {a="x", b=5, c="y"} becomes {a="x", c="y"}.
                    case 21:
                        {
                            ComposerEffectContinuation lambda = (ComposerEffectContinuation) lambdaObj;
                            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                            if (lambda.label != 0) {
                                ResultKt.throwOnFailure(result);
                            } else {
                                ResultKt.throwOnFailure(result);
                                StateStream stream = ((StateCache) lambda.L$0).source.toFlow();
                                lambda.label = 1;
                                result = DeferredAwaiter.awaitMap(lambda, stream);
                                if (result == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                            }
                            Map map = (Map) result;
                            AbstractMap stringValues = new LinkedHashMap<>();
                            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                                Object key = entry.getKey();
                                Object value = entry.getValue();
                                if (value instanceof String) {
                                    stringValues.put(key, value);
                                }
                            }
                            StateCache stateCache = (StateCache) lambda.L$0;
                            Unit unit;
                            // The ready flag and the new cache are written while holding the
                            // StateCache monitor, so code that locks the same object sees both
                            // changes together. The whole map is replaced, not merged.
                            synchronized (stateCache) {
                                stateCache.ready.set(true);
                                stateCache.cache = stringValues;
                                unit = Unit.INSTANCE;
                            }
                            return unit;
                        }
                    case 23:
                        return runInBackgroundThenFlag(result, lambdaObj);
                    case 24:
                        return delayedReset(result, lambdaObj);
                    case 25:
                    case 30:
                    case 31:
                    case 36:
                        // Ids 25, 30, 31 and 36 leave the switch into the sheet-show code below.
                        break;
                    case 26:
                        return loadResult(result, lambdaObj);
                    default:
                        // Ids above 26 that reach invokeShared are sorted here. Ids 65 and 70 show
                        // the sheet and 69 runs the Function1 path. Any other id returns null at
                        // once without running anything.
                        switch (classId) {
                            case 65:
                            case 70:
                                break;
                            case 69:
                                break invokeFunction;
                            default:
                                return null;
                        }
                        break;
                }
                // Sheet-show body: label 0 raises label and then calls show on the captured
                // ModalBottomSheetState. A resume with label 1 only rethrows a failure from show
                // before finishing.
                ComposerEffectContinuation lambda = (ComposerEffectContinuation) lambdaObj;
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (lambda.label == 0) {
                    ResultKt.throwOnFailure(result);
                    ModalBottomSheetState sheetState = (ModalBottomSheetState) lambda.L$0;
                    lambda.label = 1;
                    outcome = sheetState.show(lambda);
                    break awaitOutcome;
                }
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            // Function1 body for ids 6 and 69: L$0 is a function taking only a continuation. It is
            // invoked with this lambda, so if it suspends, its completion resumes this body with
            // label 1.
            ComposerEffectContinuation lambda = (ComposerEffectContinuation) lambdaObj;
            suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (lambda.label != 0) {
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            ResultKt.throwOnFailure(result);
            Function1 function = (Function1) lambda.L$0;
            lambda.label = 1;
            outcome = function.invoke(lambda);
        }
        // Maps the outcome of whichever call ran last. COROUTINE_SUSPENDED propagates so the
        // caller knows to wait, and any other value is replaced by Unit.
        if (outcome == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * Id 20: on the first run L$0 is read as a MutableState and checked with
     * ChangeTracker.hasChanged. Only when a change is reported does the body wait 150 ms and then
     * call setStateFalse on the same object; otherwise it ends at once without touching the state.
     * A resume with label 1 means the delay already elapsed, so it rethrows any failure and then
     * clears the state.
     */
    public static Object runDebouncedReset(Object result, Object lambdaObj) {
        ComposerEffectContinuation lambda = (ComposerEffectContinuation) lambdaObj;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (lambda.label != 0) {
            ResultKt.throwOnFailure(result);
            ComposerFlags.setStateFalse(lambda.L$0);
        } else if (ChangeTracker.hasChanged((MutableState) capturedAfterResult(result, lambda))) {
            lambda.label = 1;
            if (DelayHelper.delay(lambda, 150L) == suspended) {
                return suspended;
            }
            ComposerFlags.setStateFalse(lambda.L$0);
        }
        return Unit.INSTANCE;
    }

    /**
     * Id 11: ensureReady runs before the state holder is read. The holder is then adapted into a
     * flow and collected by an OwnerCollector bound to the session with code 8, and the body
     * returns Unit only once that collection completes.
     */
    public static Object collectSelectionState(Object result, Object lambdaObj) {
        ComposerEffectContinuation lambda = (ComposerEffectContinuation) lambdaObj;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (lambda.label != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            EditorSession session = (EditorSession) capturedAfterResult(result, lambda);
            EditorSession.ensureReady(session);
            CollectableFlow flow = FlowAdapters.toFlow(session.state.stateHolder, 0);
            OwnerCollector collector = OwnerCollector.create(session, 8);
            lambda.label = 1;
            if (flow.collect(collector, lambda) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Id 9 pairs with id 8: the controller's statusFlow is wrapped in MappedFlow variant 1 and
     * collected by an OwnerCollector with code 5. The body finishes when collection ends.
     */
    public static Object collectStatusUpdates(Object result, Object lambdaObj) {
        ComposerEffectContinuation lambda = (ComposerEffectContinuation) lambdaObj;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (lambda.label != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            FeedController controller = (FeedController) capturedAfterResult(result, lambda);
            StateStream stream = controller.statusFlow;
            MappedFlow mapped = new MappedFlow(stream, 1);
            OwnerCollector collector = OwnerCollector.create(controller, 5);
            lambda.label = 1;
            if (mapped.collect(collector, lambda) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Id 16 collects the session's connection events with an OwnerCollector using code 15. Whether
     * collection ends without suspending or finishes after a resume, control reaches the throw of
     * SharedFactory.noValue, so this body never returns a value.
     */
    public static Object collectConnectionEvents(Object result, Object lambdaObj) {
        ComposerEffectContinuation lambda = (ComposerEffectContinuation) lambdaObj;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (lambda.label != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            SessionObserver observer = (SessionObserver) capturedAfterResult(result, lambda);
            EventStream events = observer.session.connectionEvents;
            OwnerCollector collector = OwnerCollector.create(observer, 15);
            lambda.label = 1;
            if (events.collect(collector, lambda) == suspended) {
                return suspended;
            }
        }
        throw SharedFactory.noValue();
    }

    /**
     * Id 15 does the same for the session's state events with collector code 11. An ending stream
     * also leads to the SharedFactory.noValue exception.
     */
    public static Object collectStateEvents(Object result, Object lambdaObj) {
        ComposerEffectContinuation lambda = (ComposerEffectContinuation) lambdaObj;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (lambda.label != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            SessionObserver observer = (SessionObserver) capturedAfterResult(result, lambda);
            EventStream events = observer.session.stateEvents;
            OwnerCollector collector = OwnerCollector.create(observer, 11);
            lambda.label = 1;
            if (events.collect(collector, lambda) == suspended) {
                return suspended;
            }
        }
        throw SharedFactory.noValue();
    }

    /**
     * Id 13 collects the same state events as id 15 and differs only in passing code 10 to
     * OwnerCollector.create.
     */
    public static Object observeStateEvents(Object result, Object lambdaObj) {
        ComposerEffectContinuation lambda = (ComposerEffectContinuation) lambdaObj;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (lambda.label != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            SessionObserver observer = (SessionObserver) capturedAfterResult(result, lambda);
            EventStream events = observer.session.stateEvents;
            OwnerCollector collector = OwnerCollector.create(observer, 10);
            lambda.label = 1;
            if (events.collect(collector, lambda) == suspended) {
                return suspended;
            }
        }
        throw SharedFactory.noValue();
    }

    /**
     * Id 1 animates the captured Animatable3 to BoxedValues.fullValue. It passes the animatable's
     * own channelValue in the argument position where the other animate bodies pass a spring or
     * timed motion.
     */
    @NeverInline
    public static Object animateToFull(Object result, Object lambdaObj) {
        ComposerEffectContinuation lambda = (ComposerEffectContinuation) lambdaObj;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (lambda.label != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            Animatable3 animatable = (Animatable3) capturedAfterResult(result, lambda);
            Float target = BoxedValues.fullValue();
            lambda.label = 1;
            if (Animatable3.animateTo(animatable, animatable.channelValue, target, lambda) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Ids 17 and 22: L$0 holds the FlowCollector6 supplied as the create or invoke argument and is
     * read before the label check. L$0 is cleared before emit, so the lambda no longer references
     * the collector while suspended. A resume reads the cleared field but does not use it.
     */
    @NeverInline
    public static Object emitUnit(Object result, Object lambdaObj) {
        ComposerEffectContinuation lambda = (ComposerEffectContinuation) lambdaObj;
        FlowCollector6 collector = (FlowCollector6) lambda.L$0;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (lambda.label != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            Unit unit = Unit.INSTANCE;
            lambda.L$0 = null;
            lambda.label = 1;
            if (collector.emit(unit, lambda) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Id 7 awaits A04 on the Room invalidation tracker of the captured InvalidationHost and
     * returns Unit once that call completes.
     */
    @NeverInline
    public static Object syncInvalidation(Object result, Object lambdaObj) {
        ComposerEffectContinuation lambda = (ComposerEffectContinuation) lambdaObj;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (lambda.label != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            TriggerBasedInvalidationTracker tracker = ((InvalidationHost) capturedAfterResult(result, lambda)).invalidationTracker;
            lambda.label = 1;
            if (tracker.A04(lambda) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Id 26 returns the loader's value rather than Unit. The value comes directly when load
     * finishes without suspending, or as the result delivered on resume with label 1 after any
     * failure is rethrown.
     */
    @NeverInline
    public static Object loadResult(Object result, Object lambdaObj) {
        ComposerEffectContinuation lambda = (ComposerEffectContinuation) lambdaObj;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (lambda.label != 0) {
            ResultKt.throwOnFailure(result);
            return result;
        }
        ResultLoader loader = (ResultLoader) capturedAfterResult(result, lambda);
        lambda.label = 1;
        Object loaded = loader.load(lambda);
        if (loaded == suspended) {
            return suspended;
        }
        return loaded;
    }

    /**
     * Id 18 multiplies loadingDelay by 1000 and truncates it to milliseconds, so 0.75 becomes 750
     * and 1.2345 becomes 1234. After the delay the shimmer is hidden only if still active, and
     * onShimmerFinished runs only when deferUntilLoaded is false. The controller is re-read from
     * L$0 because a resume re-enters the method without the first run's locals.
     */
    public static Object delayThenHideShimmer(Object result, Object lambdaObj) {
        ComposerEffectContinuation lambda = (ComposerEffectContinuation) lambdaObj;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (lambda.label != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            long delayMillis = (long) (((ShimmerController) capturedAfterResult(result, lambda)).loadingDelay * 1000.0);
            lambda.label = 1;
            if (DelayHelper.delay(lambda, delayMillis) == suspended) {
                return suspended;
            }
        }
        ShimmerController controller = (ShimmerController) lambda.L$0;
        if (controller.shimmerActive) {
            ShimmerController.hideShimmer(controller);
            if (!controller.deferUntilLoaded) {
                ShimmerController.onShimmerFinished(controller);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Id 10: after ensureReady, the editor's event source is wrapped in SourceFlow variant 2 and
     * then FlowOps.wrap. An OwnerCollector with code 7 collects it until the stream ends.
     */
    public static Object collectEventSource(Object result, Object lambdaObj) {
        ComposerEffectContinuation lambda = (ComposerEffectContinuation) lambdaObj;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (lambda.label != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            EditorSession session = (EditorSession) capturedAfterResult(result, lambda);
            EditorSession.ensureReady(session);
            SourceNode source = session.state.eventSource;
            StateStream stream = FlowOps.wrap(new SourceFlow(source, 2));
            OwnerCollector collector = OwnerCollector.create(session, 7);
            lambda.label = 1;
            if (stream.collect(collector, lambda) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Id 0 repeats delayIndefinitely for as long as ConnectivityChecker.isActive reports the
     * scope's context active. The scope arrives as the create or invoke argument on the first run.
     * It is stored back in L$0 before each suspension because locals do not survive a resume, and
     * the resume path reads it from there. The loop ends, returning Unit, only once the active
     * check fails.
     */
    public static Object awaitWhileActive(Object result, Object lambdaObj) {
        ComposerEffectContinuation lambda = (ComposerEffectContinuation) lambdaObj;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineScope scope;
        if (lambda.label != 0) {
            scope = (CoroutineScope) lambda.L$0;
            ResultKt.throwOnFailure(result);
        } else {
            scope = (CoroutineScope) capturedAfterResult(result, lambda);
        }
        while (ConnectivityChecker.isActive(scope.getCoroutineContext())) {
            ContextUnwrapper contextUnwrapper = new ContextUnwrapper(0);
            lambda.L$0 = scope;
            lambda.label = 1;
            if (DelaySupport.delayIndefinitely(contextUnwrapper, lambda) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Id 23 runs SuspendBlock variant 5 on the background dispatcher and, after it completes, sets
     * the captured MutableState to true. A failure delivered on resume is rethrown before the flag
     * is written, so a failed block leaves the state as it was.
     */
    public static Object runInBackgroundThenFlag(Object result, Object lambdaObj) {
        ComposerEffectContinuation lambda = (ComposerEffectContinuation) lambdaObj;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (lambda.label != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            TaskContext context = DispatcherHolder.INSTANCE.background();
            SuspendBlock block = new SuspendBlock(5, null);
            lambda.label = 1;
            if (CoroutineRunner.runIn(lambda, context, block) == suspended) {
                return suspended;
            }
        }
        ComposerUtils.setState((MutableState) lambda.L$0, true);
        return Unit.INSTANCE;
    }

    /**
     * Id 14 turns the session's status source into a stream. It hands the stream to
     * StreamCollector.collectLatest with a SuspendTask bound to the observer using code 13. Id 12
     * is identical apart from code 10.
     */
    public static Object collectStatusLatest(Object result, Object lambdaObj) {
        ComposerEffectContinuation lambda = (ComposerEffectContinuation) lambdaObj;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (lambda.label != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            SessionObserver observer = (SessionObserver) capturedAfterResult(result, lambda);
            StreamSource source = StreamAdapters.toStream(observer.session.statusSource);
            SuspendTask task = new SuspendTask(observer, null, 13);
            lambda.label = 1;
            if (StreamCollector.collectLatest(lambda, task, source) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Id 12: same status stream and collector call as id 14, with SuspendTask code 10.
     */
    public static Object observeStatusLatest(Object result, Object lambdaObj) {
        ComposerEffectContinuation lambda = (ComposerEffectContinuation) lambdaObj;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (lambda.label != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            SessionObserver observer = (SessionObserver) capturedAfterResult(result, lambda);
            StreamSource source = StreamAdapters.toStream(observer.session.statusSource);
            SuspendTask task = new SuspendTask(observer, null, 10);
            lambda.label = 1;
            if (StreamCollector.collectLatest(lambda, task, source) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Id 8 wraps updatesFlow in MappedFlow variant 0 and collects it with OwnerCollector code 3.
     * Id 9 does the same for statusFlow with variant 1 and code 5.
     */
    public static Object collectUpdates(Object result, Object lambdaObj) {
        ComposerEffectContinuation lambda = (ComposerEffectContinuation) lambdaObj;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (lambda.label != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            FeedController controller = (FeedController) capturedAfterResult(result, lambda);
            StateStream stream = controller.updatesFlow;
            MappedFlow mapped = new MappedFlow(stream, 0);
            OwnerCollector collector = OwnerCollector.create(controller, 3);
            lambda.label = 1;
            if (mapped.collect(collector, lambda) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Id 24 waits 250 ms unconditionally and then resets the target of the captured PendingReset.
     * Unlike id 20 there is no change check, and a failure delivered on resume skips the reset.
     */
    public static Object delayedReset(Object result, Object lambdaObj) {
        ComposerEffectContinuation lambda = (ComposerEffectContinuation) lambdaObj;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (lambda.label != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            lambda.label = 1;
            if (DelayHelper.delay(lambda, 250L) == suspended) {
                return suspended;
            }
        }
        ChangeTracker.reset(((PendingReset) lambda.L$0).target);
        return Unit.INSTANCE;
    }

    /**
     * Id 34 decodes the star sprite sheet in one call without suspending, with size read from
     * label. Size 36 keeps 2 (72 >= 36) and 4 (36 >= 36), stops at 8 (18 < 36), giving 4. Size 80
     * stops at 2 (72 < 80), giving 1. Size 0 or below skips the loop and keeps 1. Size 1 doubles
     * up to 128 (144/128 = 1) and stops at 256. Because 144 / doubled reaches 0, the loop ends for
     * any positive size before the int can overflow.
     */
    public static Object decodeStarFrames(Object lambdaObj, Object result) {
        ComposerEffectContinuation lambda = (ComposerEffectContinuation) lambdaObj;
        Resources resources = (Resources) capturedAfterResult(result, lambda);
        Checks.checkNotNull(resources);
        int size = lambda.label;
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Turning off inScaled keeps BitmapFactory from rescaling for screen density, so the
        // decoded size depends only on the resource pixels and inSampleSize.
        options.inScaled = false;
        // Largest power-of-two sample size that keeps 144 / sampleSize at or above the requested size.
        int sampleSize = 1;
        if (size > 0) {
            while (true) {
                int doubled = sampleSize * 2;
                if (144 / doubled < size) {
                    break;
                }
                sampleSize = doubled;
            }
        }
        options.inSampleSize = sampleSize;
        // A HARDWARE bitmap is immutable and kept in graphics memory, so the frames can be drawn
        // but not edited in place.
        options.inPreferredConfig = Bitmap.Config.HARDWARE;
        Bitmap bitmap = BitmapFactory.decodeResource(resources, R.drawable.barcelona_composer_tf_star_orbit, options);
        // The decoded sheet is accepted only when its width is a multiple of 8 and its height a
        // multiple of 7. For example, 288 by 252 passes and 290 by 252 fails. A null decode and a
        // bad size both take the reporting path below and return null.
        if (bitmap != null && bitmap.getWidth() % 8 == 0 && bitmap.getHeight() % 7 == 0) {
            return new SpriteFrames(bitmap);
        }
        // The soft error carries the size as width and height joined with "x", or null when
        // decoding produced no bitmap.
        SoftErrorLog.report("ComposerThreadsFriendsStarConfirmation", "Unexpected Threads Friends star frames: %s",
                bitmap != null ? Texts.join("x", bitmap.getWidth(), bitmap.getHeight()) : null);
        return null;
    }

    /**
     * Id 52 springs the captured Animatable3 to BoxedValues.fullValue using
     * SpringFactory.of(0.45F, 550). Ids 47, 48 and 51 follow the same shape with other spring
     * arguments or targets.
     */
    public static Object springToFull(Object lambdaObj, Object result) {
        ComposerEffectContinuation lambda = (ComposerEffectContinuation) lambdaObj;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (lambda.label != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            Animatable3 animatable = (Animatable3) capturedAfterResult(result, lambda);
            Float target = BoxedValues.fullValue();
            SpringMotion spring = SpringFactory.of(0.45F, 550);
            lambda.label = 1;
            if (Animatable3.animateTo(animatable, spring, target, lambda) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Id 54 animates the entry progress of the captured ReactionCycleState to
     * BoxedValues.emptyValue with the shared ReactionMotion.spec.
     */
    @NeverInline
    public static Object animateEntryToEmpty(Object lambdaObj, Object result) {
        ComposerEffectContinuation lambda = (ComposerEffectContinuation) lambdaObj;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (lambda.label != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            Animatable3 animatable = ((ReactionCycleState) capturedAfterResult(result, lambda)).entryProgress;
            Float target = BoxedValues.emptyValue();
            TimedMotion motion = ReactionMotion.spec;
            lambda.label = 1;
            if (Animatable3.animateTo(animatable, motion, target, lambda) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Id 68 matches emitUnit except that it emits BoxedValues.flag(). The collector comes from the
     * create or invoke argument, and L$0 is cleared before emitting.
     */
    public static Object emitFlag(Object lambdaObj, Object result) {
        ComposerEffectContinuation lambda = (ComposerEffectContinuation) lambdaObj;
        FlowCollector6 collector = (FlowCollector6) lambda.L$0;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (lambda.label != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            Boolean flag = BoxedValues.flag();
            lambda.L$0 = null;
            lambda.label = 1;
            if (collector.emit(flag, lambda) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Id 57 snaps the burst progress of the captured ReactionCycleState straight to the empty
     * value, with no animation.
     */
    @NeverInline
    public static Object resetBurst(Object lambdaObj, Object result) {
        ComposerEffectContinuation lambda = (ComposerEffectContinuation) lambdaObj;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (lambda.label != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            Animatable3 animatable = ((ReactionCycleState) capturedAfterResult(result, lambda)).burstProgress;
            Float target = BoxedValues.emptyValue();
            lambda.label = 1;
            if (animatable.snapTo(target, lambda) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Id 27 reads the callback from CallbackState when the body first runs and invokes it with
     * true and this lambda as continuation. A callback swapped in after that read is not the one
     * called here.
     */
    public static Object invokeCallbackWithTrue(Object lambdaObj, Object result) {
        ComposerEffectContinuation lambda = (ComposerEffectContinuation) lambdaObj;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (lambda.label != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            CallbackState callbackState = (CallbackState) capturedAfterResult(result, lambda);
            float size = ReactionLayout.size;
            Function2 callback = (Function2) callbackState.getValue();
            Boolean value = true;
            lambda.label = 1;
            if (callback.invoke(value, lambda) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Ids 50 and 59 snap the captured Animatable3 to BoxedValues.fullValue without animating.
     */
    @NeverInline
    public static Object snapToFull(Object lambdaObj, Object result) {
        ComposerEffectContinuation lambda = (ComposerEffectContinuation) lambdaObj;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (lambda.label != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            Animatable3 animatable = (Animatable3) capturedAfterResult(result, lambda);
            Float target = BoxedValues.fullValue();
            lambda.label = 1;
            if (animatable.snapTo(target, lambda) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Id 33 reads the pager's current page once on the first run and asks the coordinator to
     * scroll to it. A page change during the scroll does not alter the target.
     */
    @NeverInline
    public static Object rescrollCurrentPage(Object lambdaObj, Object result) {
        ComposerEffectContinuation lambda = (ComposerEffectContinuation) lambdaObj;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (lambda.label != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            PagerCoordinator coordinator = (PagerCoordinator) capturedAfterResult(result, lambda);
            int page = coordinator.pager.getCurrentPage();
            lambda.label = 1;
            if (coordinator.scrollTo(page, lambda) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Ten ids (28, 29, 32, 35, 37, 38, 39, 46, 63 and 64) route here to hide the captured
     * ModalBottomSheetState. The sheet-show path in invokeShared is the counterpart.
     */
    @NeverInline
    public static Object hideSheet(Object lambdaObj, Object result) {
        ComposerEffectContinuation lambda = (ComposerEffectContinuation) lambdaObj;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (lambda.label != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            ModalBottomSheetState sheetState = (ModalBottomSheetState) capturedAfterResult(result, lambda);
            lambda.label = 1;
            if (sheetState.hide(lambda) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Id 40 waits on awaitToast of the captured PostEditorToaster and finishes when it returns.
     */
    @NeverInline
    public static Object awaitToast(Object lambdaObj, Object result) {
        ComposerEffectContinuation lambda = (ComposerEffectContinuation) lambdaObj;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (lambda.label != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            PostEditorToaster toaster = (PostEditorToaster) capturedAfterResult(result, lambda);
            lambda.label = 1;
            if (toaster.awaitToast(lambda) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Id 41 calls hideToast on the captured toaster and suspends until that call completes.
     */
    @NeverInline
    public static Object hideToast(Object lambdaObj, Object result) {
        ComposerEffectContinuation lambda = (ComposerEffectContinuation) lambdaObj;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (lambda.label != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            PostEditorToaster toaster = (PostEditorToaster) capturedAfterResult(result, lambda);
            lambda.label = 1;
            if (toaster.hideToast(lambda) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Id 55 runs two snaps in order: entry progress to empty with label 1, then exit progress to
     * full with label 2. A resume with label 1 means the first snap is done and continues with the
     * second. Label 2 means both are done, and the body returns Unit after rethrowing any failure.
     * ReactionCycleState is re-read from L$0 before the second snap because the first run's locals
     * do not survive a suspension.
     */
    public static Object resetCycle(Object lambdaObj, Object result) {
        ComposerEffectContinuation lambda = (ComposerEffectContinuation) lambdaObj;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = lambda.label;
        if (state != 0) {
            if (state != 1) {
                ResultKt.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            ResultKt.throwOnFailure(result);
        } else {
            Animatable3 entry = ((ReactionCycleState) capturedAfterResult(result, lambda)).entryProgress;
            Float emptyTarget = BoxedValues.emptyValue();
            lambda.label = 1;
            if (entry.snapTo(emptyTarget, lambda) == suspended) {
                return suspended;
            }
        }
        Animatable3 exit = ((ReactionCycleState) lambda.L$0).exitProgress;
        Float fullTarget = BoxedValues.fullValue();
        lambda.label = 2;
        if (exit.snapTo(fullTarget, lambda) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * Ids 42 and 43 both call showToast on the captured toaster.
     */
    @NeverInline
    public static Object showToast(Object lambdaObj, Object result) {
        ComposerEffectContinuation lambda = (ComposerEffectContinuation) lambdaObj;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (lambda.label != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            PostEditorToaster toaster = (PostEditorToaster) capturedAfterResult(result, lambda);
            lambda.label = 1;
            if (toaster.showToast(lambda) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Id 56 hands the reaction cycle to ReactionCycleState.runCycle and completes when that call
     * does.
     */
    @NeverInline
    public static Object runReactionCycle(Object lambdaObj, Object result) {
        ComposerEffectContinuation lambda = (ComposerEffectContinuation) lambdaObj;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (lambda.label != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            ReactionCycleState cycleState = (ReactionCycleState) capturedAfterResult(result, lambda);
            lambda.label = 1;
            if (ReactionCycleState.runCycle(cycleState, lambda) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Ids 61 and 62 both call advance(true) on the captured AmaPreviewPager.
     */
    @NeverInline
    public static Object advancePager(Object lambdaObj, Object result) {
        ComposerEffectContinuation lambda = (ComposerEffectContinuation) lambdaObj;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (lambda.label != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            AmaPreviewPager pager = (AmaPreviewPager) capturedAfterResult(result, lambda);
            lambda.label = 1;
            if (pager.advance(true, lambda) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Id 67 returns the request response instead of Unit, and runs the request with the
     * repository's UserSession. Query and extra parameters are copied into TreeMaps, so keys reach
     * RequestFactory in sorted order. label is set to 1 before the request is built. A resume
     * after RequestRunner suspends returns the delivered result after rethrowing a failure.
     */
    public static Object fetchTrends(Object lambdaObj, Object result) {
        ComposerEffectContinuation lambda = (ComposerEffectContinuation) lambdaObj;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (lambda.label != 0) {
            ResultKt.throwOnFailure(result);
            return result;
        }
        QueryParams params = ComposerUtils.newParamsChecked(result);
        QueryParams extraParams = SharedFactory.newParams();
        UserSession session = ((CommunityTrendsTickerRepository) lambda.L$0).userSession;
        lambda.label = 1;
        RequestType requestType = SharedFactory.newRequestType();
        TreeMap sortedParams = ComposerUtils.toSortedMap(params);
        TreeMap sortedExtraParams = ComposerUtils.toSortedMap(extraParams);
        ResponseMode mode = ResponseMode.DEFAULT;
        ArrayList list = ComposerUtils.newArrayList();
        Object response = RequestRunner.execute(RequestFactory.create(requestType, StringTable.get(573), StringTable.get(1047), list, sortedParams, sortedExtraParams, mode), session, lambda);
        if (response == suspended) {
            return suspended;
        }
        return response;
    }

    /**
     * Id 49 tweens the captured Animatable3 to 0.35 with ComposerFlags.tween(350). Id 53 uses the
     * same tween but targets BoxedValues.fullValue.
     */
    public static Object tweenToPartial(Object lambdaObj, Object result) {
        ComposerEffectContinuation lambda = (ComposerEffectContinuation) lambdaObj;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (lambda.label != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            Animatable3 animatable = (Animatable3) capturedAfterResult(result, lambda);
            Float target = Boxing.box(0.35F);
            TimedMotion motion = ComposerFlags.tween(350);
            lambda.label = 1;
            if (Animatable3.animateTo(animatable, motion, target, lambda) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Id 53: the same tween as id 49, targeting the full value.
     */
    public static Object tweenToFull(Object lambdaObj, Object result) {
        ComposerEffectContinuation lambda = (ComposerEffectContinuation) lambdaObj;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (lambda.label != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            Animatable3 animatable = (Animatable3) capturedAfterResult(result, lambda);
            Float target = BoxedValues.fullValue();
            TimedMotion motion = ComposerFlags.tween(350);
            lambda.label = 1;
            if (Animatable3.animateTo(animatable, motion, target, lambda) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Id 66 turns a SourceCallback bound to the captured owner into a callback flow. It awaits a
     * value through DeferredAwaiter.awaitWithCallback with FirstMatch variant 18 and returns that
     * value rather than Unit.
     */
    public static Object awaitFirstValue(Object lambdaObj, Object result) {
        ComposerEffectContinuation lambda = (ComposerEffectContinuation) lambdaObj;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (lambda.label != 0) {
            ResultKt.throwOnFailure(result);
            return result;
        }
        Object owner = capturedAfterResult(result, lambda);
        CallbackFlow flow = FlowFactory.from(new SourceCallback(owner, 310));
        FirstMatch match = FirstMatch.create(null, 18);
        lambda.label = 1;
        Object value = DeferredAwaiter.awaitWithCallback(lambda, match, flow);
        if (value == suspended) {
            return suspended;
        }
        return value;
    }

    /**
     * Id 47 springs the captured Animatable3 to BoxedValues.fullValue with SpringFactory.of(0.15F,
     * 400).
     */
    public static Object softSpringToFull(Object lambdaObj, Object result) {
        ComposerEffectContinuation lambda = (ComposerEffectContinuation) lambdaObj;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (lambda.label != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            Animatable3 animatable = (Animatable3) capturedAfterResult(result, lambda);
            Float target = BoxedValues.fullValue();
            SpringMotion spring = SpringFactory.of(0.15F, 400);
            lambda.label = 1;
            if (Animatable3.animateTo(animatable, spring, target, lambda) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Id 48 springs the captured Animatable3 to BoxedValues.emptyValue with SpringFactory.of(0.3F,
     * 500).
     */
    public static Object springToEmpty(Object lambdaObj, Object result) {
        ComposerEffectContinuation lambda = (ComposerEffectContinuation) lambdaObj;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (lambda.label != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            Animatable3 animatable = (Animatable3) capturedAfterResult(result, lambda);
            Float target = BoxedValues.emptyValue();
            SpringMotion spring = SpringFactory.of(0.3F, 500);
            lambda.label = 1;
            if (Animatable3.animateTo(animatable, spring, target, lambda) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Id 51 springs to BoxedValues.emptyValue with SpringFactory.of(0.12F, 550), differing from id
     * 48 only in the spring arguments.
     */
    public static Object gentleSpringToEmpty(Object lambdaObj, Object result) {
        ComposerEffectContinuation lambda = (ComposerEffectContinuation) lambdaObj;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (lambda.label != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            Animatable3 animatable = (Animatable3) capturedAfterResult(result, lambda);
            Float target = BoxedValues.emptyValue();
            SpringMotion spring = SpringFactory.of(0.12F, 550);
            lambda.label = 1;
            if (Animatable3.animateTo(animatable, spring, target, lambda) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Opening step shared by most bodies: a failed Result is rethrown before the captured object
     * is read, so a body never casts L$0 after a failed start.
     */
    public static Object capturedAfterResult(Object result, ComposerEffectContinuation lambda) {
        ResultKt.throwOnFailure(result);
        return lambda.L$0;
    }

    /**
     * Builds an instance for the given id around target with no completion, then passes it with
     * the context and scope to CoroutineRunner.launch.
     */
    public static void launch(Object target, LaunchContext context, CoroutineScope scope, int classId) {
        CoroutineRunner.launch(context, new ComposerEffectContinuation(target, null, classId), scope);
    }

    /**
     * Copies this lambda for a new run. For most ids the copy keeps the same id and the L$0
     * captured here. Id 34 goes through its own constructor so the requested size in label carries
     * over, and ids missing from the switch become 70. Every copy except id 34 starts with label
     * 0.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int classId;
        // Ids 0, 17, 22 and 68 capture the call argument; the others reuse L$0.
        capturesArgument: {
            Object captured;
            int targetId;
            switch (this.$r8$classId) {
                case 0:
                    classId = 0;
                    break capturesArgument;
                case 1:
                    captured = this.L$0;
                    targetId = 1;
                    break;
                case 2:
                    captured = this.L$0;
                    targetId = 2;
                    break;
                case 3:
                    captured = this.L$0;
                    targetId = 3;
                    break;
                case 4:
                    captured = this.L$0;
                    targetId = 4;
                    break;
                case 5:
                    captured = this.L$0;
                    targetId = 5;
                    break;
                case 6:
                    captured = this.L$0;
                    targetId = 6;
                    break;
                case 7:
                    captured = this.L$0;
                    targetId = 7;
                    break;
                case 8:
                    captured = this.L$0;
                    targetId = 8;
                    break;
                case 9:
                    captured = this.L$0;
                    targetId = 9;
                    break;
                case 10:
                    captured = this.L$0;
                    targetId = 10;
                    break;
                case 11:
                    captured = this.L$0;
                    targetId = 11;
                    break;
                case 12:
                    captured = this.L$0;
                    targetId = 12;
                    break;
                case 13:
                    captured = this.L$0;
                    targetId = 13;
                    break;
                case 14:
                    captured = this.L$0;
                    targetId = 14;
                    break;
                case 15:
                    captured = this.L$0;
                    targetId = 15;
                    break;
                case 16:
                    captured = this.L$0;
                    targetId = 16;
                    break;
                case 17:
                    classId = 17;
                    break capturesArgument;
                case 18:
                    captured = this.L$0;
                    targetId = 18;
                    break;
                case 19:
                    captured = this.L$0;
                    targetId = 19;
                    break;
                case 20:
                    captured = this.L$0;
                    targetId = 20;
                    break;
                case 21:
                    captured = this.L$0;
                    targetId = 21;
                    break;
                case 22:
                    classId = 22;
                    break capturesArgument;
                case 23:
                    captured = this.L$0;
                    targetId = 23;
                    break;
                case 24:
                    captured = this.L$0;
                    targetId = 24;
                    break;
                case 25:
                    captured = this.L$0;
                    targetId = 25;
                    break;
                case 26:
                    captured = this.L$0;
                    targetId = 26;
                    break;
                case 27:
                    captured = this.L$0;
                    targetId = 27;
                    break;
                case 28:
                    captured = this.L$0;
                    targetId = 28;
                    break;
                case 29:
                    captured = this.L$0;
                    targetId = 29;
                    break;
                case 30:
                    captured = this.L$0;
                    targetId = 30;
                    break;
                case 31:
                    captured = this.L$0;
                    targetId = 31;
                    break;
                case 32:
                    captured = this.L$0;
                    targetId = 32;
                    break;
                case 33:
                    captured = this.L$0;
                    targetId = 33;
                    break;
                // Id 34 avoids the general constructor, which would leave label at 0 and make
                // decodeStarFrames use a size of 0.
                case 34:
                    {
                        Resources resources = (Resources) this.L$0;
                        int size = this.label;
                        return new ComposerEffectContinuation(resources, continuation, size);
                    }
                case 35:
                    captured = this.L$0;
                    targetId = 35;
                    break;
                case 36:
                    captured = this.L$0;
                    targetId = 36;
                    break;
                case 37:
                    captured = this.L$0;
                    targetId = 37;
                    break;
                case 38:
                    captured = this.L$0;
                    targetId = 38;
                    break;
                case 39:
                    captured = this.L$0;
                    targetId = 39;
                    break;
                case 40:
                    captured = this.L$0;
                    targetId = 40;
                    break;
                case 41:
                    captured = this.L$0;
                    targetId = 41;
                    break;
                case 42:
                    captured = this.L$0;
                    targetId = 42;
                    break;
                case 43:
                    captured = this.L$0;
                    targetId = 43;
                    break;
                case 44:
                    captured = this.L$0;
                    targetId = 44;
                    break;
                case 45:
                    captured = this.L$0;
                    targetId = 45;
                    break;
                case 46:
                    captured = this.L$0;
                    targetId = 46;
                    break;
                case 47:
                    captured = this.L$0;
                    targetId = 47;
                    break;
                case 48:
                    captured = this.L$0;
                    targetId = 48;
                    break;
                case 49:
                    captured = this.L$0;
                    targetId = 49;
                    break;
                case 50:
                    captured = this.L$0;
                    targetId = 50;
                    break;
                case 51:
                    captured = this.L$0;
                    targetId = 51;
                    break;
                case 52:
                    captured = this.L$0;
                    targetId = 52;
                    break;
                case 53:
                    captured = this.L$0;
                    targetId = 53;
                    break;
                case 54:
                    captured = this.L$0;
                    targetId = 54;
                    break;
                case 55:
                    captured = this.L$0;
                    targetId = 55;
                    break;
                case 56:
                    captured = this.L$0;
                    targetId = 56;
                    break;
                case 57:
                    captured = this.L$0;
                    targetId = 57;
                    break;
                case 58:
                    captured = this.L$0;
                    targetId = 58;
                    break;
                case 59:
                    captured = this.L$0;
                    targetId = 59;
                    break;
                case 60:
                    captured = this.L$0;
                    targetId = 60;
                    break;
                case 61:
                    captured = this.L$0;
                    targetId = 61;
                    break;
                case 62:
                    captured = this.L$0;
                    targetId = 62;
                    break;
                case 63:
                    captured = this.L$0;
                    targetId = 63;
                    break;
                case 64:
                    captured = this.L$0;
                    targetId = 64;
                    break;
                case 65:
                    captured = this.L$0;
                    targetId = 65;
                    break;
                case 66:
                    captured = this.L$0;
                    targetId = 66;
                    break;
                case 67:
                    captured = this.L$0;
                    targetId = 67;
                    break;
                case 68:
                    classId = 68;
                    break capturesArgument;
                case 69:
                    captured = this.L$0;
                    targetId = 69;
                    break;
                // Id 70 and any id not listed map to 70, which invokeShared treats as a sheet-show
                // body.
                default:
                    captured = this.L$0;
                    targetId = 70;
                    break;
            }
            return new ComposerEffectContinuation(captured, continuation, targetId);
        }
        // The constructor used here takes no captured object, so the argument is placed in L$0
        // right after construction.
        ComposerEffectContinuation created = new ComposerEffectContinuation(classId, continuation);
        created.L$0 = obj;
        return created;
    }

    /**
     * Builds the same copy as create, with obj2 as the completion continuation, and starts it at
     * once by calling invokeSuspend with Unit. Unit passes the throwOnFailure checks of every
     * first step. The return value is whatever that first step yields, COROUTINE_SUSPENDED
     * included.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerEffectContinuation created;
        Continuation continuation;
        int classId;
        capturesArgument: {
            Continuation completion;
            Object captured;
            int targetId;
            switch (this.$r8$classId) {
                case 0:
                    continuation = (Continuation) obj2;
                    classId = 0;
                    break capturesArgument;
                case 1:
                    completion = (Continuation) obj2;
                    captured = this.L$0;
                    targetId = 1;
                    break;
                case 2:
                    completion = (Continuation) obj2;
                    captured = this.L$0;
                    targetId = 2;
                    break;
                case 3:
                    completion = (Continuation) obj2;
                    captured = this.L$0;
                    targetId = 3;
                    break;
                case 4:
                    completion = (Continuation) obj2;
                    captured = this.L$0;
                    targetId = 4;
                    break;
                case 5:
                    completion = (Continuation) obj2;
                    captured = this.L$0;
                    targetId = 5;
                    break;
                case 6:
                    completion = (Continuation) obj2;
                    captured = this.L$0;
                    targetId = 6;
                    break;
                case 7:
                    completion = (Continuation) obj2;
                    captured = this.L$0;
                    targetId = 7;
                    break;
                case 8:
                    completion = (Continuation) obj2;
                    captured = this.L$0;
                    targetId = 8;
                    break;
                case 9:
                    completion = (Continuation) obj2;
                    captured = this.L$0;
                    targetId = 9;
                    break;
                case 10:
                    completion = (Continuation) obj2;
                    captured = this.L$0;
                    targetId = 10;
                    break;
                case 11:
                    completion = (Continuation) obj2;
                    captured = this.L$0;
                    targetId = 11;
                    break;
                case 12:
                    completion = (Continuation) obj2;
                    captured = this.L$0;
                    targetId = 12;
                    break;
                case 13:
                    completion = (Continuation) obj2;
                    captured = this.L$0;
                    targetId = 13;
                    break;
                case 14:
                    completion = (Continuation) obj2;
                    captured = this.L$0;
                    targetId = 14;
                    break;
                case 15:
                    completion = (Continuation) obj2;
                    captured = this.L$0;
                    targetId = 15;
                    break;
                case 16:
                    completion = (Continuation) obj2;
                    captured = this.L$0;
                    targetId = 16;
                    break;
                case 17:
                    continuation = (Continuation) obj2;
                    classId = 17;
                    break capturesArgument;
                case 18:
                    completion = (Continuation) obj2;
                    captured = this.L$0;
                    targetId = 18;
                    break;
                case 19:
                    completion = (Continuation) obj2;
                    captured = this.L$0;
                    targetId = 19;
                    break;
                case 20:
                    completion = (Continuation) obj2;
                    captured = this.L$0;
                    targetId = 20;
                    break;
                case 21:
                    completion = (Continuation) obj2;
                    captured = this.L$0;
                    targetId = 21;
                    break;
                case 22:
                    continuation = (Continuation) obj2;
                    classId = 22;
                    break capturesArgument;
                case 23:
                    completion = (Continuation) obj2;
                    captured = this.L$0;
                    targetId = 23;
                    break;
                case 24:
                    completion = (Continuation) obj2;
                    captured = this.L$0;
                    targetId = 24;
                    break;
                case 25:
                    completion = (Continuation) obj2;
                    captured = this.L$0;
                    targetId = 25;
                    break;
                case 26:
                    completion = (Continuation) obj2;
                    captured = this.L$0;
                    targetId = 26;
                    break;
                case 27:
                    completion = (Continuation) obj2;
                    captured = this.L$0;
                    targetId = 27;
                    break;
                case 28:
                    completion = (Continuation) obj2;
                    captured = this.L$0;
                    targetId = 28;
                    break;
                case 29:
                    completion = (Continuation) obj2;
                    captured = this.L$0;
                    targetId = 29;
                    break;
                case 30:
                    completion = (Continuation) obj2;
                    captured = this.L$0;
                    targetId = 30;
                    break;
                case 31:
                    completion = (Continuation) obj2;
                    captured = this.L$0;
                    targetId = 31;
                    break;
                case 32:
                    completion = (Continuation) obj2;
                    captured = this.L$0;
                    targetId = 32;
                    break;
                case 33:
                    completion = (Continuation) obj2;
                    captured = this.L$0;
                    targetId = 33;
                    break;
                // Id 34 gets its copy from ComposerUtils.createCoroutine with this lambda and is
                // then started the same way as the other copies.
                case 34:
                    created = (ComposerEffectContinuation) ComposerUtils.createCoroutine(obj2, obj, this);
                    return created.invokeSuspend(Unit.INSTANCE);
                case 35:
                    completion = (Continuation) obj2;
                    captured = this.L$0;
                    targetId = 35;
                    break;
                case 36:
                    completion = (Continuation) obj2;
                    captured = this.L$0;
                    targetId = 36;
                    break;
                case 37:
                    completion = (Continuation) obj2;
                    captured = this.L$0;
                    targetId = 37;
                    break;
                case 38:
                    completion = (Continuation) obj2;
                    captured = this.L$0;
                    targetId = 38;
                    break;
                case 39:
                    completion = (Continuation) obj2;
                    captured = this.L$0;
                    targetId = 39;
                    break;
                case 40:
                    completion = (Continuation) obj2;
                    captured = this.L$0;
                    targetId = 40;
                    break;
                case 41:
                    completion = (Continuation) obj2;
                    captured = this.L$0;
                    targetId = 41;
                    break;
                case 42:
                    completion = (Continuation) obj2;
                    captured = this.L$0;
                    targetId = 42;
                    break;
                case 43:
                    completion = (Continuation) obj2;
                    captured = this.L$0;
                    targetId = 43;
                    break;
                case 44:
                    completion = (Continuation) obj2;
                    captured = this.L$0;
                    targetId = 44;
                    break;
                case 45:
                    completion = (Continuation) obj2;
                    captured = this.L$0;
                    targetId = 45;
                    break;
                case 46:
                    completion = (Continuation) obj2;
                    captured = this.L$0;
                    targetId = 46;
                    break;
                case 47:
                    completion = (Continuation) obj2;
                    captured = this.L$0;
                    targetId = 47;
                    break;
                case 48:
                    completion = (Continuation) obj2;
                    captured = this.L$0;
                    targetId = 48;
                    break;
                case 49:
                    completion = (Continuation) obj2;
                    captured = this.L$0;
                    targetId = 49;
                    break;
                case 50:
                    completion = (Continuation) obj2;
                    captured = this.L$0;
                    targetId = 50;
                    break;
                case 51:
                    completion = (Continuation) obj2;
                    captured = this.L$0;
                    targetId = 51;
                    break;
                case 52:
                    completion = (Continuation) obj2;
                    captured = this.L$0;
                    targetId = 52;
                    break;
                case 53:
                    completion = (Continuation) obj2;
                    captured = this.L$0;
                    targetId = 53;
                    break;
                case 54:
                    completion = (Continuation) obj2;
                    captured = this.L$0;
                    targetId = 54;
                    break;
                case 55:
                    completion = (Continuation) obj2;
                    captured = this.L$0;
                    targetId = 55;
                    break;
                case 56:
                    completion = (Continuation) obj2;
                    captured = this.L$0;
                    targetId = 56;
                    break;
                case 57:
                    completion = (Continuation) obj2;
                    captured = this.L$0;
                    targetId = 57;
                    break;
                case 58:
                    completion = (Continuation) obj2;
                    captured = this.L$0;
                    targetId = 58;
                    break;
                case 59:
                    completion = (Continuation) obj2;
                    captured = this.L$0;
                    targetId = 59;
                    break;
                case 60:
                    completion = (Continuation) obj2;
                    captured = this.L$0;
                    targetId = 60;
                    break;
                case 61:
                    completion = (Continuation) obj2;
                    captured = this.L$0;
                    targetId = 61;
                    break;
                case 62:
                    completion = (Continuation) obj2;
                    captured = this.L$0;
                    targetId = 62;
                    break;
                case 63:
                    completion = (Continuation) obj2;
                    captured = this.L$0;
                    targetId = 63;
                    break;
                case 64:
                    completion = (Continuation) obj2;
                    captured = this.L$0;
                    targetId = 64;
                    break;
                case 65:
                    completion = (Continuation) obj2;
                    captured = this.L$0;
                    targetId = 65;
                    break;
                case 66:
                    completion = (Continuation) obj2;
                    captured = this.L$0;
                    targetId = 66;
                    break;
                case 67:
                    completion = (Continuation) obj2;
                    captured = this.L$0;
                    targetId = 67;
                    break;
                case 68:
                    continuation = (Continuation) obj2;
                    classId = 68;
                    break capturesArgument;
                case 69:
                    completion = (Continuation) obj2;
                    captured = this.L$0;
                    targetId = 69;
                    break;
                default:
                    completion = (Continuation) obj2;
                    captured = this.L$0;
                    targetId = 70;
                    break;
            }
            // Same mapping as in create, but the fresh instance runs its first step immediately
            // instead of being returned unstarted.
            created = new ComposerEffectContinuation(captured, completion, targetId);
            return created.invokeSuspend(Unit.INSTANCE);
        }
        created = new ComposerEffectContinuation(classId, continuation);
        created.L$0 = obj;
        return created.invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Handles most ids from 27 to 68 here. Everything else, including 30, 31, 36 and 65 and every
     * id below 27, goes to invokeShared.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        int classId = this.$r8$classId;
        switch (classId) {
            case 27:
                return invokeCallbackWithTrue(this, obj);
            case 28:
            case 29:
            case 32:
            case 35:
            case 37:
            case 38:
            case 39:
            case 46:
            case 63:
            case 64:
                return hideSheet(this, obj);
            case 33:
                return rescrollCurrentPage(this, obj);
            case 34:
                return decodeStarFrames(this, obj);
            case 40:
                return awaitToast(this, obj);
            case 41:
                return hideToast(this, obj);
            case 42:
            case 43:
                return showToast(this, obj);
            // Id 44 observes the "music_picker_result" key of the view model's saved state and
            // collects it with ViewModelCollector code 32. If that collection ever ends, on the
            // first run or after a resume, FlowEndedError is thrown, so this body does not return
            // normally.
            case 44:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        ResultKt.throwOnFailure(obj);
                    } else {
                        if (obj instanceof Result.Failure) {
                            ResultKt.throwOnFailure(obj);
                        }
                        NewThreadViewModel model = (NewThreadViewModel) this.L$0;
                        KeyedStateFlow flow = model.savedState.observe(null, "music_picker_result");
                        ViewModelCollector collector = new ViewModelCollector(model, 32);
                        this.label = 1;
                        if (flow.collect(collector, this) == suspended) {
                            return suspended;
                        }
                    }
                    throw new FlowEndedError(0);
                }
            // Id 45 has the same shape as id 44 for the "music_clip_selector_start_time" key, with
            // ViewModelCollector code 33.
            case 45:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        ResultKt.throwOnFailure(obj);
                    } else {
                        if (obj instanceof Result.Failure) {
                            ResultKt.throwOnFailure(obj);
                        }
                        NewThreadViewModel model = (NewThreadViewModel) this.L$0;
                        KeyedStateFlow flow = model.savedState.observe(null, "music_clip_selector_start_time");
                        ViewModelCollector collector = new ViewModelCollector(model, 33);
                        this.label = 1;
                        if (flow.collect(collector, this) == suspended) {
                            return suspended;
                        }
                    }
                    throw new FlowEndedError(0);
                }
            case 47:
                return softSpringToFull(this, obj);
            case 48:
                return springToEmpty(this, obj);
            case 49:
                return tweenToPartial(this, obj);
            case 50:
            case 59:
                return snapToFull(this, obj);
            case 51:
                return gentleSpringToEmpty(this, obj);
            case 52:
                return springToFull(this, obj);
            case 53:
                return tweenToFull(this, obj);
            case 54:
                return animateEntryToEmpty(this, obj);
            case 55:
                return resetCycle(this, obj);
            case 56:
                return runReactionCycle(this, obj);
            case 57:
                return resetBurst(this, obj);
            case 58:
                {
                    // Pulses the scale between 1.1 and 1.0 until cancelled.
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // label 1 means the body was suspended in the grow step and label 2 in the
                    // shrink step. A resume with label 1 first animates back to 1.0 with the 775
                    // timed motion, then enters the loop. Labels 0 and 2 go straight to the loop,
                    // which restarts at the grow step.
                    int state = this.label;
                    boolean failed = obj instanceof Result.Failure;
                    if (state != 1) {
                        if (failed) {
                            ResultKt.throwOnFailure(obj);
                        }
                    } else {
                        if (failed) {
                            ResultKt.throwOnFailure(obj);
                        }
                        Animatable3 scale = ((PulseState) this.L$0).scale;
                        Float target = new Float(1.0F);
                        EasingCurve easing = EasingCurves.standard;
                        TimedMotion motion = new TimedMotion(easing, 775, 0);
                        this.label = 2;
                        if (scale.animate(motion, target, scale.getVelocity(), this, null) == suspended) {
                            return suspended;
                        }
                    }
                    Animatable3 shrink;
                    Float restTarget;
                    TimedMotion restMotion;
                    // Each pass grows to 1.1 with TimedMotion 625, then shrinks to 1.0 with
                    // TimedMotion 775, both on EasingCurves.standard and starting from the current
                    // velocity. label is raised before each call so a resume knows which step was
                    // in flight. The loop is left only by returning COROUTINE_SUSPENDED, so the
                    // body never returns Unit.
                    do {
                        Animatable3 grow = ((PulseState) this.L$0).scale;
                        Float growTarget = new Float(1.1F);
                        EasingCurve growEasing = EasingCurves.standard;
                        TimedMotion growMotion = new TimedMotion(growEasing, 625, 0);
                        this.label = 1;
                        if (grow.animate(growMotion, growTarget, grow.getVelocity(), this, null) == suspended) {
                            return suspended;
                        }
                        shrink = ((PulseState) this.L$0).scale;
                        restTarget = new Float(1.0F);
                        EasingCurve restEasing = EasingCurves.standard;
                        restMotion = new TimedMotion(restEasing, 775, 0);
                        this.label = 2;
                    } while (shrink.animate(restMotion, restTarget, shrink.getVelocity(), this, null) != suspended);
                    return suspended;
                }
            // Id 60 snaps the pulse scale to 1.0, the rest value that the pulse body returns to.
            case 60:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        ResultKt.throwOnFailure(obj);
                    } else {
                        ResultKt.throwOnFailure(obj);
                        Animatable3 scale = ((PulseState) this.L$0).scale;
                        Float target = new Float(1.0F);
                        this.label = 1;
                        if (scale.snapTo(target, this) == suspended) {
                            return suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
            case 61:
            case 62:
                return advancePager(this, obj);
            case 66:
                return awaitFirstValue(this, obj);
            case 67:
                return fetchTrends(this, obj);
            case 68:
                return emitFlag(this, obj);
            // Every id not listed above, including all ids below 27, is handled by invokeShared.
            default:
                return invokeShared(classId, this, obj);
        }
    }
}

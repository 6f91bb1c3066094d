/*
 * Runs many small coroutine bodies through one suspend-lambda class, with the `tag` field choosing
 * which body runs. `create` copies the captured `firstArg`, `secondArg` and, for one tag,
 * `resumeLabel` into a fresh instance for each call. `invoke` builds that instance and starts it
 * with `invokeSuspend`, which handles tags 0 to 29 itself and passes every other tag to
 * `invokeSuspendRest`. Each body follows the same state-machine shape. `resumeLabel` 0 means a
 * fresh start and a non-zero value means the body is resuming after a suspension. A call that
 * suspends returns `COROUTINE_SUSPENDED`, and the resumed call rethrows any failure before
 * finishing the remaining steps.
 */
package app.ui;

import android.content.Context;

import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.feedmenu.data.OtherFeedsRepository;
import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel;
import com.dalnera.barcelona.search.serp.data.SerpTrendLiveChatRepository;
import com.dalnera.barcelona.stitched.data.attachment.StitchedProfileCardHydratorKt;
import com.dalnera.barcelona.stitched.model.StitchedModeLabels;
import com.dalnera.barcelona.stitched.model.StitchedPeakHour;
import com.dalnera.barcelona.stitched.model.StitchedResult;
import com.dalnera.barcelona.stitched.model.StitchedShareData;
import com.dalnera.barcelona.suggestedusers.data.SuggestedUsersRepository;
import com.dalnera.basel.common.ui.snackbar.BaselRetryableSnackbarHelperKt;
import com.dalnera.common.session.UserSession;
import com.dalnera.compose.ui.snackbar.SnackbarHostState;
import com.meta.casper.Casper;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

import redex.$StoreFenceHelper;

// Suspend lambda shared by many call sites; tag selects the body that runs.
public final class BoolJob extends SuspendLambda implements Function2 {
    /**
     * Selects the body to run. It is fixed at construction, and `create` passes it on unchanged,
     * except that tags not handled by any named case become 59.
     */
    public final int tag;
    /**
     * First captured value. Bodies cast it to their own type. Some bodies set it to null before
     * suspending, so that from then on only a local or a collector holds the value.
     */
    public Object firstArg;
    /**
     * State-machine label. It is 0 before the first suspension and 1 or 2 after one. For tag 18 it
     * holds the tab index instead, because that body never suspends.
     */
    public int resumeLabel;
    /**
     * Second captured value. For tags 5, 16, 20, 26, 27, 51, 52 and 59, `create` fills one of the
     * two argument slots with the lambda's invocation value rather than a copied capture.
     */
    public Object secondArg;

    /**
     * The two values are stored in opposite slots depending on the tag. Tag 0 keeps the list state
     * in `secondArg`. Tags 15 and 49 keep it in `firstArg`. `create` and the tag bodies read the
     * slots in the matching order, so changing one side alone would break the casts.
     */
    @NeverInline
    public BoolJob(LazyListState state, ValueState valueState, Continuation continuation, int tag) {
        super(2, continuation);
        this.tag = tag;
        if (tag != 0) {
            secondArg = valueState;
            firstArg = state;
        } else {
            secondArg = state;
            firstArg = valueState;
        }
    }

    /**
     * Sets only `tag` and `firstArg`. The trailing int makes this signature distinct from the
     * three-argument constructor, which fills `secondArg` instead. Tags 25, 28 and 33 rely on this
     * form, because their bodies fill `secondArg` themselves.
     */
    @NeverInline
    public BoolJob(Object first, Continuation continuation, int tag, int overloadMarker) {
        super(2, continuation);
        this.tag = tag;
        firstArg = first;
    }

    /**
     * Used only for tag 18. The tab index is parked in `resumeLabel`, because the tag 18 body
     * reads it back from there as the index and never suspends.
     */
    @NeverInline
    public BoolJob(TabItem2 item, Continuation continuation, Function3 action, int index) {
        super(2, continuation);
        this.tag = 18;
        firstArg = action;
        resumeLabel = index;
        secondArg = item;
    }

    /**
     * General form used by most tags. It copies both captured values into the slots of the same
     * name.
     */
    @NeverInline
    public BoolJob(Object first, Object second, Continuation continuation, int tag) {
        super(2, continuation);
        this.tag = tag;
        secondArg = second;
        firstArg = first;
    }

    /**
     * Leaves `firstArg` empty. `create` uses this form for tags 5 and 20 and then stores the
     * invocation value in `firstArg`.
     */
    @NeverInline
    public BoolJob(Object second, Continuation continuation, int tag) {
        super(2, continuation);
        this.tag = tag;
        secondArg = second;
    }

    /**
     * Second half of the dispatcher for tags 30 to 59, with `self` being the `BoolJob` to run.
     * Tags 40 and 41, and tags 51 and 52, share a body. Any tag outside 30 to 59 returns null
     * instead of a result.
     */
    public static Object invokeSuspendRest(int tag, Object self, Object result) {
        switch (tag) {
            case 30:
                {
                    BoolJob job = (BoolJob) self;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // Tag 30 body. It clears the `MutableState` flag, picks the first visible list
                    // item whose offset is zero or more, and calls `A04` with that item's index
                    // plus one. Example: visible items at index 4 with offset -30 and index 5 with
                    // offset 0 give index 6. If the visible list is empty, or every offset is
                    // negative, nothing is called.
                    if (job.resumeLabel == 0) {
                        ResultKt.throwOnFailure(result);
                        ((MutableState) job.firstArg).setValue(false);
                        LazyListState state = (LazyListState) job.secondArg;
                        Iterator iterator = ((ListLayoutInfo) state.A03()).visibleItems.iterator();
                        Object found;
                        // first item whose offset is not negative
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                        } while (((MeasuredListItem) (ListItemInfo) found).offset < 0);
                        ListItemInfo item = (ListItemInfo) found;
                        if (item != null) {
                            int nextIndex = ((MeasuredListItem) item).index + 1;
                            job.resumeLabel = 1;
                            // The label is set to 1 before the call, so that a resumed run takes
                            // the else branch and only checks for failure.
                            if (state.A04(job, nextIndex, 0) == suspended) {
                                return suspended;
                            }
                        }
                    } else {
                        ResultKt.throwOnFailure(result);
                    }
                    return Unit.INSTANCE;
                }
            case 31:
                return collectSourceChanges(result, self);
            case 32:
                return markFlairNuxSeen(result, self);
            case 33:
                return awaitClientCallback(result, self);
            case 34:
                return collectOtherFeeds(result, self);
            case 35:
                return bindListState(result, self);
            case 36:
                return bindValueState(result, self);
            case 37:
                return emitScreenEvent(result, self);
            case 38:
                return emitWrappedEvent(result, self);
            case 39:
                return focusAfterFrame(result, self);
            case 40:
            case 41:
                return showRetrySnackbar(result, self);
            case 42:
                return collectSourceUpdates(result, self);
            case 43:
                return hideSheetAndKeyboard(result, self);
            case 44:
                return collectSourceEvents(result, self);
            case 45:
                return emitNavigationEvent(result, self);
            case 46:
                return cycleIndexSlowly(result, self);
            case 47:
                return collectStateFlow(result, self);
            case 48:
                return collectMappedFlow(result, self);
            case 49:
                return scrollToTarget(result, self);
            case 50:
                return collectReadFlow(result, self);
            case 51:
            case 52:
                return invokeAfterDebounce(result, self);
            case 53:
                return cycleIndexWhileActive(result, self);
            case 54:
                return runCasperTrigger(result, self);
            case 55:
                return focusAfterSpecDelay(result, self);
            case 56:
                return collectHostEvents(result, self);
            case 57:
                return focusAfterShortDelay(result, self);
            case 58:
                return focusAfterDelay(result, self);
            case 59:
                return repeatWhileStarted(result, self);
            default:
                return null;
        }
    }

    /**
     * Runs only when the `MutableState` in `secondArg` reads true. It waits for the delay spec
     * built from 393, then requests focus on `firstArg` and resets `secondArg`. The resumed branch
     * repeats the focus and reset steps without re-reading the flag, because the check already
     * passed before the suspension.
     */
    public static Object focusAfterDelay(Object result, Object self) {
        BoolJob job = (BoolJob) self;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (job.resumeLabel != 0) {
            ResultKt.throwOnFailure(result);
            ((FocusTarget) job.firstArg).requestFocus();
            StateHelpers.reset(job.secondArg);
        } else {
            ResultKt.throwOnFailure(result);
            if (StateReads.isTrue((MutableState) job.secondArg)) {
                DelaySpec spec = ScrollHelpers.delaySpec(393);
                job.resumeLabel = 1;
                if (DelayAwaiter.await(spec, job) == suspended) {
                    return suspended;
                }
                ((FocusTarget) job.firstArg).requestFocus();
                StateHelpers.reset(job.secondArg);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Waits one frame before acting. Whether the frame wait suspends or not, it then sets the
     * `MutableState` flag to true and stores `has_seen_community_set_flair_nux` as true in the
     * session's preferences. The write is therefore done at most once per run.
     */
    public static Object markFlairNuxSeen(Object result, Object self) {
        BoolJob job = (BoolJob) self;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (job.resumeLabel != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            job.resumeLabel = 1;
            if (MiscHelpers.awaitNextFrame(job) == suspended) {
                return suspended;
            }
        }
        CoroutineHelpers.setFlag((MutableState) job.secondArg, true);
        PrefsEditor editor = PrefsProvider.forSession(((NuxHost) job.firstArg).session).preferences.edit();
        editor.putBoolean("has_seen_community_set_flair_nux", true);
        editor.apply();
        return Unit.INSTANCE;
    }

    /**
     * Tag 46. It advances the `IntHolder` index every 2500 ms and never ends on its own. Each pass
     * computes `(index + 1) % size`, so a list of size 3 goes 0, 1, 2, 0. The list in `secondArg`
     * must not be empty, since a size of 0 makes the remainder throw `ArithmeticException`.
     */
    public static Object cycleIndexSlowly(Object result, Object self) {
        BoolJob job = (BoolJob) self;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (job.resumeLabel != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            job.resumeLabel = 1;
            if (Delays.delay(job, 2500L) == suspended) {
                return suspended;
            }
        }
        // The loop runs only while each delay finishes without suspending. After a real suspension
        // the job resumes with label 1, skips the first wait and re-enters this loop.
        do {
            IntHolder holder = (IntHolder) job.firstArg;
            holder.setIntValue((holder.getIntValue() + 1) % ((List) job.secondArg).size());
            job.resumeLabel = 1;
        } while (Delays.delay(job, 2500L) != suspended);
        return suspended;
    }

    /**
     * Tag 49. It reads the target index from the `ValueState` and passes it to `animateScrollTo`
     * on the list state. A null value means there is no target, and the body returns at once.
     */
    public static Object scrollToTarget(Object result, Object self) {
        BoolJob job = (BoolJob) self;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (job.resumeLabel != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            ValueState valueState = (ValueState) job.secondArg;
            long packedOffset = ListDefaults.PACKED_OFFSET;
            Number value = (Number) valueState.getValue();
            if (value != null) {
                LazyListState state = (LazyListState) job.firstArg;
                int intValue = value.intValue();
                job.resumeLabel = 1;
                if (ScrollHelpers.animateScrollTo(state, job, intValue) == suspended) {
                    return suspended;
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 56. It collects the event flow of the host's source, using an `EventCollector` of kind
     * 57 that writes into `secondArg`. Unit is returned only once collection ends.
     */
    @NeverInline
    public static Object collectHostEvents(Object result, Object self) {
        BoolJob job = (BoolJob) self;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (job.resumeLabel != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            EventFlow flow = ((EventHost) job.firstArg).source.events();
            if (collectWith(job.secondArg, job, flow, 57) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 38. It reads the current `ScreenEvent` from the state and, if one is set, wraps it in a
     * `WrappedEvent` and emits it to the sink. The emit may suspend until the sink accepts it.
     */
    public static Object emitWrappedEvent(Object result, Object self) {
        BoolJob job = (BoolJob) self;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (job.resumeLabel != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            ScreenEvent value = (ScreenEvent) ((MutableState) job.secondArg).getValue();
            if (value != null) {
                EventSink sink = (EventSink) job.firstArg;
                WrappedEvent event = new WrappedEvent(value);
                job.resumeLabel = 1;
                if (sink.emit(event, job) == suspended) {
                    return suspended;
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 57. It waits 400 ms, then requests focus. It shows the keyboard only when a
     * `KeyboardController` was captured, so a null controller leaves just the focus change.
     */
    public static Object focusAfterShortDelay(Object result, Object self) {
        BoolJob job = (BoolJob) self;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (job.resumeLabel != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            job.resumeLabel = 1;
            if (Delays.delay(job, 400L) == suspended) {
                return suspended;
            }
        }
        ((FocusTarget) job.firstArg).requestFocus();
        KeyboardController keyboard = (KeyboardController) job.secondArg;
        if (keyboard != null) {
            keyboard.show();
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 34. It collects the repository's feed flow into an `EventCollector` of kind 48 that
     * targets `secondArg`. If the collection ever returns, on either the direct or the resumed
     * path, the body throws `FlowEndedException`, so it never finishes with Unit.
     */
    public static Object collectOtherFeeds(Object result, Object self) {
        BoolJob job = (BoolJob) self;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (job.resumeLabel != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            FeedFlow feeds = ((OtherFeedsRepository) job.firstArg).feeds;
            Object target = job.secondArg;
            EventCollector collector = new EventCollector(target, 48);
            job.resumeLabel = 1;
            if (feeds.collect(collector, job) == suspended) {
                return suspended;
            }
        }
        throw new FlowEndedException(0);
    }

    /**
     * Tag 44. Same shape as the other event collectors: `secondArg` supplies the flow and
     * `firstArg` is the collector target, with kind 51.
     */
    @NeverInline
    public static Object collectSourceEvents(Object result, Object self) {
        BoolJob job = (BoolJob) self;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (job.resumeLabel != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            EventFlow flow = ((EventSource) job.secondArg).events();
            if (collectWith(job.firstArg, job, flow, 51) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 42. Same shape as tag 44, but the collector uses kind 50.
     */
    @NeverInline
    public static Object collectSourceUpdates(Object result, Object self) {
        BoolJob job = (BoolJob) self;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (job.resumeLabel != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            EventFlow flow = ((EventSource) job.secondArg).events();
            if (collectWith(job.firstArg, job, flow, 50) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 36. It turns the reads done by a `ValueReader` over `secondArg` into a snapshot flow,
     * then binds that flow to the target in `firstArg` through `StateBindings.bind`.
     */
    public static Object bindValueState(Object result, Object self) {
        BoolJob job = (BoolJob) self;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (job.resumeLabel != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            Object source = job.secondArg;
            ObservedFlow flow = SnapshotFlows.snapshotFlow(new ValueReader(source, 54));
            BindingTarget target = (BindingTarget) job.firstArg;
            job.resumeLabel = 1;
            if (StateBindings.bind(target, job, flow) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 35. Same binding as tag 36, but the snapshot flow is built from a `StateReader` of kind
     * 23.
     */
    public static Object bindListState(Object result, Object self) {
        BoolJob job = (BoolJob) self;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (job.resumeLabel != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            Object source = job.secondArg;
            ObservedFlow flow = SnapshotFlows.snapshotFlow(new StateReader(source, 23));
            BindingTarget target = (BindingTarget) job.firstArg;
            job.resumeLabel = 1;
            if (StateBindings.bind(target, job, flow) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 53. It cycles the index like tag 46, but every 3000 ms, and it stops with Unit as soon
     * as the job's context is no longer active. The active check runs before the first wait and
     * after each increment. A cancelled job therefore never waits again, though one last increment
     * may still happen. The list must be non-empty for the same remainder reason as tag 46.
     */
    public static Object cycleIndexWhileActive(Object result, Object self) {
        BoolJob job = (BoolJob) self;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (job.resumeLabel != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            if (!JobState.isActive(job.getContext())) {
                return Unit.INSTANCE;
            }
            job.resumeLabel = 1;
            if (Delays.delay(job, 3000L) == suspended) {
                return suspended;
            }
        }
        do {
            IntHolder holder = (IntHolder) job.firstArg;
            ItemList empty = EmptyItems.LIST;
            holder.setIntValue((holder.getIntValue() + 1) % ((List) job.secondArg).size());
            if (!JobState.isActive(job.getContext())) {
                return Unit.INSTANCE;
            }
            job.resumeLabel = 1;
        } while (Delays.delay(job, 3000L) != suspended);
        return suspended;
    }

    /**
     * Tag 31. It collects the source's events with an `EventCollector` of kind 46 into `firstArg`.
     */
    @NeverInline
    public static Object collectSourceChanges(Object result, Object self) {
        BoolJob job = (BoolJob) self;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (job.resumeLabel != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            EventFlow flow = ((EventSource) job.secondArg).events();
            if (collectWith(job.firstArg, job, flow, 46) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 39. It waits for a frame before requesting focus, then shows the keyboard if a
     * controller was captured.
     */
    public static Object focusAfterFrame(Object result, Object self) {
        BoolJob job = (BoolJob) self;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (job.resumeLabel != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            job.resumeLabel = 1;
            if (FrameAwaiter.awaitFrame(job) == suspended) {
                return suspended;
            }
        }
        ((FocusTarget) job.firstArg).requestFocus();
        KeyboardController keyboard = (KeyboardController) job.secondArg;
        if (keyboard != null) {
            keyboard.show();
        }
        return Unit.INSTANCE;
    }

    /**
     * Tags 40 and 41. It shows a retryable snackbar with a fixed string resource and the retry
     * callback from `firstArg`. When no `SnackbarHostState` was captured, nothing is shown and the
     * body completes at once.
     */
    public static Object showRetrySnackbar(Object result, Object self) {
        BoolJob job = (BoolJob) self;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (job.resumeLabel != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            SnackbarHostState state = (SnackbarHostState) job.secondArg;
            if (state != null) {
                Function0 onRetry = (Function0) job.firstArg;
                job.resumeLabel = 1;
                if (BaselRetryableSnackbarHelperKt.showRetryableSnackbar(state, job, onRetry, 2131956746) == suspended) {
                    return suspended;
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 43. It hides the keyboard only after `animateHide` on the sheet has completed, so the
     * keyboard hide waits for the sheet animation.
     */
    public static Object hideSheetAndKeyboard(Object result, Object self) {
        BoolJob job = (BoolJob) self;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (job.resumeLabel != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            ModalBottomSheetState state = (ModalBottomSheetState) job.firstArg;
            job.resumeLabel = 1;
            if (state.animateHide(job) == suspended) {
                return suspended;
            }
        }
        KeyboardController keyboard = (KeyboardController) job.secondArg;
        if (keyboard != null) {
            keyboard.hide();
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 54. It runs the captured trigger through `Casper.runTrigger` with the captured `Casper`
     * instance, and completes when that call does.
     */
    @NeverInline
    public static Object runCasperTrigger(Object result, Object self) {
        BoolJob job = (BoolJob) self;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (job.resumeLabel != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            Casper casper = (Casper) job.secondArg;
            CasperTrigger trigger = (CasperTrigger) job.firstArg;
            job.resumeLabel = 1;
            if (Casper.runTrigger(casper, trigger, job) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 45. It emits the captured `NavigationEvent` to the sink in `secondArg`. Note the slot
     * order is the reverse of tag 37.
     */
    @NeverInline
    public static Object emitNavigationEvent(Object result, Object self) {
        BoolJob job = (BoolJob) self;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (job.resumeLabel != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            EventSink sink = (EventSink) job.secondArg;
            NavigationEvent event = (NavigationEvent) job.firstArg;
            job.resumeLabel = 1;
            if (sink.emit(event, job) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 37. It emits the captured `ScreenEvent` from `secondArg` to the sink held in `firstArg`.
     */
    @NeverInline
    public static Object emitScreenEvent(Object result, Object self) {
        BoolJob job = (BoolJob) self;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (job.resumeLabel != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            EventSink sink = (EventSink) job.firstArg;
            ScreenEvent event = (ScreenEvent) job.secondArg;
            job.resumeLabel = 1;
            if (sink.emit(event, job) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 48. It builds a flow from a `SourceReader` over `firstArg` with `StateHelpers.flowFrom`,
     * then collects it into an `EventCollector` of kind 54 aimed at `secondArg`.
     */
    public static Object collectMappedFlow(Object result, Object self) {
        BoolJob job = (BoolJob) self;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (job.resumeLabel != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            Object source = job.firstArg;
            MappedFlow flow = StateHelpers.flowFrom(new SourceReader(source, 234));
            Object target = job.secondArg;
            EventCollector collector = new EventCollector(target, 54);
            job.resumeLabel = 1;
            if (flow.collect(collector, job) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 33. It bridges a callback request into a suspension. A `CancellableWaiter` wraps the
     * intercepted continuation, and the request's `ClientCallback` of kind 49 completes that
     * waiter. `getResult` returns the value if the callback already fired, and otherwise returns
     * suspended. On resume, `result` is the delivered value and is returned as it is.
     */
    public static Object awaitClientCallback(Object result, Object self) {
        BoolJob job = (BoolJob) self;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (job.resumeLabel != 0) {
            ResultKt.throwOnFailure(result);
            return result;
        }
        ResultKt.throwOnFailure(result);
        Context context = (Context) job.firstArg;
        // The context is kept in `secondArg` while the job is suspended, alongside `firstArg`.
        job.secondArg = context;
        job.resumeLabel = 1;
        AtomicIntegerFieldUpdater updater = CancellableWaiter.STATE_UPDATER;
        Continuation intercepted = Intercepts.intercepted(job);
        CancellableWaiter waiter = new CancellableWaiter(1, intercepted);
        // Cancellation support is set up before the request is sent. This way a cancellation that
        // arrives while the request is pending is seen by the waiter.
        waiter.initCancellability();
        ClientProvider.get(context).request(RequestKinds.DEFAULT, new ClientCallback(waiter, 49));
        Object value = waiter.getResult();
        if (value == suspended) {
            return suspended;
        }
        return value;
    }

    /**
     * Tags 51 and 52. It holds a non-empty list for 150 ms, then passes it to the function in
     * `firstArg`. An empty list does nothing and does not call the function. The list is read
     * before the label check, so both the direct path and the resumed path pass the same list.
     */
    public static Object invokeAfterDebounce(Object result, Object self) {
        BoolJob job = (BoolJob) self;
        List list = (List) job.secondArg;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (job.resumeLabel != 0) {
            ResultKt.throwOnFailure(result);
            ComposeHelpers.asFunction1(job.firstArg).invoke(list);
        } else {
            ResultKt.throwOnFailure(result);
            if (!list.isEmpty()) {
                job.secondArg = list;
                job.resumeLabel = 1;
                if (Delays.delay(job, 150L) == suspended) {
                    return suspended;
                }
                ComposeHelpers.asFunction1(job.firstArg).invoke(list);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 55. It waits for the delay spec built from 369, resets `secondArg` first, then requests
     * focus. An `IllegalStateException` from `requestFocus` is swallowed, so a target that cannot
     * take focus yet ends the body quietly instead of failing the coroutine.
     */
    public static Object focusAfterSpecDelay(Object result, Object self) {
        BoolJob job = (BoolJob) self;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (job.resumeLabel != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            DelaySpec spec = ScrollHelpers.delaySpec(369);
            job.resumeLabel = 1;
            if (DelayAwaiter.await(spec, job) == suspended) {
                return suspended;
            }
        }
        StateHelpers.reset(job.secondArg);
        FocusTarget target = (FocusTarget) job.firstArg;
        try {
            target.requestFocus();
        } catch (IllegalStateException e) {
            // the focus target may not be attached yet
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 50. It builds a snapshot flow from a `ListReader` over `firstArg` and collects it into
     * an `EventCollector` of kind 55 aimed at `secondArg`.
     */
    public static Object collectReadFlow(Object result, Object self) {
        BoolJob job = (BoolJob) self;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (job.resumeLabel != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            Object source = job.firstArg;
            SnapshotStream flow = SnapshotFlows.snapshotFlow(new ListReader(source, 49));
            Object target = job.secondArg;
            EventCollector collector = new EventCollector(target, 55);
            job.resumeLabel = 1;
            if (flow.collect(collector, job) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 47. Same shape as tag 50, with a `StateReader` of kind 28 and a collector of kind 53.
     */
    public static Object collectStateFlow(Object result, Object self) {
        BoolJob job = (BoolJob) self;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (job.resumeLabel != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            Object source = job.firstArg;
            SnapshotStream flow = SnapshotFlows.snapshotFlow(new StateReader(source, 28));
            Object target = job.secondArg;
            EventCollector collector = new EventCollector(target, 53);
            job.resumeLabel = 1;
            if (flow.collect(collector, job) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 59, which is also where `create` sends any tag not listed in its cases. It runs a
     * `ContentBlock` holding `secondArg` each time the lifecycle reaches `STARTED`. The slot is
     * cleared before suspending, so from then on the content is referenced only by the block.
     */
    public static Object repeatWhileStarted(Object result, Object self) {
        BoolJob job = (BoolJob) self;
        Object content = job.secondArg;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (job.resumeLabel != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            LifecycleRef lifecycle = ((LifecycleHolder) job.firstArg).getLifecycle();
            LifecycleStage stage = LifecycleStage.STARTED;
            ContentBlock block = new ContentBlock(content, null, 58);
            job.secondArg = null;
            job.resumeLabel = 1;
            if (LifecycleRepeater.repeatOnLifecycle(stage, lifecycle, job, block) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 29. It calls the loader function, merges the response with the view model's initial
     * result when one exists, and turns the merged response into a `StitchedUiState` set on
     * `uiState`. A null response, or any failure other than cancellation, sets
     * `StitchedErrorState`, but only when the view model has no content yet. Earlier content
     * therefore stays on screen.
     */
    public static Object loadStitchedResult(Object self, Object result) {
        Object value = result;
        BoolJob job = (BoolJob) self;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = job.resumeLabel;
        // This stays true unless there is no initial result to merge with. Its inverse becomes
        // `fromResponseOnly` on the final state.
        boolean mergedWithInitial = true;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
        }
        try {
            if (label != 0) {
                ResultKt.throwOnFailure(result);
            } else {
                Function1 loader = (Function1) job.firstArg;
                job.resumeLabel = 1;
                value = loader.invoke(job);
                if (value == suspended) {
                    return suspended;
                }
            }
            StitchedResponse response = (StitchedResponse) value;
            // A null response is logged as a warning and then treated like a failure.
            if (response == null) {
                DebugLog.warn("StitchedViewerViewModel", "Stitched request returned null result");
                StitchedViewerViewModel viewModel = (StitchedViewerViewModel) job.secondArg;
                if (!StitchedViewerViewModel.hasContent(viewModel)) {
                    viewModel.uiState.setValue(StitchedErrorState.INSTANCE);
                }
                return Unit.INSTANCE;
            }
            StitchedViewerViewModel viewModel = (StitchedViewerViewModel) job.secondArg;
            StitchedResult initialResult = viewModel.initialResult;
            StitchedResponse merged;
            // Merge rules when an initial result exists. The peak-hour label may be overridden by
            // the share data, and mode labels are overridden the same way. The title comes from
            // the initial result unless it is blank, and the query unless it is null. The cover
            // comes from the response unless it is null. The share data comes from the initial
            // result unless it is null. All other response fields pass through unchanged.
            if (initialResult != null) {
                PeakHourInfo responsePeak = response.peakHour;
                PeakHourInfo mergedPeak;
                if (responsePeak != null) {
                    int hour = responsePeak.hour;
                    Integer hourValue = hour;
                    String label0 = responsePeak.label;
                    StitchedPeakHour peakHour = new StitchedPeakHour(label0, hourValue);
                    StitchedShareData shareData = initialResult.shareData;
                    // Only the label changes. The share data's peak-hour value is applied over the
                    // response value through `withOverride`, and the hour, day, counts and
                    // description are all kept from the response.
                    String mergedLabel = peakHour.withOverride(shareData != null ? shareData.peakHour : null).label;
                    int dayOfWeek = responsePeak.dayOfWeek;
                    ItemList counts = responsePeak.counts;
                    String description = responsePeak.description;
                    mergedPeak = new PeakHourInfo(description, mergedLabel, counts, hour, dayOfWeek);
                } else {
                    mergedPeak = null;
                }
                ModeInfo responseMode = response.mode;
                ModeInfo mergedMode;
                if (responseMode != null) {
                    StitchedModeLabels labels = responseMode.labels;
                    // Missing labels are replaced by an all-null label set, so that `overriddenBy`
                    // always has an object to work on.
                    StitchedModeLabels baseLabels = labels == null
                            ? new StitchedModeLabels(null, null, null, null, null, null, null, null) : labels;
                    StitchedShareData shareData = initialResult.shareData;
                    StitchedModeLabels overridden = baseLabels.overriddenBy(shareData != null ? shareData.modeLabels : null);
                    // If the override still leaves all eight labels null, the merged mode gets
                    // null labels rather than an empty label object.
                    StitchedModeLabels finalLabels = !overridden.equals(new StitchedModeLabels(null, null, null, null,
                            null, null, null, null)) ? overridden : null;
                    double primaryShare = responseMode.primaryShare;
                    double secondaryShare = responseMode.secondaryShare;
                    double tertiaryShare = responseMode.tertiaryShare;
                    double quaternaryShare = responseMode.quaternaryShare;
                    String modeTitle = responseMode.title;
                    mergedMode = new ModeInfo();
                    mergedMode.primaryShare = primaryShare;
                    mergedMode.secondaryShare = secondaryShare;
                    mergedMode.tertiaryShare = tertiaryShare;
                    mergedMode.quaternaryShare = quaternaryShare;
                    mergedMode.title = modeTitle;
                    mergedMode.labels = finalLabels;
                    // Volatile write placed after the plain field stores of the new object. It
                    // keeps those stores ordered before the object is published further down.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    mergedMode = null;
                }
                StitchedResult responseResult = response.result;
                String title = initialResult.title;
                String mergedTitle = TextChecks.isBlank(title) ? responseResult.title : title;
                String query = initialResult.query;
                String mergedQuery = query == null ? responseResult.query : query;
                String cover = responseResult.coverUrl;
                String mergedCover = cover == null ? initialResult.coverUrl : cover;
                StitchedShareData shareData = initialResult.shareData;
                // `StitchedResult.copy` applies the merged share data, title, query and cover. The
                // constant 1311 is passed through unchanged to `copy`.
                StitchedResult mergedResult = StitchedResult.copy(responseResult,
                        shareData == null ? responseResult.shareData : shareData, null, null, mergedTitle, mergedQuery,
                        mergedCover, 1311);
                TopicsInfo topicsInfo = response.topics;
                ItemList entries = response.entries;
                ItemList highlights = response.highlights;
                StatsInfo statsInfo = response.stats;
                String caption = response.caption;
                ViewerExtras extras = response.extras;
                String responseTitle = response.title;
                ItemList sections = response.sections;
                merged = new StitchedResponse(mergedPeak, extras, mergedMode, topicsInfo, statsInfo, mergedResult,
                        caption, responseTitle, entries, highlights, sections);
            } else {
                mergedWithInitial = false;
                merged = response;
            }
            // From here on the code reads only from `merged`. When there was no initial result,
            // that is the raw response.
            MutableStateFlow uiState = viewModel.uiState;
            StitchedResult finalResult = merged.result;
            String query;
            if ((query = finalResult.query) == null) {
                query = "";
            }
            List dayLabels = StitchedFormat.DAY_LABELS;
            String summary = finalResult.summary;
            String title = merged.title;
            String secondaryStatLabel = "";
            if (title == null) {
                title = "";
            }
            ModeInfo mode = merged.mode;
            PersistentItemList modeShares;
            // Mode shares become a list of four percentages, in the order primary, secondary,
            // tertiary, quaternary. A missing mode gives the empty list.
            if (mode == null || (modeShares = ItemLists.listOf(new Integer[]{StitchedFormat.toPercent(mode.primaryShare),
                    StitchedFormat.toPercent(mode.secondaryShare), StitchedFormat.toPercent(mode.tertiaryShare),
                    StitchedFormat.toPercent(mode.quaternaryShare)})) == null) {
                modeShares = EmptyItemList.INSTANCE;
            }
            TopicsInfo topicsInfo = merged.topics;
            ItemList topics;
            if (topicsInfo == null || (topics = topicsInfo.topics) == null) {
                topics = EmptyItemList.INSTANCE;
            }
            List entryInfos = merged.entries;
            // Each `EntryInfo` is copied into an `EntryItem` with the same rank, name, count,
            // image URL and subtitle, in the original order.
            AbstractCollection entryItems = MiscHelpers.newSizedList(entryInfos);
            for (EntryInfo entry : (List<EntryInfo>) entryInfos) {
                String name = entry.name;
                int rank = entry.rank;
                int count = entry.count;
                String imageUrl = entry.imageUrl;
                String subtitle = entry.subtitle;
                entryItems.add(new EntryItem(rank, name, count, imageUrl, subtitle));
            }
            ItemList entries = ItemLists.toItemList(entryItems);
            ItemList highlights = merged.highlights;
            PeakHourInfo peak = merged.peakHour;
            StitchedModeLabels modeLabels = null;
            PeakHourItem peakItem = null;
            if (peak != null) {
                List labels = StitchedFormat.DAY_LABELS;
                int dayOfWeek = peak.dayOfWeek;
                // `getOrNull` returns null when `dayOfWeek` is outside the `DAY_LABELS` range. In
                // that case no peak item is built here, and the empty placeholder below is used.
                String dayText = (String) ListOps.getOrNull(labels, dayOfWeek);
                if (dayText != null) {
                    int hour = peak.hour;
                    int hourRemainder = hour % 24;
                    // floor modulo 24, so negative hours wrap around
                    int hourOfDay = hourRemainder + (((hourRemainder ^ 0x18) & (-hourRemainder | hourRemainder)) >> 31 & 0x18);
                    int hour12 = hourOfDay % 12;
                    // Converts to a 12-hour clock. 23 becomes 11 with "PM". 0 and 12 become 12,
                    // with "AM" for 0 and "PM" for 12. 13 becomes 1 with "PM".
                    String hourText = TextFormat.hourWithSuffix(hour12 == 0 ? 12 : hour12, hourOfDay < 12 ? "AM" : "PM");
                    Integer hourValue = hour;
                    String peakLabel = peak.label;
                    StitchedPeakHour peakHour = new StitchedPeakHour(peakLabel, hourValue);
                    ItemList counts = peak.counts;
                    Integer dayValue = dayOfWeek;
                    peakItem = new PeakHourItem(peakHour, dayValue, hourText, dayText, counts);
                }
            }
            // A missing or out-of-range peak gets a placeholder with null hour and day, empty
            // texts and empty counts, so `details.peakHour` is never null.
            if (peakItem == null) {
                EmptyItemList empty = EmptyItemList.INSTANCE;
                peakItem = new PeakHourItem(null, null, "", "", empty);
            }
            StatsInfo stats = merged.stats;
            StatsItem statsItem = null;
            if (stats != null) {
                Number primaryCount = stats.primaryCount;
                // A stats item exists only when at least one count is present. A count that is
                // absent stays a null percentage, and is not turned into 0.
                if (primaryCount != null || stats.secondaryCount != null) {
                    Integer primaryPercent = primaryCount == null ? null
                            : Integer.valueOf(StitchedFormat.toPercent(primaryCount.doubleValue()));
                    Number secondaryCount = stats.secondaryCount;
                    Integer secondaryPercent = secondaryCount != null
                            ? Integer.valueOf(StitchedFormat.toPercent(secondaryCount.doubleValue())) : null;
                    statsItem = new StatsItem();
                    statsItem.primaryPercent = primaryPercent;
                    statsItem.secondaryPercent = secondaryPercent;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
            }
            String modeTitle;
            if (mode != null) {
                modeLabels = mode.labels;
                if ((modeTitle = mode.title) == null) {
                    modeTitle = "";
                }
            } else {
                modeTitle = "";
            }
            String topicsHeading;
            if (topicsInfo == null || (topicsHeading = topicsInfo.heading) == null) {
                topicsHeading = "";
            }
            String caption = merged.caption;
            if (caption == null) {
                caption = "";
            }
            String peakDescription;
            if (peak == null || (peakDescription = peak.description) == null) {
                peakDescription = "";
            }
            String statsHeading = "";
            String primaryStatLabel = "";
            if (stats != null) {
                String heading = stats.heading;
                if (heading != null) {
                    statsHeading = heading;
                }
                String primaryLabel = stats.primaryLabel;
                if (primaryLabel != null) {
                    primaryStatLabel = primaryLabel;
                }
                String secondaryLabel = stats.secondaryLabel;
                if (secondaryLabel != null) {
                    secondaryStatLabel = secondaryLabel;
                }
            }
            StitchedDetails details = new StitchedDetails();
            details.summary = summary;
            details.title = title;
            details.modeShares = modeShares;
            details.topics = topics;
            details.entries = entries;
            details.highlights = highlights;
            details.peakHour = peakItem;
            details.stats = statsItem;
            details.modeTitle = modeTitle;
            details.topicsHeading = topicsHeading;
            details.caption = caption;
            details.peakDescription = peakDescription;
            details.statsHeading = statsHeading;
            details.primaryStatLabel = primaryStatLabel;
            details.secondaryStatLabel = secondaryStatLabel;
            details.modeLabels = modeLabels;
            // Same volatile-write ordering as above, this time for the stores into `details`.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            List sections = merged.sections;
            // An empty section list falls back to `DEFAULT_SECTIONS`. Duplicates are then removed
            // before filtering.
            List distinctSections = ListOps.distinctList((Iterable) (sections.isEmpty() ? StitchedFormat.DEFAULT_SECTIONS : sections));
            AbstractCollection visibleSections = CoroutineHelpers.newArrayList();
            for (Object element : distinctSections) {
                StitchedSection section = (StitchedSection) element;
                // `AWARD` skips the share-mask test. Every other section is dropped when a
                // non-zero `sectionMask` lacks the bit for that section's ordinal. Example: mask
                // 5, binary 101, keeps ordinals 0 and 2 and drops ordinal 1.
                if (section != StitchedSection.AWARD) {
                    StitchedShareData shareData = finalResult.shareData;
                    if (shareData != null) {
                        int sectionMask = shareData.sectionMask;
                        // a zero mask shares every section
                        if (sectionMask != 0 && (1 << section.ordinal() & sectionMask) == 0) {
                            continue;
                        }
                    }
                }
                boolean include;
                // Each ordinal passes only if its data is present. Ordinal 0 always passes.
                // Ordinal 1 needs a non-blank summary. Ordinal 2 needs entries or highlights.
                // Ordinal 3 needs a mode. Ordinal 4 needs non-empty topics. Ordinal 5 needs a day
                // index within the day labels. Ordinal 6 needs a non-blank primary label plus at
                // least one count. Any other ordinal throws.
                switch (section.ordinal()) {
                    case 0:
                        include = true;
                        break;
                    case 1:
                        include = !TextChecks.isBlank(summary);
                        break;
                    case 2:
                        include = !entryInfos.isEmpty() || !highlights.isEmpty();
                        break;
                    case 3:
                        include = mode != null;
                        break;
                    case 4:
                        {
                            include = false;
                            if (topicsInfo != null) {
                                List topicList = topicsInfo.topics;
                                include = topicList != null && !topicList.isEmpty();
                            }
                            break;
                        }
                    case 5:
                        {
                            include = false;
                            if (peak != null) {
                                int dayOfWeek = peak.dayOfWeek;
                                include = dayOfWeek >= 0 && dayOfWeek < StitchedFormat.DAY_LABELS.size();
                            }
                            break;
                        }
                    case 6:
                        {
                            include = false;
                            if (stats != null) {
                                String primaryLabel = stats.primaryLabel;
                                if (primaryLabel != null && !TextChecks.isBlank(primaryLabel)) {
                                    include = stats.primaryCount != null || stats.secondaryCount != null;
                                }
                            }
                            break;
                        }
                    default:
                        throw CoroutineHelpers.noWhenBranch();
                }
                if (include) {
                    visibleSections.add(element);
                }
            }
            ItemList sectionList = ItemLists.toItemList(visibleSections);
            // The extras come straight from the unmerged response. When there is no initial
            // result, that is the same object as `merged`.
            ViewerExtras extras = response.extras;
            StitchedUiState state = new StitchedUiState();
            state.result = finalResult;
            state.query = query;
            state.details = details;
            state.sections = sectionList;
            state.fromResponseOnly = !mergedWithInitial;
            state.extras = extras;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The state is published with a single `setValue` after everything has been built, so
            // observers never see a half-filled state.
            uiState.setValue(state);
            return Unit.INSTANCE;
        } catch (CancellationException e) {
            // `ensureActive` rethrows when this job's own context has been cancelled. Only a
            // cancellation coming from inside the loader, while this job is still active, reaches
            // the log call and ends the body with Unit.
            JobState.ensureActive(job.getContext());
            DebugLog.error("StitchedViewerViewModel", "Stitched request was cancelled", e);
            return Unit.INSTANCE;
        } catch (Exception e) {
            // Checked here too, so that cancelling the job is not reported as a failed request.
            JobState.ensureActive(job.getContext());
            DebugLog.error("StitchedViewerViewModel", "Stitched request failed", e);
            StitchedViewerViewModel viewModel = (StitchedViewerViewModel) job.secondArg;
            if (!StitchedViewerViewModel.hasContent(viewModel)) {
                viewModel.uiState.setValue(StitchedErrorState.INSTANCE);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 28. It uses the same callback-to-suspension bridge as tag 33, but the `ClientCallback`
     * has kind 46. A resumed run returns the value that the callback delivered.
     */
    public static Object awaitClientResult(Object self, Object result) {
        BoolJob job = (BoolJob) self;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (job.resumeLabel != 0) {
            ResultKt.throwOnFailure(result);
            return result;
        }
        ResultKt.throwOnFailure(result);
        Context context = (Context) job.firstArg;
        job.secondArg = context;
        job.resumeLabel = 1;
        AtomicIntegerFieldUpdater updater = CancellableWaiter.STATE_UPDATER;
        Continuation intercepted = Intercepts.intercepted(job);
        CancellableWaiter waiter = new CancellableWaiter(1, intercepted);
        waiter.initCancellability();
        ClientProvider.get(context).request(RequestKinds.DEFAULT, new ClientCallback(waiter, 46));
        Object value = waiter.getResult();
        if (value == suspended) {
            return suspended;
        }
        return value;
    }

    /**
     * Tag 3. It builds a flow from the view model's source state with a `SourceMapper`, then runs
     * a `LatestBlock` for each value through `collectLatest`. The block receives the view model
     * and the target in `firstArg`.
     */
    public static Object collectLatestSource(Object self, Object result) {
        BoolJob job = (BoolJob) self;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (job.resumeLabel != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            FeedScreenViewModel viewModel = (FeedScreenViewModel) job.secondArg;
            SourceState sourceState = viewModel.sourceState;
            EventFlow flow = FlowBuilders.fromLambda(new SourceMapper(sourceState, 22));
            Object target = job.firstArg;
            LatestBlock block = new LatestBlock(viewModel, null, target, 20);
            job.resumeLabel = 1;
            if (LatestCollector.collectLatest(job, block, flow) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 15. It collects a snapshot flow from an `ObservedReader` over `secondArg` with a
     * `FlagCollector`. That collector shares a `FlagRef` created fresh for each run, so no flag
     * carries over between invocations.
     */
    public static Object collectObservedFlow(Object self, Object result) {
        BoolJob job = (BoolJob) self;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (job.resumeLabel != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            FlagRef flag = new FlagRef(0);
            Object source = job.secondArg;
            SnapshotStream flow = SnapshotFlows.snapshotFlow(new ObservedReader(source, 13));
            Object target = job.firstArg;
            FlagCollector collector = new FlagCollector(4, target, flag);
            job.resumeLabel = 1;
            if (flow.collect(collector, job) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 0. It turns the reads of a `StateReader` over `secondArg` into a flow with
     * `snapshotFlowOf`, then collects it into `firstArg` with collector kind 22.
     */
    public static Object collectStateEvents(Object self, Object result) {
        BoolJob job = (BoolJob) self;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (job.resumeLabel != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            Object source = job.secondArg;
            EventFlow flow = ComposeHelpers.snapshotFlowOf(new StateReader(source, 15));
            if (collectWith(job.firstArg, job, flow, 22) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 1. It first calls `A04` on the list state with 0 and 0, and only afterwards updates the
     * screen state.
     */
    public static Object scrollToTopAndReset(Object self, Object result) {
        BoolJob job = (BoolJob) self;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (job.resumeLabel != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            LazyListState state = (LazyListState) job.firstArg;
            job.resumeLabel = 1;
            ListStateCompanion companion = LazyListState.A0Q;
            if (state.A04(job, 0, 0) == suspended) {
                return suspended;
            }
        }
        MutableStateFlow screenState = ((FeedScreenViewModel) job.secondArg).screenState;
        Object value;
        // Compare-and-set loop. It re-reads the value and retries until no concurrent writer
        // changed `screenState` between the read and the write, so other updates are not lost. The
        // constant 14335 is passed through unchanged to `ScreenState.copy`.
        while (!screenState.compareAndSet(value = screenState.getValue(), ScreenState.copy((ScreenState) value, 14335))) {}
        return Unit.INSTANCE;
    }

    /**
     * Tag 21. It collects a `SelectionReader` flow of kind 41 over `secondArg` into `firstArg`
     * with collector kind 44.
     */
    public static Object collectSelectorEvents(Object self, Object result) {
        BoolJob job = (BoolJob) self;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (job.resumeLabel != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            Object source = job.secondArg;
            EventFlow flow = ComposeHelpers.snapshotFlowOf(new SelectionReader(source, 41));
            if (collectWith(job.firstArg, job, flow, 44) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 22. It pairs with tag 21 but uses reader kind 42 and collector kind 45.
     */
    public static Object collectSelectorUpdates(Object self, Object result) {
        BoolJob job = (BoolJob) self;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (job.resumeLabel != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            Object source = job.secondArg;
            EventFlow flow = ComposeHelpers.snapshotFlowOf(new SelectionReader(source, 42));
            if (collectWith(job.firstArg, job, flow, 45) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 23. It sets the flag to false without suspending, then calls `A06` with 0 on the grid
     * state, but only when `Avw` returns true.
     */
    public static Object resetAndScrollGrid(Object self, Object result) {
        BoolJob job = (BoolJob) self;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (job.resumeLabel != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            CoroutineHelpers.setFlag((MutableState) job.secondArg, false);
            LazyGridState state = (LazyGridState) job.firstArg;
            if (state.Avw()) {
                job.resumeLabel = 1;
                if (state.A06(0, job) == suspended) {
                    return suspended;
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 6. It maps each of the ten `SettingKind` ordinals to a message built from string
     * resources. Any other ordinal throws. The message is then shown through the helper's
     * presenter with the short duration in both duration arguments, and the body completes when
     * `show` does.
     */
    public static Object showSettingToast(Object self, Object result) {
        BoolJob job = (BoolJob) self;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (job.resumeLabel != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            ToastHelper helper;
            Context context;
            int resId;
            String message;
            switch (((SettingKind) job.firstArg).ordinal()) {
                case 0:
                    helper = (ToastHelper) job.secondArg;
                    context = helper.context;
                    resId = 2131954032;
                    message = context.getString(resId);
                    break;
                case 1:
                    helper = (ToastHelper) job.secondArg;
                    context = helper.context;
                    resId = 2131954030;
                    message = context.getString(resId);
                    break;
                case 2:
                    helper = (ToastHelper) job.secondArg;
                    context = helper.context;
                    resId = 2131955603;
                    message = context.getString(resId);
                    break;
                case 3:
                    helper = (ToastHelper) job.secondArg;
                    context = helper.context;
                    resId = 2131955602;
                    message = context.getString(resId);
                    break;
                // Ordinal 4 alone builds its message from a format string, with a second resource
                // string as the only argument.
                case 4:
                    {
                        Object[] formatArgs = new Object[1];
                        helper = (ToastHelper) job.secondArg;
                        Context helperContext = helper.context;
                        formatArgs[0] = helperContext.getString(2131951629);
                        message = helperContext.getString(2131955601, formatArgs);
                        break;
                    }
                case 5:
                    helper = (ToastHelper) job.secondArg;
                    context = helper.context;
                    resId = 2131954061;
                    message = context.getString(resId);
                    break;
                case 6:
                    helper = (ToastHelper) job.secondArg;
                    context = helper.context;
                    resId = 2131954047;
                    message = context.getString(resId);
                    break;
                case 7:
                    helper = (ToastHelper) job.secondArg;
                    context = helper.context;
                    resId = 2131956334;
                    message = context.getString(resId);
                    break;
                case 8:
                    helper = (ToastHelper) job.secondArg;
                    context = helper.context;
                    resId = 2131953814;
                    message = context.getString(resId);
                    break;
                case 9:
                    helper = (ToastHelper) job.secondArg;
                    context = helper.context;
                    resId = 2131953815;
                    message = context.getString(resId);
                    break;
                default:
                    throw CoroutineHelpers.noWhenBranch();
            }
            ToastPresenter presenter = helper.presenter;
            job.resumeLabel = 1;
            Integer duration = ToastDurations.SHORT;
            if (presenter.show(duration, duration, message, job) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 19. It asks the view model's repository to refresh for the captured `FetchReason`,
     * passing null for the two remaining parameters.
     */
    public static Object refreshSuggestedUsers(Object self, Object result) {
        BoolJob job = (BoolJob) self;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (job.resumeLabel != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            SuggestedUsersRepository repository = ((SuggestedUsersViewModel) job.secondArg).repository;
            FetchReason reason = (FetchReason) job.firstArg;
            job.resumeLabel = 1;
            if (repository.refresh(reason, null, null, job) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 27. It hydrates the captured list for the session. The list is read into a local, and
     * the slot is cleared before suspending. A resumed run returns the hydration result delivered
     * in `result`.
     */
    public static Object hydrateProfileCards(Object self, Object result) {
        BoolJob job = (BoolJob) self;
        List list = (List) job.secondArg;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (job.resumeLabel != 0) {
            ResultKt.throwOnFailure(result);
            return result;
        }
        ResultKt.throwOnFailure(result);
        UserSession session = (UserSession) job.firstArg;
        job.secondArg = null;
        job.resumeLabel = 1;
        Object value = StitchedProfileCardHydratorKt.hydrateProfiles(session, list, job);
        if (value == suspended) {
            return suspended;
        }
        return value;
    }

    /**
     * Tags 7 and 8. They run the callback in `secondArg` only after the sheet's hide animation has
     * finished.
     */
    @NeverInline
    public static Object hideSheetAndNotify(Object self, Object result) {
        BoolJob job = (BoolJob) self;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (job.resumeLabel != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            ModalBottomSheetState state = (ModalBottomSheetState) job.firstArg;
            job.resumeLabel = 1;
            if (state.animateHide(job) == suspended) {
                return suspended;
            }
        }
        CoroutineHelpers.invokeCallback(job.secondArg);
        return Unit.INSTANCE;
    }

    /**
     * Tags 9 and 12. They load the captured profile request with the last flag set to false,
     * whereas tag 11 passes true.
     */
    public static Object loadProfile(Object self, Object result) {
        BoolJob job = (BoolJob) self;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (job.resumeLabel != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            ProfileLoader loader = ((ProfileViewModel) job.secondArg).profileLoader;
            ProfileRequest request = (ProfileRequest) job.firstArg;
            job.resumeLabel = 1;
            if (loader.load(request, job, false) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 26. Same as tag 27, but calls `hydrateCards` instead of `hydrateProfiles`.
     */
    public static Object hydrateCards(Object self, Object result) {
        BoolJob job = (BoolJob) self;
        List list = (List) job.secondArg;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (job.resumeLabel != 0) {
            ResultKt.throwOnFailure(result);
            return result;
        }
        ResultKt.throwOnFailure(result);
        UserSession session = (UserSession) job.firstArg;
        job.secondArg = null;
        job.resumeLabel = 1;
        Object value = StitchedProfileCardHydratorKt.hydrateCards(session, list, job);
        if (value == suspended) {
            return suspended;
        }
        return value;
    }

    /**
     * Tag 14. It runs a 1840 ms emphasized tween of the animated value to its full value, then
     * clears the `ValueState` in `firstArg`. The clear happens only after the animation has
     * completed.
     */
    public static Object animateInAndClear(Object self, Object result) {
        BoolJob job = (BoolJob) self;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (job.resumeLabel != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            AnimatedValue animated = (AnimatedValue) job.secondArg;
            Float target = ComposeHelpers.fullValue();
            float scale = MotionDefaults.SCALE;
            TweenSpec spec = ComposeHelpers.tween(Easings.EMPHASIZED, 1840);
            job.resumeLabel = 1;
            if (AnimatedValue.animateTo(animated, spec, target, job) == suspended) {
                return suspended;
            }
        }
        ValueState valueState = (ValueState) job.firstArg;
        float scale = MotionDefaults.SCALE;
        MiscHelpers.clear(valueState);
        return Unit.INSTANCE;
    }

    /**
     * Tag 16. It hides the banner flag first. Only when the banner state is visible does it wait
     * 3000 ms and set the flag to true. The resumed path sets it to true directly, because
     * visibility was checked before the wait.
     */
    public static Object showBannerAfterDelay(Object self, Object result) {
        BoolJob job = (BoolJob) self;
        MutableState state = (MutableState) job.secondArg;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (job.resumeLabel != 0) {
            ResultKt.throwOnFailure(result);
            CoroutineHelpers.setFlag(state, true);
        } else {
            ResultKt.throwOnFailure(result);
            CoroutineHelpers.setFlag(state, false);
            if (((BannerState) CoroutineHelpers.readValue(job.firstArg)).visible) {
                job.secondArg = state;
                job.resumeLabel = 1;
                if (Delays.delay(job, 3000L) == suspended) {
                    return suspended;
                }
                CoroutineHelpers.setFlag(state, true);
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 5. It springs the scroll offset from its current value toward 0. The start value is kept
     * in a `FloatRef` shared with the `OffsetCallback`. `firstArg` is cleared before the
     * animation, so only the callback holds that reference from then on.
     */
    public static Object animateScrollOffset(Object self, Object result) {
        BoolJob job = (BoolJob) self;
        Object callbackTarget = job.firstArg;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (job.resumeLabel != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            FloatRef start = new FloatRef(0);
            float offset = start.value = ((ScrollHost) job.secondArg).offsetState.getOffset();
            OffsetCallback callback = new OffsetCallback(12, callbackTarget, start);
            job.firstArg = null;
            job.resumeLabel = 1;
            if (SuspendAnimationKt.A04(AnimationSpecs.defaultSpring(), job, callback, offset, 0.0F, 0.0F) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 24. With no tracker in `firstArg` it does nothing. Otherwise it waits for the first
     * snapshot value from the `ConditionReader` that the block accepts, then calls `finish` on the
     * tracker.
     */
    public static Object waitAndFinishTracking(Object self, Object result) {
        BoolJob job = (BoolJob) self;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (job.resumeLabel != 0) {
            ResultKt.throwOnFailure(result);
            ((Tracker) job.firstArg).finish();
        } else {
            ResultKt.throwOnFailure(result);
            if (job.firstArg != null) {
                Object source = job.secondArg;
                ObservedFlow flow = SnapshotFlows.snapshotFlow(new ConditionReader(source, 333));
                ContentBlock block = new ContentBlock(52, null);
                job.resumeLabel = 1;
                if (FlowMatchers.awaitFirst(job, block, flow) == suspended) {
                    return suspended;
                }
                ((Tracker) job.firstArg).finish();
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 4. It tweens the animated value to zero over 300 ms, then runs the callback held in
     * `firstArg`.
     */
    public static Object animateOutAndNotify(Object self, Object result) {
        BoolJob job = (BoolJob) self;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (job.resumeLabel != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            AnimatedValue animated = (AnimatedValue) job.secondArg;
            Float target = ComposeHelpers.zeroValue();
            TweenSpec spec = ComposeHelpers.tween(Easings.STANDARD, 300);
            job.resumeLabel = 1;
            if (AnimatedValue.animateTo(animated, spec, target, job) == suspended) {
                return suspended;
            }
        }
        CoroutineHelpers.invokeCallback(job.firstArg);
        return Unit.INSTANCE;
    }

    /**
     * Tag 17. It collects an `ItemReader` snapshot flow into a `FirstSkippingCollector`. That
     * collector shares an `isFirst` flag that starts as true for each run.
     */
    public static Object collectItemFlow(Object self, Object result) {
        BoolJob job = (BoolJob) self;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (job.resumeLabel != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            FlagRef isFirst = new FlagRef(0);
            isFirst.value = true;
            Object source = job.firstArg;
            SnapshotStream flow = SnapshotFlows.snapshotFlow(new ItemReader(source, 587));
            Object target = job.secondArg;
            FirstSkippingCollector collector = new FirstSkippingCollector(13, isFirst, target);
            job.resumeLabel = 1;
            if (flow.collect(collector, job) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Tag 25. Same callback bridge as tags 28 and 33, with callback kind 45.
     */
    public static Object awaitClientResponse(Object self, Object result) {
        BoolJob job = (BoolJob) self;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (job.resumeLabel != 0) {
            ResultKt.throwOnFailure(result);
            return result;
        }
        ResultKt.throwOnFailure(result);
        Context context = (Context) job.firstArg;
        job.secondArg = context;
        job.resumeLabel = 1;
        AtomicIntegerFieldUpdater updater = CancellableWaiter.STATE_UPDATER;
        Continuation intercepted = Intercepts.intercepted(job);
        CancellableWaiter waiter = new CancellableWaiter(1, intercepted);
        waiter.initCancellability();
        ClientProvider.get(context).request(RequestKinds.DEFAULT, new ClientCallback(waiter, 45));
        Object value = waiter.getResult();
        if (value == suspended) {
            return suspended;
        }
        return value;
    }

    /**
     * Tag 2 start. It records the list's `A01` and `A02` values before collecting, so the
     * collector compares later positions against the values at start. `suspendedReturn` is what
     * this method returns when the collection suspends.
     */
    public static Object collectScrollPosition(Object suspendedReturn, Object result, Object suspended, BoolJob job) {
        ResultKt.throwOnFailure(result);
        LazyListState state = (LazyListState) job.secondArg;
        int index = state.A01();
        int offset = state.A02();
        SnapshotStream flow = SnapshotFlows.snapshotFlow(new StateReader(state, 17));
        Function0 onScrolled = (Function0) job.firstArg;
        ScrollPositionCollector collector = new ScrollPositionCollector(state, onScrolled, index, offset);
        job.resumeLabel = 1;
        return flow.collect(collector, job) != suspended ? Unit.INSTANCE : suspendedReturn;
    }

    /**
     * Tag 13 resume. Label 1 means the 2500 ms delay has ended, so it moves on to `A04` with 0 and
     * 0 and sets the label to 2. Label 2 means that call has also finished, so only a failure
     * check remains.
     */
    @NeverInline
    public static Object resumeScrollToTop(Object suspendedReturn, Object result, Object suspended, BoolJob job, int label) {
        if (label != 1) {
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            LazyListState state = (LazyListState) job.firstArg;
            job.resumeLabel = 2;
            ListStateCompanion companion = LazyListState.A0Q;
            if (state.A04(job, 0, 0) == suspended) {
                return suspendedReturn;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Takes the fetched chat list for tag 20. A null list leaves `activeChat` unchanged. Otherwise
     * `activeChat` becomes the first chat whose `startTime` is later than the clock's current
     * time, or null if none is. Example: with now at 100 and start times 90, 120 and 150, the chat
     * at 120 is chosen.
     */
    public static Object selectLiveChat(Object result, BoolJob job) {
        Object match = null;
        List chats = (List) result;
        if (chats != null) {
            LiveChatViewModel viewModel = (LiveChatViewModel) job.secondArg;
            MutableStateFlow activeChat = viewModel.activeChat;
            // first chat that starts after now
            for (Object chat : chats) {
                // The clock is read again for each chat, so the comparison uses the current time
                // at every step.
                if (((LiveChatItem) chat).startTime > TimeReads.now(viewModel.clock)) {
                    match = chat;
                    break;
                }
            }
            activeChat.setValue(match);
        }
        return Unit.INSTANCE;
    }

    /**
     * Shared step for the event-collecting tags. It sets label 1 before collecting, so a resumed
     * run skips straight to completion.
     */
    public static Object collectWith(Object target, BoolJob job, EventFlow flow, int collectorKind) {
        EventCollector collector = new EventCollector(target, collectorKind);
        job.resumeLabel = 1;
        return flow.collect(collector, job);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (tag) {
            case 0:
                {
                    LazyListState state = (LazyListState) secondArg;
                    ValueState valueState = (ValueState) firstArg;
                    return new BoolJob(state, valueState, continuation, 0);
                }
            case 1:
            case 2:
            case 3:
            case 4:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 17:
            case 19:
            case 21:
            case 22:
            case 23:
            case 24:
            case 29:
            case 30:
            case 31:
            case 32:
            case 34:
            case 35:
            case 36:
            case 37:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 50:
            case 53:
            case 54:
            case 55:
            case 56:
            case 57:
            case 58:
                return new BoolJob(firstArg, secondArg, continuation, tag);
            case 5:
            case 20:
                {
                    // Tags 5 and 20 keep their captured `secondArg` and take the invocation value
                    // as `firstArg`.
                    BoolJob job = new BoolJob(secondArg, continuation, tag);
                    job.firstArg = value;
                    return job;
                }
            case 15:
            case 49:
                {
                    // Slots are read in the order the non-zero branch of the two-state constructor
                    // expects, so the new instance gets the same layout.
                    ValueState valueState = (ValueState) secondArg;
                    LazyListState state = (LazyListState) firstArg;
                    return new BoolJob(state, valueState, continuation, tag);
                }
            case 18:
                {
                    Function3 action = (Function3) firstArg;
                    // For tag 18 the label slot carries the tab index, not a state, so it is
                    // copied over.
                    int index = resumeLabel;
                    TabItem2 item = (TabItem2) secondArg;
                    return new BoolJob(item, continuation, action, index);
                }
            case 25:
            case 28:
            case 33:
                // Tags 25, 28 and 33 carry only `firstArg`, since their bodies fill `secondArg`
                // themselves.
                return new BoolJob(firstArg, continuation, tag, 42);
            case 16:
            case 26:
            case 27:
            case 51:
            case 52:
            default:
                {
                    BoolJob job = new BoolJob(firstArg, continuation, tag == 16 || tag == 26 || tag == 27
                            || tag == 51 || tag == 52 ? tag : 59, 42);
                    job.secondArg = value;
                    return job;
                }
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        int tag = this.tag;
        if (tag == 25 || tag == 28 || tag == 33) {
            BoolJob job = new BoolJob(firstArg, (Continuation) continuation, tag, 42);
            return job.invokeSuspend(Unit.INSTANCE);
        }
        BoolJob job = (BoolJob) CoroutineHelpers.createFor(continuation, value, this);
        return job.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int tag = this.tag;
        switch (tag) {
            case 0:
                return collectStateEvents(this, result);
            case 1:
                return scrollToTopAndReset(this, result);
            case 2:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (resumeLabel == 0) {
                        return collectScrollPosition(suspended, result, suspended, this);
                    }
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
            case 3:
                return collectLatestSource(this, result);
            case 4:
                return animateOutAndNotify(this, result);
            case 5:
                return animateScrollOffset(this, result);
            case 6:
                return showSettingToast(this, result);
            case 7:
            case 8:
                return hideSheetAndNotify(this, result);
            case 9:
            case 12:
                return loadProfile(this, result);
            case 10:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (resumeLabel == 0) {
                        // Tag 10. It checks for a failure result directly, then waits on the
                        // deferred value produced by `ProfileLoader.prepare` for the captured
                        // request.
                        if (result instanceof Result.Failure) {
                            ResultKt.throwOnFailure(result);
                        }
                        ProfileLoader loader = ((ProfileViewModel) secondArg).profileLoader;
                        ProfileRequest request = (ProfileRequest) firstArg;
                        resumeLabel = 1;
                        Object value = ProfileLoader.prepare(loader, request).await(this);
                        if (value == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = resumeLabel;
                    // Tag 11. On both the first run and a resumed run, it rethrows a failed result
                    // before doing anything else.
                    boolean isFailure = result instanceof Result.Failure;
                    if (label != 0) {
                        if (isFailure) {
                            ResultKt.throwOnFailure(result);
                        }
                        return Unit.INSTANCE;
                    }
                    if (isFailure) {
                        ResultKt.throwOnFailure(result);
                    }
                    ProfileLoader loader = ((ProfileViewModel) secondArg).profileLoader;
                    ProfileRequest request = (ProfileRequest) firstArg;
                    resumeLabel = 1;
                    Object value = loader.load(request, this, true);
                    if (value == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = resumeLabel;
                    if (label != 0) {
                        return resumeScrollToTop(suspended, result, suspended, this, label);
                    }
                    // Tag 13 start. The wait-then-`A04` sequence happens only when the current
                    // page differs from the target page. Equal pages end the body at once.
                    if (result instanceof Result.Failure) {
                        ResultKt.throwOnFailure(result);
                    }
                    PageIndexes pages = (PageIndexes) secondArg;
                    if (pages.current != pages.target) {
                        resumeLabel = 1;
                        // If the delay finishes without suspending, the body continues straight to
                        // the label-2 step here. If it suspends, `resumeScrollToTop` later picks
                        // up from label 1.
                        if (Delays.delay(this, 2500L) != suspended) {
                            LazyListState state = (LazyListState) firstArg;
                            resumeLabel = 2;
                            ListStateCompanion companion = LazyListState.A0Q;
                            Object value = state.A04(this, 0, 0);
                            if (value == suspended) {
                                return suspended;
                            }
                            return Unit.INSTANCE;
                        }
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
            case 14:
                return animateInAndClear(this, result);
            case 15:
                return collectObservedFlow(this, result);
            case 16:
                return showBannerAfterDelay(this, result);
            case 17:
                return collectItemFlow(this, result);
            case 18:
                {
                    // Tag 18 runs synchronously. It calls the action with the boxed index, the
                    // item's kind and the item itself, and never suspends.
                    if (result instanceof Result.Failure) {
                        ResultKt.throwOnFailure(result);
                    }
                    Function3 action = (Function3) firstArg;
                    int index = resumeLabel;
                    Integer boxedIndex = new Integer(index);
                    TabItem2 item = (TabItem2) secondArg;
                    action.invoke(boxedIndex, item.kind, item.item);
                    return Unit.INSTANCE;
                }
            case 19:
                return refreshSuggestedUsers(this, result);
            case 20:
                {
                    QueryPair pair = (QueryPair) firstArg;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (resumeLabel != 0) {
                        ResultKt.throwOnFailure(result);
                    } else {
                        if (result instanceof Result.Failure) {
                            ResultKt.throwOnFailure(result);
                        }
                        String query = (String) pair.first;
                        boolean booleanValue = (Boolean) pair.second;
                        LiveChatViewModel viewModel = (LiveChatViewModel) secondArg;
                        // A new query always clears the active chat first, even when the code
                        // below returns early.
                        if (!Intrinsics.areEqual(query, viewModel.currentQuery)) {
                            viewModel.currentQuery = query;
                            viewModel.activeChat.setValue(null);
                        }
                        // The body stops when the query is null, the flag is false, or the live
                        // chat gate is off for the session. In the first two cases any earlier
                        // chat is already cleared.
                        if (query == null || !booleanValue || !LiveChatGate.INSTANCE.isEnabled(viewModel.session)) {
                            return Unit.INSTANCE;
                        }
                        SerpTrendLiveChatRepository repository = viewModel.repository;
                        // The pair is cleared before the fetch suspends. The fetched list then
                        // arrives either directly or as `result` on resume, and `selectLiveChat`
                        // handles it the same way in both cases.
                        firstArg = null;
                        resumeLabel = 1;
                        result = repository.fetch(query, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    return selectLiveChat(result, this);
                }
            case 21:
                return collectSelectorEvents(this, result);
            case 22:
                return collectSelectorUpdates(this, result);
            case 23:
                return resetAndScrollGrid(this, result);
            case 24:
                return waitAndFinishTracking(this, result);
            case 25:
                return awaitClientResponse(this, result);
            case 26:
                return hydrateCards(this, result);
            case 27:
                return hydrateProfileCards(this, result);
            case 28:
                return awaitClientResult(this, result);
            case 29:
                return loadStitchedResult(this, result);
            default:
                return invokeSuspendRest(tag, this, result);
        }
    }
}

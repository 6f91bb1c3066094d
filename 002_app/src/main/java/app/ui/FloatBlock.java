/*
 * Packs many small one-argument callbacks into a single Function1 class. Each instance holds one
 * captured object and an integer kind, and invoke switches on kind to cast that object, and
 * usually the argument, to the types the chosen branch expects. Most branches forward to a stored
 * callback, write a Compose MutableState or float holder, or test the argument and return a
 * Boolean. A few branches build and return a new object instead. Instances share no state except
 * the static fields some branches read, and a branch that reaches the end of the switch returns
 * Unit.INSTANCE.
 */
package app.ui;

import android.graphics.Typeface;
import android.os.ConditionVariable;
import android.util.Log;
import android.view.View;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.communitycards.consumption.ui.CommunityCardsTerminalPullState;
import com.dalnera.barcelona.permalink.viewmodel.PermalinkContentStateHolder;
import com.dalnera.common.clips.model.ClipSegment;
import com.dalnera.common.clips.model.ClipSegment$PhotoSegment;
import com.dalnera.compose.ui.emitter.AnimatedParticleEffectState;
import com.dalnera.mediapublisher.graph.PublishSession;
import com.dalnera.sponsored.asyncads.igquantumsignals.core.IGQuantumSignalsSignal;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsFields;
import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsFields$SeenState;
import com.meta.compose.material.bottomsheet.AnchoredDraggableState;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;
import com.meta.hatch.network.connection.ConnectionEngine;
import com.meta.hatch.ui.chat.view.AvatarRestingSurfaceState;
import com.meta.hatch.ui.fileviewer.HatchFileViewerViewModel;
import com.meta.maps.display.fancypins.FancyPinsPlugin;
import com.meta.maps.fancypins.FancyPinRenderFrameIdentity;

import dalvik.annotation.optimization.NeverInline;

import java.security.SecureRandom;
import java.text.BreakIterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class FloatBlock extends LambdaBase implements Function1 {
    // selects which lambda body invoke runs
    public final int kind;
    /**
     * The one captured object that each branch casts to its own type. The kind and the receiver
     * must be paired correctly: a receiver of another type throws ClassCastException only when
     * invoke runs, not at construction.
     */
    public final Object receiver;

    /**
     * Neither argument is checked here. A kind with no case of its own is not rejected; it later
     * takes the default branch and treats the receiver as a Function0.
     */
    @NeverInline
    public FloatBlock(Object value, int kind) {
        super(1);
        this.kind = kind;
        this.receiver = value;
    }

    /**
     * Static factory with the same effect as the constructor. Callers that go through it get the
     * same kind-to-receiver pairing rule.
     */
    public static FloatBlock create(Object value, int kind) {
        return new FloatBlock(value, kind);
    }

    @Override
    public final Object invoke(Object object) {
        // Branches that break fall through to the final return of Unit.INSTANCE, while
        // value-producing branches return directly. The type of the result a caller gets back
        // therefore depends on kind: Unit, a Boolean, a Long, null or a newly built object.
        switch (this.kind) {
            case 0: {
                // Unlike the default branch, kind 0 returns whatever the Function0 returns instead
                // of Unit. In both branches the invoke argument is ignored.
                return ((Function0)this.receiver).invoke();
            }
            case 1: {
                ViewController controller = (ViewController)this.receiver;
                // The callback runs only while config.enabled is true. When it is false the call
                // does nothing and Unit is returned.
                if (!controller.config.enabled) {
                    break;
                }
                controller.callback.invoke();
                break;
            }
            case 4: {
                // Any Number is accepted and widened or narrowed to long. Integer.MAX_VALUE is
                // passed as the second argument, and offsetFor's result is returned unchanged.
                long l = ((Number)object).longValue();
                return AlternatingOffsetState.offsetFor((AlternatingOffsetState)this.receiver, Integer.MAX_VALUE, l);
            }
            case 5: {
                String string = (String)object;
                Checks.requireNonNull(string);
                ((ExtensionInfo)this.receiver).setName(string);
                break;
            }
            case 6: {
                // Unboxing means a null argument throws NullPointerException, and a non-Boolean
                // argument throws ClassCastException before setEnabled is reached.
                boolean bl = (Boolean)object;
                ((ExtensionInfo)this.receiver).setEnabled(bl);
                break;
            }
            case 7: {
                float f = ((Number)object).floatValue();
                // The Number is narrowed to float, so an Integer 3 is stored as 3.0f in the
                // holder's value field.
                FloatHolder floatHolder = ((AnimatedOffsetHolder)this.receiver).value;
                floatHolder.setFloat(f);
                break;
            }
            case 8: {
                // No work is done now; the call only returns a RippleLooperInstaller built around
                // the same receiver with 0. Kinds 61 and 269 do the same with 1 and 10.
                return new RippleLooperInstaller(this.receiver, 0);
            }
            case 9: {
                FlagSnapshot snapshot = (FlagSnapshot)object;
                Function1 function1 = (Function1)this.receiver;
                // A null snapshot counts as false. Kind 9 forwards enabled and kind 10 forwards
                // visible, so a non-null snapshot with enabled true but visible false gives true
                // for kind 9 and false for kind 10.
                boolean bl = snapshot != null && snapshot.enabled;
                function1.invoke(bl);
                break;
            }
            case 10: {
                FlagSnapshot snapshot = (FlagSnapshot)object;
                Function1 function1 = (Function1)this.receiver;
                boolean bl = snapshot != null && snapshot.visible;
                function1.invoke(bl);
                break;
            }
            case 13: {
                ((Holder6)this.receiver).action.invoke();
                break;
            }
            case 14: {
                Checks.requireNonNull(object);
                // The non-null argument is passed to the slot's callback unchanged, and the
                // callback's own return value is dropped.
                Function1 function1 = ((Slot)this.receiver).callback;
                function1.invoke(object);
                break;
            }
            case 15: {
                ((Holder7)this.receiver).callback.invoke();
                break;
            }
            case 16: {
                Gate gate = (Gate)this.receiver;
                // Both conditions must hold for the callback to run. For example, armed true with
                // dismissed true, or armed false with dismissed false, does nothing.
                if (!(gate.armed && !gate.dismissed)) {
                    break;
                }
                gate.callback.invoke();
                break;
            }
            case 17: {
                ((Holder8)this.receiver).callback.invoke();
                break;
            }
            case 18: {
                ItemBuilder2 itemBuilder2 = (ItemBuilder2)this.receiver;
                long duration = ItemBuilder2.DEFAULT_DURATION;
                // Kinds 18, 20, 23 and 24, and kinds 13, 15, 17, 21 and 31, run a holder's
                // no-argument callback and ignore the invoke argument.
                itemBuilder2.callback.invoke();
                break;
            }
            case 20: {
                ItemParams itemParams = (ItemParams)this.receiver;
                long duration = ItemParams.DEFAULT_DURATION;
                itemParams.callback.invoke();
                break;
            }
            case 21: {
                ((Holder9)this.receiver).callback.invoke();
                break;
            }
            case 22: {
                Event event = (Event)object;
                Checks.requireNonNull(event);
                // Returns a Boolean rather than Unit. The result is true only for an event of type
                // 6 on a ready controller, and then only after onReady has run. Every other event
                // returns false without calling anything.
                if (event.type == 6) {
                    Controller2 controller2 = (Controller2)this.receiver;
                    if (controller2.ready) {
                        controller2.onReady.invoke();
                        return true;
                    }
                }
                return false;
            }
            case 23: {
                Holder10 holder10 = (Holder10)this.receiver;
                long duration = Holder10.DEFAULT_DURATION;
                holder10.callback.invoke();
                break;
            }
            case 24: {
                Holder11 holder11 = (Holder11)this.receiver;
                Typeface typeface = Holder11.DEFAULT_TYPEFACE;
                holder11.callback.invoke();
                break;
            }
            case 25: {
                ActionsFactory actionsFactory = (ActionsFactory)this.receiver;
                Typeface typeface = ActionsFactory.DEFAULT_TYPEFACE;
                actionsFactory.primaryAction.invoke();
                break;
            }
            case 26: {
                ActionsFactory actionsFactory = (ActionsFactory)this.receiver;
                Typeface typeface = ActionsFactory.DEFAULT_TYPEFACE;
                actionsFactory.secondaryAction.invoke();
                break;
            }
            case 28: {
                Event2 event2 = (Event2)object;
                Checks.requireNonNull(event2);
                ((InnerFrameManager)this.receiver).eligibilityCallback.invoke(event2.selected);
                break;
            }
            case 29: {
                ((InnerFrameManager)this.receiver).eligibilityCallback.invoke(false);
                break;
            }
            case 30: 
            case 116: 
            case 130: {
                // Kinds 30, 116 and 130 run the Function0 only for a true argument and return
                // Unit. Kind 129 does the same but returns null, and kind 179 runs it only for
                // false.
                if ((Boolean)object) {
                    ((Function0)this.receiver).invoke();
                }
                break;
            }
            case 31: {
                ((Holder12)this.receiver).callback.invoke();
                break;
            }
            case 32: {
                boolean bl = (Boolean)object;
                ((FancyPinsPlugin)this.receiver).setCollisionDebugVisible(bl);
                break;
            }
            case 33: {
                long l = ((Number)object).longValue();
                // The long goes to the shared INSTANCE's tagging together with a new
                // ActionDispatcher22, which wraps the receiver with 19.
                FancyPinRenderFrameIdentity.INSTANCE.tagging(l, new ActionDispatcher22(this.receiver, 19));
                break;
            }
            case 36: {
                Holder13 holder13 = (Holder13)this.receiver;
                ((DismissListener4)holder13.listener).onDismiss();
                holder13.callback.invoke();
                break;
            }
            case 37: {
                ((Holder14)this.receiver).callback.invoke();
                break;
            }
            case 38: {
                // The shared static slot is cleared only when it points at this very holder. A
                // different pending holder stored there is left in place.
                CallbackHolder7 callbackHolder7 = PendingConfirmation.current;
                CallbackHolder7 callbackHolder72 = (CallbackHolder7)this.receiver;
                if (callbackHolder7 == callbackHolder72) {
                    PendingConfirmation.current = null;
                }
                // isVisible works as a one-shot guard. Once it is true, later invokes on the same
                // holder stop here and none of the three callbacks run again.
                if (callbackHolder72.isVisible) break;
                callbackHolder72.isVisible = true;
                // onDismiss must return true for the flow to continue. If it returns false,
                // isVisible stays true and nothing else runs.
                if (!((Boolean)callbackHolder72.onDismiss.invoke()).booleanValue()) break;
                // A non-null argument is offered to onValueChange first, and a true answer ends
                // the flow there. With a null argument, or a false answer, onConfirm runs. For
                // example, onDismiss true with a null argument goes straight to onConfirm.
                if (object != null && ((Boolean)callbackHolder72.onValueChange.invoke(object)).booleanValue()) break;
                callbackHolder72.onConfirm.invoke();
                break;
            }
            case 39: {
                ((Holder15)this.receiver).callback.invoke();
                break;
            }
            case 40: {
                ((Holder16)this.receiver).callback.invoke();
                break;
            }
            case 41: {
                Report report = (Report)object;
                Checks.requireNonNull(report);
                // Reports other than IntervalsReport are dumped at once with a null first argument
                // and 0L, and the dump result is passed to the receiver.
                if (!(report instanceof IntervalsReport)) {
                    ((Function1)this.receiver).invoke(ScreenTimeInspector.dump(null, report, 0L));
                    break;
                }
                ExtraCalendarParams extraCalendarParams = ((IntervalsReport)report).params;
                List list = DayFormatter.weekdays;
                Checks.requireNonNull(extraCalendarParams);
                // The start time is the params converted to milliseconds minus 518400000. For
                // example, toMillis returning 600000000 gives a start of 81600000.
                long l = DayFormatter.toMillis(extraCalendarParams) - 518400000L;
                boolean paused = ScreenTimeInspector.paused;
                // dumpWithTimeout gets a DrawLambda2 that captures the start, the receiver and the
                // report, along with the start and 1000L. Results for interval reports therefore
                // come through that lambda rather than straight through the receiver.
                ScreenTimeInspector.dumpWithTimeout(new DrawLambda2(1, l, this.receiver, report), l, 1000L);
                break;
            }
            case 42: 
            case 43: 
            case 44: {
                Checks.requireNonNull(object);
                // Kinds 42 to 44 store the non-null argument itself as the new state value.
                MutableState mutableState = (MutableState)this.receiver;
                List list = DayFormatter.weekdays;
                mutableState.setValue(object);
                break;
            }
            case 45: {
                QuadTimes quadTimes = (QuadTimes)object;
                Checks.requireNonNull(quadTimes);
                long l = quadTimes.first;
                long l2 = quadTimes.last;
                Range range = (Range)this.receiver;
                long l3 = range.start;
                long l4 = range.end;
                // Pairs are ordered by first, and last is compared only when first equals start.
                // For example, first 5 with start 5 compares only last against end. The result is
                // true when compareLongs gives zero or less.
                return (l != l3 ? Checks.compareLongs(l, l3) : Checks.compareLongs(l2, l4)) <= 0;
            }
            case 46: {
                Checks.requireNonNull(object);
                // After the non-null check, kind 46 answers false for any argument.
                return false;
            }
            case 47: {
                VideoSampleStream videoSampleStream = (VideoSampleStream)object;
                Checks.requireNonNullParam(videoSampleStream, 0);
                MoqPlaybackSession moqPlaybackSession = (MoqPlaybackSession)this.receiver;
                // A null audio lead ends the check with false, and no session field is touched.
                Number result = MoqPlaybackSession.getAudioLeadUs(moqPlaybackSession, videoSampleStream);
                if (result != null) {
                    long l = result.longValue();
                    long l5 = videoSampleStream.getBufferedEndUs();
                    boolean bl;
                    // With no maxLatestSampleTime recorded, any lead counts as within bounds.
                    // Otherwise the lead must be at most that value.
                    Number result2 = moqPlaybackSession.maxLatestSampleTime;
                    if (result2 != null) {
                        long l6 = result2.longValue();
                        bl = l <= l6;
                    } else {
                        bl = true;
                    }
                    // The clock is read once per call, so the gap test and the stored
                    // lastTimestamp use the same reading.
                    long l7 = ((Number)moqPlaybackSession.clock.invoke()).longValue();
                    if (bl) {
                        // A resync is only considered when the lead exceeds 200000 and the
                        // buffered end has moved since the last counted one. The same buffered end
                        // is counted at most once.
                        if (!(l <= 200000L || moqPlaybackSession.lastCheckedUs == l5)) {
                            long l8 = moqPlaybackSession.lastTimestamp;
                            // The sentinel -9223372036854775807 bypasses the 5000 gap rule, so the
                            // first qualifying call is always counted. For example, with
                            // lastTimestamp 10000, a clock reading of 13000 is skipped and 15000
                            // is counted.
                            if (l8 == -9223372036854775807L || l7 - l8 >= 5000L) {
                                moqPlaybackSession.lastCheckedUs = l5;
                                moqPlaybackSession.lastTimestamp = l7;
                                // The buffered end, the clock reading and the incremented
                                // resyncCount are recorded together, which keeps the gap test and
                                // the buffered-end test in step.
                                moqPlaybackSession.resyncCount = moqPlaybackSession.resyncCount + 1;
                            }
                        }
                        // Within-bounds leads return true whether or not a resync was counted.
                        return true;
                    }
                    // A lead above the maximum returns false. Catch-up bookkeeping runs only once
                    // per new buffered end: it clears isPending and calls onEnd when both
                    // catchUpState and onEnd are set.
                    if (moqPlaybackSession.lastSyncedUs != l5) {
                        moqPlaybackSession.lastSyncedUs = l5;
                        moqPlaybackSession.isPending = false;
                        CatchUpState catchUpState = moqPlaybackSession.catchUpState;
                        if (catchUpState != null) {
                            Function0 function0 = catchUpState.onEnd;
                            if (function0 != null) {
                                function0.invoke();
                            }
                        }
                    }
                    return false;
                }
                return false;
            }
            case 48: {
                long l = ((Number)object).longValue();
                PreloadClaim preloadClaim = (PreloadClaim)this.receiver;
                // The callback fires only for an unreleased claim whose position equals the
                // argument exactly, for example position 42 with an argument of 42.
                if (!preloadClaim.released && l == preloadClaim.position) {
                    preloadClaim.callback.invoke();
                }
                break;
            }
            case 49: {
                Checks.requireNonNull(object);
                PreloadClaim preloadClaim = (PreloadClaim)this.receiver;
                // The argument is compared with the holder's tracks by equals. A match marks the
                // claim completed before finish is called. A mismatch logs a warning and releases
                // the claim instead of finishing it.
                if (object.equals(preloadClaim.holder.getTracks())) {
                    preloadClaim.completed = true;
                    PreloadClaim.finish(preloadClaim);
                    break;
                }
                Log.w("MoqPreload", "claimed source selected other tracks than the preload holds");
                PreloadClaim.release(preloadClaim);
                break;
            }
            case 50: {
                long l = ((Number)object).longValue();
                // Nothing in this method opens the condition variable. A true result from block
                // therefore means it was opened while the POSITION_QUERY request was handled, and
                // only then is next.time read.
                ConditionVariable conditionVariable = new ConditionVariable();
                Box next = new Box();
                next.variable = conditionVariable;
                next.time = 0L;
                // The write to the shared volatile field comes after every store into the new
                // object and before the object is handed on. Kinds 52, 174, 214 to 226 and 239
                // repeat this order, so any new field assignment belongs before that line.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((Dispatcher2)this.receiver).dispatchRequest(PlayerRequest.POSITION_QUERY, next, 0L);
                // Blocks the calling thread for up to l milliseconds. A timeout returns -1 instead
                // of a time, and -1 stays distinguishable from a real reading of 0.
                boolean bl = conditionVariable.block(l);
                return bl ? next.time : -1L;
            }
            case 51: {
                ((Function0)this.receiver).invoke();
                // Kinds 51, 100, 101, 106, 107, 110, 112, 113, 115, 128, 132, 137 and 138 run the
                // Function0 first and then return an ActionResult with their own code. The order
                // matters: the side effect happens even if the caller ignores the result.
                return new ActionResult(2);
            }
            case 52: {
                Input input = (Input)object;
                Checks.requireNonNull(input);
                ConnectRequestBuilder connectRequestBuilder = (ConnectRequestBuilder)this.receiver;
                ShareTarget4 shareTarget42 = input.shareTarget;
                // The new Input pairs the receiver as request builder with the argument's share
                // target. Any request builder the argument already held is not carried over.
                Input input2 = new Input();
                input2.requestBuilder = connectRequestBuilder;
                input2.shareTarget = shareTarget42;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return input2;
            }
            case 53: {
                Holder17 holder17 = (Holder17)object;
                Checks.requireNonNull(holder17);
                Object object2 = holder17.value;
                // Uses reference identity, not equals, so an equal but distinct object gives
                // false. Kind 151 tests DateParts.value the same way.
                return object2 == this.receiver;
            }
            case 54: {
                boolean bl = (Boolean)object;
                LazyListState2 lazyListState2 = (LazyListState2)this.receiver;
                // enabled is set before refresh runs, so the refresh sees the new value.
                lazyListState2.enabled = bl;
                lazyListState2.refresh();
                break;
            }
            case 55: {
                Checks.requireNonNull(object);
                MutableState mutableState = (MutableState)this.receiver;
                float spacing = SheetDefaults.defaultSpacing;
                mutableState.setValue(object);
                break;
            }
            case 57: {
                float f = ((Number)object).floatValue();
                ((Function1)this.receiver).invoke(f < 0.99f);
                break;
            }
            case 59: {
                Function0 function0 = (Function0)this.receiver;
                // A null receiver is allowed here and simply does nothing. Kinds 158, 236, 237,
                // 255 and 270 tolerate a null callback the same way.
                if (function0 != null) {
                    function0.invoke();
                    break;
                }
                break;
            }
            case 60: {
                MutableState mutableState = (MutableState)this.receiver;
                float width = WidthDefault.defaultWidth;
                mutableState.setValue(object);
                break;
            }
            case 61: {
                return new RippleLooperInstaller(this.receiver, 1);
            }
            case 62: 
            case 63: {
                Checks.requireNonNull(object);
                MutableState mutableState = (MutableState)this.receiver;
                float width = WidthDefault.defaultWidth;
                mutableState.setValue(object);
                break;
            }
            case 64: 
            case 65: {
                float f = ((Number)object).floatValue();
                // Kinds 64 and 65 both write dragOffset. Kind 66, by contrast, writes pullDistance
                // and first clamps negatives to zero.
                FloatHolder floatHolder = ((CommunityCardsTerminalPullState)this.receiver).dragOffset;
                floatHolder.setFloat(f);
                break;
            }
            case 66: {
                float f = ((Number)object).floatValue();
                CommunityCardsTerminalPullState communityCardsTerminalPullState = (CommunityCardsTerminalPullState)this.receiver;
                // For example, -12.5 is stored as 0.0 while 8.0 is stored as is, so pullDistance
                // never holds a negative value through this kind.
                if (f < 0.0f) {
                    f = 0.0f;
                }
                FloatHolder floatHolder = communityCardsTerminalPullState.pullDistance;
                floatHolder.setFloat(f);
                break;
            }
            case 67: {
                boolean bl = (Boolean)object;
                Holder28 holder28 = (Holder28)this.receiver;
                // pending is cleared on every call. expandedState is only ever set to true here,
                // so a false argument leaves it unchanged.
                holder28.pending = false;
                if (!bl) break;
                MutableState mutableState = holder28.expandedState;
                mutableState.setValue(true);
                break;
            }
            case 71: 
            case 72: 
            case 74: {
                Checks.requireNonNull(object);
                MutableState mutableState = (MutableState)this.receiver;
                List list = HatchConnectorCatalogUi.catalogTabTags;
                mutableState.setValue(object);
                break;
            }
            // Unlike kinds 71, 72 and 74, kind 73 skips the non-null check, so a null argument is
            // stored in the state.
            case 73: {
                MutableState mutableState = (MutableState)this.receiver;
                List list = HatchConnectorCatalogUi.catalogTabTags;
                mutableState.setValue(object);
                break;
            }
            case 76: {
                boolean bl = (Boolean)object;
                View view = (View)this.receiver;
                // Maps 23 for true and 24 for false. A result of -1 means no feedback type, and
                // then performHapticFeedback is not called.
                int n = SdkCompat.mapTypeForSdk(bl ? 23 : 24);
                if (n == -1) break;
                view.performHapticFeedback(n);
                break;
            }
            case 77: {
                MutableState mutableState = ((LayoutConfig2)this.receiver).state;
                mutableState.setValue(object);
                break;
            }
            case 78: {
                String string = (String)object;
                Checks.requireNonNull(string);
                // Counts user-perceived characters rather than chars, so a letter followed by a
                // combining accent counts once.
                BreakIterator breakIterator = BreakIterator.getCharacterInstance();
                breakIterator.setText(string);
                int n = 0;
                while (breakIterator.next() != -1) {
                    ++n;
                }
                // Text longer than 30 characters is dropped and the state keeps its previous
                // value. For example, a 31-character paste leaves the old title, while 30
                // characters are stored.
                if (n > 30) break;
                MutableState mutableState = (MutableState)this.receiver;
                float width = TitleInputUi.defaultWidth;
                mutableState.setValue(string);
                break;
            }
            case 79: {
                MutableState mutableState = (MutableState)this.receiver;
                float width = TitleInputUi.defaultWidth;
                // The state is set to true before ActionResult(8) is returned.
                mutableState.setValue(true);
                return new ActionResult(8);
            }
            case 83: {
                Checks.requireNonNull(object);
                MutableState mutableState = (MutableState)this.receiver;
                long color = ComposeColorRef.defaultColor;
                mutableState.setValue(object);
                break;
            }
            case 86: {
                Checks.requireNonNull(object);
                // Negates the predicate's result. A null result from the predicate throws
                // NullPointerException on unboxing.
                return !(Boolean)((Function1)this.receiver).invoke(object);
            }
            case 89: {
                float f = ((Number)object).floatValue();
                return ((Holder25)this.receiver).computeValue(f);
            }
            case 90: {
                ((Number)object).floatValue();
                MutableState mutableState = (MutableState)this.receiver;
                mutableState.setValue(false);
                break;
            }
            case 91: {
                Function0 function0 = (Function0)object;
                Checks.requireNonNull(function0);
                ((LocationDetailHandler)this.receiver).setOnDismiss(function0);
                break;
            }
            case 92: {
                LocationDetailHandler locationDetailHandler = (LocationDetailHandler)this.receiver;
                if (object == null) {
                    String title = null;
                    locationDetailHandler.titleState.setValue(title);
                    break;
                }
                locationDetailHandler.titleState.setValue(object);
                break;
            }
            case 94: 
            case 143: 
            case 144: 
            case 146: 
            case 256: 
            case 259: 
            case 261: {
                // Kinds 94, 143, 144, 146, 256, 259 and 261 share this body. The receiver itself
                // must be a FloatHolder, and the Number is narrowed to float.
                float f = ((Number)object).floatValue();
                FloatHolder floatHolder = (FloatHolder)this.receiver;
                floatHolder.setFloat(f);
                break;
            }
            case 96: {
                ModalBottomSheetState modalBottomSheetState = (ModalBottomSheetState)this.receiver;
                // The state field is set to true before the Holder26 built with 10 is returned, so
                // the flag is already visible to whatever runs that holder.
                modalBottomSheetState.A02.setValue(true);
                return new Holder26(modalBottomSheetState, 10);
            }
            case 100: {
                ((Function0)this.receiver).invoke();
                return new ActionResult(19);
            }
            case 101: {
                ((Function0)this.receiver).invoke();
                return new ActionResult(20);
            }
            case 102: {
                boolean bl = (Boolean)object;
                ((BadgeHolder)this.receiver).setVisible(bl);
                break;
            }
            case 106: {
                ((Function0)this.receiver).invoke();
                return new ActionResult(25);
            }
            case 107: {
                ((Function0)this.receiver).invoke();
                return new ActionResult(27);
            }
            case 109: {
                Function1 function1 = (Function1)this.receiver;
                boolean bl = false;
                // A null predicate gives false without calling anything. A predicate that returns
                // null throws NullPointerException on unboxing.
                if (function1 != null && (Boolean)function1.invoke(object)) {
                    bl = true;
                }
                return bl;
            }
            case 110: {
                ((Function0)this.receiver).invoke();
                return new ActionResult(32);
            }
            case 111: {
                Checks.requireNonNull(object);
                OrganicRows organicRows = ((PermalinkContentStateHolder)this.receiver).organicRows;
                // The mode is compared by identity, and onPress runs only when the provider
                // returns ACP. In every other mode the press is ignored.
                if (organicRows.modeProvider.invoke() == PermalinkMode.ACP) {
                    organicRows.onPress.invoke(object);
                }
                break;
            }
            case 112: {
                ((Function0)this.receiver).invoke();
                return new ActionResult(35);
            }
            case 113: {
                ((Function0)this.receiver).invoke();
                return new ActionResult(36);
            }
            case 114: {
                MediaItem mediaItem = (MediaItem)object;
                Checks.requireNonNull(mediaItem);
                Boolean bl = null;
                // True only for an item that has media and is not hidden and whose info.enabled is
                // Boolean true. A null enabled value falls to false through equals.
                if (mediaItem.hasMedia() && !mediaItem.isHidden) {
                    bl = mediaItem.info.enabled;
                    return Boolean.valueOf(true).equals(bl);
                }
                return false;
            }
            case 115: {
                ((Function0)this.receiver).invoke();
                return new ActionResult(37);
            }
            case 117: {
                TooltipController tooltipController = (TooltipController)this.receiver;
                // pendingRequest is cleared before onStop runs. If onStop re-enters this kind, it
                // finds null and the stop does not fire twice.
                TooltipRequest tooltipRequest = tooltipController.pendingRequest;
                tooltipController.pendingRequest = null;
                if (tooltipRequest == null) break;
                Function0 function0 = tooltipRequest.onStop;
                if (function0 == null) break;
                function0.invoke();
                break;
            }
            case 125: 
            case 126: {
                MutableState mutableState = (MutableState)this.receiver;
                Set set = SelectionDefaults.defaultKeys;
                // Kinds 125 and 126 store the argument without a null check, so null can become
                // the state value.
                mutableState.setValue(object);
                break;
            }
            case 127: {
                float f = ((Number)object).floatValue();
                FloatHolder floatHolder = (FloatHolder)this.receiver;
                Set set = SelectionDefaults.defaultKeys;
                floatHolder.setFloat(f);
                break;
            }
            case 128: {
                ((Function0)this.receiver).invoke();
                return new ActionResult(46);
            }
            case 129: {
                if ((Boolean)object) {
                    ((Function0)this.receiver).invoke();
                }
                return null;
            }
            case 132: {
                ((Function0)this.receiver).invoke();
                return new ActionResult(47);
            }
            case 133: {
                ComposerSubmitter composerSubmitter = (ComposerSubmitter)this.receiver;
                // A null or disabled submitter skips the submit. ActionResult(48) is returned in
                // every case.
                if (composerSubmitter != null && composerSubmitter.enabled) {
                    Function0 function0 = composerSubmitter.onSubmit;
                    // submitted is set before onSubmit runs, so onSubmit runs at most once while
                    // the flag stays true, even if onSubmit re-enters this kind.
                    if (function0 != null && !composerSubmitter.submitted) {
                        composerSubmitter.submitted = true;
                        function0.invoke();
                    }
                }
                return new ActionResult(48);
            }
            case 134: {
                float f = ((Number)object).floatValue();
                ((MutableState)this.receiver).setValue(f == 1.0f);
                break;
            }
            case 135: {
                Checks.requireNonNullParam(object, 0);
                Holder19 holder19 = (Holder19)this.receiver;
                // requested is set to true on the field before the static setRequested is called
                // with false. The returned ClipsCloseTask captures both the argument and the
                // holder.
                holder19.requested = true;
                Holder19.setRequested(holder19, false);
                return new ClipsCloseTask(3, object, holder19);
            }
            case 136: {
                // Nothing runs now; the call returns a DeferredAction that wraps the receiver with
                // 0.
                return new DeferredAction(this.receiver, 0);
            }
            case 137: {
                ((Function0)this.receiver).invoke();
                return new ActionResult(53);
            }
            case 138: {
                ((Function0)this.receiver).invoke();
                return new ActionResult(54);
            }
            case 140: 
            case 141: {
                Checks.requireNonNull(object);
                MutableState mutableState = (MutableState)this.receiver;
                long duration = TimelineDefaults.defaultDuration;
                mutableState.setValue(object);
                break;
            }
            case 142: {
                boolean bl = (Boolean)object;
                Function1 function1 = (Function1)this.receiver;
                // Forwards the negation: true becomes false and false becomes true.
                function1.invoke(!bl);
                break;
            }
            case 148: {
                ((ToggleHolder)this.receiver).consumer.invoke(true);
                break;
            }
            case 149: {
                ((ToggleHolder)this.receiver).consumer.invoke(false);
                break;
            }
            case 150: {
                boolean bl = (Boolean)object;
                ((ChannelRepository)this.receiver).setEnabled(bl);
                break;
            }
            case 151: {
                DateParts dateParts = (DateParts)object;
                Checks.requireNonNull(dateParts);
                Object object3 = dateParts.value;
                return object3 == this.receiver;
            }
            case 154: {
                float f = ((Number)object).floatValue();
                ((Function1)this.receiver).invoke((long)f);
                return true;
            }
            case 156: {
                Checks.requireNonNull(object);
                MutableState mutableState = ((AnimatedParticleEffectState)this.receiver).emitterState;
                mutableState.setValue(object);
                break;
            }
            case 158: {
                Function0 function0 = ((ResumableFragment2)this.receiver).callback;
                if (function0 != null) {
                    function0.invoke();
                    break;
                }
                break;
            }
            case 159: {
                List list = (List)object;
                Checks.requireNonNull(list);
                Function1 function1 = (Function1)this.receiver;
                // The list goes through ListMapper.map, and only the mapped result reaches the
                // receiver.
                function1.invoke(ListMapper.map(list));
                break;
            }
            case 160: {
                ClipSegment clipSegment = (ClipSegment)object;
                Checks.requireNonNull(clipSegment);
                if (clipSegment instanceof ClipSegment$PhotoSegment) {
                    ClipSegment$PhotoSegment clipSegment$PhotoSegment = (ClipSegment$PhotoSegment)clipSegment;
                    // Only photo segments with isStill exactly true and a duration of 0 or less
                    // consult the receiver. A null isStill, or a duration of 1500, returns false
                    // without calling it.
                    if (Boolean.valueOf(true).equals(clipSegment$PhotoSegment.isStill) && clipSegment$PhotoSegment.durationMs <= 0) {
                        return (Boolean)((Function0)this.receiver).invoke();
                    }
                }
                return false;
            }
            case 161: {
                Holder29 holder29 = (Holder29)this.receiver;
                // active is cleared on every call. The callback runs only for a non-null argument.
                holder29.active = false;
                if (object == null) break;
                holder29.callback.invoke();
                break;
            }
            case 162: {
                long l = ((Number)object).longValue();
                Number number = (Number)this.receiver;
                if (number != null) {
                    long l2 = number.longValue();
                    // True when the argument differs from the receiver, and also when the receiver
                    // is null. For example, an argument of 5 against a receiver of 5 gives false,
                    // while 6 against 5 gives true.
                    int n = l < l2 ? -1 : l == l2 ? 0 : 1;
                    return n != 0;
                }
                return true;
            }
            case 165: {
                MutableState mutableState = ((ValueHolder)this.receiver).state;
                mutableState.setValue(object);
                break;
            }
            case 166: {
                float f = ((Number)object).floatValue();
                FloatHolder floatHolder = (FloatHolder)this.receiver;
                // Adds to the current value rather than replacing it. For example, a holder at
                // 10.0 with an argument of 2.5 ends at 12.5.
                floatHolder.setFloat(floatHolder.getFloat() + f);
                break;
            }
            case 167: {
                InsightsEvent insightsEvent = (InsightsEvent)object;
                Checks.requireNonNull(insightsEvent);
                MutableState mutableState = (MutableState)this.receiver;
                Object object4 = insightsEvent.value;
                // Stores the event's value, not the event object.
                mutableState.setValue(object4);
                break;
            }
            case 169: {
                boolean bl = (Boolean)object;
                ((Holder46)this.receiver).setState(bl);
                break;
            }
            case 170: {
                PublishSession publishSession = (PublishSession)object;
                Checks.requireNonNull(publishSession);
                PostEngineRegistry postEngineRegistry = (PostEngineRegistry)this.receiver;
                SecureRandom secureRandom = PostEngineRegistry.random;
                // The clock is read once, and that single reading is what getRetryableInputs
                // judges the session against.
                long l = ((Number)postEngineRegistry.clock.invoke()).longValue();
                return PublishStatusResolver.getRetryableInputs(publishSession, l);
            }
            case 171: {
                boolean bl = (Boolean)object;
                ((Holder47)this.receiver).setFlag(bl);
                break;
            }
            case 172: {
                Event3 event3 = (Event3)object;
                Checks.requireNonNull(event3);
                DispatchTarget dispatchTarget = (DispatchTarget)this.receiver;
                Holder20 holder20 = dispatchTarget.bindings;
                // The offset is written before valueState, so anything reacting to the state
                // change sees the new offset.
                holder20.offset.setFloat(event3.offset);
                MutableState mutableState = holder20.valueState;
                Object object5 = event3.value;
                mutableState.setValue(object5);
                break;
            }
            case 173: {
                float f = ((Number)object).floatValue();
                DispatchTarget dispatchTarget = (DispatchTarget)this.receiver;
                Holder21 holder21 = dispatchTarget.pendingUpdate;
                if (holder21 != null) {
                    // The float is truncated to int, so 3.7 becomes 3. The same int is stored and
                    // reported to the listener, and then notifyChanged runs. With no pending
                    // update nothing happens.
                    int n = holder21.value = (int)f;
                    holder21.listener.onChanged(holder21, n);
                    Holder21.notifyChanged(holder21);
                }
                break;
            }
            case 174: {
                UiState uiState = (UiState)object;
                Checks.requireNonNull(uiState);
                DispatchTarget dispatchTarget = (DispatchTarget)this.receiver;
                Flags flags = dispatchTarget.flags;
                // Short-circuit order: isBusy and canSubmit are not called when isAvailable is
                // false, and canSubmit is not called when the flags report busy.
                boolean bl = flags.isAvailable() && !flags.isBusy() && DispatchTarget.canSubmit(dispatchTarget);
                boolean bl5 = uiState.isEnabled;
                boolean bl6 = uiState.isSelected;
                boolean bl7 = uiState.isLoading;
                boolean bl8 = uiState.isHighlighted;
                boolean bl9 = uiState.isChecked;
                float f = uiState.scale;
                String string = uiState.label;
                boolean bl10 = uiState.isVisible;
                boolean bl11 = uiState.isExpanded;
                float f2 = uiState.alpha;
                boolean bl12 = uiState.isDisabled;
                boolean bl13 = uiState.isError;
                boolean bl14 = uiState.isFocused;
                Checks.checkNotNull(string);
                // The copy keeps every listed field of the input except isPending, which is
                // replaced by the value computed above. The input's own isPending is not carried
                // over, and the input object is left unmodified.
                UiState uiState2 = new UiState(0);
                uiState2.isEnabled = bl5;
                uiState2.isSelected = bl6;
                uiState2.isLoading = bl7;
                uiState2.isHighlighted = bl8;
                uiState2.isChecked = bl9;
                uiState2.scale = f;
                uiState2.label = string;
                uiState2.isVisible = bl10;
                uiState2.isExpanded = bl11;
                uiState2.alpha = f2;
                uiState2.isDisabled = bl12;
                uiState2.isPending = bl;
                uiState2.isError = bl13;
                uiState2.isFocused = bl14;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return uiState2;
            }
            case 175: {
                long l = ((Number)object).longValue();
                HostProvider hostProvider = (HostProvider)this.receiver;
                // host() may return null, and then the seek is skipped.
                Dispatcher2 host = hostProvider.host();
                if (host == null) break;
                host.seek(l);
                break;
            }
            case 177: {
                Holder22 holder22 = (Holder22)object;
                Checks.requireNonNull(holder22);
                // Zero pending and zero ready items give NO_INVENTORY before the key is looked at.
                if (!(holder22.pendingCount + holder22.readyCount > 0)) {
                    return Policy.NO_INVENTORY;
                }
                // For example, with 0 pending and 2 ready items, a key equal to the receiver gives
                // INDIVIDUAL_ORDERING_0, and any other key gives GROUP.
                return holder22.key.equals(this.receiver) ? Policy.INDIVIDUAL_ORDERING_0 : Policy.GROUP;
            }
            case 179: {
                if (!(Boolean)object) {
                    ((Function0)this.receiver).invoke();
                }
                break;
            }
            case 180: {
                ((ClipState2)this.receiver).onClose.invoke();
                break;
            }
            case 181: {
                long l = ((Number)object).longValue();
                ((ActionHolder5)this.receiver).callback.invoke(l);
                break;
            }
            case 182: {
                long l = ((Number)object).longValue();
                Function1 function1 = ((Holder45)this.receiver).onChange;
                if (function1 != null) {
                    function1.invoke(l);
                }
                break;
            }
            case 183: {
                boolean bl = (Boolean)object;
                Sink sink = (Sink)this.receiver;
                // Both paths return null instead of Unit.
                if (bl) {
                    sink.onShow();
                    return null;
                }
                sink.onHide();
                return null;
            }
            case 185: {
                ((ComposerCallbackState)this.receiver).onSuccess.invoke();
                break;
            }
            // Kinds 186 and 187, and likewise 188 and 189, 193 and 194, 201 and 202, 203 and 204,
            // and 211 and 212, split one holder into its onConfirm and onCancel callbacks. The
            // argument is ignored in each.
            case 186: {
                ((Holder31)this.receiver).onConfirm.invoke();
                break;
            }
            case 187: {
                ((Holder31)this.receiver).onCancel.invoke();
                break;
            }
            case 188: {
                ((Holder32)this.receiver).onConfirm.invoke();
                break;
            }
            case 189: {
                ((Holder32)this.receiver).onCancel.invoke();
                break;
            }
            case 190: {
                ((Holder33)this.receiver).callback.invoke();
                break;
            }
            case 193: {
                ((Holder34)this.receiver).onConfirm.invoke();
                break;
            }
            case 194: {
                ((Holder34)this.receiver).onCancel.invoke();
                break;
            }
            case 195: {
                ((Holder35)this.receiver).callback.invoke();
                break;
            }
            case 196: {
                ((Holder36)this.receiver).callback.invoke();
                break;
            }
            case 201: {
                ((Holder37)this.receiver).onConfirm.invoke();
                break;
            }
            case 202: {
                ((Holder37)this.receiver).onCancel.invoke();
                break;
            }
            case 203: {
                ((Holder38)this.receiver).onConfirm.invoke();
                break;
            }
            case 204: {
                ((Holder38)this.receiver).onCancel.invoke();
                break;
            }
            case 205: {
                boolean bl = (Boolean)object;
                ((FragmentHost2)this.receiver).enabled = bl;
                break;
            }
            case 206: {
                IGQuantumSignalsSignal iGQuantumSignalsSignal = (IGQuantumSignalsSignal)object;
                Checks.requireNonNull(iGQuantumSignalsSignal);
                ThreadLocal threadLocal = QuantumSignalsReplayer.sharedLocal;
                IGQuantumSignalsFields iGQuantumSignalsFields = iGQuantumSignalsSignal.fields;
                // Only SeenState fields carry a timestamp. Any other fields type, including null,
                // returns 0L.
                boolean bl = iGQuantumSignalsFields instanceof IGQuantumSignalsFields$SeenState;
                IGQuantumSignalsFields$SeenState iGQuantumSignalsFields$SeenState = null;
                if (bl) {
                    iGQuantumSignalsFields$SeenState = (IGQuantumSignalsFields$SeenState)iGQuantumSignalsFields;
                }
                return iGQuantumSignalsFields$SeenState != null ? iGQuantumSignalsFields$SeenState.seenTimestamp : 0L;
            }
            case 207: {
                QuantumSignalsReplayer replayer = (QuantumSignalsReplayer)this.receiver;
                // Takes a snapshot of the source's current value into cachedValue, and the
                // argument is ignored.
                replayer.cachedValue = replayer.source.get();
                break;
            }
            case 209: {
                Checks.requireNonNull(object);
                MutableState mutableState = ((PromoEmailCaptureBottomSheetFragment)this.receiver).emailState;
                mutableState.setValue(object);
                break;
            }
            case 210: {
                String string = (String)object;
                Checks.requireNonNull(string);
                ((PromoEmailCaptureBottomSheetFragment)this.receiver).trackingToken = string;
                break;
            }
            case 211: {
                ((Holder39)this.receiver).onConfirm.invoke();
                break;
            }
            case 212: {
                ((Holder39)this.receiver).onCancel.invoke();
                break;
            }
            case 213: {
                MediaViewItem mediaViewItem = (MediaViewItem)object;
                Checks.requireNonNull(mediaViewItem);
                Number number = mediaViewItem.viewCount;
                // A null view count is treated as 0. The test is strictly greater than, so a count
                // of 100 against a threshold of 100 gives false.
                boolean bl = (number != null ? number.longValue() : 0L) > ((EventSink7)((MediaViewFilter)this.receiver).threshold).value;
                return bl;
            }
            case 214: {
                ThreadSourceItem threadSourceItem = (ThreadSourceItem)object;
                Checks.requireNonNull(threadSourceItem);
                Function1<Object, Unit> function1 = (Function1<Object, Unit>)this.receiver;
                // Kinds 214 to 225 each wrap the checked argument in a fresh action object and
                // hand it to the receiver. Kind 216 also sets the source to YOUR_ALGO_PAGE, and
                // kind 219 builds a PreviewAction.
                ThreadAction threadAction = new ThreadAction();
                threadAction.item = threadSourceItem;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                function1.invoke(threadAction);
                break;
            }
            case 215: {
                MessageItem messageItem = (MessageItem)object;
                Checks.requireNonNull(messageItem);
                Function1<Object, Unit> function1 = (Function1<Object, Unit>)this.receiver;
                MessageAction messageAction = new MessageAction();
                messageAction.item = messageItem;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                function1.invoke(messageAction);
                break;
            }
            case 216: {
                MessageItem messageItem = (MessageItem)object;
                Checks.requireNonNull(messageItem);
                Function1<Object, Unit> function1 = (Function1<Object, Unit>)this.receiver;
                AlgoSource algoSource = AlgoSource.YOUR_ALGO_PAGE;
                SourceAction sourceAction = new SourceAction();
                sourceAction.item = messageItem;
                sourceAction.source = algoSource;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                function1.invoke(sourceAction);
                break;
            }
            case 217: {
                MessageItem messageItem = (MessageItem)object;
                Checks.requireNonNull(messageItem);
                Function1<Object, Unit> function1 = (Function1<Object, Unit>)this.receiver;
                MessageAction2 messageAction2 = new MessageAction2();
                messageAction2.item = messageItem;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                function1.invoke(messageAction2);
                break;
            }
            case 218: {
                ThreadSourceItem threadSourceItem = (ThreadSourceItem)object;
                Checks.requireNonNull(threadSourceItem);
                Function1<Object, Unit> function1 = (Function1<Object, Unit>)this.receiver;
                ThreadAction2 threadAction2 = new ThreadAction2();
                threadAction2.item = threadSourceItem;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                function1.invoke(threadAction2);
                break;
            }
            case 219: {
                ThreadPreviewItem threadPreviewItem = (ThreadPreviewItem)object;
                Checks.requireNonNull(threadPreviewItem);
                Function1<Object, Unit> function1 = (Function1<Object, Unit>)this.receiver;
                String string = threadPreviewItem.threadId;
                // The preview item is cast to MessageItem to read timezoneState. An item that is
                // not also a MessageItem throws ClassCastException here.
                TimezoneUiState timezoneUiState = ((MessageItem)threadPreviewItem).timezoneState;
                String string2 = threadPreviewItem.previewText;
                String string3 = "INLINE_SUGGESTIONS";
                Boolean bl = true;
                PreviewAction previewAction = new PreviewAction();
                previewAction.threadId = string;
                previewAction.timezoneState = timezoneUiState;
                previewAction.previewText = string2;
                previewAction.entryPoint = string3;
                // The entry point is the fixed string INLINE_SUGGESTIONS, and inline and flag are
                // both fixed to true whatever the item holds.
                previewAction.inline = true;
                previewAction.flag = bl;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                function1.invoke(previewAction);
                break;
            }
            case 220: {
                MessageItem messageItem = (MessageItem)object;
                Checks.requireNonNull(messageItem);
                Function1<Object, Unit> function1 = (Function1<Object, Unit>)this.receiver;
                MessageAction3 messageAction3 = new MessageAction3();
                messageAction3.item = messageItem;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                function1.invoke(messageAction3);
                break;
            }
            case 221: {
                MessageItem messageItem = (MessageItem)object;
                Checks.requireNonNull(messageItem);
                Function1<Object, Unit> function1 = (Function1<Object, Unit>)this.receiver;
                MessageAction4 messageAction4 = new MessageAction4();
                messageAction4.item = messageItem;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                function1.invoke(messageAction4);
                break;
            }
            case 222: {
                MessageItem messageItem = (MessageItem)object;
                Checks.requireNonNull(messageItem);
                Function1<Object, Unit> function1 = (Function1<Object, Unit>)this.receiver;
                MessageAction5 messageAction5 = new MessageAction5();
                messageAction5.item = messageItem;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                function1.invoke(messageAction5);
                break;
            }
            case 223: {
                MessageItem messageItem = (MessageItem)object;
                Checks.requireNonNull(messageItem);
                Function1<Object, Unit> function1 = (Function1<Object, Unit>)this.receiver;
                MessageAction6 messageAction6 = new MessageAction6();
                messageAction6.item = messageItem;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                function1.invoke(messageAction6);
                break;
            }
            case 224: {
                MessageItem messageItem = (MessageItem)object;
                Checks.requireNonNull(messageItem);
                Function1<Object, Unit> function1 = (Function1<Object, Unit>)this.receiver;
                MessageAction7 messageAction7 = new MessageAction7();
                messageAction7.item = messageItem;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                function1.invoke(messageAction7);
                break;
            }
            case 225: {
                MessageItem messageItem = (MessageItem)object;
                Checks.requireNonNull(messageItem);
                Function1<Object, Unit> function1 = (Function1<Object, Unit>)this.receiver;
                MessageAction8 messageAction8 = new MessageAction8();
                messageAction8.item = messageItem;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                function1.invoke(messageAction8);
                break;
            }
            case 226: {
                ThreadSourceItem threadSourceItem = (ThreadSourceItem)object;
                Checks.requireNonNull(threadSourceItem);
                // Builds the same ThreadAction as kind 214, but submits it to the fragment's view
                // model rather than to a captured Function1.
                YourAlgoPreferencesViewModel yourAlgoPreferencesViewModel = ResumableFragment.viewModelOf((ResumableFragment)this.receiver);
                ThreadAction threadAction = new ThreadAction();
                threadAction.item = threadSourceItem;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                yourAlgoPreferencesViewModel.submit(threadAction);
                break;
            }
            case 227: 
            case 229: {
                PreferenceEvent preferenceEvent = (PreferenceEvent)object;
                Checks.requireNonNull(preferenceEvent);
                // Kinds 227 and 229 submit a single event. Kinds 228 and 230 submit a whole list
                // through submitAll.
                ResumableFragment.viewModelOf((ResumableFragment)this.receiver).submit(preferenceEvent);
                break;
            }
            case 228: 
            case 230: {
                List list = (List)object;
                Checks.requireNonNull(list);
                ResumableFragment.viewModelOf((ResumableFragment)this.receiver).submitAll(list);
                break;
            }
            case 231: {
                ((Holder44)this.receiver).callback.invoke();
                break;
            }
            case 232: {
                ((Holder43)this.receiver).callback.invoke();
                break;
            }
            case 233: {
                ((Holder41)this.receiver).callback.invoke();
                break;
            }
            case 234: {
                ((Holder40)this.receiver).callback.invoke();
                break;
            }
            case 235: {
                ((Holder42)this.receiver).callback.invoke();
                break;
            }
            case 236: {
                // Kind 236 forwards even a null argument, while kind 237 requires it to be
                // non-null. Both skip silently when no handler is set.
                Function1<Object, Unit> function1 = ((PinLayerController)this.receiver).onPinTapped;
                if (function1 != null) {
                    function1.invoke(object);
                    break;
                }
                break;
            }
            case 237: {
                Checks.requireNonNull(object);
                Function1<Object, Unit> function1 = ((PinLayerController)this.receiver).onPlaceTapped;
                if (function1 != null) {
                    function1.invoke(object);
                    break;
                }
                break;
            }
            case 239: {
                boolean bl = (Boolean)object;
                ConnectionEngine connectionEngine = (ConnectionEngine)this.receiver;
                // The connectivity flag is wrapped in a new event and passed to the engine's
                // static dispatch.
                ConnectivityChanged connectivityChanged = new ConnectivityChanged();
                connectivityChanged.connected = bl;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ConnectionEngine.dispatch(connectionEngine, connectivityChanged);
                break;
            }
            case 242: {
                Checks.requireNonNull(object);
                // Kinds 242 to 246 share the same equality test. The argument's equals is called
                // with the receiver, so a null receiver gives false under the Object equals
                // contract.
                return object.equals(this.receiver);
            }
            case 243: {
                Checks.requireNonNull(object);
                return object.equals(this.receiver);
            }
            case 244: {
                Checks.requireNonNull(object);
                return object.equals(this.receiver);
            }
            case 245: {
                Checks.requireNonNull(object);
                return object.equals(this.receiver);
            }
            case 246: {
                Checks.requireNonNull(object);
                return object.equals(this.receiver);
            }
            case 248: {
                ((Function0)this.receiver).invoke();
                // Kinds 248, 258, 263, 274, 275 and 276 run the Function0 and then return a
                // CountedTask with their own code.
                return new CountedTask(9);
            }
            case 249: {
                if (!((Boolean)object).booleanValue()) break;
                // A true argument sets the resting state to true. A false argument never resets
                // it.
                AvatarRestingSurfaceState avatarRestingSurfaceState = (AvatarRestingSurfaceState)this.receiver;
                avatarRestingSurfaceState.restingState.setValue(true);
                break;
            }
            case 250: {
                View view = (View)object;
                Checks.requireNonNull(view);
                ((AvatarRestingSurfaceState)this.receiver).surfaceView = view;
                break;
            }
            case 251: {
                Checks.requireNonNull(object);
                // The returned DisposableAction2 captures both the argument and the receiver with
                // 2. Nothing runs yet.
                return new DisposableAction2(2, object, this.receiver);
            }
            case 252: {
                return new DisposableAction3(this.receiver, 13);
            }
            case 253: 
            case 254: {
                // Kinds 253 and 254 behave like kind 249 but on a plain MutableState: a false
                // argument leaves the value untouched.
                if (!((Boolean)object).booleanValue()) break;
                MutableState mutableState = (MutableState)this.receiver;
                mutableState.setValue(true);
                break;
            }
            case 255: {
                Function0 function0 = (Function0)this.receiver;
                // A null Function0 is skipped, but CountedTask(10) is returned in both cases.
                if (function0 != null) {
                    function0.invoke();
                }
                return new CountedTask(10);
            }
            case 258: {
                ((Function0)this.receiver).invoke();
                return new CountedTask(12);
            }
            case 260: {
                long l = ((Number)object).longValue();
                ((HatchPlaybackController)this.receiver).seekTo(l);
                break;
            }
            case 263: {
                ((Function0)this.receiver).invoke();
                return new CountedTask(15);
            }
            case 266: {
                boolean bl = (Boolean)object;
                // The boolean goes to the view model through a new MultiActionFunction3 built with
                // 76. The state update itself happens inside updateState.
                HatchFileViewerViewModel.updateState((HatchFileViewerViewModel)this.receiver, new MultiActionFunction3(bl, 76));
                break;
            }
            case 267: {
                View view = (View)object;
                Checks.requireNonNull(view);
                Function1 function1 = (Function1)this.receiver;
                boolean bl = false;
                // The predicate is consulted only for a view that is shown and has window focus.
                // Otherwise the result is false and the predicate is never called.
                if (view.isShown() && view.hasWindowFocus()) {
                    bl = (Boolean)function1.invoke(view);
                }
                return bl;
            }
            case 268: {
                ((Number)object).floatValue();
                ((MutableState)this.receiver).setValue(true);
                break;
            }
            case 269: {
                return new RippleLooperInstaller(this.receiver, 10);
            }
            case 270: {
                Checks.requireNonNull(object);
                Function1<Object, Unit> function1 = ((ClipEditorState)this.receiver).onCleared;
                if (function1 != null) {
                    function1.invoke(object);
                    break;
                }
                break;
            }
            case 271: {
                Checks.requireNonNull(object);
                // Kinds 271 and 273 reject null, while kind 272 stores the argument even when it
                // is null.
                MutableState mutableState = (MutableState)this.receiver;
                ImageStyle imageStyle = AttachmentUi.attachmentImage;
                mutableState.setValue(object);
                break;
            }
            case 272: {
                MutableState mutableState = (MutableState)this.receiver;
                DetailStyle detailStyle = ConnectorDetailUi.defaultStyle;
                mutableState.setValue(object);
                break;
            }
            case 273: {
                Checks.requireNonNull(object);
                MutableState mutableState = (MutableState)this.receiver;
                DetailStyle detailStyle = ConnectorDetailUi.defaultStyle;
                mutableState.setValue(object);
                break;
            }
            case 274: {
                ((Function0)this.receiver).invoke();
                return new CountedTask(25);
            }
            case 275: {
                ((Function0)this.receiver).invoke();
                return new CountedTask(26);
            }
            case 276: {
                ((Function0)this.receiver).invoke();
                return new CountedTask(28);
            }
            case 277: {
                long l = ((Number)object).longValue();
                // Unlike kinds 182 and 287, onSeek is not null-checked, so it must be set for this
                // kind.
                Function1 function1 = ((ScrubberState)this.receiver).onSeek;
                function1.invoke(l);
                break;
            }
            case 279: {
                boolean bl = (Boolean)object;
                EventDispatcher dispatcher = ((ScreenTimeIntervalTracker)this.receiver).dispatcher;
                Event4 event4 = new Event4();
                event4.value = bl;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The dispatcher receives null as its first argument and a new event carrying the
                // boolean.
                dispatcher.dispatch(null, event4);
                break;
            }
            case 280: {
                float f = ((Number)object).floatValue();
                ((AnchoredDraggableState)this.receiver).A03(f);
                break;
            }
            case 283: {
                float f = ((Number)object).floatValue();
                // The float is mapped through the board and wrapped in an IntrinsicResult.
                return new IntrinsicResult(((BoardRef)this.receiver).mapValue(f));
            }
            case 284: {
                // Ignores the argument and returns the layout's current value.
                return ((Context2)this.receiver).layout.value;
            }
            case 285: {
                MutableState mutableState = (MutableState)this.receiver;
                OverlayStyle overlayStyle = ThumbnailKt.overlayStyle;
                mutableState.setValue(object);
                break;
            }
            case 286: {
                boolean bl = (Boolean)object;
                LazyGridState lazyGridState = (LazyGridState)this.receiver;
                // Nothing scrolls here; the call returns a GridScrollAction that captures the grid
                // state and the flag.
                return new GridScrollAction(lazyGridState, bl);
            }
            case 287: {
                long l = ((Number)object).longValue();
                Function1 function1 = ((Context2)this.receiver).onScroll;
                if (function1 != null) {
                    function1.invoke(l);
                }
                break;
            }
            case 288: {
                long l = ((Number)object).longValue();
                // Strictly less than: an argument equal to the timestamp gives false.
                return l < ((RankedItemKey)this.receiver).timestamp;
            }
            case 289: {
                Checks.requireNonNull(object);
                Function1 function1 = ((TabHolder)this.receiver).filter;
                if (function1 != null) {
                    // A missing filter rejects every value. A filter that returns null throws
                    // NullPointerException on unboxing.
                    return (Boolean)function1.invoke(object);
                }
                return false;
            }
            case 290: {
                String string = (String)object;
                Checks.requireNonNull(string);
                LazyHolder4 lazyHolder42 = ((Holder23)this.receiver).lazyHolder;
                // The factory runs only when a lazy holder exists and its owner key equals the
                // string. Otherwise the result is false without calling it.
                boolean bl = lazyHolder42 != null && string.equals(lazyHolder42.owner.key) && (Boolean)lazyHolder42.factory.invoke();
                return bl;
            }
            case 293: {
                boolean bl = (Boolean)object;
                SwitchController switchController = (SwitchController)this.receiver;
                return switchController.toggle.apply(bl);
            }
            case 294: {
                boolean bl = (Boolean)object;
                Controller3 controller3 = ((Holder24)this.receiver).controller;
                // True starts the controller and false stops it. No other state is recorded here.
                if (bl) {
                    controller3.start();
                    break;
                }
                controller3.stop();
                break;
            }
            default: {
                ((Function0)this.receiver).invoke();
                break;
            }
        }
        // Reached only by branches that break, so each of them yields Unit.INSTANCE to the caller.
        return Unit.INSTANCE;
    }
}

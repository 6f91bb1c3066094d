/*
 * Bundles many unrelated UI actions into one no-argument function. Six untyped slots and a case
 * number are fixed at construction, and invoke switches on the number and casts the slots to the
 * types the chosen case reads. Most cases run side effects and return Unit.INSTANCE; cases 7 and 8
 * build and return a value, and case 0 ends in an exception on every path. Case 8 creates a second
 * instance with case 7 over the same six values as its dismiss action.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.glimmer.ui.GizmoOpening;
import com.dalnera.common.session.UserSession;
import com.meta.hatch.ui.library.HatchLibraryDeleteSpaceKey;
import com.meta.hatch.ui.library.HatchLibraryMoveSpaceKey;

import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class MultiStepInvoker extends LambdaBase implements Function0 {
    public final Object slotA;
    public final Object slotB;
    public final Object slotC;
    public final Object slotD;
    public final Object slotE;
    public final Object slotF;

    public final int caseIndex;

    /**
     * Arguments do not follow slot order: after the case number come E, D, A, B, F, C. Case 8
     * passes its values in that order to reproduce the same slots.
     */
    public MultiStepInvoker(int switchIndex, Object slotE, Object slotD, Object slotA, Object slotB, Object slotF, Object slotC) {
        super(0);
        this.caseIndex = switchIndex;
        this.slotA = slotA;
        this.slotB = slotB;
        this.slotC = slotC;
        this.slotD = slotD;
        this.slotE = slotE;
        this.slotF = slotF;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                TranscodeRequest transcodeRequest = (TranscodeRequest) this.slotD;
                AtomicLong atomicLong = TranscodeRequest.nextId;
                Context context = transcodeRequest.context;
                UserSession userSession = transcodeRequest.session;
                C4S.A0Y(context);
                C4S.A0Z(userSession);
                TrackSource2 trackSource2 = ((TrackHolder) this.slotC).track;
                C4S.A0Q(((TrackHolder) this.slotC).path);
                String str = trackSource2.getMediaInfo().filePath;
                // A track with no file path fails with a message before transcoding. When
                // runTranscode returns, the throw below still ends the case.
                if (str == null) {
                    throw CollectionUtils4.newException("Video file path required for base track transcode");
                }
                VideoStitchUtil.runTranscode(context, userSession, trackSource2);
                throw ExceptionFactory.createAndThrow();
            case 1:
                ((GizmoOpening) this.slotA).openState.Ep7(BooleanUtils.asBoolean(this.slotD));
                CollectionUtils4.launch(StateMachineContinuation3.newInstance(this.slotC, this.slotF, this.slotB, null, 33), (CoroutineScopeHolder) this.slotE);
                break;
            case 2:
                ((GestureState) this.slotC).reset();
                ItemListener3 feedItemLoggingModule2 = (ItemListener3) this.slotD;
                if (feedItemLoggingModule2 != null) {
                    feedItemLoggingModule2.log(ItemAction.RECOMMENDER_HEART_TAP, null, (Integer) this.slotA, ((Labeled4) this.slotE).getLabel(), null);
                }
                Function0 function0 = (Function0) this.slotB;
                if (function0 != null) {
                    function0.invoke();
                    return Unit.INSTANCE;
                }
                Function0 function02 = (Function0) this.slotF;
                if (function02 != null) {
                    function02.invoke();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 3:
                // The gesture is reset only for ABSENT. An UPVOTER value logs UNVOTE and any other
                // value logs VOTE, and the item id goes to slotA either way.
                if (this.slotB == VoteType2.ABSENT) {
                    ((GestureState) this.slotC).reset();
                }
                ItemListener3 feedItemLoggingModule3 = (ItemListener3) this.slotF;
                if (feedItemLoggingModule3 != null) {
                    feedItemLoggingModule3.log(this.slotB == VoteType2.UPVOTER ? ItemAction.UNVOTE : ItemAction.VOTE, null, (Integer) this.slotE, ((TappableItem) this.slotD).itemId, null);
                }
                ((Function1) this.slotA).invoke(((TappableItem) this.slotD).itemId);
                break;
            case 4:
                ((GestureState) this.slotC).reset();
                ItemListener3 feedItemLoggingModule4 = (ItemListener3) this.slotF;
                if (feedItemLoggingModule4 != null) {
                    feedItemLoggingModule4.log(ItemAction.RECOMMENDER_HEART_TAP, null, (Integer) this.slotE, ((TappableItem) this.slotD).itemId, null);
                }
                Function0 function03 = (Function0) this.slotB;
                if (function03 != null) {
                    function03.invoke();
                    return Unit.INSTANCE;
                }
                Function0 function04 = (Function0) this.slotA;
                if (function04 != null) {
                    function04.invoke();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            case 5:
                // Order matters here: the cache is cleared, the chat controller is reset and
                // deactivated, and flag E is cleared. The session is reset, and only then is flag
                // F set to true.
                VideoRepository.forSession((UserSession) this.slotA).clearCache();
                ChatController b = (ChatController) this.slotB;
                b.resetState();
                b.setActive(false);
                ComposeLambdaFactory.setBoolFlag(this.slotE, false);
                SessionProvider5.resetSession(this.slotC);
                ComposeLambdaFactory.setBoolFlag(this.slotF, true);
                break;
            case 6:
                ((ComposerLifecycle) this.slotA).setEnabled(true);
                SessionProvider5.markReady(this.slotB);
                CollectionUtils4.launch(new SuspendTaskLambda(this.slotF, this.slotD, this.slotE, null, 17), (CoroutineScopeHolder) this.slotC);
                return Unit.INSTANCE;
            case 7:
                // Builds the list from three loaders and slotD's list. This case is reached
                // directly or through the dismiss callback made in case 8.
                return ListFactory.create((Loader2) this.slotC, (Loader2) this.slotA, (Loader2) this.slotE, Constants2.DEFAULT_VALUE, (List) this.slotD);
            case 8:
                Object valueB = this.slotB;
                Object valueC = this.slotC;
                Object valueF = this.slotF;
                Object valueA = this.slotA;
                Object valueE = this.slotE;
                Object valueD = this.slotD;
                // The click and dismiss actions share the same six values. The dismiss instance
                // keeps each value in its original slot because the constructor's argument order
                // is mirrored.
                ActionLambda4 clickAction = new ActionLambda4(31, valueC, valueD, valueE, valueB, valueA, valueF);
                MultiStepInvoker dismissAction = new MultiStepInvoker(7, valueE, valueD, valueA, valueB, valueF, valueC);
                DialogCallbacks callbacks = new DialogCallbacks();
                callbacks.onClick = clickAction;
                callbacks.onDismiss = dismissAction;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return callbacks;
            case 9:
                MutableState mutableState = (MutableState) this.slotE;
                // Clears the stored callback, copies slotC's boolean into both slotF and slotA,
                // hides slotB, then sets slotD's flag.
                mutableState.Ep7(IteratorUtils2.clearCallback((Cancellable7) mutableState.getValue()));
                Boolean asBoolean = BooleanUtils.asBoolean(this.slotC);
                ComposeUtils2.setMutableState(this.slotF, asBoolean);
                ComposeUtils2.setMutableState(this.slotA, asBoolean);
                ((Dismissible) this.slotB).hide();
                ViewMathUtils.setFlag(this.slotD, true);
                break;
            case 10:
                CollectionUtils4.discard(this.slotA);
                MutableState mutableState2 = (MutableState) this.slotB;
                Pair2 pair2 = (Pair2) this.slotC;
                // The state shows pair.first at once, before the launched coroutine runs.
                mutableState2.Ep7(pair2.first);
                CollectionUtils4.launch(new HatchSuspendLambda2(pair2, this.slotD, mutableState2, this.slotF, null, 46), (CoroutineScopeHolder) this.slotE);
                return Unit.INSTANCE;
            case 11:
                ((AtomicBoolean) this.slotF).set(true);
                ((AnalyticsLogger6) this.slotE).logEvent(AnalyticsEventName.CHAT_OPEN, ChatEntryPoint.DEFAULT, (ChatActionSource) this.slotC, (ChatScreenName) this.slotD, (Map) this.slotA);
                NavigationController.navigate(this.slotB);
                return Unit.INSTANCE;
            case 12:
                // Skipped entirely when slotF's boolean state is true. Otherwise the space event
                // is logged with a possibly null space id, and the case navigates.
                if (!BooleanHelper.getBooleanState(this.slotF)) {
                    AnalyticsLogger6 analyticsLoggerModule = (AnalyticsLogger6) this.slotA;
                    HatchLibraryDeleteSpaceKey hatchLibraryDeleteSpace = (HatchLibraryDeleteSpaceKey) this.slotE;
                    boolean z = hatchLibraryDeleteSpace.fromNavBar;
                    SpaceState spaceState = (SpaceState) this.slotC;
                    LibrarySpaceDialogs.logSpaceEvent((AnalyticsEventName) this.slotD, analyticsLoggerModule, spaceState != null ? spaceState.spaceId : null, z, true, true);
                    NavigationController.navigate(this.slotB);
                }
                return Unit.INSTANCE;
            default:
                AnalyticsLogger6 analyticsLoggerModule2 = (AnalyticsLogger6) this.slotD;
                HatchLibraryMoveSpaceKey hatchLibraryMoveSpace = (HatchLibraryMoveSpaceKey) this.slotF;
                boolean z2 = hatchLibraryMoveSpace.fromNavBar;
                SpaceState spaceState2 = (SpaceState) this.slotC;
                // Logs the move. A second SPACE_ACTION event is logged only when a space id
                // exists, with nav-bar or library attributes chosen by fromNavBar.
                LibrarySpaceDialogs.logSpaceEvent(AnalyticsEventName.SPACE_MOVED, analyticsLoggerModule2, spaceState2 != null ? spaceState2.spaceId : null, z2, false, false);
                if (spaceState2 != null) {
                    String str2 = spaceState2.spaceId;
                    if (str2 != null) {
                        ChatScreenName chatScreenName = z2 ? ChatScreenName.NAV_BAR : ChatScreenName.LIBRARY;
                        ChatActionSource chatActionSource = z2 ? ChatActionSource.NAV_BAR_SOURCE : null;
                        ChatEntryPoint chatEntryPoint = z2 ? ChatEntryPoint.FROM_NAV : ChatEntryPoint.FROM_LIBRARY;
                        analyticsLoggerModule2.logEvent(AnalyticsEventName.SPACE_ACTION, chatEntryPoint, chatActionSource, chatScreenName, MapFactory2.singleEntryMap("space_id", str2));
                    }
                }
                // The move coroutine is launched before navigating with slotA.
                CoroutineLauncher.launch(_2bt.A00, new MoveSpaceLambda(hatchLibraryMoveSpace, this.slotE, null, 25), (CoroutineScopeHolder) this.slotB, _2ch.UNDISPATCHED);
                NavigationController.navigate(this.slotA);
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}

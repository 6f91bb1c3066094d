/*
 * Handles resumption for many unrelated suspending calls, one picked by kind. On resume,
 * invokeSuspend stores the incoming result in whichever of the two state slots does not hold the
 * call's receiver. It then sets the sign bit of resumeFlags and calls the same suspending function
 * again with this object as its continuation, returning whatever that call returns. The
 * constructors decide which slot gets the receiver, so the kind given must match: a case that
 * reads primaryState needs the receiver there, and one that reads secondaryState needs it there. A
 * receiver of the wrong type for its kind fails with ClassCastException on resume.
 */
package app.ui;

import com.dalnera.quicksends.ui.QuickSendsShareSheetIntegration;
import com.dalnera.quicksnap.data.api.QuickSnapApi;
import com.dalnera.quicksnap.data.persistence.QuickSnapRoomDbAccessor;
import com.dalnera.quicksnap.data.repository.QuickSnapRepository;
import com.dalnera.repository.common.IgBaseRepository;
import com.dalnera.security.attestation.keystore.client.KeyAttestationClient;
import com.dalnera.security.attestation.playintegrity.client.PlayIntegrityAttestationClient;
import com.dalnera.settings2.core.session.SettingsSession;
import com.dalnera.settings2.core.viewmodel.SettingsScreenViewModel;
import com.dalnera.settings2.core.viewmodel.UiStateKt;
import com.dalnera.wellbeing.timetools.presenter.IGPresenterService;
import com.dalnera.wellbeing.timetools.reminder.dailylimit.ShowingBlockingDailyLimitState;
import com.dalnera.wellbeing.timetools.reminder.focuswindow.state.RequestingPresentationOfBlockingFocusWindowState;
import com.dalnera.wellbeing.timetools.reminder.focuswindow.state.ShowingBlockingFocusWindowState;
import com.dalnera.wellbeing.timetools.reminder.focuswindow.state.ShowingNotificationSuppressionNotificationState;
import com.dalnera.wellbeing.timetools.reminder.util.ReminderUtilKt;
import com.dalnera.youralgo.data.YourAlgoPreferencesDataSource;

public final class SuspendContinuation2 extends ContinuationImpl3 {
    /**
     * Fixed at construction; it picks the case in invokeSuspend and, in several constructors, the
     * slot that holds the receiver.
     */
    public final int kind;
    /**
     * Holds the receiver for most kinds; for kinds whose receiver is in secondaryState, it takes
     * the resumed result instead.
     */
    public Object primaryState;

    /**
     * Holds the receiver for kinds 3, 4, 10, 30, 31, 57, 58 and 68 and the ReminderState2 for
     * resumeWithValue kinds; for other kinds it takes the resumed result.
     */
    public Object secondaryState;

    /**
     * Only ever ORed with Integer.MIN_VALUE here, which sets the sign bit and leaves the low 31
     * bits alone: 0 becomes -2147483648, and further ORs change nothing.
     */
    public int resumeFlags;

    /**
     * Puts state in primaryState, the slot most kinds read, and leaves secondaryState null until a
     * resume fills it.
     */
    public SuspendContinuation2(Object state, Continuation continuation, int kind) {
        super(continuation);
        this.kind = kind;
        this.primaryState = state;
    }

    /**
     * Saves a resumed result for kinds whose receiver is in secondaryState and marks the
     * resumption in resumeFlags.
     */
    public static void storePrimaryState(Object value, SuspendContinuation2 suspendContinuation2) {
        suspendContinuation2.primaryState = value;
        suspendContinuation2.resumeFlags |= Integer.MIN_VALUE;
    }

    /**
     * Saves a resumed result for kinds whose receiver is in primaryState and marks the resumption
     * in resumeFlags.
     */
    public static void storeSecondaryState(Object value, SuspendContinuation2 suspendContinuation2) {
        suspendContinuation2.secondaryState = value;
        suspendContinuation2.resumeFlags |= Integer.MIN_VALUE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Each case saves result first and then re-enters its call. The value goes to the slot the
        // receiver does not use, so the cast that follows still sees the original object.
        switch (this.kind) {
            case 0:
                storeSecondaryState(result, this);
                return QuickSendsShareSheetIntegration.share(null, null, (QuickSendsShareSheetIntegration) this.primaryState, this);
            case 1:
                storeSecondaryState(result, this);
                return ((QuickSnapApi) this.primaryState).send(null, null, this);
            case 2:
                storeSecondaryState(result, this);
                return ((QuickSnapApi) this.primaryState).fetch(null, this);
            // Kinds 3 and 4 keep the database accessor in secondaryState, as the accessor
            // constructor arranges for them, so the result overwrites primaryState.
            case 3:
                storePrimaryState(result, this);
                return ((QuickSnapRoomDbAccessor) this.secondaryState).loadAll(this);
            case 4:
                storePrimaryState(result, this);
                return QuickSnapRoomDbAccessor.clear((QuickSnapRoomDbAccessor) this.secondaryState, this);
            // Kind 5 reads the accessor from primaryState, where the accessor constructor puts it
            // for any kind other than 3 and 4.
            case 5:
                storeSecondaryState(result, this);
                return ((QuickSnapRoomDbAccessor) this.primaryState).update(null, this, 0L, false);
            case 6:
                storeSecondaryState(result, this);
                return QuickSnapRepository.refresh((QuickSnapRepository) this.primaryState, this);
            case 7:
                storeSecondaryState(result, this);
                return TransformingFlow4.collectAny(this.primaryState, this);
            case 8:
                storeSecondaryState(result, this);
                return FlowEmitter.emitFor(this.primaryState, this);
            // Kinds 9 and 13 read the repository from primaryState and kind 10 reads it from
            // secondaryState, the split the repository constructor makes.
            case 9:
                storeSecondaryState(result, this);
                return ((IgBaseRepository) this.primaryState).execute(null, null, this);
            case 10:
                storePrimaryState(result, this);
                return IgBaseRepository.load((IgBaseRepository) this.secondaryState, this);
            case 11:
                storeSecondaryState(result, this);
                return ((FlowCollectorAdapter) this.primaryState).collect(null, this);
            case 12:
                storeSecondaryState(result, this);
                return ((EventEmitter) this.primaryState).emit(null, this);
            case 13:
                storeSecondaryState(result, this);
                return IgBaseRepository.fetch((IgBaseRepository) this.primaryState, null, this);
            // Kinds 14 and 63 make the same call as kind 7, and kinds 15 and 64 the same call as
            // kind 8.
            case 14:
            case 63:
                storeSecondaryState(result, this);
                return TransformingFlow4.collectAny(this.primaryState, this);
            case 15:
            case 64:
                storeSecondaryState(result, this);
                return FlowEmitter.emitFor(this.primaryState, this);
            // Kinds 16, 18, 36, 38, 40 and 69, and any kind no case names, such as 35, 71 or a
            // negative value, end up in ChainedFlow.collectFrom with the receiver from
            // primaryState.
            case 16:
            case 18:
            case 36:
            case 38:
            case 40:
            case 69:
            default:
                storeSecondaryState(result, this);
                return ChainedFlow.collectFrom(this.primaryState, this);
            // Kinds 17, 19, 37, 39, 41 and 70 each make the same emitWithoutValue call on
            // primaryState.
            case 17:
                storeSecondaryState(result, this);
                return EventDispatcher3.emitWithoutValue(this.primaryState, this);
            case 19:
                storeSecondaryState(result, this);
                return EventDispatcher3.emitWithoutValue(this.primaryState, this);
            // Kinds 20 to 23 re-enter the key and integrity attestation clients, each read from
            // primaryState.
            case 20:
                storeSecondaryState(result, this);
                return KeyAttestationClient.attest(null, (KeyAttestationClient) this.primaryState, null, null, this);
            case 21:
                storeSecondaryState(result, this);
                return KeyAttestationClient.createKey(null, null, (KeyAttestationClient) this.primaryState, this);
            case 22:
                storeSecondaryState(result, this);
                return PlayIntegrityAttestationClient.attest(null, (PlayIntegrityAttestationClient) this.primaryState, null, this);
            case 23:
                storeSecondaryState(result, this);
                return PlayIntegrityAttestationClient.requestToken(null, null, (PlayIntegrityAttestationClient) this.primaryState, this);
            // Kinds 24 to 28 each forward primaryState to ContinuationSink.forward.
            case 24:
                storeSecondaryState(result, this);
                return ContinuationSink.forward(this.primaryState, this);
            case 25:
                storeSecondaryState(result, this);
                return ContinuationSink.forward(this.primaryState, this);
            case 26:
                storeSecondaryState(result, this);
                return ContinuationSink.forward(this.primaryState, this);
            case 27:
                storeSecondaryState(result, this);
                return ContinuationSink.forward(this.primaryState, this);
            case 28:
                storeSecondaryState(result, this);
                return ContinuationSink.forward(this.primaryState, this);
            case 29:
                storeSecondaryState(result, this);
                return ((SettingsSession) this.primaryState).load(null, this);
            // Kinds 30 and 31 read the view model from secondaryState, which the view-model
            // constructor picks only for these two kinds; kind 32 reads it from primaryState.
            case 30:
                storePrimaryState(result, this);
                return ((SettingsScreenViewModel) this.secondaryState).refresh(this);
            case 31:
                storePrimaryState(result, this);
                return ((SettingsScreenViewModel) this.secondaryState).reload(this);
            case 32:
                storeSecondaryState(result, this);
                return SettingsScreenViewModel.update(null, (SettingsScreenViewModel) this.primaryState, this);
            // Kinds 33 and 67 read no receiver from either slot, so the kind-only constructor,
            // which leaves both slots null, meets their needs.
            case 33:
                storeSecondaryState(result, this);
                return UiStateKt.collectState(null, null, this);
            case 34:
                storeSecondaryState(result, this);
                return ((FlowCollector5) this.primaryState).collect(null, this);
            // These kinds put the result in primaryState through resumeWithValue, which then calls
            // processState on the ReminderState2 held in secondaryState.
            case 43:
            case 44:
            case 45:
            case 46:
            case 47:
            case 48:
            case 49:
            case 50:
            case 51:
            case 53:
            case 54:
            case 55:
            case 56:
            case 59:
            case 65:
            case 66:
                return resumeWithValue(result, this);
            case 67:
                storeSecondaryState(result, this);
                return ReminderUtilKt.schedule(null, this, null);
            // The preferences source is read from secondaryState, so the result goes to
            // primaryState.
            case 68:
                storePrimaryState(result, this);
                return ((YourAlgoPreferencesDataSource) this.secondaryState).load(this);
            case 37:
                storeSecondaryState(result, this);
                return EventDispatcher3.emitWithoutValue(this.primaryState, this);
            case 39:
            case 41:
                storeSecondaryState(result, this);
                return EventDispatcher3.emitWithoutValue(this.primaryState, this);
            case 42:
                storeSecondaryState(result, this);
                return IGPresenterService.present(null, (IGPresenterService) this.primaryState, this);
            case 52:
                storeSecondaryState(result, this);
                return ShowingBlockingDailyLimitState.show((ShowingBlockingDailyLimitState) this.primaryState, this);
            // Kinds 57 and 58 read their focus-window state from secondaryState, so the result
            // goes to primaryState.
            case 57:
                storePrimaryState(result, this);
                return RequestingPresentationOfBlockingFocusWindowState.requestPresentation((RequestingPresentationOfBlockingFocusWindowState) this.secondaryState, this);
            case 58:
                storePrimaryState(result, this);
                return ShowingBlockingFocusWindowState.show((ShowingBlockingFocusWindowState) this.secondaryState, this);
            case 60:
                storeSecondaryState(result, this);
                return ShowingNotificationSuppressionNotificationState.show(null, (ShowingNotificationSuppressionNotificationState) this.primaryState, this);
            case 61:
                storeSecondaryState(result, this);
                return ShowingNotificationSuppressionNotificationState.dismiss(null, (ShowingNotificationSuppressionNotificationState) this.primaryState, this);
            case 62:
                storeSecondaryState(result, this);
                return ShowingNotificationSuppressionNotificationState.update(null, (ShowingNotificationSuppressionNotificationState) this.primaryState, null, this);
            case 70:
                storeSecondaryState(result, this);
                return EventDispatcher3.emitWithoutValue(this.primaryState, this);
        }
    }

    /**
     * Stores the value the same way as storePrimaryState, then returns processState on
     * secondaryState. That slot must hold a ReminderState2: any other object raises
     * ClassCastException, and null raises NullPointerException.
     */
    public static Object resumeWithValue(Object value, SuspendContinuation2 suspendContinuation2) {
        suspendContinuation2.primaryState = value;
        suspendContinuation2.resumeFlags |= Integer.MIN_VALUE;
        return ((ReminderState2) suspendContinuation2.secondaryState).processState(suspendContinuation2);
    }

    /**
     * Uses the four-argument constructor, so state goes to secondaryState and primaryState starts
     * null, the layout that resumeWithValue kinds read.
     */
    public static SuspendContinuation2 createContinuation(Object state, Continuation continuation, int kind) {
        return new SuspendContinuation2(state, continuation, kind, 42);
    }

    /**
     * Kinds 30 and 31 get the view model in secondaryState and any other kind gets it in
     * primaryState, matching where invokeSuspend reads it.
     */
    public SuspendContinuation2(SettingsScreenViewModel settingsScreenViewModel, Continuation continuation, int kind) {
        super(continuation);
        this.kind = kind;
        if (kind != 30 && kind != 31) {
            this.primaryState = settingsScreenViewModel;
        } else {
            this.secondaryState = settingsScreenViewModel;
        }
    }

    /**
     * Leaves both slots null until a resume stores a result.
     */
    public SuspendContinuation2(int kind, Continuation continuation) {
        super(continuation);
        this.kind = kind;
    }

    /**
     * The accessor goes to secondaryState for kinds 3 and 4 and to primaryState for any other
     * kind, such as 5.
     */
    public SuspendContinuation2(QuickSnapRoomDbAccessor quickSnapRoomDbAccessor, Continuation continuation, int kind) {
        super(continuation);
        this.kind = kind;
        if (kind != 3 && kind != 4) {
            this.primaryState = quickSnapRoomDbAccessor;
        } else {
            this.secondaryState = quickSnapRoomDbAccessor;
        }
    }

    /**
     * Kinds 9 and 13 get the repository in primaryState; any other kind, such as 10, gets it in
     * secondaryState.
     */
    public SuspendContinuation2(IgBaseRepository igBaseRepository, Continuation continuation, int kind) {
        super(continuation);
        this.kind = kind;
        if (kind != 9 && kind != 13) {
            this.secondaryState = igBaseRepository;
        } else {
            this.primaryState = igBaseRepository;
        }
    }

    /**
     * Always puts state in secondaryState, whatever kind is given, and leaves primaryState null.
     */
    public SuspendContinuation2(Object state, Continuation continuation, int kind, int marker) {
        super(continuation);
        this.kind = kind;
        this.secondaryState = state;
    }

    /**
     * Kind 51, a resumeWithValue kind, gets the state in secondaryState, where processState is
     * later called on it; other kinds, such as 52, get it in primaryState.
     */
    public SuspendContinuation2(ShowingBlockingDailyLimitState showingBlockingDailyLimitState, Continuation continuation, int kind) {
        super(continuation);
        this.kind = kind;
        if (kind != 51) {
            this.primaryState = showingBlockingDailyLimitState;
        } else {
            this.secondaryState = showingBlockingDailyLimitState;
        }
    }
}

/*
 * Continuation in which kind picks one of 27 listed suspend calls, or the default one, to re-enter
 * when a result arrives. The constructors place the call's receiver in the slot that its kind's
 * branch reads. invokeSuspend stores the incoming result in a different slot, sets bit 31 of
 * label, and passes this continuation to the call. The call's return value, COROUTINE_SUSPENDED
 * included, goes back to the caller and is altered only for kind 6. saveState parks three values
 * and a resume label in second, third and fourth.
 */
package app.ui;

import androidx.compose.foundation.gestures.MouseWheelScrollingLogic;
import androidx.datastore.core.FileStorageConnection;

import com.facebook.arctextaisdk.asyncconversation.ARCTextAiSdkEngine;
import com.facebook.gizmoplayer.bridge.gen.BridgeRuntimeKt;
import com.dalnera.barcelona.login.viewmodel.LoginUseCase;
import com.dalnera.barcelona.messaging.slidesend.api.BcnGQLMessageSender;
import com.dalnera.barcelona.share.viewmodel.LinkShareSheetViewModel;
import com.dalnera.barcelona.share.viewmodel.ShareSheetSearchUseCase;
import com.dalnera.basel.text.data.remote.RemoteFontAvailabilityResolver;
import com.dalnera.creation.drafts.asset.migrations.ClipsDraftAssetMigrations;
import com.dalnera.direct.realtime.modularsync.networkfetcher.IGDGraphQLNetworkFetcher;
import com.dalnera.direct.sentinel.diagnostics.PendingSentinelDiagnostics;
import com.dalnera.projects.domain.ChapterCreationUseCase;
import com.dalnera.quicksends.ui.QuickSendsShareSheetIntegration;
import com.dalnera.settings2.core.viewmodel.SettingsScreenViewModel;
import com.dalnera.settings2.core.viewmodel.SettingsValueIsolation;
import com.dalnera.wellbeing.timetools.presenter.IGPresenterService;
import com.dalnera.youralgo.domain.PinYourAlgoPreferenceUseCase;
import com.meta.hatch.activation.HatchVmLeaseAttestor;
import com.meta.hatch.discovery.HatchVmDiscoveryClient;

public final class SuspendDispatchY extends ContinuationImpl3 {
    /**
     * Receiver for kinds 4, 10, 11, 15 to 18, 24 and the default branch; result for kinds 3 and 5.
     */
    public Object first;
    /**
     * Result for kinds 11, 13, 15, 16, 17 and 24; also written by saveState.
     */
    public Object second;
    /**
     * Receiver for kind 14; also written by saveState.
     */
    public Object third;
    /**
     * Receiver for kinds 6, 9 and 12; also written by saveState.
     */
    public Object fourth;
    /**
     * Receiver for kinds 1, 2, 5, 19, 20, 21 and 25; result for kinds 4, 7, 8, 9, 12, 14, 22, 23
     * and 26.
     */
    public Object fifth;
    /**
     * Receiver for kinds 7, 8, 13, 22, 23 and 26; result for kinds 0, 1, 2, 6, 10, 18, 19, 20, 21,
     * 25 and the default branch.
     */
    public Object sixth;
    /**
     * Resume point; saveState writes it whole, and setResumeFlag adds bit 31 without touching the
     * lower bits.
     */
    public int label;
    // Selects which suspend call this continuation resumes.
    public final int kind;

    /**
     * The use case goes to first for kind 4, which reads it there and stores its result in fifth.
     * For any other kind it goes to fifth, which matches kind 5, since kind 5 reads fifth and
     * stores its result in first. Either way the receiver and the result use different slots.
     */
    public SuspendDispatchY(LoginUseCase loginUseCase, Continuation completion, int kind) {
        super(completion);
        this.kind = kind;
        if (kind != 4) {
            this.fifth = loginUseCase;
        } else {
            this.first = loginUseCase;
        }
    }

    /**
     * Receiver in first, read by kinds 10, 11, 15, 16, 17, 18, 24 and the default branch.
     */
    public SuspendDispatchY(Continuation completion, Object receiver, int kind) {
        super(completion);
        this.kind = kind;
        this.first = receiver;
    }

    /**
     * The two trailing ints are not stored and only select this overload, which puts the receiver
     * in sixth for kinds 7, 8, 13, 22, 23 and 26.
     */
    public SuspendDispatchY(Object receiver, Continuation completion, int kind, int ignored1, int ignored2) {
        super(completion);
        this.kind = kind;
        this.sixth = receiver;
    }

    /**
     * The trailing int is not stored and only selects this overload; the receiver goes to fourth,
     * which kinds 6, 9 and 12 read.
     */
    public SuspendDispatchY(Object receiver, Continuation completion, int kind, int ignored) {
        super(completion);
        this.kind = kind;
        this.fourth = receiver;
    }

    /**
     * Fixes kind 14, whose branch reads the use case from third and stores its result in fifth.
     */
    public SuspendDispatchY(ChapterCreationUseCase chapterCreationUseCase, Continuation completion) {
        super(completion);
        this.kind = 14;
        this.third = chapterCreationUseCase;
    }

    /**
     * Receiver in fifth, read by kinds 1, 2, 19, 20, 21 and 25.
     */
    public SuspendDispatchY(Object receiver, Continuation completion, int kind) {
        super(completion);
        this.kind = kind;
        this.fifth = receiver;
    }

    /**
     * No receiver is stored, which suits kinds 0 and 3, whose branches read none from a slot.
     */
    public SuspendDispatchY(int kind, Continuation completion) {
        super(completion);
        this.kind = kind;
    }

    /**
     * Saves three values and the resume label in one call. Kind 14 keeps its receiver in third,
     * and kinds 6, 9 and 12 keep theirs in fourth, so calling this for those kinds would replace
     * the receiver.
     */
    public static void saveState(Object secondValue, Object thirdValue, Object fourthValue, SuspendDispatchY continuation, int label) {
        continuation.second = secondValue;
        continuation.third = thirdValue;
        continuation.fourth = fourthValue;
        continuation.label = label;
    }

    // Flags the label so the resumed call knows it is re-entered from invokeSuspend.
    public static void setResumeFlag(SuspendDispatchY continuation) {
        // Setting only bit 31 keeps the resume point: a label of 2 becomes -2147483646.
        continuation.label |= Integer.MIN_VALUE;
    }

    @Override
    public final Object invokeSuspend(Object result) throws SuspendCallException, RemoteCallException, RemoteResponseException {
        // Each branch stores the result, then flags label, then re-enters the call. The other
        // arguments are null or zero, and the callee relies on the flagged label to take its state
        // from this continuation instead.
        switch (this.kind) {
            case 0:
                this.sixth = result;
                setResumeFlag(this);
                // Kinds 0 and 3 read no receiver, so this continuation is their only non-null,
                // non-zero argument.
                return MouseWheelScrollingLogic.A03(null, null, this, null, null, null, 0L);
            case 1:
                this.sixth = result;
                setResumeFlag(this);
                return ((FileStorageConnection) this.fifth).F2K(this, null);
            case 2:
                this.sixth = result;
                setResumeFlag(this);
                return ARCTextAiSdkEngine.execute(null, (ARCTextAiSdkEngine) this.fifth, this);
            case 3:
                this.first = result;
                setResumeFlag(this);
                return BridgeRuntimeKt.call(null, null, null, null, this, null, null);
            case 4:
                this.fifth = result;
                setResumeFlag(this);
                // Kinds 4 and 5 mirror each other's slots: kind 4 reads first and writes fifth,
                // and kind 5 reads fifth and writes first.
                return ((LoginUseCase) this.first).startLogin(null, null, null, null, null, null, null, null, null, null, null, this, null);
            case 5:
                this.first = result;
                setResumeFlag(this);
                return ((LoginUseCase) this.fifth).finishLogin(null, null, null, null, null, null, null, null, null, null, null, this, null, false);
            case 6:
                this.sixth = result;
                setResumeFlag(this);
                // Only kind 6 inspects the return value. COROUTINE_SUSPENDED passes through
                // unchanged so that the caller also suspends, and any finished value is wrapped by
                // ComposeUtils2.newCell before it is returned.
                Object obj = ((BcnGQLMessageSender) this.fourth).send(null, null, null, this);
                if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return obj;
                }
                return ComposeUtils2.newCell(obj);
            case 7:
                this.fifth = result;
                setResumeFlag(this);
                return LinkShareSheetViewModel.load((LinkShareSheetViewModel) this.sixth, null, null, this, null);
            case 8:
                this.fifth = result;
                setResumeFlag(this);
                return ShareSheetSearchUseCase.search((ShareSheetSearchUseCase) this.sixth, null, null, this, null);
            case 9:
                this.fifth = result;
                setResumeFlag(this);
                return RemoteFontAvailabilityResolver.resolve((RemoteFontAvailabilityResolver) this.fourth, null, null, this);
            case 10:
                this.sixth = result;
                setResumeFlag(this);
                return ((ClipsDraftAssetMigrations) this.first).migrate(null, null, this);
            case 11:
                this.second = result;
                setResumeFlag(this);
                return EventDispatcher3.emitWithoutValue(this.first, this);
            case 12:
                this.fifth = result;
                setResumeFlag(this);
                return IGDGraphQLNetworkFetcher.fetch((IGDGraphQLNetworkFetcher) this.fourth, null, null, null, this);
            case 13:
                this.second = result;
                setResumeFlag(this);
                return PendingSentinelDiagnostics.collect((PendingSentinelDiagnostics) this.sixth, this);
            case 14:
                this.fifth = result;
                setResumeFlag(this);
                return ((ChapterCreationUseCase) this.third).create(null, null, null, this, null);
            case 15:
                this.second = result;
                setResumeFlag(this);
                // Kinds 15 and 16 share the receiver in first and the result in second, but they
                // call different methods with different argument lists.
                return QuickSendsShareSheetIntegration.shareToRecipients(null, null, null, (QuickSendsShareSheetIntegration) this.first, null, null, null, null, null, null, null, this, 0, 0, 0, 0L);
            case 16:
                this.second = result;
                setResumeFlag(this);
                return QuickSendsShareSheetIntegration.shareToRecipient(null, null, null, (QuickSendsShareSheetIntegration) this.first, null, null, null, null, null, null, null, null, this, 0, 0, 0L);
            case 17:
                this.second = result;
                setResumeFlag(this);
                // Kinds 17 and 18 make the same call on first and differ only in where the result
                // goes: second for 17 and sixth for 18.
                return ContinuationSink.collect(this.first, this);
            case 18:
                this.sixth = result;
                setResumeFlag(this);
                return ContinuationSink.collect(this.first, this);
            case 19:
                this.sixth = result;
                setResumeFlag(this);
                return SettingsScreenViewModel.load(null, null, (SettingsScreenViewModel) this.fifth, null, null, null, this);
            case 20:
                this.sixth = result;
                setResumeFlag(this);
                return ((SettingsValueIsolation) this.fifth).isolate(null, null, this, null, null, null);
            case 21:
                this.sixth = result;
                setResumeFlag(this);
                return IGPresenterService.present(null, (IGPresenterService) this.fifth, this, null, null);
            case 22:
                this.fifth = result;
                setResumeFlag(this);
                // Kinds 22 and 23 read the same receiver slot, sixth, and both keep the result in
                // fifth.
                return ((PinYourAlgoPreferenceUseCase) this.sixth).pin(null, null, this);
            case 23:
                this.fifth = result;
                setResumeFlag(this);
                return ((PinYourAlgoPreferenceUseCase) this.sixth).updatePin(null, null, this);
            case 24:
                this.second = result;
                setResumeFlag(this);
                return ((HatchVmLeaseAttestor) this.first).attest(null, this);
            case 25:
                this.sixth = result;
                setResumeFlag(this);
                return ((HatchVmDiscoveryClient) this.fifth).discover(null, null, this);
            case 26:
                this.fifth = result;
                setResumeFlag(this);
                return ((ThreadsCarouselPreparer) this.sixth).prepareCarousel(null, this);
            // Any kind not listed above, such as 27 or a negative value, runs here and treats
            // first as a SyncSession.
            default:
                this.sixth = result;
                setResumeFlag(this);
                return SyncSession.runSync(null, null, null, this, (SyncSession) this.first);
        }
    }
}

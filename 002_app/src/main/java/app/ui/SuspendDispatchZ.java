/*
 * Continuation in which kind picks one of 16 listed suspend calls, or the default one, to
 * re-enter. The constructors put the call's receiver in the slot its branch reads. invokeSuspend
 * stores the incoming result in a different slot, sets bit 31 of label, and passes this
 * continuation to the call. The call's return value, COROUTINE_SUSPENDED included, goes back to
 * the caller unchanged. Kind 16 has no case of its own and runs through the default branch, which
 * its dedicated constructor sets up.
 */
package app.ui;

import androidx.datastore.core.DataStoreImpl$InitDataStore$doRun$2$1$initData$1$api$1;

import com.facebook.arctextaisdk.asyncconversation.ARCTextAiSdkEngine;
import com.facebook.payments.dcp.iap.internal.bloksbridge.IapBloksBridge;
import com.dalnera.analytics.deviceinfo.MediaCodecInfoReporter;
import com.dalnera.barcelona.login.viewmodel.LoginUseCase;
import com.dalnera.garvoria.extensions.plugins.product.fx.bkfxactionfetchallavailablenativeauthdata.FxGarvoriaFacebookAuthDataReader;
import com.dalnera.creation.drafts.asset.migrations.ClipsDraftAssetMigrations;
import com.dalnera.pendingmedia.service.impl.SharePhotoHelper;
import com.dalnera.youralgo.data.YourAlgoPreferencesRepository;
import com.dalnera.youralgo.domain.ReorderYourAlgoPreferenceUseCase;
import com.meta.hatch.network.HatchBoundedHostRequestKt;

public final class SuspendDispatchZ extends ContinuationImpl3 {
    /**
     * Receiver for kinds 3, 4, 8 and 14; result for kinds 5, 13, 15 and the default branch.
     */
    public Object first;
    /**
     * Receiver for kinds 7 and 11; result for kind 8.
     */
    public Object second;
    /**
     * Receiver for kinds 2, 6 and 9; no branch stores a result here.
     */
    public Object third;
    /**
     * Result for kinds 3, 7 and 9.
     */
    public Object fourth;
    /**
     * Result for kinds 2, 4 and 6.
     */
    public Object fifth;
    /**
     * Receiver for kind 5 and the default branch; result for kinds 0, 1, 10, 11 and 12.
     */
    public Object sixth;
    /**
     * Receiver for kinds 0, 1, 10 and 12; result for kind 14.
     */
    public Object seventh;
    /**
     * Resume point; setResumeFlag sets bit 31 and leaves the lower bits as they are.
     */
    public int label;
    // Selects which suspend call this continuation resumes.
    public final int kind;

    /**
     * The slot depends on kind so that each migration branch finds the object where it reads it:
     * second for kind 7, first for kind 8, and third otherwise, which matches kind 9. Their
     * results go to fourth, second and fourth respectively, so for each kind the result never
     * lands on the receiver.
     */
    public SuspendDispatchZ(ClipsDraftAssetMigrations migrations, Continuation completion, int kind) {
        super(completion);
        this.kind = kind;
        if (kind != 7) {
            if (kind != 8) {
                this.third = migrations;
            } else {
                this.first = migrations;
            }
        } else {
            this.second = migrations;
        }
    }

    /**
     * The use case goes to first for kind 4, which stores its result in fifth. For any other kind
     * it goes to sixth, which matches kind 5, since kind 5 stores its result in first.
     */
    public SuspendDispatchZ(LoginUseCase loginUseCase, Continuation completion, int kind) {
        super(completion);
        this.kind = kind;
        if (kind != 4) {
            this.sixth = loginUseCase;
        } else {
            this.first = loginUseCase;
        }
    }

    /**
     * Kind 16 has no case in invokeSuspend, so the default branch reads the session from sixth and
     * stores the result in first.
     */
    public SuspendDispatchZ(Continuation completion, SyncSession syncSession) {
        super(completion);
        this.kind = 16;
        this.sixth = syncSession;
    }

    /**
     * Receiver in third, read by kinds 2 and 6.
     */
    public SuspendDispatchZ(Object receiver, Continuation completion, int kind) {
        super(completion);
        this.kind = kind;
        this.third = receiver;
    }

    /**
     * The trailing ints are not stored and only select this overload; the receiver goes to first,
     * which kinds 3 and 14 read.
     */
    public SuspendDispatchZ(Object receiver, Continuation completion, int kind, int ignored1, int ignored2) {
        super(completion);
        this.kind = kind;
        this.first = receiver;
    }

    /**
     * The trailing int is not stored and only selects this overload; the receiver goes to seventh,
     * which kinds 0, 1, 10 and 12 read.
     */
    public SuspendDispatchZ(Object receiver, Continuation completion, int kind, int ignored) {
        super(completion);
        this.kind = kind;
        this.seventh = receiver;
    }

    /**
     * No receiver is stored, which suits kinds 13 and 15, whose branches call static functions
     * without one.
     */
    public SuspendDispatchZ(int kind, Continuation completion) {
        super(completion);
        this.kind = kind;
    }

    /**
     * Fixes kind 11, whose branch reads the repository from second and stores its result in sixth.
     */
    public SuspendDispatchZ(YourAlgoPreferencesRepository yourAlgoPreferencesRepository, Continuation completion) {
        super(completion);
        this.kind = 11;
        this.second = yourAlgoPreferencesRepository;
    }

    // Flags the label so the resumed call knows it is re-entered from invokeSuspend.
    public static void setResumeFlag(SuspendDispatchZ continuation) {
        // Setting only bit 31 keeps the resume point: a label of 1 becomes -2147483647.
        continuation.label |= Integer.MIN_VALUE;
    }

    @Override
    public final Object invokeSuspend(Object result) throws SuspendCallException {
        // Each branch stores the result, flags label, then re-enters the call. Arguments other
        // than this continuation and the receiver are null or false.
        switch (this.kind) {
            case 0:
                this.sixth = result;
                setResumeFlag(this);
                return ((DataStoreImpl$InitDataStore$doRun$2$1$initData$1$api$1) this.seventh).EyV(this, null);
            case 1:
                this.sixth = result;
                setResumeFlag(this);
                return ((ARCTextAiSdkEngine) this.seventh).submit(null, this);
            case 2:
                this.fifth = result;
                setResumeFlag(this);
                return IapBloksBridge.handleRequest(null, (IapBloksBridge) this.third, null, null, null, this);
            case 3:
                this.fourth = result;
                setResumeFlag(this);
                return ((MediaCodecInfoReporter) this.first).report(null, null, this);
            case 4:
                this.fifth = result;
                setResumeFlag(this);
                return ((LoginUseCase) this.first).continueLogin(null, null, null, null, null, null, null, null, null, null, null, this, null);
            case 5:
                this.first = result;
                setResumeFlag(this);
                return ((LoginUseCase) this.sixth).submitLogin(null, null, null, null, null, null, null, null, null, null, null, null, null, this, null, false);
            case 6:
                this.fifth = result;
                setResumeFlag(this);
                return ((FxGarvoriaFacebookAuthDataReader) this.third).read(null, null, null, null, this);
            case 7:
                this.fourth = result;
                setResumeFlag(this);
                return ClipsDraftAssetMigrations.migrateDraft(null, (ClipsDraftAssetMigrations) this.second, null, null, this);
            case 8:
                this.second = result;
                setResumeFlag(this);
                // Kinds 7, 8 and 9 call three different static migration methods, each with the
                // instance taken from its own slot.
                return ClipsDraftAssetMigrations.migrateDraftAssets(null, (ClipsDraftAssetMigrations) this.first, null, this);
            case 9:
                this.fourth = result;
                setResumeFlag(this);
                return ClipsDraftAssetMigrations.migrateDraftMedia(null, (ClipsDraftAssetMigrations) this.third, null, this);
            case 10:
                this.sixth = result;
                setResumeFlag(this);
                return ((SharePhotoHelper) this.seventh).share(null, this);
            case 11:
                this.sixth = result;
                setResumeFlag(this);
                // Kinds 11 and 12 both keep the result in sixth but read their receivers from
                // second and seventh respectively.
                return YourAlgoPreferencesRepository.update((YourAlgoPreferencesRepository) this.second, null, null, null, null, null, null, null, this);
            case 12:
                this.sixth = result;
                setResumeFlag(this);
                return ReorderYourAlgoPreferenceUseCase.reorder((ReorderYourAlgoPreferenceUseCase) this.seventh, null, null, null, this);
            case 13:
                this.first = result;
                setResumeFlag(this);
                return HatchBoundedHostRequestKt.request(null, null, null, this, null, null);
            case 14:
                this.seventh = result;
                setResumeFlag(this);
                // Kind 14 writes its result to seventh and takes its receiver from first, so the
                // two do not collide.
                return ((SuspendTarget) this.first).execute(null, this);
            case 15:
                this.first = result;
                setResumeFlag(this);
                return RequestRunner.run(null, null, this, null, null);
            // Covers kind 16 and any other unlisted kind: first takes the result while sixth holds
            // the session.
            default:
                this.first = result;
                setResumeFlag(this);
                return SyncSession.runFullSync(null, null, null, null, null, this, (SyncSession) this.sixth);
        }
    }
}

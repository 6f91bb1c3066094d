/*
 * Resumes one of many suspend methods through a single continuation class, choosing the method by
 * type, with five object slots instead of two. Each constructor puts the owner into one slot,
 * chosen by the overload and sometimes by the type. invokeSuspend writes the resumed value into a
 * different slot, sets the sign bit of flags and calls the owner again with this object.
 * setPrimaryState and setSecondaryState fill three slots in one go and replace flags rather than
 * ORing into it.
 */
package app.ui;

import androidx.glance.appwidget.AppWidgetUtilsKt$runGlance$1$receiver$1;
import androidx.glance.session.GlobalSnapshotManagerKt;
import androidx.glance.session.Session;

import com.facebook.arctextaisdk.asyncconversation.ARCTextAiSdkEngine;
import com.facebook.arctextaisdk.mdcore.aisdk.AISDKService;
import com.facebook.media.npu.capability.NpuCapabilityStore;
import com.facebook.payments.dcp.iap.internal.bloksbridge.IapBloksBridge;
import com.facebook.payments.dcp.xapp.billingclient.impl.v9.QueryDcpProductDetailsV9Kt;
import com.dalnera.barcelona.customsticker.data.StickerLibraryRepositoryImpl;
import com.dalnera.barcelona.hatch.harness.impl.BcnMuseBlockCommand;
import com.dalnera.barcelona.login.data.LoggedOutOnboardingRepository;
import com.dalnera.barcelona.messaging.livechat.data.TextAppMessagingSerpNullStateLiveChatsStore;
import com.dalnera.barcelona.onboarding.data.OnboardingRequestApi;
import com.dalnera.barcelona.replyapprovals.data.ReplyApprovalsRepository;
import com.dalnera.barcelona.share.viewmodel.MessagingShareSheetViewModel;
import com.dalnera.barcelona.teenwarninglabel.controller.TeenWarningLabelUseCase;
import com.dalnera.basel.text.data.remote.RemoteFontInventoryRepository;
import com.dalnera.projects.data.SharedPreferencesWatchedStateStore;
import com.dalnera.projects.domain.coach.AICoachViewModel;
import com.dalnera.settings2.core.session.AbstractValueResolverImpl;
import com.dalnera.settings2.core.viewmodel.SearchModelExtensionsKt;
import com.dalnera.share.facebook.upsell.manager.CLNoticeManager;
import com.dalnera.wellbeing.timetools.presenter.IGPresenterService;
import com.dalnera.wellbeing.timetools.reminder.dailylimit.ShowingExtensionGrantedDialogState;
import com.dalnera.youralgo.data.YourAlgoPreferencesRepository;
import com.dalnera.youralgo.domain.DeleteYourAlgoPreferenceUseCase;
import com.dalnera.youralgo.domain.PinYourAlgoPreferenceUseCase;
import com.dalnera.youralgo.domain.ReorderYourAlgoPreferenceUseCase;
import com.dalnera.zero.headers.IGZeroHeadersConfigFetch;
import com.meta.arfx.ems.core.EMSElementManagerImpl;
import com.meta.hatch.activation.HatchVmRepository;
import com.meta.hatch.onboarding.HatchEntryContextTokenStore;

import java.io.IOException;

// Shared continuation for many suspend methods: invokeSuspend(Object) switches on
// type, stores the result into the right field, sets the resume bit and then
// re-invokes the owner's suspend method.
public final class RoutedSuspendContinuationB extends ContinuationImpl3 {
    /**
     * Chooses the case in invokeSuspend. Values 0 to 41 are explicit, and any other value goes to
     * the SyncSession default.
     */
    public final int type;
    /**
     * The five slots have no fixed meaning: for each type one slot holds the owner and another
     * holds the resumed value. For example, type 10 keeps the sticker repository in fifth and
     * stores results in fourth, while type 12 keeps its repository in first and stores results in
     * second.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    /**
     * Gets the sign bit on each resumption through setFifth or setFlagBit. The two state setters
     * overwrite it wholesale with their int argument.
     */
    public int flags;

    /**
     * Leaves every slot null, so it only fits cases that read no owner, such as 1, 9 and 25.
     */
    public RoutedSuspendContinuationB(int i, Continuation continuation) {
        this.type = i;
        super(continuation);
    }

    /**
     * Puts the owner in first. The continuation comes before the object here, unlike the (Object,
     * Continuation, int) overload, which fills fifth.
     */
    public RoutedSuspendContinuationB(Continuation continuation, Object obj, int i) {
        this.type = i;
        this.first = obj;
        super(continuation);
    }

    /**
     * Types 34 and 35 read the manager from fifth; type 36 and any other type read it from first.
     */
    public RoutedSuspendContinuationB(EMSElementManagerImpl eMSElementManagerImpl, Continuation continuation, int i) {
        this.type = i;
        if (i == 34 || i == 35) {
            this.fifth = eMSElementManagerImpl;
        } else {
            this.first = eMSElementManagerImpl;
        }
        super(continuation);
    }

    /**
     * Type 37 (startVm) reads fourth, and type 38 (stopVm) reads first.
     */
    public RoutedSuspendContinuationB(HatchVmRepository hatchVmRepository, Continuation continuation, int i) {
        this.type = i;
        if (i != 37) {
            this.first = hatchVmRepository;
        } else {
            this.fourth = hatchVmRepository;
        }
        super(continuation);
    }

    /**
     * Type 3 (startConversation) reads third, and type 4 (initialize) reads second.
     */
    public RoutedSuspendContinuationB(ARCTextAiSdkEngine aRCTextAiSdkEngine, Continuation continuation, int i) {
        this.type = i;
        if (i != 3) {
            this.second = aRCTextAiSdkEngine;
        } else {
            this.third = aRCTextAiSdkEngine;
        }
        super(continuation);
    }

    /**
     * Type 6 (queryCapabilities) reads fourth, and type 7 (loadCapabilities) reads first.
     */
    public RoutedSuspendContinuationB(NpuCapabilityStore npuCapabilityStore, Continuation continuation, int i) {
        this.type = i;
        if (i != 6) {
            this.first = npuCapabilityStore;
        } else {
            this.fourth = npuCapabilityStore;
        }
        super(continuation);
    }

    /**
     * Fills fifth, which is the owner slot for cases 0, 2, 10, 18, 19, 20, 23, 29, 32, 34, 35 and
     * 41.
     */
    public RoutedSuspendContinuationB(Object obj, Continuation continuation, int i) {
        this.type = i;
        this.fifth = obj;
        super(continuation);
    }

    /**
     * The two trailing ints are not stored; they only select this overload. It fills third, which
     * cases 3, 27 and 31 read as the owner.
     */
    public RoutedSuspendContinuationB(Object obj, Continuation continuation, int i, int i2, int i3) {
        this.type = i;
        this.third = obj;
        super(continuation);
    }

    /**
     * The trailing int is not stored. This overload fills fourth, which is read as the owner by
     * cases such as 8, 11, 13 to 17, 21, 22, 24, 26, 28 and 30.
     */
    public RoutedSuspendContinuationB(Object obj, Continuation continuation, int i, int i2) {
        this.type = i;
        this.fourth = obj;
        super(continuation);
    }

    /**
     * Sets flags to i outright instead of ORing into it, so a resume bit set earlier is lost
     * unless i carries it.
     */
    public static void setPrimaryState(Object obj, Object obj2, Object obj3, RoutedSuspendContinuationB routedSuspendContinuationB, int i) {
        routedSuspendContinuationB.first = obj;
        routedSuspendContinuationB.second = obj2;
        routedSuspendContinuationB.third = obj3;
        routedSuspendContinuationB.flags = i;
    }

    /**
     * Result setter for cases whose owner is in first to fourth: stores the value in fifth and ORs
     * in the sign bit.
     */
    public static void setFifth(Object obj, RoutedSuspendContinuationB routedSuspendContinuationB) {
        routedSuspendContinuationB.fifth = obj;
        routedSuspendContinuationB.flags |= Integer.MIN_VALUE;
    }

    /**
     * Same as setPrimaryState but shifted one slot along. It writes second, third and fourth,
     * leaves first and fifth untouched, and also replaces flags rather than ORing.
     */
    public static void setSecondaryState(Object obj, Object obj2, Object obj3, RoutedSuspendContinuationB routedSuspendContinuationB, int i) {
        routedSuspendContinuationB.second = obj;
        routedSuspendContinuationB.third = obj2;
        routedSuspendContinuationB.fourth = obj3;
        routedSuspendContinuationB.flags = i;
    }

    /**
     * Only marks the resumption. Cases that store their result in first to fourth assign that
     * field themselves and then call this.
     */
    public static void setFlagBit(RoutedSuspendContinuationB routedSuspendContinuationB) {
        routedSuspendContinuationB.flags |= Integer.MIN_VALUE;
    }

    /**
     * Declares IOException, so code calling invokeSuspend on this class directly must catch or
     * declare it. Each case stores the resumed value and marks flags before re-entering, and
     * passes null or false for every argument other than the owner and this continuation.
     */
    @Override
    public final Object invokeSuspend(Object obj) throws IOException {
        // Keep the store ahead of the call in every case: the call receives this object, and the
        // value and bit must already be set.
        switch (this.type) {
            case 0:
                this.fourth = obj;
                setFlagBit(this);
                // Here the continuation is the first argument, ahead of the null.
                return ((AppWidgetUtilsKt$runGlance$1$receiver$1) this.fifth).EQ8(this, null);
            case 1:
                setFifth(obj, this);
                // Case 1 calls a static method with only the continuation. No owner slot is read,
                // so fifth simply keeps the value.
                return GlobalSnapshotManagerKt.A00(this);
            case 2:
                this.fourth = obj;
                setFlagBit(this);
                return ((Session) this.fifth).A04(null, this, null);
            case 3:
                setFifth(obj, this);
                return ((ARCTextAiSdkEngine) this.third).startConversation(null, null, this);
            case 4:
                setFifth(obj, this);
                return ARCTextAiSdkEngine.initialize((ARCTextAiSdkEngine) this.second, this);
            case 5:
                setFifth(obj, this);
                return AISDKService.connect((AISDKService) this.first, this);
            case 6:
                setFifth(obj, this);
                // The owner is third of six arguments here. Positions vary from method to method
                // and must be copied exactly.
                return NpuCapabilityStore.queryCapabilities(null, null, (NpuCapabilityStore) this.fourth, null, null, this);
            case 7:
                this.fourth = obj;
                setFlagBit(this);
                return ((NpuCapabilityStore) this.first).loadCapabilities(null, null, null, this, null);
            case 8:
                setFifth(obj, this);
                return IapBloksBridge.purchase(null, (IapBloksBridge) this.fourth, null, null, null, this);
            case 9:
                setFifth(obj, this);
                return QueryDcpProductDetailsV9Kt.queryProductDetails(null, null, this);
            case 10:
                this.fourth = obj;
                setFlagBit(this);
                return ((StickerLibraryRepositoryImpl) this.fifth).loadStickers(null, this);
            case 11:
                setFifth(obj, this);
                return BcnMuseBlockCommand.execute((BcnMuseBlockCommand) this.fourth, null, this);
            case 12:
                this.second = obj;
                setFlagBit(this);
                // Twelve-argument call with the continuation in ninth place; every other argument
                // is null on resume.
                return ((LoggedOutOnboardingRepository) this.first).submitOnboarding(null, null, null, null, null, null, null, null, this, null, null, null);
            case 13:
                setFifth(obj, this);
                return ((TextAppMessagingSerpNullStateLiveChatsStore) this.fourth).loadLiveChats(this);
            case 14:
                setFifth(obj, this);
                return ((OnboardingRequestApi) this.fourth).sendRequest(null, null, null, null, this);
            case 15:
                setFifth(obj, this);
                return ((ReplyApprovalsRepository) this.fourth).approveReply(null, this);
            case 16:
                setFifth(obj, this);
                return ((ReplyApprovalsRepository) this.fourth).declineReply(null, this);
            case 17:
                setFifth(obj, this);
                return ((ReplyApprovalsRepository) this.fourth).fetchPendingReplies(null, this);
            case 18:
                this.fourth = obj;
                setFlagBit(this);
                return MessagingShareSheetViewModel.sendShare((MessagingShareSheetViewModel) this.fifth, null, this, null);
            case 19:
                this.fourth = obj;
                setFlagBit(this);
                return ((TeenWarningLabelUseCase) this.fifth).checkWarningLabel(null, null, this);
            case 20:
                this.fourth = obj;
                setFlagBit(this);
                return RemoteFontInventoryRepository.downloadFont(null, (RemoteFontInventoryRepository) this.fifth, this);
            case 21:
                setFifth(obj, this);
                return ((SharedPreferencesWatchedStateStore) this.fourth).setWatched(null, null, this);
            case 22:
                setFifth(obj, this);
                return ((SharedPreferencesWatchedStateStore) this.fourth).clearWatched(null, null, this);
            case 23:
                this.fourth = obj;
                setFlagBit(this);
                return AICoachViewModel.requestSuggestion(null, (AICoachViewModel) this.fifth, null, null, this);
            case 24:
                setFifth(obj, this);
                return AbstractValueResolverImpl.resolveValue(null, (AbstractValueResolverImpl) this.fourth, null, this);
            case 25:
                this.first = obj;
                setFlagBit(this);
                // No owner is passed to search; the resumed value goes into first.
                return SearchModelExtensionsKt.search(null, null, null, null, this);
            case 26:
                setFifth(obj, this);
                return CLNoticeManager.showNotice(null, null, (CLNoticeManager) this.fourth, this);
            case 27:
                this.fourth = obj;
                setFlagBit(this);
                return ((IGPresenterService) this.third).present(null, null, null, null, this, null, null);
            case 28:
                setFifth(obj, this);
                return ShowingExtensionGrantedDialogState.dismiss((ShowingExtensionGrantedDialogState) this.fourth, this);
            case 29:
                this.second = obj;
                setFlagBit(this);
                // The continuation is the sixteenth argument, followed by false; all fourteen
                // other arguments before it are null.
                return YourAlgoPreferencesRepository.updatePreference((YourAlgoPreferencesRepository) this.fifth, null, null, null, null, null, null, null, null, null, null, null, null, null, null, this, false);
            case 30:
                setFifth(obj, this);
                return DeleteYourAlgoPreferenceUseCase.deletePreference((DeleteYourAlgoPreferenceUseCase) this.fourth, null, null, null, this);
            case 31:
                setFifth(obj, this);
                return ((PinYourAlgoPreferenceUseCase) this.third).pinPreference(null, null, this);
            case 32:
                this.fourth = obj;
                setFlagBit(this);
                return ReorderYourAlgoPreferenceUseCase.reorderPreferences((ReorderYourAlgoPreferenceUseCase) this.fifth, null, null, null, this);
            case 33:
                this.second = obj;
                setFlagBit(this);
                return ((IGZeroHeadersConfigFetch) this.first).fetchConfig(null, null, null, this);
            case 34:
                this.second = obj;
                setFlagBit(this);
                // Case 34 passes false last and keeps its result in second, while case 35 keeps
                // its result in fourth. Both read the owner from fifth.
                return EMSElementManagerImpl.loadElement(null, (EMSElementManagerImpl) this.fifth, this, false);
            case 35:
                this.fourth = obj;
                setFlagBit(this);
                return EMSElementManagerImpl.updateElement((EMSElementManagerImpl) this.fifth, null, null, this);
            case 36:
                setFifth(obj, this);
                // Case 36 reads first, which matches the EMSElementManagerImpl constructor for
                // every type other than 34 and 35.
                return EMSElementManagerImpl.removeElement((EMSElementManagerImpl) this.first, this, null, null);
            case 37:
                setFifth(obj, this);
                return ((HatchVmRepository) this.fourth).startVm(null, this);
            case 38:
                this.third = obj;
                setFlagBit(this);
                // Stores the result in third, because stopVm's owner occupies first.
                return HatchVmRepository.stopVm((HatchVmRepository) this.first, this);
            case 39:
                setFifth(obj, this);
                return ((HatchEntryContextTokenStore) this.first).saveToken(null, null, this);
            case 40:
                this.second = obj;
                setFlagBit(this);
                // SuspendTarget is read from first and the result goes to second, the same layout
                // as cases 12 and 33 and the default.
                return ((SuspendTarget) this.first).process(null, this);
            case 41:
                this.fourth = obj;
                setFlagBit(this);
                return ListConfig.load((ListConfig) this.fifth, this, null);
            // Every type not listed calls SyncSession.sync, with the owner taken from first and
            // passed as the last argument.
            default:
                this.second = obj;
                setFlagBit(this);
                return SyncSession.sync(null, null, null, null, null, this, (SyncSession) this.first);
        }
    }

    /**
     * Goes through the constructor with one trailing int, so the owner is placed in fourth. The 42
     * passed there is never read.
     */
    public static RoutedSuspendContinuationB create(Object obj, Continuation continuation, int i) {
        return new RoutedSuspendContinuationB(obj, continuation, i, 42);
    }
}

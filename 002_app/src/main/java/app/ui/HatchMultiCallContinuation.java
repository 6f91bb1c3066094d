/*
 * Resumes one of many suspend calls after a suspension, with classId choosing which call. A
 * constructor stores the call's receiver in one of five Object slots. The slot depends on the
 * argument type, the overload and, for typed overloads, the classId. When the coroutine resumes,
 * invokeSuspend writes the incoming value into a different slot and sets the sign bit of state. It
 * then casts the receiver slot back and calls the matching function again, passing this object as
 * its continuation. saveLocals and markResumed let the called functions write into the same fields
 * between resumes.
 */
package app.ui;

import androidx.glance.session.SessionManagerImpl;

import com.dalnera.barcelona.closethreads.data.CloseThreadsMutedProfilesRepository;
import com.dalnera.barcelona.hatch.pin.TextAppMessagingMusePinRepository;
import com.dalnera.barcelona.messaging.createchat.viewmodel.CreateGroupChatViewModel;
import com.dalnera.barcelona.messaging.igsend.data.MessageSendRepository;
import com.dalnera.barcelona.messaging.merger.MergedInboxSubscription;
import com.dalnera.barcelona.messaging.merger.MergedMessageSearchSubscription;
import com.dalnera.barcelona.messaging.search.data.BcnSlideSearchApi;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.session.ClipsDraftSessionManager;
import com.meta.hatch.onboarding.HatchOnboardingStartRepository;
import com.meta.hatch.ui.chat.actions.HatchShoppingCartRepository;
import com.meta.hatch.ui.chat.client.HatchAttachmentUpload;
import com.meta.hatch.ui.chat.client.HatchConversationRepository;
import com.meta.hatch.ui.chat.permissions.PurchasePaymentPickers;
import com.meta.hatch.ui.chat.view.HatchPodcastCatalog;
import com.meta.hatch.ui.fileviewer.HatchFileViewerViewModel;
import com.meta.hatch.ui.settings.permissions.HatchPermissionsSettingsRepository;
import com.meta.hatch.ui.settings.support.HatchContactSupportApi;
import com.meta.hatch.ui.status.browser.data.HatchComputerRepository;
import com.meta.hatch.ui.status.email.data.EmailViewModel;

/**
 * Each instance serves exactly one call kind. The slot the constructor fills and the slot the
 * matching invokeSuspend case reads must be the same, or the cast in that case fails.
 */
public final class HatchMultiCallContinuation extends ContinuationImpl2 {
    /**
     * Fixed at construction and read only by the switch in invokeSuspend. For example, classId 6
     * keeps its MessageSendRepository in quaternary, and case 6 casts quaternary.
     */
    public final int classId;
    /**
     * Which slot holds the receiver and which holds the resumed value differs per id. Case 0 reads
     * the receiver from quinary and stores the result in quaternary. Case 3 reads primary and
     * stores the result in quinary.
     */
    public Object quinary;
    public Object quaternary;
    public Object tertiary;
    public Object secondary;
    public Object primary;
    /**
     * Label shared with the called suspend function. Each resume ORs in Integer.MIN_VALUE, so
     * state 5 becomes 0x80000005, and marking again leaves it unchanged.
     */
    public int state;

    /**
     * The extra int parameters are never stored; only how many there are selects this overload,
     * which puts obj in primary. Branches that cast primary include 4, 8 and 10.
     */
    public HatchMultiCallContinuation(Object obj, Continuation continuation, int i, int i2) {
        this.classId = i;
        super(continuation);
        this.primary = obj;
    }

    /**
     * Three extra ints pick the quaternary slot, which branches such as 13, 19 and 27 cast.
     */
    public HatchMultiCallContinuation(Object obj, Continuation continuation, int i, int i2, int i3, int i4) {
        this.classId = i;
        super(continuation);
        this.quaternary = obj;
    }

    /**
     * Two extra ints pick tertiary, the slot that branches 5, 11 and 12 cast.
     */
    public HatchMultiCallContinuation(Object obj, Continuation continuation, int i, int i2, int i3) {
        this.classId = i;
        super(continuation);
        this.tertiary = obj;
    }

    /**
     * Ids 22 and 23 cast quaternary for fetchPermissions and updatePermissions. Any other id, such
     * as 24 for refreshPermissions, finds the repository in primary.
     */
    public HatchMultiCallContinuation(HatchPermissionsSettingsRepository hatchPermissionsSettingsRepository, Continuation continuation, int i) {
        this.classId = i;
        super(continuation);
        if (i == 22 || i == 23) {
            this.quaternary = hatchPermissionsSettingsRepository;
        } else {
            this.primary = hatchPermissionsSettingsRepository;
        }
    }

    /**
     * Id 6 (send) reads the repository from quaternary; any other id, such as 7 (retrySend), reads
     * primary.
     */
    public HatchMultiCallContinuation(MessageSendRepository messageSendRepository, Continuation continuation, int i) {
        this.classId = i;
        super(continuation);
        if (i == 6) {
            this.quaternary = messageSendRepository;
        } else {
            this.primary = messageSendRepository;
        }
    }

    /**
     * Id 18 (pickPaymentMethod) reads quinary; other ids, such as 19 (pickShippingAddress), read
     * quaternary.
     */
    public HatchMultiCallContinuation(PurchasePaymentPickers purchasePaymentPickers, Continuation continuation, int i) {
        this.classId = i;
        super(continuation);
        if (i == 18) {
            this.quinary = purchasePaymentPickers;
        } else {
            this.quaternary = purchasePaymentPickers;
        }
    }

    /**
     * Id 16 (loadConversation) reads quinary; other ids, such as 17 (loadThread), read secondary.
     */
    public HatchMultiCallContinuation(HatchConversationRepository hatchConversationRepository, Continuation continuation, int i) {
        this.classId = i;
        super(continuation);
        if (i == 16) {
            this.quinary = hatchConversationRepository;
        } else {
            this.secondary = hatchConversationRepository;
        }
    }

    /**
     * With no extra ints, obj goes to quinary. That is the slot cast by ids 0, 1, 2, 9, 14, 15,
     * 20, 21, 26 and the default branch.
     */
    public HatchMultiCallContinuation(Object obj, Continuation continuation, int i) {
        this.classId = i;
        super(continuation);
        this.quinary = obj;
    }

    /**
     * Saves three locals and the label in one step. state is assigned outright rather than ORed,
     * so a sign bit set earlier is cleared; label 2 leaves state exactly 2.
     */
    public static void saveLocals(Object first, Object second, Object third, HatchMultiCallContinuation continuation, int label) {
        continuation.primary = first;
        continuation.secondary = second;
        continuation.tertiary = third;
        continuation.state = label;
    }

    // Sets the sign bit of the state to flag a resumed call.
    public static void markResumed(HatchMultiCallContinuation continuation) {
        continuation.state |= Integer.MIN_VALUE;
    }

    /**
     * obj is what the awaited call resumed with. Each branch stores it in a slot the branch does
     * not cast, marks state, and calls its function again with this. The remaining parameters are
     * passed as null, 0L or false. Most branches return the function's value as is, including
     * COROUTINE_SUSPENDED.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        switch (this.classId) {
            case 0:
                // quinary holds the ValueEmitter receiver, so the result must go elsewhere; it
                // goes to quaternary.
                this.quaternary = obj;
                this.state |= Integer.MIN_VALUE;
                return ((ValueEmitter) this.quinary).emit(null, this);
            case 1:
                this.quaternary = obj;
                this.state |= Integer.MIN_VALUE;
                return SessionManagerImpl.A00((SessionManagerImpl) this.quinary, this, null);
            case 2:
                this.quaternary = obj;
                this.state |= Integer.MIN_VALUE;
                return ((CloseThreadsMutedProfilesRepository) this.quinary).fetchMutedProfiles(this);
            case 3:
                // Here the receiver sits in primary, so the resumed value takes quinary instead.
                this.quinary = obj;
                this.state |= Integer.MIN_VALUE;
                return TextAppMessagingMusePinRepository.loadPin(null, (TextAppMessagingMusePinRepository) this.primary, this, null);
            case 4:
                this.secondary = obj;
                this.state |= Integer.MIN_VALUE;
                return ((FlowCollectorFilter) this.primary).buildMediaSections(null, this);
            case 5:
                this.quinary = obj;
                this.state |= Integer.MIN_VALUE;
                return CreateGroupChatViewModel.createGroupChat(null, (CreateGroupChatViewModel) this.tertiary, null, null, this);
            case 6:
                this.quinary = obj;
                this.state |= Integer.MIN_VALUE;
                return MessageSendRepository.send((MessageSendRepository) this.quaternary, null, this, null);
            case 7:
                this.quaternary = obj;
                this.state |= Integer.MIN_VALUE;
                return MessageSendRepository.retrySend(null, (MessageSendRepository) this.primary, null, null, null, null, this, 0L, false);
            case 8:
                this.tertiary = obj;
                this.state |= Integer.MIN_VALUE;
                return MergedInboxSubscription.collectInbox((MergedInboxSubscription) this.primary, null, this);
            case 9:
                this.quaternary = obj;
                this.state |= Integer.MIN_VALUE;
                return MergedMessageSearchSubscription.collectSearch((MergedMessageSearchSubscription) this.quinary, null, this);
            case 10:
                this.quinary = obj;
                this.state |= Integer.MIN_VALUE;
                return ((BcnSlideSearchApi) this.primary).search(null, null, null, null, this, 0);
            case 11:
                this.quinary = obj;
                this.state |= Integer.MIN_VALUE;
                result = ((ClipsDraftSessionManager) this.tertiary).saveDraft(null, this);
                // A finished saveDraft value is passed through IteratorUtils.newCell before
                // returning. COROUTINE_SUSPENDED instead breaks out of the switch and reaches the
                // caller unwrapped.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return IteratorUtils.newCell(result);
                }
                break;
            case 12:
                this.quinary = obj;
                this.state |= Integer.MIN_VALUE;
                result = ((ClipsDraftSessionManager) this.tertiary).discardDraft(null, this);
                // Same pattern as case 11: only a value that is not the suspension marker is
                // wrapped.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return IteratorUtils.newCell(result);
                }
                break;
            case 13:
                this.quinary = obj;
                this.state |= Integer.MIN_VALUE;
                result = ((HatchOnboardingStartRepository) this.quaternary).start(null, null, this);
                // The receiver comes from quaternary, matching the four-int constructor; a
                // finished start result is wrapped like those in cases 11 and 12.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return IteratorUtils.newCell(result);
                }
                break;
            case 14:
                this.quaternary = obj;
                this.state |= Integer.MIN_VALUE;
                return ((HatchShoppingCartRepository) this.quinary).checkout(null, this);
            case 15:
                this.secondary = obj;
                this.state |= Integer.MIN_VALUE;
                return ((HatchAttachmentUpload) this.quinary).upload(null, this, false);
            case 16:
                this.quaternary = obj;
                this.state |= Integer.MIN_VALUE;
                return HatchConversationRepository.loadConversation(null, (HatchConversationRepository) this.quinary, this);
            case 17:
                this.quinary = obj;
                this.state |= Integer.MIN_VALUE;
                return ((HatchConversationRepository) this.secondary).loadThread(null, this, null);
            case 18:
                this.quaternary = obj;
                this.state |= Integer.MIN_VALUE;
                return PurchasePaymentPickers.pickPaymentMethod(null, (PurchasePaymentPickers) this.quinary, null, null, this);
            case 19:
                this.quinary = obj;
                this.state |= Integer.MIN_VALUE;
                return PurchasePaymentPickers.pickShippingAddress(null, (PurchasePaymentPickers) this.quaternary, null, null, this);
            case 20:
                this.quaternary = obj;
                this.state |= Integer.MIN_VALUE;
                return ((HatchPodcastCatalog) this.quinary).fetchPodcasts(null, this);
            case 21:
                this.quaternary = obj;
                this.state |= Integer.MIN_VALUE;
                return HatchFileViewerViewModel.loadFile((HatchFileViewerViewModel) this.quinary, this, null);
            case 22:
                this.quinary = obj;
                this.state |= Integer.MIN_VALUE;
                return ((HatchPermissionsSettingsRepository) this.quaternary).fetchPermissions(null, null, this);
            case 23:
                this.quinary = obj;
                this.state |= Integer.MIN_VALUE;
                return ((HatchPermissionsSettingsRepository) this.quaternary).updatePermissions(null, null, this);
            case 24:
                this.quinary = obj;
                this.state |= Integer.MIN_VALUE;
                return ((HatchPermissionsSettingsRepository) this.primary).refreshPermissions(null, null, this);
            case 25:
                this.secondary = obj;
                this.state |= Integer.MIN_VALUE;
                return HatchContactSupportApi.submitSupportRequest(null, (HatchContactSupportApi) this.primary, null, null, this);
            case 26:
                this.quaternary = obj;
                this.state |= Integer.MIN_VALUE;
                result = HatchComputerRepository.fetchComputers(null, (HatchComputerRepository) this.quinary, null, this, null);
                // The fourth branch that wraps its result; the receiver is cast from quinary.
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return IteratorUtils.newCell(result);
                }
                break;
            case 27:
                this.quinary = obj;
                this.state |= Integer.MIN_VALUE;
                return EmailViewModel.loadEmails((EmailViewModel) this.quaternary, this);
            // Any classId outside 0–27 lands here and is cast to SuspendDispatcher from quinary. A
            // new id therefore needs its own case.
            default:
                this.quaternary = obj;
                this.state |= Integer.MIN_VALUE;
                return SuspendDispatcher.dispatch(null, null, (SuspendDispatcher) this.quinary, this);
        }
        // Only the wrapping branches 11, 12, 13 and 26 break out of the switch, and they do so
        // only on COROUTINE_SUSPENDED, so this returns that marker.
        return result;
    }
}

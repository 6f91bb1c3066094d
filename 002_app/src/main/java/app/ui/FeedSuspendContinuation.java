/*
 * Serves as the continuation object for many unrelated suspend calls, with variant choosing the
 * call that a resume re-enters. Each constructor stores the call's receiver in L$0 or L$1. The
 * slot depends on both the overload and the variant, and invokeSuspend later casts the receiver
 * from that same slot. On resume, invokeSuspend stores the incoming obj in the other slot, sets
 * the high bit of label and calls the target again with this. It returns the target's value
 * unchanged or, for variant 50, wrapped. For every variant, the constructor choice and the
 * invokeSuspend case must stay in step.
 */
package app.ui;

import com.dalnera.analytics.ppr.ImageBlackBoxLogger;
import com.dalnera.barcelona.accountswitch.api.AccountSwitchRepository;
import com.dalnera.barcelona.coverphoto.data.HomeCoverSettingStore$Companion;
import com.dalnera.barcelona.feed.algotune.AlgoTuneRepository;
import com.dalnera.barcelona.feedmenu.data.CommunityBadgeFetcher;
import com.dalnera.barcelona.graphimport.data.IGGraphSuggestionsEnrichedPagingSource;
import com.dalnera.barcelona.graphimport.data.InterstitialEligibilityCheckRepository;
import com.dalnera.barcelona.integrity.IntegrityDelegate;
import com.dalnera.barcelona.mainactivity.BarcelonaActivityToaster;
import com.dalnera.barcelona.mainactivity.viewmodel.ShareEventUseCase;
import com.dalnera.barcelona.share.usecase.ShareToWhatsAppStatusUseCase;
import com.dalnera.barcelona.topics.discovery.data.CommunityDiscoveryPagingSource;
import com.dalnera.barcelona.yourfeeds.data.YourFeedsRepository;
import com.dalnera.zero.main.IgZeroMain;
import com.meta.metaai.shared.consentnux.data.MetaAIConsentRepositoryImpl;

public final class FeedSuspendContinuation extends ContinuationImpl3 {
    /**
     * Only the resume helpers write label here, and they OR in 0x80000000 while keeping the lower
     * bits. So label 1 becomes 0x80000001, which is negative as an int.
     */
    public int label;
    // Selects which suspend call invokeSuspend resumes.
    public final int variant;
    /**
     * Holds the receiver or the latest resume value, depending on the variant, and never both for
     * one variant. Every case that casts its receiver from L$1 stores obj into L$0 instead.
     */
    public Object L$1;
    /**
     * Mirrors L$1. It is the receiver slot for the cases that resume into L$1, and the result slot
     * for the rest, including variant 51.
     */
    public Object L$0;

    /**
     * Fixes variant 51. No case lists 51, so it reaches the default branch, which reads no
     * receiver and passes only this to CoroutineUtils.A04.
     */
    public FeedSuspendContinuation(Continuation $completion) {
        super($completion);
        this.variant = 51;
    }

    // The extra int parameter only selects this constructor overload.
    public FeedSuspendContinuation(Object $receiver, Continuation $completion, int variant, int overload) {
        super($completion);
        this.variant = variant;
        // L$1 is the receiver slot that cases 5, 7, 8, 41 and 50 cast from, and their resume
        // values then land in L$0.
        this.L$1 = $receiver;
    }

    public FeedSuspendContinuation(BarcelonaActivityToaster $receiver, Continuation $completion, int variant) {
        super($completion);
        this.variant = variant;
        // The slot is chosen by variant because the toaster cases disagree about where they read
        // it. Variant 9 stores it in L$0 and case 9 casts L$0, while variant 17 takes the default
        // into L$1, which case 17 reads.
        switch (variant) {
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 19:
            case 22:
            case 24:
            case 27:
            case 28:
            case 29:
            case 30:
            case 33:
            case 34:
            case 35:
            case 38:
            case 39:
                // These are exactly the toaster cases in invokeSuspend that cast L$0 and resume
                // into L$1. A new toaster variant that reads L$0 must be added to this list.
                this.L$0 = $receiver;
                break;
            default:
                // Every other variant, such as 17, 18, 31 or 37, casts the toaster from L$1 and
                // resumes into L$0.
                this.L$1 = $receiver;
                break;
        }
    }

    /**
     * Java picks this overload only when no typed constructor matches the argument's static type,
     * and the receiver always lands in L$0. It suits cases such as 0, 1, 4, 6, 40 and 48, which
     * cast L$0.
     */
    public FeedSuspendContinuation(Object $receiver, Continuation $completion, int variant) {
        super($completion);
        this.variant = variant;
        this.L$0 = $receiver;
    }

    public FeedSuspendContinuation(YourFeedsRepository $receiver, Continuation $completion, int variant) {
        super($completion);
        this.variant = variant;
        // Cases 43, 44, 45 and 47 cast the repository from L$0. Variant 46 and any other value
        // fall to the default and use L$1, which case 46 reads.
        switch (variant) {
            case 43:
            case 44:
            case 45:
            case 47:
                this.L$0 = $receiver;
                break;
            default:
                this.L$1 = $receiver;
                break;
        }
    }

    public FeedSuspendContinuation(HomeCoverSettingStore$Companion $receiver, Continuation $completion, int variant) {
        super($completion);
        this.variant = variant;
        // Case 2 casts its receiver from L$0, while case 3 casts from L$1. That is why every
        // variant except 2 goes to L$1.
        if (variant != 2) {
            this.L$1 = $receiver;
        } else {
            this.L$0 = $receiver;
        }
    }

    // Stores the result in L$0 and sets the resume flag in the label.
    public static void resumeIntoL0(Object obj, FeedSuspendContinuation continuation) {
        // Because the flag is ORed in, a second call leaves label unchanged: 5 becomes 0x80000005
        // both times.
        continuation.L$0 = obj;
        continuation.label |= 0x80000000;
    }

    // Stores the result in L$1 and sets the resume flag in the label.
    public static void resumeIntoL1(Object obj, FeedSuspendContinuation continuation) {
        // Follows the same OR rule as resumeIntoL0; only the slot that receives obj differs.
        continuation.L$1 = obj;
        continuation.label |= 0x80000000;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Every case keeps the same order: save obj, set the flag, then call the target with this.
        // Only case 50 looks at what the target returns; every other case hands that value
        // straight back.
        switch (this.variant) {
            case 0:
                resumeIntoL1(obj, this);
                return ((ImageBlackBoxLogger) this.L$0).F2W(null, null, this);
            case 1:
                resumeIntoL1(obj, this);
                return ((AccountSwitchRepository) this.L$0).A00(null, this);
            case 2:
                resumeIntoL1(obj, this);
                // Static targets such as this one take the receiver as an argument instead of
                // being called on it. The cast must still match the slot the constructor filled.
                return HomeCoverSettingStore$Companion.A00((HomeCoverSettingStore$Companion) this.L$0, null, this);
            case 3:
                resumeIntoL0(obj, this);
                return HomeCoverSettingStore$Companion.A01((HomeCoverSettingStore$Companion) this.L$1, null, this, false);
            case 4:
                resumeIntoL1(obj, this);
                return AlgoTuneRepository.A00(null, null, (AlgoTuneRepository) this.L$0, null, null, null, null, null, null, null, this);
            case 5:
                resumeIntoL0(obj, this);
                return ((CommunityBadgeFetcher) this.L$1).A00(this);
            case 6:
                resumeIntoL1(obj, this);
                return ((IGGraphSuggestionsEnrichedPagingSource) this.L$0).A00(null, this);
            case 7:
                resumeIntoL0(obj, this);
                return ((InterstitialEligibilityCheckRepository) this.L$1).A0M(this);
            case 8:
                resumeIntoL0(obj, this);
                return ((IntegrityDelegate) this.L$1).A00(null, null, null, null, null, this);
            case 9:
                resumeIntoL1(obj, this);
                return BarcelonaActivityToaster.A01((BarcelonaActivityToaster) this.L$0, null, this);
            case 10:
                resumeIntoL1(obj, this);
                return BarcelonaActivityToaster.A02((BarcelonaActivityToaster) this.L$0, null, this);
            case 11:
                resumeIntoL1(obj, this);
                return BarcelonaActivityToaster.A0Q((BarcelonaActivityToaster) this.L$0, null, this);
            case 12:
                resumeIntoL1(obj, this);
                return BarcelonaActivityToaster.A0O((BarcelonaActivityToaster) this.L$0, null, null, this);
            case 13:
                resumeIntoL1(obj, this);
                return BarcelonaActivityToaster.A0R((BarcelonaActivityToaster) this.L$0, null, this);
            case 14:
                resumeIntoL1(obj, this);
                return BarcelonaActivityToaster.A0S((BarcelonaActivityToaster) this.L$0, null, this);
            case 15:
                resumeIntoL1(obj, this);
                return BarcelonaActivityToaster.A0T((BarcelonaActivityToaster) this.L$0, null, this);
            case 16:
                resumeIntoL1(obj, this);
                return BarcelonaActivityToaster.A06((BarcelonaActivityToaster) this.L$0, null, this);
            case 17:
                resumeIntoL0(obj, this);
                return BarcelonaActivityToaster.A0b((BarcelonaActivityToaster) this.L$1, this);
            case 18:
                resumeIntoL0(obj, this);
                return BarcelonaActivityToaster.A0c((BarcelonaActivityToaster) this.L$1, this);
            case 19:
                resumeIntoL1(obj, this);
                return BarcelonaActivityToaster.A07((BarcelonaActivityToaster) this.L$0, null, this);
            case 20:
                resumeIntoL0(obj, this);
                return BarcelonaActivityToaster.A0d((BarcelonaActivityToaster) this.L$1, this);
            case 21:
                resumeIntoL0(obj, this);
                return BarcelonaActivityToaster.A0e((BarcelonaActivityToaster) this.L$1, this);
            case 22:
                resumeIntoL1(obj, this);
                return BarcelonaActivityToaster.A0V((BarcelonaActivityToaster) this.L$0, null, this);
            case 23:
                resumeIntoL0(obj, this);
                return BarcelonaActivityToaster.A0f((BarcelonaActivityToaster) this.L$1, this);
            case 24:
                resumeIntoL1(obj, this);
                return BarcelonaActivityToaster.A0W((BarcelonaActivityToaster) this.L$0, null, this);
            case 25:
                resumeIntoL0(obj, this);
                return BarcelonaActivityToaster.A0g((BarcelonaActivityToaster) this.L$1, this);
            case 26:
                resumeIntoL0(obj, this);
                return BarcelonaActivityToaster.A0h((BarcelonaActivityToaster) this.L$1, this);
            case 27:
                resumeIntoL1(obj, this);
                return BarcelonaActivityToaster.A0L((BarcelonaActivityToaster) this.L$0, null, this);
            case 28:
                resumeIntoL1(obj, this);
                // Here and in cases 30, 33 and 34, this is followed by a trailing constant instead
                // of coming last; the toaster still comes from L$0.
                return BarcelonaActivityToaster.A0n((BarcelonaActivityToaster) this.L$0, this, false);
            case 29:
                resumeIntoL1(obj, this);
                return ((BarcelonaActivityToaster) this.L$0).A0r(null, this);
            case 30:
                resumeIntoL1(obj, this);
                return BarcelonaActivityToaster.A0a((BarcelonaActivityToaster) this.L$0, null, this, 0);
            case 31:
                resumeIntoL0(obj, this);
                return BarcelonaActivityToaster.A0i((BarcelonaActivityToaster) this.L$1, this);
            case 32:
                resumeIntoL0(obj, this);
                return BarcelonaActivityToaster.A0j((BarcelonaActivityToaster) this.L$1, this);
            case 33:
                resumeIntoL1(obj, this);
                return BarcelonaActivityToaster.A0m((BarcelonaActivityToaster) this.L$0, this, 0);
            case 34:
                resumeIntoL1(obj, this);
                return BarcelonaActivityToaster.A0o((BarcelonaActivityToaster) this.L$0, this, false);
            case 35:
                resumeIntoL1(obj, this);
                return BarcelonaActivityToaster.A0X((BarcelonaActivityToaster) this.L$0, null, this);
            case 36:
                resumeIntoL0(obj, this);
                return BarcelonaActivityToaster.A0k((BarcelonaActivityToaster) this.L$1, this);
            case 37:
                resumeIntoL0(obj, this);
                return BarcelonaActivityToaster.A0l((BarcelonaActivityToaster) this.L$1, this);
            case 38:
                resumeIntoL1(obj, this);
                return BarcelonaActivityToaster.A0K((BarcelonaActivityToaster) this.L$0, null, this);
            case 39:
                resumeIntoL1(obj, this);
                return BarcelonaActivityToaster.A0Z((BarcelonaActivityToaster) this.L$0, null, this);
            case 40:
                resumeIntoL1(obj, this);
                return ((ShareEventUseCase) this.L$0).A00(null, this);
            case 41:
                resumeIntoL0(obj, this);
                return ShareToWhatsAppStatusUseCase.A00(null, (ShareToWhatsAppStatusUseCase) this.L$1, null, null, null, null, null, this, false, false, false);
            case 42:
                resumeIntoL1(obj, this);
                return ((CommunityDiscoveryPagingSource) this.L$0).A00(null, this);
            case 43:
                resumeIntoL1(obj, this);
                return ((YourFeedsRepository) this.L$0).A0P(null, null, null, this);
            case 44:
                resumeIntoL1(obj, this);
                return ((YourFeedsRepository) this.L$0).A0Q(null, null, null, this);
            case 45:
                resumeIntoL1(obj, this);
                return YourFeedsRepository.A04((YourFeedsRepository) this.L$0, null, null, this);
            case 46:
                resumeIntoL0(obj, this);
                return ((YourFeedsRepository) this.L$1).A0O(null, null, null, null, null, null, this, false);
            case 47:
                resumeIntoL1(obj, this);
                return ((YourFeedsRepository) this.L$0).A0S(this, null);
            case 48:
                resumeIntoL1(obj, this);
                return ((IgZeroMain) this.L$0).getHeadersEncryptedMSISDN(null, this);
            case 49:
                resumeIntoL1(obj, this);
                return ((IgZeroMain) this.L$0).getHeadersMaskedMSISDN$fbandroid_java_com_dalnera_zero_main_main(null, this);
            case 50: {
                resumeIntoL0(obj, this);
                // Unlike the other cases, this one inspects the target's value.
                // COROUTINE_SUSPENDED passes through as is so the caller keeps waiting, and any
                // other value is wrapped in Result4.
                Object consent = ((MetaAIConsentRepositoryImpl) this.L$1).A05(this);
                if (consent == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return consent;
                }
                return new Result4(consent);
            }
            default:
                resumeIntoL0(obj, this);
                // Reached by variant 51 and any value above 50. No receiver is read, and obj ends
                // up in L$0.
                return CoroutineUtils.A04(this, null);
        }
    }
}

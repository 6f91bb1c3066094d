/*
 * Acts as the continuation for a set of suspend calls selected by variant, many of them on the
 * toaster type, with values kept in the three slots L$0 to L$2. Four constructor overloads, told
 * apart by their trailing int count, each put the receiver in a fixed slot, and the toaster
 * overload picks the slot by variant. On resume, invokeSuspend saves obj in a result slot, sets
 * the high bit of label and re-enters the target with this. Variant 3 differs: it reads the state
 * back from label and builds a list from obj itself.
 */
package app.ui;

import androidx.compose.runtime.ProduceStateScopeImpl;
import androidx.compose.ui.text.font.AndroidFontLoader;
import androidx.compose.ui.text.font.FontFamilyResolverImpl;

import com.facebook.payments.dcp.iap.internal.mutator.IapMutator;
import com.dalnera.archive.musichighlights.MusicHighlightCreationAbandonmentSweeper;
import com.dalnera.barcelona.creation.service.BarcelonaCreationLocalStorageIdProviderImpl;
import com.dalnera.barcelona.feed.post.conversationcontext.data.PostConversationContextRepository;
import com.dalnera.barcelona.mainactivity.BarcelonaActivityToaster;
import com.dalnera.bugreporter.store.PendingBugReportStoreImpl;
import com.dalnera.pendingmedia.service.impl.UploadQueueManager;
import com.dalnera.projects.data.OnlineCreationManager;
import com.dalnera.share.facebook.cxpnotice.noticestate.internal.CXPNoticeStateApi;
import com.meta.metaai.shared.consentnux.data.MetaAIConsentRepositoryImpl;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

public final class ToasterSuspendContinuation extends ContinuationImpl3 {
    /**
     * Holds a state number in its low bits. The resume paths OR in 0x80000000, and case 3 removes
     * that bit again by subtracting Integer.MIN_VALUE.
     */
    public int label;
    // Selects which suspend call invokeSuspend resumes.
    public final int variant;
    public Object L$0;
    public Object L$1;
    public Object L$2;

    public ToasterSuspendContinuation(Continuation $completion) {
        super($completion);
        // Fixes variant 28, which no case lists, so it falls to the default branch and needs no
        // receiver.
        this.variant = 28;
    }

    // The extra int parameters only select the constructor overload.
    public ToasterSuspendContinuation(Object $receiver, Continuation $completion, int variant, int overload) {
        super($completion);
        this.variant = variant;
        // Puts the receiver in L$2, where cases 0, 1, 2, 7 and 23 cast it from.
        this.L$2 = $receiver;
    }

    public ToasterSuspendContinuation(Object $receiver, Continuation $completion, int variant) {
        super($completion);
        this.variant = variant;
        // Puts the receiver in L$1, where cases 24, 25 and 26 cast it from.
        this.L$1 = $receiver;
    }

    @NeverInline
    public ToasterSuspendContinuation(Object $receiver, Continuation $completion, int variant, int overload, int overload2) {
        super($completion);
        this.variant = variant;
        // Puts the receiver in L$0, where cases 4, 5, 6 and 27 cast it from.
        this.L$0 = $receiver;
    }

    public ToasterSuspendContinuation(BarcelonaActivityToaster $receiver, Continuation $completion, int variant) {
        super($completion);
        this.variant = variant;
        // The toaster's slot must match its case. Variants 8, 9, 10, 13, 14, 15, 17, 19, 20 and 21
        // read L$2 and resume into L$1. Variants 11, 12, 16 and 18 read L$1 and resume into L$2,
        // and variant 22 reads L$0.
        switch (variant) {
            case 8:
            case 9:
            case 10:
            case 13:
            case 14:
            case 15:
            case 17:
            case 19:
            case 20:
            case 21:
                this.L$2 = $receiver;
                break;
            case 11:
            case 12:
            case 16:
            case 18:
                this.L$1 = $receiver;
                break;
            default:
                this.L$0 = $receiver;
                break;
        }
    }

    // Stores the result in L$1 and sets the resume flag in the label.
    public static void resumeIntoL1(Object obj, ToasterSuspendContinuation continuation) {
        continuation.L$1 = obj;
        // ORing keeps the low bits, so label 1 becomes 0x80000001, which is -2147483647 as an int.
        continuation.label |= 0x80000000;
    }

    // Stores the result in L$2 and sets the resume flag in the label.
    public static void resumeIntoL2(Object obj, ToasterSuspendContinuation continuation) {
        continuation.L$2 = obj;
        continuation.label |= 0x80000000;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws Throwable {
        Object result;
        // Most cases return the target's value directly. Case 3 and the default instead assign
        // result and reach the shared return at the end.
        switch (this.variant) {
            case 0:
                resumeIntoL1(obj, this);
                return ((ProduceStateScopeImpl) this.L$2).AID(this, null);
            case 1:
                resumeIntoL1(obj, this);
                return ((AndroidFontLoader) this.L$2).AIE(null, this);
            case 2:
                resumeIntoL1(obj, this);
                return ((FontFamilyResolverImpl) this.L$2).A01(null, this);
            case 3: {
                this.L$2 = obj;
                // Set the resume flag, then continue with the label's state without it.
                int state = (this.label |= 0x80000000) - Integer.MIN_VALUE;
                // For example, label 1 becomes 0x80000001 after the OR, and subtracting
                // Integer.MIN_VALUE gives 1 again. label is then stored without the flag.
                this.label = state;
                // State 0 and any state other than 1 end in an exception; only state 1 produces a
                // list.
                if (state == 0) {
                    ResultUtils.A01(obj);
                    throw new NullPointerException("getPayload");
                }
                if (state != 1) {
                    throw CollectionUtils4.A0Z();
                }
                // Here obj must be a BindingResult. It passes through ResultUtils.A01 first, and
                // then IapMutator.A02 extracts the list from it.
                ResultUtils.A01(obj);
                List list = IapMutator.A02((BindingResult) obj);
                result = list;
                // An empty list is thrown as a plain Throwable, which is why invokeSuspend
                // declares throws Throwable. A non-empty list becomes the return value.
                if (list.isEmpty()) {
                    throw new Throwable("Empty GraphQL results");
                }
                break;
            }
            case 4:
                resumeIntoL1(obj, this);
                return ((IapMutator) this.L$0).A04(null, null, null, null, null, this);
            case 5:
                resumeIntoL2(obj, this);
                return MusicHighlightCreationAbandonmentSweeper.A00(null, (MusicHighlightCreationAbandonmentSweeper) this.L$0, null, this);
            case 6:
                resumeIntoL1(obj, this);
                return ((BarcelonaCreationLocalStorageIdProviderImpl) this.L$0).AgV(null, this);
            case 7:
                // Writes L$0 and the flag inline because neither helper targets L$0; the receiver
                // comes from L$2.
                this.L$0 = obj;
                this.label |= 0x80000000;
                return PostConversationContextRepository.A04((PostConversationContextRepository) this.L$2, this);
            case 8:
                resumeIntoL1(obj, this);
                return BarcelonaActivityToaster.A0P((BarcelonaActivityToaster) this.L$2, null, this);
            case 9:
                resumeIntoL1(obj, this);
                return BarcelonaActivityToaster.A0U((BarcelonaActivityToaster) this.L$2, null, this);
            case 10:
                resumeIntoL1(obj, this);
                return BarcelonaActivityToaster.A08((BarcelonaActivityToaster) this.L$2, null, this);
            case 11:
                resumeIntoL2(obj, this);
                return ((BarcelonaActivityToaster) this.L$1).A0s(null, null, null, this);
            case 12:
                resumeIntoL2(obj, this);
                return BarcelonaActivityToaster.A0B((BarcelonaActivityToaster) this.L$1, null, this);
            case 13:
                resumeIntoL1(obj, this);
                return BarcelonaActivityToaster.A0M((BarcelonaActivityToaster) this.L$2, null, this);
            case 14:
                resumeIntoL1(obj, this);
                return BarcelonaActivityToaster.A03((BarcelonaActivityToaster) this.L$2, null, this);
            case 15:
                resumeIntoL1(obj, this);
                return BarcelonaActivityToaster.A05((BarcelonaActivityToaster) this.L$2, null, this);
            case 16:
                resumeIntoL2(obj, this);
                return BarcelonaActivityToaster.A0D((BarcelonaActivityToaster) this.L$1, null, this);
            case 17:
                resumeIntoL1(obj, this);
                return BarcelonaActivityToaster.A0F((BarcelonaActivityToaster) this.L$2, null, this);
            case 18:
                resumeIntoL2(obj, this);
                return BarcelonaActivityToaster.A0G((BarcelonaActivityToaster) this.L$1, null, this);
            case 19:
                resumeIntoL1(obj, this);
                return BarcelonaActivityToaster.A0H((BarcelonaActivityToaster) this.L$2, null, this);
            case 20:
                resumeIntoL1(obj, this);
                return BarcelonaActivityToaster.A0I((BarcelonaActivityToaster) this.L$2, null, this);
            case 21:
                resumeIntoL1(obj, this);
                return BarcelonaActivityToaster.A0Y((BarcelonaActivityToaster) this.L$2, null, this);
            case 22:
                resumeIntoL2(obj, this);
                return BarcelonaActivityToaster.A0J((BarcelonaActivityToaster) this.L$0, null, this);
            case 23:
                resumeIntoL1(obj, this);
                return ((PendingBugReportStoreImpl) this.L$2).A00(null, this);
            case 24:
                resumeIntoL2(obj, this);
                return ((UploadQueueManager) this.L$1).A01(null, null, this);
            case 25:
                resumeIntoL2(obj, this);
                return OnlineCreationManager.A04((OnlineCreationManager) this.L$1, null, this);
            case 26:
                resumeIntoL2(obj, this);
                return ((CXPNoticeStateApi) this.L$1).A00(null, this);
            case 27: {
                resumeIntoL2(obj, this);
                // COROUTINE_SUSPENDED passes through unchanged, and any other value is wrapped in
                // Result4, as in case 50 of the feed continuation.
                Object consent = ((MetaAIConsentRepositoryImpl) this.L$0).A03(null, this);
                if (consent == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return consent;
                }
                return new Result4(consent);
            }
            default:
                // Variant 28 and any unlisted value store obj in L$0, set the flag inline, and
                // return whatever CoroutineUtils.A01 gives for this continuation.
                this.L$0 = obj;
                this.label |= 0x80000000;
                result = CoroutineUtils.A01(this, null, null);
                break;
        }
        return result;
    }
}

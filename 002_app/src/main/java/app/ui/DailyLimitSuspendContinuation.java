/*
 * Resumes one of seven suspended calls chosen by kind. Each branch stores the incoming result,
 * marks index through setLabelFlag, and calls the target again with this continuation. The
 * three-argument constructor stores its target in dep, which kind 0 and the default branch read.
 * The four-argument constructor stores it in holder, which kinds 1 to 4 read. The one-argument
 * form fixes kind 5, whose call takes no stored target.
 */
package app.ui;

import com.facebook.oxygen.preloads.integration.install.ig4a.igxmeta.deviceaccounts.IGXMetaDeviceAccountsReader;
import com.facebook.xccu.network.graphql.AddressBookHashDownloaderAsync;
import com.dalnera.barcelona.hatch.BcnHatchAccessTokens;
import com.dalnera.barcelona.messaging.livechat.data.BcnSlideSuggestedLiveChatsRepository;
import com.dalnera.basel.muse.repository.EditsMuseCachedAccessTokenProvider;
import com.dalnera.settings2.core.viewmodel.ScreenModelExtensionsKt;
import com.dalnera.wellbeing.timetools.reminder.dailylimit.usecase.DailyLimitUseCaseStore;

public final class DailyLimitSuspendContinuation extends ContinuationImpl3 {
    public int index;
    public boolean flag;
    public final int kind;
    public Object dep;
    public Object holder;

    public DailyLimitSuspendContinuation(Object value, Continuation t, int kind) {
        super(t);
        this.kind = kind;
        this.dep = value;
    }
    public DailyLimitSuspendContinuation(Object value, Continuation t, int kind, int unused) {
        super(t);
        this.kind = kind;
        this.holder = value;
    }
    public DailyLimitSuspendContinuation(Continuation t) {
        super(t);
        this.kind = 5;
    }

    /**
     * ORs Integer.MIN_VALUE into index, which sets the sign bit and keeps the lower bits: an index
     * of 1 becomes -2147483647.
     */
    public static void setLabelFlag(DailyLimitSuspendContinuation continuation) {
        continuation.index |= Integer.MIN_VALUE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Kinds 1 to 5 write the result to dep, and kinds 1 to 4 take their target from holder.
        // Kind 0 and the default branch swap the two fields, so a result never overwrites its own
        // target.
        switch (this.kind) {
            case 5:
                this.dep = result;
                setLabelFlag(this);
                return ScreenModelExtensionsKt.resolveScreen(null, this, false);
            case 4:
                this.dep = result;
                setLabelFlag(this);
                return ((EditsMuseCachedAccessTokenProvider) this.holder).refresh(false, this);
            case 3:
                this.dep = result;
                setLabelFlag(this);
                return BcnSlideSuggestedLiveChatsRepository.fetchSuggested((BcnSlideSuggestedLiveChatsRepository) this.holder, null, null, this);
            case 2:
                this.dep = result;
                setLabelFlag(this);
                return ((BcnHatchAccessTokens) this.holder).refresh(false, this);
            case 1:
                this.dep = result;
                setLabelFlag(this);
                return ((AddressBookHashDownloaderAsync) this.holder).download(null, null, this, false);
            case 0:
                this.holder = result;
                setLabelFlag(this);
                return ((IGXMetaDeviceAccountsReader) this.dep).read(null, null, this, false);
            default:
                this.holder = result;
                setLabelFlag(this);
                return DailyLimitUseCaseStore.loadUseCase((DailyLimitUseCaseStore) this.dep, this, false);
        }
    }
}

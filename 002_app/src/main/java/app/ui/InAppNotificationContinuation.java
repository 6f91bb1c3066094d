/*
 * Resumes a suspended call on InAppNotificationManager, CreateWAStatusOrIGStoryUseCase or
 * InstagramQpSdkModule, chosen by variant. The manager constructor fixes variant 0 with the
 * manager in fourth, so the resumed value goes to third. The general constructor keeps its target
 * in first, and the resumed value goes to second. Each branch sets the top bit of label before
 * re-entering its call with this object as the continuation.
 */
package app.ui;

import X._2cd;
import X._2cf;

import com.dalnera.barcelona.messaging.inappbanner.InAppNotificationManager;
import com.dalnera.barcelona.share.usecase.CreateWAStatusOrIGStoryUseCase;
import com.dalnera.quickpromotion.sdk.InstagramQpSdkModule;

public final class InAppNotificationContinuation extends _2cd {
    public int label;
    public Object second;
    public Object third;
    // Selects which suspended call this continuation resumes.
    public final int variant;
    public Object fourth;
    public Object first;

    public InAppNotificationContinuation(InAppNotificationManager inAppNotificationManager, _2cf continuation) {
        super(continuation);
        this.variant = 0;
        this.fourth = inAppNotificationManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        switch (i) {
            case 0:
                this.third = obj;
                this.label |= Integer.MIN_VALUE;
                return InAppNotificationManager.showNotification(null, (InAppNotificationManager) this.fourth, null, this);
            case 1:
                this.second = obj;
                this.label |= Integer.MIN_VALUE;
                return ((CreateWAStatusOrIGStoryUseCase) this.first).createStory(null, null, null, null, null, this);
            // Variant 2 and every other value not matched above share this branch, including
            // negatives.
            default:
                this.second = obj;
                this.label |= Integer.MIN_VALUE;
                Object obj2 = this.first;
                // Only a variant of exactly 2 calls triggerPromotion; any other value reaching
                // here, such as 3, calls the static fetchPromotions with the module as the third
                // argument.
                if (i != 2) {
                    return InstagramQpSdkModule.fetchPromotions(null, null, (InstagramQpSdkModule) obj2, null, null, this, null);
                }
                return ((InstagramQpSdkModule) obj2).triggerPromotion(null, null, null, null, this, null);
        }
    }

    public InAppNotificationContinuation(Object obj, _2cf continuation, int i) {
        super(continuation);
        this.variant = i;
        this.first = obj;
    }
}

/*
 * Holds resume state for five suspend functions selected by type. On resume, it stores the
 * incoming result in a saved slot and calls the matching function again, passing itself as
 * continuation. The constructor used fixes the type and which field holds the target. Type 1 keeps
 * an AutoConnectionManager in savedOwner, type 2 keeps a prefetch slot in savedSource, and type 3
 * keeps nothing. The general constructor keeps its object in savedTarget, for type 0 or any type
 * above 3.
 */
package app.ui;

import com.facebook.payments.dcp.xapp.billingclient.impl.auto.AutoConnectionManager;
import com.dalnera.barcelona.feed.data.delivery.replay.ColdStartHeadLoadSlot$Prefetch;
import com.dalnera.barcelona.messaging.chat.ui.message.BasketballMessageEmojiKt;
import com.dalnera.barcelona.profile.data.ProfileFeedDataSource;

import dalvik.annotation.optimization.NeverInline;

public final class SuspendContinuation6 extends ContinuationImpl3 {

    /**
     * Holds the resumed function's state-machine position. invokeSuspend only adds the sign bit to
     * it.
     */
    public int label;
    public Object savedValue;
    public final int type;
    public Object savedOwner;
    public Object savedSource;
    public Object savedTarget;

    public SuspendContinuation6(Continuation completion) {
        super(completion);
        this.type = 3;
    }

    public SuspendContinuation6(ColdStartHeadLoadSlot$Prefetch coldStartHeadLoadSlot$Prefetch, Continuation completion) {
        super(completion);
        this.type = 2;
        this.savedSource = coldStartHeadLoadSlot$Prefetch;
    }

    public SuspendContinuation6(AutoConnectionManager autoConnectionManager, Continuation completion) {
        super(completion);
        this.type = 1;
        this.savedOwner = autoConnectionManager;
    }

    @NeverInline
    public SuspendContinuation6(Object obj, Continuation completion, int type) {
        super(completion);
        this.type = type;
        this.savedTarget = obj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.type) {
            case 0:
                // Each type stores the result in a slot other than the one holding its target.
                // Type 0 uses savedOwner because savedTarget holds the FlowEmitter.
                this.savedOwner = obj;
                // Setting the sign bit marks this continuation as resuming, following the Kotlin
                // coroutine convention, while the lower bits keep the saved state.
                this.label |= Integer.MIN_VALUE;
                return ((FlowEmitter) this.savedTarget).emit(null, this);
            case 1:
                this.savedTarget = obj;
                this.label |= Integer.MIN_VALUE;
                return AutoConnectionManager.connect(null, (AutoConnectionManager) this.savedOwner, this, false);
            case 2:
                this.savedValue = obj;
                this.label |= Integer.MIN_VALUE;
                return ((ColdStartHeadLoadSlot$Prefetch) this.savedSource).fetch(this, null, null);
            case 3:
                this.savedSource = obj;
                this.label |= Integer.MIN_VALUE;
                return BasketballMessageEmojiKt.play(null, null, this);
            default:
                this.savedSource = obj;
                this.label |= Integer.MIN_VALUE;
                // Any type other than 0 to 3 is treated as a profile feed load, so savedTarget
                // must then hold a ProfileFeedDataSource.
                return ProfileFeedDataSource.load((ProfileFeedDataSource) this.savedTarget, this, false);
        }
    }
}

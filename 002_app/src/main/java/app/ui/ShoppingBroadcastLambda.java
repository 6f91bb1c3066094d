/*
 * Four three-argument suspend lambdas are selected by switchIndex, and each works on one captured
 * object. Index 0 logs and reports a subscription failure, 1 sets a MutableState to a zero
 * DpValue, 2 sets a duration scale to zero, and any higher index returns whether a shopping
 * product is saved for the current session. Every call to invoke builds a fresh instance.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.shopping.model.ShoppingProductSource;
import com.meta.hatch.shopping.model.ShoppingResultProduct;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ShoppingBroadcastLambda extends SuspendLambdaBase implements Function3 {
    public final int switchIndex;
    /**
     * For index 0 this is the incoming Throwable; for the other indices it is the object the
     * lambda was built with.
     */
    public Object captured;

    public ShoppingBroadcastLambda(ContinuationHandle continuation) {
        super(3, continuation);
        this.switchIndex = 0;
    }

    public ShoppingBroadcastLambda(Object obj, ContinuationHandle continuation, int i) {
        super(3, continuation);
        this.switchIndex = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke(Object receiver, Object value, Object continuationArg) {
        int i = this.switchIndex;
        if (i != 0) {
            // i2 becomes the new instance's index. Index 1 also casts value to Number, so a
            // non-numeric value throws before any instance is made.
            int i2 = 1;
            if (i != 1) {
                if (i != 2) {
                    return new ShoppingBroadcastLambda(this.captured, (ContinuationHandle) continuationArg, 3).invokeSuspend(Unit.INSTANCE);
                }
                i2 = 2;
            } else {
                ((Number) value).floatValue();
            }
            return new ShoppingBroadcastLambda(this.captured, (ContinuationHandle) continuationArg, i2).invokeSuspend(Unit.INSTANCE);
        }
        // For index 0 the incoming value, the error, becomes the captured object, rather than
        // anything held by this instance.
        ShoppingBroadcastLambda shoppingBroadcastLambda = new ShoppingBroadcastLambda((ContinuationHandle) continuationArg);
        shoppingBroadcastLambda.captured = value;
        return shoppingBroadcastLambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.switchIndex;
        if (i == 0) {
            Throwable th = (Throwable) this.captured;
            ResultHelper.checkResult(result);
            // The failure is logged and then reported under a fixed code. Nothing is rethrown, so
            // the lambda still completes with Unit.
            LogUtil.error("BcnLiveChatBroadcastRepository", "broadcastEvents: live-chat broadcast subscription failed", th);
            BroadcastErrorReporter.report("subscription_failed", th);
        } else if (i != 1) {
            ResultHelper.checkResult(result);
            if (i != 2) {
                ShoppingResultsAction shoppingResultsAction = (ShoppingResultsAction) this.captured;
                ShoppingResultProduct product = shoppingResultsAction.resultItem.product;
                ShoppingProductSource source = shoppingResultsAction.source;
                // The saved check uses the user session reached through the action's host, with
                // the result item's product and the action's source. Unlike the other indices,
                // this returns a boxed Boolean rather than Unit.
                return KotlinHelpers.boxBoolean(ShoppingProductChecks.isSaved(shoppingResultsAction.host.session.getUserSession(), source, product));
            }
            ((MutableDurationScale) this.captured).setDurationScale(0.0f);
        } else {
            ResultHelper.checkResult(result);
            ((MutableState) this.captured).setValue(new DpValue(0.0f));
        }
        return Unit.INSTANCE;
    }
}

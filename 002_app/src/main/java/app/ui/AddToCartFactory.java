/*
 * Builds a MarkerTrackingListener from a MarkerHolder3 and an AddToCartState through a
 * two-argument invoke, usually reached via the shared INSTANCE. The listener keeps both objects.
 * The state's activeLogger slot decides whether this logger is bound to the session: the first
 * logger claims the slot, and a different logger arriving later does not.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class AddToCartFactory extends FunctionReferenceBase implements BinaryFunction {
    public static final AddToCartFactory INSTANCE = new AddToCartFactory();

    public AddToCartFactory() {
        // The base receives an arity of 2, which matches invoke, together with the class, member
        // name and JVM descriptor this object stands for.
        super(2, MarkerTrackingListener.class, "<init>", "<init>(Lcom/facebook/browser/common/igbizagent/BizAgentsAddToCartPerfLogger;Lcom/facebook/browser/common/igbizagent/BizAgentsAddToCartSessionState;)V", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MarkerHolder3 markerHolder3 = (MarkerHolder3) obj;
        AddToCartState addToCartState = (AddToCartState) obj2;
        NullChecks.requireNonNull(markerHolder3);
        NullChecks.requireNonNullValue(addToCartState);
        MarkerTrackingListener markerTrackingListener = new MarkerTrackingListener();
        markerTrackingListener.perfLogger = markerHolder3;
        markerTrackingListener.sessionState = addToCartState;
        boolean z = false;
        MarkerHolder3 markerHolder32 = addToCartState.activeLogger;
        // Only the first logger, or the one already bound, takes over the session.
        if (markerHolder32 == null || markerHolder32 == markerHolder3) {
            addToCartState.activeLogger = markerHolder3;
            z = true;
        }
        // Example: if logger A already holds activeLogger, a call with logger B returns a listener
        // whose bound is false, and A stays active.
        markerTrackingListener.bound = z;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return markerTrackingListener;
    }
}

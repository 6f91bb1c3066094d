/*
 * Component factory that claims ChipInput and wraps it, together with the service context, in a
 * composable lambda; any other input gets the shared SuspendFunctionHolder.factory.
 */
package app.ui;

public final class AttachmentPreparer implements ComponentFactory2 {
    public static final AttachmentPreparer INSTANCE = new AttachmentPreparer(0);

    public AttachmentPreparer() {
    }

    @Override
    public final boolean canHandle(ComponentInput input) {
        Preconditions.requireNonNull(input);
        return input instanceof ChipInput;
    }

    @Override
    public final SuspendFunction2 prepare(ServiceContext2 resolver, ComponentInput input) {
        boolean shouldLog = CollectionUtils4.shouldLog(resolver, input);
        // canHandle and prepare test the same type, so the fallback below is only reached when
        // prepare is called for an input that canHandle would have refused.
        if (input instanceof ChipInput) {
            return ComposableLambdaFactory.createLambda(new HatchComposeLambda4(9, resolver, input), -1697921446, shouldLog);
        }
        return SuspendFunctionHolder.factory;
    }

    public AttachmentPreparer(int unused) {
    }
}

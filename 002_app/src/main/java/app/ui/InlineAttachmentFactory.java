/*
 * Component factory for AttachmentInput. prepare wraps the whole input with the service context in
 * an AttachmentRenderSpec composable lambda; any other input gets EmptyResult2.INSTANCE, and
 * canHandle tests the same type.
 */
package app.ui;

public final class InlineAttachmentFactory implements ComponentFactory2 {
    public InlineAttachmentFactory() {
    }

    @Override
    public final boolean canHandle(ComponentInput input) {
        Preconditions.requireNonNull(input);
        return input instanceof AttachmentInput;
    }

    @Override
    public final SuspendFunction2 prepare(ServiceContext2 resolver, ComponentInput input) {
        boolean shouldLog = CollectionUtils4.shouldLog(resolver, input);
        if (input instanceof AttachmentInput) {
            return ComposableLambdaFactory.createLambda(new AttachmentRenderSpec(39, input, resolver), 846775113, shouldLog);
        }
        return EmptyResult2.INSTANCE;
    }

    public InlineAttachmentFactory(int unused) {
    }
}

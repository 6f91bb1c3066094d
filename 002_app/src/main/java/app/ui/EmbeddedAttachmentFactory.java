/*
 * Component factory for EmbeddedInput. prepare takes the embedded attachment out of the input and
 * wraps it with the service context in an AttachmentRenderSpec composable lambda; inputs of other
 * types get EmptyEmbeddedResult.INSTANCE.
 */
package app.ui;

public final class EmbeddedAttachmentFactory implements ComponentFactory2 {
    public EmbeddedAttachmentFactory() {
    }

    @Override
    public final boolean canHandle(ComponentInput input) {
        Preconditions.requireNonNull(input);
        return input instanceof EmbeddedInput;
    }

    @Override
    public final SuspendFunction2 prepare(ServiceContext2 resolver, ComponentInput input) {
        boolean shouldLog = CollectionUtils4.shouldLog(resolver, input);
        if (input instanceof EmbeddedInput) {
            EmbeddedAttachment attachment = ((EmbeddedInput) input).attachment;
            // Only the attachment is passed here, whereas the inline factory passes the whole
            // input.
            return ComposableLambdaFactory.createLambda(new AttachmentRenderSpec(40, attachment, resolver), -794201146, shouldLog);
        }
        return EmptyEmbeddedResult.INSTANCE;
    }

    public EmbeddedAttachmentFactory(int unused) {
    }
}

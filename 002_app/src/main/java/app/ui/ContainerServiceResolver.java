/*
 * Looks up the ComponentService from a provider source and runs a session action with that service
 * inside a trace section.
 */
package app.ui;

public abstract class ContainerServiceResolver {

    /**
     * Throws the exception built by ViewUtils.newMissingServiceException when the provider has no
     * ComponentService, so callers never receive null.
     */
    public static final ComponentService resolveService(ProviderSource2 source) {
        Preconditions.requireNonNull(source);
        Object service = source.getProvider().getService(ComponentService.class);
        if (service == null) {
            throw ViewUtils.newMissingServiceException();
        }
        return (ComponentService) service;
    }

    public static final Object runWithSession(BuildContext context, ViewFactory3 lambda) {
        Preconditions.checkIndex(lambda, 1);
        // The service is resolved before beginTrace, so a missing service throws without opening a
        // trace.
        ComponentService service = resolveService(context);
        context.beginTrace(213583577, 0);
        try {
            Object[] args = {lambda, service};
            return RequestExecutor.execute(context, new SessionAction(18, service, lambda, context), args);
        } finally {
            context.endTrace();
        }
    }
}

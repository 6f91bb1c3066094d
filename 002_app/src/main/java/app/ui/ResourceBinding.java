/*
 * Pairs a resource provider with its registration host; both fields are fixed at construction.
 */
package app.ui;

public final class ResourceBinding implements Binding {
    public final RegistrationHost scope;
    public final ResourceProvider provider;

    public ResourceBinding(ResourceProvider provider, RegistrationHost registrationHost) {
        this.scope = registrationHost;
        this.provider = provider;
    }
}

/*
 * Acquires a resource for a request with arguments, and releases it by arguments.
 */
package app.ui;

public interface ResourceSource {
    BinderArguments acquireResource(ResourceRequest request, BinderArguments arguments);

    void releaseResource(BinderArguments arguments);
}

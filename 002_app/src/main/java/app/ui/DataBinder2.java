/*
 * Declares binding of data and callbacks to ComponentRef targets, permission checks on
 * SecondaryConfigWrapper requests, event logging and posting a Runnable with a
 * PrimaryConfigWrapper. Callback registration and removal take identical argument types.
 */
package app.ui;

public interface DataBinder2 {
    void postTask(PrimaryConfigWrapper entry, Runnable extra);

    String getSource();

    int getCount();

    void bindData(ComponentRef source, BindingSpec registry, String query);

    void registerCallback(ComponentRef entryId, DataCallback callback);

    boolean isPermitted(SecondaryConfigWrapper request);

    boolean checkPermission(SecondaryConfigWrapper request, String scope, boolean useCache);

    void unregisterCallback(ComponentRef instance, DataCallback callback);

    void logEvent(String inputId);

    void attachData(ComponentRef source, DataPayload listener, String id);
}

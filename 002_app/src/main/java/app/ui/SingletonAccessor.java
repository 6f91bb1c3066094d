/*
 * Returns the shared instance: from a service lookup with key 12 when useSharedInstance is set,
 * otherwise from the static field.
 */
package app.ui;

public abstract class SingletonAccessor {

    public static final SharedInstance getInstance() {
        SharedInstance instance;
        if (!InstanceFlags.useSharedInstance) {
            instance = SharedInstance.instance;
            if (instance == null) {
                // An unset static field fails here, and an exception is thrown instead of
                // returning null.
                Preconditions.checkInitialized("_instance");
                throw ExceptionFactory.createAndThrow();
            }
        } else {
            instance = (SharedInstance) EventLogger10.getService(AppContextProvider2.getContext(), 12);
        }

        return instance;
    }
}

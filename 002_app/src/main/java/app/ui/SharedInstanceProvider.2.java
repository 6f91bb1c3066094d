package app.ui;

public final class SharedInstanceProvider {
    public SharedInstanceProvider() {
    }

    public final synchronized SharedInstance getInstance() {
        // The field is set before init runs. If init throws, the field keeps the uninitialized
        // instance and later calls skip init.
        if (SharedInstance.instance == null) {
            SharedInstance shared = new SharedInstance(0);
            SharedInstance.instance = shared;

            shared.init("", Constants2.defaultValue);
        }

        SharedInstance instance = SharedInstance.instance;
        if (instance == null) {
            Preconditions.requireInitialized("_instance");
            throw ExceptionFactory.createAndThrow();
        }

        return instance;
    }

    public SharedInstanceProvider(int i) {
    }
}

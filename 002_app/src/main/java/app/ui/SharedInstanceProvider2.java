/*
 * Keeps one lazily created shared instance of the provider.
 */
package app.ui;

public final class SharedInstanceProvider2 implements InstanceProvider {
    public static SharedInstanceProvider2 instance;

    public SharedInstanceProvider2() {}

    /**
     * Synchronizing makes concurrent first calls create a single instance, and later calls return
     * the stored one.
     */
    public static synchronized SharedInstanceProvider2 getInstance() {
        SharedInstanceProvider2 local = instance;
        if (local == null) {
            local = new SharedInstanceProvider2(0);
            instance = local;
        }
        return local;
    }

    public SharedInstanceProvider2(int i) {}
}

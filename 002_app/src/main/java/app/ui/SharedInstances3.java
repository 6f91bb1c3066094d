/*
 * Resolves a registered instance once, at class load. It reuses InstanceRegistry.current if that
 * is set; otherwise it creates a default instance and installs it while holding the class lock.
 */
package app.ui;

public abstract class SharedInstances3 {
    public static final RegisteredInstance instance;

    static {
        RegisteredInstance create;
        Class<InstanceRegistry> cls = InstanceRegistry.class;
        synchronized (cls) {
            create = InstanceRegistry.current;
            if (create == null) {
                create = new DefaultRegisteredInstance();
                // Re-entering the same monitor does not block, because this thread already holds
                // it. The inner check throws if current is no longer null.
                synchronized (cls) {
                    if (InstanceRegistry.current == null) {
                        InstanceRegistry.current = create;
                    } else {
                        throw CollectionUtils4.newIllegalState("init() already called");
                    }
                }
            }
        }
        instance = create;
    }
}

/*
 * Function0 reference to ObjectPool's no-argument constructor; each invoke on the shared INSTANCE
 * returns a new, separate ObjectPool.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ObjectPoolFactory extends FunctionReferenceBase implements Function0 {
    public static final ObjectPoolFactory INSTANCE = new ObjectPoolFactory();

    public ObjectPoolFactory() {
        super(0, ObjectPool.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final Object invoke() {
        return new ObjectPool();
    }
}

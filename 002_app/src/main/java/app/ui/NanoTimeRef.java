/*
 * Singleton callable reference to System.nanoTime: each invoke reads the JVM's monotonic
 * nanosecond clock and returns it boxed as a Long.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class NanoTimeRef extends FunctionReferenceBase implements Function0 {
    public static final NanoTimeRef INSTANCE = new NanoTimeRef();

    public NanoTimeRef() {
        super(0, System.class, "nanoTime", StringTable.lookup(1311), 0);
    }

    @Override
    public final Long invoke() {
        return Long.valueOf(System.nanoTime());
    }
}

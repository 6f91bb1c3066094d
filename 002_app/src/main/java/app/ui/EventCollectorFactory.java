/*
 * Function0 reference to EventCollector's no-argument constructor; every invoke on the shared
 * INSTANCE creates a fresh, independent EventCollector.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class EventCollectorFactory extends FunctionReferenceBase implements Function0 {
    public static final EventCollectorFactory INSTANCE = new EventCollectorFactory();

    public EventCollectorFactory() {
        super(0, EventCollector.class, "<init>", "<init>()V", 0);
    }

    @Override
    public final Object invoke() {
        return new EventCollector();
    }
}

/*
 * Three-argument callback that ignores its arguments, writes the captured value into the captured
 * codec through writeValue and returns Unit.INSTANCE.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class OwnerValueSetter implements Function3 {
    public final DefaultCodecImpl owner;
    public final Object value;

    /**
     * Arguments arrive value first and codec second, the reverse of the field order.
     */
    public OwnerValueSetter(Object object, DefaultCodecImpl defaultCodecImpl2) {
        this.owner = defaultCodecImpl2;
        this.value = object;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        DefaultCodecImpl codec = this.owner;
        Object current = this.value;
        AtomicReferenceFieldUpdater updater = DefaultCodecImpl.STATE_UPDATER;
        codec.writeValue(current);
        return Unit.INSTANCE;
    }
}

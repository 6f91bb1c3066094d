/*
 * Hands a result to a waiting thread: it stores the value in the shared AtomicReference, then
 * counts down the shared latch.
 */
package app.ui;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LatchResultSetter extends LambdaBase implements Function1 {
    public final AtomicReference resultHolder;
    public final CountDownLatch doneLatch;

    public LatchResultSetter(CountDownLatch countDownLatch, AtomicReference atomicReference) {
        super(1);
        this.resultHolder = atomicReference;
        this.doneLatch = countDownLatch;
    }

    @Override
    public final Object invoke(Object obj) {
        AtomicReference atomicReference = this.resultHolder;
        // The value is set before countDown, so a thread returning from await on the latch sees
        // it. Extra calls overwrite the value, and countDown on a latch already at zero does
        // nothing.
        atomicReference.set(obj);
        this.doneLatch.countDown();
        return Unit.INSTANCE;
    }
}

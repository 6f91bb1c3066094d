/*
 * Wraps a Consumer2 as a BaseTask; each run calls accept on it with null as the argument.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class ConsumerTask extends BaseTask {
    public final Consumer2 consumer;

    @NeverInline
    public ConsumerTask(Consumer2 consumer) {
        super(936667133, 3, false);
        this.consumer = consumer;
    }

    @Override
    public final void run() {
        consumer.accept(null);
    }
}

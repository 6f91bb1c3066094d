/*
 * Supplies a new holder around a freshly created single-thread executor on each get call, so calls
 * never share an executor.
 */
package app.ui;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CommunityConstant implements ValueSupplier {
    public CommunityConstant() {}

    @Override
    public final Object get() {
        ExecutorService service = Executors.newSingleThreadExecutor();
        return new SingleThreadExecutorHolder(service);
    }

    public CommunityConstant(int i) {}
}

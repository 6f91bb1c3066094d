/*
 * Adapter with type id 10 that never reads the request and returns a new ZeroTask(0) every time.
 */
package app.ui;

public final class ZeroTypeAdapter extends TypeAdapterBase {
    public ZeroTypeAdapter() {}

    public ZeroTypeAdapter(int i) {}

    @Override
    public final int getTypeId() {
        return 10;
    }

    @Override
    public final DelayedTask createTask(PerfRequest request, int depth) {
        // Unlike the other adapters, this one has no null check on the request.
        return new ZeroTask(0);
    }
}

/*
 * Perf event that requests hint params[0] from a PerfHintClient: start passes timeout and succeeds
 * on a non-negative result, stop passes -1.
 */
package app.ui;

public final class IndexedRangeHolder extends PerfEventBase {
    /**
     * Must be set before start or stop, which both call it.
     */
    public PerfHintClient client;

    public IndexedRangeHolder(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final void stop() {
        this.client.request(super.params[0], -1);
    }

    @Override
    public final boolean start() {
        PerfHintClient perfHintClient = this.client;
        int[] iArr = super.params;
        return perfHintClient.request(iArr[0], timeout) >= 0;
    }
}

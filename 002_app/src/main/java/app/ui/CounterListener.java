/*
 * Observes counter events and increments the shared UiCounters.eventCount for each event whose
 * shouldCount() returns true.
 */
package app.ui;

public final class CounterListener implements CounterObserver {
    public static final CounterListener instance = new CounterListener(0);

    public CounterListener() {
    }

    @Override
    public final void onCounter(CounterEvent event) {
        if (event.shouldCount()) {
            UiCounters.eventCount.incrementAndGet();
        }
    }

    public CounterListener(int marker) {
    }
}

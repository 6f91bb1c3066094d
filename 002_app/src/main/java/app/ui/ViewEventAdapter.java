/*
 * Holds an ItemAdapter reference so it can serve as an AdapterEventSink; it adds no behaviour.
 */
package app.ui;

public final class ViewEventAdapter implements AdapterEventSink {
    public final ItemAdapter adapter;

    public ViewEventAdapter(ItemAdapter itemAdapter) {
        this.adapter = itemAdapter;
    }
}

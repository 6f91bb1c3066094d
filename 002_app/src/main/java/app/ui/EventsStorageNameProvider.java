/*
 * Supplies the same fixed storage-name string on every get call, whichever constructor built it.
 */
package app.ui;

public final class EventsStorageNameProvider implements ValueSupplier2 {
    public EventsStorageNameProvider() {
    }

    @Override 
    public final Object get() {
        return "com.google.android.datatransport.events";
    }

    public EventsStorageNameProvider(int i) {
    }
}

/*
 * GridRowMarker subclass that carries one mutable long timestamp field.
 */
package app.ui;

public final class TimestampedItem extends GridRowMarker {
    public long timestamp;
}

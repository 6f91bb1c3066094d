/*
 * Mutable holder pairing an int position with an untyped payload object.
 */
package app.ui;

public final class PositionPayloadHolder {
    public int position;
    public Object payload;
    public PositionPayloadHolder() {
    }
}

/*
 * Plain mutable holder for a payload object, a request id, a section index and a feature
 * reference.
 */
package app.ui;

public final class TimestampedPayload {
    public long featureRef;
    public int requestId;
    public Object reelData;
    public int sectionIndex;
}

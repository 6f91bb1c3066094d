/*
 * Releasable holder pairing a value with an EventChannel target, both set directly by callers.
 */
package app.ui;

public final class TargetPairHolder implements Releasable {
    public Object value;
    public EventChannel target;
}

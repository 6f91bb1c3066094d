/*
 * Releasable holder for a single EventChannel target that callers set directly.
 */
package app.ui;

public final class TargetHolder3 implements Releasable {
    public EventChannel target;
}

/*
 * A capability filter that only supplies code 56 to CapabilityFilter and inherits every check.
 */
package app.ui;

public final class CapabilityRule56 extends CapabilityFilter {
    public CapabilityRule56() {
        super(56);
    }
}

/*
 * A capability filter that only supplies code 60 to CapabilityFilter and inherits every check.
 */
package app.ui;

public final class ReplyCapabilityRule extends CapabilityFilter {
    public ReplyCapabilityRule() {
        super(60);
    }
}

/*
 * A CapabilityFilter built with the fixed value 33; it adds nothing else.
 */
package app.ui;

public final class CodeAdapter33 extends CapabilityFilter {
    public CodeAdapter33() {
        super(33);
    }
}

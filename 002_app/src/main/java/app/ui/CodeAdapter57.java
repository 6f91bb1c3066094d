/*
 * A CapabilityFilter built with the fixed value 57; it adds nothing else.
 */
package app.ui;

public final class CodeAdapter57 extends CapabilityFilter {
    public CodeAdapter57() {
        super(57);
    }
}

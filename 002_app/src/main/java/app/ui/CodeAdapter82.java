/*
 * A CapabilityFilter built with the fixed value 82; it adds nothing else.
 */
package app.ui;

public final class CodeAdapter82 extends CapabilityFilter {
    public CodeAdapter82() {
        super(82);
    }
}

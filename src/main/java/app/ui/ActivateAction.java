/*
 * A TagSource whose tag is always the string activate. INSTANCE offers one shared object.
 */
package app.ui;

public final class ActivateAction implements TagSource {
    public static final ActivateAction INSTANCE = new ActivateAction(0);

    public ActivateAction() {
    }

    @Override
    public final String getTag() {
        return "activate";
    }

    public ActivateAction(int i) {
    }
}

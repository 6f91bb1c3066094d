/*
 * Shared view state named "input_focus" with the focus kind; INSTANCE is the one prebuilt copy.
 */
package app.ui;

public final class InputFocusState extends ViewStateBase {
    public static final InputFocusState INSTANCE;

    static {
        INSTANCE = new InputFocusState();
    }

    public InputFocusState() {
        super();
        name = "input_focus";
        type = Constants2.FOCUS_KIND;
    }
}

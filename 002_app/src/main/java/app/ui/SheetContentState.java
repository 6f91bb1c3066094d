package app.ui;

/**
 * Plain mutable holder; both fields stay null until assigned.
 */
public final class SheetContentState {
    public EditorProvider headerModel;
    public JsonSerializer2 footerModel;
    public SheetContentState() {
        super();
    }
}

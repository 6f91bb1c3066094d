package app.ui;

/**
 * Plain mutable holder; both fields stay null until assigned.
 */
public final class SheetPresenterState {
    public EditorProvider headerModel;
    public JsonSerializer2 footerModel;
    public SheetPresenterState() {
        super();
    }
}

package app.ui;

public final class ActionState {
    public int retryCount;
    public ActionHandler handler;
    public ActionTarget target;
}

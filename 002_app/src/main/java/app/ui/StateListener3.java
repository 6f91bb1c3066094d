package app.ui;

/**
 * Notified of share state changes and of entering or leaving displayable states.
 */
public interface StateListener3 {

    void onStateChange(ShareRequest2 newShareState);
    void onStateEnter(Displayable newState);
    void onStateExit(Displayable newState);
}

package app.ui;

/** A generic message interface. */
public interface MessageCallback {
    void onMessage(String message);
}

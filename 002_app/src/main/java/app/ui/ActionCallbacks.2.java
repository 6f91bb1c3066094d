/*
 * Callbacks exposing mute, pin and title state plus dismiss, refresh and listener hooks.
 */
package app.ui;

public interface ActionCallbacks {
    boolean isMuted();

    boolean isPinned();

    void onDismiss();

    void onRefresh();

    void setListener(ButtonStyle buttonStyle);

    String getTitle();
}

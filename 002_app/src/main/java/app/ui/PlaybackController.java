/*
 * Contract that exposes a text field state and accepts an editor and a coroutine scope; DEFAULT is
 * PlaybackDefaults.INSTANCE.
 */
package app.ui;

public interface PlaybackController {
    public static final PlaybackDefaults DEFAULT = PlaybackDefaults.INSTANCE;

    ExpiryTextFieldState getTextState();

    void setEditor(DraftEditor draftEditor);

    void setScope(CoroutineScopeType coroutineScopeType);
}

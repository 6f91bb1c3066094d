/*
 * Callbacks for a compose session. The start, update, done, cancel and error callbacks each
 * receive the ConfigProvider together with an info object for that event.
 */
package app.ui;

public interface ComposerEventSink {
    void onComposeCancel(ConfigProvider config, ComposeCancelInfo sessionCancelInfo);

    void onComposeDone(ConfigProvider config, ComposeDoneInfo sessionDoneInfo);

    void onComposeError(ConfigProvider config, ComposeErrorInfo sessionErrorInfo);

    void onComposeStart(ConfigProvider config, ComposeStartInfo sessionStartInfo);

    void onComposeUpdate(ConfigProvider config, ComposeUpdateInfo sessionUpdateInfo);
}

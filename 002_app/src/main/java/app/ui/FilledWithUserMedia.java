/*
 * Shared state constant with code 2 and name FILLED_WITH_USER_MEDIA, reached through INSTANCE.
 */
package app.ui;

public final class FilledWithUserMedia extends NamedState {
    public static final FilledWithUserMedia INSTANCE = new FilledWithUserMedia();

    public FilledWithUserMedia() {
        super(2, "FILLED_WITH_USER_MEDIA");
    }
}

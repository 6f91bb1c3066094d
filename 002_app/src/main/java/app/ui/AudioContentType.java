/*
 * Shared ContentType5 constant, reached through INSTANCE, with id 3 and type name AUDIO.
 */
package app.ui;

public final class AudioContentType extends ContentType5 {
    public static final AudioContentType INSTANCE = new AudioContentType();

    public AudioContentType() {
        super(3, "AUDIO");
    }
}

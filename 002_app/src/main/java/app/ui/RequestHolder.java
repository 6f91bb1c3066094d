/*
 * Keeps the TranscodeSettings passed at construction in a final field.
 */
package app.ui;

public final class RequestHolder {
    public final TranscodeSettings delegate;


    public RequestHolder(TranscodeSettings transcoderSettings) {
        this.delegate = transcoderSettings;
    }
}

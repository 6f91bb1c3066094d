/*
 * Keeps the TranscodeSettings passed at construction in a final field.
 */
package app.ui;

public final class ResponseHolder {
    public final TranscodeSettings delegate;


    public ResponseHolder(TranscodeSettings transcoderSettings) {
        this.delegate = transcoderSettings;
    }
}

/*
 * Keeps the TranscodeSettings passed at construction in a final field.
 */
package app.ui;

public final class PolicyHolder2 {
    public final TranscodeSettings delegate;


    public PolicyHolder2(TranscodeSettings transcoderSettings) {
        this.delegate = transcoderSettings;
    }
}

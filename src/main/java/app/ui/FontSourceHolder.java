/*
 * Wraps one SerializedText in a public final field set only by the constructor.
 */
package app.ui;

public final class FontSourceHolder {
    public final SerializedText source;

    public FontSourceHolder(SerializedText serializedText) {
        this.source = serializedText;
    }
}

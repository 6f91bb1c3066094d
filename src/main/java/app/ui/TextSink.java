package app.ui;

/**
 * Receives two independent strings, primary and secondary. Nothing is returned.
 */
public interface TextSink {
    void setPrimaryText(String str);

    void setSecondaryText(String str);
}

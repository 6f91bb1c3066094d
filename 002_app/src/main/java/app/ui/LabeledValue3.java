package app.ui;

/** Labeled value record. */
public final class LabeledValue3 {
    /**
     * label and style are independent, and either may be null.
     */
    public String label;
    public LabelStyle style;
}

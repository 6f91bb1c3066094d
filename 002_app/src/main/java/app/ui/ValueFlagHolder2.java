package app.ui;

/** UI value-flag holder. */
public final class ValueFlagHolder2 {
    /**
     * Fields are plain and unsynchronized; layoutResult stays null until assigned.
     */
    public boolean flag;
    public TextLayoutInfo layoutResult;
}

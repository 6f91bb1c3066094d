package app.ui;

/** Timed text entry. */
public final class TimedText {
    /**
     * timeMs and index default to 0 until assigned, and text may be null.
     */
    public String text;
    public long timeMs;
    public int index;
}

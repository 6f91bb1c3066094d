package app.ui;

/** Flagged value holder. */
public final class FlaggedValue3 {
    /**
     * flag starts false and bitmap starts null until assigned.
     */
    public BitmapHolder bitmap;
    public boolean flag;
}

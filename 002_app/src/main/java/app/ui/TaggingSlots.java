package app.ui;

/**
 * Plain holder pairing two Bounds6 values named first and second.
 */
public final class TaggingSlots {
    public Bounds6 first;
    public Bounds6 second;
}

package app.ui;

/**
 * Mutable holder for a single payload reference.
 */
public final class ContentHolder2 {

    /**
     * Starts null and stays null until a caller assigns it.
     */
    public AbstractInfoBase payload;
}

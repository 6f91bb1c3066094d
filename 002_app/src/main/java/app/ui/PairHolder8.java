package app.ui;

/** Pair value holder. */
public final class PairHolder8 {
    /**
     * Both references start null and may be read before assignment.
     */
    public Painter3 second;
    public ColorValue3 first;
}

package app.ui;

/** Int pair holder. */
public final class IntPair7 {
    /**
     * Both ints default to 0, and no range is enforced.
     */
    public int first;
    public int second;
}

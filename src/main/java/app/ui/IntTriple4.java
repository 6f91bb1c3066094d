package app.ui;

/** Triple of ints. */
public final class IntTriple4 {
    /**
     * All three ints default to 0, and no relation between them is enforced.
     */
    public int first;
    public int second;
    public int third;
}

package app.ui;

public final class IntBuffer2 {
    /**
     * A new buffer starts with count 0 over the array from newIntArray10.
     */
    public int count;
    public int[] values = CodepointJoiner.newIntArray10();
}

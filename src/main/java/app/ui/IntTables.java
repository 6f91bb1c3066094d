/*
 * Holds an int count and three int arrays, named first, second and third.
 */
package app.ui;

public final class IntTables {
    public int count;
    public int[] firstInts;
    public int[] secondInts;
    public int[] thirdInts;
}

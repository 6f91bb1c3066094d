/*
 * Plain holder of three int fields, each starting at 0.
 */
package app.ui;

public final class IntTriple5 {
    public int first;
    public int second;
    public int third;
}

/*
 * Plain holder of an int start and end, with nothing ordering them.
 */
package app.ui;

public final class IntRange {
    public int start;
    public int end;
}

/*
 * Plain holder of an int count and a title string.
 */
package app.ui;

public final class CountTitle {
    public int count;
    public String title;
}

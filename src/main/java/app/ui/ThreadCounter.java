/*
 * Holds a title, a subtitle and a boxed count that may be null.
 */
package app.ui;

public final class ThreadCounter {
    public String subtitle;
    public String title;
    public Integer count;
}

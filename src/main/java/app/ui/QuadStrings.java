/*
 * Holds four Strings named first through fourth.
 */
package app.ui;

public final class QuadStrings {
    public String first;
    public String second;
    public String third;
    public String fourth;
}

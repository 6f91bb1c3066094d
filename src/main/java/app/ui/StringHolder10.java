/*
 * Plain holder for four strings, with no behaviour of its own.
 */
package app.ui;

public final class StringHolder10 {
    public String first;
    public String second;
    public String third;
    public String fourth;
}

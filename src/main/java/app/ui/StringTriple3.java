/*
 * Mutable holder of three strings and a flag.
 */
package app.ui;

/** String triple holder. */
public final class StringTriple3 {
    public String first;
    public String second;
    public String third;
    public boolean flag;
}

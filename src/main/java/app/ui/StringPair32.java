/*
 * Mutable pair of strings, either of which may be null.
 */
package app.ui;

/** String pair 3. */
public final class StringPair32 {
    public String first;
    public String second;
}

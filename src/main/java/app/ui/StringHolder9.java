/*
 * Mutable box for one String in a public field that starts null.
 */
package app.ui;

public final class StringHolder9 {

    public String value;

}

/*
 * Mutable record of a nullable Boolean, two booleans and a text string.
 */
package app.ui;

public final class FlagHolder13 {
    public Boolean flag;
    public boolean visible;
    public boolean enabled;
    public String text;
}

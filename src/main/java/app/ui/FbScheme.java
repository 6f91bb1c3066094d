/*
 * Holds a single URI scheme prefix constant, including its separator slashes.
 */
package app.ui;

public abstract class FbScheme {
    public static final String SCHEME = "fb://";
}

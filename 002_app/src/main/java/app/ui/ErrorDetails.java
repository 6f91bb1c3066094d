/*
 * Holds an error source, a nullable Integer code and a String label.
 */
package app.ui;

public final class ErrorDetails {
    public ErrorSource source;
    public Integer code;
    public String label;
}

/*
 * Holds a nullable Integer code, a String label and an ObservableState source.
 */
package app.ui;

public final class LabelledCode {
    public Integer code;
    public String label;
    public ObservableState source;
}

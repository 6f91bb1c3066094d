/*
 * Holds one SubListableList in a final field that is set at construction.
 */
package app.ui;

public final class ResultHolder {
    public final SubListableList value;

    public ResultHolder(SubListableList value) {
        this.value = value;
    }
}

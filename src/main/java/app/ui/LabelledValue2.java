/*
 * Base type whose printed form is always the subclass's label.
 */
package app.ui;

public abstract class LabelledValue2 {

    public abstract String label();

    @Override
    public final String toString() {
        return label();
    }
}

/*
 * Model exposing a swatch name, a value and a hint as strings.
 */
package app.ui;

public interface SwatchSource extends GraphQLModelInterface {
    String swatchName();

    String swatchValue();

    String swatchHint();
}

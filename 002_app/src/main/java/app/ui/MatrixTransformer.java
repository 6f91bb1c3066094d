/*
 * Declares three mappings from a Modifier2 offset to another Modifier2.
 */
package app.ui;

public interface MatrixTransformer {

    Modifier2 scaleBy(Modifier2 offset, float factor);

    Modifier2 clamp(Modifier2 offset);

    Modifier2 normalize(Modifier2 offset);
}

/*
 * Supplies a field's name, hint, placeholder and label text.
 */
package app.ui;

public interface LabelSource extends BaseValueSource {

    String getName();

    String getHint();

    String getPlaceholder();

    String getLabel();
}

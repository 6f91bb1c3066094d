/*
 * Model exposing three label strings: primary, secondary and helper.
 */
package app.ui;

public interface LabelSource extends GraphQLModelInterface {
    String primaryLabel();

    String secondaryLabel();

    String helperLabel();
}

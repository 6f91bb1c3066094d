/*
 * Value source contract that supplies a label string plus its label details.
 */
package app.ui;

public interface ChannelsLabelSource extends BaseValueSource {
    String getLabel();

    LabelInfo getLabelInfo();
}

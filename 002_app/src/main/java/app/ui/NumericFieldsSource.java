/*
 * Declares TreeModel getters for a handle, two labels, boxed numbers and a flag that may be null,
 * and a raw item list.
 */
package app.ui;

import java.util.List;

public interface NumericFieldsSource extends TreeModel {
    String getHandle();

    String getLabelPrimary();

    String getLabelSecondary();

    Integer getRank();

    Double getScore();

    Integer getOffset();

    Boolean getEnabledFlag();

    Integer getCountValue();

    Integer getTotalCount();

    List getItems();
}

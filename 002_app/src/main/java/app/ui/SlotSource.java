/*
 * Holds a raw List of items with title, subtitle and label text.
 */
package app.ui;

import java.util.List;

public interface SlotSource extends BaseValueSource {

    List getItems();

    String getTitle();

    String getSubtitle();

    String getLabel();
}

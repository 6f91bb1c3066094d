/*
 * Tree model exposing a section's key, heading, description and raw item list.
 */
package app.ui;

import java.util.List;

public interface SectionState2 extends TreeModel {
    String getKey();

    String getHeading();

    String getDescription();

    List getItems();
}

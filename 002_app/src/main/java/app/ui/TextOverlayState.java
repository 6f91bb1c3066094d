/*
 * Tree model exposing text, a raw list of lines, and a name.
 */
package app.ui;

import java.util.List;

public interface TextOverlayState extends TreeModel {
    String getText();

    List getLines();

    String getName();
}

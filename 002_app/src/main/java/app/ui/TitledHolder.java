/*
 * ChatInteractive subtype with a title, fragment list and integer size.
 */
package app.ui;

import java.util.List;

public interface TitledHolder extends ChatInteractive {
    String getTitle();

    List getFragments();

    int getSize();
}

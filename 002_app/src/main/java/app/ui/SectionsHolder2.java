/*
 * ChatInteractive subtype with a header string and a raw list of sections.
 */
package app.ui;

import java.util.List;

public interface SectionsHolder2 extends ChatInteractive {
    String getHeader();

    List getSections();
}

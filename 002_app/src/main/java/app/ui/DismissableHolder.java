/*
 * ChatInteractive subtype with an id, message, sections list and dismissed flag.
 */
package app.ui;

import java.util.List;

public interface DismissableHolder extends ChatInteractive {
    String getId();

    boolean isDismissed();

    String getMessage();

    List getSections();
}

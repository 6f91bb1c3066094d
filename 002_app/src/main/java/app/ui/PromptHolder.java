/*
 * ChatInteractive subtype with an id, prompt text, options list and boxed flag.
 */
package app.ui;

import java.util.List;

public interface PromptHolder extends ChatInteractive {
    String getId();

    Boolean getFlag();

    List getOptions();

    String getPrompt();
}

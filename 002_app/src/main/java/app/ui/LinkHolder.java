/*
 * ChatInteractive subtype giving a link, its label, thumbnail and LinkedAccount action.
 */
package app.ui;

public interface LinkHolder extends ChatInteractive {
    String getLabel();

    String getLink();

    LinkedAccount getAction();

    String getThumbnail();
}

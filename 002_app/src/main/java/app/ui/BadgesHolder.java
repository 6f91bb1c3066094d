/*
 * ChatInteractive subtype exposing a raw badge list and a boxed Integer rank.
 */
package app.ui;

import java.util.List;

public interface BadgesHolder extends ChatInteractive {
    List getBadges();

    Integer getRank();
}

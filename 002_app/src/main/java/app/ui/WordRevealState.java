/*
 * Mutable holder of a word reveal controller and two maps.
 */
package app.ui;

import com.meta.hatch.ui.chat.markdown.render.reveal.WordRevealController;

/** Word reveal state. */
public final class WordRevealState {
    public WordRevealController controller;
    public java.util.Map second;
    public java.util.Map first;
}

package app.ui;

import java.util.Set;

/**
 * Contract for looking up one selection, or a set of selections, by a SelectionKey.
 */
public interface SelectionProvider {
   PlaybackRequest2 getSelection(SelectionKey key);

   Set getSelectionSet(SelectionKey key);
}

/*
 * Moves between text boundaries with the stored BreakIterator, returning the boundary after or
 * before an offset, or BreakIterator.DONE when none exists.
 */
package app.ui;

import java.text.BreakIterator;

public final class BreakIteratorTextSegmenter extends AbstractSearchNavigator {
  public CharSequence text;
  public BreakIterator breakIterator;

  @Override
  public final int findNext(int offset) {
    return breakIterator.following(offset);
  }

  @Override
  public final int findPrevious(int offset) {
    return breakIterator.preceding(offset);
  }
}

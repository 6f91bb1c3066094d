/*
 * Holds one InlineAddHighlightFragment, passed to the constructor, in a final public field.
 */
package app.ui;

import com.dalnera.archive.fragment.InlineAddHighlightFragment;

public final class HighlightFragmentHolder {
   public final InlineAddHighlightFragment fragment;

   public HighlightFragmentHolder(InlineAddHighlightFragment fragment) {
      this.fragment = fragment;
   }
}

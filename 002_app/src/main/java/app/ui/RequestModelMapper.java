/*
 * Copies tag, label and count from a Position into a new PromptKey. The position and its tag must
 * be non-null; label and count are copied without a check.
 */
package app.ui;

import redex.$StoreFenceHelper;

public abstract class RequestModelMapper {
   public static final PromptKey toModel(Position position) {
      NullChecks.requireNonNull(position);
      String tag = position.tag;
      String label = position.label;
      Integer count = position.count;
      NullChecks.requireNonNull(tag);
      PromptKey key = new PromptKey();
      key.tag = tag;
      key.label = label;
      key.count = count;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return key;
   }
}

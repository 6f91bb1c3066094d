/*
 * Context element with EmptyContextElement.EMPTY as its default key, collecting values through a
 * given block.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public interface CollectableFlow extends ContextElement {
   EmptyContextElement DEFAULT = EmptyContextElement.EMPTY;

   Object collectValues(Function1 block, ContinuationHandle continuation);
}

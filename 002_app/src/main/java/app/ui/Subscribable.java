package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * A contract for an observable Boolean value whose DEFAULT is the shared EmptySubscribable
 * instance.
 */
public interface Subscribable {
   EmptySubscribable DEFAULT = EmptySubscribable.INSTANCE;

   Boolean getValue();

   void observe(Function1 observer);
}

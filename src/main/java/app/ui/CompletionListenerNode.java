/*
 * Link in a chain of completion listeners that pairs a runnable with an executor; EMPTY has
 * neither, and next can be relinked.
 */
package app.ui;

import java.util.concurrent.Executor;

public final class CompletionListenerNode {
   public static final CompletionListenerNode EMPTY = new CompletionListenerNode((Runnable)null, (Executor)null);
   public CompletionListenerNode next;
   public final Runnable runnable;
   public final Executor executor;

   public CompletionListenerNode(Runnable runnable, Executor executor) {
      this.runnable = runnable;
      this.executor = executor;
   }
}

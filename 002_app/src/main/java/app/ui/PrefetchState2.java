/*
 * Holds paging fields for a RecyclerView. submit packs the state, request arguments, callback,
 * current version and timeout into a SubmitTask and runs it on TaskQueue.executor.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class PrefetchState2 {
   public boolean isLoading;
   public BinderContext adapterState;
   public RecyclerView recyclerView;
   public int startIndex;
   public int endIndex;
   public List items;
   public int pageSize;
   public ScrollAdapter callback;
   public volatile int version;

   public static final void submit(SubmitRequest request, PrefetchState2 state, ResultCallback resultCallback) {
      BinderArguments arguments = request.arguments;
      long timeoutMs = arguments.timeoutMs;
      // The volatile version is read once before queuing, so the task carries the value seen at
      // submit time even if it later changes.
      int version = state.version;
      SubmitTask task = new SubmitTask(state, arguments, resultCallback, version, timeoutMs);
      TaskQueue.executor.execute(task);
   }
}

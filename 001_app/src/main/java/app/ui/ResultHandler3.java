/*
 * Cache listener whose behavior is chosen by variant, and which casts target to a different type
 * in each branch. With a non-zero variant, the result is read as EnabledHolder2 and target as
 * UpsellState2. With variant 0, the result is ignored and target is reloaded as a
 * SearchViewModel2. Each branch wraps its work in two nested trace sections, ending the inner one
 * before the outer.
 */
package app.ui;

import com.facebook.common.callercontext.CallerContext;

public final class ResultHandler3 implements CacheListener {
   public final int variant;
   public final Object target;

   public ResultHandler3(Object target, int variant) {
      this.variant = variant;
      this.target = target;
   }

   public void onResult(Object result) {
      if (this.variant != 0) {
         int token = TraceUtils.startTrace(1177594564);
         EnabledHolder2 enabled = (EnabledHolder2)result;
         int innerToken = TraceUtils.startTrace(-802511460);
         // The result is checked only after the cast, since a null passes the cast and would
         // otherwise be dereferenced on the next step.
         Preconditions.requireNonNull(enabled);
         UpsellState2 state = (UpsellState2)this.target;
         // When enabled, starts a fetch through the context's network repository with the
         // upsell-prefetch entry point. Otherwise, state.eventTarget is registered on the event
         // bus for EnabledHolder2.
         if (enabled.enabled) {
            NetworkRepositoryHolder repository = NetworkRepositoryHolder.getInstance(state.appContext);
            CallerContext callerContext = state.callerContext;
            Preconditions.checkNotNull(callerContext);
            String entryPoint = IntConstants.get(EntryPointKeys.UPSELL_PREFETCH);
            repository.fetch(callerContext, new UpsellPrefetchTask(state), entryPoint);
         } else {
            EventBus6.getInstance(state.appContext).register(state.eventTarget, EnabledHolder2.class);
         }

         TraceUtils.endTrace(92025651, innerToken);
         TraceUtils.endTrace(-1513597072, token);
      } else {
         int token = TraceUtils.startTrace(2061852392);
         int innerToken = TraceUtils.startTrace(1262779643);
         ((SearchViewModel2)this.target).reload();
         TraceUtils.endTrace(-1230621385, innerToken);
         TraceUtils.endTrace(-359387853, token);
      }
   }
}

/*
 * Immutable snapshot of a request tied to a parent thread: its key, request id, payload, source,
 * error and bucket lists, attempt count and two timestamps. copyWith$default produces a modified
 * copy, using a bit mask to choose which arguments replace the old values.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

public final class ThreadRequestState {
   public final List errors;
   public final ParentThread parent;
   public final RequestDataSource source;
   public final String key;
   public final Object request;
   public final List buckets;
   public final String requestId;
   public final int attempts;
   public final long nextTime;
   public final long lastTime;

   /**
    * Stores every argument as given; the lists are kept by reference, not copied.
    */
   @NeverInline
   public ThreadRequestState(ParentThread parent, RequestDataSource source, Object request, String key, String requestId, List errors, List buckets, int attempts, long lastTime, long nextTime) {
      Preconditions.checkIndex(key, 0);
      Preconditions.checkIndex(requestId, 3);
      this.key = key;
      this.attempts = attempts;
      this.lastTime = lastTime;
      this.requestId = requestId;
      this.request = request;
      this.errors = errors;
      this.source = source;
      this.parent = parent;
      this.buckets = buckets;
      this.nextTime = nextTime;
   }

   // Copy of state; bit 2 of mask keeps the old attempts, bit 0x40 keeps the old source.
   public static ThreadRequestState copyWith$default(RequestDataSource source, ThreadRequestState state, int attempts, int mask) {
      RequestDataSource newSource = source;
      String key = state.key;
      // Example: mask 0x42 ignores both arguments and rebuilds the same values, while mask 0 takes
      // both the given attempts and the given source.
      if ((mask & 2) != 0) {
         attempts = state.attempts;
      }

      // Every field other than attempts and source is carried over unchanged.
      long lastTime = state.lastTime;
      String requestId = state.requestId;
      Object request = state.request;
      List errors = state.errors;
      if ((mask & 0x40) != 0) {
         newSource = state.source;
      }

      ParentThread parent = state.parent;
      List buckets = state.buckets;
      long nextTime = state.nextTime;
      Preconditions.checkNotNullReference(newSource);
      return new ThreadRequestState(parent, newSource, request, key, requestId, errors, buckets, attempts, lastTime, nextTime);
   }
}

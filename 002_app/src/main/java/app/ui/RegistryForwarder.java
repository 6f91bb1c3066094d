/*
 * Wraps an optional next TaskKey and relays each lifecycle callback to it after checking the
 * arguments, forming one link in a chain of listeners. onStopped and unregister first remove this
 * forwarder's key from the registry's callbacks and listeners maps, so the key is gone before the
 * rest of the chain hears of it. onPaused does nothing at all.
 */
package app.ui;

public final class RegistryForwarder implements TaskKey {
   public final String key;
   public final TaskKey next;
   /**
    * Must also be a SurveyStateBase at runtime, since the removal steps cast it to reach
    * listeners.
    */
   public final ProfileInfoCache registry;

   public RegistryForwarder(ProfileInfoCache registry, TaskKey next, String key) {
      this.next = next;
      this.registry = registry;
      this.key = key;
   }

   @Override
   public void onChanged(TaskContext context, TaskRequest request, TaskState state) {
      CollectionUtils4.checkAllNonNull(request, state, context);
      TaskKey next = this.next;
      if (next != null) {
         next.onChanged(context, request, state);
      }

   }

   @Override
   public void onError(ApiResponse response, TaskRequest request) {
      Preconditions.requireNonNull(request);
      Preconditions.requireNonNullValue(response);
      TaskKey next = this.next;
      if (next != null) {
         next.onError(response, request);
      }

   }

   @Override
   public void onEvent(TaskContext context, TaskRequest request, TaskState state) {
      CollectionUtils4.checkAllNonNull(request, state, context);
      TaskKey next = this.next;
      if (next != null) {
         next.onEvent(context, request, state);
      }

   }

   @Override
   public void onFinished() {
      TaskKey next = this.next;
      if (next != null) {
         next.onFinished();
      }

   }

   /**
    * Neither checks arguments nor forwards, so the next listener never receives pauses through
    * this link.
    */
   @Override
   public void onPaused(TaskRequest request, TaskState state) {
   }

   @Override
   public void onReset() {
      TaskKey next = this.next;
      if (next != null) {
         next.onReset();
      }

   }

   @Override
   public void onResumed(TaskRequest request, TaskState state) {
      Preconditions.requireNonNull(request);
      Preconditions.requireNonNullValue(state);
      TaskKey next = this.next;
      if (next != null) {
         next.onResumed(request, state);
      }

   }

   @Override
   public void onStarted(TaskRequest request, TaskState state) {
      Preconditions.requireNonNull(request);
      Preconditions.requireNonNullValue(state);
      TaskKey next = this.next;
      if (next != null) {
         next.onStarted(request, state);
      }

   }

   @Override
   public void onStopped(ApiResponse response, TaskRequest request) {
      Preconditions.requireNonNull(request);
      Preconditions.requireNonNullValue(response);
      // Both maps drop the key before the call is forwarded; the second removal needs registry to
      // be a SurveyStateBase.
      this.registry.callbacks.remove(this.key);
      ((SurveyStateBase)this.registry).listeners.remove(this.key);
      TaskKey next = this.next;
      if (next != null) {
         next.onStopped(response, request);
      }

   }

   @Override
   public void unregister() {
      // Same removal as in onStopped, but with no argument checks, and then unregister is passed
      // down the chain.
      this.registry.callbacks.remove(this.key);
      ((SurveyStateBase)this.registry).listeners.remove(this.key);
      TaskKey next = this.next;
      if (next != null) {
         next.unregister();
      }

   }
}

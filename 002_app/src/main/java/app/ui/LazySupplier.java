/*
 * Returns the delegate's first result on every call from any thread, creating it on the first
 * call.
 */
package app.ui;

public final class LazySupplier implements ObjectSupplier {
   /**
    * Being volatile lets the check outside the lock see a fully published object.
    */
   public volatile Object value;
   public final ObjectSupplier delegate;

   public LazySupplier(ObjectSupplier delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object get() {
      // Double-checked locking so the delegate is queried only once.
      if (this.value == null) {
         synchronized (this) {
            if (this.value == null) {
               Object created = this.delegate.get();
               // A null value marks the cache as not yet filled, so the result is checked before
               // it is stored.
               ArgumentsKt.checkNotNull(created);
               this.value = created;
            }
         }
      }
      return this.value;
   }
}

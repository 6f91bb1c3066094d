/*
 * createWithExtras checks both arguments and returns the delegate's result, while the key-based
 * create goes through CreationExtrasFactory with this factory.
 */
package app.ui;

// View model factory that passes creation with extras through to a wrapped factory.
public final class DelegatingViewModelFactory implements PrewarmTask2 {
   /**
    * The delegate must be set before any create call, since every path dereferences it.
    */
   public PrewarmTask2 delegate;

   @Override
   public BaseViewModel create(Class modelClass) {
      Preconditions.requireNonNull(modelClass);
      this.delegate.create(modelClass);
      throw null;
   }

   @Override
   public BaseViewModel createWithExtras(RequestContext3 ctx, Class cls) {
      Preconditions.requireNonNull(cls);
      Preconditions.requireNonNullValue(ctx);
      return this.delegate.createWithExtras(ctx, cls);
   }

   @Override
   public BaseViewModel create(RequestContext3 ctx, ClassKey2 key) {
      return CreationExtrasFactory.create(this, ctx, key);
   }
}

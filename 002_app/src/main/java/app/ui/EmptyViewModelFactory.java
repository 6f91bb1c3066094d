package app.ui;

// Factory that defers to the one stored in the creation extras under
// FactoryKey, or to a fallback factory when none is stored.
public final class EmptyViewModelFactory implements PrewarmTask2 {
   public EmptyViewModelFactory() {}

   @Override
   public BaseViewModel create(Class cls) {
      String msg = StringTable.get(999);
      throw new UnsupportedOperationException(msg);
   }

   @Override
   public BaseViewModel createWithExtras(RequestContext3 ctx, Class cls) {
      Preconditions.requireNonNull(cls);
      Preconditions.requireNonNullValue(ctx);
      // A factory stored under FactoryKey takes precedence. Otherwise a new
      // FallbackViewModelFactory is built for every call.
      PrewarmTask2 borrowed = (PrewarmTask2)ctx.get(FactoryKey.INSTANCE);
      if (borrowed == null) {
         borrowed = new FallbackViewModelFactory(0);
      }
      return borrowed.createWithExtras(ctx, cls);
   }

   @Override
   public BaseViewModel create(RequestContext3 ctx, ClassKey2 key) {
      return CreationExtrasFactory.create(this, ctx, key);
   }

   public EmptyViewModelFactory(int unused) {}
}

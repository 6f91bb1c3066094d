package app.ui;

// Creation-extras key under which a view model factory is stored.
public final class FactoryKey implements ContextKey {
   /**
    * This is the single shared key that EmptyViewModelFactory looks up by this instance.
    */
   public static final FactoryKey INSTANCE = new FactoryKey(0);

   public FactoryKey() {}

   public FactoryKey(int unused) {}
}

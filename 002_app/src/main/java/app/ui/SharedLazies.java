/*
 * Holds two shared values, each created by LazyFactory.lazyOf around its supplier when the class
 * is first loaded.
 */
package app.ui;

public abstract class SharedLazies {
   public static final LazyValue2 lazyFirst;
   public static final LazyValue2 lazySecond;

   static {
      lazyFirst = LazyFactory.lazyOf(new IndexedSupplier(25));
      lazySecond = LazyFactory.lazyOf(new DefaultSupplier());
   }
}

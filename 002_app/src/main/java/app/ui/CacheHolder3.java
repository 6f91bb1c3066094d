/*
 * Creates an Environment2 through its create factory on construction and keeps it in one final
 * field.
 */
package app.ui;

public final class CacheHolder3 {
   public final Environment2 cache;

   public CacheHolder3() {
      Environment2 cache = Environment2.create();
      this.cache = cache;
   }
}

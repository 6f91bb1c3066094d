/*
 * Wraps an optional Source. When no DefaultProvider2 is given, the base wrapper gets a default one
 * built from size, which is 32 by default.
 */
package app.ui;

public final class SourceWrapper2 extends BaseWrapper {
   public final Source source;

   public SourceWrapper2() {
      this(null, null, 32);
   }

   public SourceWrapper2(Source src, DefaultProvider2 defaultProvider, int size) {
      super(null, src,
            defaultProvider != null ? defaultProvider : DefaultProvider2.createDefault(size));

      this.source = src;
   }

}

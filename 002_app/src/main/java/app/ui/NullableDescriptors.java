/*
 * Holds one shared lazy value built from an EmojiCatalogFunction with argument 308.
 */
package app.ui;

public abstract class NullableDescriptors {
   public static final LazyValue3 descriptor = LazyFactory.lazyOf(new EmojiCatalogFunction(308));
}

/*
 * ContentItem for a product tag, built from a key and a reader. FACTORY creates instances.
 */
package app.ui;

public final class ProductTagModel2 extends ContentItem {
    public static final ProductTagModelFactory FACTORY = new ProductTagModelFactory(0);

    public ProductTagModel2(ConfigKey2 key, FieldReader2 reader) {
        super(key, reader);
    }
}

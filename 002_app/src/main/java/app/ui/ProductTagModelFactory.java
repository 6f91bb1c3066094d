/*
 * StoreFactory that reads a product tag config node from a ConfigContext and wraps it in a
 * ProductTagModel2 with a matching key.
 */
package app.ui;

public final class ProductTagModelFactory implements StoreFactory {
    public ProductTagModelFactory() {}

    @Override
    public final Object create(ConfigContext context) {
        Preconditions.checkIndex(context, 0);
        // The node is looked up with the same id and string that go into the key.
        FieldReader2 reader = context.getConfigNode("itas-android", 1877987959);
        Preconditions.checkIndex(reader, 0);
        ConfigKey2 key = new ConfigKey2(EmptyList.EMPTY, 1877987959, "itas-android");
        return new ProductTagModel2(key, reader);
    }

    public ProductTagModelFactory(int unused) {}
}

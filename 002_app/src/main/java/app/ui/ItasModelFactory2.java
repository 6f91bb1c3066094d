/*
 * Creates a spec holder that pairs the "itas-android" child node of the given context with a
 * config key built from the same name, the same numeric id and an empty key list.
 */
package app.ui;

public final class ItasModelFactory2 implements StoreFactory {
    public ItasModelFactory2() {}

    @Override
    public final Object createModel(final ConfigContext context) {
        NullChecks.checkIndex(context, 0);
        final FieldReader2 child =
            context.getChildNode("itas-android", 1356758753);
        NullChecks.checkIndex(child, 0);
        final EmptyKeyList list = EmptyKeyList.INSTANCE;
        final ConfigKey2 key =
            new ConfigKey2(list, 1356758753, "itas-android");
        return new DefaultSpecHolder2(key, child);
    }

    public ItasModelFactory2(final int unused) {}
}

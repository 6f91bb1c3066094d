/*
 * Config provider that wraps the section's child node for its numeric id in an ItasRequest2,
 * building no key.
 */
package app.ui;

public final class ItasAndroidPrefetchFactory implements ConfigProvider5 {
    public ItasAndroidPrefetchFactory() {}

    @Override
    public Object provide(TypeModel input) {
        Checks.requireNonNull(input);
        return new ItasRequest2(input.getChildNode("itas-android", -331277820));
    }

    public ItasAndroidPrefetchFactory(int i) {}
}

/*
 * Provider that reads the itas-android config node from a non-null context and wraps it in a
 * ConfigStore with a key built from the same reader.
 */
package app.ui;

public final class ItasAndroidStoreFactory implements ItasProvider {

    public ItasAndroidStoreFactory() {
    }

    @Override
    public final Object createPreferences(ConfigContext ctx) {
        ArgChecks.requireNonNull(ctx);
        FieldReader2 fieldReader = ctx.getConfigNode("itas-android", 1030164160);
        ConfigKey2 configKey = ComposerUtils.createConfigKey(fieldReader, "itas-android", 1030164160);
        return new ConfigStore(configKey, fieldReader);
    }

    public ItasAndroidStoreFactory(int unused) {
    }
}

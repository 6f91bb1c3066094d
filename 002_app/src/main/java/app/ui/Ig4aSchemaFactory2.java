/*
 * Builds an Ig4aSchema store for the given context from a fixed config key made of an empty list,
 * a numeric id and a schema name.
 */
package app.ui;

public abstract class Ig4aSchemaFactory2 {
    public static final Ig4aSchema createIg4aSchemaStore(ConfigContext context) {
        EmptyList2 v = EmptyList2.INSTANCE;
        return new Ig4aSchema(new ConfigKey2(v, 56769336, "ig4a-instagram-schema"), context);
    }
}

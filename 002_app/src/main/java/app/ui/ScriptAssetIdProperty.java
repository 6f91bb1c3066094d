/*
 * Singleton property reference reading scriptAssetId from a ScriptHolder, declared with its String
 * getter signature; get casts the receiver, so other types throw.
 */
package app.ui;

public final class ScriptAssetIdProperty extends PropertyReferenceBase {
    public static final ScriptAssetIdProperty INSTANCE = new ScriptAssetIdProperty();

    public ScriptAssetIdProperty() {
        super(ScriptHolder.class, "scriptAssetId", "getScriptAssetId()Ljava/lang/String;", 0);
    }

    @Override
    public final Object get(Object receiver) {
        return ((ScriptHolder) receiver).scriptAssetId;
    }
}

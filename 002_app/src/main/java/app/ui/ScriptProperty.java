/*
 * Singleton property reference for ScriptHolder.script; get casts its receiver and returns the
 * String field.
 */
package app.ui;

public final class ScriptProperty extends PropertyReferenceBase {
    public static final ScriptProperty INSTANCE = new ScriptProperty();

    public ScriptProperty() {
        super(ScriptHolder.class, "script", "getScript()Ljava/lang/String;", 0);
    }

    @Override
    public final Object get(Object receiver) {
        return ((ScriptHolder) receiver).script;
    }
}

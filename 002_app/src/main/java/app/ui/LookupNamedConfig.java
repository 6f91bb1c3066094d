/*
 * Config singleton with id 1 whose name is not a literal but whatever
 * ArgKeyTable.lookupString(403) returns when the static initializer builds INSTANCE.
 */
package app.ui;

public final class LookupNamedConfig extends ConfigBase {
    public static final LookupNamedConfig INSTANCE;
    static {
        INSTANCE = new LookupNamedConfig();
    }

    public LookupNamedConfig() {
        super(1, ArgKeyTable.lookupString(403));
    }
}

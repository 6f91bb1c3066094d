/*
 * Message holding a config name (field 1) and a repeated entry list (field 2), with one shared
 * default instance.
 */
package app.ui;

@Deprecated
public final class ConfigEntryProto
        extends ExtensionHolder
        implements ProtoMessage {
    public static final int CONFIG_NAME_FIELD_NUMBER = 1;
    public static final ConfigEntryProto DEFAULT_INSTANCE = new ConfigEntryProto();
    public static final int ENTRY_FIELD_NUMBER = 2;
    public static volatile ProtoParser PARSER;
    public String configName_;
    public ProtoList entry_;

    static {
        // DEFAULT_INSTANCE is assigned earlier in textual order, so it is already set when this
        // block registers it.
        ExtensionHolder.registerDefaultInstance(DEFAULT_INSTANCE, ConfigEntryProto.class);
    }

    public ConfigEntryProto() {
        this.configName_ = "";
        this.entry_ = KeysetDefaults.EMPTY;
    }
}

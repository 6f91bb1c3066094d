/*
 * Config singleton with id 19 and name CREATIVE_TOOLS_METADATA, built once in the static block.
 */
package app.ui;

public final class CreativeToolsMetadata extends ConfigBase {
    public static final CreativeToolsMetadata INSTANCE;
    static {
        INSTANCE = new CreativeToolsMetadata();
    }

    public CreativeToolsMetadata() {
        super(19, "CREATIVE_TOOLS_METADATA");
    }
}

/*
 * Exposes a default extension schema built directly and a full one created reflectively by class
 * name. FULL_SCHEMA stays null whenever that instantiation throws.
 */
package app.ui;

public abstract class ProtobufSchemas {
    public static final ProtoExtensionSchema DEFAULT_SCHEMA = new ProtoExtensionSchema(0);
    public static final ProtoExtensionSchema FULL_SCHEMA;

    static {
        ProtoExtensionSchema schema = null;
        try {
            schema = (ProtoExtensionSchema) ValueHelpers.newInstanceByName("com.google.repack.protobuf.ExtensionSchemaFull");
        } catch (Exception e) {
            // The full runtime is not on the classpath.
        }
        FULL_SCHEMA = schema;
    }
}

/*
 * Reads an enum from a schema tree node fetched from the provider and returns its string form, or
 * null when the node gives no enum.
 */
package app.ui;

public final class SchemaEnumResolver {
    public final SchemaProvider provider;

    public SchemaEnumResolver(SchemaProvider schemaProvider) {
        this.provider = schemaProvider;
    }

    public final String getSchemaValue() {
        TreeModel treeModel = this.provider;
        // The provider and the fetched node must both be non-null before they are used.
        Preconditions.requireNonNull(treeModel);
        TreeNode4 treeNode4 = treeModel.getGraphQLData(-1958107665, "ig4a-instagram-schema");
        Preconditions.requireNonNull(treeNode4);
        Enum enumObject = treeNode4.getEnumObject(EnumFallback2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1985941072);
        return enumObject != null ? enumObject.toString() : null;
    }
}

/*
 * A ContentItem whose constructor only forwards both arguments to the base.
 */
package app.ui;

public final class GraphQLEdgeModelY extends ContentItem {
    public GraphQLEdgeModelY(ConfigKey2 configKey2, FieldReader2 fieldReader2) {
        super(configKey2, fieldReader2);
    }
}

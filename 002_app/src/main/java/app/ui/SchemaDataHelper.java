/*
 * Fetches GraphQLData for one fixed schema name and id, then wraps it in a SchemaResult together
 * with a config key built from that data, name and id.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public abstract class SchemaDataHelper {
    public static final SchemaResult createSchemaResult(SchemaSource schemaSource) {
        GraphQLData graphQLData = schemaSource.getGraphQLData(-661158987, "ig4a-instagram-schema");
        return new SchemaResult(CollectionUtils4.buildConfigKey(graphQLData, "ig4a-instagram-schema", -661158987), graphQLData);
    }
}

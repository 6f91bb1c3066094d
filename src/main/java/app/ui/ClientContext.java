/*
 * Names a build config and maps query strings to ids and schemas.
 */
package app.ui;

public interface ClientContext {
    String buildConfigName();

    String clientDocIdForQuery(String query);

    String persistIdForQuery(String query);

    String schemaForQuery(String query);
}

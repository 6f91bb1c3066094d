/*
 * Builds a ThreadsBindingHolder from a linked account by pairing its schema data with a component
 * context, both created from the same numeric id and schema name.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public abstract class GraphQlSchemaFactory {
    public static final ThreadsBindingHolder createSchema(LinkedAccount account) {
        Preconditions.requireNonNull(account);
        GraphQLData data = account.getSchemaData(2130717078, "ig4a-instagram-schema");
        ComponentContext3 context = CollectionUtils4.createComponentContext("ig4a-instagram-schema", 2130717078);
        return new ThreadsBindingHolder(context, data);
    }
}

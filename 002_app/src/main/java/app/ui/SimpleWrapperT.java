/*
 * PluginDataWrapper subclass that adds nothing except checking the record is non-null after
 * passing it to the superclass.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class SimpleWrapperT extends PluginDataWrapper {
    public SimpleWrapperT(GraphQLData data) {
        super(data);
        Preconditions.requireNonNull(data);
    }
}

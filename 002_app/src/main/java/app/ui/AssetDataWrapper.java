/*
 * Wraps a GraphQLData node as a PluginDataWrapper, after first passing it to
 * Preconditions.requireNonNull.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

/***********************************************************************************************************************
 * 
 *  AssetDataWrapper - GraphQL data wrapper
 *
 **********************************************************************************************************************/
public final class AssetDataWrapper extends PluginDataWrapper {
    
    //==================================================================================================================
    // Constructor
    //==================================================================================================================
    
    public AssetDataWrapper(GraphQLData data) {
        Preconditions.requireNonNull(data);
        // The superclass constructor receives this same data instance, and this class stores
        // nothing of its own.
        super(data);
    }
}

/*
 * Wraps GraphQLData and exposes a ConfigValue that is built on first use and cached in the data
 * object under this model's class.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class ConfigModel extends GraphQLModelBase2 {
    public ConfigModel(GraphQLData graphQLData) {
        super(graphQLData);
        Preconditions.requireNonNull(graphQLData);
    }

    public final ConfigValue getConfig() {
        GraphQLData graphQLData = this.innerData;
        Class<?> cls = getClass();
        // A cached NullSentinel means an earlier read found no node, so null is returned without
        // reading again. On a cache miss the value is built from the node and stored, even when it
        // is null.
        Object objectOfType = graphQLData.getObjectOfType(-2131263997, cls);
        ConfigValue configValue = null;
        if (objectOfType != null) {
            if (objectOfType == NullSentinel.INSTANCE) {
                objectOfType = null;
            }
        } else {
            GraphQLData nodeObject = graphQLData.getNodeObject(-2131263997);
            if (nodeObject != null) {
                configValue = new ConfigValue(nodeObject);
            }
            objectOfType = configValue;
            graphQLData.storeValue(cls, configValue, -2131263997);
        }
        return (ConfigValue) objectOfType;
    }
}

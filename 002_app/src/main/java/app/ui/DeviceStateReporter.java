/*
 * Checks the reply to a device-state notification mutation and logs a warning unless the reply
 * confirms it; one shared instance is created in the static initializer.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;

public final class DeviceStateReporter implements Callback8 {
    public static final DeviceStateReporter INSTANCE;

    @Override
    public void reportDeviceState(ServiceResponse serviceResponse) {
        Preconditions.requireNonNull(serviceResponse);
        GraphQLModelBase2 payload = (GraphQLModelBase2) serviceResponse.getPayload();
        if (payload != null) {
            GraphQLData innerData = payload.innerData;
            Class<?> cls = payload.getClass();
            // The nested model under this id is cached on the GraphQLData: a miss builds a
            // DeviceStateModel from the node, or null, and stores it; NullSentinel marks a cached
            // absent node.
            Object objectOfType = innerData.getObjectOfType(743586323, cls);
            if (objectOfType == null) {
                GraphQLData nodeObject = innerData.getNodeObject(743586323);
                objectOfType = nodeObject != null ? new DeviceStateModel(nodeObject) : null;
                innerData.storeValue(cls, objectOfType, 743586323);
            } else if (objectOfType == NullSentinel.INSTANCE) {
                objectOfType = null;
            }
            GraphQLModelBase2 result = (GraphQLModelBase2) objectOfType;
            // Returns silently only when the nested model exists and hasBoolean reports true; a
            // null payload, an absent node or a false check all reach the warning.
            if (result != null && result.innerData.hasBoolean(-1867169789)) {
                return;
            }
        }
        Logger7.logWarning("DeviceStateChangedReporter", "Device-state notification mutation was not accepted");
    }

    static {
        DeviceStateReporter deviceStateReporter = new DeviceStateReporter();
        INSTANCE = deviceStateReporter;
    }
}

/*
 * Holds a single friending-unit model as a node parameter and exposes it by field id, as a map,
 * and through value equality on that one field.
 */
package app.ui;

import java.util.LinkedHashMap;

public final class FriendingUnitParams extends ProductDetails2 implements GraphQLNode {
    public FriendingUnitModel body;

    @Override
    public Object getFieldById(int field_code) {
        // Only one field id is known here; any other id throws the error built by ChangeTracker.
        if(field_code != 144057439) {
            throw ChangeTracker.unknownIdError(field_code);
        }
        return this.body;
    }

    @Override
    public java.util.Map toMap(MediaContext context) {
        LinkedHashMap params = ComposeFactory.createMediaMap(context);
        // The model, which may be null since nothing checks it here, goes under the key
        // "friending_unit", and the helper's result is returned as the map.
        return ParcelListReader.putModelValueAndCopy(this.body, context, "friending_unit", params);
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(obj instanceof FriendingUnitParams) {
            return EqualityChecks.areEqual(this.body, ((FriendingUnitParams)obj).body);
        }
        return false;
    }

    @Override
    public int hashCode() {
        FriendingUnitModel body = this.body;
        if(body == null) {
            return 0;
        }
        return body.hashCode();
    }

    public FriendingUnitParams(String typeName) {
        super(typeName);
    }
}

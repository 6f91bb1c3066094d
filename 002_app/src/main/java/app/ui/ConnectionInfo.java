/*
 * Tree-model node that carries a connection's name, tag, enabled flag and status and exposes them
 * through the connection interface getters. Item and property lookups pass this node to the shared
 * model access helpers. Equality compares name and tag with null-aware equality, enabled by value
 * and status by reference. The hash folds in the same four fields.
 */
package app.ui;

public final class ConnectionInfo extends BaseTreeModel implements ConnectionApi {
    public boolean enabled;
    public String name;
    public String tag;
    public ConnectionStatus status;

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final Object getItem(int i) {
        return ModelAccess.itemAt(this, i);
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final String getTag() {
        return this.tag;
    }

    @Override
    public final ConnectionStatus getStatus() {
        return this.status;
    }

    @Override
    public final java.util.Map getProperties() {
        return ModelAccess.propertiesOf(this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ConnectionInfo) {
                ConnectionInfo connectionInfo = (ConnectionInfo) obj;
                // Status is compared with ==, so two instances match only when they hold the same
                // status object.
                if (Preconditions.areEqual(this.name, connectionInfo.name) && this.enabled == connectionInfo.enabled && Preconditions.areEqual(this.tag, connectionInfo.tag) && this.status == connectionInfo.status) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashNullableString = HashUtils3.hashNullableString(this.name);
        // The name hash is multiplied by 31 before the enabled flag is combined in. The tag and
        // then the status are folded in after it.
        int combineBoolean = HashUtils3.combineBoolean(this.enabled, hashNullableString * 31);
        combineBoolean = HashUtils3.combineString(this.tag, combineBoolean);
        return CollectionUtils4.combineHash(this.status, combineBoolean);
    }

    public ConnectionInfo(String str) {
        super(str);
    }
}

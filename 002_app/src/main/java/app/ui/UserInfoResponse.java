/*
 * Holds a user-info response: four fixed inputs set at construction plus two mutable timestamps.
 * Field access by index and as a map is delegated to ActionMapBuilder. Equality and hashing use
 * only the fixed inputs.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.TreeWithGraphQL;

import java.util.Map;

public final class UserInfoResponse extends AbstractPayload implements ResponseMarker {
    public final DataSource5 dataSource;
    public final FieldSet fieldSet;
    public final RequestInfo2 requestInfo;
    public final LinkedAccount callback;
    /**
     * -1 means the time is not set. hasLastUpdateTime tests for exactly that value, and
     * lastSyncTime has no matching test.
     */
    public long lastUpdateTime;
    public long lastSyncTime;

    public UserInfoResponse(DataSource5 dataSource5, FieldSet fieldSet, RequestInfo2 requestInfo2, LinkedAccount linkedAccount) {
        super("XDTUserInfoResponse");
        this.dataSource = dataSource5;
        this.fieldSet = fieldSet;
        this.requestInfo = requestInfo2;
        this.callback = linkedAccount;
        this.lastUpdateTime = -1L;
        this.lastSyncTime = -1L;
    }

    @Override
    public final GraphQLData getTreeData(int i, String clientCacheKey) {
        // Only null-checks clientCacheKey. Neither argument affects the result, which is built
        // from fixed traversal options on every call.
        clientCacheKey.getClass();
        return (GraphQLData) withOptions(new TraversalOptions(7, false)).treeFromUpdater(TreeWithGraphQL.class);
    }

    @Override
    public final DataSource5 getDataSource() {
        return this.dataSource;
    }

    @Override
    public final long getLastSyncTime() {
        return this.lastSyncTime;
    }

    @Override
    public final long getLastUpdateTime() {
        return this.lastUpdateTime;
    }

    @Override
    public final FieldSet getFieldSet() {
        return this.fieldSet;
    }

    @Override
    public final Object getValueAt(int i) {
        return ActionMapBuilder.getField(this, i);
    }

    @Override
    public final RequestInfo2 getRequestInfo() {
        return this.requestInfo;
    }

    @Override
    public final LinkedAccount getCallback() {
        return this.callback;
    }

    @Override
    public final boolean hasLastUpdateTime() {
        // Setting -1 makes this report false again, since -1 is the unset marker.
        return this.lastUpdateTime != -1;
    }

    @Override
    public final void onDataReceived(AdSyncHelper adSyncHelper) {
    }

    @Override
    public final void setLastSyncTime(long j) {
        this.lastSyncTime = j;
    }

    @Override
    public final void setLastUpdateTime(long j) {
        this.lastUpdateTime = j;
    }

    @Override
    public final Map getFieldValues(TraversalOptions traversalOptions) {
        return ActionMapBuilder.buildParams(traversalOptions, this);
    }

    @Override
    public final Object asSelf() {
        return this;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // The timestamps are left out, so two responses with the same inputs but different
            // sync times compare equal.
            return (obj instanceof UserInfoResponse) && Preconditions.areEqual(this.dataSource, ((UserInfoResponse) obj).dataSource) && Preconditions.areEqual(this.fieldSet, ((UserInfoResponse) obj).fieldSet) && Preconditions.areEqual(this.requestInfo, ((UserInfoResponse) obj).requestInfo) && Preconditions.areEqual(this.callback, ((UserInfoResponse) obj).callback);
        }
        return true;
    }

    public final int hashCode() {
        // Mixes the same four fields as equals with a multiply-by-31 chain, so equal objects get
        // equal hashes. Only the callback goes through hashOfOrZero.
        return ((HashUtils3.hashOf(this.dataSource) * 31 + HashUtils3.hashOf(this.fieldSet)) * 31 + HashUtils3.hashOf(this.requestInfo)) * 31 + HashUtils3.hashOfOrZero(this.callback);
    }
}

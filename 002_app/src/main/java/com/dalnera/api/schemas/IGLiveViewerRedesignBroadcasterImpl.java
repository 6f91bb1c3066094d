/*
 * Immutable value of five broadcaster switches, all set once by the constructor into final fields.
 * Field lookup by id and the map form are delegated to ViewerRedesignBroadcasterHelper, while
 * equality, hashing and parceling are written here. Those three walk the fields in constructor
 * order (redesign, viewer list, join requests, comments, hearts), which differs both from the
 * alphabetical field declarations and from the getter order in the interface.
 */
package com.dalnera.api.schemas;

import common.BaseModel;
import common.FieldUtils;
import common.HashHelper;
import common.ModelUtils;
import common.Preconditions;
import common.SchemaCreator;
import common.ViewerRedesignBroadcasterHelper;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class IGLiveViewerRedesignBroadcasterImpl extends BaseModel implements IGLiveViewerRedesignBroadcaster, Parcelable {
    public static final Parcelable.Creator CREATOR = SchemaCreator.of(52);
    public final boolean commentsEnabled;
    public final boolean heartsEnabled;
    public final boolean joinRequestsEnabled;
    public final boolean redesignEnabled;
    public final boolean viewerListEnabled;

    /**
     * All five arguments are positional booleans, so a call site that swaps z3 and z4 compiles and
     * silently exchanges join requests with comments. The fixed string replaces the
     * caller-supplied one that the String-taking models pass to BaseModel.
     */
    public IGLiveViewerRedesignBroadcasterImpl(boolean z, boolean z2, boolean z3, boolean z4, boolean z5) {
        super("XDTIGLiveViewerRedesignBroadcaster");
        this.redesignEnabled = z;
        this.viewerListEnabled = z2;
        this.joinRequestsEnabled = z3;
        this.commentsEnabled = z4;
        this.heartsEnabled = z5;
    }

    @Override
    public final Object getFieldValue(int i) {
        return ViewerRedesignBroadcasterHelper.getField(this, i);
    }

    @Override
    public final boolean isRedesignEnabled() {
        return this.redesignEnabled;
    }

    @Override
    public final boolean isViewerListEnabled() {
        return this.viewerListEnabled;
    }

    @Override
    public final boolean isCommentsEnabled() {
        return this.commentsEnabled;
    }

    @Override
    public final boolean isHeartsEnabled() {
        return this.heartsEnabled;
    }

    @Override
    public final boolean isJoinRequestsEnabled() {
        return this.joinRequestsEnabled;
    }

    @Override
    public final Map toFieldMap() {
        return ViewerRedesignBroadcasterHelper.toMap(this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IGLiveViewerRedesignBroadcasterImpl) {
                IGLiveViewerRedesignBroadcasterImpl iGLiveViewerRedesignBroadcasterImpl = (IGLiveViewerRedesignBroadcasterImpl) obj;
                // Every flag must match; the BaseModel string is not compared.
                if (this.redesignEnabled == iGLiveViewerRedesignBroadcasterImpl.redesignEnabled && this.viewerListEnabled == iGLiveViewerRedesignBroadcasterImpl.viewerListEnabled && this.joinRequestsEnabled == iGLiveViewerRedesignBroadcasterImpl.joinRequestsEnabled && this.commentsEnabled == iGLiveViewerRedesignBroadcasterImpl.commentsEnabled && this.heartsEnabled == iGLiveViewerRedesignBroadcasterImpl.heartsEnabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chained hash: hashFirst seeds from redesign, each hashStep folds one more flag into the
        // running value, and hashLast adds hearts, so reordering these calls changes the result.
        int hash1 = HashHelper.hashFirst(this.redesignEnabled);
        int hash2 = FieldUtils.hashStep(this.viewerListEnabled, hash1);
        int hash3 = FieldUtils.hashStep(this.joinRequestsEnabled, hash2);
        int hash4 = FieldUtils.hashStep(this.commentsEnabled, hash3);
        return ModelUtils.hashLast(this.heartsEnabled, hash4);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        // Five ints of 1 or 0 in constructor order; anything reading this parcel must consume them
        // in the same sequence, or join requests and comments, for example, would trade places.
        parcel.writeInt(this.redesignEnabled ? 1 : 0);
        parcel.writeInt(this.viewerListEnabled ? 1 : 0);
        parcel.writeInt(this.joinRequestsEnabled ? 1 : 0);
        parcel.writeInt(this.commentsEnabled ? 1 : 0);
        parcel.writeInt(this.heartsEnabled ? 1 : 0);
    }
}

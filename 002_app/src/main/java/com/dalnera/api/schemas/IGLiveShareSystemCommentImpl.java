/*
 * Mutable holder of four visibility flags, one each for feed, story, direct and live, all false
 * until a caller sets the public fields after the String constructor. Field lookup by id and the
 * map form are delegated to ShareSystemCommentHelper. Equality, hashing and parceling each walk
 * the flags in the order feed, story, direct, live, which differs from the order the fields are
 * declared in.
 */
package com.dalnera.api.schemas;

import common.BaseModel;
import common.FieldUtils;
import common.HashHelper;
import common.ModelUtils;
import common.Preconditions;
import common.SchemaCreator;
import common.ShareSystemCommentHelper;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class IGLiveShareSystemCommentImpl extends BaseModel implements Parcelable, IGLiveShareSystemComment {
    public static final Parcelable.Creator CREATOR = SchemaCreator.of(49);
    public boolean showInDirect;
    public boolean showInFeed;
    public boolean showInLive;
    public boolean showInStory;

    public IGLiveShareSystemCommentImpl(String str) {
        super(str);
    }

    @Override
    public final Object getFieldValue(int i) {
        return ShareSystemCommentHelper.getField(this, i);
    }

    @Override
    public final boolean getShowInFeed() {
        return this.showInFeed;
    }

    @Override
    public final boolean getShowInStory() {
        return this.showInStory;
    }

    @Override
    public final boolean getShowInDirect() {
        return this.showInDirect;
    }

    @Override
    public final boolean getShowInLive() {
        return this.showInLive;
    }

    @Override
    public final Map toFieldMap() {
        return ShareSystemCommentHelper.toMap(this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IGLiveShareSystemCommentImpl) {
                IGLiveShareSystemCommentImpl iGLiveShareSystemCommentImpl = (IGLiveShareSystemCommentImpl) obj;
                // All four flags must match; the string given to BaseModel is not compared, so two
                // objects built from different strings can still be equal.
                if (this.showInFeed == iGLiveShareSystemCommentImpl.showInFeed && this.showInStory == iGLiveShareSystemCommentImpl.showInStory && this.showInDirect == iGLiveShareSystemCommentImpl.showInDirect && this.showInLive == iGLiveShareSystemCommentImpl.showInLive) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chained hash: each step folds the next flag into the previous result, so the field order
        // here is part of the hash value.
        int hash1 = HashHelper.hashFirst(this.showInFeed);
        int hash2 = FieldUtils.hashStep(this.showInStory, hash1);
        int hash3 = FieldUtils.hashStep(this.showInDirect, hash2);
        return ModelUtils.hashLast(this.showInLive, hash3);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        // One int per flag, 1 or 0, in feed, story, direct, live order; reading back must use the
        // same order or flags land in the wrong fields.
        parcel.writeInt(this.showInFeed ? 1 : 0);
        parcel.writeInt(this.showInStory ? 1 : 0);
        parcel.writeInt(this.showInDirect ? 1 : 0);
        parcel.writeInt(this.showInLive ? 1 : 0);
    }
}

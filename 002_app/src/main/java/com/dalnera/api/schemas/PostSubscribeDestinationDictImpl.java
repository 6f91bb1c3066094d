/*
 * Holds one post-subscribe destination as an immutable value: two nullable Boolean flags and three
 * strings, all set once in the constructor. The getters return the fields directly, while
 * integer-key lookup and map conversion are handed to DictModelHelpers with this instance. equals,
 * hashCode and writeToParcel all walk the fields in the order enabled, destinationType, visible,
 * label, uri.
 */
package com.dalnera.api.schemas;

import X.TimeUtils;
import X.ErrorReporter;
import X.GraphQLModel;
import X.Preconditions;
import X.DictModelHelpers;
import X.CreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public final class PostSubscribeDestinationDictImpl extends GraphQLModel implements Parcelable, PostSubscribeDestinationDict {
    /**
     * The fields are final, unlike the other models in this package, so a different value needs a
     * new instance.
     */
    public final String destinationType;
    public final String label;
    public final String uri;
    public final Boolean enabled;
    public final Boolean visible;
    public static final Parcelable.Creator CREATOR = new CreatorFactory(30);

    /**
     * The argument order (enabled, visible, destinationType, label, uri) differs from the parcel
     * order, so code that rebuilds an instance from a parcel must reorder the values rather than
     * pass them in the order they were read.
     */
    public PostSubscribeDestinationDictImpl(Boolean enabled, Boolean visible, String destinationType, String label, String uri) {
        // The type name given to the superclass is fixed here instead of being supplied by the
        // caller.
        super("XDTPostSubscribeDestinationDict");
        this.enabled = enabled;
        this.destinationType = destinationType;
        this.visible = visible;
        this.label = label;
        this.uri = uri;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Boolean getEnabled() {
        return this.enabled;
    }

    @Override
    public final String getDestinationType() {
        return this.destinationType;
    }

    @Override
    public final Object getByKey(int i) {
        return DictModelHelpers.getByKeyFor(this, i);
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final String getUri() {
        return this.uri;
    }

    @Override
    public final Boolean getVisible() {
        return this.visible;
    }

    @Override
    public final Map toFieldMap() {
        return DictModelHelpers.toFieldMapFor(this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PostSubscribeDestinationDictImpl) {
            PostSubscribeDestinationDictImpl postSubscribeDestinationDictImpl = (PostSubscribeDestinationDictImpl) obj;
            if (!Preconditions.areEqual(this.enabled, postSubscribeDestinationDictImpl.enabled) || !Preconditions.areEqual(this.destinationType, postSubscribeDestinationDictImpl.destinationType) || !Preconditions.areEqual(this.visible, postSubscribeDestinationDictImpl.visible) || !Preconditions.areEqual(this.label, postSubscribeDestinationDictImpl.label) || !Preconditions.areEqual(this.uri, postSubscribeDestinationDictImpl.uri)) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Five-field hash with multiplier 31 in the same order as equals; for parts 1, 0, 1, 2 and
        // 3 it gives (((1*31+0)*31+1)*31+2)*31+3 = 924516.
        return (((TimeUtils.hashOf(this.enabled) * 31 + TimeUtils.hashOfString(this.destinationType)) * 31 + TimeUtils.hashOf(this.visible)) * 31 + TimeUtils.hashOfString(this.label)) * 31
                + TimeUtils.hashOfStringOrZero(this.uri);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParameter(parcel, 0);
        // The Booleans go through the nullable helper, while the strings go through
        // Parcel.writeString, which accepts null.
        ErrorReporter.writeNullableBoolean(parcel, this.enabled);
        parcel.writeString(this.destinationType);
        ErrorReporter.writeNullableBoolean(parcel, this.visible);
        parcel.writeString(this.label);
        parcel.writeString(this.uri);
    }
}

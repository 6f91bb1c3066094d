/*
 * Wraps a single survey context object, the feed context. It is exposed by getter, by one integer
 * key, as a one-entry map and in a Parcel, where it is nested with writeParcelable.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.FieldChecker;
import X.TypedModel;
import X.Preconditions;
import X.CreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.LinkedHashMap;
import java.util.Map;

public final class IGRFSurveyInfoDictImpl extends TypedModel implements Parcelable, IGRFSurveyInfoDict {
    public static final Parcelable.Creator CREATOR = new CreatorFactory(71);
    public IGRFSurveyContextDict feedContext;

    @Override
    public final IGRFSurveyContextDict getFeedContext() {
        return this.feedContext;
    }

    @Override
    public final Object getFieldByKey(int fieldName) {
        // Only key -536984562 is known, and it yields feedContext. Every other key throws.
        if (fieldName != -536984562) {
            throw TimeUtils.unknownField(fieldName);
        }
        return getFeedContext();
    }

    @Override
    public final Map toMap() {
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        // The arguments here go value first, then key, then map, unlike the key-first putField
        // calls in the sibling classes.
        return FieldChecker.putAndReturn(this.feedContext, "feed_context", map);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IGRFSurveyInfoDictImpl)) {
            return false;
        } else {
            if (!Preconditions.areEqual(this.feedContext, ((IGRFSurveyInfoDictImpl) other).feedContext)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        IGRFSurveyContextDict feedcontextdict = this.feedContext;
        // A null context hashes to 0. Otherwise the context's own hashCode is returned unchanged.
        return feedcontextdict == null ? 0 : feedcontextdict.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flag) {
        Preconditions.beginParcel(parcel);
        // The nested context is written with the same flags this method received.
        parcel.writeParcelable(this.feedContext, flag);
    }

    public IGRFSurveyInfoDictImpl(String typeName) {
        super(typeName);
    }
}

/*
 * Stores one related-trend record for a post and exposes each value through the
 * TextAppPostRelatedTrendsInfo getters. An instance is built either from all ten values through
 * the long constructor or from a bare string. Keyed lookup and map export go to
 * RelatedTrendsFieldHelper. equals, hashCode and writeToParcel all walk the same ten fields in the
 * same order, topic first and trendName last, so a new field has to be added to all three.
 */
package com.dalnera.feed.media;

import X.CreatorFactory;
import X.FieldKey;
import X.ModelBase;
import X.Preconditions;
import X.RelatedTrendsFieldHelper;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnera.api.schemas.TextAppTrendLocalCommunity;

import java.util.Map;

import redex.$StoreFenceHelper;

public final class TextAppPostRelatedTrendsInfoImpl extends ModelBase implements TextAppPostRelatedTrendsInfo, Parcelable {
    /**
     * Android looks this creator up by the name CREATOR to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator CREATOR = new CreatorFactory(29);
    public String trendId;
    public Integer postCount;
    public String postCountText;
    public String title;
    public String trendName;
    public String description;
    public String subtitle;
    public TextAppSearchDiscussionTopic topic;
    public String url;
    /**
     * Holds the local community, which is returned by getLocalCommunity even though the field name
     * differs.
     */
    public TextAppTrendLocalCommunity xdt_local_community;

    /**
     * Parameter order differs from field order. The community comes first, then the topic, then
     * postCount, then seven strings taken as title, subtitle, description, url, postCountText,
     * trendId and trendName. Swapping two string arguments still compiles, so check this mapping
     * at every call.
     */
    public TextAppPostRelatedTrendsInfoImpl(TextAppTrendLocalCommunity textAppTrendLocalCommunity, TextAppSearchDiscussionTopic textAppSearchDiscussionTopic, Integer num, String str, String str2, String str3, String str4, String str5, String str6, String str7) {
        // Every instance built through this constructor passes the same fixed name to ModelBase.
        super("XDTTextAppPostRelatedTrendsInfo");
        this.topic = textAppSearchDiscussionTopic;
        this.title = str;
        this.xdt_local_community = textAppTrendLocalCommunity;
        this.subtitle = str2;
        this.description = str3;
        this.url = str4;
        this.postCount = num;
        this.postCountText = str5;
        this.trendId = str6;
        this.trendName = str7;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final TextAppSearchDiscussionTopic getTopic() {
        return this.topic;
    }

    @Override
    public final Object getFieldValue(int i) {
        return RelatedTrendsFieldHelper.getField(this, i);
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final TextAppTrendLocalCommunity getLocalCommunity() {
        return this.xdt_local_community;
    }

    @Override
    public final String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    @Override
    public final String getUrl() {
        return this.url;
    }

    @Override
    public final Integer getPostCount() {
        return this.postCount;
    }

    @Override
    public final String getPostCountText() {
        return this.postCountText;
    }

    @Override
    public final String getTrendId() {
        return this.trendId;
    }

    @Override
    public final String getTrendName() {
        return this.trendName;
    }

    @Override
    public final Map toMap(FieldKey fieldKey) {
        return RelatedTrendsFieldHelper.getFieldMap(fieldKey, this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TextAppPostRelatedTrendsInfoImpl) {
            TextAppPostRelatedTrendsInfoImpl textAppPostRelatedTrendsInfoImpl = (TextAppPostRelatedTrendsInfoImpl) obj;
            // Equal only for another TextAppPostRelatedTrendsInfoImpl whose ten fields all pass
            // Preconditions.areEqual, checked in the order hashCode folds them and stopping at the
            // first mismatch.
            if (!(Preconditions.areEqual(this.topic, textAppPostRelatedTrendsInfoImpl.topic) && Preconditions.areEqual(this.title, textAppPostRelatedTrendsInfoImpl.title) && Preconditions.areEqual(this.xdt_local_community, textAppPostRelatedTrendsInfoImpl.xdt_local_community) && Preconditions.areEqual(this.subtitle, textAppPostRelatedTrendsInfoImpl.subtitle) && Preconditions.areEqual(this.description, textAppPostRelatedTrendsInfoImpl.description) && Preconditions.areEqual(this.url, textAppPostRelatedTrendsInfoImpl.url) && Preconditions.areEqual(this.postCount, textAppPostRelatedTrendsInfoImpl.postCount) && Preconditions.areEqual(this.postCountText, textAppPostRelatedTrendsInfoImpl.postCountText) && Preconditions.areEqual(this.trendId, textAppPostRelatedTrendsInfoImpl.trendId) && Preconditions.areEqual(this.trendName, textAppPostRelatedTrendsInfoImpl.trendName))) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each null field adds 0, and the running total is multiplied by 31 before the next field
        // is added; trendName is added last with no multiplier. With every field null the result
        // is 0. With only trendName set to "a" the result is 97. With only title set to "a", 97 is
        // multiplied by 31 eight times, and int overflow wraps silently.
        int i;
        TextAppSearchDiscussionTopic textAppSearchDiscussionTopic = this.topic;
        int i2 = 0;
        if (textAppSearchDiscussionTopic == null) {
            i = 0;
        } else {
            i = textAppSearchDiscussionTopic.hashCode();
        }
        int i3 = i * 31;
        String str = this.title;
        int i4 = 0;
        if (str == null) {
            i4 = 0;
        } else {
            i4 = str.hashCode();
        }
        int i5 = (i3 + i4) * 31;
        TextAppTrendLocalCommunity textAppTrendLocalCommunity = this.xdt_local_community;
        int i6 = i5 + (textAppTrendLocalCommunity == null ? 0 : textAppTrendLocalCommunity.hashCode());
        int i7 = i6 * 31;
        String str2 = this.subtitle;
        int i8 = 0;
        if (str2 == null) {
            i8 = 0;
        } else {
            i8 = str2.hashCode();
        }
        int i9 = (i7 + i8) * 31;
        String str3 = this.description;
        int i10 = 0;
        if (str3 == null) {
            i10 = 0;
        } else {
            i10 = str3.hashCode();
        }
        int i11 = (i9 + i10) * 31;
        String str4 = this.url;
        int i12 = 0;
        if (str4 == null) {
            i12 = 0;
        } else {
            i12 = str4.hashCode();
        }
        int i13 = (i11 + i12) * 31;
        Integer num = this.postCount;
        int i14 = 0;
        if (num == null) {
            i14 = 0;
        } else {
            i14 = num.hashCode();
        }
        int i15 = (i13 + i14) * 31;
        String str5 = this.postCountText;
        int i16 = 0;
        if (str5 == null) {
            i16 = 0;
        } else {
            i16 = str5.hashCode();
        }
        int i17 = (i15 + i16) * 31;
        String str6 = this.trendId;
        int i18 = 0;
        if (str6 == null) {
            i18 = 0;
        } else {
            i18 = str6.hashCode();
        }
        int i19 = (i17 + i18) * 31;
        String str7 = this.trendName;
        if (str7 != null) {
            i2 = str7.hashCode();
        }
        return i19 + i2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes a marker, then the ten fields in equals order. Strings go through writeString,
        // and the two nested models go through writeParcelable with the caller's flags.
        Preconditions.writeMarker(parcel);
        parcel.writeParcelable(this.topic, i);
        parcel.writeString(this.title);
        parcel.writeParcelable(this.xdt_local_community, i);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.description);
        parcel.writeString(this.url);
        // postCount is written with a presence flag. null gives the single int 0, and 5 gives 1
        // followed by 5, so a reader must check the flag before reading a value.
        Number number = this.postCount;
        int i2;
        if (number == null) {
            i2 = 0;
        } else {
            parcel.writeInt(1);
            i2 = number.intValue();
        }
        parcel.writeInt(i2);
        parcel.writeString(this.postCountText);
        parcel.writeString(this.trendId);
        parcel.writeString(this.trendName);
    }

    /**
     * Sets no field, so all ten stay null until they are assigned directly.
     */
    public TextAppPostRelatedTrendsInfoImpl(String str) {
        super(str);
    }
}

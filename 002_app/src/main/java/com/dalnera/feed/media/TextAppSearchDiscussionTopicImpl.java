/*
 * Discussion-topic model with twenty-one final fields, all set once by the single constructor and
 * read back through the TextAppSearchDiscussionTopic getters. Keyed lookup and map export go to
 * DiscussionTopicFieldHelper. equals, hashCode and writeToParcel each walk the fields directly in
 * declaration order, from titleFragments to topicType. Nulls are handled per field: hashing maps
 * null to 0, and the parcel writer emits presence flags for tags, the two Booleans and topicType.
 */
package com.dalnera.feed.media;

import X.CreatorFactory;
import X.DiscussionTopicFieldHelper;
import X.FieldKey;
import X.GraphUserItem;
import X.MediaItem3;
import X.ModelBase;
import X.ParcelSerializer;
import X.ParcelWriter;
import X.Preconditions;
import X.TopicType;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnera.api.schemas.TextAppTextFragments;

import java.util.List;
import java.util.Map;

public final class TextAppSearchDiscussionTopicImpl extends ModelBase implements TextAppSearchDiscussionTopic, Parcelable {
    /**
     * Rebuilds instances from a parcel; Android finds it by the field name CREATOR.
     */
    public static final Parcelable.Creator CREATOR = new CreatorFactory(30);
    public final TextAppTextFragments titleFragments;
    public final String topicId;
    /**
     * Declared as a raw List, but writeToParcel casts each element to GraphUserItem, so every
     * element must be one.
     */
    public final List tags;
    public final String label;
    public final String url;
    public final String displayName;
    public final TextAppTextFragments subtitleFragments;
    public final MediaItem3 mediaItem;
    /**
     * A raw List written with writeStringList, so every element must be a String whenever the
     * object is parceled.
     */
    public final List keywords;
    public final String category;
    public final String imageUrl;
    public final String queryText;
    /**
     * Boxed, so null is a third state beside true and false, and writeToParcel keeps all three
     * apart.
     */
    public final Boolean isTrending;
    public final Boolean isLocal;
    public final String description;
    public final TextAppTextFragments descriptionFragments;
    public final String socialContext;
    public final TextAppTextFragments socialContextFragments;
    public final String topicTitle;
    public final TextAppTextFragments topicTitleFragments;
    public final TopicType topicType;

    /**
     * Arguments are grouped by type, not by field order. First comes topicType, then the five
     * fragment sets for title, subtitle, description, social context and topic title. Next come
     * mediaItem, isTrending and isLocal. Then ten strings: topicId, label, url, displayName,
     * category, imageUrl, queryText, description, socialContext and topicTitle. Last come tags and
     * keywords. Neighbouring arguments of the same type can be swapped without a compile error.
     */
    public TextAppSearchDiscussionTopicImpl(TopicType topicType, TextAppTextFragments textAppTextFragments, TextAppTextFragments textAppTextFragments2, TextAppTextFragments textAppTextFragments3, TextAppTextFragments textAppTextFragments4, TextAppTextFragments textAppTextFragments5, MediaItem3 mediaItem3, Boolean bool, Boolean bool2, String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, String str9, String str10, List list, List list2) {
        // Every instance passes this same fixed name to ModelBase.
        super("XDTTextAppSearchDiscussionTopic");
        this.titleFragments = textAppTextFragments;
        this.topicId = str;
        this.tags = list;
        this.label = str2;
        this.url = str3;
        this.displayName = str4;
        this.subtitleFragments = textAppTextFragments2;
        this.mediaItem = mediaItem3;
        this.keywords = list2;
        this.category = str5;
        this.imageUrl = str6;
        this.queryText = str7;
        this.isTrending = bool;
        this.isLocal = bool2;
        this.description = str8;
        this.descriptionFragments = textAppTextFragments3;
        this.socialContext = str9;
        this.socialContextFragments = textAppTextFragments4;
        this.topicTitle = str10;
        this.topicTitleFragments = textAppTextFragments5;
        this.topicType = topicType;
    }

    @Override
    public final TextAppTextFragments getTitleFragments() {
        return this.titleFragments;
    }

    @Override
    public final String getTopicId() {
        return this.topicId;
    }

    @Override
    public final List getTags() {
        // Returns the stored list itself, not a copy, so changes made through it show up in this
        // object and in its hash.
        return this.tags;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final Object getFieldValue(int i) {
        // Lookup by integer key is handled entirely by DiscussionTopicFieldHelper, which receives
        // this instance.
        return DiscussionTopicFieldHelper.getField(this, i);
    }

    @Override
    public final String getUrl() {
        return this.url;
    }

    @Override
    public final String getDisplayName() {
        return this.displayName;
    }

    @Override
    public final TextAppTextFragments getSubtitleFragments() {
        return this.subtitleFragments;
    }

    @Override
    public final MediaItem3 getMediaItem() {
        return this.mediaItem;
    }

    @Override
    public final List getKeywords() {
        return this.keywords;
    }

    @Override
    public final String getCategory() {
        return this.category;
    }

    @Override
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @Override
    public final String getQueryText() {
        return this.queryText;
    }

    @Override
    public final Boolean getIsTrending() {
        return this.isTrending;
    }

    @Override
    public final Boolean getIsLocal() {
        return this.isLocal;
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    @Override
    public final TextAppTextFragments getDescriptionFragments() {
        return this.descriptionFragments;
    }

    @Override
    public final String getSocialContext() {
        return this.socialContext;
    }

    @Override
    public final TextAppTextFragments getSocialContextFragments() {
        return this.socialContextFragments;
    }

    @Override
    public final String getTopicTitle() {
        return this.topicTitle;
    }

    @Override
    public final TextAppTextFragments getTopicTitleFragments() {
        return this.topicTitleFragments;
    }

    @Override
    public final TopicType getTopicType() {
        return this.topicType;
    }

    @Override
    public final Map toMap(FieldKey fieldKey) {
        return DiscussionTopicFieldHelper.getFieldMap(fieldKey, this);
    }

    @Override
    public final int describeContents() {
        // Returns 0, declaring no special contents such as file descriptors in the written parcel.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof TextAppSearchDiscussionTopicImpl) {
            TextAppSearchDiscussionTopicImpl textAppSearchDiscussionTopicImpl = (TextAppSearchDiscussionTopicImpl) obj;
            // Equal only for another TextAppSearchDiscussionTopicImpl whose first twenty fields
            // pass Preconditions.areEqual and whose topicType is the same reference. The checks
            // run in declaration order and stop at the first mismatch.
            if (!(Preconditions.areEqual(this.titleFragments, textAppSearchDiscussionTopicImpl.titleFragments) && Preconditions.areEqual(this.topicId, textAppSearchDiscussionTopicImpl.topicId) && Preconditions.areEqual(this.tags, textAppSearchDiscussionTopicImpl.tags) && Preconditions.areEqual(this.label, textAppSearchDiscussionTopicImpl.label) && Preconditions.areEqual(this.url, textAppSearchDiscussionTopicImpl.url) && Preconditions.areEqual(this.displayName, textAppSearchDiscussionTopicImpl.displayName) && Preconditions.areEqual(this.subtitleFragments, textAppSearchDiscussionTopicImpl.subtitleFragments) && Preconditions.areEqual(this.mediaItem, textAppSearchDiscussionTopicImpl.mediaItem) && Preconditions.areEqual(this.keywords, textAppSearchDiscussionTopicImpl.keywords) && Preconditions.areEqual(this.category, textAppSearchDiscussionTopicImpl.category) && Preconditions.areEqual(this.imageUrl, textAppSearchDiscussionTopicImpl.imageUrl) && Preconditions.areEqual(this.queryText, textAppSearchDiscussionTopicImpl.queryText) && Preconditions.areEqual(this.isTrending, textAppSearchDiscussionTopicImpl.isTrending) && Preconditions.areEqual(this.isLocal, textAppSearchDiscussionTopicImpl.isLocal) && Preconditions.areEqual(this.description, textAppSearchDiscussionTopicImpl.description) && Preconditions.areEqual(this.descriptionFragments, textAppSearchDiscussionTopicImpl.descriptionFragments) && Preconditions.areEqual(this.socialContext, textAppSearchDiscussionTopicImpl.socialContext) && Preconditions.areEqual(this.socialContextFragments, textAppSearchDiscussionTopicImpl.socialContextFragments) && Preconditions.areEqual(this.topicTitle, textAppSearchDiscussionTopicImpl.topicTitle) && Preconditions.areEqual(this.topicTitleFragments, textAppSearchDiscussionTopicImpl.topicTitleFragments) && this.topicType == textAppSearchDiscussionTopicImpl.topicType)) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses a 31-multiplier fold in declaration order. Each null field adds 0, and the running
        // total is multiplied by 31 after every field except topicType, which is added last.
        // Example: with every field null except topicId = "a" (hash 97), the result is 97
        // multiplied by 31 nineteen times, wrapping on int overflow.
        TextAppTextFragments textAppTextFragments = this.titleFragments;
        int i = 0;
        int i1 = (textAppTextFragments == null ? 0 : textAppTextFragments.hashCode()) * 31;
        String str = this.topicId;
        int i2 = (i1 + (str == null ? 0 : str.hashCode())) * 31;
        List list = this.tags;
        int i3 = (i2 + (list == null ? 0 : list.hashCode())) * 31;
        String str2 = this.label;
        int i4 = (i3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.url;
        int i5 = (i4 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.displayName;
        int i6 = (i5 + (str4 == null ? 0 : str4.hashCode())) * 31;
        TextAppTextFragments textAppTextFragments2 = this.subtitleFragments;
        int i7 = (i6 + (textAppTextFragments2 == null ? 0 : textAppTextFragments2.hashCode())) * 31;
        MediaItem3 mediaItem3 = this.mediaItem;
        int i8 = (i7 + (mediaItem3 == null ? 0 : mediaItem3.hashCode())) * 31;
        List list2 = this.keywords;
        int i9 = (i8 + (list2 == null ? 0 : list2.hashCode())) * 31;
        String str5 = this.category;
        int i10 = (i9 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.imageUrl;
        int i11 = (i10 + (str6 == null ? 0 : str6.hashCode())) * 31;
        String str7 = this.queryText;
        int i12 = (i11 + (str7 == null ? 0 : str7.hashCode())) * 31;
        Boolean bool = this.isTrending;
        int i13 = (i12 + (bool == null ? 0 : bool.hashCode())) * 31;
        Boolean bool2 = this.isLocal;
        int i14 = (i13 + (bool2 == null ? 0 : bool2.hashCode())) * 31;
        String str8 = this.description;
        int i15 = (i14 + (str8 == null ? 0 : str8.hashCode())) * 31;
        TextAppTextFragments textAppTextFragments3 = this.descriptionFragments;
        int i16 = (i15 + (textAppTextFragments3 == null ? 0 : textAppTextFragments3.hashCode())) * 31;
        String str9 = this.socialContext;
        int i17 = (i16 + (str9 == null ? 0 : str9.hashCode())) * 31;
        TextAppTextFragments textAppTextFragments4 = this.socialContextFragments;
        int i18 = (i17 + (textAppTextFragments4 == null ? 0 : textAppTextFragments4.hashCode())) * 31;
        String str10 = this.topicTitle;
        int i19 = (i18 + (str10 == null ? 0 : str10.hashCode())) * 31;
        TextAppTextFragments textAppTextFragments5 = this.topicTitleFragments;
        int i20 = (i19 + (textAppTextFragments5 == null ? 0 : textAppTextFragments5.hashCode())) * 31;
        TopicType topicType = this.topicType;
        // i is always 0 here, so a null topicType adds nothing.
        return i20 + (topicType != null ? topicType.hashCode() : i);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes a header, then every field in declaration order. A parcel carries no field names,
        // so a reader must consume the values in exactly this order.
        Preconditions.writeHeader(parcel, 0);
        // Only the five fragment fields go through writeParcelable, each with the caller's flags.
        parcel.writeParcelable(this.titleFragments, i);
        parcel.writeString(this.topicId);
        List list = this.tags;
        // tags uses a presence flag. null writes 0, while a list of two writes 1, then 2, then
        // each element through ParcelWriter.writeItem.
        if (list == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(list.size());
            // Elements follow the size one after another, and this loop adds no per-element flag.
            for (GraphUserItem graphUserItem : (List<GraphUserItem>) list) {
                ParcelWriter.writeItem(parcel, graphUserItem, i);
            }
        }
        parcel.writeString(this.label);
        parcel.writeString(this.url);
        parcel.writeString(this.displayName);
        parcel.writeParcelable(this.subtitleFragments, i);
        // mediaItem goes through ParcelSerializer rather than writeParcelable, so its encoding is
        // whatever that helper writes.
        ParcelSerializer.write(parcel, this.mediaItem);
        // writeStringList records a null list by itself, so keywords needs no separate flag here.
        parcel.writeStringList(this.keywords);
        parcel.writeString(this.category);
        parcel.writeString(this.imageUrl);
        parcel.writeString(this.queryText);
        // Each Boolean takes one or two ints: null gives 0, true gives 1 then 1, and false gives 1
        // then 0. This keeps null distinct from false.
        Boolean bool = this.isTrending;
        if (bool == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool.booleanValue() ? 1 : 0);
        }
        Boolean bool2 = this.isLocal;
        if (bool2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(bool2.booleanValue() ? 1 : 0);
        }
        parcel.writeString(this.description);
        parcel.writeParcelable(this.descriptionFragments, i);
        parcel.writeString(this.socialContext);
        parcel.writeParcelable(this.socialContextFragments, i);
        parcel.writeString(this.topicTitle);
        parcel.writeParcelable(this.topicTitleFragments, i);
        // topicType is written as 1 followed by the string from topicType.name(), or as a lone 0
        // when it is null. The stored value therefore depends on that name, and renaming the value
        // changes what is written.
        TopicType topicType = this.topicType;
        if (topicType == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        parcel.writeString(topicType.name());
    }
}

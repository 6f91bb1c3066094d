/*
 * Parcelable model for a popular keyword thread, carrying two lists, a Long count and six strings.
 * The fields are public and set after construction; the constructor only passes the type name to
 * ModelBase. Map export by FieldKey and indexed lookup go through PopularKeywordThreadHelper.
 * equals, hashCode and writeToParcel are written here, so a field added or removed must be changed
 * in all three.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.ErrorReporter;
import X.FieldKey;
import X.ModelBase;
import X.PopularKeywordThreadHelper;
import X.Preconditions;
import X.ModelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class TextAppNullstatePopularKeywordThreadImpl extends ModelBase implements TextAppNullstatePopularKeywordThread, Parcelable {
    public static final Parcelable.Creator CREATOR = new ModelCreator(24);
    /**
     * The constructor sets none of these fields, so every one starts null until assigned.
     */
    public Long count;
    public String title;
    public String subtitle;
    public String avatarUrl;
    public String threadId;
    public String label;
    public String description;
    /**
     * When parceled, each keywords entry is turned into a long by CoroutineUtils.A0L; each users
     * entry is written through ErrorReporter.A0w.
     */
    public List keywords;
    public List users;

    @Override
    public final List getKeywords() {
        return keywords;
    }

    @Override
    public final String getTitle() {
        return title;
    }

    @Override
    public final Long getCount() {
        return count;
    }

    @Override
    public final String getSubtitle() {
        return subtitle;
    }

    @Override
    public final Object getField(int fieldIndex) {
        return PopularKeywordThreadHelper.A00(this, fieldIndex);
    }

    @Override
    public final String getAvatarUrl() {
        return avatarUrl;
    }

    @Override
    public final String getThreadId() {
        return threadId;
    }

    @Override
    public final String getLabel() {
        return label;
    }

    @Override
    public final String getDescription() {
        return description;
    }

    @Override
    public final List getUsers() {
        return users;
    }

    @Override
    public final Map toMap(FieldKey fieldKey) {
        return PopularKeywordThreadHelper.A01(fieldKey, this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TextAppNullstatePopularKeywordThreadImpl) {
                TextAppNullstatePopularKeywordThreadImpl impl = (TextAppNullstatePopularKeywordThreadImpl) other;
                // All nine fields go through Preconditions.areEqual, in interface order from
                // keywords to users.
                if (Preconditions.areEqual(keywords, impl.keywords) && Preconditions.areEqual(title, impl.title) && Preconditions.areEqual(count, impl.count)
                        && Preconditions.areEqual(subtitle, impl.subtitle) && Preconditions.areEqual(avatarUrl, impl.avatarUrl)
                        && Preconditions.areEqual(threadId, impl.threadId) && Preconditions.areEqual(label, impl.label)
                        && Preconditions.areEqual(description, impl.description) && Preconditions.areEqual(users, impl.users)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The fold is split in two. hash holds the first five fields, keywords to avatarUrl,
        // already multiplied by 31. TimeUtils.A0O is then given threadId and that partial value,
        // and label, description and users continue the 31 fold.
        int hash = ((((TimeUtils.A0K(keywords) * 31 + TimeUtils.A0M(title)) * 31 + TimeUtils.A0K(count)) * 31 + TimeUtils.A0M(subtitle)) * 31
                + TimeUtils.A0M(avatarUrl)) * 31;
        return ((TimeUtils.A0O(threadId, hash) + TimeUtils.A0M(label)) * 31 + TimeUtils.A0M(description)) * 31 + CoroutineUtils.A0C(users);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Layout: keywords, title, count, subtitle, avatarUrl, threadId, label, description,
        // users. count comes after title here, not first as in the field list, and a reader must
        // follow this order.
        Preconditions.A0b(parcel, 0);
        List list = keywords;
        // A null list is written as a single 0. Otherwise ErrorReporter.A0m yields the iterator
        // over the list, and each element goes out as a long.
        if (list == null) {
            parcel.writeInt(0);
        } else {
            Iterator iterator = ErrorReporter.A0m(parcel, list);
            while (iterator.hasNext()) {
                parcel.writeLong(CoroutineUtils.A0L(iterator.next()));
            }
        }
        parcel.writeString(title);
        // count is a Long that may be null and is passed to ErrorReporter.A0t, not to a direct
        // writeLong.
        ErrorReporter.A0t(parcel, count);
        parcel.writeString(subtitle);
        parcel.writeString(avatarUrl);
        parcel.writeString(threadId);
        parcel.writeString(label);
        parcel.writeString(description);
        List list1 = users;
        // users follows the same null-or-iterate shape. This loop never calls next(), so
        // ErrorReporter.A0w, given the iterator, has to advance it.
        if (list1 == null) {
            parcel.writeInt(0);
        } else {
            Iterator iterator = ErrorReporter.A0m(parcel, list1);
            while (iterator.hasNext()) {
                ErrorReporter.A0w(parcel, iterator, flags);
            }
        }
    }

    public TextAppNullstatePopularKeywordThreadImpl(String typeName) {
        super(typeName);
    }
}

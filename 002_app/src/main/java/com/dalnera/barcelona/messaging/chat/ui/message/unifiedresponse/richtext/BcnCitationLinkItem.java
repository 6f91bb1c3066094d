/*
 * An immutable citation link that can be passed in a Parcel. It holds a url and title, which are
 * passed to null checks on construction, plus an optional subtitle, image url and index. equals
 * and hashCode both cover all five fields. writeToParcel writes them as five strings in a fixed
 * order, which the shared CREATOR must read back in that same order.
 */
package com.dalnera.barcelona.messaging.chat.ui.message.unifiedresponse.richtext;

import X.ContentValuesUtils;
import X.IndexedParcelCreator;
import X.IntEnumNames;
import X.Preconditions;
import X.TimeUtils;

import android.os.Parcel;
import android.os.Parcelable;

public final class BcnCitationLinkItem implements Parcelable {
    /**
     * One creator instance serves every parcel of this type; it must consume url, title, subtitle,
     * imageUrl and the index name in the order writeToParcel writes them.
     */
    public static final Parcelable.Creator CREATOR = new IndexedParcelCreator(96);
    public final String imageUrl;
    public final Integer index;
    public final String subtitle;
    public final String title;
    public final String url;

    public BcnCitationLinkItem(String url, String title, String subtitle, Integer index, String imageUrl) {
        Preconditions.checkFirstNotNull(url);
        Preconditions.checkSecondNotNull(title);
        this.url = url;
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.index = index;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BcnCitationLinkItem)) {
                return false;
            }
            BcnCitationLinkItem bcnCitationLinkItem = (BcnCitationLinkItem) obj;
            // url and title are dereferenced directly, since the constructor checks them for null;
            // the optional subtitle and imageUrl go through Preconditions.areEqual.
            if (!(this.url.equals(bcnCitationLinkItem.url) && this.title.equals(bcnCitationLinkItem.title) && Preconditions.areEqual(this.subtitle, bcnCitationLinkItem.subtitle) && Preconditions.areEqual(this.imageUrl, bcnCitationLinkItem.imageUrl) && this.index == bcnCitationLinkItem.index)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer num = this.index;
        // Hash built 31-style: url hash times 31 is folded with title, subtitle is added and
        // multiplied by 31, then imageUrl or 0 is added and multiplied by 31, and finally the
        // index term is added.
        return ((((TimeUtils.addHash(this.title, this.url.hashCode() * 31) + TimeUtils.hashOrZero(this.subtitle)) * 31) + (this.imageUrl != null ? this.imageUrl.hashCode() : 0)) * 31) + ContentValuesUtils.hashOf(num, IntEnumNames.nameOf(num));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions.checkFirstNotNull(parcel);
        parcel.writeString(this.url);
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeString(this.imageUrl);
        // The index is written as a string produced by IntEnumNames.nameOf, not as an int.
        parcel.writeString(IntEnumNames.nameOf(this.index));
    }
}

/*
 * Recreates parcelled objects for Android's Parcelable machinery. Both createFromParcel and
 * newArray branch on the type fixed at construction. Keyword is rebuilt field by field here, while
 * IgGarvoriaScreenConfig reads itself through its Parcel constructor.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnera.api.schemas.TextAppTextFragments;
import com.dalnera.garvoria.hosting.IgGarvoriaScreenConfig;
import com.dalnera.model.keyword.Keyword;

/**
 * Type 0 creates IgGarvoriaScreenConfig and any other type creates Keyword, for both single objects
 * and arrays.
 */
public final class MultiTypeParcelCreator2 implements Parcelable.Creator {
    public final int type;

    public MultiTypeParcelCreator2(int i) {
        this.type = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        if (this.type != 0) {
            Preconditions.checkIndex(parcel, 0);
            // Create an empty Keyword object
            Keyword keyword = new Keyword(null, null, "", null, null, null, null, null, null, null, null, null, null, null, null, 0L, false, false);
            // Fill its fields with data read from the parcel
            keyword.keywordId = parcel.readString();
            String str = parcel.readString();
            // A null text is replaced with an empty string, so text is never null after
            // unparcelling, while the other string fields may be null.
            keyword.text = str != null ? str : "";
            // Reads must follow the order in which the parcel was written: keywordId, text,
            // updatedAt, then eleven strings and the fragments. Reordering any read shifts every
            // value after it.
            keyword.updatedAt = parcel.readLong();
            keyword.displayName = parcel.readString();
            keyword.subtitle = parcel.readString();
            keyword.iconUrl = parcel.readString();
            keyword.category = parcel.readString();
            keyword.description = parcel.readString();
            keyword.source = parcel.readString();
            keyword.locale = parcel.readString();
            keyword.region = parcel.readString();
            keyword.campaign = parcel.readString();
            keyword.channel = parcel.readString();
            keyword.tag = parcel.readString();
            // The fragments class's own class loader is passed so that the nested parcelable can
            // be resolved.
            keyword.textFragments = (TextAppTextFragments) ParcelReadUtil.readParcelable(parcel, TextAppTextFragments.class, TextAppTextFragments.class.getClassLoader());
            return keyword;
        }
        Preconditions.requireNonNull(parcel);
        return new IgGarvoriaScreenConfig(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        if (this.type != 0) {
            return new Keyword[i];
        }
        return new IgGarvoriaScreenConfig[i];
    }
}

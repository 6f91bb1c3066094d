/*
 * Parcelable holder of image metadata: exposure time, focal length, orientation and a map of extra
 * string pairs, written to a parcel in a fixed order.
 */
package com.dalnera.creation.photo.util.shared;

import X.CollectionHelper;
import X.CoroutineUtils;
import X.ExifImageDataCreator;
import X.NullChecks;
import X.ParcelHelper;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ExifImageData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ExifImageDataCreator(20);
    public int orientation;
    public Double exposureTime;
    public Double focalLength;
    public final HashMap extras = CollectionHelper.newHashMap();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        NullChecks.requireNotNull(dest);
        Double d = this.exposureTime;
        // A null exposure time or focal length is written as 200.0, so both doubles are always
        // present in the parcel.
        dest.writeDouble(d != null ? d.doubleValue() : 200.0);
        Double d2 = this.focalLength;
        dest.writeDouble(d2 != null ? d2.doubleValue() : 200.0);
        dest.writeInt(this.orientation);
        // After the orientation, each extras entry is written as its key string followed by its
        // value string.
        Iterator it = ParcelHelper.entriesOf(dest, this.extras);
        while (it.hasNext()) {
            Map.Entry entry = CoroutineUtils.nextEntry(it);
            String key = CollectionHelper.entryKey(entry);
            String value = CollectionHelper.entryValue(entry);
            dest.writeString(key);
            dest.writeString(value);
        }
    }
}

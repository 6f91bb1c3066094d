/*
 * Static helpers for the type-checked Parcel reads, each fixing the expected class so the parcel
 * rejects values of another type. Reads must follow the order in which the parcel was written.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalnera.tagging.api.model.MediaSuggestedProductTagProductItemContainer;

import java.io.Serializable;
import java.util.List;

public abstract class ParcelReaders {
    public static Parcelable readParcelableOf(Parcel parcel, Class t, ClassLoader loader) {
        // The given class bounds what may be read; the class loader resolves it.
        return (Parcelable) parcel.readParcelable(loader, t);
    }

    public static Serializable readSerializableOf(Parcel parcel, ClassLoader loader) {
        // Only values of VariantValueKind are accepted.
        return parcel.readSerializable(loader, VariantValueKind.class);
    }

    public static void readListOf(Parcel parcel, ClassLoader loader, List list) {
        // Appends into the caller's list rather than returning a new one.
        parcel.readList(list, loader, MediaSuggestedProductTagProductItemContainer.class);
    }

    public static void readMapOf(Parcel parcel, ClassLoader loader, java.util.Map map) {
        // Both keys and values must be strings; entries are added to the given map.
        parcel.readMap(map, loader, String.class, String.class);
    }
}

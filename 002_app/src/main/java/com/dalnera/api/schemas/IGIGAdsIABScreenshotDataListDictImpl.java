/*
 * Wraps one raw List of enabled products as a schema tree model, readable by field id, as a
 * one-entry map and as a Parcel record. equals and hashCode defer to the list, so two instances
 * match when their lists compare equal element by element. The Parcel record is a count followed
 * by one Parcelable per element.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.ConfigUtils;
import X.ErrorReporter;
import X.FieldChecker;
import X.SchemaTreeModel;
import X.Preconditions;
import X.SchemaParcelableCreator;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class IGIGAdsIABScreenshotDataListDictImpl extends SchemaTreeModel implements Parcelable, IGIGAdsIABScreenshotDataListDict {
    public static final Parcelable.Creator CREATOR = new SchemaParcelableCreator(32);
    public List enabledProducts;

    public IGIGAdsIABScreenshotDataListDictImpl(String str) {
        super(str);
    }

    @Override
    public final Object getValueById(int id) {
        // Any id other than the one for enabledProducts throws instead of returning null.
        if (id != -1235988795) {
            throw TimeUtils.unknownFieldException(id);
        }
        return getEnabledProducts();
    }

    @Override
    public final List getEnabledProducts() {
        return this.enabledProducts;
    }

    @Override
    public final Map toMap() {
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        // Stored under the key ig_iab_screenshot_enabled_products through a helper meant for list
        // values.
        return FieldChecker.putListEntry("ig_iab_screenshot_enabled_products", this.enabledProducts, map);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IGIGAdsIABScreenshotDataListDictImpl) {
                if (Preconditions.areEqual(this.enabledProducts, ((IGIGAdsIABScreenshotDataListDictImpl) obj).enabledProducts)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List list = this.enabledProducts;
        // A null list hashes to 0, while an empty list hashes to 1 under List.hashCode, so null
        // and empty lists hash differently.
        if (list == null) {
            return 0;
        }
        return list.hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions.checkArgumentNotNull(parcel, 0);
        List list = this.enabledProducts;
        // A null list is written as a single 0 with no elements after it.
        if (list == null) {
            parcel.writeInt(0);
        } else {
            // The helper writes the size and returns an iterator; the loop ends only because
            // writeNextParcelable advances the iterator, since nothing else here calls next.
            Iterator iterator = ErrorReporter.writeSizeAndGetIterator(parcel, list);
            while (iterator.hasNext()) {
                ConfigUtils.writeNextParcelable(parcel, iterator, flags);
            }
        }
    }
}

/*
 * Mutable slot for one Parcelable, null until assigned; int argument ignored.
 */
package app.ui;

import android.os.Parcelable;

public final class ParcelableHolder {
    public Parcelable parcelable;

    public ParcelableHolder() {
    }

    public ParcelableHolder(int i) {
    }
}

/*
 * Reader state over an Android Parcel. The parcel constructor records the current dataPosition as
 * both start and cursor, takes dataSize as the end, gives the three base caches fresh
 * MutableIndexedMap instances and creates an empty offset table. The no-argument constructor
 * leaves every field at its Java default.
 */
package app.ui;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelReader extends ParcelableBase {
    public SparseIntArray offsets;
    public Parcel parcel;
    public int startPosition;
    public int endPosition;
    public int position;
    public String stringValue;
    public int lastHeader;
    public int lastIndex;

    public ParcelReader(Parcel parcel) {
        super();
        int dataPosition = parcel.dataPosition();
        int dataSize = parcel.dataSize();
        super.lookupCache = new MutableIndexedMap(0);
        super.storeCache = new MutableIndexedMap(0);
        super.sharedCache = new MutableIndexedMap(0);
        this.offsets = new SparseIntArray();
        // Both markers start at -1 rather than the default 0.
        this.lastHeader = -1;
        this.lastIndex = -1;
        this.parcel = parcel;
        this.startPosition = dataPosition;
        // dataSize is the absolute end of the parcel's data, so the window runs from the starting
        // position to that end, not for a length.
        this.endPosition = dataSize;
        this.position = dataPosition;
        this.stringValue = "";
    }

    public ParcelReader() {}
}

package app.ui;

import android.os.Parcel;

public abstract class ParcelHeaders {
    // Writes a field header with a placeholder length and returns where the payload starts.
    public static int writeSizeHeader(Parcel parcel, int i) {
        // Forces ones into the upper 16 bits, so i must fit in the lower 16 bits to survive.
        parcel.writeInt(i | 0xffff0000);
        parcel.writeInt(65535);
        return parcel.dataPosition();
    }
}

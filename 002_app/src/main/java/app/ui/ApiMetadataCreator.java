/*
 * Parcelable creator for ApiMetadata. createFromParcel reads a leading marker int and hands the
 * parcel to ApiMetadataReader when it matches; otherwise it moves the data position back and
 * returns the shared ApiMetadata.A02 value.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.ApiMetadata;

import redex.$StoreFenceHelper;

public final class ApiMetadataCreator implements Parcelable.Creator {
    public static final ApiMetadataCreator CREATOR;

    static {
        ApiMetadataCreator creator = new ApiMetadataCreator();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        CREATOR = creator;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int dataPosition = parcel.dataPosition();
        // Without the leading marker int, rewind and fall back to ApiMetadata.A02
        if (parcel.readInt() != -204102970) {
            parcel.setDataPosition(dataPosition - 4);
            return ApiMetadata.A02;
        }
        // The marker matched, so the rest of the parcel is decoded field by field by the reader.
        return ApiMetadataReader.read(parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed as ApiMetadata[] so typed array reads get the right element class.
        return new ApiMetadata[size];
    }
}

/*
 * Rebuilds objects of many unrelated types from an Android Parcel, with the type picked by
 * stateKind, which is fixed for each instance. createFromParcel and newArray switch on the same
 * kinds, so one instance yields objects and arrays of a single type. Kinds 0 to 10 have their own
 * branches, and any other value falls to the ProductType branch. Each branch reads values in a
 * fixed sequence that must match the order the paired writer used, because a Parcel carries no
 * field names and one misplaced read shifts every later one.
 */
package app.ui;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ParcelableSnapshotMutableLongState;

import com.facebook.android.maps.StaticMapView$StaticMapOptions;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.profilo.ipc.TraceConfigExtras;
import com.facebook.profilo.ipc.TraceContext;
import com.dalnera.analytics.ppr.loggingdata.PPRLoggingData;
import com.dalnera.common.typedurl.ProfilePicImageUrl;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.dalnera.model.direct.DirectThreadKey;
import com.dalnera.model.mediatype.ProductType;

import instagram.core.typedurl.directlogging.DirectImageLoggingData;

import java.util.List;

public final class ParcelableCreator implements Parcelable.Creator {
    /**
     * Being final, it is chosen once in the constructor, so an instance can never switch the type
     * it produces.
     */
    public final int stateKind;

    public ParcelableCreator(int stateKind) {
        this.stateKind = stateKind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.stateKind) {
            case 0:
                // Kinds 0 to 2 each read one primitive and wrap it in a Compose snapshot state of
                // the same width.
                float nextFloat = parcel.readFloat();
                return new ParcelableSnapshotMutableFloatState(nextFloat);
            case 1:
                int nextInt = parcel.readInt();
                return new ParcelableSnapshotMutableIntState(nextInt);
            case 2:
                long nextLong = parcel.readLong();
                return new ParcelableSnapshotMutableLongState(nextLong);
            case 3:
                // The first string goes to the constructor. Eight more strings, two floats, the
                // marker list and the style string then follow in that exact order.
                StaticMapView$StaticMapOptions staticMapView$StaticMapOptions = new StaticMapView$StaticMapOptions(parcel.readString());
                staticMapView$StaticMapOptions.center = parcel.readString();
                staticMapView$StaticMapOptions.zoom = parcel.readString();
                staticMapView$StaticMapOptions.bounds = parcel.readString();
                staticMapView$StaticMapOptions.size = parcel.readString();
                staticMapView$StaticMapOptions.format = parcel.readString();
                staticMapView$StaticMapOptions.mapType = parcel.readString();
                staticMapView$StaticMapOptions.language = parcel.readString();
                staticMapView$StaticMapOptions.region = parcel.readString();
                staticMapView$StaticMapOptions.scale = parcel.readFloat();
                staticMapView$StaticMapOptions.density = parcel.readFloat();
                // The list is stored on the options before readStringList fills it in place, so
                // the object ends up holding the populated list.
                List emptyList = ComposerUtils.createEmptyList();
                staticMapView$StaticMapOptions.markers = emptyList;
                parcel.readStringList(emptyList);
                staticMapView$StaticMapOptions.style = parcel.readString();
                return staticMapView$StaticMapOptions;
            case 4:
                return new CallerContext(parcel);
            case 5:
                return new TraceConfigExtras(parcel);
            case 6:
                // Reads a long, a string and an int, then leaves two fields null instead of
                // reading them, then reads a long and four ints. The nested extras come last and
                // are read from the same parcel through their own CREATOR, which advances the
                // shared read position.
                TraceContext traceContext = new TraceContext(0);
                traceContext.A06 = parcel.readLong();
                traceContext.A0D = parcel.readString();
                traceContext.A01 = parcel.readInt();
                traceContext.A0C = null;
                traceContext.A0B = null;
                traceContext.A05 = parcel.readLong();
                traceContext.A02 = parcel.readInt();
                traceContext.A03 = parcel.readInt();
                traceContext.A00 = parcel.readInt();
                traceContext.A04 = parcel.readInt();
                traceContext.A08 = (TraceConfigExtras) TraceConfigExtras.CREATOR.createFromParcel(parcel);
                return traceContext;
            case 7:
                // The key is the first value and is required. A null key throws before anything
                // else is read.
                String key = AnimatorFactory.readString(parcel);
                if (key == null) {
                    throw ContextUtils.nullParcelException();
                }
                // primaryType and secondaryType index their tables directly with no -1 check. By
                // contrast, sourceType and the final type treat -1 as absent.
                Integer primaryType = IntConstants.range(9)[parcel.readInt()];
                // This flag is stored as an int, and any nonzero value, such as 1 or -1, means
                // true.
                boolean firstFlag = parcel.readInt() != 0;
                boolean secondFlag = AnimatorFactory.readBoolean(parcel);
                String readString = parcel.readString();
                Integer secondaryType = IntConstants.range(4)[parcel.readInt()];
                int readInt = parcel.readInt();
                Integer sourceType;
                // -1 or an unmapped index falls back to the default constant
                if (readInt == -1 || (sourceType = IntConstants.range(3)[readInt]) == null) {
                    sourceType = IntConstants.defaultValue;
                }
                DirectImageLoggingData directImageLoggingData = (DirectImageLoggingData) ParcelObjectReader.readParcelable(
                        parcel,
                        DirectImageLoggingData.class);
                // The last int selects from range(20). A value of -1 passes null as the fifth
                // constructor argument instead of indexing.
                int readInt2 = parcel.readInt();
                // The arguments come in a different order from the reads. The image logging data,
                // read second to last, goes first, and the key, read first, goes sixth.
                return new PPRLoggingData(directImageLoggingData, primaryType, secondaryType, sourceType,
                        readInt2 != -1 ? IntConstants.range(20)[readInt2] : null,
                        key, readString, firstFlag, secondFlag);
            case 8:
                Preconditions.checkIndex(parcel, 0);
                return new ProfilePicImageUrl(parcel);
            case 9:
                Preconditions.checkIndex(parcel, 0);
                // The string is read first, and a null string throws before the two ints are read.
                // A non-null string is followed by two ints passed in the order they are read.
                String readString2 = parcel.readString();
                if (readString2 != null) {
                    return new SimpleImageUrl(
                            readString2,
                            parcel.readInt(),
                            parcel.readInt());
                }
                throw ContextUtils.nullParcelException();
            case 10:
                Preconditions.requireNonNull(parcel);
                // Reads two strings, then a string list from createStringArrayList, which returns
                // a list it creates itself rather than filling an existing one.
                DirectThreadKey directThreadKey = new DirectThreadKey(0);
                directThreadKey.threadId = parcel.readString();
                directThreadKey.serverId = parcel.readString();
                directThreadKey.recipientIds = parcel.createStringArrayList();
                return directThreadKey;
            default:
                // Reached for every stateKind outside 0 to 10. The value is looked up by the name
                // read through ProductType.valueOf, and a null name yields null instead.
                String productTypeName = AnimatorFactory.readString(parcel);
                if (productTypeName != null) {
                    return ProductType.valueOf(productTypeName);
                }
                return null;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Must list the same kinds as createFromParcel. A kind added there without a matching case
        // here would get ProductType arrays from the default branch.
        switch (this.stateKind) {
            case 0:
                return new ParcelableSnapshotMutableFloatState[i];
            case 1:
                return new ParcelableSnapshotMutableIntState[i];
            case 2:
                return new ParcelableSnapshotMutableLongState[i];
            case 3:
                return new StaticMapView$StaticMapOptions[i];
            case 4:
                return new CallerContext[i];
            case 5:
                return new TraceConfigExtras[i];
            case 6:
                return new TraceContext[i];
            case 7:
                return new PPRLoggingData[i];
            case 8:
                return new ProfilePicImageUrl[i];
            case 9:
                return new SimpleImageUrl[i];
            case 10:
                return new DirectThreadKey[i];
            default:
                return new ProductType[i];
        }
    }
}

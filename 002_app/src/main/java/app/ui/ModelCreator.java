/*
 * Rebuilds one of five model types from an Android Parcel, chosen by the int given at
 * construction: 0 a lightweight user status, 1 foreign-entity info, 2 work-user info, 3 a map
 * query, and any other value a music data source. createFromParcel reads fields in a fixed order
 * that must match the order in which the object was written. newArray switches on the same int, so
 * arrays and single objects from one creator share a model type.
 */
package app.ui;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.user.model.UserLightWeightStatus;
import com.facebook.user.model.WorkUserForeignEntityInfo;
import com.facebook.user.model.WorkUserInfo;
import com.dalnera.model.mapquery.MapQuery;
import com.dalnera.music.common.model.AudioType;
import com.dalnera.music.common.model.MusicDataSource;

import java.util.Locale;

import redex.$StoreFenceHelper;

public final class ModelCreator implements Parcelable.Creator {
    /**
     * Selects the model for both methods; every value outside 0 to 3 falls to the default branch.
     */
    public final int type;

    public ModelCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel src) {
        Object result;
        // A null parcel is rejected before any read.
        Preconditions.requireNonNull(src);
        switch (this.type) {
            case 0:
                // Case 0 reads three required strings with a long between them. Reading stops at
                // the first null string, which is raised as a required-value error, so no partly
                // filled status is ever returned.
                String string = src.readString();
                if (string != null) {
                    String readString = src.readString();
                    if (readString != null) {
                        long readLong = src.readLong();
                        String readString2 = src.readString();
                        if (readString2 != null) {
                            UserLightWeightStatus userLightWeightStatus = new UserLightWeightStatus();
                            userLightWeightStatus.id = string;
                            userLightWeightStatus.text = readString;
                            userLightWeightStatus.timestamp = readLong;
                            userLightWeightStatus.type = readString2;
                            result = userLightWeightStatus;
                        } else {
                            throw CollectionUtils4.requiredValueError("Required value was null.");
                        }
                    } else {
                        throw CollectionUtils4.requiredValueError("Required value was null.");
                    }
                } else {
                    throw CollectionUtils4.requiredValueError("Required value was null.");
                }
                break;
            case 1:
                // Optional values are preceded by a flag int: 0 means absent and the value itself
                // is not read, while any other flag is followed by the value.
                String string2 = (src.readInt() == 0 ? null : src.readString());
                // The enum comes as a second int holding its ordinal, e.g. flag 1 then 2 selects
                // UserForeignType.values()[2]; an ordinal outside the array throws
                // ArrayIndexOutOfBoundsException.
                UserForeignType userForeignType = (src.readInt() == 0 ? null : UserForeignType.values()[src.readInt()]);
                WorkUserForeignEntityInfo workUserForeignEntityInfo = new WorkUserForeignEntityInfo();
                workUserForeignEntityInfo.entityId = string2;
                workUserForeignEntityInfo.entityType = userForeignType;
                result = workUserForeignEntityInfo;
                break;
            case 2:
                String string3 = (src.readInt() == 0 ? null : src.readString());
                String string4 = (src.readInt() == 0 ? null : src.readString());
                // visible is true for any nonzero int, so 0 gives false and both 1 and -1 give
                // true.
                boolean enabled = BooleanConversions.fromInt(src.readInt());
                boolean visible = false;
                if (src.readInt() != 0) {
                    visible = true;
                }
                String string5 = (src.readInt() == 0 ? null : src.readString());
                WorkUserInfo workUserInfo = new WorkUserInfo();
                workUserInfo.id = string3;
                workUserInfo.name = string4;
                workUserInfo.enabled = enabled;
                workUserInfo.visible = visible;
                workUserInfo.title = string5;
                result = workUserInfo;
                break;
            case 3:
                // Case 3 never leaves a field null: a missing query, title or subtitle becomes an
                // empty string, and a missing type becomes "category", the root-locale lowercase
                // of CATEGORY.
                String readString3 = src.readString();
                if (readString3 == null) {
                    readString3 = "";
                }
                String readString4 = src.readString();
                if (readString4 == null) {
                    readString4 = "";
                }
                String readString5 = src.readString();
                if (readString5 == null) {
                    readString5 = "";
                }
                String readString6 = src.readString();
                if (readString6 == null) {
                    readString6 = "CATEGORY".toLowerCase(Locale.ROOT);
                }
                // The constructor also receives "category", but the type field is then overwritten
                // with the value read from the parcel.
                MapQuery mapQuery = new MapQuery("CATEGORY".toLowerCase(Locale.ROOT));
                mapQuery.query = readString3;
                mapQuery.title = readString4;
                mapQuery.subtitle = readString5;
                mapQuery.type = readString6;
                result = mapQuery;
                break;
            default:
                // The default branch reads nine values in a fixed order, including a Uri
                // parcelable loaded with the Uri class loader; its plain strings may stay null.
                String readString7 = src.readString();
                String readString8 = src.readString();
                Uri uri = (Uri) src.readParcelable(Uri.class.getClassLoader());
                String readString9 = src.readString();
                String readString10 = src.readString();
                String readString11 = src.readString();
                // audioType and audioFilter are parsed only when their string is present and
                // otherwise stay null; the duration int sits between them in the stream.
                AudioType audioType = readString11 == null ? null : AudioType.valueOf(readString11);
                int readInt = src.readInt();
                String readString12 = src.readString();
                AudioFilter parse = readString12 == null ? null : AudioFilter.parse(readString12);
                String readString13 = src.readString();
                MusicDataSource musicDataSource = new MusicDataSource();
                musicDataSource.assetId = readString7;
                musicDataSource.clusterId = readString8;
                musicDataSource.uri = uri;
                musicDataSource.localPath = readString9;
                musicDataSource.remoteUrl = readString10;
                musicDataSource.audioType = audioType;
                musicDataSource.durationMs = readInt;
                musicDataSource.audioFilter = parse;
                musicDataSource.trackId = readString13;
                result = musicDataSource;
                break;
        }
        // Runs on every branch that produces an object, after all of its fields are assigned and
        // just before it is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }

    @Override
    public final Object[] newArray(int size) {
        // Mirrors the switch in createFromParcel so the element type matches the objects this
        // creator builds, e.g. type 7 gives a MusicDataSource array.
        switch (this.type) {
            case 0:
                return new UserLightWeightStatus[size];
            case 1:
                return new WorkUserForeignEntityInfo[size];
            case 2:
                return new WorkUserInfo[size];
            case 3:
                return new MapQuery[size];
            default:
                return new MusicDataSource[size];
        }
    }
}

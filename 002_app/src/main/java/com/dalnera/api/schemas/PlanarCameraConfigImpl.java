/*
 * Holds a camera calibration and SLAM configuration record in public, nullable fields that callers
 * assign after construction. The record goes out three ways: as a string-keyed map, as single
 * values looked up by integer key, and as an Android Parcel. The same thirteen fields feed
 * getByKey, equals, hashCode, the map and the parcel, so a new field has to be added in all five
 * places.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.BooleanHelpers;
import X.ErrorReporter;
import X.IntFieldAccessor;
import X.FieldMapUtils;
import X.GraphQLMediaFetcher;
import X.GraphQLModel;
import X.CreatorFactory;
import X.Preconditions;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class PlanarCameraConfigImpl extends GraphQLModel implements Parcelable, GraphQLMediaFetcher {
    public String cameraDeviceType;
    public String id;
    public String slamConfigurationParams;
    public Double attitudeTimeDelay;
    public Double cameraDistortion1;
    public Double cameraDistortion2;
    public Double cameraFocalLength;
    /**
     * Both lists are raw-typed; writeToParcel writes every element with Parcel.writeDouble, so
     * their elements have to become doubles there.
     */
    public List cameraImuFromCameraRotation;
    public List cameraImuFromCameraTranslation;
    public Double cameraPrincipalPointX;
    public Double cameraPrincipalPointY;
    public Boolean slamCapable;
    public Boolean visionOnlySlam;
    /**
     * Parcel data is sequential with no field names, so whatever reads this class back must follow
     * exactly the order writeToParcel writes.
     */
    public static final Parcelable.Creator CREATOR = new CreatorFactory(27);

    /**
     * The string goes to the superclass unchanged; every field starts as null until a caller sets
     * it.
     */
    public PlanarCameraConfigImpl(String str) {
        super(str);
    }

    @Override
    public final int describeContents() {
        // The parcel holds no file descriptors, so the content mask is 0.
        return 0;
    }

    @Override
    public final Map toFieldMap() {
        // strong_id__ is put first, before the run of field keys, so id appears in the map twice:
        // under strong_id__ and again under id.
        Map map = CoroutineUtils.newLinkedHashMap();
        String id = this.id;
        map.put("strong_id__", id);
        // The remaining keys are added in alphabetical order of their names, from
        // attitude_time_delay through vision_only_slam.
        FieldMapUtils.putField("attitude_time_delay", this.attitudeTimeDelay, map);
        FieldMapUtils.putField("camera_device_type", this.cameraDeviceType, map);
        FieldMapUtils.putField("camera_distortion_1", this.cameraDistortion1, map);
        FieldMapUtils.putField("camera_distortion_2", this.cameraDistortion2, map);
        FieldMapUtils.putField("camera_focal_length", this.cameraFocalLength, map);
        FieldMapUtils.putField("camera_imu_from_camera_rotation", this.cameraImuFromCameraRotation, map);
        FieldMapUtils.putField("camera_imu_from_camera_translation", this.cameraImuFromCameraTranslation, map);
        FieldMapUtils.putField("camera_principal_point_x", this.cameraPrincipalPointX, map);
        FieldMapUtils.putField("camera_principal_point_y", this.cameraPrincipalPointY, map);
        FieldMapUtils.putField("id", id, map);
        FieldMapUtils.putField("slam_capable", this.slamCapable, map);
        FieldMapUtils.putField("slam_configuration_params", this.slamConfigurationParams, map);
        // The last entry goes through a helper whose return value becomes the method's result.
        return BooleanHelpers.putAndReturn("vision_only_slam", this.visionOnlySlam, map);
    }

    @Override
    public final Object getByKey(int i) {
        // Maps a fixed integer key to one field; paired fields such as the two principal-point
        // coordinates or the two distortions use neighbouring keys that differ by one.
        switch (i) {
            case -2032975511:
                return this.cameraDeviceType;
            case -1778691106:
                return this.cameraPrincipalPointX;
            case -1778691105:
                return this.cameraPrincipalPointY;
            case -1548331470:
                return this.slamCapable;
            case -1153571770:
                return this.attitudeTimeDelay;
            case -625904663:
                return this.cameraDistortion1;
            case -625904662:
                return this.cameraDistortion2;
            case -282327846:
                return this.cameraFocalLength;
            // Two different keys both resolve to id.
            case 3355:
            case 356255459:
                return this.id;
            case 555196585:
                return this.slamConfigurationParams;
            case 664797537:
                return this.visionOnlySlam;
            case 1231979595:
                return this.cameraImuFromCameraRotation;
            case 1869426372:
                return this.cameraImuFromCameraTranslation;
            default:
                // Any key not listed throws rather than returning null, so callers may pass only
                // the keys handled above.
                throw TimeUtils.unknownFieldException(i);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so instanceof accepts only PlanarCameraConfigImpl itself; then all
        // thirteen fields, the two lists included, must match through Preconditions.areEqual.
        if (obj instanceof PlanarCameraConfigImpl) {
            PlanarCameraConfigImpl planarCameraConfigImpl = (PlanarCameraConfigImpl) obj;
            if (!Preconditions.areEqual(this.attitudeTimeDelay, planarCameraConfigImpl.attitudeTimeDelay) || !Preconditions.areEqual(this.cameraDeviceType, planarCameraConfigImpl.cameraDeviceType) || !Preconditions.areEqual(this.cameraDistortion1, planarCameraConfigImpl.cameraDistortion1) || !Preconditions.areEqual(this.cameraDistortion2, planarCameraConfigImpl.cameraDistortion2) || !Preconditions.areEqual(this.cameraFocalLength, planarCameraConfigImpl.cameraFocalLength) || !Preconditions.areEqual(this.cameraImuFromCameraRotation, planarCameraConfigImpl.cameraImuFromCameraRotation) || !Preconditions.areEqual(this.cameraImuFromCameraTranslation, planarCameraConfigImpl.cameraImuFromCameraTranslation) || !Preconditions.areEqual(this.cameraPrincipalPointX, planarCameraConfigImpl.cameraPrincipalPointX) || !Preconditions.areEqual(this.cameraPrincipalPointY, planarCameraConfigImpl.cameraPrincipalPointY) || !Preconditions.areEqual(this.id, planarCameraConfigImpl.id) || !Preconditions.areEqual(this.slamCapable, planarCameraConfigImpl.slamCapable) || !Preconditions.areEqual(this.slamConfigurationParams, planarCameraConfigImpl.slamConfigurationParams) || !Preconditions.areEqual(this.visionOnlySlam, planarCameraConfigImpl.visionOnlySlam)) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each term is the running value times 31 plus the next field's hash, in the same field
        // order equals uses; for two parts hashing to 2 and 3 the partial value is 2*31+3 = 65.
        // Int overflow wraps silently.
        int i = ((((((((TimeUtils.hashOf(this.attitudeTimeDelay) * 31 + TimeUtils.hashOfString(this.cameraDeviceType)) * 31 + TimeUtils.hashOf(this.cameraDistortion1)) * 31
                + TimeUtils.hashOf(this.cameraDistortion2)) * 31 + TimeUtils.hashOf(this.cameraFocalLength)) * 31
                + TimeUtils.hashOf(this.cameraImuFromCameraRotation)) * 31 + TimeUtils.hashOf(this.cameraImuFromCameraTranslation)) * 31
                + TimeUtils.hashOf(this.cameraPrincipalPointX)) * 31 + TimeUtils.hashOf(this.cameraPrincipalPointY)) * 31;
        // id is folded into the running value by combineStringHash, and the last three fields
        // continue the same times-31 chain.
        return ((TimeUtils.combineStringHash(this.id, i) + TimeUtils.hashOf(this.slamCapable)) * 31 + TimeUtils.hashOfString(this.slamConfigurationParams)) * 31
                + CoroutineUtils.hashCodeOrZero(this.visionOnlySlam);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParameter(parcel, 0);
        // This order is the wire format: attitude delay, device type, both distortions, focal
        // length, rotation list, translation list, both principal-point values, id, slamCapable,
        // SLAM params, visionOnlySlam.
        ErrorReporter.writeNullableDouble(parcel, this.attitudeTimeDelay);
        // Parcel.writeString accepts null, so the string fields need no presence flag of their
        // own.
        parcel.writeString(this.cameraDeviceType);
        ErrorReporter.writeNullableDouble(parcel, this.cameraDistortion1);
        ErrorReporter.writeNullableDouble(parcel, this.cameraDistortion2);
        ErrorReporter.writeNullableDouble(parcel, this.cameraFocalLength);
        List list = this.cameraImuFromCameraRotation;
        // A null list writes only the int 0 and no elements; a non-null list is handed to the
        // helper, and then each element is turned into a double and written raw.
        if (list == null) {
            parcel.writeInt(0);
        } else {
            Iterator iterator = ErrorReporter.writeSizeAndIterate(parcel, list);
            while (iterator.hasNext()) {
                parcel.writeDouble(ErrorReporter.nextDouble(iterator));
            }
        }
        List list2 = this.cameraImuFromCameraTranslation;
        if (list2 == null) {
            parcel.writeInt(0);
        } else {
            Iterator iterator2 = ErrorReporter.writeSizeAndIterate(parcel, list2);
            while (iterator2.hasNext()) {
                parcel.writeDouble(ErrorReporter.nextDouble(iterator2));
            }
        }
        ErrorReporter.writeNullableDouble(parcel, this.cameraPrincipalPointX);
        ErrorReporter.writeNullableDouble(parcel, this.cameraPrincipalPointY);
        parcel.writeString(this.id);
        ErrorReporter.writeNullableBoolean(parcel, this.slamCapable);
        parcel.writeString(this.slamConfigurationParams);
        Boolean bool = this.visionOnlySlam;
        // A null visionOnlySlam writes the int 0; any other value is written by the
        // IntFieldAccessor helper.
        if (bool == null) {
            parcel.writeInt(0);
        } else {
            IntFieldAccessor.writeBooleanFlag(parcel, bool);
        }
    }
}

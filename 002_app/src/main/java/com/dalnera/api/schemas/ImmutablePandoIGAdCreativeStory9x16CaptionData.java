/*
 * Exposes a caption record from a native-backed tree through typed getters for strings, boxed
 * integers, doubles, booleans and one nested tree, each read by its own fixed integer key. Lookup
 * by key and conversion to a map are both delegated to CreativeStory9x16CaptionFields, and
 * toTreeUpdater reuses that map. Map, updater and getters therefore agree on the field set only
 * while that helper and these keys stay in step. Parceling writes the whole tree through
 * BooleanHelpers.
 */
package com.dalnera.api.schemas;

import X.BooleanHelpers;
import X.CreativeStory9x16CaptionFields;
import X.GraphQLHelpers;
import X.IGAdCreativeStory9x16NestedProperty;
import X.ParcelCreator;
import X.CreatorFactory;
import X.TreeModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoIGAdCreativeStory9x16CaptionData extends TreeModelBase implements IGAdCreativeStory9x16CaptionData {
    public static final ParcelCreator CREATOR = CreatorFactory.create(51);

    public ImmutablePandoIGAdCreativeStory9x16CaptionData(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getStringPropertyOne() {
        return getStringValueByHashCode(781639243);
    }

    @Override
    public final String getStringPropertyTwo() {
        return getStringValueByHashCode(881970794);
    }

    /**
     * The Integer, Double and Boolean getters in this class return boxed types from the optional
     * readers, so the result may be null. Unboxing it into a primitive without a check could throw
     * NullPointerException.
     */
    @Override
    public final Integer getIntegerPropertyOne() {
        return getOptionalIntValueByHashCode(-144821404);
    }

    @Override
    public final Integer getIntegerPropertyTwo() {
        return getOptionalIntValueByHashCode(-768090130);
    }

    @Override
    public final Integer getIntegerPropertyThree() {
        return getOptionalIntValueByHashCode(355848923);
    }

    @Override
    public final Double getDoublePropertyOne() {
        return getOptionalDoubleValueByHashCode(714298857);
    }

    @Override
    public final Double getDoublePropertyTwo() {
        return getOptionalDoubleValueByHashCode(715222378);
    }

    @Override
    public final String getStringPropertyThree() {
        return getStringValueByHashCode(968206282);
    }

    @Override
    public final Integer getIntegerPropertyFour() {
        return getOptionalIntValueByHashCode(-1040919848);
    }

    @Override
    public final IGAdCreativeStory9x16NestedProperty getNestedPropertyOne() {
        // Looks the nested tree up by both its key and a field name taken from GraphQLHelpers at
        // index 93, then casts it to the interface type. A stored tree of another type would make
        // the cast throw ClassCastException.
        return (IGAdCreativeStory9x16NestedProperty) getTreeValueByHashCodeAndName(2091550138, GraphQLHelpers.getFieldName(93));
    }

    @Override
    public final Integer getIntegerPropertyFive() {
        return getOptionalIntValueByHashCode(2069237229);
    }

    @Override
    public final Boolean getBooleanPropertyOne() {
        return getOptionalBooleanValueByHashCode(-127283954);
    }

    @Override
    public final Boolean getBooleanPropertyTwo() {
        return getOptionalBooleanValueByHashCode(1424998699);
    }

    @Override
    public final Boolean getBooleanPropertyThree() {
        return getOptionalBooleanValueByHashCode(1477316986);
    }

    @Override
    public final Object getFieldByHashCode(int i) {
        // Passes this instance to CreativeStory9x16CaptionFields, so the mapping from key to
        // getter lives there and not in this class.
        return CreativeStory9x16CaptionFields.getFieldByHashCode(this, i);
    }

    @Override
    public final Integer getIntegerPropertySix() {
        return getOptionalIntValueByHashCode(1790030969);
    }

    @Override
    public final Integer getIntegerPropertySeven() {
        return getOptionalIntValueByHashCode(1578970052);
    }

    @Override
    public final Map toMap() {
        return CreativeStory9x16CaptionFields.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // Hands the helper's map and this tree to createTreeUpdater, so any field left out of
        // toMap is also absent from the updater.
        return BooleanHelpers.createTreeUpdater(this, CreativeStory9x16CaptionFields.toMap(this));
    }

    /**
     * Zero tells the Parcelable contract that the parceled contents carry no special objects such
     * as file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTIGAdCreativeStory9x16CaptionData";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The flags argument is ignored, and writeTreeToParcel writes the tree as a whole.
        BooleanHelpers.writeTreeToParcel(parcel, this);
    }
}

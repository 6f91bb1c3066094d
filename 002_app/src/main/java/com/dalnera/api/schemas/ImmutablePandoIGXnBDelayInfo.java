/*
 * Reads two boxed integer values, stored under long_press_delay_ms and tap_delay_ms, from a
 * native-backed model. getFieldValue picks a getter by integer key. getFieldMap and toTreeUpdater
 * each build an ordered map of the two values, and toTreeUpdater turns that map into a
 * TreeUpdaterJNI for this model. Parceling goes through GraphQLBooleanReader.writeModel.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.GraphQLBooleanReader;
import X.MapPutter;
import X.ModelCreator;
import X.ParcelableCreator;
import X.PandoModelBase;
import X.TimeUtils;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoIGXnBDelayInfo extends PandoModelBase implements IGXnBDelayInfo {
    /**
     * Android rebuilds this model through the static CREATOR field; this one is a ModelCreator
     * built with 10.
     */
    public static final ParcelableCreator CREATOR = new ModelCreator(10);

    public ImmutablePandoIGXnBDelayInfo(HybridData jNIDelegate) {
        super(jNIDelegate);
    }

    @Override
    public final Object getFieldValue(int i) {
        // Each key here matches the constant its getter passes to getOptionalIntValueByHashCode;
        // any other key throws.
        if (i == -1468486015) {
            return getLongPressDelayMs();
        }
        if (i == -44892418) {
            return getTapDelayMs();
        }
        throw TimeUtils.unknownHashCode(i);
    }

    @Override
    public final Integer getLongPressDelayMs() {
        // Returns a boxed Integer, so callers must check for null before doing arithmetic on the
        // delay.
        return getOptionalIntValueByHashCode(-1468486015);
    }

    @Override
    public final Integer getTapDelayMs() {
        return getOptionalIntValueByHashCode(-44892418);
    }

    @Override
    public final Map getFieldMap() {
        Map putField;
        // A LinkedHashMap keeps long_press_delay_ms ahead of tap_delay_ms in the result.
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        MapPutter.put("long_press_delay_ms", getLongPressDelayMs(), map);
        putField = GraphQLBooleanReader.putField("tap_delay_ms", getTapDelayMs(), map);
        return putField;
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdater;
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        MapPutter.put("long_press_delay_ms", getLongPressDelayMs(), map);
        // Repeats getFieldMap's map building inline, so any field added to one method needs adding
        // to the other.
        treeUpdater = GraphQLBooleanReader.createTreeUpdater(this, GraphQLBooleanReader.putField("tap_delay_ms", getTapDelayMs(), map));
        return treeUpdater;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTIGXnBDelayInfo";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeModel(parcel, this);
    }
}

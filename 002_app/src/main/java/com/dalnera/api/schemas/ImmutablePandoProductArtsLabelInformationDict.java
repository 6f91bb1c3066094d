/*
 * Holds a product label as two strings from a native tree: a display value and a label type. It
 * routes field keys itself, builds its own ordered two-entry map in toMap and builds the same map
 * again in getTreeUpdater, then parcels through GraphQLBooleanReader.writeTree.
 */
package com.dalnera.api.schemas;

import X.BaseTreeModel;
import X.CoroutineUtils;
import X.GraphQLBooleanReader;
import X.NumberedCreator;
import X.TimeUtils;
import X.TreeCreator;
import X.TreeMapHelpers;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoProductArtsLabelInformationDict extends BaseTreeModel implements ProductArtsLabelInformationDict {
    /**
     * Created by NumberedCreator, as the predicate model in this package is.
     */
    public static final TreeCreator CREATOR = new NumberedCreator(41);

    public ImmutablePandoProductArtsLabelInformationDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public Object getField(int i) {
        // Two keys are accepted: the display-value key returns getLabelDisplayValue, the
        // label-type key returns getLabelType, and any other key throws.
        if (i != -2125526615) {
            if (i != -1649475163) {
                throw TimeUtils.illegalFieldException(i);
            }
            return getLabelType();
        }
        return getLabelDisplayValue();
    }

    @Override
    public String getLabelDisplayValue() {
        return getStringValueByHashCode(-2125526615);
    }

    @Override
    public String getLabelType() {
        return getStringValueByHashCode(-1649475163);
    }

    @Override
    public Map toMap() {
        LinkedHashMap newLinkedHashMap = CoroutineUtils.newLinkedHashMap();
        // Insertion order is the display value and then the type, and these snake_case strings are
        // the keys readers of the map depend on.
        TreeMapHelpers.put("label_display_value", getLabelDisplayValue(), newLinkedHashMap);
        return GraphQLBooleanReader.putEntry("label_type", getLabelType(), newLinkedHashMap);
    }

    @Override
    public TreeUpdaterJNI getTreeUpdater() {
        // Reading the field makes sure TreeUpdaterJNI is initialized.
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        LinkedHashMap newLinkedHashMap = CoroutineUtils.newLinkedHashMap();
        // Repeats the entries of toMap, so change the keys in both places together.
        TreeMapHelpers.put("label_display_value", getLabelDisplayValue(), newLinkedHashMap);
        return GraphQLBooleanReader.createTreeUpdater(this, GraphQLBooleanReader.putEntry("label_type", getLabelType(), newLinkedHashMap));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getTypeName() {
        return "XDTProductArtsLabelInformationDict";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTree(parcel, this);
    }
}

/*
 * Holds an interest summary, an optional footer plus a text string, read from a native tree.
 * toFieldMap and toTreeUpdater each build an ordered map with footer first and text second.
 * getFieldByHash sends the footer key and key 3556653 to the matching getters.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.FieldChecker;
import X.MapEntryHelpers;
import X.PandoCreator;
import X.CreatorFactory;
import X.PandoTreeBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoTYAInterestSummary extends PandoTreeBase implements TYAInterestSummary {
    @Override
    public String getFooter() {
        return getStringValueByHashCode(-1268861541);
    }

    @Override
    public String getText() {
        // Text is read through FieldChecker.getTextValue rather than a hash-code getter;
        // getFieldByHash returns it for key 3556653.
        return FieldChecker.getTextValue(this);
    }

    public ImmutablePandoTYAInterestSummary(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public Map toFieldMap() {
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        // Footer goes in through putOptionalValue, and text goes in through
        // GraphQLBooleanReader.putEntry, whose returned map becomes the result, so text must stay
        // the last entry added.
        MapEntryHelpers.putOptionalValue("footer", getFooter(), map);
        return GraphQLBooleanReader.putEntry("text", getText(), map);
    }

    @Override
    public TreeUpdaterJNI toTreeUpdater() {
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        MapEntryHelpers.putOptionalValue("footer", getFooter(), map);
        // Same construction as toFieldMap, kept in step by hand; changing one without the other
        // makes the updater and the field map differ.
        return GraphQLBooleanReader.createTreeUpdater(this, GraphQLBooleanReader.putEntry("text", getText(), map));
    }

    @Override
    public Object getFieldByHash(int i) {
        if (i == -1268861541) {
            return getFooter();
        }
        if (i == 3556653) {
            return getText();
        }
        // A key matching neither getter, for example 0, throws the exception that
        // TimeUtils.unknownField builds.
        throw TimeUtils.unknownField(i);
    }

    @Override
    public String getTypeName() {
        return "XDTTYAInterestSummary";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeToParcelTree(parcel, this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final PandoCreator CREATOR = CreatorFactory.getCreator(15);
}

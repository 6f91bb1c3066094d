/*
 * Read-only model of template info with two optional flags, hidden and pinned, and a label, all
 * read from a native tree by hashed keys. Tag lookup and map building are handed to
 * TemplateInfoHelper. toTreeUpdater reuses that helper's map, so the updater and toMap carry the
 * same fields.
 */
package com.dalnera.api.schemas;

import X.BaseTreeModel;
import X.GraphQLBooleanReader;
import X.GraphQLFloatReader;
import X.TemplateInfoHelper;
import X.TreeCreator;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoBaselTemplateInfoForIgApp extends BaseTreeModel implements BaselTemplateInfoForIgApp {
    public static final TreeCreator CREATOR = GraphQLFloatReader.createCreator(21);

    @Override
    public final Object getFieldValue(int tagKey) {
        return TemplateInfoHelper.getFieldValue(this, tagKey);
    }

    @Override
    public final Boolean getIsHidden() {
        // The value is a boxed Boolean. Unboxing it in an if or with && throws
        // NullPointerException if the accessor yields null.
        return getOptionalBooleanValueByHashCode(-804358323);
    }

    @Override
    public final String getLabel() {
        return getStringValueByHashCode(302522451);
    }

    @Override
    public final Boolean getIsPinned() {
        return getOptionalBooleanValueByHashCode(-1848683469);
    }

    @Override
    public final Map toMap() {
        // The helper builds the map from this instance, so the getters above and the map both read
        // the same tree.
        return TemplateInfoHelper.toFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.createTreeUpdater(this, TemplateInfoHelper.toFieldMap(this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        // The type name is a fixed string, not an index looked up in StringTable as some sibling
        // models do.
        return "XDTBaselTemplateInfoForIgApp";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        GraphQLBooleanReader.writeTreeToParcel(dest, this);
    }

    public ImmutablePandoBaselTemplateInfoForIgApp(HybridData hybridData) {
        super(hybridData);
    }
}

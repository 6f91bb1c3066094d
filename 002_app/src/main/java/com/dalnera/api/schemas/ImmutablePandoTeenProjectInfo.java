/*
 * Reads project info, an optional headline and a project id, from a native tree. Both map builders
 * add headline before project_id to an ordered map. getFieldByHash checks the project id key
 * first, but the two keys differ, so the order of the checks does not change any result.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.GraphQLBooleanReader;
import X.MapEntryHelpers;
import X.PandoCreator;
import X.CreatorFactory;
import X.PandoTreeBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoTeenProjectInfo extends PandoTreeBase implements TeenProjectInfo {
    @Override
    public String getHeadline() {
        return getStringValueByHashCode(-1115058732);
    }

    @Override
    public String getProjectId() {
        return getStringValueByHashCode(-1969970175);
    }

    public ImmutablePandoTeenProjectInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public Map toFieldMap() {
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        MapEntryHelpers.putOptionalValue("headline", getHeadline(), map);
        // project_id goes in last through putEntry, whose returned map is the result, so any new
        // field must be added before this call.
        return GraphQLBooleanReader.putEntry("project_id", getProjectId(), map);
    }

    @Override
    public TreeUpdaterJNI toTreeUpdater() {
        LinkedHashMap map = CoroutineUtils.newLinkedHashMap();
        MapEntryHelpers.putOptionalValue("headline", getHeadline(), map);
        // Duplicates the map building in toFieldMap, so both methods have to be kept in step when
        // fields change.
        return GraphQLBooleanReader.createTreeUpdater(this, GraphQLBooleanReader.putEntry("project_id", getProjectId(), map));
    }

    @Override
    public Object getFieldByHash(int i) {
        if (i == -1969970175) {
            return getProjectId();
        }
        if (i == -1115058732) {
            return getHeadline();
        }
        // Any key other than the two getter keys throws the exception that TimeUtils.unknownField
        // builds.
        throw TimeUtils.unknownField(i);
    }

    @Override
    public String getTypeName() {
        return "XDTTeenProjectInfo";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeToParcelTree(parcel, this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final PandoCreator CREATOR = CreatorFactory.getCreator(16);
}

/*
 * Holds attribution data for an app: ids, names, URLs, store and locale details, a rank, a
 * supported flag and two nested records, all read from a native tree. Some string getters use
 * getStringValueLegacy and the rest use getStringValueByHashCode, but callers see the same String
 * type either way. The cached ProfileTagsCache is filled only when setCachedValue, which goes
 * through readAttribution, is given a TreeReader. AppAttributionHelper builds the maps for both
 * callers and the tree updater from the same FieldKey options.
 */
package com.dalnera.api.schemas;

import X.AppAttributionHelper;
import X.AttributionInfo;
import X.CreatorHelper;
import X.ErrorReporter;
import X.FieldKey;
import X.GraphQLBooleanReader;
import X.GraphQLHelpers;
import X.PandoCachingObjectBase;
import X.ParcelCreator;
import X.Preconditions;
import X.ProfileTagsCache;
import X.TreeReader;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoWearablesAppAttribution extends PandoCachingObjectBase implements WearablesAppAttributionIntf {
    public static final ParcelCreator CREATOR = CreatorHelper.createCreator(6);
    /**
     * Public and mutable. Each readAttribution call overwrites it with the result of
     * ErrorReporter.readTreeValue.
     */
    public ProfileTagsCache cachedValue;

    public ImmutablePandoWearablesAppAttribution(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public String getAppId() {
        // The app id, name, URL, icon URL, package name and store URL use the legacy string read,
        // while the other strings use the hash-code read. Moving a field between the two groups
        // changes how it is fetched.
        return getStringValueLegacy(-1356003908);
    }

    @Override
    public String getAppName() {
        return getStringValueLegacy(-974634699);
    }

    @Override
    public String getAppUrl() {
        return getStringValueLegacy(-1277686679);
    }

    @Override
    public AttributionInfo getAttributionInfo() {
        // The concrete class is resolved at run time from GraphQLHelpers.getClassName(327). The
        // child is then read by name and cast to AttributionInfo.
        return (AttributionInfo) getTreeValueByName(115027706, GraphQLHelpers.getClassName(327));
    }

    @Override
    public String getCategory() {
        return getStringValueByHashCode(-1848923992);
    }

    @Override
    public String getCountry() {
        return getStringValueByHashCode(1039667693);
    }

    @Override
    public String getDescription() {
        return getStringValueByHashCode(-82370952);
    }

    @Override
    public String getDeveloperName() {
        return getStringValueByHashCode(1739433891);
    }

    @Override
    public String getDisplayName() {
        return getStringValueByHashCode(1582735992);
    }

    @Override
    public String getIconUrl() {
        return getStringValueLegacy(1694370776);
    }

    @Override
    public String getLabel() {
        return getStringValueByHashCode(-1259655549);
    }

    @Override
    public String getLocale() {
        return getStringValueByHashCode(568281257);
    }

    @Override
    public WorldLocationPagesInfo getPagesInfo() {
        // Materialized as ImmutablePandoWorldLocationPagesInfo and then cast to its interface.
        return (WorldLocationPagesInfo) getTreeValueByHashCode(-485042458, ImmutablePandoWorldLocationPagesInfo.class);
    }

    @Override
    public String getPackageName() {
        return getStringValueLegacy(-1675539437);
    }

    @Override
    public Integer getRank() {
        // The rank is a boxed Integer, so callers should allow for null before comparing ranks.
        return getOptionalIntValueByHashCode(1174252653);
    }

    @Override
    public String getRegion() {
        return getStringValueByHashCode(812002501);
    }

    @Override
    public String getSignature() {
        return getStringValueByHashCode(1332380792);
    }

    @Override
    public String getStoreUrl() {
        return getStringValueLegacy(-729580904);
    }

    @Override
    public String getTitle() {
        return getStringValueByHashCode(1971190683);
    }

    @Override
    public String getVersion() {
        return getStringValueByHashCode(-1615551502);
    }

    @Override
    public ProfileTagsCache getCachedAttributionValue() {
        // Stays null until readAttribution has run at least once.
        return this.cachedValue;
    }

    public void readAttribution(TreeReader treeReader) {
        // The reader must be non-null. The value is read under key -1166493156 from this object's
        // tree.
        Preconditions.checkNotNull(treeReader);
        this.cachedValue = ErrorReporter.readTreeValue(this, treeReader, -1166493156);
    }

    @Override
    public void setCachedValue(TreeReader treeReader) {
        // Forwards to readAttribution, so both entry points fill the cache in the same way.
        readAttribution(treeReader);
    }

    @Override
    public Object getValueForKey(int i) {
        return AppAttributionHelper.getValueForKey(this, i);
    }

    @Override
    public boolean isSupported() {
        // A primitive boolean, unlike the boxed rank, so it never comes back null.
        return getBooleanValueByHashCode(1644329246);
    }

    @Override
    public Map toMapWithOptions(FieldKey fieldKey) {
        return AppAttributionHelper.toMapWithOptions(fieldKey, this);
    }

    @Override
    public TreeUpdaterJNI getTreeUpdaterWith(FieldKey fieldKey) {
        // A null FieldKey fails here, before any map is built.
        Preconditions.checkNotNull(fieldKey);
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.createTreeUpdater(this, AppAttributionHelper.toMapWithOptions(fieldKey, this));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getTypeName() {
        return "XDTWearablesAppAttribution";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTree(parcel, this);
    }
}

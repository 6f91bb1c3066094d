/*
 * Describes a thread with optional archived, muted and pinned flags and five text fields (CTA
 * label, footer, subtitle, summary and title), each read from a native tree by integer key. Map
 * conversion and hash lookup go through BestOfThreadsHelpers. The updater is built directly from
 * that map, and parceling uses TreeParcelable.A01.
 */
package com.dalnera.api.schemas;

import X.SecondaryCreator;
import X.PandoCreator;
import X.NullChecks;
import X.ThreadsInfoDict;
import X.BestOfThreadsHelpers;
import X.PandoTreeBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoTextAppBestOfThreadsInfo extends PandoTreeBase implements TextAppBestOfThreadsInfo {
    @Override
    public Boolean getArchived() {
        return getOptionalBooleanValueByHashCode(-425194281);
    }

    @Override
    public Boolean getMuted() {
        return getOptionalBooleanValueByHashCode(-753448353);
    }

    @Override
    public Boolean getPinned() {
        return getOptionalBooleanValueByHashCode(837474663);
    }

    @Override
    public ThreadsInfoDict getThreadsInfoDict() {
        // Each call creates a new ThreadsInfoDict around this object instead of returning a stored
        // one, so two calls return distinct wrapper instances.
        return new ThreadsInfoDict(this);
    }

    @Override
    public String getThreadCtaLabel() {
        return getStringValueByHashCode(699191229);
    }

    @Override
    public String getThreadFooter() {
        return getStringValueByHashCode(236280640);
    }

    @Override
    public String getThreadSubtitle() {
        return getStringValueByHashCode(867686179);
    }

    @Override
    public String getThreadSummary() {
        return getStringValueByHashCode(1519921875);
    }

    @Override
    public String getThreadTitle() {
        // The title is read with getStringValue, not the ByHashCode variant that the other four
        // string getters use.
        return getStringValue(1711310270);
    }

    public ImmutablePandoTextAppBestOfThreadsInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public Map toFieldMap() {
        return BestOfThreadsHelpers.toFieldMap(this);
    }

    @Override
    public TreeUpdaterJNI toTreeUpdater() {
        Map fieldMap = toFieldMap();
        // Built from toFieldMap, so the helper's field list also defines what the updater holds.
        return new TreeUpdaterJNI(fieldMap, this);
    }

    @Override
    public Object getFieldByHash(int i) {
        return BestOfThreadsHelpers.getFieldByHash(this, i);
    }

    @Override
    public String getTypeName() {
        return "XDTTextAppBestOfThreadsInfo";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        NullChecks.checkNotNull(parcel);
        TreeParcelable.A01(parcel, this, true);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android reads this static CREATOR field to rebuild instances from a parcel; here it is a
     * SecondaryCreator made with 12.
     */
    public static final PandoCreator CREATOR = new SecondaryCreator(12);
}

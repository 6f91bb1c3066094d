/*
 * Models a related thread with an id, a header node and a nested thread node. The header and
 * thread getters return a cached child if one is set and otherwise read it from the tree.
 * resolveChildren fills those caches after resolving each child in turn. Field dispatch and
 * per-key map building are handled by RelatedThreadHelper.
 */
package com.dalnera.api.schemas;

import X.ChildResolver;
import X.FieldKey;
import X.IndexedCreator;
import X.NullChecks;
import X.PandoTreeUtils;
import X.ParcelableCreator;
import X.RelatedThreadHelper;
import X.StringTable;
import X.TreeModelBaseExt;
import X.TreeParcelHelper;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoRelatedThread extends TreeModelBaseExt implements RelatedThreadIntf {
    public static final ParcelableCreator CREATOR = IndexedCreator.create(2);
    /**
     * These caches are filled by resolveChildren; while they are null, the getters fall back to
     * reading the tree.
     */
    public RelatedThreadsHeaderIntf header;
    public ThreadIntf thread;

    public ImmutablePandoRelatedThread(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int hashCode) {
        return RelatedThreadHelper.getFieldValue(this, hashCode);
    }

    @Override
    public final String getThreadId() {
        return getStringValue(1383272919);
    }

    @Override
    public final RelatedThreadsHeaderIntf getHeader() {
        RelatedThreadsHeaderIntf relatedThreadsHeaderIntf = this.header;
        // A cached header takes priority. Without one, the header is read from the tree under its
        // hash on every call.
        return relatedThreadsHeaderIntf == null ? (RelatedThreadsHeaderIntf) getTreeValueByHashCode(-1221270899, ImmutablePandoRelatedThreadsHeader.class) : relatedThreadsHeaderIntf;
    }

    @Override
    public final ThreadIntf getThread() {
        ThreadIntf threadIntf = this.thread;
        // This uses the same cache-then-tree rule as getHeader, with ImmutablePandoThread as the
        // concrete class.
        return threadIntf == null ? (ThreadIntf) getTreeValueByHashCode(-874443254, ImmutablePandoThread.class) : threadIntf;
    }

    @Override
    public final void resolveChildren(ChildResolver childResolver) {
        NullChecks.checkNotNull(childResolver);
        RelatedThreadsHeaderIntf relatedThreadsHeaderIntf = getHeader();
        if (relatedThreadsHeaderIntf != null) {
            relatedThreadsHeaderIntf.resolveChildren(childResolver);
        }
        this.header = relatedThreadsHeaderIntf;
        ThreadIntf threadIntf = getThread();
        if (threadIntf != null) {
            threadIntf.resolveChildren(childResolver);
        }
        this.thread = threadIntf;
    }

    @Override
    public final Map toMapFor(FieldKey fieldKey) {
        // The FieldKey is passed through to the helper, which builds the map for that key.
        return RelatedThreadHelper.toMap(fieldKey, this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdaterFor(FieldKey fieldKey) {
        NullChecks.checkNotNull(fieldKey);
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        // The key is null-checked first, and the updater is then built from the helper's map for
        // that key.
        return PandoTreeUtils.newTreeUpdater(this, RelatedThreadHelper.toMap(fieldKey, this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        // The type name comes from the shared string table at index 755 rather than from a
        // literal.
        return StringTable.get(755);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        NullChecks.checkNotNull(parcel);
        // Writing goes through TreeParcelHelper after the parcel is null-checked, and the flags
        // argument is not used.
        TreeParcelHelper.writeToParcel(parcel, this);
    }
}

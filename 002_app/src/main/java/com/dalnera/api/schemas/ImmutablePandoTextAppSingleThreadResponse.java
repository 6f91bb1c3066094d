/*
 * Wraps a response tree whose single field is a thread, read by one hash key and exposed through
 * getThread, getFieldValue and a one-entry map. resolve replaces the lazily read thread with a
 * resolved instance cached in a public field. After that, every later getter call, map build and
 * tree updater uses the cached object instead of reading the tree again. Calling resolve before
 * building maps therefore changes which thread object they contain.
 */
package com.dalnera.api.schemas;

import X.FieldKey;
import X.FieldMapUtils;
import X.ErrorResultFactory;
import X.ListHelper2;
import X.ModelResolver;
import X.NullChecks;
import X.ParcelWriter;
import X.TimeUtils;
import X.TreeCreator;
import X.ThreadResponseCreator;
import X.ThreadResponseTreeBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ImmutablePandoTextAppSingleThreadResponse extends ThreadResponseTreeBase implements TextAppSingleThreadResponseIntf {
    public static final TreeCreator CREATOR = new ThreadResponseCreator(4);
    public ThreadIntf thread;

    public ImmutablePandoTextAppSingleThreadResponse(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldValue(int i) {
        // Only the thread's hash key is known here; any other key reaches the unknown-field
        // exception.
        if (i != -874443254) {
            throw TimeUtils.unknownFieldException(i);
        }
        return getThread();
    }

    @Override
    public final ThreadIntf getThread() {
        ThreadIntf threadIntf = this.thread;
        if (threadIntf == null) {
            // The fetched thread is not stored back, so until resolve runs each call repeats the
            // tree lookup.
            threadIntf = (ThreadIntf) getRequiredTreeValueByHashCode(-874443254, ImmutablePandoThread.class);
        }
        return threadIntf;
    }

    @Override
    public final void resolve(ModelResolver modelResolver) {
        NullChecks.checkNotNull(modelResolver);
        ThreadIntf thread = getThread();
        // The nested thread is resolved before it is cached, so this path never stores an
        // unresolved instance in the field.
        thread.resolve(modelResolver);
        this.thread = thread;
    }

    @Override
    public final Map buildMap(FieldKey fieldKey) {
        LinkedHashMap createLinkedMap = ErrorResultFactory.createLinkedMap(fieldKey);
        // The map gets exactly one entry, named "thread", and is taken from getThread, so it holds
        // the resolved instance once resolve has run.
        FieldMapUtils.putFieldValue(getThread(), fieldKey, "thread", createLinkedMap);
        return ListHelper2.toImmutableMap(createLinkedMap);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdaterWith(FieldKey fieldKey) {
        NullChecks.checkNotNull(fieldKey);
        // Ensures TreeUpdaterJNI is initialized.
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        Map buildMap = buildMap(fieldKey);
        return new TreeUpdaterJNI(buildMap, this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTTextAppSingleThreadResponse";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        NullChecks.checkNotNull(parcel);
        ParcelWriter.writeTo(parcel, this);
    }
}

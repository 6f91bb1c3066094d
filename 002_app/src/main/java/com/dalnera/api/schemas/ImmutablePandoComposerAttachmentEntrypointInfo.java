/*
 * Wraps a native tree node that describes where an attachment composer is entered. It holds a
 * primary and a secondary entrypoint object and a text string. Each entrypoint object is read by
 * key through its own TreeFieldReader. ComposerAttachmentEntrypointHelper dispatches lookups by
 * key and builds the map. The updater is constructed directly from that map and this node.
 * Parceling checks the parcel for null and then writes through TreeParcelable.
 */
package com.dalnera.api.schemas;

import X.TreeFieldReader;
import X.IndexedCreator;
import X.ComposerEntrypoint;
import X.SecondaryComposerEntrypoint;
import X.TreeCreator;
import X.Preconditions;
import X.ComposerAttachmentEntrypointHelper;
import X.PandoTreeObject;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoComposerAttachmentEntrypointInfo extends PandoTreeObject implements ComposerAttachmentEntrypointInfo {
    /**
     * IndexedCreator index 2, the next index after ImmutablePandoCommunityNotesInfo's 1.
     */
    public static final TreeCreator CREATOR = new IndexedCreator(2);

    public ImmutablePandoComposerAttachmentEntrypointInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final ComposerEntrypoint getPrimaryEntrypoint() {
        // Reader 1 is used for the primary entrypoint and reader 2 for the secondary one. Swapping
        // them would give each getter the other's reader.
        return (ComposerEntrypoint) getTreeValueByName(-1393914245, new TreeFieldReader(1));
    }

    @Override
    public final Object getFieldByIndex(int i) {
        return ComposerAttachmentEntrypointHelper.getFieldByIndex(this, i);
    }

    @Override
    public final SecondaryComposerEntrypoint getSecondaryEntrypoint() {
        return (SecondaryComposerEntrypoint) getTreeValueByName(3226745, new TreeFieldReader(2));
    }

    @Override
    public final String getEntrypointText() {
        // Plain string read by key. The result may be null when the field is missing.
        return getStringValueByHashCode(102727412);
    }

    @Override
    public final Map toMap() {
        return ComposerAttachmentEntrypointHelper.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        // Map first, node second, the same order ImmutablePandoCommunityNotesInfo uses.
        return new TreeUpdaterJNI(ComposerAttachmentEntrypointHelper.toMap(this), this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return "XDTComposerAttachmentEntrypointInfo";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Rejects a null parcel before writing the tree.
        Preconditions.checkNotNull(parcel);
        TreeParcelable.A01(parcel, this, true);
    }
}

/*
 * Implements the card accessors over the native tree. Title, subtitle, caption and footer are read
 * by key on each call, while suggested users, media and actions are Java fields that setMetadata
 * fills. getSuggestedUsers falls back to the tree when its field is null, whereas getMedia and
 * getActions return only their field. Field lookup, field maps and updaters use CardFieldUtils,
 * and parceling is delegated to PandoParcelWriter.
 */
package com.dalnera.model.reels;

import X.CardFieldUtils;
import X.CoroutineUtils;
import X.IteratorHelpers;
import X.ErrorReporter;
import X.FieldKey;
import X.MediaItem3;
import X.PandoBaseModel;
import X.PandoCreator;
import X.PandoCreatorFactory;
import X.PandoParcelWriter;
import X.Preconditions;
import X.StringTable;
import X.TreeItemSchema;
import X.TreeReader;
import X.TreeUpdaters;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ImmutablePandoEmptyStoryStateCardData extends PandoBaseModel implements EmptyStoryStateCardData {
    /**
     * Tree-backed creator from PandoCreatorFactory with id 55.
     */
    public static final PandoCreator CREATOR = PandoCreatorFactory.create(55);
    public MediaItem3 A00;
    public List A01;
    public List A02;

    public ImmutablePandoEmptyStoryStateCardData(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getTitle() {
        return getStringValueByHashCode(1184148383);
    }

    @Override
    public final String getSubtitle() {
        return getStringValueByHashCode(-257602966);
    }

    @Override
    public final List getSuggestedUsers() {
        List list = this.A01;
        // While A01 is null, each call returns the tree list read as
        // ImmutablePandoSuggestedUserTypedDict. Once setMetadata has stored its copy, that copy is
        // returned.
        return list == null ? getOptionalTreeListByHashCode(-1398380940, ImmutablePandoSuggestedUserTypedDict.class) : list;
    }

    @Override
    public final MediaItem3 getMedia() {
        return this.A00;
    }

    @Override
    public final List getActions() {
        return this.A02;
    }

    @Override
    public final String getCaption() {
        return getStringValueByHashCode(-1323727521);
    }

    @Override
    public final String getFooter() {
        // The footer is read through getStringValue, not getStringValueByHashCode as the other
        // strings are.
        return getStringValue(1769642752);
    }

    @Override
    public final Object getFieldValue(int i) {
        return CardFieldUtils.getFieldValue(this, i);
    }

    @Override
    public final Map getFieldMap(FieldKey fieldKey) {
        return CardFieldUtils.getFieldMap(fieldKey, this);
    }

    @Override
    public final TreeUpdaterJNI createUpdater(FieldKey fieldKey) {
        Preconditions.checkNotNull(fieldKey);
        return TreeUpdaters.create(this, CardFieldUtils.getFieldMap(fieldKey, this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        // The type name comes from StringTable by index instead of an inline literal as in
        // ImmutablePandoAcrInStoryDict.
        return StringTable.get(720);
    }

    @Override
    public final void setMetadata(TreeReader treeReader) {
        Preconditions.checkNotNull(treeReader);
        List suggestedUsers = getSuggestedUsers();
        ArrayList list;
        if (suggestedUsers != null) {
            list = CoroutineUtils.copyList(suggestedUsers);
            Iterator it = suggestedUsers.iterator();
            while (it.hasNext()) {
                IteratorHelpers.addTreeItem(treeReader, list, it);
            }
        } else {
            list = null;
        }
        this.A01 = list;
        this.A00 = ErrorReporter.readTreeField(this, treeReader, -1629677032);
        AbstractCollection optionalTreeListByHashCode = getOptionalTreeListByHashCode(1019619675, TreeItemSchema.class);
        ArrayList list2;
        if (optionalTreeListByHashCode != null) {
            list2 = CoroutineUtils.copyList(optionalTreeListByHashCode);
            Iterator it2 = optionalTreeListByHashCode.iterator();
            while (it2.hasNext()) {
                ErrorReporter.addTreeItem(treeReader, list2, it2);
            }
        } else {
            list2 = null;
        }
        this.A02 = list2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        PandoParcelWriter.write(parcel, this);
    }
}

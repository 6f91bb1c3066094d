/*
 * Exposes the card list stored in the native tree, with a Java-side copy kept by setMetadata.
 * getCards reads the tree under key 455263097 as ImmutablePandoEmptyStoryStateCardData until A00
 * is set. getFieldValue, getFieldMap and createUpdater all go through getCards, so they see the
 * copy once it exists. The key and the map name "empty_story_state_cards" match
 * EmptyStoryStateMediaDataImpl.
 */
package com.dalnera.model.reels;

import X.CoroutineUtils;
import X.ErrorResultFactory;
import X.FieldKey;
import X.FieldMapWriter;
import X.IteratorHelpers;
import X.ListHelper2;
import X.PandoBaseModel;
import X.PandoCreator;
import X.PandoCreatorFactory;
import X.PandoParcelWriter;
import X.Preconditions;
import X.StringTable;
import X.TimeUtils;
import X.TreeReader;
import X.TreeUpdaters;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ImmutablePandoEmptyStoryStateMediaData extends PandoBaseModel implements EmptyStoryStateMediaData {
    /**
     * Tree-backed creator from PandoCreatorFactory with id 56.
     */
    public static final PandoCreator CREATOR = PandoCreatorFactory.create(56);
    public List A00;

    public ImmutablePandoEmptyStoryStateMediaData(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final List getCards() {
        List list = this.A00;
        return list == null ? getOptionalTreeListByHashCode(455263097, ImmutablePandoEmptyStoryStateCardData.class) : list;
    }

    @Override
    public final Object getFieldValue(int i) {
        // Any key other than 455263097 throws whatever TimeUtils.unknownFieldError returns.
        if (i != 455263097) {
            throw TimeUtils.unknownFieldError(i);
        }
        return getCards();
    }

    @Override
    public final Map getFieldMap(FieldKey fieldKey) {
        LinkedHashMap map = ErrorResultFactory.newFieldMap(fieldKey);
        FieldMapWriter.putListField(fieldKey, "empty_story_state_cards", getCards(), map);
        return ListHelper2.unmodifiableMap(map);
    }

    @Override
    public final TreeUpdaterJNI createUpdater(FieldKey fieldKey) {
        Preconditions.checkNotNull(fieldKey);
        // Unlike the other tree-backed types here, the updater is built from this class's own
        // getFieldMap, which holds only the cards entry.
        return TreeUpdaters.create(this, getFieldMap(fieldKey));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        return StringTable.get(721);
    }

    @Override
    public final void setMetadata(TreeReader treeReader) {
        Preconditions.checkNotNull(treeReader);
        List cards = getCards();
        ArrayList list;
        if (cards != null) {
            list = CoroutineUtils.copyList(cards);
            Iterator it = cards.iterator();
            while (it.hasNext()) {
                IteratorHelpers.addTreeItem(treeReader, list, it);
            }
        } else {
            list = null;
        }
        this.A00 = list;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        PandoParcelWriter.write(parcel, this);
    }
}

/*
 * Exposes a story card model whose card media, count, timestamp and type name are read from the
 * backing tree on each call, while the prompt list is cached in a field. getPrompts prefers that
 * cached field and falls back to the tree. populateFromTree fills the cache by copying whatever
 * getPrompts returns and passing its items through a helper, so a second populateFromTree call
 * copies the cached list and not the tree's.
 */
package com.dalnera.api.schemas;

import X.StringTable;
import X.CoroutineUtils;
import X.GraphQLBooleanReader;
import X.IteratorHelpers;
import X.ConfigUtils;
import X.FieldKey;
import X.CreatorFactory;
import X.CardMedia;
import X.NuxSchoolStoryCardFields;
import X.TreeSource;
import X.ParcelableCreator;
import X.Preconditions;
import X.PandoTreeModel;
import X.ParcelWriter;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ImmutablePandoNuxSchoolStoryCard extends PandoTreeModel implements NuxSchoolStoryCard {
    public static final ParcelableCreator CREATOR = CreatorFactory.createCreator(57);
    public List prompts;

    public ImmutablePandoNuxSchoolStoryCard(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final CardMedia getCardMedia() {
        // No result is kept here, so each call goes back to the tree through the factory from
        // ConfigUtils.
        return (CardMedia) getTreeValueByHashCodeWithFactory(-245025015, ConfigUtils.createFactory(192));
    }

    @Override
    public final Integer getCount() {
        return getOptionalIntValueByHashCode(747804969);
    }

    @Override
    public final Object getFieldValue(int i) {
        return NuxSchoolStoryCardFields.getFieldValue(this, i);
    }

    @Override
    public final List getPrompts() {
        List list = this.prompts;
        if (list == null) {
            // Until populateFromTree has stored a list, this reads straight from the tree on every
            // call and does not save the result.
            return getOptionalTreeListByHashCode(1955777159, ImmutablePandoStoryTrendingPromptInfo.class);
        }
        return list;
    }

    @Override
    public final Long getTimestamp() {
        return getOptionalTimeValueByHashCode(1211363611);
    }

    @Override
    public final void populateFromTree(TreeSource treeSource) {
        ArrayList arrayList;
        Preconditions.checkNotNull(treeSource);
        List prompts = getPrompts();
        if (prompts != null) {
            arrayList = CoroutineUtils.copyToArrayList(prompts);
            Iterator it = prompts.iterator();
            // The loop never calls next() itself, so addItemFromIterator has to advance the
            // iterator for the loop to finish.
            while (it.hasNext()) {
                IteratorHelpers.addItemFromIterator(treeSource, arrayList, it);
            }
        } else {
            arrayList = null;
        }
        // Null prompts leave the field null, so later getPrompts calls keep reading the tree.
        this.prompts = arrayList;
    }

    @Override
    public final Map toMap(FieldKey fieldKey) {
        return NuxSchoolStoryCardFields.buildMap(fieldKey, this);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdater(FieldKey fieldKey) {
        Preconditions.checkNotNull(fieldKey);
        return GraphQLBooleanReader.createTreeUpdater(this, NuxSchoolStoryCardFields.buildMap(fieldKey, this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getTypeName() {
        // The type name comes from a string table lookup, where the other models in this package
        // return a literal.
        return StringTable.getString(757);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        ParcelWriter.write(parcel, this);
    }
}

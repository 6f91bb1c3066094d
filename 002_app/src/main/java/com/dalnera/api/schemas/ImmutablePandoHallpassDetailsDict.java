/*
 * Exposes two flags, text fields, an id, a name, a header, primary and secondary actions, school
 * story cards and rewards from a native dictionary model. Scalar fields are read from the tree on
 * each call. The two lists are copied through a TreeReader in populateFields and cached in public
 * fields. getSchoolStoryCards falls back to the tree while its cache is null, but getRewards
 * returns only the cached field, so rewards stays null until populateFields has run. Map and
 * updater building take a FieldKey and go through HallpassHelpers.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.ConfigUtils;
import X.ErrorReporter;
import X.FieldFactory;
import X.FieldKey;
import X.GraphQLBooleanReader;
import X.HallpassHeader;
import X.HallpassHelpers;
import X.IteratorHelpers;
import X.ModelCreator;
import X.CreatorFactory;
import X.NullChecks;
import X.PandoDictModel;
import X.PandoParcelWriter;
import X.PrimaryAction;
import X.RewardItem;
import X.SecondaryAction;
import X.TreeReader;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ImmutablePandoHallpassDetailsDict extends PandoDictModel implements HallpassDetailsDict {
    public static final ModelCreator CREATOR = CreatorFactory.create(27);
    /**
     * Cache set by populateFields; while it is null, getSchoolStoryCards reads the tree instead.
     */
    public List schoolStoryCards;
    /**
     * The only source for getRewards, and populateFields is the one place here that assigns it.
     */
    public List rewards;

    public ImmutablePandoHallpassDetailsDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Boolean isAvailable() {
        return getOptionalBooleanValueByHashCode(1833124412);
    }

    @Override
    public final String getDetailsText() {
        return getStringValueByHashCode(94842723);
    }

    @Override
    public final Object getFieldValue(int i) {
        return HallpassHelpers.getFieldValue(this, i);
    }

    @Override
    public final String getDetailsId() {
        return getRequiredStringValue(1029998000);
    }

    @Override
    public final HallpassHeader getHeader() {
        // The header's creator comes from ConfigUtils.creatorFor and is passed as the second
        // argument to getTreeValue, while the action getters below build a FieldFactory there.
        return (HallpassHeader) getTreeValue(1985951375, ConfigUtils.creatorFor(87));
    }

    @Override
    public final List getSchoolStoryCards() {
        List list = this.schoolStoryCards;
        // Returns the cached copy once populateFields has set it; before that, each call reads the
        // list from the tree.
        return list == null ? getOptionalTreeListByHashCode(-1074378052, ImmutablePandoNuxSchoolStoryCard.class) : list;
    }

    @Override
    public final PrimaryAction getPrimaryAction() {
        // A new FieldFactory is made on every call and the subtree is not cached.
        return (PrimaryAction) getTreeValue(1327621729, new FieldFactory(11));
    }

    @Override
    public final SecondaryAction getSecondaryAction() {
        return (SecondaryAction) getTreeValue(1327691045, new FieldFactory(12));
    }

    @Override
    public final List getRewards() {
        // No tree fallback, so this returns null until populateFields assigns the field.
        return this.rewards;
    }

    @Override
    public final Boolean isActive() {
        return getOptionalBooleanValueByHashCode(596616992);
    }

    // Copies the nested tree lists through the reader and caches them in the fields.
    @Override
    public final void populateFields(TreeReader treeReader) {
        ArrayList arrayList;
        ArrayList arrayList2;
        // Requires a non-null reader, checked before any list is read.
        NullChecks.checkNotNull(treeReader);
        // Read through the getter, so if the cache is already set, the cached list is what gets
        // copied again.
        List schoolStoryCards = getSchoolStoryCards();
        if (schoolStoryCards != null) {
            ArrayList copyList = CoroutineUtils.copyList(schoolStoryCards);
            Iterator it = schoolStoryCards.iterator();
            while (it.hasNext()) {
                // The loop never calls next itself, so copyTreeElement must advance the iterator
                // or the loop would not end.
                IteratorHelpers.copyTreeElement(treeReader, copyList, it);
            }
            arrayList2 = copyList;
        } else {
            arrayList2 = null;
        }
        // An absent list stores null, so later getSchoolStoryCards calls still fall back to the
        // tree.
        this.schoolStoryCards = arrayList2;
        // Rewards are read straight from the tree with RewardItem as the element class, not
        // through getRewards, which would return the still-unset cache on a first call.
        AbstractCollection optionalTreeListByHashCode = getOptionalTreeListByHashCode(-410551881, RewardItem.class);
        if (optionalTreeListByHashCode != null) {
            ArrayList copyList2 = CoroutineUtils.copyList(optionalTreeListByHashCode);
            Iterator it2 = optionalTreeListByHashCode.iterator();
            while (it2.hasNext()) {
                // As above, copyRewardElement must advance the iterator for the loop to end.
                ErrorReporter.copyRewardElement(treeReader, copyList2, it2);
            }
            arrayList = copyList2;
        } else {
            arrayList = null;
        }
        // Null here leaves getRewards returning null.
        this.rewards = arrayList;
    }

    @Override
    public final Map toMapWithParams(FieldKey fieldKey) {
        return HallpassHelpers.buildMap(fieldKey, this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdaterWithParams(FieldKey fieldKey) {
        // Rejects a null key before any map is built.
        NullChecks.checkNotNull(fieldKey);
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.createTreeUpdater(this, HallpassHelpers.buildMap(fieldKey, this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getName() {
        return getStringValueByHashCode(3373707);
    }

    @Override
    public final String getTypeName() {
        return "XDTHallpassDetailsDict";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        NullChecks.checkNotNull(parcel);
        PandoParcelWriter.writeParcel(parcel, this);
    }
}

/*
 * Models a suggestion card from a native-backed tree with a title, subtitle, type string, tracking
 * token and a list of item trees. The item list is the only state cached in Java. bindTreeFields
 * copies the optional tree list and reads each element through the given reader, so getItems
 * returns null until binding has run and stays null when the tree has no list. Field maps and
 * updaters take a FieldKey and go through GenericSuggestionFields, and parceling goes through
 * TreeParcelable.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.GraphQLBooleanReader;
import X.ErrorReporter;
import X.FieldKey;
import X.TreeListItem;
import X.CreatorFactory;
import X.GenericSuggestionFields;
import X.TreeReader;
import X.ParcelCreator;
import X.Preconditions;
import X.TreeModelWithId;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ImmutablePandoGenericSuggestionCard extends TreeModelWithId implements GenericSuggestionCardIntf {
    public static final ParcelCreator CREATOR = CreatorFactory.create(23);
    /**
     * This raw List is filled only in bindTreeFields. It is null before binding and also when the
     * tree holds no item list.
     */
    public List items;

    public ImmutablePandoGenericSuggestionCard(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final List getItems() {
        return this.items;
    }

    @Override
    public final Object getValueByIndex(int i) {
        return GenericSuggestionFields.valueAt(this, i);
    }

    @Override
    public final String getSuggestionTitle() {
        // Strings here go through getStringByHash, a different accessor from the
        // getStringValueByHashCode used by the other models.
        return getStringByHash(1932263261);
    }

    @Override
    public final String getSuggestionSubtitle() {
        return getStringByHash(-2060497896);
    }

    @Override
    public final String getTrackingToken() {
        // The token comes from getTrackingTokenValue on the superclass, not from a keyed string
        // lookup like the title.
        return getTrackingTokenValue();
    }

    @Override
    public final void bindTreeFields(TreeReader treeReader) {
        ArrayList arrayList;
        Preconditions.checkNotNull(treeReader);
        // Reads the optional list of TreeListItem children. A null result means the field is
        // absent, and it leads to items being null rather than empty.
        AbstractCollection optionalTreeListByHashCode = getOptionalTreeListByHashCode(549161688, TreeListItem.class);
        if (optionalTreeListByHashCode != null) {
            // The source collection is copied first. The loop then walks the original with its own
            // iterator while readListItem works against the copy.
            arrayList = CoroutineUtils.copyList(optionalTreeListByHashCode);
            Iterator it = optionalTreeListByHashCode.iterator();
            // readListItem receives the iterator itself, so the loop ends only because that call
            // advances it; without a call to next, hasNext would stay true forever.
            while (it.hasNext()) {
                ErrorReporter.readListItem(treeReader, arrayList, it);
            }
        } else {
            arrayList = null;
        }
        this.items = arrayList;
    }

    @Override
    public final Map buildFieldMap(FieldKey fieldKey) {
        return GenericSuggestionFields.buildMap(fieldKey, this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater(FieldKey fieldKey) {
        Preconditions.checkNotNull(fieldKey);
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return GraphQLBooleanReader.createUpdater(this, GenericSuggestionFields.buildMap(fieldKey, this));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getId() {
        // The id is read through getTreeIdValue inherited from TreeModelWithId.
        return getTreeIdValue();
    }

    @Override
    public final String getType() {
        return getStringByHash(3575610);
    }

    @Override
    public final String getTypeName() {
        return "XDTGenericSuggestionCard";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        // The parcel is checked first, then this tree goes to TreeParcelable.A01 with true as its
        // third argument. The flags argument i is unused.
        TreeParcelable.A01(parcel, this, true);
    }
}

/*
 * Models an ordered list of text fragments. getFragments prefers a resolved list held in the
 * public fragments field and otherwise reads the list from the native tree. resolveInto resolves
 * every fragment and stores the result in that field, which changes what later reads, field maps
 * and updaters see. mergeFrom combines two instances into a TextAppTextFragmentsImpl in which the
 * other instance's list wins whenever it is non-null.
 */
package com.dalnera.api.schemas;

import X.StringFormatter;
import X.FieldKey;
import X.FieldMapWriter;
import X.MapUtils;
import X.ModelInterface;
import X.ModelCreator;
import X.ModelCreatorBase;
import X.ResolveContext;
import X.Preconditions;
import X.CollectionSize;
import X.TreeListModelBase;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ImmutablePandoTextAppTextFragments extends TreeListModelBase implements TextAppTextFragments {
    public ImmutablePandoTextAppTextFragments(HybridData hybridData) {
        super(hybridData);
    }

    public static final ModelCreatorBase CREATOR = new ModelCreator(40);
    /**
     * Resolved fragment list written by resolveInto. A null value means getFragments reads from
     * the tree instead.
     */
    public List fragments;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object getFieldValue(int hash) {
        if (hash == 381249571) {
            return getFragments();
        }
        // Only the fragments hash is served; any other hash throws IllegalArgumentException with
        // the hash in its message.
        throw new IllegalArgumentException(StringFormatter.format("Requested missing field (hash: ", ")", hash));
    }

    @Override
    public final Map getFieldMapWith(FieldKey fieldKey) {
        // The key must be non-null because putList uses it to build each fragment's entry.
        Preconditions.checkNotNullAt(fieldKey, 1);
        LinkedHashMap map = new LinkedHashMap();
        FieldMapWriter.putList(fieldKey, "fragments", getFragments(), map);
        // The mutable working map is copied by MapUtils.copyOf, so callers get the copy and not
        // the map that was just filled.
        return MapUtils.copyOf(map);
    }

    @Override
    public final TreeUpdaterJNI getTreeUpdaterWith(FieldKey fieldKey) {
        Preconditions.checkNotNull(fieldKey);
        TreeUpdaterJNI classInit = TreeUpdaterJNI.$redex_init_class;
        // Built from getFieldMapWith, so after resolveInto the updater sees the resolved list.
        return new TreeUpdaterJNI(getFieldMapWith(fieldKey), this);
    }

    @Override
    public final String getTypeName() {
        return "XDTTextAppTextFragments";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Preconditions.checkNotNull(parcel);
        TreeParcelable.A01(parcel, this, true);
    }

    @Override
    public final List getFragments() {
        // The cached list takes priority; the tree list is fetched only when nothing has been
        // resolved yet.
        return this.fragments != null ? this.fragments : getOptionalTreeListByHashCode(381249571, ImmutablePandoTextAppTextFragment.class);
    }

    @Override
    public final void resolveInto(ResolveContext resolveContext) {
        Preconditions.checkNotNullAt(resolveContext, 0);
        ArrayList resolvedFragments = null;
        List currentFragments = getFragments();
        if (currentFragments != null) {
            // Presizes the new list from the current list's size via CollectionSize.capacityFor.
            ArrayList resolved = new ArrayList(CollectionSize.capacityFor(currentFragments, 10));
            for (Object item : currentFragments) {
                ModelInterface fragment = (ModelInterface) item;
                // Each element is resolved in place and the same instance is added, so the stored
                // list holds the resolved objects themselves.
                fragment.resolveInto(resolveContext);
                resolved.add(fragment);
            }
            resolvedFragments = resolved;
        }
        // When the tree held no list, null is stored and getFragments keeps falling back to the
        // tree.
        this.fragments = resolvedFragments;
    }

    @Override
    public final TextAppTextFragmentsImpl mergeFrom(TextAppTextFragments textAppTextFragments) {
        // Example: if the other instance's list is null, the result keeps this instance's list. If
        // it holds three fragments, the result holds those three, and this instance's list is
        // ignored.
        List merged = getFragments();
        if (textAppTextFragments.getFragments() != null) {
            merged = textAppTextFragments.getFragments();
        }
        return new TextAppTextFragmentsImpl(merged);
    }
}

/*
 * Holds two optional ordered lists of language shortcodes from a native tree, one selected and one
 * unselected. It builds its own map instead of using a helper: a LinkedHashMap with the selected
 * list first and the unselected list second. getTreeUpdater rebuilds the same map inline rather
 * than calling toMap. getField accepts exactly the two list keys, and the type name is looked up
 * in StringTable rather than written as a literal.
 */
package com.dalnera.api.schemas;

import X.BaseTreeModel;
import X.GraphQLBooleanReader;
import X.IndexedCreator;
import X.StringTable;
import X.CoroutineUtils;
import X.TimeUtils;
import X.TreeCreator;
import X.TreeMapHelpers;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ImmutablePandoPreferredLanguages extends BaseTreeModel implements PreferredLanguages {
    public static final TreeCreator CREATOR = new IndexedCreator(8);

    public ImmutablePandoPreferredLanguages(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public Object getField(int i) {
        // Keys are checked in turn: the unselected key returns that list, the selected key returns
        // the other, and any other key ends in an illegal-field exception.
        if (i != 314352144) {
            if (i != 1806091941) {
                throw TimeUtils.illegalFieldException(i);
            }
            return getSelectedLangShortcodes();
        }
        return getUnselectedLangShortcodes();
    }

    @Override
    public List getSelectedLangShortcodes() {
        return getOptionalStringListByHashCode(1806091941);
    }

    @Override
    public List getUnselectedLangShortcodes() {
        return getOptionalStringListByHashCode(314352144);
    }

    @Override
    public Map toMap() {
        LinkedHashMap newLinkedHashMap = CoroutineUtils.newLinkedHashMap();
        // The map key ends in "_ordered" and differs from the getter name, so code that reads the
        // map must use this exact string.
        TreeMapHelpers.put("selected_lang_shortcodes_ordered", getSelectedLangShortcodes(), newLinkedHashMap);
        // putEntry adds the second entry, and toMap returns its result; insertion order keeps the
        // selected list ahead of the unselected one.
        return GraphQLBooleanReader.putEntry("unselected_lang_shortcodes", getUnselectedLangShortcodes(), newLinkedHashMap);
    }

    @Override
    public TreeUpdaterJNI getTreeUpdater() {
        // Reading the field makes sure TreeUpdaterJNI is initialized.
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        LinkedHashMap newLinkedHashMap = CoroutineUtils.newLinkedHashMap();
        // Same two entries in the same order as toMap; a key changed in one method must be changed
        // in the other as well.
        TreeMapHelpers.put("selected_lang_shortcodes_ordered", getSelectedLangShortcodes(), newLinkedHashMap);
        return GraphQLBooleanReader.createTreeUpdater(this, GraphQLBooleanReader.putEntry("unselected_lang_shortcodes", getUnselectedLangShortcodes(), newLinkedHashMap));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String getTypeName() {
        return StringTable.getString(401);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        GraphQLBooleanReader.writeTree(parcel, this);
    }
}

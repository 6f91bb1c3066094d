/*
 * Holds two shortcode lists, the selected ones in order and the unselected ones, in mutable
 * fields. Both lists are reachable through getters, integer keys, a snake_case field map and a
 * Parcel. They are written with Parcel.writeStringList, so their elements must be strings, and the
 * list order carries through the parcel.
 */
package com.dalnera.api.schemas;

import X.CoroutineUtils;
import X.TimeUtils;
import X.BooleanHelpers;
import X.FieldMapUtils;
import X.GraphQLModel;
import X.Preconditions;
import X.CreatorFactory;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Map;

public final class PreferredLanguagesImpl extends GraphQLModel implements Parcelable, PreferredLanguages {
    public List selectedLangShortcodesOrdered;
    public List unselectedLangShortcodes;
    public static final Parcelable.Creator CREATOR = new CreatorFactory(32);

    public PreferredLanguagesImpl(String str) {
        super(str);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object getByKey(int i) {
        // Key 314352144 returns unselectedLangShortcodes, 1806091941 returns
        // selectedLangShortcodesOrdered, and any other key throws.
        if (i != 314352144) {
            if (i != 1806091941) {
                throw TimeUtils.unknownFieldException(i);
            }
            return this.selectedLangShortcodesOrdered;
        }
        return this.unselectedLangShortcodes;
    }

    @Override
    public final List getSelectedLangShortcodesOrdered() {
        return this.selectedLangShortcodesOrdered;
    }

    @Override
    public final List getUnselectedLangShortcodes() {
        return this.unselectedLangShortcodes;
    }

    @Override
    public final Map toFieldMap() {
        // The selected list goes in first; the unselected list is added by a helper whose return
        // value becomes the method's result.
        Map map = CoroutineUtils.newLinkedHashMap();
        FieldMapUtils.putField("selected_lang_shortcodes_ordered", this.selectedLangShortcodesOrdered, map);
        return BooleanHelpers.putAndReturn("unselected_lang_shortcodes", this.unselectedLangShortcodes, map);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PreferredLanguagesImpl) {
            PreferredLanguagesImpl preferredLanguagesImpl = (PreferredLanguagesImpl) obj;
            if (!Preconditions.areEqual(this.selectedLangShortcodesOrdered, preferredLanguagesImpl.selectedLangShortcodesOrdered) || !Preconditions.areEqual(this.unselectedLangShortcodes, preferredLanguagesImpl.unselectedLangShortcodes)) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the selected list's hash times 31 plus the unselected list's hash; for parts
        // 10 and 1 that is 311.
        return TimeUtils.hashOf(this.selectedLangShortcodesOrdered) * 31 + CoroutineUtils.hashCodeOrZero(this.unselectedLangShortcodes);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcel(parcel);
        // writeStringList writes -1 for a null list and the count for an empty one, so null and
        // empty stay distinct in the parcel.
        parcel.writeStringList(this.selectedLangShortcodesOrdered);
        parcel.writeStringList(this.unselectedLangShortcodes);
    }
}

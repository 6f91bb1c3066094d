/*
 * Exposes tooltip settings: two optional integers, an optional boolean, a required title and a
 * tooltip text. TooltipInfoHelper handles lookup and map conversion, and its map also seeds
 * toTreeUpdater. Parceling differs from the non-tooltip classes here: the parcel is null-checked
 * first, then written by TooltipParcelWriter instead of BooleanHelpers.writeTree.
 */
package com.dalnera.api.schemas;

import shared.BooleanHelpers;
import shared.Preconditions;
import shared.ParcelCreator;
import shared.PandoBaseDict;
import shared.TooltipDictCreator;
import shared.TooltipInfoHelper;
import shared.TooltipParcelWriter;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoIGStoryTooltipInfoDict extends PandoBaseDict implements IGStoryTooltipInfoDict {
    /**
     * TooltipDictCreator numbers 11, 12 and 13 are shared out among this class, the item class and
     * the V2 class.
     */
    public static final ParcelCreator CREATOR = new TooltipDictCreator(11);

    @Override
    public final Integer getDisplayDelay() {
        // Because the return type is the boxed Integer, the value can be null, which a primitive
        // int could not be.
        return getOptionalIntValueByHashCode(-1817018897);
    }

    @Override
    public final Integer getDismissDuration() {
        return getOptionalIntValueByHashCode(-1044540323);
    }

    @Override
    public final Boolean getIsDismissible() {
        return getOptionalBooleanValueByHashCode(610928773);
    }

    @Override
    public final String getTitle() {
        // The title uses the non-null string lookup. The item class reads the same key,
        // -1621948644, through the plain lookup instead.
        return getNonNullStringValueByHashCode(-1621948644);
    }

    @Override
    public final String getTooltipText() {
        return getStringValueByHashCode(-1280376620);
    }

    @Override
    public final Object getValueByHashCode(int i) {
        return TooltipInfoHelper.getValue(this, i);
    }

    @Override
    public final Map toMap() {
        return TooltipInfoHelper.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return BooleanHelpers.createTreeUpdater(this, TooltipInfoHelper.toMap(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTIGStoryTooltipInfoDict";
    }

    public ImmutablePandoIGStoryTooltipInfoDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The null check runs before TooltipParcelWriter touches the parcel, so a null parcel is
        // caught here.
        Preconditions.checkNotNull(parcel);
        TooltipParcelWriter.write(parcel, this);
    }
}

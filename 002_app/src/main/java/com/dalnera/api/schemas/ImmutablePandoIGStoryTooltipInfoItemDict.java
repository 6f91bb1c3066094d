/*
 * Represents one tooltip item: action and link texts, duration and priority integers, two ratio
 * doubles, a subtitle, and a nested icon record resolved through type reference 158. The title and
 * tooltip text use the same keys as the first tooltip class. TooltipItemHelper handles lookup and
 * map conversion, and parceling follows the tooltip pattern of a null check, then
 * TooltipParcelWriter. The V2 tooltip class uses this type for its single cta and for each entry
 * of its item list.
 */
package com.dalnera.api.schemas;

import shared.BooleanHelpers;
import shared.IGStoryTooltipIconInfoDict;
import shared.ParcelCreator;
import shared.PandoBaseDict;
import shared.PandoTypeRef;
import shared.Preconditions;
import shared.TooltipDictCreator;
import shared.TooltipItemHelper;
import shared.TooltipParcelWriter;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ImmutablePandoIGStoryTooltipInfoItemDict extends PandoBaseDict implements IGStoryTooltipInfoItemDict {
    public static final ParcelCreator CREATOR = new TooltipDictCreator(12);

    @Override
    public final String getActionText() {
        return getStringValueByHashCode(-2096431645);
    }

    @Override
    public final Integer getDurationMs() {
        // Boxed Integer, so the duration may be null.
        return getOptionalIntValueByHashCode(1908593973);
    }

    @Override
    public final IGStoryTooltipIconInfoDict getIconInfo() {
        // This type reference is made directly with new PandoTypeRef, unlike the other typed
        // getters here, which call GraphQLHelpers.createTypeRef.
        return (IGStoryTooltipIconInfoDict) getTypedValueByHashCode(797406586, new PandoTypeRef(158));
    }

    @Override
    public final Double getDisplayRatio() {
        // Both ratio getters return boxed Double, so either may be null independently.
        return getOptionalDoubleValueByHashCode(804991432);
    }

    @Override
    public final String getTooltipSubtitle() {
        // This is the only getter in these classes that uses the checked string lookup.
        return getCheckedStringValueByHashCode(-79480005);
    }

    @Override
    public final String getTooltipLinkText() {
        return getStringValueByHashCode(-79458576);
    }

    @Override
    public final Integer getTooltipPriority() {
        return getOptionalIntValueByHashCode(474322669);
    }

    @Override
    public final Double getTooltipWidthRatio() {
        return getOptionalDoubleValueByHashCode(-1433127402);
    }

    @Override
    public final Object getValueByHashCode(int i) {
        // Keys are resolved by TooltipItemHelper, so it decides which of the nine fields are
        // reachable by key.
        return TooltipItemHelper.getValue(this, i);
    }

    @Override
    public final Map toMap() {
        return TooltipItemHelper.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return BooleanHelpers.createTreeUpdater(this, TooltipItemHelper.toMap(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTIGStoryTooltipInfoItemDict";
    }

    public ImmutablePandoIGStoryTooltipInfoItemDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getTitle() {
        return getStringValueByHashCode(-1621948644);
    }

    @Override
    public final String getTooltipText() {
        return getStringValueByHashCode(-1280376620);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The parcel is null-checked before writing, matching the other two tooltip classes.
        Preconditions.checkNotNull(parcel);
        TooltipParcelWriter.write(parcel, this);
    }
}

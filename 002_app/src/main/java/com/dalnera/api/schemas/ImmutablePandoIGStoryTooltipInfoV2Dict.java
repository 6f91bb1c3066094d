/*
 * Groups tooltip content: a single cta item, an optional list of tooltip items, enabled and
 * dismissible flags, and an X and Y offset. The cta and each list entry are both
 * ImmutablePandoIGStoryTooltipInfoItemDict, so one record nests several item trees.
 * TooltipInfoV2Helper handles lookup and map conversion, and that map seeds toTreeUpdater.
 * Parceling uses the tooltip writer after a null check.
 */
package com.dalnera.api.schemas;

import shared.BooleanHelpers;
import shared.ParcelCreator;
import shared.PandoBaseDict;
import shared.Preconditions;
import shared.TooltipDictCreator;
import shared.TooltipInfoV2Helper;
import shared.TooltipParcelWriter;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoIGStoryTooltipInfoV2Dict extends PandoBaseDict implements IGStoryTooltipInfoV2Dict {
    public static final ParcelCreator CREATOR = new TooltipDictCreator(13);

    @Override
    public final IGStoryTooltipInfoItemDict getCta() {
        // The cta is built as the concrete item class and then cast to its interface.
        return (IGStoryTooltipInfoItemDict) getTreeValueByHashCode(98832, ImmutablePandoIGStoryTooltipInfoItemDict.class);
    }

    @Override
    public final Boolean getIsEnabled() {
        return getOptionalBooleanValueByHashCode(-1376138807);
    }

    @Override
    public final List getTooltipItems() {
        // List entries use the same concrete class as the cta above, so both share one parcel
        // creator.
        return getOptionalTreeListByHashCode(1376807024, ImmutablePandoIGStoryTooltipInfoItemDict.class);
    }

    @Override
    public final Double getTooltipOffsetX() {
        // X and Y are separate boxed doubles, so either one may be null on its own.
        return getOptionalDoubleValueByHashCode(-56442437);
    }

    @Override
    public final Double getTooltipOffsetY() {
        return getOptionalDoubleValueByHashCode(-1166881367);
    }

    @Override
    public final Boolean getIsDismissible() {
        // This uses the same key, 610928773, as getIsDismissible in the first tooltip class.
        return getOptionalBooleanValueByHashCode(610928773);
    }

    @Override
    public final Object getValueByHashCode(int i) {
        return TooltipInfoV2Helper.getValue(this, i);
    }

    @Override
    public final Map toMap() {
        return TooltipInfoV2Helper.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return BooleanHelpers.createTreeUpdater(this, TooltipInfoV2Helper.toMap(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTIGStoryTooltipInfoV2Dict";
    }

    public ImmutablePandoIGStoryTooltipInfoV2Dict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkNotNull(parcel);
        TooltipParcelWriter.write(parcel, this);
    }
}

/*
 * Presents a prompt card template with an id, a template id, a title, a subtitle and an optional
 * list of ImmutablePandoThCommunityPromptCardSubprompt items, all read through the PandoTreeObject
 * base. Lookup by key and map conversion go to PromptCardTemplateHelpers, and toTreeUpdater builds
 * a TreeUpdaterJNI from a fresh map and this object. Parceling checks the parcel and then hands it
 * to TreeParcelable.
 */
package com.dalnera.api.schemas;

import X.PandoCreatorFactory;
import X.TreeCreator;
import X.Preconditions;
import X.PromptCardTemplateHelpers;
import X.PandoTreeObject;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeParcelable;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoThCommunityPromptCardTemplateDict extends PandoTreeObject implements ThCommunityPromptCardTemplateDict {
    public static final TreeCreator CREATOR = new PandoCreatorFactory(42);

    public ImmutablePandoThCommunityPromptCardTemplateDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getTemplateId() {
        // Goes through getTemplateIdField from the base, as getId goes through getIdField, instead
        // of a key lookup like the other getters.
        return getTemplateIdField();
    }

    @Override
    public final Object getFieldByIndex(int i) {
        return PromptCardTemplateHelpers.getFieldByIndex(this, i);
    }

    @Override
    public final List getOptionalSubprompts() {
        // The element class given is ImmutablePandoThCommunityPromptCardSubprompt. The List is
        // raw, so callers cast each item.
        return getOptionalTreeListByHashCode(839486799, ImmutablePandoThCommunityPromptCardSubprompt.class);
    }

    @Override
    public final String getTitle() {
        return getStringValueByHashCode(110371416);
    }

    @Override
    public final String getSubtitle() {
        return getStringValueByHashCode(375913777);
    }

    @Override
    public final Map toMap() {
        return PromptCardTemplateHelpers.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        return new TreeUpdaterJNI(PromptCardTemplateHelpers.toMap(this), this);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String getId() {
        return getIdField();
    }

    @Override
    public final String getTypeName() {
        return "XDTThCommunityPromptCardTemplateDict";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Preconditions.checkParcel(parcel);
        TreeParcelable.A01(parcel, this, true);
    }
}

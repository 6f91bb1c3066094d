/*
 * Wraps a natively backed call-to-action record, reading each field from the hybrid tree by a
 * fixed integer hash key. Two fields are nested trees resolved through a type dispatcher: one
 * through the base class's child lookup and one through a serialization helper. The other fields
 * are strings, an integer and a string list. The index view, the map view and the tree updater go
 * through the shared CallToActionFields helpers.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;

public final class AttributionActionTree extends HybridMapModelBase implements CallToAction2 {
    public AttributionActionTree(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final PresentationStyle getAttributionPayload() {
        // The dispatcher built with selector 12 decides what the child tree becomes, and the
        // result is cast, so a mismatched type throws ClassCastException.
        return (PresentationStyle) getChildTree(-1223080884, TypeDispatcher.create(12));
    }

    @Override
    public final TargetAction getTargetAction() {
        // Same child-tree read as above, but through a helper that takes the dispatcher before the
        // hash key, with selector 11.
        return (TargetAction) SerializationHelpers.readChildTree(this, TypeDispatcher.create(11), 1583758243);
    }

    @Override
    public final String getActionId() {
        return getStringValueByHashCode(396984259);
    }

    @Override
    public final String getActionTitle() {
        return getStringValueByHashCode(1315618960);
    }

    @Override
    public final String getActionUrl() {
        return getStringValueByHashCode(2108430640);
    }

    @Override
    public final String getAdTitle() {
        return getStringValueByHashCode(-326578170);
    }

    @Override
    public final String getAttributionId() {
        return getStringValueByHashCode(1169975446);
    }

    @Override
    public final Object getFieldAtIndex(int i) {
        return CallToActionFields.getCallToActionField(this, i);
    }

    @Override
    public final java.util.Map getFieldValues() {
        return CallToActionFields.toCallToActionMap(this);
    }

    @Override
    public final String getLinkUrl() {
        // Unlike the other string getters, this one uses a different lookup method.
        return stringByHash(106079);
    }

    @Override
    public final String getDisplayName() {
        return getStringValueByHashCode(-1990440783);
    }

    @Override
    public final Integer getPriority() {
        return getOptionalIntValueByHashCode(1679221574);
    }

    @Override
    public final String getCampaignId() {
        return getStringValueByHashCode(-1773366604);
    }

    @Override
    public final List getTags() {
        return getOptionalStringListByHashCode(507106364);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        return ModelHelpers.newTreeUpdater(this, CallToActionFields.toCallToActionMap(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTAttributionAction";
    }
}

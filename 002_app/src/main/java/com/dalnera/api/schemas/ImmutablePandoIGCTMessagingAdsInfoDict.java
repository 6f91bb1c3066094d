/*
 * The richest model in these files: a read-only view of an ads-info record in a native tree. It
 * mixes strings, optional booleans, single nested records, lists of records and one list whose
 * element type is resolved at run time. Nested getters return other immutable models built from
 * the same tree, and toBuilder opens an editable copy. Map output and generic field access go
 * through PandoAdsInfoHelper.
 */
package com.dalnera.api.schemas;

import X.BooleanHelpers;
import X.GraphQLHelpers;
import X.ParcelCreator;
import X.PandoAdsInfoBuilder;
import X.PandoAdsInfoHelper;
import X.PandoBaseModel;
import X.PandoCreatorFactory;

import android.os.Parcel;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class ImmutablePandoIGCTMessagingAdsInfoDict extends PandoBaseModel implements IGCTMessagingAdsInfoDictIntf {
    /**
     * Parcel creator index 9.
     */
    public static final ParcelCreator CREATOR = new PandoCreatorFactory(9);

    public ImmutablePandoIGCTMessagingAdsInfoDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public PandoAdsInfoBuilder toBuilder() {
        // The builder is constructed from this instance, so it starts from the current field
        // values.
        return new PandoAdsInfoBuilder(this);
    }

    @Override
    public List getReachabilitySettings() {
        // Elements are materialized as ImmutablePandoAdvertiserReachabilitySettings; the optional
        // variant of the list lookup is used here.
        return getOptionalTreeListByHashCode(-2026271899, ImmutablePandoAdvertiserReachabilitySettings.class);
    }

    @Override
    public IGCTMessagingAdsIncentiveInfoDict getIncentiveInfo() {
        // The concrete class is passed so the nested tree is built as the incentive model above,
        // then returned through its interface.
        return (IGCTMessagingAdsIncentiveInfoDict) getTreeValueByHashCode(-1766353508, ImmutablePandoIGCTMessagingAdsIncentiveInfoDict.class);
    }

    @Override
    public List getAdsEntries() {
        // Unlike the other lists here, the element type comes from resolveType(126) instead of a
        // class literal.
        return getTreeListByName(-1559298651, GraphQLHelpers.resolveType(126));
    }

    @Override
    public Object getFieldValue(int i) {
        return PandoAdsInfoHelper.getFieldValue(this, i);
    }

    @Override
    public String getAdsSummary() {
        // Footer and summary use getStringFieldByHashCode, while headline and disclaimer use
        // getStringValueByHashCode; keep the same accessor when editing a getter.
        return getStringFieldByHashCode(-985404444);
    }

    @Override
    public CTMessagingMessengerAttributionInfoIntf getAttributionInfo() {
        return (CTMessagingMessengerAttributionInfoIntf) getTreeValueByHashCode(-885402598, ImmutablePandoCTMessagingMessengerAttributionInfo.class);
    }

    @Override
    public OnFeedMessagesIntf getFeedMessages() {
        // The feed messages are read through the same field-code lookup and typed through
        // ImmutablePandoOnFeedMessages.
        return (OnFeedMessagesIntf) getTreeValueByHashCode(104069929, ImmutablePandoOnFeedMessages.class);
    }

    @Override
    public String getAdsFooter() {
        return getStringFieldByHashCode(-995752982);
    }

    @Override
    public PrivacyDisclosureInfo getPrivacyDisclosure() {
        return (PrivacyDisclosureInfo) getTreeValueByHashCode(-1212111389, ImmutablePandoPrivacyDisclosureInfo.class);
    }

    @Override
    public CTMessagingReelsConsiderationMidCardInfoDict getMidCardInfo() {
        return (CTMessagingReelsConsiderationMidCardInfoDict) getTreeValueByHashCode(584020398, ImmutablePandoCTMessagingReelsConsiderationMidCardInfoDict.class);
    }

    @Override
    public String getAdsHeadline() {
        return getStringValueByHashCode(1471967704);
    }

    @Override
    public String getAdsDisclaimer() {
        return getStringValueByHashCode(-216554444);
    }

    @Override
    public Boolean getFlagOne() {
        // The five flag getters each read a separate code as a Boolean wrapper, so an unset flag
        // can be told apart from false.
        return getOptionalBooleanValueByHashCode(1863941321);
    }

    @Override
    public Boolean getFlagTwo() {
        return getOptionalBooleanValueByHashCode(1789984418);
    }

    @Override
    public SocialProofInfo getSocialProof() {
        return (SocialProofInfo) getTreeValueByHashCode(1972204325, ImmutablePandoSocialProofInfo.class);
    }

    @Override
    public WhatsAppAttributionInfo getWhatsAppAttribution() {
        return (WhatsAppAttributionInfo) getTreeValueByHashCode(1614568734, ImmutablePandoWhatsAppAttributionInfo.class);
    }

    @Override
    public Boolean getFlagThree() {
        return getOptionalBooleanValueByHashCode(-748916528);
    }

    @Override
    public Boolean getFlagFour() {
        return getOptionalBooleanValueByHashCode(466272913);
    }

    @Override
    public Boolean getFlagFive() {
        return getOptionalBooleanValueByHashCode(2013938006);
    }

    @Override
    public Map toMap() {
        return PandoAdsInfoHelper.toMap(this);
    }

    @Override
    public TreeUpdaterJNI getTreeUpdater() {
        // The updater is seeded from the helper's map of every field this helper exports.
        return BooleanHelpers.createTreeUpdater(this, PandoAdsInfoHelper.toMap(this));
    }

    @Override
    // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        BooleanHelpers.writeTreeToParcel(parcel, this);
    }

    @Override
    public String getTypeName() {
        // Written as a literal rather than taken from the string table.
        return "XDTIGCTMessagingAdsInfoDict";
    }
}

/*
 * Merges, reads and serializes the ads info dict one field at a time. mergeAdsInfoDict seeds a
 * builder from the target. For each of the 18 fields, a non-null source value then replaces the
 * builder's value. For seven nested objects it instead builds a new object that combines both
 * sides. getAdsInfoValue maps an integer key to one getter, and toAdsInfoMap writes the same 18
 * fields into a map under their API key strings, so a field added to the dict has to be handled in
 * all three methods.
 */
package app.ui;

import com.dalnera.api.schemas.CTMessagingMessengerAttributionInfo;
import com.dalnera.api.schemas.CTMessagingMessengerAttributionInfoIntf;
import com.dalnera.api.schemas.CTMessagingReelsConsiderationMidCardInfoDict;
import com.dalnera.api.schemas.CTMessagingReelsConsiderationMidCardInfoDictImpl;
import com.dalnera.api.schemas.ConsiderationMidCardRulesDict;
import com.dalnera.api.schemas.ConsiderationMidCardRulesDictImpl;
import com.dalnera.api.schemas.GreetingAttachment;
import com.dalnera.api.schemas.GreetingAttachmentImpl;
import com.dalnera.api.schemas.GreetingTextExperimentDetails;
import com.dalnera.api.schemas.GreetingTextExperimentDetailsImpl;
import com.dalnera.api.schemas.IGCTMessagingAdsIncentiveInfoDict;
import com.dalnera.api.schemas.IGCTMessagingAdsIncentiveInfoDictImpl;
import com.dalnera.api.schemas.IGCTMessagingAdsInfoDict;
import com.dalnera.api.schemas.IGCTMessagingAdsInfoDictIntf;
import com.dalnera.api.schemas.IcebreakerExperimentDetails;
import com.dalnera.api.schemas.IcebreakerExperimentDetailsImpl;
import com.dalnera.api.schemas.OnFeedMessages;
import com.dalnera.api.schemas.OnFeedMessagesIntf;
import com.dalnera.api.schemas.PrivacyDisclosureInfo;
import com.dalnera.api.schemas.PrivacyDisclosureInfoImpl;
import com.dalnera.api.schemas.SocialProofInfo;
import com.dalnera.api.schemas.SocialProofInfoImpl;
import com.dalnera.api.schemas.WhatsAppAttributionInfo;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;

public abstract class AdsInfoDictUtil {
    /**
     * Semantic merge: source values win for present non-null fields; target fields preserved
     * when source is null. Nested objects recursively merged where both non-null.
     */
    public static IGCTMessagingAdsInfoDict mergeAdsInfoDict(
            IGCTMessagingAdsInfoDictIntf target, IGCTMessagingAdsInfoDictIntf source) {
        // Builder fields start from the target, and the blocks below read them back as the target
        // side, so any field the source leaves null keeps its target value. The source is
        // dereferenced for every field, so a null source throws NullPointerException.
        AdsInfoDictBuilder builder = new AdsInfoDictBuilder(target);
        if (source.getAdvertiserReachabilitySettings() != null) builder.advertiserReachabilitySettings = source.getAdvertiserReachabilitySettings();
        // Inside each nested block the source object is known to be non-null, so the else branch
        // only covers a null target and adopts the source object as it is. When both exist, each
        // string is chosen separately: target {headline "A", promoCode "X"} with source {headline
        // "B", promoCode null} gives headline "B", promoCode "X".
        if (source.getCtMessagingAdsIncentiveInfo() != null) {
            // Recursive merge for nested object
            IGCTMessagingAdsIncentiveInfoDict merged = null;
            IGCTMessagingAdsIncentiveInfoDict t = builder.ctMessagingAdsIncentiveInfo;
            IGCTMessagingAdsIncentiveInfoDict s = source.getCtMessagingAdsIncentiveInfo();
            if (t != null && s != null) {
                String field0 = (s.getDescription() != null) ? s.getDescription() : t.getDescription();
                String field1 = (s.getHeadline() != null) ? s.getHeadline() : t.getHeadline();
                String field2 = (s.getIncentiveType() != null) ? s.getIncentiveType() : t.getIncentiveType();
                String field3 = (s.getPromoCode() != null) ? s.getPromoCode() : t.getPromoCode();
                // A fresh impl receives the chosen values, so neither the target's nor the
                // source's nested object is modified by the merge.
                IGCTMessagingAdsIncentiveInfoDictImpl impl = new IGCTMessagingAdsIncentiveInfoDictImpl(StringTable.lookupString(425));
                impl.description = field0;
                impl.headline = field1;
                impl.incentiveType = field2;
                impl.promoCode = field3;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                merged = impl;
            } else {
                merged = s;
            }
            builder.ctMessagingAdsIncentiveInfo = merged;
        }
        // Lists are replaced whole, never merged element by element. An empty source list is still
        // non-null, so it replaces the target's list.
        if (source.getEligibleFeatures() != null) builder.eligibleFeatures = source.getEligibleFeatures();
        if (source.getIgAdvertiserId() != null) builder.igAdvertiserId = source.getIgAdvertiserId();
        // Booleans follow the null test, not their value: a source isActive of false overrides a
        // target value of true.
        if (source.getIsActive() != null) builder.isActive = source.getIsActive();
        if (source.getIsEligibleForOnFeedMessages() != null) builder.isEligibleForOnFeedMessages = source.getIsEligibleForOnFeedMessages();
        if (source.getIsWebToWhatsapp() != null) builder.isWebToWhatsapp = source.getIsWebToWhatsapp();
        if (source.getMessengerAttributionInfo() != null) {
            // Recursive merge for nested object
            CTMessagingMessengerAttributionInfoIntf merged = null;
            CTMessagingMessengerAttributionInfoIntf t = builder.messengerAttributionInfo;
            CTMessagingMessengerAttributionInfoIntf s = source.getMessengerAttributionInfo();
            if (t != null && s != null) {
                String field0 = (s.getAttributionSource() != null) ? s.getAttributionSource() : t.getAttributionSource();
                Boolean field1 = (s.getIsMessengerAttributed() != null) ? s.getIsMessengerAttributed() : t.getIsMessengerAttributed();
                String field2 = (s.getMessengerPageId() != null) ? s.getMessengerPageId() : t.getMessengerPageId();
                // The constructor takes attribution source, page id, then the attribution flag,
                // which is not the order the three values are computed in.
                merged = new CTMessagingMessengerAttributionInfo(field0, field2, field1);
            } else {
                merged = s;
            }
            builder.messengerAttributionInfo = merged;
        }
        if (source.getOnFeedMessages() != null) {
            // Recursive merge for nested object
            OnFeedMessagesIntf merged = null;
            OnFeedMessagesIntf t = builder.onFeedMessages;
            OnFeedMessagesIntf s = source.getOnFeedMessages();
            if (t != null && s != null) {
                String field0 = (s.getCtaLabel() != null) ? s.getCtaLabel() : t.getCtaLabel();
                String field1 = (s.getCtaSubtitle() != null) ? s.getCtaSubtitle() : t.getCtaSubtitle();
                // A source delay of 0 is non-null and wins over the target's delay; only a missing
                // delay falls back to the target.
                Integer field2 = (s.getDelaySeconds() != null) ? s.getDelaySeconds() : t.getDelaySeconds();
                String field3 = (s.getGreetingId() != null) ? s.getGreetingId() : t.getGreetingId();
                String field4 = (s.getGreetingText() != null) ? s.getGreetingText() : t.getGreetingText();
                // Nested recursive merge for the greeting text experiment details
                GreetingTextExperimentDetails field5 = null;
                GreetingTextExperimentDetails field5_t = t.getGreetingTextExperimentDetails(), field5_s = s.getGreetingTextExperimentDetails();
                // The experiment details merge the same way one level deeper. When only one side
                // has them, that side's object is reused; when neither does, the result stays
                // null.
                if (field5_t != null && field5_s != null) {
                    String gt0 = (field5_s.getExperimentName() != null) ? field5_s.getExperimentName() : field5_t.getExperimentName();
                    // greetingTexts comes whole from whichever side wins and is never combined
                    // with the other side's list.
                    List gt1 = (field5_s.getGreetingTexts() != null) ? field5_s.getGreetingTexts() : field5_t.getGreetingTexts();
                    GreetingTextExperimentDetailsImpl impl = new GreetingTextExperimentDetailsImpl("XDTGreetingTextExperimentDetails");
                    impl.experimentName = gt0;
                    impl.greetingTexts = gt1;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    field5 = impl;
                } else { field5 = field5_s != null ? field5_s : field5_t; }
                String field6 = (s.getHeaderText() != null) ? s.getHeaderText() : t.getHeaderText();
                String field7 = (s.getIcebreakerId() != null) ? s.getIcebreakerId() : t.getIcebreakerId();
                String field8 = (s.getIcebreakerTitle() != null) ? s.getIcebreakerTitle() : t.getIcebreakerTitle();
                // Nested recursive merge for the icebreaker experiment details
                IcebreakerExperimentDetails field9 = null;
                IcebreakerExperimentDetails field9_t = t.getIcebreakerExperimentDetails(), field9_s = s.getIcebreakerExperimentDetails();
                if (field9_t != null && field9_s != null) {
                    String ib0 = (field9_s.getExperimentName() != null) ? field9_s.getExperimentName() : field9_t.getExperimentName();
                    List ib1 = (field9_s.getIcebreakerTexts() != null) ? field9_s.getIcebreakerTexts() : field9_t.getIcebreakerTexts();
                    IcebreakerExperimentDetailsImpl impl = new IcebreakerExperimentDetailsImpl("XDTIcebreakerExperimentDetails");
                    impl.experimentName = ib0;
                    impl.icebreakerTexts = ib1;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    field9 = impl;
                } else { field9 = field9_s != null ? field9_s : field9_t; }
                List field10 = (s.getIcebreakers() != null) ? s.getIcebreakers() : t.getIcebreakers();
                // Nested recursive merge for the greeting attachment
                GreetingAttachment field11 = null;
                GreetingAttachment field11_t = t.getGreetingAttachment(), field11_s = s.getGreetingAttachment();
                if (field11_t != null && field11_s != null) {
                    Integer ga1 = (field11_s.getHeight() != null) ? field11_s.getHeight() : field11_t.getHeight();
                    String ga2 = (field11_s.getUrl() != null) ? field11_s.getUrl() : field11_t.getUrl();
                    Integer ga3 = (field11_s.getWidth() != null) ? field11_s.getWidth() : field11_t.getWidth();
                    // GreetingAttachmentImpl takes height, width, then url, so ga3 is passed
                    // before ga2 even though it is computed after it.
                    field11 = new GreetingAttachmentImpl(ga1, ga3, ga2);
                } else { field11 = field11_s != null ? field11_s : field11_t; }
                String field12 = (s.getProfileName() != null) ? s.getProfileName() : t.getProfileName();
                Boolean field13 = (s.getShouldShowGreeting() != null) ? s.getShouldShowGreeting() : t.getShouldShowGreeting();
                Integer field14 = (s.getVariant() != null) ? s.getVariant() : t.getVariant();
                // The parameter order differs from the fieldN numbering: attachment, greeting
                // experiment, icebreaker experiment, shouldShowGreeting, delay, variant, then the
                // CTA, greeting, header and icebreaker strings, profile name, and the icebreaker
                // list last. Check every position when adding a field.
                merged = new OnFeedMessages(field11, field5, field9, field13, field2, field14, field0, field1, field3, field4, field6, field7, field8, field12, field10);
            } else {
                merged = s;
            }
            builder.onFeedMessages = merged;
        }
        if (source.getPageId() != null) builder.pageId = source.getPageId();
        if (source.getPrivacyDisclosureInfo() != null) {
            // Recursive merge for nested object
            PrivacyDisclosureInfo merged = null;
            PrivacyDisclosureInfo t = builder.privacyDisclosureInfo;
            PrivacyDisclosureInfo s = source.getPrivacyDisclosureInfo();
            if (t != null && s != null) {
                String field0 = (s.getLinkText() != null) ? s.getLinkText() : t.getLinkText();
                String field1 = (s.getPrivacyPolicyUrl() != null) ? s.getPrivacyPolicyUrl() : t.getPrivacyPolicyUrl();
                PrivacyDisclosureInfoImpl impl = new PrivacyDisclosureInfoImpl(StringTable.lookupString(446));
                impl.linkText = field0;
                impl.privacyPolicyUrl = field1;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                merged = impl;
            } else {
                merged = s;
            }
            builder.privacyDisclosureInfo = merged;
        }
        if (source.getReelsCmcInfo() != null) {
            // Recursive merge for nested object
            CTMessagingReelsConsiderationMidCardInfoDict merged = null;
            CTMessagingReelsConsiderationMidCardInfoDict t = builder.reelsCmcInfo;
            CTMessagingReelsConsiderationMidCardInfoDict s = source.getReelsCmcInfo();
            // The merged mid-card object is given the rules value. Inside rules, each value falls
            // back to the target when the source leaves it null: target maxImpressions 3 with
            // source null yields 3.
            if (t != null && s != null) {
                // Nested recursive merge for the rules
                ConsiderationMidCardRulesDict field0 = null;
                ConsiderationMidCardRulesDict field0_t = t.getRules(), field0_s = s.getRules();
                if (field0_t != null && field0_s != null) {
                    Boolean cm0 = (field0_s.getIsEnabled() != null) ? field0_s.getIsEnabled() : field0_t.getIsEnabled();
                    Integer cm1 = (field0_s.getMaxImpressions() != null) ? field0_s.getMaxImpressions() : field0_t.getMaxImpressions();
                    ConsiderationMidCardRulesDictImpl impl = new ConsiderationMidCardRulesDictImpl("XDTConsiderationMidCardRulesDict");
                    impl.isEnabled = cm0;
                    impl.maxImpressions = cm1;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    field0 = impl;
                } else { field0 = field0_s != null ? field0_s : field0_t; }
                CTMessagingReelsConsiderationMidCardInfoDictImpl impl = new CTMessagingReelsConsiderationMidCardInfoDictImpl(StringTable.lookupString(410));
                impl.rules = field0;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                merged = impl;
            } else {
                merged = s;
            }
            builder.reelsCmcInfo = merged;
        }
        if (source.getResponsivenessText() != null) builder.responsivenessText = source.getResponsivenessText();
        if (source.getSecondaryCtaSubtitle() != null) builder.secondaryCtaSubtitle = source.getSecondaryCtaSubtitle();
        if (source.getShouldNavigateToThread() != null) builder.shouldNavigateToThread = source.getShouldNavigateToThread();
        if (source.getShouldTreatLinkStickerAsCta() != null) builder.shouldTreatLinkStickerAsCta = source.getShouldTreatLinkStickerAsCta();
        if (source.getSocialProofInfo() != null) {
            // Recursive merge for nested object
            SocialProofInfo merged = null;
            SocialProofInfo t = builder.socialProofInfo;
            SocialProofInfo s = source.getSocialProofInfo();
            if (t != null && s != null) {
                // Counts use the null test, so a source count of 0 replaces a target count of 5.
                Integer field0 = (s.getMutualConnectionCount() != null) ? s.getMutualConnectionCount() : t.getMutualConnectionCount();
                Integer field1 = (s.getRecentMessageCount() != null) ? s.getRecentMessageCount() : t.getRecentMessageCount();
                SocialProofInfoImpl impl = new SocialProofInfoImpl("XDTCTMessagingSocialProofInfo");
                impl.mutualConnectionCount = field0;
                impl.recentMessageCount = field1;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                merged = impl;
            } else {
                merged = s;
            }
            builder.socialProofInfo = merged;
        }
        if (source.getWhatsAppAttributionInfo() != null) {
            // Recursive merge for nested object
            WhatsAppAttributionInfo merged = null;
            WhatsAppAttributionInfo t = builder.whatsAppAttributionInfo;
            WhatsAppAttributionInfo s = source.getWhatsAppAttributionInfo();
            if (t != null && s != null) {
                // The per-field rule for this object is applied by
                // WhatsAppAttributionInfoUtil.mergeWhatsAppAttributionInfo rather than spelled out
                // here.
                merged = WhatsAppAttributionInfoUtil.mergeWhatsAppAttributionInfo(t, s);
            } else {
                merged = s;
            }
            builder.whatsAppAttributionInfo = merged;
        }
        // Whatever the builder holds now becomes the result, so fields the source never set carry
        // the target's values.
        return builder.build();
    }

    /**
     * Returns the value of the field identified by the given key.
     */
    public static Object getAdsInfoValue(IGCTMessagingAdsInfoDictIntf obj, int type) {
        // Each case ties one integer key to one getter. A key that matches no case reaches default
        // and throws the exception that ChangeTracker.newUnknownFieldException builds.
        switch (type) {
            case -2026271899: return obj.getAdvertiserReachabilitySettings();
            case -1766353508: return obj.getCtMessagingAdsIncentiveInfo();
            case -1559298651: return obj.getEligibleFeatures();
            case -1212111389: return obj.getPrivacyDisclosureInfo();
            case -995752982: return obj.getPageId();
            case -985404444: return obj.getIgAdvertiserId();
            case -885402598: return obj.getMessengerAttributionInfo();
            case -748916528: return obj.getIsActive();
            case -216554444: return obj.getSecondaryCtaSubtitle();
            case 104069929: return obj.getOnFeedMessages();
            case 466272913: return obj.getIsEligibleForOnFeedMessages();
            case 584020398: return obj.getReelsCmcInfo();
            case 1471967704: return obj.getResponsivenessText();
            case 1614568734: return obj.getWhatsAppAttributionInfo();
            case 1789984418: return obj.getShouldTreatLinkStickerAsCta();
            case 1863941321: return obj.getShouldNavigateToThread();
            case 1972204325: return obj.getSocialProofInfo();
            case 2013938006: return obj.getIsWebToWhatsapp();
            default: throw ChangeTracker.newUnknownFieldException(type);
        }
    }

    /**
     * Serializes the ads info dict to a map keyed by the API field names.
     */
    public static Map toAdsInfoMap(IGCTMessagingAdsInfoDictIntf obj) {
        // Entries are written one field at a time in the order below. The keys are the literal
        // strings shown, mixing camelCase and snake_case, so a key should only change together
        // with whatever reads it.
        AbstractMap map = ComposerUtils.newLinkedHashMap();
        JsonMapHelper.putModelListIfPresent("advertiserReachabilitySettings", obj.getAdvertiserReachabilitySettings(), map);
        JsonMapHelper.putModelIfPresent(obj.getCtMessagingAdsIncentiveInfo(), "ctMessagingAdsIncentiveInfo", map);
        List eligibleFeatures = obj.getEligibleFeatures();
        // The key is left out entirely when the list is null; otherwise the values are copied into
        // a new list sized from the original. The loop relies on each addStringIterator call
        // taking the next element from the iterator, or it would never end.
        if (eligibleFeatures != null) {
            ArrayList list = ListFactory5.newSizedArrayList(eligibleFeatures);
            Iterator it = eligibleFeatures.iterator();
            while (it.hasNext()) { ParcelListReader.addStringIterator(list, it); }
            map.put("eligible_features", list);
        }
        JsonMapHelper.putValueIfPresent("igAdvertiserId", obj.getIgAdvertiserId(), map);
        JsonMapHelper.putValueIfPresent("isActive", obj.getIsActive(), map);
        JsonMapHelper.putValueIfPresent("isEligibleForOnFeedMessages", obj.getIsEligibleForOnFeedMessages(), map);
        JsonMapHelper.putValueIfPresent("is_web_to_whatsapp", obj.getIsWebToWhatsapp(), map);
        JsonMapHelper.putModelIfPresent(obj.getMessengerAttributionInfo(), "messenger_attribution_info", map);
        JsonMapHelper.putModelIfPresent(obj.getOnFeedMessages(), "model", map);
        JsonMapHelper.putValueIfPresent("pageID", obj.getPageId(), map);
        JsonMapHelper.putModelIfPresent(obj.getPrivacyDisclosureInfo(), "privacyDisclosureInfo", map);
        JsonMapHelper.putModelIfPresent(obj.getReelsCmcInfo(), "reelsCMCInfo", map);
        JsonMapHelper.putValueIfPresent("responsivenessText", obj.getResponsivenessText(), map);
        JsonMapHelper.putValueIfPresent("secondaryCTASubtitle", obj.getSecondaryCtaSubtitle(), map);
        JsonMapHelper.putValueIfPresent("shouldNavigateToThread", obj.getShouldNavigateToThread(), map);
        JsonMapHelper.putValueIfPresent("shouldTreatLinkStickerAsCTA", obj.getShouldTreatLinkStickerAsCta(), map);
        JsonMapHelper.putModelIfPresent(obj.getSocialProofInfo(), "socialProofInfo", map);
        // The last field goes through putUnlockedEntry, and that call's return value, not map
        // itself, is what the caller receives.
        return ParcelListReader.putUnlockedEntry(obj.getWhatsAppAttributionInfo(), "whatsaAppAttributionInfo", map);
    }
}

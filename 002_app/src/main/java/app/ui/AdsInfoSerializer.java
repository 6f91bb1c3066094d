/*
 * Converts the ad-messaging info dictionary to and from JSON. writeAdsInfo reads the interface's
 * getters and emits one object, writing a key only when its value is non-null. Most nested objects
 * are written inline, while list elements and the last nested object are handed to other
 * serializers. unsafeParseFromJson walks the tokens of one object and routes each key through a
 * switch into a local variable. Nested objects go to each type's shared INSTANCE parser, and all
 * locals are passed to a single IGCTMessagingAdsInfoDict constructor call at the end. A key the
 * writer leaves out stays null on the parse side.
 */
package app.ui;

import static app.ui.JsonTokenType.END_ARRAY;
import static app.ui.JsonTokenType.END_OBJECT;
import static app.ui.JsonTokenType.START_ARRAY;
import static app.ui.JsonTokenType.START_OBJECT;
import static app.ui.JsonTokenType.VALUE_NULL;

import com.dalnera.api.schemas.AdvertiserReachabilitySettings;
import com.dalnera.api.schemas.CTMessagingMessengerAttributionInfo;
import com.dalnera.api.schemas.CTMessagingMessengerAttributionInfoIntf;
import com.dalnera.api.schemas.CTMessagingReelsConsiderationMidCardInfoDict;
import com.dalnera.api.schemas.CTMessagingReelsConsiderationMidCardInfoDictImpl;
import com.dalnera.api.schemas.ConsiderationMidCardRulesDict;
import com.dalnera.api.schemas.GreetingAttachment;
import com.dalnera.api.schemas.GreetingTextExperimentDetails;
import com.dalnera.api.schemas.GreetingTextVariant;
import com.dalnera.api.schemas.IGCTMessagingAdsIncentiveInfoDict;
import com.dalnera.api.schemas.IGCTMessagingAdsIncentiveInfoDictImpl;
import com.dalnera.api.schemas.IGCTMessagingAdsInfoDict;
import com.dalnera.api.schemas.IGCTMessagingAdsInfoDictIntf;
import com.dalnera.api.schemas.IceBreakerMessageIntf;
import com.dalnera.api.schemas.IcebreakerExperimentDetails;
import com.dalnera.api.schemas.IcebreakerMessageVariant;
import com.dalnera.api.schemas.OnFeedMessages;
import com.dalnera.api.schemas.OnFeedMessagesIntf;
import com.dalnera.api.schemas.PrivacyDisclosureInfo;
import com.dalnera.api.schemas.PrivacyDisclosureInfoImpl;
import com.dalnera.api.schemas.SocialProofInfo;
import com.dalnera.api.schemas.SocialProofInfoImpl;
import com.dalnera.api.schemas.WhatsAppAttributionInfo;
import com.dalnera.api.schemas.WhatsAppAttributionInfoImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds no instance fields: the writer is static and the parser keeps all its state in locals of
 * one call, so one instance can serve every parse.
 */
public final class AdsInfoSerializer extends BaseJsonParser implements JsonParser3 {
    /**
     * Shared parser instance, built through the int constructor; the other parsers used in this
     * file are reached the same way, through their INSTANCE fields.
     */
    public static final AdsInfoSerializer INSTANCE = new AdsInfoSerializer(0);

    public AdsInfoSerializer() {}

    /**
     * Callers must pass a non-null value, since its getters are called at once. The writer must be
     * at a point where a value may start, such as right after writeFieldName, which is how the
     * nested serializer call near the end is set up.
     */
    public static final void writeAdsInfo(JsonWriter3 jsonWriter, IGCTMessagingAdsInfoDictIntf value) {
        // This object stays open until the final writeEndObject; every nested block below opens
        // and closes its own object or array, so the braces balance whichever fields are null.
        jsonWriter.writeStartObject();

        List advertiserReachabilitySettings = value.getAdvertiserReachabilitySettings();
        // A null list writes no key at all. A non-null list, even an empty one, ends with
        // writeEndArray, so the array for this key is always closed, and an empty list yields an
        // empty array rather than a missing key.
        if (advertiserReachabilitySettings != null) {
            Iterator it = ViewHelpers2.fillAndIterate(
                    jsonWriter,
                    "advertiserReachabilitySettings",
                    advertiserReachabilitySettings
            );
            while (it.hasNext()) {
                // Each element goes to the advertiser-settings serializer, so the element format
                // is defined there and is read back by that parser's INSTANCE in
                // unsafeParseFromJson.
                AdvertiserReachabilitySettingsJsonParser.writeToJson(
                        jsonWriter,
                        (AdvertiserReachabilitySettings) it.next()
                );
            }
            jsonWriter.writeEndArray();
        }

        IGCTMessagingAdsIncentiveInfoDict ctMessagingAdsIncentiveInfo = value.getCtMessagingAdsIncentiveInfo();
        // Nested objects follow one pattern: a null sub-object writes no key, while a non-null one
        // whose fields are all null still writes the key with an empty object, so {} and a missing
        // key are different outputs.
        if (ctMessagingAdsIncentiveInfo != null) {
            jsonWriter.writeFieldName("ctMessagingAdsIncentiveInfo");
            jsonWriter.writeStartObject();

            // The description goes to a helper with no null check here, unlike the strings that
            // follow, so any null handling for it lives in the helper.
            SerializationHelpers.writeDescription(jsonWriter, ctMessagingAdsIncentiveInfo.getDescription());

            String headline = ctMessagingAdsIncentiveInfo.getHeadline();
            if (headline != null) {
                jsonWriter.writeStringField("headline", headline);
            }

            String incentiveText = ctMessagingAdsIncentiveInfo.getIncentiveText();
            if (incentiveText != null) {
                // Wire keys mix snake_case and camelCase and do not follow the getter names, so
                // each key must be copied exactly rather than derived from its getter.
                jsonWriter.writeStringField("incentive_text", incentiveText);
            }

            String primaryText = ctMessagingAdsIncentiveInfo.getPrimaryText();
            if (primaryText != null) {
                jsonWriter.writeStringField("primary_text", primaryText);
            }

            jsonWriter.writeEndObject();
        }

        List eligibleFeatures = value.getEligibleFeatures();
        if (eligibleFeatures != null) {
            Iterator it = ViewHelpers2.fillAndIterate(jsonWriter, "eligible_features", eligibleFeatures);
            while (it.hasNext()) {
                // The helper receives the iterator itself rather than one element; the parse side
                // reads these strings back by name into a list of EligibleFeature values.
                SerializationHelpers.writeStringIterator(jsonWriter, it);
            }
            jsonWriter.writeEndArray();
        }

        String igAdvertiserId = value.getIgAdvertiserId();
        if (igAdvertiserId != null) {
            jsonWriter.writeStringField("igAdvertiserId", igAdvertiserId);
        }

        Boolean isActive = value.getIsActive();
        if (isActive != null) {
            jsonWriter.writeBooleanField("isActive", isActive);
        }

        Boolean isEligibleForOnFeedMessages = value.getIsEligibleForOnFeedMessages();
        if (isEligibleForOnFeedMessages != null) {
            jsonWriter.writeBooleanField("isEligibleForOnFeedMessages", isEligibleForOnFeedMessages);
        }

        Boolean isWebToWhatsapp = value.getIsWebToWhatsapp();
        if (isWebToWhatsapp != null) {
            jsonWriter.writeBooleanField("is_web_to_whatsapp", isWebToWhatsapp);
        }

        CTMessagingMessengerAttributionInfoIntf messengerAttributionInfo = value.getMessengerAttributionInfo();
        // Written inline like the incentive info, with snake_case keys inside.
        if (messengerAttributionInfo != null) {
            jsonWriter.writeFieldName("messenger_attribution_info");
            jsonWriter.writeStartObject();

            String facebookActionLink = messengerAttributionInfo.getFacebookActionLink();
            if (facebookActionLink != null) {
                jsonWriter.writeStringField("facebook_action_link", facebookActionLink);
            }

            Boolean isWebToMessenger = messengerAttributionInfo.getIsWebToMessenger();
            if (isWebToMessenger != null) {
                jsonWriter.writeBooleanField("is_web_to_messenger", isWebToMessenger);
            }

            String messengerActionLink = messengerAttributionInfo.getMessengerActionLink();
            if (messengerActionLink != null) {
                jsonWriter.writeStringField("messenger_action_link", messengerActionLink);
            }

            jsonWriter.writeEndObject();
        }

        OnFeedMessagesIntf model = value.getModel();
        // The model block is the deepest part of the output: plain fields, two experiment-detail
        // objects with their own arrays, a message array and an image attachment, all closed by
        // the writeEndObject after the landing mode.
        if (model != null) {
            jsonWriter.writeFieldName("model");
            jsonWriter.writeStartObject();

            String ctaType = model.getCtaType();
            if (ctaType != null) {
                jsonWriter.writeStringField("cta_type", ctaType);
            }

            String ctaUrl = model.getCtaUrl();
            if (ctaUrl != null) {
                jsonWriter.writeStringField("cta_url", ctaUrl);
            }

            Number destinationType = model.getDestinationType();
            if (destinationType != null) {
                // Number fields are narrowed with intValue(), which drops any fraction, so a
                // Double of 2.9 is written as 2.
                jsonWriter.writeNumberField("destinationType", destinationType.intValue());
            }

            String genericUrl = model.getGenericUrl();
            if (genericUrl != null) {
                jsonWriter.writeStringField("genericUrl", genericUrl);
            }

            String greetingText = model.getGreetingText();
            if (greetingText != null) {
                jsonWriter.writeStringField("greetingText", greetingText);
            }

            GreetingTextExperimentDetails greetingTextExperimentDetails = model.getGreetingTextExperimentDetails();
            if (greetingTextExperimentDetails != null) {
                jsonWriter.writeFieldName("greetingTextExperimentDetails");
                jsonWriter.writeStartObject();

                String experimentName = greetingTextExperimentDetails.getExperimentName();
                if (experimentName != null) {
                    jsonWriter.writeStringField("experimentName", experimentName);
                }

                // Same null-versus-empty rule as the top-level lists: a null list writes no key,
                // an empty one writes an empty array.
                List greetingTextVariants = greetingTextExperimentDetails.getGreetingTextVariants();
                if (greetingTextVariants != null) {
                    Iterator variantsIterator = ViewHelpers2.fillAndIterate(
                            jsonWriter,
                            "greetingTextVariants",
                            greetingTextVariants
                    );
                    while (variantsIterator.hasNext()) {
                        GreetingTextVariant variant = (GreetingTextVariant) variantsIterator.next();
                        // Null variants are skipped without writing anything, so a list [a, null,
                        // b] produces an array of two objects and later elements shift position.
                        if (variant != null) {
                            jsonWriter.writeStartObject();

                            String variantGreetingText = variant.getGreetingText();
                            if (variantGreetingText != null) {
                                jsonWriter.writeStringField("greetingText", variantGreetingText);
                            }

                            String groupName = variant.getGroupName();
                            if (groupName != null) {
                                jsonWriter.writeStringField("groupName", groupName);
                            }

                            jsonWriter.writeEndObject();
                        }
                    }
                    jsonWriter.writeEndArray();
                }

                jsonWriter.writeEndObject();
            }

            String headerText = model.getHeaderText();
            if (headerText != null) {
                jsonWriter.writeStringField("headerText", headerText);
            }

            String icebreakerDisclaimerText = model.getIcebreakerDisclaimerText();
            if (icebreakerDisclaimerText != null) {
                jsonWriter.writeStringField("icebreakerDisclaimerText", icebreakerDisclaimerText);
            }

            String icebreakerDisclaimerTextFaqsSticker = model.getIcebreakerDisclaimerTextFAQsSticker();
            if (icebreakerDisclaimerTextFaqsSticker != null) {
                jsonWriter.writeStringField("icebreakerDisclaimerTextFAQsSticker", icebreakerDisclaimerTextFaqsSticker);
            }

            // Icebreaker details nest three levels: the details object, its variants array, and
            // inside each variant an icebreakerMessages array.
            IcebreakerExperimentDetails icebreakerExperimentDetails = model.getIcebreakerExperimentDetails();
            if (icebreakerExperimentDetails != null) {
                jsonWriter.writeFieldName("icebreakerExperimentDetails");
                jsonWriter.writeStartObject();

                String experimentName = icebreakerExperimentDetails.getExperimentName();
                if (experimentName != null) {
                    jsonWriter.writeStringField("experimentName", experimentName);
                }

                List icebreakerMessagesVariants = icebreakerExperimentDetails.getIcebreakerMessagesVariants();
                if (icebreakerMessagesVariants != null) {
                    Iterator variantsIterator = ViewHelpers2.fillAndIterate(
                            jsonWriter,
                            "icebreakerMessagesVariants",
                            icebreakerMessagesVariants
                    );
                    while (variantsIterator.hasNext()) {
                        IcebreakerMessageVariant variant = (IcebreakerMessageVariant) variantsIterator.next();
                        if (variant != null) {
                            jsonWriter.writeStartObject();

                            String groupName = variant.getGroupName();
                            if (groupName != null) {
                                jsonWriter.writeStringField("groupName", groupName);
                            }

                            List variantIcebreakerMessages = variant.getIcebreakerMessages();
                            if (variantIcebreakerMessages != null) {
                                Iterator messagesIterator = ViewHelpers2.fillAndIterate(
                                        jsonWriter,
                                        "icebreakerMessages",
                                        variantIcebreakerMessages
                                );
                                while (messagesIterator.hasNext()) {
                                    // Messages use the same serializer as the top-level
                                    // icebreakerMessages list, so both arrays share one element
                                    // format.
                                    IceBreakerMessageSerializer.writeToJson(jsonWriter, (IceBreakerMessageIntf) messagesIterator.next());
                                }
                                // Closing order mirrors opening order: this ends the messages
                                // array, then the variant object, the variants array and the
                                // details object close in turn; swapping any two would break the
                                // nesting.
                                jsonWriter.writeEndArray();
                            }

                            jsonWriter.writeEndObject();
                        }
                    }
                    jsonWriter.writeEndArray();
                }

                jsonWriter.writeEndObject();
            }

            // The key icebreakerMessages also appears inside each experiment variant; the two do
            // not clash because they sit in different objects.
            List icebreakerMessages = model.getIcebreakerMessages();
            if (icebreakerMessages != null) {
                Iterator icebreakerMessagesIterator = ViewHelpers2.fillAndIterate(
                        jsonWriter,
                        "icebreakerMessages",
                        icebreakerMessages
                );
                while (icebreakerMessagesIterator.hasNext()) {
                    IceBreakerMessageSerializer.writeToJson(jsonWriter, (IceBreakerMessageIntf) icebreakerMessagesIterator.next());
                }
                jsonWriter.writeEndArray();
            }

            GreetingAttachment imageAttachment = model.getImageAttachment();
            if (imageAttachment != null) {
                jsonWriter.writeFieldName("imageAttachment");
                jsonWriter.writeStartObject();

                Number attachmentHeight = imageAttachment.getHeight();
                if (attachmentHeight != null) {
                    jsonWriter.writeNumberField("height", attachmentHeight.intValue());
                }

                String attachmentUrl = imageAttachment.getUrl();
                // Like the description, the url goes through a helper with no local null check, so
                // its null handling is the helper's.
                SerializationHelpers.writeUrl(jsonWriter, attachmentUrl);

                Number attachmentWidth = imageAttachment.getWidth();
                if (attachmentWidth != null) {
                    jsonWriter.writeNumberField("width", attachmentWidth.intValue());
                }

                jsonWriter.writeEndObject();
            }

            String originalGreetingText = model.getOriginalGreetingText();
            if (originalGreetingText != null) {
                jsonWriter.writeStringField("originalGreetingText", originalGreetingText);
            }

            Boolean shouldSendAttachment = model.getShouldSendAttachment();
            if (shouldSendAttachment != null) {
                jsonWriter.writeBooleanField("shouldSendAttachment", shouldSendAttachment);
            }

            Number watchAndMessageThreadLandingMode = model.getWatchAndMessageThreadLandingMode();
            if (watchAndMessageThreadLandingMode != null) {
                // Narrowed with intValue() like the other number fields.
                jsonWriter.writeNumberField(
                        "watch_and_message_thread_landing_mode",
                        watchAndMessageThreadLandingMode.intValue()
                );
            }

            jsonWriter.writeEndObject();
        }

        String pageId = value.getPageID();
        if (pageId != null) {
            jsonWriter.writeStringField("pageID", pageId);
        }

        PrivacyDisclosureInfo privacyDisclosureInfo = value.getPrivacyDisclosureInfo();
        if (privacyDisclosureInfo != null) {
            jsonWriter.writeFieldName("privacyDisclosureInfo");
            jsonWriter.writeStartObject();

            String fbAdvertiserDisclosure = privacyDisclosureInfo.getFbAdvertiserDisclosure();
            if (fbAdvertiserDisclosure != null) {
                jsonWriter.writeStringField("fbAdvertiserDisclosure", fbAdvertiserDisclosure);
            }

            String privacyString = privacyDisclosureInfo.getPrivacyString();
            if (privacyString != null) {
                jsonWriter.writeStringField("privacyString", privacyString);
            }

            jsonWriter.writeEndObject();
        }

        // Two levels of nesting: a non-null reelsCMCInfo with null rules still writes reelsCMCInfo
        // as an empty object.
        CTMessagingReelsConsiderationMidCardInfoDict reelsCmcInfo = value.getReelsCMCInfo();
        if (reelsCmcInfo != null) {
            jsonWriter.writeFieldName("reelsCMCInfo");
            jsonWriter.writeStartObject();

            ConsiderationMidCardRulesDict rules = reelsCmcInfo.getRules();
            if (rules != null) {
                jsonWriter.writeFieldName("rules");
                jsonWriter.writeStartObject();

                Boolean isEligible = rules.getIsEligible();
                if (isEligible != null) {
                    jsonWriter.writeBooleanField("isEligible", isEligible);
                }

                Number triggerDwellTimeThresholdInMs = rules.getTriggerDwellTimeThresholdInMs();
                if (triggerDwellTimeThresholdInMs != null) {
                    // The threshold is written as an int, so a stored 1500 stays 1500 and a stored
                    // 1500.9 becomes 1500.
                    jsonWriter.writeNumberField("triggerDwellTimeThresholdInMs", triggerDwellTimeThresholdInMs.intValue());
                }

                jsonWriter.writeEndObject();
            }

            jsonWriter.writeEndObject();
        }

        String responsivenessText = value.getResponsivenessText();
        if (responsivenessText != null) {
            jsonWriter.writeStringField("responsivenessText", responsivenessText);
        }

        String secondaryCtaSubtitle = value.getSecondaryCTASubtitle();
        if (secondaryCtaSubtitle != null) {
            jsonWriter.writeStringField("secondaryCTASubtitle", secondaryCtaSubtitle);
        }

        Boolean shouldNavigateToThread = value.getShouldNavigateToThread();
        if (shouldNavigateToThread != null) {
            jsonWriter.writeBooleanField("shouldNavigateToThread", shouldNavigateToThread);
        }

        Boolean shouldTreatLinkStickerAsCta = value.getShouldTreatLinkStickerAsCTA();
        if (shouldTreatLinkStickerAsCta != null) {
            jsonWriter.writeBooleanField("shouldTreatLinkStickerAsCTA", shouldTreatLinkStickerAsCta);
        }

        SocialProofInfo socialProofInfo = value.getSocialProofInfo();
        if (socialProofInfo != null) {
            jsonWriter.writeFieldName("socialProofInfo");
            jsonWriter.writeStartObject();

            Number followerCount = socialProofInfo.getFollowerCount();
            if (followerCount != null) {
                // If the count is a Long, intValue() keeps only its low 32 bits, so 3,000,000,000
                // would be written as -1,294,967,296.
                jsonWriter.writeNumberField("followerCount", followerCount.intValue());
            }

            Number numOfConversationsStartedWithBusiness = socialProofInfo.getNumOfConversationsStartedWithBusiness();
            if (numOfConversationsStartedWithBusiness != null) {
                jsonWriter.writeNumberField(
                        "numOfConversationsStartedWithBusiness",
                        numOfConversationsStartedWithBusiness.intValue()
                );
            }

            jsonWriter.writeEndObject();
        }

        WhatsAppAttributionInfo whatsAppAttributionInfo = value.getWhatsAppAttributionInfo();
        if (whatsAppAttributionInfo != null) {
            // Only the key is written here; the nested serializer writes the object itself. The
            // key's spelling is matched by a case in unsafeParseFromJson, so the two strings must
            // change together.
            jsonWriter.writeFieldName("whatsaAppAttributionInfo");
            WhatsAppAttributionInfoJsonParser.writeToJson(jsonWriter, whatsAppAttributionInfo);
        }

        // Closes the object opened at the start; nothing more may be written for this value after
        // it.
        jsonWriter.writeEndObject();
    }

    /**
     * Parses one object of this dict starting from the parser's current token and returns an
     * IGCTMessagingAdsInfoDict, or null when that token does not start an object.
     */
    @Override
    public final Object unsafeParseFromJson(JsonParser2 jp) {
        // skipChildren steps past any nested value here so the caller's position stays in step,
        // and the caller gets null rather than a partial dict.
        if (CollectionUtils4.getCurrentToken(jp) != START_OBJECT) {
            jp.skipChildren();
            return null;
        }

        // Every local starts null, so a key absent from the input reaches the constructor as null;
        // a key repeated in the input is overwritten, and the last occurrence wins.
        IGCTMessagingAdsIncentiveInfoDictImpl ctMessagingAdsIncentiveInfo = null;
        CTMessagingMessengerAttributionInfo messengerAttributionInfo = null;
        OnFeedMessages onFeedMessages = null;
        PrivacyDisclosureInfoImpl privacyDisclosureInfo = null;
        CTMessagingReelsConsiderationMidCardInfoDictImpl reelsCmcInfo = null;
        SocialProofInfoImpl socialProofInfo = null;
        WhatsAppAttributionInfoImpl whatsAppAttributionInfo = null;
        Boolean isActive = null;
        Boolean isEligibleForOnFeedMessages = null;
        Boolean isWebToWhatsapp = null;
        Boolean shouldNavigateToThread = null;
        Boolean shouldTreatLinkStickerAsCta = null;
        String igAdvertiserId = null;
        String pageId = null;
        String responsivenessText = null;
        String secondaryCtaSubtitle = null;
        ArrayList advertiserReachabilitySettings = null;
        ArrayList eligibleFeatures = null;

        // Each pass handles one key and its value; the skipChildren at the bottom finishes the
        // value, so the next nextToken reaches the next key or the closing END_OBJECT.
        while (jp.nextToken() != END_OBJECT) {
            // The cases below test getCurrentToken right after this call for value tokens such as
            // START_ARRAY and VALUE_NULL, so this helper must leave the parser on the field's
            // value.
            String fieldName = JsonFieldReader.readFieldName(jp);
            switch (fieldName) {
                case "advertiserReachabilitySettings":
                    // Anything other than an array, including JSON null or an object, sets the
                    // list to null; a second occurrence of the key builds a fresh list that
                    // replaces the first.
                    if (jp.getCurrentToken() == START_ARRAY) {
                        advertiserReachabilitySettings = CollectionUtils4.newArrayList();
                        while (jp.nextToken() != END_ARRAY) {
                            JsonTokenType token = jp.getCurrentToken();
                            // Null elements are dropped, so [x, null, y] parses to a list of two
                            // settings.
                            if (token != VALUE_NULL) {
                                BaseJsonParser.parseIntoList(
                                        jp,
                                        AdvertiserReachabilitySettingsJsonParser.INSTANCE,
                                        advertiserReachabilitySettings
                                );
                            }
                        }
                    } else {
                        advertiserReachabilitySettings = null;
                    }
                    break;
                case "ctMessagingAdsIncentiveInfo":
                    // token is declared inside this case but the whole switch is one scope, so
                    // later cases reuse it; each of them assigns it first, since entering a later
                    // case skips this initializer.
                    JsonTokenType token = jp.getCurrentToken();
                    // A JSON null yields null without calling the nested parser; otherwise the
                    // nested parser reads the object, and the cast assumes its INSTANCE returns
                    // the Impl class, throwing ClassCastException if it does not.
                    ctMessagingAdsIncentiveInfo = token == VALUE_NULL
                            ? null
                            : (IGCTMessagingAdsIncentiveInfoDictImpl) IncentiveInfoDictParser.INSTANCE
                            .parseFromJsonParser(jp);
                    break;
                case "eligible_features":
                    if (jp.getCurrentToken() == START_ARRAY) {
                        eligibleFeatures = CollectionUtils4.newArrayList();
                        while (jp.nextToken() != END_ARRAY) {
                            String value = jp.getText();
                            // Each array element's text is passed together with the
                            // unrecognized-value constant, so names become EligibleFeature values
                            // through that helper; a non-array value leaves the list null.
                            SerializationHelpers.addEnumByName(
                                    EligibleFeature.UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
                                    value,
                                    eligibleFeatures
                            );
                        }
                    } else {
                        eligibleFeatures = null;
                    }
                    break;
                case "igAdvertiserId":
                    // The helper gets the expected key, the actual field name and the current
                    // value.
                    igAdvertiserId = BaseJsonParser.readStringField(jp, "igAdvertiserId", fieldName, igAdvertiserId);
                    break;
                case "isActive":
                    // Booleans use the same pattern as strings: the expected key, the actual name
                    // and the current value all go to the helper.
                    isActive = ViewHelpers2.getBooleanIfEqual(jp, isActive, "isActive", fieldName);
                    break;
                case "isEligibleForOnFeedMessages":
                    isEligibleForOnFeedMessages = ViewHelpers2.getBooleanIfEqual(
                            jp,
                            isEligibleForOnFeedMessages,
                            "isEligibleForOnFeedMessages",
                            fieldName
                    );
                    break;
                case "is_web_to_whatsapp":
                    isWebToWhatsapp = ViewHelpers2.getBooleanIfEqual(jp, isWebToWhatsapp, "is_web_to_whatsapp", fieldName);
                    break;
                case "messenger_attribution_info":
                    token = jp.getCurrentToken();
                    messengerAttributionInfo = token == VALUE_NULL
                            ? null
                            : (CTMessagingMessengerAttributionInfo) MessengerAttributionInfoParser.INSTANCE
                            .parseFromJsonParser(jp);
                    break;
                case "model":
                    token = jp.getCurrentToken();
                    onFeedMessages = token == VALUE_NULL
                            ? null
                            : (OnFeedMessages) OnFeedMessagesParser.INSTANCE.parseFromJsonParser(jp);
                    break;
                case "pageID":
                    pageId = BaseJsonParser.readStringField(jp, "pageID", fieldName, pageId);
                    break;
                case "privacyDisclosureInfo":
                    token = jp.getCurrentToken();
                    privacyDisclosureInfo = token == VALUE_NULL
                            ? null
                            : (PrivacyDisclosureInfoImpl) PrivacyDisclosureInfoParser.INSTANCE.parseFromJsonParser(jp);
                    break;
                case "reelsCMCInfo":
                    token = jp.getCurrentToken();
                    reelsCmcInfo = token == VALUE_NULL
                            ? null
                            : (CTMessagingReelsConsiderationMidCardInfoDictImpl) ConsiderationMidCardInfoParser.INSTANCE
                            .parseFromJsonParser(jp);
                    break;
                case "responsivenessText":
                    responsivenessText = BaseJsonParser.readStringField(jp, "responsivenessText", fieldName, responsivenessText);
                    break;
                case "secondaryCTASubtitle":
                    secondaryCtaSubtitle = BaseJsonParser.readStringField(jp, "secondaryCTASubtitle", fieldName, secondaryCtaSubtitle);
                    break;
                case "shouldNavigateToThread":
                    shouldNavigateToThread = ViewHelpers2.getBooleanIfEqual(
                            jp,
                            shouldNavigateToThread,
                            "shouldNavigateToThread",
                            fieldName
                    );
                    break;
                case "shouldTreatLinkStickerAsCTA":
                    shouldTreatLinkStickerAsCta = ViewHelpers2.getBooleanIfEqual(
                            jp,
                            shouldTreatLinkStickerAsCta,
                            "shouldTreatLinkStickerAsCTA",
                            fieldName
                    );
                    break;
                case "socialProofInfo":
                    token = jp.getCurrentToken();
                    socialProofInfo = token == VALUE_NULL
                            ? null
                            : (SocialProofInfoImpl) SocialProofInfoParser.INSTANCE.parseFromJsonParser(jp);
                    break;
                // This key spelling must stay identical to the one the writer emits, or values
                // written by writeAdsInfo would fall to the default case and be lost.
                case "whatsaAppAttributionInfo":
                    token = jp.getCurrentToken();
                    whatsAppAttributionInfo = token == VALUE_NULL
                            ? null
                            : (WhatsAppAttributionInfoImpl) WhatsAppAttributionInfoJsonParser.INSTANCE.parseFromJsonParser(jp);
                    break;
                // Unknown keys are ignored; the skipChildren after the switch steps over their
                // value if it is an object or array, so nested braces cannot end the loop early.
                default:
                    break;
            }
            // Runs after every key, known or not, so each case only has to read the part of the
            // value it uses.
            jp.skipChildren();
        }

        // Arguments are positional and their order differs from the declarations above; several
        // share the type Boolean or String, so swapping two would still compile while mixing up
        // fields.
        return new IGCTMessagingAdsInfoDict(
                messengerAttributionInfo,
                reelsCmcInfo,
                ctMessagingAdsIncentiveInfo,
                onFeedMessages,
                privacyDisclosureInfo,
                socialProofInfo,
                whatsAppAttributionInfo,
                isActive,
                isEligibleForOnFeedMessages,
                isWebToWhatsapp,
                shouldNavigateToThread,
                shouldTreatLinkStickerAsCta,
                igAdvertiserId,
                pageId,
                responsivenessText,
                secondaryCtaSubtitle,
                advertiserReachabilitySettings,
                eligibleFeatures
        );
    }

    /**
     * The int argument is unused; this constructor only builds INSTANCE.
     */
    public AdsInfoSerializer(int i) {}
}

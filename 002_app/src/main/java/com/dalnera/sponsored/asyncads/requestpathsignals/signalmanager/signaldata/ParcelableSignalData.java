/*
 * Carries one signal's data as a mutable record of nullable public fields, which Jackson reads and
 * writes through the serializer and deserializer classes named in the annotations. An object
 * starts either fully null from the no-argument constructor or filled from the 73-argument
 * constructor, which takes its values grouped by type rather than in field order. Six fields
 * (signalId, signalStatus, meta, interactions, entryId and lastTimestamp) have no constructor
 * parameter and stay null until code assigns them. toString writes every field into a single
 * labelled line, translating signalStatus and afiEventType into names on the way.
 */
package com.dalnera.sponsored.asyncads.requestpathsignals.signalmanager.signaldata;

import X.AnalyticsEvent2;
import X.GraphQLBooleanReader;
import X.JsonIterables;
import X.SignalItemType;
import X.SignalMeta;
import X.SignalPlacement;
import X.SignalStatusMapper;
import X.StringConstants;
import X.StringKeyTableTwo;
import X.TimeUtils;

import com.facebook.common.json.AutoGenJsonDeserializer;
import com.facebook.common.json.AutoGenJsonSerializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;
import java.util.Map;

@JsonSerialize(using = ParcelableSignalDataSerializer.class)
@JsonDeserialize(using = ParcelableSignalDataDeserializer.class)
@AutoGenJsonDeserializer
@AutoGenJsonSerializer
public final class ParcelableSignalData {
    public String action;
    /**
     * isClickable, isImpressed and isSkipped are boxed Booleans, so null means unset and is
     * distinct from false; toString prints them as true, false or null.
     */
    public Boolean isClickable;
    public Boolean isImpressed;
    public Boolean isSkipped;
    public String reason;
    /**
     * Initialized null here and left alone by both constructors, so only a direct assignment gives
     * it a value; toString prints it first.
     */
    public String signalId = null;
    public AnalyticsEvent2 analyticsEvent;
    /**
     * Never set from a constructor argument; toString prints it as the name returned by
     * SignalStatusMapper.nameOf rather than as the raw integer, or as null when unset.
     */
    public Integer signalStatus;
    public SignalPlacement placement;
    public String itemId;
    public SignalItemType itemType;
    public String sessionId;
    public String adRequestId;
    public Long timestamp;
    public Long viewTimeMs;
    /**
     * The only Float field, taken as the seventh constructor argument, just after the three
     * Booleans.
     */
    public Float visibilityRatio;
    public String containerModule;
    public String extraId;
    /**
     * A raw List, so element types are not checked when it is assigned; toString prints it in the
     * list's own string form.
     */
    public List mediaIds;
    public Long viewTimestamp;
    /**
     * Held as a String although the other timestamp fields are Long, so its constructor argument
     * sits among the String parameters and not among the Long ones.
     */
    public String clickTimestamp;
    public Long startTimestamp;
    public String contextId;
    /**
     * Has no constructor parameter and the full constructor sets it to null; toString prints it
     * under the label metaId.
     */
    public SignalMeta meta;
    public Long expirationTimestamp;
    public String accountId;
    public String accountType;
    /**
     * widthPx through visibleAreaPct are seven Integer fields passed as one contiguous run of
     * constructor arguments, in the same order they are declared here.
     */
    public Integer widthPx;
    public Integer heightPx;
    public Integer topOffsetPx;
    public Integer bottomOffsetPx;
    public Integer leftOffsetPx;
    public Integer rightOffsetPx;
    public Integer visibleAreaPct;
    public String trackingToken;
    public Integer sequenceNumber;
    public String afiId;
    /**
     * The only Map field; it is the last argument of the full constructor.
     */
    public Map extraData;
    public String afiType;
    public Long globalPosition;
    public String questionId;
    public String triggerSource;
    public String answerId;
    /**
     * toString gives only the value 1 its own name (UNDO); every other non-null value prints as
     * RESPONSE.
     */
    public Integer afiEventType;
    public String pageToken;
    public Long iabDwellTimeMs;
    public String placementName;
    /**
     * An Integer, not a Boolean, so its constructor argument sits among the Integer parameters,
     * between afiEventType and pageNumber.
     */
    public Integer isAudioOn;
    public String ctaActionType;
    /**
     * Has no constructor parameter; the full constructor resets it to null, as it does
     * signalStatus and meta.
     */
    public List interactions;
    public List auxMediaIds;
    public Long lastViewTimestamp;
    public Long lastClickTimestamp;
    public String ctaUrl;
    public String navChain;
    public String appVersion;
    public String collectionId;
    public String collectionTitle;
    public Integer pageNumber;
    public Integer totalPages;
    public Integer itemCount;
    public String pageId;
    public String sdkVersion;
    public Long sentTimestamp;
    public String deviceModel;
    public String osVersion;
    public String locale;
    public String country;
    public String region;
    public String city;
    public String timezone;
    public String userAgent;
    public String referrer;
    /**
     * The third List argument, after mediaIds and auxMediaIds, and printed in the list's own
     * string form.
     */
    public List clickPositions;
    /**
     * minTimestamp and maxTimestamp are the last two Long arguments of the full constructor.
     */
    public Long minTimestamp;
    public Long maxTimestamp;
    public String gestureActionType;
    /**
     * entryId and lastTimestamp close the field list, have no constructor parameter, and are the
     * last two values toString renders.
     */
    public Long entryId;
    public Long lastTimestamp;

    /**
     * Passes 73 nulls, one for each parameter of the full constructor, so every field starts null.
     * Adding or removing a parameter there means changing this count too, or this call no longer
     * compiles.
     */
    public ParcelableSignalData() {
        this(null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null,
                null, null, null);
    }

    /**
     * Arguments are grouped by type: item type, analytics event and placement first, then three
     * Booleans, the Float, 13 Integers, 12 Longs, 37 Strings, three Lists and the Map. Because
     * neighbouring arguments often share a type, swapping two Strings or two Longs still compiles
     * and silently fills the wrong fields, so callers must match this exact order.
     */
    public ParcelableSignalData(SignalItemType itemType, AnalyticsEvent2 analyticsEvent, SignalPlacement placement, Boolean isImpressed, Boolean isSkipped, Boolean isClickable, Float visibilityRatio, Integer widthPx, Integer heightPx, Integer topOffsetPx, Integer bottomOffsetPx, Integer leftOffsetPx, Integer rightOffsetPx, Integer visibleAreaPct, Integer sequenceNumber, Integer afiEventType, Integer isAudioOn, Integer pageNumber, Integer totalPages, Integer itemCount, Long timestamp, Long viewTimeMs, Long viewTimestamp, Long startTimestamp, Long expirationTimestamp, Long globalPosition, Long iabDwellTimeMs, Long lastViewTimestamp, Long lastClickTimestamp, Long sentTimestamp, Long minTimestamp, Long maxTimestamp, String itemId, String sessionId, String adRequestId, String containerModule, String extraId, String clickTimestamp, String contextId, String reason, String accountId, String accountType, String trackingToken, String afiId, String afiType, String questionId, String triggerSource, String answerId, String pageToken, String placementName, String ctaActionType, String action, String ctaUrl, String navChain, String appVersion, String collectionId, String collectionTitle, String pageId, String sdkVersion, String deviceModel, String osVersion, String locale, String country, String region, String city, String timezone, String userAgent, String referrer, String gestureActionType, List mediaIds, List auxMediaIds, List clickPositions, Map extraData) {
        // Assignments run in the same order toString prints the fields, with signalId left out
        // because its initializer sets it. The Lists and Map are stored as the references passed
        // in, so later changes made through those references show up in this object.
        this.analyticsEvent = analyticsEvent;
        // signalStatus, meta, interactions, entryId and lastTimestamp are written as null here
        // rather than taken from arguments, so an object from either constructor has them unset.
        this.signalStatus = null;
        this.placement = placement;
        this.itemId = itemId;
        this.itemType = itemType;
        this.sessionId = sessionId;
        this.adRequestId = adRequestId;
        this.timestamp = timestamp;
        this.viewTimeMs = viewTimeMs;
        this.visibilityRatio = visibilityRatio;
        this.containerModule = containerModule;
        this.extraId = extraId;
        this.mediaIds = mediaIds;
        this.viewTimestamp = viewTimestamp;
        this.clickTimestamp = clickTimestamp;
        this.startTimestamp = startTimestamp;
        this.contextId = contextId;
        this.reason = reason;
        this.meta = null;
        this.expirationTimestamp = expirationTimestamp;
        this.accountId = accountId;
        this.accountType = accountType;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.topOffsetPx = topOffsetPx;
        this.bottomOffsetPx = bottomOffsetPx;
        this.leftOffsetPx = leftOffsetPx;
        this.rightOffsetPx = rightOffsetPx;
        this.visibleAreaPct = visibleAreaPct;
        this.trackingToken = trackingToken;
        this.sequenceNumber = sequenceNumber;
        this.afiId = afiId;
        this.extraData = extraData;
        this.afiType = afiType;
        this.globalPosition = globalPosition;
        this.questionId = questionId;
        this.triggerSource = triggerSource;
        this.answerId = answerId;
        this.afiEventType = afiEventType;
        this.isImpressed = isImpressed;
        this.isSkipped = isSkipped;
        this.pageToken = pageToken;
        this.iabDwellTimeMs = iabDwellTimeMs;
        this.isClickable = isClickable;
        this.placementName = placementName;
        this.isAudioOn = isAudioOn;
        this.ctaActionType = ctaActionType;
        this.interactions = null;
        this.auxMediaIds = auxMediaIds;
        this.action = action;
        this.lastViewTimestamp = lastViewTimestamp;
        this.lastClickTimestamp = lastClickTimestamp;
        this.ctaUrl = ctaUrl;
        this.navChain = navChain;
        this.appVersion = appVersion;
        this.collectionId = collectionId;
        this.collectionTitle = collectionTitle;
        this.pageNumber = pageNumber;
        this.totalPages = totalPages;
        this.itemCount = itemCount;
        this.pageId = pageId;
        this.sdkVersion = sdkVersion;
        this.sentTimestamp = sentTimestamp;
        this.deviceModel = deviceModel;
        this.osVersion = osVersion;
        this.locale = locale;
        this.country = country;
        this.region = region;
        this.city = city;
        this.timezone = timezone;
        this.userAgent = userAgent;
        this.referrer = referrer;
        this.clickPositions = clickPositions;
        this.minTimestamp = minTimestamp;
        this.maxTimestamp = maxTimestamp;
        this.gestureActionType = gestureActionType;
        this.entryId = null;
        this.lastTimestamp = null;
    }

    @Override
    public final String toString() {
        // Each of the 79 fields is copied to a local first, and the builder below appends only
        // from these locals, either directly or through helper calls.
        String signalId = this.signalId;
        AnalyticsEvent2 analyticsEvent = this.analyticsEvent;
        Integer signalStatus = this.signalStatus;
        SignalPlacement placement = this.placement;
        String itemId = this.itemId;
        SignalItemType itemType = this.itemType;
        String sessionId = this.sessionId;
        String adRequestId = this.adRequestId;
        Long timestamp = this.timestamp;
        Long viewTimeMs = this.viewTimeMs;
        Float visibilityRatio = this.visibilityRatio;
        String containerModule = this.containerModule;
        String extraId = this.extraId;
        List mediaIds = this.mediaIds;
        Long viewTimestamp = this.viewTimestamp;
        String clickTimestamp = this.clickTimestamp;
        Long startTimestamp = this.startTimestamp;
        String contextId = this.contextId;
        String reason = this.reason;
        SignalMeta meta = this.meta;
        Long expirationTimestamp = this.expirationTimestamp;
        String accountId = this.accountId;
        String accountType = this.accountType;
        Integer widthPx = this.widthPx;
        Integer heightPx = this.heightPx;
        Integer topOffsetPx = this.topOffsetPx;
        Integer bottomOffsetPx = this.bottomOffsetPx;
        Integer leftOffsetPx = this.leftOffsetPx;
        Integer rightOffsetPx = this.rightOffsetPx;
        Integer visibleAreaPct = this.visibleAreaPct;
        String trackingToken = this.trackingToken;
        Integer sequenceNumber = this.sequenceNumber;
        String afiId = this.afiId;
        Map extraData = this.extraData;
        String afiType = this.afiType;
        Long globalPosition = this.globalPosition;
        String questionId = this.questionId;
        String triggerSource = this.triggerSource;
        String answerId = this.answerId;
        Integer afiEventType = this.afiEventType;
        Boolean isImpressed = this.isImpressed;
        Boolean isSkipped = this.isSkipped;
        String pageToken = this.pageToken;
        Long iabDwellTimeMs = this.iabDwellTimeMs;
        Boolean isClickable = this.isClickable;
        String placementName = this.placementName;
        Integer isAudioOn = this.isAudioOn;
        String ctaActionType = this.ctaActionType;
        List interactions = this.interactions;
        List auxMediaIds = this.auxMediaIds;
        String action = this.action;
        Long lastViewTimestamp = this.lastViewTimestamp;
        Long lastClickTimestamp = this.lastClickTimestamp;
        String ctaUrl = this.ctaUrl;
        String navChain = this.navChain;
        String appVersion = this.appVersion;
        String collectionId = this.collectionId;
        String collectionTitle = this.collectionTitle;
        Integer pageNumber = this.pageNumber;
        Integer totalPages = this.totalPages;
        Integer itemCount = this.itemCount;
        String pageId = this.pageId;
        String sdkVersion = this.sdkVersion;
        Long sentTimestamp = this.sentTimestamp;
        String deviceModel = this.deviceModel;
        String osVersion = this.osVersion;
        String locale = this.locale;
        String country = this.country;
        String region = this.region;
        String city = this.city;
        String timezone = this.timezone;
        String userAgent = this.userAgent;
        String referrer = this.referrer;
        List clickPositions = this.clickPositions;
        Long minTimestamp = this.minTimestamp;
        Long maxTimestamp = this.maxTimestamp;
        String gestureActionType = this.gestureActionType;
        Long entryId = this.entryId;
        Long lastTimestamp = this.lastTimestamp;
        // Labels are either string literals or entries picked by index from the StringConstants
        // and StringKeyTableTwo tables, so moving or adding a field means keeping each index next
        // to the value it labels. Null values print as null through StringBuilder.append.
        StringBuilder sb = new StringBuilder("ParcelableSignalData(signalId=");
        sb.append(signalId);
        sb.append(StringConstants.get(188));
        sb.append(analyticsEvent);
        sb.append(StringKeyTableTwo.get(487));
        // A null status prints as the text null; any other value prints as the name
        // SignalStatusMapper.nameOf gives it.
        sb.append(signalStatus != null ? SignalStatusMapper.nameOf(signalStatus) : "null");
        sb.append(StringConstants.get(85));
        sb.append(placement);
        sb.append(", itemId=");
        sb.append(itemId);
        sb.append(", itemType=");
        sb.append(itemType);
        sb.append(", sessionId=");
        sb.append(sessionId);
        sb.append(StringKeyTableTwo.get(64));
        sb.append(adRequestId);
        sb.append(StringKeyTableTwo.get(471));
        sb.append(timestamp);
        sb.append(StringKeyTableTwo.get(469));
        sb.append(viewTimeMs);
        sb.append(StringKeyTableTwo.get(470));
        sb.append(visibilityRatio);
        sb.append(", containerModule=");
        sb.append(containerModule);
        sb.append(StringConstants.get(70));
        sb.append(extraId);
        sb.append(", mediaIds=");
        sb.append(mediaIds);
        // viewTimestamp and the labelled clickTimestamp are written by a helper into the same
        // builder, which keeps them between mediaIds and startTimestamp.
        JsonIterables.appendLabeled(viewTimestamp, ", clickTimestamp=", clickTimestamp, sb);
        sb.append(StringConstants.get(382));
        sb.append(startTimestamp);
        sb.append(StringConstants.get(381));
        sb.append(contextId);
        sb.append(", reason=");
        sb.append(reason);
        // The meta field is printed under the label metaId, in the object's own string form.
        sb.append(", metaId=");
        sb.append(meta);
        sb.append(StringConstants.get(378));
        sb.append(expirationTimestamp);
        sb.append(StringConstants.get(377));
        sb.append(accountId);
        sb.append(", accountType=");
        sb.append(accountType);
        sb.append(StringKeyTableTwo.get(474));
        sb.append(widthPx);
        sb.append(StringKeyTableTwo.get(455));
        sb.append(heightPx);
        sb.append(StringKeyTableTwo.get(456));
        sb.append(topOffsetPx);
        sb.append(StringKeyTableTwo.get(448));
        sb.append(bottomOffsetPx);
        sb.append(StringKeyTableTwo.get(226));
        sb.append(leftOffsetPx);
        sb.append(StringKeyTableTwo.get(207));
        sb.append(rightOffsetPx);
        sb.append(StringKeyTableTwo.get(478));
        sb.append(visibleAreaPct);
        sb.append(", trackingToken=");
        sb.append(trackingToken);
        sb.append(StringKeyTableTwo.get(459));
        sb.append(sequenceNumber);
        sb.append(", afiId=");
        sb.append(afiId);
        sb.append(", extraData=");
        sb.append(extraData);
        sb.append(", afiType=");
        sb.append(afiType);
        sb.append(", globalPosition=");
        sb.append(globalPosition);
        sb.append(", questionId=");
        sb.append(questionId);
        sb.append(", triggerSource=");
        sb.append(triggerSource);
        sb.append(", answerId=");
        sb.append(answerId);
        sb.append(", afiEventType=");
        // Maps the integer to a name: 1 prints UNDO, 0 or 5 print RESPONSE, and null prints null.
        sb.append(afiEventType != null ? afiEventType.intValue() != 1 ? "RESPONSE" : "UNDO" : "null");
        sb.append(StringKeyTableTwo.get(477));
        sb.append(isImpressed);
        sb.append(StringKeyTableTwo.get(460));
        sb.append(isSkipped);
        sb.append(StringConstants.get(78));
        sb.append(pageToken);
        sb.append(", iabDwellTimeMs=");
        sb.append(iabDwellTimeMs);
        sb.append(StringKeyTableTwo.get(463));
        sb.append(isClickable);
        sb.append(StringConstants.get(185));
        sb.append(placementName);
        sb.append(", isAudioOn=");
        sb.append(isAudioOn);
        sb.append(", ctaActionType=");
        sb.append(ctaActionType);
        sb.append(StringConstants.get(86));
        sb.append(interactions);
        sb.append(StringKeyTableTwo.get(476));
        sb.append(auxMediaIds);
        sb.append(", action=");
        sb.append(action);
        sb.append(StringConstants.get(186));
        sb.append(lastViewTimestamp);
        sb.append(StringConstants.get(375));
        sb.append(lastClickTimestamp);
        sb.append(StringConstants.get(374));
        sb.append(ctaUrl);
        sb.append(", navChain=");
        sb.append(navChain);
        sb.append(StringConstants.get(181));
        sb.append(appVersion);
        // A helper writes collectionId and collectionTitle under the collectionId label, and the
        // next call writes the four paging values pageNumber, totalPages, itemCount and pageId the
        // same way.
        GraphQLBooleanReader.appendLabeledPair(", collectionId=", collectionId, collectionTitle, sb);
        JsonIterables.appendValues(pageNumber, totalPages, itemCount, pageId, sb);
        // sdkVersion is appended with no label added in this method.
        sb.append(sdkVersion);
        sb.append(StringConstants.get(379));
        sb.append(sentTimestamp);
        sb.append(StringConstants.get(46));
        sb.append(deviceModel);
        sb.append(StringConstants.get(190));
        sb.append(osVersion);
        sb.append(StringConstants.get(71));
        sb.append(locale);
        sb.append(StringConstants.get(191));
        sb.append(country);
        sb.append(StringConstants.get(192));
        sb.append(region);
        sb.append(StringConstants.get(74));
        sb.append(city);
        sb.append(StringConstants.get(73));
        sb.append(timezone);
        sb.append(StringConstants.get(82));
        sb.append(userAgent);
        sb.append(StringConstants.get(189));
        sb.append(referrer);
        sb.append(StringKeyTableTwo.get(224));
        sb.append(clickPositions);
        sb.append(StringKeyTableTwo.get(479));
        sb.append(minTimestamp);
        sb.append(StringKeyTableTwo.get(480));
        sb.append(maxTimestamp);
        sb.append(", gestureActionType=");
        sb.append(gestureActionType);
        sb.append(StringKeyTableTwo.get(449));
        sb.append(entryId);
        // lastTimestamp is the final value. The helper appends it with its label, and its return
        // value is the whole result, so any new field must be appended before this call.
        return TimeUtils.finishToString(lastTimestamp, StringKeyTableTwo.get(494), sb);
    }
}

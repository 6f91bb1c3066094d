/*
 * Static helpers for click-to-join info with five fields: channel name, channel id, label, integer
 * rank and join flag. The merge copies the first object's values and lets each non-null value from
 * the second replace them. So a second object with every field null yields a copy of the first.
 * The id-based reader returns one field per known id and throws on any other. The map builder
 * writes the fields in declaration order, with the join flag last.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

import redex.$StoreFenceHelper;

public abstract class ClickToJoinAdsInfoHelper {

    /**
     * Neither input is changed. A Boolean false or an Integer 0 in the second object still counts
     * as present and overrides, since only null is skipped.
     */
    public static ClickToJoinAdsInfoModel mergeClickToJoinAdsInfo(ClickToJoinInfo clickToJoinInfo, ClickToJoinInfo otherClickToJoinInfo) {
        String channelName = clickToJoinInfo.getChannelName();
        String igChannelId = clickToJoinInfo.getIgChannelId();
        String label = clickToJoinInfo.getLabel();
        Integer rank = clickToJoinInfo.getRank();
        Boolean allowJoin = clickToJoinInfo.getAllowJoin();
        if (otherClickToJoinInfo.getChannelName() != null) {
            channelName = otherClickToJoinInfo.getChannelName();
        }
        if (otherClickToJoinInfo.getIgChannelId() != null) {
            igChannelId = otherClickToJoinInfo.getIgChannelId();
        }
        if (otherClickToJoinInfo.getLabel() != null) {
            label = otherClickToJoinInfo.getLabel();
        }
        if (otherClickToJoinInfo.getRank() != null) {
            rank = otherClickToJoinInfo.getRank();
        }
        if (otherClickToJoinInfo.getAllowJoin() != null) {
            allowJoin = otherClickToJoinInfo.getAllowJoin();
        }
        ClickToJoinAdsInfoModel model = new ClickToJoinAdsInfoModel("XDTClickToJoinAdsInfo");
        model.channelName = channelName;
        model.igChannelId = igChannelId;
        model.label = label;
        model.rank = rank;
        model.allowJoin = allowJoin;
        // store fence so the fields are visible before the object is shared
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return model;
    }

    /**
     * The id must be one of the five handled constants; anything else reaches
     * ChangeTracker.unexpectedFieldError, and its result is thrown.
     */
    public static Object getClickToJoinField(ClickToJoinInfo clickToJoinInfo, int i) {
        if (i == -1503905936) {
            return clickToJoinInfo.getLabel();
        }
        if (i == -1174422632) {
            return clickToJoinInfo.getIgChannelId();
        }
        if (i == -81305529) {
            return clickToJoinInfo.getChannelName();
        }
        if (i == 98662759) {
            return clickToJoinInfo.getRank();
        }
        if (i == 222122024) {
            return clickToJoinInfo.getAllowJoin();
        }
        throw ChangeTracker.unexpectedFieldError(i);
    }

    public static Map<String, Object> toClickToJoinMap(ClickToJoinInfo clickToJoinInfo) {
        LinkedHashMap linkedHashMap = ComposerUtils.newLinkedHashMap();
        JsonMapHelper.putIfNotNull("channel_name", clickToJoinInfo.getChannelName(), linkedHashMap);
        JsonMapHelper.putIfNotNull("ig_channel_id", clickToJoinInfo.getIgChannelId(), linkedHashMap);
        // The label and rank keys come from string tables rather than literals, so their text is
        // defined outside this class.
        JsonMapHelper.putIfNotNull(StringLookup.getString(93), clickToJoinInfo.getLabel(), linkedHashMap);
        JsonMapHelper.putIfNotNull(StringConstants.lookupString(64), clickToJoinInfo.getRank(), linkedHashMap);
        return MapFactory.copyUnmodifiableMap(ArgKeyTable.lookupString(344), clickToJoinInfo.getAllowJoin(), linkedHashMap);
    }
}

/*
 * Computes a MessageInfo's size in one long chain: scalar and map fields first, then optional
 * strings, four string lists, and further optional strings and flags. Each step takes the running
 * total and returns a new one. The variable holding the total is renamed along the way but always
 * carries the sum so far. The labels, aliases, keys and values lists must all be non-null; empty
 * ones add nothing.
 */
package app.ui;

import com.google.protobuf.CodedOutputStream;

import java.util.List;

// Computes the serialized size of a MessageInfo.
public abstract class MessageSizes {
    public static final int computeSize(MessageInfo messageInfo) {
        // valueIndex is declared here but used only in the loop over values further down.
        int valueIndex = 0;
        int leadingSize2 = ChampionFlowHelper.leadingSize(messageInfo.title) + 0;
        int appendSize = ChampionFlowHelper.appendSize(messageInfo.body, leadingSize2);
        Long l = messageInfo.timestampMs;
        // timestampMs is optional; a null leaves the total unchanged.
        int appendSignedLong = l != null ? ChampionModifierHelper.appendSignedLong(l, appendSize) : appendSize;
        int appendRepeated = ChampionModifierHelper.appendRepeated(messageInfo.count, appendSignedLong);
        int appendTags = ChampionModifierHelper.appendTags(messageInfo.tags, appendRepeated);
        int appendMap = ChampionModifierHelper.appendMap(messageInfo.flags, appendTags);
        String str = messageInfo.alias;
        int sizeOfStringField = str != null ? SharedHelpers.sizeOfStringField(7, str, appendMap) : appendMap;
        String str2 = messageInfo.kind;
        if (str2 != null) {
            sizeOfStringField = SharedHelpers.sizeOfStringField(8, str2, sizeOfStringField);
        }
        int labelIndex = 0;
        // Each list loop re-reads its list field on every pass and stops at its size, so an empty
        // list adds nothing. Every element in one list is sized with the same leading integer, 9
        // for labels and 10, 11 and 12 for the following lists.
        while (true) {
            List list = messageInfo.labels;
            if (labelIndex >= list.size()) {
                break;
            }
            sizeOfStringField = SharedHelpers.sizeOfStringField(9, ObjectHelpers.getStringAt(list, labelIndex), sizeOfStringField);
            labelIndex++;
        }
        int aliasIndex = 0;
        while (true) {
            List list2 = messageInfo.aliases;
            if (aliasIndex >= list2.size()) {
                break;
            }
            sizeOfStringField = SharedHelpers.sizeOfStringField(10, ObjectHelpers.getStringAt(list2, aliasIndex), sizeOfStringField);
            aliasIndex++;
        }
        int keyIndex = 0;
        while (true) {
            List list3 = messageInfo.keys;
            if (keyIndex >= list3.size()) {
                break;
            }
            sizeOfStringField = SharedHelpers.sizeOfStringField(11, ObjectHelpers.getStringAt(list3, keyIndex), sizeOfStringField);
            keyIndex++;
        }
        while (true) {
            List list4 = messageInfo.values;
            if (valueIndex >= list4.size()) {
                break;
            }
            sizeOfStringField = SharedHelpers.sizeOfStringField(12, ObjectHelpers.getStringAt(list4, valueIndex), sizeOfStringField);
            valueIndex++;
        }
        String str3 = messageInfo.hint;
        if (str3 != null) {
            sizeOfStringField = SharedHelpers.sizeOfStringField(13, str3, sizeOfStringField);
        }
        String s2 = messageInfo.source;
        // source is optional and goes through the same string helper as the fields around it.
        int sourceSize = s2 != null ? SharedHelpers.sizeOfStringField(14, s2, sizeOfStringField) : sizeOfStringField;
        // extra goes through sizeIfPresent, which receives the total after source.
        int sizeIfPresent = SharedHelpers.sizeIfPresent(messageInfo.extra, sourceSize);
        String str4 = messageInfo.namespace;
        if (str4 != null) {
            sizeIfPresent = SharedHelpers.sizeOfStringField(16, str4, sizeIfPresent);
        }
        String str5 = messageInfo.scope;
        if (str5 != null) {
            sizeIfPresent = SharedHelpers.sizeOfStringField(17, str5, sizeIfPresent);
        }
        // marker adds a fixed 3, one more than the 2 used for presence-only fields elsewhere; its
        // value is never read.
        if (messageInfo.marker != null) {
            boolean isEnabledAsm = CodedOutputStream.A01;
            sizeIfPresent += 3;
        }
        String str6 = messageInfo.token;
        if (str6 != null) {
            sizeIfPresent = SharedHelpers.sizeOfStringField(19, str6, sizeIfPresent);
        }
        String str7 = messageInfo.uri;
        // uri is last; when it is null, the accumulated total is returned as is.
        return str7 != null ? SharedHelpers.sizeOfStringField(20, str7, sizeIfPresent) : sizeIfPresent;
    }
}

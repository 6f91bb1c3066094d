/*
 * Section content for a connector action card, with public mutable fields for ids, text, image
 * URLs, an items list, and integer-coded action and status. equals, hashCode and toString treat it
 * as a value over those fields. The section type is the fixed string "connector_action_card", and
 * all four layout flags return false. Both hashCode and toString turn the action and status codes
 * into names, so any code other than 1 or 2 is handled as the first name in each mapping.
 */
package app.ui;

import java.util.List;

public final class ConnectorActionCardSectionContent implements SectionContent {
    public String cardId;
    public Integer action; // 0=CONNECT, 1=ADD_SCOPE, 2=ADD_ACCOUNT
    public String connectorId;
    public String title;
    public String subtitle;
    public String imageUrl;
    public String iconUrl;
    public String label;
    public String scopeKey;
    public String detail;
    public Integer status;     // 0=INITIATED, 1=LINKED, 2=UNLINKED
    /**
     * items takes no part in equals, hashCode or toString, so two cards that differ only in items
     * compare equal.
     */
    public List items;

    @Override public boolean isCollapsible() { return false; }
    @Override public String getSectionType() { return "connector_action_card"; }
    @Override public boolean isExpandable() { return false; }
    @Override public boolean isPinned() { return false; }
    @Override public boolean isSkippable() { return false; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ConnectorActionCardSectionContent)) return false;
        ConnectorActionCardSectionContent o = (ConnectorActionCardSectionContent) other;
        // The string fields are compared through Preconditions.areEqual, while action and status
        // are compared with == on their Integer boxes.
        return Preconditions.areEqual(cardId, o.cardId)
                && action == o.action
                && Preconditions.areEqual(connectorId, o.connectorId)
                && Preconditions.areEqual(title, o.title)
                && Preconditions.areEqual(subtitle, o.subtitle)
                && Preconditions.areEqual(imageUrl, o.imageUrl)
                && Preconditions.areEqual(iconUrl, o.iconUrl)
                && Preconditions.areEqual(label, o.label)
                && Preconditions.areEqual(scopeKey, o.scopeKey)
                && Preconditions.areEqual(detail, o.detail)
                && status == o.status;
    }

    @Override
    public int hashCode() {
        int h = CollectionUtils4.hashString(cardId);
        int actionValue = action.intValue();
        // Maps the action code to a name and hashes it with the code into the running value. For
        // example, 2 gives "ADD_ACCOUNT", 1 gives "ADD_SCOPE", and 0 or any other value gives
        // "CONNECT".
        h = HashUtils3.hashEnumWithSeed(actionValue != 1 ? actionValue != 2 ? "CONNECT" : "ADD_ACCOUNT" : "ADD_SCOPE", actionValue, h);
        h = HashUtils3.hashStringWithSeed(connectorId, h);
        h = HashUtils3.hashStringWithSeed(title, h);
        h = h + HashUtils3.hashNullableString(subtitle);
        h = h * 31 + HashUtils3.hashNullableString(imageUrl);
        h = h * 31 + HashUtils3.hashNullableString(iconUrl);
        h = h * 31;
        h = HashUtils3.hashStringWithSeed(label, h) + HashUtils3.hashNullableString(scopeKey);
        h = h * 31 + HashUtils3.hashNullableString(detail);
        h = h * 31;
        // A null status leaves h as it was after the last multiply by 31. Otherwise the status
        // name's String hash plus the code is added; for example, status 2 adds
        // "UNLINKED".hashCode() + 2.
        if (status != null) {
            int statusValue = status.intValue();
            h += (statusValue != 1 ? statusValue != 2 ? "INITIATED" : "UNLINKED" : "LINKED").hashCode() + statusValue;
        }
        return h;
    }

    @Override
    public String toString() {
        String actionStr;
        // Prints "null" when action is absent, and otherwise uses the same mapping as hashCode, so
        // an unknown code such as 7 prints CONNECT.
        if (action != null) {
            switch (action) {
                case 1: actionStr = "ADD_SCOPE"; break;
                case 2: actionStr = "ADD_ACCOUNT"; break;
                default: actionStr = "CONNECT"; break;
            }
        } else {
            actionStr = "null";
        }
        String statusStr;
        if (status != null) {
            switch (status) {
                case 1: statusStr = "LINKED"; break;
                case 2: statusStr = "UNLINKED"; break;
                default: statusStr = "INITIATED"; break;
            }
        } else {
            statusStr = "null";
        }
        StringBuilder sb = CollectionUtils4.startBuilder("ConnectorActionCardSectionContent(cardId=", cardId);
        sb.append(", action=").append(actionStr);
        sb.append(", connectorId=").append(connectorId);
        ModelParsingHelpers.appendTitleDetails(title, subtitle, sb);
        ModelParsingHelpers.appendCtaDetails(", imageUrl=", imageUrl, iconUrl, sb);
        // The separators before label and detail come from indexed string table entries rather
        // than literals, so their text lives outside this class.
        sb.append(StringConstants2.getStringByIndex(167)).append(label);
        sb.append(", scopeKey=").append(scopeKey);
        sb.append(StringConstants2.getStringByIndex(39)).append(detail);
        sb.append(", status=").append(statusStr);
        return CollectionUtils4.buildString(sb);
    }
}

/*
 * Describes a footer call-to-action section with a required cta text and an optional response id,
 * badge count, URL and list of FooterAction entries. The constructor checks the text, stores every
 * field and precomputes whether any listed action is visible; hasVisibleContent only returns that
 * cached flag. equals, hashCode and toString cover the same five fields. The visibility flag is
 * left out of all three because it is derived from additionalContent.
 */
package app.ui;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class FooterActionSectionContent implements SectionContent {
    public final List additionalContent;
    public final Integer badgeCount;
    public final String ctaText;
    public final String ctaUrl;
    public final boolean hasEnabledActions;
    public final String responseId;

    /**
     * Parameter order differs from field order: num is badgeCount, str is responseId, str2 is
     * ctaText, str3 is ctaUrl and list is additionalContent.
     */
    public FooterActionSectionContent(Integer num, String str, String str2, String str3, List list) {
        Checks.checkNotNull(str2);
        this.responseId = str;
        this.ctaText = str2;
        this.badgeCount = num;
        this.additionalContent = list;
        this.ctaUrl = str3;
        // A null or empty list leaves the flag false. Otherwise the scan stops at the first action
        // whose isVisible is true, so for a list of hidden, visible and hidden actions the third
        // is never examined.
        boolean matchAny = false;
        if (list != null) {
            Collection collection = list;
            if (!(collection instanceof Collection) || !collection.isEmpty()) {
                Iterator it = collection.iterator();
                while (it.hasNext()) {
                    if (((FooterAction) it.next()).isVisible()) {
                        matchAny = true;
                        break;
                    }
                }
            }
        }
        this.hasEnabledActions = matchAny;
    }

    @Override
    public String getType() { return "footer_action"; }
    @Override
    public boolean hasVisibleContent() { return this.hasEnabledActions; }
    @Override
    public boolean isSticky() { return false; }
    @Override
    public boolean isCollapsible() { return false; }
    @Override
    public boolean isDismissible() { return false; }
    @Override
    public boolean equals(Object obj) {
        // responseId may be null, so it is compared with Checks.areEqual.
        // ctaText is already checked in the constructor.
        return this == obj || ((obj instanceof FooterActionSectionContent)
            && Checks.areEqual(this.responseId, ((FooterActionSectionContent) obj).responseId)
            && this.ctaText.equals(((FooterActionSectionContent) obj).ctaText)
            && Checks.areEqual(this.badgeCount, ((FooterActionSectionContent) obj).badgeCount)
            && Checks.areEqual(this.additionalContent, ((FooterActionSectionContent) obj).additionalContent)
            && Checks.areEqual(this.ctaUrl, ((FooterActionSectionContent) obj).ctaUrl));
    }

    @Override
    public int hashCode() {
        // h2 stays 0 when badgeCount is null, so a missing badge adds nothing to the running sum.
        int h2 = 0;
        int h = CollectionUtils4.stringHash(this.responseId);
        int i = HashUtils3.accumulateString(this.ctaText, h);
        Integer num = this.badgeCount;
        if (num != null) {
            h2 = MapUtils.hashPair(num, TAG.nameOf(num));
        }
        // The badge term is added to the accumulated id and text hash. Each later field is then
        // folded in after the running value is multiplied by 31.
        return ((i + h2) * 31 + HashUtils3.hashOrZero(this.additionalContent)) * 31
            + HashUtils3.hashOfTrailingString(this.ctaUrl);
    }

    @Override
    public String toString() {
        String str = this.responseId;
        String str2 = this.ctaText;
        Integer num = this.badgeCount;
        List list = this.additionalContent;
        String str3 = this.ctaUrl;
        StringBuilder sb2 = CollectionUtils4.newBuilder("FooterActionSectionContent(responseId=", str);
        sb2.append(", ctaText=");
        sb2.append(str2);
        sb2.append(StringTable.lookup(1548));
        sb2.append(num != null ? TAG.nameOf(num) : "null");
        sb2.append(", additionalContent=");
        sb2.append(list);
        return ToStrings.appendAndClose(", ctaUrl=", str3, sb2);
    }
}

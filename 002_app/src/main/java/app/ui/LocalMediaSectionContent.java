/*
 * Describes a media item stored on the device, identified by a local identifier, a device id and a
 * media path, with an optional call to action and original index. It always reports visible
 * content and is never sticky, collapsible or dismissible. equals, hashCode and toString cover the
 * same five fields, and overlays is part of none of them.
 */
package app.ui;

import java.util.List;

public final class LocalMediaSectionContent implements SectionContent {
    public final CallToAction cta;
    public final String deviceId;
    public final String localIdentifier;
    public final String mediaPath;
    public final Integer originalItemIndex;
    public final List overlays;

    /**
     * The three strings are passed to CollectionUtils4.checkNotEmpty before they are stored.
     * equals later calls .equals on them directly, so a null in any of them would throw there.
     */
    public LocalMediaSectionContent(CallToAction callToAction, Integer num, String str, String str2, String str3) {
        CollectionUtils4.checkNotEmpty(str, str2, str3);
        this.localIdentifier = str;
        this.deviceId = str2;
        this.mediaPath = str3;
        this.cta = callToAction;
        this.originalItemIndex = num;
        // overlays is always the shared empty-list instance, whatever arguments are passed.
        this.overlays = EmptyListHolder.INSTANCE;
    }

    @Override
    public String getType() { return "local_media"; }
    @Override
    public boolean hasVisibleContent() { return true; }
    @Override
    public boolean isSticky() { return false; }
    @Override
    public boolean isCollapsible() { return false; }
    @Override
    public boolean isDismissible() { return false; }
    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof LocalMediaSectionContent)
            && this.localIdentifier.equals(((LocalMediaSectionContent) obj).localIdentifier)
            && this.deviceId.equals(((LocalMediaSectionContent) obj).deviceId)
            && this.mediaPath.equals(((LocalMediaSectionContent) obj).mediaPath)
            && Checks.areEqual(this.cta, ((LocalMediaSectionContent) obj).cta)
            && Checks.areEqual(this.originalItemIndex, ((LocalMediaSectionContent) obj).originalItemIndex));
    }

    @Override
    public int hashCode() {
        int h = CollectionUtils4.stringHash(this.localIdentifier);
        int h1 = HashUtils3.accumulateString(this.deviceId, h);
        // cta and originalItemIndex are the two fields that equals compares with Checks.areEqual
        // rather than .equals. Here they are folded in after the three required strings.
        return (HashUtils3.accumulateString(this.mediaPath, h1) + HashUtils3.hashOrZero(this.cta)) * 31
            + HashUtils3.integerHash(this.originalItemIndex);
    }

    @Override
    public String toString() {
        String str = this.localIdentifier;
        String str2 = this.deviceId;
        String str3 = this.mediaPath;
        CallToAction callToAction = this.cta;
        StringBuilder sb = CollectionUtils4.newBuilder("LocalMediaSectionContent(localIdentifier=", str);
        sb.append(", deviceId=");
        sb.append(str2);
        sb.append(StringTable.lookup(53));
        sb.append(str3);
        sb.append(", cta=");
        sb.append(callToAction);
        return HashUtils3.appendAndClose(this.originalItemIndex, ", originalItemIndex=", sb);
    }
}

/*
 * Immutable implementation of BioLink. The constructor stores fifteen values, each getter returns
 * its value unchanged, and equals and hashCode both cover every field. getField and asMap leave
 * index-based and map-based access to FieldAccess. The constructor also passes a type name to
 * ObjectBase. Of the fields, text, kind, shortcut and url must be non-null, because equals and
 * hashCode dereference them; every other field may be null.
 */
package app.ui;

import java.util.Map;

public final class BioLinkDict extends ObjectBase implements BioLink {
    public final String label;
    public final String subtitle;
    public final SourceType2 source;
    public final String platform;
    public final String username;
    public final String profileUrl;
    public final Boolean pinned;
    public final Boolean hidden;
    public final String text;
    public final LinkKind kind;
    public final String iconUrl;
    public final String tooltip;
    public final Boolean archived;
    public final String shortcut;
    public final String url;

    /**
     * Folds the fields in declaration order with multiplier 31 and uses 0 for the nullable ones. A
     * null text, kind, shortcut or url throws NullPointerException here. For example, with label
     * "a" (hash 97) and a null subtitle, the first two steps give 97*31 = 3007, then (3007+0)*31 =
     * 93217.
     */
    @Override
    public final int hashCode() {
        int result = (this.label == null ? 0 : this.label.hashCode()) * 31;
        result = (result + (this.subtitle == null ? 0 : this.subtitle.hashCode())) * 31;
        result = (result + (this.source == null ? 0 : this.source.hashCode())) * 31;
        result = (result + (this.platform == null ? 0 : this.platform.hashCode())) * 31;
        result = (result + (this.username == null ? 0 : this.username.hashCode())) * 31;
        result = (result + (this.profileUrl == null ? 0 : this.profileUrl.hashCode())) * 31;
        result = (result + (this.pinned == null ? 0 : this.pinned.hashCode())) * 31;
        result = (result + (this.hidden == null ? 0 : this.hidden.hashCode())) * 31;
        result = (result + this.text.hashCode()) * 31;
        result = (result + this.kind.hashCode()) * 31;
        result = (result + (this.iconUrl == null ? 0 : this.iconUrl.hashCode())) * 31;
        result = (result + (this.tooltip == null ? 0 : this.tooltip.hashCode())) * 31;
        result = (result + (this.archived == null ? 0 : this.archived.hashCode())) * 31;
        result = (result + this.shortcut.hashCode()) * 31;
        return result + this.url.hashCode();
    }

    /**
     * Only another BioLinkDict can be equal. Nullable fields go through Preconditions.areEqual.
     * text, shortcut and url call equals on this instance's value, and kind is compared by
     * reference. The field set is the same one hashCode uses, so equal objects hash alike.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BioLinkDict)) {
            return false;
        }
        final BioLinkDict promotionStringDict = (BioLinkDict) obj;

        if (!Preconditions.areEqual(this.label, promotionStringDict.label) ||
                !Preconditions.areEqual(this.subtitle, promotionStringDict.subtitle) ||
                !Preconditions.areEqual(this.source, promotionStringDict.source) ||
                !Preconditions.areEqual(this.platform, promotionStringDict.platform) ||
                !Preconditions.areEqual(this.username, promotionStringDict.username) ||
                !Preconditions.areEqual(this.profileUrl, promotionStringDict.profileUrl) ||
                !Preconditions.areEqual(this.pinned, promotionStringDict.pinned) ||
                !Preconditions.areEqual(this.hidden, promotionStringDict.hidden) ||
                !this.text.equals(promotionStringDict.text) ||
                this.kind != promotionStringDict.kind ||
                !Preconditions.areEqual(this.iconUrl, promotionStringDict.iconUrl) ||
                !Preconditions.areEqual(this.tooltip, promotionStringDict.tooltip) ||
                !Preconditions.areEqual(this.archived, promotionStringDict.archived) ||
                !this.shortcut.equals(promotionStringDict.shortcut) ||
                !this.url.equals(promotionStringDict.url)) {

            return false;
        }
        return true;
    }

    /**
     * The parameter order differs from the field order: kind, source and the three flags come
     * first, then the strings. Passing a null text, kind, shortcut or url is accepted here but
     * makes later equals or hashCode calls throw.
     */
    public BioLinkDict(LinkKind kind, SourceType2 source, Boolean pinned, Boolean hidden, Boolean archived, String label, String subtitle, String platform, String username, String profileUrl, String text, String iconUrl, String tooltip, String shortcut, String url) {
        super("XDTUserBioLinkDict");
        this.label = label;
        this.subtitle = subtitle;
        this.source = source;
        this.platform = platform;
        this.username = username;
        this.profileUrl = profileUrl;
        this.pinned = pinned;
        this.hidden = hidden;
        this.text = text;
        this.kind = kind;
        this.iconUrl = iconUrl;
        this.tooltip = tooltip;
        this.archived = archived;
        this.shortcut = shortcut;
        this.url = url;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public final SourceType2 getSource() {
        return this.source;
    }

    /**
     * Index-based access is delegated to FieldAccess with this instance, so the mapping from index
     * to field is kept there.
     */
    @Override
    public final Object getField(int i) {
        return FieldAccess.getField(this, i);
    }

    @Override
    public final String getPlatform() {
        return this.platform;
    }

    @Override
    public final String getUsername() {
        return this.username;
    }

    @Override
    public final String getProfileUrl() {
        return this.profileUrl;
    }

    @Override
    public final String getText() {
        return this.text;
    }

    @Override
    public final LinkKind getKind() {
        return this.kind;
    }

    @Override
    public final String getIconUrl() {
        return this.iconUrl;
    }

    @Override
    public final String getTooltip() {
        return this.tooltip;
    }

    @Override
    public final Boolean isArchived() {
        return this.archived;
    }

    @Override
    public final String getShortcut() {
        return this.shortcut;
    }

    @Override
    public final Boolean isPinned() {
        return this.pinned;
    }

    @Override
    public final Boolean isHidden() {
        return this.hidden;
    }

    /**
     * The map view is built by FieldAccess from this instance rather than from the fields listed
     * here.
     */
    @Override
    public final Map asMap() {
        return FieldAccess.asMap(this);
    }

    @Override
    public final String getUrl() {
        return this.url;
    }
}

/*
 * Carries one chaining suggestion (prompt, title, description, topic, and the ids of its card and
 * external conversation) and exposes it as a descriptor. The descriptor's path is the id field and
 * its visibility is the isVisible field. equals and hashCode cover the same six fields, promptText
 * through cardId, in the same order. id and isVisible take no part in them, so two suggestions
 * that differ only in those still compare equal and hash alike.
 */
package app.ui;

public final class ChainingSuggestionSectionContent implements ResourceDescriptor {
    public String cardId;
    public String id;
    public String externalConversationId;
    public String description;
    public String promptText;
    public String title;
    public String topic;
    public boolean isVisible;

    /**
     * Returns id unchanged, so the path is null whenever id was never set.
     */
    @Override
    public final String getPath() {
        return this.id;
    }

    @Override
    public final boolean isVisible() {
        return this.isVisible;
    }

    @Override
    public final boolean isPinned() {
        return false;
    }

    @Override
    public final boolean isHidden() {
        return false;
    }

    @Override
    public final boolean isExternal() {
        return false;
    }

    /**
     * Returns true for the same reference and false for another type. Otherwise all six content
     * fields must match through Preconditions.areEqual, and the check stops at the first
     * difference.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ChainingSuggestionSectionContent) {
                ChainingSuggestionSectionContent section = (ChainingSuggestionSectionContent) other;
                if (Preconditions.areEqual(this.promptText, section.promptText)
                        && Preconditions.areEqual(this.title, section.title)
                        && Preconditions.areEqual(this.description, section.description)
                        && Preconditions.areEqual(this.externalConversationId, section.externalConversationId)
                        && Preconditions.areEqual(this.topic, section.topic)
                        && Preconditions.areEqual(this.cardId, section.cardId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Starts from promptText and applies h * 31 + fieldHash for each later field. The last field,
     * cardId, goes through nullableStringHash instead of nullableHash.
     */
    @Override
    public final int hashCode() {
        return ((((ComposerUtils.hashOrZero(this.promptText)
                + ChangeTracker.nullableHash(this.title)) * 31
                + ChangeTracker.nullableHash(this.description)) * 31
                + ChangeTracker.nullableHash(this.externalConversationId)) * 31
                + ChangeTracker.nullableHash(this.topic)) * 31
                + ChangeTracker.nullableStringHash(this.cardId);
    }

    /**
     * The description label comes from StringLookup rather than a literal. cardId is appended last
     * by MapFactory.buildCallString, whose String result is returned.
     */
    @Override
    public final String toString() {
        String promptTextValue = this.promptText;
        String titleValue = this.title;
        String descriptionValue = this.description;
        String externalConversationIdValue = this.externalConversationId;
        String topicValue = this.topic;
        return MapFactory.buildCallString(", cardId=", this.cardId,
                ComposerUtils.newStringBuilder("ChainingSuggestionSectionContent(promptText=", promptTextValue)
                        .append(", title=").append(titleValue)
                        .append(StringLookup.lookupString(24)).append(descriptionValue)
                        .append(", externalConversationId=").append(externalConversationIdValue)
                        .append(", topic=").append(topicValue));
    }
}

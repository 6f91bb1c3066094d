/*
 * Describes an action group section as a plain data holder with a fixed type string and every flag
 * false. Value equality covers the group id, the buttons and the recommended action id.
 */
package app.ui;

import java.util.List;

/**
 * Content model representing an action group section.
 */
public final class ActionGroupSectionContent implements SectionContent {
    public String groupId;
    public List buttons;
    public String recommendedActionId;
    /**
     * Not compared in equals, not hashed and not printed, so two instances that differ only here
     * are equal.
     */
    public List extraItems;

    @Override
    public String getSectionType() {
        return "action_group";
    }

    @Override
    public boolean hasImage() {
        return false;
    }

    @Override
    public boolean isInteractive() {
        return false;
    }

    @Override
    public boolean isSticky() {
        return false;
    }

    @Override
    public boolean isHidden() {
        return false;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ActionGroupSectionContent)) {
            return false;
        } else {
            ActionGroupSectionContent other = (ActionGroupSectionContent) o;
            // Compares groupId, then buttons, then recommendedActionId, and returns false at the
            // first field that differs.
            if (!Preconditions.areEqual(this.groupId, other.groupId)) {
                return false;
            } else if (!Preconditions.areEqual(this.buttons, other.buttons)) {
                return false;
            } else {
                return Preconditions.areEqual(this.recommendedActionId, other.recommendedActionId);
            }
        }
    }

    @Override
    public int hashCode() {
        int result = CollectionUtils4.startStringHash(groupId);
        // Combines the same three fields that equals compares, so equal instances always get equal
        // hash codes.
        return CollectionUtils4.addHash(buttons, result) + HashUtils.stringHashOrZero(recommendedActionId);
    }

    @Override
    public String toString() {
        return ModelHelpers.finishWithString(", recommendedActionId=", recommendedActionId,
                CollectionUtils4.newBuilder("ActionGroupSectionContent(groupId=", groupId)
                        .append(", buttons=").append(buttons));
    }
}

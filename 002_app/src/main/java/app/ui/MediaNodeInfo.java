/*
 * Adapts a PushupViewStateItem to MediaInfoSource. Id, caption, position, index and gap rules are
 * read from the node, while the media type is whatever the constructor was given. toGroupSetInfo
 * turns the node's nested group set into a GroupSetInfo typed GROUP_SET. Instances compare and
 * hash by node id.
 */
package app.ui;

import com.dalnera.api.schemas.PushupClientGapRulesClientDict;

import dalvik.annotation.optimization.NeverInline;

public final class MediaNodeInfo implements MediaInfoSource {
    public final PushupViewStateItem node;
    public final SurfaceType4 mediaType;
    public SurfaceType4 resolvedMediaType;

    public MediaNodeInfo(PushupViewStateItem pushupViewStateItem, SurfaceType4 surfaceType4) {
        this.node = pushupViewStateItem;
        this.mediaType = surfaceType4;
        // resolvedMediaType is looked up by the item type's string form and stays null when the
        // node has no item type. getMediaType returns the constructor's type, not this one.
        StringTrimmer itemType = pushupViewStateItem.upliftItemType;
        if (itemType != null) {
            this.resolvedMediaType = (SurfaceType4) SurfaceType4.BY_NAME.get(itemType.toString());
        }
    }

    @NeverInline
    public final GroupSetInfo toGroupSetInfo() {
        GroupSet groupSet = this.node.groupSet;
        if (groupSet != null) {
            GroupSetInfo groupSetInfo = new GroupSetInfo();
            groupSetInfo.groupSet = groupSet;
            groupSetInfo.groupId = groupSet.groupId;
            groupSetInfo.mediaType = SurfaceType4.GROUP_SET;
            return groupSetInfo;
        }
        return null;
    }

    @Override
    public SurfaceType4 getMediaType() {
        return this.mediaType;
    }

    @Override
    public Integer getPosition() {
        return this.node.globalPosition;
    }

    @Override
    public String getId() {
        return this.node.id;
    }

    @Override
    public EngagementResult getGapRules() {
        // The node's raw gap rules are converted on every call, and the result is null when the
        // node has none.
        PushupClientGapRulesClientDict pushupClientGapRulesClientDict = this.node.itemClientGapRules;
        if (pushupClientGapRulesClientDict != null) {
            return EngagementBuilder.build(pushupClientGapRulesClientDict);
        }
        return null;
    }

    @Override
    public String getCaption() {
        return this.node.id;
    }

    @Override
    public Integer getIndex() {
        return this.node.viewStateItemType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        MediaNodeInfo mediaNodeInfo = (MediaNodeInfo) obj;
        String str = this.node.id;
        // Two nodes with null ids count as equal; otherwise the ids are compared with equals.
        return str != null ? str.equals(mediaNodeInfo.node.id) : mediaNodeInfo.node.id == null;
    }

    @Override
    public int hashCode() {
        String str = this.node.id;
        return str != null ? str.hashCode() : super.hashCode();
    }
}

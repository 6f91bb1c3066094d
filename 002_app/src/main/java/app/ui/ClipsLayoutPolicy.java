/*
 * Passes all five constructor arguments unchanged to EngagementSettings and adds a config field
 * that the constructor leaves null.
 */
package app.ui;

import java.util.List;

public final class ClipsLayoutPolicy extends EngagementSettings {
    public LayoutConfig config;

    public ClipsLayoutPolicy(
            MediaModel4 primaryModel,
            EngagementData engagementData,
            EngagementSource engagementSource,
            List list,
            List list2) {
        super(primaryModel, engagementData, engagementSource, list, list2);
    }
}

/*
 * Single shared route description for the community founder sheet: a route template and one deep
 * link pattern, both carrying a tag_id query parameter.
 */
package app.ui;

import java.util.Collections;

public final class CommunityFounderSheetConfig extends DeepLinkConfig {
    public static final CommunityFounderSheetConfig INSTANCE = new CommunityFounderSheetConfig();

    public CommunityFounderSheetConfig() {
        super(AppScope.SAME_APP, "community_founder_sheet?tag_id={tag_id}", "ig_text_community_founder_sheet", Collections.singletonList(RouteParam.of("tag_id", new ParamSourceFactory(65))), Collections.singletonList(new DeepLinkPattern("barcelona://community_founder_sheet?tag_id={tag_id}")));
    }
}

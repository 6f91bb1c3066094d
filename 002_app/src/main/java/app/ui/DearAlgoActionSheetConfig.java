/*
 * Single shared route description for the action sheet, declaring a route template and one deep
 * link pattern that both take a postId query parameter.
 */
package app.ui;

import java.util.Collections;

public final class DearAlgoActionSheetConfig extends DeepLinkConfig {
    public static final DearAlgoActionSheetConfig INSTANCE = new DearAlgoActionSheetConfig();

    public DearAlgoActionSheetConfig() {
        super(AppScope.SAME_APP, "dear_algo_action_sheet?postId={postId}", "ig_text_post_dear_algo_action_sheet", Collections.singletonList(RouteParam.of("postId", new IntParamType(62))), Collections.singletonList(new DeepLinkPattern("barcelona://dear_algo_action_sheet?postId={postId}")));
    }
}

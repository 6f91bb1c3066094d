/*
 * Shared route description reused by DearAlgoNuxSheetDestination under the nux sheet name; the
 * route template and its single deep link pattern both take postId and algoRequestText query
 * parameters, and no other parameters are declared.
 */
package app.ui;

import java.util.Arrays;
import java.util.Collections;

public final class DearAlgoUpsellConfig extends DeepLinkConfig {
    public static final DearAlgoUpsellConfig INSTANCE = new DearAlgoUpsellConfig();

    public DearAlgoUpsellConfig() {
        super(AppScope.SAME_APP, "dear_algo_upsell?postId={postId}&algoRequestText={algoRequestText}", "ig_text_post_dear_algo_nux_sheet", Arrays.asList(new RouteParamSpec[]{RouteParam.of("postId", new IntParamType(68)), RouteParam.of("algoRequestText", new IntParamType(69))}), Collections.singletonList(new DeepLinkPattern("barcelona://dear_algo_upsell?postId={postId}&algoRequestText={algoRequestText}")));
    }
}

/*
 * Shared route description for the composer, whose route template declares five query parameters.
 */
package app.ui;

import java.util.Arrays;

public final class DearAlgoComposerConfig extends DeepLinkConfig {
    public static final DearAlgoComposerConfig INSTANCE = new DearAlgoComposerConfig();

    public DearAlgoComposerConfig() {
        // The two deep link patterns carry at most showLess; editIntentId, refreshIntentId,
        // showSeeAll and entry_point appear only in the route template, and the second pattern has
        // no query part.
        super(AppScope.SAME_APP, "dear_algo_composer?showLess={showLess}&editIntentId={editIntentId}&refreshIntentId={refreshIntentId}&showSeeAll={showSeeAll}&entry_point={entry_point}", "ig_text_post_dear_algo_composer", Arrays.asList(new RouteParamSpec[]{RouteParam.of("showLess", new IntParamType(63)), RouteParam.of("editIntentId", new IntParamType(64)), RouteParam.of("refreshIntentId", new IntParamType(65)), RouteParam.of("showSeeAll", new IntParamType(66)), RouteParam.of("entry_point", new IntParamType(67))}), Arrays.asList(new DeepLinkPattern[]{new DeepLinkPattern("barcelona://dear_algo/composer?showLess={showLess}"), new DeepLinkPattern("barcelona://dear_algo/composer")}));
    }
}

/*
 * Fills a menu frame with its sections in a fixed order: tabs first, then community suggestions
 * when the feed's load state is past Initial, then a bottom spacer. The constructor stores every
 * callback, content lambda and layout object. invoke copies them to locals and wraps them in two
 * content objects, which it passes through the composable lambda factory. The showSuggestions flag
 * only goes into the tabs content and plays no part in whether the suggestions section is added.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class FeedMenuSectionsBuilder extends LambdaBase implements Function1 {
    public final FeedItemData feedState;
    public final Function0 onMenuDismiss;
    public final SubListableList tabsLayout;
    public final Function3 tabsContent;
    public final Function0 onSettingsClick;
    public final Source2 scope;
    public final boolean showSuggestions;
    public final QuadFunction theme;
    public final Function3 suggestionsContent;
    public final Function0 onSuggestionsDismiss;
    public final BlockCallback navigator;

    public FeedMenuSectionsBuilder(Source2 scope, FeedItemData feedState, Function0 onMenuDismiss, Function0 onSettingsClick, Function0 onSuggestionsDismiss, BlockCallback navigator, Function3 tabsContent, Function3 suggestionsContent, QuadFunction theme, SubListableList tabsLayout, boolean showSuggestions) {
        // The 1 passed to the base class matches the single frame argument of the Function1
        // contract this class implements.
        super(1);
        this.feedState = feedState;
        this.onMenuDismiss = onMenuDismiss;
        this.tabsLayout = tabsLayout;
        this.tabsContent = tabsContent;
        this.onSettingsClick = onSettingsClick;
        this.scope = scope;
        this.showSuggestions = showSuggestions;
        this.theme = theme;
        this.suggestionsContent = suggestionsContent;
        this.onSuggestionsDismiss = onSuggestionsDismiss;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Frame2; anything else fails this cast with ClassCastException.
        Frame2 frame = (Frame2) obj;
        Function0 function0 = onMenuDismiss;
        SubListableList subListableList = tabsLayout;
        Function3 function3 = tabsContent;
        Function0 function02 = onSettingsClick;
        Source2 source2 = scope;
        boolean z = showSuggestions;
        QuadFunction quadFunction = theme;
        // The tabs section is added on every call, carrying the menu dismiss and settings
        // callbacks, the tabs content, the theme, the layout and showSuggestions; each section
        // takes an id followed by two equal strings.
        frame.addSection("feed_tabs", "feed-menu-tabs", "feed-menu-tabs", ComposableLambdaFactory.create(new FeedTabsContent(source2, function0, function02, function3, quadFunction, subListableList, z), -652683663, true));
        FeedItemData feedItemData = feedState;
        // The suggestions section is only added once its state has left the initial state.
        if (feedItemData.state.loadState != LoadState7.Initial) {
            Function3 function32 = suggestionsContent;
            Function0 function03 = onSuggestionsDismiss;
            BlockCallback blockCallback = navigator;
            // Suggestions content receives the whole feed data, both the menu dismiss and
            // suggestions dismiss callbacks, and the navigator; it uses the factory's default
            // variant, not the flagged one used for tabs.
            frame.addSection("community_suggestions", "feed-menu-community-suggestions", "feed-menu-community-suggestions", ComposableLambdaFactory.createDefault(new CommunitySuggestionsContent(feedItemData, function0, function03, blockCallback, function32), 452950646));
        }
        // The spacer is added whatever the load state, so it follows the last content section on
        // every call.
        frame.addSection("spacer", "feed-menu-bottom-spacer", "feed-menu-bottom-spacer", RowVariant.bottomSpacer);
        return Unit.INSTANCE;
    }
}

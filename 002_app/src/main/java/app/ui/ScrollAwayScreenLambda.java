/*
 * Builds a scroll-away screen by registering three keyed composable items, list, typeahead and
 * body, into the ModuleContext passed to invoke. The constructor only stores its arguments; each
 * invoke wraps a subset of them in ScrollAwayListContent, ComposableSection2 and
 * ScrollAwayBodyContent and adds each through ScreenFactory.addItem under ScreenKey, TypeaheadKey
 * or BodyKey. Several fields feed more than one item: actionHandler and topicSettingsViewModel
 * reach all three, userSession and communityController reach list and body, and sharedAction,
 * sharedHandler, typeaheadStateHolder, typeaheadFlag and actionFlag reach typeahead and body, so
 * one value can change several items at once.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.bds.components.scrollaway.ScrollAwayHeaderState;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ScrollAwayScreenLambda extends LambdaBase implements Function1 {
    /**
     * Goes only to the list item.
     */
    public final ScrollAwayHeaderState headerState;
    public final UserSession userSession;
    /**
     * Passed to all three items.
     */
    public final ActionHandler15 actionHandler;
    /**
     * Passed to all three items; inside ComposableSection2 its settingState supplies the setting
     * flag, and the instance is one input of the remembered link handler.
     */
    public final TopicSettingsViewModel topicSettingsViewModel;
    public final CommunityController communityController;
    /**
     * listText, listMutableState, listItemContent, listAction, sectionConfig, listState and
     * listFlag are used only by the list item.
     */
    public final String listText;
    public final MutableState listMutableState;
    public final ComposableFunction4 listItemContent;
    public final Function0 listAction;
    /**
     * serpLandingLauncher and displayMode go to the list and typeahead items; in the typeahead a
     * change to either rebuilds the link handler.
     */
    public final SerpLandingLauncher serpLandingLauncher;
    public final DisplayMode2 displayMode;
    public final SectionConfigHolder sectionConfig;
    public final LazyListState listState;
    /**
     * dimension and both shared callbacks go to the list and typeahead items, not to the body.
     */
    public final float dimension;
    public final SuspendFunction2 firstSharedCallback;
    public final SuspendFunction2 secondSharedCallback;
    public final boolean listFlag;
    /**
     * Becomes the typeahead's flag input and is also passed to the body.
     */
    public final boolean typeaheadFlag;
    /**
     * textValue, overlayListener and composerLifecycle are used only by the typeahead item.
     */
    public final _0RN textValue;
    /**
     * Shared by typeahead and body; in the typeahead it supplies the primary and secondary text.
     */
    public final StateHolder31 typeaheadStateHolder;
    public final OverlayListener2 overlayListener;
    public final ComposerLifecycle composerLifecycle;
    /**
     * Becomes the typeahead's action, which goes straight to the screen and is not a dispatcher
     * input.
     */
    public final Function0 typeaheadAction;
    /**
     * Passed to typeahead and body; in the typeahead it is the first input checked for rebuilding
     * the action dispatcher.
     */
    public final boolean actionFlag;
    /**
     * sharedAction and sharedHandler go to typeahead and body; in the typeahead they become the
     * dispatcher's secondaryAction and handler.
     */
    public final Function0 sharedAction;
    public final Function1 sharedHandler;
    /**
     * Used only by the typeahead, where it becomes the dispatcher's secondaryHandler.
     */
    public final Function1 typeaheadHandler;
    /**
     * toolbarState, the remaining body fields, matchedTopic, searchInfoBlock, footerConfig and
     * nestedScrollCallback are used only by the body item.
     */
    public final ToolbarState toolbarState;
    public final boolean firstBodyFlag;
    public final MutableState firstBodyState;
    public final MutableState secondBodyState;
    public final boolean secondBodyFlag;
    public final FooterConfig footerConfig;
    public final Function3 firstBodyContent;
    public final Function3 secondBodyContent;
    public final Function1 firstBodyHandler;
    public final Function1 secondBodyHandler;
    public final SearchInfoBlock searchInfoBlock;
    public final Function1 thirdBodyHandler;
    public final NestedScrollCallbackBase nestedScrollCallback;
    public final Function1 fourthBodyHandler;
    public final SuspendFunction2 firstBodyCallback;
    public final String bodyText;
    public final StateHolder31 bodyStateHolder;
    public final Function3 thirdBodyContent;
    public final SuspendFunction2 secondBodyCallback;
    public final MatchedTopic matchedTopic;
    public final MutableState thirdBodyState;
    public final MutableState fourthBodyState;
    public final Function3 fourthBodyContent;
    public final MutableState fifthBodyState;
    public final MutableState sixthBodyState;

    public ScrollAwayScreenLambda(LazyListState listState, MutableState listMutableState, MutableState firstBodyState, MutableState secondBodyState, MutableState thirdBodyState, MutableState fourthBodyState, MutableState fifthBodyState, MutableState sixthBodyState, StateHolder31 typeaheadStateHolder, StateHolder31 bodyStateHolder, ComposerLifecycle composerLifecycle, NestedScrollCallbackBase nestedScrollCallback, OverlayListener2 overlayListener, _0RN textValue, ScrollAwayHeaderState headerState, ActionHandler15 actionHandler, CommunityController communityController, SerpLandingLauncher serpLandingLauncher, ToolbarState toolbarState, TopicSettingsViewModel topicSettingsViewModel, MatchedTopic matchedTopic, SearchInfoBlock searchInfoBlock, DisplayMode2 displayMode, FooterConfig footerConfig, UserSession userSession, String listText, String bodyText, Function0 listAction, Function0 typeaheadAction, Function0 sharedAction, Function1 sharedHandler, Function1 typeaheadHandler, Function1 firstBodyHandler, Function1 secondBodyHandler, Function1 thirdBodyHandler, Function1 fourthBodyHandler, SuspendFunction2 firstSharedCallback, SuspendFunction2 secondSharedCallback, SuspendFunction2 firstBodyCallback, SuspendFunction2 secondBodyCallback, Function3 firstBodyContent, Function3 secondBodyContent, Function3 thirdBodyContent, Function3 fourthBodyContent, ComposableFunction4 listItemContent, SectionConfigHolder sectionConfig, float dimension, boolean listFlag, boolean typeaheadFlag, boolean actionFlag, boolean firstBodyFlag, boolean secondBodyFlag) {
        // Arity 1 matches the single ModuleContext argument of invoke.
        super(1);
        this.headerState = headerState;
        this.userSession = userSession;
        this.actionHandler = actionHandler;
        this.topicSettingsViewModel = topicSettingsViewModel;
        this.communityController = communityController;
        this.listText = listText;
        this.listMutableState = listMutableState;
        this.listItemContent = listItemContent;
        this.listAction = listAction;
        this.serpLandingLauncher = serpLandingLauncher;
        this.displayMode = displayMode;
        this.sectionConfig = sectionConfig;
        this.listState = listState;
        this.dimension = dimension;
        this.firstSharedCallback = firstSharedCallback;
        this.secondSharedCallback = secondSharedCallback;
        this.listFlag = listFlag;
        this.typeaheadFlag = typeaheadFlag;
        this.textValue = textValue;
        this.typeaheadStateHolder = typeaheadStateHolder;
        this.overlayListener = overlayListener;
        this.composerLifecycle = composerLifecycle;
        this.typeaheadAction = typeaheadAction;
        this.actionFlag = actionFlag;
        this.sharedAction = sharedAction;
        this.sharedHandler = sharedHandler;
        this.typeaheadHandler = typeaheadHandler;
        this.toolbarState = toolbarState;
        this.firstBodyFlag = firstBodyFlag;
        this.firstBodyState = firstBodyState;
        this.secondBodyState = secondBodyState;
        this.secondBodyFlag = secondBodyFlag;
        this.footerConfig = footerConfig;
        this.firstBodyContent = firstBodyContent;
        this.secondBodyContent = secondBodyContent;
        this.firstBodyHandler = firstBodyHandler;
        this.secondBodyHandler = secondBodyHandler;
        this.searchInfoBlock = searchInfoBlock;
        this.thirdBodyHandler = thirdBodyHandler;
        this.nestedScrollCallback = nestedScrollCallback;
        this.fourthBodyHandler = fourthBodyHandler;
        this.firstBodyCallback = firstBodyCallback;
        this.bodyText = bodyText;
        this.bodyStateHolder = bodyStateHolder;
        this.thirdBodyContent = thirdBodyContent;
        this.secondBodyCallback = secondBodyCallback;
        this.matchedTopic = matchedTopic;
        this.thirdBodyState = thirdBodyState;
        this.fourthBodyState = fourthBodyState;
        this.fourthBodyContent = fourthBodyContent;
        this.fifthBodyState = fifthBodyState;
        this.sixthBodyState = sixthBodyState;
    }

    // Adds the list, typeahead and body items.
    @Override
    public final Object invoke(Object scope) {
        // Any argument that is not a ModuleContext throws ClassCastException before an item is
        // added.
        ModuleContext moduleContext = (ModuleContext) scope;
        C4S.requireNonNull(moduleContext);
        ScreenKey screenKey = ScreenKey.INSTANCE;
        // Each invoke creates fresh content objects from the fields; since every field is final,
        // repeated calls build equivalent items.
        ScreenFactory.addItem(moduleContext, screenKey, ComposableLambdaFactory.create(new ScrollAwayListContent(this.listState, this.listMutableState, this.headerState, this.actionHandler, this.communityController, this.serpLandingLauncher, this.topicSettingsViewModel, this.displayMode, this.userSession, this.listText, this.listAction, this.firstSharedCallback, this.secondSharedCallback, this.listItemContent, this.sectionConfig, this.dimension, this.listFlag), 1581385112));
        TypeaheadKey typeaheadKey = TypeaheadKey.INSTANCE;
        // typeaheadAction maps to ComposableSection2's action, sharedAction to secondaryAction,
        // sharedHandler to handler and typeaheadHandler to secondaryHandler; swapping same-typed
        // Function0 or Function1 arguments still compiles but swaps their roles.
        ScreenFactory.addItem(moduleContext, typeaheadKey, ComposableLambdaFactory.create(new ComposableSection2(this.typeaheadStateHolder, this.composerLifecycle, this.overlayListener, this.textValue, this.actionHandler, this.serpLandingLauncher, this.topicSettingsViewModel, this.displayMode, this.typeaheadAction, this.sharedAction, this.sharedHandler, this.typeaheadHandler, this.firstSharedCallback, this.secondSharedCallback, this.dimension, this.typeaheadFlag, this.actionFlag), -1115719103));
        BodyKey bodyKey = BodyKey.INSTANCE;
        // The body receives both state holders and the typeahead and action flags, so it reads the
        // same typeahead state as the item above.
        ScreenFactory.addItem(moduleContext, bodyKey, ComposableLambdaFactory.create(new ScrollAwayBodyContent(this.firstBodyState, this.secondBodyState, this.thirdBodyState, this.fourthBodyState, this.fifthBodyState, this.sixthBodyState, this.typeaheadStateHolder, this.bodyStateHolder, this.nestedScrollCallback, this.actionHandler, this.communityController, this.toolbarState, this.topicSettingsViewModel, this.matchedTopic, this.searchInfoBlock, this.footerConfig, this.userSession, this.bodyText, this.sharedAction, this.sharedHandler, this.firstBodyHandler, this.secondBodyHandler, this.thirdBodyHandler, this.fourthBodyHandler, this.firstBodyCallback, this.secondBodyCallback, this.firstBodyContent, this.secondBodyContent, this.thirdBodyContent, this.fourthBodyContent, this.typeaheadFlag, this.firstBodyFlag, this.secondBodyFlag, this.actionFlag), -1822086624));
        return Unit.INSTANCE;
    }
}

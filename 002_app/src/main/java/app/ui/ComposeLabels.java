/*
 * Provides two composables: a caption label with primary text color and spacing padding, and an
 * emoji picker that pages through emoji groups under a tab indicator. Both read change bits for
 * their parameters, fill in default arguments from the defaults mask, and register a restart block
 * with the values they ended up using. The picker keeps its emoji list, a per-session share gate
 * and the selected tab in remembered state, derives the page list and pager state from those, and
 * passes the pager state and the callbacks to the page content and tab indicator lambdas.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.ui.emoji.Emoji;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ComposeLabels {
    /**
     * Bit 2 of defaults stands for an omitted modifier, which is then replaced by
     * UiModifier.Companion and its change slot marked settled with 0x30.
     */
    public static final void renderLabel(Composer composer, UiModifier modifier, String str, int changed, int defaults) {
        Preconditions.checkNotNullParameter(str, 0);
        composer.startRestartGroup(-2097996019);
        int flags;
        if ((changed & 6) == 0) {
            flags = changed | StateHelpers.changedFlag(composer, str);
        } else {
            flags = changed;
        }
        int defaultModifier = defaults & 2;
        if (defaultModifier != 0) {
            flags |= 0x30;
        } else if ((changed & 0x30) == 0) {
            flags |= StateHelpers.changedFlagSecond(composer, modifier);
        }
        if (RuntimeHelpers.shouldExecute(composer, flags, StateHelpers.hasChangesOfTwo(flags))) {
            if (defaultModifier != 0) {
                modifier = UiModifier.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-802386924);
            }
            TextStyleSpec style = ImageUrlFactory.captionTextStyle(composer);
            long textColor = ImageUrlFactory.primaryTextColor(composer);
            long lineHeight = TextUnits.defaultLineHeight();
            float space2 = TdsSpacing.space2;
            // The modifier is padded twice: first by paddingEach with space2 in its second
            // position, then by padding with space2 as the first amount and zero as the second.
            // str's change bits are kept through flags & 0xe, and 0xc00 is OR'd in for a later
            // slot.
            TextComposable.text(composer, PaddingModifiers.padding(PaddingModifiers.paddingEach(modifier, 0.0f, space2, 0.0f, 0.0f), space2, 0.0f), style, str, (flags & 0xe) | 0xc00, textColor, lineHeight);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(913919491);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block captures modifier after it may have been replaced by the default,
            // and passes defaults along unchanged.
            scopeUpdate.block = UiHelpers.restartLambda(modifier, str, changed, defaults, 41);
        }
    }

    /**
     * defaults bits 2, 4 and 8 stand for an omitted modifier, analytics and onSelect. Each one
     * that is set marks its change slot (0x30, 0x180, 0xc00) as settled and is replaced with a
     * default once the body runs.
     */
    public static final void renderEmojiSearch(Composer composer, UiModifier modifier, Function1 function1, Function1 function12, CartAnalytics cartAnalytics, int changed, int defaults) {
        UiModifier appliedModifier = modifier;
        Object onSelect = function12;
        CartAnalytics analytics = cartAnalytics;
        Preconditions.checkNotNullParameter(function1, 0);
        composer.startRestartGroup(-815978263);
        int flags;
        if ((changed & 6) == 0) {
            flags = StateHelpers.changedInstanceFlag(composer, function1) | changed;
        } else {
            flags = changed;
        }
        int defaultModifier = defaults & 2;
        if (defaultModifier != 0) {
            flags |= 0x30;
        } else if ((changed & 0x30) == 0) {
            flags |= StateHelpers.changedFlagSecond(composer, modifier);
        }
        int defaultAnalytics = defaults & 4;
        if (defaultAnalytics != 0) {
            flags |= 0x180;
        } else if ((changed & 0x180) == 0) {
            flags |= ComposeChangeBits.changedFlagThird(composer, cartAnalytics);
        }
        int defaultOnSelect = defaults & 8;
        if (defaultOnSelect != 0) {
            flags |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            flags |= ComposeChangeBits.changedInstanceFlagFourth(composer, function12);
        }
        if (RuntimeHelpers.shouldExecute(composer, flags, ComposeChangeBits.hasChangesOfFour(flags))) {
            if (defaultModifier != 0) {
                appliedModifier = UiModifier.Companion;
            }
            if (defaultAnalytics != 0) {
                analytics = EmptyInlineContent.DEFAULT;
            }
            if (defaultOnSelect != 0) {
                // An omitted onSelect becomes a remembered no-op, so recompositions reuse the same
                // callback instead of making a new one each time.
                onSelect = composer.rememberedValue();
                if (onSelect == EmptyMarker.EMPTY) {
                    onSelect = ComposeUtils.rememberNoOp(composer, 120);
                }
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1576748098);
            }
            LayoutPolicy layoutPolicy = ComposeUtils.defaultPolicy(composer, 0);
            int compositeHash = ComposeNodeHelper.currentHash(composer);
            ComposerState composerState = (ComposerState) composer;
            PersistentFeedMap locals = ComposerState.currentLocals(composerState);
            UiModifier materialized = ModifierChain.materialize(composer, appliedModifier);
            Function0 nodeFactory = EmptyLambda.NODE_FACTORY;
            // The column node needs an attached applier; without one the method throws before
            // creating the node.
            if (composerState.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposeNodeSetter.createNode(composer, composerState, nodeFactory);
            NodeUpdater.update(composer, layoutPolicy, locals, materialized, compositeHash);
            ColumnLayout columnLayout = ColumnLayout.INSTANCE;
            UserSession userSession = SessionProvider.currentUserSession(composer);
            // Remembered values are read in a fixed order: emojis, share gate, selected tab,
            // pages, page count, page-change callback. Adding, removing or reordering a read
            // shifts which stored slot each value gets.
            Object rememberedEmojis = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            MutableState emojis = (MutableState) (rememberedEmojis == empty ? StateHelpers.mutableStateOf(composer, Emoji.getDefaultEmojis()) : rememberedEmojis);
            Object shareGate = composer.rememberedValue();
            if (shareGate == empty) {
                // The share gate is made from the session only on the first composition and
                // stored; later compositions reuse it even if a different session is current.
                shareGate = DirectShareGate.forSession(userSession);
                composer.updateRememberedValue(shareGate);
            }
            Object rememberedTab = composer.rememberedValue();
            MutableState selectedTab = (MutableState) (rememberedTab == empty ? StateHelpers.mutableStateOf(composer, Integer.valueOf(0)) : rememberedTab);
            boolean emojisChanged = SessionProvider.changed(composer, emojis);
            Object pages = composer.rememberedValue();
            // pages is rebuilt from the emoji state's current list when the emojis state object is
            // reported changed or nothing is stored yet.
            if (emojisChanged || pages == empty) {
                pages = ComposeUtils.toList(composer, (Iterable) emojis.getValue());
            }
            int initialPage = ActionStateHelper.intValue(selectedTab);
            boolean pagesChanged = composer.changed(pages);
            Object pageCount = composer.rememberedValue();
            // The pager starts on the selected tab's index; its page-count lambda is rebuilt when
            // pages changes, so the pager follows the current page list.
            PagerHolder pagerHolder = CardStateFactory.rememberPagerState(composer, (Function0) (pagesChanged || pageCount == empty ? ComposeUtils.pageCountLambda(composer, pages, 118) : pageCount), initialPage, 0, 2);
            Object rememberedPageChange = composer.rememberedValue();
            Function1 onPageChange = (Function1) (rememberedPageChange == empty ? SessionProvider.rememberLambda(composer, 68) : rememberedPageChange);
            SizeModifiers fillWidth = FillModifiers.FILL_WIDTH;
            CardStateFactory.pager(null, null, null, composer, null, columnLayout.scoped(fillWidth), pagerHolder, onPageChange,
                    ComposableLambdaFactory.create(composer, new EmojiPageContent(5, function1, shareGate, onSelect, analytics), -194294446), 0.0f, 0, 196656, 6, 984, false);
            // The indicator gets the same pager state, tab state and emoji state as the pages, so
            // selecting a tab and swiping both act on one shared pager.
            PagerIndicator.render(composer, PaddingModifiers.padding(fillWidth, TdsSpacing.space2, 0.0f), ComposableLambdaFactory.create(composer, new EmojiTabContent(7, pagerHolder, selectedTab, emojis), -1265378311),
                    28.0f, 432, 0);
            if (ComposerTracing.endNodeAndCheckTracing(composerState)) {
                ComposerTracing.traceEventEnd(950367726);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block holds analytics and onSelect after defaulting, together with the
            // original changed and defaults values.
            scopeUpdate.block = new OptionCallRecord(analytics, onSelect, function1, appliedModifier, changed, defaults, 80);
        }
    }
}

/*
 * Two-argument composable lambda that renders card content inside an animated visibility block.
 * Each call receives a Composer and a change mask. When work is needed, it builds an enter
 * transition (an enter transition plus an expand) and a matching exit transition (a shrink of an
 * exit transition). It passes them, the column scope and a content lambda to
 * AnimatedVisibility.show. The content lambda wraps a CardRenderState that carries every captured
 * field except cardScope, isVisible and isCollapsed, which this class reads itself.
 */
package app.ui;

import com.dalnera.barcelona.audio.model.MusicTrackModel;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardAttachment;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class CommunityTemplateCardContent2 extends LambdaBase implements TwoArgFunction {
    /**
     * Used only as the scope argument of AnimatedVisibility.show and never forwarded to the
     * content.
     */
    public final ColumnScope2 cardScope;
    /**
     * Together with isCollapsed, the only flag read here; every other boolean is forwarded
     * unchanged to CardRenderState.
     */
    public final boolean isVisible;
    public final boolean isCollapsed;
    public final ItemList2 headerState;
    public final boolean showAvatar;
    public final boolean showCaption;
    public final boolean showFooter;
    public final CardSource2 primaryStyle;
    public final int maxLines;
    public final boolean showActions;
    public final boolean isLoading;
    public final UserSession userSession;
    public final boolean showBadge;
    public final boolean showSubtitle;
    public final boolean showThumbnail;
    public final boolean allowShare;
    public final boolean allowSave;
    public final boolean showTimestamp;
    public final boolean showLikes;
    public final boolean showComments;
    public final boolean showMenu;
    public final boolean showDivider;
    public final CommunityTemplateCardAttachment cardAttachment;
    public final boolean isExpanded;
    public final boolean showHeader;
    public final boolean showFooterText;
    public final StyleConfig2 styleConfig;
    public final LayoutConfig2 layoutConfig;
    public final CardSource2 secondaryStyle;
    public final boolean showLabel;
    public final MusicTrackModel musicTrack;
    public final boolean isSelectable;
    public final Function3 onItemClick;
    public final CardEventListener eventListener;
    public final boolean isReadOnly;
    public final int minWidth;
    public final ActionHandler actionHandler;
    public final EditorCallbacks viewHolderFactory;
    public final Function1 onSelect;
    public final ItemList2 titleState;
    public final Modifier2 pageModel;
    public final Function0 onDismiss;
    public final HeaderModel headerModel;
    public final boolean isHighlighted;

    /**
     * The parameters arrive in a different order than both the fields and the CardRenderState
     * arguments, and many are plain booleans side by side. Callers must therefore match them
     * strictly by position, because the compiler cannot catch two swapped flags.
     */
    public CommunityTemplateCardContent2(ColumnScope2 cardScope, Modifier2 pageModel,
                                  MusicTrackModel musicTrack, CommunityTemplateCardAttachment cardAttachment,
                                  HeaderModel headerModel, ActionHandler actionHandler,
                                  CardSource2 primaryStyle, CardSource2 secondaryStyle,
                                  StyleConfig2 styleConfig, LayoutConfig2 layoutConfig,
                                  EditorCallbacks viewHolderFactory, CardEventListener eventListener,
                                  UserSession userSession, Function0 onDismiss,
                                  Function1 onSelect, Function3 onItemClick,
                                  ItemList2 headerState, ItemList2 titleState,
                                  int maxLines, int minWidth,
                                  boolean isVisible, boolean isCollapsed,
                                  boolean showAvatar, boolean showCaption, boolean showFooter,
                                  boolean showActions, boolean isLoading, boolean showBadge,
                                  boolean showSubtitle, boolean showThumbnail,
                                  boolean allowShare, boolean allowSave,
                                  boolean showTimestamp, boolean showLikes, boolean showComments,
                                  boolean showMenu, boolean showDivider, boolean isExpanded,
                                  boolean showHeader, boolean showFooterText,
                                  boolean showLabel, boolean isSelectable,
                                  boolean isReadOnly, boolean isHighlighted) {
        // The 2 matches the two arguments that invoke accepts.
        super(2);
        this.cardScope = cardScope;
        this.isVisible = isVisible;
        this.isCollapsed = isCollapsed;
        this.headerState = headerState;
        this.showAvatar = showAvatar;
        this.showCaption = showCaption;
        this.showFooter = showFooter;
        this.primaryStyle = primaryStyle;
        this.maxLines = maxLines;
        this.showActions = showActions;
        this.isLoading = isLoading;
        this.userSession = userSession;
        this.showBadge = showBadge;
        this.showSubtitle = showSubtitle;
        this.showThumbnail = showThumbnail;
        this.allowShare = allowShare;
        this.allowSave = allowSave;
        this.showTimestamp = showTimestamp;
        this.showLikes = showLikes;
        this.showComments = showComments;
        this.showMenu = showMenu;
        this.showDivider = showDivider;
        this.cardAttachment = cardAttachment;
        this.isExpanded = isExpanded;
        this.showHeader = showHeader;
        this.showFooterText = showFooterText;
        this.styleConfig = styleConfig;
        this.layoutConfig = layoutConfig;
        this.secondaryStyle = secondaryStyle;
        this.showLabel = showLabel;
        this.musicTrack = musicTrack;
        this.isSelectable = isSelectable;
        this.onItemClick = onItemClick;
        this.eventListener = eventListener;
        this.isReadOnly = isReadOnly;
        this.minWidth = minWidth;
        this.actionHandler = actionHandler;
        this.viewHolderFactory = viewHolderFactory;
        this.onSelect = onSelect;
        this.titleState = titleState;
        this.pageModel = pageModel;
        this.onDismiss = onDismiss;
        this.headerModel = headerModel;
        this.isHighlighted = isHighlighted;
    }

    public final void renderContent(Composer composer, int changed) {
        // When the composer reports nothing to redo for this group, the else branch calls
        // skipToGroupEnd, so the output of the previous pass is kept instead of rebuilding the
        // transitions and content.
        if (ComposerUtils.shouldExecute(composer, changed, ChangedFlags.hasChanges(changed))) {
            // The start and end events are each guarded by the same tracing check, so an end is
            // emitted only when tracing is active.
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1405013608);
            }

            // The content shows only when the card is visible and not collapsed. isVisible true
            // with isCollapsed false gives true, isCollapsed true hides it even when isVisible is
            // true, and isVisible false hides it regardless.
            boolean actionsVisible = isVisible && !isCollapsed;

            // The same sizeKey, fontKey and alignKey feed both the enter and the exit transition,
            // so entering and leaving use matching keys.
            AnimationKey sizeKey = AnimateSpecHelper.sizeKey;
            EnterTransitionBuilder enterBuilder = TransitionFactory.enterTransition(sizeKey);
            AnimationKey fontKey = AnimateSpecHelper.fontKey;
            AlignmentKey alignKey = AlignmentDefaults.alignKey;
            // The enter side joins the enter transition for sizeKey, via plus, with an expand
            // transition that takes an InitialSizeFunction and a true flag.
            StyleResult2 sizeResult = enterBuilder.plus(
                    TransitionFactory.expandTransition(fontKey, alignKey, new InitialSizeFunction(4), true));

            // The exit side mirrors the enter: shrinkTransition is applied to the exit transition
            // for sizeKey with the same font and align keys.
            ColorResult styleResult = TransitionHelpers.shrinkTransition(
                    TransitionFactory.exitTransition(sizeKey), fontKey, alignKey, true);

            // The content passed to show is a CardRenderState built from the captured fields and
            // wrapped by composableLambda with the current composer; actionsVisible goes in as the
            // last argument.
            AnimatedVisibility.show(sizeResult, styleResult, cardScope, composer, null, null,
                    ComposableLambdaFactory.composableLambda(composer, new CardRenderState(
                    pageModel, musicTrack, cardAttachment, headerModel, actionHandler,
                    primaryStyle, secondaryStyle, styleConfig, layoutConfig,
                    viewHolderFactory, eventListener, userSession, onDismiss,
                    onSelect, onItemClick, headerState, titleState,
                    maxLines, minWidth, showAvatar, showCaption, showFooter,
                    showActions, isLoading, showBadge, showSubtitle,
                    showThumbnail, allowShare, allowSave, showTimestamp,
                    showLikes, showComments, showMenu, showDivider,
                    isExpanded, showHeader, showFooterText, showLabel,
                    isSelectable, isReadOnly, isHighlighted
            ), 1407695601), 1600512, 18, actionsVisible);

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-1457284673);
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    /**
     * Entry point for the function type. p1 is cast to Composer (ClassCastException otherwise), p2
     * becomes the change mask through ComposerUtils.toInt, and Unit.INSTANCE is returned because
     * the lambda yields no value.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        renderContent((Composer) p1, ComposerUtils.toInt(p2));
        return Unit.INSTANCE;
    }
}

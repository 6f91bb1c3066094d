/*
 * Packages the settings and callbacks for one comment action row as a two-argument composable
 * lambda. The constructor captures every value. Each invoke call builds a composer from its two
 * arguments, hands it and all captured values to ActionRowRenderer.render, and returns Unit.
 * Nothing is computed here: the lambda only fixes the arguments, so the same row can be drawn
 * again on later compositions with the bit masks that were current when it was built.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The arity of 2 passed to LambdaBase matches invoke(Object, Object). Every field is final and set
 * once in the constructor, so one instance can be invoked any number of times with the same
 * captured values.
 */
public final class CommentActionRow extends LambdaBase implements SuspendFunction2 {
    public final LayoutSpec primarySpec;
    public final LayoutSpec secondarySpec;
    public final LayoutSpec tertiarySpec;
    public final boolean enabled;
    public final ActionRowShape shape;
    public final Function1 onLikeClick;
    public final Function1 onReplyClick;
    public final SuspendFunction2 trailingContent;
    public final Function3 content;
    public final Function1 onShareClick;
    public final Modifier3 modifier;
    public final float startPadding;
    public final float endPadding;
    public final boolean isSelected;
    public final boolean showMenu;
    public final Integer maxLines;
    public final boolean highlighted;
    public final Function0 onTextClick;
    public final Function0 onAvatarClick;
    public final Function0 onLongPress;
    public final Function0 onDoubleTap;
    public final ActionRowColors colors;
    public final DpValue spacing;
    public final boolean compact;
    public final boolean expanded;
    public final Function0 onFocus;
    public final Function0 onCopyClick;
    public final Function0 onMenuClick;
    public final Float alpha;
    public final boolean animated;
    /**
     * This is the first of three change masks. render gets this one through
     * ChangedFlags.forceUpdate and the other two through ChangedFlags.update.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;
    /**
     * Unlike the three change masks above, this value reaches render unchanged.
     */
    public final int defaultFlags;

    /**
     * The parameter order differs from both the field order and render's order, so callers must
     * match arguments by name, not by position. Each argument is stored in the field of the same
     * name.
     */
    public CommentActionRow(Modifier3 modifier, ActionRowColors colors, ActionRowShape shape, DpValue spacing, Float alpha,
            Integer maxLines, Function0 onTextClick, Function0 onAvatarClick, Function0 onLongPress,
            Function0 onDoubleTap, Function0 onFocus, Function0 onCopyClick, Function0 onMenuClick,
            Function1 onLikeClick, Function1 onReplyClick, Function1 onShareClick, SuspendFunction2 trailingContent,
            Function3 content, LayoutSpec primarySpec, LayoutSpec secondarySpec, LayoutSpec tertiarySpec,
            float startPadding, float endPadding, int changedFlags, int changedFlags1, int changedFlags2,
            int defaultFlags, boolean enabled, boolean isSelected, boolean showMenu, boolean highlighted,
            boolean compact, boolean expanded, boolean animated) {
        this.primarySpec = primarySpec;
        this.secondarySpec = secondarySpec;
        this.tertiarySpec = tertiarySpec;
        this.enabled = enabled;
        this.shape = shape;
        this.onLikeClick = onLikeClick;
        this.onReplyClick = onReplyClick;
        this.trailingContent = trailingContent;
        this.content = content;
        this.onShareClick = onShareClick;
        this.modifier = modifier;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.isSelected = isSelected;
        this.showMenu = showMenu;
        this.maxLines = maxLines;
        this.highlighted = highlighted;
        this.onTextClick = onTextClick;
        this.onAvatarClick = onAvatarClick;
        this.onLongPress = onLongPress;
        this.onDoubleTap = onDoubleTap;
        this.colors = colors;
        this.spacing = spacing;
        this.compact = compact;
        this.expanded = expanded;
        this.onFocus = onFocus;
        this.onCopyClick = onCopyClick;
        this.onMenuClick = onMenuClick;
        this.alpha = alpha;
        this.animated = animated;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
        // Declares two parameters for the lambda, which matches the invoke signature below.
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both raw arguments go to asComposer. changedArg is not read anywhere else in this
        // method.
        ComposerApi composer = CollectionUtils4.asComposer(composerArg, changedArg);
        // The fields are read once into locals, then passed in render's own order: modifier and
        // styling first, then the Function0 callbacks, the Function1 callbacks, the trailing and
        // content lambdas, the three specs, the paddings and masks, and finally the seven
        // booleans.
        LayoutSpec primary = primarySpec;
        LayoutSpec secondary = secondarySpec;
        LayoutSpec tertiary = tertiarySpec;
        boolean enabledValue = enabled;
        ActionRowShape rowShape = shape;
        Function1 likeClick = onLikeClick;
        Function1 replyClick = onReplyClick;
        SuspendFunction2 trailing = trailingContent;
        Function3 rowContent = content;
        Function1 shareClick = onShareClick;
        Modifier3 rowModifier = modifier;
        float start = startPadding;
        float end = endPadding;
        boolean selected = isSelected;
        boolean menu = showMenu;
        Integer rowMaxLines = maxLines;
        boolean highlight = highlighted;
        Function0 textClick = onTextClick;
        Function0 avatarClick = onAvatarClick;
        Function0 longPress = onLongPress;
        Function0 doubleTap = onDoubleTap;
        ActionRowColors rowColors = colors;
        DpValue rowSpacing = spacing;
        boolean compactValue = compact;
        boolean expandedValue = expanded;
        Function0 focus = onFocus;
        Function0 copyClick = onCopyClick;
        Function0 menuClick = onMenuClick;
        Float rowAlpha = alpha;
        boolean animatedValue = animated;
        ActionRowRenderer.render(composer, rowModifier, rowColors, rowShape, rowSpacing, rowAlpha, rowMaxLines, textClick,
                avatarClick, longPress, doubleTap, focus, copyClick, menuClick, likeClick, replyClick, shareClick,
                trailing, rowContent, primary, secondary, tertiary, start, end, ChangedFlags.forceUpdate(changedFlags),
                ChangedFlags.update(changedFlags1), ChangedFlags.update(changedFlags2), defaultFlags, enabledValue,
                selected, menu, highlight, compactValue, expandedValue, animatedValue);
        // Unit is returned because the function contract needs an object result; the row is drawn
        // as a side effect of render.
        return Unit.INSTANCE;
    }
}

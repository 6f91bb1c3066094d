/*
 * Carries a fixed set of values for a feed item and, on each invoke, forwards them all to
 * FeedContent.renderFeed together with the composer. Margin values are passed through BitSpreader
 * first, and the counts and flags are forwarded as they are. No state changes after construction.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ContentLambda3 extends BaseLambda implements TwoArgFunction {
    public final FeedDataSource tint;
    public final CardLayoutWrapper titleStyle;
    public final SearchHistoryController colorScheme;
    public final CardSheetOptions contentPadding;
    public final PagerHolder2 typography;
    public final EventLogger13 shape;
    public final boolean isExpanded;
    public final boolean isDismissible;
    /**
     * Elevation is forwarded to renderFeed unchanged.
     */
    public final float elevation;
    public final ListState2 border;
    public final boolean isEnabled;
    public final boolean isLoading;
    public final Function0 onClick;
    public final boolean isSelected;
    public final Function0 onLongClick;
    public final Function1 onValueChange;
    public final FeedRenderTracker interactionSource;
    public final ActionHandler15 scope;
    public final CommunityController focusRequester;
    public final Function1 onFocus;
    public final Function1 onDismiss;
    public final Function3 measureContent;
    public final TwoArgFunction leadingIcon;
    public final QuadFunction animationSpec;
    public final Function3 trailingContent;
    public final TwoArgFunction trailingIcon;
    public final boolean isVisible;
    public final boolean isChecked;
    public final SubListableList dimensions;
    public final boolean isPressed;
    public final boolean isReadOnly;
    public final Function0 onAction;
    public final String title;
    public final Function1 onCancel;
    public final Function1 onConfirm;
    public final TwoArgFunction footer;
    public final String subtitle;
    public final Function1 onSubmit;
    public final EdgeInsets2 state;
    /**
     * The four margins are stored raw and transformed only at render time: startMargin by
     * spreadOddBits, the other three by spreadBits.
     */
    public final int startMargin;
    public final int endMargin;
    public final int topMargin;
    public final int bottomMargin;
    /**
     * maxCount and minCount reach renderFeed unchanged; neither this class nor its constructor
     * checks that minCount is at most maxCount.
     */
    public final int maxCount;
    public final int minCount;

    /**
     * Constructor order, field order and renderFeed argument order all differ. The constructor has
     * six Function1, nine boolean and six int parameters, so a positional swap among them compiles
     * silently; keep each value matched by name.
     */
    public ContentLambda3(EdgeInsets2 state, CardSheetOptions contentPadding, SearchHistoryController colorScheme, CardLayoutWrapper titleStyle, ActionHandler15 scope, FeedDataSource tint, PagerHolder2 typography, ListState2 border, FeedRenderTracker interactionSource, CommunityController focusRequester, String title, String subtitle, Function0 onClick, Function0 onLongClick, Function0 onAction, Function1 onValueChange, Function1 onFocus, Function1 onDismiss, Function1 onCancel, Function1 onConfirm, Function1 onSubmit, TwoArgFunction leadingIcon, TwoArgFunction trailingIcon, TwoArgFunction footer, Function3 measureContent, Function3 trailingContent, QuadFunction animationSpec, SubListableList dimensions, EventLogger13 shape, float elevation, int startMargin, int endMargin, int topMargin, int bottomMargin, int maxCount, int minCount, boolean isExpanded, boolean isDismissible, boolean isEnabled, boolean isLoading, boolean isSelected, boolean isVisible, boolean isChecked, boolean isPressed, boolean isReadOnly) {
        // Passes 2 to BaseLambda, matching the composer and changed-flags arguments of invoke.
        super(2);
        this.titleStyle = titleStyle;
        this.tint = tint;
        this.colorScheme = colorScheme;
        this.contentPadding = contentPadding;
        this.typography = typography;
        this.shape = shape;
        this.isExpanded = isExpanded;
        this.isDismissible = isDismissible;
        this.elevation = elevation;
        this.border = border;
        this.isEnabled = isEnabled;
        this.isLoading = isLoading;
        this.onClick = onClick;
        this.isSelected = isSelected;
        this.onLongClick = onLongClick;
        this.onValueChange = onValueChange;
        this.interactionSource = interactionSource;
        this.scope = scope;
        this.focusRequester = focusRequester;
        this.onFocus = onFocus;
        this.onDismiss = onDismiss;
        this.measureContent = measureContent;
        this.leadingIcon = leadingIcon;
        this.animationSpec = animationSpec;
        this.trailingContent = trailingContent;
        this.trailingIcon = trailingIcon;
        this.isVisible = isVisible;
        this.isChecked = isChecked;
        this.dimensions = dimensions;
        this.isPressed = isPressed;
        this.isReadOnly = isReadOnly;
        this.onAction = onAction;
        this.title = title;
        this.onCancel = onCancel;
        this.onConfirm = onConfirm;
        this.footer = footer;
        this.subtitle = subtitle;
        this.onSubmit = onSubmit;
        this.state = state;
        this.startMargin = startMargin;
        this.endMargin = endMargin;
        this.topMargin = topMargin;
        this.bottomMargin = bottomMargin;
        this.maxCount = maxCount;
        this.minCount = minCount;
    }

    /**
     * Unlike BottomSheetLambda2.invoke, this method tests no change flags itself and calls
     * renderFeed on every invocation.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // toComposer receives both arguments and yields the composer; the changed flags are not
        // used anywhere else in this method.
        ComposerHandle composer = CollectionUtils4.toComposer(composerArg, changedArg);
        CardLayoutWrapper titleStyle = this.titleStyle;
        FeedDataSource tint = this.tint;
        SearchHistoryController colorScheme = this.colorScheme;
        CardSheetOptions contentPadding = this.contentPadding;
        PagerHolder2 typography = this.typography;
        EventLogger13 shape = this.shape;
        boolean isExpanded = this.isExpanded;
        boolean isDismissible = this.isDismissible;
        float elevation = this.elevation;
        ListState2 border = this.border;
        boolean isEnabled = this.isEnabled;
        boolean isLoading = this.isLoading;
        Function0 onClick = this.onClick;
        boolean isSelected = this.isSelected;
        Function0 onLongClick = this.onLongClick;
        Function1 onValueChange = this.onValueChange;
        FeedRenderTracker interactionSource = this.interactionSource;
        ActionHandler15 scope = this.scope;
        CommunityController focusRequester = this.focusRequester;
        Function1 onFocus = this.onFocus;
        Function1 onDismiss = this.onDismiss;
        Function3 measureContent = this.measureContent;
        TwoArgFunction leadingIcon = this.leadingIcon;
        QuadFunction animationSpec = this.animationSpec;
        Function3 trailingContent = this.trailingContent;
        TwoArgFunction trailingIcon = this.trailingIcon;
        boolean isVisible = this.isVisible;
        boolean isChecked = this.isChecked;
        SubListableList dimensions = this.dimensions;
        boolean isPressed = this.isPressed;
        boolean isReadOnly = this.isReadOnly;
        Function0 onAction = this.onAction;
        String title = this.title;
        Function1 onCancel = this.onCancel;
        Function1 onConfirm = this.onConfirm;
        TwoArgFunction footer = this.footer;
        String subtitle = this.subtitle;
        Function1 onSubmit = this.onSubmit;
        // startMargin is the only margin sent through spreadOddBits; endMargin, topMargin and
        // bottomMargin each go through spreadBits, so changing which helper a margin uses changes
        // what renderFeed receives.
        int spreadOddBits = BitSpreader.spreadOddBits(this.startMargin);
        int spreadBits = BitSpreader.spreadBits(this.endMargin);
        // state is the first argument and the composer the second, an order that differs from the
        // other calls in this package. The locals hold the same values as the fields because every
        // field is final.
        FeedContent.renderFeed(this.state, composer, contentPadding, colorScheme, titleStyle, scope, tint, typography, border, interactionSource, focusRequester, title, subtitle, onClick, onLongClick, onAction, onValueChange, onFocus, onDismiss, onCancel, onConfirm, onSubmit, leadingIcon, trailingIcon, footer, measureContent, trailingContent, animationSpec, dimensions, shape, elevation, spreadOddBits, spreadBits, BitSpreader.spreadBits(this.topMargin), BitSpreader.spreadBits(this.bottomMargin), this.maxCount, this.minCount, isExpanded, isDismissible, isEnabled, isLoading, isSelected, isVisible, isChecked, isPressed, isReadOnly);
        // renderFeed's result is not used; Unit is always returned.
        return Unit.INSTANCE;
    }
}

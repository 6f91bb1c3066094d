/*
 * Holds every argument of one text field rendering call in final fields and replays them each time
 * it is invoked with two arguments. invoke turns those two arguments into a composer, then calls
 * ComposerTextFieldWithState with the stored values in constructor order, with the composer
 * inserted third. Because the fields never change after construction, each invoke renders the same
 * values and only the composer can differ between calls. The four inset ints pass through
 * BitSpreader on the way; every other value goes through as stored.
 */
package app.ui;

import com.dalnera.barcelona.creation.ui.ComposerTextFieldKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * As a SuspendFunction2 it is called through invoke(Object, Object), which returns Unit.INSTANCE
 * rather than a rendered value; its effect is the call into ComposerTextFieldWithState.
 */
public final class ComposerTextFieldPresenter extends LambdaBase implements SuspendFunction2 {
    public final BannerStateHolder pickerState;
    public final BadgeModel5 style;
    public final CtaSpec bindings;
    public final Function1 onSelect;
    public final boolean isDense;
    public final Modifier3 owner;
    public final EventLogger13 colors;
    public final Integer maxLines;
    public final boolean isMuted;
    public final String placeholder;
    public final EventSink6 context;
    public final boolean isEnabled;
    public final boolean isAutoFocus;
    public final boolean isSticky;
    public final SubListableList scrollState;
    public final TypedKey adapter;
    public final TextStyle5 controller;
    public final IntPair9 viewModel;
    public final SubListableList endState;
    public final boolean isCollapsed;
    public final boolean isSelectable;
    public final boolean isVisibleOnTop;
    public final Function1 onFocusChange;
    public final Function0 onRetry;
    public final Function0 onLongPress;
    public final Function1 onDismiss;
    public final Function1 onTextChanged;
    public final Function3 onRender;
    public final boolean isHighlighted;
    public final EventLogger13 dividerColors;
    public final CartAnalytics tint;
    public final Integer badge;
    public final boolean isLocked;
    public final Boolean flag;
    /**
     * The four insets are stored raw; they only pass through BitSpreader inside invoke, so these
     * fields hold the values from before that step.
     */
    public final int topInset;
    public final int bottomInset;
    public final int leftInset;
    public final int rightInset;
    /**
     * Unlike the insets, minWidth and minHeight reach the callee unchanged.
     */
    public final int minWidth;
    public final int minHeight;
    
    /**
     * Parameters are grouped as objects, boxed values, callbacks, ints and booleans, and invoke
     * forwards them in this same order. Adding or moving a parameter means changing the call in
     * invoke to match; many parameters share a type, so a swapped pair would still compile.
     */
    public ComposerTextFieldPresenter(final EventSink6 context, final BannerStateHolder pickerState, final Modifier3 owner, final TextStyle5 controller, final TypedKey adapter, final IntPair9 viewModel, final CtaSpec bindings, final BadgeModel5 style, final Boolean flag, final Integer maxLines, final Integer badge, final String placeholder, final Function0 onLongPress, final Function0 onRetry, final Function1 onSelect, final Function1 onFocusChange, final Function1 onDismiss, final Function1 onTextChanged, final Function3 onRender, final SubListableList scrollState, final SubListableList endState, final CartAnalytics tint, final EventLogger13 colors, final EventLogger13 dividerColors, final int topInset, final int bottomInset, final int leftInset, final int rightInset, final int minWidth, final int minHeight, final boolean isDense, final boolean isMuted, final boolean isEnabled, final boolean isAutoFocus, final boolean isSticky, final boolean isCollapsed, final boolean isSelectable, final boolean isVisibleOnTop, final boolean isHighlighted, final boolean isLocked) {
        this.pickerState = pickerState;
        this.style = style;
        this.bindings = bindings;
        this.onSelect = onSelect;
        this.isDense = isDense;
        this.owner = owner;
        this.colors = colors;
        this.maxLines = maxLines;
        this.isMuted = isMuted;
        this.placeholder = placeholder;
        this.context = context;
        this.isEnabled = isEnabled;
        this.isAutoFocus = isAutoFocus;
        this.isSticky = isSticky;
        this.scrollState = scrollState;
        this.adapter = adapter;
        this.controller = controller;
        this.viewModel = viewModel;
        this.endState = endState;
        this.isCollapsed = isCollapsed;
        this.isSelectable = isSelectable;
        this.isVisibleOnTop = isVisibleOnTop;
        this.dividerColors = dividerColors;
        this.isLocked = isLocked;
        this.onRetry = onRetry;
        this.tint = tint;
        this.onLongPress = onLongPress;
        this.onDismiss = onDismiss;
        this.isHighlighted = isHighlighted;
        this.onFocusChange = onFocusChange;
        this.badge = badge;
        this.flag = flag;
        this.onTextChanged = onTextChanged;
        this.onRender = onRender;
        this.topInset = topInset;
        this.bottomInset = bottomInset;
        this.leftInset = leftInset;
        this.rightInset = rightInset;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        // The base class receives 2, matching the two arguments invoke accepts.
        super(2);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // CollectionUtils4.toComposer builds the composer from both raw arguments; it is the only
        // value taken from the call rather than from the fields.
        final Composer composer = CollectionUtils4.toComposer(o, o2);
        // Fields are copied into locals before the call. flag and onRender have no local copy, so
        // the call reads those two straight from the fields, with the same result.
        final BannerStateHolder pickerState = this.pickerState;
        final BadgeModel5 style = this.style;
        final CtaSpec bindings = this.bindings;
        final Function1 onSelect = this.onSelect;
        final boolean isDense = this.isDense;
        final Modifier3 owner = this.owner;
        final EventLogger13 colors = this.colors;
        final Integer maxLines = this.maxLines;
        final boolean isMuted = this.isMuted;
        final String placeholder = this.placeholder;
        final EventSink6 context = this.context;
        final boolean isEnabled = this.isEnabled;
        final boolean isAutoFocus = this.isAutoFocus;
        final boolean isSticky = this.isSticky;
        final SubListableList scrollState = this.scrollState;
        final TypedKey adapter = this.adapter;
        final TextStyle5 controller = this.controller;
        final IntPair9 viewModel = this.viewModel;
        final SubListableList endState = this.endState;
        final boolean isCollapsed = this.isCollapsed;
        final boolean isSelectable = this.isSelectable;
        final boolean isVisibleOnTop = this.isVisibleOnTop;
        final EventLogger13 dividerColors = this.dividerColors;
        final boolean isLocked = this.isLocked;
        final Function0 onLongPress = this.onLongPress;
        final CartAnalytics tint = this.tint;
        final Function1 onDismiss = this.onDismiss;
        final boolean isHighlighted = this.isHighlighted;
        final Function0 onRetry = this.onRetry;
        final Integer badge = this.badge;
        final Function1 onTextChanged = this.onTextChanged;
        final Function1 onFocusChange = this.onFocusChange;
        // Argument order mirrors the constructor, with the composer placed third, after
        // pickerState. For example, topInset goes through spreadOddBits while bottomInset,
        // leftInset and rightInset each go through spreadBits, so the first inset is handled apart
        // from the other three; keep that pairing when reordering.
        ComposerTextFieldKt.ComposerTextFieldWithState(context, pickerState, composer, owner, controller, adapter, viewModel, bindings, style, flag, maxLines, badge, placeholder, onLongPress, onRetry, onSelect, onFocusChange, onDismiss, onTextChanged, onRender, scrollState, endState, tint, colors, dividerColors, BitSpreader.spreadOddBits(this.topInset), BitSpreader.spreadBits(this.bottomInset), BitSpreader.spreadBits(this.leftInset), BitSpreader.spreadBits(this.rightInset), this.minWidth, this.minHeight, isDense, isMuted, isEnabled, isAutoFocus, isSticky, isCollapsed, isSelectable, isVisibleOnTop, isHighlighted, isLocked);
        // Unit.INSTANCE gives the caller no result value.
        return Unit.INSTANCE;
    }
}

/*
 * Captures the arguments of one ComposerTextField call, including a TextFieldValue header and an
 * untyped payload, and replays them whenever invoke runs. invoke turns its two arguments into a
 * composer and forwards the stored values in constructor order, placing the composer second, right
 * after context. The insets pass through BitSpreader on the way; all other values, including
 * minWidth and minHeight, go through as stored. Since every field is final, repeated invokes
 * render the same inputs against whatever composer each call supplies.
 */
package app.ui;

import com.dalnera.barcelona.creation.ui.ComposerTextFieldKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Called only through invoke(Object, Object), which always returns Unit.INSTANCE; the rendering
 * itself happens inside ComposerTextField.
 */
public final class ComposerTextFieldRenderer extends LambdaBase implements SuspendFunction2 {
    public final TextFieldValue header;
    public final Function1 onSelect;
    public final BadgeModel5 style;
    public final CtaSpec bindings;
    public final boolean isDense;
    public final Function1 onFocusChange;
    public final boolean isMuted;
    public final Modifier3 owner;
    public final EventLogger13 colors;
    public final Integer maxLines;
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
    public final Function1 onDismiss;
    public final boolean isSelectable;
    public final boolean isVisibleOnTop;
    public final EventLogger13 dividerColors;
    public final boolean isLocked;
    /**
     * payload is typed as Object and forwarded untouched, so this class puts no constraint on what
     * it holds, and a null goes through as is.
     */
    public final Object payload;
    public final CartAnalytics tint;
    /**
     * onLongPress is a one-argument callback here, so callers must supply a Function1.
     */
    public final Function1 onLongPress;
    public final Integer badge;
    public final boolean isHighlighted;
    public final Boolean flag;
    public final Function3 onRender;
    /**
     * Stored raw; the BitSpreader step is applied only when invoke passes these four on.
     */
    public final int topInset;
    public final int bottomInset;
    public final int leftInset;
    public final int rightInset;
    public final int minWidth;
    public final int minHeight;
    
    /**
     * Parameters run objects, boxed values, callbacks, ints, then booleans, and invoke repeats
     * that order. Many share a type, so a swapped pair still compiles. The last two booleans are
     * isLocked, then isHighlighted.
     */
    public ComposerTextFieldRenderer(final EventSink6 context, final Modifier3 owner, final TextStyle5 controller, final TextFieldValue header, final TypedKey adapter, final IntPair9 viewModel, final CtaSpec bindings, final BadgeModel5 style, final Boolean flag, final Integer maxLines, final Integer badge, final Object payload, final String placeholder, final Function1 onSelect, final Function1 onFocusChange, final Function1 onDismiss, final Function1 onLongPress, final Function3 onRender, final SubListableList scrollState, final SubListableList endState, final CartAnalytics tint, final EventLogger13 colors, final EventLogger13 dividerColors, final int topInset, final int bottomInset, final int leftInset, final int rightInset, final int minWidth, final int minHeight, final boolean isDense, final boolean isMuted, final boolean isEnabled, final boolean isAutoFocus, final boolean isSticky, final boolean isCollapsed, final boolean isSelectable, final boolean isVisibleOnTop, final boolean isLocked, final boolean isHighlighted) {
        this.header = header;
        this.onSelect = onSelect;
        this.style = style;
        this.bindings = bindings;
        this.isDense = isDense;
        this.onFocusChange = onFocusChange;
        this.isMuted = isMuted;
        this.owner = owner;
        this.colors = colors;
        this.maxLines = maxLines;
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
        this.onDismiss = onDismiss;
        this.isSelectable = isSelectable;
        this.isVisibleOnTop = isVisibleOnTop;
        this.dividerColors = dividerColors;
        this.isLocked = isLocked;
        this.payload = payload;
        this.tint = tint;
        this.onLongPress = onLongPress;
        this.badge = badge;
        this.isHighlighted = isHighlighted;
        this.flag = flag;
        this.onRender = onRender;
        this.topInset = topInset;
        this.bottomInset = bottomInset;
        this.leftInset = leftInset;
        this.rightInset = rightInset;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        // The base class receives 2, the number of arguments invoke takes.
        super(2);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The composer is built from both call arguments and is the only input not read from a
        // field.
        final Composer composer = CollectionUtils4.toComposer(o, o2);
        // Locals mirror the fields; flag and onRender have no local copy and are read from the
        // fields in the call.
        final TextFieldValue header = this.header;
        final Function1 onSelect = this.onSelect;
        final BadgeModel5 style = this.style;
        final CtaSpec bindings = this.bindings;
        final boolean isDense = this.isDense;
        final Function1 onFocusChange = this.onFocusChange;
        final boolean isMuted = this.isMuted;
        final Modifier3 owner = this.owner;
        final EventLogger13 colors = this.colors;
        final Integer maxLines = this.maxLines;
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
        final Function1 onDismiss = this.onDismiss;
        final boolean isSelectable = this.isSelectable;
        final boolean isVisibleOnTop = this.isVisibleOnTop;
        final EventLogger13 dividerColors = this.dividerColors;
        final boolean isLocked = this.isLocked;
        final Object payload = this.payload;
        final CartAnalytics tint = this.tint;
        final Function1 onLongPress = this.onLongPress;
        final Integer badge = this.badge;
        final boolean isHighlighted = this.isHighlighted;
        // The composer is the second argument. For example, with the four insets stored, the
        // callee receives spreadOddBits(topInset), then spreadBits of bottomInset, leftInset and
        // rightInset, then minWidth and minHeight unchanged, then the booleans ending with
        // isLocked and isHighlighted.
        ComposerTextFieldKt.ComposerTextField(context, composer, owner, controller, header, adapter, viewModel, bindings, style, flag, maxLines, badge, payload, placeholder, onSelect, onFocusChange, onDismiss, onLongPress, onRender, scrollState, endState, tint, colors, dividerColors, BitSpreader.spreadOddBits(this.topInset), BitSpreader.spreadBits(this.bottomInset), BitSpreader.spreadBits(this.leftInset), BitSpreader.spreadBits(this.rightInset), this.minWidth, this.minHeight, isDense, isMuted, isEnabled, isAutoFocus, isSticky, isCollapsed, isSelectable, isVisibleOnTop, isLocked, isHighlighted);
        return Unit.INSTANCE;
    }
}

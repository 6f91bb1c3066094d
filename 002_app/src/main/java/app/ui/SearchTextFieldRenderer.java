/*
 * Captures the arguments of one MusicRenderer.render call for a text field, including labels,
 * icons, callbacks, padding, a character limit and a timeout, and replays them on each invoke.
 * invoke builds a composer from its two arguments and passes it first, then the stored values in
 * constructor order. The four padding ints pass through BitSpreader; minLines, maxChars, the long
 * timeoutMillis and all other values go through as stored. The fields are final, so each
 * invocation uses the same inputs.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Called only through invoke(Object, Object), which always yields Unit.INSTANCE; rendering is the
 * side effect.
 */
public final class SearchTextFieldRenderer extends LambdaBase implements SuspendFunction2 {
    public final Function1 mapper;
    public final Function0 onDismiss;
    public final ServerSource config;
    public final Integer maxLines;
    public final ContentSlot sink;
    public final boolean isEnabled;
    public final boolean isReadOnly;
    public final boolean isVisible;
    public final Modifier3 owner;
    public final Function0 onFocus;
    /**
     * timeoutMillis is the only long field; it is forwarded as is, after the ints and before the
     * booleans.
     */
    public final long timeoutMillis;
    public final boolean isMultiline;
    public final boolean isSecure;
    public final boolean isFocusable;
    public final boolean isAutoCorrect;
    public final String title;
    public final String hint;
    public final String subtitle;
    public final TombstoneKind leadingIcon;
    public final String caption;
    public final TombstoneKind trailingIcon;
    public final Function0 onTextChanged;
    public final boolean showKeyboard;
    public final boolean isCounterEnabled;
    public final boolean isClearable;
    public final EventLogger13 colors;
    public final Function1 formatter;
    public final Function0 onAction;
    public final Function1 validator;
    public final Function0 onClear;
    public final boolean isLoading;
    public final Function0 onRetry;
    /**
     * The paddings are kept raw here and only run through BitSpreader when invoke forwards them.
     */
    public final int startPadding;
    public final int endPadding;
    public final int topPadding;
    public final int bottomPadding;
    /**
     * minLines and maxChars pass to the callee without conversion.
     */
    public final int minLines;
    public final int maxChars;

    /**
     * Parameters run five objects, boxed maxLines, four strings, six no-argument callbacks, three
     * one-argument functions, colors, six ints, the long, then eleven booleans. invoke keeps this
     * order, so a new parameter must go in the same spot in both lists; neighbouring strings or
     * same-type callbacks can be swapped without a compile error.
     */
    public SearchTextFieldRenderer(final Modifier3 owner, final ContentSlot sink, final TombstoneKind leadingIcon, final TombstoneKind trailingIcon, final ServerSource config, final Integer maxLines, final String title, final String hint, final String subtitle, final String caption, final Function0 onDismiss, final Function0 onFocus, final Function0 onTextChanged, final Function0 onAction, final Function0 onClear, final Function0 onRetry, final Function1 mapper, final Function1 formatter, final Function1 validator, final EventLogger13 colors, final int startPadding, final int endPadding, final int topPadding, final int bottomPadding, final int minLines, final int maxChars, final long timeoutMillis, final boolean isEnabled, final boolean isReadOnly, final boolean isVisible, final boolean isMultiline, final boolean isSecure, final boolean isFocusable, final boolean isAutoCorrect, final boolean showKeyboard, final boolean isCounterEnabled, final boolean isClearable, final boolean isLoading) {
        this.mapper = mapper;
        this.onDismiss = onDismiss;
        this.config = config;
        this.maxLines = maxLines;
        this.sink = sink;
        this.isEnabled = isEnabled;
        this.isReadOnly = isReadOnly;
        this.isVisible = isVisible;
        this.owner = owner;
        this.onFocus = onFocus;
        this.timeoutMillis = timeoutMillis;
        this.isMultiline = isMultiline;
        this.isSecure = isSecure;
        this.isFocusable = isFocusable;
        this.isAutoCorrect = isAutoCorrect;
        this.title = title;
        this.hint = hint;
        this.subtitle = subtitle;
        this.leadingIcon = leadingIcon;
        this.caption = caption;
        this.trailingIcon = trailingIcon;
        this.onTextChanged = onTextChanged;
        this.showKeyboard = showKeyboard;
        this.isCounterEnabled = isCounterEnabled;
        this.isClearable = isClearable;
        this.colors = colors;
        this.formatter = formatter;
        this.onAction = onAction;
        this.validator = validator;
        this.onClear = onClear;
        this.isLoading = isLoading;
        this.onRetry = onRetry;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.topPadding = topPadding;
        this.bottomPadding = bottomPadding;
        this.minLines = minLines;
        this.maxChars = maxChars;
        // The base class gets 2, the number of arguments invoke takes.
        super(2);
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Only the composer comes from the call; every other input comes from a field.
        final Composer composer = CollectionUtils4.toComposer(o, o2);
        // All non-int fields, timeoutMillis included, are copied to locals; the six ints are read
        // from the fields inside the call.
        final Function1 mapper = this.mapper;
        final Function0 onDismiss = this.onDismiss;
        final ServerSource config = this.config;
        final Integer maxLines = this.maxLines;
        final ContentSlot sink = this.sink;
        final boolean isEnabled = this.isEnabled;
        final boolean isReadOnly = this.isReadOnly;
        final boolean isVisible = this.isVisible;
        final Modifier3 owner = this.owner;
        final Function0 onFocus = this.onFocus;
        final long timeoutMillis = this.timeoutMillis;
        final boolean isMultiline = this.isMultiline;
        final boolean isSecure = this.isSecure;
        final boolean isFocusable = this.isFocusable;
        final boolean isAutoCorrect = this.isAutoCorrect;
        final String title = this.title;
        final String hint = this.hint;
        final String subtitle = this.subtitle;
        final TombstoneKind leadingIcon = this.leadingIcon;
        final String caption = this.caption;
        final TombstoneKind trailingIcon = this.trailingIcon;
        final Function0 onTextChanged = this.onTextChanged;
        final boolean showKeyboard = this.showKeyboard;
        final boolean isCounterEnabled = this.isCounterEnabled;
        final boolean isClearable = this.isClearable;
        final EventLogger13 colors = this.colors;
        final Function1 formatter = this.formatter;
        final Function0 onAction = this.onAction;
        final Function1 validator = this.validator;
        final Function0 onClear = this.onClear;
        final boolean isLoading = this.isLoading;
        final Function0 onRetry = this.onRetry;
        // The composer goes first, then constructor order. For example, startPadding takes
        // spreadOddBits and endPadding, topPadding and bottomPadding take spreadBits; minLines,
        // maxChars and timeoutMillis follow unchanged, then the eleven booleans from isEnabled to
        // isLoading.
        MusicRenderer.render(composer, owner, sink, leadingIcon, trailingIcon, config, maxLines, title, hint, subtitle, caption, onDismiss, onFocus, onTextChanged, onAction, onClear, onRetry, mapper, formatter, validator, colors, BitSpreader.spreadOddBits(this.startPadding), BitSpreader.spreadBits(this.endPadding), BitSpreader.spreadBits(this.topPadding), BitSpreader.spreadBits(this.bottomPadding), this.minLines, this.maxChars, timeoutMillis, isEnabled, isReadOnly, isVisible, isMultiline, isSecure, isFocusable, isAutoCorrect, showKeyboard, isCounterEnabled, isClearable, isLoading);
        return Unit.INSTANCE;
    }
}

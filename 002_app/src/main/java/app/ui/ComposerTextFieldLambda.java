/*
 * Captures the full argument list of ComposerTextFieldKt.composerTextField at construction and
 * replays it each time it is invoked with a composer and a changed value. invoke turns its two
 * arguments into a _0VN composer through ComposeOutlines.castComposer, rewrites the four
 * changed-flag ints through _3pX and forwards every other captured value unchanged. Unlike a call
 * that leads with the composer, this call passes eventSink first and the composer second. No field
 * changes after construction, so each invocation repeats the same call.
 */
package app.ui;

import com.dalnera.barcelona.creation.ui.ComposerTextFieldKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Holds 36 public final fields, all set only by the constructor. The reference fields and the
 * boxed fields are stored without null checks, so a null passed in reaches composerTextField as
 * null.
 */
public final class ComposerTextFieldLambda extends _6jZ implements kpk {
    public final _1hN eventSink;
    public final _0JM modifier;
    public final _0ZR textStyle;
    public final _0RN textFieldValue;
    public final ENk typedKey;
    public final _3sS mediaPalette;
    public final _7Fr ctaSpec;
    public final _5mW badgeModel;
    /**
     * enabledOverride, primaryLimit and secondaryLimit are boxed types, so unlike the primitive
     * flags below they can carry null through to the text field call.
     */
    public final Boolean enabledOverride;
    public final Integer primaryLimit;
    public final Integer secondaryLimit;
    public final Object tag;
    public final String hintText;
    public final Function1 onValueChange;
    public final Function1 onFocusChange;
    public final Function1 onTextLayout;
    public final Function3 trailingContent;
    public final _4nI primaryItems;
    public final _4nI secondaryItems;
    public final _7va cartAnalytics;
    public final _9eu eventLogger;
    public final _9eu secondaryEventLogger;
    /**
     * Of these five ints, only the four changedFlags are converted before use: the first with
     * _3pX.A00 and the rest with _3pX.A01. defaultFlags is passed as stored.
     */
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;
    public final int changedFlags3;
    public final int defaultFlags;
    /**
     * textColor is a primitive long and is forwarded unchanged; nothing in this class converts it.
     */
    public final long textColor;
    public final boolean singleLine;
    public final boolean readOnly;
    public final boolean autoFocus;
    public final boolean showCounter;
    public final boolean showClearButton;
    public final boolean isError;
    public final boolean showPlaceholder;
    public final boolean requestFocus;

    /**
     * Assigns each parameter to its same-named field exactly once, in an order unrelated to the
     * parameter order. Adding a parameter requires a matching field, an assignment here, a local
     * in invoke and a slot in the composerTextField call.
     */
    public ComposerTextFieldLambda(_1hN eventSink, _0JM modifier, _0ZR textStyle, _0RN textFieldValue, ENk typedKey, _3sS mediaPalette, _7Fr ctaSpec, _5mW badgeModel, Boolean enabledOverride, Integer primaryLimit, Integer secondaryLimit, Object tag, String hintText, Function1 onValueChange, Function1 onFocusChange, Function1 onTextLayout, Function3 trailingContent, _4nI primaryItems, _4nI secondaryItems, _7va cartAnalytics, _9eu eventLogger, _9eu secondaryEventLogger, int changedFlags, int changedFlags1, int changedFlags2, int changedFlags3, int defaultFlags, long textColor, boolean singleLine, boolean readOnly, boolean autoFocus, boolean showCounter, boolean showClearButton, boolean isError, boolean showPlaceholder, boolean requestFocus) {
        super(2);
        this.textFieldValue = textFieldValue;
        this.onValueChange = onValueChange;
        this.badgeModel = badgeModel;
        this.ctaSpec = ctaSpec;
        this.singleLine = singleLine;
        this.onFocusChange = onFocusChange;
        this.readOnly = readOnly;
        this.modifier = modifier;
        this.eventLogger = eventLogger;
        this.primaryLimit = primaryLimit;
        this.hintText = hintText;
        this.eventSink = eventSink;
        this.autoFocus = autoFocus;
        this.showCounter = showCounter;
        this.showClearButton = showClearButton;
        this.primaryItems = primaryItems;
        this.typedKey = typedKey;
        this.textStyle = textStyle;
        this.mediaPalette = mediaPalette;
        this.secondaryItems = secondaryItems;
        this.textColor = textColor;
        this.isError = isError;
        this.secondaryEventLogger = secondaryEventLogger;
        this.showPlaceholder = showPlaceholder;
        this.tag = tag;
        this.cartAnalytics = cartAnalytics;
        this.onTextLayout = onTextLayout;
        this.secondaryLimit = secondaryLimit;
        this.requestFocus = requestFocus;
        this.enabledOverride = enabledOverride;
        this.trailingContent = trailingContent;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.changedFlags2 = changedFlags2;
        this.changedFlags3 = changedFlags3;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        // Both invoke arguments go into castComposer. The resulting composer is passed as the
        // second argument of the call, not the first.
        _0VN composer = ComposeOutlines.castComposer(composerObject, changedObject);
        // The fields are copied into locals in declaration order, which matches the call's
        // argument order apart from the composer. Several adjacent parameters share a type (two
        // Integer limits, three Function1 callbacks, two _4nI lists, two _9eu loggers), so a
        // swapped pair would still compile but would reach the wrong slot.
        _1hN eventSink = this.eventSink;
        _0JM modifier = this.modifier;
        _0ZR textStyle = this.textStyle;
        _0RN textFieldValue = this.textFieldValue;
        ENk typedKey = this.typedKey;
        _3sS mediaPalette = this.mediaPalette;
        _7Fr ctaSpec = this.ctaSpec;
        _5mW badgeModel = this.badgeModel;
        Boolean enabledOverride = this.enabledOverride;
        Integer primaryLimit = this.primaryLimit;
        Integer secondaryLimit = this.secondaryLimit;
        Object tag = this.tag;
        String hintText = this.hintText;
        Function1 onValueChange = this.onValueChange;
        Function1 onFocusChange = this.onFocusChange;
        Function1 onTextLayout = this.onTextLayout;
        Function3 trailingContent = this.trailingContent;
        _4nI primaryItems = this.primaryItems;
        _4nI secondaryItems = this.secondaryItems;
        _7va cartAnalytics = this.cartAnalytics;
        _9eu eventLogger = this.eventLogger;
        _9eu secondaryEventLogger = this.secondaryEventLogger;
        int changedFlags = this.changedFlags;
        int changedFlags1 = this.changedFlags1;
        int changedFlags2 = this.changedFlags2;
        int changedFlags3 = this.changedFlags3;
        int defaultFlags = this.defaultFlags;
        long textColor = this.textColor;
        boolean singleLine = this.singleLine;
        boolean readOnly = this.readOnly;
        boolean autoFocus = this.autoFocus;
        boolean showCounter = this.showCounter;
        boolean showClearButton = this.showClearButton;
        boolean isError = this.isError;
        boolean showPlaceholder = this.showPlaceholder;
        boolean requestFocus = this.requestFocus;
        // The conversion depends on the slot, not on the value. For example, with changedFlags = a
        // and changedFlags2 = b, the call receives _3pX.A00(a) in the first flag slot and
        // _3pX.A01(b) in the third. The value returned by composerTextField is not used.
        ComposerTextFieldKt.composerTextField(
                eventSink,
                composer,
                modifier,
                textStyle,
                textFieldValue,
                typedKey,
                mediaPalette,
                ctaSpec,
                badgeModel,
                enabledOverride,
                primaryLimit,
                secondaryLimit,
                tag,
                hintText,
                onValueChange,
                onFocusChange,
                onTextLayout,
                trailingContent,
                primaryItems,
                secondaryItems,
                cartAnalytics,
                eventLogger,
                secondaryEventLogger,
                _3pX.A00(changedFlags),
                _3pX.A01(changedFlags1),
                _3pX.A01(changedFlags2),
                _3pX.A01(changedFlags3),
                defaultFlags,
                textColor,
                singleLine,
                readOnly,
                autoFocus,
                showCounter,
                showClearButton,
                isError,
                showPlaceholder,
                requestFocus);
        // The lambda returns the Kotlin Unit singleton whatever was rendered.
        return Unit.INSTANCE;
    }
}

/*
 * A two-argument composable lambda that holds every argument of one ThreadsInputComposable.render
 * call and replays that call each time it is invoked with a composer. The constructor only stores
 * values, and invoke reads them back and passes them on with the stored change masks adjusted.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ThreadsInputContent extends LambdaBase implements Lambda2 {
    public final SubListableList leadingItems;
    public final EventLogger13 primaryEvent;
    public final int variant;
    public final Envelope textValue;
    public final Function1 onValueChange;
    public final Function1 onSelect;
    public final Function0 onAction;
    public final Function1 onFocusChange;
    public final Function1 onResult;
    public final Function0 onOpen;
    public final Function0 onClose;
    public final Function0 onClear;
    public final Function0 onFocus;
    public final Modifier3 modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final boolean singleLine;
    public final boolean autoFocus;
    public final SubListableList trailingItems;
    public final boolean showHint;
    public final boolean showCounter;
    public final boolean showActions;
    public final EventLogger13 secondaryEvent;
    public final boolean dimmed;
    public final Function0 onDispose;
    /**
     * The three change masks and the defaults mask are captured at construction and used in place
     * of masks from the invoking caller.
     */
    public final int changed;
    public final int changed1;
    public final int changed2;
    public final int defaults;

    /**
     * The constructor parameter order matches the argument order of render; many neighbouring
     * parameters share a type, so a swap when adding one would still compile.
     */
    public ThreadsInputContent(Modifier3 modifier, Envelope textValue, Function0 onAction, Function0 onOpen, Function0 onClose, Function0 onClear, Function0 onFocus, Function0 onDispose, Function1 onValueChange, Function1 onSelect, Function1 onFocusChange, Function1 onResult, SubListableList leadingItems, SubListableList trailingItems, EventLogger13 primaryEvent, EventLogger13 secondaryEvent, int variant, int changed, int changed1, int changed2, int defaults, boolean enabled, boolean readOnly, boolean singleLine, boolean autoFocus, boolean showHint, boolean showCounter, boolean showActions, boolean dimmed) {
        this.leadingItems = leadingItems;
        this.primaryEvent = primaryEvent;
        this.variant = variant;
        this.textValue = textValue;
        this.onValueChange = onValueChange;
        this.onSelect = onSelect;
        this.onAction = onAction;
        this.onFocusChange = onFocusChange;
        this.onResult = onResult;
        this.onOpen = onOpen;
        this.onClose = onClose;
        this.onClear = onClear;
        this.onFocus = onFocus;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.autoFocus = autoFocus;
        this.trailingItems = trailingItems;
        this.showHint = showHint;
        this.showCounter = showCounter;
        this.showActions = showActions;
        this.secondaryEvent = secondaryEvent;
        this.dimmed = dimmed;
        this.onDispose = onDispose;
        this.changed = changed;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.defaults = defaults;
        // The 2 matches the two arguments that invoke takes.
        super(2);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The composer is obtained from both invoke arguments by CollectionUtils4.asComposer.
        ComposeContext composer = CollectionUtils4.asComposer(composerArg, changedArg);
        SubListableList leadingItems = this.leadingItems;
        EventLogger13 primaryEvent = this.primaryEvent;
        int variant = this.variant;
        Envelope textValue = this.textValue;
        Function1 onValueChange = this.onValueChange;
        Function1 onSelect = this.onSelect;
        Function0 onAction = this.onAction;
        Function1 onFocusChange = this.onFocusChange;
        Function1 onResult = this.onResult;
        Function0 onOpen = this.onOpen;
        Function0 onClose = this.onClose;
        Function0 onClear = this.onClear;
        Function0 onFocus = this.onFocus;
        Modifier3 modifier = this.modifier;
        boolean enabled = this.enabled;
        boolean readOnly = this.readOnly;
        boolean singleLine = this.singleLine;
        boolean autoFocus = this.autoFocus;
        SubListableList trailingItems = this.trailingItems;
        boolean showHint = this.showHint;
        boolean showCounter = this.showCounter;
        boolean showActions = this.showActions;
        EventLogger13 secondaryEvent = this.secondaryEvent;
        boolean dimmed = this.dimmed;
        // changed goes through StringResources2.withForceFlag, changed1 and changed2 through
        // updateFlags, and defaults passes unchanged; every other argument is the stored field in
        // constructor order, with onDispose read directly from its field.
        ThreadsInputComposable.render(composer, modifier, textValue, onAction, onOpen, onClose, onClear, onFocus, this.onDispose, onValueChange, onSelect, onFocusChange,
                onResult, leadingItems, trailingItems, primaryEvent, secondaryEvent, variant, StringResources2.withForceFlag(this.changed), StringResources2.updateFlags(this.changed1), StringResources2.updateFlags(this.changed2), this.defaults, enabled, readOnly, singleLine, autoFocus, showHint,
                showCounter, showActions, dimmed);
        // The render call's own result is not used; invoke always returns Unit.
        return Unit.INSTANCE;
    }
}

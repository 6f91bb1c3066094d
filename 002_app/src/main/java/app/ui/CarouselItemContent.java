/*
 * Captures a carousel item's titles, callbacks, slots and flags in the constructor and, when
 * invoked with a composer and change bits, forwards them all to CarouselItemRenderer.render.
 * Before rendering, invoke builds the item modifier starting from SheetModifiers.scaleLarge and
 * chains a modifier made from a remembered wrapper of onSwipe only when hasSwipeAction is set.
 * When the change check fails, the composer skips to the end of the group instead of rendering,
 * and both paths return Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * All values are final and set once in the constructor, so repeated invoke calls with the same
 * instance render the same inputs and differ only by what the composer remembers.
 */
public final class CarouselItemContent extends LambdaBase implements Function3 {
    /**
     * When true, invoke reads onSwipe and adds a swipe modifier to the chain; when false, onSwipe
     * is still passed to nothing in invoke and the modifier stays at scaleLarge.
     */
    public final boolean hasSwipeAction;
    public final Function0 onBind;
    public final Function3 contentRenderer;
    public final Function0 onAttach;
    public final Function0 onDetach;
    public final Function0 onRecycle;
    public final Integer position;
    public final SubListableList leadingSlot;
    public final boolean isClickable;
    public final boolean isDismissible;
    public final Function0 onLayout;
    public final boolean isExpandable;
    public final Function0 onPrimaryAction;
    public final boolean isBordered;
    public final String title;
    public final String subtitle;
    public final SubListableList trailingSlot;
    public final Function1 onSelectionChange;
    public final boolean isHighlighted;
    public final String label;
    public final boolean isCollapsed;
    public final boolean isChecked;
    public final boolean isSelectable;
    public final boolean isDraggable;
    public final Function0 onSecondary;
    public final boolean isLoading;
    public final boolean isPinned;
    public final Function0 onTrailing;
    public final Function0 onStateChange;
    public final Function0 onSwipe;

    /**
     * Parameter order differs from field order: num is position; str, str2 and str3 are title,
     * subtitle and label; function0 through function010 are onBind, onAttach, onDetach, onRecycle,
     * onLayout, onPrimaryAction, onSecondary, onTrailing, onStateChange and onSwipe; z through z12
     * are hasSwipeAction, isClickable, isDismissible, isExpandable, isBordered, isHighlighted,
     * isCollapsed, isChecked, isSelectable, isDraggable, isLoading and isPinned.
     */
    public CarouselItemContent(Integer num, String str, String str2, String str3,
                               Function0 function0, Function0 function02, Function0 function03,
                               Function0 function04, Function0 function05, Function0 function06,
                               Function0 function07, Function0 function08, Function0 function09,
                               Function0 function010, Function1 function1,
                               Function3 function3, SubListableList subListableList,
                               SubListableList subListableList2, boolean z, boolean z2,
                               boolean z3, boolean z4, boolean z5, boolean z6, boolean z7,
                               boolean z8, boolean z9, boolean z10, boolean z11, boolean z12) {
        // The 3 passed to the base matches the three arguments that invoke takes.
        super(3);

        this.hasSwipeAction = z;
        this.onBind = function0;
        this.contentRenderer = function3;
        this.onAttach = function02;
        this.onDetach = function03;
        this.onRecycle = function04;
        this.position = num;
        this.leadingSlot = subListableList;
        this.isClickable = z2;
        this.isDismissible = z3;
        this.onLayout = function05;
        this.isExpandable = z4;
        this.onPrimaryAction = function06;
        this.isBordered = z5;
        this.title = str;
        this.subtitle = str2;
        this.trailingSlot = subListableList2;
        this.onSelectionChange = function1;
        this.isHighlighted = z6;
        this.label = str3;
        this.isCollapsed = z7;
        this.isChecked = z8;
        this.isSelectable = z9;
        this.isDraggable = z10;
        this.onSecondary = function07;
        this.isLoading = z11;
        this.isPinned = z12;
        this.onTrailing = function08;
        this.onStateChange = function09;
        this.onSwipe = function010;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The second argument must be a Composer and the third a boxed int of change bits; the
        // first is only passed to the index check.
        Composer composer = (Composer) obj2;
        int changeBits = CollectionUtils4.intValueOf(obj3);
        Preconditions.checkIndex(obj, 0);
        // Only when this check returns true is the item rendered; the flags passed in are derived
        // from the same change bits.
        if (CollectionUtils4.shouldSkip(composer, changeBits, LambdaBase.flagsOf(changeBits))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.start(997573775);
            }
            // The value returned when the group opens is reused below to build the swipe modifier,
            // and the group must be closed by endGroup whether or not that branch runs.
            ModifierCompanion empty = ImageUrlFactory.beginGroup(composer, -690106057);
            Modifier3 modifier = SheetModifiers.scaleLarge;
            // Example: with hasSwipeAction false the renderer receives plain scaleLarge; with it
            // true it receives scaleLarge followed by the swipe modifier.
            if (this.hasSwipeAction) {
                boolean changed = composer.changed(this.onSwipe);
                Function0 function0 = this.onSwipe;
                Object rememberedValue = composer.rememberedValue();
                // The wrapper is rebuilt when onSwipe differs from the last composition or nothing
                // has been remembered yet, otherwise the stored value is reused.
                if (changed || rememberedValue == EmptyMarker19.EMPTY) {
                    rememberedValue = ComposerHelpers.rememberFunction(composer, function0, 99);
                }
                modifier = modifier.then(ImageUrlFactory.modifierOf(empty, rememberedValue));
            }
            // Closes the group opened by beginGroup, kept outside the swipe branch so both paths
            // leave the group stack balanced.
            ImageUrlFactory.endGroup(composer, false);
            // The four literal zeros fill the renderer's int parameters between the slots and the
            // boolean flags; the flags follow in the same order as the fields.
            CarouselItemRenderer.render(composer, modifier, this.position, this.title, this.subtitle, this.label, this.onBind, this.onAttach, this.onDetach, this.onRecycle, this.onLayout, this.onPrimaryAction, this.onSecondary, this.onTrailing, this.onStateChange, this.onSelectionChange, this.contentRenderer, this.leadingSlot, this.trailingSlot, 0, 0, 0, 0, this.isClickable, this.isDismissible, this.isExpandable, this.isBordered, this.isHighlighted, this.isCollapsed, this.isChecked, this.isSelectable, this.isDraggable, this.isLoading, this.isPinned);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.end(980580391);
            }
        } else {
            // Skipping here leaves this group's previous content in place without calling the
            // renderer.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

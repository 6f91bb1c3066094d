/*
 * Renders a compact search bar as the body of a three-argument composable lambda, in one of three
 * bodies chosen by variant. Each body reads a TextInputValue out of a StateHolder31 and pairs it
 * with the search icon, a string resource and a padding modifier whose only non-zero value is
 * TdsSpacing.space2. It hands these to SearchBarRenderer.renderSearchBarCompact along with a
 * no-argument action and a one-argument callback. Variant 0 reads the holder from $states and
 * builds its callback from target. Variants 1 and 2 read the holder from target and pass $states
 * through as the callback.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ActionButtonContent4 extends LambdaBase implements Function3 {
    // Selects which search bar variant this lambda renders.
    public final int variant;
    /**
     * Holds the constructor's third argument. Variant 0 uses it as both the change key and the
     * input of its remembered callback, while variants 1 and 2 cast it to StateHolder31.
     */
    public final Object target;
    /**
     * Holds the constructor's second argument, which is crossed over from target. Variant 0 casts
     * it to StateHolder31, and the other variants cast it to Function1 and pass it on as the
     * callback.
     */
    public final Object $states;

    public ActionButtonContent4(int i, Object obj, Object obj2) {
        super(3);
        this.variant = i;
        this.target = obj2;
        this.$states = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposerHandle composer = (ComposerHandle) obj2;
        // Turns the boxed third argument into the changed-flag int that every skip check below
        // reads.
        int iUpdateChangedFlags = CollectionUtils4.updateChangedFlags(obj3);
        switch (this.variant) {
            case 0: {
                // A false result from shouldSkipRecomposition jumps to the group end and a true
                // one renders, so despite the name, true means draw.
                if (!CollectionUtils4.shouldSkipRecomposition(composer, iUpdateChangedFlags, UiHelpers.isNotFlagSet16Copy(iUpdateChangedFlags, obj))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-1245439037);
                    }
                    TextInputValue textInputValue = ((ViewState13) ((StateHolder31) this.$states).getValue()).value;
                    Integer integer = ActionIcons.searchIcon;
                    String string = StringResources3.getString(composer, 2131956111);
                    // Of the four padding values, only the last is set, to TdsSpacing.space2; all
                    // three variants build the same modifier.
                    Modifier3 modifierPaddingModifier = PaddingModifiers.paddingModifier(Modifier3.Companion, 0.0f, 0.0f, 0.0f, TdsSpacing.space2);
                    Object objRememberedValue = composer.rememberedValue();
                    Object emptyMarker = EmptyMarker19.Empty;
                    // The action factory runs only when the slot holds the empty marker, so later
                    // passes use whatever value the slot returns.
                    if (objRememberedValue == emptyMarker) {
                        objRememberedValue = ButtonActionFactory.create(composer, 0);
                    }
                    Object targetValue = this.target;
                    boolean zChanged = composer.changed(targetValue);
                    Object objRememberedValue2 = composer.rememberedValue();
                    // This callback depends on target, so it is rebuilt when composer.changed
                    // reports target as different, as well as on the first pass.
                    if (zChanged || objRememberedValue2 == emptyMarker) {
                        objRememberedValue2 = ToggleHandlerFactory.createFor(composer, targetValue, 9);
                    }
                    SearchBarRenderer.renderSearchBarCompact(composer, modifierPaddingModifier, textInputValue, integer, string, (Function0) objRememberedValue, (Function1) objRememberedValue2);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(-1086097391);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                if (!CollectionUtils4.shouldSkipRecomposition(composer, iUpdateChangedFlags, UiHelpers.isNotFlagSet16(iUpdateChangedFlags, obj))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-2143209853);
                    }
                    // In this variant target, not $states, is the state holder, and the state type
                    // is ChannelState2 instead of ViewState13.
                    TextInputValue textInputValue2 = ((ChannelState2) ((StateHolder31) this.target).getValue()).value;
                    Integer integer2 = ActionIcons.searchIcon;
                    String string2 = StringResources3.getString(composer, 2131956111);
                    Modifier3 modifierPaddingModifier2 = PaddingModifiers.paddingModifier(Modifier3.Companion, 0.0f, 0.0f, 0.0f, TdsSpacing.space2);
                    Object objRememberedValue3 = composer.rememberedValue();
                    if (objRememberedValue3 == EmptyMarker19.Empty) {
                        // Follows the same create-once pattern as variant 0; only the factory
                        // argument differs between the variants.
                        objRememberedValue3 = ButtonActionFactory.create(composer, 37);
                    }
                    // $states goes straight through as the callback with no remembered wrapper,
                    // because it is already a Function1 fixed at construction.
                    SearchBarRenderer.renderSearchBarCompact(composer, modifierPaddingModifier2, textInputValue2, integer2, string2, (Function0) objRememberedValue3, (Function1) this.$states);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(1057574070);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                if (!CollectionUtils4.shouldSkipRecomposition(composer, iUpdateChangedFlags, UiHelpers.isNotFlagSet16(iUpdateChangedFlags, obj))) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(871309658);
                    }
                    // The default branch covers every variant other than 0 and 1. It reads a
                    // SearchState2 from target and otherwise matches variant 1, apart from the
                    // factory argument 38.
                    SearchState2 searchState2 = (SearchState2) ((StateHolder31) this.target).getValue();
                    TextInputValue textInputValue3 = searchState2.value;
                    Integer integer3 = ActionIcons.searchIcon;
                    String string3 = StringResources3.getString(composer, 2131956111);
                    Modifier3 modifierPaddingModifier3 = PaddingModifiers.paddingModifier(Modifier3.Companion, 0.0f, 0.0f, 0.0f, TdsSpacing.space2);
                    Object objRememberedValue4 = composer.rememberedValue();
                    if (objRememberedValue4 == EmptyMarker19.Empty) {
                        objRememberedValue4 = ButtonActionFactory.create(composer, 38);
                    }
                    SearchBarRenderer.renderSearchBarCompact(composer, modifierPaddingModifier3, textInputValue3, integer3, string3, (Function0) objRememberedValue4, (Function1) this.$states);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(1794487056);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}

/*
 * Compose-style search field. It computes change flags for query, onQueryChange, onAction and
 * modifier. When execution is needed, it remembers a focus handle and saved state and launches an
 * effect built from them. It then renders a text field with a semantics label, theme style and
 * color, and a keyboard search action that calls onAction. A restart block records the same
 * arguments so the field can be rerun.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class HatchSearchInput {
    public static final void renderSearchInput(Composer composer, LayoutModifier modifier, String query, Function0 onAction, Function1 onQueryChange, int changed, int defaults) {
        LayoutModifier currentModifier = modifier;
        // The three required arguments are checked here, and the result is passed as the last
        // argument of the text field render call.
        boolean checked = ArgumentChecks.checkNotNull(query, onQueryChange, onAction);
        composer.startRestartGroup(-1413578690);
        int flags;
        // Each argument has its own slot in changed (6, 0x30, 0x180, 0xc00); an empty slot means
        // the composer must compare that argument itself.
        if ((changed & 6) == 0) {
            flags = ChangedFlags.firstParamFlags(composer, query) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= ComposeFlags.secondParamInstanceFlags(composer, onQueryChange);
        }
        if ((changed & 0x180) == 0) {
            flags |= ChangedFlags.thirdParamFlags(composer, onAction);
        }
        // Bit 8 of defaults marks modifier as omitted, and its 0xc00 slot is then filled so it is
        // not compared.
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            flags |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            flags |= ComposeFlags.fourthParamFlags(composer, modifier);
        }
        if (CommonUtils.shouldExecute(composer, flags, ComposeFlags.anyOfFourChanged(flags))) {
            if (modifierDefault != 0) {
                currentModifier = LayoutModifier.EMPTY;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(1958114339);
            }
            Object remembered = composer.rememberedValue();
            Object empty = EmptySlot.VALUE;
            // Because the focus handle is remembered, the same instance survives recomposition and
            // is shared by the effect, the modifier and the decoration.
            FocusHandle focusHandle = (FocusHandle) RememberUtils.rememberFocusHandle(composer, remembered, empty);
            Object inputContext = ComposeHelpers.currentInputContext(composer);
            Object focusContext = ComposeHelpers.currentFocusContext(composer);
            ThemeValues theme = ThemeHelpers.currentTheme(composer);
            Object[] saveKeys = new Object[0];
            Object rememberedInitial = composer.rememberedValue();
            // A lambda creates the saved state only when the slot is still empty, and the key
            // array passed with it is empty.
            Object savedState = ComposeHelpers.rememberSaved(composer, rememberedInitial == empty ? LambdaFactories.create(composer, 153) : rememberedInitial, saveKeys);
            boolean savedStateChanged = composer.changed(savedState);
            Object effect = composer.rememberedValue();
            // The effect object is rebuilt on first use or when the saved state instance changes,
            // then passed with the focus handle to launchEffect.
            if (savedStateChanged || effect == empty) {
                effect = new ComposeLambda(focusHandle, savedState, null, 58);
                composer.updateRememberedValue(effect);
            }
            ComposeSupport.launchEffect(composer, effect, focusHandle);
            String label = ComposeStrings.get(composer, 2131962317);
            LayoutModifier focusedModifier = FocusModifiers.focusHandle(PaddingModifiers.defaultPadding(ComposeSupport.fillWidth(currentModifier)), focusHandle);
            // Semantics are rebuilt only on first use or when the label string differs from the
            // last composition.
            boolean labelChanged = composer.changed(label);
            Object semantics = composer.rememberedValue();
            LayoutModifier inputModifier = TagModifiers.testTag(ComposeSupport.withSemantics(focusedModifier, labelChanged || semantics == empty ? ComposeMisc.rememberSemantics(composer, label, 215) : semantics, false),
                    "hatch-connector-search-input");
            TextStyleSpec textStyle = TextStyleSpec.merge(TextStyleLocals.current(composer), theme.textStyle);
            long color = theme.primaryColor;
            ColorValue colorValue = new ColorValue(color);
            KeyboardSettings keyboardSettings = new KeyboardSettings(null, null, null, -1, 0, 3);
            // The search action is rebuilt when focusContext changes or onAction's slot in flags
            // reports a change, so the remembered action does not keep an old onAction.
            boolean actionChanged = ComposeSupport.changedOr(composer, focusContext, ComposeFlags.thirdParamChanged(flags));
            Object searchAction = composer.rememberedValue();
            if (actionChanged || searchAction == empty) {
                searchAction = new IndexedCallback(17, focusContext, onAction);
                composer.updateRememberedValue(searchAction);
            }
            Function1 onSearch = (Function1) searchAction;
            // Only the onSearch slot of the keyboard actions is filled. The decoration lambda
            // captures theme, focus handle, input context, onQueryChange and query.
            TextFieldRenderer.render(new KeyboardActionSet(null, null, null, null, onSearch, null), keyboardSettings, composer, inputModifier, colorValue, textStyle, query, onQueryChange,
                    ComposableLambdas.create(composer, new DecorationLambda(theme, focusHandle, inputContext, onQueryChange, query, 12), 1451498811),
                    ComposeHelpers.combineFlags(flags & 0xe, 102236160, flags), 15896, checked);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(1330083915);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        // The restart block holds the resolved modifier with the original changed and defaults
        // masks.
        if (scope != null) {
            scope.block = new RestartBlock(currentModifier, query, onAction, onQueryChange, changed, defaults, 96);
        }
    }
}

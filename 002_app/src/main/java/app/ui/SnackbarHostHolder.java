/*
 * Provides a snackbar host that shows messages from a caller-supplied source, using the app
 * theme's colours. SnackbarHost remembers one SnackbarHostState for the life of its slot. It wraps
 * messageSource in an updated state so the running effect always uses the latest source, and
 * launches an effect keyed on the host state. It then calls SnackbarHostContent, which reads the
 * current snackbar style from a composition local. It copies that style's layout values into a new
 * theme with colours taken from the app theme, provides the new style to its content, and renders
 * that content with the modifier and host state. Both functions register restarters that call them
 * again with their original arguments.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.compose.ui.snackbar.SnackbarHostState;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public abstract class SnackbarHostHolder {
    /**
     * Only the modifier is optional, marked by bit 2 of defaults, and hostState must be non-null.
     */
    public static final void SnackbarHostContent(Composer composer, Modifier modifier, SnackbarHostState hostState, int changed, int defaults) {
        Modifier resolvedModifier = modifier;
        Preconditions.requireNonNull(hostState);
        composer.startRestartGroup(-1074726135);
        int dirty;
        // The stable-change test yields a boolean that is turned into bits for hostState's slot
        // when the caller left that slot at zero.
        if ((changed & 6) == 0) {
            dirty = ComposeHelpers.toChangedBits(ComposeBits.changedStable(composer, hostState, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ComposeFlags.changedBits32(composer, modifier);
        }
        if (ComposeGroups.shouldCompose(composer, dirty, ComposeFlags.isDirty2(dirty))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-963116597);
            }
            ProvidableLocal styleLocal = SnackbarLocals.style;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // The style local is read twice. The first read provides the config and the second
            // provides the theme, whose layout values are copied.
            SnackbarStyle currentStyle = (SnackbarStyle) CompositionLocals.current(styleLocal, composerImpl);
            SnackbarTheme theme = ((SnackbarStyle) CompositionLocals.current(styleLocal, composerImpl)).theme;
            // The container takes the theme's inverse background, the message and content take the
            // surface colour, and the action takes the accent colour.
            ColorValue containerColor = ComposeUtils.boxColor(Theme.colors(composer).inverseBackground);
            ColorValue messageColor = ComposeUtils.boxColor(ComposeUtils.surfaceColor(composer));
            ColorValue contentColor = ComposeUtils.boxColor(ComposeUtils.surfaceColor(composer));
            ColorValue actionColor = ComposeUtils.boxColor(Theme.colors(composer).accent);
            float horizontalPadding = theme.horizontalPadding;
            BubbleShape shape = theme.shape;
            float cornerRadius = theme.cornerRadius;
            float verticalPadding = theme.verticalPadding;
            float elevation = theme.elevation;
            int maxLines = theme.maxLines;
            float spacing = theme.spacing;
            // The copied theme requires a shape, so a style without one fails here before anything
            // is provided.
            Preconditions.checkNotNull(shape);
            // Same layout values as the current theme, with colours from the app theme.
            SnackbarTheme themedCopy = new SnackbarTheme();
            themedCopy.horizontalPadding = horizontalPadding;
            themedCopy.shape = shape;
            themedCopy.cornerRadius = cornerRadius;
            themedCopy.verticalPadding = verticalPadding;
            themedCopy.elevation = elevation;
            themedCopy.containerColor = containerColor;
            themedCopy.messageColor = messageColor;
            themedCopy.contentColor = contentColor;
            themedCopy.maxLines = maxLines;
            themedCopy.spacing = spacing;
            themedCopy.actionColor = actionColor;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            SnackbarConfig config = currentStyle.config;
            // The config passes unchanged into the new style and must be present.
            Preconditions.requireNonNull(config);
            SnackbarStyle style = new SnackbarStyle();
            style.config = config;
            style.theme = themedCopy;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // Within the provided scope, content sees the rebuilt style instead of the outer one.
            // Only the call's boolean result decides whether the trace is closed.
            if (ComposeChecks.provideLocal(composer, styleLocal.provides(style), new ModifierStateLambda(15, resolvedModifier, hostState), -194564535)) {
                ComposerTracing.traceEnd(1523292440);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Restarting re-runs this function with the same modifier, host state and bits.
            scopeUpdate.updateBlock = ComposeScopes.restartWithState(resolvedModifier, hostState, changed, defaults, 139);
        }
    }

    /**
     * messageSource is the only required argument, and bit 2 of defaults marks an omitted
     * modifier.
     */
    public static final void SnackbarHost(Composer composer, Modifier modifier, Function0 messageSource, int changed, int defaults) {
        Preconditions.checkParameterIsNotNull(messageSource, 0);
        composer.startRestartGroup(1564136830);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeFlags.changedInstanceBits(composer, messageSource) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ComposeFlags.changedBits32(composer, modifier);
        }
        if (ComposeGroups.shouldCompose(composer, dirty, ComposeFlags.isDirty2(dirty))) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1497605748);
            }
            MutableState currentSource = UpdatedStates.rememberUpdatedState(composer, messageSource);
            Object rememberedHost = composer.rememberedValue();
            Object empty = ComposerCompanion.Empty;
            // The host state has no key, so the same instance lives for as long as this
            // composition slot exists.
            if (rememberedHost == empty) {
                rememberedHost = new SnackbarHostState();
                ((ComposerImpl) composer).recordValue(rememberedHost);
            }
            SnackbarHostState hostState = (SnackbarHostState) rememberedHost;
            // The effect block is rebuilt only when the host state or the updated-state holder
            // changes, or on first composition.
            boolean keysChanged = ComposeChecks.changedBoth(composer, hostState, currentSource);
            Object rememberedEffect = composer.rememberedValue();
            if (keysChanged || rememberedEffect == empty) {
                rememberedEffect = new EffectBlock(currentSource, hostState, null, 65);
                composer.updateRememberedValue(rememberedEffect);
            }
            ComposeUtils.launchedEffect(composer, rememberedEffect, hostState);
            // Masking with 0x70 passes this call's modifier bits through to the same slot in the
            // callee. The added 8 lies outside the 6 mask, so SnackbarHostContent still asks the
            // composer about hostState.
            SnackbarHostContent(composer, modifier, hostState, dirty & 0x70 | 8, 0);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-192897198);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restarter keeps the resolved modifier, so a restart after a default uses
            // Modifier.Companion.
            scopeUpdate.updateBlock = ComposeScopes.restartWithCallback(modifier, messageSource, changed, defaults, 140);
        }
    }
}

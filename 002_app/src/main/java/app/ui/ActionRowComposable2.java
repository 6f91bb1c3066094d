/*
 * Renders a full-width, horizontally padded row whose content is a ComposeLambda built from
 * onAction and onSelect. It follows the restart-group pattern: per-parameter change bits are
 * folded into one mask, and the body is skipped when that mask reports nothing to redo. A
 * DispatchLambda6 is then registered so the runtime can call the row again with the same
 * arguments.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// ============================================
// Component: renderActionRow
// ============================================
public abstract class ActionRowComposable2 {
    public static final void renderActionRow(Composer composer, 
                                            Modifier3 modifier, 
                                            Function0 onSelect, 
                                            Function1 onAction, 
                                            int changed, 
                                            int modifierChangedFlags) {
        int groupId = -103917828;
        
        // Initialize parameters
        Modifier3 rowModifier = modifier;
        // Starts from the caller's bits. onAction owns the field masked by 6, onSelect the one
        // masked by 48, and modifier the one masked by 384. A field is queried from the composer
        // only when the caller left it at zero.
        int changeBitMask = changed;
        int defaultParamsFlags = modifierChangedFlags;
        
        // Validate lambda parameters
        LambdaFactory.checkNotNullLambdas(onAction, onSelect);
        
        // Start composition group
        composer.startRestartGroup(groupId);
        
        // Process onAction parameter
        if ((changed & 6) == 0) {
            changeBitMask |= HashUtils3.changedFunctionB(composer, onAction);
        }
        
        // Process onSelect parameter
        if ((changed & 48) == 0) {
            changeBitMask |= ComposeChangeBits.changedBitForObjectA(composer, onSelect);
        }
        
        // Process modifier parameter
        if ((modifierChangedFlags & 4) != 0) {
            // Flag bit 4 means the modifier was omitted, so its field is set to 384 and no
            // comparison is made.
            changeBitMask |= 384;
        } else if ((changed & 384) == 0) {
            changeBitMask |= ComposeChangeBits.changedBitForObjectG(composer, modifier);
        }
        
        // Check if we need to recompose
        if (CollectionUtils4.needsRecompose(composer, changeBitMask, 
                ComposeChangeBits.isChangedBitsDifferentD(changeBitMask))) {
            
            // Apply default modifier
            if ((defaultParamsFlags & 4) != 0) {
                // The restart block gets rowModifier together with the unchanged flags, so a
                // re-invocation still sees bit 4 and applies the default again.
                rowModifier = Modifier3.Companion;
            }
            
            // Begin trace if active
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-338948818);
            }
            
            // Build composable structure
            Modifier3 fillModifier = ModifierChain2.fillMaxWidthModifier(rowModifier);
            Modifier3 paddedModifier = MapUtils.applyHorizontalPadding(composer, fillModifier);
            
            // Create composable content
            ComposeLambda contentRenderer = new ComposeLambda(21, onAction, onSelect);
            
            if (ComposeHelpers.runWithKeyAndFlag(composer, paddedModifier, 
                                                contentRenderer, -9825140)) {
                ComposerTracing.endTracing(-797670259);
            }
            
        } else {
            // Nothing changed, so the previously emitted row is kept as it is.
            composer.skipToGroupEnd();
        }
        
        // Complete composition group
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        
        if (scopeUpdate != null) {
            scopeUpdate.block = new DispatchLambda6(
                rowModifier,
                onSelect,
                onAction,
                changed,
                modifierChangedFlags,
                176
            );
        }
    }
}

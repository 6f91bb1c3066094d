/*
 * Renders ChoiceClickable inside one restartable Compose group, using a state model, a layout
 * state and optional modifier, press and dismiss callbacks. flags1 holds a change bit pair for
 * each argument; where the caller left a pair at zero, it is filled from a comparison by the
 * composer. flags2 marks which optional arguments take their defaults. Unless the merged bits let
 * the composer skip, remembered slots supply two constant callbacks and a submit callback before
 * rendering. The group is then ended and, if a scope comes back, a ComposeContentLambda3 is
 * registered for recomposition.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

/***********************************************************************************************************************
 * 
 *  ComposeStateHelper - Helper functions for Compose state management
 * 
 **********************************************************************************************************************/
public abstract class ComposeStateHelper {
    
    public static final void renderWithState(Composer composer, Modifier3 modifier, StateModel stateModel, LayoutState3 layoutState, Function1 onPressed, Function1 onDismissed, int flags1, int flags2) {
        Function1 pressHandler = onPressed;
        Modifier3 effectiveModifier = modifier;
        
        // Validate state model is not null
        Preconditions.requireNonNullValue(stateModel);
        
        // Start compose operation
        composer.startRestartGroup(1842346242);
        
        // Compute derived flags
        int combinedFlags;
        // Bit pair 0x6 belongs to layoutState, and bit pair 0x30 below belongs to stateModel. A
        // comparison result is ORed in only when the caller left that pair at zero.
        if ((flags1 & 6) == 0) {
            combinedFlags = HashUtils3.changedObject(composer, layoutState) | flags1;
        } else {
            combinedFlags = flags1;
        }
        if ((flags1 & 0x30) == 0) {
            combinedFlags |= ComposeChangeBits.changedBitForObjectA(composer, stateModel);
        }
        
        // Handle modifier flag
        if ((flags2 & 4) != 0) {
            // A defaulted modifier has 0x180 set directly, so it is never compared. Press (flags2
            // bit 8) and dismiss (bit 16) follow the same pattern with their own pairs.
            combinedFlags |= 0x180; // Modifier default sentinel
        } else if ((flags1 & 0x180) == 0) {
            combinedFlags |= ComposeChangeBits.changedBitForObjectH(composer, modifier);
        }
        
        // Handle press callback flag
        if ((flags2 & 8) != 0) {
            combinedFlags |= 0xC00; // Press default sentinel
        } else if ((flags1 & 0xC00) == 0) {
            combinedFlags |= ComposeChangeBits.changedBitForObjectB(composer, onPressed);
        }
        
        // Handle dismiss callback flag
        if ((flags2 & 16) != 0) {
            combinedFlags |= 0x6000; // Dismiss default sentinel
        } else if ((flags1 & 0x6000) == 0) {
            combinedFlags |= HashUtils3.changedLambda(composer, onDismissed);
        }
        
        Function1 dismissHandler;
        // Render unless the composer allows skipping this call
        if (CollectionUtils4.shouldExecute(composer, combinedFlags, CollectionUtils4.maskedBits(combinedFlags & 0x2493, 9362))) {
            // Defaults are applied only on this path: bit 4 swaps in Modifier3.Companion, bit 8
            // clears the press handler, and bit 16 leaves the dismiss handler null.
            if ((flags2 & 4) != 0) {
                effectiveModifier = Modifier3.Companion;
            }
            
            dismissHandler = null;
            
            if ((flags2 & 8) != 0) {
                pressHandler = null;
            }
            
            if ((flags2 & 16) == 0) {
                dismissHandler = onDismissed;
            }
            
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(866458277);
            }
            
            // Create dismiss lambda using cached memoization pattern
            Object cachedDismiss = composer.rememberedValue();
            // Each rememberedValue call reads the next slot of this group, so the three reads
            // below must keep their order on every pass. A slot that still holds
            // EmptyMarker19.EMPTY is filled once and then reused.
            Object sentinel = EmptyMarker19.EMPTY;
            
            if (cachedDismiss == sentinel) {
                cachedDismiss = new SwitchFunction(7);
                composer.updateRememberedValue(cachedDismiss);
            }
            Function1 emptyDismiss = (Function1) cachedDismiss;
            
            Object cachedEmptySubmit = composer.rememberedValue();
            if (cachedEmptySubmit == sentinel) {
                cachedEmptySubmit = new SwitchFunction(8);
                composer.updateRememberedValue(cachedEmptySubmit);
            }
            Function1 emptySubmit = (Function1) cachedEmptySubmit;
            
            // Create submit lambda if needed
            boolean requiresResubmit = ComposerFlags.changedTwoObjects(composer, layoutState, stateModel)
                    | Utils.requiredRefreshDueToLayout(combinedFlags)
                    | ((combinedFlags & 57344) == 16384);
            
            Object cachedSubmit = composer.rememberedValue();
            // The submit callback is rebuilt when layoutState or stateModel changed, when Utils
            // reports a refresh, or when the dismiss bits under mask 0xE000 equal 0x4000. For
            // example, combinedFlags 0x4000 forces a rebuild, while 0x6000 does not.
            boolean needsUpdate = requiresResubmit || cachedSubmit == sentinel;
            
            if (needsUpdate) {
                cachedSubmit = new MultiLambda(3, stateModel, layoutState, dismissHandler, pressHandler);
                composer.updateRememberedValue(cachedSubmit);
            }
            
            Function1 submitAction = (Function1) cachedSubmit;
            
            // Render with combined flags
            int scopeFlags = 3078 | ((combinedFlags >> 3) & 112);
            ChoiceClickable.render(composer, effectiveModifier, emptyDismiss, null, emptySubmit, submitAction, scopeFlags, 4);
            
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-1697526551);
            }
        } else {
            composer.skipToGroupEnd();
            // On a skip no defaults are applied, so the scope lambda receives modifier, onPressed
            // and onDismissed as they were passed.
            dismissHandler = onDismissed;
        }
        
        // Register composable scope for recomposition
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ComposeContentLambda3(effectiveModifier, stateModel, layoutState, dismissHandler, pressHandler, flags2, flags1, 1);
        }
    }
}

/*
 * Renders a center-aligned box, faded according to the enabled state, that holds a string-resource
 * label and an icon, and makes it clickable with two remembered handlers built from onClick and
 * the secondary handler. It follows the restart-group pattern: each parameter's change bits are
 * folded into one mask, and the body is skipped when the mask reports nothing to redo. Otherwise,
 * omitted parameters get defaults before any layout is built. The two handlers live in consecutive
 * composer slots and are rebuilt only when the relevant change bits say so or their slot is empty.
 * A SheetUpdateBlock is registered so the runtime can call the component again.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

// ============================================
// Component: renderPlusButton
// ============================================
public abstract class PlusButtonComposable {
    public static final void renderPlusButton(Composer composer, 
                                            Modifier3 modifier, 
                                            Function0 onClick, 
                                            Function0 onSecondaryClick, 
                                            int changed, 
                                            int modifierChangedFlags, 
                                            boolean isEnabled) {
        int groupId = 149602287;
        
        // Initialize parameters
        Function0 secondaryClickHandler = onSecondaryClick;
        // The mask has one field per parameter: modifier at 6, isEnabled at 48, onClick at 384 and
        // onSecondaryClick at 3072. Each is a three-bit slice starting at bits 1, 4, 7 and 10.
        int changeBitMask = changed;
        // Default flags are 1 for modifier, 2 for isEnabled and 8 for onSecondaryClick. onClick
        // has no default bit and is always taken from the caller.
        int defaultParamsFlags = modifierChangedFlags;
        boolean enabledState = isEnabled;
        
        Checks.checkIndex(onClick, 2);
        
        // Start composition group
        composer.startRestartGroup(groupId);
        
        // Process modifier parameter
        if ((modifierChangedFlags & 1) != 0) {
            // An omitted modifier gets both bits of its field (6), so it is not compared.
            changeBitMask |= 6;
        } else if ((changed & 6) == 0) {
            changeBitMask |= HashUtils3.changedModifier(composer, modifier);
        }
        
        // Process enabled flag
        if ((modifierChangedFlags & 2) != 0) {
            changeBitMask |= 48;
        } else if ((changed & 48) == 0) {
            changeBitMask |= ComposeHelpers.boolChangeFlag16(composer, isEnabled);
        }
        
        // Process click handler
        if ((changed & 384) == 0) {
            changeBitMask |= HashUtils3.changedClick(composer, onClick);
        }
        
        // Process secondary click handler
        if ((modifierChangedFlags & 8) != 0) {
            changeBitMask |= 3072;
        } else if ((changed & 3072) == 0) {
            changeBitMask |= ComposeChangeBits.changedBitForObjectB(composer, onSecondaryClick);
        }
        
        // Check if we need to recompose
        if (CollectionUtils4.needsRecompose(composer, changeBitMask, 
                ComposeChangeBits.isChangedBitsDifferentE(changeBitMask))) {
            
            // Apply default values
            if ((defaultParamsFlags & 1) != 0) {
                modifier = Modifier3.Companion;
            }
            
            enabledState = ImageUrlFactory.defaultOrValue(modifierChangedFlags & 2, isEnabled);
            
            // Handle secondary click handler default
            if ((defaultParamsFlags & 8) != 0) {
                Object existing = composer.rememberedValue();
                // A slot value other than EmptyMarker19.INSTANCE is reused as the handler; only an
                // empty slot falls back to createFallback.
                secondaryClickHandler = (Function0) (existing == EmptyMarker19.INSTANCE
                    ? ComposeUtils.createFallback(composer, 1247)
                    : existing);
            }
            
            // Begin trace if active
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(1719704201);
            }
            
            // Setup alignment and styling
            AlignmentKey alignmentKey = AlignmentConstants.CENTER;
            CornerSpec cornerSpec = ComposeModifiers.createCornerSpec();
            
            // Calculate opacity based on enabled state
            float opacity = ViewHelpers2.getEnabledAlpha(enabledState);
            
            // Build modifier chain
            Modifier3 composedModifier = AlphaModifiers.withAlpha(modifier, opacity);
            ModifierCompanion modifierCopy = Modifier3.Companion;
            composedModifier = composedModifier.then(Checkbox.checkboxModifier(composer, modifierCopy));
            
            // Configure layout components
            ArrangementSpec arrangementSpec = ArrangementSpec.INSTANCE;
            ComposeSpacer spacing = ImageUrlFactory.createSpacer(0);
            
            // Handle click interactions
            int clickBits = changeBitMask & 112;
            int stateBits = changeBitMask & 896;
            int secondaryBits = changeBitMask & 7168;
            boolean shouldRecompose = ComposeHelpers.isBit32Changed(clickBits);
            // onClick counts as changed only when its slice equals exactly 256. For example, a
            // slice of 384, with both of its low field bits set, does not trigger a rebuild.
            shouldRecompose = shouldRecompose | CollectionUtils4.isEqual(stateBits, 256);
            shouldRecompose = shouldRecompose | ComposeHelpers.isBit2048Changed(secondaryBits);
            
            // Each rememberedValue call reads the next slot. The primary and secondary handler
            // reads must therefore keep this order on every composition, or they would swap their
            // cached values.
            Object currentHandler = composer.rememberedValue();
            
            // The handler is rebuilt when any slice reports a change or the slot is still empty.
            // It is then stored so that later compositions reuse it.
            if (shouldRecompose || currentHandler == EmptyMarker19.INSTANCE) {
                currentHandler = new LoginStateLambda(onClick, secondaryClickHandler, 21, enabledState);
                composer.updateRememberedValue(currentHandler);
            }
            Function0 primaryHandler = (Function0) currentHandler;
            
            // Process interaction
            boolean clickChanged = CollectionUtils4.isEqual(clickBits, 32);
            // Uses the same three conditions as the primary handler, except that the isEnabled
            // slice is checked by direct comparison with 32.
            boolean shouldRecomposeSecondary = CollectionUtils4.isEqual(stateBits, 256) | clickChanged
                    | ComposeHelpers.isBit2048Changed(secondaryBits);
            
            Object secondaryHandler = composer.rememberedValue();
            
            if (shouldRecomposeSecondary || secondaryHandler == EmptyMarker19.INSTANCE) {
                // Captures the same callbacks and enabled state as the primary handler; only the
                // integer argument differs, 22 instead of 21.
                secondaryHandler = new LoginStateLambda(
                    onClick, 
                    secondaryClickHandler, 
                    22, 
                    enabledState
                );
                composer.updateRememberedValue(secondaryHandler);
            }
            
            // Apply clickable modifier
            composedModifier = ClickableModifiers.clickableModifier(
                arrangementSpec,
                composedModifier,
                spacing,
                primaryHandler,
                (Function0) secondaryHandler
            );
            
            // Add horizontal padding
            float space4 = TdsSpacing.space4;
            // Padding is added after the clickable step, so it lies inside the clickable area.
            composedModifier = PaddingModifiers.padHorizontal(
                composedModifier, 
                0.0F, 
                space4
            );
            
            // Setup layout
            MeasurePolicy measurePolicy = BoxLayout2.measure(cornerSpec, composer, alignmentKey);
            
            // Compose main layout
            int hashCode = ChangeTracker2.currentCompositeKeyHash(composer);
            // The cast gives access to the applier and the composition locals needed to emit the
            // layout node.
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap localMap = ComposerImpl.compositionLocalMap(composerImpl);
            Modifier3 materializedModifier = ModifierChain.materialize(composer, composedModifier);
            
            Function0 factory = ComposeLambdas.EMPTY;
            
            // Without an applier the node cannot be emitted, so the call fails instead of
            // continuing.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwNoApplier();
                throw ExceptionFactory.createAndThrow();
            }
            
            // The node updater must be set before update writes the measure policy, locals,
            // materialized modifier and key hash into the node.
            ComposeNodeSetter.setNodeUpdater(composer, composerImpl, factory);
            NodeUpdater3.update(composer, measurePolicy, localMap, materializedModifier, hashCode);
            
            // Render text
            Alpha alignment = Alpha.instance;
            String text = StringResources.getString(composer, 2131953478);
            TextStyle5 textStyle = ImageUrlFactory.getTextStyle(composer);
            
            Modifier3 sizeModifier = SizeModifiers.FILL_WIDTH;
            
            Modifier3 paddedModifier = PaddingModifiers.padTop(sizeModifier, space4, 0.0F, 0.0F, 0.0F);
            Modifier3 finalModifier = alignment.align(paddedModifier);
            
            TextComposable.render(composer, finalModifier, textStyle, text, 5, 43900);
            
            // Render icon
            Painter2 painter = IconResources.painter(
                composer, 
                R.drawable.threads_icons_cotton_circle_plus_outline_24, 
                0, 
                2, 
                false
            );
            
            float iconPadding = TdsSpacing.space5;
            // The icon's modifier starts from the bare companion rather than the box chain, so
            // none of the box's alpha, click or padding steps are repeated on it.
            Modifier3 iconModifier = PaddingModifiers.padTop(modifierCopy, 0.0F, 0.0F, iconPadding, 0.0F);
            iconModifier = SizeModifiers.sizeHeight56(iconModifier, iconPadding);
            
            IconRenderer3.render(composer, iconModifier, painter);
            
            // End trace if active
            if (ComposerTracing.isTracingEnabled(composerImpl)) {
                ComposerTracing.endTracing(476658510);
            }
            
        } else {
            composer.skipToGroupEnd();
        }
        
        // Complete composition group
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        
        // The block receives modifier and enabledState as resolved on this pass, along with the
        // resolved secondary handler. It also gets the caller's original changed and flag values.
        if (scopeUpdate != null) {
            scopeUpdate.block = new SheetUpdateBlock(
                modifier,
                onClick,
                secondaryClickHandler,
                changed,
                modifierChangedFlags,
                62,
                enabledState
            );
        }
    }
}

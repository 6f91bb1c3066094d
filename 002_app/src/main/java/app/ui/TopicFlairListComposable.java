/*
 * Renders a flair picker. It emits a bordered, horizontally padded node laid out with RowLayout's
 * policy, holding a TopicFlairSpacer when showAddButton is set and a row of TopicFlairChip items
 * with spacers between them. When isLoading is set, an AddFlairButton follows the chips, and
 * subtitles plus a TopicAttachmentCarousel come after, chosen by expanded and enabled. It follows
 * the restart-group pattern with two change masks, one for the first ten parameters and one for
 * the four trailing booleans, plus default flags for modifier and those booleans. Each chip's
 * click handler is remembered in its own slot, and a TopicFlairListUpdate block is registered for
 * re-invocation.
 */
package app.ui;

import com.dalnera.barcelona.tag.model.TopicCommunityFlairInfo;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// ============================================
// Component: renderTopicFlairs
// ============================================
public abstract class TopicFlairListComposable {
    public static final void renderTopicFlairs(Composer composer, 
                                              Modifier3 modifier, 
                                              TopicCommunityFlairInfo selectedFlair, 
                                              FlairDetails selectedFlairInfo, 
                                              String topicId, 
                                              Function0 onTopicClick, 
                                              Function1 onAddTopicClick, 
                                              Function1 onFlairSelect, 
                                              SubListableList availableFlairs, 
                                              int changed, 
                                              int changed1, 
                                              int modifierChangedFlags, 
                                              boolean showError, 
                                              boolean expanded, 
                                              boolean showAddButton, 
                                              boolean enabled, 
                                              boolean showTitle, 
                                              boolean isLoading) {
        int groupId = 1490640388;
        
        // Initialize parameters
        Modifier3 listModifier = modifier;
        int defaultParamsFlags = modifierChangedFlags;
        
        // Validate required parameters
        Checks.checkIndex(availableFlairs, 1);
        Checks.checkIndex(onAddTopicClick, 6);
        Checks.checkIndex(onTopicClick, 7);
        
        // Start composition group
        composer.startRestartGroup(groupId);
        
        // The first mask has three bits per parameter, starting at bit 1: topicId (6),
        // availableFlairs (48), selectedFlairInfo (384), selectedFlair (3072), showError (24576),
        // expanded (196608), onAddTopicClick (1572864), onTopicClick (12582912), onFlairSelect
        // (100663296) and modifier (805306368).
        int changeBitMask = changed;
        
        // Process topicId parameter
        if ((changed & 6) == 0) {
            changeBitMask |= HashUtils3.changedModifier(composer, topicId);
        }
        
        // Process availableFlairs parameter
        if ((changed & 48) == 0) {
            changeBitMask |= HashUtils3.changedItems(composer, availableFlairs);
        }
        
        // Process selectedFlairInfo parameter
        if ((changed & 384) == 0) {
            changeBitMask |= ComposeChangeBits.changedBitForObjectG(composer, selectedFlairInfo);
        }
        
        // Process selectedFlair parameter
        if ((changed & 3072) == 0) {
            changeBitMask |= ComposeChangeBits.changedBitForObjectH(composer, selectedFlair);
        }
        
        // Process showError parameter
        if ((changed & 24576) == 0) {
            changeBitMask |= ComposeHelpers.boolChangeFlag8192(composer, showError);
        }
        
        // Process expanded parameter
        if ((changed & 196608) == 0) {
            changeBitMask |= ComposeHelpers.boolChangeFlag65536(composer, expanded);
        }
        
        // Process onAddTopicClick parameter
        if ((changed & 1572864) == 0) {
            changeBitMask |= ComposeChangeBits.changedBitForObjectC(composer, onAddTopicClick);
        }
        
        // Process onTopicClick parameter
        if ((changed & 12582912) == 0) {
            changeBitMask |= ComposeChangeBits.changedBitForObjectD(composer, onTopicClick);
        }
        
        // Process onFlairSelect parameter
        if ((changed & 100663296) == 0) {
            changeBitMask |= ComposeChangeBits.changedBitForObjectE(composer, onFlairSelect);
        }
        
        // Process modifier parameter
        if ((defaultParamsFlags & 512) == 0) {
            if ((changed & 805306368) == 0) {
                changeBitMask |= ComposeChangeBits.changedBitForObjectO(composer, modifier);
            }
        } else {
            changeBitMask |= 805306368;
        }
        
        // The second mask covers the trailing booleans: showAddButton (6), enabled (48), showTitle
        // (384) and isLoading (3072). Their default flags are 1024, 2048, 4096 and 8192
        // respectively.
        int changeBitMask1 = changed1;
        
        // Process showAddButton parameter
        if ((defaultParamsFlags & 1024) != 0) {
            changeBitMask1 |= 6;
        } else if ((changed1 & 6) == 0) {
            changeBitMask1 |= ComposeHelpers.boolChangeFlag2(composer, showAddButton);
        }
        
        // Process enabled parameter
        if ((defaultParamsFlags & 2048) != 0) {
            changeBitMask1 |= 48;
        } else if ((changed1 & 48) == 0) {
            // Written inline: 32 when the composer reports that enabled changed, 16 otherwise.
            changeBitMask1 |= !composer.changed(enabled) ? 16 : 32;
        }
        
        // Process showTitle parameter
        if ((defaultParamsFlags & 4096) != 0) {
            changeBitMask1 |= 384;
        } else if ((changed1 & 384) == 0) {
            changeBitMask1 |= ComposeHelpers.boolChangeFlagNull128(composer, showTitle);
        }
        
        // Process isLoading parameter
        if ((defaultParamsFlags & 8192) != 0) {
            changeBitMask1 |= 3072;
        } else if ((changed1 & 3072) == 0) {
            changeBitMask1 |= ComposeHelpers.boolChangeFlagNull1024(composer, isLoading);
        }
        
        // Check if we need to recompose
        boolean shouldRecompose;
        
        // 306783378 sets bits 1, 4, 7 and so on up to 28, the lowest bit of each of the ten
        // fields; the mask 306783379 adds bit 0. Skipping is possible only when bit 0 is clear,
        // every such bit is set, and the second mask passes the same test with 1171 and 1170. For
        // example, a topicId field of 4 (only its middle bit set) leaves bit 1 clear and forces
        // recomposition.
        if ((changeBitMask & 306783379) == 306783378) {
            shouldRecompose = (changeBitMask1 & 1171) != 1170;
        } else {
            shouldRecompose = true;
        }
        
        if (CollectionUtils4.needsRecompose(composer, changeBitMask, shouldRecompose)) {
            
            // Apply default values
            if ((defaultParamsFlags & 512) != 0) {
                listModifier = Modifier3.Companion;
            }
            // Defaults are resolved here, before any child uses them, and these resolved values
            // are what the restart block captures.
            showAddButton = ImageUrlFactory.defaultOrValue(defaultParamsFlags & 1024, showAddButton);
            enabled = ImageUrlFactory.defaultOrValue(defaultParamsFlags & 2048, enabled);
            showTitle = ImageUrlFactory.defaultTrueOrValue(defaultParamsFlags & 4096, showTitle);
            isLoading = ImageUrlFactory.defaultOrValue(defaultParamsFlags & 8192, isLoading);
            
            // Begin trace if active
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(719354579);
            }
            
            // Setup layout parameters
            float spacing = TdsSpacing.space4;
            // The same space4 value sets both the corner spec of the measure policy and the
            // horizontal padding.
            CornerSpec cornerSpec = PaddingFactory.createCorner(spacing);
            VerticalAlignmentKey alignmentKey = AlignmentConstants.TOP;
            
            // Build modifier chain
            Modifier3 baseModifier = PaddingModifiers.padHorizontalSpacing(listModifier, spacing);
            Modifier3 finalModifier = BackgroundModifiers.border(
                BackgroundModifiers.background(composer, 0, 1), baseModifier, true);
            
            MeasurePolicy measurePolicy = RowLayout.measure(cornerSpec, composer, alignmentKey);
            
            int hashCode = ImageUrlFactory.toKey(ComposeNodeHelper.getCompositeKey(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap localMap = ComposerImpl.compositionLocalMap(composerImpl);
            Modifier3 materializedModifier = ModifierChain.materialize(composer, finalModifier);
            Function0 factory = ComposeLambdas.EMPTY;
            
            // Emitting the node needs an applier; without one the call throws.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwNoApplier();
                throw ExceptionFactory.createAndThrow();
            }
            
            ComposeNodeSetter.setNodeUpdater(composer, composerImpl, factory);
            NodeSetter setLayoutKey = ComposeLambdas.SET_VERTICAL;
            
            // The setters built here are passed again when the chip row node below is set up.
            NodeSetter setupLayout = ImageUrlFactory.wrapSetter(composer, measurePolicy, setLayoutKey);
            NodeSetter setupCompositionKey = ComposeChangeBits.wrapMap(composer, localMap, setupLayout, hashCode);
            Function1 setModifier = ComposeLambdas.SET_MODIFIER;
            NodeSetter setupModifier = ChangeTracker2.wrapModifier(composer, materializedModifier, setModifier);
            
            // The false branch opens an empty replace group with its own key. This keeps the group
            // structure of the spacer and no-spacer cases distinct, so the composer does not mix
            // their slots.
            if (showAddButton) {
                TopicFlairSpacer.render(composer, ComposeUtils2.getStateBox(composer, 1809639861), 6, 0);
            } else {
                composer.startReplaceGroup(1809719624);
            }
            ComposerImpl.endGroup(composerImpl, false);
            
            // With no flairs, neither the chip row nor the trailing button is emitted, only an
            // empty replace group.
            if (!availableFlairs.isEmpty()) {
                
                // Row holding the flair chips
                Modifier3 rowModifier = Checkbox.checkboxModifier(composer, ImageUrlFactory.getStateBox(composer, 1809782554));
                MeasurePolicy rowPolicy = ComposeUtils.createPolicy(composer, 0);
                int rowHashCode = ChangeTracker2.currentCompositeKeyHash(composer);
                CompositionLocalMap rowLocalMap = ComposerImpl.compositionLocalMap(composerImpl);
                Modifier3 rowMaterializedModifier = ModifierChain.materialize(composer, rowModifier);
                ComposeNodeSetter.setNodeUpdater(composer, composerImpl, factory);
                NodeUpdater3.set(composer, rowPolicy, setLayoutKey);
                NodeUpdater3.set(composer, rowLocalMap, setupLayout);
                ChangeTracker2.applyCompositeKey(composer, setModifier, setupCompositionKey, rowHashCode);
                NodeUpdater3.set(composer, rowMaterializedModifier, setupModifier);
                
                int flairSize = ComposeUtils.sizeInGroup(composer, availableFlairs, -103354677);
                for (int index = 0; index < flairSize; index++) {
                    TopicCommunityFlairInfo flair = (TopicCommunityFlairInfo) availableFlairs.get(index);
                    // A chip is selected when its id equals selectedFlair's id. With no
                    // selectedFlair, null is compared against the chip's id.
                    boolean isSelected = Checks.areEqual(selectedFlair != null ? selectedFlair.id : null, flair.id);
                    // Chips become non-clickable while showError is set.
                    boolean clickable = !showError;
                    // 0x380000 is the onAddTopicClick field (bits 19-21), so the remembered
                    // handler is rebuilt when that callback's bits or the flair instance differ.
                    // Each iteration reads its own slot, one per chip in list order.
                    boolean handlerChanged = ImageUrlFactory.changedInstance(composer, flair,
                            ChangedFlags.isChanged(0x380000 & changeBitMask));
                    Object clickHandler = composer.rememberedValue();
                    if (handlerChanged || clickHandler == EmptyMarker19.INSTANCE) {
                        clickHandler = new FlairClickLambda(5, flair, onAddTopicClick);
                        composer.updateRememberedValue(clickHandler);
                    }
                    // changeBitMask1 << 12 & 0x380000 moves the showTitle field from bits 7-9 to
                    // bits 19-21; for example, 384 becomes 0x180000.
                    TopicFlairChip.render(composer, null, flair, (Function0) clickHandler, null, 12.0F,
                            changeBitMask1 << 12 & 0x380000 | 0x6000, 160, isSelected, clickable, showTitle);
                    
                    // Spacing after every chip except the last one, unless the trailing button follows
                    if (index >= ImageUrlFactory.lastIndex(availableFlairs) && !isLoading) {
                        composer.startReplaceGroup(-625630763);
                        ComposerImpl.endGroup(composerImpl, false);
                    } else {
                        // Example with lastIndex 2: when isLoading is false, spacers follow
                        // indexes 0 and 1 only. When it is true, every chip, including index 2,
                        // gets one, because AddFlairButton follows.
                        Spacers.render(composer, PaddingModifiers.padTop(
                                ComposeUtils2.getStateBox(composer, -625730707), TdsSpacing.space5, 0.0F, 0.0F, 0.0F));
                        ComposerImpl.endGroup(composerImpl, false);
                    }
                }
                ComposerImpl.endGroup(composerImpl, false);
                
                if (isLoading) {
                    composer.startReplaceGroup(1091722666);
                    // changeBitMask >> 15 & 0x380 moves the onTopicClick field from bits 22-24 to
                    // bits 7-9 for the button. The button also receives !showError and whether
                    // selectedFlair is non-null.
                    AddFlairButton.render(composer, null, onTopicClick, changeBitMask >> 15 & 0x380, 8,
                            LambdaFactory.isNotNull(selectedFlair), !showError);
                    ComposerImpl.endGroup(composerImpl, false);
                } else {
                    composer.startReplaceGroup(1091897568);
                    ComposerImpl.endGroup(composerImpl, false);
                }
                ComposerImpl.endGroup(composerImpl, true);
                ComposerImpl.endGroup(composerImpl, false);
                
            } else {
                composer.startReplaceGroup(1810810824);
                ComposerImpl.endGroup(composerImpl, false);
            }
            
            // Show title and header
            TextContent subtitle;
            // With both flags set, this shows the generic subtitle, the carousel when
            // selectedFlairInfo is present, then the topicId subtitle. With only enabled set, just
            // the topicId subtitle appears, under the same group key 1811318759. When enabled is
            // false, no subtitle is shown.
            if (expanded && enabled) {
                composer.startReplaceGroup(1810863183);
                
                TopicFlairSubtitle.render(composer, null,
                        ComposeUtils.createText(StringResources.getString(composer, 2131953509)), 0, 2);
                
                if (selectedFlairInfo != null) {
                    // changeBitMask >> 21 & 0x70 moves onFlairSelect's field from bits 25-27 to
                    // bits 4-6, and >> 6 & 0xe moves selectedFlairInfo's field from bits 7-9 to
                    // bits 1-3.
                    TopicAttachmentCarousel.render(composer,
                            PaddingModifiers.padEnd(ImageUrlFactory.getStateBox(composer, 1811072495), TdsSpacing.space1),
                            selectedFlairInfo, onFlairSelect,
                            changeBitMask >> 21 & 0x70 | changeBitMask >> 6 & 0xe, 0);
                } else {
                    composer.startReplaceGroup(1811281032);
                }
                
                ComposerImpl.endGroup(composerImpl, false);
                ComposerImpl.endGroup(composerImpl, false);
                
                composer.startReplaceGroup(1811318759);
                // The topicId is formatted into a string resource to form the secondary subtitle.
                subtitle = ComposeUtils.createText(ComposeUtils.formattedString(composer, topicId, 2131953496));
                TopicFlairSubtitle.render(composer, PaddingModifiers.padEnd(Modifier3.Companion, TdsSpacing.space1),
                        subtitle, 0, 0);
                
            } else {
                composer.startReplaceGroup(1811286984);
                ComposerImpl.endGroup(composerImpl, false);
                
                if (!enabled) {
                    composer.startReplaceGroup(1811565736);
                } else {
                    composer.startReplaceGroup(1811318759);
                    subtitle = ComposeUtils.createText(ComposeUtils.formattedString(composer, topicId, 2131953496));
                    TopicFlairSubtitle.render(composer, PaddingModifiers.padEnd(Modifier3.Companion, TdsSpacing.space1),
                            subtitle, 0, 0);
                }
            }
            
            // End trace if activated
            if (ChangeTracker2.changedOrFlag(composerImpl, false, true)) {
                ComposerTracing.endTracing(-2140284765);
            }
            
        } else {
            // Inputs are unchanged, so the existing layout is kept.
            composer.skipToGroupEnd();
        }
        
        // Complete composition group
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        
        // Captures listModifier and the booleans resolved on this pass, together with the caller's
        // original masks, so the runtime can call the list again with the same inputs.
        if (scopeUpdate != null) {
            scopeUpdate.block = new TopicFlairListUpdate(
                selectedFlairInfo, listModifier, availableFlairs, 
                selectedFlair, onFlairSelect, onTopicClick, 
                onAddTopicClick, topicId, 
                changed, changed1, modifierChangedFlags, 
                1, showError, showAddButton, 
                enabled, isLoading, expanded, showTitle
            );
        }
    }
}

package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SearchBarRenderer {
    public static final void renderSearchBar(SearchBarState state, SearchBarConfig config, Composer composer,
            UiModifier modifier, SearchBarClickHandlers handlers, SearchTextValue value, SearchBarViewState viewState,
            Integer iconResId, String placeholder, String label, Function0 onCancel, Function0 onDone,
            Function1 onValueChange, Function1 onActiveChange, Function2Alias overlayState,
            Function2Alias overlayActions, Function2Alias additionalOverlayActions, Function2Alias viewStateUpdater,
            float elevation, float horizontalPadding, int changed, int changed1, int changed2, int defaultsMask,
            boolean showIcon, boolean enabled, boolean active) {
        UiModifier resolvedModifier = modifier;
        SearchBarClickHandlers resolvedHandlers = handlers;
        SearchBarViewState baseViewState = viewState;
        String resolvedPlaceholder = placeholder;
        String resolvedLabel = label;
        Function2Alias resolvedOverlayActions = overlayActions;
        Function2Alias resolvedAdditionalOverlayActions = additionalOverlayActions;
        Function2Alias resolvedViewStateUpdater = viewStateUpdater;
        SearchBarState resolvedState = state;
        SearchBarConfig resolvedConfig = config;
        Function2Alias resolvedOverlayState = overlayState;
        Function0 resolvedOnDone = onDone;
        Function1 resolvedOnActiveChange = onActiveChange;
        // This key must pair with endRestartGroup on both the run and skip paths.
        composer.startRestartGroup(-1720239285);
        int dirty;
        // Per slot, 4 means changed and 2 means unchanged. A slot already nonzero in changed is
        // trusted and the composer is not asked. For example, passing 6 for the value slot skips
        // composer.changed(value).
        if ((changed & 6) == 0) {
            dirty = (composer.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // iconResId is unboxed here, so a null iconResId throws NullPointerException unless
            // this slot arrives already set in changed.
            dirty |= composer.changed(iconResId.intValue()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onCancel) ? 256 : 128;
        }
        int configChangedBit = 2048;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 2048 : 1024;
        }
        // defaultsMask flags parameters the caller left out: 0x10 modifier, 0x20 viewState, 0x40
        // placeholder, 0x80 showIcon, 0x100 state, 0x200 enabled, 0x400 active, 0x800 elevation,
        // 0x1000 horizontalPadding, 0x2000 config. Continuing from there: 0x4000 overlayState,
        // 0x8000 onDone, 0x10000 onActiveChange, 0x20000 handlers, 0x40000 overlayActions, 0x80000
        // label, 0x100000 additionalOverlayActions, 0x200000 viewStateUpdater.
        int defaultModifier = defaultsMask & 0x10;
        int overlayStateChangedBit = 16384;
        // A defaulted parameter sets both bits of its slot, so the composer is never asked about
        // the placeholder argument the caller passed.
        if (defaultModifier != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(modifier) ? 16384 : 8192;
        }
        int defaultViewState = defaultsMask & 0x20;
        SearchBarViewState effectiveViewState;
        if (defaultViewState != 0) {
            dirty |= 0x30000;
            effectiveViewState = baseViewState;
        } else {
            effectiveViewState = baseViewState;
            if ((changed & 0x30000) == 0) {
                dirty |= composer.changed(viewState) ? 131072 : 65536;
            }
        }
        if ((changed & 0x180000) == 0) {
            int placeholderBits;
            if ((defaultsMask & 0x40) == 0) {
                boolean placeholderChanged = composer.changed(placeholder);
                placeholderBits = 1048576;
                if (!placeholderChanged) {
                    placeholderBits = 524288;
                }
            } else {
                placeholderBits = 524288;
            }
            dirty |= placeholderBits;
        }
        int defaultShowIcon;
        if ((defaultShowIcon = defaultsMask & 0x80) != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(showIcon) ? 8388608 : 4194304;
        }
        int defaultState;
        if ((defaultState = defaultsMask & 0x100) != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(state) ? 67108864 : 33554432;
        }
        int defaultEnabled = defaultsMask & 0x200;
        if (defaultEnabled != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            defaultEnabled = 0;
            dirty |= composer.changed(enabled) ? 536870912 : 268435456;
        }
        int defaultActive = defaultsMask & 0x400;
        int partialDirty1;
        if (defaultActive != 0) {
            partialDirty1 = changed1 | 6;
        } else {
            defaultActive = 0;
            if ((changed1 & 6) == 0) {
                partialDirty1 = changed1 | (composer.changed(active) ? 4 : 2);
            } else {
                partialDirty1 = changed1;
            }
        }
        int defaultElevation = defaultsMask & 0x800;
        if (defaultElevation != 0) {
            partialDirty1 |= 0x30;
        } else {
            defaultElevation = 0;
            if ((changed1 & 0x30) == 0) {
                partialDirty1 |= composer.changed(elevation) ? 32 : 16;
            }
        }
        int defaultHorizontalPadding = defaultsMask & 0x1000;
        if (defaultHorizontalPadding != 0) {
            partialDirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            partialDirty1 |= composer.changed(horizontalPadding) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            // A defaulted config reports unchanged without asking the composer. Its slot is
            // cleared again once the default is resolved.
            partialDirty1 |= (defaultsMask & 0x2000) != 0 || !composer.changed(config) ? 1024 : configChangedBit;
        }
        int defaultOverlayState = defaultsMask & 0x4000;
        int dirty1 = partialDirty1 | 0x6000;
        if (defaultOverlayState == 0) {
            dirty1 = partialDirty1;
            if ((changed1 & 0x6000) == 0) {
                dirty1 = partialDirty1 | (!composer.changedInstance(overlayState) ? 8192 : overlayStateChangedBit);
            }
        }
        int defaultOnDone = defaultsMask & 0x8000;
        if (defaultOnDone != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changedInstance(onDone) ? 131072 : 65536;
        }
        int defaultOnActiveChange = defaultsMask & 0x10000;
        // 1572864 is 0x180000, both bits of the onActiveChange slot, used when it is defaulted.
        int activeChangeBits = 1572864;
        if (defaultOnActiveChange == 0) {
            if ((changed1 & 0x180000) == 0) {
                boolean activeChangeChanged = composer.changedInstance(onActiveChange);
                activeChangeBits = 524288;
                if (activeChangeChanged) {
                    activeChangeBits = 1048576;
                }
                dirty1 |= activeChangeBits;
            }
        } else {
            dirty1 |= activeChangeBits;
        }
        int defaultHandlers = defaultsMask & 0x20000;
        if (defaultHandlers != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.changed(handlers) ? 8388608 : 4194304;
        }
        int defaultOverlayActions = defaultsMask & 0x40000;
        if (defaultOverlayActions != 0) {
            dirty1 |= 0x6000000;
        } else if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composer.changedInstance(overlayActions) ? 67108864 : 33554432;
        }
        int defaultLabel = defaultsMask & 0x80000;
        if (defaultLabel != 0) {
            dirty1 |= 0x30000000;
        } else if ((changed1 & 0x30000000) == 0) {
            dirty1 |= composer.changed(label) ? 536870912 : 268435456;
        }
        int defaultAdditionalOverlayActions = defaultsMask & 0x100000;
        int dirty2;
        if (defaultAdditionalOverlayActions != 0) {
            dirty2 = changed2 | 6;
        } else if ((changed2 & 6) == 0) {
            dirty2 = changed2 | (composer.changedInstance(additionalOverlayActions) ? 4 : 2);
        } else {
            dirty2 = changed2;
        }
        int defaultViewStateUpdater = defaultsMask & 0x200000;
        if (defaultViewStateUpdater != 0) {
            dirty2 |= 0x30;
        } else if ((changed2 & 0x30) == 0) {
            dirty2 |= composer.changedInstance(viewStateUpdater) ? 32 : 16;
        }
        boolean shouldRun;
        // Each parameter owns a 3-bit slot. 0x12492493 keeps bit 0 and the low bit of every slot,
        // and 306783378 (0x12492492) means every slot holds 2 or 6 (unchanged or defaulted) and
        // bit 0 is clear. The body is skipped only when that holds for dirty, dirty1 and the two
        // dirty2 slots.
        if ((dirty & 0x12492493) == 306783378 && (0x12492493 & dirty1) == 306783378) {
            shouldRun = false;
            if ((dirty2 & 0x13) != 18) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        // When skipping, the composer jumps to the group end and keeps the previous output.
        if (composer.shouldExecute(dirty & 1, shouldRun)) {
            composer.startDefaults();
            // Bit 0 of changed with valid defaults means the previous defaults still apply, so the
            // defaults group is skipped. The placeholder and config slots are still cleared
            // because their defaults are read from composition.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaultsMask & 0x40) != 0) {
                    // The placeholder default comes from a string resource, so its slot is zeroed
                    // and callees must compare it themselves.
                    dirty &= ~0x380000;
                }
                if ((defaultsMask & 0x2000) != 0) {
                    dirty1 &= ~0x1c00;
                }
            } else {
                if (defaultModifier != 0) {
                    resolvedModifier = UiModifier.Companion;
                }
                if (defaultViewState != 0) {
                    // This default view state is not remembered, so a fresh instance is built each
                    // time the defaults run.
                    effectiveViewState = new SearchBarViewState(null, null, null, null, null, 0.0F, 0, 1023, false, false,
                            false, false);
                }
                if ((defaultsMask & 0x40) != 0) {
                    resolvedPlaceholder = StringResources.getString(composer, 2131968780);
                    dirty &= ~0x380000;
                }
                if (defaultShowIcon != 0) {
                    showIcon = false;
                }
                if (defaultState != 0) {
                    // Remembered values are matched by call order. Adding, removing or reordering
                    // a rememberedValue call here shifts what every later call reads back.
                    Object remembered = composer.rememberedValue();
                    // The default state is created on first composition only and then kept across
                    // recompositions.
                    if (remembered == EmptyMarker.EMPTY) {
                        remembered = new DefaultSearchBarState();
                        composer.updateRememberedValue(remembered);
                    }
                    resolvedState = (SearchBarState) remembered;
                }
                if (defaultEnabled != 0) {
                    enabled = false;
                }
                if (defaultActive != 0) {
                    active = false;
                }
                if (defaultElevation != 0) {
                    elevation = 0.0F;
                }
                if (defaultHorizontalPadding != 0) {
                    horizontalPadding = 16.0F;
                }
                if ((defaultsMask & 0x2000) != 0) {
                    resolvedConfig = SearchBarConfigs.remember(composer, null, 0, 3);
                    dirty1 &= ~0x1c00;
                }
                if (defaultOverlayState != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == EmptyMarker.EMPTY) {
                        DispatchingLambda created;
                        remembered = created = new DispatchingLambda(3);
                        composer.updateRememberedValue(created);
                    }
                    resolvedOverlayState = (Function2Alias) remembered;
                }
                if (defaultOnDone != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == EmptyMarker.EMPTY) {
                        DefaultValueSupplier created;
                        remembered = created = new DefaultValueSupplier(8);
                        composer.updateRememberedValue(created);
                    }
                    resolvedOnDone = (Function0) remembered;
                }
                if (defaultOnActiveChange != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == EmptyMarker.EMPTY) {
                        ActionLambda created;
                        remembered = created = new ActionLambda(36);
                        composer.updateRememberedValue(created);
                    }
                    resolvedOnActiveChange = (Function1) remembered;
                }
                if (defaultHandlers != 0) {
                    resolvedHandlers = null;
                }
                if (defaultOverlayActions != 0) {
                    resolvedOverlayActions = null;
                }
                if (defaultLabel != 0) {
                    resolvedLabel = "";
                }
                if (defaultAdditionalOverlayActions != 0) {
                    resolvedAdditionalOverlayActions = null;
                }
                if (defaultViewStateUpdater != 0) {
                    resolvedViewStateUpdater = null;
                }
            }
            composer.endDefaults();
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-810318050);
            }
            // The test tag lets tests find the bar. horizontalPadding goes only into the third
            // padding position and defaults to 16.
            UiModifier rowModifier = PaddingModifiers.padding(TestTagModifiers.testTag(resolvedModifier, "BdsSearchBar"),
                    0.0F, 0.0F, horizontalPadding, 0.0F);
            VerticalAlignment verticalAlignment = AlignmentConstants.centerVertically;
            HorizontalArrangement arrangement;
            HorizontalArrangement labelArrangement = arrangement = Arrangements.start;
            MeasurePolicy rowPolicy = RowLayout.measurePolicy(arrangement, composer, verticalAlignment, 48);
            long rowKeyHash = ComposableHelpers.currentCompositeKeyHash(composer);
            // The 64-bit key hash is folded to an int by xor of its halves. For example,
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int compositeKeyHash = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            LocalValueMap localMap = ComposerImpl.currentCompositionLocalScope(composerImpl);
            UiModifier materialized = ModifierChain.materialize(composer, rowModifier);
            Function0 nodeFactory = UiNodeSetters.constructor;
            if (composerImpl.applier == null) {
                ComposableHelpers.invalidApplier();
            }
            composer.startReusableNode();
            // On first insertion a new layout node is created. On recomposition the existing node
            // is reused and only the setters below update it.
            if (composerImpl.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Function2Alias setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(composer, rowPolicy, setMeasurePolicy);
            Function2Alias setLocalMap = UiNodeSetters.setCompositionLocalMap;
            NodeUpdater.set(composer, localMap, setLocalMap);
            Integer boxedKeyHash = compositeKeyHash;
            Function2Alias setKeyHash = UiNodeSetters.setCompositeKeyHash;
            NodeUpdater.set(composer, boxedKeyHash, setKeyHash);
            Function1 updateBlock = UiNodeSetters.updateBlock;
            NodeUpdater.apply(composer, updateBlock);
            Function2Alias setModifier = UiNodeSetters.setModifier;
            NodeUpdater.set(composer, materialized, setModifier);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            UiModifier baseModifier;
            // The icon variant follows the layout direction, and tapping it calls onCancel.
            // Without the icon, a fixed spacer keeps the text offset.
            if (showIcon) {
                // Each branch opens a replace group with its own key, so switching showIcon
                // replaces the slot contents rather than mixing them.
                composer.startReplaceGroup(-1346498921);
                IconPainter iconPainter = Painters.painterResource(composer,
                        CompositionLocals.read(LocalKeys.layoutDirection,
                                ComposerImpl.currentCompositionLocalScope(composerImpl)) == LayoutDirectionValue.Rtl
                                        ? SearchBarIcons.rtlIcon(iconResId)
                                        : SearchBarIcons.ltrIcon(iconResId),
                        0, 2, false);
                String iconDescription = StringResources.getString(composer, SearchBarIcons.iconDescription(iconResId));
                baseModifier = UiModifier.Companion;
                UiModifier iconModifier = SizeModifiers.size(baseModifier, 45.5F);
                IconRenderer.render(composer,
                        ClickableModifiers.clickable(Indications.defaultIndication, null, iconModifier, new SemanticRole(0),
                                null, onCancel, true),
                        iconPainter, IconTints.standard, iconDescription, 24584, 40, 0L, false);
            } else {
                composer.startReplaceGroup(-1345849316);
                baseModifier = UiModifier.Companion;
                Spacers.spacer(composer, SizeModifiers.size(baseModifier, TdsSpacing.space4));
            }
            // This closes whichever replace group the branch above opened.
            ComposerImpl.end(composerImpl, false);
            Alignment center = AlignmentConstants.center;
            UiModifier weightedModifier = rowScope.weight(baseModifier, 1.0F, true);
            MeasurePolicy boxPolicy = BoxLayout.measurePolicy(center, false);
            long boxKeyHashLong = ComposableHelpers.currentCompositeKeyHash(composer);
            int boxKeyHash = (int) (boxKeyHashLong ^ boxKeyHashLong >>> 32);
            LocalValueMap boxLocalMap = ComposerImpl.currentCompositionLocalScope(composerImpl);
            UiModifier boxMaterialized = ModifierChain.materialize(composer, weightedModifier);
            composer.startReusableNode();
            if (composerImpl.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, boxLocalMap, setLocalMap);
            NodeUpdater.set(composer, boxKeyHash, setKeyHash);
            NodeUpdater.apply(composer, updateBlock);
            NodeUpdater.set(composer, boxMaterialized, setModifier);
            ShapeSpec shapeSpec = effectiveViewState.shape;
            boolean hasLabel = shapeSpec instanceof LabelShapeSpec;
            LabelShapeSpec labelSpec;
            float labelTarget;
            // The label progress animates toward 1 when a label shape is present and toward 0
            // otherwise.
            if (hasLabel) {
                labelSpec = (LabelShapeSpec) shapeSpec;
                labelTarget = 1.0F;
            } else {
                labelSpec = null;
                labelTarget = 0.0F;
            }
            ObservableState labelProgress = FloatAnimations.animateFloatAsState(null, composer, null, labelTarget, 3072,
                    22);
            boolean collapsible;
            // The shape must be NoShapeSpec or LabelShapeSpec. Any other shape throws
            // UnmatchedBranchException after the label animation has already been started.
            if (shapeSpec instanceof NoShapeSpec) {
                collapsible = true;
            } else {
                if (!hasLabel) {
                    throw new UnmatchedBranchException(0);
                }
                collapsible = ((LabelShapeSpec) shapeSpec).collapsible;
            }
            // The label action is rebuilt when collapsible, the animated progress or the label
            // spec changes. Otherwise the remembered one is reused.
            boolean labelActionChanged = composer.changed(collapsible) | composer.changed(labelProgress)
                    | composer.changed(labelSpec);
            Object rememberedLabelAction = composer.rememberedValue();
            if (labelActionChanged || rememberedLabelAction == EmptyMarker.EMPTY) {
                rememberedLabelAction = new DeferredAction(labelProgress, labelSpec, 0, collapsible);
                composer.updateRememberedValue(rememberedLabelAction);
            }
            Function0 labelAction = (Function0) rememberedLabelAction;
            SessionBase sessionValue = (SessionBase) CompositionLocals.read(SessionLocals.current,
                    ComposerImpl.currentCompositionLocalScope(composerImpl));
            // session is null when the current session value is not a UserSession.
            UserSession session = sessionValue instanceof UserSession ? (UserSession) sessionValue : null;
            // With a label, the content gets a copy forced to VISIBLE when it is clickable.
            // baseViewState keeps the original visibility because the label row below tests it.
            if (labelSpec != null) {
                baseViewState = effectiveViewState;
                if (effectiveViewState.isClickable) {
                    effectiveViewState = SearchBarViewState.copyWithVisibility(effectiveViewState,
                            VisibilityConstants.VISIBLE);
                } else {
                    baseViewState = effectiveViewState;
                }
            } else {
                baseViewState = effectiveViewState;
            }
            int dirtyShr12 = dirty >> 12;
            int dirty1Shl18 = dirty1 << 18;
            int dirty1Shl15 = dirty1 << 15;
            int dirty2Shl15 = dirty2 << 15;
            // The bits are repacked because this callee numbers its slots differently. For
            // example, the onValueChange slot at 0xc00 here becomes 0x30 after >> 6. The
            // placeholder slot at 0x380000 becomes 0x1c00 after >> 9. Callee slots that receive no
            // bits are 0, so the callee asks the composer about those itself.
            renderSearchBarContent(resolvedState, resolvedConfig, composer, resolvedHandlers, value, effectiveViewState,
                    resolvedPlaceholder, resolvedLabel, resolvedOnDone, labelAction, onValueChange,
                    resolvedOnActiveChange, resolvedOverlayState, resolvedAdditionalOverlayActions,
                    resolvedViewStateUpdater, elevation,
                    dirty & 0xe | dirty >> 6 & 0x70 | dirty >> 9 & 0x1c00 | 0xe000 & dirtyShr12 | dirtyShr12 & 0x70000
                            | 0x380000 & dirty1Shl18 | dirty1Shl18 & 0x1c00000 | 0xe000000 & dirty1Shl15
                            | dirty1Shl15 & 0x70000000,
                    dirty1 >> 15 & 0x3fe | dirty1 >> 18 & 0x1c00 | 0x70000 & dirty2Shl15 | dirty2Shl15 & 0x380000,
                    enabled, active);
            if (labelSpec != null) {
                composer.startReplaceGroup(-1717214525);
                int showActions;
                UiModifier labelModifier;
                // Actions show only for a clickable view state whose original visibility was not
                // VISIBLE. In that case the label row fills the width.
                if (baseViewState.isClickable && baseViewState.visibility != VisibilityConstants.VISIBLE) {
                    showActions = 1;
                    labelModifier = SizeModifiers.fillMaxWidth;
                } else {
                    showActions = 0;
                    labelModifier = baseModifier;
                }
                // The focus handler is remembered and rebuilt only when labelAction changes.
                boolean labelActionInstanceChanged = composer.changed(labelAction);
                Object rememberedFocusHandler = composer.rememberedValue();
                if (labelActionInstanceChanged || rememberedFocusHandler == EmptyMarker.EMPTY) {
                    rememberedFocusHandler = new ActivityFeedLambda(labelAction, 19);
                    composer.updateRememberedValue(rememberedFocusHandler);
                }
                UiModifier focusModifier = FocusModifiers.onFocusChanged(labelModifier,
                        (Function1) rememberedFocusHandler);
                MeasurePolicy labelRowPolicy = RowLayout.measurePolicy(labelArrangement, composer, verticalAlignment,
                        48);
                long labelKeyHashLong = ComposableHelpers.currentCompositeKeyHash(composer);
                int labelKeyHash = (int) (labelKeyHashLong ^ labelKeyHashLong >>> 32);
                LocalValueMap labelLocalMap = ComposerImpl.currentCompositionLocalScope(composerImpl);
                UiModifier labelMaterialized = ModifierChain.materialize(composer, focusModifier);
                composer.startReusableNode();
                if (composerImpl.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, labelRowPolicy, setMeasurePolicy);
                NodeUpdater.set(composer, labelLocalMap, setLocalMap);
                NodeUpdater.set(composer, labelKeyHash, setKeyHash);
                NodeUpdater.apply(composer, updateBlock);
                NodeUpdater.set(composer, labelMaterialized, setModifier);
                String leadingText = labelSpec.leadingText;
                String primaryText = labelSpec.primaryText;
                boolean singleLine = labelSpec.singleLine;
                if (showActions != 0) {
                    baseModifier = rowScope.weight(baseModifier, 1.0F, true);
                }
                TextStyleSpec labelStyle;
                ComposableLambdaHolder leadingContent;
                long labelFontSize;
                // A leading text switches to the emphasis style, adds leading content and takes
                // its size from the session. Without it, the primary style and 0 sp are used.
                if (leadingText != null) {
                    composer.startReplaceGroup(-324220247);
                    labelStyle = TextStyleSpec.create(null, null, null, ThemeTypography.current(composer).emphasisWeight,
                            null, null, TextDefaults.standard, null, null, null, null, null, null, 0, 0, 0, 0,
                            16777211, 0L, 0L, 0L, 0L, 0L);
                    ComposerImpl.end(composerImpl, false);
                    composer.startReplaceGroup(-323944812);
                    leadingContent = ComposableLambdas.remember(composer, new TitleLambda(labelSpec, leadingText),
                            -1687115907);
                    ComposerImpl.end(composerImpl, false);
                    labelFontSize = TextUnits.sp(SessionTextSizes.forSession(session));
                } else {
                    composer.startReplaceGroup(-324114878);
                    labelStyle = ThemeTypography.current(composer).primaryStyle;
                    ComposerImpl.end(composerImpl, false);
                    // This empty group keeps the group sequence the same in both branches.
                    composer.startReplaceGroup(-323944813);
                    ComposerImpl.end(composerImpl, false);
                    leadingContent = null;
                    labelFontSize = TextUnits.sp(0);
                }
                LabelText.render(composer, baseModifier, null, labelStyle, primaryText,
                        ComposableLambdas.remember(composer,
                                new ScreenActionLambda(resolvedAdditionalOverlayActions, 5), -15722932),
                        leadingContent, 384, 16, labelFontSize, singleLine);
                if (showActions != 0) {
                    composer.startReplaceGroup(-323002567);
                    SearchBarIcon endIcon = baseViewState.endIcon;
                    SearchBarIcon startIcon = baseViewState.startIcon;
                    Integer visibility = baseViewState.visibility;
                    int iconIndex = baseViewState.index;
                    int dirty1Shl6 = dirty1 << 6;
                    SearchBarActions.render(composer, null, visibility, resolvedOnDone, resolvedOverlayState, endIcon,
                            startIcon, iconIndex, dirty1Shl6 & 0x1c00000 | (0x380000 & dirty1Shl6 | 0x6000), 8, true);
                } else {
                    composer.startReplaceGroup(-322521106);
                }
                ComposerImpl.end(composerImpl, false);
                ComposerImpl.end(composerImpl, true);
            } else {
                composer.startReplaceGroup(-1714714003);
            }
            ComposerImpl.end(composerImpl, false);
            ComposerImpl.end(composerImpl, true);
            // Without overlay actions, an empty group with a different key keeps the group
            // structure stable.
            if (resolvedOverlayActions != null) {
                composer.startReplaceGroup(-1341144260);
                resolvedOverlayActions.invoke(composer, dirty1 >> 24 & 0xe);
            } else {
                composer.startReplaceGroup(-1341122157);
            }
            ComposerImpl.end(composerImpl, false);
            ComposerImpl.end(composerImpl, true);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd(470283280);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // scope is non-null only when this call can be restarted alone. The restart passes the
        // resolved values with the original changed and defaultsMask. It also passes the view
        // state from before the VISIBLE override.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SearchBarUpdate(resolvedState, resolvedConfig, resolvedModifier, resolvedHandlers, value,
                    baseViewState, iconResId, resolvedPlaceholder, resolvedLabel, onCancel, resolvedOnDone,
                    onValueChange, resolvedOnActiveChange, resolvedOverlayState, resolvedOverlayActions,
                    resolvedAdditionalOverlayActions, resolvedViewStateUpdater, elevation, horizontalPadding, changed,
                    changed1, changed2, defaultsMask, showIcon, enabled, active);
        }
    }

    /**
     * Slots here: value 0x6, onValueChange 0x30, viewState 0x180, placeholder 0xc00, state 0x6000,
     * enabled 0x30000, active 0x180000, elevation 0xc00000, config 0x6000000, overlayState
     * 0x30000000. dirty1 holds onCancel, onActiveChange, handlers, label, onDone, overlayActions
     * and additionalOverlayActions.
     */
    public static final void renderSearchBarContent(SearchBarState state, SearchBarConfig config, Composer composer,
            SearchBarClickHandlers handlers, SearchTextValue value, SearchBarViewState viewState, String placeholder,
            String label, Function0 onCancel, Function0 onDone, Function1 onValueChange, Function1 onActiveChange,
            Function2Alias overlayState, Function2Alias overlayActions, Function2Alias additionalOverlayActions,
            float elevation, int changed, int changed1, boolean enabled, boolean active) {
        composer.startRestartGroup(-1169311733);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int changedBit16 = 16;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 32 : 16;
        }
        int changedBit256 = 256;
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(viewState) ? 256 : 128;
        }
        int changedBit2048 = 2048;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(placeholder) ? 2048 : 1024;
        }
        int changedBit16384 = 16384;
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(state) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(enabled) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= composer.changed(active) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(elevation) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(config) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changedInstance(overlayState) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(onCancel) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(onActiveChange) ? 32 : changedBit16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= !composer.changed(handlers) ? 128 : changedBit256;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= !composer.changed(label) ? 1024 : changedBit2048;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= !composer.changedInstance(onDone) ? 8192 : changedBit16384;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changedInstance(overlayActions) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.changedInstance(additionalOverlayActions) ? 1048576 : 524288;
        }
        boolean shouldRun;
        // 0x92493 with 599186 (0x92492) means all seven dirty1 slots are unchanged and bit 0 is
        // clear.
        if ((dirty & 0x12492493) == 306783378) {
            shouldRun = false;
            if ((0x92493 & dirty1) != 599186) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        if (composer.shouldExecute(dirty & 1, shouldRun)) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-1016955503);
            }
            CompositionLocalKey controllerKey = LocalKeys.textInputController;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            TextInputController inputController = (TextInputController) CompositionLocals.read(controllerKey,
                    ComposerImpl.currentCompositionLocalScope(composerImpl));
            String text = value.annotatedText.text;
            // This text state is remembered and seeded with the current text.
            SearchBarConfig textState = SearchBarConfigs.remember(composer, text, 0, 2);
            MutableState latestValue = StateHelpers.rememberUpdated(composer, value);
            // (dirty & 0xe) == 4 means value itself changed, which rebuilds the sync effect.
            boolean syncChanged = composer.changed(textState) | (dirty & 0xe) == 4;
            Object syncEffect = composer.rememberedValue();
            LabelShapeSpec labelSpec = null;
            if (syncChanged || syncEffect == EmptyMarker.EMPTY) {
                syncEffect = new DispatchingSuspendLambda(textState, value, null, 2);
                composer.updateRememberedValue(syncEffect);
            }
            // Keyed on the text, so a new text restarts the effect that pushes value into the text
            // state.
            Effects.launchedEffect(composer, text, (Function2Alias) syncEffect);
            // (dirty & 0x70) == 32 means a new onValueChange instance, so the collector is rebuilt
            // with it.
            boolean collectChanged = composer.changed(textState) | composer.changed(latestValue)
                    | (dirty & 0x70) == 32;
            Object collectEffect = composer.rememberedValue();
            if (collectChanged || collectEffect == EmptyMarker.EMPTY) {
                collectEffect = new CoroutineStateMachine(textState, latestValue, onValueChange, null, 5);
                composer.updateRememberedValue(collectEffect);
            }
            // Keyed on the text state, so this collector keeps running across text changes and
            // reports edits through the latest value.
            Effects.launchedEffect(composer, textState, (Function2Alias) collectEffect);
            Object derived = composer.rememberedValue();
            // The derived state is built once, on first composition, from the text state current
            // at that time.
            if (derived == EmptyMarker.EMPTY) {
                TaggedFunction0 producer = new TaggedFunction0(textState, 20);
                derived = new StateProducer(null, producer);
                composer.updateRememberedValue(derived);
            }
            ObservableState derivedState = (ObservableState) derived;
            ShapeSpec shapeSpec = viewState.shape;
            if (shapeSpec instanceof LabelShapeSpec) {
                labelSpec = (LabelShapeSpec) shapeSpec;
            }
            TextStyleSpec textStyle;
            // A disabled bar uses the secondary text style.
            if (enabled) {
                composer.startReplaceGroup(1515433315);
                textStyle = ThemeTypography.current(composer).primaryStyle;
            } else {
                composer.startReplaceGroup(1515490541);
                textStyle = ThemeTypography.current(composer).secondaryStyle;
            }
            ComposerImpl.end(composerImpl, false);
            ContentHost.content(composer,
                    ComposableLambdas.remember(composer,
                            new SearchContentLambda(state, textState, config, derivedState, handlers, inputController,
                                    textStyle, value, viewState, labelSpec, label, placeholder, onDone, onCancel,
                                    onActiveChange, onValueChange, overlayState, overlayActions,
                                    additionalOverlayActions, elevation, active),
                            1210318549),
                    6);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd(291669412);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SearchContentUpdate(state, config, handlers, value, viewState, placeholder, label,
                    onCancel, onDone, onValueChange, onActiveChange, overlayState, overlayActions,
                    additionalOverlayActions, elevation, changed, changed1, enabled, active);
        }
    }

    public static final void renderSearchBarFull(Composer composer, UiModifier modifier, SearchTextValue value,
            Integer iconResId, String placeholder, String label, Function0 onCancel, Function1 onValueChange,
            Function1 onActiveChange, int changed, int changed1, int defaultsMask) {
        // Arguments passed as null, zero or false here are replaced only where defaultsMask flags
        // them. Otherwise they are used as given.
        renderSearchBar(null, null, composer, modifier, null, value, null, iconResId, placeholder, label, onCancel,
                null, onValueChange, onActiveChange, null, null, null, null, 0.0F, 0.0F, changed, changed1, 0,
                defaultsMask, false, false, false);
    }

    /**
     * 432 (0x1b0) fills the iconResId and onCancel slots, so the composer is not asked about them.
     * 4194208 (0x3fffa0) defaults everything except modifier and placeholder.
     */
    public static final void renderSearchBarCompact(Composer composer, UiModifier modifier, SearchTextValue value,
            Integer iconResId, String placeholder, Function0 onCancel, Function1 onValueChange) {
        renderSearchBar(null, null, composer, modifier, null, value, null, iconResId, placeholder, null, onCancel,
                null, onValueChange, null, null, null, null, null, 0.0F, 0.0F, 432, 0, 0, 4194208, false, false,
                false);
    }

    public static final void renderSearchBarWithMode(Composer composer, UiModifier modifier, SearchTextValue value,
            Integer iconResId, String placeholder, Function0 onCancel, Function1 onValueChange, int changed) {
        renderSearchBar(null, null, composer, modifier, null, value, null, iconResId, placeholder, null, onCancel,
                null, onValueChange, null, null, null, null, null, 0.0F, 0.0F, changed, 0, 0, 4194208, false, false,
                false);
    }

    public static final void renderSearchBarWithFlags(Composer composer, UiModifier modifier, SearchTextValue value,
            Integer iconResId, String placeholder, Function0 onCancel, Function1 onValueChange, int changed,
            int defaultsMask, boolean showIcon) {
        renderSearchBar(null, null, composer, modifier, null, value, null, iconResId, placeholder, null, onCancel,
                null, onValueChange, null, null, null, null, null, 0.0F, 0.0F, changed, 0, 0, defaultsMask, showIcon,
                false, false);
    }

    public static final void renderSearchBarMinimal(Composer composer, UiModifier modifier, SearchTextValue value,
            Integer iconResId, Function0 onCancel, Function1 onValueChange, int changed, int defaultsMask) {
        // placeholder is passed as null and becomes the resource string only when defaultsMask has
        // 0x40.
        renderSearchBar(null, null, composer, modifier, null, value, null, iconResId, null, null, onCancel, null,
                onValueChange, null, null, null, null, null, 0.0F, 0.0F, changed, 0, 0, defaultsMask, false, false,
                false);
    }
}

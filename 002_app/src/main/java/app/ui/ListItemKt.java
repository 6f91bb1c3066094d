/*
 * Builds a list row inside a layout node. The row holds a CardContainer whose content is the
 * title. When trailing items exist, a ListItemLabelColumn is also drawn. The title text is drawn
 * by ListItemLabel, which is reached through a TitleContentLambda passed to CardContainer as
 * content. Each composable keeps per-argument change flags to skip work whose inputs are
 * unchanged, fills omitted arguments from a defaults bitmask, and on leaving gives its restart
 * scope a block with its arguments. SimpleListItem forwards to ListItem with fixed empty values
 * and the caller's defaults mask.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ListItemKt {
    /**
     * Change flags span three masks. dirty covers title through extraBottomPadding, dirty1 covers
     * bottomPadding through trailingAction, and dirty2 covers secondaryCallback. defaults holds
     * one bit per optional argument, from 0x4 up to 0x100000.
     */
    public static final void ListItem(UiComposer composer, Modifier3 modifier, Modifier3 cardModifier,
            LeadingContent leadingContent, String title, String secondaryText, Function0 trailingAction,
            Function1 primaryCallback, Function1 secondaryCallback, ContentLambda actions,
            SubListableList trailingItems, float extraBottomPadding, float bottomPadding, float trailingFactor,
            int changed, int changed1, int changed2, int defaults, boolean isBottom, boolean gated, boolean isTop,
            boolean paddingDisabled, boolean showGated, boolean paddingEnabled, boolean trailingEnabled,
            boolean trailingFlag) {
        Modifier3 resolvedModifier = modifier;
        Modifier3 resolvedCardModifier = cardModifier;
        LeadingContent resolvedLeading = leadingContent;
        String resolvedSecondaryText = secondaryText;
        Function0 resolvedTrailingAction = trailingAction;
        SubListableList resolvedItems = trailingItems;
        Function1 resolvedPrimary = primaryCallback;
        Function1 resolvedSecondary = secondaryCallback;
        // title and actions are required: both are null-checked and neither has a defaults bit.
        ParamChecks.checkNotNull(title, 0);
        ParamChecks.checkNotNull(actions, 1);
        composer.startRestartGroup(1880862881);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedRef(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedLambda(actions) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedRef(modifier) ? 256 : 128;
        }
        int isBottomDefault = defaults & 8;
        // changedMarker holds 2048, the changed value reused for the trailingFactor field.
        int changedMarker = 2048;
        if (isBottomDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBool(isBottom) ? 2048 : 1024;
        }
        int gatedDefault = defaults & 0x10;
        if (gatedDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBool(gated) ? 16384 : 8192;
        }
        int isTopDefault = defaults & 0x20;
        // primaryBits and trailingFlagBits start at the all-set value used for a defaulted
        // argument, and are replaced with the unchanged or changed value when the comparison runs.
        int primaryBits = 196608;
        if (isTopDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composer.changedBool(isTop) ? 131072 : 65536;
        }
        int paddingDisabledDefault = defaults & 0x40;
        int trailingFlagBits = 1572864;
        if (paddingDisabledDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composer.changedBool(paddingDisabled) ? 1048576 : 524288;
        }
        int showGatedDefault;
        if ((showGatedDefault = defaults & 0x80) != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedBool(showGated) ? 8388608 : 4194304;
        }
        int cardModifierDefault = defaults & 0x100;
        if (cardModifierDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            cardModifierDefault = 0;
            dirty |= composer.changedRef(cardModifier) ? 67108864 : 33554432;
        }
        int extraPaddingDefault = defaults & 0x200;
        if (extraPaddingDefault != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            extraPaddingDefault = 0;
            dirty |= composer.changedFloat(extraBottomPadding) ? 536870912 : 268435456;
        }
        int dirty1;
        // bottomPadding is compared only when the caller left its field at zero. A defaulted
        // bottomPadding is marked unchanged (2), not both bits, and its bits are cleared to zero
        // again once the default handling runs.
        if ((changed1 & 6) == 0) {
            int bottomPaddingBits;
            if ((defaults & 0x400) == 0) {
                boolean bottomPaddingChanged = composer.changedFloat(bottomPadding);
                bottomPaddingBits = 4;
                if (!bottomPaddingChanged) {
                    bottomPaddingBits = 2;
                }
            } else {
                bottomPaddingBits = 2;
            }
            dirty1 = changed1 | bottomPaddingBits;
        } else {
            dirty1 = changed1;
        }
        int paddingEnabledDefault = defaults & 0x800;
        if (paddingEnabledDefault != 0) {
            dirty1 |= 0x30;
        } else {
            paddingEnabledDefault = 0;
            if ((changed1 & 0x30) == 0) {
                dirty1 |= composer.changedBool(paddingEnabled) ? 32 : 16;
            }
        }
        int itemsDefault;
        if ((itemsDefault = defaults & 0x1000) != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedRef(trailingItems) ? 256 : 128;
        }
        int factorDefault = defaults & 0x2000;
        if (factorDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= !composer.changedFloat(trailingFactor) ? 1024 : changedMarker;
        }
        int trailingEnabledDefault = defaults & 0x4000;
        if (trailingEnabledDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changedBool(trailingEnabled) ? 16384 : 8192;
        }
        int primaryDefault = defaults & 0x8000;
        if (primaryDefault == 0) {
            if ((changed1 & 0x30000) == 0) {
                boolean primaryChanged = composer.changedLambda(primaryCallback);
                primaryBits = 65536;
                if (primaryChanged) {
                    primaryBits = 131072;
                }
                dirty1 |= primaryBits;
            }
        } else {
            dirty1 |= primaryBits;
        }
        int trailingFlagDefault = defaults & 0x10000;
        if (trailingFlagDefault == 0) {
            if ((changed1 & 0x180000) == 0) {
                boolean trailingFlagChanged = composer.changedBool(trailingFlag);
                trailingFlagBits = 524288;
                if (trailingFlagChanged) {
                    trailingFlagBits = 1048576;
                }
                dirty1 |= trailingFlagBits;
            }
        } else {
            dirty1 |= trailingFlagBits;
        }
        int secondaryTextDefault = defaults & 0x20000;
        if (secondaryTextDefault != 0) {
            dirty1 |= 0xc00000;
        } else if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.changedRef(secondaryText) ? 8388608 : 4194304;
        }
        int leadingDefault = defaults & 0x40000;
        if (leadingDefault != 0) {
            dirty1 |= 0x6000000;
        } else if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composer.changedRef(leadingContent) ? 67108864 : 33554432;
        }
        int trailingActionDefault = defaults & 0x80000;
        if (trailingActionDefault != 0) {
            dirty1 |= 0x30000000;
        } else if ((changed1 & 0x30000000) == 0) {
            dirty1 |= composer.changedLambda(trailingAction) ? 536870912 : 268435456;
        }
        int secondaryDefault = defaults & 0x100000;
        int dirty2;
        if (secondaryDefault != 0) {
            dirty2 = changed2 | 6;
        } else if ((changed2 & 6) == 0) {
            dirty2 = changed2 | (composer.changedLambda(secondaryCallback) ? 4 : 2);
        } else {
            dirty2 = changed2;
        }
        boolean shouldRun;
        // dirty and dirty1 must both show no forced run and only unchanged or defaulted fields
        // before dirty2's single field, secondaryCallback, decides, where 2 means unchanged.
        if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x12492493) == 306783378) {
            shouldRun = false;
            if ((dirty2 & 3) != 2) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        if (composer.shouldExecute(dirty & 1, shouldRun)) {
            composer.startDefaults();
            // With bit 0 of changed set and defaults still valid, the defaults group is skipped
            // and the passed values are used as they are; only the bottomPadding flags are
            // cleared. Otherwise each omitted argument gets its default below.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x400) != 0) {
                    dirty1 &= ~0xe;
                }
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = Modifier3.Companion;
                }
                if (isBottomDefault != 0) {
                    isBottom = false;
                }
                if (gatedDefault != 0) {
                    gated = false;
                }
                if (isTopDefault != 0) {
                    isTop = false;
                }
                if (paddingDisabledDefault != 0) {
                    paddingDisabled = false;
                }
                if (showGatedDefault != 0) {
                    showGated = false;
                }
                if (cardModifierDefault != 0) {
                    resolvedCardModifier = Modifier3.Companion;
                }
                if (extraPaddingDefault != 0) {
                    extraBottomPadding = 0.0F;
                }
                if ((defaults & 0x400) != 0) {
                    // An omitted bottomPadding takes TdsSpacing.space4, and its field in dirty1 is
                    // zeroed so no stale flag for it is passed on.
                    bottomPadding = TdsSpacing.space4;
                    dirty1 &= ~0xe;
                }
                if (paddingEnabledDefault != 0) {
                    paddingEnabled = true;
                }
                if (itemsDefault != 0) {
                    // Omitted trailing items become EmptySubList.INSTANCE; whether the trailing
                    // column is drawn depends on isEmpty() below.
                    resolvedItems = EmptySubList.INSTANCE;
                }
                if (factorDefault != 0) {
                    trailingFactor = 1.0F;
                }
                if (trailingEnabledDefault != 0) {
                    trailingEnabled = true;
                }
                if (primaryDefault != 0) {
                    // Default callbacks are stored in the composition slot on first use and the
                    // same instances are reused afterwards.
                    Object defaultValue = composer.rememberedValue();
                    if (defaultValue == EmptyMarker.EMPTY) {
                        defaultValue = new DefaultValueLambda(60);
                        composer.updateRememberedValue(defaultValue);
                    }
                    resolvedPrimary = (Function1) defaultValue;
                }
                if (trailingFlagDefault != 0) {
                    trailingFlag = false;
                }
                if (secondaryTextDefault != 0) {
                    resolvedSecondaryText = null;
                }
                if (leadingDefault != 0) {
                    resolvedLeading = null;
                }
                if (trailingActionDefault != 0) {
                    resolvedTrailingAction = null;
                }
                if (secondaryDefault != 0) {
                    Object defaultValue = composer.rememberedValue();
                    if (defaultValue == EmptyMarker.EMPTY) {
                        defaultValue = new DefaultValueLambda(61);
                        composer.updateRememberedValue(defaultValue);
                    }
                    resolvedSecondary = (Function1) defaultValue;
                }
            }
            composer.endDefaults();
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(167944883);
            }
            LocalKey sessionKey = SessionLocals.USER_SESSION;
            ComposerBackend backend = (ComposerBackend) composer;
            // The user session comes from the composition locals; it is null-checked only on the
            // path where the trailing items are empty.
            UserSession session = (UserSession) LocalValues.read(sessionKey, ComposerBackend.currentLocalMap(backend));
            boolean itemsEmpty = resolvedItems.isEmpty();
            Modifier3 rowModifier = resolvedModifier.then(LayoutModifiers.DEFAULT);
            // Extra padding is added only when paddingDisabled is false and paddingEnabled is
            // true; withOptionalPadding then appends a zero spacing unless isTop is set.
            if (!paddingDisabled && paddingEnabled) {
                ModifierCompanion companion = Modifier3.Companion;
                paddingDisabled = false;
                rowModifier = rowModifier.then(PaddingModifierKt.withOptionalPadding(companion, 0.0F, isTop));
            }
            LayoutPolicy layoutPolicy = LayoutPolicies.measurePolicy(Arrangements.DEFAULT, composer, Alignments.DEFAULT, 0);
            long keyHash = ComposeNodes.currentKeyHash(composer);
            // The 64-bit key hash is folded to an int by XORing its halves, e.g.
            // 0x0000000100000002 gives 3.
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            LocalMap localMap = ComposerBackend.currentLocalMap(backend);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, rowModifier);
            Function0 nodeFactory = NodeSetters.CONSTRUCTOR;
            // A node can only be emitted with an applier present; the throw after invalidApplier
            // guarantees the method never continues without one.
            if (backend.applier == null) {
                ComposeNodes.invalidApplier();
                throw UnreachableError.createAndThrow();
            }
            composer.startReusableNode();
            // While inserting, a new node is built from nodeFactory; otherwise the current node is
            // reused. In both cases the setters after it apply the measure policy, locals, key
            // hash and materialized modifier.
            if (backend.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, layoutPolicy, NodeSetters.SET_MEASURE_POLICY);
            NodeUpdater.set(composer, localMap, NodeSetters.SET_LOCALS);
            NodeUpdater.set(composer, compositeKey, NodeSetters.SET_KEY_HASH);
            NodeUpdater.update(composer, NodeSetters.UPDATE_KEY_HASH);
            NodeUpdater.set(composer, materialized, NodeSetters.SET_MODIFIER);
            // The card modifier gets a WeightElement(1.0, true) appended before it is given to
            // CardContainer.
            Modifier3 weightedCard = resolvedCardModifier.then(new WeightElement(1.0F, true));
            DefaultIndication indication = DefaultIndication.INSTANCE;
            boolean showGatedContent;
            // Gated content is shown only when there are no trailing items, the session's feature
            // gate is on, and both gated and showGated are true; e.g. any non-empty item list
            // gives false whatever the gate says.
            if (itemsEmpty) {
                ParamChecks.checkNotNull(session, 0);
                if (FeatureGates.isEnabled(session) && gated) {
                    showGatedContent = true;
                    if (!showGated) {
                        showGatedContent = false;
                    }
                } else {
                    showGatedContent = false;
                }
            } else {
                showGatedContent = false;
            }
            // An actions field of 32 means actions was compared and found changed, so both click
            // lambdas are rebuilt. Otherwise the stored ones are kept. Each lambda uses its own
            // remembered slot, so ContentInvokeLambda with 2 and with 3 are cached independently.
            int actionsBits = dirty & 0x70;
            int actionsChanged = actionsBits == 32 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            if (actionsChanged != 0 || remembered == EmptyMarker.EMPTY) {
                remembered = new ContentInvokeLambda(actions, 2);
                composer.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            int actionsChangedAgain = actionsBits == 32 ? 1 : 0;
            Object rememberedSecondary = composer.rememberedValue();
            if (actionsChangedAgain != 0 || rememberedSecondary == EmptyMarker.EMPTY) {
                rememberedSecondary = new ContentInvokeLambda(actions, 3);
                composer.updateRememberedValue(rememberedSecondary);
            }
            Function0 onSecondaryClick = (Function0) rememberedSecondary;
            // The card's content is a TitleContentLambda capturing title, isTop and isBottom,
            // which calls ListItemLabel when invoked.
            ContentBlock labelContent = ComposableLambdas.create(composer, new TitleContentLambda(title, isTop, isBottom), -1505827998);
            // Each flag pair moves to the matching argument's field in CardContainer. isTop moves
            // from bits 16–17 down to 10–11, and isBottom from 10–11 up to 16–17. gated goes to
            // 19–20, paddingDisabled to 22–23 and extraBottomPadding to 25–26. bottomPadding moves
            // from dirty1 bits 1–2 up to 28–29. 390 (0x186) marks contentEnabled and content with
            // both bits, and defaults 0 means none of the passed values is replaced.
            int shifted = dirty << 6;
            CardContainerKt.CardContainer(indication, composer, weightedCard, onClick, onSecondaryClick, labelContent,
                    extraBottomPadding, bottomPadding,
                    dirty >> 6 & 0x1c00 | 0x70000 & shifted | shifted & 0x380000 | dirty << 3 & 0x1c00000
                    | dirty >> 3 & 0xe000000 | dirty1 << 27 & 0x70000000, 390, 0, isTop, showGatedContent, isBottom,
                    gated, paddingDisabled, false);
            // Both branches open a replaceable group with distinct keys, so the row with and
            // without a trailing column occupy separate groups.
            if (!itemsEmpty) {
                composer.startReplaceableGroup(-1897180621);
                Modifier3 trailingModifier = PaddingModifiers.padding(Modifier3.Companion, 0.0F, 0.0F, TdsSpacing.space2_5, 0.0F);
                // The trailing masks reuse dirty1 and dirty2. items moves from bits 7–8 to 1–2,
                // and shifting left by 9 moves trailingFactor, trailingEnabled, primaryCallback
                // and trailingFlag up into bits 19–30. The second mask takes secondaryText,
                // leadingContent and trailingAction from bits 22–30 down to 1–9, and
                // secondaryCallback up to bits 10–11.
                int shifted1 = dirty1 << 9;
                ListItemLabelKt.ListItemLabelColumn(composer, trailingModifier, resolvedLeading, resolvedSecondaryText,
                        resolvedTrailingAction, resolvedPrimary, resolvedSecondary, resolvedItems, 36.0F, 0.0F, 0.0F,
                        trailingFactor,
                        dirty1 >> 6 & 0xe | 0x30180 | 0x380000 & shifted1 | 0x1c00000 & shifted1 | 0xe000000 & shifted1
                        | shifted1 & 0x70000000,
                        dirty1 >> 21 & 0x3fe | dirty2 << 9 & 0x1c00, 24, false, trailingEnabled, trailingFlag);
                ComposerBackend.endGroup(backend, false);
            } else {
                composer.startReplaceableGroup(-1896519267);
                ComposerBackend.endGroup(backend, false);
            }
            // Closes the node group opened by startReusableNode, after the card and the trailing
            // group have been emitted into it.
            ComposerBackend.endGroup(backend, true);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-863973886);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The block keeps the resolved values with the caller's original masks, so a rerun
            // repeats the same default handling.
            scope.block = new ListItemRestartBlock(resolvedModifier, resolvedCardModifier, resolvedLeading, title,
                    resolvedSecondaryText, resolvedTrailingAction, resolvedPrimary, resolvedSecondary, actions,
                    resolvedItems, extraBottomPadding, bottomPadding, trailingFactor, changed, changed1, changed2,
                    defaults, isBottom, gated, isTop, paddingDisabled, showGated, paddingEnabled, trailingEnabled,
                    trailingFlag);
        }
    }

    /**
     * Draws the title text. isTop chooses the highlighted text colour over the regular one, and
     * isBottom adds a LabelModifiers.decorate modifier after a TdsSpacing.space1 padding.
     */
    public static final void ListItemLabel(UiComposer composer, String title, int changed, boolean isTop, boolean isBottom) {
        composer.startRestartGroup(555797169);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedRef(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBool(isTop) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBool(isBottom) ? 256 : 128;
        }
        // The body is skipped only when bit 0 is clear and title, isTop and isBottom are all
        // unchanged, i.e. (dirty & 0x93) == 0x92.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1120714203);
            }
            TextStyleSpec baseStyle = AppTheme.typography(composer).body;
            long color;
            if (isTop) {
                // Each colour read sits in its own replaceable group with a distinct key, so
                // flipping isTop swaps groups instead of reusing the other branch's slots.
                composer.startReplaceableGroup(1545144005);
                color = AppTheme.colors(composer).highlightedText;
            } else {
                composer.startReplaceableGroup(1545145886);
                color = AppTheme.colors(composer).regularText;
            }
            ComposerBackend backend = (ComposerBackend) composer;
            ComposerBackend.endGroup(backend, false);
            TextStyleSpec defaultStyle = TextStyleSpec.DEFAULT;
            long unspecified = TextUnits.UNSPECIFIED;
            // The body style is copied with only the colour and FontWeights.LABEL set and three
            // text units left unspecified.
            TextStyleSpec labelStyle = baseStyle.copy(null, null, null, null, 0, 0, color, unspecified, unspecified,
                    FontWeights.LABEL, unspecified);
            composer.startReplaceableGroup(1545152936);
            ModifierCompanion companion = Modifier3.Companion;
            Modifier3 padded = PaddingModifiers.padding(companion, 0.0F, TdsSpacing.space1, 0.0F, 0.0F);
            Modifier3 labelModifier = !isBottom ? padded.then(LayoutModifiers.DEFAULT)
                    : padded.then(LabelModifiers.decorate(composer, companion, null, null, null, null, 0.0F, 63));
            ComposerBackend.endGroup(backend, false);
            // Only the title's flags (dirty & 0xe) are passed to the text call; 49148 is a fixed
            // second mask.
            Texts.text(null, composer, labelModifier, labelStyle, null, null, null, title, null, 0, 0, 0, 0,
                    dirty & 0xe, 0, 49148, 0L, 0L, 0L, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(592638422);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ListItemLabelRestartBlock(title, isTop, isBottom, changed);
        }
    }

    /**
     * Passes null, zero or false for every argument except title, actions and isBottom. The
     * caller's defaults mask decides which of those get ListItem's defaults, and only changed is
     * forwarded for the first mask.
     */
    public static final void SimpleListItem(UiComposer composer, String title, ContentLambda actions, int changed,
            int defaults, boolean isBottom) {
        ListItem(composer, null, null, null, title, null, null, null, null, actions, null, 0.0F, 0.0F, 0.0F, changed,
                0, 0, defaults, isBottom, false, false, false, false, false, false, false);
    }
}

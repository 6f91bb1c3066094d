/*
 * Builds composable texts in which part of a message carries link annotations and, in LinkText,
 * one word is set in strong weight. Both functions fold each argument's comparison result into a
 * dirty bit mask and skip the body when nothing relevant changed. Otherwise they resolve defaults
 * and rebuild the annotated text only when its source strings changed, keeping it in a composer
 * slot. They then render it and register a restart block that can call the function again with the
 * same arguments. LinkText hands the text to LinkTextRenderer, while LinkTextButton places it in a
 * padded full-width layout node followed by a primary text button.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class LinkTextKt {
    /**
     * Horizontal padding LinkTextButton puts on the full-width layout around the text and button,
     * taken from the design spacing tokens.
     */
    public static final float spaceSmall = TdsSpacing.space2;

    /**
     * Each parameter owns a group of bits in changed and dirty: config 0x6, enabled 0x30, onClick
     * 0x180, modifier 0xc00, highlighted 0x6000, linkRes 0x30000. The defaults bits 8, 0x10 and
     * 0x20 ask for the default modifier, highlighted and linkRes, and onClick is checked for null
     * before anything is composed.
     */
    public static final void LinkText(ComposeContext composer, UiModifier modifier, LinkConfig config, Function0 onClick,
            int linkRes, int changed, int defaults, boolean enabled, boolean highlighted) {
        UiModifier resolvedModifier = modifier;
        Preconditions.checkNotNullParam(onClick, 2);
        composer.beginRestartGroup(-713554131);
        int dirty;
        // When a parameter's group in changed is zero, the caller passed no knowledge about it, so
        // the composer compares it with the previous value. Every later parameter repeats this
        // test with its own group.
        if ((changed & 6) == 0) {
            dirty = ComposeChanges.changedFirst(composer, config) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= PrimitiveChanges.changedSecondFlag(composer, enabled);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ArgumentChanges.changedThirdInstance(composer, onClick);
        }
        int modifierDefault = defaults & 8;
        // A defaulted parameter gets its whole group set without a comparison, because the
        // argument passed in is replaced by the default anyway.
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChanges.changedFourth(composer, modifier);
        }
        int highlightedDefault = defaults & 0x10;
        if (highlightedDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= PrimitiveChanges.changedFifthFlag(composer, highlighted);
        }
        int linkResDefault = defaults & 0x20;
        // 196608 is 0x30000, the full bit group for linkRes. It is used as-is when linkRes is
        // defaulted.
        int linkResBits = 196608;
        if (linkResDefault == 0) {
            if ((0x30000 & changed) == 0) {
                linkResBits = PrimitiveChanges.changedSixthInt(composer, linkRes);
                dirty |= linkResBits;
            }
        } else {
            dirty |= linkResBits;
        }
        // The selected bits (dirty & 0x12493) are compared with 74898 (0x12492). When
        // shouldCompose declines, the else branch skips the group and the previous output is kept.
        if (ComposeGuards.shouldCompose(composer, dirty, ComposeGuards.maskDiffers(0x12493 & dirty, 74898))) {
            if (modifierDefault != 0) {
                resolvedModifier = UiModifier.Companion;
            }
            highlighted = ComposeUtils.defaultTrue(highlightedDefault, highlighted);
            if (linkResDefault != 0) {
                // The default label resource is the same id that LinkTextButton uses for its
                // button label.
                linkRes = 2131954195;
            }
            if (ComposeTrace.isTracing()) {
                ComposeTrace.traceStart(1256035031);
            }
            // linkTarget is the annotation target passed to appendLinks for every plain segment,
            // while linkLabel is the word formatted into fullText and later searched for there.
            String linkTarget = ResourceStrings.string(composer, 2131955326);
            String linkLabel = ResourceStrings.string(composer, linkRes);
            String fullText = StringResources.formatWith(composer, "\ufffc", linkLabel, 2131954193);
            boolean textChanged = ComposeChanges.changedTriple(composer, fullText, linkTarget, linkLabel);
            Object cached = composer.readSlot();
            // The annotated text is rebuilt only when one of the three strings changed or the slot
            // is still empty on first composition. Otherwise the value read from the slot is
            // reused.
            if (textChanged || cached == SlotMarkers.EMPTY) {
                Preconditions.checkNotNullParam(fullText, 0);
                Preconditions.checkNotNullParam(linkTarget, 1);
                Preconditions.checkNotNullParam(linkLabel, 2);
                // The search runs backwards from the last character, so when the label occurs more
                // than once, the last occurrence is styled. For example, fullText "Tap Help for
                // Help" with label "Help" gives labelStart 13.
                int labelStart = StringSearch.lastIndexOf(fullText, linkLabel, fullText.length() - 1, false);
                AnnotatedBuilder builder = ComposeSupport.newTextBuilder();
                // If the label is not found, the whole string goes through appendLinks and no
                // strong span is added.
                if (labelStart < 0) {
                    LinkTextSupport.appendLinks(builder, fullText, linkTarget);
                } else {
                    LinkTextSupport.appendLinks(builder, fullText.substring(0, labelStart), linkTarget);
                    TextWeight weight = TextWeight.STRONG;
                    long spanColor = ColorValues.UNSPECIFIED;
                    long letterSpacing;
                    // Every style field except weight is left unspecified, so the span changes
                    // only the weight and keeps the rest of the surrounding style.
                    long fontSize = letterSpacing = TextUnitValues.UNSPECIFIED;
                    int styleIndex = builder.pushStyle(new TextSpanStyle(null, null, null, null, weight, null, null, null,
                            null, null, spanColor, fontSize, letterSpacing, spanColor));
                    // pop runs in finally so the pushed style is closed even if append throws,
                    // which keeps the builder's style stack balanced.
                    try {
                        builder.append(linkLabel);
                    } finally {
                        builder.pop(styleIndex);
                    }
                    // The rest of the text after the label is linked like the head. In the "Tap
                    // Help for Help" example, the head is "Tap Help for " and the tail starting at
                    // 13 + 4 = 17 is empty.
                    LinkTextSupport.appendLinks(builder, fullText.substring(StringIndexes.endIndex(linkLabel, labelStart)),
                            linkTarget);
                }
                cached = ComposeModifiers.buildAndRemember(composer, builder);
            }
            AnnotatedText annotatedText = (AnnotatedText) cached;
            long color = ComposeUtils.contentColor(composer);
            // The text is rendered with the content color as link style, an extra fixed string
            // resource and config. dirty is shifted and merged so each value's change bits reach
            // the renderer.
            LinkTextRenderer.render(composer, resolvedModifier, annotatedText, null, config,
                    ResourceStrings.string(composer, 2131954192), onClick, LinkTextSupport.linkStyle(1.0F, color),
                    ComposeSupport.mergeFlags(dirty << 9, dirty << 3 & 0xfff0), 256, enabled, highlighted);
            if (ComposeTrace.isTracing()) {
                ComposeTrace.traceEnd(-1909951184);
            }
        } else {
            composer.skipGroup();
        }
        // When a scope is returned, its block is set so that a later recomposition can call
        // LinkText again with the resolved modifier, highlighted value and the original changed
        // and defaults.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LinkTextRestart(config, resolvedModifier, onClick, linkRes, defaults, changed, 0, highlighted,
                    enabled);
        }
    }

    /**
     * Only onClick (bits 0x6) and modifier (bits 0x30, default bit 2) are tracked, and the guard
     * compares dirty & 0x13 with 18 (0x12).
     */
    public static final void LinkTextButton(ComposeContext composer, UiModifier modifier, Function0 onClick, int changed,
            int defaults) {
        UiModifier resolvedModifier = modifier;
        Preconditions.checkNotNullParam(onClick, 0);
        composer.beginRestartGroup(536747734);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ArgumentChanges.changedFirstInstance(composer, onClick) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ArgumentChanges.changedSecond(composer, modifier);
        }
        if (ComposeGuards.shouldCompose(composer, dirty, ComposeGuards.maskDiffers(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                resolvedModifier = UiModifier.Companion;
            }
            if (ComposeTrace.isTracing()) {
                ComposeTrace.traceStart(163481899);
            }
            String linkTarget = ResourceStrings.string(composer, 2131955326);
            // This message has no separately styled word, so the whole formatted string receives
            // link annotations.
            String message = ComposeSupport.formatString(composer, "\ufffc", 2131954153);
            boolean textChanged = ComposeGuards.changedPair(composer, message, linkTarget);
            Object cached = composer.readSlot();
            // The annotated message is rebuilt only when the message or link target changed, or on
            // first composition.
            if (textChanged || cached == SlotMarkers.EMPTY) {
                AnnotatedBuilder builder = ComposeSupport.newTextBuilder();
                LinkTextSupport.appendLinks(builder, message, linkTarget);
                cached = ComposeSupport.rememberBuilt(composer, builder);
            }
            AnnotatedText annotatedText = (AnnotatedText) cached;
            long color = ComposeUtils.contentColor(composer);
            AlignmentValue alignment = Alignments.START;
            // The layout fills the available width first and is then padded by spaceSmall before
            // being materialized for the new node.
            UiModifier paddedModifier = PaddingModifiers.horizontalPadding(ComposeUtils.fillMaxWidth(resolvedModifier),
                    spaceSmall);
            LayoutPolicy policy = ComposeUtils.columnPolicy(composer, alignment);
            int compositeKey = LayoutNodes.compositeKey(composer);
            ComposerState state = (ComposerState) composer;
            LocalValues locals = ComposerState.currentLocals(state);
            UiModifier materialized = ModifierMaterializer.materialize(composer, paddedModifier);
            Function0 factory = NodeSetters.NODE_FACTORY;
            // A layout node can only be created when the composer has an applier. Without one, the
            // helper reports the problem and an exception is thrown.
            if (state.applier == null) {
                LayoutNodes.invalidApplier();
                throw Errors.createAndThrow();
            }
            NodeCreation.createNode(composer, state, factory);
            NodeUpdates.applyAll(composer, policy, locals, materialized, compositeKey);
            WeightScope scopeInstance = WeightScope.INSTANCE;
            LinkStyle linkStyle = LinkTextSupport.linkStyle(1.0F, color);
            TextStyle5 style = LinkTextRenderer.textStyle(composer);
            // The text is given weight 1 with fill enabled in the node's scope, and it uses the
            // content color for both text and links.
            TextComposable.linkText(composer, scopeInstance.weight(UiModifier.Companion, 1.0F, true), annotatedText, style,
                    linkStyle, color);
            String buttonLabel = ResourceStrings.string(composer, 2131954195);
            ButtonVariant variant = ButtonVariant.Primary;
            // onClick's change bits (dirty & 0xe) are forwarded with the callback to the button,
            // whose label is the fixed resource also used as LinkText's default.
            TextButtons.show(composer, null, ButtonSize.Regular, variant, buttonLabel, onClick, dirty & 0xe | 0x6c00, 996);
            if (ComposeTrace.endAndCheckTracing(state, true)) {
                ComposeTrace.traceEnd(1851320913);
            }
        } else {
            composer.skipGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block re-runs LinkTextButton with the resolved modifier, onClick and the
            // original flags.
            scope.block = RestartLambdas.create(resolvedModifier, onClick, changed, defaults, 76);
        }
    }
}

/*
 * Renders a text block from a string template whose "%1$s" placeholder is filled either with a
 * link span or with emphasized text, and wires a click handler to the block. Change bits per
 * parameter decide whether the body reruns or is skipped. The built text is cached until its
 * inputs change. showLink and useSecondary together pick the mode: a link only when showLink is
 * set and useSecondary is not; otherwise the block takes the secondary click when useSecondary is
 * set, or else the primary click.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class ActionSheet2 {
    public static final void showActionSheet(Composer composer, Modifier3 modifier, ContentSlot accent, Function0 onPrimaryClick, Function0 onSecondaryClick, int changed, int defaults,
            boolean enabled, boolean useSecondary, boolean showLink, boolean selected, boolean themedStyle) {
        Modifier3 modifierOrDefault = modifier;
        Function0 onClick = onPrimaryClick;
        NullChecks.checkNotNullAction(onPrimaryClick);
        Function0 secondaryClick = onSecondaryClick;
        NullChecks.checkNotNullSecondaryAction(onSecondaryClick);
        composer.startRestartGroup(200308764);
        int changed2;
        // Each parameter owns a slot of change bits: accent 6, enabled 0x30, useSecondary 0x180,
        // showLink 0xc00, primary 0x6000, secondary 0x30000. A slot left at zero by the caller is
        // filled by asking the composer; otherwise the caller's bits are kept.
        if ((changed & 6) == 0) {
            changed2 = ComposeChangeBits.changedFlag2(composer, accent) | changed;
        } else {
            changed2 = changed;
        }
        if ((changed & 0x30) == 0) {
            changed2 |= ComposeHelpers.boolChangeFlag16(composer, enabled);
        }
        if ((changed & 0x180) == 0) {
            changed2 |= ComposeHelpers.boolChangeFlag128(composer, useSecondary);
        }
        if ((changed & 0xc00) == 0) {
            changed2 |= ComposeHelpers.boolChangeFlag1024(composer, showLink);
        }
        if ((changed & 0x6000) == 0) {
            changed2 |= ComposerHelpers2Modifier.instanceChangedFlag8192(composer, onPrimaryClick);
        }
        if ((0x30000 & changed) == 0) {
            changed2 |= ComposeChangeBits.instanceChangedFlag65536(composer, onSecondaryClick);
        }
        int modifierDefault = defaults & 0x40;
        // 1572864 is 0x180000, the modifier slot itself, so a defaulted modifier (defaults bit
        // 0x40) sets its whole slot instead of being compared; 12582912 (0xC00000) and 100663296
        // (0x6000000) below do the same for selected and themedStyle.
        int modifierFlag = 1572864;
        if (modifierDefault == 0) {
            if ((0x180000 & changed) == 0) {
                modifierFlag = ComposeChangeBits.changedFlag524288(composer, modifier);
                changed2 |= modifierFlag;
            }
        } else {
            changed2 |= modifierFlag;
        }
        int selectedDefault = defaults & 0x80;
        int selectedFlag = 12582912;
        if (selectedDefault == 0) {
            if ((0xc00000 & changed) == 0) {
                selectedFlag = ComposeHelpers.boolChangeFlag4194304(composer, selected);
                changed2 |= selectedFlag;
            }
        } else {
            changed2 |= selectedFlag;
        }
        int themedStyleDefault = defaults & 0x100;
        int themedStyleFlag = 100663296;
        if (themedStyleDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                themedStyleFlag = ComposeHelpers.boolChangeFlag33554432(composer, themedStyle);
                changed2 |= themedStyleFlag;
            }
        } else {
            changed2 |= themedStyleFlag;
        }
        // Defaults are resolved only inside this branch, so on a skip modifierOrDefault still
        // holds the passed argument when it reaches the restart block.
        if (CollectionUtils4.shouldRecompose(composer, changed2, ComposeChangeBits.isChangedBitsDifferentI(changed2))) {
            if (modifierDefault != 0) {
                modifierOrDefault = Modifier3.Companion;
            }
            selected = ImageUrlFactory.resolveDefaultFlag(selectedDefault, selected);
            themedStyle = ImageUrlFactory.resolveDefaultFlag(themedStyleDefault, themedStyle);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-1458900749);
            }
            String template = StringResources3.getString(composer, 2131955487);
            String linkText = StringResources3.getString(composer, useSecondary ? 2131955488 : 2131955486);
            // Traced: showLink true with useSecondary false gives true; true with true, or
            // showLink false, gives false.
            boolean linked;
            if (showLink) {
                linked = true;
                if (useSecondary) {
                    linked = false;
                }
            } else {
                linked = false;
            }
            // The cached text is rebuilt when linkText, template or linked changed, or when
            // nothing is stored yet.
            boolean textChanged = ComposeUtils3.changedStringAndFlag(composer, linkText, composer.changed(template), linked);
            Object rememberedValue = composer.rememberedValue();
            if (textChanged || rememberedValue == ComposerCompanion.Empty) {
                NullChecks.checkNotNullAt(template, 0);
                NullChecks.checkNotNullText(linkText);
                int placeholderIndex = StringUtils2.indexOfString(template, "%1$s", 0, false);
                // Without a placeholder the template is kept as plain text and linkText is never
                // inserted.
                if (placeholderIndex < 0) {
                    rememberedValue = ComposeUtils.createStringHolder(template);
                } else {
                    AnnotatedBuilder builder = ComposeUtils.createBuilder();
                    builder.appendRange(template, 0, placeholderIndex);
                    if (linked) {
                        ResourceAdder.appendSpan(builder, StringLookup3.lookupString(181), linkText);
                    } else {
                        TextEmphasis emphasis = TextEmphasis.EMPHASIZED;
                        long color = ColorValue3.defaultColor;
                        long unspecified;
                        long unspecified2 = unspecified = ColorPalette5.surfaceColor;
                        int styleIndex = builder.pushStyle(new TextSpanStyle(null, null, null, null, emphasis, null, null, null, null, null, color, unspecified2, unspecified, color));
                        // The pop is in finally so the pushed style is closed even if appending
                        // throws, keeping the builder's style stack balanced.
                        try {
                            builder.appendText(linkText);
                        } finally {
                            builder.pop(styleIndex);
                        }
                    }
                    // Skip past the "%1$s" placeholder.
                    placeholderIndex += 4;
                    // For "Tap %1$s now" the placeholder sits at 4, so index 8 points at " now".
                    LayoutHelpers.setTitleText(builder, template, placeholderIndex);
                    rememberedValue = builder.toAnnotatedText();
                }
                composer.updateRememberedValue(rememberedValue);
            }
            AnnotatedText annotatedText = (AnnotatedText) rememberedValue;
            TextStyle5 textStyle;
            // A themed style comes from the theme typography; otherwise a replaceable group is
            // opened and the default block style is used.
            if (themedStyle) {
                textStyle = ImageUrlFactory.getTypographyForKey(composer, -776772437).textStyle;
            } else {
                composer.startReplaceableGroupAt(-776771756);
                textStyle = TextBlock.defaultStyle(composer);
            }
            ImageUrlFactory.skipFrame(composer, false);
            // The resolved link style is kept only for linked text and is replaced with PLAIN
            // otherwise.
            LinkStyle linkStyle = TextStyleResolver.resolveStyle(composer, TextStyle5.mergeStyle2(textStyle, TextEmphasis.EMPHASIZED), linkText);
            // A linked block gets no click handler of its own.
            if (linked) {
                onClick = null;
            } else {
                if (useSecondary) {
                    onClick = secondaryClick;
                }
                linkStyle = DefaultLinkStyles.PLAIN;
            }
            // changed2 << 3 & 0x3f0 moves the accent (6) and enabled (0x30) slots up to 0x30 and
            // 0x180; 0x1c00000 keeps bits 22 to 24, which cover the selected slot.
            TextBlock.renderBlock(composer, modifierOrDefault, annotatedText, textStyle, accent, null, onClick, linkStyle, ImageUrlFactory.withFlagsMaskC(changed2 >> 6, changed2 << 3 & 0x3f0) | 0x1c00000 & changed2, 32,
                    enabled, selected);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-1927370758);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Both branches reach this close of the group opened above; a non-null scope receives a
        // block holding the arguments so the group can rerun by itself.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ScreenUpdateBlock(onSecondaryClick, modifierOrDefault, accent, onPrimaryClick, defaults, changed, 1, useSecondary, selected, enabled, showLink, themedStyle);
        }
    }
}

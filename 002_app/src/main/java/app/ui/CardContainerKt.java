/*
 * Renders a clickable card by passing a padded, clickable modifier, a secondary action and wrapped
 * content to CardContent. It first records, for each argument, whether it changed since the last
 * composition, using two-bit fields in dirty and dirty1. When nothing changed, the body is
 * skipped. Otherwise, arguments flagged in defaults get their default values before the card is
 * built. Some of the change flags are shifted into the mask handed to CardContent so it can skip
 * its own work. After the group ends, the restart scope is given a block holding the arguments so
 * the card can be rerun alone.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class CardContainerKt {
    public static final void CardContainer(LegacyIndicationProvider indication, UiComposer composer, Modifier3 modifier,
            Function0 onClick, Function0 secondaryAction, ContentLambda content, float extraPadding,
            float bottomPadding, int changed, int changed1, int defaults, boolean isTop, boolean showGated,
            boolean isBottom, boolean gated, boolean paddingDisabled, boolean contentEnabled) {
        Modifier3 resolvedModifier = modifier;
        Function0 resolvedSecondaryAction = secondaryAction;
        // onClick is null-checked before the restart group starts and has no bit in defaults, so
        // the caller must always supply it.
        ParamChecks.checkNotNull(onClick, 0);
        composer.startRestartGroup(-1665229783);
        int dirty;
        // Each argument owns a two-bit field, where for onClick 2 means unchanged and 4 means
        // changed; the comparison only runs when the caller left that field at zero, otherwise the
        // caller's own flags in changed are kept.
        if ((changed & 6) == 0) {
            dirty = (composer.changedLambda(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        // An omitted argument gets both bits of its field set (here 0x30), which the skip test
        // below treats like unchanged because the field's low bit is set.
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changedRef(modifier) ? 32 : 16;
        }
        int indicationDefault = defaults & 4;
        // contentBits is the unchanged value for the content field, used further down when content
        // is compared.
        int contentBits = 128;
        if (indicationDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= composer.changedRef(indication) ? 256 : 128;
        }
        int isTopDefault = defaults & 8;
        if (isTopDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBool(isTop) ? 2048 : 1024;
        }
        int showGatedDefault = defaults & 0x10;
        if (showGatedDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composer.changedBool(showGated) ? 16384 : 8192;
        }
        int isBottomDefault = defaults & 0x20;
        // 196608 (0x30000) is the value for a defaulted isBottom; on the compared path it is
        // overwritten with 65536 (unchanged) or 131072 (changed) before merging.
        int isBottomBits = 196608;
        if (isBottomDefault == 0) {
            if ((changed & 0x30000) == 0) {
                boolean isBottomChanged = composer.changedBool(isBottom);
                isBottomBits = 65536;
                if (isBottomChanged) {
                    isBottomBits = 131072;
                }
                dirty |= isBottomBits;
            }
        } else {
            dirty |= isBottomBits;
        }
        int gatedDefault = defaults & 0x40;
        int gatedBits = 1572864;
        if (gatedDefault == 0) {
            if ((changed & 0x180000) == 0) {
                boolean gatedChanged = composer.changedBool(gated);
                gatedBits = 524288;
                if (gatedChanged) {
                    gatedBits = 1048576;
                }
                dirty |= gatedBits;
            }
        } else {
            dirty |= gatedBits;
        }
        int paddingDisabledDefault = defaults & 0x80;
        if (paddingDisabledDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composer.changedBool(paddingDisabled) ? 8388608 : 4194304;
        }
        int extraPaddingDefault = defaults & 0x100;
        int extraPaddingBits = 100663296;
        if (extraPaddingDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                extraPaddingDefault = 0;
                boolean extraPaddingChanged = composer.changedFloat(extraPadding);
                extraPaddingBits = 33554432;
                if (extraPaddingChanged) {
                    extraPaddingBits = 67108864;
                }
                dirty |= extraPaddingBits;
            }
        } else {
            dirty |= extraPaddingBits;
        }
        int bottomPaddingDefault = defaults & 0x200;
        int bottomPaddingBits = 805306368;
        if (bottomPaddingDefault == 0) {
            if ((changed & 0x30000000) == 0) {
                bottomPaddingDefault = 0;
                boolean bottomPaddingChanged = composer.changedFloat(bottomPadding);
                bottomPaddingBits = 268435456;
                if (bottomPaddingChanged) {
                    bottomPaddingBits = 536870912;
                }
                dirty |= bottomPaddingBits;
            }
        } else {
            dirty |= bottomPaddingBits;
        }
        int enabledDefault = defaults & 0x400;
        int dirty1;
        if (enabledDefault != 0) {
            dirty1 = changed1 | 6;
        } else {
            enabledDefault = 0;
            if ((changed1 & 6) == 0) {
                dirty1 = changed1 | (composer.changedBool(contentEnabled) ? 4 : 2);
            } else {
                dirty1 = changed1;
            }
        }
        int secondaryDefault = defaults & 0x800;
        if (secondaryDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedLambda(secondaryAction) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedLambda(content) ? 256 : contentBits;
        }
        boolean shouldRun;
        // The mask picks bit 0 (forced run) and the low bit of every field, so equality with
        // 0x12492492 means nothing is forced and every field is unchanged or defaulted; e.g. a
        // changed onClick puts 4 in bits 1–2, bit 1 is clear, the test fails and the body runs,
        // and only when it passes is dirty1 checked the same way against 0x92 for contentEnabled,
        // secondaryAction and content.
        if ((dirty & 0x12492493) == 306783378) {
            shouldRun = false;
            if ((dirty1 & 0x93) != 146) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        // Bit 0 is passed along so a forced run is honoured; a false result sends control to
        // skipToGroupEnd and leaves the previous output in place.
        if (composer.shouldExecute(dirty & 1, shouldRun)) {
            // Defaults are filled in only on the executed path, e.g. an omitted bottomPadding
            // becomes 16 and an omitted extraPadding 0.
            if (modifierDefault != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            if (indicationDefault != 0) {
                indication = null;
            }
            if (isTopDefault != 0) {
                isTop = false;
            }
            if (showGatedDefault != 0) {
                showGated = false;
            }
            if (isBottomDefault != 0) {
                isBottom = false;
            }
            if (gatedDefault != 0) {
                gated = false;
            }
            if (paddingDisabledDefault != 0) {
                paddingDisabled = false;
            }
            if (extraPaddingDefault != 0) {
                extraPadding = 0.0F;
            }
            if (bottomPaddingDefault != 0) {
                bottomPadding = 16.0F;
            }
            if (enabledDefault != 0) {
                contentEnabled = true;
            }
            if (secondaryDefault != 0) {
                // rememberedValue yields EmptyMarker.EMPTY until something is stored, so the
                // default secondary action is built once and the same instance is reused on later
                // runs.
                Object defaultValue = composer.rememberedValue();
                if (defaultValue == EmptyMarker.EMPTY) {
                    defaultValue = new DefaultActionLambda(51);
                    composer.updateRememberedValue(defaultValue);
                }
                resolvedSecondaryAction = (Function0) defaultValue;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1474007864);
            }
            // The padding passed last is the sum of both paddings, e.g. 16 + 0 = 16 with defaults;
            // it is chained after the clickable wrapper around the caller's modifier, whose
            // indication may be null.
            Modifier3 cardModifier = PaddingModifiers.padding(
                    ClickableModifiers.clickable(indication, null, resolvedModifier, null, null, onClick, true),
                    0.0F, 0.0F, 0.0F, bottomPadding + extraPadding);
            ContentBlock wrappedContent = ComposableLambdas.create(composer, new ContentWrapperLambda(content, 6), 40354073);
            // Shifting dirty right by 6 moves isTop from bits 10–11 to 4–5, and likewise
            // showGated, isBottom, gated and paddingDisabled into the next fields. 0xc00000 sets a
            // fixed field with both bits. contentEnabled's flags from dirty1 move up into bits
            // 19–20 and secondaryAction's into bits 25–26.
            int shifted = dirty >> 6;
            CardContentKt.CardContent(composer, cardModifier, resolvedSecondaryAction, wrappedContent,
                    shifted & 0x70000 | (shifted & 0x70 | 0xc00000 | shifted & 0x380 | shifted & 0x1c00 | 0xe000 & shifted)
                    | dirty1 << 18 & 0x380000 | dirty1 << 21 & 0xe000000, 0, isTop, showGated, isBottom, gated,
                    paddingDisabled, contentEnabled);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(3303675);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, its block keeps the resolved modifier and secondary action
        // with the caller's original changed and defaults masks, so a rerun repeats the same
        // default handling.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CardContainerBlock(indication, resolvedModifier, onClick, resolvedSecondaryAction, content,
                    extraPadding, bottomPadding, changed, changed1, defaults, isTop, showGated, isBottom, gated,
                    paddingDisabled, contentEnabled);
        }
    }
}

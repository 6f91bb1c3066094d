/*
 * Draws a horizontal header row, padded by TdsSpacing.space2 and aligned center-start, with an
 * optional avatar stack followed by optional text. renderHeader folds the caller's change flags
 * (i) and default flags (i2) into i3 and then either runs the body or skips it. Finally it
 * registers a HeaderScopeBlock so the call can be replayed. Each optional child sits in its own
 * replaceable group, so the group layout stays the same whether or not the child is shown.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class SearchResultHeader {
    /**
     * i holds three bits per parameter, in slot order avatarList, str, modifier, j, j2, with slot
     * k at bits 3k+1 to 3k+3 and bit 0 kept apart. Bits 4, 8 and 16 of i2 mark modifier, j and j2
     * as defaulted. Where the caller left a slot at 0, the composer is asked and 4 (changed) or 2
     * (same) is stored in that slot.
     */
    public static final void renderHeader(Composer composer, Modifier3 modifier, String str, AvatarList avatarList, int i, int i2, long j, long j2) {
        Modifier3 modifier2 = modifier;
        composer.startRestartGroup(-769364589);
        int i3;
        if ((i & 6) == 0) {
            i3 = (composer.changed(avatarList) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composer.changed(str) ? 32 : 16;
        }
        int i4 = i2 & 4;
        if (i4 != 0) {
            // A defaulted slot is filled with 6 (384 = 6 << 6), so the composer is never asked
            // about it.
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= composer.changed(modifier) ? 256 : 128;
        }
        int i5 = i2 & 8;
        if (i5 != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= composer.changedLong(j) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            int i6;
            if ((i2 & 16) == 0) {
                boolean z = composer.changedLong(j2);
                i6 = 16384;
                if (!z) {
                    i6 = 8192;
                }
            } else {
                i6 = 8192;
            }
            i3 |= i6;
        }
        // 9362 is the sum of each slot's 'same' bit (2+16+128+1024+8192). The second argument is
        // false only when all five slots report same or defaulted and bit 0 is clear. A slot
        // holding 4 instead of 2 makes it true.
        if (composer.shouldExecute(i3 & 1, (i3 & 9363) != 9362)) {
            composer.startDefaults();
            // When the defaults were already resolved and have not been invalidated, previous
            // values are reused. -57345 clears j2's slot (57344) so a theme-derived value is not
            // treated as caller-supplied.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((i2 & 16) != 0) {
                    i3 &= -57345;
                }
            } else {
                if (i4 != 0) {
                    modifier2 = Modifier3.Companion;
                }
                if (i5 != 0) {
                    j = ColorValue3.DEFAULT_COLOR;
                }
                if ((i2 & 16) != 0) {
                    j2 = ThemeProvider2.currentTheme(composer).dispatch;
                    i3 &= -57345;
                }
            }
            composer.endDefaults();
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.tracingStart(692043233);
            }
            LayoutMeasure lpVarMeasure = RowMeasure.measure(AlignmentHelper.paddingOf(TdsSpacing.space2), composer, AlignmentConstants.CENTER_START, 48);
            long jCurrentHash = ComposeNodeHelper.currentHash(composer);
            // Folds the 64-bit hash into an int by XOR-ing its two halves, so 0x0000000100000002
            // gives 1 ^ 2 = 3.
            int i13 = (int) (jCurrentHash ^ (jCurrentHash >>> 32));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap lvVarCompositionLocals = ComposerImpl.compositionLocals(composerImpl);
            Modifier3 modifierMaterialize = ModifierChain.materialize(composer, modifier2);
            Function0 constructor = EmptyLambda.EMPTY;
            // Without an applier no node can be built, so the call throws instead of emitting the
            // row.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidNode();
                throw ExceptionFactory.createAndThrow();
            }
            composer.startNodeGroup();
            // A new node is created while inserting; otherwise the existing node is reused and the
            // setters below update its properties.
            if (composerImpl.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater3.set(composer, lpVarMeasure, EmptyLambda.SET_MEASURE_POLICY);
            NodeUpdater3.set(composer, lvVarCompositionLocals, EmptyLambda.SET_COMPOSITION_LOCALS);
            NodeUpdater3.set(composer, i13, EmptyLambda.SET_HASH);
            NodeUpdater3.setFrom(composer, EmptyLambda.SET_ROOT);
            NodeUpdater3.set(composer, modifierMaterialize, EmptyLambda.SET_MODIFIER);
            if (avatarList != null && !avatarList.isEmpty()) {
                composer.startReplaceableGroup(1836051038);
                // i3 & 14 forwards avatarList's slot unchanged, and (i3 >> 3) & 7168 moves j2's
                // slot (bits 13-15) down into bits 10-12.
                AvatarStackKt.renderStack(composer, null, null, avatarList, 0.0f, 0.0f, i3 & 14 | (i3 >> 3) & 7168, 118, j2, false);
            } else {
                composer.startReplaceableGroup(1836163475);
            }
            ComposerImpl.endGroup(composerImpl, false);
            if (str != null && str.length() != 0) {
                composer.startReplaceableGroup(1836211773);
                // (i3 >> 3) & 910 moves str's slot (bits 4-6) to bits 1-3 and j's slot (bits
                // 10-12) to bits 7-9 for the text call.
                TextComposable.render(null, composer, null, ThemeProvider2.currentColors(composer).primary, null, null, null, str, null, 0, 0, 1, 2, (i3 >> 3) & 910, 390, 44026, j, 0L, 0L, false);
            } else {
                composer.startReplaceableGroup(1836392627);
            }
            ComposerImpl.endGroup(composerImpl, false);
            ComposerImpl.endGroup(composerImpl, true);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.tracingEnd(1433302051);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScopeImpl wrScopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (wrScopeUpdateEndRestartGroup != null) {
            // The replay block gets modifier2 and the possibly theme-resolved j2, together with
            // the original i and i2 flags.
            wrScopeUpdateEndRestartGroup.updateBlock = new HeaderScopeBlock(avatarList, modifier2, str, i, i2, 0, j2, j);
        }
    }
}

/*
 * Draws a clickable icon badge in a box layout and skips that work on recomposition when no
 * argument changed. drawBadge folds the caller's change mask i2 and the default mask i3 into the
 * state words i4 and i5, then applies defaults. It emits one layout node with the click modifier,
 * draws the icon into it and registers a restarter that reruns the same call.
 * drawBadgeWithDefaults fixes size 18, the disabled state and most defaults.
 */
package app.ui;

import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function0;

public abstract class TextButton2 {
    public static final void drawBadge(
            CardPadding cardPadding,
            Composer composer,
            Modifier modifier,
            ImageRequest3 imageRequest3,
            String contentDescription,
            Function0 function0,
            Function0 function02,
            float f,
            int i,
            int i2,
            int i3,
            long badgeColor,
            boolean enabled
    ) {
        int i4;
        int i5;
        int i6;
        Preconditions.checkIndex(function0, 0);
        composer.startRestartGroup(-1516058168);
        // Each argument owns a three-bit slot. When the caller left the slot empty, the composer
        // is asked and the slot gets a "changed" value (4 here) or an "unchanged" value (2 here).
        if ((i2 & 6) == 0) {
            i4 = i2 | (composer.changedInstance(function0) ? 4 : 2);
        } else {
            i4 = i2;
        }
        if ((i2 & 48) == 0) {
            i4 |= composer.changedInt(i) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i4 |= composer.changed(contentDescription) ? 256 : 128;
        }
        // A set bit in i3 means the argument takes its default, so its slot is marked static (3072
        // for the modifier) and no change check runs.
        if ((i3 & 8) != 0) {
            i4 |= 3072;
        } else {
            if ((i2 & 3072) == 0) {
                i4 |= composer.changed(modifier) ? 2048 : 1024;
            }
        }
        if ((i3 & 16) != 0) {
            i4 |= 24576;
        } else {
            if ((i2 & 24576) == 0) {
                i4 |= composer.changedInstance(function02) ? 16384 : 8192;
            }
        }
        if ((i3 & 32) != 0) {
            i4 |= 196608;
        } else {
            if ((196608 & i2) == 0) {
                i4 |= composer.changedBoolean(enabled) ? 131072 : 65536;
            }
        }
        if ((i3 & 64) != 0) {
            i5 = i4 | 1572864;
        } else {
            i5 = i4;
            if ((i2 & 1572864) == 0) {
                i5 |= composer.changedFloat(f) ? 1048576 : 524288;
            }
        }
        if ((i3 & 128) != 0) {
            i5 |= 12582912;
        } else if ((i2 & 12582912) == 0) {
            i5 |= composer.changed(imageRequest3) ? 8388608 : 4194304;
        }
        if ((i3 & 256) != 0) {
            i5 |= 100663296;
        } else if ((i2 & 100663296) == 0) {
            i5 |= composer.changed(cardPadding) ? 67108864 : 33554432;
        }
        if ((i2 & 805306368) == 0) {
            if ((i3 & 512) == 0) {
                i6 = composer.changedLong(badgeColor) ? 536870912 : 268435456;
            } else {
                i6 = 268435456;
            }
            i5 |= i6;
        }
        // The mask keeps bit 0 and the low bit of every slot, so the comparison is false only when
        // bit 0 is clear and every slot reads unchanged or static. Example: a changed function0
        // stores 4, which leaves bit 1 clear, so the masked value differs from 306783378 and the
        // comparison is true.
        if (composer.shouldExecute(i5 & 1, (306783379 & i5) != 306783378)) {
            composer.startDefaults();
            // Defaults are applied on a fresh call, when bit 0 of i2 is clear, or when the
            // composer reports its defaults as invalid.
            if ((i2 & 1) == 0 || composer.getDefaultsInvalid()) {
                if ((i3 & 8) != 0) {
                    modifier = Modifier.Companion;
                }
                if ((i3 & 16) != 0) {
                    function02 = null;
                }
                if ((i3 & 32) != 0) {
                    enabled = true;
                }
                if ((i3 & 64) != 0) {
                    f = Float.NaN;
                }
                if ((i3 & 128) != 0) {
                    imageRequest3 = AlignmentChoice.DEFAULT;
                }
                if ((i3 & 256) != 0) {
                    cardPadding = new PaddingValues(0.0F, 0.0F, 0.0F, 0.0F);
                }
                if ((i3 & 512) != 0) {
                    long j = ThemeColors5.current(composer).iconTint;
                    float fFloatValue = ((Number) LocalMaps.read(Dimens.CONTENT_ALPHA, ComposerImpl.currentLocalMap((ComposerImpl) composer))).floatValue();
                    badgeColor = ColorConstants.withAlpha(fFloatValue, j);
                    // The default colour is the theme tint with the content alpha from composition
                    // locals, so the badgeColor slot (bits 28 to 30) is cleared instead of staying
                    // marked as unchanged.
                    i5 &= 0x8fffffff;
                }
            } else {
                composer.skipToGroupEnd();
                if ((i3 & 512) != 0) {
                    i5 &= 0x8fffffff;
                }
            }
            composer.endDefaults();
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(1982631832);
            }
            boolean z5 = enabled;
            Alignment alignment = Alignment4.CONTENT_ALIGNMENT;
            // A disabled badge gets the extra modifier appended
            Modifier modifier2 = !z5 ? modifier.then(ModifierPadding.create(Modifier.Companion)) : modifier;
            Modifier modifierClickable = ClickableModifier2.clickable(ThemeDefaults.DEFAULT, null, modifier2, new Arrangement5(0), null, null, function02, null, function0, z5);
            LayoutPolicy measurePolicy = BoxLayout.measurePolicy(alignment, false);
            long compositeKey = CompositionLocals2.compositeKeyHash(composer);
            // Folds the 64-bit key hash into an int by XORing its upper and lower halves.
            int scopeId = (int) (compositeKey ^ (compositeKey >>> 32));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap localMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier materializedModifier = ModifierChain.materialize(composer, modifierClickable);
            Function0 function05 = ComposeLambdas.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                CompositionLocals2.reportInvalidApplier();
                throw ErrorFactory.createAndThrow();
            }
            composer.startReusableNode();
            if (composerImpl.inserting) {
                composer.createNode(function05);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(composer, measurePolicy, ComposeLambdas.SET_MEASURE_POLICY);
            NodeUpdater.set(composer, localMap, ComposeLambdas.SET_LOCAL_MAP);
            NodeUpdater.set(composer, scopeId, ComposeLambdas.SET_COMPOSITE_KEY_HASH);
            NodeUpdater.update(composer, ComposeLambdas.APPLY_HASH);
            NodeUpdater.set(composer, materializedModifier, ComposeLambdas.SET_MODIFIER);
            int i8 = i5 >> 3;
            // i8 is i5 shifted by 3, so mask 14 hands loadPainter the icon id's change slot in
            // bits 1 to 3.
            Painter2 painter = IconResources.loadPainter(composer, i, i8 & 14, 2, false);
            ModifierCompanion companion = Modifier.Companion;
            Modifier paddedModifier = PaddingModifiers.padding(cardPadding, companion);
            // Rounded padding of size f is added only when f is a number, so the default NaN
            // leaves just the card padding. The flags move the contentDescription, badgeColor and
            // imageRequest3 slots into bits 4 to 6, 10 to 12 and 13 to 15, using shifts of 3, 18
            // and 9.
            IconRenderer3.drawIcon(composer, !Float.isNaN(f) ? paddedModifier.then(SizeModifiers.padAllRounded(companion, f)) : paddedModifier, painter, imageRequest3, contentDescription, (i8 & 112) | 8 | (i5 >> 18 & 7168) | (i5 >> 9 & 57344), 32, badgeColor, false);
            ComposerImpl.endNode(composerImpl, true);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(-1244964960);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate wr = composer.endRestartGroup();
        if (wr != null) {
            // The restarter keeps the original arguments and masks, so a rerun repeats the same
            // default handling.
            wr.block = new DrawBadgeRestarter(cardPadding, modifier, imageRequest3, contentDescription, function0, function02, f, i, i2, i3, badgeColor, enabled);
        }
    }

    public static final void drawBadgeWithDefaults(Composer composer, Modifier modifier, String str, Function0 function0, int i) {
        // 1772550 is 6 + 3072 + 196608 + 1572864, which marks the function0, modifier, enabled and
        // size slots static. 912 is 16 + 128 + 256 + 512, which defaults function02,
        // imageRequest3, cardPadding and badgeColor, so the passed 0L colour is replaced by the
        // themed one.
        drawBadge(null, composer, modifier, null, str, function0, null, 18.0f, i, 1772550, 912, 0L, false);
    }
}

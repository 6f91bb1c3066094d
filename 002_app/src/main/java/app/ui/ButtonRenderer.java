/*
 * Renders a labelled action button in two composable stages that share one bit-flag convention.
 * renderActionButton packs a change state for each argument into n2 and n3 and swaps in fixed
 * defaults for arguments whose bit is set in n4. It then wraps label, role, colours and sizing
 * into an ActionButtonContent lambda and calls renderLabeledButton with the flags moved into that
 * method's slot order. renderLabeledButton repeats the change and default pass, picks an alpha or
 * semantics modifier from enabled and bl, and hands everything to BaseButton.render. Both stages
 * store their resolved arguments in the restart scope, and the remaining methods call
 * renderActionButton with preset masks.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ButtonRenderer {
    // Bits of n4 mark the parameters that take their default value.
    public static final void renderActionButton(
            EventSink6 shape,
            Composer composer,
            Modifier3 modifier,
            Modifier3 modifier2,
            ButtonRole buttonRole,
            ButtonColors colors,
            Integer integer,
            String label,
            Function0 onClick,
            float cornerRadius,
            int n,
            int iconSize,
            int n2,
            int n3,
            int n4,
            boolean enabled,
            boolean bl
    ) {
        // Working copies of arguments that the default pass may replace. The restart scope at the
        // end captures these copies, along with the reassigned enabled, bl, cornerRadius, n and
        // iconSize, rather than the caller's originals.
        EventSink6 shape2 = shape;
        ButtonColors colors2 = colors;
        Modifier3 modifier3 = modifier;
        Modifier3 modifier4 = modifier2;
        Integer integer2 = integer;
        ButtonRole buttonRole2 = buttonRole;
        // Computed once from onClick and label. The resulting 1 or 0 goes into ActionButtonContent
        // and is also passed as the last int argument of renderLabeledButton.
        int contentDefaults = CollectionUtils4.checkParams(onClick, label) ? 1 : 0;
        // Opens the restart group that endRestartGroup closes at the end. Both the executing
        // branch and the skipping branch reach that call, so the group stays balanced.
        composer.startRestartGroup(1013315311);
        int n5;
        // n5 collects change bits for n2's word, three bits per argument: onClick uses bits 1-3,
        // label uses bits 4-6, and so on in slot order. If the caller already set bits under a
        // slot's mask, they are kept as given; only an empty slot is filled by asking the
        // composer.
        if ((n2 & 6) == 0) {
            n5 = HashUtils3.changedSlot0(composer, onClick) | n2;
        } else {
            n5 = n2;
        }
        if ((n2 & 0x30) == 0) {
            n5 |= HashUtils3.changedSlot1(composer, label);
        }
        // An argument whose default bit is set in n4 gets the slot's full mask (0x180 for
        // modifier) written instead of a comparison, because its value is about to be replaced.
        int n7 = n4 & 4;
        if (n7 != 0) {
            n5 |= 0x180;
        } else if ((n2 & 0x180) == 0) {
            n5 |= ComposeChangeBits.changedSlot2(composer, modifier);
        }
        int n8 = n4 & 8;
        if (n8 != 0) {
            n5 |= 0xc00;
        } else if ((n2 & 0xc00) == 0) {
            n5 |= ComposeChangeBits.changedSlot3(composer, modifier2);
        }
        int n9 = n4 & 0x10;
        if (n9 != 0) {
            n5 |= 0x6000;
        } else if ((n2 & 0x6000) == 0) {
            n5 |= ComposeChangeBits.changedSlot4(composer, shape);
        }
        int n10 = n4 & 0x20;
        // 196608 is 0x30000, the full slot mask for enabled. It is overwritten with the composer's
        // answer only when enabled is not defaulted and the caller left the slot empty.
        int n11 = 196608;
        if (n10 == 0) {
            if ((n2 & 0x30000) == 0) {
                n11 = ComposeHelpers.changedBooleanSlot5(composer, enabled);
                n5 |= n11;
            }
        } else {
            n5 |= n11;
        }
        // colors has no full-mask shortcut: a defaulted or unchanged colors sets 0x80000, and a
        // changed one sets 0x100000. For example, composer.changed(colors) returning true adds
        // 0x100000 to n5.
        if ((n2 & 0x180000) == 0) {
            int n12;
            if ((n4 & 0x40) == 0) {
                boolean bl12 = composer.changed(colors);
                n12 = 1048576;
                if (!bl12) {
                    n12 = 524288;
                }
            } else {
                n12 = 524288;
            }
            n5 |= n12;
        }
        int n13 = n4 & 0x80;
        // 12582912 is 0xC00000, the integer's slot. The Integer is compared only after conversion
        // through ChampionStringHelper.toIntValue.
        int n14 = 12582912;
        if (n13 == 0) {
            if ((n2 & 0xc00000) == 0) {
                n14 = ComposeHelpers.changedIntSlot7(composer, ChampionStringHelper.toIntValue(integer));
                n5 |= n14;
            }
        } else {
            n5 |= n14;
        }
        // bl uses slot 8 (0x6000000), and buttonRole uses slot 9 (0x30000000, which is 805306368).
        int n15 = n4 & 0x100;
        if (n15 != 0) {
            n5 |= 0x6000000;
        } else if ((n2 & 0x6000000) == 0) {
            n5 |= ComposeHelpers.changedBooleanSlot8(composer, bl);
        }
        int n16 = n4 & 0x200;
        int n17 = 805306368;
        if (n16 == 0) {
            if ((n2 & 0x30000000) == 0) {
                n16 = 0;
                n17 = ComposeChangeBits.changedSlot9(composer, buttonRole);
                n5 |= n17;
            }
        } else {
            n5 |= n17;
        }
        // n6 holds the second word, seeded from n3. It has cornerRadius in slot 0 (mask 6), n in
        // slot 1 (0x30) and iconSize in slot 2 (0x180); their default bits in n4 are 0x400, 0x800
        // and 0x1000.
        int n18 = n4 & 0x400;
        int n6;
        if (n18 != 0) {
            n6 = n3 | 6;
        } else {
            n18 = 0;
            if ((n3 & 6) == 0) {
                n6 = n3 | ComposeHelpers.changedFloatSlot0(composer, cornerRadius);
            } else {
                n6 = n3;
            }
        }
        int n19 = n4 & 0x800;
        if (n19 != 0) {
            n6 |= 0x30;
        } else if ((n3 & 0x30) == 0) {
            n19 = 0;
            n6 |= ComposeHelpers.changedIntSlot1(composer, n);
        }
        // Like colors, iconSize writes 0x100 when changedInt reports a change and 0x80 otherwise,
        // including when it is defaulted.
        if ((n3 & 0x180) == 0) {
            int n20;
            if ((n4 & 0x1000) == 0) {
                boolean bl12 = composer.changedInt(iconSize);
                n20 = 256;
                if (!bl12) {
                    n20 = 128;
                }
            } else {
                n20 = 128;
            }
            n6 |= n20;
        }
        boolean bl3;
        // bl3 is false only when two tests both hold. First, n5 masked by 0x12492493 must equal
        // 0x12492492, meaning bit 0 is clear and bit 3k+1 is set in each of the ten slots. Second,
        // n6 masked by 0x93 must equal 0x92, the same test for its three slots. shouldExecute
        // receives bl3 together with n5.
        if ((0x12492493 & n5) == 306783378) {
            bl3 = false;
            if ((n6 & 0x93) != 146) {
                bl3 = true;
            }
        } else {
            bl3 = true;
        }
        if (CollectionUtils4.shouldExecute(composer, n5, bl3)) {
            composer.startDefaults();
            // If bit 0 of n2 is set and the composer's defaults are still valid, the defaults
            // group is skipped and the arguments are used as passed. A defaulted colors still has
            // its slot bits (0x380000) cleared in that case.
            if ((n2 & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((n4 & 0x40) != 0) {
                    n5 &= ~0x380000;
                }
            } else {
                // Each default bit of n4 swaps in a fixed value. For example, n4 = 0x14 replaces
                // modifier with Modifier3.EMPTY and shape with null, while modifier2 stays as
                // passed. colors is the only default read from the composer, and its slot bits are
                // cleared afterwards.
                if (n7 != 0) {
                    modifier3 = Modifier3.EMPTY;
                }
                if (n8 != 0) {
                    modifier4 = Modifier3.EMPTY;
                }
                if (n9 != 0) {
                    shape2 = null;
                }
                if (n10 != 0) {
                    enabled = true;
                }
                if ((n4 & 0x40) != 0) {
                    colors2 = PrismColorProvider.getDefaultColor(composer);
                    n5 &= ~0x380000;
                }
                if (n13 != 0) {
                    integer2 = Constants2.DEFAULT_SIZE;
                }
                // bl and iconSize are resolved by helpers that receive their default bit (n15, and
                // n4 & 0x1000) instead of by a plain if.
                bl = ComposeSupport.clearIfDefault(n15, bl);
                if (n16 != 0) {
                    buttonRole2 = DefaultButtonRole.INSTANCE;
                }
                if (n18 != 0) {
                    cornerRadius = 8.0F;
                }
                if (n19 != 0) {
                    n = 1;
                }
                iconSize = ImageUrlFactory.resolveDefault(iconSize, n4 & 0x1000);
            }
            if (ComposeUtils.endDefaultsTracing(composer)) {
                ComposerTracing.traceEventStart(-784069131);
            }
            // The test tag goes on modifier4, the modifier handed to renderLabeledButton;
            // modifier3 travels inside the content lambda instead.
            Modifier3 modifier5 = StringResources2.withTestTag(modifier4, "igds_button");
            ComposableLambda content = ComposableLambdaFactory.composableLambda(composer, new ActionButtonContent(modifier3, buttonRole2, colors2, label, cornerRadius, n, iconSize, contentDefaults, enabled), 1013160475);
            // n22 = n5 >> 3 moves each slot down one place, so modifier2, shape, enabled, colors,
            // integer and bl (slots 3-8 here) line up with slots 2-7 of renderLabeledButton.
            // onClick's bits are taken unshifted from n5 & 0xe, and 0x6000000 is the mask of
            // renderLabeledButton's content slot.
            int n21 = IteratorUtils.combineBits(n5 & 0xe, 100663296, n5);
            int n22 = n5 >> 3;
            renderLabeledButton(shape2, composer, modifier5, colors2, integer2, label, onClick, content,
                    ChangedFlags.mask(n22, ComposeChangeBits.mergeFlags(n22, n21 | n22 & 0x1c00)), contentDefaults, enabled, bl);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(-1168317127);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope receives an ActionButtonRecompose holding the resolved arguments
        // together with the caller's original n2, n3 and n4 masks.
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ActionButtonRecompose(shape2, modifier3, modifier4, buttonRole2, colors2, integer2, label, onClick, cornerRadius, n, iconSize, n2, n3, n4, enabled, bl);
        }
    }

    /**
     * Second stage of rendering. n is the change word, with slots 0-8 for onClick, label,
     * modifier, shape, enabled, colors, badge, bl and content. n2 is the default mask, using bits
     * 0x4 through 0x100 in the same order starting from modifier.
     */
    public static final void renderLabeledButton(EventSink6 shape, Composer composer, Modifier3 modifier, ButtonColors colors, Integer badge, String label, Function0 onClick, ComposableContent content, int n, int n2, boolean enabled, boolean bl) {
        EventSink6 shape2 = shape;
        Modifier3 modifier2 = modifier;
        ButtonColors colors2 = colors;
        Integer badge2 = badge;
        ComposableContent content2 = content;
        composer.startRestartGroup(1944923824);
        int n3;
        if ((n & 6) == 0) {
            n3 = HashUtils3.changedSlot0(composer, onClick) | n;
        } else {
            n3 = n;
        }
        if ((n & 0x30) == 0) {
            n3 |= HashUtils3.changedSlot1(composer, label);
        }
        int n4 = n2 & 4;
        if (n4 != 0) {
            n3 |= 0x180;
        } else if ((n & 0x180) == 0) {
            n3 |= ComposeChangeBits.changedSlot2(composer, modifier);
        }
        int n5 = n2 & 8;
        if (n5 != 0) {
            n3 |= 0xc00;
        } else if ((n & 0xc00) == 0) {
            n3 |= ComposeChangeBits.changedSlot3(composer, shape);
        }
        int n6 = n2 & 0x10;
        if (n6 != 0) {
            n3 |= 0x6000;
        } else if ((n & 0x6000) == 0) {
            n3 |= ComposeHelpers.changedBooleanSlot4(composer, enabled);
        }
        // As in the first stage, colors sets 0x20000 when changed and 0x10000 when unchanged or
        // defaulted.
        if ((0x30000 & n) == 0) {
            int n7;
            if ((n2 & 0x20) == 0) {
                boolean bl3 = composer.changed(colors);
                n7 = 131072;
                if (!bl3) {
                    n7 = 65536;
                }
            } else {
                n7 = 65536;
            }
            n3 |= n7;
        }
        int n8 = n2 & 0x40;
        int n9 = 1572864;
        if (n8 == 0) {
            if ((n & 0x180000) == 0) {
                n9 = ComposeHelpers.changedIntSlot6(composer, ChampionStringHelper.toIntValue(badge));
                n3 |= n9;
            }
        } else {
            n3 |= n9;
        }
        int n10 = n2 & 0x80;
        int n11 = 12582912;
        if (n10 == 0) {
            if ((n & 0xc00000) == 0) {
                n11 = ComposeHelpers.changedBooleanSlot7(composer, bl);
                n3 |= n11;
            }
        } else {
            n3 |= n11;
        }
        int n12 = n2 & 0x100;
        int n13 = 100663296;
        if (n12 == 0) {
            if ((n & 0x6000000) == 0) {
                n12 = 0;
                n13 = ComposeChangeBits.changedSlot8(composer, content);
                n3 |= n13;
            }
        } else {
            n3 |= n13;
        }
        // 38347922 is 0x2492492, the nine-slot form of the first stage's test value. The result of
        // comparing it with n3 masked by 0x2492493 goes to shouldExecute.
        if (CollectionUtils4.shouldExecute(composer, n3, CollectionUtils4.differs(n3 & 0x2492493, 38347922))) {
            composer.startDefaults();
            // Follows the same default rule as the first stage: colors' bits (0x70000) are cleared
            // whenever colors comes from getDefaultColor.
            if ((n & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((n2 & 0x20) != 0) {
                    n3 &= ~0x70000;
                }
            } else {
                // The defaults are an empty modifier, a null shape, enabled true, the composer's
                // colours, Constants2.DEFAULT_SIZE for badge, bl false and EmptyButtonContent.
                if (n4 != 0) {
                    modifier2 = Modifier3.EMPTY;
                }
                if (n5 != 0) {
                    shape2 = null;
                }
                if (n6 != 0) {
                    enabled = true;
                }
                if ((n2 & 0x20) != 0) {
                    colors2 = PrismColorProvider.getDefaultColor(composer);
                    n3 &= ~0x70000;
                }
                if (n8 != 0) {
                    badge2 = Constants2.DEFAULT_SIZE;
                }
                if (n10 != 0) {
                    bl = false;
                }
                if (n12 != 0) {
                    content2 = EmptyButtonContent.INSTANCE;
                }
            }
            if (ComposeUtils.endDefaultsTracing(composer)) {
                ComposerTracing.traceEventStart(-495514395);
            }
            // This localized description is used only by the semantics branch below.
            String description = StringResources3.stringResource(composer, 2131964538);
            // Replace group that endReplaceGroup closes after the resolve block; every exit of the
            // block reaches that call.
            composer.startReplaceGroup(761044244);
            Modifier3 modifyElement;
            ButtonDecoration decoration;
            boolean bl4;
            // Chooses the outer modifier. When disabled without bl, it adds alpha at
            // colors2.getDisabledAlpha(); when enabled without bl, it keeps modifier2. Whenever bl
            // is true, enabled or not, modifier2 gets semantics with a label lambda and no alpha.
            // decoration and bl4 end as null and false on every path.
            resolve: {
                if (!enabled) {
                    if (!bl) {
                        modifyElement = modifier2.then(AlphaModifiers.alpha(Modifier3.EMPTY, colors2.getDisabledAlpha()));
                        decoration = null;
                        bl4 = false;
                        break resolve;
                    }
                } else {
                    modifyElement = modifier2;
                    if (!bl) {
                        decoration = null;
                        bl4 = false;
                        break resolve;
                    }
                }
                ModifierCompanion companion = Modifier3.EMPTY;
                // The label lambda is rebuilt when description changed, when hasSlot1Flag(n3) is
                // set for label's slot, or when nothing is remembered yet. Otherwise the
                // remembered lambda is reused.
                boolean bl5 = CollectionUtils4.changedOr(composer, description, ComposeChangeBits.hasSlot1Flag(n3));
                Object remembered = composer.rememberedValue();
                Function1 function1 = (Function1) (bl5 || remembered == ComposerEmpty.EMPTY ? ChampionStringHelper.labelSemantics(composer, label, description, 24) : remembered);
                decoration = null;
                bl4 = false;
                modifyElement = modifier2.then(ClickableHelper.semantics(companion, function1, false));
            }
            ComposeSupport.endReplaceGroup(composer, false);
            // Height, padding and shape all come from colors2, keyed by badge2.
            float f = colors2.getMinHeight(badge2);
            ContentPadding padding = colors2.getContentPadding(badge2);
            int n14 = n3 >> 12;
            ButtonShape buttonShape = colors2.getShape(composer, badge2);
            // Because bl4 is always false here, the container-colour flag is true only when bl is
            // set and enabled is false.
            long l = colors2.getContainerColor(bl && !enabled ? true : bl4);
            // ButtonDecoration.DEFAULT is used when shape2 is null or the button is enabled
            // without bl. For example, a non-null shape with enabled false passes null. The int
            // arguments repack n3's slots into BaseButton's order.
            BaseButton.render(null, shape2 == null || enabled && !bl ? ButtonDecoration.DEFAULT : decoration, shape2, padding, composer, modifyElement, buttonShape, onClick, null, null,
                    ComposableLambdaFactory.composableLambda(composer, new ColorsLambda(colors2, 8), 468929692), content2, f,
                    n3 & 0xe | 0x30000000 | n3 >> 9 & 0x70 | n3 >> 15 & 0x380 | 0x1c00000 & n3 << 12, n14 & 0xe000,
                    10240, l, enabled, bl);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(2033194816);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores the resolved arguments with the caller's n and n2 and a fixed 4.
            scope.updateScope = new LabeledButtonRecompose(shape2, modifier2, colors2, badge2, onClick, content2, label, n, n2, 4, enabled, bl);
        }
    }

    /**
     * Mask 7476 (0x1D34) defaults modifier, shape, enabled, bl, cornerRadius, n and iconSize. Only
     * modifier2, role, colors and the integer come from the caller, and n is forwarded as the
     * change word.
     */
    public static final void renderButtonWithRole(Composer composer, Modifier3 modifier, ButtonRole role, ButtonColors colors, Integer badge, String label, Function0 onClick, int n) {
        ButtonRenderer.renderActionButton(null, composer, null, modifier, role, colors, badge, label, onClick, 0.0f, 0, 0, n, 0, 7476, false, false);
    }

    /**
     * Mask 7988 (0x1F34) additionally defaults the role to DefaultButtonRole.INSTANCE. The change
     * word 0xC00C00 presets slot 3 (the modifier) and slot 7 (the integer) with their full masks,
     * so neither is compared.
     */
    public static final void renderPrimaryButton(Composer composer, Modifier3 modifier, ButtonColors colors, Integer badge, String label, Function0 onClick) {
        ButtonRenderer.renderActionButton(null, composer, null, modifier, null, colors, badge, label, onClick, 0.0f, 0, 0, 12585984, 0, 7988, false, false);
    }

    /**
     * Same as renderPrimaryButton, except that the change word 0xC00000 presets only the integer's
     * slot, so the modifier is still compared.
     */
    public static final void renderSecondaryButton(Composer composer, Modifier3 modifier, ButtonColors colors, Integer badge, String label, Function0 onClick) {
        ButtonRenderer.renderActionButton(null, composer, null, modifier, null, colors, badge, label, onClick, 0.0f, 0, 0, 12582912, 0, 7988, false, false);
    }

    /**
     * Uses the same defaults as the two methods above, but with the caller's change word.
     */
    public static final void renderSizedButton(Composer composer, Modifier3 modifier, ButtonColors colors, Integer badge, String label, Function0 onClick, int n) {
        ButtonRenderer.renderActionButton(null, composer, null, modifier, null, colors, badge, label, onClick, 0.0f, 0, 0, n, 0, 7988, false, false);
    }

    /**
     * The caller supplies both the default mask and enabled, which counts only if bit 0x20 is
     * clear.
     */
    public static final void renderButtonWithFlags(Composer composer, Modifier3 modifier, ButtonColors colors, Integer badge, String label, Function0 onClick, int n, int n2, boolean enabled) {
        ButtonRenderer.renderActionButton(null, composer, null, modifier, null, colors, badge, label, onClick, 0.0f, 0, 0, n, 0, n2, enabled, false);
    }

    /**
     * Mask 8116 (0x1FB4) adds bit 0x80, so Constants2.DEFAULT_SIZE replaces the null integer.
     */
    public static final void renderButtonNoInteger(Composer composer, Modifier3 modifier, ButtonColors colors, String label, Function0 onClick, int n) {
        ButtonRenderer.renderActionButton(null, composer, null, modifier, null, colors, null, label, onClick, 0.0f, 0, 0, n, 0, 8116, false, false);
    }

    /**
     * Mask 7996 (0x1F3C) adds bit 0x8, so Modifier3.EMPTY replaces the null modifier2.
     */
    public static final void renderUnpositionedButton(Composer composer, ButtonColors colors, Integer badge, String label, Function0 onClick, int n) {
        ButtonRenderer.renderActionButton(null, composer, null, null, null, colors, badge, label, onClick, 0.0f, 0, 0, n, 0, 7996, false, false);
    }

    /**
     * Mask 8124 (0x1FBC) sets both 0x80 and 0x8, defaulting the null integer and the null
     * modifier2.
     */
    public static final void renderBareButton(Composer composer, ButtonColors colors, String label, Function0 onClick, int n) {
        ButtonRenderer.renderActionButton(null, composer, null, null, null, colors, null, label, onClick, 0.0f, 0, 0, n, 0, 8124, false, false);
    }
}

/*
 * Emits a card layout with an optional headline and subtitle, a sized card body, and an optional
 * footer text beneath it. i5 and i6 carry three-bit change slots, one per parameter, and i7 marks
 * parameters left at their defaults. The body runs only when a change is detected or forced, and
 * defaults are resolved before any layout work. The card body is an ActionCardContent lambda
 * holding the callbacks, strings and numbers. A stored ActionCardUpdate lets the call be replayed
 * on recomposition.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ActionCard {
    /**
     * Slot n of i5 sits at mask 6<<3n. Slots 0–9 are str, function1, str2, modifier3, style5, i,
     * str3, str4, z and i2, and i6 slots 0–4 are str5, i3, i4, function0 and z2. Bit k of i7
     * defaults overall slot k, so 8 is modifier3 (slot 3) and 16384 is z2 (i6 slot 4, overall 14).
     */
    public static final void showActionCard(Composer composer, Modifier3 modifier3, TextStyle5 style5, String str, String str2, String str3, String str4, String str5, Function0 function0, Function1 function1, int i, int i2, int i3, int i4, int i5, int i6, int i7, boolean z, boolean z2) {
        // These locals take the resolved defaults, and the ActionCardUpdate replay at the end is
        // built from them rather than from the raw parameters.
        Modifier3 modifier3_5 = modifier3;
        TextStyle5 style5_5 = style5;
        String str7 = str3;
        String str8 = str4;
        String str9 = str5;
        Function0 function02 = function0;
        // The same result serves as an int for the column measure policy and as a boolean for each
        // later endGroup and render call.
        int argsFlag = ComposeChecks.checkArgsNotNull(str, function1) ? 1 : 0;
        composer.startRestartGroup(100057171);
        int i8;
        if ((i5 & 6) == 0) {
            i8 = ChangedFlags.changedFlagSlot0(composer, str) | i5;
        } else {
            i8 = i5;
        }
        if ((i5 & 48) == 0) {
            i8 |= SlotFlags.instanceFlagSlot1(composer, function1);
        }
        if ((i5 & 384) == 0) {
            i8 |= SlotFlags.changedFlagSlot2(composer, str2);
        }
        // Bits of i7 mark parameters left at their defaults.
        int i9 = i7 & 8;
        // 3072 is 6<<9, both state bits of slot 3; its 1024 bit satisfies the later skip test, so
        // a defaulted modifier alone does not force a re-run.
        if (i9 != 0) {
            i8 |= 3072;
        } else if ((i5 & 3072) == 0) {
            i8 |= SlotFlags.changedFlagSlot3(composer, modifier3);
        }
        if ((i5 & 24576) == 0) {
            int changedStyle;
            if ((i7 & 16) == 0) {
                // For slot 4, 16384 is 4<<12 (changed) and 8192 is 2<<12 (same). A defaulted style
                // always reads as same, since the value used comes from defaults, not from the
                // argument.
                changedStyle = composer.changed(style5) ? 16384 : 8192;
            } else {
                changedStyle = 8192;
            }
            i8 |= changedStyle;
        }
        if ((i5 & 196608) == 0) {
            int changedMaxLines;
            if ((i7 & 32) == 0) {
                changedMaxLines = composer.changedInt(i) ? 131072 : 65536;
            } else {
                changedMaxLines = 65536;
            }
            i8 |= changedMaxLines;
        }
        int i10 = i7 & 64;
        if (i10 != 0) {
            i8 |= 1572864;
        } else if ((i5 & 1572864) == 0) {
            i8 |= SlotFlags.changedFlagSlot6(composer, str3);
        }
        int i12 = i7 & 128;
        if (i12 != 0) {
            i8 |= 12582912;
        } else if ((i5 & 12582912) == 0) {
            i8 |= SlotFlags.changedFlagSlot7(composer, str4);
        }
        int i14 = i7 & 256;
        if (i14 != 0) {
            i8 |= 100663296;
        } else if ((i5 & 100663296) == 0) {
            i8 |= ComposerFlags.boolFlagSlot8(composer, z);
        }
        int i16 = i7 & 512;
        if (i16 != 0) {
            i8 |= 805306368;
        } else if ((i5 & 805306368) == 0) {
            i8 |= SlotFlags.intFlagSlot9(composer, i2);
        }
        int i18 = i7 & 1024;
        int i19;
        if (i18 != 0) {
            // str5 is slot 0 of i6, so its defaulted marker is plain 6; 6<<30 would not fit in i5.
            i19 = i6 | 6;
        } else if ((i6 & 6) == 0) {
            i19 = i6 | ChangedFlags.changedFlagSlot0(composer, str5);
        } else {
            i19 = i6;
        }
        int i20 = i7 & 2048;
        if (i20 != 0) {
            i19 |= 48;
        } else if ((i6 & 48) == 0) {
            i19 |= ComposerFlags.intFlagSlot1(composer, i3);
        }
        if ((i6 & 384) == 0) {
            int changedLines;
            if ((i7 & 4096) == 0) {
                changedLines = composer.changedInt(i4) ? 256 : 128;
            } else {
                changedLines = 128;
            }
            i19 |= changedLines;
        }
        int i21 = i7 & 8192;
        if (i21 != 0) {
            i19 |= 3072;
        } else if ((i6 & 3072) == 0) {
            i19 |= ComposerFlags.instanceFlagSlot3(composer, function0);
        }
        int i22 = i7 & 16384;
        if (i22 != 0) {
            i19 |= 24576;
        } else if ((i6 & 24576) == 0) {
            i19 |= ComposerFlags.boolFlagSlot4(composer, z2);
        }
        boolean z3;
        // 306783378 is the sum of 2<<3n for n = 0..9, the same bit of all ten i5 slots, and the
        // mask adds bit 0. The test holds only with bit 0 clear and every slot same or defaulted.
        // i6 is then checked the same way against 9362, the sum of 2<<3n over five slots. z3 ends
        // true if any parameter may differ.
        if ((i8 & 306783379) == 306783378) {
            z3 = (i19 & 9363) != 9362;
        } else {
            z3 = true;
        }
        if (ComposeChecks.shouldExecute(composer, i8, z3)) {
            composer.startDefaults();
            // With bit 0 of i5 set and defaults still valid, the passed values are kept and only
            // the change bits of defaulted slots are cleared. For example, -57345 is ~(14<<12),
            // clearing style5's slot 4.
            if ((i5 & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((i7 & 16) != 0) {
                    i8 &= -57345;
                }
                i8 = DefaultFlags.clearDefaultedSlot5(i7, i8);
                if ((i7 & 4096) != 0) {
                    i19 &= -897;
                }
            } else {
                // i4 is resolved after z on purpose: its default, 6 if z is true and 1 otherwise,
                // reads the already resolved z.
                if (i9 != 0) {
                    modifier3_5 = Modifier3.Companion;
                }
                if ((i7 & 16) != 0) {
                    style5_5 = ImageUrlFactory.defaultTextStyle(composer);
                    i8 &= -57345;
                }
                if ((i7 & 32) != 0) {
                    i = 0;
                    i8 &= -458753;
                }
                if (i10 != 0) {
                    str7 = null;
                }
                if (i12 != 0) {
                    str8 = "";
                }
                z = ImageUrlFactory.boolOrFromInt(i14, z);
                if (i16 != 0) {
                    i2 = 3;
                }
                str9 = ImageUrlFactory.stringOrDefault(str5, i18);
                if (i20 != 0) {
                    i3 = 1;
                }
                if ((i7 & 4096) != 0) {
                    i4 = z ? 6 : 1;
                    i19 &= -897;
                }
                if (i21 != 0) {
                    Object remembered = composer.rememberedValue();
                    // The default callback is kept in the composer: a stored value is reused, and
                    // only the empty marker leads to getOrCreateLambda.
                    function02 = (Function0) (remembered == EmptyMarker19.empty ? ComposeUtils.getOrCreateLambda(composer, 1212) : remembered);
                }
                if (i22 != 0) {
                    z2 = true;
                }
            }
            if (ComposeUtils.isTraceActive(composer)) {
                ComposerTracing.traceEventStart(-1451694619);
            }
            // Taken from the resolved str9, this decides both the size spec and whether the footer
            // is emitted.
            boolean isNotEmpty = ComposeChecks.isNotEmpty(str9);
            Alignment4 alignment4 = SheetModifiers.scaleLarge;
            Modifier3 modifier = modifier3_5.align(alignment4);
            MeasurePolicy measurePolicy = ComposeUtils.columnMeasurePolicy(composer, argsFlag);
            int currentCompositeKeyHash = ComposeNodeHelper.compositionKey(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap materializeModifier = ComposerImpl.getLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.resolveModifier(composer, modifier);
            Function0 factory = EmptyLambda.emptyLambda;
            // A node cannot be emitted without an applier, so this path always ends in a throw.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw Utils6.createAndThrow();
            }
            ComposerSetter.setNodeFactory(composer, composerImpl, factory);
            NodeUpdater3.updateNode(composer, measurePolicy, materializeModifier, materialized, currentCompositeKeyHash);
            if (str2 != null) {
                long textColor = ComposerHelpers.readLongKey(composer, 25141182);
                // The headline gets str2's slot 2 bits moved to its slot 0 ((i8 >> 6) & 14) and
                // style5's bits as i8 & 57344.
                TextComposable.headlineText(composer, alignment4, style5_5, str2, i, ComposeUtils.packFlags(i8 << 6, ((i8 >> 6) & 14) | 48), i8 & 57344, 49016, textColor);
            } else {
                composer.startReplaceableGroup(25338373);
            }
            ComposerImpl.endGroup(composerImpl, argsFlag != 0);
            if (str7 != null) {
                composer.startReplaceableGroup(25381866);
                // str3's slot 6 bits go to slot 0 ((i8 >> 18) & 14), and i's slot 5 bits shift to
                // slot 7 (i8 << 6 masked by 29360128, which is 14<<21).
                TextComposable.subtitleText(composer, PaddingModifiers.paddingAll(alignment4, TdsSpacing.space2), ImageUrlFactory.secondaryTextStyle(composer), str7, i, ((i8 >> 18) & 14) | (29360128 & (i8 << 6)), ImageUrlFactory.secondaryTextColor(composer));
            } else {
                composer.startReplaceableGroup(25629029);
            }
            ComposerImpl.endGroup(composerImpl, argsFlag != 0);
            // The space1_5 spacer appears only when a headline or subtitle was emitted.
            if (str2 == null && str7 == null) {
                composer.startReplaceableGroup(25742117);
            } else {
                ImageUrlFactory.addSpacer(composer, ImageUrlFactory.keyedModifier(composer, 25675808), TdsSpacing.space1_5);
            }
            ComposerImpl.endGroup(composerImpl, argsFlag != 0);
            // The card is smaller when a footer text follows it.
            long sizeSpec = isNotEmpty ? ImageUrlFactory.getSizeSpec(composer, 25817230).smallSize : ImageUrlFactory.getSizeSpec(composer, 25877463).largeSize;
            ModifierCompanion companion = ComposeModifiers.applyFlagAndReturnNoop(composerImpl, argsFlag != 0);
            BackgroundColor backgroundColor = TdsShape.small;
            // The body lambda captures both callbacks, str, str8, i2, i4, i3 and both flags, and
            // is drawn with the small shape at the chosen size.
            DrawHelpers.render(ColumnBuilder.buildColumn(sizeSpec), composer, alignment4, backgroundColor, ComposableLambdaFactory.composableLambda(composer, new ActionCardContent(function02, function1, str, str8, i2, i4, i3, 1, z, z2), 1818643341), 0.0f, 12582918, 108, 0L, 0L, argsFlag != 0);
            if (isNotEmpty) {
                composer.startReplaceableGroup(27284150);
                // i19 & 14 passes str5's own slot 0 bits to the footer text.
                TextComposable.nameText(composer, PaddingModifiers.paddingEdges(companion, 0.0f, TdsSpacing.space1, 0.0f, 0.0f), ImageUrlFactory.secondaryTextStyle(composer), str9, i19 & 14, ComposeUtils2.getMaxLineCount(composer));
            } else {
                composer.startReplaceableGroup(27489029);
            }
            if (ComposerHelpers.rememberSkipFrameCached(composerImpl, argsFlag != 0, true)) {
                ComposerTracing.traceEventEnd(787709384);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        // A non-null scope means the call can restart; the block replays it with the resolved
        // values and the original flag words.
        if (endRestartGroup != null) {
            endRestartGroup.block = new ActionCardUpdate(modifier3_5, style5_5, str, str2, str7, str8, str9, function02, function1, i, i2, i3, i4, i5, i6, i7, z, z2);
        }
    }
}

/*
 * Renders a settings section with Jetpack Compose, using hand-written Composer calls rather than
 * composable syntax. ActionRowItem draws one circular icon button. SettingsSection either lays out
 * a fixed action row followed by SettingsContent, or hands a content lambda to SectionContainer.
 * SettingsSectionRow lays out an optional count, an optional fold icon and an optional overflow
 * button, then calls SettingsContent. Each function follows the same restart-group protocol: pack
 * change bits, decide whether to run or skip, apply defaults, emit layout nodes, then register a
 * restart block. SettingsSection's first branch and SettingsSectionRow each keep a remembered
 * boolean snapshot state whose current value and tagged lambdas are passed to SettingsContent.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static composable functions and no fields, so every piece of state lives in the
 * Composer passed as each method's first argument.
 */
public abstract class SettingsSections {
    /**
     * Draws a 38-unit circular button that calls function02 on click and shows painter2 with str2
     * through ButtonHelper.drawIcon, above a same-size circle offset by 4 units. i2 carries the
     * caller's per-argument change bits. i3 is a defaults mask in which only bit 3 is read: it
     * means the caller omitted the modifier.
     */
    public static final void ActionRowItem(Composer composer2, Modifier3 modifier2, Painter3 painter2, String str2, Function0 function02, int i2, int i3) {
        Modifier3 modifier3 = modifier2;
        // Every path reaches endRestartGroup below, which this start must pair with, or the
        // composer's group stack becomes unbalanced.
        composer2.startRestartGroup(-1599205432);
        int i4;
        // Each argument owns a three-bit slot in i2. Painter is slot 0, in bits 1 and 2. When
        // those bits are zero the caller did not know whether the painter changed, so the painter
        // is compared here and the slot is set to 4 (different) or 2 (same). Bit 3 selects an
        // identity comparison through changedInstance instead of changed.
        if ((i2 & 6) == 0) {
            i4 = (((i2 & 8) == 0 ? composer2.changed(painter2) : composer2.changedInstance(painter2)) ? 4 : 2) | i2;
        } else {
            i4 = i2;
        }
        if ((i2 & 48) == 0) {
            i4 |= composer2.changed(str2) ? 32 : 16;
        }
        if ((i2 & 384) == 0) {
            i4 |= composer2.changedInstance(function02) ? 256 : 128;
        }
        // When the modifier was defaulted, slot 3 is forced to 3072. That sets its "same" bit
        // 1024, so the skip test treats a defaulted modifier as unchanged.
        int i5 = i3 & 8;
        if (i5 != 0) {
            i4 |= 3072;
        } else if ((i2 & 3072) == 0) {
            i4 |= composer2.changed(modifier2) ? 2048 : 1024;
        }
        // 1170 is 2+16+128+1024, the "same" bit of each of the four slots, and 1171 also includes
        // bit 0, the forced-run flag. Only when every slot reads "same" and bit 0 is clear does
        // the second argument become false, letting the composer skip. For example, a changed
        // painter puts 4 in slot 0, the masked value becomes 1168, and the body runs.
        if (composer2.shouldExecute(i4 & 1, (i4 & 1171) != 1170)) {
            // Defaults are applied only in the running branch, and the restart block below
            // captures modifier3, so a rerun sees the substituted value.
            if (i5 != 0) {
                modifier3 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(4703479);
            }
            // Outer box: start-aligned, with horizontal padding, and not propagating minimum
            // constraints because of the false flag. It holds the offset circle and the button
            // stacked in emission order.
            Modifier3 modifierPadHorizontal44 = SheetModifiers.padHorizontal44(modifier3);
            MeasurePolicy measurePolicyA01 = BoxAlignment.rememberMeasurePolicy(AlignmentConstants.start, false);
            long keyHash = ComposeNodeHelper.compositeKeyHash(composer2);
            // Folds the 64-bit composite key hash into an int by XOR-ing its high and low halves.
            // A hash of 0x0000000100000002 gives 1 ^ 2 = 3.
            int int0 = (int) (keyHash ^ keyHash >>> 32);
            ComposerImpl composerImpl = (ComposerImpl) composer2;
            PersistentFeedMap localMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 modifierAddCompositionLocalMapToModifier = ModifierChain.materialize(composer2, modifierPadHorizontal44);
            Function0 factory = EmptyLambda.constructor;
            // A node can only be emitted when an applier exists. Otherwise the composer reports it
            // and the call throws instead of continuing.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            composer2.startNode();
            // On first composition, or whenever the composer is inserting, a new layout node is
            // built from the factory. On recomposition the existing node at this position is
            // reused.
            if (composerImpl.inserting) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            // The five updaters are kept in locals so the inner box below applies them in the same
            // order: measure policy, local map, key hash, node init, modifier.
            SuspendFunction2 updater = EmptyLambda.setMeasurePolicy;
            NodeUpdater3.set(composer2, measurePolicyA01, updater);
            SuspendFunction2 updater2 = EmptyLambda.setLocalMap;
            NodeUpdater3.set(composer2, localMap, updater2);
            Integer keyHashValue = int0;
            SuspendFunction2 updater3 = EmptyLambda.setKeyHash;
            NodeUpdater3.set(composer2, keyHashValue, updater3);
            Function1 block = EmptyLambda.nodeInit;
            NodeUpdater3.init(composer2, block);
            SuspendFunction2 updater4 = EmptyLambda.setModifier;
            NodeUpdater3.set(composer2, modifierAddCompositionLocalMapToModifier, updater4);
            ModifierCompanion modifierCompanion = Modifier3.Companion;
            // Offset circle: shifted 4 units right and down, 38 units, filled with the theme
            // border color. It is emitted first, so the button drawn after it covers all but the
            // offset edge.
            Modifier3 modifierPadAllRounded = SheetModifiers.padAllRounded(OffsetModifier.offset(modifierCompanion, 4.0f, 4.0f), 38.0f);
            long jA00 = ThemeProvider2.colors(composer2).borderColor;
            ShapeSpec shape = ShapeDefaults.circle;
            BoxAlignment.emptyBox(composer2, BackgroundModifier.background(modifierPadAllRounded, shape, jA00), 0);
            // Button circle: the same 38-unit circle shape, filled with the theme fill color and
            // outlined in the border color.
            Modifier3 modifierPadAllRounded3 = Shapes.border(BackgroundModifier.background(SheetModifiers.padAllRounded(modifierCompanion, 38.0f), shape, ThemeProvider2.colors(composer2).fillColor), shape, ThemeProvider2.colors(composer2).borderColor);
            // Adds ripple feedback and routes clicks to function02. The button node below is
            // centered so the icon sits in the middle of the circle.
            Modifier3 modifierA032 = ClickableModifier2.clickable(ArrangementSpec.ripple, modifierPadAllRounded3, new ComposeSpacer(0), function02);
            MeasurePolicy measurePolicyA012 = BoxAlignment.rememberMeasurePolicy(AlignmentConstants.center, false);
            long keyHash2 = ComposeNodeHelper.compositeKeyHash(composer2);
            int idInt = (int) (keyHash2 ^ keyHash2 >>> 32);
            PersistentFeedMap localMap2 = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 modifierAddCompositionLocalMapToModifier2 = ModifierChain.materialize(composer2, modifierA032);
            composer2.startNode();
            if (composerImpl.inserting) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            NodeUpdater3.set(composer2, measurePolicyA012, updater);
            NodeUpdater3.set(composer2, localMap2, updater2);
            NodeUpdater3.set(composer2, idInt, updater3);
            NodeUpdater3.init(composer2, block);
            NodeUpdater3.set(composer2, modifierAddCompositionLocalMapToModifier2, updater4);
            // The flags keep the painter bits (mask 14) and str2 bits (mask 112) from i4, so
            // drawIcon can skip when both are unchanged. The fixed bits 392 are ORed on top.
            ButtonHelper.drawIcon(composer2, SheetModifiers.fillContent(modifierCompanion), painter2, null, str2, i4 & 112 | (392 | i4 & 14), 56, 0L, false);
            // Closes the inner button node, then the outer box, in reverse of the order they were
            // opened.
            ComposerImpl.endGroup(composerImpl, true);
            ComposerImpl.endGroup(composerImpl, true);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-497430988);
            }
        } else {
            // Skipping emits nothing new, and the composer keeps the output from the previous
            // composition.
            composer2.skipToGroupEnd();
        }
        // A non-null scope means the group can recompose on its own. LabelLambda, built from the
        // same arguments and flags, becomes its update block so only this call reruns.
        ScopeUpdate endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new LabelLambda(modifier3, painter2, function02, str2, i2, i3, 1);
        }
    }

    /**
     * Renders a settings section in one of two ways, chosen by z18 after defaults are applied.
     * When z18 is true, it lays out an action row and then SettingsContent. Otherwise it passes a
     * composable lambda to SectionContainer. i2 and i3 carry change bits for ten arguments each.
     * i4 carries bits for the remaining arguments. In i5, bits 20 and 22 to 27 mark omitted
     * parameters.
     */
    public static final void SettingsSection(Composer composer2, Modifier3 modifier2, Integer num, Function0 function02, Function0 function03, Function0 function04, Function1 function1, SuspendFunction2 suspendFunction2, SuspendFunction2 suspendFunction22, int i2, int i3, int i4, int i5, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, boolean z8, boolean z9, boolean z10, boolean z11, boolean z12, boolean z13, boolean z14, boolean z15, boolean z16, boolean z17, boolean z18, boolean z19, boolean z20) {
        Function0 function08 = function03;
        SuspendFunction2 suspendFunction24 = suspendFunction22;
        Function0 function09 = function04;
        Preconditions.checkIndex(modifier2, 16);
        Preconditions.checkIndex(function02, 18);
        Preconditions.checkIndex(function1, 21);
        // Opens the restart group that both registration points below close through
        // endRestartGroup.
        composer2.startRestartGroup(-1746432834);
        int i6;
        // i6 packs the change bits of z through z10, one three-bit slot each. For every slot the
        // caller left at zero, 4 means changed and 2 means the same.
        if ((i2 & 6) == 0) {
            i6 = (composer2.changed(z) ? 4 : 2) | i2;
        } else {
            i6 = i2;
        }
        if ((i2 & 48) == 0) {
            i6 |= composer2.changed(z2) ? 32 : 16;
        }
        int i7 = 256;
        if ((i2 & 384) == 0) {
            i6 |= composer2.changed(z3) ? 256 : 128;
        }
        int i8 = 1024;
        if ((i2 & 3072) == 0) {
            i6 |= composer2.changed(z4) ? 2048 : 1024;
        }
        if ((i2 & 24576) == 0) {
            i6 |= composer2.changed(z5) ? 16384 : 8192;
        }
        int i9 = 196608;
        if ((i2 & 196608) == 0) {
            i6 |= composer2.changed(z6) ? 131072 : 65536;
        }
        int i10 = 1048576;
        if ((i2 & 1572864) == 0) {
            i6 |= composer2.changed(z7) ? 1048576 : 524288;
        }
        int i11 = 8388608;
        if ((i2 & 12582912) == 0) {
            i6 |= composer2.changed(z8) ? 8388608 : 4194304;
        }
        if ((i2 & 100663296) == 0) {
            i6 |= composer2.changed(z9) ? 67108864 : 33554432;
        }
        if ((i2 & 805306368) == 0) {
            i6 |= composer2.changed(z10) ? 536870912 : 268435456;
        }
        int i12;
        // i12 continues with z11 to z16, then modifier2, num, function02 and suspendFunction2 in
        // slots 6 to 9. Later calls shift these slots right to reuse them as the callees' flags.
        if ((i3 & 6) == 0) {
            i12 = i3 | (composer2.changed(z11) ? 4 : 2);
        } else {
            i12 = i3;
        }
        if ((i3 & 48) == 0) {
            i12 |= composer2.changed(z12) ? 32 : 16;
        }
        if ((i3 & 384) == 0) {
            i12 |= composer2.changed(z13) ? 256 : 128;
        }
        if ((i3 & 3072) == 0) {
            i12 |= composer2.changed(z14) ? 2048 : 1024;
        }
        if ((i3 & 24576) == 0) {
            i12 |= composer2.changed(z15) ? 16384 : 8192;
        }
        if ((i3 & 196608) == 0) {
            i12 |= composer2.changed(z16) ? 131072 : 65536;
        }
        if ((i3 & 1572864) == 0) {
            i12 |= composer2.changed(modifier2) ? 1048576 : 524288;
        }
        if ((i3 & 12582912) == 0) {
            i12 |= composer2.changed(num) ? 8388608 : 4194304;
        }
        if ((i3 & 100663296) == 0) {
            i12 |= composer2.changedInstance(function02) ? 67108864 : 33554432;
        }
        if ((i3 & 805306368) == 0) {
            i12 |= composer2.changedInstance(suspendFunction2) ? 536870912 : 268435456;
        }
        // When suspendFunction22 was omitted, its slot is forced to 6. The "same" bit is then set,
        // so the default never forces a rerun.
        int i13 = i5 & 1048576;
        int i14;
        if (i13 != 0) {
            i14 = i4 | 6;
        } else if ((i4 & 6) == 0) {
            i14 = i4 | (composer2.changedInstance(suspendFunction22) ? 4 : 2);
        } else {
            i14 = i4;
        }
        if ((i4 & 48) == 0) {
            i14 |= composer2.changedInstance(function1) ? 32 : 16;
        }
        int i15 = i5 & 4194304;
        if (i15 != 0) {
            i14 |= 384;
        } else if ((i4 & 384) == 0) {
            // i7 still holds 256 here, so this is the usual 256 for changed and 128 for same,
            // written inverted.
            i14 |= !composer2.changed(z17) ? 128 : i7;
        }
        int i16 = i5 & 8388608;
        if (i16 != 0) {
            i14 |= 3072;
        } else if ((i4 & 3072) == 0) {
            i14 |= composer2.changedInstance(function03) ? 2048 : i8;
        }
        int i17 = i5 & 16777216;
        // Starts from the slot forced to 24576 for an omitted function04. If function04 was
        // passed, that is discarded and the slot is computed from i14 instead.
        int i18 = i14 | 24576;
        if (i17 == 0) {
            i18 = i14;
            if ((i4 & 24576) == 0) {
                i18 = (composer2.changedInstance(function04) ? 16384 : 8192) | i14;
            }
        }
        // i9 begins as 196608, the forced value for an omitted z18. When z18 was passed, i9 is
        // reassigned to 65536 or 131072 according to whether z18 changed.
        int i19 = i5 & 33554432;
        if (i19 == 0) {
            if ((i4 & 196608) == 0) {
                boolean z21 = composer2.changed(z18);
                i9 = 65536;
                if (z21) {
                    i9 = 131072;
                }
                i18 |= i9;
            }
        } else {
            i18 |= i9;
        }
        int i20 = i5 & 67108864;
        if (i20 != 0) {
            i18 |= 1572864;
        } else if ((i4 & 1572864) == 0) {
            i18 |= !composer2.changed(z19) ? 524288 : i10;
        }
        int i21 = i5 & 134217728;
        if (i21 != 0) {
            i18 |= 12582912;
        } else if ((i4 & 12582912) == 0) {
            i18 |= !composer2.changed(z20) ? 4194304 : i11;
        }
        boolean z21;
        // 306783378 is the "same" bit 2 repeated in all ten slots (2 × (8^10 − 1) / 7). 4793490
        // covers the eight slots of i18 in the same way. The composer may skip only if i6, i12 and
        // i18 all match these patterns exactly.
        if ((i6 & 306783379) == 306783378 && (306783379 & i12) == 306783378) {
            z21 = false;
            if ((i18 & 4793491) != 4793490) {
                z21 = true;
            }
        } else {
            z21 = true;
        }
        ScopeUpdate endRestartGroup;
        SettingsSectionUpdate settingsSectionUpdate;
        // Defaults for omitted parameters: suspendFunction22 and function03 become null, z17, z18
        // and z19 become false, and z20 becomes true.
        if (composer2.shouldExecute(i6 & 1, z21)) {
            if (i13 != 0) {
                suspendFunction24 = null;
            }
            if (i15 != 0) {
                z17 = false;
            }
            if (i16 != 0) {
                function08 = null;
            }
            // The default function04 is remembered, so every recomposition gets the same
            // NoOpLambda instance instead of a new one, and identity comparisons further down stay
            // stable.
            if (i17 != 0) {
                Object objRememberedValue = composer2.rememberedValue();
                if (objRememberedValue == ComposerCompanion.Empty) {
                    objRememberedValue = new NoOpLambda(19);
                    composer2.updateRememberedValue(objRememberedValue);
                }
                function09 = (Function0) objRememberedValue;
            }
            if (i19 != 0) {
                z18 = false;
            }
            if (i20 != 0) {
                z19 = false;
            }
            if (i21 != 0) {
                z20 = true;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-751911468);
            }
            // Action-row branch. Its replace-group key differs from the other branch's, so
            // switching z18 replaces the emitted content instead of reusing slots laid out for the
            // other shape.
            if (z18) {
                composer2.startReplaceGroup(1254611266);
                // A boolean snapshot state that starts false and lives in the slot table across
                // recompositions. It is created only when the slot is still Empty.
                Object objRememberedValue3 = composer2.rememberedValue();
                Object empty = ComposerCompanion.Empty;
                if (objRememberedValue3 == empty) {
                    Boolean initial = false;
                    EmptyState10 policy = EmptyState10.INSTANCE;
                    objRememberedValue3 = new ParcelableSnapshotMutableState(policy, initial);
                    composer2.updateRememberedValue(objRememberedValue3);
                }
                MutableState mutableState = (MutableState) objRememberedValue3;
                CompositionLocalKey sessionLocal = SessionLocal.userSession;
                ComposerImpl composerImpl = (ComposerImpl) composer2;
                // Reads the current UserSession from the composition local map. It is used only
                // for the feature check below.
                UserSession userSession = (UserSession) LocalReader.read(sessionLocal, ComposerImpl.currentLocalMap(composerImpl));
                boolean z24;
                // z24 is true only when z14 is set and BuddiesCheck reports the feature enabled
                // for this session. The same value fills two of SettingsContent's arguments.
                if (z14) {
                    boolean z25 = BuddiesCheck.isEnabled(userSession);
                    z24 = true;
                    if (!z25) {
                        z24 = false;
                    }
                } else {
                    z24 = false;
                }
                // Row modifier: the caller's modifier, then scaleLarge, a fixed height of 84, and
                // padding of space6 and 18. Children are vertically centered.
                Modifier3 modifierPadAll = PaddingModifiers.padding(SheetModifiers.withHeight(modifier2.then(SheetModifiers.scaleLarge), 84.0f), TdsSpacing.space6, 18.0f);
                MeasurePolicy measurePolicy = BoxLayout2.measurePolicy(AlignmentHelper.defaultArrangement, composer2, AlignmentConstants.centerVertically);
                long jA02 = ComposeNodeHelper.compositeKeyHash(composer2);
                int compositeHash = (int) (jA02 ^ jA02 >>> 32);
                PersistentFeedMap localMap3 = ComposerImpl.currentLocalMap(composerImpl);
                Modifier3 modifierAddCompositionLocalMapToModifier3 = ModifierChain.materialize(composer2, modifierPadAll);
                Function0 factory2 = EmptyLambda.constructor;
                if (composerImpl.applier == null) {
                    ComposeNodeHelper.invalidApplier();
                    throw ExceptionFactory.createAndThrow();
                }
                composer2.startNode();
                if (composerImpl.inserting) {
                    composer2.createNode(factory2);
                } else {
                    composer2.useNode();
                }
                NodeUpdater3.set(composer2, measurePolicy, EmptyLambda.setMeasurePolicy);
                NodeUpdater3.set(composer2, localMap3, EmptyLambda.setLocalMap);
                NodeUpdater3.set(composer2, compositeHash, EmptyLambda.setKeyHash);
                NodeUpdater3.init(composer2, EmptyLambda.nodeInit);
                NodeUpdater3.set(composer2, modifierAddCompositionLocalMapToModifier3, EmptyLambda.setModifier);
                // The first button uses the default icon and function02 as its click handler. i12
                // >> 18 & 896 moves function02's slot 8 change bits into ActionRowItem's slot 2.
                // The defaults mask 8 makes ActionRowItem replace the null modifier.
                ActionRowItem(composer2, null, PainterResources.defaultIcon(composer2), StringResources3.stringResource(composer2, 2131953362), function02, i12 >> 18 & 896 | 8, 8);
                Painter3 painterA06 = PainterResources.painterResource(composer2, R.drawable.threads_icons_cotton_ghost_outline_24, 0, false);
                String strA00 = StringResources3.stringResource(composer2, 2131956380);
                // The ghost icon is drawn at its own size with no click handler.
                ButtonHelper.drawIcon(composer2, SheetModifiers.wrapContent(Modifier3.Companion), painterA06, null, strA00, 392, 56, 0L, false);
                Painter3 painterA062 = PainterResources.painterResource(composer2, R.drawable.threads_icons_cotton_ellipsis_outline_24, 0, false);
                String strA002 = StringResources3.stringResource(composer2, 2131953741);
                Object objRememberedValue4 = composer2.rememberedValue();
                if (objRememberedValue4 == empty) {
                    objRememberedValue4 = new TaggedFunction02(mutableState, 45);
                    composer2.updateRememberedValue(objRememberedValue4);
                }
                // The ellipsis button's handler is remembered once and bound to mutableState. The
                // flags 392 set both bits of the onClick slot, so ActionRowItem skips comparing
                // that remembered lambda.
                ActionRowItem(composer2, null, painterA062, strA002, (Function0) objRememberedValue4, 392, 8);
                // Closes the row node before SettingsContent is emitted, so the content follows
                // the row rather than sitting inside it.
                ComposerImpl.endGroup(composerImpl, true);
                // Reading the state during composition subscribes this scope. A change to the
                // value recomposes SettingsSection and passes the new boolean to SettingsContent.
                boolean booleanValue = (Boolean) mutableState.getValue();
                Object objRememberedValue5 = composer2.rememberedValue();
                if (objRememberedValue5 == empty) {
                    objRememberedValue5 = new TaggedFunction02(mutableState, 46);
                    composer2.updateRememberedValue(objRememberedValue5);
                }
                Function0 function010 = (Function0) objRememberedValue5;
                int i23 = i12 >> 3;
                SettingsContent.Content(composer2, function010, function09, function1, i6 & 2147483646,
                        i12 & 14 | 12582912 | i23 & 7168 | i23 & 57344 | i12 << 12 & 458752 | i18 << 21 & 234881024
                        | i18 << 15 & 1879048192, 0, z, z2, z3, z4, z5, z6, z7, z8, z9, z10, z11, z24, z24, z15, z16,
                        z12, booleanValue);
                // Closes the replace group opened for this branch.
                ComposerImpl.endGroup(composerImpl, false);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventEnd(1060279079);
                }
                // This branch registers its own restart block and returns early. Its
                // SettingsSectionUpdate carries 0 where the common path at the end passes 1. Both
                // capture the post-default arguments.
                endRestartGroup = composer2.endRestartGroup();
                if (endRestartGroup != null) {
                    settingsSectionUpdate = new SettingsSectionUpdate(modifier2, num, function02, function08, function09, function1, suspendFunction2, suspendFunction24, i2, i3, i4, i5, 0, z, z2, z3, z4, z5, z6, z7, z8, z9, z10, z11, z12, z13, z14, z15, z16, z17, z18, z19, z20);
                    endRestartGroup.updateBlock = settingsSectionUpdate;
                    return;
                }
                return;
            }
            // Second branch: opens and closes an empty replace group under its own key, which
            // keeps the group structure distinct from the action-row branch.
            z18 = false;
            composer2.startReplaceGroup(1257104100);
            ComposerImpl.endGroup((ComposerImpl) composer2, false);
            Integer style = Constants2.defaultStyle;
            // Wraps SettingsSectionLambda, which captures num, the defaulted callbacks and most of
            // the flags, as a keyed composable lambda. SectionContainer can then invoke it as the
            // section's content.
            ComposableContent content = ComposableLambdas.create(composer2,
                    new SettingsSectionLambda(num, function08, function09, function1, z, z2, z3, z4, z5, z6, z7, z8, z9,
                    z10, z11, z12, z17, z13, z14, z19, z15, z16, z20), -2003711873);
            int i22 = i12 >> 18;
            // i22 repacks change bits from i12 and i18 into SectionContainer's slots, OR-ed with
            // fixed bits 1572912 for the arguments passed as constants or null.
            SectionContainer.render(composer2, modifier2, null, style, function02, null, suspendFunction2, suspendFunction24, content, 0,
                    i22 & 896 | (i22 & 14 | 1572912) | i12 >> 15 & 57344 | i18 << 15 & 458752, 0, 8072, 0L, false,
                    false, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-1581846622);
            }
        } else {
            composer2.skipToGroupEnd();
        }
        endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        settingsSectionUpdate = new SettingsSectionUpdate(modifier2, num, function02, function08, function09, function1, suspendFunction2, suspendFunction24, i2, i3, i4, i5, 1, z, z2, z3, z4, z5, z6, z7, z8, z9, z10, z11, z12, z13, z14, z15, z16, z17, z18, z19, z20);
        endRestartGroup.updateBlock = settingsSectionUpdate;
    }

    /**
     * Lays out one settings row: an optional count, an optional fold icon and an optional overflow
     * button, followed by SettingsContent. i2 and i3 carry change bits. In i5, bits 20, 21 and 22
     * mark omitted function02, function03 and z19.
     */
    public static final void SettingsSectionRow(Composer composer2, Integer num, Function0 function02, Function0 function03, Function1 function1, int i2, int i3, int i4, int i5, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, boolean z8, boolean z9, boolean z10, boolean z11, boolean z12, boolean z13, boolean z14, boolean z15, boolean z16, boolean z17, boolean z18, boolean z19) {
        Function0 function010 = function02;
        Function0 function011 = function03;
        composer2.startRestartGroup(2055551961);
        int i6;
        if ((i2 & 6) == 0) {
            i6 = (composer2.changed(z) ? 4 : 2) | i2;
        } else {
            i6 = i2;
        }
        int i7 = 32;
        if ((i2 & 48) == 0) {
            i6 |= composer2.changed(z2) ? 32 : 16;
        }
        int i8 = 256;
        if ((i2 & 384) == 0) {
            i6 |= composer2.changed(z3) ? 256 : 128;
        }
        int i9 = 2048;
        if ((i2 & 3072) == 0) {
            i6 |= composer2.changed(z4) ? 2048 : 1024;
        }
        if ((i2 & 24576) == 0) {
            i6 |= composer2.changed(z5) ? 16384 : 8192;
        }
        if ((i2 & 196608) == 0) {
            i6 |= composer2.changed(z6) ? 131072 : 65536;
        }
        if ((i2 & 1572864) == 0) {
            i6 |= composer2.changed(z7) ? 1048576 : 524288;
        }
        if ((i2 & 12582912) == 0) {
            i6 |= composer2.changed(z8) ? 8388608 : 4194304;
        }
        if ((i2 & 100663296) == 0) {
            i6 |= composer2.changed(z9) ? 67108864 : 33554432;
        }
        if ((i2 & 805306368) == 0) {
            i6 |= composer2.changed(z10) ? 536870912 : 268435456;
        }
        int i10;
        // i10 covers z11 to z18 in slots 0 to 7, num in slot 8 and function1 in slot 9.
        if ((i3 & 6) == 0) {
            i10 = i3 | (composer2.changed(z11) ? 4 : 2);
        } else {
            i10 = i3;
        }
        if ((i3 & 48) == 0) {
            i10 |= composer2.changed(z12) ? 32 : 16;
        }
        if ((i3 & 384) == 0) {
            i10 |= composer2.changed(z13) ? 256 : 128;
        }
        if ((i3 & 3072) == 0) {
            // i9 still holds 2048, so this yields 2048 for changed and 1024 for same.
            i10 |= !composer2.changed(z14) ? 1024 : i9;
        }
        if ((i3 & 24576) == 0) {
            i10 |= composer2.changed(z15) ? 16384 : 8192;
        }
        if ((i3 & 196608) == 0) {
            i10 |= composer2.changed(z16) ? 131072 : 65536;
        }
        if ((1572864 & i3) == 0) {
            i10 |= composer2.changed(z17) ? 1048576 : 524288;
        }
        if ((i3 & 12582912) == 0) {
            i10 |= composer2.changed(z18) ? 8388608 : 4194304;
        }
        if ((i3 & 100663296) == 0) {
            i10 |= composer2.changed(num) ? 67108864 : 33554432;
        }
        if ((i3 & 805306368) == 0) {
            i10 |= composer2.changedInstance(function1) ? 536870912 : 268435456;
        }
        // i12 holds only three slots: function02, function03 and z19. Omitted ones are forced to
        // both bits set, so they count as unchanged.
        int i11 = i5 & 1048576;
        int i12;
        if (i11 != 0) {
            i12 = i4 | 6;
        } else if ((i4 & 6) == 0) {
            i12 = i4 | (composer2.changedInstance(function02) ? 4 : 2);
        } else {
            i12 = i4;
        }
        int i13 = i5 & 2097152;
        if (i13 != 0) {
            i12 |= 48;
        } else if ((i4 & 48) == 0) {
            i12 |= !composer2.changedInstance(function03) ? 16 : i7;
        }
        int i14 = i5 & 4194304;
        if (i14 != 0) {
            i12 |= 384;
        } else if ((i4 & 384) == 0) {
            i12 |= !composer2.changed(z19) ? 128 : i8;
        }
        boolean z20;
        // The same ten-slot "same" pattern is required for i6 and i10. For i12, 146 = 2+16+128
        // covers its three slots, and 147 also tests the forced-run bit.
        if ((i6 & 306783379) == 306783378 && (306783379 & i10) == 306783378) {
            z20 = false;
            if ((i12 & 147) != 146) {
                z20 = true;
            }
        } else {
            z20 = true;
        }
        if (composer2.shouldExecute(i6 & 1, z20)) {
            // Defaults: function02 becomes null, function03 becomes a remembered NoOpLambda, and
            // z19 becomes true.
            if (i11 != 0) {
                function010 = null;
            }
            if (i13 != 0) {
                Object objRememberedValue = composer2.rememberedValue();
                if (objRememberedValue == ComposerCompanion.Empty) {
                    objRememberedValue = new NoOpLambda(20);
                    composer2.updateRememberedValue(objRememberedValue);
                }
                function011 = (Function0) objRememberedValue;
            }
            if (i14 != 0) {
                z19 = true;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-639517779);
            }
            // Remembered boolean state that starts false. The overflow button's click handlers and
            // SettingsContent share it.
            Object objRememberedValue = composer2.rememberedValue();
            Object empty = ComposerCompanion.Empty;
            if (objRememberedValue == empty) {
                Boolean initial = false;
                EmptyState10 policy = EmptyState10.INSTANCE;
                objRememberedValue = new ParcelableSnapshotMutableState(policy, initial);
                composer2.updateRememberedValue(objRememberedValue);
            }
            MutableState mutableState = (MutableState) objRememberedValue;
            CompositionLocalKey sessionLocal = SessionLocal.userSession;
            ComposerImpl composerImpl = (ComposerImpl) composer2;
            UserSession userSession = (UserSession) LocalReader.read(sessionLocal, ComposerImpl.currentLocalMap(composerImpl));
            boolean z23;
            boolean z24;
            // z23 and z24 decide whether the overflow button is shown
            overflowCheck: {
                // Result of the labelled blocks. z24 is z15 AND BuddiesCheck enabled. z23
                // additionally needs !z16, plus FeatureGate unavailable or z14 with the As7 config
                // value false. So z23 implies z24, and with z15 false both are false.
                gatedCheck: {
                    if (z15 && !z16) {
                        Preconditions.checkIndex(userSession, 0);
                        if (!FeatureGate.isAvailable(userSession) || z14
                                && !((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession, false)).As7(36329350240822598L)) {
                            boolean z25 = BuddiesCheck.isEnabled(userSession);
                            z23 = true;
                            if (z25) {
                                break gatedCheck;
                            }
                        }
                    }
                    // Reached when the gated case did not hold, for example with z16 true. z23 is
                    // cleared, and z24 is still computed below if z15 is set.
                    z23 = false;
                    if (!z15) {
                        z24 = false;
                        break overflowCheck;
                    }
                }
                // Reached either by the break above with z23 true, or by falling through with z15
                // true. Both cases need z24 from the same BuddiesCheck.
                boolean z25 = BuddiesCheck.isEnabled(userSession);
                z24 = true;
                if (!z25) {
                    z24 = false;
                }
            }
            // Horizontal row with children spaced space6 apart and vertically centered, emitted
            // with the plain companion modifier.
            VerticalAlignment verticalAlignment = AlignmentConstants.centerVertically;
            float space6 = TdsSpacing.space6;
            CornerSpec cornerSpecA06 = AlignmentHelper.spacedBy(space6);
            ModifierCompanion companion = Modifier3.Companion;
            MeasurePolicy measurePolicyA02 = BoxLayout2.measurePolicyFlags(cornerSpecA06, composer2, verticalAlignment, 48);
            long jA002 = ComposeNodeHelper.compositeKeyHash(composer2);
            int i16 = (int) (jA002 ^ jA002 >>> 32);
            PersistentFeedMap localMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 modifierA02 = ModifierChain.materialize(composer2, companion);
            Function0 factory = EmptyLambda.constructor;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            composer2.startNode();
            if (composerImpl.inserting) {
                composer2.createNode(factory);
            } else {
                composer2.useNode();
            }
            NodeUpdater3.set(composer2, measurePolicyA02, EmptyLambda.setMeasurePolicy);
            NodeUpdater3.set(composer2, localMap, EmptyLambda.setLocalMap);
            NodeUpdater3.set(composer2, i16, EmptyLambda.setKeyHash);
            NodeUpdater3.init(composer2, EmptyLambda.nodeInit);
            NodeUpdater3.set(composer2, modifierA02, EmptyLambda.setModifier);
            // The count and no-count cases use different replace-group keys, so showing or hiding
            // the count swaps groups cleanly. A null num emits only the empty group.
            if (num != null) {
                composer2.startReplaceGroup(-1166376511);
                int iIntValue = num.intValue();
                String strValueOf = String.valueOf(iIntValue);
                long j;
                // Negative counts use the theme's negative color and all others the count color.
                // For example, -3 renders "-3" in negativeColor, and 0 renders "0" in countColor.
                if (iIntValue < 0) {
                    composer2.startReplaceGroup(1902042343);
                    j = ThemeProvider2.colors(composer2).negativeColor;
                } else {
                    composer2.startReplaceGroup(1902044034);
                    j = ThemeProvider2.colors(composer2).countColor;
                }
                ComposerImpl.endGroup(composerImpl, false);
                TextComposable.countText(composer2, strValueOf, j);
            } else {
                composer2.startReplaceGroup(-1166149715);
            }
            ComposerImpl.endGroup(composerImpl, false);
            if (z13) {
                composer2.startReplaceGroup(-1166097666);
                Painter3 painterA05 = PainterResources.painterResourceFlags(composer2, R.drawable.threads_icons_cotton_post_fold_outline_24, 0, 2, false);
                String strA00 = StringResources3.stringResource(composer2, 2131956538);
                Modifier3 modifierPadAllRounded = SheetModifiers.padAllRounded(companion, space6);
                // With z19 false the icon gets the default alpha. z19 is also the last argument to
                // combinedClickable below.
                if (!z19) {
                    modifierPadAllRounded = modifierPadAllRounded.then(AlphaModifiers.withDefaultAlpha(companion));
                }
                ArrangementSpec ripple = ArrangementSpec.ripple;
                ComposeSpacer composeSpacer = new ComposeSpacer(0);
                int i17 = i12 & 14;
                // The two handlers wrapping function010 are rebuilt only when function02's slot
                // reads 4, meaning it changed. A defaulted function02 has slot value 6, so the
                // remembered lambdas are kept.
                int i18 = i17 == 4 ? 1 : 0;
                Object objRememberedValue2 = composer2.rememberedValue();
                if (i18 != 0 || objRememberedValue2 == empty) {
                    objRememberedValue2 = new TaggedFunction02(function010, 47);
                    composer2.updateRememberedValue(objRememberedValue2);
                }
                Function0 function012 = (Function0) objRememberedValue2;
                int i19 = i17 == 4 ? 1 : 0;
                Object objRememberedValue3 = composer2.rememberedValue();
                if (i19 != 0 || objRememberedValue3 == empty) {
                    objRememberedValue3 = new TaggedFunction02(function010, 48);
                    composer2.updateRememberedValue(objRememberedValue3);
                }
                ButtonHelper.drawIcon(composer2, ClickableModifier2.combinedClickable(ripple, null, modifierPadAllRounded, composeSpacer, null, null, null, function012, (Function0) objRememberedValue3, z19), painterA05, null,
                        strA00, 8, 56, 0L, false);
            } else {
                composer2.startReplaceGroup(-1165314451);
            }
            ComposerImpl.endGroup(composerImpl, false);
            // The overflow button appears if any of z7, z, z9, z23 or z24 is true. Otherwise only
            // an empty replace group is emitted, under a different key.
            if (!z7 && !z && !z9 && !z23 && !z24) {
                composer2.startReplaceGroup(-1163964339);
            } else {
                composer2.startReplaceGroup(-1165039698);
                String strA007 = StringResources3.stringResource(composer2, 2131953742);
                String strA008 = StringResources3.stringResource(composer2, 2131953740);
                Painter3 painterA052 = PainterResources.painterResourceFlags(composer2, R.drawable.barcelona_more_outline_24, 0, 2, false);
                String strA009 = StringResources3.stringResource(composer2, 2131953741);
                composer2.startReplaceGroup(1902102719);
                // The SettingsRowLambda is rebuilt when either resolved string changes, so it
                // always captures the current texts together with mutableState.
                boolean zChangedInstance = composer2.changed(strA007) | composer2.changed(strA008);
                Object objRememberedValue4 = composer2.rememberedValue();
                if (zChangedInstance || objRememberedValue4 == empty) {
                    objRememberedValue4 = new SettingsRowLambda(strA007, strA008, 0, mutableState);
                    composer2.updateRememberedValue(objRememberedValue4);
                }
                Modifier3 modifierA04 = ModifierProvider.clickable(companion, (Function1) objRememberedValue4, false);
                if (!z19) {
                    modifierA04 = modifierA04.then(AlphaModifiers.withDefaultAlpha(companion));
                }
                // The extra clickable with role is attached only while the state is false. Its
                // remembered handler is bound to the same state.
                if (!(Boolean) mutableState.getValue()) {
                    ArrangementSpec ripple2 = ArrangementSpec.ripple;
                    ComposeSpacer composeSpacer2 = new ComposeSpacer(0);
                    Object objRememberedValue5 = composer2.rememberedValue();
                    if (objRememberedValue5 == empty) {
                        objRememberedValue5 = new TaggedFunction02(mutableState, 49);
                        composer2.updateRememberedValue(objRememberedValue5);
                    }
                    modifierA04 = modifierA04.then(ClickableModifier2.clickableWithRole(ripple2, null, companion, composeSpacer2, null, (Function0) objRememberedValue5, z19));
                }
                // Closes the replace group opened around the remember calls above.
                ComposerImpl.endGroup(composerImpl, false);
                ButtonHelper.drawIcon(composer2, modifierA04, painterA052, null, strA009, 8, 56, 0L, false);
            }
            // Closes the overflow replace group, then the row node, so SettingsContent is emitted
            // after the row rather than inside it.
            ComposerImpl.endGroup(composerImpl, false);
            ComposerImpl.endGroup(composerImpl, true);
            // Reading the state here subscribes this scope, so a change in the value recomposes
            // the row and passes the new boolean to SettingsContent.
            boolean booleanValue = (Boolean) mutableState.getValue();
            Object objRememberedValue6 = composer2.rememberedValue();
            if (objRememberedValue6 == empty) {
                objRememberedValue6 = new TaggedFunction02(mutableState, 50);
                composer2.updateRememberedValue(objRememberedValue6);
            }
            Function0 function013 = (Function0) objRememberedValue6;
            int i17 = i10 >> 9;
            // Unlike SettingsSection, this call passes z23 and z24 separately, together with z17
            // and z18, where SettingsSection passes z24 twice with z15 and z16. The flags repack
            // i10 and i12 slots into SettingsContent's layout.
            SettingsContent.Content(composer2, function013, function011, function1, i6 & 2147483646,
                    i10 & 14 | 12582912 | i17 & 7168 | i17 & 57344 | i10 << 12 & 458752 | i10 >> 3 & 234881024
                    | i12 << 24 & 1879048192, 0, z, z2, z3, z4, z5, z6, z7, z8, z9, z10, z11, z23, z24, z17, z18, z12,
                    booleanValue);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-1828990800);
            }
        } else {
            composer2.skipToGroupEnd();
        }
        // The restart block captures function010 and function011 after default substitution, so a
        // rerun keeps the same remembered no-op instance.
        ScopeUpdate endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new SettingsSectionWrapper(num, function010, function011, function1, i2, i3, i4, i5, z, z2, z3, z4, z5, z6, z7,
                    z8, z9, z10, z11, z12, z13, z14, z15, z16, z17, z18, z19);
        }
    }
}

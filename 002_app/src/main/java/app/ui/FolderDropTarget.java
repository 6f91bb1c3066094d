/*
 * Draws a folder drop card in two phases of a shared SaveFolderDropMotion. renderHandoffState
 * draws only while the phase is Handoff, and renderSettlingState only when the phase is neither
 * Handoff nor Settling, so the two never draw at the same time. Both take the motion's attachments
 * and pass them to DropZoneContainer, which clips, themes and pads the card and renders
 * FolderDropCard with the static motionSpec. Each function opens a restart group and builds a
 * dirty mask for its arguments. It skips its body when the composer allows, and on exit registers
 * a restart block that holds the same arguments.
 */
package app.ui;

import com.dalnera.barcelona.save.folders.ui.SaveFolderDropMotion;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

public abstract class FolderDropTarget {
    /**
     * Built once when the class loads; every DropZoneContainer call passes this same instance to
     * FolderDropCard.
     */
    public static final DropMotionSpec motionSpec;

    static {
        float space6 = TdsSpacing.space6;
        float space2 = TdsSpacing.space2;
        float space3;
        // space3 is read once and passed twice, as the third and fourth spacing arguments.
        float innerSpace = space3 = TdsSpacing.space3;
        motionSpec = new DropMotionSpec(space6, space2, innerSpace, space3, 0.0F, 200, false, false, false, true, true, false);
    }

    /**
     * Bit 2 of defaults means the caller left modifier out, and the body then substitutes
     * Modifier3.Companion.
     */
    public static final void DropZoneContainer(ComposerHost composer, Modifier3 modifier, MessageAttachments attachments, int changed, int defaults) {
        Modifier3 containerModifier = modifier;
        composer.startRestartGroup(2112722805);
        int dirty;
        // When the caller's mask says nothing about attachments (bits 1–2 clear), the composer
        // compares it with the stored value; otherwise the caller's answer is reused.
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedSlot0(composer, attachments) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        // A defaulted modifier gets its whole slot set to 0x30, so the composer never compares a
        // value that was not passed.
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.changedSlot1(composer, modifier);
        }
        // When the dirty mask and the composer allow a skip, the else branch below keeps the
        // earlier output and the body is not run.
        if (ComposeChecks.shouldCompose(composer, dirty, ChangeFlags.hasChangesTwo(dirty))) {
            if (modifierDefault != 0) {
                containerModifier = Modifier3.Companion;
            }
            if (ComposeTracing.isTracing()) {
                ComposeTracing.traceStart(-504606672);
            }
            DropMotionSpec spec = motionSpec;
            // The layer argument is created the first time, when the slot still holds the Empty
            // sentinel, and the stored value is reused after that.
            Object remembered = composer.rememberedValue();
            // Modifier order is layer, clip to TdsShape.large, theme, then uniform space3 padding.
            // The flags keep only the attachments bits (dirty & 0xe) and add 0x30 for the built
            // modifier.
            FolderDropCard.render(composer,
                    PaddingModifiers.paddingUniform(TextHelpers.applyTheme(composer, ClipModifiers.clip(ComposeShared.applyLayer(containerModifier, remembered == SlotSentinel.Empty ? ComposeSupport.rememberDefault(composer, 285) : remembered), TdsShape.large)),
                    TdsSpacing.space3), spec, attachments, 0, dirty & 0xe | 0x30, 8);
            if (ComposeTracing.isTracing()) {
                ComposeTracing.traceEnd(-804111269);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means no restart is needed; otherwise the block repeats this call with the
        // arguments it received.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ModifierValueRestart(containerModifier, attachments, changed, defaults, 82);
        }
    }

    public static final void renderHandoffState(ComposerHost composer, Modifier3 modifier, SaveFolderDropMotion motion, int changed, int defaults) {
        composer.startRestartGroup(-284256626);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedSlot0(composer, motion) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.changedSlot1(composer, modifier);
        }
        ScopeUpdate scope;
        int restartKind;
        if (ComposeChecks.shouldCompose(composer, dirty, ComposeChecks.differs(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposeTracing.isTracing()) {
                ComposeTracing.traceStart(-1340508782);
            }
            // Outside Handoff the function still closes its trace section and restart group before
            // returning, so start and end calls stay paired and a restart block is still
            // registered.
            if (motion.phase.getValue() != DropPhase.Handoff) {
                if (ComposeTracing.isTracing()) {
                    ComposeTracing.traceEnd(-508514455);
                }
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restartKind = 78;
                    scope.block = SheetHelpers.motionRestart(motion, modifier, changed, defaults, restartKind);
                    return;
                }
                return;
            }
            DensityScope density = MotionValues.currentDensity(composer);
            // sizeState packs two values into one long, and the first is used as the width in
            // pixels. The scale maps that width onto 36 dp: at density 2, a 144 px width gives 72
            // / 144 = 0.5.
            float scale = density.dpToPx(36.0F) / ComposeChecks.unpackFirst(MotionValues.longValue(motion.sizeState));
            float width = density.toDp(ComposeChecks.unpackFirst(MotionValues.longValue(motion.sizeState)));
            float height = density.toDp(ChangeFlags.unpackSecond(MotionValues.longValue(motion.sizeState)));
            MessageAttachments attachments = motion.attachments;
            Modifier3 sizedModifier = SizeModifiers.sizeModifier(modifier, width, height);
            boolean motionChanged = ComposeSession.firstParamChanged(dirty);
            // The stored scale block is rebuilt when the scale or the motion argument changed,
            // because it is created from both.
            boolean invalid = composer.changedFloat(scale) | motionChanged;
            Object remembered = composer.rememberedValue();
            DropZoneContainer(composer, ComposeShared.applyTransform(sizedModifier, invalid || remembered == SlotSentinel.Empty ? ScaleBlocks.rememberScaleBlock(composer, motion, scale, 37) : remembered), attachments, 0, 0);
            if (ComposeTracing.isTracing()) {
                ComposeTracing.traceEnd(1678146696);
            }
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restartKind = 79;
        scope.block = SheetHelpers.motionRestart(motion, modifier, changed, defaults, restartKind);
    }

    /**
     * In the Handoff and Settling phases this returns early with its group closed, as
     * renderHandoffState does. In any other phase it draws the card at a height of 220.
     */
    public static final void renderSettlingState(ComposerHost composer, Modifier3 modifier, SaveFolderDropMotion motion, int changed, int defaults) {
        composer.startRestartGroup(-1747074481);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedSlot0(composer, motion) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.changedSlot1(composer, modifier);
        }
        int one = 1;
        ScopeUpdate scope;
        int restartKind;
        if (ComposeChecks.shouldCompose(composer, dirty, ComposeChecks.differs(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposeTracing.isTracing()) {
                ComposeTracing.traceStart(-520350686);
            }
            if (motion.phase.getValue() == DropPhase.Handoff || motion.phase.getValue() == DropPhase.Settling) {
                if (ComposeTracing.isTracing()) {
                    ComposeTracing.traceEnd(-1839330581);
                }
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restartKind = 80;
                    scope.block = SheetHelpers.motionRestart(motion, modifier, changed, defaults, restartKind);
                    return;
                }
                return;
            }
            MessageAttachments attachments = motion.attachments;
            Modifier3 baseModifier = ThemeTokens.withFlag(SizeModifiers.heightModifier(modifier, 220.0F), true);
            // Bits 1–3 hold the motion argument's change state. A value of exactly 4 counts as a
            // change and forces both stored blocks below to be rebuilt.
            int motionFlags = dirty & 0xe;
            boolean motionChanged = ComposeChecks.matches(motionFlags, 4);
            Object remembered = composer.rememberedValue();
            // The offset block is applied before the transform block, and the two are kept in
            // separate stored slots that are read in this order.
            Modifier3 offsetModifier = ComposeShared.applyOffset(baseModifier, motionChanged || remembered == SlotSentinel.Empty ? OffsetBlocks.rememberOffsetBlock(composer, motion, 64) : remembered);
            int motionChangedFlag = motionFlags != 4 ? 0 : one;
            Object rememberedTransform = composer.rememberedValue();
            DropZoneContainer(composer, ComposeShared.applyTransform(offsetModifier, motionChangedFlag != 0 || rememberedTransform == SlotSentinel.Empty ? ComposeSupport.rememberMotionBlock(composer, motion, 65) : rememberedTransform), attachments, 0, 0);
            if (ComposeTracing.isTracing()) {
                ComposeTracing.traceEnd(-627878174);
            }
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restartKind = 81;
        scope.block = SheetHelpers.motionRestart(motion, modifier, changed, defaults, restartKind);
    }
}

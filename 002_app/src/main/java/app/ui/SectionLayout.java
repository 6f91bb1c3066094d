/*
 * Draws a card row for a section. A gesture handler covers the whole card, and the header is
 * clickable only for expanded sections or typed sections of PRIMARY kind. When showMeta is true, a
 * middle-dot separator and a musical notes row follow the header. Change bits for ten parameters
 * are gathered into dirty, and the gesture lambda is remembered and rebuilt only when its inputs
 * change. A restart block keeps every argument.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SectionLayout {
    public static final void renderSection(Composer composer, Modifier3 modifier3, ContentSlot contentSlot, SectionState section, Function0 function0, Function0 function02, Function0 function03, Function1 function1, Function1 function12, int changed, int defaults, boolean showMeta, boolean enabled) {
        Modifier3 currentModifier = modifier3;
        // The argument checks run before the restart group opens.
        Preconditions.checkIndex(section, 1);
        Preconditions.checkIndex(function1, 4);
        ComposerOps.checkNotNull3(function0, function02, function12);
        Preconditions.checkIndex(function03, 8);
        composer.startRestartGroup(1647374914);
        int dirty;
        // Change-bit masks: 6 is showMeta, 0x30 section, 0x180 contentSlot, 0xc00 enabled, 0x6000
        // function1, 0x30000 function0, 0x180000 function02, 0xc00000 function12, 0x6000000
        // function03 and 0x30000000 the modifier.
        if ((changed & 6) == 0) {
            dirty = ComposerHelpers.changedBooleanSlot0(composer, showMeta) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedSlot1(composer, section);
        }
        if ((changed & 0x180) == 0) {
            dirty |= SlotChanges.changedSlot2(composer, contentSlot);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposerHelpers.changedBooleanSlot3(composer, enabled);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= HashUtils3.changedSlot4(composer, function1);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposeChangeBits.changedLambdaSlot5(composer, function0);
        }
        if ((0x180000 & changed) == 0) {
            dirty |= ComposeChangeBits.changedLambdaSlot6(composer, function02);
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= ComposeChangeBits.changedLambdaSlot7(composer, function12);
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= ComposeChangeBits.changedLambdaSlot8(composer, function03);
        }
        // Bit 0x200 of defaults marks the modifier as omitted. modifierBits then keeps 805306368,
        // which is 0x30000000, filling the modifier's slot so that it is never compared.
        int modifierDefault = defaults & 0x200;
        int modifierBits = 805306368;
        if (modifierDefault == 0) {
            if ((changed & 0x30000000) == 0) {
                modifierBits = ComposeChangeBits.changedSlot9(composer, modifier3);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        // The body runs when shouldExecute accepts dirty along with whether dirty & 0x12492493
        // differs from 306783378.
        if (CollectionUtils4.shouldExecute(composer, dirty, CollectionUtils4.differs(dirty & 0x12492493, 306783378))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1623924788);
            }
            // Shifts the section's bits into the first-parameter position for SectionHeader: 0x30
            // >> 3 = 0x6.
            int sectionBits = dirty >> 3 & 0xe;
            // The gesture lambda receives this state, built by rememberUpdated from section,
            // rather than section itself.
            MutableState state = MutableStateFactory.rememberUpdated(composer, section);
            boolean sectionChanged = ComposerHelpers.hasChangeBits(dirty, 4);
            // The gesture lambda is rebuilt when the state check reports a change from the
            // function0, section or function03 bits, when function12's bits changed, or when
            // nothing is remembered yet. updateRememberedValue then stores the new lambda.
            boolean invalid = ComposeUtils.changedState(composer, state, ComposeChangeBits.slot5Changed(dirty) | sectionChanged, ComposeChangeBits.slot8Changed(dirty)) | ComposeChangeBits.slot7Changed(dirty);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == EmptyMarker19.EMPTY) {
                remembered = new SectionGestureLambda(6, state, function0, function03, function12, showMeta);
                composer.updateRememberedValue(remembered);
            }
            // The gesture handler is applied first, then the STANDARD card style with enabled,
            // then padding of 12 and space1.
            Modifier3 rowModifier = PaddingModifiers.paddingHV(ChampionStringHelper.cardModifier(composer, GestureModifiers.onEvent(currentModifier, (Function1) remembered), contentSlot, Constants2.STANDARD, enabled), 12.0F, TdsSpacing.space1);
            MeasurePolicy rowPolicy = ComposerOps.spacedRowPolicy(composer, TdsSpacing.space1_5);
            int keyHash = ImageUrlFactory.hashOf(ComposeNodeHelper.compositeKey(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap localMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, rowModifier);
            Function0 function04 = EmptyLambda.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.createNode(composer, composerImpl, function04);
            NodeUpdater.setAll(composer, rowPolicy, localMap, materialized, keyHash);
            Modifier3 headerModifier;
            // The plain header branch uses an empty modifier group. The clickable branch opens its
            // own group key, so the two branches stay distinct.
            if (!(section instanceof ExpandedSectionState) && (!(section instanceof TypedSectionState) || ((TypedSectionState) section).kind != Constants2.PRIMARY)) {
                headerModifier = ComposeUtils.emptyModifierGroup(composer, composerImpl, -1992381762, false);
            } else {
                // Header is clickable only for these section states
                ModifierCompanion companion = ImageUrlFactory.startGroupModifier(composer, -1992486914);
                ShapeSpec shapeSpec = ImageUrlFactory.shapeOf(0);
                // The click wrapper captures function1 and section and is rebuilt when either of
                // their change bits is set.
                boolean clickChanged = ComposeChangeBits.slot4Changed(dirty) | ComposeUtils.slot1Changed(dirty);
                Object rememberedClick = composer.rememberedValue();
                headerModifier = IconModifiers.clickableArea(companion, shapeSpec, clickChanged || rememberedClick == EmptyMarker19.EMPTY ? ComposerOps.wrapCallbackWithArg(composer, function1, section, 65) : rememberedClick, null, true);
                ComposerImpl.endNode(composerImpl, false);
            }
            SectionHeader.render(composer, headerModifier, section, sectionBits, 0);
            // The separator is a middle dot in the separator color. In the else branch an empty
            // replace group with its own key is opened instead.
            if (showMeta) {
                long separatorColor = ImageUrlFactory.colorsInGroup(composer, -1992303053).separatorColor;
                TextComponentsBasic.inlineText(composer, Constants2.SEPARATOR, "\u00b7", 805306374, 1530, separatorColor);
                // Hands function02's bits to the notes row as its first slot: 0x180000 >> 18 =
                // 0x6.
                MusicalNotesRow.render(composer, null, function02, dirty >> 18 & 0xe, 2);
            } else {
                composer.startReplaceGroup(-1992102204);
            }
            // Closes the row node and ends tracing when it was active.
            if (ComposerOps.endNodesTracing(composerImpl, false, true)) {
                ComposerTracing.traceEnd(-1970995535);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block keeps all nine value arguments, the resolved modifier and the
            // caller's changed and defaults.
            scopeUpdate.block = new SectionRestartLambda(function12, contentSlot, section, currentModifier, function1, function02, function0, function03, changed, defaults, 3, showMeta, enabled);
        }
    }
}

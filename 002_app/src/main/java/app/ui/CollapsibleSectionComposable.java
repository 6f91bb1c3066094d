/*
 * Draws a collapsible section as a composable: a full-width column whose clickable header row
 * shows a fixed title, a label and a chevron, and which renders a CollapseToggle beneath the
 * header while a remembered expanded flag reads true. Change bits for the five parameters decide
 * whether the body runs or the composer skips to the group end. The toggle receives a remembered
 * ChatCollectEffect built from the expanded state and function1, and z controls an optional
 * trailing spacer. At the end, the restart scope is given a block that captures the arguments, so
 * this function can be run again later.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class CollapsibleSectionComposable {
    /**
     * i carries the caller's change bits, three per parameter starting at bit 1 (subListableList,
     * str, function1, modifier, z in that order), and i2 marks defaulted parameters: 8 for
     * modifier, 0x10 for z.
     */
    public static final void renderCollapsibleSection(UiComposer composer, Modifier3 modifier, String str, Function1 function1, SubListableList subListableList, int i, int i2, boolean z) {
        Modifier3 modifier2 = modifier;
        int iconFlags = ComposerHelpers.requireNonNullPair(subListableList, function1, 0);
        composer.startRestartGroup(1218572121);
        // Record which parameters changed since the last composition.
        int dirty;
        // A parameter is checked against the composer only when its slot in i is still zero; a
        // caller that already knows the state passes it in, and the check is skipped.
        if ((i & 6) == 0) {
            dirty = ChangeFlags.firstParamDirty(composer, subListableList) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= ChangeFlags.secondParamDirty(composer, str);
        }
        if ((i & 0x180) == 0) {
            dirty |= ChangeFlags.thirdParamDirty(composer, function1);
        }
        // A defaulted modifier is not compared; its slot gets the fixed bits 0xc00 instead, just
        // as a defaulted z gets 0x6000 below.
        int modifierDefault = i2 & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            dirty |= ComposeChangeBits.fourthParamDirty(composer, modifier);
        }
        int flagDefault = i2 & 0x10;
        if (flagDefault != 0) {
            dirty |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            dirty |= BooleanChangeBits.fifthParamDirty(composer, z);
        }
        // When shouldExecute rejects the dirty bits, the whole body is skipped through
        // skipToGroupEnd and the earlier output is kept.
        if (CollectionUtils4.shouldExecute(composer, dirty, ComposeChangeBits.hasChanges(dirty))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            // Defaults are resolved only in the executed branch; the skipped branch keeps the
            // arguments as passed, and those are also what the restart block captures.
            z = ImageUrlFactory.resolveDefault(flagDefault, z);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-527874410);
            }
            Object rememberedState = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            // The expanded flag is one remembered MutableState, shared by the header click
            // handler, the expanded check and both toggle callbacks, so all of them act on the
            // same value.
            MutableState expandedState = (MutableState) ComposeChangeBits.rememberState(composer, rememberedState, empty, false);
            SizeFill fill = SizeModifiers.FILL_WIDTH;
            // The caller's modifier is extended with full width before it is materialized for the
            // root node.
            Modifier3 rootModifier = modifier2.then(fill);
            LayoutPolicy columnPolicy = ComposeUtils.columnPolicy(composer, 0);
            int keyHash = ImageUrlFactory.toKeyHash(ComposeNodeHelper.compoundKey(composer));
            ComposerState state = (ComposerState) composer;
            PersistentFeedMap locals = ComposerState.currentLocals(state);
            Modifier3 materialized = ModifierChain.materialize(composer, rootModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            // Nodes can be emitted only when the composer has an applier; without one, the helper
            // runs and an exception is thrown, so nothing below executes.
            if (state.applier == null) {
                ComposeNodeHelper.throwNoApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setNode(composer, state, constructor);
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeSetter setLocals = ImageUrlFactory.setPolicy(composer, columnPolicy, setMeasurePolicy);
            NodeSetter setKeyHash = ComposeChangeBits.rememberNullableMapping(composer, locals, setLocals, keyHash);
            Function1 keyHashUpdate = NodeSetters.SET_KEY_HASH;
            NodeSetter setModifier = ComposerHelpers.applyModifier(composer, materialized, keyHashUpdate);
            ModifierCompanion companion = Modifier3.Companion;
            LayoutPolicy boxPolicy = ImageUrlFactory.boxPolicy(false);
            int boxKeyHash = ComposerHelpers.compoundKeyHash(composer);
            PersistentFeedMap boxLocals = ComposerState.currentLocals(state);
            Modifier3 boxModifier = ModifierChain.materialize(composer, companion);
            // A nested box node reuses the same constructor and setters, with its own policy,
            // locals and key hash, and the plain companion modifier.
            ComposerSetter.setNode(composer, state, constructor);
            NodeUpdater3.set(composer, boxPolicy, setMeasurePolicy);
            NodeUpdater3.set(composer, boxLocals, setLocals);
            ComposerHelpers.rememberSetterWithKey(composer, keyHashUpdate, setKeyHash, boxKeyHash);
            NodeUpdater3.set(composer, boxModifier, setModifier);
            Modifier3 fillModifier = SizeModifiers.applyFill(fill);
            ArrangementSpec arrangementSpec = ArrangementSpec.DEFAULT;
            ComposeSpacer spacer = ImageUrlFactory.spacer(0);
            Object rememberedToggle = composer.rememberedValue();
            // The header row is clickable; its handler comes from the remembered slot and is
            // created from expandedState only while that slot still holds the empty marker.
            Modifier3 headerModifier = ImageUrlFactory.clickableRow(arrangementSpec, fillModifier, spacer, rememberedToggle == empty ? ComposeUtils.rememberValue(composer, expandedState, 267) : rememberedToggle);
            float f = TdsSpacing.space1;
            // The row spaces its children by TdsSpacing.space1, the same amount f that is reused
            // for the trailing spacer.
            LayoutPolicy rowPolicy = ComposerHelpers.rememberSpacing(composer, f);
            int rowKeyHash = ComposerHelpers.compoundKeyHash(composer);
            PersistentFeedMap rowLocals = ComposerState.currentLocals(state);
            Modifier3 rowModifier = ModifierChain.materialize(composer, headerModifier);
            ComposerSetter.setNode(composer, state, constructor);
            NodeUpdater3.set(composer, rowPolicy, setMeasurePolicy);
            NodeUpdater3.set(composer, rowLocals, setLocals);
            ComposerHelpers.rememberSetterWithKey(composer, keyHashUpdate, setKeyHash, rowKeyHash);
            Alpha rowScope = ImageUrlFactory.rowScope(composer, rowModifier, setModifier);
            String title = StringResources.getString(composer, 2131954787);
            long titleSize = TextSizes.getSp14();
            TextStyle5 titleStyle = ImageUrlFactory.titleStyle(composer);
            TextComposable.renderText(composer, rowScope.align(companion), titleStyle, title, 3072, titleSize);
            // A null str falls back to a string resource; each branch opens its own replace group
            // with a distinct key, so the composer does not mix their slots.
            String label;
            if (str == null) {
                composer.startReplaceGroup(-686835236);
                label = ComposeUtils.stringResource(composer, state, 2131954786, false);
            } else {
                label = ComposeModifiers.keyedStringValue(composer, state, str, -686836507, false);
            }
            long labelColor = ImageUrlFactory.primaryTextColor(composer);
            long labelSize = TextSizes.getSp14();
            TextComposable.renderBody(composer, ImageUrlFactory.bodyStyle(composer), label, 3072, labelColor, labelSize);
            // The chevron icon is drawn in the same primary text color as the label.
            ComposeModifiers.drawAnimatedBox(composer, companion, PainterResources.loadIcon(composer, R.drawable.threads_icons_cotton_chevron_down_outline_24, 0, iconFlags, false),
                    ImageUrlFactory.primaryTextColor(composer));
            // The toggle content exists only while the expanded flag reads true; when collapsed,
            // the empty else group keeps the group structure stable.
            if (BooleanHelper.checkState(state, expandedState, true)) {
                composer.startReplaceGroup(-1687843367);
                // The selection callback is rebuilt when function1's change bits say it changed or
                // when nothing is remembered yet, so a new function1 is never hidden behind one
                // captured earlier.
                boolean callbackChanged = ComposeChangeBits.thirdParamChanged(dirty);
                Object rememberedSelect = composer.rememberedValue();
                if (callbackChanged || rememberedSelect == empty) {
                    rememberedSelect = new ChatCollectEffect(expandedState, function1, 53);
                    composer.updateRememberedValue(rememberedSelect);
                }
                Function1 onSelect = (Function1) rememberedSelect;
                Object rememberedDismiss = composer.rememberedValue();
                // The change bits forwarded to the toggle reuse this call's slots for
                // subListableList (dirty & 0xe) and str (dirty & 0x70) and add a fixed 0xc00.
                CollapseToggle.render(composer, null, str, (Function0) (rememberedDismiss == empty ? ComposeUtils.rememberValue(composer, expandedState, 268) : rememberedDismiss), onSelect, subListableList,
                        dirty & 0xe | 0xc00 | dirty & 0x70, 16);
            } else {
                composer.startReplaceGroup(-1687547379);
            }
            ComposerState.endGroup(state, false);
            ComposerState.endGroup(state, true);
            // When z is true, a spacer padded by space1 follows the section; otherwise an empty
            // group with a different key takes its place.
            if (z) {
                composer.startReplaceGroup(-1929719640);
                SpacerComposable.render(composer, PaddingModifiers.padding(companion, 0.0F, f, 0.0F, 0.0F));
            } else {
                composer.startReplaceGroup(-1929647565);
            }
            if (ComposerHelpers.endGroupsTraced(state, false, true)) {
                ComposerTracing.traceEnd(-978497218);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope gets an update block capturing the already-resolved modifier2 and z,
        // together with the original masks i and i2 and the other arguments.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ActionLambda(modifier2, str, function1, subListableList, i, i2, 11, z);
        }
    }
}

/*
 * Lays out two placeholder composables. TdsCard stacks an optional bordered, clickable backdrop, a
 * post view and optional border content in one box. Both border parts appear only when borderStyle
 * is non-null. EyeDisabledMessage builds a full-width column with an icon-and-text row followed by
 * a divider. Both functions use the same restart-group protocol: the i2 bits mark defaulted
 * parameters, and a restart block stores the resolved values.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.barcelona.tds.tokens.icons.TdsIcons;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class TdsPlaceholders {
    public static final void TdsCard(UiComposer composer, UiModifier modifier, BorderStyle borderStyle,
            ThreadPostData postData, Function0 function0, int i, int i2) {
        // These are local copies so that defaults can be substituted without losing the originals.
        // The restart block at the end stores these resolved copies.
        BorderStyle borderStyle2 = borderStyle;
        Object onClick = function0;
        composer.beginRestartGroup(1338250290);
        int flags;
        // postData is slot 0, modifier is slot 1, borderStyle is slot 2 and function0 is slot 3.
        // Bits 2, 4 and 8 of i2 mark modifier, borderStyle and function0 as defaulted, which sets
        // their slots to 0x30, 0x180 and 0xc00.
        if ((i & 6) == 0) {
            flags = ChangeFlags.changedSlot0(composer, postData) | i;
        } else {
            flags = i;
        }
        int defaultModifier = i2 & 2;
        if (defaultModifier != 0) {
            flags |= 0x30;
        } else if ((i & 0x30) == 0) {
            flags |= ChangeFlags.changedSlot1(composer, modifier);
        }
        int defaultBorder = i2 & 4;
        if (defaultBorder != 0) {
            flags |= 0x180;
        } else if ((i & 0x180) == 0) {
            flags |= StateSupport.slot2Flag(ComposeSupport.changedSlot2(composer, borderStyle, i) ? 1 : 0);
        }
        int defaultClick = i2 & 8;
        if (defaultClick != 0) {
            flags |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            flags |= ComposeSupport.changedInstanceSlot3(composer, function0);
        }
        // Defaults are applied only when the body actually runs. A defaulted border becomes null,
        // which removes both border parts below.
        if (RuntimeSupport.shouldExecute(composer, flags, ComposeSupport.hasChangesFourSlots(flags))) {
            if (defaultModifier != 0) {
                modifier = UiModifier.EMPTY;
            }
            if (defaultBorder != 0) {
                borderStyle2 = null;
            }
            if (defaultClick != 0) {
                // A defaulted click handler is a no-op lambda. It is created once and then reused
                // from the remembered slot, so recomposition does not replace it.
                onClick = composer.rememberedValue();
                if (onClick == Remembered.EMPTY) {
                    onClick = SnapshotSupport.rememberNoop(composer, 88);
                }
            }
            if (Tracing.isEnabled()) {
                Tracing.begin(-160425651);
            }
            // The outer box wraps the caller's modifier with a minimum size and uses a box policy
            // with false as its argument.
            UiModifier boxModifier = ModifierChain.wrap(UiSupport.withMinSize(modifier));
            LayoutPolicy policy = UiSupport.boxPolicy(false);
            int keyHash = CompositionKeys.currentKeyHash(composer);
            UiComposerImpl impl = (UiComposerImpl) composer;
            LocalValueMap locals = UiComposerImpl.currentLocals(impl);
            UiModifier resolved = ModifierResolver.resolve(composer, boxModifier);
            Function0 constructor = NodeOps.CONSTRUCTOR;
            if (impl.applier == null) {
                CompositionKeys.invalidApplier();
                throw Failures.createAndThrow();
            }
            NodeFactory.emitNode(composer, impl, constructor);
            NodeUpdater.applyLayout(composer, policy, locals, resolved, keyHash);
            VerticalScope scope = VerticalScope.INSTANCE;
            // The backdrop box fills the width and is offset by space1. It is clickable, with a
            // faded outline colour as background and a 1.5 border in the outline colour, both
            // using the large shape.
            if (borderStyle2 != null) {
                long outline = UiSupport.elementColors(composer, -1195510767).outline;
                UiModifier inset = LayoutSupport.offsetBy(DrawSupport.fillWidthOf(scope), TdsSpacing.space1);
                boolean clickChanged = ComposeSupport.callbackChanged(flags);
                Object remembered = composer.rememberedValue();
                // The click wrapper is rebuilt only when callbackChanged reports a change in flags
                // or nothing is stored yet. Otherwise the remembered wrapper is reused.
                UiModifier clickable = UiSupport.clickable(inset, clickChanged || remembered == Remembered.EMPTY
                        ? StateSupport.rememberClick(composer, onClick, 40) : remembered);
                long background = ColorMath.faded(outline);
                ShapeToken large = TdsShape.large;
                BoxLayout.box(composer,
                        BorderHelpers.border(Backgrounds.background(clickable, large, background), large, 1.5F, outline),
                        0);
                UiComposerImpl.endGroup(impl, false);
            } else {
                // The empty replace group keeps the group structure stable when there is no
                // border, so switching borderStyle between null and non-null changes the same
                // group.
                composer.beginReplaceGroup(-1195136938);
                UiComposerImpl.endGroup(impl, false);
            }
            // flags & 0xe forwards postData's slot-0 bits to the post view.
            PostViews.post(composer, null, postData, flags & 0xe, 2);
            if (borderStyle2 != null) {
                // The border content sits below the post: aligned in the scope, padded with 0,
                // space3 and space10, and wrapped to its content width.
                UiModifier padded = DrawSupport.wrapWidth(Paddings.paddingOf(
                        UiSupport.alignedIn(scope, UiSupport.beginGroupModifier(composer, -1195072582)), 0.0F,
                        TdsSpacing.space3, TdsSpacing.space10));
                boolean clickChanged = ComposeSupport.callbackChanged(flags);
                Object remembered = composer.rememberedValue();
                BorderViews.borderContent(composer, UiSupport.clickable(padded,
                        clickChanged || remembered == Remembered.EMPTY ? InputSupport.rememberTap(composer, onClick, 62)
                                : remembered),
                        borderStyle2, flags >> 6 & 0xe, 0);
            } else {
                composer.beginReplaceGroup(-1194645898);
            }
            if (ComposeSupport.endGroupAndIsTracing(impl, false)) {
                Tracing.end(2079207516);
            }
        } else {
            composer.skipGroup();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new TdsCardRestart(borderStyle2, onClick, postData, modifier, i, i2, 52);
        }
    }

    public static final void EyeDisabledMessage(UiComposer composer, UiModifier modifier, String str, int i, int i2) {
        UiModifier modifier2 = modifier;
        // str is checked before the restart group opens. str is slot 0 and modifier is slot 1, and
        // bit 2 of i2 marks a defaulted modifier.
        ParamChecks.requireNonNull(str, 0);
        composer.beginRestartGroup(-763497738);
        int flags;
        if ((i & 6) == 0) {
            flags = ChangeFlags.changedSlot0(composer, str) | i;
        } else {
            flags = i;
        }
        int defaultModifier = i2 & 2;
        if (defaultModifier != 0) {
            flags |= 0x30;
        } else if ((i & 0x30) == 0) {
            flags |= ChangeFlags.changedSlot1(composer, modifier);
        }
        if (RuntimeSupport.shouldExecute(composer, flags, ChangeFlags.hasChangesTwoSlots(flags))) {
            if (defaultModifier != 0) {
                modifier2 = UiModifier.EMPTY;
            }
            if (Tracing.isEnabled()) {
                Tracing.begin(578145539);
            }
            PresetModifier fillWidth = ModifierPresets.FILL_WIDTH;
            // The column appends full width to the caller's modifier, so a width set by the caller
            // comes first in the chain.
            UiModifier columnModifier = ModifierChain.wrap(modifier2.then(fillWidth));
            LayoutPolicy columnPolicy = ContentSupport.columnPolicy(composer, 0);
            int keyHash = UiSupport.toInt(CompositionKeys.currentKeyHashBoxed(composer));
            UiComposerImpl impl = (UiComposerImpl) composer;
            LocalValueMap locals = UiComposerImpl.currentLocals(impl);
            UiModifier resolved = ModifierResolver.resolve(composer, columnModifier);
            Function0 constructor = NodeOps.CONSTRUCTOR;
            if (impl.applier == null) {
                CompositionKeys.invalidApplier();
                throw Failures.createAndThrow();
            }
            NodeFactory.emitNode(composer, impl, constructor);
            // These chained setters produce the node-update lambdas for policy, locals, key hash
            // and modifier. The inner row below reuses them with its own values.
            ContentLambda setPolicy = NodeOps.SET_MEASURE_POLICY;
            ContentLambda setLocals = UiSupport.setPolicyFor(composer, columnPolicy, setPolicy);
            ContentLambda setHash = ComposeSupport.setLocalsFor(composer, locals, setLocals, keyHash);
            Function1 updateHook = NodeOps.UPDATE_HOOK;
            ContentLambda setModifier = NodeSupport.setModifierFor(composer, resolved, updateHook);
            EmptyModifier empty = UiModifier.EMPTY;
            float space3 = TdsSpacing.space3;
            // Start inset leaves room for the 36dp icon column.
            UiModifier rowModifier = Paddings.padding(empty, space3 + 36.0F + space3, space3, 0.0F, space3);
            VerticalAlignment centerVertical = Alignments.CENTER_VERTICAL;
            LayoutPolicy rowPolicy = RowPolicies.rowPolicy(LayoutSupport.startArrangement(), composer, centerVertical,
                    48);
            int rowHash = NodeSupport.currentHash(composer);
            LocalValueMap rowLocals = UiComposerImpl.currentLocals(impl);
            UiModifier rowResolved = ModifierResolver.resolve(composer, rowModifier);
            // The row is a second node inside the column. It is emitted with the same constructor
            // and updated through the four setters, in the same order as the column.
            NodeFactory.emitNode(composer, impl, constructor);
            NodeUpdater.set(composer, rowPolicy, setPolicy);
            NodeUpdater.set(composer, rowLocals, setLocals);
            NodeSupport.setHash(composer, updateHook, setHash, rowHash);
            NodeUpdater.set(composer, rowResolved, setModifier);
            // The icon is 16 in size and drawn in the secondary colour. It fills the space
            // reserved by the row's start padding.
            PostViews.icon(composer, null, 16.0F, TdsIcons.eyeDisabled, 48, 8, UiSupport.secondaryColor(composer));
            // str is the only format argument for the string resource, and the result is shown in
            // body style with the secondary colour.
            String message = ContentSupport.formatString(composer, ColorSupport.formatArgs(str), 2131957020);
            TextViews.text(composer, DrawSupport.bodyStyle(composer), message, UiSupport.secondaryColor(composer));
            // endGroup with true closes the row node. The divider is then added to the column
            // under the row, and the column closes at the next line.
            UiComposerImpl.endGroup(impl, true);
            NodeSupport.divider(composer, ModifierPresets.dividerOf(fillWidth), 0, DrawSupport.dividerColor(composer));
            if (Tracing.endNodeAndIsEnabled(impl, true)) {
                Tracing.end(-1594930187);
            }
        } else {
            composer.skipGroup();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart stores modifier2, which is EMPTY whenever the default bit was set and
            // the body ran.
            restartScope.block = RestartSupport.eyeDisabledMessageRestart(modifier2, str, i, i2, 28);
        }
    }
}

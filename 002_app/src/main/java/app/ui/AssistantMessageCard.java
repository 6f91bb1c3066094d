/*
 * Renders an assistant message card as a clickable row holding a column of title, body and
 * timestamp texts, optionally followed by an icon. The assistant name from a composition local
 * fills the {assistant} placeholder in title and body, and those texts plus the formatted
 * timestamp form one content description. Change bits in i, and defaults flagged in i2, decide
 * whether the body runs or the group is skipped. On either path the restart scope gets a callback
 * that replays the call with the same arguments. Styles, colors, padding and icon settings come
 * from the current theme.
 */
package app.ui;

import android.text.format.DateUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class AssistantMessageCard {
    public static final void AssistantMessage(Composer composer, Modifier2 modifier, MessageData message, Function0 onClick, int i, int i2) {
        Modifier2 modifier2 = modifier;
        Preconditions.checkNotNullParameter(onClick, 1);
        composer.startRestartGroup(-1213511339);
        int i3;
        // Bits 0x6 of i describe the message slot, 0x30 onClick and 0x180 the modifier; a slot the
        // caller left at zero is compared here, so i = 0 compares the message and onClick, and the
        // modifier too unless it is defaulted.
        if ((i & 6) == 0) {
            i3 = JsonUtil.changedValue(composer, message) | i;
        } else {
            i3 = i;
        }
        if ((i & 0x30) == 0) {
            i3 |= ComposerFlags.changedInstance(composer, onClick);
        }
        int modifierDefault = i2 & 4;
        // Bit 4 of i2 means the modifier was left at its default, so its slot bits are set without
        // a comparison and Modifier2.Companion is used below.
        if (modifierDefault != 0) {
            i3 |= 0x180;
        } else if ((i & 0x180) == 0) {
            i3 |= ComposerFlags.changedGeneral(composer, modifier);
        }
        // shouldExecute decides from the collected change bits whether to run the body; otherwise
        // skipToGroupEnd keeps the previous output.
        if (ComposerUtils.shouldExecute(composer, i3, ComposerFlags.hasChanges(i3))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier2.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracingGroup(-842628549);
            }
            Object[] formatArgs = new Object[3];
            LocalKey assistantLocal = AssistantLocals.LOCAL_ASSISTANT;
            ComposerInternals composerImpl = (ComposerInternals) composer;
            String assistantName = ((AssistantInfo) CompositionLocals.read(assistantLocal, composerImpl)).name;
            // Both title and body swap the {assistant} placeholder for the current assistant name.
            String title = StringHelpers.replace(message.title, "{assistant}", assistantName, false);
            String body = StringHelpers.replace(message.content.body.text, "{assistant}", assistantName, false);
            String formatDateTime = DateUtils.formatDateTime(LocalValues.currentContext(composer), message.timestamp, 65552);
            Preconditions.checkNotNull(formatDateTime);
            // The formatted date is wrapped by one string resource, and title, body and timestamp
            // are joined by another into the accessibility description.
            String timestamp = ComposeSupport.formattedString(composer, formatDateTime, 2131963064);
            formatArgs[0] = title;
            formatArgs[1] = body;
            formatArgs[2] = timestamp;
            String contentDescription = StringResources.format(composer, formatArgs, 2131963066);
            ThemeBundle theme = ThemeLocals.current(composer);
            ThemeSpec themeSpec = theme.spec;
            FeedbackHandle feedback = LocalValues.currentFeedback(composer);
            Modifier2 backgroundModifier = ModifierExtensions.background(ComposeHelpers.wrap(modifier2), themeSpec.background);
            ClickIndication indication = ComposeHelpers.indication(0);
            boolean changedFeedback = composer.changedInstance(feedback);
            // The click lambda is rebuilt when the onClick slot reports a change (32 within the
            // 0x70 bits), when the feedback handle changed, or when nothing is remembered yet;
            // otherwise the remembered lambda is reused.
            boolean changedClick = ComposerUtils.flagEquals(i3 & 0x70, 32) | changedFeedback;
            Object rememberedValue = composer.rememberedValue();
            Modifier2 clickableModifier = ComposeFactory.clickable(backgroundModifier, indication,
                    changedClick || rememberedValue == ComposerEmpty.EMPTY ? ComposeSupport.clickLambda(composer, feedback, onClick, 249) : rememberedValue, null, true);
            // The semantics lambda follows the same rule, rebuilt only when the description text
            // changes or nothing is remembered yet.
            boolean changedDescription = composer.changed(contentDescription);
            Object rememberedValue2 = composer.rememberedValue();
            Modifier2 semanticsModifier = ComposeHelpers.semantics(clickableModifier,
                    changedDescription || rememberedValue2 == ComposerEmpty.EMPTY ? NodeSupport.contentDescriptionLambda(composer, contentDescription, 223) : rememberedValue2, true);
            // Modifier order is caller modifier, background, clickable, semantics and then theme
            // padding, so background, click and description cover the whole padded area.
            Modifier2 paddedModifier = Paddings.apply(themeSpec.padding, semanticsModifier);
            MeasurePolicy rowPolicy = ComposeSupport.rowPolicy(composer, Alignments.ROW_ALIGNMENT, themeSpec.rowArrangement);
            int rowKeyHash = NodeSupport.currentKeyHash(composer);
            CompositionLocalMap rowLocals = ComposerInternals.currentLocalMap(composerImpl);
            Modifier2 rowModifier = ComposedModifiers.materialize(composer, paddedModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            // Nodes can be emitted only when the composer has an applier; without one it throws
            // before the row is started.
            if (composerImpl.applier == null) {
                Appliers.invalidApplier();
                throw Throwables.createAndThrow();
            }
            NodeHelpers.startNode(composer, composerImpl, constructor);
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            // The setters obtained while filling the row node are reused below to fill the column
            // node.
            NodeSetter setLocals = ComposeHelpers.applySetter(composer, rowPolicy, setMeasurePolicy);
            NodeSetter setKeyHash = ComposerFlags.applySetterWithHash(composer, rowLocals, setLocals, rowKeyHash);
            Function1 keyHashUpdate = NodeSetters.KEY_HASH_UPDATE;
            NodeSetter setModifier = NodeSupport.modifierSetter(composer, rowModifier, keyHashUpdate);
            ColumnLayoutScope columnScope = ColumnLayoutScope.INSTANCE;
            ModifierCompanion companion = Modifier2.Companion;
            Modifier2 columnModifier = columnScope.apply(companion);
            MeasurePolicy columnPolicy = NodeSupport.columnPolicy(composer, themeSpec.columnArrangement, 0);
            int columnKeyHash = NodeSupport.currentKeyHash(composer);
            CompositionLocalMap columnLocals = ComposerInternals.currentLocalMap(composerImpl);
            Modifier2 materializedColumn = ComposedModifiers.materialize(composer, columnModifier);
            NodeHelpers.startNode(composer, composerImpl, constructor);
            NodeUpdater.set(composer, columnPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, columnLocals, setLocals);
            NodeSupport.applyKeyHash(composer, keyHashUpdate, setKeyHash, columnKeyHash);
            NodeUpdater.set(composer, materializedColumn, setModifier);
            TextStyle5 titleStyle = themeSpec.titleStyle;
            ThemeColors colors = theme.colors;
            TextRenderer.drawText(composer, TextStyle5.withColor(titleStyle, colors.titleColor), title);
            TextStyle5 bodyStyle = themeSpec.bodyStyle;
            long bodyColor = colors.bodyColor;
            ComposeFactory.drawText(composer, bodyStyle, body, bodyColor);
            ComposeFactory.drawText(composer, bodyStyle, timestamp, LocalValues.currentPalette(composer).secondaryTextColor);
            // Ends the column so the optional icon is emitted into the row beside it.
            ComposerInternals.endGroup(composerImpl, true);
            if (themeSpec.showIcon) {
                composer.startReplaceGroup(-367017266);
                Integer iconRes = themeSpec.iconRes;
                IconPainter painter;
                // Each branch opens groups with distinct keys and closes them before the icon
                // call, keeping the groups balanced; a missing iconRes and a resource that fails
                // to load both fall back to the FALLBACK painter.
                if (iconRes == null) {
                    composer.startReplaceGroup(-366948943);
                    ComposerInternals.endGroup(composerImpl, false);
                    composer.startReplaceGroup(-1397308680);
                    painter = DefaultIcons.painter(composer, IconType.FALLBACK);
                } else {
                    painter = Painters.load(composer, ComposeFactory.resourceId(composer, iconRes, -366948942), 0, 2, false);
                    ComposerInternals.endGroup(composerImpl, false);
                    if (painter != null) {
                        composer.startReplaceGroup(-1397311253);
                    } else {
                        composer.startReplaceGroup(-1397308680);
                        painter = DefaultIcons.painter(composer, IconType.FALLBACK);
                    }
                }
                ComposerInternals.endGroup(composerImpl, false);
                // The icon is sized from the theme and tinted with the body color.
                IconRenderer.drawIcon(composer, ModifierExtensions.size(companion, themeSpec.iconSize), painter, bodyColor);
            } else {
                // Without an icon, a replace group with its own key marks this branch for the
                // composer.
                composer.startReplaceGroup(-366676111);
            }
            if (NodeSupport.endNodesIsTracing(composerImpl, false, true)) {
                ComposerTracing.endTracingGroup(-7259144);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The callback captures the original flags and the resolved modifier2, so
            // recomposition replays this call.
            endRestartGroup.updateBlock = new MessageRestartCallback(i, i2, 117, message, onClick, modifier2);
        }
    }
}

/*
 * Renders a horizontal list section whose header text is an inline icon placeholder followed by a
 * space and a localized label, and hands both content callbacks, the list and that text to a
 * remembered item builder. Each parameter's change state is folded into a dirty mask that decides
 * whether the body runs or is skipped. The text, the inline-content map and the item lambda are
 * remembered and rebuilt only when their own inputs change.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class AskMetaAiSection {
    /**
     * Serves as both width and height of the icon placeholder, so the icon slot is square.
     */
    public static final long askMetaAiKey = TextUnits.defaultSize();

    /**
     * Bit 0x10 of defaultFlags makes the modifier default to EMPTY.
     */
    public static final void renderAskMetaAiSection(UiComposer composer, UiModifier modifier, ActionHandler content1, ActionHandler content2, SubListableList list, float padding, int changedFlags, int defaultFlags) {
        UiModifier currentModifier = modifier;
        composer.startRestartGroup(9300468);
        int dirty;
        // Each parameter owns a bit pair: 0x6 for list, 0x30 for content1, 0x180 for content2,
        // 0xc00 for padding and 0x6000 for modifier. The composer is asked about a value only when
        // the caller left its pair at zero.
        if ((changedFlags & 6) == 0) {
            dirty = HashUtils.changedBitsSlot0(composer, list) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= ComposerHelpers.changedObjectSlot1(composer, content1);
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= HashUtils.changedBitsSlot2(composer, content2);
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= ComposerFlags.changedFloatSlot3(composer, padding);
        }
        int modifierDefault = defaultFlags & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changedFlags & 0x6000) == 0) {
            dirty |= ComposerHelpers.changedObjectSlot4(composer, modifier);
        }
        if (CoreUtils.shouldCompose(composer, dirty, ComposerHelpers.hasChanges(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = UiModifier.EMPTY;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(563330932);
            }
            // The icon id given to appendInlineContent must match the key of the inline-content
            // map built next. The text is rebuilt only when the label string changes or nothing is
            // stored yet.
            String label = StringResources.getString(composer, 2131956490);
            boolean labelChanged = composer.changed(label);
            Object annotatedText = composer.rememberedValue();
            if (labelChanged || annotatedText == EmptyMarker.EMPTY) {
                AnnotatedBuilder builder = ComposeUtils.newTextBuilder();
                ResourceAdder.appendInlineContent(builder, "ask_meta_ai_icon", "ask_meta_ai_icon");
                builder.append(TextJoin.concat(" ", label));
                annotatedText = ComposeUtils.buildRemembered(composer, builder);
            }
            boolean textChanged = composer.changed(annotatedText);
            Object inlineContent = composer.rememberedValue();
            if (textChanged || inlineContent == EmptyMarker.EMPTY) {
                long height;
                long width = height = askMetaAiKey;
                BannerTextSpan placeholder = new BannerTextSpan(width, height, 7);
                Function3 iconContent = InlineIconRenderer.CONTENT;
                inlineContent = ComposerFlags.mapOfEntry("ask_meta_ai_icon", new BannerLabelState(placeholder, iconContent));
                composer.updateRememberedValue(inlineContent);
            }
            UiModifier rowModifier = PaddingModifiers.padding(ComposeSupport.fillWidth(currentModifier), padding);
            ArrangementSpec arrangement = ComposeLocals.defaultArrangement();
            // With padding 16, the list gets 16 at the start, space5 + 16 at the end and nothing
            // vertically.
            float endPadding = TdsSpacing.space5 + padding;
            ContentPadding contentPadding = new ContentPadding(padding, 0.0F, endPadding, 0.0F);
            // The item lambda captures the inline content, both callbacks, the list and the text.
            // It is therefore rebuilt when any of them changed, by the composer's check or by the
            // list, content1 or content2 bits in dirty.
            boolean itemsChanged = ComposeUtils.changedOr(composer, inlineContent, composer.changed(annotatedText) | ComposerHelpers.isSlot1Dirty(dirty), ComposerHelpers.isSlot2Dirty(dirty)) | ComposerHelpers.isSlot0Dirty(dirty);
            Object items = composer.rememberedValue();
            if (itemsChanged || items == EmptyMarker.EMPTY) {
                items = new SectionItemsLambda(10, inlineContent, content1, content2, list, annotatedText);
                composer.updateRememberedValue(items);
            }
            HorizontalListRenderer.render(arrangement, contentPadding, composer, rowModifier, "serp_trend_summary_ask_meta_ai", (Function1) items);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(561433685);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new MusicRecsLambda(list, currentModifier, content1, content2, padding, changedFlags, defaultFlags, 8);
        }
    }
}

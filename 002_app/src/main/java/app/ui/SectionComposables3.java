/*
 * Two section renderers built on the restart-group protocol: merge per-parameter change bits, then
 * compose or skip, then store a block that calls the method again. renderSectionWithList draws a
 * padded, clickable section; its row holds a 64.0f-sized list of the state's entries and the title
 * text filling the remaining width. renderCollapsibleSection wraps content, entries and function3
 * in a composable lambda and hands it to RowComposable.render inside a full-width, wrap-content
 * modifier.
 */
package app.ui;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class SectionComposables3 {
    /**
     * Change bits use mask 6 for entries, 48 for function02, 384 for function03 and 3072 for the
     * modifier. In i2, bit value 8 marks the modifier as omitted.
     */
    public static final void renderSectionWithList(UiComposer composer, Modifier2 modifier2, ThreadState entries, Function0 function02, Function0 function03, int i, int i2) {
        Modifier2 modifier22 = modifier2;
        composer.startRestartGroup(1458146488);
        // Per-parameter change bits, computed only where the caller did not supply them
        int changed;
        if ((i & 6) == 0) {
            changed = HashUtils3.changedSlot0(composer, entries) | i;
        } else {
            changed = i;
        }
        if ((i & 48) == 0) {
            changed |= ComposeChangeBits.changedSlot1(composer, function02);
        }
        if ((i & 384) == 0) {
            changed |= HashUtils3.changedSlot2(composer, function03);
        }
        int defaultModifier = i2 & 8;
        if (defaultModifier != 0) {
            changed |= 3072;
        } else if ((i & 3072) == 0) {
            changed |= ComposeChangeBits.modifierChangedSlot3(composer, modifier2);
        }
        // 1171 keeps bit 0 and the low bit of each of the four fields (2 + 16 + 128 + 1024), and
        // 1170 is that value with bit 0 clear.
        if (CollectionUtils4.shouldCompose(composer, changed, CollectionUtils4.bitsDiffer(changed & 1171, 1170))) {
            if (defaultModifier != 0) {
                modifier22 = Modifier2.EMPTY;
            }
            if (ComposerTracing.isTracing()) {
                ComposerTracing.traceStart(1126328501);
            }
            String title = entries.title;
            // function02 is the click action, and the clickable also gets a label formatted from a
            // string resource with the title.
            Modifier2 modifierClickable = ClickableModifier2.clickable(ImageUrlFactory.applyStyle(BoxLayout.pad(modifier22, 12.0f), ImageUrlFactory.defaultStyle(composer)), null, ComposeUtils.formatResource(composer, title, 2131966871), function02, true);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerEmpty.VALUE;
            // The semantics block has no key: it is built only when nothing is remembered and is
            // reused after that.
            Modifier2 modifierSemantics = ImageUrlFactory.semantics(modifierClickable, remembered == empty ? SemanticsLambdas.rememberBlock(composer, 190) : remembered, true);
            boolean actionChanged = ComposerFlags.slot2Changed(changed);
            Object rememberedAction = composer.rememberedValue();
            // The action built from function03 is rebuilt only when that callback's change bit is
            // set or nothing is remembered yet.
            Modifier2 modifierA0c = ImageUrlFactory.withAction(modifierSemantics, actionChanged || rememberedAction == empty ? ComposeUtils.rememberLambda(composer, function03, 225) : rememberedAction);
            LayoutPolicy measurePolicyA0n = ImageUrlFactory.stackPolicy(false);
            int iA08 = ImageUrlFactory.toHash(CompositionLocals2.compoundKey(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            LocalValueMap localsA04 = ComposerImpl.currentLocals(composerImpl);
            Modifier2 modifierA01 = ModifierChain.materialize(composer, modifierA0c);
            Function0 function04 = ComposeLambdas.NODE_FACTORY;
            if (composerImpl.applier == null) {
                CompositionLocals2.reportInvalidApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            ComposerSetter.createNode(composer, composerImpl, function04);
            TwoArgFunction setPolicy = ComposeLambdas.SET_POLICY;
            TwoArgFunction setPolicyA1F = ImageUrlFactory.setPolicy(composer, measurePolicyA0n, setPolicy);
            TwoArgFunction setLocalsA0p = ComposeChangeBits.updateLocals(composer, localsA04, setPolicyA1F, iA08);
            Function1 function1 = ComposeLambdas.SET_KEY;
            TwoArgFunction setModifierA0h = ComposeHelpers.setModifierUpdater(composer, modifierA01, function1);
            EmptyModifier emptyModifier = Modifier2.EMPTY;
            // The inner row is inset by 12.0f, with children arranged from the start and centered
            // vertically.
            Modifier2 modifierA0P = ComposeModifiers.inset(emptyModifier, 12.0f);
            VerticalAlign vertical = Alignment4.CENTER_VERTICAL;
            LayoutPolicy measurePolicyA02 = RowLayout.rowPolicy(PaddingFactory.HORIZONTAL_START, composer, vertical, 48);
            int iA06 = ComposeHelpers.currentHash(composer);
            LocalValueMap localsA042 = ComposerImpl.currentLocals(composerImpl);
            Modifier2 modifierA012 = ModifierChain.materialize(composer, modifierA0P);
            ComposerSetter.createNode(composer, composerImpl, function04);
            NodeUpdater.set(composer, measurePolicyA02, setPolicy);
            NodeUpdater.set(composer, localsA042, setPolicyA1F);
            ComposeHelpers.updateHash(composer, function1, setLocalsA0p, iA06);
            LayoutScope rowScope = ImageUrlFactory.setModifierForRow(composer, modifierA012, setModifierA0h);
            List list = entries.entries;
            // The item list is rebuilt from entries.entries only when composer.changed reports a
            // different list; otherwise the remembered ItemList2 is reused.
            boolean listChanged = composer.changed(list);
            Object rememberedList = composer.rememberedValue();
            ItemList2 items = (ItemList2) (listChanged || rememberedList == empty ? ComposeUtils.rememberList(composer, list) : rememberedList);
            ListRenderer.render(composer, SizeModifiers.size(emptyModifier, 64.0f), items, 48, 0);
            TextStyle5 textStyle = ImageUrlFactory.bodyStyle(composer);
            long color = ImageUrlFactory.primaryColor(composer);
            // weight gives the title whatever width remains after the 64.0f list.
            TextComposable.text(composer, rowScope.weight(emptyModifier), textStyle, title, 6, color);
            if (ComposeHelpers.endAndTrace(composerImpl, true)) {
                ComposerTracing.traceEnd(-890823158);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block captures entries, the modifier in use, both callbacks and the bit
        // arguments, so the section can be recomposed on its own.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new OptionCallRecord(entries, modifier22, function03, function02, i, i2, 168);
        }
    }

    /**
     * Change bits use mask 6 for entries, 48 for function3, 384 for content and 3072 for the
     * modifier, and bit value 8 in i2 defaults the modifier.
     */
    public static final void renderCollapsibleSection(UiComposer composer, Modifier2 modifier2, TwoArgFunction content, Function3 function3, ItemList2 entries, int i, int i2) {
        Modifier2 modifier22 = modifier2;
        // argsFlag is 1 or 0 according to checkBothNotNull on entries and function3, and it is
        // passed unchanged to RowComposable.render.
        int argsFlag = CollectionUtils4.checkBothNotNull(entries, function3) ? 1 : 0;
        // content passes through checkNotNullParam before the restart group opens.
        Preconditions.checkNotNullParam(content, 2);
        composer.startRestartGroup(-1571647740);
        int changed;
        if ((i & 6) == 0) {
            changed = HashUtils3.changedSlot0(composer, entries) | i;
        } else {
            changed = i;
        }
        if ((i & 48) == 0) {
            changed |= ComposeChangeBits.changedSlot1(composer, function3);
        }
        if ((i & 384) == 0) {
            changed |= HashUtils3.changedSlot2(composer, content);
        }
        int defaultModifier = i2 & 8;
        if (defaultModifier != 0) {
            changed |= 3072;
        } else if ((i & 3072) == 0) {
            changed |= ComposeChangeBits.modifierChangedSlot3(composer, modifier2);
        }
        // fourParamsChanged derives the skip test from the merged bits, instead of the explicit
        // mask used in renderSectionWithList.
        if (CollectionUtils4.shouldCompose(composer, changed, ComposeChangeBits.fourParamsChanged(changed))) {
            if (defaultModifier != 0) {
                modifier22 = Modifier2.EMPTY;
            }
            if (ComposerTracing.isTracing()) {
                ComposerTracing.traceStart(728013705);
            }
            Modifier2 rowModifier = PaddingModifiers.wrapContent(ImageUrlFactory.fillWidth(modifier22));
            // The row's content is a composable lambda created under a fixed key that wraps
            // content, entries and function3; both arrangements come from
            // PaddingFactory.defaultArrangement.
            RowComposable.render(PaddingFactory.defaultArrangement(), PaddingFactory.defaultArrangement(), composer, null, rowModifier, ComposableLambdaFactory.composableLambda(composer, new RowContentLambda(1, content, entries, function3), 847205161), 2, argsFlag, 1597440, 40);
            if (ComposerTracing.isTracing()) {
                ComposerTracing.traceEnd(-809057364);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new OptionCallRecord(entries, modifier22, content, function3, i, i2, 167);
        }
    }
}

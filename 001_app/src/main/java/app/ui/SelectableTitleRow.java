/*
 * Renders one entry of a selectable list. The entry is selected when its index equals itemIndex,
 * and it is emitted as a full-width row node with a selectable, padded modifier, then its label
 * and an indicator box. Selection sets both colors: the label uses the banner primary or secondary
 * color, and the indicator uses primary or transparent. A click runs a remembered callback built
 * from onSelected and the entry's index.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectableTitleRow extends LambdaBase implements AnimatedContent2 {
    /**
     * The selected entry's index. It is compared with each entry's index, so a value that matches
     * no entry leaves every row unselected.
     */
    public final int itemIndex;
    public final Function1 onSelected;

    public SelectableTitleRow(Function1 function1, int i) {
        super(5);
        this.itemIndex = i;
        this.onSelected = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        // The second argument is the entry index. The first argument is only null-checked and is
        // otherwise unused.
        int intValue = ComposeHelpers.toInt(obj2);
        SelectableOption selectableOption = (SelectableOption) obj3;
        UiComposer composer = (UiComposer) obj4;
        int intValue2 = ComposeHelpers.toInt(obj5);
        Preconditions.checkParameterNotNull(obj, 0);
        Preconditions.checkNotNull(selectableOption);
        // Record which arguments changed since the last composition.
        int intValue3;
        if ((intValue2 & 0x30) == 0) {
            intValue3 = ChangeFlags.intChangedBits(composer, intValue) | intValue2;
        } else {
            intValue3 = intValue2;
        }
        // The option's change is judged by its ordinal, so only a different ordinal marks the
        // option as changed.
        if ((intValue2 & 0x180) == 0) {
            intValue3 |= ChangeFlags.ordinalChangedBits(composer, selectableOption.ordinal());
        }
        // Worked mask: 0x491 keeps the 0x01, 0x10, 0x80 and 0x400 bits. A masked value of exactly
        // 1168 (0x490) hands shouldCompose false. Any other value hands it true; for example, 1169
        // with the 0x01 bit set.
        if (ComposeHelpers.shouldCompose(composer, intValue3, ComposeHelpers.notEqual(intValue3 & 0x491, 1168))) {
            if (CompositionTracing.isTracing()) {
                CompositionTracing.beginEvent(-917164791);
            }
            boolean z = ComposeHelpers.intsEqual(intValue, this.itemIndex);
            ModifierCompanion companion = Modifier3.Companion;
            SubListableList subListableList = ItemListDefaults.EMPTY_ITEMS;
            Modifier3 fillWidth = SizeModifiers.fillWidth(companion);
            ComposeSpacer composeSpacer = new ComposeSpacer(4);
            Function1 function1 = this.onSelected;
            // The click callback is rebuilt when onSelected changes or the index bits flag a
            // change. Each row's callback therefore carries its current index.
            boolean changed = composer.changed(function1) | ChangeFlags.isIndexChanged(intValue3);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == EmptyMarker19.EMPTY) {
                rememberedValue = new BouncyScrollEasing2(function1, intValue, 0);
                composer.updateRememberedValue(rememberedValue);
            }
            Modifier3 padding = PaddingModifiers.padding(SelectableModifiers.selectable(fillWidth, composeSpacer, (Function0) rememberedValue, z, true), TdsSpacing.space2);
            LayoutPolicy m = RowLayouts.rowPolicy(composer, TdsSpacing.space1, 0);
            int compoundKeyHash = RowLayouts.compoundKeyHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            CompositionLocalsMap currentCompositionLocalMap = UiComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materializeModifierChain = ModifierMaterializer.materialize(composer, padding);
            Function0 function02 = NodeFactories.CONSTRUCTOR;
            // Emitting the row node requires an applier. Without one, the code reports the invalid
            // state and throws before any node is created.
            if (composerImpl.applier == null) {
                ComposeNodes.invalidApplier();
                throw ThrowHelpers.createAndThrow();
            }
            NodeCreation.createOrReuseNode(composer, composerImpl, function02);
            NodeUpdater.applyNode(composer, m, currentCompositionLocalMap, materializeModifierChain, compoundKeyHash);
            long j;
            // Each color branch opens a group under a distinct key, and the group is closed right
            // after, which keeps the group structure identical whichever branch runs.
            if (z) {
                composer.startReplaceGroup(-215215971);
                j = BannerTokens.getBannerConfig(composer).primaryColor;
            } else {
                composer.startReplaceGroup(-215215006);
                j = BannerTokens.getBannerConfig(composer).secondaryColor;
            }
            UiComposerImpl.endGroup(composerImpl, false);
            String label = selectableOption.label;
            BodyText.render(composer, TextStyles.BODY, label, j);
            Modifier3 indicator = SizeModifiers.fillSize(SizeModifiers.BASE);
            long j2;
            if (z) {
                composer.startReplaceGroup(-215206851);
                j2 = BannerTokens.getBannerConfig(composer).primaryColor;
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(-215206208);
                UiComposerImpl.endGroup(composerImpl, false);
                // Unselected rows keep the same indicator box but paint it transparent, so the row
                // layout does not shift when the selection moves.
                j2 = ColorValues.TRANSPARENT;
            }
            Boxes.box(composer, ComposeShortcuts.background(indicator, j2), 0);
            // Closes the row node and its groups, then ends the trace event only while tracing is
            // active.
            if (CompositionTracing.endGroupsAndIsTracing(composerImpl, true)) {
                CompositionTracing.endEvent(-202851389);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Renders one search result inside a column. A divider comes first for every entry except index 0,
 * then the item section with a click callback built from the context, the item and the view model.
 * Unlike the other row lambdas, it has no skip check and always composes its body.
 */
package app.ui;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShellScreenContent extends LambdaBase implements AnimatedContent2 {
    /**
     * The view model is a remember key and is captured by the click callback, together with the
     * context.
     */
    public final ItemSearchViewModel navigationState;
    public final Context context;

    public ShellScreenContent(Context context, ItemSearchViewModel itemSearchViewModel) {
        super(5);
        this.navigationState = itemSearchViewModel;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        int intValue = ComposeHelpers.toInt(obj2);
        SearchItem searchItem = (SearchItem) obj3;
        UiComposer composer = (UiComposer) obj4;
        int intValue2 = ComposeHelpers.toInt(obj5);
        Preconditions.checkNotNull(searchItem);
        if (CompositionTracing.isTracing()) {
            CompositionTracing.beginEvent(-528242273);
        }
        ItemSearchViewModel itemSearchViewModel = this.navigationState;
        Context context = this.context;
        ModifierCompanion companion = Modifier3.Companion;
        LayoutPolicy m = SearchEmptyResult.columnMeasurePolicy(AlignmentHelper.arrangementStart, composer, HorizontalAlignments.START, 0);
        int compoundKeyHash = ComposeNodes.currentKeyHash(composer);
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        CompositionLocalsMap currentCompositionLocalMap = UiComposerImpl.currentLocalMap(composerImpl);
        Modifier3 materializeModifierChain = ModifierMaterializer.materialize(composer, companion);
        Function0 function02 = NodeFactories.CONSTRUCTOR;
        if (composerImpl.applier == null) {
            ComposeNodes.invalidApplier();
            throw ThrowHelpers.createAndThrow();
        }
        NodeCreation.createOrReuseNode(composer, composerImpl, function02);
        NodeUpdater.applyNode(composer, m, currentCompositionLocalMap, materializeModifierChain, compoundKeyHash);
        // Index 0 gets no divider, so dividers appear only between items. The empty else group
        // keeps the group structure the same for both cases.
        if (intValue != 0) {
            composer.startReplaceGroup(-48098980);
            AnimationHelper2.dividerWith(composer, SizeModifiers.BASE);
        } else {
            composer.startReplaceGroup(-48013451);
        }
        UiComposerImpl.endGroup(composerImpl, false);
        // The callback is rebuilt if any of the view model, the context or the search item changed
        // since it was stored.
        boolean changed = RememberKeys.anyChanged(composer, itemSearchViewModel, context, searchItem);
        Object rememberedValue = composer.rememberedValue();
        if (changed || rememberedValue == EmptyMarker19.EMPTY) {
            rememberedValue = new SearchItemClickLambda(0, context, searchItem, itemSearchViewModel);
            composer.updateRememberedValue(rememberedValue);
        }
        // Moves the item's change bits down to the position the section expects. For example,
        // intValue2 = 0x100 shifts to 4, and 4 & 14 keeps 4.
        int i = (intValue2 >> 6) & 14;
        ItemListSection.renderItemListSection(composer, null, searchItem, (Function0) rememberedValue, i, 4);
        if (CompositionTracing.endNodeAndIsTracing(composerImpl)) {
            CompositionTracing.endEvent(1449842749);
        }
        return Unit.INSTANCE;
    }
}

/*
 * Renders one feed row as a five-argument lambda taking a receiver, a row index, the item, the
 * composer and change flags. It folds change bits for the receiver, index and item into dirty.
 * Unless the group is skipped, it builds a padded modifier that is clickable only for row 0. It
 * then branches on the item's type: LongIdData goes to FeedRowRenderer.render, TabItem2 goes to
 * TopicRows.TopicRow, and any other type draws nothing. Handlers are wrapped in remembered objects
 * that are rebuilt when the handler, or the index or item they capture, changes.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class FeedItemRowContent extends LambdaBase implements AnimatedContent2 {
    public final List items;
    public final Function0 onFirstItemClick;
    public final SuspendFunction2 selectionHandler;
    public final SuspendFunction2 deferredHandler;
    public final Function3 rowCallback;
    public final QuadFunction primaryHandler;
    public final QuadFunction secondaryHandler;
    public final boolean topicRowFlag;

    /**
     * Parameter order differs from field order; 5 matches the five arguments invoke takes.
     */
    public FeedItemRowContent(List list, Function0 function0, SuspendFunction2 suspendFunction2, SuspendFunction2 suspendFunction22, Function3 function3, QuadFunction quadFunction, QuadFunction quadFunction2, boolean z) {
        super(5);
        this.items = list;
        this.primaryHandler = quadFunction;
        this.secondaryHandler = quadFunction2;
        this.rowCallback = function3;
        this.topicRowFlag = z;
        this.selectionHandler = suspendFunction2;
        this.deferredHandler = suspendFunction22;
        this.onFirstItemClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        int intValue = ((Number) obj2).intValue();
        FeedItem feedItem = (FeedItem) obj3;
        Composer composer = (Composer) obj4;
        int intValue2 = ((Number) obj5).intValue();
        C4S.A0c(obj, 0);
        C4S.A0c(feedItem, 2);
        // Change flags for the receiver, the index and the item
        int dirty;
        // Each argument owns a two-bit slot (receiver 6, index 48, item 384). When the caller left
        // a slot at zero, the composer is asked and the slot records "changed" (4, 32, 256) or
        // "same" (2, 16, 128); a nonzero slot from the caller is kept as given.
        if ((intValue2 & 6) == 0) {
            dirty = (composer.changed(obj) ? 4 : 2) | intValue2;
        } else {
            dirty = intValue2;
        }
        if ((intValue2 & 48) == 0) {
            dirty |= composer.changed(intValue) ? 32 : 16;
        }
        if ((intValue2 & 384) == 0) {
            dirty |= composer.changed(feedItem) ? 256 : 128;
        }
        // The second argument is false only when the masked bits equal 1170. With all three "same"
        // bits plus 1024 (2 + 16 + 128 + 1024 = 1170) the row is skipped. A changed index gives 2
        // + 32 + 128 + 1024 = 1186, which masks to 1154, so the row runs.
        if (composer.EqJ(dirty & 1, (dirty & 1171) != 1170)) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceStart(1180333586);
            }
            composer.startReplaceableGroup(-1976874366);
            Modifier2 modifierThen = SheetModifiers.scaleLarge;
            Modifier2 modifierThen2 = modifierThen;
            Function0 function0 = this.onFirstItemClick;
            // Only row 0 gets a clickable modifier around a remembered wrapper of
            // onFirstItemClick; every other row keeps the plain scaleLarge modifier.
            if (intValue == 0) {
                boolean zChangedClick = composer.changed(function0);
                Object objRememberedClick = composer.rememberedValue();
                if (zChangedClick || objRememberedClick == SlotMarkers.EMPTY) {
                    objRememberedClick = new ComposeLambda21(function0, 48);
                    composer.updateRememberedValue(objRememberedClick);
                }
                modifierThen2 = modifierThen.then(ModifierChainHelper.clickable(Modifier2.Companion, null, LifecycleState.CREATED, (Function1) objRememberedClick, 0.0f, 0L, false));
            }
            ComposerImpl composerImpl = (ComposerImpl) composer;
            ComposerImpl.A0O(composerImpl, false);
            Modifier2 paddedModifier = PaddingModifierFactory.padding(null, modifierThen2, 7);
            if (feedItem instanceof LongIdData) {
                composer.startReplaceableGroup(-1153211102);
                LongIdData longIdData = (LongIdData) feedItem;
                int id = longIdData.id;
                String text = longIdData.text;
                String secondaryText = longIdData.secondaryText;
                String tertiaryText = longIdData.tertiaryText;
                String detailText = longIdData.detailText;
                ImageUrl url = longIdData.imageUrl;
                String extraText = longIdData.extraText;
                SubListableList list = longIdData.list;
                // Both position flags test the item's id, not the row index. With 5 items, id 0
                // marks the first row and id 4 the last; with an empty items list, size() - 1 is
                // -1, which no id of 0 or more matches.
                boolean z = id == 0;
                boolean z2 = id == this.items.size() - 1;
                QuadFunction quadFunction = this.primaryHandler;
                Function0 function02 = null;
                // A null primaryHandler opens an empty group and leaves function02 null. The two
                // branches use adjacent group keys so the slot structure still lines up when the
                // handler later appears or disappears.
                if (quadFunction == null) {
                    composer.startReplaceableGroup(-1152411551);
                } else {
                    composer.startReplaceableGroup(-1152411550);
                    // (dirty & 896) == 256 is true only when the item slot says "changed", so the
                    // wrapper is rebuilt to capture the new feedItem rather than an old one.
                    boolean zChanged = composer.changed(quadFunction) | ((dirty & 896) == 256);
                    Object objRememberedValue = composer.rememberedValue();
                    if (zChanged || objRememberedValue == SlotMarkers.EMPTY) {
                        objRememberedValue = new ActionRunner10(59, feedItem, quadFunction);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    function02 = (Function0) objRememberedValue;
                }
                ComposerImpl.A0O(composerImpl, false);
                // Unlike the primary handler, secondaryHandler is wrapped without a null check.
                QuadFunction quadFunction2 = this.secondaryHandler;
                boolean zChanged2 = composer.changed(quadFunction2) | ((dirty & 896) == 256);
                Object objRememberedValue2 = composer.rememberedValue();
                if (zChanged2 || objRememberedValue2 == SlotMarkers.EMPTY) {
                    objRememberedValue2 = new ActionRunner10(60, feedItem, quadFunction2);
                    composer.updateRememberedValue(objRememberedValue2);
                }
                Function0 function03 = (Function0) objRememberedValue2;
                Function3 function3 = this.rowCallback;
                // The rowCallback wrapper captures neither the item nor the index, so it is keyed
                // on the callback alone.
                boolean zChanged3 = composer.changed(function3);
                Object objRememberedValue3 = composer.rememberedValue();
                if (zChanged3 || objRememberedValue3 == SlotMarkers.EMPTY) {
                    objRememberedValue3 = new ScreenActionLambda2(function3, 19);
                    composer.updateRememberedValue(objRememberedValue3);
                }
                // The secondary wrapper function03 comes before the primary function02 in this
                // argument list.
                FeedRowRenderer.render(composer, paddedModifier, url, text, secondaryText, tertiaryText, detailText, extraText, function03, function02, (SuspendFunction2) objRememberedValue3, list, id, 0, 0, 0, z, z2);
            } else if (feedItem instanceof TabItem2) {
                composer.startReplaceableGroup(-1151794774);
                TabItem2 tabItem2 = (TabItem2) feedItem;
                QuadFunction quadFunction3 = this.primaryHandler;
                Function3 primaryCallback = null;
                if (quadFunction3 == null) {
                    composer.startReplaceableGroup(-1151343105);
                } else {
                    composer.startReplaceableGroup(-1151343104);
                    // This wrapper captures the row index, so it is rebuilt when the index slot
                    // reads "changed" (dirty & 112 == 32).
                    boolean zChanged4 = composer.changed(quadFunction3) | ((dirty & 112) == 32);
                    Object objRememberedValue4 = composer.rememberedValue();
                    if (zChanged4 || objRememberedValue4 == SlotMarkers.EMPTY) {
                        objRememberedValue4 = new IndexedLambda(quadFunction3, intValue, 1);
                        composer.updateRememberedValue(objRememberedValue4);
                    }
                    primaryCallback = (Function3) objRememberedValue4;
                }
                ComposerImpl.A0O(composerImpl, false);
                boolean z3 = this.topicRowFlag;
                SuspendFunction2 suspendFunction2 = this.selectionHandler;
                int i = dirty & 896;
                int i2 = dirty & 112;
                // The selection and deferred wrappers capture both the index and the item, so a
                // change in either slot rebuilds them.
                boolean zChanged5 = composer.changed(suspendFunction2) | (i == 256) | (i2 == 32);
                Object objRememberedValue5 = composer.rememberedValue();
                if (zChanged5 || objRememberedValue5 == SlotMarkers.EMPTY) {
                    objRememberedValue5 = new SelectionAction(intValue, 5, feedItem, suspendFunction2);
                    composer.updateRememberedValue(objRememberedValue5);
                }
                Function1 selectionCallback = (Function1) objRememberedValue5;
                SuspendFunction2 suspendFunction22 = this.deferredHandler;
                boolean zChanged6 = (i == 256) | composer.changed(suspendFunction22) | (i2 == 32);
                Object objRememberedValue6 = composer.rememberedValue();
                if (zChanged6 || objRememberedValue6 == SlotMarkers.EMPTY) {
                    objRememberedValue6 = new DeferredTaskAction2(intValue, 6, suspendFunction22, feedItem);
                    composer.updateRememberedValue(objRememberedValue6);
                }
                Function0 function04 = (Function0) objRememberedValue6;
                QuadFunction quadFunction4 = this.secondaryHandler;
                boolean zChanged7 = composer.changed(quadFunction4) | (i2 == 32);
                Object objRememberedValue7 = composer.rememberedValue();
                if (zChanged7 || objRememberedValue7 == SlotMarkers.EMPTY) {
                    objRememberedValue7 = new IndexedLambda(quadFunction4, intValue, 2);
                    composer.updateRememberedValue(objRememberedValue7);
                }
                // The flags argument swaps the two slots: index bits move from 16–64 up to 128–512
                // and item bits move from 128–512 down to 16–64. For example, index "changed" 32
                // becomes 256 and item "same" 128 becomes 16.
                TopicRows.TopicRow(composer, paddedModifier, tabItem2, function04, selectionCallback, (Function3) objRememberedValue7, primaryCallback, this.rowCallback, intValue, dirty << 3 & 896 | dirty >> 3 & 112, 0, z3);
            } else {
                // Items of any other type get an empty group and no visible content, which keeps
                // the group pairing below valid.
                composer.startReplaceableGroup(-1151015093);
            }
            // This call pairs with whichever type-branch group was opened above.
            ComposerImpl.A0O(composerImpl, false);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEnd(-1186636520);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

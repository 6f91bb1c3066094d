/*
 * Renders one search result as a clickable row. The row shows the item's title and a formatted
 * detail label and, when the item has entries, a column with an avatar stack of up to three entry
 * images and a plural count label. Layout nodes are emitted directly through ComposerImpl, so the
 * measure policy, composition locals, density and composed modifier are bound before the children.
 * The avatar url list is cached in the composer's slot and rebuilt only when the slot is empty or
 * the entry list changes.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.SimpleImageUrl;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ItemListSection {
    public static final void renderItemListSection(Composer composer, Modifier3 modifier3, SearchItem searchItem, Function0 function0, int i, int i2) {
        Modifier3 modifier = modifier3;
        Preconditions.checkNotNullParameter(function0, 1);
        composer.startRestartGroup(-318620751);
        int i3;
        if ((i & 6) == 0) {
            i3 = ChangeBits.changedFirstSlot(composer, searchItem) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectA(composer, function0);
        }
        // Bit value 4 in i2 means no modifier was passed. 384 marks that slot as settled so it is
        // not compared, and Modifier3.Companion is assigned once rendering starts.
        int defaultModifier = i2 & 4;
        if (defaultModifier != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectH(composer, modifier3);
        }
        if (CollectionUtils4.shouldRecompose(composer, i3, ComposeChangeBits.isChangedBitsDifferentD(i3))) {
            if (defaultModifier != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(1715579675);
            }
            // The caller's modifier is extended with the scale modifier, made clickable with the
            // callback, then padded with space4 and space3.
            Modifier3 paddingHV = PaddingModifiers.paddingHV(ClickableModifier2.clickable(modifier.then(SheetModifiers.scaleLarge), null, null, function0, true), TdsSpacing.space4, TdsSpacing.space3);
            MeasurePolicy createRowPolicy = ComposeUtils.createRowPolicy(composer, 0);
            int intValue = ImageUrlFactory.toIntValue(ComposeNodeHelper.getLocalDensity(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap compositionLocalMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 composeModifier = ModifierChain.composeModifier(composer, paddingHV);
            Function0 function02 = EmptyLambda.emptyFunction0;
            // Emitting a node needs an applier. Without one, checkApplier runs and an exception is
            // thrown, so nothing below executes.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.checkApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // The row node gets its measure policy, composition local map, density value and
            // composed modifier here, before the title and labels are emitted as its children.
            ComposerSetter.setUpdateBlock(composer, composerImpl, function02);
            SuspendFunction2 suspendFunction2 = EmptyLambda.emptySuspend;
            SuspendFunction2 createMeasureNode = ImageUrlFactory.createMeasureNode(composer, createRowPolicy, suspendFunction2);
            SuspendFunction2 rememberNullableMapping = ComposeChangeBits.rememberNullableMapping2(composer, compositionLocalMap, createMeasureNode, intValue);
            Function1 function1 = EmptyLambda.emptyFunction1;
            SuspendFunction2 rememberModifierFunction = ComposerHelpers.rememberModifierFunction(composer, composeModifier, function1);
            ModifierCompanion companion = Modifier3.Companion;
            float space1 = TdsSpacing.space1;
            Modifier3 titlePadding = PaddingModifiers.paddingOf(companion, 0.0f, 0.0f, 0.0f, space1);
            String title = searchItem.title;
            TextComposable.renderText(composer, titlePadding, ThemeProvider2.getColors(composer).textPrimary, title, ImageUrlFactory.getTextColor(composer));
            // searchItem.detail is the only format argument passed to the string resource.
            ComposeChangeBits.renderLabel(composer, StringResources.getFormattedString(composer, new Object[]{searchItem.detail}, 2131953924));
            List list = searchItem.entries;
            // Both branches open a replace group with distinct keys, so switching between empty
            // and non-empty entries replaces the column instead of reusing its slots.
            if (!list.isEmpty()) {
                composer.startReplaceGroup(1057141634);
                Modifier3 paddingOf = PaddingModifiers.paddingOf(companion, 0.0f, space1, 0.0f, 0.0f);
                MeasurePolicy createColumnPolicy = ComposeUtils.createColumnPolicy(composer);
                int currentKey = ComposerHelpers.getCurrentKey(composer);
                PersistentFeedMap compositionLocalMap2 = ComposerImpl.getCompositionLocalMap(composerImpl);
                Modifier3 composeModifier2 = ModifierChain.composeModifier(composer, paddingOf);
                ComposerSetter.setUpdateBlock(composer, composerImpl, function02);
                NodeUpdater3.setNode(composer, createColumnPolicy, suspendFunction2);
                NodeUpdater3.setNode(composer, compositionLocalMap2, createMeasureNode);
                ComposerHelpers.updateNodeWithKey(composer, function1, rememberNullableMapping, currentKey);
                NodeUpdater3.setNode(composer, composeModifier2, rememberModifierFunction);
                Modifier3 paddingOf2 = PaddingModifiers.paddingOf(companion, 0.0f, 0.0f, space1, 0.0f);
                // The url list is recomputed when changed(list) reports a different list or when
                // the slot is still empty on first composition; otherwise the stored list is
                // reused.
                boolean changed = composer.changed(list);
                Object remembered = composer.rememberedValue();
                if (changed || remembered == EmptyMarker19.empty) {
                    // Images of the first three entries that have a url
                    AbstractCollection withUrls = new ArrayList<>(list.size());
                    int entryCount = list.size();
                    for (int j = 0; j < entryCount; j++) {
                        Object entry = list.get(j);
                        if (((ListEntry) entry).url != null) {
                            withUrls.add(entry);
                        }
                    }
                    // For example, entries with urls a, null, b, c, d give withUrls a, b, c, d,
                    // and take keeps a, b, c, so at most three avatars are built.
                    List firstEntries = ListUtils2.take(withUrls, 3);
                    AbstractCollection imageUrls = new ArrayList<>(firstEntries.size());
                    int firstCount = firstEntries.size();
                    for (int j = 0; j < firstCount; j++) {
                        String url = ((ListEntry) firstEntries.get(j)).url;
                        imageUrls.add(new SimpleImageUrl(url));
                    }
                    remembered = ImmutableListFactory.of(imageUrls);
                    composer.updateRememberedValue(remembered);
                }
                AvatarStackKt.renderStackSimple(composer, paddingOf2, (SubListableList) remembered, 0, 124, 0L);
                int size = list.size();
                // The plural form follows the full entry count, including entries without a url,
                // while the avatar stack shows at most three.
                ComposeChangeBits.renderLabel(composer, PluralStringResources.getPluralString(composer, new Object[]{ExceptionFactory2.formatList(list)}, 2131820586, size));
                ComposerImpl.setMetaFlag(composerImpl, true);
            } else {
                composer.startReplaceGroup(1058068999);
            }
            if (ComposerHelpers.endNodesAndCheckTracing(composerImpl, false, true)) {
                ComposerTracing.endTracing(-885165177);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block keeps the resolved modifier, the item, the callback and both
            // original bit sets.
            scopeUpdate.updateBlock = new IndexedRestartBlock(i, i2, 0, function0, searchItem, modifier);
        }
    }
}

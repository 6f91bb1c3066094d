/*
 * Draws privacyConsentList as a column with one clickable text row per string. Each tap passes
 * that string to onItemClick. It uses the same change-bit skip scheme as the other composables
 * here. The column node is created by hand, and each row's click handler is kept in the composer's
 * remembered slots. A restart lambda is registered on exit.
 */
package app.ui;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class TextListKt {
    public static final void renderTextList(
            Composer composer,
            Modifier3 modifier,
            Function1 onItemClick,
            SubListableList privacyConsentList,
            int changed,
            int defaults) {
        int dirty;
        composer.startRestartGroup(894107053);
        // The list is checked by instance in slot mask 6, the callback in 48 and the modifier in
        // 384. A defaulted modifier forces 384.
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedInstanceBits(composer, privacyConsentList) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ComposeChangeBits.changedLambdaBits(composer, onItemClick);
        }
        int defaultModifier = defaults & 4;
        if (defaultModifier != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= ComposeChangeBits.changedModifierBits(composer, modifier);
        }
        if (CollectionUtils4.shouldCompose(composer, dirty, ComposeChangeBits.hasChangedParams(dirty))) {
            if (defaultModifier != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(2054778171);
            }
            // The column uses top arrangement and the shared column alignment. Its policy is
            // computed before the node exists because setNodeProperties needs it.
            MeasurePolicy outerBoxMeasurePolicy = BoxLayout2.columnMeasurePolicy(AlignmentHelper.topArrangement(), composer, AlignmentConstants.COLUMN_ALIGNMENT);
            int compositeKeyHash = ComposerHelpers.currentCompositeKeyHash(composer);

            ComposerImpl baseComposerImpl = (ComposerImpl) composer;
            PersistentFeedMap feedMap = ComposerImpl.currentCompositionLocals(baseComposerImpl);
            Modifier3 mergedModifier = ModifierChain.materializeModifier(composer, modifier);
            Function0 empty = EmptyLambda.INSTANCE;

            // Children cannot be emitted without an applier, so this throws first.
            if (baseComposerImpl.nodeApplier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }

            ComposerSetter.createNode(composer, baseComposerImpl, empty);
            NodeUpdater3.setNodeProperties(composer, outerBoxMeasurePolicy, feedMap, mergedModifier, compositeKeyHash);

            // Items are walked in list order under group key 87397531. An empty list leaves the
            // column node with no children.
            Iterator iterator = ComposeUtils.iterateItems(composer, privacyConsentList, 87397531);
            while (iterator.hasNext()) {
                String item = CollectionUtils4.nextString(iterator);
                long textColor = ColorValues.unspecified();
                Modifier3 rowModifier = SheetModifiers.padHorizontal40(Modifier3.Companion);
                ClickConfig clickConfig = ClickConfig.DEFAULT;

                // A new handler is built only when this item's string changed, when
                // isFlag32Mask(dirty) is set, or when the slot is empty. Otherwise the remembered
                // one is reused.
                boolean clickChanged = CollectionUtils4.changedString(composer, item, ComposerFlags.isFlag32Mask(dirty));

                Object clickHandler = composer.rememberedValue();

                if (clickChanged || clickHandler == EmptyMarker19.EMPTY) {
                    clickHandler = ComposerHelpers.rememberItemClick(composer, item, onItemClick, 165);
                }

                // The 40-unit horizontal padding sits inside the clickable and the 4-unit padding
                // wraps it.
                Modifier3 paddedModifier = PaddingModifiers.padAround(ClickableModifier2.clickable(clickConfig, rowModifier, (Function0) clickHandler), 4.0F);

                // The text color is left unspecified here.
                TextComposable.textWithFlags(composer, paddedModifier, null, item, 3072, 65396, textColor);
            }

            if (ComposeChangeBits.rememberSkipFrameCached(baseComposerImpl, false)) {
                ComposerTracing.traceEventEnd(-1607669546);
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // This uses the same DispatchLambda6 type as the content box, told apart by the final
            // int 204.
            scopeUpdate.updateBlock = new DispatchLambda6(modifier, onItemClick, privacyConsentList, changed, defaults, 204);
        }
    }
}

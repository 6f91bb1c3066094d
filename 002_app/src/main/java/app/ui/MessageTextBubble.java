/*
 * Composable chat bubble: a bordered, clipped and tinted row holding leading content, then a
 * column with the message text and an optional caption, then optional trailing content. It first
 * folds each argument's change bits into a mask and fills in defaults for omitted arguments. It
 * then emits the row and column nodes by hand, setting the measure policy, local map, key hash and
 * modifier on each. When nothing changed the group is skipped, and a restart block re-invokes the
 * function with the resolved arguments and the original masks.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class MessageTextBubble {
    public static final ColorScheme4 DEFAULT_STYLE = ColorHelper2.createDefault();

    public static final void MessageTextBubble(Composer composer, Modifier3 modifier3, Shape2 shape2, String str, String str2, SuspendFunction2 suspendFunction2, SuspendFunction2 suspendFunction22, int i, int i2, int i3) {
        ArgChecks.checkParameter(str, 0);
        composer.startRestartGroup(-532840270);
        // Slot order in the mask is text (6), leading content (48), modifier (384), caption
        // (3072), trailing content (24576), shape (196608) and the int (1572864); i3 carries one
        // default bit for each optional argument.
        int i4 = (i2 & 6) == 0 ? HashUtils3.instanceBits0(composer, str) | i2 : i2;
        if ((i2 & 48) == 0) {
            i4 |= ComposeChangeBits.changedBits1(composer, suspendFunction2);
        }
        int i5 = i3 & 4;
        // A defaulted argument gets its whole slot set instead of being compared, since its value
        // is replaced below anyway.
        if (i5 != 0) {
            i4 |= 384;
        } else if ((i2 & 384) == 0) {
            i4 |= ComposeChangeBits.changedBits2(composer, modifier3);
        }
        int i6 = i3 & 8;
        if (i6 != 0) {
            i4 |= 3072;
        } else if ((i2 & 3072) == 0) {
            i4 |= ComposeChangeBits.instanceBits3(composer, str2);
        }
        int i7 = i3 & 16;
        if (i7 != 0) {
            i4 |= 24576;
        } else if ((i2 & 24576) == 0) {
            i4 |= HashUtils3.changedBits4(composer, suspendFunction22);
        }
        int i8 = i3 & 32;
        if (i8 != 0) {
            i4 |= 196608;
        } else if ((196608 & i2) == 0) {
            i4 |= ComposeChangeBits.changedBits5(composer, shape2);
        }
        int i9 = i3 & 64;
        if (i9 != 0) {
            i4 |= 1572864;
        } else if ((i2 & 1572864) == 0) {
            i4 |= ComposeHelpers.intChangedBits6(composer, i);
        }
        if (CollectionUtils4.shouldExecute(composer, i4, ComposeChangeBits.hasChangesOfSeven(i4))) {
            // Defaults are an empty modifier, no caption, no trailing content, DEFAULT_STYLE as
            // the shape and 1 for the int passed to the text; these reassigned values also feed
            // the restart block.
            if (i5 != 0) {
                modifier3 = Modifier3.Companion;
            }
            if (i6 != 0) {
                str2 = null;
            }
            if (i7 != 0) {
                suspendFunction22 = null;
            }
            if (i8 != 0) {
                shape2 = DEFAULT_STYLE;
            }
            if (i9 != 0) {
                i = 1;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1849144430);
            }
            ImageHelper2 imageHelper = ModelFactories.currentImageHelper(composer);
            MeteringConfig meteringConfig = ModelFactories.currentMeteringConfig(composer);
            // The chain runs border, then clip to the shape, then a background of the surface
            // color at 0.92 alpha; the padding of 12 and 8 built next wraps this whole chain.
            Modifier3 bubbleModifier = ImageUrlFactory.background(ShapeModifier.clip(BorderModifiers.border(modifier3, shape2, 8.0f, 4, imageHelper.borderColor, imageHelper.borderColor), shape2), ColorValue3.copyWithAlpha(0.92f, imageHelper.surfaceColor));
            Modifier3 paddedModifier = PaddingModifiers.padding(ComposeUtils2.paddingValues(12.0f, 8.0f), bubbleModifier);
            MeasurePolicy measurePolicy = ComposeUtils.rowMeasurePolicy(composer);
            int compositeKey = ImageUrlFactory.toHashInt(ComposeNodeHelper.compositeKeyHash(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap localMap = ComposerImpl.A04(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, paddedModifier);
            Function0 function0 = EmptyLambda.CONSTRUCTOR;
            // When A09 is null the call fails before any node is emitted.
            if (composerImpl.A09 == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeEmitter.emitNode(composer, composerImpl, function0);
            SuspendFunction2 suspendFunction23 = EmptyLambda.SET_MEASURE_POLICY;
            SuspendFunction2 localMapSetter = ImageUrlFactory.setMeasurePolicy(composer, measurePolicy, suspendFunction23);
            SuspendFunction2 keyHashSetter = ComposeChangeBits.setLocalMap(composer, localMap, localMapSetter, compositeKey);
            Function1 function1 = EmptyLambda.NODE_UPDATER;
            SuspendFunction2 modifierSetter = ComposerHelpers.setModifier(composer, materialized, function1);
            Alpha alpha = Alpha.INSTANCE;
            // Leading content comes first in the row; shifting right by 3 moves its bits from the
            // 48 slot to the 6 slot that the callee reads.
            ComposerHelpers.renderContent(composer, suspendFunction2, i4 >> 3);
            ModifierCompanion modifier32 = Modifier3.Companion;
            ImageUrlFactory.spacer(composer, modifier32, 12.0f);
            // The column fills the remaining space and reuses the row's node factory and setters,
            // so both nodes are built the same way.
            Modifier3 columnModifier = alpha.fill(modifier32);
            MeasurePolicy columnPolicy = ComposeUtils.columnMeasurePolicy(composer, 0);
            int columnKey = ComposerHelpers.currentKeyHash(composer);
            PersistentFeedMap columnLocalMap = ComposerImpl.A04(composerImpl);
            Modifier3 columnMaterialized = ModifierChain.materialize(composer, columnModifier);
            NodeEmitter.emitNode(composer, composerImpl, function0);
            NodeUpdater3.set(composer, columnPolicy, suspendFunction23);
            NodeUpdater3.set(composer, columnLocalMap, localMapSetter);
            ComposerHelpers.updateKeyHash(composer, function1, keyHashSetter, columnKey);
            NodeUpdater3.set(composer, columnMaterialized, modifierSetter);
            ListUtils5.text(composer, TextStyle5.withColor(meteringConfig.bodyStyle, imageHelper.primaryTextColor), str, i, ImageUrlFactory.combineBits(i4, (i4 & 14) | 24576));
            // Without a caption only a group key is recorded. With one, the caption uses the
            // caption style with SUBTITLE and the secondary text color. Each branch uses a
            // different key.
            if (str2 == null) {
                composer.EtM(-1918667507);
            } else {
                composer.EtM(-1918667506);
                ListUtils5.caption(composer, TextStyle5.withFontAndColor(meteringConfig.captionStyle, FontChoices.SUBTITLE, imageHelper.secondaryTextColor), str2);
            }
            // Ending the column group here places the trailing content in the row after the
            // column, not inside it.
            boolean endedTracing = ComposerHelpers.endGroupAndTrace(composerImpl, false);
            // Trailing content, when present, follows a spacer of 4.
            if (suspendFunction22 == null) {
                composer.EtM(2103830088);
            } else {
                composer.EtM(2103830089);
                ImageUrlFactory.spacer(composer, modifier32, 4.0f);
                ComposeUtils.invokeContent(composer, suspendFunction22, 0);
            }
            if (ComposerHelpers.endGroupsAndTrace(composerImpl, false, endedTracing)) {
                ComposerTracing.traceEventEnd(-1677544482);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new MessageTextBubbleLambda(modifier3, shape2, suspendFunction2, suspendFunction22, str, str2, i, i2, i3, 1);
        }
    }
}

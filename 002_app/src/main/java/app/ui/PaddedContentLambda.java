/*
 * Renders one entry of a community recommendation list. It emits a layout node with the large
 * sheet modifier, adds a padded spacer before every entry except index 0, then draws a
 * CommunityRecommendationCard. Change bits for the inputs decide whether the body runs. Four click
 * callbacks are remembered in the composer, so they are rebuilt only when the result, the index or
 * a captured callback changes.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PaddedContentLambda extends LambdaBase implements AnimatedContent2 {
    public final Function3 cardCallback;
    public final Function1 itemCallback;
    public final SuspendFunction2 actionCallback;

    public PaddedContentLambda(Function1 function1, SuspendFunction2 actionCallback, Function3 function3) {
        super(5);
        this.cardCallback = function3;
        this.itemCallback = function1;
        this.actionCallback = actionCallback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        int index = CollectionUtils4.unboxInt(obj2);
        CommunityRecommendationResult communityRecommendationResult = (CommunityRecommendationResult) obj3;
        _0VN composer = (_0VN) obj4;
        int flags = CollectionUtils4.unboxInt(obj5);
        // intValue is 1 only when the first argument equals the result; it goes to the measure
        // policy, the group end and the card.
        int intValue = ComposeHelpers.areEqual(obj, communityRecommendationResult) ? 1 : 0;
        int i;
        // Each flag slot is filled only when the caller left it zero: slot 0 (mask 6) from the
        // first argument, slot 1 (0x30) from the index, slot 2 (0x180) from the result.
        if ((flags & 6) == 0) {
            i = SlotFlags.slot0(composer, obj) | flags;
        } else {
            i = flags;
        }
        if ((flags & 0x30) == 0) {
            i |= IntChangeFlags.slot1(composer, index);
        }
        if ((flags & 0x180) == 0) {
            i |= ObjectChangeFlags.slot2(composer, communityRecommendationResult);
        }
        if (CollectionUtils4.shouldRun(composer, i, ObjectChangeFlags.hasChanges(i))) {
            if (_0WT.A02()) {
                _0WT.A01(1390427930);
            }
            ModifierCompanion companion = Modifier3.Companion;
            SheetModifier sheetModifier = SheetModifiers.scaleLarge;
            Modifier3 baseModifier = SheetModifierAdapter.toModifier(sheetModifier);
            Function3 function3 = this.cardCallback;
            Function1 function1 = this.itemCallback;
            SuspendFunction2 callback = this.actionCallback;
            _0LP measurePolicy = ComposeUtils.measurePolicy(composer, intValue);
            int intDensity = ImageUrlFactory.toIntDensity(ComposeNodeHelper.currentLocal(composer));
            _6lZ composerImpl = (_6lZ) composer;
            _0LV localMap = _6lZ.A04(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, baseModifier);
            Function0 function0 = EmptyLambda.EMPTY;
            // Emission needs composerImpl.A09; when it is null the missing node is reported and an
            // exception is thrown instead.
            if (composerImpl.A09 == null) {
                ComposeNodeHelper.reportMissingNode();
                throw ExceptionFactory.createAndThrow();
            }
            NodeEmitter.emitNode(composer, composerImpl, function0);
            NodeUpdater.applyAll(composer, measurePolicy, localMap, materialized, intDensity);
            // Entries after the first get a spacer padded with space4 and space3. Index 0 opens a
            // group under a different key and draws no spacer.
            if (index != 0) {
                composer.EtM(-1034332313);
                AnimationHelper2.render(composer, SpacingDefaults2.paddingWithDefaults(composer, companion, TdsSpacing.space4, TdsSpacing.space3, 0.0F, 4));
            } else {
                composer.EtM(-1034068999);
            }
            _6lZ.A0O(composerImpl, intValue != 0);
            boolean changed = composer.ALi(function3);
            // objectMask equals 256 when slot 2 holds exactly 0x100, and indexMask equals 32 when
            // slot 1 holds 0x20. Either one, or composer.ALi on the captured callback, forces a
            // rebuild.
            int objectMask = i & 0x380;
            boolean changedWithObject = changed | CollectionUtils4.intEquals(objectMask, 256);
            int indexMask = i & 0x70;
            boolean A12 = changedWithObject | CollectionUtils4.intEquals(indexMask, 32);
            Object rememberedValue = composer.EUR();
            // A PreloadTask is rebuilt when an input changed or the slot still holds _0WH.A00. The
            // new value is stored with EzV so later passes reuse it.
            if (A12 || rememberedValue == _0WH.A00) {
                rememberedValue = new PreloadTask(index, 22, communityRecommendationResult, function3);
                composer.EzV(rememberedValue);
            }
            Function0 function02 = (Function0) rememberedValue;
            boolean A122 = composer.ALi(function3) | CollectionUtils4.intEquals(objectMask, 256) | CollectionUtils4.intEquals(indexMask, 32);
            Object rememberedValue2 = composer.EUR();
            if (A122 || rememberedValue2 == _0WH.A00) {
                rememberedValue2 = new PreloadTask(index, 23, communityRecommendationResult, function3);
                composer.EzV(rememberedValue2);
            }
            Function0 function03 = (Function0) rememberedValue2;
            boolean changed3 = composer.ALi(function1) | CollectionUtils4.intEquals(objectMask, 256);
            Object rememberedValue4 = composer.EUR();
            // This callback depends only on itemCallback and the result, so indexMask is left out
            // of its change test.
            Function0 function04 = (Function0) (changed3 || rememberedValue4 == _0WH.A00 ? ComposeHelpers.rememberLambda(composer, communityRecommendationResult, function1, 122) : rememberedValue4);
            boolean A124 = composer.ALi(callback) | CollectionUtils4.intEquals(objectMask, 256) | CollectionUtils4.intEquals(indexMask, 32);
            Object rememberedValue3 = composer.EUR();
            if (A124 || rememberedValue3 == _0WH.A00) {
                rememberedValue3 = new PreloadTask(index, 24, communityRecommendationResult, callback);
                composer.EzV(rememberedValue3);
            }
            // i >> 6 & 0xe moves the result's slot bits down for the card. For example, i = 0x100
            // gives 4, and OR with 0x30000 gives 0x30004.
            CommunityRecommendationCard.render(composer, sheetModifier, communityRecommendationResult, function02, function03, function04, (Function0) rememberedValue3, i >> 6 & 0xe | 0x30000, intValue);
            if (_0WT.A03(composerImpl)) {
                _0WT.A00(-875283099);
            }
        } else {
            composer.Erx();
        }
        return Unit.INSTANCE;
    }
}

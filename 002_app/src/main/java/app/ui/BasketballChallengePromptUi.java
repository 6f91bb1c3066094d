/*
 * Renders a basketball challenge prompt as a composable. It first records which of its five
 * arguments changed. When the work can't be skipped, it gets a BasketballChallengePromptViewModel
 * keyed by the user id in keyPair2 and collects its stateFlow into a state holder. It then passes
 * the callbacks, the controller and that state to a content lambda laid out with the resolved
 * modifier. The view model factory function is remembered and rebuilt only when the yH value or
 * keyPair2 changes. On every path a restart updater is stored that carries the same arguments back
 * into this method.
 */
package app.ui;

import com.dalnera.barcelona.messaging.basketball.viewmodel.BasketballChallengePromptViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class BasketballChallengePromptUi {
    public static final void renderChallengePrompt(Composer composer, Modifier3 modifier3, ActionHandler15 actionHandler15, CommunityController communityController, KeyPair2 keyPair2, Function0 function0, int i, int i2) {
        int i3;
        Modifier3 modifier32 = modifier3;
        Preconditions.requireNonNullArg(function0);
        composer.startGroup(-1145594873);
        // i packs a change state for each argument in 3-bit slots (6, 48, 384, 3072, 24576 for
        // keyPair2, actionHandler15, communityController, function0, modifier3). A zero slot means
        // the caller left it undetermined, so the composer is asked and the answer is ORed into
        // i3.
        if ((i & 6) == 0) {
            i3 = HashUtils3.changedObjectA(composer, keyPair2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= HashUtils3.changedObjectB(composer, actionHandler15);
        }
        if ((i & 384) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectH(composer, communityController);
        }
        if ((i & 3072) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectB(composer, function0);
        }
        // Bit 16 of i2 marks modifier3 as defaulted. Its slot is forced to 24576 here, and
        // Modifier3.Companion replaces it once the body runs.
        if ((i2 & 16) != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectJ(composer, modifier3);
        }
        if (CollectionUtils4.shouldSkipRecompose(composer, i3, ComposeChangeBits.isChangedBitsDifferentF(i3))) {
            if ((i2 & 16) != 0) {
                modifier32 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-34113542);
            }
            Object yHValue = ComposeUtils2.getYHValue(composer);
            Object yEValue = ComposeUtils2.getYEValue(composer);
            String userId = keyPair2.first;
            // maskEquals(i3, 4) folds in keyPair2's change bit, so either a new user or a new yH
            // value forces a fresh factory function.
            boolean changed = composer.changed(yHValue) | ComposeHelpers.maskEquals(i3, 4);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == EmptyMarker19.EMPTY) {
                rememberedValue = new TaskDispatcher6(8, yHValue, keyPair2);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 function1 = (Function1) rememberedValue;
            ViewModelStoreOwner remember = StateKeyHelper.remember(composer);
            // The view model needs a store owner; without one this throws instead of building an
            // unscoped instance.
            if (remember == null) {
                throw ImageUrlFactory.newMissingOwnerError();
            }
            KClass key = BundleUtils2.newClassHolder(BasketballChallengePromptViewModel.class);
            // userId is passed as the key, so different users get separate view model instances
            // from the same owner.
            BasketballChallengePromptViewModel create = (BasketballChallengePromptViewModel) ViewModelProvider.get(UiHelpers.buildMapByClass(BasketballChallengePromptViewModel.class, function1), remember, ComposeChangeBits.resolveCreationExtras(remember), userId, key);
            StateHolder31 createStateHolder = ComposeHelpers2.createStateHolder(composer, create.stateFlow, 0);
            Modifier3 resolved = ComposeStateValue.resolve(composer, modifier32);
            boolean changedTwoObjects = ComposeHelpers.changedTwoObjects(composer, yHValue, yEValue);
            Object rememberedValue2 = composer.rememberedValue();
            // The merged pair of yE and yH is reused from the slot table unless either value
            // changed or the slot is still empty.
            Modifier3 default3 = ImageUrlFactory.withDefault(resolved, changedTwoObjects || rememberedValue2 == EmptyMarker19.EMPTY ? ComposeHelpers2.rememberMergedPair(composer, yEValue, yHValue, 28) : rememberedValue2);
            Object composableLambda2 = new ComposableLambda2(4, actionHandler15, yHValue, yEValue, communityController, function0, keyPair2, createStateHolder);
            if (ComposeHelpers.applyModifierAltWithKey(composer, default3, composableLambda2, 413503895)) {
                ComposerTracing.traceEnd(1688383484);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // This runs on both the skip and the render path, so the restart scope always gets an
        // updater. modifier32 holds Companion when the modifier was defaulted.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updater = new ComposeContentLambda3(communityController, keyPair2, actionHandler15, function0, modifier32, i2, i, 40);
        }
    }
}

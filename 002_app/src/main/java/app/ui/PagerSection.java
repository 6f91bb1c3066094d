/*
 * Composable that shows a list as a horizontal pager, with a page indicator and accessibility
 * scroll actions when the list holds more than one item. It follows the compose restart-group
 * pattern: it folds each argument's change state into a bit mask, skips the body when the composer
 * reports that nothing changed, and registers a restart block that re-invokes it with the same
 * arguments. Remembered values (pager state, coroutine scope, scroll actions, indicator semantics)
 * are read from the composer in a fixed order. Each is rebuilt only when its inputs change or
 * nothing is stored yet, which shows up as the ComposerEmpty.EMPTY sentinel.
 */
package app.ui;

import androidx.compose.foundation.pager.PagerState;

import com.dalnera.barcelona.R;
import com.dalnera.compose.core.theme.BasePrismColorsV2;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class PagerSection {
    /**
     * i carries the caller's change bits in 3-bit slots: the list at 0xE, function1 at 0x70,
     * function12 at 0x380 and the modifier at 0x1C00. Bit 8 of i2 means the modifier was left at
     * its default.
     */
    public static final void showPager(UiComposer composer, Modifier3 modifier, Function1 function1, Function1 function12,
            SubListableList subListableList, int i, int i2) {
        Modifier3 modifier1 = modifier;
        Checks.checkIndex(subListableList, 0);
        ParameterChecks.checkNotNullPair(function1, 1, function12);
        composer.startRestartGroup(1588374943);
        // Change bits for each parameter, as tracked by the composer.
        int i3;
        // A slot left at zero means the caller reported no state for that argument, so this
        // composer is asked directly; a slot that is already set is kept as given.
        if ((i & 6) == 0) {
            i3 = ComposeSupport.changedFlag(composer, subListableList) | i;
        } else {
            i3 = i;
        }
        if ((i & 0x30) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectA(composer, function1);
        }
        if ((i & 0x180) == 0) {
            i3 |= ComposeSupport.changedInstanceFlag(composer, function12);
        }
        int i4 = i2 & 8;
        // With a defaulted modifier, its slot is filled with 0xc00 and the composer is not asked
        // about it.
        if (i4 != 0) {
            i3 |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            i3 |= ComposeChangeBits.changedBitForModifier(composer, modifier);
        }
        // When shouldExecute is false, the whole body is skipped and the composer jumps to the end
        // of the group.
        if (CollectionUtils4.shouldExecute(composer, i3, ComposeChangeBits.executeMask(i3))) {
            if (i4 != 0) {
                modifier1 = Modifier3.EMPTY;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1607345617);
            }
            // An empty list renders nothing. The group is closed early, but the restart block is
            // still installed so the call can be re-run.
            if (subListableList.isEmpty()) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(69650302);
                }
                ScopeUpdate wr = composer.endRestartGroup();
                if (wr != null) {
                    wr.block = new GroupImageBlock(subListableList, modifier1, function12, function1, i, i2, 169);
                }
                return;
            }
            // listChanged decides whether the remembered page-count lambda is rebuilt, so the
            // pager counts pages from the current list. It is also built when nothing is stored
            // yet.
            boolean listChanged = ComposeState.flagDiffers(i3, 4);
            Object pageCount = composer.rememberedValue();
            PagerState pageRef = PagerStates.rememberPager(composer,
                    (Function0) (listChanged || pageCount == ComposerEmpty.EMPTY
                            ? LambdaFactory.pageCountLambda(composer, subListableList, 57) : pageCount),
                    0, 0, 3);
            Object rememberedScope = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // The scope is remembered once and later handed to each PageScrollAction.
            Object scope = ComposeState.rememberScope(composer, rememberedScope, empty);
            if (subListableList.size() > 1) {
                // Each branch opens a replace group with its own key, so the composer keeps the
                // one-item and many-item shapes of this section apart across recompositions.
                composer.startReplaceGroup(1623787921);
                Integer num = ViewUtils.getFirstIndex(subListableList);
                boolean pagerChanged = composer.changed(pageRef);
                Object obj4 = composer.rememberedValue();
                // The effect is keyed on the pager state and the list's first index. Its lambda is
                // rebuilt only when pageRef changed or nothing is stored.
                ImageUrlFactory.sideEffectPair(composer,
                        pagerChanged || obj4 == empty ? LambdaFactory.pageEffect(composer, pageRef, 15) : obj4,
                        pageRef, num);
            } else {
                composer.startReplaceGroup(1624020483);
            }
            ComposerCore A0C2 = ImageUrlFactory.getInnerComposer(composer, false);
            AlignmentValue alignment = Alignments.CENTER;
            Modifier3 jm2 = ComposeModifierHelpers.padVertical(modifier1.then(alignment), 0.0F,
                    Spacings.topPadding(composer), 0.0F, 0.0F);
            LayoutPolicy lp = ComposeFactory.rowPolicy(composer, 0);
            int i5 = ComposeNodeHelper.currentCompositeKeyHash(composer);
            LocalValues lv = ComposerCore.currentLocalMap(A0C2);
            Modifier3 jm3 = ModifierChain.materialize(composer, jm2);
            Function0 function0 = ComposeLambdas.SET_COMPOSE_NODE;
            // Creating the layout node needs a non-null inserting state on the inner composer;
            // without it, the call throws instead of building the node.
            if (A0C2.inserting == null) {
                ComposeNodeHelper.throwIfNotInserting();
                throw Failures.createAndThrow();
            }
            ComposerSetter.setNodeFactory(composer, A0C2, function0);
            NodeUpdater.setMeasurePolicy(composer, lp, lv, jm3, i5);
            BoxLayoutScope innerScope = BoxLayoutScope.INSTANCE;
            EmptyModifier os = Modifier3.EMPTY;
            // Each page's content comes from a PagerContentLambda built from both callbacks and
            // the list.
            Pagers.horizontalPager(pageRef, composer, ComposeModifierHelpers.alignedFill(alignment), null,
                    ComposableLambdas.create(composer, new PagerContentLambda(19, function12, subListableList, function1),
                            935003542),
                    8.0F, 0, 196608, 16348);
            // The indicator and scroll actions are only added for lists of two or more items.
            if (subListableList.size() > 1) {
                composer.startReplaceGroup(-1264690604);
                // The current index is pageRef.A07() modulo the list size; for example, 7 with 3
                // items gives index 1. That index and the list's first index fill the label
                // resource.
                String pageLabel = StringFormats.formatResource(composer,
                        Boxing.boxInt(pageRef.A07() % subListableList.size()),
                        ViewUtils.getFirstIndex(subListableList), 2131966879);
                String restartGroupKey = StringResources.getString(composer, 2131966877);
                String string = StringResources.getString(composer, 2131966878);
                // z is true when that index is non-zero, and only then is the second scroll action
                // added below.
                boolean z = ModelHelpers.isNonZero(pageRef.A07() % subListableList.size());
                boolean rearLabel = ComposeSupport.changedAny(composer, restartGroupKey, string, composer.changed(z));
                Object str = composer.rememberedValue();
                // The action list is rebuilt when either label string or z changes, or on first
                // composition. The first entry is always present; for example, index 0 yields one
                // action and index 2 yields two.
                if (rearLabel || str == empty) {
                    EntryList entryList = ComposeFactory.newEntryList();
                    UiHelpers2.addLazyEntry(restartGroupKey, entryList, new PageScrollAction(82, scope, pageRef));
                    if (z) {
                        UiHelpers2.addLazyEntry(string, entryList, new PageScrollAction(83, scope, pageRef));
                    }
                    str = ListFactory5.fromEntries(entryList);
                    composer.updateRememberedValue(str);
                }
                List actionList = (List) str;
                // The indicator state gets the item count and the same modulo index as the label.
                IndicatorState indicatorStateBundle = CarouselIndicator.createIndicatorState(subListableList.size(),
                        pageRef.A07() % subListableList.size());
                long color = BasePrismColorsV2.INDIGO_0800;
                long j = ImageUrlFactory.getDefaultColor(composer);
                Modifier3 jm5 = ModifierChain2.paddingResource(composer, ModifierChain2.boxAlign(innerScope, os),
                        R.dimen.abc_dialog_padding_material);
                boolean semanticsChanged = CollectionUtils4.changedBoth(composer, pageLabel, actionList);
                Object semantics = composer.rememberedValue();
                // The semantics object wraps the page label and the action list, and it is rebuilt
                // only when one of them changes.
                if (semanticsChanged || semantics == empty) {
                    semantics = new IndicatorSemantics(actionList, 42, pageLabel);
                    composer.updateRememberedValue(semantics);
                }
                CarouselIndicator.draw(composer, ImageUrlFactory.withSemantics(jm5, semantics, false),
                        indicatorStateBundle, null, 0.0F, 0.0F, 0, 204, color, j, 0L);
            } else {
                composer.startReplaceGroup(-1262606195);
            }
            // The trace end is emitted only when endAndCheckTrace reports that it should be.
            if (ComposerUtils.endAndCheckTrace(A0C2, false, true)) {
                ComposerTracing.traceEnd(-689814866);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block captures the resolved modifier, so a defaulted modifier is passed
        // again as Modifier3.EMPTY, together with the original bit masks.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new GroupImageBlock(subListableList, modifier1, function12, function1, i, i2, 170);
        }
    }
}

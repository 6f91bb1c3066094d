/*
 * Renders one of four Compose contents from a single four-argument lambda, with caseIndex choosing
 * the branch and the captured fields plus label supplying each branch's data. Every branch reads
 * the composer from p3 and the caller's change bits from p4. Three branches then fold in their own
 * change bits for p1 and p2, and either draw or skip to the end of the group. Lambdas are cached
 * in composer slots: a new one is built and stored only when its keys changed or the slot still
 * holds RememberSentinel.EMPTY. Every path returns Unit.INSTANCE.
 */
package app.ui;

import android.content.res.Resources;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.dalnera.common.typedurl.ImageUrl;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;
import com.meta.hatch.maps.cache.HatchMapAgenticSceneFlowCache;
import com.meta.hatch.maps.model.HatchMapScene;
import com.meta.maps.display.SDKInsets;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Four-argument composable lambda; {@code caseIndex} selects which content it renders.
 */
public final class ComposeSceneLambda extends LambdaBase implements QuadFunction {

    /**
     * Picks the branch in invoke: 0 calls ModalSheetUi.ModalSheet, 1 calls
     * ConnectorRowContent.render, 2 calls MapSceneUi.MapSceneContent, and any other value renders
     * the connector catalog list and lazy section.
     */
    public final int caseIndex;
    public final Object firstArg;
    public final Object secondArg;
    public final String label;
    public final Object thirdArg;
    public final Object fourthArg;

    /**
     * Parameters arrive in a different order from the fields, with fourthArg first and caseIndex
     * last; the superclass receives the arity 4.
     */
    public ComposeSceneLambda(Object fourthArg, Object firstArg, Object secondArg, Object thirdArg, String label, int caseIndex) {
        super(4);
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.label = label;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        int bits;
        switch (caseIndex) {
            case 0: {
                // p1 and p2 are the lambda's own inputs and end up in the sheet content; p4
                // carries the caller's change bits for them.
                ComposerHandle composer = (ComposerHandle) p3;
                int p4Bits = CollectionUtils4.getChangedBits(p4);
                boolean equalsSameType = CollectionUtils4.objectsEqual(p1, p2);
                bits = p4Bits;
                // Bits under mask 6 describe p1 and bits under mask 48 describe p2; only when the
                // caller left them at zero does the branch ask the composer whether the value
                // changed. A p4 of 0 makes both lookups run.
                if ((p4Bits & 6) == 0) {
                    bits = p4Bits | HashUtils3.changedBitForValue(composer, p1);
                }
                if ((p4Bits & 48) == 0) {
                    bits |= ComposeChangeBits.changedBitForObjectA(composer, p2);
                }
                // A true result from canSkip leads to drawing; a false one makes the composer skip
                // to the group end so the earlier output is kept.
                if (CollectionUtils4.canSkip(composer, bits, ComposeChangeBits.isChangedBitsDifferentD(bits))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(542017564);
                    }
                    String labelText = label;
                    ModalBottomSheetState sheetState = (ModalBottomSheetState) firstArg;
                    ViewModifier modifier = (ViewModifier) secondArg;
                    Object dismissTarget = thirdArg;
                    // The dismiss callback is rebuilt from thirdArg only when the composer sees a
                    // different instance or the slot is still empty; otherwise the remembered
                    // Function0 is reused.
                    boolean dismissChanged = composer.changedInstance(dismissTarget);
                    Object dismissSetter = composer.rememberedValue();
                    Function0 onDismiss = (Function0) (dismissChanged || dismissSetter == RememberSentinel.EMPTY
                            ? ComposeLambdas.rememberAction(composer, dismissTarget, 222) : dismissSetter);
                    // Sheet content closes over p2 and p1, and the preview slot closes over
                    // fourthArg; each is wrapped by rememberLambda under its own fixed key.
                    ComposableLambdaHandle sheetContent = ComposableLambdas.rememberLambda(composer, new SwitchLambda32(18, p2, p1), 586966825);
                    Object previewTarget = fourthArg;
                    ModalSheetUi.ModalSheet(composer, modifier, null, null, sheetState, labelText, onDismiss,
                            ComposableLambdas.rememberLambda(composer, new VoicePreviewBinder(previewTarget, 40), 905392898), sheetContent,
                            196672, 1572864, 4128720, equalsSameType, equalsSameType);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(754350770);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // p2 is the row index used for the entry lookup, and p4 holds the caller's change
                // bits. Only the 48 mask for the index is filled in here, because p1 goes only to
                // checkIndex.
                int p2Bits = CollectionUtils4.getChangedBits(p2);
                ComposerHandle composer = (ComposerHandle) p3;
                int composerBits = CollectionUtils4.getChangedBits(p4);
                Preconditions.checkIndex(p1, 0);
                bits = composerBits;
                if ((composerBits & 48) == 0) {
                    bits = composerBits | ComposeHelpers.intChangeFlag16(composer, p2Bits);
                }
                if (CollectionUtils4.canSkip(composer, bits, ComposeChangeBits.isChangedBitsDifferentC(bits))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(133753899);
                    }
                    CatalogTab tab = (CatalogTab) firstArg;
                    // When getOrNull yields null for this index, the tracing section is still
                    // closed before returning, and nothing is drawn for the row.
                    CatalogEntry entry = (CatalogEntry) ListUtils4.getOrNull(tab.entries, p2Bits);
                    if (entry == null) {
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.endTracing(-235204778);
                        }
                        return Unit.INSTANCE;
                    }
                    Object setter = composer.rememberedValue();
                    Object empty = RememberSentinel.EMPTY;
                    // Remembered flag state seeded with false; it is handed to the click lambda
                    // built below.
                    Object isPressedSetter = ComposeChangeBits.rememberFlagState(composer, setter, empty, false);
                    int titleResId = entry.titleResId;
                    // The title is looked up with getString only when the title resource id
                    // changed or nothing is cached yet, and the string is stored back in the slot.
                    boolean hasEmptyTitle = composer.changedInt(titleResId);
                    Resources resources = (Resources) fourthArg;
                    Object stringSetter = composer.rememberedValue();
                    if (hasEmptyTitle || stringSetter == empty) {
                        stringSetter = ResourceFormatter.getString(resources, titleResId);
                        composer.updateRememberedValue(stringSetter);
                    }
                    String titleString = (String) stringSetter;
                    ImageUrl imageUrlString = entry.imageUrl;
                    boolean isAddon = entry.highlighted;
                    ViewModifierRoot modifierRoot = ViewModifier.ROOT;
                    Object target = secondArg;
                    boolean hasEntryKey = ComposeHelpers.changedTwoObjects(composer, target, entry);
                    // Mask 112 isolates the index's change bits, and a value of exactly 32 counts
                    // as changed. This rebuilds the click lambdas when the index moves, even if
                    // target and entry are the same objects. Bits of 0x30 give 48, not 32, and
                    // leave the decision to the other checks.
                    int indexBits = bits & 112;
                    boolean hasAnyChangedFlags = hasEntryKey | CollectionUtils4.isEqualInt(indexBits, 32);
                    String labelString = label;
                    boolean hasLabelString = CollectionUtils4.changedWithFlag(composer, labelString, hasAnyChangedFlags);
                    Object labelClickSetter = composer.rememberedValue();
                    if (hasLabelString || labelClickSetter == empty) {
                        // The row's click handler captures the pressed flag, entry, target, label
                        // and index, and is attached to the root modifier to form the image
                        // modifier.
                        labelClickSetter = new CatalogItemLambda(isPressedSetter, entry, target, labelString, p2Bits, 1);
                        composer.updateRememberedValue(labelClickSetter);
                    }
                    ViewModifier imageModifier = ImageUrlFactory.modifierWithCallback(modifierRoot, labelClickSetter);
                    boolean hasFourthArg = ComposeHelpers.changedTwoObjects(composer, target, entry) | CollectionUtils4.isEqualInt(indexBits, 32);
                    Object thirdArg = this.thirdArg;
                    // The title click task is keyed on thirdArg and tab, combined with the same
                    // target, entry and index test used above.
                    boolean size = ComposeUtils3.changedPairOr(composer, thirdArg, tab, hasFourthArg);
                    Object clickTitleLambdaPropSetter = composer.rememberedValue();
                    if (size || clickTitleLambdaPropSetter == empty) {
                        clickTitleLambdaPropSetter = new DeferredTask3(p2Bits, 17, tab, target, entry, thirdArg);
                        composer.updateRememberedValue(clickTitleLambdaPropSetter);
                    }
                    ConnectorRowContent.render(composer, imageModifier, imageUrlString, titleString, (Function0) clickTitleLambdaPropSetter, 0, 16, false, isAddon);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(-2121454306);
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 2: {
                // p1 carries the window insets. This branch has no skip path, so the map scene is
                // drawn on every invocation.
                SDKInsets insets = (SDKInsets) p1;
                ComposerHandle composer = (ComposerHandle) p3;
                int p3Bits = CollectionUtils4.getChangedBits(p4);
                if (ComposeModifierHelpers.checkChangedSlot(0, insets)) {
                    ComposerTracing.startTracing(-209535851);
                }
                HatchMapScene scene = (HatchMapScene) thirdArg;
                String labelText = label;
                HatchMapAgenticSceneFlowCache cache = (HatchMapAgenticSceneFlowCache) firstArg;
                MutableState state = (MutableState) fourthArg;
                Function1 onSceneAction = (Function1) secondArg;
                // The caller's bits are shifted left by 9, masked with 7168 and combined with
                // 1572864. Caller bits of 6 give 3072 | 1572864 = 1575936.
                MapSceneUi.MapSceneContent(composer, state, SceneDefaults.DEFAULT, cache, scene, insets, labelText, onSceneAction, p3Bits << 9 & 7168 | 1572864, 0);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(1853943643);
                }
                return Unit.INSTANCE;
            }
            default:
                // p1 and p2 arrive as float holders and are unwrapped. Their change bits use the
                // same 6 and 48 masks as case 0 but are computed from the float values.
                float p1NonNull = ((ComposeFloatHolder) p1).value;
                float p3BitsNonNull = ((ComposeFloatHolder) p2).value;
                ComposerHandle composer = (ComposerHandle) p3;
                int p4Copyed = CollectionUtils4.getChangedBits(p4);
                int bits2 = p4Copyed;
                if ((p4Copyed & 6) == 0) {
                    bits2 = p4Copyed | ComposeHelpers.floatChangeFlag2(composer, p1NonNull);
                }
                if ((p4Copyed & 48) == 0) {
                    bits2 |= ComposeHelpers.floatChangeFlag16(composer, p3BitsNonNull);
                }
                // The skip test masks bits2 with 147 and compares the result with 146. Bits of 146
                // or 150 both mask to 146 and match, while 147 stays 147 and does not.
                if (CollectionUtils4.canSkip(composer, bits2, CollectionUtils4.maskMatches(bits2 & 147, 146))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTracing(-999701750);
                    }
                    // The same remembered LazyListState is passed to the catalog list and to the
                    // section rendered after it.
                    LazyListState lazyListState = LazyListStateHelper.rememberLazyListState(composer);
                    StateHolder31 connectorsState = (StateHolder31) thirdArg;
                    TabTagSet all_connectors = HatchConnectorCatalogUi.catalogTabTags;
                    // thirdArg is a state holder read twice: once for the page state given to the
                    // list, and again for the mode check below.
                    ConnectorPageUiState pageState = (ConnectorPageUiState) connectorsState.getValue();
                    Object secondArgumentCopyed = secondArg;
                    boolean value = composer.changed(secondArgumentCopyed);
                    Object searchFieldFocusLambdaPropSetter = composer.rememberedValue();
                    HatchConnectorCatalogUi.ConnectorCatalogList(lazyListState, composer, pageState,
                            (Function0) (value || searchFieldFocusLambdaPropSetter == RememberSentinel.EMPTY
                                    ? ComposeHelpers2.rememberValueCell(composer, secondArgumentCopyed, 9) : searchFieldFocusLambdaPropSetter),
                            0);
                    // True when the current mode equals Constants2.MATCH_COUNT; it becomes the
                    // last argument of renderLazyListSection.
                    boolean secondArgumentCopyed2 = CollectionUtils4.valueEquals(((ConnectorPageUiState) connectorsState.getValue()).mode, Constants2.MATCH_COUNT);
                    boolean value2 = composer.changed(secondArgumentCopyed);
                    Object obj = composer.rememberedValue();
                    Function0 refreshPageStateLambda = (Function0) (value2 || obj == RememberSentinel.EMPTY
                            ? ComposeHelpers2.rememberValueCell(composer, secondArgumentCopyed, 10) : obj);
                    String emptyArgumentCopyed = label;
                    // The keys of the tab lambda are chained, with each helper taking the previous
                    // result. label with connectorsState, then fourthArg, then firstArg with
                    // secondArg all feed the decision to rebuild DispatchLambda29.
                    boolean rememberedTabTitle2 = CollectionUtils4.changedString(composer, emptyArgumentCopyed, connectorsState);
                    Object emptyArgument = fourthArg;
                    boolean arg1BoolFlag = CollectionUtils4.changedWithFlag(composer, emptyArgument, rememberedTabTitle2);
                    Object thirdArgument = firstArg;
                    boolean arg2BoolFlag = ComposeUtils3.changedPairOr(composer, thirdArgument, secondArgumentCopyed, arg1BoolFlag);
                    Object onTabAtePageStateLambdaPropSetter = composer.rememberedValue();
                    if (arg2BoolFlag || onTabAtePageStateLambdaPropSetter == RememberSentinel.EMPTY) {
                        onTabAtePageStateLambdaPropSetter = new DispatchLambda29(connectorsState, emptyArgument, thirdArgument, secondArgumentCopyed, emptyArgumentCopyed, 14);
                        composer.updateRememberedValue(onTabAtePageStateLambdaPropSetter);
                    }
                    // bits2 is shifted left by 12 and masked with 516096, so bits2 of 54 yields
                    // 221184.
                    LazyListSection.renderLazyListSection(lazyListState, composer, null, refreshPageStateLambda, (Function1) onTabAtePageStateLambdaPropSetter, p1NonNull, p3BitsNonNull, bits2 << 12 & 516096, 8, secondArgumentCopyed2);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(-839385651);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

}

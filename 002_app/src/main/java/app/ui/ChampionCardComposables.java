/*
 * Builds the community champion card and its bottom sheet with Compose. Each public function
 * follows the same pattern. It folds per-argument change checks into a local bitmask and
 * substitutes defaults for the arguments flagged in its defaults mask. It renders only when
 * CollectionUtils4.shouldRecompose accepts the mask, and otherwise calls Erx. It then stores a
 * restart block that replays the call with the same arguments. ChampionBottomSheet gets a
 * ChampionCardViewModel for the given id, maps its collected value to Error, Ready or Loading, and
 * hands that to ConversationContextLoader. The row helpers build text and icon lines from string
 * resources and the shared TdsSpacing tokens.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ChampionCardComposables {
    /**
     * Passed for both spacing arguments that CommunityChampionCard gives to
     * ChampionCardLayout.layout, so the two spacings are always equal.
     */
    public static final float cardSpacing = TdsSpacing.space10;

    /**
     * Argument i carries caller change bits in three-bit slots, one per argument in order:
     * championCardState 6, function0 48, function02 384, modifier 3072, championStatus 24576,
     * function03 196608, str 1572864, z 12582912. Argument i2 marks defaulted arguments: 8
     * modifier, 16 championStatus, 32 function03, 64 str, 128 z.
     */
    public static final void CommunityChampionCard(_0VN composer, _0JM modifier, ChampionCardState championCardState, ChampionStatus championStatus, String str, Function0 function0, Function0 function02, Function0 function03, int i, int i2, boolean z) {
        int i3;
        _0JM modifier2 = modifier;
        String str2 = str;
        ChampionStatus championStatus2 = championStatus;
        Function0 function06 = function03;
        // Computed once before any composer call and reused for the remembered flag state, as 0 or
        // 1 in the first content lambda and the layout call, and in the restart block.
        boolean z2 = ComposerHelpers.callbacksEqual(function0, function02);
        composer.EtO(-368111885);
        int i4 = i;
        // A slot is compared against the composer's stored value only when the caller left its
        // bits at zero; a non-zero slot is taken as given.
        if ((i4 & 6) == 0) {
            i3 = HashUtils3.changedObject(composer, championCardState) | i4;
        } else {
            i3 = i4;
        }
        if ((i4 & 48) == 0) {
            i3 |= ChangeBits.changedBitForObjectA(composer, function0);
        }
        if ((i4 & 384) == 0) {
            i3 |= HashUtils3.changedCallback(composer, function02);
        }
        int i5 = i2;
        // A defaulted argument gets its slot forced to the fixed value (3072 here), so nothing is
        // compared for it; the default value itself is filled in only inside the recompose branch.
        if ((i5 & 8) != 0) {
            i3 |= 3072;
        } else if ((i4 & 3072) == 0) {
            i3 |= ChangeBits.changedBitForObjectI(composer, modifier);
        }
        if ((i5 & 16) != 0) {
            i3 |= 24576;
        } else if ((i4 & 24576) == 0) {
            i3 |= ComposeHelpers.intChangeFlag8192(composer, ComposerHelpers.ordinalOf(championStatus));
        }
        if ((i5 & 32) != 0) {
            i3 |= 196608;
        } else if ((196608 & i4) == 0) {
            i3 |= ChangeBits.changedBitForObjectC(composer, function03);
        }
        if ((i5 & 64) != 0) {
            i3 |= 1572864;
        } else if ((1572864 & i4) == 0) {
            i3 |= ChangeBits.changedBitForObjectL(composer, str);
        }
        if ((i5 & 128) != 0) {
            i3 |= 12582912;
        } else if ((i4 & 12582912) == 0) {
            i3 |= ComposeHelpers.boolChangeFlag4194304(composer, z);
        }
        // Everything inside this branch runs only when shouldRecompose accepts i3; otherwise the
        // else branch calls Erx and none of this content is re-emitted.
        if (CollectionUtils4.shouldRecompose(composer, i3, ChangeBits.isChangedBitsDifferentH(i3))) {
            if ((i2 & 8) != 0) {
                modifier2 = _0JM.A00;
            }
            if ((i2 & 16) != 0) {
                championStatus2 = ChampionStatus.NewChampion;
            }
            if ((i2 & 32) != 0) {
                // The default action is created only when the slot still holds the _0WH.A00
                // sentinel; otherwise the value already found in the slot is reused.
                Object it = composer.EUR();
                if (it == _0WH.A00) {
                    it = ComposeUtils.rememberDefaultAction(composer, 63);
                }
                function06 = (Function0) it;
            }
            String str3 = null;
            if ((i2 & 64) != 0) {
                str2 = null;
            }
            // z is resolved from bit 128 of i2 and the passed value, and the resolved z is what
            // the content lambda and the restart block receive.
            z = ImageUrlFactory.pickBooleanDefault(i2 & 128, z);
            if (_0WT.A02()) {
                _0WT.A01(1100696174);
            }
            // The header string is fetched for every status; only the subheader and the third text
            // depend on championStatus2.
            String headerText = ResourceStrings.getString(composer, 2131953417);
            String subheaderText;
            _6lZ rememberFlagComposer;
            // NewChampion gets a subheader and no third text, ExistingChampion gets the third text
            // and no subheader, and any other status gets neither. For example, with bit 16 set in
            // i2 the status defaults to NewChampion, so subheaderText is filled and str3 stays
            // null.
            if (championStatus2 == ChampionStatus.NewChampion) {
                composer.EtM(-1369060084);
                subheaderText = ResourceStrings.getString(composer, 2131953411);
                rememberFlagComposer = ImageUrlFactory.rememberFlagComposer(composer, z2);
            } else {
                rememberFlagComposer = ComposerHelpers.rememberBooleanStateKeyed(composer, -1368958063, z2);
                subheaderText = null;
            }
            // Both branches open a group with its own key even though the else branch emits
            // nothing, so the two shapes stay apart in the composer.
            if (championStatus2 == ChampionStatus.ExistingChampion) {
                composer.EtM(-1368803156);
                str3 = ResourceStrings.getString(composer, 2131953416);
            } else {
                composer.EtM(-1368701135);
            }
            _6lZ.A0O(rememberFlagComposer, z2);
            // The layout receives the three texts (two may be null), the three callbacks, and two
            // content lambdas. The first lambda closes over z2, championCardState and z; the
            // second over the status, championCardState and str2. The flags argument is rebuilt
            // from i3 by shifting its slots to the positions this call expects.
            ChampionCardLayout.layout(composer, modifier2, headerText, subheaderText, str3, function0, function02, function06, _0WE.A00(composer, new ActionLambda19(z2 ? 1 : 0, championCardState, z), -1789637612), _0WE.A00(composer, new ComposeDispatchLambda(championStatus2, championCardState, str2, 1), -429926545), cardSpacing, cardSpacing, ImageUrlFactory.shiftedBits(i3 << 9, ComposeModifiers.combineBitsB(i3 & 112, 905970048, i3)) | ((i3 << 6) & 29360128), 6, z2 ? 1 : 0);
            if (_0WT.A02()) {
                _0WT.A00(-1953410333);
            }
        } else {
            composer.Erx();
        }
        // The restart block captures the resolved modifier, status and action together with the
        // original i and i2, so a replay goes through the same default rules.
        _0WR endRestartGroup = composer.AYy();
        if (endRestartGroup != null) {
            endRestartGroup.A06 = new ChampionCardRecompose(function06, modifier2, function0, championCardState, championStatus2, function02, str2, i, i2, z2 ? 1 : 0, z);
        }
    }

    /**
     * Slots here are str 6, function1 48, function0 384, modifier 3072, championStatus 24576 and
     * function02 196608. Bits 8, 16 and 32 of i2 default modifier, championStatus and function02.
     */
    public static final void ChampionBottomSheet(_0VN composer, _0JM modifier, ChampionStatus championStatus, String str, Function0 function0, Function0 function02, Function1 function1, int i, int i2) {
        int i3;
        _0JM modifier2 = modifier;
        ChampionStatus championStatus2 = championStatus;
        Object function03 = function02;
        int i4 = i;
        // Runs before composer.EtO, ahead of any change tracking.
        ComposeLambdaFactory.checkArguments(0, str, function1, function0);
        composer.EtO(-717288567);
        if ((i4 & 6) == 0) {
            i3 = HashUtils3.changedObject(composer, str) | i4;
        } else {
            i3 = i4;
        }
        if ((i & 48) == 0) {
            i3 |= ChangeBits.changedBitForObjectA(composer, function1);
        }
        if ((i & 384) == 0) {
            i3 |= HashUtils3.changedCallback(composer, function0);
        }
        int i5 = i2;
        if ((i5 & 8) != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= ChangeBits.changedBitForObjectI(composer, modifier);
        }
        if ((i5 & 16) != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= ComposeHelpers.intChangeFlag8192(composer, ComposerHelpers.ordinalOf(championStatus));
        }
        if ((i5 & 32) != 0) {
            i3 |= 196608;
        } else if ((196608 & i4) == 0) {
            i3 |= ChangeBits.changedBitForObjectC(composer, function02);
        }
        if (CollectionUtils4.shouldRecompose(composer, i3, ChangeBits.isChangedBitsDifferentD(i3))) {
            if ((i2 & 8) != 0) {
                modifier2 = _0JM.A00;
            }
            if ((i2 & 16) != 0) {
                championStatus2 = ChampionStatus.NewChampion;
            }
            if ((i2 & 32) != 0) {
                function03 = composer.EUR();
                if (function03 == _0WH.A00) {
                    function03 = ComposeUtils.rememberDefaultAction(composer, 62);
                }
            }
            if (_0WT.A02()) {
                _0WT.A01(1050076197);
            }
            // checkNotNull then rejects a null session before the factory or view model is
            // touched.
            UserSession currentEffectiveSession = SessionProvider5.currentSession(composer);
            Object localContext = _0WO.A02(_0YE.A00, (_6lZ) composer);
            // The view model key joins a fixed prefix with str, so each id gets its own
            // ChampionCardViewModel under the same store owner; for str "42" the key is
            // "community_champion_card_42".
            String str2 = "community_champion_card_" + str;
            ArgumentChecks.checkNotNull(currentEffectiveSession, 0);
            TopicMembershipViewModelFactory factory = new TopicMembershipViewModelFactory();
            factory.userSession = currentEffectiveSession;
            factory.id = str;
            _00Y viewModelStoreOwner = ComposeUtils.currentViewModelStoreOwner(composer);
            if (viewModelStoreOwner == null) {
                // With no ViewModelStoreOwner in scope there is no store to hold the view model,
                // so the call fails here.
                throw ImageUrlFactory.missingViewModelStoreOwner();
            }
            ChampionCardViewModel viewModel = (ChampionCardViewModel) ComposeLambdaFactory.getViewModel(factory, viewModelStoreOwner, ChangeBits.defaultViewModelExtras(viewModelStoreOwner), ChampionCardViewModel.class, str2);
            // The collected value of viewModel.stateFlow later decides both championState and the
            // card state.
            _7vw collectAsStateWithLifecycle = _0pb.A01(composer, null, null, viewModel.stateFlow, 0, 7);
            Object[] stateArgs = new Object[0];
            Object it = composer.EUR();
            Object empty = _0WH.A00;
            // The mutable state is created through rememberStateFactory only when the slot holds
            // the sentinel; while isStateActive holds, the proof info dialog is shown.
            MutableState mutableState = ComposeUtils.rememberStateWithArgs(composer, it == empty ? ComposeLambdaFactory.rememberStateFactory(composer, 11) : it, stateArgs);
            if (HashUtils3.isStateActive(mutableState)) {
                boolean stateChanged = ComposeUtils.startGroupChanged(composer, mutableState, -1280580736);
                Object it2 = composer.EUR();
                // The first callback is rebuilt only when mutableState changed or the slot is
                // empty. The confirm callback is rebuilt when the view model changed or the i3 bit
                // test holds, and it closes over function0, the view model and mutableState.
                Function0 function07 = (Function0) (stateChanged || it2 == empty ? ComposerHelpers.rememberCallbackKeyed(composer, mutableState, 39) : it2);
                boolean viewModelChanged = CollectionUtils4.hasChangedRetry(composer, mutableState, viewModel);
                boolean confirmChanged = ChangeBits.isChangedBitsEqualC(i3) | viewModelChanged;
                Object it3 = composer.EUR();
                ProofInfoDialogs.showProofInfoDialog(composer, function07, (Function0) (confirmChanged || it3 == empty ? ActionStateHelper.rememberTripleSlot(composer, function0, viewModel, mutableState, 7) : it3), 0);
            } else {
                composer.EtM(-1280372199);
            }
            _6lZ composerImpl = ImageUrlFactory.rememberFlagComposer(composer, false);
            _0JM buildModifier = ModifierBuilder2.buildModifier(SessionProvider5.wrapModifier(composer, ChampionModifierHelper.createModifier(composer, ImageUrlFactory.unwrapModifier(modifier2))));
            _0LP measurePolicy = ComposeUtils.rememberMeasurePolicy(composer, 0);
            int currentCompositeKeyHash = _0gO.A00(composer);
            _0LV currentCompositionLocalMap = _6lZ.A04(composerImpl);
            _0JM materializeModifier = _0gQ.A01(composer, buildModifier);
            Function0 constructor = _0gT.A00;
            // A layout node can only be emitted with an applier in place
            if (composerImpl.A09 == null) {
                _0gO.A05();
                throw _003.createAndThrow();
            }
            // The node is emitted first and then set up with the measure policy, composition
            // locals, materialized modifier and key hash; the state-dependent content follows.
            NodeEmitter.emitNode(composer, composerImpl, constructor);
            _0gU.A00(composer, measurePolicy, currentCompositionLocalMap, materializeModifier, currentCompositeKeyHash);
            // Only a ChampionCardState value yields a card state; any other value,
            // ChampionErrorState included, leaves championCardState null.
            ChampionValue championValue = (ChampionValue) collectAsStateWithLifecycle.getValue();
            ChampionCardState championCardState;
            if (championValue instanceof ChampionCardState) {
                championCardState = (ChampionCardState) championValue;
            } else {
                championCardState = null;
            }
            ChampionState championState;
            // Error takes precedence. Ready needs both a card state and its ready flag, and
            // everything else, such as a card state with ready false, counts as Loading. For
            // example, a ChampionCardState with ready true and title null gives Ready but skips
            // the title block below.
            if (collectAsStateWithLifecycle.getValue() instanceof ChampionErrorState) {
                championState = ChampionState.Error;
            } else if (championCardState != null && championCardState.ready) {
                championState = ChampionState.Ready;
            } else {
                championState = ChampionState.Loading;
            }
            String str6 = championCardState != null ? championCardState.title : null;
            // The title block runs only in Ready with a non-null title. The lambda is rebuilt when
            // the session or title changes, stored with EzV, and then passed with both values to
            // runWithTwoArgs.
            if (championState == ChampionState.Ready && str6 != null) {
                composer.EtM(667828020);
                boolean changedObjectAndInt = ComposeHelpers.changedObjectAndInt(composer, currentEffectiveSession, str6);
                Object it4 = composer.EUR();
                if (changedObjectAndInt || it4 == empty) {
                    it4 = new ItemClickLambda(str6, currentEffectiveSession, 5);
                    composer.EzV(it4);
                }
                IteratorUtils.runWithTwoArgs(composer, it4, currentEffectiveSession, str6);
            } else {
                composer.EtM(668088451);
            }
            _6lZ.A0O(composerImpl, false);
            // loadContext gets the derived championState and a fixed screen tag. Its content
            // lambda closes over the context local, session, dialog state, view model, resolved
            // status and action, card state, function1 and str.
            ConversationContextLoader.loadContext(composer, championState, "CommunityChampionCardBottomSheet", _0WE.A00(composer, new RestyleViewerLambda(localContext, currentEffectiveSession, mutableState, viewModel, championStatus2, function03, championCardState, function1, str, 0), 1157858793));
            if (_0WT.A03(composerImpl)) {
                _0WT.A00(-407965102);
            }
        } else {
            composer.Erx();
        }
        _0WR endRestartGroup = composer.AYy();
        if (endRestartGroup != null) {
            // As in CommunityChampionCard, the resolved status and action are captured alongside
            // the original i and i2.
            endRestartGroup.A06 = new ChampionBottomSheetLambda(function0, championStatus2, function1, function03, modifier2, str, i, i2, 3);
        }
    }

    /**
     * str uses slot 6 and modifier slot 48, and bit 2 of i2 defaults the modifier. The text is
     * drawn with the current text style and color, and i3 & 14 forwards only str's change bits to
     * drawText.
     */
    public static final void ChampionText(_0VN composer, _0JM modifier, String str, int i, int i2) {
        int i3;
        _0JM modifier2 = modifier;
        composer.EtO(-361804546);
        int i4 = i;
        if ((i4 & 6) == 0) {
            i3 = i4 | HashUtils3.changedObject(composer, str);
        } else {
            i3 = i4;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i4 & 48) == 0) {
            i3 |= HashUtils3.changedInstance(composer, modifier2);
        }
        if (CollectionUtils4.shouldRecompose(composer, i3, HashUtils3.isChangedNotSkipped(i3))) {
            if ((i2 & 2) != 0) {
                modifier2 = _0JM.A00;
            }
            if (_0WT.A02()) {
                _0WT.A01(-552283570);
            }
            TextComposable.drawText(composer, ImageUrlFactory.unwrapModifier(modifier2), ImageUrlFactory.currentTextStyle(composer), str, i3 & 14, ImageUrlFactory.currentColorLong(composer));
            if (_0WT.A02()) {
                _0WT.A00(950980792);
            }
        } else {
            composer.Erx();
        }
        _0WR endRestartGroup = composer.AYy();
        if (endRestartGroup != null) {
            endRestartGroup.A06 = MapUtils.createRestartBlock(modifier2, str, i, i2, 2);
        }
    }

    /**
     * Follows ChampionText, but the style comes from IteratorUtils.getPrimaryInset. The modifier
     * is also combined through ChampionFlowHelper.withDefault with a callback created only when
     * its slot holds the sentinel.
     */
    public static final void ChampionHeaderText(_0VN composer, _0JM modifier, String str, int i, int i2) {
        int i3;
        _0JM modifier2 = modifier;
        composer.EtO(-946415016);
        int i4 = i;
        if ((i4 & 6) == 0) {
            i3 = i4 | HashUtils3.changedObject(composer, str);
        } else {
            i3 = i4;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i4 & 48) == 0) {
            i3 |= HashUtils3.changedInstance(composer, modifier2);
        }
        if (CollectionUtils4.shouldRecompose(composer, i3, HashUtils3.isChangedNotSkipped(i3))) {
            if ((i2 & 2) != 0) {
                modifier2 = _0JM.A00;
            }
            if (_0WT.A02()) {
                _0WT.A01(706339993);
            }
            _0ZR primaryInset = IteratorUtils.getPrimaryInset(composer);
            long colorLong = ImageUrlFactory.currentColorLong(composer);
            _0JM unwrapModifier = ImageUrlFactory.unwrapModifier(modifier2);
            Object it = composer.EUR();
            if (it == _0WH.A00) {
                it = ComposeUtils.rememberDefaultCallback(composer, 49);
            }
            TextComposable.drawText(composer, ChampionFlowHelper.withDefault(unwrapModifier, it), primaryInset, str, i3 & 14, colorLong);
            if (_0WT.A02()) {
                _0WT.A00(-1784533299);
            }
        } else {
            composer.Erx();
        }
        _0WR endRestartGroup = composer.AYy();
        if (endRestartGroup != null) {
            endRestartGroup.A06 = MapUtils.createRestartBlock(modifier2, str, i, i2, 3);
        }
    }

    /**
     * Builds a container padded by space6 whose children are spaced by space4: a header with str
     * inserted into a resource string, three icon rows, then a closing text.
     */
    public static final void ChampionActionRows(_0VN composer, _0JM modifier, String str, int i, int i2) {
        int i3;
        _0JM modifier2 = modifier;
        composer.EtO(-292622792);
        if ((i & 6) == 0) {
            i3 = HashUtils3.changedObject(composer, str) | i;
        } else {
            i3 = i;
        }
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= HashUtils3.changedInstance(composer, modifier);
        }
        if (CollectionUtils4.shouldRecompose(composer, i3, CollectionUtils4.maskedBits(i3 & 19, 18))) {
            if ((i2 & 2) != 0) {
                modifier2 = _0JM.A00;
            }
            if (_0WT.A02()) {
                _0WT.A01(-534531408);
            }
            _0JM padWithSpacing = PaddingModifiers.padWithSpacing(ImageUrlFactory.unwrapModifier(modifier2), TdsSpacing.space6);
            _0LP rowMeasurePolicy = RowPolicies.rememberRowPolicy(composer, _0gF.A00, TdsSpacing.space4);
            int currentCompositeKeyHash = _0gO.A00(composer);
            _6lZ composerImpl = (_6lZ) composer;
            _0LV currentCompositionLocalMap = _6lZ.A04(composerImpl);
            _0JM materializeModifier = _0gQ.A01(composer, padWithSpacing);
            Function0 constructor = _0gT.A00;
            if (composerImpl.A09 == null) {
                _0gO.A05();
                throw _003.createAndThrow();
            }
            NodeEmitter.emitNode(composer, composerImpl, constructor);
            _0gU.A00(composer, rowMeasurePolicy, currentCompositionLocalMap, materializeModifier, currentCompositeKeyHash);
            // Children get null modifiers plus their defaulting bit (2 for the text functions, 4
            // for ChampionIconRow), so each falls back to _0JM.A00. The header and the third icon
            // row insert str into their strings; the other rows and the closing text use fixed
            // resources.
            ChampionHeaderText(composer, null, ComposeUtils.getStringWithArg(composer, str, 2131953415), 0, 2);
            ChampionIconRow(composer, null, ResourceStrings.getString(composer, 2131953518), R.drawable.barcelona_champion_filled_24, 0, 4);
            ChampionIconRow(composer, null, ResourceStrings.getString(composer, 2131953519), R.drawable.barcelona_comment_outline_20, 0, 4);
            ChampionIconRow(composer, null, ComposeUtils.getStringWithArg(composer, str, 2131953520), R.drawable.barcelona_heart_outline_20, 0, 4);
            ChampionText(composer, null, ResourceStrings.getString(composer, 2131953521), 0, 2);
            if (_0WT.A04(composerImpl, true)) {
                _0WT.A00(-2053666293);
            }
        } else {
            composer.Erx();
        }
        _0WR endRestartGroup = composer.AYy();
        if (endRestartGroup != null) {
            endRestartGroup.A06 = MapUtils.createRestartBlock(modifier2, str, i, i2, 4);
        }
    }

    /**
     * Here i is the drawable resource, held in slot 6, with str in slot 48 and modifier in slot
     * 384; bit 4 of i3 defaults the modifier.
     */
    public static final void ChampionIconRow(_0VN composer, _0JM modifier, String str, int i, int i2, int i3) {
        int i4;
        _0JM modifier2 = modifier;
        composer.EtO(-1662077946);
        int i5 = i2;
        if ((i5 & 6) == 0) {
            i4 = ComposeHelpers.intChangeFlag2(composer, i) | i5;
        } else {
            i4 = i5;
        }
        if ((i5 & 48) == 0) {
            i4 |= HashUtils3.changedInstance(composer, str);
        }
        if ((i3 & 4) != 0) {
            i4 |= 384;
        } else if ((i5 & 384) == 0) {
            i4 |= ChangeBits.changedBitForObjectH(composer, modifier);
        }
        if (CollectionUtils4.shouldRecompose(composer, i4, ChangeBits.isChangedBitsDifferentF(i4))) {
            if ((i3 & 4) != 0) {
                modifier2 = _0JM.A00;
            }
            if (_0WT.A02()) {
                _0WT.A01(891547267);
            }
            _0JM unwrapModifier = ImageUrlFactory.unwrapModifier(modifier2);
            _0LP measurePolicy = ComposerHelpers.rememberSpacedPolicy(composer, TdsSpacing.space3);
            int currentCompositeKeyHash = _0gO.A00(composer);
            _6lZ composerImpl = (_6lZ) composer;
            _0LV currentCompositionLocalMap = _6lZ.A04(composerImpl);
            _0JM materializeModifier = _0gQ.A01(composer, unwrapModifier);
            Function0 constructor = _0gT.A00;
            if (composerImpl.A09 == null) {
                _0gO.A05();
                throw _003.createAndThrow();
            }
            NodeEmitter.emitNode(composer, composerImpl, constructor);
            _0gU.A00(composer, measurePolicy, currentCompositionLocalMap, materializeModifier, currentCompositeKeyHash);
            // The icon is laid out with SizeModifiers.padHorizontal20 on _0JM.A00, not on the
            // caller's modifier, and getComposeInstance receives i together with i4.
            ButtonHelper.renderIcon(composer, SizeModifiers.padHorizontal20(_0JM.A00), IteratorUtils.getComposeInstance(composer, i4, i), ImageUrlFactory.currentColorLong(composer));
            // str sits in the second slot, so (i4 >> 3) & 14 moves its bits down to the first; str
            // bits 48 (0b110000) shift to 6 (0b110).
            TextComposable.drawLabel(composer, ImageUrlFactory.currentTextStyle(composer), str, (i4 >> 3) & 14, ImageUrlFactory.currentColorLong(composer));
            if (_0WT.A03(composerImpl)) {
                _0WT.A00(1265595040);
            }
        } else {
            composer.Erx();
        }
        _0WR endRestartGroup = composer.AYy();
        if (endRestartGroup != null) {
            endRestartGroup.A06 = new ChampionIconLambda(modifier2, str, i, i2, i3, 0);
        }
    }

    /**
     * str (slot 6) goes into the header and str2 (slot 48) chooses the body text; modifier is slot
     * 384, defaulted by bit 4 of i2.
     */
    public static final void ChampionInfoRows(_0VN composer, _0JM modifier, String str, String str2, int i, int i2) {
        int i3;
        _0JM modifier2 = modifier;
        composer.EtO(-1312835542);
        int i4 = i;
        if ((i4 & 6) == 0) {
            i3 = HashUtils3.changedObject(composer, str) | i4;
        } else {
            i3 = i4;
        }
        if ((i4 & 48) == 0) {
            i3 |= HashUtils3.changedInstance(composer, str2);
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i4 & 384) == 0) {
            i3 |= ChangeBits.changedBitForObjectH(composer, modifier);
        }
        if (CollectionUtils4.shouldRecompose(composer, i3, CollectionUtils4.maskedBits(i3 & 147, 146))) {
            if ((i2 & 4) != 0) {
                modifier2 = _0JM.A00;
            }
            if (_0WT.A02()) {
                _0WT.A01(1006352488);
            }
            _0JM padWithSpacing = PaddingModifiers.padWithSpacing(ImageUrlFactory.unwrapModifier(modifier2), TdsSpacing.space6);
            _0LP rowMeasurePolicy = RowPolicies.rememberRowPolicy(composer, _0gF.A00, TdsSpacing.space4);
            int currentCompositeKeyHash = _0gO.A00(composer);
            _6lZ composerImpl = (_6lZ) composer;
            _0LV currentCompositionLocalMap = _6lZ.A04(composerImpl);
            _0JM materializeModifier = _0gQ.A01(composer, padWithSpacing);
            Function0 constructor = _0gT.A00;
            if (composerImpl.A09 == null) {
                _0gO.A05();
                throw _003.createAndThrow();
            }
            NodeEmitter.emitNode(composer, composerImpl, constructor);
            _0gU.A00(composer, rowMeasurePolicy, currentCompositionLocalMap, materializeModifier, currentCompositeKeyHash);
            ChampionHeaderText(composer, null, ComposeUtils.getStringWithArg(composer, str, 2131953414), 0, 2);
            String str3;
            // A non-null str2 is formatted into one resource string, while null falls back to a
            // different resource with no argument, each under its own group key.
            if (str2 != null) {
                composer.EtM(-1219962089);
                str3 = ChampionStringHelper.formatString(composer, composerImpl, str2, 2131953413);
            } else {
                composer.EtM(-1219776740);
                str3 = ComposeUtils.getStringWithFlag(composer, composerImpl, 2131953412, false);
            }
            ChampionText(composer, null, str3, 0, 2);
            // The closing line uses the same resource as the last line of ChampionActionRows.
            ChampionText(composer, null, ResourceStrings.getString(composer, 2131953521), 0, 2);
            if (_0WT.A04(composerImpl, true)) {
                _0WT.A00(868237781);
            }
        } else {
            composer.Erx();
        }
        _0WR endRestartGroup = composer.AYy();
        if (endRestartGroup != null) {
            endRestartGroup.A06 = new ChampionInfoLambda(modifier2, str, str2, i, i2, 2);
        }
    }
}

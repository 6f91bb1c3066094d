/*
 * Builds a settings section that reads the user session from composition, creates a view model
 * from it and a text argument, and collects the view model's repository as row state.
 * ShowerSettings emits a layout node and then shows either ShowerOptionRow or ShowerToggleRow,
 * depending on the collected state. It passes each row the title, the checked flag and three
 * callbacks remembered from the context, the session and the view model. Both rows call
 * FediverseBanner and LearnMoreComposable with the checked flag. The toggle row adds a text line
 * chosen by that flag, and the option row adds a button bound to the caller's callback.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

public abstract class ShowerSettingsScreen {
    /**
     * The slots are str in 6, function0 in 48 and the modifier in 384; bit 4 of i marks an omitted
     * modifier. z is computed before the group starts, from str and function0, and is reused as a
     * flag by several helpers below.
     */
    public static final void ShowerSettings(Composer composer, Modifier3 modifier, String str, Function0 function0, int changed, int i) {
        Modifier3 modifier2 = modifier;
        int z = CollectionUtils4.isValidTextAction(str, function0) ? 1 : 0;
        composer.startRestartGroup(-1989358082);
        int changed2;
        if ((changed & 6) == 0) {
            changed2 = HashUtils3.changedValue(composer, str) | changed;
        } else {
            changed2 = changed;
        }
        if ((changed & 48) == 0) {
            changed2 |= ComposeChangeBits.changedBitForObjectA(composer, function0);
        }
        int i4 = i & 4;
        if (i4 != 0) {
            changed2 |= 384;
        } else if ((changed & 384) == 0) {
            changed2 |= ComposeChangeBits.changedBitForObjectH(composer, modifier2);
        }
        if (CollectionUtils4.shouldRecompose(composer, changed2, ComposeChangeBits.isChangedBitsDifferentD(changed2))) {
            if (i4 != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(424749202);
            }
            // The session is read twice from the same local: once to build the view model
            // parameters and once as a key for the remembered callbacks.
            LocalKey sessionKey = SessionLocal.key;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            UserSession consume2 = (UserSession) LocalValues.read(sessionKey, composerImpl);
            Preconditions.checkIndex(consume2, z);
            UserSessionParams userSessionParams = new UserSessionParams();
            userSessionParams.text = str;
            userSessionParams.session = consume2;
            Callback9 owner = ComposeUtils.getViewModelOwner(composer);
            // Without a view model owner in the composition, no view model can be created, so this
            // throws.
            if (owner == null) {
                throw ImageUrlFactory.missingOwnerError();
            }
            // The view model is built from the text and session, using the owner's creation
            // extras. Its class is passed explicitly, and the result is cast to
            // UserSessionStateAlt.
            UserSessionStateAlt createViewModel = (UserSessionStateAlt) ViewModelCreator.createViewModel(userSessionParams, owner,
                    ComposeChangeBits.resolveCreationExtras(owner), null, ObjectHelpers.newClassHolder(UserSessionStateAlt.class));
            Object consume3 = ComposeModifierHelpers.currentContext(composer);
            Object consume4 = LocalValues.read(sessionKey, composerImpl);
            ModifierState modifierState = ModifierStates.rememberModifierState(composer, 0, z);
            // The repository is collected into state. Its current value picks the row below and
            // supplies its title and checked flag.
            StateHolder31 consumeAsState = StateCollector2.collectState(composer, null, null, createViewModel.repository, 0, 7);
            // The modifier is wrapped with the session modifier and the remembered modifier state,
            // which uses z as its flag, and then spaced.
            Modifier3 spacedModifier = ComposeUtils2.addSpace4(
                    ModifierStates.applyState(modifierState, SessionProvider5.getSessionModifier(composer, modifier2), z != 0));
            MeasurePolicy rememberBoxMeasurePolicy = ComposeUtils.createMeasurePolicy(composer, 0);
            int current = ComposeNodeHelper.currentCompoundKeyHash(composer);
            PersistentFeedMap compositionLocalMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 materializeModifier = ModifierChain.materializeModifier(composer, spacedModifier);
            Function0 constructor = EmptyLambda.FACTORY;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwNullApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeEmitter.emitNode(composer, composerImpl, constructor);
            NodeUpdater3.updateNode(composer, rememberBoxMeasurePolicy, compositionLocalMap, materializeModifier, current);
            // Each callback is remembered in its own slot and rebuilt when its keys change. The
            // first two depend on context and session, the third on the view model and context.
            boolean changedTwoObjects = ComposeHelpers.changedTwoObjects(composer, consume3, consume4);
            Object nextSlot2 = composer.rememberedValue();
            if (changedTwoObjects || nextSlot2 == EmptyMarker19.EMPTY) {
                nextSlot2 = new DispatchLambda1(0, consume3, consume4);
                composer.updateRememberedValue(nextSlot2);
            }
            Function0 function02 = (Function0) nextSlot2;
            boolean changedTwoObjects2 = ComposeHelpers.changedTwoObjects(composer, consume3, consume4);
            Object nextSlot3 = composer.rememberedValue();
            if (changedTwoObjects2 || nextSlot3 == EmptyMarker19.EMPTY) {
                nextSlot3 = new DispatchLambda2(4, consume3, consume4);
                composer.updateRememberedValue(nextSlot3);
            }
            Function0 function03 = (Function0) nextSlot3;
            boolean changedTwoObjects3 = ComposeHelpers.changedTwoObjects(composer, createViewModel, consume3);
            Object nextSlot4 = composer.rememberedValue();
            if (changedTwoObjects3 || nextSlot4 == EmptyMarker19.EMPTY) {
                nextSlot4 = new DeferredTask(8, consume3, createViewModel);
                composer.updateRememberedValue(nextSlot4);
            }
            Function0 function04 = (Function0) nextSlot4;
            // useOptionRow chooses the row. The title is read through a helper that gets a
            // distinct key per branch.
            if (((SettingsRowState) consumeAsState.getValue()).useOptionRow) {
                // Shifting by 12 and masking with 458752 moves function0's slot from 48 into
                // function04's slot in ShowerOptionRow. For example, 48 << 12 = 196608.
                ShowerOptionRow(composer, ((SettingsRowState) ComposeModifierHelpers.readStateAt(composer, consumeAsState, 823214287)).title, function02, function03, function04, function0, (changed2 << 12) & 458752, ((SettingsRowState) consumeAsState.getValue()).checked);
            } else {
                // The toggle row receives 0 change bits, so it compares every argument itself.
                ShowerToggleRow(composer, ((SettingsRowState) ComposeModifierHelpers.readStateAt(composer, consumeAsState, 823566540)).title, function02, function03, function04, 0, ((SettingsRowState) consumeAsState.getValue()).checked);
            }
            if (ComposerHelpers.isChangedFlagged(composerImpl, false, z != 0)) {
                ComposerTracing.traceEnd(-1144186813);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The rerun uses the resolved modifier and the original bits, with 68 as the
            // dispatcher's last number.
            endRestartGroup.updateBlock = new ActionDispatcher5(modifier2, str, function0, changed, i, 68);
        }
    }

    /**
     * The slots are str in 6, function0 in 48, function02 in 384, function03 in 3072 and z in
     * 24576. All four objects are null-checked before the group starts.
     */
    public static final void ShowerToggleRow(Composer composer, String str, Function0 function0, Function0 function02, Function0 function03, int i, boolean z) {
        int resolveChangedBitMask6;
        ComposeUtils3.checkNotNullArgs(0, str, function0, function02, function03);
        composer.startRestartGroup(-2102071845);
        if ((i & 6) == 0) {
            resolveChangedBitMask6 = HashUtils3.changedValue(composer, str) | i;
        } else {
            resolveChangedBitMask6 = i;
        }
        if ((i & 48) == 0) {
            resolveChangedBitMask6 |= ComposeChangeBits.changedBitForObjectA(composer, function0);
        }
        if ((i & 384) == 0) {
            resolveChangedBitMask6 |= HashUtils3.changedLambda(composer, function02);
        }
        if ((i & 3072) == 0) {
            resolveChangedBitMask6 |= ComposeChangeBits.changedBitForObjectB(composer, function03);
        }
        if ((i & 24576) == 0) {
            resolveChangedBitMask6 |= ComposeHelpers.boolChangeFlag8192(composer, z);
        }
        if (!CollectionUtils4.shouldRecompose(composer, resolveChangedBitMask6, ComposeChangeBits.isChangedBitsDifferentF(resolveChangedBitMask6))) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1334440265);
            }
            // (mask >> 12) & 14 moves the z slot down to slot 0, and mask & 112 keeps function0 in
            // slot 1. For example, 16384 >> 12 = 4.
            FediverseBanner.renderBanner(composer, function0, (resolveChangedBitMask6 >> 12) & 14 | resolveChangedBitMask6 & 112, z);
            // z selects which of two resource strings fills the text line.
            String stringTD = StringResources3.getString(composer, z ? 2131953997 : 2131953996);
            TextStyle4 textStyle = ImageUrlFactory.defaultTextStyle(composer);
            long color = ImageUrlFactory.defaultColor(composer);
            ModifierCompanion companion = Modifier3.Companion;
            float space4 = TdsSpacing.space4;
            // The padding puts space4 in the second of four positions and zero in the others.
            TextComposable.renderText(composer, PaddingModifiers.paddingOf(companion, 0.0f, space4, 0.0f, 0.0f), textStyle, stringTD, color);
            // The flags are rebuilt for the learn-more call. The str bits stay in place, 48 is set
            // as a fixed slot value, and the callback bits move by shifts of 3 and 6. This call
            // passes false where the option row passes true.
            LearnMoreComposable.renderLearnMore(composer, PaddingModifiers.withFloatPair(companion, 0.0f, space4), str, function02, function03, ComposeUtils3.mergeChangedFlagsLow(resolveChangedBitMask6 << 3, (resolveChangedBitMask6 & 14) | 48 | ((resolveChangedBitMask6 >> 6) & 896)), 0, false, z);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1036626273);
            }
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ShowerToggleRowLambda(str, function0, function02, function03, i, 5, z);
        }
    }

    /**
     * The slots are str in 6, z in 48, function0 in 384, function02 in 3072, function03 in 24576
     * and function04 in 196608. Four of the objects are null-checked before the group starts.
     */
    public static final void ShowerOptionRow(Composer composer, String str, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int i, boolean z) {
        int resolveChangedBitMask6;
        StringResolver2.checkNotNullTwo(0, str, function0, function02);
        Preconditions.checkNotNull(function03);
        composer.startRestartGroup(1468437229);
        if ((i & 6) == 0) {
            resolveChangedBitMask6 = HashUtils3.changedValue(composer, str) | i;
        } else {
            resolveChangedBitMask6 = i;
        }
        if ((i & 48) == 0) {
            resolveChangedBitMask6 |= ComposeHelpers.boolChangeFlag16(composer, z);
        }
        if ((i & 384) == 0) {
            resolveChangedBitMask6 |= HashUtils3.changedLambda(composer, function0);
        }
        if ((i & 3072) == 0) {
            resolveChangedBitMask6 |= ComposeChangeBits.changedBitForObjectB(composer, function02);
        }
        if ((i & 24576) == 0) {
            resolveChangedBitMask6 |= HashUtils3.changedCallback(composer, function03);
        }
        if ((i & 196608) == 0) {
            resolveChangedBitMask6 |= ComposeChangeBits.changedBitForObjectC(composer, function04);
        }
        int i2 = resolveChangedBitMask6;
        // 74899 keeps the force bit and one bit from each of the six slots; 74898 is the same
        // pattern without the force bit.
        if (!CollectionUtils4.shouldRecompose(composer, i2, CollectionUtils4.maskedFlags(74899 & i2, 74898))) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1714650851);
            }
            // (i2 >> 3) & 126 moves z and function0 from slots 1 and 2 into slots 0 and 1. For
            // example, 48 becomes 6.
            FediverseBanner.renderBanner(composer, function0, (i2 >> 3) & 126, z);
            ModifierCompanion modifier3 = Modifier3.Companion;
            // Unlike the toggle row, the padding here is space4 throughout and the flag argument
            // is true.
            LearnMoreComposable.renderLearnMore(composer, PaddingModifiers.paddingAll(modifier3, TdsSpacing.space4), str, function02, function03, (i2 & 57344) | (ComposeUtils2.packLeftShift3Mask380(i2, (i2 & 14) | 48) | (i2 & 7168)), 0, true, z);
            String stringTD = StringResources3.getString(composer, 2131954002);
            Callback10 buttonColors = ButtonColors2.createColors(composer);
            // i2 >> 15 shifts function04's slot down for the button's flag helper. function04 is
            // the button's action.
            ActionButton4.renderButton(composer, IconFactory.createIcon(composer, null, modifier3, 1), buttonColors, stringTD, function04, ComposeModifierHelpers.withFlagsMaskB(i2 >> 15));
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-690287345);
            }
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The rerun captures all five inputs, z and the original change bits.
            endRestartGroup.updateBlock = new ShowerOptionRowLambda(function03, function04, function02, function0, str, i, 3, z);
        }
    }
}

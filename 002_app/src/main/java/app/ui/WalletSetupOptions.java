/*
 * Renders wallet setup options. WalletSetupOptionsCard wraps a WalletOptionsContent, built from a
 * WalletSetupOptionsState and two values read from WalletLocals, inside a SheetCard.
 * WalletSetupOptionItem draws one option as a clickable row of connector icon, label and trailing
 * icon. The item reads the current HatchConnectorRepository from the action router's connector. It
 * gets a ConnectorRequest for the option id from the repository's collected request map, or else
 * from a remembered state seeded by HatchSuspendLambda2. The label shown and the click action both
 * depend on that lookup. Both functions fold parameter change bits into a dirty mask, skip their
 * body when CollectionUtils4.shouldExecute returns false, and register a WalletRestartBlock when
 * composer.AYy() returns a scope.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.model.WalletSetupOption;
import com.meta.hatch.ui.chat.connector.HatchConnectorRepository;

import kotlin.jvm.functions.Function0;

import X._0JM;
import X._0LP;
import X._0LV;
import X._0OS;
import X._0VN;
import X._0WE;
import X._0WH;
import X._0WO;
import X._0WR;
import X._0gF;
import X._0gI;
import X._0gO;
import X._0gQ;
import X._0gT;
import X._0gU;
import X._1jN;
import X._1nU;
import X._1nW;
import X._2Ae;
import X._4oZ;
import X._6lZ;
import X._6sm;
import X._7vw;
import X.kpk;
import X.nbm;

public abstract class WalletSetupOptions {

public static final void WalletSetupOptionItem(
        _0VN composer,
        _0JM modifier,
        WalletSetupOption walletSetupOption,
        int flags,
        int defaults) {
    _0JM modifier2 = modifier;
    composer.EtO(-1531716965);
    int boolToInt;
    // Change bits 6 belong to the option and bits 48 to the modifier. The caller's bits are kept
    // when already set; otherwise they are computed from the composer.
    if ((flags & 6) == 0) {
        boolToInt =
                ComposerHelpers.boolToInt(
                                ComposeChangeBits.readChangedObjectFlagged(
                                                composer, walletSetupOption, flags)
                                        ? 1
                                        : 0)
                        | flags;
    } else {
        boolToInt = flags;
    }
    int modifierDefault = defaults & 2;
    // When bit 2 of defaults is set, the modifier bits are marked as 48 and the modifier is
    // swapped for _0JM.A00 inside the body.
    if (modifierDefault != 0) {
        boolToInt |= 48;
    } else if ((flags & 48) == 0) {
        boolToInt |= HashUtils3.changedModifier(composer, modifier);
    }
    if (CollectionUtils4.shouldExecute(composer, boolToInt, HashUtils3.needsRecompose(boolToInt))) {
        if (modifierDefault != 0) {
            modifier2 = _0JM.A00;
        }
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTracing(-496470051);
        }
        final ChatActionRouter actionRouter = UiHelpers.getLocalActionRouter(composer);
        final Object walletSetupTab = ComposeUtils2.getWalletSetupTab(composer);
        final Object walletSetupTabListener = ComposeUtils2.getWalletSetupTabListener(composer);
        final ImageHelper2 composition = ModelFactories.getImageHelper(composer);
        HatchConnectorRepository value =
                (HatchConnectorRepository) actionRouter.connector.repositoryFlow.getValue();
        boolean changed = composer.ALi(value);
        Object rememberedValue = composer.EUR();
        // The remembered request source is replaced when the repository changed or the slot holds
        // the _0WH.A00 sentinel, so a new repository is never paired with an old request flow.
        if (changed || rememberedValue == _0WH.A00) {
            rememberedValue = value.connectorRequests;
            composer.EzV(rememberedValue);
        }
        final _7vw collectState =
                StateCollector2.collectState(
                        composer, null, null, (nbm) rememberedValue, 0, 7);
        final String str = walletSetupOption.id;
        boolean repositoryChanged = composer.ALk(value);
        int optionBits = boolToInt & 14;
        // The option counts as changed when its bits equal 4, or when bit 8 is set and
        // composer.ALk reports it. The same test is repeated for the click lambda below.
        boolean changedKey =
                repositoryChanged
                        | (optionBits == 4
                                || (boolToInt & 8) != 0 && composer.ALk(walletSetupOption));
        Object rememberedValue2 = composer.EUR();
        if (changedKey || rememberedValue2 == _0WH.A00) {
            rememberedValue2 =
                    new HatchSuspendLambda2(value, walletSetupOption, null, 38);
            composer.EzV(rememberedValue2);
        }
        final MutableState rememberState3 =
                BannerStates.rememberState3(
                        composer,
                        null,
                        value,
                        str,
                        (kpk) rememberedValue2);
        // The collected map is keyed by option id. A missing entry returns null and triggers the
        // fallback to the remembered state.
        ConnectorRequest obj = (ConnectorRequest) ((java.util.Map) collectState.getValue()).get(str);
        String string;
        // Falls back to the option id when no usable label is known
        if (obj == null && (obj = (ConnectorRequest) rememberState3.getValue()) == null
                || (string = obj.label) == null
                || StringUtils2.isBlank(string)) {
            // Example: with no map entry and a null remembered value, obj stays null, the label
            // becomes the id, and the icon below gets a null URL. A found request whose label is
            // blank also shows the id but still supplies its icon URL.
            string = str;
        }
        final _0JM localTertiary =
                SheetModifiers.width(ImageUrlFactory.withBackground(modifier2), 52.0f);
        final _2Ae spacerU0200 = ImageUrlFactory.spacer(0);
        // The click action is rebuilt whenever the tab, router, resolved label, tab listener or
        // option changes, so a click always reports the label currently shown.
        boolean changedKey2 =
                UiHelpers.changedAll(
                        composer,
                        walletSetupTab,
                        actionRouter,
                        string,
                        composer.ALk(walletSetupTabListener)
                                | (optionBits == 4
                                        || (boolToInt & 8) != 0 && composer.ALk(walletSetupOption)));
        Object rememberedValue3 = composer.EUR();
        if (changedKey2 || rememberedValue3 == _0WH.A00) {
            rememberedValue3 =
                    new DeferredAction6(actionRouter, walletSetupTabListener, walletSetupTab, walletSetupOption, string, 20);
            composer.EzV(rememberedValue3);
        }
        // The click handler is attached before padding, so the padded area is the clickable
        // region.
        final _0JM from =
                SpacingModifiers.padding(
                        ClickableModifier2.clickable(
                                localTertiary,
                                spacerU0200,
                                null,
                                (Function0) rememberedValue3,
                                true),
                        12.0f,
                        10.0f);
        final _0gI verticalAlignment = _0gF.A04;
        final _0LP measurePolicy = _1nU.A00(_1jN.A06(12.0f), composer, verticalAlignment);
        final int compositeKeyHash = _0gO.A00(composer);
        final _6lZ composerImpl = (_6lZ) composer;
        final _0LV localMap = _6lZ.A04(composerImpl);
        final _0JM materialized = _0gQ.A01(composer, from);
        final Function0 constructor = _0gT.A00;
        // A null A09 on the composer implementation stops here with an exception, before any row
        // node is created.
        if (composerImpl.A09 == null) {
            _0gO.A05();
            throw ComposeErrors.createAndThrow();
        }
        // The node is created and its measure policy, locals, modifier and key hash are applied
        // before the three children, which must be emitted between this point and the end-node
        // call.
        NodeHelpers.createNode(composer, composerImpl, constructor);
        _0gU.A00(composer, measurePolicy, localMap, materialized, compositeKeyHash);
        final _1nW rowScope = _1nW.A00;
        // Uses the request's icon URL when a request was found, so a row for an unknown option
        // shows the icon with a null URL.
        ConnectorIcon.show(composer, null, null, obj != null ? obj.iconUrl : null, 32.0f, 10.0f, 0, 3456, 50);
        final _0OS modifierCompanion = _0JM.A00;
        LabelText.show(
                composer,
                rowScope.A01(modifierCompanion),
                TextStyles.withColor(ThemeStyles.body(composer), composition.textColor),
                string);
        final _6sm painter = IconPainters.load(composer, IconSet.TRAILING);
        IconViews.show(composer, SheetModifiers.iconSize(modifierCompanion), painter, composition.iconColor);
        if (ComposerTracing.endNodeAndCheckTracing(composerImpl, true)) {
            ComposerTracing.endTracing(-589650340);
        }
    } else {
        composer.Erx();
    }
    final _0WR scopeUpdate = composer.AYy();
    if (scopeUpdate != null) {
        // Captures the resolved modifier and the original flags and defaults, so a restart repeats
        // the same default and change handling.
        scopeUpdate.A06 = new WalletRestartBlock(modifier2, defaults, walletSetupOption, flags, 205);
    }
}

public static final void WalletSetupOptionsCard(
        _0VN composer,
        _0JM modifier,
        WalletSetupOptionsState state,
        int flags,
        int defaults) {
    _0JM modifier2 = modifier;
    // The state is checked as parameter 0 before anything is emitted, so a null state fails ahead
    // of any composer calls.
    NullChecks.checkParameterNotNull(state, 0);
    composer.EtO(-68816298);
    int dirty;
    if ((flags & 6) == 0) {
        dirty =
                ComposerHelpers.boolToInt(
                                ComposeChangeBits.readChangedObjectFlagged(composer, state, flags)
                                        ? 1
                                        : 0)
                        | flags;
    } else {
        dirty = flags;
    }
    int modifierDefault = defaults & 2;
    if (modifierDefault != 0) {
        dirty |= 48;
    } else if ((flags & 48) == 0) {
        dirty |= HashUtils3.changedModifier(composer, modifier);
    }
    if (CollectionUtils4.shouldExecute(composer, dirty, HashUtils3.needsRecompose(dirty))) {
        if (modifierDefault != 0) {
            modifier2 = _0JM.A00;
        }
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTracing(1734302238);
        }
        final _4oZ primaryLocal = WalletLocals.primaryLocal;
        final _6lZ composerImpl = (_6lZ) composer;
        // Both values are read from WalletLocals here and handed to WalletOptionsContent, which
        // receives them together with the state.
        final Object primaryValue = _0WO.A02(primaryLocal, composerImpl);
        final Object secondaryValue = _0WO.A02(WalletLocals.secondaryLocal, composerImpl);
        // The modifier's change bits are shifted down into the slot SheetCard.render reads, and
        // 0x6000 is added. Example: a defaulted modifier gives dirty 48, (48 >> 3) & 14 is 6, and
        // the flags passed are 0x6006.
        SheetCard.render(
                composer,
                modifier2,
                SheetCardStyle.DEFAULT,
                null,
                _0WE.A00(composer, new WalletOptionsContent(2, secondaryValue, primaryValue, state), -1683299005),
                dirty >> 3 & 14 | 0x6000,
                1006);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.endTracing(1260153919);
        }
    } else {
        composer.Erx();
    }
    final _0WR scopeUpdate = composer.AYy();
    if (scopeUpdate != null) {
        // Stores the modifier as resolved, together with the state and the original flags and
        // defaults, for a later restart.
        scopeUpdate.A06 = new WalletRestartBlock(modifier2, state, flags, defaults, 204);
    }
}
}

/*
 * Renders a search screen in Compose from a SuggestionHolder, which is either passed in or taken
 * from the view model store when the caller asks for the default. renderSearchContent records
 * which arguments changed in the mask i3. It then either skips the body, or it collects the
 * holder's UI state, remembers list, dialog and saveable state, may show a text dialog, and draws
 * a box whose lambda receives that state. In either case it then registers a restarter holding the
 * effective arguments.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

import X._00Y;
import X._0JM;
import X._0VN;
import X._0rk;
import X._6lZ;

public abstract class SearchContent {
    public static final void renderSearchContent(_0VN composer, _0JM modifier, SuggestionHolder suggestionHolder, String str, String str2, String str3, String str4, Function0 function0, SuspendFunction2 suspendFunction2, int i, int i2, boolean z) {
        _0JM modifier2 = modifier;
        SuggestionHolder suggestionHolder2 = suggestionHolder;
        // Stays 0 or 1 and is reused as a plain argument in several calls below, including as the
        // initial dialog visibility, so changing how it is derived changes all of them.
        int presetFlag = CollectionUtils4.checkNotNullStrings(str, str2) ? 1 : 0;
        Preconditions.checkValueNotNull(str3);
        Preconditions.checkNotNullParameter(str4, 3);
        Preconditions.checkCallbackNotNull(function0);
        composer.EtO(-348333129);
        // Mark the parameters whose values changed since the last composition.
        int i3;
        // i3 starts from i, so bits the caller already supplied are kept. Each parameter owns a
        // three-bit slot, and each of the masks 6, 48, 384, 3072, 24576, 196608, 1572864, 12582912
        // and 100663296 is the previous one shifted left by three. The composer is asked about a
        // slot only when the caller left it zero.
        if ((i & 6) == 0) {
            i3 = HashUtils3.changedFirstParam(composer, str) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= HashUtils3.changedSecondParam(composer, str2);
        }
        if ((i & 384) == 0) {
            i3 |= ComposeChangeBits.changedThirdParam(composer, str3);
        }
        if ((i & 3072) == 0) {
            i3 |= ComposeChangeBits.changedFourthParam(composer, str4);
        }
        if ((i & 24576) == 0) {
            i3 |= ComposeHelpers.changedFifthFlag(composer, z);
        }
        if ((196608 & i) == 0) {
            i3 |= ComposeChangeBits.changedSixthParam(composer, suspendFunction2);
        }
        if ((1572864 & i) == 0) {
            i3 |= ComposeChangeBits.changedSeventhParam(composer, function0);
        }
        int defaultModifier = i2 & 128;
        int modifierBits = 12582912;
        // With bit 128 of i2 set, the modifier is defaulted, so its slot gets 12582912 without
        // consulting the composer, and the body later swaps in _0JM.A00.
        if (defaultModifier == 0) {
            if ((12582912 & i) == 0) {
                modifierBits = ComposeChangeBits.changedEighthParam(composer, modifier);
                i3 |= modifierBits;
            }
        } else {
            i3 |= modifierBits;
        }
        if ((i & 100663296) == 0) {
            int holderBits;
            // When the caller left the holder slot empty, a supplied holder gets 67108864 if the
            // composer reports it changed and 33554432 otherwise, and a defaulted holder (bit 256
            // of i2) gets 33554432.
            if ((i2 & 256) == 0) {
                boolean holderChanged = composer.ALi(suggestionHolder);
                holderBits = 67108864;
                if (!holderChanged) {
                    holderBits = 33554432;
                }
            } else {
                holderBits = 33554432;
            }
            i3 |= holderBits;
        }
        if (CollectionUtils4.shouldCompose(composer, i3, ComposeChangeBits.anyChangedOfNine(i3))) {
            composer.Eso();
            // With bit 1 of i set and BC1 false, defaults are not recomputed. The slot bits of a
            // defaulted holder are still cleared with 0xf1ffffff, the complement of 0x0e000000.
            if ((i & 1) != 0 && !composer.BC1()) {
                composer.Erx();
                if ((i2 & 256) != 0) {
                    i3 &= 0xf1ffffff;
                }
            } else {
                if (defaultModifier != 0) {
                    modifier2 = _0JM.A00;
                }
                // No holder was passed in: obtain one from the view model store.
                if ((i2 & 256) != 0) {
                    LocalKey sessionKey = SessionLocal.KEY;
                    _6lZ composerImpl = (_6lZ) composer;
                    UserSession userSession = ComposeHelpers.readUserSession(sessionKey, composerImpl);
                    ActionBarConfigurable actionBarConfig = (ActionBarConfigurable) CompositionLocalConsumer.read(ActionBarLocal.KEY, composerImpl);
                    Preconditions.checkNotNullParameter(userSession, 3);
                    Preconditions.checkDependencyNotNull(actionBarConfig);
                    SuggestionHolderFactory factory = new SuggestionHolderFactory();
                    factory.primaryText = str;
                    factory.secondaryText = str2;
                    factory.tertiaryText = str3;
                    factory.userSession = userSession;
                    factory.actionBarConfig = actionBarConfig;
                    _00Y owner = ComposeUtils.currentViewModelStoreOwner(composer);
                    if (owner == null) {
                        throw ImageUrlFactory.missingOwnerError();
                    }
                    suggestionHolder2 = (SuggestionHolder) _0rk.A00(factory, owner, ComposeChangeBits.defaultExtras(owner), null, new KClassHandle(SuggestionHolder.class));
                    // The holder just obtained was not a caller argument, so its slot bits are
                    // cleared, and the check on it further down then asks the composer instead of
                    // trusting an earlier mark.
                    i3 &= 0xf1ffffff;
                }
            }
            if (ComposeUtils.tracingEnabled(composer)) {
                ComposerTracing.traceStart(-632860938);
            }
            StateHolder31 uiState = StateCollector2.collectAsState(composer, null, null, suggestionHolder2.uiState, presetFlag, 7);
            LazyListState listState = LazyListStateHelper.rememberListStateWithDefaults(composer, presetFlag, presetFlag, 3);
            LocalKey contextKey = AndroidCompositionLocals_androidKt.A01;
            _6lZ composerImpl = (_6lZ) composer;
            Object androidContext = CompositionLocalConsumer.read(contextKey, composerImpl);
            Object remembered = composer.EUR();
            Object obj = EmptyMarker19.EMPTY;
            MutableState dialogVisible = (MutableState) ComposeChangeBits.rememberMutableState(composer, remembered, obj, presetFlag != 0);
            Object initializer = composer.EUR();
            // Built only while the remembered slot still holds the empty marker, then stored with
            // EzV so later compositions reuse it.
            if (initializer == obj) {
                initializer = new StateInitializer(136);
                composer.EzV(initializer);
            }
            boolean savedFlag = ComposeHelpers.rememberSaveableFlag(composer, initializer);
            if (HashUtils3.readBooleanState(dialogVisible)) {
                composer.EtM(-550206544);
                int holderChanged = (0xe000000 & i3 ^ 0x6000000) > 67108864 && composer.ALi(suggestionHolder2) || (i3 & 0x6000000) == 67108864 ? 1 : 0;
                Object onConfirm = composer.EUR();
                if (holderChanged != 0 || onConfirm == obj) {
                    onConfirm = new ChatActionFunction(suggestionHolder2, 1);
                    composer.EzV(onConfirm);
                }
                Function0 function02 = (Function0) onConfirm;
                Object onDismiss = composer.EUR();
                // Shifting i3 right by three moves the str4 slot onto mask 896, which is forwarded
                // with 48 added. The dismiss callback is built only when nothing is remembered
                // yet.
                TextDialogKt.show(composer, str4, function02, (Function0) (onDismiss == obj ? ComposeUtils.rememberDismiss(composer, dialogVisible, 350) : onDismiss),
                        i3 >> 3 & 896 | 48, presetFlag);
            } else {
                composer.EtM(-550026837);
            }
            _6lZ.A0O(composerImpl, presetFlag != 0);
            if (ComposeHelpers.composeBox(composer, ComposeIconButton.modifierFor(composer, modifier2).EvX(SheetModifiers.scaleSmall),
                    new SaveFolderSheetLambda(2, androidContext, listState, dialogVisible, uiState, modifier2, suggestionHolder2, function0, suspendFunction2, savedFlag, z), 1199932743)) {
                ComposerTracing.traceEnd(-1613419572);
            }
        } else {
            composer.Erx();
        }
        ScopeUpdate scopeUpdate = composer.AYy();
        if (scopeUpdate != null) {
            // Stores modifier2 and suggestionHolder2, the values in effect after defaults were
            // applied, together with the original i and i2.
            scopeUpdate.updateBlock = new SearchContentRestarter(modifier2, suggestionHolder2, function0, suspendFunction2, str, str2, str3, str4, i, i2, presetFlag, z);
        }
    }
}

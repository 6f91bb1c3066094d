/*
 * Renders a trending section in Compose backed by a SuggestionState taken from the view model
 * store. renderTrendingSection records which of its four arguments changed and applies the default
 * modifier when bit 8 of i2 is set. It then collects two state flows, remembers a list state with
 * a listener attached, reads a boolean config flag, and draws a box whose lambda receives all of
 * these. Afterwards a restart lambda with the effective arguments is registered.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

import X._00Y;
import X._0JM;
import X._0VN;
import X._0rk;
import X._6lZ;

public abstract class TrendingSectionContent {
    public static final void renderTrendingSection(_0VN composer, _0JM modifier, Function0 function0, SuspendFunction2 suspendFunction2, int i, int i2, boolean z) {
        _0JM modifier2 = modifier;
        // Becomes 0 or 1 and is later passed to checkNotNullParameter with the user session.
        int checked = ArgumentChecks.checkArgsNotNull(suspendFunction2, function0) ? 1 : 0;
        composer.EtO(403491841);
        // Mark the parameters whose values changed since the last composition.
        int i3;
        // Slots follow the order z, suspendFunction2, function0, modifier, with masks 6, 48, 384
        // and 3072. When the modifier is defaulted, its slot gets 3072 outright.
        if ((i & 6) == 0) {
            i3 = ComposeHelpers.changedFirstFlag(composer, z) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= ComposeChangeBits.changedSecondParam(composer, suspendFunction2);
        }
        if ((i & 384) == 0) {
            i3 |= HashUtils3.changedThirdParam(composer, function0);
        }
        int defaultModifier = i2 & 8;
        if (defaultModifier != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= ComposeChangeBits.changedFourthParam(composer, modifier);
        }
        if (CollectionUtils4.shouldCompose(composer, i3, ComposeChangeBits.anyChangedOfFour(i3))) {
            if (defaultModifier != 0) {
                modifier2 = _0JM.A00;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1935975477);
            }
            LocalKey sessionKey = SessionLocal.KEY;
            UserSession userSession = ComposeModifierHelpers.readUserSession(composer, sessionKey);
            ActionBarConfigurable actionBarConfig = SessionProvider5.currentActionBarConfig(composer);
            Preconditions.checkNotNullParameter(userSession, checked);
            Preconditions.checkValueNotNull(actionBarConfig);
            SuggestionStateFactory factory = new SuggestionStateFactory();
            factory.enabled = z;
            factory.userSession = userSession;
            factory.actionBarConfig = actionBarConfig;
            // The state comes from the current view model store owner, built by a factory carrying
            // z, the session and the action bar config. With no owner, the call throws.
            _00Y owner = ComposeUtils.currentViewModelStoreOwner(composer);
            if (owner == null) {
                throw ImageUrlFactory.missingOwnerError();
            }
            SuggestionState suggestionState = (SuggestionState) _0rk.A00(factory, owner, ComposeChangeBits.defaultExtras(owner), null, ClassResolver3.kotlinClassOf(SuggestionState.class));
            StateHolder31 primaryState = StateCollector2.collectAsState(composer, null, null, suggestionState.primaryState, 0, 7);
            StateHolder31 secondaryState = StateCollector2.collectAsState(composer, null, null, suggestionState.secondaryState, 0, 7);
            Object localValue = ComposeModifierHelpers.readLocal(composer);
            LazyListState listState = LazyListStateHelper.rememberListState(composer);
            // The session local is read a second time and cast to ConfigSource to look up this
            // flag, with false passed to resolveConfig.
            boolean flagEnabled = CollectionUtils4.getBooleanFlag(CollectionUtils4.resolveConfig((ConfigSource) CompositionLocalConsumer.read(sessionKey, (_6lZ) composer), false), 36320923514583170L);
            boolean stateChanged = composer.ALi(suggestionState);
            Object listener = composer.EUR();
            // The listener is rebuilt only when the composer reports a new suggestionState or
            // nothing is remembered yet.
            ComposeUtils2.attachListState(listState, composer, stateChanged || listener == EmptyMarker19.EMPTY ? ComposeLambdaFactory.rememberAction(composer, suggestionState, 94) : listener);
            if (ComposeHelpers.composeBox(composer, ComposeModifierHelpers.modifierFor(ModifierPadding.apply(composer, modifier2)),
                    new ProductDetailsLambda(localValue, listState, primaryState, secondaryState, modifier2, suggestionState, function0, suspendFunction2, 2, flagEnabled),
                    1986655633)) {
                ComposerTracing.traceEnd(-2035289324);
            }
        } else {
            composer.Erx();
        }
        ScopeUpdate scopeUpdate = composer.AYy();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new DialogRendererLambda(modifier2, function0, suspendFunction2, i, i2, 61, z);
        }
    }
}

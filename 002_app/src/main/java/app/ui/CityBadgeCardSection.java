/*
 * Shows a city badge card for the current user session. The card is fetched once per session and
 * remembered across recompositions. When no card comes back, it only launches a remembered effect
 * built on the dismiss callback and ends its group early. Otherwise it wraps the card click and
 * renders the content full-width with both callbacks. Change bits for the three parameters form a
 * dirty mask so the body can be skipped, and both exits install a restart block holding the
 * original arguments.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.local.data.CityBadgeCard;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class CityBadgeCardSection {
    public static final void CityBadgeCardSection(Composer composer, Modifier3 modifier, Function0 onDismiss, Function1 onCardClick, int changed, int defaults) {
        Modifier3 resolvedModifier = modifier;
        // Computed before the restart group opens and passed unchanged as the last argument of the
        // render call.
        boolean sameCallbacks = CollectionUtils4.areSameInputs(onDismiss, onCardClick);
        composer.startRestartGroup(2117406157);
        int dirty;
        // Each parameter owns a bit group in changed: 6 for onDismiss, 0x30 for onCardClick, 0x180
        // for the modifier. A group is only queried from the composer when the caller left it at
        // zero.
        if((changed & 6) == 0) {
            dirty = HashUtils3.changedObjectBit(composer, onDismiss) | changed;
        }
        else {
            dirty = changed;
        }

        if((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectA(composer, onCardClick);
        }

        // Bit 4 of defaults means the caller omitted the modifier. Its group is then forced to
        // 0x180, and inside the body the value is swapped for Modifier3.Companion.
        int modifierDefault = defaults & 4;
        if(modifierDefault != 0) {
            dirty |= 0x180;
        }
        else if((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectH(composer, modifier);
        }

        if(CollectionUtils4.needsRecompose(composer, dirty, ComposeChangeBits.isChangedBitsDifferentD(dirty))) {
            if(modifierDefault != 0) {
                resolvedModifier = Modifier3.Companion;
            }

            if(ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(-1772182152);
            }

            LocalKey sessionKey = SessionLocal.KEY;
            ComposerImpl composerImpl = (ComposerImpl)composer;
            UserSession userSession = ComposeHelpers.resolveUserSession(sessionKey, composerImpl);
            boolean sessionChanged = composer.changed(userSession);
            Object remembered = composer.rememberedValue();
            // The card is keyed only on the session. A new session, or a first composition with
            // nothing remembered, fetches it again from the repository using the config node's
            // string and type name.
            if(sessionChanged || remembered == EmptyMarker19.EMPTY) {
                CityBadgeConfig config = (CityBadgeConfig)ExperimentHelper.getOrCreate(userSession, CityBadgeKey.INSTANCE);
                CityBadgeRepository repository = CityBadgeRepository.getInstance(userSession);
                TreeNode4 node = config.node;
                remembered = repository.fetchCard(CommonUtils.getStringOrEmpty(node), ViewUtils.getNodeTypeName(node));
                composer.updateRememberedValue(remembered);
            }

            CityBadgeCard card = (CityBadgeCard)remembered;
            MutableState dismissState = MutableStateFactory.rememberState(composer, onDismiss);
            if(card == null) {
                // No card: launch the effect and finish the group with its own restart block.
                Unit unit = ComposeUtils2.dispatchUnit(composer, -537353288);
                boolean stateChanged = composer.changed(dismissState);
                Object effect = composer.rememberedValue();
                if(stateChanged || effect == EmptyMarker19.EMPTY) {
                    effect = new FeedSuspendLambda(dismissState, null, 27);
                    composer.updateRememberedValue(effect);
                }

                CollectionUtils.dispatchAndPrepare(composer, composerImpl, effect, unit, false);
                if(ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTrace(-1503355147);
                }

                ScopeUpdate scopeUpdate = composer.endRestartGroup();
                if(scopeUpdate != null) {
                    scopeUpdate.block = new DispatchLambda6(resolvedModifier, onDismiss, onCardClick, changed, defaults, 76);
                }

                return;
            }

            composer.startReplaceGroup(-537294667);
            ComposerImpl.A0O(composerImpl, false);
            boolean cardChanged = CollectionUtils4.isChangedAt(composer, card, ComposeHelpers.isFlag32Mask(dirty));
            Object clickAction = composer.rememberedValue();
            if(cardChanged || clickAction == EmptyMarker19.EMPTY) {
                clickAction = new LoginSsoCallback(9, card, onCardClick);
                composer.updateRememberedValue(clickAction);
            }

            Function0 onClick = (Function0)clickAction;
            // dirty << 9 & 0x1C00 moves onDismiss's bits (mask 0xE) into a higher group, e.g. 0x6
            // becomes 0xC00; the constant 48 fills another group with fixed bits.
            CityBadgeCardContent.render(composer, ColorResolver.resolve(composer, ChampionStringHelper.rememberModifierKey(composer, ComposeModifierHelpers.fillMaxWidthModifier(resolvedModifier))), card, onClick, onDismiss, dirty << 9 & 0x1C00 | 48, 0, sameCallbacks);
            if(ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(-1560266303);
            }
        }
        else {
            composer.skipToGroupEnd();
        }

        // Reached after a full render or a skip. The restart block keeps the resolved modifier and
        // the original changed and defaults values, with tag 77 where the empty-card path uses 76.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if(scopeUpdate == null) {
            return;
        }

        DispatchLambda6 dispatchLambda = new DispatchLambda6(resolvedModifier, onDismiss, onCardClick, changed, defaults, 77);
        scopeUpdate.block = dispatchLambda;
    }
}

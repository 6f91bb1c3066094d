/*
 * Runs session-bound side effects in Compose for a UrlParts value and an optional number. After
 * recording which of the two arguments changed, it keeps one SessionEffectsModel per user session.
 * It then launches a sync effect, a number effect, an action button row and a disposable effect,
 * each keyed on that model. Each callback is rebuilt only when its inputs changed or nothing is
 * remembered yet, and afterwards a restart block with the same arguments is registered.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

import X._0VN;
import X._6lZ;

public abstract class SessionEffectsContent {
    public static final void renderSessionEffects(_0VN composer, UrlParts urlParts, Integer num, int i) {
        composer.EtO(637149502);
        // Mark the parameters whose values changed since the last composition.
        int i3;
        if ((i & 6) == 0) {
            i3 = HashUtils3.changedFirstParam(composer, urlParts) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= HashUtils3.changedSecondParam(composer, num);
        }
        if (CollectionUtils4.shouldCompose(composer, i3, CollectionUtils4.intDiffers(i3 & 19, 18))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1849276514);
            }
            Context applicationContext = SessionProvider5.currentContext(composer).getApplicationContext();
            UserSession userSession = SessionProvider5.currentUserSession(composer);
            boolean sessionChanged = composer.ALi(userSession);
            // i4 is the urlParts slot. A value of 4 counts as a change and, like a new user
            // session, forces a fresh model.
            int i4 = i3 & 14;
            boolean modelChanged = sessionChanged | CollectionUtils4.intEquals(i4, 4);
            Object model = composer.EUR();
            // Created only when the remembered slot is empty or one of those changes happened, so
            // otherwise the same model survives recompositions.
            if (modelChanged || model == EmptyMarker19.EMPTY) {
                Preconditions.checkNotNullParameter(userSession, 0);
                SessionEffectsModel sessionEffectsModel = new SessionEffectsModel();
                sessionEffectsModel.userSession = userSession;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((_6lZ) composer).A0a(sessionEffectsModel);
                model = sessionEffectsModel;
            }
            boolean contextChanged = ComposeHelpers.changedBoth(composer, applicationContext, userSession);
            // The sync effect is rebuilt when the model, the urlParts slot, or the application
            // context or session changed, and it is launched keyed on model, context and urlParts.
            boolean effectChanged = CollectionUtils4.changedAny(composer, model, CollectionUtils4.intEquals(i4, 4), contextChanged);
            Object syncEffect = composer.EUR();
            if (effectChanged || syncEffect == EmptyMarker19.EMPTY) {
                syncEffect = new SessionSyncEffect(urlParts, model, applicationContext, userSession, null, 1);
                composer.EzV(syncEffect);
            }
            ComposeUtils2.launchKeyedEffect(composer, syncEffect, model, applicationContext, urlParts);
            // Depends on both the model and the num slot, so a new num alone also rebuilds the
            // number effect.
            boolean numChanged = composer.ALk(model) | ComposeUtils.secondParamChanged(i3);
            Object numEffect = composer.EUR();
            ImageUrlFactory.runEffect(composer, numChanged || numEffect == EmptyMarker19.EMPTY ? ComposerEffectFactory.rememberEffect(composer, num, model, 49) : numEffect, model, num);
            boolean rowChanged = composer.ALk(model);
            Object rowCallback = composer.EUR();
            ActionButtonRow.render(composer, null, model, (Function1) (rowChanged || rowCallback == EmptyMarker19.EMPTY ? ComposeLambdaFactory.rememberCallback(composer, model, 135) : rowCallback), 0, 2);
            boolean disposeChanged = composer.ALk(model);
            Object disposeCallback = composer.EUR();
            if (ComposeLambdaFactory.runDisposableEffect(composer, disposeChanged || disposeCallback == EmptyMarker19.EMPTY ? ComposeLambdaFactory.rememberCallback(composer, model, 136) : disposeCallback, model)) {
                ComposerTracing.traceEnd(411582173);
            }
        } else {
            composer.Erx();
        }
        ScopeUpdate scopeUpdate = composer.AYy();
        if (scopeUpdate != null) {
            ImageUrlFactory.setRestartBlock(scopeUpdate, num, urlParts, i, 159);
        }
    }
}

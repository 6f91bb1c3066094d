/*
 * Composable content for one suggested user, called with five values: an owner object, the row
 * index, a ContentScope describing the user, the Composer and change flags. It works out which
 * inputs changed, decides whether the shown user is the signed-in one when config asks for that,
 * and remembers four callbacks so each is rebuilt only when what it depends on changes. Everything
 * is then handed to SuggestedUserItem together with the expand fraction read from floatState.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SuggestedUsersRowContent extends LambdaBase implements AnimatedContent2 {
    public final SuggestedUsersConfig config;
    public final TwoArgFunction userCallback;
    public final TwoArgFunction stateCallback;
    public final TwoArgFunction primaryCallback;
    public final TwoArgFunction secondaryCallback;
    public final TwoArgFunction wrappedCallback;
    public final TwoArgFunction firstItemCallback;
    public final TwoArgFunction secondItemCallback;
    public final boolean enabled;
    public final StateHolder31 floatState;
    public final MutableState mutableState;

    public SuggestedUsersRowContent(MutableState mutableState, StateHolder31 floatState, SuggestedUsersConfig config,
            TwoArgFunction userCallback, TwoArgFunction stateCallback, TwoArgFunction primaryCallback,
            TwoArgFunction secondaryCallback, TwoArgFunction wrappedCallback, TwoArgFunction firstItemCallback,
            TwoArgFunction secondItemCallback, boolean enabled) {
        // Arity 5 matches the five values invoke receives.
        super(5);
        this.config = config;
        this.userCallback = userCallback;
        this.stateCallback = stateCallback;
        this.primaryCallback = primaryCallback;
        this.secondaryCallback = secondaryCallback;
        this.wrappedCallback = wrappedCallback;
        this.firstItemCallback = firstItemCallback;
        this.secondItemCallback = secondItemCallback;
        this.enabled = enabled;
        this.floatState = floatState;
        this.mutableState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        int intValue = ((Number) obj2).intValue();
        ContentScope contentScope = (ContentScope) obj3;
        Composer composer = (Composer) obj4;
        int changedFlags = ((Number) obj5).intValue();
        // Compose change flags: 2 bits per parameter (scope, index, content scope)
        int flags;
        // Each check fills in only the bits the caller left at 0. If the caller passed 0 and only
        // the index changed, flags becomes 2 | 32 | 128 = 162.
        if ((changedFlags & 6) == 0) {
            flags = (composer.changed(obj) ? 4 : 2) | changedFlags;
        } else {
            flags = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            flags |= composer.changedInt(intValue) ? 32 : 16;
        }
        if ((changedFlags & 384) == 0) {
            flags |= composer.changed(contentScope) ? 256 : 128;
        }
        // 1171 selects bit 0 plus the "unchanged" bits 2, 16, 128 and 1024. The body may be
        // skipped only when those bits sum to exactly 1170.
        if (composer.shouldExecute(flags & 1, (flags & 1171) != 1170)) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1601934958);
            }
            boolean z = contentScope.isVerified;
            SuggestedUsersConfig config = this.config;
            boolean zShowAction = config.showAction;
            boolean zCheckSelf;
            // With checkSelf set, the row's userId is compared with the userId of the UserSession
            // read from the SessionLocal.CURRENT composition local. Otherwise the result is false
            // and the local is not read. A null row userId throws.
            if (config.checkSelf) {
                composer.startReplaceableGroup(1504239743);
                String userId = contentScope.userId;
                LocalProvider sessionLocal = SessionLocal.CURRENT;
                ComposerImpl currentComposer = (ComposerImpl) composer;
                zCheckSelf = userId.equals(((UserSession) LocalMapReader.read(sessionLocal, ComposerImpl.currentCompositionLocalScope(currentComposer))).userId);
                ComposerImpl.end(currentComposer, false);
            } else {
                composer.startReplaceableGroup(-613206986);
                ComposerImpl.end((ComposerImpl) composer, false);
                zCheckSelf = false;
            }
            Modifier3 modifier = CardMenuModifier.create(null, Modifier3.Companion, 7);
            // The expand fraction is read from floatState on every run and passed through
            // unchanged.
            float fExpand = ((ComposeFloatHolder) this.floatState.getValue()).value;
            TwoArgFunction userCallback = this.userCallback;
            TwoArgFunction stateCallback = this.stateCallback;
            boolean zChanged = composer.changed(stateCallback);
            MutableState mutableState = this.mutableState;
            Object objRememberedValue = composer.rememberedValue();
            // Only a change to stateCallback, or an empty slot, rebuilds the wrapper around it and
            // mutableState.
            if (zChanged || objRememberedValue == EmptyMarker19.EMPTY) {
                objRememberedValue = new ExpandableCallback(16, stateCallback, mutableState);
                composer.updateRememberedValue(objRememberedValue);
            }
            TwoArgFunction wrappedStateCallback = (TwoArgFunction) objRememberedValue;
            TwoArgFunction primaryCallback = this.primaryCallback;
            TwoArgFunction secondaryCallback = this.secondaryCallback;
            TwoArgFunction wrappedCallback = this.wrappedCallback;
            boolean zChanged2 = composer.changed(wrappedCallback);
            Object objRememberedValue2 = composer.rememberedValue();
            // The screen callback wraps wrappedCallback and is rebuilt only when wrappedCallback
            // changes.
            if (zChanged2 || objRememberedValue2 == EmptyMarker19.EMPTY) {
                objRememberedValue2 = new ScreenActionLambda2(wrappedCallback, 30);
                composer.updateRememberedValue(objRememberedValue2);
            }
            TwoArgFunction screenCallback = (TwoArgFunction) objRememberedValue2;
            TwoArgFunction firstItemCallback = this.firstItemCallback;
            boolean zChanged3 = composer.changed(firstItemCallback);
            // 256 in bits 7-8 means the content scope changed, and 32 in bits 4-5 means the index
            // changed. Both toggle callbacks capture the index and the content scope, so either
            // change rebuilds them.
            int contentScopeFlags = flags & 896;
            int indexFlags = flags & 112;
            boolean firstChanged = indexFlags == 32 | (zChanged3 | contentScopeFlags == 256);
            Object objRememberedValue3 = composer.rememberedValue();
            if (firstChanged || objRememberedValue3 == EmptyMarker19.EMPTY) {
                objRememberedValue3 = new ToggleAction2(intValue, 14, firstItemCallback, contentScope);
                composer.updateRememberedValue(objRememberedValue3);
            }
            Function0 function0 = (Function0) objRememberedValue3;
            TwoArgFunction secondItemCallback = this.secondItemCallback;
            boolean secondChanged = composer.changed(secondItemCallback) | contentScopeFlags == 256 | indexFlags == 32;
            Object objRememberedValue4 = composer.rememberedValue();
            if (secondChanged || objRememberedValue4 == EmptyMarker19.EMPTY) {
                objRememberedValue4 = new ToggleAction2(intValue, 15, secondItemCallback, contentScope);
                composer.updateRememberedValue(objRememberedValue4);
            }
            // (flags >> 3) & 126 forwards the index and content-scope change bits shifted right by
            // 3, so flags 162 gives 20 & 126 = 20.
            SuggestedUsersRowKt.SuggestedUserItem(composer, modifier, contentScope, function0, (Function0) objRememberedValue4, userCallback, wrappedStateCallback, primaryCallback, secondaryCallback, screenCallback, fExpand, intValue, (flags >> 3) & 126, 0, 0, z, zShowAction, zCheckSelf, this.enabled);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(397397881);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

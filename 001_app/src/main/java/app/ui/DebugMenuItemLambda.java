/*
 * Composes one clickable title row of a debug menu for an action item and chooses the click
 * handler by the action's class. A ShowNuxAction gets a handler built from all four captured
 * values: context, session, coroutine scope and owning fragment. The five other known actions get
 * a handler from DebugActionInvoker.createQueued, keyed on the fragment, with codes 55 to 59. Each
 * handler is kept in the composer's remembered slot and rebuilt only when its inputs change; the
 * chosen handler and the action's title then go to debugTitleText.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DebugMenuItemLambda extends LambdaBase implements ComposableFunction4 {
    public final Context $context;
    public final UserSession $session;
    public final CoroutineScope $launcher;
    public final ChannelSearchFragment $owner;

    /**
     * The constructor takes the fragment as its second argument but stores it in $owner, the last
     * field. Callers must pass arguments in constructor order, not field order.
     */
    public DebugMenuItemLambda(Context context, ChannelSearchFragment channelSearchFragment, UserSession userSession, CoroutineScope coroutineScope) {
        this.$context = context;
        this.$session = userSession;
        this.$launcher = coroutineScope;
        this.$owner = channelSearchFragment;
        super(4);
    }

    public final Object invoke(Object obj, Object obj2, Object obj3, Object i) {
        SubtitledTitle action = (SubtitledTitle) obj2;
        Composer composer = (Composer) obj3;
        int intValue = ComposerUtils.readChangedBits(i);
        boolean zChanged = ComposerUtils.readItemFlag(obj, action);
        // With bits 4 and 5 (mask 48) clear, a change bit derived from the action is added, so the
        // skip check below notices a new action.
        if ((intValue & 48) == 0) {
            intValue |= ComposerUtils.asBit(ComposerHelpers.changedMasked(composer, action, intValue) ? 1 : 0);
        }
        if (ComposerUtils.shouldRecompose(composer, intValue, ComposerHelpers.isChangedBitsDifferentC(intValue))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-521801133);
            }
            Function0 function0;
            // The class checks run in order, and each branch opens a replace group with its own
            // key before reading the remembered value.
            if (action instanceof ShowNuxAction) {
                composer.startReplaceGroup(1949135258);
                Context context = this.$context;
                boolean zChanged2 = composer.changedInstance(context);
                UserSession userSession = this.$session;
                // The change checks are chained: each changedAndFlag call receives the previous
                // result, so zChanged5 combines the checks on all four captured values.
                boolean zChanged3 = ComposerUtils.changedAndFlag(composer, userSession, zChanged2);
                CoroutineScope coroutineScope = this.$launcher;
                boolean zChanged4 = ComposerUtils.changedAndFlag(composer, coroutineScope, zChanged3);
                ChannelSearchFragment channelSearchFragment = this.$owner;
                boolean zChanged5 = ComposerUtils.changedAndFlag(composer, channelSearchFragment, zChanged4);
                Object objRememberedValue2 = composer.rememberedValue();
                // A new DispatchAction7 with code 3 is built and stored only when an input changed
                // or the slot is still empty; otherwise the stored instance becomes the handler.
                if (zChanged5 || objRememberedValue2 == ComposerEmpty.Empty) {
                    objRememberedValue2 = new DispatchAction7(3, context, coroutineScope, channelSearchFragment, userSession);
                    composer.updateRememberedValue(objRememberedValue2);
                }
                function0 = (Function0) objRememberedValue2;
                ComposerGroups.endReplaceGroup(composer, false);
            } else if (action instanceof ShowStateAction) {
                composer.startReplaceGroup(1949756963);
                ChannelSearchFragment channelSearchFragment2 = this.$owner;
                boolean zChanged6 = composer.changedInstance(channelSearchFragment2);
                Object objRememberedValue3 = composer.rememberedValue();
                // Only the fragment instance is checked here, because this handler is built from
                // nothing else that was captured; an unchanged fragment reuses the remembered
                // handler.
                function0 = (Function0) (zChanged6 || objRememberedValue3 == ComposerEmpty.Empty ? DebugActionInvoker.createQueued(composer, channelSearchFragment2, 55) : objRememberedValue3);
                ComposerGroups.endReplaceGroup(composer, false);
            } else if (action instanceof FetchConsentAction) {
                composer.startReplaceGroup(1949911591);
                ChannelSearchFragment channelSearchFragment3 = this.$owner;
                boolean zChanged7 = composer.changedInstance(channelSearchFragment3);
                Object objRememberedValue4 = composer.rememberedValue();
                function0 = (Function0) (zChanged7 || objRememberedValue4 == ComposerEmpty.Empty ? DebugActionInvoker.createQueued(composer, channelSearchFragment3, 56) : objRememberedValue4);
                ComposerGroups.endReplaceGroup(composer, false);
            } else if (action instanceof SetConsentAction) {
                composer.startReplaceGroup(1950060329);
                ChannelSearchFragment channelSearchFragment4 = this.$owner;
                boolean zChanged8 = composer.changedInstance(channelSearchFragment4);
                Object objRememberedValue5 = composer.rememberedValue();
                function0 = (Function0) (zChanged8 || objRememberedValue5 == ComposerEmpty.Empty ? DebugActionInvoker.createQueued(composer, channelSearchFragment4, 57) : objRememberedValue5);
                ComposerGroups.endReplaceGroup(composer, false);
            } else if (action instanceof ResetLocalAction) {
                composer.startReplaceGroup(1950207362);
                ChannelSearchFragment channelSearchFragment5 = this.$owner;
                boolean zChanged9 = composer.changedInstance(channelSearchFragment5);
                Object objRememberedValue6 = composer.rememberedValue();
                function0 = (Function0) (zChanged9 || objRememberedValue6 == ComposerEmpty.Empty ? DebugActionInvoker.createQueued(composer, channelSearchFragment5, 58) : objRememberedValue6);
                ComposerGroups.endReplaceGroup(composer, false);
            } else {
                // An action outside the six handled classes throws instead of rendering a row with
                // no handler.
                if (!(action instanceof ResetServerAction)) {
                    throw ErrorThrower.createError(composer, 1309798722, false);
                }
                composer.startReplaceGroup(1950362145);
                ChannelSearchFragment channelSearchFragment6 = this.$owner;
                boolean zChanged10 = composer.changedInstance(channelSearchFragment6);
                Object objRememberedValue7 = composer.rememberedValue();
                function0 = (Function0) (zChanged10 || objRememberedValue7 == ComposerEmpty.Empty ? DebugActionInvoker.createQueued(composer, channelSearchFragment6, 59) : objRememberedValue7);
                ComposerGroups.endReplaceGroup(composer, false);
            }
            // The title is read after the handler is chosen, so every action type renders the same
            // way and only the handler differs.
            String title = action.getTitle();
            DebugItemContent.debugTitleText(composer, ClickableModifier2.clickableModifier(Modifier2.Companion, null, null, function0, zChanged), title);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-235580590);
            }
        } else {
            // With no recomposition needed, the row and all its handler lookups are skipped.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}

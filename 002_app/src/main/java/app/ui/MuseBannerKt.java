/*
 * Composable for a dismissible banner built from the current user's muse status. It remembers a
 * visibility flag and a size value across saves. It gets an event logger and a status flow from
 * services looked up per context and session, and launches a task that decides visibility. While
 * the flag is false it returns after closing its restart group; otherwise it collects the status,
 * picks a title and shows a menu whose content draws the banner.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.dalnera.api.schemas.Muse;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

public abstract class MuseBannerKt {
    public static final long zeroSize = PackedFloats.pack(0.0F);

    public static final void renderMuseBanner(UiComposer composer, int changed) {
        composer.startRestartGroup(184055415);
        RestartScope scope;
        int scopeKind;
        if (GroupUtils.shouldExecute(composer, changed, FlagChecks.hasChanges(changed))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(57421549);
            }
            Context localContext = ContextLocals.getLocalContext(composer);
            UserSession localUserSession = SessionLocals.getLocalUserSession(composer);
            // Both saveable states use empty key arrays, so changing inputs does not reset them;
            // their initializer object is built only when nothing is remembered yet.
            Object[] visibleKeys = new Object[0];
            Object rememberedVisible = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            MutableState bannerVisible = (MutableState) CommonFactories.rememberSaveable(composer,
                    rememberedVisible == empty ? ComposeUtils.stateInitializer(composer, 93) : rememberedVisible,
                    visibleKeys);
            Object[] sizeKeys = new Object[0];
            Object rememberedSize = composer.rememberedValue();
            Object sizeState = CommonFactories.rememberSaveable(composer,
                    rememberedSize == empty ? ComposeUtils.stateInitializer(composer, 92) : rememberedSize, sizeKeys);
            boolean sessionChanged = composer.changed(localUserSession);
            Object eventLogger = composer.rememberedValue();
            // The logger is looked up again only when the session object changes.
            if (sessionChanged || eventLogger == empty) {
                eventLogger = (MuseEventLogger) MuseBannerServices.get(localContext, localUserSession).eventLogger.getValue();
                composer.updateRememberedValue(eventLogger);
            }
            // The visibility task is rebuilt when the context, the session or the visibility state
            // changes, and it is launched keyed on the session.
            boolean visibilityKeysChanged = LayoutHelpers.changedAny(composer, localContext, localUserSession, bannerVisible);
            Object visibilityTask = composer.rememberedValue();
            if (visibilityKeysChanged || visibilityTask == empty) {
                visibilityTask = MuseBannerVisibilityTask.create(localContext, bannerVisible, localUserSession, null, 6);
                composer.updateRememberedValue(visibilityTask);
            }
            EffectHelpers.launchEffect(composer, visibilityTask, localUserSession);
            // The restart group and trace opened above must still be closed before the early
            // return; this path passes scope kind 72, and the shown path passes 73 at the end.
            if (!StateHelpers.readBoolean(bannerVisible)) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventEnd(-1104728366);
                }
                scope = composer.endRestartGroup();
                if (scope != null) {
                    scopeKind = 72;
                    ComposeValues.updateScope(scope, changed, scopeKind);
                    return;
                }
                return;
            }
            boolean flowSessionChanged = composer.changed(localUserSession);
            Object statusFlow = composer.rememberedValue();
            if (flowSessionChanged || statusFlow == empty) {
                statusFlow = MuseBannerServices.get(localContext, localUserSession).store.statusFlow;
                composer.updateRememberedValue(statusFlow);
            }
            CollectedState status = StateCollector.collectState(composer, null, null, (StateFlowSource) statusFlow, 0, 7);
            Muse muse = UserStore.of(localUserSession).getCurrentUser().info.muse;
            MuseStatus statusValue = (MuseStatus) status.getValue();
            // Example: a status titled "Hatch", or one with an empty title, falls through to the
            // muse name; with no muse or an empty formatted name, the string resource is used.
            String title;
            // fall back to the muse name, then to the default string, when there is no usable status title
            if (statusValue == null || StringUtils.isNullOrEmpty(title = statusValue.details.title) || title.equals("Hatch")) {
                String name;
                if (muse != null && (name = muse.getName()) != null && (title = ComposeUtils.formatName(name)) != null
                        && title.length() > 0) {
                    // The replace group key differs only on the resource path, where a composable
                    // string lookup runs, which keeps the two shapes of the composition distinct.
                    composer.startReplaceGroup(783624328);
                } else {
                    composer.startReplaceGroup(783629195);
                    title = StringResources.getString(composer, 2131962393);
                }
            } else {
                composer.startReplaceGroup(783624328);
            }
            EffectHelpers.endReplaceGroup(composer, false);
            // The banner has height 104, horizontal padding 24 and full width, is painted with the
            // theme background, and is clipped to a shape remembered once.
            UiModifier backgroundModifier = EffectHelpers.background(
                    LayoutHelpers.fillMaxWidth(SizeModifiers.height(PaddingModifiers.paddingHorizontal(UiModifier.EMPTY, 24.0F), 104.0F)),
                    ThemeProvider.getTheme(composer).backgroundColor);
            Object rememberedShape = composer.rememberedValue();
            UiModifier bannerModifier = EffectHelpers.clip(backgroundModifier,
                    rememberedShape == empty ? ComposeUtils.rememberShape(composer, 72) : rememberedShape);
            boolean dismissKeysChanged = ComposeHelpers.changedPair(composer, eventLogger, bannerVisible);
            Object onDismiss = composer.rememberedValue();
            // The dismiss callback is rebuilt when the logger or the visibility state changes.
            if (dismissKeysChanged || onDismiss == empty) {
                onDismiss = new DispatchTask(29, bannerVisible, eventLogger);
                composer.updateRememberedValue(onDismiss);
            }
            Function0 onDismissRequest = (Function0) onDismiss;
            MenuComposable.show(composer, new MenuOptions(true, false, false), onDismissRequest,
                    ComposableLambdas.composableLambdaInstance(composer, new ScreenContentLambda(eventLogger, muse,
                            bannerModifier, bannerVisible, status, sizeState, title, 9), -1399126642),
                    432);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(422355716);
            }
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scopeKind = 73;
        ComposeValues.updateScope(scope, changed, scopeKind);
    }
}

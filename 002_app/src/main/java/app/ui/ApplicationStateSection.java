/*
 * Composes a section that builds an ApplicationStateViewModel from the current user session,
 * analytics module and Application, collects the model's state and reacts to it before drawing a
 * themed background. A READY status launches a remembered effect built from readyAction. A set
 * enabled flag installs a remembered callback bound to the view model and the Application local.
 * The function follows the Compose restart-group protocol: change bits are computed first, the
 * body either runs or is skipped, and a restart block is registered for later recomposition.
 */
package app.ui;

import android.app.Application;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;

public abstract class ApplicationStateSection {
    /**
     * Change bits use three bits per parameter, mask 6 for readyAction and 48 for modifier; bit 2
     * of defaults means modifier was omitted.
     */
    public static final void renderSection(Composer composer, Modifier3 modifier, SuspendFunction2 readyAction, int changed, int defaults) {
        int dirty;
        Preconditions.checkIndex(readyAction, 0);
        composer.startRestartGroup(1754895432);
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedSlot0(composer, readyAction) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        // An omitted modifier is flagged with 48 so it is treated as unchanged, and
        // Modifier3.DEFAULT is substituted for it below.
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= HashUtils3.changedSlot1(composer, modifier);
        }
        // When nothing changed and skipping is allowed, the body is skipped and skipToGroupEnd
        // keeps the composer's slots aligned.
        if (CollectionUtils4.shouldExecute(composer, dirty, HashUtils3.isDirty2(dirty))) {
            Modifier3 modifier3 = modifierDefault != 0 ? Modifier3.DEFAULT : modifier;
            if (ComposerTracing.isEnabled()) {
                ComposerTracing.begin(-1327240739);
            }
            LocalKey sessionKey = CompositionLocalKeys.USER_SESSION;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            Object consume = LocalReader.read(sessionKey, composerImpl);
            Preconditions.checkNotNull(consume, StringTable2.getString(0));
            UserSession userSession = (UserSession) consume;
            AnalyticsLogger10 analyticsModule = SessionProvider5.currentAnalyticsModule(composer);
            LocalKey applicationKey = AndroidCompositionLocals_androidKt.A01;
            Application application = UiHelpers.getApplication(composer, applicationKey);
            Preconditions.requireNonNullArg(analyticsModule);
            SectionArgs sectionArgs = new SectionArgs();
            sectionArgs.userSession = userSession;
            sectionArgs.analyticsModule = analyticsModule;
            sectionArgs.application = application;
            ViewModelStoreOwner owner = ComposeUtils.currentViewModelStoreOwner(composer);
            // Without a ViewModelStoreOwner the view model cannot be obtained, so the section
            // throws instead of going on.
            if (owner == null) {
                throw ImageUrlFactory.missingOwnerException();
            }
            ApplicationStateViewModel applicationStateViewModel = (ApplicationStateViewModel) ViewModelProvider2.get(sectionArgs, owner, ComposeChangeBits.defaultExtras(owner), null, ObjectHelpers.newClassHolder(ApplicationStateViewModel.class));
            Object localValue = LocalReader.read(applicationKey, composerImpl);
            Preconditions.checkNotNull(localValue, MessageTable.get(3));
            StateHolder5 switchState = StateCollector2.collectAsState(composer, null, null, applicationStateViewModel.state, 0, 7);
            // Each branch opens a group under its own key, which keeps the READY branch's effect
            // slots apart from the other branch.
            if (((SwitchState) switchState.getValue()).status == Constants2.READY) {
                Unit unit = IteratorUtils.beginEffectGroup(composer, 1748601980);
                boolean stateChanged = ImageUrlFactory.changedState(composer, switchState, ComposeHelpers.hasBits(dirty, 4));
                Object rememberedValue = composer.rememberedValue();
                // The effect is rebuilt when the collected state changed, or on first composition
                // when the slot still holds the EMPTY marker.
                if (stateChanged || rememberedValue == EmptyMarker19.EMPTY) {
                    rememberedValue = TaskContinuation4.startOn(composer, readyAction, switchState, 49);
                }
                ImageUrlFactory.launchEffect(composer, rememberedValue, unit);
            } else {
                composer.startReplaceGroup(1748723066);
            }
            // The callback below is rebuilt only when the view model or the Application local
            // changes.
            if (((SwitchState) SessionProvider2.readState(composerImpl, switchState, false)).enabled) {
                Unit unit = IteratorUtils.beginEffectGroup(composer, 1748776138);
                boolean bothChanged = CollectionUtils4.changedBoth(composer, applicationStateViewModel, localValue);
                Object rememberedValue2 = composer.rememberedValue();
                if (bothChanged || rememberedValue2 == EmptyMarker19.EMPTY) {
                    rememberedValue2 = ComposeLambdaFactory.rememberCallback(composer, applicationStateViewModel, localValue, 11);
                }
                ImageUrlFactory.applyEffect(composer, rememberedValue2, unit);
            } else {
                composer.startReplaceGroup(1748883770);
            }
            ComposerImpl.finishGroup(composerImpl, false);
            Modifier3 layoutModifier = LayoutModifiers.apply(composer, ImageUrlFactory.withBackground(modifier3, ImageUrlFactory.themeColor(composer)));
            long color = ImageUrlFactory.themeColor(composer);
            if (UiHelpers.runAndReturnTrue(composer, layoutModifier, TintConfigs.secondaryTint, color)) {
                ComposerTracing.end(-1728875147);
            }
            // The resolved modifier is stored back so the restart block below passes it on.
            modifier = modifier3;
        } else {
            composer.skipToGroupEnd();
        }
        // A null result means there is no scope to restart; otherwise the block re-invokes the
        // section with the same arguments and bits.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ComposeRetryLambda(modifier, readyAction, changed, defaults, 46);
        }
    }
}

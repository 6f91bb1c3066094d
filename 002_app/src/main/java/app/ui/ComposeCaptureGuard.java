/*
 * Composable that decides whether to hand a screen-capture callback to ScreenCaptureEffect. It
 * opens a restart group, merges the caller's change flags with its own comparisons of the four
 * inputs, and skips the body when nothing changed. Otherwise it stops early in three cases: the
 * permalink state is not ready, capture detection is unavailable for the current Context, or the
 * remembered session check is false. On the full path it remembers a ReplyScreenshotShareSheet
 * built from the inputs and the current UserSession. Each exit that gets a scope back from
 * endRestartGroup stores a CaptureRestartBlock carrying the original arguments.
 */
package app.ui;

import android.content.Context;
import android.os.Build;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ComposeCaptureGuard {
    public static final void guardScreenCapture(final GroupComposer composer, final ActionHandler15 onCaptureWarning, final ItemHolder11 state, final String sessionId, final String frameId, int i) {
        ArgumentChecks.checkParameter(state, 0);
        // Kind of restart block installed when the group ends.
        int restartKind = 2;
        ArgumentChecks.checkParameter(frameId, 2);
        composer.startRestartGroup(217140065);
        // i2 holds a three-bit change slot per parameter: state in bits 1–3, sessionId in 4–6,
        // frameId in 7–9 and onCaptureWarning in 10–12.
        int i2;
        // A zero slot means the caller sent no change information, so the composer compares the
        // value itself and sets 4 if it changed or 2 if not. When bit 8 is set, state is compared
        // by instance.
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composer.changed(sessionId) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composer.changed(frameId) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i2 |= composer.changed(onCaptureWarning) ? 2048 : 1024;
        }
        UCMarker endRestartGroup;
        CaptureRestartBlock restartBlock;
        installRestart:
        {
            // With every input unchanged, i2 & 0x493 is 2|16|128|1024 = 1170, so the second
            // argument is false and the body may be skipped. A changed input sets 4, 32, 256 or
            // 2048 instead, which forces execution.
            if (composer.shouldExecute(i2 & 1, (i2 & 0x493) != 1170)) {
                if (TraceSupport.isTracing()) {
                    TraceSupport.beginTrace(1563777185);
                }
                PermalinkState permalink = state.permalink;
                // This exit, taken while the permalink is not ready, still loading or has no
                // footer, or while state is pending, records restart kind 0.
                if (!permalink.isReady || permalink.isLoading || state.isPending || permalink.footer == null) {
                    if (TraceSupport.isTracing()) {
                        TraceSupport.endTrace(1753681421);
                    }
                    endRestartGroup = composer.endRestartGroup();
                    if (endRestartGroup != null) {
                        restartBlock = new CaptureRestartBlock(onCaptureWarning, state, sessionId, frameId, i, 0);
                        endRestartGroup.updateBlock = restartBlock;
                        return;
                    }
                    return;
                }
                LocalKey localKey = AndroidCompositionLocals_androidKt.A01;
                GroupComposerImpl composerImpl = (GroupComposerImpl) composer;
                Context context = (Context) LocalReader.read(localKey, GroupComposerImpl.currentLocals(composerImpl));
                boolean contextChanged = composer.changed(context);
                Object canDetectCapture = composer.rememberedValue();
                // The capability is computed once per Context and kept in the slot table.
                // RememberSentinel.EMPTY marks a slot that has nothing remembered yet.
                if (contextChanged || canDetectCapture == RememberSentinel.EMPTY) {
                    // Screen capture detection needs API 34 and a granted permission.
                    boolean permissionGranted;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        int permissionResult = ColorStateListResolver.checkSelfPermission(context, "android.permission.DETECT_SCREEN_CAPTURE");
                        permissionGranted = true;
                        // A result of 0 is PackageManager.PERMISSION_GRANTED; any other result
                        // counts as not granted.
                        if (permissionResult != 0) {
                            permissionGranted = false;
                        }
                    } else {
                        permissionGranted = false;
                    }
                    canDetectCapture = permissionGranted;
                    composer.updateRememberedValue(canDetectCapture);
                }
                // Without capture detection the body ends here and records restart kind 1.
                if (!(Boolean) canDetectCapture) {
                    if (TraceSupport.isTracing()) {
                        TraceSupport.endTrace(331777731);
                    }
                    endRestartGroup = composer.endRestartGroup();
                    if (endRestartGroup != null) {
                        restartBlock = new CaptureRestartBlock(onCaptureWarning, state, sessionId, frameId, i, 1);
                        endRestartGroup.updateBlock = restartBlock;
                        return;
                    }
                    return;
                }
                Object sessionValueReader = composer.rememberedValue();
                Object empty = RememberSentinel.EMPTY;
                // The reader lambda is created only on the first pass and reused afterwards.
                if (sessionValueReader == empty) {
                    sessionValueReader = new MultiCaseLambda5(40);
                    composer.updateRememberedValue(sessionValueReader);
                }
                if (!(Boolean) StateReader2.rememberSessionValue(composer, (Function1) sessionValueReader)) {
                    if (TraceSupport.isTracing()) {
                        TraceSupport.endTrace(1254534582);
                    }
                    endRestartGroup = composer.endRestartGroup();
                    if (endRestartGroup != null) {
                        // The break jumps to the shared installation below with restartKind still
                        // 2, so a false session value records kind 2.
                        break installRestart;
                    }
                    return;
                }
                UserSession userSession = (UserSession) LocalReader.read(SessionLocal.key, GroupComposerImpl.currentLocals(composerImpl));
                // The callback is rebuilt when the session instance changed or when a parameter
                // slot holds its "changed" value: 4, 32, 256 or 2048. Because | does not
                // short-circuit, changedInstance(userSession) is evaluated on every pass.
                boolean inputsChanged = composer.changedInstance(userSession) | ((i2 & 14) == 4 || (i2 & 8) != 0 && composer.changedInstance(state)) | (i2 & 7168) == 2048
                        | (i2 & 896) == 256 | (i2 & 112) == 32;
                Object onCapture = composer.rememberedValue();
                if (inputsChanged || onCapture == empty) {
                    onCapture = new ReplyScreenshotShareSheet(onCaptureWarning, state, userSession, frameId, sessionId);
                    composer.updateRememberedValue(onCapture);
                }
                // Passes the remembered instance, so the effect receives the same function while
                // its inputs stay the same.
                ScreenCaptureEffect.apply(composer, (Function0) onCapture, 0);
                if (TraceSupport.isTracing()) {
                    TraceSupport.endTrace(-2032887971);
                }
            } else {
                // A skipped body still reaches the shared ending below and installs restart kind
                // 3.
                composer.skipToGroupEnd();
            }
            endRestartGroup = composer.endRestartGroup();
            if (endRestartGroup == null) {
                return;
            }
            restartKind = 3;
        }
        // The block keeps the caller's original flags i, not the computed i2.
        restartBlock = new CaptureRestartBlock(onCaptureWarning, state, sessionId, frameId, i, restartKind);
        endRestartGroup.updateBlock = restartBlock;
    }
}

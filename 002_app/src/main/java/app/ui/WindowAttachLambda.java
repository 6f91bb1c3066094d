/*
 * Attaches composable content to a window and provides an Android context to it. When the parent
 * view is a ParentView with a window, a cached ActionCallback5 for the pair (parent window,
 * captured window) is run through runWithTwoArgs and is rebuilt only when either window changes.
 * The activity, or the context when the activity is null, is then provided through the local
 * AndroidCompositionLocals_androidKt.A01. Finally, the content is wrapped in a VoicePreviewBinder
 * and handed to changedWithInvalidation.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.ViewParent;
import android.view.Window;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import X._0VN;
import X._0WY;
import X._4oZ;

public final class WindowAttachLambda extends LambdaBase implements SuspendFunction2 {
    public final Window window;
    public final Activity activity;
    public final Context context;
    public final Function3 content;

    @NeverInline
    public WindowAttachLambda(Activity activity, Context context, Window window, Function3 content) {
        super(2);
        this.window = window;
        this.activity = activity;
        this.context = context;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        _0VN composer = (_0VN) composerObj;
        int flags = CollectionUtils4.changedBits(changedObj);
        if (CollectionUtils4.shouldCompose(composer, flags, ChangeTracker.restartMask(flags))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1501058336);
            }
            ViewParent parent = BooleanHelper.getParentView(composer);
            ParentView parentView;
            Window parentWindow;
            // Three conditions must all hold to enter: the parent is a ParentView, the cast
            // succeeds and getWindow() returns non-null. Otherwise the empty group 27087867 is
            // opened.
            if (parent instanceof ParentView && (parentView = (ParentView) parent) != null && (parentWindow = parentView.getWindow()) != null) {
                composer.EtM(26174917);
                Window hostWindow = this.window;
                // Either window changing rebuilds the callback, so a new host window or parent
                // window is always paired correctly.
                boolean windowsChanged = ComposeHelpers.changedTwoObjects(composer, parentWindow, hostWindow);
                Object effect = composer.EUR();
                if (windowsChanged || effect == EmptyMarker19.EMPTY) {
                    effect = new ActionCallback5(parentWindow, hostWindow, 5);
                    composer.EzV(effect);
                }
                IteratorUtils.runWithTwoArgs(composer, effect, parentWindow, hostWindow);
            } else {
                composer.EtM(27087867);
            }
            // The replaceable group is closed on both branches, so the group opened with either
            // key is always ended here.
            ImageUrlFactory.endReplaceableGroup(composer);
            _4oZ localKey = AndroidCompositionLocals_androidKt.A01;
            Context activityContext = this.activity;
            // Falls back to the plain context only when activity is null, so the local always gets
            // one of the two.
            _0WY provided = localKey.A02(activityContext == null ? this.context : activityContext);
            Function3 function = this.content;
            // The trace section is closed only when changedWithInvalidation returns true. The
            // content is wrapped with selector 22.
            if (BooleanHelper.changedWithInvalidation(composer, provided, new VoicePreviewBinder(function, 22), -2129371705)) {
                ComposerTracing.traceEnd(181200631);
            }
        } else {
            composer.Erx();
        }
        return Unit.INSTANCE;
    }
}

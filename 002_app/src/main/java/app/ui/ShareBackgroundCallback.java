/*
 * Handles the file result of a background-image request for a share flow. On success, when a
 * session experiment is on, the activity, bundle, session, URL and file go to a background input
 * task. Otherwise gradient colors are taken from the image URL, written with the file's canonical
 * path into the bundle, and a transparent modal is opened. On error a toast is shown.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

import com.dalnera.common.session.UserSession;
import com.dalnera.modal.TransparentModalActivity;
import com.dalnera.model.mediasize.ExtendedImageUrl;

import java.io.File;

public final class ShareBackgroundCallback implements ResultCallback {
    public final UserSession userSession;
    public final Activity activity;
    public final ExtendedImageUrl imageUrl;
    public final Bundle bundle;

    public ShareBackgroundCallback(Activity activity, Bundle bundle, UserSession userSession, ExtendedImageUrl imageUrl) {
        this.userSession = userSession;
        this.activity = activity;
        this.imageUrl = imageUrl;
        this.bundle = bundle;
    }

    @Override
    public void onSuccess(Object obj) {
        try {
            // The result must be a File; a ClassCastException here is caught and rethrown
            // unchanged by sneakyThrow.
            File file = (File) obj;
            UserSession userSession = this.userSession;
            if (ComposerUtils.isExperimentEnabled(ComposerUtils.getExperiments(userSession), 36326043116000272L)) {
                AiAgentsCacheProvider.getInstance().onSurfaceDestroyed(new BackgroundInputTask(this.activity, this.bundle, userSession, this.imageUrl, file));
                return;
            }
            Activity activity = this.activity;
            int[] gradientColors = GradientColorHelper.extractGradientColors(activity, this.imageUrl);
            Bundle bundle = this.bundle;
            bundle.putIntArray("ReelFeedPostShareFragment.ARGUMENTS_KEY_GRADIENT_COLORS", gradientColors);
            // The constructor's Bundle is mutated in place, so both keys stay in it;
            // getCanonicalPath can throw IOException.
            bundle.putString("ReelFeedPostShareFragment.ARGUMENTS_KEY_BACKGROUND_IMAGE_FILE_PATH", file.getCanonicalPath());
            ModalLauncher.create(activity, bundle, userSession, TransparentModalActivity.class, "reel_feed_post_share").show(activity);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void showUnknownError() {
        ToastHelper.showToast(this.activity, "createBackgroundInputFile_unknown_error_occurred", 2131973371, 0);
    }

    // Rethrows checked exceptions (such as from getCanonicalPath) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}

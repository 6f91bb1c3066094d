/*
 * Moves a sheet view up and down with a spring. The spring's position times the view's measured
 * height gives the view's translationY, and a release at exactly -1 dismisses the sheet and
 * rewinds the spring to 0. The spring is built once in the constructor. The sheet, the translated
 * LoadingView and its container are set from outside and cleared by dismissSheet and
 * onDestroyView. Of all the lifecycle and spring callbacks, only onDestroyView, onDragMoved and
 * onDragReleased do anything.
 */
package app.ui;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import dalvik.annotation.optimization.NeverInline;

public final class FrameOverlayController implements SpringListener, LifecycleCallbacks3 {
    public GarvoriaScreenController sheet;
    public LoadingView sheetAnimator;
    public final PropertyAnimator dragHelper;
    public FrameLayout container;

    public FrameOverlayController() {
        PropertyAnimator spring = ClassUtils.createSpring();
        spring.setConfig(SpringConfig.STANDARD);
        // The spring starts at rest at 0, the position where the sheet view has no translation.
        spring.setCurrentValue(0.0d, true);
        spring.clampOvershoot = true;
        spring.addListener(this);
        this.dragHelper = spring;
    }

    @Override
    public void onSpringActivated(PropertyAnimator coilProgressBarView) {
    }

    @Override
    public void onSpringEndStateChanged(PropertyAnimator coilProgressBarView) {
    }

    @Override
    public void onActivityResult2(int i, int i2, Intent intent) {
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onDestroyView() {
        // dismissSheet has to run before container is set to null, because it can only remove the
        // container's child views while container is still set.
        dismissSheet(this);
        this.sheetAnimator = null;
        this.container = null;
    }

    @Override
    public void onDragMoved(PropertyAnimator coilProgressBarView) {
        int height;
        Preconditions.checkArgNotNull(coilProgressBarView);
        float position = (float) coilProgressBarView.currentState.position;
        LoadingView loadingView = this.sheetAnimator;
        if (loadingView != null) {
            height = loadingView.getMeasuredHeight();
        } else {
            height = 0;
        }
        LoadingView loadingView2 = this.sheetAnimator;
        if (loadingView2 != null) {
            // The translation is -position × height. At 0.5 on an 800 px view the view moves up
            // 400 px, and at -1 it moves down 800 px. With no sheetAnimator, height is 0 and
            // nothing moves.
            ViewUtils4.setTranslationY(loadingView2, (-position) * height, -1978556295);
        }
    }

    @Override
    public void onDragReleased(PropertyAnimator coilProgressBarView) {
        Preconditions.checkArgNotNull(coilProgressBarView);
        // Only an exact -1.0 counts as fully closed; a release at any other position does nothing
        // here.
        if (coilProgressBarView.currentState.position == -1.0d) {
            dismissSheet(this);
            LoadingView loadingView = this.sheetAnimator;
            if (loadingView != null) {
                ViewUtils4.setTranslationY(loadingView, 0.0f, 940825961);
            }
            // Resets both the view and the spring to 0, so the next sheet starts untranslated.
            coilProgressBarView.setCurrentValue(0.0d, true);
        }
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onRestoreState(Bundle bundle) {
    }

    @Override
    public void onSaveState(Bundle bundle) {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onViewAttached(View view) {
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
    }

    @Override
    public void registerListener() {
    }

    @Override
    public void unregisterListener() {
    }

    @NeverInline
    public static final void dismissSheet(FrameOverlayController frameOverlayController) {
        // Acts only when a sheet is set; otherwise sheetAnimator and the container's children stay
        // as they are.
        GarvoriaScreenController garvoriaScreenController = frameOverlayController.sheet;
        if (garvoriaScreenController != null) {
            garvoriaScreenController.dismiss();
            frameOverlayController.sheet = null;
            FrameLayout frameLayout = frameOverlayController.container;
            if (frameLayout != null) {
                frameLayout.removeAllViews();
            }
            frameOverlayController.sheetAnimator = null;
        }
    }
}

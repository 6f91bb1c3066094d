/*
 * Draws a pull-to-refresh indicator. While the parent is not refreshing it draws an arrow whose
 * level tracks pull progress; while refreshing it draws a spinner driven by two alpha animations.
 * setRefreshing starts or cancels those animations and tells the header listener, and onRefresh
 * resets pullState and reports it. Every draw feeds the current progress into pullState.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.dalnera.ui.widget.refresh.RefreshableNestedScrollingParent;

public final class PullRefreshDrawer implements RefreshListener {
	/**
	 * Static, so it is shared by every drawer; while set, an off-screen parent draws with zero
	 * progress.
	 */
	public static boolean sAnimating;
	public ActionCallbacks2 listener;
	public AlphaAnimation fadeInAnimation;
	public AlphaAnimation fadeOutAnimation;
	public Transformation transformation;
	public Drawable arrowDrawable;
	public Drawable spinnerDrawable;
	public ResettableAnimation pullState;
	public RefreshableNestedScrollingParent parent;
	public Paint dividerPaint;

	@Override
	public final void setHeaderListener(ActionCallbacks2 _listener) {
		Preconditions.requireNonNull(_listener);
		this.listener = _listener;
	}

	@Override
	public final void setStatusText(String _text) {
		this.pullState.statusText = _text;
	}

	@Override
	public final void setRefreshing(boolean _enabled) {
		ActionCallbacks2 headerListener = this.listener;
		Animation fade;
		if(_enabled) {
			if(headerListener != null) {
				headerListener.onPrimaryAction();
			}

			fade = this.fadeInAnimation;
			fade.reset();
			// Start time -1 is Animation.START_ON_FIRST_FRAME, so each animation begins on the
			// first frame that draws it rather than now.
			fade.setStartTime(-1L);
			fade.start();
			fade = this.fadeOutAnimation;
			fade.reset();
			fade.setStartTime(-1L);
			fade.start();
			RefreshableNestedScrollingParent parent = this.parent;
			ShimmerAdapterHelper.start(parent);
			return;
		}

		if(headerListener != null) {
			headerListener.onSecondaryAction();
		}
		// Turning refreshing off stops both animations so the spinner does not keep redrawing.
		this.fadeOutAnimation.cancel();
		this.fadeInAnimation.cancel();
	}

	@Override
	public final void drawRefreshIndicator(Canvas _canvas, View _view, RefreshableNestedScrollingParent _parent, float _progress, int _scene) {
		// An off-screen parent reports no pull progress while the flag is set.
		double progress = sAnimating && !_parent.getGlobalVisibleRect(new Rect()) ? 0.0 : _progress;
		ResettableAnimation state = this.pullState;
		RefreshableNestedScrollingParent owner = this.parent;
		state.update(progress, owner.refreshing);
		// This test uses the raw progress, so an off-screen parent with real progress still draws.
		if(_progress <= 0.0F) {
			this.fadeOutAnimation.cancel();
			this.fadeInAnimation.cancel();
			return;
		}

		// The save is matched by the restore in finally, so the translate, clip and scale never
		// leak to later drawing, even on an exception.
		_canvas.save();
		try {
			_canvas.translate(0.0F, _view.getTop() + _view.getPaddingTop());
			float width = _canvas.getWidth();
			float size = _scene;
			// Example: progress 0.5 with a 96-pixel indicator puts the divider at y 48 and clips
			// at 49, so the indicator is revealed as the user pulls.
			float lineY = _progress * size;
			_canvas.clipRect(0.0F, 0.0F, width, 1.0F + lineY);
			Paint paint = this.dividerPaint;
			if(paint != null) {
				_canvas.drawLine(0.0F, lineY, width, lineY, paint);
			}

			float contentWidth = width - _parent.getPaddingLeft() - _parent.getPaddingRight();
			// Centres the indicator in the padded width; a 1080-wide canvas with no padding and
			// size 96 gives left 492.
			int left = _parent.getPaddingLeft() + (int)((contentWidth - size) / 2.0F);
			if(!owner.refreshing) {
				Drawable drawable = this.arrowDrawable;
				drawable.setBounds(left, 0, left + _scene, _scene);
				// Drawable levels run 0 to 10000, so full progress draws the full arrow.
				drawable.setLevel((int)(Math.max(0.0F, _progress) * 10000.0F));
				drawable.draw(_canvas);
			} else {
				Animation scaleAnimation = this.fadeInAnimation;
				long drawingTime = _parent.getDrawingTime();
				Transformation frame = this.transformation;
				if(scaleAnimation.getTransformation(drawingTime, frame)) {
					// Alpha 1 gives scale 1.0 and alpha 0 gives 1.2, so the spinner shrinks into
					// place as the fade-in runs.
					float scale = 1.2F - 0.2F * Math.abs(frame.getAlpha());
					_canvas.scale(scale, scale, _parent.getPaddingLeft() + contentWidth / 2.0F, _scene / 2);
				}

				// getTransformation returns true while the animation still has frames, and the
				// post keeps frames coming until then.
				if(this.fadeOutAnimation.getTransformation(_parent.getDrawingTime(), frame)) {
					float alpha = frame.getAlpha();
					Drawable drawable = this.spinnerDrawable;
					drawable.setBounds(left, 0, left + _scene, _scene);
					drawable.setLevel((int)(alpha * 10000.0F));
					drawable.draw(_canvas);
					_parent.postInvalidateOnAnimation();
				}
			}
		} finally {
			_canvas.restore();
		}
	}

	@Override
	public final void onRefresh() {
		ResettableAnimation state = this.pullState;
		// Reports only when there was pull state to clear, so repeated calls report at most once.
		if(state.progress > 0.0 || state.dragging) {
			state.progress = 0.0;
			state.dragging = false;
			PullProgressReporter reporter = PullProgressReporters.instance;
			if(reporter != null) {
				reporter.report(state.tag, state.statusText);
			}
		}

		this.fadeOutAnimation.cancel();
		this.fadeInAnimation.cancel();
	}
}

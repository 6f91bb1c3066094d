/*
 * Routes spring-animation callbacks to feature-specific view updates. Each callback tests which
 * concrete subclass this is (CounterBinding, RecyclerBinding, ViewBinding, ScrollBinding,
 * IndicatorBinding or ScaleBinding). For RecyclerBinding and ViewBinding it then switches on an
 * integer tag that decides what class the target object is cast to. applyFrame turns the
 * animator's position or a value derived from it into scale, alpha, translation, elevation or
 * rotation. The other three callbacks act at particular moments, such as hiding a faded view,
 * advancing a pager or rescheduling a runnable. A tag and its target must agree, or the cast
 * throws ClassCastException.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.browser.lite.views.BrowserLiteWrapperView;
import com.dalnera.ui.igeditseekbar.IgEditSeekBar;
import com.dalnera.ui.widget.colourwheel.ColourWheelView;
import com.dalnera.ui.widget.drawing.EffectSlider;
import com.dalnera.ui.widget.drawing.FloatingIndicator;
import com.dalnera.ui.widget.drawing.StrokeWidthTool;

import instagram.features.creation.capture.quickcapture.cameratoolmenu.internal.CameraToolMenuItem;
import instagram.features.creation.photo.edit.tint.IgTintColorPicker;

/**
 * Subclasses carry the state; this base only dispatches on the runtime type. Each callback
 * therefore needs a branch here for every subclass that should react to it.
 */
public abstract class AnimationBinding implements AnimationListener {

	@Override
	public void onSpringRest(final AnimatorHolder animator) {

		if (this instanceof CounterBinding) {

			final AnimatedViewBase animatedViewBase = ((CounterBinding)this).animatedView;
			// A visibility of -1 means none was recorded, so the view's visibility is left
			// unchanged.
			if (animatedViewBase.visibility != -1) {

				ViewVisibilityHelper.setVisibility(animatedViewBase.view, animatedViewBase.visibility, -1258028166);
			}
		} else if (this instanceof RecyclerBinding) {

			final RecyclerBinding binding = (RecyclerBinding)this;
			// Tag 1 means the target is a FadeHandler, and tag 2 means it is a PagerHolder,
			// matching the casts applyFrame makes for the same tags.
			if (binding.tag == 1) {

				Checks.requireNonNull(animator);
				// Only a resting value of exactly 0.0 restores the fade view. Any other resting
				// value leaves it as it is.
				if (animator.value == 0.0) {

					final FadeHandler fadeHandler = (FadeHandler)binding.target;
					ViewVisibilityHelper.setVisibility(fadeHandler.fadeView, 0, 1538608100);
					FadeHandler.updateFade(fadeHandler.fadeAnimator, fadeHandler, false);
				}
			}
		}
	}

	@Override
	public void onSpringUpdate(final AnimatorHolder animator) {

		if (this instanceof CounterBinding) {

			((CounterBinding)this).animatedView.refresh();
		} else {

			if (this instanceof RecyclerBinding) {

				final RecyclerBinding binding = (RecyclerBinding)this;
				final int tag = binding.tag;
				if (tag == 1) {

					Checks.checkIndex(animator, 0);
					// At exactly 1.0 the fade view gets 8, which is Android's View.GONE. Any other
					// value keeps it at 0 (View.VISIBLE) and refreshes the fade.
					if (animator.value != 1.0) {

						final FadeHandler handler = (FadeHandler)binding.target;
						ViewVisibilityHelper.setVisibility(handler.fadeView, 0, 1538608100);
						FadeHandler.updateFade(handler.fadeAnimator, handler, false);
					} else {

						ViewVisibilityHelper.setVisibility(((FadeHandler)binding.target).fadeView, 8, 1538608100);
					}
				} else {
					if (tag == 2) {

						final PagerHolder pagerHolder = (PagerHolder)binding.target;
						// The exact equality means the pager only advances when the spring reports
						// this precise position. The animator is stopped first so it does not fire
						// again before the scroll is posted.
						if (pagerHolder.animator.snapshot.position == 0.8999999761581421) {

							pagerHolder.animator.running = false;
							pagerHolder.animator.cancel();
							final RecyclerAdapterHolder adapterHolder = pagerHolder.pagerControl.control.adapterHolder;
							if (adapterHolder.adapter.getItemCount() > 0) {

								// Advance to the next page, wrapping around at the end
								final int index = (((ScrollPosition)adapterHolder.adapter).position + 1) % adapterHolder.adapter.getItemCount();
								final int current = ((ScrollPosition)adapterHolder.adapter).position;
								// With a single item, (0 + 1) % 1 is 0, which equals the current
								// position, so nothing is posted.
								if (index != current) {

									// The scrolling flag is set before the post, so it is already
									// true when ScrollRunnable runs on the handler.
									adapterHolder.adapter.scrolling = true;
									((RecyclerHost)adapterHolder.adapter).handler.post(new ScrollRunnable(adapterHolder.adapter, index, current));
								}
							}
						}
					} else {
						if (tag == 8) {

							final float animWidth  = JsonListReader.readLayoutWidth(animator);
							final PanelLayout panelLayout = (PanelLayout)binding.target;
							// Zero width shows the primary and secondary views. Any other width
							// shows the tertiary view and raises the primary view above its
							// siblings.
							if (animWidth == 0.0f) {

								View view = panelLayout.primaryView;
								if (view != null) {
									ViewVisibilityHelper.show(view, -1063264174);
								}
								view = panelLayout.secondaryView;
								if (view != null) {
									ViewVisibilityHelper.show(view, 1955596791);
								}
							} else {

								View view = panelLayout.tertiaryView;
								if (view != null) {
									ViewVisibilityHelper.show(view, -943429923);
								}
								view = panelLayout.primaryView;
								if (view != null) {
									view.bringToFront();
								}
							}
						}
					}
				}
			} else if (this instanceof ViewBinding) {

				final ViewBinding binding2 = (ViewBinding)this;
				final int tag2 = binding2.tag;
				if (tag2 == 0) {

					// The target Runnable runs on every update, and afterwards this binding is
					// added as a listener on the same animator.
					Checks.requireNonNull(animator);
					((Runnable)binding2.target).run();
					animator.addListener(binding2);
				} else {
					if (tag2 == 2) {

						throw new NullPointerException("circleSpring");
					}
					if (tag2 == 4) {

						Checks.requireNonNull(animator);
						if (animator.value == 0.0) {

							// The wheel is collapsed only when the value is exactly 0.0.
							ColourWheelView.onCollapsed((ColourWheelView)binding2.target);
						}
					} else {
						if (tag2 == 10) {

							Checks.requireNonNull(animator);
							// When the position reaches 1.0, any pending copy of the runnable is
							// removed before it is re-posted 750 ms later. This keeps one delayed
							// copy at most, and repeated arrivals at 1.0 push the delay back.
							if (animator.snapshot.position == 1.0) {

								final Runnable runnable = ((CameraToolMenuItem)binding2.target).pendingRunnable;
								MainThreadPoster.removeCallbacks(runnable);
								MainThreadPoster.postDelayed(runnable, 750L);
							}
							// The appearance is refreshed on every update, whether or not the
							// position is at 1.0.
							CameraToolMenuItem.updateAppearance((CameraToolMenuItem)binding2.target);
						} else {

							// Tags other than 0, 2, 4, 10 and 11 do nothing on update.
							if (tag2 != 11) {
								return;
							}
							Checks.requireNonNull(animator);
							// Reaching 1.0 finishes the panel animation. Every other position
							// feeds the intermediate update.
							if (animator.snapshot.position == 1.0) {

								PanelController.finishAnimation((PanelController)binding2.target);
							} else {

								PanelController.updateAnimation(animator, (PanelController)binding2.target);
							}
						}
					}
				}
			}
		}
	}

	@Override
	public void onSpringEnd(final AnimatorHolder springSnapshot) {

		if (this instanceof ViewBinding) {

			final ViewBinding binding = (ViewBinding)this;
			// Only the colour wheel binding (tag 4) reacts to the spring ending.
			if (binding.tag == 4) {

				Checks.checkIndex(springSnapshot, 0);
				// A non-zero end value clears running. A zero value sets running, moves the wheel
				// into STATE_OPENING, and collapses it too if the position is exactly 0.0.
				if (springSnapshot.value != 0.0) {

					springSnapshot.running = false;
				} else {

					springSnapshot.running = true;
					final ColourWheelView view = (ColourWheelView)binding.target;
					ColourWheelView.updateState(view, IntConstants.STATE_OPENING);
					if (springSnapshot.snapshot.position == 0.0) {

						ColourWheelView.onCollapsed(view);
					}
				}
			}
		}
	}

	@Override
	public void applyFrame(final AnimatorHolder springSnapshot) {

		if (this instanceof CounterBinding) {

			final CounterBinding binding = (CounterBinding)this;
			Checks.requireNonNull(springSnapshot);
			binding.animatedView.setProgress(DimensionHelper.getSizeValue(springSnapshot));
		} else if (this instanceof ScrollBinding) {

			final ScrollBinding binding2 = (ScrollBinding)this;
			Checks.requireNonNull(springSnapshot);
			final View view2 = binding2.holder.fragment.getView();
			// Position 0.5 gives elevation 5, translationX of half of scaleFactor, and alpha 0.5.
			// Position 0 gives no elevation, no offset and full transparency.
			final double position = springSnapshot.snapshot.position;
			ViewVisibilityHelper.setElevation(view2, (float)position * 10.0f, 521214162);
			ViewVisibilityHelper.setTranslationX(view2, (float)position * binding2.scaleFactor, -1679836748);
			ViewVisibilityHelper.setAlpha(view2, (float)position, 1697576712);
		} else if (this instanceof IndicatorBinding) {

			final IndicatorBinding binding3 = (IndicatorBinding)this;
			final float lerp = JsonListReader.readLayoutWidth(springSnapshot);
			final FloatingIndicator indicator = binding3.indicator;
			indicator.radius = MathUtil.lerp(indicator.diameter, 0.0f, lerp) / 2.0f;
			indicator.centerX = MathUtil.lerp(binding3.targetX, binding3.startX, lerp);
			indicator.centerY = MathUtil.lerp(binding3.targetY, binding3.startY, lerp);
			// The lerp result is truncated to int and then clamped to 0..255 before being used as
			// the paint alpha. Both fill and stroke share that alpha.
			final int max = (int)Math.min(255.0, Math.max(0.0, (int)MathUtil.lerp(255.0f, 0.0f, lerp)));
			indicator.fillPaint.setAlpha(max);
			indicator.strokePaint.setAlpha(max);
			ViewVisibilityHelper.applyLayout(indicator, 330080499);
		} else if (this instanceof ScaleBinding) {

			final ScaleBinding binding4 = (ScaleBinding)this;
			Checks.requireNonNull(springSnapshot);
			final View view3 = binding4.view;
			// When the view is null, nothing is applied and the method falls through to its end.
			if (view3 != null) {

				final SpringSnapshot snapshot = springSnapshot.snapshot;
				// Scale and alpha both come from the same position, with 0.98 and 0.7 as the
				// second bound of each mapping.
				final float n = (float)EasingUtil.mapRange(snapshot.position, 1.0, 0.9800000190734863);
				ViewVisibilityHelper.setScaleX(view3, n, -1122556072);
				ViewVisibilityHelper.setScaleY(view3, n, 916345710);
				ViewVisibilityHelper.setAlpha(view3, (float)EasingUtil.mapRange(snapshot.position, 1.0, 0.699999988079071), 1460381692);
				return;
			}
		} else if (this instanceof RecyclerBinding) {

			final RecyclerBinding binding5 = (RecyclerBinding)this;
			switch (binding5.tag) {
				case 0: {
					final RotationBinding rotationBinding = (RotationBinding)binding5.target;
					// The position is scaled by 180 and wrapped into 0..360. For example, 2.5
					// becomes 450 % 360 = 90. Java's % keeps the sign, so -0.5 gives -90, which
					// the next step turns into 270.
					float position2 = (float)(rotationBinding.animator.snapshot.position * 180.0 % 360.0);
					if (position2 < 0.0f) {
						position2 += 360.0f;
					}
					float n2;
					// The angle is split into three bands (up to 90, up to 270, above 270). Each
					// band passes its own input and output bounds to the interpolation for the
					// arrow rotation.
					if (position2 <= 90.0f) {
						n2 = InterpolationUtil.interpolate(position2, 90.0f, 0.0f, 0.0f, 0.5f);
					}
					else if (position2 <= 270.0f) {
						n2 = InterpolationUtil.interpolate(position2, 270.0f, 90.0f, 0.0f, 1.0f);
					}
					else {
						n2 = InterpolationUtil.interpolate(position2, 270.0f, 360.0f, 1.0f, 0.5f);
					}
					final View topView = rotationBinding.topView;
					ViewVisibilityHelper.setRotation(topView, position2, 804337662);
					final View bottomView = rotationBinding.bottomView;
					ViewVisibilityHelper.setScaleX(bottomView, -1.0f, 921387942);
					ViewVisibilityHelper.setScaleX(topView, 1.0f, 22649242);
					ViewVisibilityHelper.setScaleY(topView, 1.0f, 1501156871);
					// The front side faces the viewer while the rotation is within 90 degrees of zero
					final boolean frontFacing = position2 < 90.0f || position2 > 270.0f;
					final ImageView iconView = rotationBinding.iconView;
					int visibility;
					// The icon is shown only when the binding is expanded and the front side faces
					// the viewer. In every other case it gets 4 (View.INVISIBLE), so it stays
					// invisible but keeps its layout space.
					if (rotationBinding.expanded && frontFacing) {
						visibility = 0;
					}
					else {
						visibility = 4;
					}
					ViewVisibilityHelper.setVisibility(iconView, visibility, 1529751552);
					// The left view and the bottom view swap visibility with the facing side. The
					// right view is mirrored by a negative scaleX when the back faces the viewer.
					ViewVisibilityHelper.setVisibility(rotationBinding.leftView, frontFacing ? 0 : 4, 561124257);
					ViewVisibilityHelper.setVisibility(bottomView, frontFacing ? 4 : 0, -1800505985);
					ViewVisibilityHelper.setScaleX(rotationBinding.rightView, frontFacing ? 1.0f : -1.0f, 1249730029);
					rotationBinding.arrow.rotation = n2;
					rotationBinding.arrow.invalidateSelf();
					final AnimatorHolder animator2 = rotationBinding.animator;
					// While in the spinning state, the target keeps the sign of the velocity but
					// is at least 0.35 in magnitude. For example, -0.1 becomes -0.35 and 0.5 stays
					// 0.5. A velocity of 0.0 becomes +0.35.
					if (animator2.endState.equals(RotationBinding.SPINNING_STATE)) {
						final double velocity = animator2.snapshot.velocity;
						animator2.setTarget(Math.copySign(Math.max(Math.abs(velocity), 0.35), velocity));
						return;
					}
					return;
				}
				case 1:
					final FadeHandler handler = (FadeHandler)binding5.target;
					// The fade view's alpha is the complement of the size value, so a size value
					// of 0.25 gives alpha 0.75.
					ViewVisibilityHelper.setAlpha(handler.fadeView, 1.0f - DimensionHelper.getSizeValue(handler.animator), 2044463122);
					return;
				case 2:
					final PagerHolder pagerHolder = (PagerHolder)binding5.target;
					final float sizeValue = DimensionHelper.getSizeValue(pagerHolder.animator);
					final View view4 = pagerHolder.view;
					ViewVisibilityHelper.setScaleX(view4, sizeValue, -1846009536);
					ViewVisibilityHelper.setScaleY(view4, sizeValue, 2005593769);
					return;
				case 3:
					TransitionRunner.updateLabelBackgroundProgress((TransitionRunner)binding5.target);
					return;
				// Tags 4 and 5 scale the start view or end view of a TransitionHolder to the raw
				// position. A null view is skipped.
				case 4: {
					Checks.requireNonNull(springSnapshot);
					final View view5 = ((TransitionHolder)binding5.target).startView;
					if (view5 != null) {
						final SpringSnapshot snapshot3 = springSnapshot.snapshot;
						ViewVisibilityHelper.setScaleX(view5, (float)snapshot3.position, 44727750);
						ViewVisibilityHelper.setScaleY(view5, (float)snapshot3.position, 527132371);
						return;
					}
					return;
				}
				case 5: {
					Checks.requireNonNull(springSnapshot);
					final View view6 = ((TransitionHolder)binding5.target).endView;
					if (view6 != null) {
						final SpringSnapshot snapshot4 = springSnapshot.snapshot;
						ViewVisibilityHelper.setScaleX(view6, (float)snapshot4.position, -1005757929);
						ViewVisibilityHelper.setScaleY(view6, (float)snapshot4.position, 1234424343);
						return;
					}
					return;
				}
				// For tag 6 the target is itself the View, and it is scaled directly by the
				// position.
				case 6: {
					Checks.requireNonNull(springSnapshot);
					final View view7 = (View)binding5.target;
					final SpringSnapshot snapshot5 = springSnapshot.snapshot;
					ViewVisibilityHelper.setScaleX(view7, (float)snapshot5.position, -838752916);
					ViewVisibilityHelper.setScaleY(view7, (float)snapshot5.position, 1418441578);
					return;
				}
				case 7: {
					final float animWidth = JsonListReader.readLayoutWidth(springSnapshot);
					final View overlayView = ((IgTintColorPicker)binding5.target).overlayView;
					// The overlay must exist. A null overlay throws instead of silently skipping
					// the alpha change.
					if (overlayView == null) {
						throw ContextUtils.missingViewException();
					}
					ViewVisibilityHelper.setAlpha(overlayView, 1.0f - animWidth, 793522231);
					return;
				}
				// The default case handles tag 8 and any other tag not listed above, and always
				// treats the target as a PanelLayout.
				default: {
					final float animWidth2 = JsonListReader.readLayoutWidth(springSnapshot);
					final PanelLayout panelLayout = (PanelLayout)binding5.target;
					final View seekBar = panelLayout.seekBar;
					if (seekBar == null) {
						throw ComposerUtils.newException("Required value was null.");
					}
					// The seek bar height sets how far the tertiary view slides. With a height of
					// 120 and a width value of 0.5, the tertiary view moves down by 60.
					final int height = seekBar.getHeight();
					final View secondaryView = panelLayout.secondaryView;
					if (secondaryView != null) {
						ViewVisibilityHelper.setAlpha(secondaryView, animWidth2, -748614054);
					}
					final IgEditSeekBar seekBar2 = panelLayout.seekBar;
					if (seekBar2 == null) {
						throw ComposerUtils.newException("Required value was null.");
					}
					// The secondary view and the seek bar crossfade: one takes the width value as
					// alpha and the other takes its complement.
					ViewVisibilityHelper.setAlpha(seekBar2, 1.0f - animWidth2, -48867673);
					final View tertiaryView = panelLayout.tertiaryView;
					if (tertiaryView != null) {
						ViewVisibilityHelper.setTranslationY(tertiaryView, height * animWidth2, -63982147);
						return;
					}
					return;
				}
			}
		} else {

			// Any instance that is not one of the five types tested above is cast to ViewBinding
			// here, so it must be a ViewBinding.
			final ViewBinding binding6 = (ViewBinding)this;
			switch (binding6.tag) {
				case 11: {
					Checks.checkIndex(springSnapshot, 0);
					final PanelController panelController = (PanelController)binding6.target;
					final double position3 = springSnapshot.snapshot.position;
					final Integer state = panelController.state;
					// Frames are ignored unless the panel state is STATE_OPEN or STATE_OPENING.
					if (state != IntConstants.STATE_OPEN && state != IntConstants.STATE_OPENING) {
						return;
					}
					final LinearLayout layout;
					if (panelController.layoutHolder != null) {
						layout = panelController.layoutHolder.layout;
					} else {
						layout = null;
					}
					final View contentView = panelController.contentView;
					if (contentView != null) {
						ViewVisibilityHelper.setAlpha(contentView, (float)position3, 1515150483);
					}
					// The layout scale goes from 0.8 at position 0 to about 1.0 at position 1.
					// Position 0.5 gives 0.9.
					final float n3 = (float)position3 * 0.19999999f + 0.8f;
					if (layout != null) {
						ViewVisibilityHelper.setScaleX(layout, n3, -1380331233);
						ViewVisibilityHelper.setScaleY(layout, n3, -1342996627);
					}
					final View contentView2 = panelController.contentView;
					if (contentView2 != null) {
						// The content view is made visible on every frame applied while the panel
						// is opening or open.
						ViewVisibilityHelper.setVisibility(contentView2, 0, -839742461);
						return;
					}
					return;
				}
				case 10: {
					CameraToolMenuItem.updateAppearance((CameraToolMenuItem)binding6.target);
					return;
				}
				case 9: {
					Checks.requireNonNull(springSnapshot);
					final StrokeWidthTool strokeWidthTool = (StrokeWidthTool)binding6.target;
					StrokeWidthTool.updateIndicatorProgress(strokeWidthTool, DimensionHelper.getSizeValue(springSnapshot));
					ViewVisibilityHelper.applyLayout(strokeWidthTool, -544376368);
					return;
				}
				case 8: {
					final float animWidth4 = JsonListReader.readLayoutWidth(springSnapshot);
					final StrokeWidthTool strokeWidthTool2 = (StrokeWidthTool)binding6.target;
					// The scale runs between 1.0 and minScale according to the width value. The
					// indicator progress ignores the spring and is pinned to 0 when collapsed, or
					// 1 otherwise.
					strokeWidthTool2.scale = MathUtil.lerp(1.0f, strokeWidthTool2.minScale, animWidth4);
					StrokeWidthTool.updateSize(strokeWidthTool2);
					if (strokeWidthTool2.collapsed) {
						StrokeWidthTool.updateIndicatorProgress(strokeWidthTool2, 0.0f);
					} else {
						StrokeWidthTool.updateIndicatorProgress(strokeWidthTool2, 1.0f);
					}
					ViewVisibilityHelper.applyLayout(strokeWidthTool2, -319474498);
					return;
				}
				case 7: {
					ViewVisibilityHelper.applyLayout((View)binding6.target, -20543071);
					return;
				}
				case 6: {
					Checks.requireNonNull(springSnapshot);
					final EffectSlider effectSlider = (EffectSlider)binding6.target;
					EffectSlider.updateProgress(effectSlider, DimensionHelper.getSizeValue(springSnapshot));
					ViewVisibilityHelper.applyLayout((View)effectSlider, 761456876);
					return;
				}
				case 5: {
					final EffectSlider effectSlider2 = (EffectSlider)binding6.target;
					// Tag 5 ignores the spring value: it resets the slider, forces progress to 0
					// and requests layout.
					EffectSlider.resetSlider(effectSlider2);
					EffectSlider.updateProgress(effectSlider2, 0.0f);
					ViewVisibilityHelper.applyLayout((View)effectSlider2, 555325087);
					return;
				}
				case 4: {
					Checks.requireNonNull(springSnapshot);
					ViewVisibilityHelper.applyLayout((View)binding6.target, 2016275292);
					return;
				}
				case 3: {
					final float animWidth3 = JsonListReader.readLayoutWidth(springSnapshot);
					float n4;
					// Values from 0 to 0.5 use the bounds 0..0.5 mapped to 1.0..1.25. Everything
					// else, including negative values, uses 0.5..1.0 mapped to 1.25..1.0, so the
					// two pieces meet at 1.25.
					if (animWidth3 >= 0.0f && animWidth3 <= 0.5f) {
						n4 = (float)EasingUtil.mapRangeBetween(animWidth3, 0.0, 0.5, 1.0, 1.25);
					}
					else {
						n4 = (float)EasingUtil.mapRangeBetween(animWidth3, 0.5, 1.0, 1.25, 1.0);
					}
					final View view9 = (View)binding6.target;
					ViewVisibilityHelper.setScaleX(view9, n4, 2022361153);
					ViewVisibilityHelper.setScaleY(view9, n4, -995737443);
					return;
				}
				case 2: {
					Checks.requireNonNull(springSnapshot);
					ViewVisibilityHelper.applyLayout((View)binding6.target, 612386946);
					return;
				}
				case 1: {
					Checks.requireNonNull(springSnapshot);
					final BrowserLiteWrapperView view10 = (BrowserLiteWrapperView)binding6.target;
					final View browserContainer = view10.browserContainer;
					// Both views are required. A missing one reports its name through Checks.fail,
					// and the throw after it ends the method.
					if (browserContainer == null) {
						Checks.fail("browserContainer");
						throw Unreachable.createAndThrow();
					}
					final SpringSnapshot snapshot6 = springSnapshot.snapshot;
					ViewVisibilityHelper.setTranslationY(browserContainer, (float)snapshot6.position, 1847179622);
					final View backgroundProtectionView = view10.backgroundProtectionView;
					if (backgroundProtectionView == null) {
						Checks.fail("backgroundProtectionView");
						throw Unreachable.createAndThrow();
					}
					// The protection alpha shrinks as the container slides down. With a height of
					// 1000 and a position of 250, it is (1 - 0.25) * 0.7 = 0.525. Position 0 gives
					// 0.7.
					ViewVisibilityHelper.setAlpha(backgroundProtectionView, (float)(1.0 - snapshot6.position / view10.getHeight()) * 0.7f, 871892655);
					return;
				}
				default:
					return;
			}
		}
	}
}

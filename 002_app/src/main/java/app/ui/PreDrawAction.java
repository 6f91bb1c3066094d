/*
 * Runs one of several layout tasks just before a view draws, chosen by kind. The tasks are:
 * sliding a view up from below, starting a group animation, spreading spare space into a view's
 * vertical padding, resolving an inline error view's background target, delegating to a pre-draw
 * handler, and placing an extra location label. Each case casts target to its own type, so kind
 * and target must match. Most branches remove the listener so they run once. The return value
 * decides whether the current frame is drawn, and returning false cancels it.
 */
package app.ui;

import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import com.dalnera.barcelona.R;
import com.dalnera.ui.widget.inlineerror.InlineErrorMessageView;

import instagram.features.creation.fragment.EditMediaInfoFragment;

public final class PreDrawAction implements ViewTreeObserver.OnPreDrawListener {
    // Selects which pre-draw behaviour runs for the target
    public final int kind;
    public final Object target;

    public PreDrawAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final boolean onPreDraw() {
        int i = this.kind;
        // Kind 0 is handled at the end of the method; every other kind is dispatched inside this
        // block.
        if (i != 0) {
            if (i == 1) {
                // Kind 1: the listener detaches itself, starts the group animation and lets this
                // frame draw.
                ViewGroup group = ((GroupHolder) this.target).group;
                group.getViewTreeObserver().removeOnPreDrawListener(this);
                TimeInterpolator timeInterpolator = InlineErrorMessageView.ANIMATION_INTERPOLATOR;
                GroupAnimator.start(group);
            } else if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        EditMediaInfoFragment editMediaInfoFragment = (EditMediaInfoFragment) this.target;
                        View view = editMediaInfoFragment.belowUsernameLabel;
                        // Default kind: until all four anchor views exist, the frame is cancelled
                        // and the listener stays attached, so the check repeats on the next
                        // pre-draw.
                        if (view == null || editMediaInfoFragment.textContainer == null || editMediaInfoFragment.timestamp == null || editMediaInfoFragment.userImageView == null) {
                            return false;
                        }
                        view.getViewTreeObserver().removeOnPreDrawListener(this);
                        // Once the anchors exist the listener is removed. If the location label is
                        // hidden, the work ends without showing the label.
                        if (EditMediaInfoFragment.isLocationLabelHidden(editMediaInfoFragment)) {
                            return false;
                        }
                        View view2 = editMediaInfoFragment.mediaTitleLayout;
                        if (view2 != null) {
                            View view3 = editMediaInfoFragment.textContainer;
                            if (view3 != null) {
                                View view4 = editMediaInfoFragment.timestamp;
                                if (view4 != null) {
                                    View view5 = editMediaInfoFragment.userImageView;
                                    if (view5 != null) {
                                        TextView textView = editMediaInfoFragment.extraLocationLabel;
                                        // On first use the label is inflated from its stub and
                                        // cached on the fragment. A missing root view or a failed
                                        // inflation throws.
                                        if (textView == null) {
                                            View mView = editMediaInfoFragment.mView;
                                            if (mView == null) {
                                                throw CollectionUtils4.newRequiredValueException("Required value was null.");
                                            }
                                            textView = (TextView) ViewHelpers2.inflateStub(mView, R.id.extra_location_label_stub);
                                            editMediaInfoFragment.extraLocationLabel = textView;
                                            if (textView == null) {
                                                throw CollectionUtils4.newRequiredValueException("Required value was null.");
                                            }
                                        }
                                        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
                                        Preconditions.checkNotNullMessage(layoutParams, StringTable.getString(4));
                                        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                                        // In right-to-left layouts the label's left margin is the
                                        // timestamp width, and its right margin is the screen
                                        // width minus the text container's right edge plus a
                                        // dimension. In left-to-right layouts the label starts at
                                        // the avatar's right edge and keeps the timestamp width as
                                        // its right margin. In both directions its top margin is
                                        // the title layout's bottom.
                                        if (RtlUtils.isRtl(editMediaInfoFragment.requireContext())) {
                                            ClipsPositionLogger.setTopMargin(textView, ViewUtils.getResources(editMediaInfoFragment).getDimensionPixelSize(R.dimen.abc_action_bar_elevation_material));
                                            marginLayoutParams.setMargins(view4.getWidth(), view2.getBottom(), (ClipsPositionLogger.getScreenWidth(editMediaInfoFragment.requireContext()) - view3.getRight()) + ViewUtils.getResources(editMediaInfoFragment).getDimensionPixelSize(R.dimen.album_music_sticker_text_vertical_padding), 0);
                                        } else {
                                            marginLayoutParams.setMargins(view5.getRight(), view2.getBottom(), view4.getWidth(), 0);
                                        }
                                        textView.setHighlightColor(0);
                                        textView.setLayoutParams(marginLayoutParams);
                                        ViewUtils4.setVisibilityFlag(textView, 0, -1683182206);
                                        textView.setText(EditMediaInfoFragment.getExtraLocationText(editMediaInfoFragment));
                                        ViewUtils.invalidateView(textView);
                                        // The frame is cancelled so the label's new layout and
                                        // text are drawn on the next pass.
                                        return false;
                                    }
                                }
                            }
                        }
                        return false;
                    }
                    // Kind 4 delegates entirely and then falls through to return true, so the
                    // frame draws.
                    PreDrawHandler.handlePreDraw((PreDrawHandler) this.target);
                } else {
                    InlineErrorMessageView inlineErrorMessageView = (InlineErrorMessageView) this.target;
                    TimeInterpolator timeInterpolator = InlineErrorMessageView.ANIMATION_INTERPOLATOR;
                    int i2 = inlineErrorMessageView.errorBackground;
                    int i3 = inlineErrorMessageView.descendantViewId;
                    // Kind 3: an error background needs a target. That target is the first child
                    // when no descendant id is set, or else the view with that id. A descendant id
                    // without a background is rejected. The target's current background is stored
                    // in originalBackground.
                    if (i2 != 0) {
                        if (i3 == 0) {
                            View childAt = inlineErrorMessageView.getChildAt(0);
                            inlineErrorMessageView.errorBackgroundTarget = childAt;
                            if (childAt == null) {
                                throw CollectionUtils4.newRequiredValueException("Error background was provided but no child view exists to apply it to");
                            }
                        } else {
                            View findViewById = inlineErrorMessageView.findViewById(i3);
                            inlineErrorMessageView.errorBackgroundTarget = findViewById;
                            if (findViewById == null) {
                                throw CollectionUtils4.newRequiredValueException("Descendant view (to apply error background to) wasn't found by provided id");
                            }
                        }
                        inlineErrorMessageView.originalBackground = inlineErrorMessageView.errorBackgroundTarget.getBackground();
                    } else if (i3 != 0) {
                        throw CollectionUtils4.newRequiredValueException("Descendant view was provided without specifying the error background");
                    }
                    // The listener is removed only after validation, so a throw above leaves it
                    // attached.
                    inlineErrorMessageView.getViewTreeObserver().removeOnPreDrawListener(this);
                }
            } else {
                // Kind 2: half of the gap below the view is added to both its top and bottom
                // padding, each floored at a minimum dimension. The gap is the parent's bottom
                // minus the view's bottom minus the parent's bottom padding. For example, a gap of
                // 40, paddings of 10 and a minimum of 8 give 30 top and 30 bottom.
                View view6 = (View) this.target;
                view6.getViewTreeObserver().removeOnPreDrawListener(this);
                if (view6.getParent() instanceof ViewGroup) {
                    ViewParent parent = view6.getParent();
                    ViewHelpers2.checkViewGroup(parent);
                    View view7 = (View) parent;
                    int dimensionPixelOffset = view6.getResources().getDimensionPixelOffset(R.dimen.abc_star_medium);
                    int bottom = view7.getBottom();
                    int bottom2 = view6.getBottom();
                    int paddingBottom = view7.getPaddingBottom();
                    int paddingBottom2 = view6.getPaddingBottom();
                    int paddingTop = view6.getPaddingTop();
                    int i4 = (bottom - bottom2) - paddingBottom;
                    int max = Math.max(dimensionPixelOffset, paddingBottom2 + (i4 / 2));
                    i4 = Math.max(dimensionPixelOffset, paddingTop + (i4 / 2));
                    // Changed padding cancels this frame so the layout runs again. No second
                    // adjustment follows, because the listener was already removed; when the
                    // paddings already match, the frame draws.
                    if (!(view6.getPaddingBottom() == max && view6.getPaddingTop() == i4)) {
                        ClipsPositionLogger.setPaddingTop(view6, i4);
                        ClipsPositionLogger.setPaddingBottom(view6, max);
                        return false;
                    }
                }
            }
            return true;
        }
        // Kind 0: the view is shifted down by its own height and animated back to zero over 250 ms
        // with deceleration. The current frame is cancelled.
        View view8 = ((AnimatedHolder) this.target).view;
        view8.getViewTreeObserver().removeOnPreDrawListener(this);
        ViewUtils4.setTranslationY(view8, view8.getHeight(), -1383572897);
        view8.animate().translationY(0.0f).setInterpolator(new DecelerateInterpolator()).setListener(null).setDuration(250L).start();
        return false;
    }
}

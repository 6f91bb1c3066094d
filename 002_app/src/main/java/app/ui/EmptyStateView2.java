/*
 * Empty-state panel that inflates its layout into itself. It keeps direct references to an image,
 * a title, a body, a tertiary text and two buttons, all found once in the constructor. Setters
 * write straight to those views. Images are made visible when set, buttons are shown only when
 * given text and hidden otherwise, and the generic action goes to the secondary button. Getters
 * expose the child views themselves.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnera.barcelona.R;
import com.dalnera.common.ui.base.IgTextView;
import com.dalnera.common.ui.widget.imageview.IgImageView;
import com.dalnera.igds.components.button.IgdsButton;

public final class EmptyStateView2 extends ConstraintLayout implements EmptyStateApi {
   public final IgImageView imageView;
   public final IgTextView titleView;
   public final IgTextView bodyView;
   public final IgTextView tertiaryView;
   public final IgdsButton primaryButton;
   public final IgdsButton secondaryButton;

   public EmptyStateView2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
      super(context, attrs, defStyleAttr, defStyleRes);
      // With this view as parent, the inflated children are attached here and the returned root is
      // this view itself, so the lookups below search them.
      View root = View.inflate(context, R.layout.igds_prism_empty_state, this);
      int padding = ResourceDimens.getPadding(this.getResources());
      this.setPadding(padding, padding, padding, padding);
      this.imageView = ImageViewFinder.findImageView(root, R.id.igds_empty_state_image);
      this.titleView = TextViewFinder.findTextView(root, R.id.igds_empty_state_title);
      IgTextView body = TextViewFinder.findTextView(root, R.id.igds_empty_state_body_text);
      body.setTextColor(ThemeColors2.defaultTextColor(ViewHelpers.contextOf(body)));
      this.bodyView = body;
      IgTextView tertiary = TextViewFinder.findTextView(root, R.id.igds_empty_state_tertiary_text);
      RuntimeChecks.requireNonNull(tertiary);
      Context tertiaryContext = ViewHelpers.contextOf(tertiary);
      // The tertiary text takes the color resolved from the igdsSecondaryText attribute in its own
      // context.
      ViewHelpers.setTextColorResource(tertiaryContext, tertiary, ThemeColors2.resolveAttrColor(tertiaryContext, R.attr.igdsSecondaryText));
      this.tertiaryView = tertiary;
      // requireViewById throws if the id is absent, so a layout missing either button fails here
      // at construction rather than later.
      this.primaryButton = (IgdsButton)root.requireViewById(R.id.igds_empty_state_primary_action_button);
      this.secondaryButton = (IgdsButton)root.requireViewById(R.id.igds_empty_state_secondary_action_button);
   }

   @Override
   public void setAction(String text, View.OnClickListener listener) {
      // The generic action always maps to the secondary button and follows the same show-or-hide
      // rule on null text.
      this.setSecondaryButtonAction(text, listener);
   }

   @Override
   public void setBody(int resId) {
      this.bodyView.setText(resId);
   }

   @Override
   public void setBody(CharSequence text) {
      this.bodyView.setText(text);
   }

   @Override
   public void setDetailText(CharSequence text) {
      // A null argument leaves the previous detail text in place rather than clearing it.
      if(text != null) {
         this.tertiaryView.setText(text);
      }

   }

   @Override
   public void setHeadline(int resId) {
      this.titleView.setText(resId);
   }

   @Override
   public void setHeadline(CharSequence text) {
      this.titleView.setText(text);
   }

   @Override
   public void setImageBackground(int resId) {
      this.imageView.setBackgroundResource(resId);
   }

   @Override
   public void setImageContentDescription(String description) {
      RuntimeChecks.requireNonNull(description);
      this.imageView.setContentDescription((CharSequence)description);
   }

   public final void setImagePadding(int padding) {
      this.imageView.setPadding(padding, padding, padding, padding);
   }

   @Override
   public void setImageResource(int resId) {
      IgImageView image = this.imageView;
      // Visibility 0 is View.VISIBLE, so the image is shown before its resource is set.
      image.setVisibility(0);
      image.setImageResource(resId);
   }

   @Override
   public final void setImageWithTint(int resId, boolean tinted) {
      IgImageView image = this.imageView;
      image.setVisibility(0);
      image.setImageResource(resId);
      Context context = this.getContext();
      int colorRes;
      // Tinted images use the color resolved from igdsPrimaryIcon and untinted ones get the
      // transparent color. setColorFilter runs in both branches, so an earlier tint is always
      // replaced.
      if(tinted) {
         RuntimeChecks.checkNotNull(context);
         colorRes = ThemeColors2.resolveAttrColor(context, R.attr.igdsPrimaryIcon);
      } else {
         colorRes = R.color.bds_transparent;
      }

      image.setColorFilter(context.getColor(colorRes));
   }

   public final IgTextView getBody() {
      return this.bodyView;
   }

   public final IgImageView getImageView() {
      return this.imageView;
   }

   public final IgdsButton getPrimaryButton() {
      return this.primaryButton;
   }

   public final IgdsButton getSecondaryButton() {
      return this.secondaryButton;
   }

   public final IgTextView getTertiary() {
      return this.tertiaryView;
   }

   public final IgTextView getTitle() {
      return this.titleView;
   }

   @Override
   public void setIsEmphasized(boolean emphasized) {
      IgTextView title = this.titleView;
      RuntimeChecks.checkIndex(title, 0);
      // The emphasized or the regular headline style is chosen on each call, so the flag can be
      // toggled either way.
      TextAppearanceHelper.applyTextAppearance(null, title, emphasized?R.style.igds_headline_2_emphasized:R.style.igds_headline_2, false);
   }

   @Override
   public void setPrimaryButtonAction(String text, View.OnClickListener listener) {
      IgdsButton button = this.primaryButton;
      int visibility;
      // Null text hides the button with visibility 8 (View.GONE) and leaves its old listener and
      // text in place. Otherwise the listener and text are set and the button is shown.
      if(text == null) {
         visibility = 8;
      } else {
         button.setOnClickListener(listener);
         button.setText(text);
         visibility = 0;
      }

      button.setVisibility(visibility);
   }

   @Override
   public void setSecondaryButtonAction(String text, View.OnClickListener listener) {
      IgdsButton button = this.secondaryButton;
      int visibility;
      // Same rule as the primary button: null hides it, and any text shows it with the new
      // listener.
      if(text == null) {
         visibility = 8;
      } else {
         button.setOnClickListener(listener);
         button.setText(text);
         visibility = 0;
      }

      button.setVisibility(visibility);
   }
}

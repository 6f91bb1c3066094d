/*
 * Two-option image picker whose slots, one and two, are driven by parallel setters. Each slot can
 * get a click action, an image with a load callback, a label mirrored into the view's subtitle,
 * and a selected flag. The constructor does not assign the slot views, so they must be set before
 * any setter runs, since each setter dereferences one of them.
 */
package app.ui;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnera.common.typedurl.SimpleImageUrl;
import com.dalnera.leadads.ui.LeadGenMultipleChoiceImageWithRadioButtonView;

import kotlin.jvm.functions.Function0;

public final class LeadGenImageSelectLayout extends ConstraintLayout {
   public LeadGenMultipleChoiceImageWithRadioButtonView imageSelectOneView;
   public LeadGenMultipleChoiceImageWithRadioButtonView imageSelectTwoView;
   /**
    * Holds the last labels passed to the label setters, so the getters return them.
    */
   public String imageSelectOneLabelText;
   public String imageSelectTwoLabelText;

   public LeadGenImageSelectLayout(Context context) {
      super(context);
   }

   public final LeadGenMultipleChoiceImageWithRadioButtonView getImageSelectOne() {
      return this.imageSelectOneView;
   }

   public final String getImageSelectOneLabel() {
      return this.imageSelectOneLabelText;
   }

   public final LeadGenMultipleChoiceImageWithRadioButtonView getImageSelectTwo() {
      return this.imageSelectTwoView;
   }

   public final String getImageSelectTwoLabel() {
      return this.imageSelectTwoLabelText;
   }

   public final void setImageSelectOneClickListener(Function0 function) {
      RuntimeChecks.requireNonNull(function);
      // The listener wraps the function, and each call replaces the slot's previous click
      // listener.
      ViewOnClickListener listener = new ViewOnClickListener(function, 55);
      this.imageSelectOneView.setOnClickListener(listener);
   }

   public final void setImageSelectOneImage(SimpleImageUrl url, SearchListener loadCallback) {
      RuntimeChecks.checkIndex(url, 0);
      LeadGenMultipleChoiceImageWithRadioButtonView view = this.imageSelectOneView;
      // Shows the slot (visibility 0, View.VISIBLE), sets the image from a new SimpleImageUrl
      // built from the argument, and only then attaches the load callback.
      view.setVisibility(0);
      SimpleImageUrl imageUrl = new SimpleImageUrl(url);
      view.setImageUrl(imageUrl);
      view.setImageOnLoadCallBack(loadCallback);
   }

   public final void setImageSelectOneLabel(String label) {
      RuntimeChecks.requireNonNull(label);
      // The stored label and the subtitle are updated together, so getImageSelectOneLabel matches
      // what is displayed.
      this.imageSelectOneLabelText = label;
      this.imageSelectOneView.setSubtitle(label);
   }

   public final void setImageSelectOneSelected(boolean selected) {
      this.imageSelectOneView.setSelected(selected);
   }

   public final void setImageSelectTwoClickListener(Function0 function) {
      RuntimeChecks.requireNonNull(function);
      ViewOnClickListener listener = new ViewOnClickListener(function, 56);
      this.imageSelectTwoView.setOnClickListener(listener);
   }

   public final void setImageSelectTwoImage(SimpleImageUrl url, SearchListener loadCallback) {
      RuntimeChecks.checkIndex(url, 0);
      LeadGenMultipleChoiceImageWithRadioButtonView view = this.imageSelectTwoView;
      // Same steps as slot one, applied to the second view.
      view.setVisibility(0);
      SimpleImageUrl imageUrl = new SimpleImageUrl(url);
      view.setImageUrl(imageUrl);
      view.setImageOnLoadCallBack(loadCallback);
   }

   public final void setImageSelectTwoLabel(String label) {
      RuntimeChecks.requireNonNull(label);
      this.imageSelectTwoLabelText = label;
      this.imageSelectTwoView.setSubtitle(label);
   }

   public final void setImageSelectTwoSelected(boolean selected) {
      this.imageSelectTwoView.setSelected(selected);
   }
}

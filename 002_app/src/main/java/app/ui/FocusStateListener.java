/*
 * Applies one of four focus reactions, chosen by type, to a host object and an extra object. Type
 * 0 records which profile form field holds focus and refreshes the save button. Type 1 marks a
 * search field as focused once and resets its query. Type 2 swaps a phone-number input background
 * between highlighted and plain drawables. Any other type recolours the extra view from theme
 * attributes and hides the keyboard on loss.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dalnera.actionbar.ActionButton;
import com.dalnera.barcelona.R;
import com.dalnera.igds.components.form.IgFormField;
import com.dalnera.profile.edit.fragment.CompleteYourProfileFragment;
import com.dalnera.ui.widget.editphonenumber.EditPhoneNumberView;

public final class FocusStateListener implements View.OnFocusChangeListener {
   public final Object extra;
   public final Object host;
   // Selects which of the focus behaviours below this instance runs.
   public final int    type;

   public FocusStateListener(int type, Object extra, Object host) {
      this.type = type;
      this.host = host;
      this.extra = extra;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      int value = this.type;
      if (value != 0) {
         if (value != 1) {
            if (value != 2) {
               // The attribute picked by focus is resolved to a colour resource id, which is then
               // loaded through the host fragment's context; requireContext throws if the fragment
               // is not attached.
               value = ThemeColors2.resolveResourceId(((Fragment)this.host).requireContext(), hasFocus ? R.attr.igds_color_controls : R.attr.igds_color_separator);
               ViewUtils4.setBackgroundColor((View)this.extra, ((Fragment)this.host).requireContext().getColor(value), 2023650316);
               if (!hasFocus) {
                  ClipsPositionLogger.hideSoftInput(view, false);
               }
            } else if (!((EditPhoneNumberView)this.host).suppressHighlight) {
               // Skipped entirely while suppressHighlight is set, so neither background is applied
               // in that state.
               if (hasFocus) {
                  ViewGroup rootView = ((EditPhoneNumberView)this.host).rootView;
                  if (rootView == null) {
                     Preconditions.throwUninitialized("rootView");
                     throw ExceptionFactory.createAndThrow();
                  }

                  ViewUtils4.setBackgroundResource(rootView, R.drawable.input_highlighted, -1280040069);
               } else {
                  ViewGroup rootView = ((EditPhoneNumberView)this.host).rootView;
                  if (rootView == null) {
                     Preconditions.throwUninitialized("rootView");
                     throw ExceptionFactory.createAndThrow();
                  }

                  ViewUtils4.setBackgroundResource(rootView, R.drawable.input, -2014226019);
               }
            }
         } else if (hasFocus && !((SearchFieldState)this.host).focused) {
            ((SearchFieldState)this.host).focused = true;
            // The focused flag set just above makes this run once: later gains are ignored until
            // something clears the flag, and nothing in this listener clears it, including focus
            // loss.
            ViewUtils4.showView(((SearchFieldState)this.host).underlineView, -155167506);
            StateSource5 searchProvider = ((SearchFieldState)this.host).searchProvider;
            if (searchProvider == null) {
               Preconditions.throwUninitialized("searchProvider");
               throw ExceptionFactory.createAndThrow();
            }

            // The query is reset to an empty string each time the field first becomes focused.
            searchProvider.setQuery("");
         }
      } else if (hasFocus) {
         ((CompleteYourProfileFragment) this.host).focusedField = (IgFormField)this.extra;
         // focusedField is set before updateSaveButton runs, so the button update sees the newly
         // focused field.
         CompleteYourProfileFragment.updateSaveButton((CompleteYourProfileFragment) this.host);
      } else if (((CompleteYourProfileFragment) this.host).focusedField == this.extra) {
         ((CompleteYourProfileFragment) this.host).focusedField = null;
         // The identity check above clears focusedField only when this listener's field is the one
         // recorded, so a loss arriving after another field has taken focus leaves the newer
         // record intact.
         ActionButton saveButton = ((CompleteYourProfileFragment) this.host).saveButton;
         if (saveButton != null) {
            ViewUtils4.refreshView(saveButton, -737559919);
         }
      }
   }
}

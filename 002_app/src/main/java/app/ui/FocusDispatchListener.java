/*
 * Routes one focus-change callback to one of eleven behaviours chosen by the type code given at
 * construction, casting the stored target to the class that behaviour expects. Types 0 to 9 each
 * have their own case, and any other type falls to the default case, which treats the target as a
 * TextFieldHolder. Most cases finish inside the switch. Types 6 and 7 on focus loss instead break
 * out to a shared tail that tells the FocusHolder listener of the loss and hides the soft
 * keyboard. A target that does not match its type fails with a ClassCastException once a case
 * casts it.
 */
package app.ui;

import android.view.View;
import android.widget.EditText;

import com.dalnera.basel.text.composer.TextComposerFragment;
import com.dalnera.follow.chaining.FriendingSearchBarView;
import com.dalnera.igds.components.search.IgdsInlineSearchBox;
import com.dalnera.ui.widget.searchedittext.SearchEditText;
import com.dalnera.ui.widget.typeahead.TypeaheadHeader;

import instagram.features.creation.fragment.EditMediaInfoFragment;

public final class FocusDispatchListener implements View.OnFocusChangeListener {
   /**
    * Object whose class depends on type; each case casts it to a different class, so the pairing
    * of target and type fixed at construction must agree.
    */
   public final Object target;
   // Selects which of the focus behaviours below this instance runs.
   public final int     type;

   public FocusDispatchListener(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      FocusHolder focusHolder;
      switch (this.type) {
         case 0:
            if (hasFocus) {
               TextComposerFragment fragment = (TextComposerFragment)this.target;
               // The view model is refreshed only when its current UI state is not a BaseStateOne;
               // the soft input is requested afterwards whether or not a refresh happened.
               if (!(TextComposerFragment.getViewModel(fragment).uiState.getValue() instanceof BaseStateOne)) {
                  TextComposerFragment.getViewModel(fragment).refreshState(false, true, false);
               }

               Preconditions.checkNotNull(view);
               ClipsPositionLogger.showSoftInput(view, 0);
            }
            return;
         case 1:
            if (hasFocus) {
               FriendingSearchBarView searchBar = (FriendingSearchBarView)this.target;
               ViewUtils4.showView(searchBar.searchField, -1549674064);
            }
            return;
         case 2: {
            // Runs on both gain and loss, so the clear button is re-evaluated from the current
            // text length every time focus moves, not only when the text changes.
            CharSequence text = ((IgdsInlineSearchBox)this.target).editText.getText();
            Preconditions.checkNotNullValue(text);
            IgdsInlineSearchBox.updateClearButton((IgdsInlineSearchBox)this.target, CollectionUtils4.isPositive(text.length()));
            // The box's own listener, if one is set, is called after the clear button update, so
            // it observes the updated button state.
            View.OnFocusChangeListener listener = ((IgdsInlineSearchBox)this.target).onFocusChangeListener;
            if (listener != null) {
               listener.onFocusChange(view, hasFocus);
            }
            return;
         }
         case 3: {
            SearchBarController controller = (SearchBarController)this.target;
            // The flag is read from the experiment config on every focus change, before the
            // direction is checked; when it is off, neither enterFocusedState nor exitFocusedState
            // is called.
            boolean enabled = CollectionUtils4.isEnabled(TextViewFinder.getConfig(controller.experimentContext), 36320292154389914L);
            if (hasFocus) {
               if (enabled) {
                  SearchEditText searchEditText = controller.searchEditText;
                  // A null field is treated as uninitialised and throws, so a focus change before
                  // setup fails instead of skipping the state change.
                  if (searchEditText == null) {
                     Preconditions.throwUninitialized("searchEditText");
                     throw ExceptionFactory.createAndThrow();
                  }

                  searchEditText.enterFocusedState();
               }
            } else if (enabled) {
               SearchEditText searchEditText = controller.searchEditText;
               if (searchEditText == null) {
                  Preconditions.throwUninitialized("searchEditText");
                  throw ExceptionFactory.createAndThrow();
               }

               searchEditText.exitFocusedState();
            }
            return;
         }
         case 4: {
            Preconditions.requireNonNull(view);
            AccountActions actions = (AccountActions)this.target;
            View footerView = actions.footerView;
            // Without a footer view nothing happens. With one, gaining focus opens the keyboard on
            // the footer and shows it, while losing focus makes the view request focus again,
            // keeping it focused while the footer exists.
            if (footerView != null) {
               if (hasFocus) {
                  ClipsPositionLogger.showSoftInput(footerView, 0);
                  AccountActions.showFooter(actions);
               } else {
                  view.requestFocus();
               }
            }
            return;
         }
         case 5: {
            // The new focus state is passed straight to the toggle listener, so onToggled(true)
            // means focus gained; with no listener set the event is dropped.
            OnToggleListener toggleListener = ((TypeaheadHeader)this.target).toggleListener;
            if (toggleListener != null) {
               toggleListener.onToggled(hasFocus);
            }
            return;
         }
         case 6: {
            if (hasFocus) {
               // The holder is read from focusHolderState at event time rather than cached, so a
               // replaced holder receives later callbacks.
               FocusHolder gainedHolder = (FocusHolder)((ComposerState4)this.target).focusHolderState.getValue();
               gainedHolder.focusListener.onFocusGained(gainedHolder);
               Preconditions.checkNotNull(view);
               FocusHolder.hideKeyboard(view);
               return;
            }

            // On loss with empty text, the text is set to a fixed string resource before the
            // shared tail runs, so a field left empty gets that default text.
            if (((ComposerState4)this.target).text.length() == 0) {
               ((ComposerState4)this.target).text = ((ComposerState4)this.target).resources.getString(2131957972);
            }

            focusHolder = (FocusHolder)((ComposerState4)this.target).focusHolderState.getValue();
            break;
         }
         case 7: {
            // While focusLocked is set, both gain and loss are ignored, including the shared loss
            // tail below the switch.
            if (((PromptStickerController)this.target).focusLocked) {
               return;
            }

            focusHolder = ((PromptStickerController)this.target).focusHelper;
            if (hasFocus) {
               focusHolder.focusListener.onFocusGained(focusHolder);
               Preconditions.checkNotNull(view);
               FocusHolder.hideKeyboard(view);
               return;
            }
            break;
         }
         case 8: {
            ComposerSelectionController controller = (ComposerSelectionController)this.target;
            // readOnly gates only the loss branch: a read-only controller still logs, notifies and
            // refreshes on gain, but on loss it neither logs a deselection nor clears the
            // selection.
            boolean readOnly = ModelHelpers.isNonZero(controller.isReadOnly ? 1 : 0);
            LifecycleCallback selected = ComposerSelectionController.findSelected(controller);
            String selectedId;
            // With no selected item, an empty id is logged in place of one.
            if (selected != null) {
               selectedId = selected.id;
            } else {
               selectedId = "";
            }

            if (hasFocus) {
               AnalyticsLoggerProvider.get(controller.analyticsContext).logSelected(controller.entryPoint, selectedId, controller.itemModel.data.holder.getValue().toString());
               controller.dismissListener.notifyDismissed();
               controller.refreshState();
            } else if (!readOnly) {
               AnalyticsLoggerProvider.get(controller.analyticsContext).logDeselected(controller.entryPoint, selectedId, controller.itemModel.data.holder.getValue().toString());
               ComposerSelectionController.clearSelection(controller);
            }
            return;
         }
         case 9:
            if (!hasFocus) {
               EditMediaInfoFragment.onFieldFocusLost((EditMediaInfoFragment)this.target);
            }
            return;
         default:
            // On gain the keyboard is opened and the cursor moved to the end of the text; for
            // example, with 5 characters setSelection(5) places it after the last one.
            if (hasFocus) {
               Preconditions.checkNotNull(view);
               ClipsPositionLogger.showSoftInput(view, 0);
               EditText editText = ((TextFieldHolder)this.target).editText;
               editText.setSelection(editText.length());
            }
            return;
      }

      // Reached only by types 6 and 7 on focus loss, with focusHolder assigned by that case; the
      // listener is told of the loss before the soft input is hidden.
      focusHolder.focusListener.onFocusLost(focusHolder);
      Preconditions.checkNotNull(view);
      ClipsPositionLogger.hideSoftInput(view, false);
   }
}

/*
 * Selection listener that copies the chosen suggested answer into a short answer question view.
 */
package app.ui;

import com.dalnera.igds.components.form.IgFormField;
import com.dalnera.leadads.ui.LeadGenFormShortAnswerQuestionView;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ShortAnswerFieldListener implements IndexListener {
   public final List answers;
   public final LeadGenFormShortAnswerQuestionView shortAnswerView;

   public ShortAnswerFieldListener(LeadGenFormShortAnswerQuestionView view, List answers) {
      this.answers = answers;
      this.shortAnswerView = view;
   }

   @Override
   public final boolean onItemSelected(int index) {
      List answerList = this.answers;
      String answer = ComposeUtils2.getStringAt(answerList, index);
      // An index with no answer leaves the view unchanged.
      if (answer != null) {
         LeadGenFormShortAnswerQuestionView view = this.shortAnswerView;
         Function1 onAnswerChanged = view.onAnswerChanged;
         if (onAnswerChanged != null) {
            // The answer-changed callback receives the index, not the text, and runs before the
            // field text is updated.
            CoreUtils.invokeInt(onAnswerChanged, index);
         }

         IgFormField field = view.inputField;
         field.setText(answer);
         // The view is notified after the text is set and before the field refreshes its state.
         LeadGenFormShortAnswerQuestionView.notifyChanged(view);
         field.refreshState();
      }

      // Returns false whether or not an answer was applied.
      return false;
   }
}

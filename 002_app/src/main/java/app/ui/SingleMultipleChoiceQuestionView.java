/*
 * Shows a lead-gen form question whose answer is picked from a group of option views, in
 * single-select or multi-select mode. The selectedOptions list holds the state: toggleOption and
 * restoreSelection change it, refreshOptionSelection copies it onto the option views by matching
 * each view's tag, and toggleOption writes it back to the question as a "|"-joined answer.
 * setErrorViewState keeps the error text and the optional subtitle from showing together.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.dalnera.barcelona.R;
import com.dalnera.common.ui.base.IgLinearLayout;
import com.dalnera.common.ui.base.IgTextView;
import com.dalnera.leadads.model.LeadGenFormBaseQuestion;

import java.util.Iterator;
import java.util.List;

public abstract class SingleMultipleChoiceQuestionView extends LeadGenQuestionState {

    public final IgTextView errorText;
    public boolean hasSubtitle;

    public final IgTextView labelText;

    public final IgLinearLayout optionsGroup;
    /**
     * Holds the selected option tags in selection order, which is also their order in the joined
     * answer.
     */
    public final List selectedOptions = CollectionUtils4.newArrayList();

    public final IgTextView subtitleText;

    public SingleMultipleChoiceQuestionView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        View.inflate(context, R.layout.lead_gen_view_form_single_multiple_choice, this);
        this.labelText = MapUtils.findTextView(this, R.id.label_text_view);
        this.optionsGroup = (IgLinearLayout) requireViewById(R.id.multiple_choice_options);
        this.subtitleText = MapUtils.findTextView(this, R.id.subtitle_text_view);
        this.errorText = MapUtils.findTextView(this, R.id.multiple_choice_error_text_view);
    }

    @Override
    public final void adjustScroll(NestedScrollView nestedScrollView) {
        if (nestedScrollView != null) {
            int top = getTop();
            // The deltas move the vertical scroll from its current position to this question's top
            // and move the horizontal scroll back to 0.
            NestedScrollView.A02(nestedScrollView, -nestedScrollView.getScrollX(), top - nestedScrollView.getScrollY(), false);
        }
    }

    @Override
    public final boolean isAnswerValid(LeadGenFormBaseQuestion leadGenFormBaseQuestion) {
        Preconditions.requireNonNull(leadGenFormBaseQuestion);
        boolean z = leadGenFormBaseQuestion.isOptional;
        boolean isEmpty = StringUtils2.isNullOrEmpty(leadGenFormBaseQuestion.answer);
        // Passes when the question is optional or has a non-empty answer; a required question with
        // a null answer returns false and shows the error.
        boolean z2 = z || !isEmpty;
        setErrorViewState(!z2);
        return z2;
    }

    public void refreshOptionSelection() {
        IgLinearLayout igLinearLayout = this.optionsGroup;
        Preconditions.requireNonNull(igLinearLayout);
        NodeIterable iterator = new NodeIterable(igLinearLayout, 1);
        while (iterator.hasNext()) {
            View view = (View) iterator.next();
            // Each child of optionsGroup must carry a tag, because its string form is the option
            // key matched against selectedOptions.
            String obj = view.getTag().toString();
            Preconditions.requireNonNull(obj);
            view.setSelected(this.selectedOptions.contains(obj));
        }
    }

    public final void toggleOption(LeadGenFormBaseQuestion leadGenFormBaseQuestion, String str, boolean z, boolean z2) {
        Preconditions.requireNonNullValue(str);
        setErrorViewState(false);
        List list = this.selectedOptions;
        if (list.contains(str)) {
            // A selected option is removed only in multi-select mode (z) or when z2 is set; a
            // single-select tap on the current choice keeps it.
            if (z || z2) {
                list.remove(str);
            }
        } else {
            // Single-select clears earlier choices first: with [A] selected, toggling B gives [B]
            // and the answer "B" when z is false, and [A, B] with the answer "A|B" when z is true.
            if (!z) {
                list.clear();
            }
            list.add(str);
        }
        refreshOptionSelection();
        updateAnswer(leadGenFormBaseQuestion, MutableCollectionUtilsKt.joinToString("|", list));
    }

    public final void restoreSelection(String str, boolean z) {
        List list = this.selectedOptions;
        list.clear();
        // A multi-select answer is split on "|", the separator toggleOption joins with; a
        // single-select answer is kept whole as one option.
        if (z) {
            Iterator it = TextSplitUtils.split(str, "|").iterator();
            while (it.hasNext()) {
                list.add(it.next());
            }
            return;
        }
        list.add(str);
    }

    public final IgTextView getErrorText$fbandroid_java_com_dalnera_leadads_ui_ui() {
        return this.errorText;
    }

    public final boolean getHasSubtitle$fbandroid_java_com_dalnera_leadads_ui_ui() {
        return this.hasSubtitle;
    }

    public final IgTextView getLabelText$fbandroid_java_com_dalnera_leadads_ui_ui() {
        return this.labelText;
    }

    public final IgLinearLayout getOptionsGroup$fbandroid_java_com_dalnera_leadads_ui_ui() {
        return this.optionsGroup;
    }

    public final List getSelectedOptions$fbandroid_java_com_dalnera_leadads_ui_ui() {
        return this.selectedOptions;
    }

    public final IgTextView getSubtitleText$fbandroid_java_com_dalnera_leadads_ui_ui() {
        return this.subtitleText;
    }

    public final void setErrorViewState(boolean z) {
        this.errorText.setVisibility(MapUtils.visibilityFor(z ? 1 : 0));
        IgTextView igTextView = this.subtitleText;
        // 8 and 0 are View.GONE and View.VISIBLE, so the subtitle shows only when the question has
        // one and no error is shown.
        int i = 8;
        if (this.hasSubtitle && !z) {
            i = 0;
        }
        igTextView.setVisibility(i);
    }

    public final void setHasSubtitle$fbandroid_java_com_dalnera_leadads_ui_ui(boolean z) {
        this.hasSubtitle = z;
    }
}

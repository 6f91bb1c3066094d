/*
 * Runs one of several text-edit behaviours in a single TextWatcher, picked by kind, with target
 * and host cast to different types per kind. Kind 0 normalises a phone answer, and kind 1 reports
 * the text as a question answer. Kind 2 forwards every callback to a wrapped watcher and may
 * revalidate a short-answer view. Kind 3 refreshes the action bar and tags a view with the trimmed
 * length, and kind 4 reacts in onTextChanged only. Any other kind does nothing.
 */
package app.ui;

import android.text.Editable;
import android.text.NoCopySpan;
import android.text.TextWatcher;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.dalnera.igds.components.form.IgFormField;
import com.dalnera.leadads.model.LeadGenFormBaseQuestion;
import com.dalnera.leadads.ui.LeadGenFormShortAnswerQuestionView;
import com.dalnera.phonenumber.model.CountryCodeData;

public final class FormTextWatcher implements NoCopySpan, TextWatcher {
    /**
     * Selects the behaviour; target and host must have the types that kind casts them to, or a
     * ClassCastException follows.
     */
    public final int kind;
    public final Object target;
    public final Object host;

    public FormTextWatcher(int kind, Object target, Object host) {
        this.kind = kind;
        this.target = target;
        this.host = host;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = kind;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        return;
                    }
                    // Kind 3 rejects a null Editable.
                    NullChecks.requireNonNull(editable);
                    ActionBarBuilder.from(((Fragment) host).requireActivity()).update();
                    // Stores the trimmed text length on the target view under a fixed tag key.
                    ViewTags.setTag((View) target, 1409695096, ComposerHelpers.valueOf(StringUtils2.trim(editable).length()));
                    return;
                }
                ((TextWatcher) target).afterTextChanged(editable);
                // Null or blank text skips validation.
                if (editable == null || StringUtils2.isBlank(editable)) {
                    return;
                }
                LeadGenFormShortAnswerQuestionView leadGenFormShortAnswerQuestionView = (LeadGenFormShortAnswerQuestionView) host;
                LeadGenFormBaseQuestion leadGenFormBaseQuestion = ((LeadGenQuestionState) leadGenFormShortAnswerQuestionView).question;
                // Without a question, or when its A0L is empty, the view is not revalidated.
                if (leadGenFormBaseQuestion == null || leadGenFormBaseQuestion.A0L.isEmpty()) {
                    return;
                }
                LeadGenFormShortAnswerQuestionView.A00(leadGenFormShortAnswerQuestionView);
                return;
            }
            ((LeadGenQuestionState) host).onAnswerChanged((LeadGenFormBaseQuestion) target, String.valueOf(editable));
            return;
        }
        PhoneQuestionView phoneView = (PhoneQuestionView) host;
        // A null Editable is treated as the empty string.
        String valueOf = editable != null ? editable.toString() : null;
        if (valueOf == null) {
            valueOf = "";
        }
        String number = phoneView.normalizeNumber(valueOf);
        // A number starting with '+' is first tried as a complete international number.
        if (StringUtils2.startsWith(number, '+')) {
            try {
                PhoneNumberParser.getInstance().parse(number, null);
                IgFormField igFormField = phoneView.formField;
                // This watcher is removed while applyNumber edits the field and is re-added
                // afterwards, so that edit does not re-enter this callback.
                igFormField.getMEditText().removeTextChangedListener(this);
                PhoneQuestionView.applyNumber(phoneView, number);
                igFormField.getMEditText().addTextChangedListener(this);
                return;
            } catch (InvalidNumberException unused) {
            }
        }
        String str = "";
        // A blank number yields an empty answer; otherwise the picker's dial code, if any, is
        // prefixed. A dial code "7" and number "123" give "7123".
        if (!StringUtils2.isBlank(number)) {
            CountryCodeSelection selection = ((CountryCodeQuestionView) phoneView).countryCodePicker;
            if (selection != null) {
                CountryCodeData countryCodeData = selection.countryCode;
                String dialCode;
                if (countryCodeData != null && (dialCode = countryCodeData.A00()) != null) {
                    str = dialCode;
                }
            }
            str = str.concat(number);
        }
        phoneView.onAnswerChanged((LeadGenFormBaseQuestion) target, str);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Only kind 2 reacts before a change, by forwarding to the wrapped watcher.
        if (kind != 2) {
            return;
        }
        ((TextWatcher) target).beforeTextChanged(charSequence, i, i2, i3);
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = kind;
        // Kind 2 forwards the change, kind 4 notifies the host handler with the default value, and
        // all other kinds ignore it.
        if (i4 != 2) {
            if (i4 != 4) {
                return;
            }
            ((TextChangeHandler) host).handle((ComposerController) target, Constants2.DEFAULT);
            return;
        }
        ((TextWatcher) target).onTextChanged(charSequence, i, i2, i3);
    }
}

/*
 * Reacts to focus gains and losses on form and text widgets. The kind picks one of nine
 * behaviours, and target holds the object that behaviour acts on. The behaviours cover restoring
 * or ellipsizing text inputs, firing focus and blur callbacks, password and form-field state,
 * selecting a clickable span, sticker search hints, address-field logging, and an autocomplete
 * dropdown. Each branch casts target to its own type, so the kind passed to the constructor must
 * match the object passed with it.
 */
package app.ui;

import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.primitive.textinput.TextInputView;
import com.dalnera.igds.components.form.IgFormField;
import com.dalnera.igds.components.search.IgdsInlineSearchBox;

import kotlin.jvm.functions.Function0;

public final class FocusChangeHandler2 implements View.OnFocusChangeListener {
    public final int kind;
    public final Object target;

    /**
     * The constructor takes the target object first and the kind second, the reverse of the field
     * order.
     */
    public FocusChangeHandler2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        switch (kind) {
            case 0:
                // Kind 0 acts only on a TextInputView. On focus, the view gets back its editing
                // key listener and loses ellipsizing. On blur, a single-line field that can
                // ellipsize and has no ellipsize set gets end truncation.
                if (view instanceof TextInputView) {
                    if (z) {
                        TextView textView = (TextView) view;
                        DefaultBinderA defaultBinderA = (DefaultBinderA) this.target;
                        Preconditions.requireNonNull(textView);
                        KeyListener keyListener = defaultBinderA.keyListener;
                        // The binder's own key listener takes priority. Without it, the provider's
                        // listener is used, and a missing provider throws
                        // ErrorFactory.missingValue().
                        if (keyListener == null) {
                            KeyListenerProvider keyListenerProvider = defaultBinderA.provider;
                            if (keyListenerProvider == null) {
                                throw ErrorFactory.missingValue();
                            }
                            keyListener = keyListenerProvider.keyListener;
                        }
                        // Nothing is changed when the listener is already in place and no
                        // ellipsize is set, so repeated focus events add no further pre-draw
                        // listeners.
                        if (textView.getKeyListener() != keyListener || textView.getEllipsize() != null) {
                            textView.setKeyListener(keyListener);
                            textView.setEllipsize((TextUtils.TruncateAt) null);
                            textView.getExtendedPaddingTop();
                            ViewTreeObserver viewTreeObserver = textView.getViewTreeObserver();
                            viewTreeObserver.addOnPreDrawListener(new MultiPreDrawListener(textView, 4));
                            return;
                        }
                        return;
                    }
                    TextInputView textInputView = (TextInputView) view;
                    if (textInputView.getEllipsize() == null && EllipsizeHelper.canEllipsize(textInputView) && EllipsizeHelper.isSingleLine(textInputView)) {
                        EllipsizeHelper.applyEllipsize(TextUtils.TruncateAt.END, (DefaultBinderA) this.target, textInputView);
                        return;
                    }
                }
                return;
            case 1:
                // Kind 1 runs onFocus on a focus gain and onBlur on a focus loss; a null callback
                // is skipped.
                Function0 function0 = z ? ((TextFieldConfig) this.target).onFocus : ((TextFieldConfig) this.target).onBlur;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            case 2:
                // Kind 2 tells the owner the field is focused only when the field also holds text.
                // An empty field reports false even while it has focus.
                boolean z2 = false;
                if (!TextUtils.isEmpty(((EditText) view).getText())) {
                    z2 = z;
                }
                PasswordFieldOwner.updateFocusState((PasswordFieldOwner) this.target, z2);
                return;
            case 3:
                PasswordFieldView passwordFieldView = (PasswordFieldView) this.target;
                // Kind 3 makes the end icon's activated state follow focus. Losing focus also
                // refreshes the icon with false and clears pendingShow.
                passwordFieldView.endIconView.setEndIconActivated(z);
                if (!z) {
                    PasswordFieldView.refreshEndIcon(passwordFieldView, false);
                    passwordFieldView.pendingShow = false;
                    return;
                }
                return;
            case 4:
                // Kind 4 acts only on focus. It selects the full range of one ClickableSpan in the
                // target's text; non-Spannable text, or text with no spans, leaves the selection
                // alone.
                if (z) {
                    CharSequence text = ((TextView) this.target).getText();
                    if (text instanceof Spannable) {
                        Spannable spannable = (Spannable) text;
                        if (spannable != null) {
                            Object[] spans = spannable.getSpans(0, spannable.length(), ClickableSpan.class);
                            Preconditions.requireNonNullArray(spans);
                            int length = spans.length;
                            if (length != 0) {
                                int i2 = length - 1;
                                // Pick the clickable span that starts first.
                                Object obj = spans[0];
                                if (i2 != 0) {
                                    int spanStart = spannable.getSpanStart(obj);
                                    int i3 = 1;
                                    if (1 <= i2) {
                                        while (true) {
                                            Object obj2 = spans[i3];
                                            int spanStart2 = spannable.getSpanStart(obj2);
                                            // The strict greater-than keeps the earlier array
                                            // entry when starts are equal. For example, starts of
                                            // 5, 2 and 2 select the second span.
                                            if (spanStart > spanStart2) {
                                                obj = obj2;
                                                spanStart = spanStart2;
                                            }
                                            if (i3 == i2) {
                                                break;
                                            }
                                            i3++;
                                        }
                                    }
                                }
                                if (obj != null) {
                                    Selection.setSelection(spannable, spannable.getSpanStart(obj), spannable.getSpanEnd(obj));
                                    return;
                                }
                            }
                        }
                    }
                }
                return;
            case 5:
                CommitSource commitSource = (CommitSource) this.target;
                ExpressionTab expressionTab = commitSource.tab;
                // Kind 5 acts only when all of these hold: the stickers tab is open, the field
                // gains focus, search is enabled, and the config check returns false. It then sets
                // hints from the AI sticker prompt provider, and a missing provider fails with
                // that provider's name.
                if (expressionTab != null && "stickers".equals(expressionTab.tabId) && z && commitSource.searchEnabled
                        && !CollectionUtils4.isEnabledLong(CollectionUtils4.getConfig(commitSource.getSessionId()), 36313248409717226L)) {
                    IgdsInlineSearchBox searchBox = CommitSource.getSearchBox(commitSource);
                    AiStickerPromptProvider aiStickerPromptProvider = commitSource.aiStickerPromptProvider;
                    if (aiStickerPromptProvider == null) {
                        Preconditions.failWithMessage("aiStickerSearchPromptProvider");
                        throw ExceptionFactory.createAndThrow();
                    }
                    searchBox.setHints(aiStickerPromptProvider.getPrompt());
                    return;
                }
                return;
            case 6:
                Preconditions.requireNonNull(view);
                IgFormField igFormField = (IgFormField) this.target;
                // Kind 6 sets the container's visibility flag from focus, then notifies the rule
                // manager and then any extra focus listener, in that order.
                ViewUtils4.setVisibilityFlag(igFormField.getPrismFormFieldContainer(), 1607634777, z);
                RuleManager ruleManager = igFormField.ruleManager;
                if (ruleManager == null) {
                    Preconditions.failWithMessage("ruleManager");
                    throw ExceptionFactory.createAndThrow();
                }
                ruleManager.onFocusChange(view, z);
                View.OnFocusChangeListener onFocusChangeListener = igFormField.focusListener;
                if (onFocusChangeListener != null) {
                    onFocusChangeListener.onFocusChange(view, z);
                }
                // When the field is empty, a rule state other than valid hides the inline label. A
                // valid state animates the label to the top on focus and back inline on blur. A
                // non-empty field leaves the label untouched.
                if (LayoutInflaterUtils.getTextLength(igFormField.getMEditText()) == 0) {
                    if (!"valid".equals(ruleManager.ruleState.value)) {
                        ShimmerAdapterHelper.setVisibility(igFormField.getInlineLabel(), 8);
                        return;
                    }
                    LabelAnimationHelper labelAnimationHelper = igFormField.labelAnimationHelper;
                    if (labelAnimationHelper == null) {
                        Preconditions.failWithMessage("labelAnimationHelper");
                        throw ExceptionFactory.createAndThrow();
                    }
                    labelAnimationHelper.animate(z ? "top" : "inline", true);
                    return;
                }
                return;
            case 7:
                AddressField addressField = (AddressField) this.target;
                // Kind 7 updates focused before AddressField.notifyFocusChanged runs. A focus gain
                // also logs an event when the view model reports autocomplete.
                addressField.focused = z;
                if (z) {
                    LazyValue3 lazyValue3 = addressField.viewModel;
                    if (((AddressViewModel) lazyValue3.getValue()).hasAutocomplete()) {
                        ((AddressViewModel) lazyValue3.getValue()).logger.logEvent("address_autocompletion_text_field_focus", "click", null);
                    }
                }
                AddressField.notifyFocusChanged(addressField);
                return;
            default:
                AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) this.target;
                // The default kind opens the suggestions dropdown on focus. On blur, it rewrites
                // the field's text through StringUtils2.toPlain.
                if (z) {
                    autoCompleteTextView.showDropDown();
                    return;
                }
                Editable text2 = autoCompleteTextView.getText();
                Preconditions.requireNonNullArray(text2);
                autoCompleteTextView.setText(StringUtils2.toPlain(text2));
                return;
        }
    }
}

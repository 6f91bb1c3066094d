/*
 * Handles view clicks, with kind selecting the action and the generic context, label, target and
 * listener fields reinterpreted per kind. Kind 0 copies a string to the clipboard, kinds 1 and 2
 * open a dialog to override a value, kinds 3 and 4 open a multi-select dialog over a set, and
 * every other kind reports a value selection to a ValueRowController. Each branch runs between
 * ClickTracer.begin and one shared ClickTracer.end call using that branch's token.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

public final class ValueEditClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * A Context for kinds 0 to 4 and a ValueRowController for all others.
     */
    public final Object context;
    public final String label;
    /**
     * The edited value for kinds 1 and 2, the Set for kinds 3 and 4, and the ValueOption for the
     * rest; kind 0 does not read it.
     */
    public final Object target;
    /**
     * A Function0 supplying the text for kind 0, the object handed to OverrideValueListener or
     * SelectionLambda for kinds 1 to 4, and a ValueRowView otherwise.
     */
    public final Object listener;

    public ValueEditClickListener(Object obj, Object obj2, Object obj3, String str, int i) {
        this.kind = i;
        this.listener = obj3;
        this.target = obj2;
        this.context = obj;
        this.label = str;
    }

    /**
     * Both branches store the same values, so kind only changes what onClick does, not the field
     * contents; the next constructor behaves the same way.
     */
    public ValueEditClickListener(Context context, EditorProvider provider, Object obj, String str, int i) {
        this.kind = i;
        if (i != 1) {
            this.context = context;
            this.label = str;
            this.target = obj;
            this.listener = provider;
            return;
        }
        this.listener = provider;
        this.context = context;
        this.label = str;
        this.target = obj;
    }

    public ValueEditClickListener(Context context, AdsFreeStateHolder holder, Object obj, String str, int i) {
        this.kind = i;
        if (i != 2) {
            this.context = context;
            this.label = str;
            this.target = obj;
            this.listener = holder;
            return;
        }
        this.listener = holder;
        this.context = context;
        this.label = str;
        this.target = obj;
    }

    /**
     * The text field is given the input type and prefilled with value.toString() before the dialog
     * is built; e.g. value 42 with label "limit" shows "42" under "Override limit from current
     * value:".
     */
    public static AlertDialog.Builder buildEditDialog(Context context, TextView textView, Object obj, String str, int i) {
        textView.setInputType(i);
        textView.setText(obj.toString());
        return new AlertDialog.Builder(context).setTitle(str).setMessage(StringHelpers.concatThree("Override ", str, " from current value:")).setView(textView);
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        int traceToken;
        int traceEndId;
        // Kinds are tested 0 through 5 in turn; any other value, negative ones included, falls to
        // the last branch, which passes option.position, whereas kind 5 always passes position 0.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i != 4) {
                            if (i != 5) {
                                traceToken = ClickTracer.begin(633665260);
                                ValueRowController controller = (ValueRowController) this.context;
                                ValueRowView rowView = (ValueRowView) this.listener;
                                ValueOption option = (ValueOption) this.target;
                                controller.onValueSelected(rowView, option, this.label, option.position);
                                traceEndId = -925465616;
                            } else {
                                traceToken = ClickTracer.begin(1025846670);
                                ((ValueRowController) this.context).onValueSelected((ValueRowView) this.listener, (ValueOption) this.target, this.label, 0);
                                traceEndId = -188202082;
                            }
                        } else {
                            traceToken = ClickTracer.begin(31640040);
                            Context context = (Context) this.context;
                            String str = this.label;
                            java.util.Set set = (java.util.Set) this.target;
                            Object obj = this.listener;
                            // Kinds 3 and 4 differ only in the SelectionLambda tag, 33 here and 32
                            // for kind 3, and in their trace ids.
                            DialogHelper.show(MultiSelectDialogFactory.create(context, str, set, new SelectionLambda(str, obj, 33)));
                            traceEndId = 673968950;
                        }
                    } else {
                        traceToken = ClickTracer.begin(417305906);
                        Context context = (Context) this.context;
                        String str = this.label;
                        java.util.Set set = (java.util.Set) this.target;
                        Object obj = this.listener;
                        DialogHelper.show(MultiSelectDialogFactory.create(context, str, set, new SelectionLambda(str, obj, 32)));
                        traceEndId = -1907910842;
                    }
                } else {
                    traceToken = ClickTracer.begin(1457749841);
                    Object obj = this.listener;
                    Context context = (Context) this.context;
                    String str = this.label;
                    Object value = this.target;
                    EditText input = new EditText(context);
                    int inputType;
                    // Android input types: 1 is text for strings, a signed number for Integer and
                    // Long, and a signed decimal number for Float. Any other value type gets 0, no
                    // input class.
                    if (value instanceof String) {
                        inputType = 1;
                    } else if (!(value instanceof Integer) && !(value instanceof Long)) {
                        boolean isFloat = value instanceof Float;
                        inputType = 0;
                        if (isFloat) {
                            inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED;
                        }
                    } else {
                        inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED;
                    }
                    // Kind 2 pairs OverrideValueListener tag 2 with HolderCancelListener; the
                    // dialog is shown only after create and the non-null check.
                    AlertDialog dialog = buildEditDialog(context, input, value, str, inputType)
                            .setPositiveButton("Update", new OverrideValueListener(input, value, obj, str, 2))
                            .setNegativeButton("Cancel", HolderCancelListener.INSTANCE).create();
                    NullChecks.checkNotNull(dialog);
                    DialogHelper.show(dialog);
                    traceEndId = 422548763;
                }
            } else {
                traceToken = ClickTracer.begin(-9531611);
                Object obj = this.listener;
                Context context = (Context) this.context;
                String str = this.label;
                Object value = this.target;
                EditText input = new EditText(context);
                // Kind 1 picks the input type exactly as kind 2 does; e.g. a Long value gets a
                // signed number field and a Boolean gets 0.
                int inputType;
                if (value instanceof String) {
                    inputType = 1;
                } else if (!(value instanceof Integer) && !(value instanceof Long)) {
                    boolean isFloat = value instanceof Float;
                    inputType = 0;
                    if (isFloat) {
                        inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED;
                    }
                } else {
                    inputType = InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED;
                }
                // Kind 1 differs from kind 2 only in the tag 1 given to OverrideValueListener and
                // in using ProviderCancelListener.
                AlertDialog dialog = buildEditDialog(context, input, value, str, inputType)
                        .setPositiveButton("Update", new OverrideValueListener(input, value, obj, str, 1))
                        .setNegativeButton("Cancel", ProviderCancelListener.INSTANCE).create();
                NullChecks.checkNotNull(dialog);
                DialogHelper.show(dialog);
                traceEndId = -742373024;
            }
        } else {
            traceToken = ClickTracer.begin(-1755696675);
            // The Function0 is called on each click, so the copied text is its value at click
            // time; label becomes the clipboard label and the toast shows "Copied: " with the
            // text.
            String str = (String) ((Function0) this.listener).invoke();
            Context context = (Context) this.context;
            ClipboardUtils.copyText(context, this.label, str);
            ToastHelpers.showToast(context, "Copied: ", str);
            traceEndId = -952100556;
        }
        // Placed after all branches so exactly one end call matches each begin, using the end id
        // chosen by the branch.
        ClickTracer.end(traceEndId, traceToken);
    }
}

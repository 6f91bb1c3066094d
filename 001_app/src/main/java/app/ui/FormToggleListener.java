/*
 * Checkbox listener with two behaviours chosen by tag. Tags 0 to 2 store the checked state in
 * AppConfig property 262, 263 or 264 and then call SessionOwner.refresh with the context and host.
 * Any other tag reads the form field's text and, when it is not empty, passes that text and the
 * checked state of the button held in context to FormOverrideHost.applyOverride.
 */
package app.ui;

import android.content.Context;
import android.widget.CompoundButton;

import com.dalnera.igds.components.form.IgFormField;

/**
 * Checkbox listener whose behaviour depends on the variant:
 *   0, 1, 2  write the checked state into an AppConfig property and refresh the host.
 *   default  pass the form field's text and the button's state on to the host.
 */
public final class FormToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final Object field;
    public final Object host;
    public final Object context;
    public final int tag;

    public FormToggleListener(int tag, Object context, Object host, Object field) {
        this.tag = tag;
        this.field = field;
        this.host = host;
        this.context = context;
    }

    @Override
    public void onCheckedChanged(CompoundButton toggle, boolean checked) {
        int i = this.tag;
        AppConfig target;
        DeeplinkGateway gate;
        PropertyInfo[] props = AppConfig.PROPERTIES;
        int index;

        // Each config tag picks both the gateway field and the matching PROPERTIES index, which
        // must agree; for example, tag 1 uses property263 with index 263.
        switch (i) {
            case 0:
                target = (AppConfig) field;
                gate = target.property262;
                index = 262;
                break;
            case 1:
                target = (AppConfig) field;
                gate = target.property263;
                index = 263;
                break;
            case 2:
                target = (AppConfig) field;
                gate = target.property264;
                index = 264;
                break;
            default: {
                IgFormField editText = (IgFormField) field;
                // Empty text does nothing; the checked value sent on is read from the button held
                // in context, not from the checked argument.
                if (!StringUtils3.isEmpty(editText.getText())) {
                    String value = editText.getText().toString();
                    CompoundButton button2 = (CompoundButton) context;
                    boolean checked2 = button2.isChecked();
                    FormOverrideHost.applyOverride((FormOverrideHost) host, value, checked2);
                }
                return;
            }
        }

        // This is reached only for tags 0 to 2, and the value is written before the refresh runs.
        StringResolver2.setProperty(target, gate, props, index, checked);
        SessionOwner.refresh((Context) context, (SessionOwner) host);
    }
}

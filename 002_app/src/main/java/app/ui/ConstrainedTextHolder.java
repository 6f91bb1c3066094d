/*
 * Wraps a ConstrainedEditText so it can be passed where a TextInputHolder is expected; it holds
 * that reference and adds no behaviour.
 */
package app.ui;

import com.dalnera.ui.text.ConstrainedEditText;

public final class ConstrainedTextHolder implements TextInputHolder {
    public final ConstrainedEditText editText;

    public ConstrainedTextHolder(ConstrainedEditText editText) {
        this.editText = editText;
    }
}

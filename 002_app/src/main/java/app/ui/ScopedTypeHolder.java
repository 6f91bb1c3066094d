/*
 * McfTypeHolder subclass that passes its int and parent straight to super.
 */
package app.ui;

import com.mcftypeholder.McfTypeHolder;

public final class ScopedTypeHolder extends McfTypeHolder {
    public ScopedTypeHolder(int i, McfTypeHolder parent) {
        super(i, parent);
    }
}

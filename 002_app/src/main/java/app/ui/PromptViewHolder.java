/*
 * Groups the prompt host, helper and binding for one prompt view; only the host is final, and the
 * root view starts out null.
 */
package app.ui;

import android.view.View;

import X.C4S;

public final class PromptViewHolder {
    public final PromptHost host;
    public PromptBinding binding;
    public PromptHelper helper;
    public View rootView;

    public PromptViewHolder(PromptHost owner, PromptHelper helper, PromptBinding binding) {
        C4S.A0Z(binding);
        this.host = owner;
        this.binding = binding;
        this.helper = helper;
        this.rootView = null;
    }
}

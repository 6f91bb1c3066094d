/*
 * View holder carrying a ComposeView plus two click callbacks kept alongside its content.
 */
package app.ui;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import kotlin.jvm.functions.Function0;

public final class ComposeViewHolder extends BaseViewHolder {
    public ComposeView composeView;
    public Function0 onPrimaryClick;
    public Function0 onSecondaryClick;

    public ComposeViewHolder(View view) {
        super(view);
    }
}

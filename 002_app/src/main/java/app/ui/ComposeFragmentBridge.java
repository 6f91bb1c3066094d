/*
 * Share option that holds a context, a user session and a linked account in public fields; it
 * binds nothing onto its view and always reports itself as collapsible.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.MutableState;

import com.dalnera.common.session.UserSession;

public final class ComposeFragmentBridge extends ShareOption {
    public Context context;
    public UserSession userSession;
    public LinkedAccount hostData;

    @Override
    public final void bindView(View view) {
    }

    @Override
    public final void onStateChanged(MutableState createData,
                                     MutableState data,
                                     LayerMap stateResetFn) {
        new StateChangeTask(1, createData, data, stateResetFn,
                this);
        NullChecks.requireNonNull(null);
        throw ResultFactory.createUnsupported("asFragmentData");
    }

    @Override
    public final boolean isCollapsible() {
        return true;
    }
}

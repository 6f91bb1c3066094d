/*
 * Carries a screen's inputs: close, appear and retry callbacks, banner and progress flags, a
 * Context, navigator, presenter, user session and AdClickContext data source.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

public final class ScreenArguments {
    public Function0 onClose;
    public Function0 onAppear;
    public Function0 onRetry;
    public boolean showBanner;
    public boolean showProgress;
    public AdClickContext dataSource;
    public Context context;
    public ScreenNavigator navigator;
    public ScreenPresenter presenter;
    public UserSession userSession;
}

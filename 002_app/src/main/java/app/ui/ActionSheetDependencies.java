/*
 * Holds the context, the user session and three callbacks for a primary click, a secondary click
 * and dismissal, all as plain mutable fields.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

public final class ActionSheetDependencies {
    public Context context;

    public UserSession userSession;

    public Function0 onPrimaryClick;

    public Function0 onSecondaryClick;

    public Function0 onDismiss;
}

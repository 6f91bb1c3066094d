package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

/**
 * A mutable holder of dependencies. Every field is null until assigned.
 */
public final class ComponentDependencies {
    public Context context;

    public UserSession userSession;

    public LazyValue3 primaryAction;

    public LazyValue3 secondaryAction;

    public Function0 onClose;
}

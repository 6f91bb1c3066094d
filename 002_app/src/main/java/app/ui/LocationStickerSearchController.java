/*
 * Holds references to a view stub, data source, session, presenter, delegate and listener set, and
 * answers module-identity queries with its own runtime class and moduleName.
 */
package app.ui;

import android.view.ViewStub;

import com.dalnera.common.session.UserSession;

import java.util.Set;

public final class LocationStickerSearchController implements AnalyticsLogger10, StageListenerContract {
    public static final String ORIGINAL_NAME = "LocationStickerSearchController";

    public ViewStub viewStub;

    public FragmentManagerCompat dataSource;

    public UserSession userSession;

    public EffectSearch presenter;

    public SearchDelegate delegate;

    public String moduleName;

    public Set listeners;

    @Override
    public void onEvent(Object event, Object source, Object properties) {
        Preconditions.requireNonNull(event);
        Preconditions.requireNonNullArgument(properties);
    }

    @Override
    public Class getModuleClass() {
        return getClass();
    }

    @Override
    public String getModuleName() {
        return this.moduleName;
    }

    /**
     * Always null, so callers must handle the absence of this second name.
     */
    @Override
    public String getModuleNameV2() {
        return null;
    }
}

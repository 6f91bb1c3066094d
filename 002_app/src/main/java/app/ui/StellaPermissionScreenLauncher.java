/*
 * Shows the permission screen when invoked. It reads a content config for the session and
 * registers a request built from one of its entries. It then replaces the main layout container's
 * content with a new permission fragment and observes the view model's permission state. The
 * title, text resource id and flag captured at construction are only passed on to that observer
 * and are not used here.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;

import instagram.features.direct.stella.permission.StellaPermissionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StellaPermissionScreenLauncher extends LambdaBase implements Function1 {
    public final StellaPermissionActivity activity;
    public final UserSession session;
    public final boolean shouldShow;
    public final int submittingText;
    public final String title;

    /**
     * Parameter order differs from field order: session first, then activity, title, text resource
     * id and flag.
     */
    public StellaPermissionScreenLauncher(UserSession userSession, StellaPermissionActivity stellaPermissionActivity, String str, int i, boolean z) {
        super(1);
        this.activity = stellaPermissionActivity;
        this.session = userSession;
        this.shouldShow = z;
        this.submittingText = i;
        this.title = str;
    }

    @Override
    public final Object invoke(Object obj) {
        // The invoke argument is ignored.
        StellaPermissionActivity stellaPermissionActivity = this.activity;
        UserSession userSession = this.session;
        boolean z = this.shouldShow;
        int i = this.submittingText;
        String str = this.title;
        ActivityTag activityTag = StellaPermissionActivity.activityTag;
        ContentItem contentItem = (ContentItem) ExperimentHelper.getConfig(userSession, StellaConstants.CONTENT_CONFIG);
        StellaPermissionFragment stellaPermissionFragment = new StellaPermissionFragment();
        // The content entry is wrapped in a request and registered before the fragment transaction
        // is built.
        FieldReader2 permissionContent = contentItem.contentModel.ETk(-331277820);
        ItasRegistry.register(new ItasRequest2(permissionContent));
        FragmentHostManager fragmentManager = ((FragmentActivity) stellaPermissionActivity).A03.A00.A03;
        FragmentReplaceTransaction transaction = new FragmentReplaceTransaction(fragmentManager);
        // The new fragment replaces whatever the main layout container holds, and the transaction
        // is then committed.
        transaction.replaceInto(stellaPermissionFragment, R.id.layout_container_main);
        transaction.commit();
        ((StellaPermissionViewModel) stellaPermissionActivity.viewModelLazy.getValue()).permissionState.observe(stellaPermissionActivity, new PermissionResultObserver(userSession, stellaPermissionActivity, str, i, z));
        return Unit.INSTANCE;
    }
}

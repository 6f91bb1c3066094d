/*
 * Routes one permission result to one of several targets, with caseIndex chosen at construction
 * deciding how target and context are cast and used. Cases 0, 4 and 5 go by the state in the
 * result map. Cases 1, 2 and 3 ignore the map and check the camera permission directly against a
 * context. The default case runs target when the request was granted or when
 * PermissionRequester.isAllowed allows it. A granted path returns at once, while a denied path
 * calls the target's denial handler, sets a flag, or does nothing.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;
import com.dalnera.basel.gallery.viewmodel.GalleryViewModel;

import java.util.Map;

/**
 * Permission callback that hands the permission result to the target selected by the case.
 */
public final class PermissionCallbackRouter implements PermissionCallback {
    /**
     * Selects the branch in onResult; any value other than 0 to 5 takes the default branch.
     */
    public final int caseIndex;
    public final Object target;
    /**
     * Cast per case: cases 0, 1, 2, 4 and 5 need an Activity, case 3 goes through
     * ViewMathUtils.asContext, and the default case needs a Context; a mismatch throws
     * ClassCastException.
     */
    public final Object context;

    /**
     * Takes context before target, the reverse of the field order, so callers must follow this
     * parameter order.
     */
    public PermissionCallbackRouter(int caseIndex, Object context, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.context = context;
    }

    @Override
    public final void onResult(Map results) {
        switch (caseIndex) {
            case 0: {
                Preconditions.requireNonNull(results);
                PermissionState permissionState = PermissionRequester.getState(results);
                PermissionState permissionStateGranted = PermissionState.GRANTED;
                PermissionRequestHost host = (PermissionRequestHost) this.target;
                if (permissionState == permissionStateGranted) {
                    host.onPermissionGranted((Activity) (Context) this.context);
                    return;
                }
                PermissionRequestHost.handleDenied(DeniedMarker.INSTANCE, host);
                break;
            }
            case 1: {
                NewThreadViewModel viewModel = (NewThreadViewModel) this.target;
                Activity activity = (Activity) this.context;
                Preconditions.checkIndex(activity, 0);
                // The result map is ignored here; the live camera check alone decides whether the
                // camera opens with the current state's cameraSource.
                if (PermissionUtil.hasPermission(viewModel.getContext(), "android.permission.CAMERA")) {
                    viewModel.openCamera(activity, NewThreadViewModel.getState(viewModel).cameraSource);
                    return;
                }
                // When the permission is missing, the flag goes through compare-and-set so that an
                // update racing with this one is not overwritten.
                StateFlowHolder pendingAction = viewModel._pendingAction;
                Object value;
                // Retry until the flag is set on the latest state.
                while (!pendingAction.compareAndSet(value = pendingAction.getValue(), NewThreadState.copyWithFlag((NewThreadState) value, true))) {}
                break;
            }
            case 2: {
                ThreadViewModel viewModel = (ThreadViewModel) this.target;
                Activity activity = (Activity) (Context) this.context;
                Preconditions.requireNonNull(activity);
                PermissionHelper permissionHelper = viewModel.permissionHelper;
                // Without camera permission this case does nothing further.
                if (PermissionUtil.hasPermission(permissionHelper.context, "android.permission.CAMERA")) {
                    permissionHelper.requestCamera(activity);
                    return;
                }
                break;
            }
            case 3: {
                ViewBinderHost host = (ViewBinderHost) this.target;
                Context viewContext = ViewMathUtils.asContext(this.context);
                if (PermissionUtil.hasPermission(viewContext, "android.permission.CAMERA")) {
                    host.onPermissionGranted(viewContext);
                    return;
                }
                break;
            }
            case 4: {
                Preconditions.requireNonNull(results);
                PermissionState permissionState = PermissionRequester.getState(results);
                PermissionState permissionStateGranted = PermissionState.GRANTED;
                PermissionHost host = (PermissionHost) this.target;
                if (permissionState == permissionStateGranted) {
                    host.onPermissionGranted((Activity) (Context) this.context);
                    return;
                }
                PermissionHost.handleDenied(EmptyMarkerD.instance, host);
                break;
            }
            case 5: {
                Preconditions.requireNonNull(results);
                PermissionState permissionState = PermissionRequester.getState(results);
                PermissionState permissionStateGranted = PermissionState.GRANTED;
                GalleryViewModel viewModel = (GalleryViewModel) this.target;
                if (permissionState == permissionStateGranted) {
                    viewModel.onPermissionGranted((Activity) (Context) this.context);
                    return;
                }
                GalleryViewModel.handleDenied(EmptyMarkerD.instance, viewModel);
                break;
            }
            default: {
                Preconditions.requireNonNull(results);
                // Either test is enough; for example, a denied map still runs target when
                // isAllowed returns true for the context.
                if (PermissionRequester.getState(results) == PermissionState.GRANTED || PermissionRequester.isAllowed((Context) this.context)) {
                    CollectionUtils4.invoke(this.target);
                }
                break;
            }
        }
    }
}

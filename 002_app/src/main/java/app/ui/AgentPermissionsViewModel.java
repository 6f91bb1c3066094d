/*
 * Finds one agent permission inside a list of task snapshots and turns it into a tab bar state.
 * findPermission takes the first snapshot whose id equals targetId, then the first permission in
 * that snapshot's PermissionsModelValue parent whose key equals permissionKey.
 * buildPermissionState copies the permission found into a PermissionDetail, or sets the loading or
 * not-found flag when there is none. Both methods are static and read only the view model's
 * targetId and permissionKey fields.
 */
package app.ui;

import com.meta.hatch.ui.chat.permissions.HatchAgentPermissionsRepository;

import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class AgentPermissionsViewModel extends BaseViewModel {

    public HatchAgentPermissionsRepository permissionsRepository;

    public String targetId;

    public String permissionKey;

    public MutableStateStore _state;

    public StateStream state;

    /**
     * Returns null when no snapshot matches, when the matching snapshot's parent is not a
     * PermissionsModelValue, when its permission list is null, or when no permission has the key.
     * Duplicate ids or keys resolve to the first match in list order.
     */
    public static final AgentPermission findPermission(AgentPermissionsViewModel agentPermissionsViewModel, List taskSnapshots) {
        Object parent;
        List list;
        Object obj = null;
        TaskSnapshot taskSnapshot = null;
        Iterator snapshots = taskSnapshots.iterator();
        while (snapshots.hasNext()) {
            TaskSnapshot candidate = (TaskSnapshot) snapshots.next();
            if (Checks.areEqual(candidate.id, agentPermissionsViewModel.targetId)) {
                taskSnapshot = candidate;
                break;
            }
        }
        if (taskSnapshot != null) {
            parent = taskSnapshot.parent;
        } else {
            parent = null;
        }
        // A parent of any other type, including null, becomes null here, so the lookup falls
        // through to the final null return.
        PermissionsModelValue permissionsModelValue = parent instanceof PermissionsModelValue ? (PermissionsModelValue) parent : null;
        if (permissionsModelValue != null && (list = permissionsModelValue.permissions) != null) {
            Iterator it = list.iterator();
            while (true) {
                if (it.hasNext()) {
                    Object next = it.next();
                    if (Checks.areEqual(((AgentPermission) next).key, agentPermissionsViewModel.permissionKey)) {
                        obj = next;
                        break;
                    }
                } else {
                    break;
                }
            }
            return (AgentPermission) obj;
        }
        return null;
    }

    /**
     * The flags depend only on whether a permission was found: null with loading true gives
     * loading=true and notFound=false, and null with loading false gives notFound=true. A non-null
     * permission leaves both flags false whatever loading is.
     */
    public static final CompanionTabBarState buildPermissionState(AgentPermission agentPermission, boolean loading) {
        PermissionLimit permissionLimit;
        PermissionDetail permissionDetail = null;
        if (agentPermission != null) {
            Integer permissionId = agentPermission.id;
            String permissionString = agentPermission.label;
            String description = agentPermission.description;
            PermissionScope scope = agentPermission.scope;
            Integer limitValue = agentPermission.limitValue;
            // A limit is built when either the numeric value or the text is present, keeping the
            // other one possibly null. With both absent the detail's limit stays null.
            if (limitValue == null && agentPermission.limitText == null) {
                permissionLimit = null;
            } else {
                String limitText = agentPermission.limitText;
                permissionLimit = new PermissionLimit();
                permissionLimit.value = limitValue;
                permissionLimit.text = limitText;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            permissionDetail = new PermissionDetail();
            permissionDetail.permissionId = permissionId;
            permissionDetail.permissionString = permissionString;
            permissionDetail.description = description;
            permissionDetail.scope = scope;
            permissionDetail.limit = permissionLimit;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        CompanionTabBarState tabBarState = new CompanionTabBarState();
        tabBarState.detail = permissionDetail;
        tabBarState.loading = agentPermission == null && loading;
        tabBarState.notFound = agentPermission == null && !loading;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return tabBarState;
    }

}

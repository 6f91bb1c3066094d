/*
 * Resumes one of many repository, view-model and flow calls after a suspension, with classId
 * selecting the call. Each instance has two slots, and each constructor puts the receiver into
 * primary or secondary. The slot depends on the argument type, the overload and, for typed
 * overloads, the classId. On resume, invokeSuspend saves the incoming value into the other slot
 * through savePrimary or saveSecondary, both of which also set the sign bit of state. It then
 * casts the receiver and calls the function again with this as continuation. Many branches pass a
 * finished result through IteratorUtils.newCell and return COROUTINE_SUSPENDED as is.
 */
package app.ui;

import com.meta.hatch.ui.settings.connectors.data.HatchConnectorCatalogRepository;
import com.meta.hatch.ui.settings.credentials.HatchCredentialsRepository;
import com.meta.hatch.ui.settings.devices.data.HatchConnectedDevicesRepository;
import com.meta.hatch.ui.settings.permissions.HatchPermissionsSettingsRepository;
import com.meta.hatch.ui.settings.privacy.data.HatchAiTrainingApi;
import com.meta.hatch.ui.settings.support.HatchContactSupportScreenKt$HatchContactSupportScreen$1$1$1;
import com.meta.hatch.ui.settings.wallet.preapprovals.data.PreapprovedPurchasesRepository;
import com.meta.hatch.ui.status.activity.GoalStepsViewModel;
import com.meta.hatch.ui.status.activity.data.ActivityDataSource;
import com.meta.hatch.ui.status.browser.DesktopViewModel;
import com.meta.hatch.ui.status.browser.data.HatchComputerRepository;
import com.meta.hatch.ui.status.upcoming.TaskPermissionsViewModel;
import com.meta.hatch.ui.status.upcoming.data.TaskPermissionsRepository;

/**
 * With only two slots, the receiver and the resumed value always share the pair. Every branch
 * writes exactly one slot and casts the other.
 */
public final class HatchRepositoryCallContinuation extends ContinuationImpl2 {
    /**
     * The explicit cases cover 0–48, 50–52, 54, 56, 58, 60, 61, 63–65 and 67. Ids 49, 53, 55, 57,
     * 59, 62, 66 and anything above 67 fall into the default HatchEmitAdapter branch.
     */
    public final int classId;
    /**
     * Holds the receiver for ids whose branch calls savePrimary, and the resumed value for the
     * rest.
     */
    public Object secondary;
    public Object primary;
    /**
     * Label shared with the called function. The sign bit is ORed in on each resume, so state 3
     * becomes 0x80000003.
     */
    public int state;

    /**
     * The one-int overload puts obj in primary, the receiver slot for branches that call
     * saveSecondary. Examples are the flow cases 34 and 48 and case 39 (ActivityDataSource).
     */
    public HatchRepositoryCallContinuation(Object obj, Continuation continuation, int i) {
        this.classId = i;
        super(continuation);
        this.primary = obj;
    }

    /**
     * The second int is never stored; its presence only routes obj to secondary. Branches 38
     * (GoalStepsViewModel) and 43 (TaskPermissionsViewModel) cast that slot.
     */
    public HatchRepositoryCallContinuation(Object obj, Continuation continuation, int i, int i2) {
        this.classId = i;
        super(continuation);
        this.secondary = obj;
    }

    /**
     * Id 24 (fetchDevices) casts secondary; other ids, such as 25 (disconnectDevice), cast
     * primary.
     */
    public HatchRepositoryCallContinuation(HatchConnectedDevicesRepository hatchConnectedDevicesRepository, Continuation continuation, int i) {
        this.classId = i;
        super(continuation);
        if (i == 24) {
            this.secondary = hatchConnectedDevicesRepository;
        } else {
            this.primary = hatchConnectedDevicesRepository;
        }
    }

    /**
     * Only 41 (fetchComputerStatus) casts primary; 42 (refreshComputer) and any other id cast
     * secondary.
     */
    public HatchRepositoryCallContinuation(HatchComputerRepository hatchComputerRepository, Continuation continuation, int i) {
        this.classId = i;
        super(continuation);
        if (i == 41) {
            this.primary = hatchComputerRepository;
        } else {
            this.secondary = hatchComputerRepository;
        }
    }

    /**
     * Id 32 (loadPreapprovals) casts primary; 33 (refreshPreapprovals) casts secondary.
     */
    public HatchRepositoryCallContinuation(PreapprovedPurchasesRepository preapprovedPurchasesRepository, Continuation continuation, int i) {
        this.classId = i;
        super(continuation);
        if (i == 32) {
            this.primary = preapprovedPurchasesRepository;
        } else {
            this.secondary = preapprovedPurchasesRepository;
        }
    }

    /**
     * Id 29 (fetchTrainingStatus) casts secondary; 30 (setTrainingEnabled) casts primary.
     */
    public HatchRepositoryCallContinuation(HatchAiTrainingApi hatchAiTrainingApi, Continuation continuation, int i) {
        this.classId = i;
        super(continuation);
        if (i == 29) {
            this.secondary = hatchAiTrainingApi;
        } else {
            this.primary = hatchAiTrainingApi;
        }
    }

    /**
     * Id 44 (fetchTaskPermissions) casts secondary; 45, 46 and 47 cast primary.
     */
    public HatchRepositoryCallContinuation(TaskPermissionsRepository taskPermissionsRepository, Continuation continuation, int i) {
        this.classId = i;
        super(continuation);
        if (i == 44) {
            this.secondary = taskPermissionsRepository;
        } else {
            this.primary = taskPermissionsRepository;
        }
    }

    public HatchRepositoryCallContinuation(HatchConnectorCatalogRepository hatchConnectorCatalogRepository, Continuation continuation, int i) {
        this.classId = i;
        super(continuation);
        // The listed ids are exactly the HatchConnectorCatalogRepository branches that call
        // saveSecondary and cast primary. Ids 4 and 6 are absent because their branches cast
        // secondary.
        switch (i) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 5:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                this.primary = hatchConnectorCatalogRepository;
                break;
            default:
                this.secondary = hatchConnectorCatalogRepository;
                break;
        }
    }

    public HatchRepositoryCallContinuation(HatchCredentialsRepository hatchCredentialsRepository, Continuation continuation, int i) {
        this.classId = i;
        super(continuation);
        // Ids 14, 15, 17, 21 and 22 cast secondary. Ids 16, 18, 19, 20 and 23 cast primary, which
        // the default here covers.
        switch (i) {
            case 14:
            case 15:
            case 17:
            case 21:
            case 22:
                this.secondary = hatchCredentialsRepository;
                break;
            default:
                this.primary = hatchCredentialsRepository;
                break;
        }
    }

    // Stores the result and sets the sign bit of the state to flag a resumed call.
    public static void savePrimary(Object obj, HatchRepositoryCallContinuation continuation) {
        // Fits only ids whose receiver sits in secondary. For any other id, this would overwrite
        // the receiver that the branch is about to cast.
        continuation.primary = obj;
        continuation.state |= Integer.MIN_VALUE;
    }

    // Stores the result and sets the sign bit of the state to flag a resumed call.
    public static void saveSecondary(Object obj, HatchRepositoryCallContinuation continuation) {
        // Fits only ids whose receiver sits in primary; used by most branches, including all the
        // flow and emit cases.
        continuation.secondary = obj;
        continuation.state |= Integer.MIN_VALUE;
    }

    /**
     * obj is the value the awaited call resumed with. Each branch saves it into the slot opposite
     * the one it casts, then calls its function again with this. Apart from which slot is saved
     * and cast, branches differ only in whether a finished result is wrapped.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        switch (this.classId) {
            case 0:
                // Wrapping pattern: a finished loadCatalog value goes through
                // IteratorUtils.newCell. COROUTINE_SUSPENDED breaks out instead and is returned
                // unwrapped at the end.
                saveSecondary(obj, this);
                result = ((HatchConnectorCatalogRepository) this.primary).loadCatalog(null, null, null, this);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return IteratorUtils.newCell(result);
                }
                break;
            case 1:
                saveSecondary(obj, this);
                result = ((HatchConnectorCatalogRepository) this.primary).searchCatalog(null, null, this);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return IteratorUtils.newCell(result);
                }
                break;
            case 2:
                saveSecondary(obj, this);
                result = ((HatchConnectorCatalogRepository) this.primary).loadFeatured(null, this);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return IteratorUtils.newCell(result);
                }
                break;
            case 3:
                saveSecondary(obj, this);
                result = ((HatchConnectorCatalogRepository) this.primary).loadCategories(null, this);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return IteratorUtils.newCell(result);
                }
                break;
            case 4:
                // Id 4's repository sits in secondary, so the resumed value goes to primary.
                savePrimary(obj, this);
                result = ((HatchConnectorCatalogRepository) this.secondary).loadConnector(this);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return IteratorUtils.newCell(result);
                }
                break;
            case 5:
                saveSecondary(obj, this);
                result = ((HatchConnectorCatalogRepository) this.primary).syncCatalog(null, null, null, this);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return IteratorUtils.newCell(result);
                }
                break;
            case 6:
                // Id 6 mirrors 4: the result goes to primary and refreshCatalog is cast from
                // secondary.
                savePrimary(obj, this);
                result = ((HatchConnectorCatalogRepository) this.secondary).refreshCatalog(this);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return IteratorUtils.newCell(result);
                }
                break;
            case 7:
                saveSecondary(obj, this);
                // Here the repository is passed as the first argument of a static call rather than
                // used as the receiver; the wrapping is unchanged.
                result = HatchConnectorCatalogRepository.loadConnectorDetails((HatchConnectorCatalogRepository) this.primary, null, null, this, null);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return IteratorUtils.newCell(result);
                }
                break;
            case 8:
                saveSecondary(obj, this);
                result = ((HatchConnectorCatalogRepository) this.primary).loadRecommendations(null, this);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return IteratorUtils.newCell(result);
                }
                break;
            case 9:
                saveSecondary(obj, this);
                result = ((HatchConnectorCatalogRepository) this.primary).loadSections(null, null, this);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return IteratorUtils.newCell(result);
                }
                break;
            case 10:
                saveSecondary(obj, this);
                result = ((HatchConnectorCatalogRepository) this.primary).loadPage(null, null, this);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return IteratorUtils.newCell(result);
                }
                break;
            case 11:
                saveSecondary(obj, this);
                result = ((HatchConnectorCatalogRepository) this.primary).loadBanner(null, null, this);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return IteratorUtils.newCell(result);
                }
                break;
            case 12:
                saveSecondary(obj, this);
                result = ((HatchConnectorCatalogRepository) this.primary).loadTrending(null, null, this);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return IteratorUtils.newCell(result);
                }
                break;
            case 13:
                saveSecondary(obj, this);
                result = ((HatchConnectorCatalogRepository) this.primary).loadSearchResults(null, this);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return IteratorUtils.newCell(result);
                }
                break;
            case 14:
                savePrimary(obj, this);
                // For the credential ids, the slot choice follows the constructor's switch: 14
                // saves to primary and casts secondary.
                result = ((HatchCredentialsRepository) this.secondary).saveCredentials(null, null, null, null, null, null, this, false);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return IteratorUtils.newCell(result);
                }
                break;
            case 15:
                savePrimary(obj, this);
                result = ((HatchCredentialsRepository) this.secondary).fetchCredentials(this);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return IteratorUtils.newCell(result);
                }
                break;
            case 16:
                saveSecondary(obj, this);
                result = ((HatchCredentialsRepository) this.primary).loadCredentials(null, this);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return IteratorUtils.newCell(result);
                }
                break;
            case 17:
                savePrimary(obj, this);
                // Unlike its neighbours, listCredentials' value is returned without newCell
                // wrapping, so a finished result reaches the caller as is.
                return HatchCredentialsRepository.listCredentials((HatchCredentialsRepository) this.secondary, this);
            case 18:
                saveSecondary(obj, this);
                result = ((HatchCredentialsRepository) this.primary).deleteCredential(null, this);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return IteratorUtils.newCell(result);
                }
                break;
            case 19:
                saveSecondary(obj, this);
                result = ((HatchCredentialsRepository) this.primary).updateCredential(null, this);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return IteratorUtils.newCell(result);
                }
                break;
            case 20:
                saveSecondary(obj, this);
                result = ((HatchCredentialsRepository) this.primary).rotateCredential(null, this);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return IteratorUtils.newCell(result);
                }
                break;
            case 21:
                savePrimary(obj, this);
                result = ((HatchCredentialsRepository) this.secondary).validateCredentials(this);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return IteratorUtils.newCell(result);
                }
                break;
            case 22:
                savePrimary(obj, this);
                // The repository is the second argument of this static call; false and two nulls
                // fill the other parameters on every resume.
                result = HatchCredentialsRepository.refreshCredentials(null, (HatchCredentialsRepository) this.secondary, this, null, false);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return IteratorUtils.newCell(result);
                }
                break;
            case 23:
                saveSecondary(obj, this);
                result = ((HatchCredentialsRepository) this.primary).revokeCredentials(null, null, null, null, this);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return IteratorUtils.newCell(result);
                }
                break;
            case 24:
                savePrimary(obj, this);
                // Ids 24–28 return the called function's value directly, with no wrapping.
                return ((HatchConnectedDevicesRepository) this.secondary).fetchDevices(this);
            case 25:
                saveSecondary(obj, this);
                return ((HatchConnectedDevicesRepository) this.primary).disconnectDevice(null, null, this);
            case 26:
                saveSecondary(obj, this);
                return ((HatchPermissionsSettingsRepository) this.primary).loadPermissionState(null, this);
            case 27:
                saveSecondary(obj, this);
                return ((HatchPermissionsSettingsRepository) this.primary).savePermissionState(null, this);
            case 28:
                saveSecondary(obj, this);
                return ((HatchPermissionsSettingsRepository) this.primary).resetPermissions(null, this);
            case 29:
                savePrimary(obj, this);
                result = ((HatchAiTrainingApi) this.secondary).fetchTrainingStatus(this);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return IteratorUtils.newCell(result);
                }
                break;
            case 30:
                saveSecondary(obj, this);
                // setTrainingEnabled is re-invoked with false as its flag on every resume.
                result = ((HatchAiTrainingApi) this.primary).setTrainingEnabled(false, this);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return IteratorUtils.newCell(result);
                }
                break;
            case 31:
                saveSecondary(obj, this);
                // The receiver is cast to the support-screen class for sendSupportMessage; the
                // result is returned without wrapping.
                return ((HatchContactSupportScreenKt$HatchContactSupportScreen$1$1$1) this.primary).sendSupportMessage(null, this);
            case 32:
                saveSecondary(obj, this);
                result = ((PreapprovedPurchasesRepository) this.primary).loadPreapprovals(null, this);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return IteratorUtils.newCell(result);
                }
                break;
            case 33:
                savePrimary(obj, this);
                result = ((PreapprovedPurchasesRepository) this.secondary).refreshPreapprovals(this);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return IteratorUtils.newCell(result);
                }
                break;
            case 34:
            // These four ids all resume the same collect on a FlowTransform held in primary; the
            // branch does not tell them apart.
            case 36:
            case 50:
            case 63:
                saveSecondary(obj, this);
                return ((FlowTransform) this.primary).collect(null, this);
            case 35:
            // These four ids resume an emit on a CombiningCollector in primary.
            case 37:
            case 51:
            case 64:
                saveSecondary(obj, this);
                return ((CombiningCollector) this.primary).emit(null, this);
            case 38:
                savePrimary(obj, this);
                // The view-model is passed to a static loader, and its value is returned without
                // wrapping.
                return GoalStepsViewModel.loadGoalSteps((GoalStepsViewModel) this.secondary, this);
            case 39:
                saveSecondary(obj, this);
                return ((ActivityDataSource) this.primary).loadActivity(this);
            case 40:
                saveSecondary(obj, this);
                return DesktopViewModel.loadDesktop((DesktopViewModel) this.primary, this);
            case 41:
                saveSecondary(obj, this);
                // Only id 41 casts primary for HatchComputerRepository, matching the constructor's
                // special case.
                result = ((HatchComputerRepository) this.primary).fetchComputerStatus(null, this);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return IteratorUtils.newCell(result);
                }
                break;
            case 42:
                savePrimary(obj, this);
                result = ((HatchComputerRepository) this.secondary).refreshComputer(this);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return IteratorUtils.newCell(result);
                }
                break;
            case 43:
                savePrimary(obj, this);
                // Receiver in secondary, matching the two-int or typed constructor; the value is
                // returned directly.
                return TaskPermissionsViewModel.loadTaskPermissions((TaskPermissionsViewModel) this.secondary, this);
            case 44:
                savePrimary(obj, this);
                result = ((TaskPermissionsRepository) this.secondary).fetchTaskPermissions(this);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return IteratorUtils.newCell(result);
                }
                break;
            case 45:
                saveSecondary(obj, this);
                result = ((TaskPermissionsRepository) this.primary).saveTaskPermissions(null, this);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return IteratorUtils.newCell(result);
                }
                break;
            case 46:
                saveSecondary(obj, this);
                result = ((TaskPermissionsRepository) this.primary).deleteTaskPermissions(null, this);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return IteratorUtils.newCell(result);
                }
                break;
            case 47:
                saveSecondary(obj, this);
                // Five nulls are passed to updateTaskPermissions on every resume; a finished value
                // is wrapped.
                result = ((TaskPermissionsRepository) this.primary).updateTaskPermissions(null, null, null, null, null, this);
                if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return IteratorUtils.newCell(result);
                }
                break;
            case 48:
            // Eight ids share this ArrayFlow collect branch.
            case 52:
            case 54:
            case 56:
            case 58:
            case 61:
            case 65:
            case 67:
                saveSecondary(obj, this);
                return ((ArrayFlow) this.primary).collect(null, this);
            // Id 60 alone resumes a DeferredFlow collect.
            case 60:
                saveSecondary(obj, this);
                return ((DeferredFlow) this.primary).collect(null, this);
            // Catches every id without its own case. Any new id must get a case above, or its
            // primary will be cast to HatchEmitAdapter.
            default:
                saveSecondary(obj, this);
                return ((HatchEmitAdapter) this.primary).emit(null, this);
        }
        // Only the wrapping branches break out of the switch, and only on COROUTINE_SUSPENDED, so
        // this always returns that marker.
        return result;
    }
}

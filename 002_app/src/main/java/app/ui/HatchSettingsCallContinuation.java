/*
 * Resumes one of several suspend calls into settings, ideas, onboarding and activity code, chosen
 * by type. Each resume stores the incoming result in one field, sets the sign bit of label, and
 * calls the target again with this object as its continuation. The receiver is read from a field
 * that a constructor filled, so the constructor must match type. The three-argument form fills
 * repositoryOrResult, the four-argument form fills receiver, and the five-argument form fills
 * sourceOrResult. The extra int arguments only pick the overload.
 */
package app.ui;

import com.meta.hatch.ui.ideas.data.IdeaCardsDataSource;
import com.meta.hatch.ui.onboarding.HatchOnboardingUiFlowViewModel;
import com.meta.hatch.ui.settings.connectors.data.HatchConnectorCatalogRepository;
import com.meta.hatch.ui.settings.credentials.HatchCredentialsRepository;
import com.meta.hatch.ui.settings.devices.HatchConnectedDevicesViewModel;
import com.meta.hatch.ui.settings.identity.HatchIdentityViewModel;
import com.meta.hatch.ui.settings.permissions.HatchPermissionsSettingsRepository;
import com.meta.hatch.ui.settings.privacy.data.HatchImportOperations;
import com.meta.hatch.ui.settings.subscription.data.HatchSubscriptionRepository;
import com.meta.hatch.ui.status.activity.data.ActivityDataSource;

import X._2cd;
import X._2cf;
import X._2et;

public final class HatchSettingsCallContinuation extends _2cd {
    /**
     * Every resume sets the sign bit of label, and so does setSuspendFlag. OR-ing
     * Integer.MIN_VALUE leaves the lower bits unchanged.
     */
    public int label;
    public Object receiver;
    public Object repositoryOrResult;
    public Object sourceOrResult;
    // Selects which of the merged suspend calls this continuation resumes.
    public final int type;

    public HatchSettingsCallContinuation(Object obj, _2cf continuation, int i) {
        super(continuation);
        this.type = i;
        this.repositoryOrResult = obj;
    }

    public HatchSettingsCallContinuation(Object obj, _2cf continuation, int i, int i2) {
        super(continuation);
        this.type = i;
        this.receiver = obj;
    }

    public HatchSettingsCallContinuation(Object obj, _2cf continuation, int i, int i2, int i3) {
        super(continuation);
        this.type = i;
        this.sourceOrResult = obj;
    }

    /**
     * Lets code outside invokeSuspend set the same sign bit on label without touching its lower
     * bits.
     */
    public static void setSuspendFlag(HatchSettingsCallContinuation continuation) {
        continuation.label |= Integer.MIN_VALUE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object value;
        // Types 0, 2, 3 and the default read receiver. Types 1, 7, 8 and 9 read
        // repositoryOrResult. Types 4, 5, 6, 10 and 11 read sourceOrResult. Each case writes the
        // result to a field it does not read, so the receiver survives the resume.
        switch (this.type) {
            case 0:
                this.repositoryOrResult = obj;
                this.label |= Integer.MIN_VALUE;
                value = IdeaCardsDataSource.loadIdeaCards(null, (IdeaCardsDataSource) this.receiver, null, null, this, null, null, 0L);
                // A suspension marker is passed up unchanged, and only a direct result is wrapped
                // by ResultUtils.box. Case 3 follows the same rule.
                if (value == _2et.COROUTINE_SUSPENDED) {
                    return value;
                }
                return ResultUtils.box(value);
            case 1:
                this.sourceOrResult = obj;
                this.label |= Integer.MIN_VALUE;
                // The remaining cases return whatever the target returns, marker or value, without
                // wrapping it.
                return ((FlowCollectorChunk) this.repositoryOrResult).updateSpace(null, this);
            case 2:
                this.repositoryOrResult = obj;
                this.label |= Integer.MIN_VALUE;
                return HatchOnboardingUiFlowViewModel.advanceFlow(null, (HatchOnboardingUiFlowViewModel) this.receiver, null, this, null);
            case 3:
                this.sourceOrResult = obj;
                this.label |= Integer.MIN_VALUE;
                value = HatchConnectorCatalogRepository.loadCatalog((HatchConnectorCatalogRepository) this.receiver, this, null);
                if (value == _2et.COROUTINE_SUSPENDED) {
                    return value;
                }
                return ResultUtils.box(value);
            case 4:
                this.repositoryOrResult = obj;
                this.label |= Integer.MIN_VALUE;
                return HatchCredentialsRepository.loadCredentials(null, (HatchCredentialsRepository) this.sourceOrResult, this);
            case 5:
                this.repositoryOrResult = obj;
                this.label |= Integer.MIN_VALUE;
                return HatchConnectedDevicesViewModel.loadDevices((HatchConnectedDevicesViewModel) this.sourceOrResult, this);
            case 6:
                this.repositoryOrResult = obj;
                this.label |= Integer.MIN_VALUE;
                return HatchIdentityViewModel.loadIdentity((HatchIdentityViewModel) this.sourceOrResult, this);
            case 7:
                this.sourceOrResult = obj;
                this.label |= Integer.MIN_VALUE;
                return ((HatchPermissionsSettingsRepository) this.repositoryOrResult).updatePermission(null, null, this);
            case 8:
                this.sourceOrResult = obj;
                this.label |= Integer.MIN_VALUE;
                return ((HatchPermissionsSettingsRepository) this.repositoryOrResult).loadPermissions(this);
            case 9:
                this.sourceOrResult = obj;
                this.label |= Integer.MIN_VALUE;
                return ((HatchImportOperations) this.repositoryOrResult).startImport(null, null, this);
            case 10:
                this.repositoryOrResult = obj;
                this.label |= Integer.MIN_VALUE;
                return ((HatchSubscriptionRepository) this.sourceOrResult).loadSubscription(this);
            case 11:
                this.repositoryOrResult = obj;
                this.label |= Integer.MIN_VALUE;
                return ActivityDataSource.loadActivity((ActivityDataSource) this.sourceOrResult, this);
            // Any type outside 0 to 11 falls here and treats receiver as a CombiningCollector.
            default:
                this.sourceOrResult = obj;
                this.label |= Integer.MIN_VALUE;
                return ((CombiningCollector) this.receiver).emit(null, this);
        }
    }
}

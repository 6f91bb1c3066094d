/*
 * Resumes one of twelve suspend calls into AI, structured-data, font, effect-catalog, repository,
 * notice, preference, media, reminder and export code, picked by the fixed branch number. Each
 * constructor puts the receiver into the field its branch reads. invokeSuspend saves the incoming
 * result into a different field and sets the sign bit of flags through markSuspended. It then
 * re-issues the call with this object as its continuation and returns that call's value.
 */
package app.ui;

import com.facebook.arctextaisdk.mdcore.aisdk.AISDKService;
import com.facebook.browser.lite.extensions.innerframe.OnStructuredDataChangeHandler;
import com.dalnera.basel.text.data.remote.RemoteFontInventoryRepository;
import com.dalnera.creation.capture.quickcapture.assetpicker.plugins.data.ems.iglu.EmsIgluEffectCatalogLoader;
import com.dalnera.repository.common.IgBaseRepository;
import com.dalnera.share.facebook.upsell.api.CLNoticeApi;
import com.dalnera.youralgo.domain.DeleteYourAlgoPreferenceUseCase;
import com.meta.hatch.ui.chat.view.HatchMediaRepository;
import com.meta.timetools.core.reminder.RemindersService;

public final class ServiceCallContinuation extends ContinuationImpl3 {
    /**
     * Holds the receiver for branches 5 and 10, and takes the result for 6 and 9.
     */
    public Object auxHost;
    /**
     * Holds the receiver for branch 2 and takes the result for branch 4.
     */
    public Object auxTarget;
    // Selects which suspend call this continuation resumes.
    public final int branch;
    public int flags;
    /**
     * Holds the receiver for branch 1 and takes the result for 0, 2, 3, 8 and the default branch.
     */
    public Object handler;
    public Object savedResult;
    /**
     * Takes the result for branches 5 and 7.
     */
    public Object savedValue;
    public Object service;
    public Object target;
    /**
     * Holds the receiver for branch 8 and takes the result for 1 and 10.
     */
    public Object useCase;

    /**
     * Stores the receiver in target, which branches 4, 6, 7, 9 and the default read.
     */
    public ServiceCallContinuation(Object o, Continuation continuation, int branch) {
        super(continuation);
        this.branch = branch;
        this.target = o;
    }

    public ServiceCallContinuation(AISDKService aISDKService, Continuation continuation) {
        super(continuation);
        this.branch = 0;
        this.service = aISDKService;
    }

    public ServiceCallContinuation(DeleteYourAlgoPreferenceUseCase deleteYourAlgoPreferenceUseCase, Continuation continuation) {
        super(continuation);
        this.branch = 8;
        this.useCase = deleteYourAlgoPreferenceUseCase;
    }

    /**
     * Stores the receiver in auxHost, the field that branches 5 and 10 read.
     */
    public ServiceCallContinuation(Object o, Continuation continuation, int branch, int i) {
        super(continuation);
        this.branch = branch;
        this.auxHost = o;
    }

    public ServiceCallContinuation(OnStructuredDataChangeHandler onStructuredDataChangeHandler, Continuation continuation) {
        super(continuation);
        this.branch = 1;
        this.handler = onStructuredDataChangeHandler;
    }

    /**
     * Branch 2 reads the repository from auxTarget and branch 3 from target, so the branch decides
     * where it is filed.
     */
    public ServiceCallContinuation(RemoteFontInventoryRepository remoteFontInventoryRepository, Continuation continuation, int branch) {
        super(continuation);
        this.branch = branch;
        if (branch != 2) {
            this.target = remoteFontInventoryRepository;
        } else {
            this.auxTarget = remoteFontInventoryRepository;
        }
    }

    // Sets the sign bit of the state flags before the suspend call is re-entered.
    public static void markSuspended(ServiceCallContinuation serviceCallContinuation) {
        serviceCallContinuation.flags |= Integer.MIN_VALUE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // In each case the result is written to a field the branch does not read as its receiver;
        // for example, branch 1 reads handler and writes useCase. The flag is then set, and the
        // call is made with null for every other argument.
        switch (this.branch) {
            case 0:
                this.handler = obj;
                markSuspended(this);
                return ((AISDKService) this.service).runRequest(null, this);
            case 1:
                this.useCase = obj;
                markSuspended(this);
                return OnStructuredDataChangeHandler.handleStructuredDataChange(null, (OnStructuredDataChangeHandler) this.handler, null, null, null, this);
            case 2:
                this.handler = obj;
                markSuspended(this);
                return RemoteFontInventoryRepository.fetchRemoteFonts(null, null, (RemoteFontInventoryRepository) this.auxTarget, null, this);
            case 3:
                this.handler = obj;
                markSuspended(this);
                return RemoteFontInventoryRepository.refreshInventory((RemoteFontInventoryRepository) this.target, this);
            case 4:
                this.auxTarget = obj;
                markSuspended(this);
                return EmsIgluEffectCatalogLoader.loadCatalog((EmsIgluEffectCatalogLoader) this.target, this, null);
            case 5:
                this.savedValue = obj;
                markSuspended(this);
                return IgBaseRepository.fetchFromRepository(null, (IgBaseRepository) this.auxHost, null, this);
            case 6:
                this.auxHost = obj;
                markSuspended(this);
                return ((SuspendFlowCaller) this.target).callSuspending(null, null, this);
            case 7:
                this.savedValue = obj;
                markSuspended(this);
                return ((CLNoticeApi) this.target).fetchNotice(null, null, null, null, null, null, this);
            case 8:
                this.handler = obj;
                markSuspended(this);
                return DeleteYourAlgoPreferenceUseCase.deletePreference((DeleteYourAlgoPreferenceUseCase) this.useCase, null, null, null, null, null, null, this);
            case 9:
                this.auxHost = obj;
                markSuspended(this);
                return ((HatchMediaRepository) this.target).loadMedia(null, this, null);
            case 10:
                this.useCase = obj;
                markSuspended(this);
                return ((RemindersService) this.auxHost).loadReminders(null, this);
            // Reached by branch 11 and any other number without a case. The result goes to
            // handler, and target is called with this continuation as its middle argument.
            default:
                this.handler = obj;
                markSuspended(this);
                return ((MemeExporter) this.target).resultCallback(null, this, null);
        }
    }
}

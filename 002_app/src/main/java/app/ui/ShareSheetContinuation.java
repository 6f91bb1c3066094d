/*
 * Resumable state for two suspending calls: kind 0 sends a share from a messaging share sheet view
 * model held in savedObject0, kind 1 loads visual features from a store held in savedObject1. Each
 * constructor fixes the kind together with the slot it fills, so each branch reads the slot its
 * constructor set.
 */
package app.ui;

import com.dalnera.barcelona.share.viewmodel.MessagingShareSheetViewModel;
import com.dalnera.creation.ml.VisualFeatureStore;

public final class ShareSheetContinuation extends _2cd {
    public int label;
    public long savedLong0;
    public Object result;
    public boolean savedFlag0;
    public final int kind;
    public Object savedObject0;
    public Object savedObject1;

    public ShareSheetContinuation(VisualFeatureStore visualFeatureStore, _2cf completion) {
        super(completion);
        this.kind = 1;
        this.savedObject1 = visualFeatureStore;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Both branches store the resumed value in result and set label's sign bit before calling.
        switch (this.kind) {
            case 0:
                this.result = obj;
                this.label |= Integer.MIN_VALUE;
                return MessagingShareSheetViewModel.sendShare((MessagingShareSheetViewModel) this.savedObject0, null, this, null, 0, false);
            default:
                this.result = obj;
                this.label |= Integer.MIN_VALUE;
                return VisualFeatureStore.loadFeatures((VisualFeatureStore) this.savedObject1, null, this);
        }
    }

    public ShareSheetContinuation(MessagingShareSheetViewModel messagingShareSheetViewModel, _2cf completion) {
        super(completion);
        this.kind = 0;
        this.savedObject0 = messagingShareSheetViewModel;
    }
}

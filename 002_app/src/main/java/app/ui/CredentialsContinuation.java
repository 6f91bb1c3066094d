/*
 * Resumable state for three suspending calls selected by kind: 0 applies an inbox setting update,
 * 1 sends a zero-headers ping, 2 loads stored credentials. The generic constructor keeps its
 * object in savedObject2 and resumed values land in savedObject1; the credentials-repository
 * constructor reverses the two slots, so the slots a branch reads must match how the object was
 * built.
 */
package app.ui;

import com.dalnera.hatch.IgHatchMuseInboxSettingUpdates;
import com.dalnera.zero.headers.IGZeroHeadersPing;
import com.meta.hatch.ui.settings.credentials.HatchCredentialsRepository;

public final class CredentialsContinuation extends _2cd {
    public int label;
    public long savedLong0;
    public long savedLong1;
    public Object savedObject0;
    public boolean savedFlag0;
    public final int kind;
    public Object savedObject1;
    public Object savedObject2;

    public CredentialsContinuation(Object obj, _2cf completion, int i) {
        super(completion);
        this.kind = i;
        this.savedObject2 = obj;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Each branch sets label's sign bit so the callee treats the call as a resume, then
        // re-enters it with this object.
        switch (this.kind) {
            case 0:
                this.savedObject1 = obj;
                this.label |= Integer.MIN_VALUE;
                return IgHatchMuseInboxSettingUpdates.applyUpdate((IgHatchMuseInboxSettingUpdates) this.savedObject2, null, this, false);
            case 1:
                this.savedObject1 = obj;
                this.label |= Integer.MIN_VALUE;
                return ((IGZeroHeadersPing) this.savedObject2).ping(this, null, false);
            default:
                this.savedObject2 = obj;
                this.label |= Integer.MIN_VALUE;
                return HatchCredentialsRepository.loadCredentials((HatchCredentialsRepository) this.savedObject1, this, false);
        }
    }

    public CredentialsContinuation(HatchCredentialsRepository hatchCredentialsRepository, _2cf completion) {
        super(completion);
        this.kind = 2;
        this.savedObject1 = hatchCredentialsRepository;
    }
}

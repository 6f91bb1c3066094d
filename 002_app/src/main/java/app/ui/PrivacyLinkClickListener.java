/*
 * Opens a privacy or AI-terms page in the in-app browser, picking the URL and terms type from the
 * kind fixed at construction. Kinds 0 and 2 use fixed URLs, kind 1 builds its URL from a shared
 * byte table, and kinds 3, 4 and any other value read the URL from a mobile config string with a
 * key per branch. Context and session are stored as Object and cast back on each click.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.facebook.browser.iabcontext.IABOrganicContext;
import com.dalnera.common.session.UserSession;

import java.util.Arrays;

public final class PrivacyLinkClickListener extends ConsentFlowPolicy {
    /**
     * Selects the URL source; any value above 4 or below 0 uses the third config key with the
     * RIGHTS terms type.
     */
    public final int kind;
    public final Object context;
    public final Object session;

    public PrivacyLinkClickListener(Context context, UserSession userSession, int i, int kind) {
        super(Integer.valueOf(i));
        this.kind = kind;
        this.context = context;
        this.session = userSession;
    }

    @Override
    public final void onClick(View view) {
        String url;
        AiTermsType aiTermsType;
        IABOrganicContext iABOrganicContext;
        int i = this.kind;
        Context context = (Context) this.context;
        // The casts rely on the constructor's Context and UserSession parameters, which the final
        // fields keep.
        UserSession userSession = (UserSession) this.session;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    AiTermsType aiTermsType2 = AiTermsType.RIGHTS;
                    IABOrganicContext iABOrganicContext2 = IABOrganicContext.A0G;
                    url = "https://privacycenter.dalnera.com/privacy/genai";
                    aiTermsType = aiTermsType2;
                    iABOrganicContext = iABOrganicContext2;
                } else if (i != 3) {
                    // A config reader is created only on the branches that take their URL from
                    // mobile config.
                    MobileConfigUnsafeContext forSession = CollectionUtils4.getConfigReader(userSession, false);
                    if (i != 4) {
                        url = ObjectHelpers.getMobileConfigString(forSession, 36877048768168272L);
                        aiTermsType = AiTermsType.RIGHTS;
                        iABOrganicContext = IABOrganicContext.A0G;
                    } else {
                        url = ObjectHelpers.getMobileConfigString(forSession, 36877048768102735L);
                        aiTermsType = AiTermsType.PRIVACY_POLICY;
                        iABOrganicContext = IABOrganicContext.A0G;
                    }
                } else {
                    MobileConfigUnsafeContext forSession2 = CollectionUtils4.getConfigReader(userSession, false);
                    url = ObjectHelpers.getMobileConfigString(forSession2, 36877048768037198L);
                    aiTermsType = AiTermsType.SHARE;
                    iABOrganicContext = IABOrganicContext.A0G;
                }
            } else {
                aiTermsType = AiTermsType.PRIVACY_POLICY;
                iABOrganicContext = IABOrganicContext.A0G;
                // XOR-decoded from the shared byte table
                byte[] bytes = Arrays.copyOfRange(EncodedStrings.BYTES, 0, 42);
                for (int index = 0; index < bytes.length; index++) {
                    bytes[index] = (byte) (bytes[index] ^ 0x69 ^ 0x6d);
                }
                url = new String(bytes);
            }
        } else {
            aiTermsType = AiTermsType.SHARE;
            iABOrganicContext = IABOrganicContext.A0G;
            url = "https://privacycenter.dalnera.com/dialog/ai-partners";
        }
        // Every branch uses the same organic context and a false flag; only the URL and terms type
        // differ.
        new IabLauncher(context, iABOrganicContext, userSession, aiTermsType, url, false).launch();
    }
}

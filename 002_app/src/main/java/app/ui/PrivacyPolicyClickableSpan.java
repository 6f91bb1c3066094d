/*
 * Clickable span for a LeadGenPrivacyPolicy. A tap runs the supplied callback, then has
 * PrivacyPolicyBinder rebind the same TextView with the stored session, policy and underline flag.
 */
package app.ui;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.dalnera.common.session.UserSession;
import com.dalnera.leadads.model.LeadGenPrivacyPolicy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PrivacyPolicyClickableSpan extends ClickableSpan {
    public final Function0<Unit> onClick;
    public final boolean showUnderline;
    public final TextView textView;
    public final LeadGenPrivacyPolicy privacyPolicy;
    public final UserSession userSession;

    public PrivacyPolicyClickableSpan(TextView textView, UserSession userSession, LeadGenPrivacyPolicy privacyPolicy, Function0<Unit> onClick, boolean showUnderline) {

        this.onClick = onClick;
        this.textView = textView;
        this.privacyPolicy = privacyPolicy;
        this.userSession = userSession;
        this.showUnderline = showUnderline;
    }

    /**
     * The callback runs before the rebind, so it sees the TextView as it was before rebinding.
     */
    @Override
    public final void onClick(View widget) {
        this.onClick.invoke();
        
        PrivacyPolicyBinder.instance.bind(this.textView, this.userSession, this.privacyPolicy, this.showUnderline, true);
    }

    /**
     * Draws the span text non-bold and without underline, colored with the paint's linkColor.
     */
    @Override
    public final void updateDrawState(TextPaint ds) {
        RuntimeChecks.checkParameterNotNull(ds, 0);
        
        ds.setUnderlineText(false);
        ds.setFakeBoldText(false);
        ds.setColor(ds.linkColor);
    }
}

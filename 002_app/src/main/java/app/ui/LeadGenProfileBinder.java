/*
 * Fills a lead-ads profile view from one LeadGenProfileContentInfo each time emit receives a
 * value: header text, avatar image, three trust-signal text lines and a trust-signal list bound
 * through the host. Every text line goes through TrustSignalHost.setTextOrHide, so missing data at
 * any level of the nested payload yields a null text rather than an exception. A null content info
 * clears the header and passes null to the three trust lines, but skips the avatar and the list
 * binding, leaving those as they were. emit returns Unit every time, never the suspension marker.
 */
package app.ui;

import android.content.res.Resources;
import android.view.View;

import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.ui.base.IgTextView;
import com.dalnera.common.ui.widget.imageview.CircularImageView;
import com.dalnera.common.ui.widget.imageview.IgImageView;
import com.dalnera.leadads.model.LeadGenProfileContentInfo;
import com.dalnera.leadads.model.LeadGenTrustSignal;
import com.dalnera.leadads.model.LeadGenTrustSignalsPayload;

import kotlin.Unit;

public final class LeadGenProfileBinder implements Emitter {
    public final IgTextView headerText;
    public final TrustSignalHost host;
    public final IgTextView primaryText;
    public final IgTextView secondaryText;
    public final CircularImageView avatar;
    public final View rootView;

    public LeadGenProfileBinder(View rootView, IgTextView headerText, IgTextView primaryText,
                                IgTextView secondaryText, CircularImageView avatar,
                                TrustSignalHost host) {
        this.headerText = headerText;
        this.host = host;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.avatar = avatar;
        this.rootView = rootView;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // The cast accepts null; each section below checks for null on its own.
        LeadGenProfileContentInfo contentInfo = (LeadGenProfileContentInfo) value;

        // Header text
        headerText.setText(contentInfo != null ? contentInfo.A02 : null);

        // Avatar
        if (contentInfo != null) {
            ImageUrl url = contentInfo.A00;
            IgImageView view = avatar;
            AnalyticsLogger10 logger = host.getAnalyticsLogger();
            ImageSourceType type = ImageSourceType.UNIDENTIFIED;
            // The request uses the host's analytics logger and an UNIDENTIFIED source type; the
            // other positional arguments are fixed values.
            ImageRequestConfig config = new ImageRequestConfig(null, null, logger, null, url, type, null, 1, false, false, false);
            view.setUrl(config);
        }

        // Primary text
        IgTextView primaryText = this.primaryText;
        TrustSignalHost host = this.host;
        String primarySignal = null;
        if (contentInfo != null) {
            LeadGenTrustSignalsPayload payload = contentInfo.A01;
            if (payload != null) {
                LeadGenTrustSignal signal = payload.A00;
                if (signal != null) {
                    primarySignal = signal.A02;
                }
            }
        }
        // Primary line: the A02 of the payload's A00 signal, or null when content info, payload or
        // signal is missing.
        TrustSignalHost.setTextOrHide(primaryText, primarySignal);

        // Secondary text
        Integer iconResourceId = null;
        if (contentInfo != null) {
            LeadGenTrustSignalsPayload payload = contentInfo.A01;
            if (payload != null) {
                // The secondary line reads the payload's A02 signal, but treats that signal's A02
                // as an icon name to parse, not as display text.
                LeadGenTrustSignal signal = payload.A02;
                if (signal != null) {
                    String iconName = signal.A02;
                    if (iconName != null) {
                        iconResourceId = PaintFactory.parseTrustIcon(iconName);
                    }
                }
            }
        }
        IgTextView secondaryText = this.secondaryText;
        String formattedSecondary = null;
        // Only a parsed icon id produces secondary text; without one, null is passed and the
        // resources lookup is skipped entirely.
        if (iconResourceId != null) {
            Resources resources = ViewUtils.getResources(host);
            // Fails fast if the host gives no Resources, before any formatting.
            Preconditions.checkNotNull(resources);
            CharSequence iconText = ResourceFormatter.format(resources, iconResourceId);
            // The icon text is handed together with a fixed string resource id to
            // StringResolver2.formatString.
            formattedSecondary = StringResolver2.formatString(host, iconText, 2131964289);
        }
        TrustSignalHost.setTextOrHide(secondaryText, formattedSecondary);

        // Footer text
        IgTextView footerText = host.footerText;
        // The footer view belongs to the host rather than this binder; its text is the A02 of the
        // payload's A01 signal.
        String footerSignal = null;
        if (contentInfo != null) {
            LeadGenTrustSignalsPayload payload = contentInfo.A01;
            if (payload != null) {
                LeadGenTrustSignal secondarySignal = payload.A01;
                if (secondarySignal != null) {
                    footerSignal = secondarySignal.A02;
                }
            }
        }
        TrustSignalHost.setTextOrHide(footerText, footerSignal);

        // Trust signals binding
        if (contentInfo != null) {
            LeadGenTrustSignalsPayload payload = contentInfo.A01;
            if (payload != null) {
                // Binds the payload's A05 list into rootView; a null payload skips this and leaves
                // the earlier binding in place.
                TrustSignalHost.bindTrustSignals(rootView, host, payload.A05);
            }
        }

        return Unit.INSTANCE;
    }
}

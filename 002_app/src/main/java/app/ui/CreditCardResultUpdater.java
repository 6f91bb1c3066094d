/*
 * Runnable that reveals the overlay's card-result text view, fills it with the scan result's
 * display format and starts a fade-in animation with a duration of 300.
 */
package app.ui;

import android.widget.TextView;

import com.facebook.smartcapture.docauth.CreditCardScannerResult;

public final class CreditCardResultUpdater implements Runnable {
    public final CaptureOverlayFragment2 presenter;
    public final CreditCardScannerResult scanResult;

    public CreditCardResultUpdater(CreditCardScannerResult result, CaptureOverlayFragment2 fragment) {
        this.presenter = fragment;
        this.scanResult = result;
    }

    @Override
    public final void run() {
        CaptureOverlayFragment2 fragment = this.presenter;
        TextView creditCardResultsText = fragment.creditCardResultsText;
        // The text view must be non-null for this run; the field is re-read and checked before
        // each of its three uses.
        NullChecks.checkNotNull(creditCardResultsText);
        ViewUtils4.setViewVisibility(creditCardResultsText, -1083054908);
        TextView creditCardResultsText2 = fragment.creditCardResultsText;
        NullChecks.checkNotNull(creditCardResultsText2);
        creditCardResultsText2.setText(this.scanResult.getDisplayFormat());
        TextView creditCardResultsText3 = fragment.creditCardResultsText;
        NullChecks.checkNotNull(creditCardResultsText3);
        PaintFactory.startAnimation(AppUtils.fadeInView(creditCardResultsText3), 300L);
    }
}

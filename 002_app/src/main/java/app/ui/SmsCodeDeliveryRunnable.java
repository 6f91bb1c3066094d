/*
 * Pulls a verification code out of an SMS message and writes it into the handler's current text
 * sink; if no code is found it logs the miss and shows the reason as a hint. With useExtractors
 * set, seven extractor references are tried and the first non-null result wins. Otherwise regex
 * patterns are tried in a fixed order: a primary or secondary pair chosen by an availability
 * check, then a generic pattern.
 */
package app.ui;

import android.content.Context;

import java.util.regex.Pattern;

public final class SmsCodeDeliveryRunnable implements Runnable {
    public final SmsRetrieverHandler owner;
    public final String message;

    public SmsCodeDeliveryRunnable(SmsRetrieverHandler handler, String message) {
        this.owner = handler;
        this.message = message;
    }

    @Override
    public final void run() {
        TextSink2 textSink2 = this.owner.delegateHolder.delegate;
        // Without a sink the code cannot be delivered, so the miss is logged with reason
        // confirm_delegate_null and extraction is skipped entirely.
        if (textSink2 == null) {
            SmsRetrieverLogger.logEvent(this.owner.logger, Constants2.LOG_CATEGORY, "sms_retriever_code_not_delivered", "sms_retriever", "sms_retriever", "otp", "confirm_delegate_null", null, null);
            return;
        }
        String resultCode;
        if (this.owner.useExtractors) {
            // firstOrNull over mapNotNull yields the first non-null extractor result in array
            // order; null means no extractor produced a code.
            resultCode = (String) SequenceUtils.firstOrNull(SequenceUtils.mapNotNull(new DispatchingFunction4(this.message, 37), new ArrayIterableSource(new ActionCallback4[]{AtomicFactory2.createReference(HashtagCodeExtractor.instance, 57), AtomicFactory2.createReference(HashtagCodeExtractor.instance, 58), AtomicFactory2.createReference(HashtagCodeExtractor.instance, 59), AtomicFactory2.createReference(HashtagCodeExtractor.instance, 60), AtomicFactory2.createReference(HashtagCodeExtractor.instance, 61), AtomicFactory2.createReference(HashtagCodeExtractor.instance, 62), AtomicFactory2.createReference(HashtagCodeExtractor.instance, 63)})));
        } else {
            Context context = this.owner.context;
            // The context must be non-null because the availability check below needs it.
            Preconditions.requireNonNullContext(context);
            boolean z = false;
            // A status of 0 selects the primary pattern pair; any other status selects the
            // secondary pair.
            if (AvailabilityChecker.instance.checkAvailability(context) == 0) {
                z = true;
            }
            String extractedCode;
            if (z) {
                Pattern primaryPattern = HashtagCodeExtractor.primaryPattern;
                Preconditions.requireNonNullPattern(primaryPattern);
                extractedCode = HashtagCodeExtractor.extract(this.message, primaryPattern);
                // A null or empty match counts as no code, so the fallback pattern of the same
                // pair is tried next.
                if (extractedCode == null || extractedCode.length() == 0) {
                    Pattern fallbackPattern = HashtagCodeExtractor.primaryFallbackPattern;
                    Preconditions.requireNonNullPattern(fallbackPattern);
                    extractedCode = HashtagCodeExtractor.extract(this.message, fallbackPattern);
                }
            } else {
                Pattern secondaryPattern = HashtagCodeExtractor.secondaryPattern;
                Preconditions.requireNonNullPattern(secondaryPattern);
                String extractedCode2 = HashtagCodeExtractor.extract(this.message, secondaryPattern);
                // Same rule for the secondary pair: an empty result is treated like null and
                // triggers the secondary fallback.
                if (extractedCode2 == null || extractedCode2.length() == 0) {
                    Pattern fallbackPattern = HashtagCodeExtractor.secondaryFallbackPattern;
                    Preconditions.requireNonNullPattern(fallbackPattern);
                    extractedCode2 = HashtagCodeExtractor.extract(this.message, fallbackPattern);
                }
                extractedCode = extractedCode2;
            }
            // Neither device-specific pattern matched: try the generic one
            if (extractedCode == null || extractedCode.length() == 0) {
                Pattern genericPattern = HashtagCodeExtractor.genericPattern;
                Preconditions.requireNonNullPattern(genericPattern);
                extractedCode = HashtagCodeExtractor.extract(this.message, genericPattern);
            }
            resultCode = extractedCode;
        }
        // Only a non-empty code reaches the sink. For example, if the primary, fallback and
        // generic patterns all return empty, the hint path below is taken.
        if (resultCode != null && resultCode.length() != 0) {
            textSink2.setText(resultCode);
            return;
        }
        AnalyticsLogger9 analyticsLogger9 = this.owner.logger;
        // The same looked-up reason text is logged and then shown as the hint, so what is logged
        // matches what the user sees.
        String reason = StringTable3.get(416);
        SmsRetrieverLogger.logEvent(analyticsLogger9, Constants2.LOG_CATEGORY, "sms_retriever_code_not_delivered", "sms_retriever", "sms_retriever", "otp", reason, null, null);
        textSink2.setHint(reason);
    }
}

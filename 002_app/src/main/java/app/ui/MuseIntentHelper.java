/*
 * Converts a LaunchRequest3 to and from an activity Intent. buildIntent writes each field as an
 * extra and puts the hatch post data directly into the top-level extras. parseIntent reads those
 * extras back. It keeps the request, the hatch post data and the entry point only when the source
 * account id, prefixed with "instagram:" and normalized, equals the normalized hatch account id.
 * Without that match, only the account id, the sheet flag, the chat key, the origin and the
 * runtime-launch string survive.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.Iterator;

import redex.$StoreFenceHelper;

public abstract class MuseIntentHelper {
    public static final Intent buildIntent(Context context, LaunchRequest3 launchRequest, Class cls, String str) {
        // str is the source account id, and it must be non-null.
        Preconditions.requireNonNullString(str);
        Intent intentNewIntentForClass = MiscUtils.newIntentForClass(context, cls);
        HatchPostData hatchPostData = launchRequest.hatchPostData;
        if (hatchPostData != null) {
            Bundle bundleNewBundle = ObjectHelpers.newBundle();
            // The consumed requests, question and prefill go in as top-level extras, not as a
            // nested bundle, so parseIntent reads them from the full extras bundle.
            bundleNewBundle.putStringArrayList("bcn_hatch_shared_post_consumed_requests", ObjectHelpers.newArrayList(hatchPostData.consumedRequests));
            HatchPostFields hatchPostFields = hatchPostData.fields;
            bundleNewBundle.putString("bcn_hatch_post_question_request", hatchPostFields != null ? hatchPostFields.question : null);
            bundleNewBundle.putString("bcn_hatch_post_share_prefill", hatchPostFields != null ? hatchPostFields.sharePrefill : null);
            intentNewIntentForClass.putExtras(bundleNewBundle);
        }
        String str2 = launchRequest.accountId;
        // A null account id is still written as an extra, and it reads back as null.
        intentNewIntentForClass.putExtra("hatch.account_id", str2 == null ? null : str2);
        intentNewIntentForClass.putExtra("bcn_muse_source_account_id", str);
        String str3 = launchRequest.sourceOrigin;
        if (str3 != null) {
            intentNewIntentForClass.putExtra("bcn_muse_source_origin", str3);
        }
        String str4 = launchRequest.runtimeLaunch;
        if (str4 != null) {
            intentNewIntentForClass.putExtra("bcn_muse_runtime_launch", str4);
        }
        InboxSource inboxSource = launchRequest.entryPoint;
        if (inboxSource != null) {
            intentNewIntentForClass.putExtra("bcn_muse_host_entry_point", inboxSource.value);
        }
        // The sheet flag is true only when asSheet equals Constants2.ONE. Null or any other value
        // is written as false.
        intentNewIntentForClass.putExtra("bcn_muse_as_sheet", CollectionUtils4.isSameInteger(launchRequest.asSheet, Constants2.ONE));
        intentNewIntentForClass.putExtra("bcn_muse_chat_open_instance_key", launchRequest.chatOpenInstanceKey);
        BoundedText boundedText = launchRequest.request;
        if (boundedText != null) {
            intentNewIntentForClass.putExtra("bcn_muse_request_id", boundedText.title);
            intentNewIntentForClass.putExtra("bcn_muse_post_link", boundedText.body);
        }
        // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
        intentNewIntentForClass.addFlags(603979776);
        return intentNewIntentForClass;
    }

    public static final LaunchRequest3 parseIntent(Intent intent) {
        // The stored account id is normalized on the way back in, so it may differ from the string
        // that was written.
        String strNormalize = AccountIdNormalizer.normalize(intent.getStringExtra("hatch.account_id"));
        String stringExtra = intent.getStringExtra("bcn_muse_source_account_id");
        BoundedText boundedTextCreate = null;
        // The compare value is null when the source id is missing or blank, or when the account id
        // normalized to null. A non-null value therefore implies that strNormalize is non-null for
        // the equals call below.
        String strNormalize2 = (stringExtra == null || StringUtils2.isBlank(stringExtra) || strNormalize == null) ? null : AccountIdNormalizer.normalize(StringUtils.concat("instagram:", stringExtra));
        // For example, a source id "42" is matched as normalize("instagram:42") against the
        // normalized hatch account id.
        boolean z = strNormalize2 != null && strNormalize.equals(strNormalize2);
        if (z) {
            // The request id and the post link come back only for a matching source, and the
            // source id is passed in twice.
            boundedTextCreate = BoundedText.create(intent.getStringExtra("bcn_muse_request_id"), intent.getStringExtra("bcn_muse_post_link"), stringExtra, stringExtra);
        }
        Bundle extras = intent.getExtras();
        HatchPostData hatchPostDataParse = null;
        if (extras != null && z) {
            HatchPostData hatchPostData = HatchPostParser.parse(BundleParser.parse(null, extras));
            // Parsed hatch data with no fields and no consumed requests is dropped to null.
            if (hatchPostData.fields != null || !hatchPostData.consumedRequests.isEmpty()) {
                hatchPostDataParse = hatchPostData;
            }
        }
        // The boolean extra is mapped back to ONE or ZERO, which mirrors buildIntent.
        Integer numValueOf = intent.getBooleanExtra("bcn_muse_as_sheet", false) ? Constants2.ONE : Constants2.ZERO;
        // A missing chat instance key reads as 0.
        int intExtra = intent.getIntExtra("bcn_muse_chat_open_instance_key", 0);
        String stringExtra2 = intent.getStringExtra("bcn_muse_source_origin");
        String stringExtra3 = intent.getStringExtra("bcn_muse_runtime_launch");
        InboxSource inboxSource = null;
        if (z) {
            String stringExtra4 = intent.getStringExtra("bcn_muse_host_entry_point");
            // The entry point is looked up by its stored value. An unknown or missing value leaves
            // it null.
            Iterator it = InboxSource.ENTRIES.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                InboxSource next = (InboxSource) it.next();
                if (Preconditions.areEqual(next.value, stringExtra4)) {
                    inboxSource = next;
                    break;
                }
            }
        }
        LaunchRequest3 launchRequest = new LaunchRequest3();
        launchRequest.accountId = strNormalize;
        launchRequest.asSheet = numValueOf;
        launchRequest.request = boundedTextCreate;
        launchRequest.hatchPostData = hatchPostDataParse;
        launchRequest.chatOpenInstanceKey = intExtra;
        launchRequest.sourceOrigin = stringExtra2;
        launchRequest.runtimeLaunch = stringExtra3;
        launchRequest.entryPoint = inboxSource;
        // The volatile write follows the field stores, so under the Java memory model those stores
        // happen-before any later read of the same volatile.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return launchRequest;
    }
}

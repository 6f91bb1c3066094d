/*
 * Uploads contact changes through a GraphQL call and reports the outcome as a ShareSheetResult.
 * uploadContacts first records the batch count, the full-upload flag and the action on
 * requestBuilder, then reads config and session values from uploadState. It turns each batch and
 * its contact points into call inputs, runs the query through the configured executor and waits
 * for the result. Only a confirmed success saves the client snapshot. Any failure or exception
 * yields an unsuccessful result that carries a message.
 */
package app.ui;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.google.common.util.concurrent.SettableFuture;

import java.util.ArrayList;
import java.util.List;

public final class ContactsUploader {
    public AvatarStoreHolder uploadState;
    public RequestBuilder requestBuilder;

    public static final ShareSheetResult uploadContacts(ContactsUploader uploader, CacheKey13 snapshot, String source, List batches, boolean fullUpload) {
        RequestBuilder builder = uploader.requestBuilder;
        builder.addField("contacts_to_upload", MiscUtils.sizeAsString(batches));
        builder.addField("is_full_upload", fullUpload ? "true" : "false");
        builder.setAction("upload_contacts");
        AvatarStoreHolder state = uploader.uploadState;
        UploadConfig config = (UploadConfig)state.stateFlow.getValue();
        String snapshotHash = snapshot.key;
        // Country codes are read only when this setting is enabled. Otherwise both stay empty and
        // are left out of the call below.
        boolean countryCodesEnabled = state.settings.enabled;
        String userId = state.session.userId;
        String fdid = ObjectHelpers.getStringValue(state.fdid);
        String networkCountry = "";
        String simCountry;
        if(countryCodesEnabled) {
            simCountry = ObjectHelpers.getStringValue(state.simCountry);
            networkCountry = ObjectHelpers.getStringValue(state.networkCountry);
        }
        else {
            simCountry = "";
        }
        ShareSheetResult result;
        try {
            GraphQlCallInput input = new DraftSaveRequest(5);
            input.A0B("user_id", userId);
            input.A0B("app_id", "YOUR_APP_ID");
            input.A0B("fdid", fdid);
            ArrayList batchInputs = CollectionUtils4.newArrayList();
            for(ContactBatch batch: (List<ContactBatch>)batches) {
                GraphQlCallInput batchInput = ContactBatch.toInput(batch);
                ArrayList pointInputs = CollectionUtils4.newArrayList();
                for(ContactPoint point: (List<ContactPoint>)batch.contactPoints) {
                    GraphQlCallInput pointInput = ContinuationSink.newCallInput(36);
                    String hash = point.hash;
                    pointInput.A0B("cp_hash", hash);
                    Number eventCode = point.eventCode;
                    // An event field is sent only for a non-zero code, and its value is then
                    // "remove"; a zero code sends no event field.
                    if(eventCode.intValue() != 0) {
                        String event = "remove";
                        if(eventCode.intValue() == 0) {
                            event = null;
                        }
                        pointInput.A0B("event", event);
                    }
                    // Points whose type equals Constants2.DEFAULT are sent as email addresses, and
                    // every other type is sent as a phone entry.
                    if(point.type == Constants2.DEFAULT) {
                        pointInput.A0B("type", "EMAIL");
                        pointInput.A0B("email_address", point.value);
                    }
                    else {
                        pointInput.A0B("type", "PHONE");
                        pointInput.A0B(EncodedStringsA.decodeString(17, 12, 96), point.value);
                    }
                    pointInputs.add(pointInput);
                }
                batchInput.put("contact_points", pointInputs);
                batchInputs.add(batchInput);
            }
            input.put("delta_contacts", batchInputs);
            input.A09("is_full_upload", fullUpload);
            input.A0B("client_snapshot_hash", snapshotHash);
            // The sync time is the config clock's current time in milliseconds, converted to
            // seconds by CoreUtils.millisToSeconds.
            input.A0B("last_sync_time", String.valueOf(CoreUtils.millisToSeconds(config.clock.now())));
            input.A0B("source", source);
            if(simCountry.length() > 0) {
                input.A0B("sim_country_code", simCountry);
            }
            if(networkCountry.length() > 0) {
                input.A0B("network_country_code", networkCountry);
            }
            QueryCall query = QueryFactory.create();
            query.transport.submit(input, "cp_batch");
            query.cacheable = true;
            GraphQLQuery request = ((GraphQLQuery)query.getQuery()).setRequestPurpose(2).setNetworkTimeoutSeconds(config.timeoutSeconds);
            SettableFuture future = new SettableFuture(0);
            DispatchingCallback callback = new DispatchingCallback(future, 1);
            config.executor.execute(new FutureListener(future, 1), callback, request, NoopCallback.INSTANCE);
            // get() blocks the calling thread until the future is set. Any failure it throws lands
            // in the catch below and becomes an unsuccessful result with the exception message.
            NestedDataModel3 payload = (NestedDataModel3)((BindingResult)future.get()).getPayload();
            PluginDataWrapper summary;
            // Success needs a payload, a summary and a true nested flag. Anything else gives an
            // unsuccessful result with a fixed looked-up message.
            if(payload != null && (summary = payload.getSummary()) != null && EventLogHelpers.getNestedData(summary.innerData, 1826950951).getBooleanAt(-1867169789)) {
                result = new ShareSheetResult(null, null, true);
            }
            else {
                result = new ShareSheetResult(null, CommonStrings.lookupString(784), false);
            }
        }
        catch(Exception exception) {
            result = new ShareSheetResult(null, exception.getMessage(), false);
        }
        boolean success = result.success;
        // Only a successful upload changes the action and saves the snapshot; a failed upload does
        // not save it.
        if(success) {
            uploader.requestBuilder.setAction("update_snapshot");
            AvatarStoreHolder.getSnapshotStore(uploader.uploadState).saveSnapshot(snapshot);
            return new ShareSheetResult(null, null, true);
        }
        String error = result.error;
        return new ShareSheetResult(null, error, success);
    }
}

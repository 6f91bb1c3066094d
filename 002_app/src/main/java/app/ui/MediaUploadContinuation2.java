/*
 * Runs one of two suspend bodies chosen by classId. Body 0 records the outcome of one media upload
 * in a shared registry under that registry's lock. It announces each new entry id, reports the
 * collected id map once the expected count is reached, or aborts the batch; the isFinished flag
 * lets only the first terminal callback from this code through. Body 1 builds the parameter map
 * for an upload, sends it through the uploader utility, and reports the result to the session's
 * tracker as done or retry. The upload call is the only point where either body can suspend.
 */
package app.ui;

import com.facebook.smartcapture.logging.AuthenticityUploadMedium;
import com.dalnera.authenticity.uploader.AuthenticityGraphApiUploaderWithRetries;
import com.dalnera.model.mediatype.MediaType;
import com.dalnera.pendingmedia.service.upload.FbUploaderUtil;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

public final class MediaUploadContinuation2 extends CoroutineLambda implements TwoArgLambda {
    public final int classId;
    public final Object payload;
    public final String uploadId;
    public final Object uploader;
    public final Object owner;
    public final String entryId;
    /**
     * Body 0 uses label as the number of distinct entry ids expected; body 1 uses it as resume
     * state, with 0 to start and 1 after the upload.
     */
    public int label;

    public MediaUploadContinuation2(SessionHolder12 sessionHolder12, MediaType mediaType, UploadSession2 uploadSession2, String str, String str2, CoroutineContinuation continuation) {
        super(2, continuation);
        // Constructor for the upload-request body.
        this.classId = 1;
        this.payload = mediaType;
        this.uploadId = str;
        this.uploader = uploadSession2;
        this.owner = sessionHolder12;
        this.entryId = str2;
    }

    public MediaUploadContinuation2(ReminderCallbacks reminderCallbacks, AuthenticityGraphApiUploaderWithRetries authenticityGraphApiUploaderWithRetries, UploadParams uploadParams, String str, String str2, CoroutineContinuation continuation, int i) {
        super(2, continuation);
        // Constructor for the registry body; i becomes the expected entry count kept in label.
        this.classId = 0;
        this.payload = uploadParams;
        this.uploadId = str;
        this.uploader = authenticityGraphApiUploaderWithRetries;
        this.entryId = str2;
        this.label = i;
        this.owner = reminderCallbacks;
    }

    @Override
    public final CoroutineContinuation create(Object obj, CoroutineContinuation continuation) {
        // Any non-zero classId is rebuilt as the upload-request body.
        if (this.classId != 0) {
            MediaType mediaType = (MediaType) this.payload;
            String str = this.uploadId;
            UploadSession2 uploadSession2 = (UploadSession2) this.uploader;
            SessionHolder12 sessionHolder12 = (SessionHolder12) this.owner;
            String str2 = this.entryId;
            return new MediaUploadContinuation2(sessionHolder12, mediaType, uploadSession2, str, str2, continuation);
        }
        UploadParams uploadParams = (UploadParams) this.payload;
        String str3 = this.uploadId;
        AuthenticityGraphApiUploaderWithRetries authenticityGraphApiUploaderWithRetries = (AuthenticityGraphApiUploaderWithRetries) this.uploader;
        String str4 = this.entryId;
        int i = this.label;
        return new MediaUploadContinuation2((ReminderCallbacks) this.owner, authenticityGraphApiUploaderWithRetries, uploadParams, str3, str4, continuation, i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MediaUploadContinuation2) LambdaHelpers.createFor(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.classId) {
            case 0: {
                ResultChecks.throwOnFailure(obj);
                UploadParams uploadParams = (UploadParams) this.payload;
                String str = this.uploadId;
                // Native enrichment uploads always count; others need a non-empty primary id when one is required.
                boolean recordEntry = false;
                // Null params never record, and neither does a non-native upload that does not
                // require an id.
                if (uploadParams != null) {
                    Checks.requireString(str);
                    if (str.equals("MEDIUM_ENRICHMENT_NATIVE")) {
                        recordEntry = true;
                    } else if (uploadParams.requiresId) {
                        String primaryId = uploadParams.primaryId;
                        recordEntry = primaryId != null && primaryId.length() != 0;
                    }
                }
                if (recordEntry) {
                    UploadIdRegistry uploadIdRegistry = (UploadIdRegistry) this.uploader;
                    String str2 = this.entryId;
                    int i = this.label;
                    ReminderCallbacks reminderCallbacks = (ReminderCallbacks) this.owner;
                    // Every read and write of the registry here happens under its own monitor, so
                    // both branches see the same isFinished flag.
                    synchronized (uploadIdRegistry) {
                        if (!uploadIdRegistry.isFinished) {
                            if (!"MEDIUM_ENRICHMENT_NATIVE".equals(str)) {
                                Map map = uploadIdRegistry.videoDuration;
                                String str3 = uploadParams.primaryId;
                                // A non-native medium reaches this point only when requiresId held
                                // with a non-empty primaryId, so this check only guards that
                                // invariant.
                                if (str3 == null) {
                                    Checks.throwUninitialized("entId1");
                                    throw ThrowHelper.createAndThrow();
                                }
                                map.put(str2, str3);
                                String str4 = uploadParams.secondaryId;
                                if (str4 != null) {
                                    map.put(str2, str4);
                                }
                            }
                            Set set = uploadIdRegistry.perceivedDownloadSpeed;
                            // Set.add returns false for a repeated entry id, so
                            // onUploadIdGenerated fires once per id and duplicates do not count
                            // toward the total.
                            if (set.add(str2)) {
                                reminderCallbacks.onUploadIdGenerated(str2);
                            }
                            // Example: with label 3, completion fires when the third distinct id
                            // is added; later results see isFinished and do nothing.
                            if (set.size() >= i) {
                                uploadIdRegistry.isFinished = true;
                                reminderCallbacks.onEveryVideoUploadFinished(ExUtils.unmodifiableMap(uploadIdRegistry.videoDuration));
                            }
                        }
                    }
                } else {
                    UploadIdRegistry uploadIdRegistry2 = (UploadIdRegistry) this.uploader;
                    // z ends up true exactly when uploadParams is non-null, because non-null
                    // params that reach this branch either required an id they lacked or required
                    // none.
                    boolean z = false;
                    if (uploadParams != null) {
                        if (uploadParams.requiresId) {
                            String primaryId = uploadParams.primaryId;
                            if (primaryId == null || primaryId.length() == 0) {
                                z = true;
                            }
                        } else {
                            z = true;
                        }
                    }
                    ReminderCallbacks reminderCallbacks3 = (ReminderCallbacks) this.owner;
                    synchronized (uploadIdRegistry2) {
                        // Only the first abort or completion flips isFinished; later calls are
                        // ignored.
                        if (!uploadIdRegistry2.isFinished) {
                            uploadIdRegistry2.isFinished = true;
                            reminderCallbacks3.onUploadAborted(z);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default:
                CoroutineSignal coroutineSignal = CoroutineSignal.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultChecks.throwOnFailure(obj);
                } else {
                    ResultChecks.throwOnFailure(obj);
                    // The map carries the media type, the upload id and the session user's id,
                    // plus product and upload medium when the session has them.
                    AbstractMap newMap = LambdaHelpers.newMap();
                    MediaType mediaType = (MediaType) this.payload;
                    MediaTypeParams.putMediaType(mediaType, newMap);
                    String str6 = this.uploadId;
                    newMap.put("upload_id", str6);
                    UploadSession2 uploadSession22 = (UploadSession2) this.uploader;
                    newMap.put("ig_user_id", uploadSession22.user.userId);
                    String str7 = uploadSession22.product;
                    if (str7 != null) {
                        newMap.put("product", str7);
                    }
                    AuthenticityUploadMedium authenticityUploadMedium = uploadSession22.uploadMedium;
                    if (authenticityUploadMedium != null) {
                        newMap.put("upload_medium", authenticityUploadMedium.getValue());
                    }
                    FbUploaderUtil fbUploaderUtil = FbUploaderUtil.INSTANCE;
                    SessionHolder12 sessionHolder12 = (SessionHolder12) this.owner;
                    String targetId = uploadSession22.targetId;
                    // The request carries the media type, this entry's id and the parameter map.
                    Request build = RequestFactory2.build(new ThrottleConfig(2), null, mediaType, null, null, this.entryId, newMap);
                    this.label = 1;
                    // label becomes 1 before the call, so on resumption obj holds the upload
                    // result and goes straight to the classification below, just as an immediate
                    // result does.
                    obj = fbUploaderUtil.upload(sessionHolder12, null, build, null, targetId, str6, "", this, 0);
                    if (obj == coroutineSignal) {
                        return coroutineSignal;
                    }
                }
                // Success and failure both end tracking; any other result type leaves the tracker
                // untouched.
                if (obj instanceof UploadSuccess || obj instanceof UploadFailure) {
                    ((UploadSession2) this.uploader).tracker.onDone();
                } else if (obj instanceof UploadRetry) {
                    ((UploadSession2) this.uploader).tracker.onRetry();
                }
                return Unit.INSTANCE;
        }
    }
}

/*
 * Runs one of fourteen small deferred actions, picked by the integer type given at construction,
 * and returns what that action produces, or Unit when it produces nothing. Branch 0 looks up a
 * device key, signs a byte payload with it and builds a SignResult. Branch 1 crops, rotates and
 * scales a camera frame and writes it as a JPEG file. The other branches forward their captured
 * values to handlers, event buses, loggers, state holders and repositories, or read a Bundle or
 * build a share request. All inputs come from the four object fields and the text field set once
 * in the constructor, and each branch casts them to its own types.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.YuvImage;
import android.os.Bundle;
import android.os.Parcelable;
import android.security.keystore.KeyPermanentlyInvalidatedException;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableSet;
import com.dalnera.barcelona.linkpreview.model.GlimmerAttachmentModel;
import com.dalnera.barcelona.messaging.inbox.data.InboxRepository;
import com.dalnera.barcelona.replyapprovals.data.ReplyApprovalsRepository;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.direct.DirectShareTarget;
import com.dalnera.model.reels.ReelItem;
import com.dalnera.tagging.suggestions.selfview.domain.SelfViewSuggestedProduct;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.ProviderException;
import java.security.Signature;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Implements Function0, so invoke takes no arguments: each action uses only the values captured at
 * construction and can be run later, or more than once, as a no-argument callback.
 */
public final class DispatchInvoker extends BaseLambda implements Function0 {
    /**
     * Selects the branch in invoke: 0 to 12 each have their own case, and every other value,
     * negatives included, runs the share-request default branch.
     */
    public final int type;
    /**
     * owner, subject, payload and text mean something different in each branch, and invoke casts
     * them to whatever that branch expects; a type value paired with the wrong kinds of objects
     * fails with a ClassCastException when invoke runs, not when the object is built.
     */
    public final Object owner;
    public final Object subject;
    public final Object payload;
    public final String text;

    /**
     * The parameter order (payload, owner, subject, text, type) differs from the field order, so
     * callers must match each argument to its position here.
     */
    public DispatchInvoker(Object payload, Object owner, Object subject, String text, int type) {
        this.type = type;
        this.owner = owner;
        this.subject = subject;
        this.payload = payload;
        this.text = text;
        super(0);
    }

    @Override
    public final Object invoke() {
        // Every branch runs inside this try so that any Throwable, checked ones included, reaches
        // the single rethrow at the end of invoke.
        try {
            Function1 function;
            Object argument;
            MutableState state;
            CountedLabel countedLabel;
            switch (this.type) {
                case 0:
                    {
                        // Signing branch: payload holds the bytes to sign, and text is an optional
                        // expected key alias that the found key must match.
                        DeviceKeySigner signer = (DeviceKeySigner) this.owner;
                        KeyRequest keyRequest = (KeyRequest) this.subject;
                        String expectedAlias = this.text;
                        byte[] data = (byte[]) this.payload;
                        KeyStoreWrapper keyStore = signer.keyStore;
                        // Each lookup gets a fresh collector with an empty filter set and its own
                        // error list, so errors from one invoke never mix with those of another.
                        RegularImmutableSet emptySet = RegularImmutableSet.EMPTY;
                        ArrayList lookupErrors = Util.newArrayList();
                        ErrorCollector lookupCollector = new ErrorCollector();
                        lookupCollector.filters = emptySet;
                        lookupCollector.errors = lookupErrors;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        KeyLookupResult lookup;
                        try {
                            if (false) {
                                throw (KeyFailure) null;
                            }
                            // A missing entry is not treated as a failure: it yields a NOT_FOUND
                            // lookup with neither key info nor error.
                            KeyStore.PrivateKeyEntry entry = keyStore.reader.readEntry(keyRequest, lookupCollector);
                            if (entry == null) {
                                Integer status = Codes.NOT_FOUND;
                                lookup = new KeyLookupResult();
                                lookup.status = status;
                                lookup.keyInfo = null;
                                lookup.error = null;
                            } else {
                                // When an entry exists, its key info is built through the same
                                // collector, so any errors recorded while reading it stay with
                                // this lookup.
                                KeyInfo foundKey = KeyInfoFactory.fromEntry(lookupCollector, entry);
                                Integer status = Codes.OK;
                                lookup = new KeyLookupResult();
                                lookup.status = status;
                                lookup.keyInfo = foundKey;
                                lookup.error = null;
                            }
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        } catch (KeyFailure lookupFailure) {
                            // A KeyFailure from the read adds its error to the collector, and the
                            // lookup becomes FAILED, carrying the error that ListUtil.single takes
                            // from the collected list.
                            KeyError lookupError = lookupFailure.error;
                            lookupCollector.errors.add(lookupError);
                            ImmutableList collected = ImmutableList.copyOf(lookupCollector.errors);
                            Integer status = Codes.FAILED;
                            KeyError firstError = (KeyError) ListUtil.single(collected);
                            lookup = new KeyLookupResult();
                            lookup.status = status;
                            lookup.keyInfo = null;
                            lookup.error = firstError;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        }
                        // Signing happens only when a key was found and it has a non-null alias;
                        // every other case, a found key without an alias included, falls through
                        // to the status mapping further down.
                        KeyInfo keyInfo = lookup.keyInfo;
                        if (keyInfo != null) {
                            String alias = keyInfo.alias;
                            if (alias != null) {
                                // A null expected alias skips this check. On a mismatch the method
                                // returns at once with the found alias, no signature and a single
                                // ALIAS_MISMATCH error, so nothing is signed.
                                if (expectedAlias != null && !alias.equals(expectedAlias)) {
                                    Integer code = Codes.ALIAS_MISMATCH;
                                    Integer domain = DeviceKeySigner.ERROR_DOMAIN;
                                    List mismatchErrors = Collections.singletonList(new KeyError(code, domain));
                                    return new SignResult(alias, null, mismatchErrors);
                                }
                                KeyStoreWrapper signingStore = signer.keyStore;
                                int length = data.length;
                                SignOutcome outcome;
                                signing: {
                                    // Payloads larger than 64 KiB are rejected before signing.
                                    if (length > 65536) {
                                        Integer code = Codes.NOT_FOUND;
                                        Integer domain = Codes.OK;
                                        ImmutableList tooLarge = ImmutableList.of(new KeyError(code, domain));
                                        Integer status = Codes.FAILED;
                                        outcome = new SignOutcome(null, status, tooLarge, null);
                                    } else {
                                        // The input is copied before signing, so the bytes signed
                                        // are those present at this point, even if the caller's
                                        // array changes later.
                                        byte[] input = Arrays.copyOf(data, length);
                                        // Signing keeps its own error collector, apart from the
                                        // lookup's, so the final result lists only errors from the
                                        // signing pass.
                                        ArrayList signErrors = Util.newArrayList();
                                        ErrorCollector collector = new ErrorCollector();
                                        collector.filters = emptySet;
                                        collector.errors = signErrors;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        try {
                                            SigningContext context = signingStore.signer;
                                            // The entry is read a second time through the signing
                                            // context. If it is gone by now, the outcome is
                                            // NOT_FOUND with no errors, built after this try
                                            // block.
                                            KeyStore.PrivateKeyEntry entry = context.reader.readEntry(keyRequest, collector);
                                            if (entry != null) {
                                                KeyInfo signingKey = KeyInfoFactory.fromEntry(collector, entry);
                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                Integer instanceStep = Codes.STEP_GET_INSTANCE;
                                                Integer instanceFailure = Codes.GET_INSTANCE_FAILED;
                                                // Fails with a NullPointerException before any
                                                // Signature work if the signing context has no
                                                // config.
                                                Objects.requireNonNull(context.config);
                                                Class[] instanceExpected = {ProviderException.class};
                                                Exception error;
                                                // Each of the three steps (get instance, init, sign)
                                                // sets error and breaks out of this block on
                                                // failure; only when all three succeed does control
                                                // reach the success outcome and leave the whole
                                                // signing block.
                                                failed: {
                                                    Signature signature;
                                                    RuntimeException runtimeError;
                                                    try {
                                                        if (false) {
                                                            throw (IOException) null;
                                                        }
                                                        // The algorithm name comes from the shared string
                                                        // table.
                                                        signature = Signature.getInstance(SharedStrings.get(400));
                                                    } catch (GeneralSecurityException | IOException e) {
                                                        KeyError keyError = ErrorCollector.record(collector, e, instanceStep, instanceFailure);
                                                        error = new KeyFailure(keyError);
                                                        break failed;
                                                    } catch (RuntimeException e) {
                                                        runtimeError = e;
                                                        error = runtimeError;
                                                        if (ErrorCollector.isOneOf(runtimeError, instanceExpected)) {
                                                            KeyError keyError = ErrorCollector.record(collector, error, instanceStep, instanceFailure);
                                                            error = new KeyFailure(keyError);
                                                        }
                                                        break failed;
                                                    }
                                                    Integer initStep = Codes.STEP_INIT_SIGN;
                                                    Integer initFailure = Codes.INIT_SIGN_FAILED;
                                                    Class[] initExpected = {ProviderException.class};
                                                    try {
                                                        if (false) {
                                                            throw (IOException) null;
                                                        }
                                                        // The key used is the private key of the entry
                                                        // re-read for signing, not the one from the first
                                                        // lookup.
                                                        signature.initSign(entry.getPrivateKey());
                                                    } catch (GeneralSecurityException | IOException e) {
                                                        FailureKind kind;
                                                        // KeyPermanentlyInvalidatedException exists only
                                                        // from API level 23, so the SDK check comes first;
                                                        // such a key is classified as KEY_INVALIDATED and
                                                        // every other failure gets the general init code.
                                                        if (context.sdkInt >= 23
                                                                && e instanceof KeyPermanentlyInvalidatedException) {
                                                            kind = FailureKind.of(Codes.KEY_INVALIDATED);
                                                        } else {
                                                            kind = FailureKind.of(e instanceof ProviderException ? Codes.PROVIDER_FAILED
                                                                    : initFailure);
                                                        }
                                                        // When the classified kind carries its own cause,
                                                        // that cause is recorded in place of the caught
                                                        // exception.
                                                        Exception cause = kind.detail.cause;
                                                        KeyError keyError = ErrorCollector.recordClassified(kind, collector, cause == null ? e : cause, initStep);
                                                        error = new KeyFailure(keyError);
                                                        break failed;
                                                    } catch (RuntimeException e) {
                                                        // Unlike the other two steps, an unexpected runtime
                                                        // exception here is rethrown straight away instead
                                                        // of being held and thrown after the block; in both
                                                        // cases it escapes the signing logic unrecorded.
                                                        if (!ErrorCollector.isOneOf(e, initExpected)) {
                                                            throw e;
                                                        }
                                                        FailureKind kind;
                                                        if (context.sdkInt >= 23
                                                                && (Object) e instanceof KeyPermanentlyInvalidatedException) {
                                                            kind = FailureKind.of(Codes.KEY_INVALIDATED);
                                                        } else {
                                                            kind = FailureKind.of(e instanceof ProviderException ? Codes.PROVIDER_FAILED
                                                                    : initFailure);
                                                        }
                                                        Exception cause = kind.detail.cause;
                                                        KeyError keyError = ErrorCollector.recordClassified(kind, collector, cause == null ? e : cause, initStep);
                                                        error = new KeyFailure(keyError);
                                                        break failed;
                                                    }
                                                    Integer signStep = Codes.STEP_SIGN;
                                                    Integer signFailure = Codes.SIGN_FAILED;
                                                    Class[] signExpected = {ProviderException.class};
                                                    byte[] signed;
                                                    try {
                                                        if (false) {
                                                            throw (IOException) null;
                                                        }
                                                        // The whole input copy is passed in a single update
                                                        // before sign, which is why the earlier 64 KiB limit
                                                        // bounds the memory used here.
                                                        signature.update(input);
                                                        signed = signature.sign();
                                                    } catch (GeneralSecurityException | IOException e) {
                                                        KeyError keyError = ErrorCollector.record(collector, e, signStep, signFailure);
                                                        error = new KeyFailure(keyError);
                                                        break failed;
                                                    } catch (RuntimeException e) {
                                                        runtimeError = e;
                                                        error = runtimeError;
                                                        if (ErrorCollector.isOneOf(runtimeError, signExpected)) {
                                                            KeyError keyError = ErrorCollector.record(collector, error, signStep, signFailure);
                                                            error = new KeyFailure(keyError);
                                                        }
                                                        break failed;
                                                    }
                                                    // Success: the outcome carries the signing key, OK
                                                    // status, no errors and its own copy of the
                                                    // signature bytes.
                                                    Integer okStatus = Codes.OK;
                                                    byte[] signatureCopy = Arrays.copyOf(signed, signed.length);
                                                    ImmutableList noErrors = ImmutableList.of();
                                                    outcome = new SignOutcome(signingKey, okStatus, noErrors, signatureCopy);
                                                    break signing;
                                                }
                                                // Reached only through a break from one of the three
                                                // steps; error is either a KeyFailure, caught just
                                                // below, or a raw runtime exception that propagates.
                                                throw error;
                                            }
                                            Integer status = Codes.NOT_FOUND;
                                            ImmutableList noErrors = ImmutableList.of();
                                            outcome = new SignOutcome(null, status, noErrors, null);
                                        } catch (KeyFailure signFailureResult) {
                                            KeyError signError = signFailureResult.error;
                                            collector.errors.add(signError);
                                            ImmutableList collected = ImmutableList.copyOf(collector.errors);
                                            Integer status = Codes.FAILED;
                                            outcome = new SignOutcome(null, status, collected, null);
                                        }
                                    }
                                }
                                // The alias reported for the outcome comes from the key used to
                                // sign, and is null when signing produced no key.
                                KeyInfo resultKey = outcome.keyInfo;
                                String resultAlias;
                                if (resultKey != null) {
                                    resultAlias = resultKey.alias;
                                } else {
                                    resultAlias = null;
                                }
                                int outcomeStatus = outcome.status.intValue();
                                ValuePair pair;
                                // Status 0 returns a signature only if the signing key's alias
                                // still equals the looked-up alias, otherwise ALIAS_MISMATCH;
                                // status 1 adds SIGN_KEY_MISSING; any other status gives no
                                // signature and no extra error.
                                if (outcomeStatus != 0) {
                                    if (outcomeStatus != 1) {
                                        pair = new ValuePair(null, null);
                                    } else {
                                        Integer code = Codes.SIGN_KEY_MISSING;
                                        Integer domain = DeviceKeySigner.ERROR_DOMAIN;
                                        pair = Util.pairOf(null, new KeyError(code, domain));
                                    }
                                } else if (alias.equals(resultAlias)) {
                                    byte[] outcomeSignature = outcome.signature;
                                    // The signature is copied again, so the SignResult never
                                    // shares its array with the SignOutcome.
                                    pair = Util.pairOf(outcomeSignature == null ? null : Arrays.copyOf(outcomeSignature, outcomeSignature.length), null);
                                } else {
                                    Integer code = Codes.ALIAS_MISMATCH;
                                    Integer domain = DeviceKeySigner.ERROR_DOMAIN;
                                    pair = Util.pairOf(null, new KeyError(code, domain));
                                }
                                byte[] signatureBytes = (byte[]) pair.first;
                                Object pairError = pair.second;
                                // When signing yields no key, the result still reports the alias
                                // found by the first lookup.
                                String finalAlias = resultAlias != null ? resultAlias : alias;
                                ImmutableList outcomeErrors = outcome.errors;
                                Checks.checkNotNull(outcomeErrors);
                                // The error added here comes first, then the outcome's own errors.
                                // For example, status 1 with an empty outcome error list gives
                                // exactly one SIGN_KEY_MISSING error.
                                ArrayList allErrors = CollectionsExt.plus(ListsExt.listOfNotNull(pairError), outcomeErrors);
                                return new SignResult(finalAlias, signatureBytes, allErrors);
                            }
                        }
                        // No usable key: status 0 gives an empty error list, 1 a KEY_MISSING
                        // error, 2 the lookup error if there is one, and any other value throws.
                        int lookupStatus = lookup.status.intValue();
                        List errors;
                        if (lookupStatus != 0) {
                            if (lookupStatus != 1) {
                                if (lookupStatus != 2) {
                                    throw Util.noWhenBranch();
                                }
                                errors = ListsExt.listOfNotNull(lookup.error);
                            } else {
                                Integer code = Codes.KEY_MISSING;
                                Integer domain = DeviceKeySigner.ERROR_DOMAIN;
                                errors = Collections.singletonList(new KeyError(code, domain));
                            }
                        } else {
                            errors = EmptyItems.INSTANCE;
                        }
                        return new SignResult(null, null, errors);
                    }
                case 1:
                    {
                        // Camera-capture branch: owner supplies the capture options, subject the
                        // frame, payload the crop rectangle and text the output file path.
                        CaptureOptions captureOptions = ((FrameProcessor) this.owner).captureOptions;
                        CameraFrame frame = (CameraFrame) this.subject;
                        Rect rect = (Rect) this.payload;
                        String path = this.text;
                        // The path is checked before any image work, so a null path fails without
                        // encoding anything.
                        Checks.checkNotNullArgument(path);
                        byte[] frameData = frame.data;
                        int format = frame.format;
                        int width = frame.width;
                        int height = frame.height;
                        // Null strides let YuvImage work out row strides from the format and
                        // width.
                        YuvImage yuvImage = new YuvImage(frameData, format, width, height, null);
                        // Crop mode 0 crops by fractions, 1 takes a centred square, 2 crops to the
                        // frame's size, and any other value throws.
                        int cropMode = captureOptions.cropMode.intValue();
                        if (cropMode != 0) {
                            if (cropMode != 1) {
                                if (cropMode != 2) {
                                    throw Util.noWhenBranch();
                                }
                                // For rotations of 90 or 270 the target width and height are
                                // swapped to match the upright image; for example, a 640x480 frame
                                // at 90 degrees crops to 480x640.
                                int frameRotation = frame.rotation;
                                int cropWidth;
                                int cropHeight;
                                if (frameRotation != 90) {
                                    cropWidth = width;
                                    cropHeight = height;
                                    if (frameRotation == 270) {
                                        cropWidth = height;
                                        cropHeight = width;
                                    }
                                } else {
                                    cropWidth = height;
                                    cropHeight = width;
                                }
                                RectCropper.cropToSize(rect, cropWidth, cropHeight);
                            } else {
                                RectCropper.cropCenterSquare(rect);
                            }
                        } else {
                            // Face bounds, when present, give the top and bottom fractions and
                            // their horizontal centre: left 0.3 and right 0.7 give 0.5. Without
                            // them, fixed fractions 0.2, 0.15 and 0.15 are used.
                            RectF rectF = captureOptions.faceBounds;
                            if (rectF != null) {
                                RectCropper.cropToFraction(rect, rectF.top, rectF.bottom, (rectF.left + rectF.right) / 2.0F);
                            } else {
                                RectCropper.cropToFraction(rect, 0.2F, 0.15F, 0.15F);
                            }
                        }
                        int rotation = frame.rotation;
                        // compressToJpeg crops from the unrotated YUV data, so the same rect is
                        // rotated by the inverse angle first: a frame rotation of 90 gives 270
                        // here. Any change the croppers and rotator make to rect decides the
                        // encoded region.
                        RectRotator.rotate(rect, width, height, 360 - rotation);
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        // Only the rect region is encoded, at quality 100, so the later quality-95
                        // compression is the only lower-quality encoding step.
                        yuvImage.compressToJpeg(rect, 100, byteArrayOutputStream);
                        byte[] byteArray = byteArrayOutputStream.toByteArray();
                        // The shorter side of the crop is scaled to the configured output size:
                        // outputSize 512 and a 1024x768 rect give 512 / 768 ≈ 0.667.
                        int min = Math.min(rect.width(), rect.height());
                        float scale = (float) captureOptions.outputSize / min;
                        Matrix matrix = new Matrix();
                        // postRotate then postScale means the bitmap is rotated upright first and
                        // then scaled, both in one createBitmap pass.
                        matrix.postRotate(rotation);
                        matrix.postScale(scale, scale);
                        Bitmap decodeByteArray = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length);
                        // A JPEG that cannot be decoded throws instead of writing an empty file.
                        if (decodeByteArray == null) {
                            throw Util.newException(MessageStrings.get(388));
                        }
                        // The decoded JPEG already has the rect's size, so the whole decoded image
                        // is transformed with filtering enabled.
                        int outWidth = rect.width();
                        int outHeight = rect.height();
                        Bitmap createBitmap = Bitmap.createBitmap(decodeByteArray, 0, 0, outWidth, outHeight, matrix, true);
                        // createBitmap may return its source unchanged; the decoded bitmap is
                        // recycled only when it is a separate object, so the result is never
                        // recycled.
                        if (createBitmap != decodeByteArray) {
                            BitmapGuard.recycle(decodeByteArray);
                        }
                        Checks.checkNotNull(createBitmap);
                        // If compressing throws, the stream is closed through CloseHelper with
                        // that throwable and the throwable is rethrown; on success the stream is
                        // closed just after the try.
                        OutputStream fileOutputStream = new FileOutputStream(path);
                        try {
                            createBitmap.compress(Bitmap.CompressFormat.JPEG, 95, fileOutputStream);
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } finally {
                                CloseHelper.close(fileOutputStream, th);
                            }
                        }
                        fileOutputStream.close();
                        break;
                    }
                case 2:
                    {
                        // Passes the link attachment's id, URL and MIME type, the payload
                        // timestamp and the text to the handler; the last two arguments are always
                        // null.
                        ActionHandler actionHandler = (ActionHandler) this.subject;
                        GlimmerAttachmentModel model = ((LinkAttachmentItem) (AttachmentItem) this.owner).model;
                        String url = model.url;
                        String mimeType = model.mimeType;
                        Long timestamp = (Long) this.payload;
                        actionHandler.dispatchAttachment(model.attachmentId, timestamp, url, mimeType, this.text, null, null);
                        break;
                    }
                case 3:
                    {
                        // The permalink event is logged with the id before the handler is told to
                        // stop for that same id.
                        UserSession session = (UserSession) this.owner;
                        LoggingContext loggingContext = (LoggingContext) this.payload;
                        String id = this.text;
                        PermalinkLogger.log(loggingContext, session, "PERMALINK_UFI", id);
                        ((ActionHandler) this.subject).dispatchStop(id);
                        break;
                    }
                case 4:
                    {
                        // The item id is added to the seen set only while the tracker is enabled
                        // and the id is absent, so it is never added twice.
                        SeenTracker seenTracker = ((TrackerHolder) this.owner).seenTracker;
                        ItemModel itemModel = (ItemModel) this.payload;
                        String id = itemModel.getId();
                        Checks.checkNotNullExpression(id);
                        if (!seenTracker.disabled && !seenTracker.seenIds.contains(id)) {
                            seenTracker.seenIds.add(id);
                        }
                        // The callback is optional. Thread items use their thread id as key and
                        // the three card kinds use "card:" plus the id (id 42 gives "card:42");
                        // any other item kind throws.
                        function = (Function1) this.subject;
                        if (function != null) {
                            String fallback = this.text;
                            String itemKey;
                            if (itemModel instanceof ThreadKeyAsItem) {
                                itemKey = ((ThreadKeyAsItem) itemModel).thread.threadId;
                            } else {
                                if (!(itemModel instanceof CardItem) && !(itemModel instanceof CompactCardItem) && !(itemModel instanceof WideCardItem)) {
                                    throw Util.noWhenBranch();
                                }
                                itemKey = StringOps.concat("card:", itemModel.getId());
                            }
                            // If the built key does not parse, the text captured at construction
                            // is parsed instead, and that result, null or not, is passed to the
                            // callback.
                            argument = StringOps.parseKey(itemKey);
                            if (argument == null) {
                                argument = StringOps.parseKey(fallback);
                            }
                            function.invoke(argument);
                        }
                        break;
                    }
                case 5:
                    // Runs only when owner is non-null and a pending scroll target exists for this
                    // list key that has not yet been applied, meaning its key or its index differs
                    // from the applied one.
                    if (this.owner != null) {
                        TrackerHolder trackerHolder = (TrackerHolder) this.subject;
                        List items = (List) this.payload;
                        String listKey = this.text;
                        state = PendingScroll.STATE;
                        ScrollTarget scrollTarget = (ScrollTarget) state.getValue();
                        if (scrollTarget != null) {
                            boolean sameList = listKey.equals(scrollTarget.listKey);
                            countedLabel = null;
                            if (sameList && (!Checks.areEqual(scrollTarget.targetKey, scrollTarget.appliedKey) || scrollTarget.targetIndex != scrollTarget.appliedIndex)) {
                                IndexRange indices = ListsExt.indices(items);
                                ArrayList matches = Util.newArrayList();
                                // Collects, in order, every list index whose element is a thread
                                // item with the target thread id; non-thread items never match.
                                for (Object index : indices) {
                                    Object element = items.get(Util.toInt(index));
                                    ThreadKeyAsItem threadItem;
                                    String threadId;
                                    if (element instanceof ThreadKeyAsItem && (threadItem = (ThreadKeyAsItem) element) != null) {
                                        threadId = threadItem.thread.threadId;
                                    } else {
                                        threadId = null;
                                    }
                                    Matchers.addIfEqual(threadId, scrollTarget.targetKey, index, matches);
                                }
                                // targetIndex picks one of several matches, falling back to the
                                // last: with matches [3, 7, 9], index 1 gives 7 and index 5 gives
                                // 9. With no matches the branch ends without touching the list
                                // state.
                                Number number = (Number) CollectionsExt.getOrNull(matches, scrollTarget.targetIndex);
                                if (number == null) {
                                    number = (Number) CollectionsExt.lastOrNull(matches);
                                    if (number == null) {
                                        break;
                                    }
                                }
                                int intValue = number.intValue();
                                LazyListState lazyListState = trackerHolder.listState;
                                ListStateStatics statics = LazyListState.A0Q;
                                // The matched position is passed to the list state's A06 with 0 as
                                // the second argument.
                                lazyListState.A06(intValue, 0);
                                // The pending target is cleared to null only when
                                // StateOps.hasValue confirms the state still holds this same
                                // target object.
                                if (StateOps.hasValue(state, scrollTarget)) {
                                    state.setValue(countedLabel);
                                }
                            }
                        }
                    }
                    break;
                case 6:
                    {
                        // The payload is emitted on the owner's channel before the label is posted
                        // on the session's event bus, so listeners see events in that order.
                        Emitter.emit(((EventHolder) this.owner).channel, this.payload);
                        SessionContext sessionContext = (SessionContext) this.subject;
                        String label = this.text;
                        Checks.checkNotNullExpression(sessionContext);
                        EventBus eventBus = EventBus.forSession(sessionContext);
                        LabelHolder labelHolder = new LabelHolder();
                        labelHolder.label = label;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        eventBus.post(labelHolder);
                        break;
                    }
                case 7:
                    {
                        // The callback gets the label first; then the count is read after
                        // ComposeOps.prepare and stored with the label as a new CountedLabel in
                        // the owner's MutableState.
                        Function1 callback = (Function1) this.subject;
                        String label = this.text;
                        callback.invoke(label);
                        CountSource countSource = (CountSource) this.payload;
                        float layoutScale = LayoutDefaults.SCALE;
                        ComposeOps.prepare(countSource);
                        state = (MutableState) this.owner;
                        int count = countSource.getCount();
                        countedLabel = new CountedLabel();
                        countedLabel.count = count;
                        countedLabel.label = label;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        state.setValue(countedLabel);
                        break;
                    }
                case 8:
                    {
                        // Share-destination ordinal 0, 1 and 2 each post a different event type
                        // carrying the thread id, and any other ordinal throws before anything is
                        // posted.
                        InboxRepository inboxRepository = (InboxRepository) this.owner;
                        EventBus eventBus = inboxRepository.eventBus;
                        String threadId = this.text;
                        int ordinal = ((ShareDestination) this.payload).ordinal();
                        Object event;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    throw Util.noWhenBranch();
                                }
                                HiddenRequestEvent hiddenRequestEvent = new HiddenRequestEvent();
                                event = hiddenRequestEvent;
                                hiddenRequestEvent.threadId = threadId;
                            } else {
                                MessageRequestsEvent messageRequestsEvent = new MessageRequestsEvent();
                                event = messageRequestsEvent;
                                messageRequestsEvent.threadId = threadId;
                            }
                        } else {
                            MessageRequestEvent messageRequestEvent = new MessageRequestEvent();
                            event = messageRequestEvent;
                            messageRequestEvent.threadId = threadId;
                        }
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        eventBus.post((BusEvent) event);
                        // The analytics action name is chosen from string tables by the same
                        // ordinal.
                        String actionName = ordinal != 0 ? LoggingStrings.get(ordinal != 1 ? 363 : 364) : SharedStrings.get(1230);
                        UserSession userSession = inboxRepository.userSession;
                        AnalyticsModule analyticsModule = Analytics.moduleFor(actionName);
                        Checks.checkNotNullParameter(userSession, 0);
                        AnalyticsEvent analyticsEvent = Factories.createEvent(analyticsModule, userSession);
                        // The module, action and target id fields are written only when the event
                        // is sampled.
                        if (Analytics.isSampled(analyticsEvent)) {
                            analyticsEvent.setModule(analyticsModule.name);
                            analyticsEvent.setField(EventFields.ACTION, "action");
                            EventWriters.putString(analyticsEvent, EventKeys.TARGET_ID, threadId);
                        }
                        InboxCache inboxCache = inboxRepository.cache;
                        String userId = userSession.userId;
                        Checks.checkNotNullParameter(userId, 1);
                        // The background task is queued only when the inbox feature is enabled and
                        // both user id and thread id are non-empty.
                        if (InboxFeatures.isEnabled() && userId.length() != 0 && threadId.length() != 0) {
                            UserTaskScheduler.INSTANCE.post(userId, new SessionTask(userSession, inboxCache, threadId, userId, 11));
                        }
                        // subject is a one-slot array used as a holder; its action, if set, runs
                        // after everything above.
                        PendingAction pendingAction = ((PendingAction[]) this.subject)[0];
                        if (pendingAction != null) {
                            pendingAction.run();
                        }
                        break;
                    }
                case 9:
                    {
                        // A default badge sends the row's thread key to the payload callback, a
                        // secondary badge sends the text to the subject callback, and any other
                        // badge throws.
                        InboxThreadRow inboxThreadRow = (InboxThreadRow) this.owner;
                        InboxThreadRowBadge inboxThreadRowBadge = inboxThreadRow.badge;
                        if (Checks.areEqual(inboxThreadRowBadge, DefaultInstanceHolder.INSTANCE)) {
                            function = (Function1) this.payload;
                            argument = inboxThreadRow.threadKey;
                            function.invoke(argument);
                            break;
                        }
                        if (!Checks.areEqual(inboxThreadRowBadge, SecondaryBadge.INSTANCE)) {
                            throw Util.noWhenBranch();
                        }
                        function = (Function1) this.subject;
                        argument = this.text;
                        function.invoke(argument);
                        break;
                    }
                case 10:
                    {
                        // An empty batch of new items does nothing.
                        List newItems = (List) this.subject;
                        if (!newItems.isEmpty()) {
                            List items = (List) this.payload;
                            String postId = this.text;
                            StateHolder target;
                            chosen: {
                                fallback: {
                                    // If any existing item's thread id equals the post id, the new
                                    // items go to the current post's replies; otherwise, an empty
                                    // list included, they go to the other replies.
                                    if (!(items instanceof Collection) || !items.isEmpty()) {
                                        Iterator iterator = items.iterator();
                                        do {
                                            if (!iterator.hasNext()) {
                                                break fallback;
                                            }
                                        } while (!Iters.nextItem(iterator).getThread().id.equals(postId));
                                        target = ((ReplyApprovalsRepository) this.owner).currentPostReplies;
                                        break chosen;
                                    }
                                }
                                target = ((ReplyApprovalsRepository) this.owner).otherReplies;
                            }
                            // Merges the new items into the chosen holder's current collection and
                            // stores the merged result back.
                            target.setValue(Factories.mergeInto(newItems, (Collection) target.getValue()));
                        }
                        break;
                    }
                case 11:
                    {
                        // The action kind is logged by its enum name, together with the text.
                        LogContext logContext = (LogContext) this.subject;
                        ThreadLogger.logEvent((UserSession) this.owner, logContext, ((ActionKind) this.payload).name(), this.text);
                        break;
                    }
                case 12:
                    {
                        // A missing key returns an empty list, an unreadable list returns null,
                        // and on success sizeHolder receives a snapshot of the raw list.
                        Bundle bundle = (Bundle) this.payload;
                        String key = this.text;
                        if (!bundle.containsKey(key)) {
                            return EmptyItems.INSTANCE;
                        }
                        AbstractCollection parcelableList = BundleReader.getParcelableList(bundle, Parcelable.class, key);
                        if (parcelableList != null) {
                            ValueHolder sizeHolder = (ValueHolder) this.owner;
                            ValueHolder failureHolder = (ValueHolder) this.subject;
                            sizeHolder.value = StateOps.snapshot(parcelableList);
                            AbstractCollection newCapacityList = ImageUrlFactory.newCapacityList(parcelableList.size());
                            Iterator iterator = parcelableList.iterator();
                            Checks.checkNotNull(iterator);
                            int failures = 0;
                            while (iterator.hasNext()) {
                                Parcelable parcelable = (Parcelable) iterator.next();
                                // The CREATOR field is read by reflection for every element; if it
                                // is not a Parcelable.Creator, conversion stops with an error
                                // naming the class.
                                Object creatorValue = SelfViewSuggestedProduct.class.getDeclaredField("CREATOR").get(null);
                                if (creatorValue instanceof Parcelable.Creator) {
                                    Parcelable.Creator creator = (Parcelable.Creator) creatorValue;
                                    if (creator != null) {
                                        Object product = ParcelConverter.convert(creator, parcelable, SelfViewSuggestedProduct.class);
                                        if (product == null) {
                                            failures++;
                                            continue;
                                        }
                                        newCapacityList.add(product);
                                        continue;
                                    }
                                }
                                throw Errors.missingField(SelfViewSuggestedProduct.class,
                                        "Could not access CREATOR field in class ");
                            }
                            // Conversion is all-or-nothing: with 3 elements and 1 failed
                            // conversion, failureHolder gets 1 and null is returned instead of a
                            // partial list.
                            if (failures == 0) {
                                return newCapacityList;
                            }
                            failureHolder.value = failures;
                            return null;
                        }
                        return null;
                    }
                default:
                    {
                        // Builds the direct-share target from the recipient's thread id, title and
                        // group flag, using the users list for both the thread key and the target.
                        List users = (List) this.subject;
                        ShareRecipient recipient = (ShareRecipient) this.payload;
                        ThreadKeyBase threadKey = ThreadKeyFactory.create(recipient.getThreadId(), users);
                        String title = recipient.getThreadTitle();
                        boolean isGroup = recipient.isGroup();
                        DirectShareTarget directShareTarget = new DirectShareTarget(threadKey, null, null, title, users, isGroup);
                        ShareItemHolder shareItemHolder = (ShareItemHolder) this.owner;
                        ReelItem reelItem = shareItemHolder.reelItem;
                        // A reel without a preview model throws before anything is logged or
                        // built.
                        Object previewModel = ModelLookup.find(reelItem, MediaPreviewState.INSTANCE);
                        if (previewModel == null) {
                            throw Failures.nullValue();
                        }
                        String readStringValue = TreeNode.readStringValue((ModelBase) previewModel);
                        String reelId = reelItem.reelId;
                        MediaItem media = shareItemHolder.media;
                        String successMessage = this.text;
                        // The reel is logged before the share request is built.
                        ParcelObjectReader.logReel(readStringValue, reelId, media);
                        ShareRequestBuilder shareRequestBuilder = new ShareRequestBuilder();
                        shareRequestBuilder.target = directShareTarget;
                        shareRequestBuilder.threadKey = readStringValue;
                        shareRequestBuilder.reelId = reelId;
                        shareRequestBuilder.media = media;
                        shareRequestBuilder.successMessage = successMessage;
                        // Only the target, thread key, reel id, media, success message and the
                        // "thread" type are set; the remaining optional fields are explicitly
                        // null.
                        shareRequestBuilder.type = "thread";
                        shareRequestBuilder.note = null;
                        shareRequestBuilder.caption = null;
                        shareRequestBuilder.origin = null;
                        shareRequestBuilder.tag = null;
                        shareRequestBuilder.token = null;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return shareRequestBuilder;
                    }
            }
            // Every branch that ends with break, and not with its own return, returns Unit.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // The caught throwable is rethrown unchanged, so callers see the original exception
            // type, checked ones included.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The RuntimeException return type exists only so callers can write throw
        // sneakyThrow(...); the method itself always throws and never returns.
        throw (T) thrown;
    }
}

/*
 * Runs as a background worker that reads the ART profile entry stored in the dex metadata file
 * beside the installed APK and posts it, with app and device details, to the
 * "jit_profiles/upload/" endpoint. doWork checks that the current session is a UserSession and
 * that the upload config is enabled, then runs uploadProfiles on the background dispatcher.
 * uploadProfiles is a resumable state machine: label 0 is the first entry, and label 1 is the
 * resume after the suspended request, with prefs and the temp profile file carried in the
 * UploadStepContinuation. A completion timestamp in prefs throttles later scheduled first
 * attempts, and the temp file is deleted on every exit after the label-0 early returns.
 */
package com.dalnera.jitprofiles.worker;

import X.AnalyticsSession;
import X.ApiError;
import X.ApiFailure;
import X.ApiRequestBuilder;
import X.ApiRequests;
import X.ApiResult;
import X.ApiSuccess;
import X.BaseWorker;
import X.CloseSuppressor;
import X.CollectionHelper;
import X.ComponentLocator;
import X.Continuation;
import X.CoroutineLauncher;
import X.CoroutineSingletons;
import X.DispatcherProvider;
import X.DoWorkContinuation;
import X.ErrorMessageResponse;
import X.FailureResult;
import X.FilePart;
import X.FileUtils;
import X.HttpError;
import X.HttpMethod;
import X.LightPrefsProvider;
import X.Logger;
import X.MobileConfig;
import X.MobileConfigProvider;
import X.NetworkError;
import X.ObjectHelper;
import X.PackageManagerCompat;
import X.PrefsEditor;
import X.RandomSource;
import X.RequestConfig;
import X.RequestSurface;
import X.ResultUtils;
import X.RetryResult;
import X.ServiceLocator;
import X.StatusCodeResponse;
import X.StringHelper;
import X.StringPool;
import X.StringTable;
import X.UploadConfig;
import X.UploadConfigProvider;
import X.UploadRequestContinuation;
import X.UploadStepContinuation;
import X.UploaderPrefs;
import X.WorkOutcome;
import X.WorkResult;
import X.WorkerEnd;
import X.WorkerStart;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import com.facebook.common.build.BuildConstants;
import com.facebook.crudolib.prefs.LightSharedPreferencesImpl;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;
import com.dalnera.jitprofiles.network.JitProfileUploader;

import dalvik.system.VMRuntime;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

// Uploads the ART cloud profile found in the installed APK's dex metadata (base.dm)
public final class JitProfileUploadWorker extends CoroutineWorker {
    public JitProfileUploadWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public final Object doWork(Continuation continuation) {
        WorkerStart.onStart(this);
        AnalyticsSession session = ServiceLocator.SESSIONS.getCurrentSession();
        UploadConfig uploadConfig;
        Object result;
        // The config lookup is assigned inside the condition, so it only runs for a UserSession,
        // and both of its flags must be set.
        if (session instanceof UserSession
                && (uploadConfig = ((UploadConfigProvider) ComponentLocator.get(147460)).getConfig(session)).enabled
                && uploadConfig.cloudProfilesEnabled) {
            // The background dispatcher keeps the file and network work off the calling thread;
            // the DoWorkContinuation is given the config, session and worker.
            result = CoroutineLauncher.withContext(continuation, DispatcherProvider.INSTANCE.getBackgroundDispatcher(),
                    new DoWorkContinuation(uploadConfig, session, this, null, 7));
        } else {
            // Any other session, or a disabled config, ends the work at once with a FailureResult
            // and sends nothing.
            result = new FailureResult();
        }
        WorkerEnd.onEnd(this);
        return result;
    }

    /**
     * Each call either starts fresh or resumes one that suspended on the request; the step object
     * decides which through its label.
     */
    public static final Object uploadProfiles(UploadConfig uploadConfig, UserSession userSession,
            JitProfileUploadWorker worker, Continuation continuation) {
        // Reuse the state of this call when resuming after the suspended upload request.
        UploadStepContinuation step;
        // A continuation is reused only if it is this method's own kind (tag 5) with the sign bit
        // of label set; clearing that bit leaves the plain resume point in label.
        if (continuation instanceof UploadStepContinuation && ((UploadStepContinuation) continuation).$t == 5
                && (((UploadStepContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            step = (UploadStepContinuation) continuation;
            step.label = step.label - Integer.MIN_VALUE;
        } else {
            step = new UploadStepContinuation(continuation, worker, 5);
        }
        Object stepResult = step.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = step.label;

        Context context = null;
        UploaderPrefs uploaderPrefs;
        File profileFile;
        if (label != 0) {
            if (label != 1) {
                // Only labels 0 and 1 exist, so any other value means the step was resumed in a
                // state this method never sets.
                throw CollectionHelper.resumeBeforeInvokeException();
            }
            profileFile = (File) step.profileFile;
            uploaderPrefs = (UploaderPrefs) step.prefs;
        } else {
            // On first entry a failure already held in the step result is thrown before any work
            // starts.
            ResultUtils.throwOnFailure(stepResult);
            context = ((BaseWorker) worker).appContext;
            uploaderPrefs = new UploaderPrefs();
            uploaderPrefs.prefs = LightPrefsProvider.get(context).open("ig_jit_profiles_uploader_prefs");
            MobileConfig mobileConfig = MobileConfigProvider.get();
            long currentTimeMillis = System.currentTimeMillis();
            // A stored value of 0 means no upload has completed yet, which makes the interval
            // check below pass straight through.
            long lastCompletedUploadMs = uploaderPrefs.prefs.getLong("last_completed_upload_time_ms", 0L);
            WorkerParameters parameters = ((BaseWorker) worker).workerParams;
            int runAttemptCount = parameters.A01;
            MobileConfigUnsafeContext configContext = (MobileConfigUnsafeContext) mobileConfig;
            long minIntervalHours = configContext.getLong(18594657181244692L);
            long sampleRate = configContext.getLong(18594657181113618L);
            boolean manualUpload = parameters.A02.A07("manual_upload");
            RandomSource randomSource = RandomSource.DEFAULT;
            // Scheduled first attempts are throttled by the upload interval and sampled.
            if (!manualUpload && runAttemptCount <= 0) {
                // A non-positive config value falls back to 24 hours, i.e. 86,400,000 ms; with
                // that default, an upload completed 10 hours ago (36,000,000 ms) still blocks this
                // run.
                long intervalHours = minIntervalHours <= 0L ? 24L : minIntervalHours;
                // Requiring the current time to be at or after the stored time means a clock set
                // back before the last upload skips throttling rather than blocking forever.
                if (lastCompletedUploadMs > 0L && currentTimeMillis >= lastCompletedUploadMs
                        && currentTimeMillis - lastCompletedUploadMs < TimeUnit.HOURS.toMillis(intervalHours)) {
                    return new FailureResult();
                }
                if (sampleRate <= 0L) {
                    sampleRate = 100L;
                }
                // Only a draw of 0 lets the run continue, and a rate of 1 skips the draw entirely;
                // with the default of 100, every nonzero draw from nextLong(100) ends the run.
                if (sampleRate != 1L && randomSource.nextLong(sampleRate) != 0L) {
                    return new FailureResult();
                }
            }
            // profileFile stays null until a temp file is created, so the cleanup at the end only
            // deletes a file this run made.
            profileFile = null;
        }

        WorkResult workResult;
        try {
            try {
                Object outcome;
                if (label != 0) {
                    // On resume the outcome is taken from the step result, after any failure it
                    // carries has been thrown.
                    ResultUtils.throwOnFailure(stepResult);
                    outcome = stepResult;
                } else {
                    String packageName = context.getPackageName();
                    PackageManager packageManager = context.getPackageManager();
                    PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
                    String versionName = packageInfo.versionName;
                    // versionName may be null in PackageInfo, and the request needs a value, so
                    // "unknown" is sent instead.
                    if (versionName == null) {
                        versionName = "unknown";
                    }
                    String buildId = String.valueOf(BuildConstants.getBuildId());
                    String deviceModel = Build.MODEL;
                    String osVersion = Build.VERSION.RELEASE;
                    String instructionSet = VMRuntime.getRuntime().vmInstructionSet();
                    // apkDir is the directory holding the installed APK; getParentFile can return
                    // null, and later steps test for that.
                    File apkDir = ObjectHelper.fileOf(context.getApplicationInfo().publicSourceDir).getParentFile();
                    String installer = PackageManagerCompat.getInstallerPackageName(packageManager, packageName);
                    // An empty installer name is treated as absent, so the "installer" param is
                    // left out of the request.
                    if (installer.length() == 0) {
                        installer = null;
                    }
                    long nowMs = System.currentTimeMillis();
                    // The later of first install and last update is used, so the day count
                    // restarts after each update.
                    long installedAtMs = Math.max(packageInfo.firstInstallTime, packageInfo.lastUpdateTime);
                    long days;
                    if (installedAtMs < 0L) {
                        days = -1L;
                    } else {
                        // Integer division truncates: an install 3.5 days ago gives 302,400,000 /
                        // 86,400,000 = 3.
                        days = (nowMs - installedAtMs) / 86400000L;
                    }
                    int daysSinceInstall = (int) days;
                    AbstractMap profiles = CollectionHelper.newMap();

                    // Cloud profiles are only delivered by the Play Store inside base.dm next to the APK.
                    if (uploadConfig.cloudProfilesEnabled && "com.android.vending".equals(installer)
                            && apkDir != null) {
                        // Nothing is uploaded unless base.dm exists in the APK directory.
                        File dexMetadata = ObjectHelper.childFile(apkDir, "base.dm");
                        if (dexMetadata.exists()) {
                            byte[] cloudProfile = null;
                            try {
                                ZipFile zipFile = new ZipFile(dexMetadata);
                                byte[] bytes = null;
                                try {
                                    ZipEntry entry = zipFile.getEntry("primary.prof");
                                    // getSize can report -1 when the size is unknown, which passes
                                    // this check, so the read loop below counts bytes as well.
                                    if (entry != null && entry.getSize() <= 512000L) {
                                        InputStream inputStream = zipFile.getInputStream(entry);
                                        if (inputStream != null) {
                                            try {
                                                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                                                byte[] buffer = new byte[8192];
                                                long totalRead = 0L;
                                                while (true) {
                                                    // Reads in 8 KB chunks; the whole profile is kept
                                                    // only if end of stream arrives before the cap.
                                                    int read = inputStream.read(buffer);
                                                    if (read < 0) {
                                                        bytes = outputStream.toByteArray();
                                                        break;
                                                    }
                                                    // The cap is checked before the chunk is written: 62
                                                    // full chunks (507,904 bytes) fit, but a 63rd full
                                                    // chunk (516,096) discards the whole profile.
                                                    totalRead += (long) read;
                                                    if (totalRead > 512000L) {
                                                        bytes = null;
                                                        break;
                                                    }
                                                    outputStream.write(buffer, 0, read);
                                                }
                                            } catch (Throwable t) {
                                                // On any error while reading, the stream is closed
                                                // with the error kept, and the error is rethrown to
                                                // the zip handler.
                                                CloseSuppressor.closeFinally(inputStream, t);
                                                throw t;
                                            }
                                            inputStream.close();
                                        }
                                    }
                                } catch (Throwable t) {
                                    CloseSuppressor.closeFinally(zipFile, t);
                                    throw t;
                                }
                                // After a normal read the zip is closed; bytes is still null if
                                // the entry is missing, too large, has no stream, or hit the cap.
                                zipFile.close();
                                cloudProfile = bytes;
                            } catch (IOException e) {
                                // An unreadable base.dm means there is no cloud profile to upload.
                            }
                            if (cloudProfile != null) {
                                // The profile is copied to a cache temp file named with a
                                // "jit_cloud_" prefix and a ".prof" suffix, and is listed under
                                // the part name "cloud".
                                profileFile = File.createTempFile("jit_cloud_", ".prof", context.getCacheDir());
                                FileUtils.writeBytes(profileFile, cloudProfile);
                                profiles.put("cloud", profileFile);
                            }
                        }
                    }

                    // With no profile found, the run ends before any request and without stamping
                    // the completion time.
                    if (profiles.isEmpty()) {
                        return new FailureResult();
                    }
                    long odexSize;
                    if (apkDir == null) {
                        odexSize = -1L;
                    } else {
                        File odexFile = ObjectHelper.childFile(apkDir,
                                StringHelper.concat("oat/", instructionSet, "/base.odex"));
                        // odex_size is -1 when there is no APK directory, 0 when the odex for this
                        // instruction set is missing (for example "oat/arm64/base.odex"), and its
                        // length otherwise.
                        odexSize = odexFile.exists() ? odexFile.length() : 0L;
                    }
                    LightSharedPreferencesImpl prefs = uploaderPrefs.prefs;
                    String uploaderIdKey = StringTable.get(127);
                    // The id is generated once, stored with apply, and sent under the same key on
                    // every later request.
                    String uploaderId = prefs.getString(uploaderIdKey, null);
                    if (uploaderId == null) {
                        uploaderId = CollectionHelper.newRandomId();
                        PrefsEditor editor = prefs.edit();
                        editor.putString(uploaderIdKey, uploaderId);
                        editor.apply();
                    }
                    JitProfileUploader uploader = new JitProfileUploader();
                    uploader.session = userSession;

                    // The prefs and temp file are saved in the step before the request, so a
                    // resumed call at label 1 can restore them, stamp the time and delete the
                    // file.
                    step.prefs = uploaderPrefs;
                    step.profileFile = profileFile;
                    step.label = 1;
                    // requestStep tracks the request's own suspend point; label 0 builds and sends
                    // the request, and label 1 means the response has arrived.
                    UploadRequestContinuation requestStep = new UploadRequestContinuation(uploader, step, 22);
                    Object response = requestStep.result;
                    int requestLabel = requestStep.label;
                    if (requestLabel == 0) {
                        ResultUtils.throwOnFailure(response);
                        ApiRequestBuilder request = ApiRequests.FACTORY.create(RequestConfig.DEFAULT, uploader.session);
                        request.setMethod(HttpMethod.POST);
                        request.path = "jit_profiles/upload/";
                        request.addParam("package_name", packageName);
                        request.addParam("version_name", versionName);
                        request.addParam("build_id", buildId);
                        request.addParam(StringPool.get(879), deviceModel);
                        request.addParam("device_os_version", osVersion);
                        request.addParam("device_arch", instructionSet);
                        request.addParam("days_since_install", String.valueOf(daysSinceInstall));
                        request.addParam(uploaderIdKey, uploaderId);
                        request.addParam("odex_size", String.valueOf(odexSize));
                        if (installer != null) {
                            request.addParam("installer", installer);
                        }
                        Iterator iterator = CollectionHelper.entryIterator(profiles);
                        while (iterator.hasNext()) {
                            Map.Entry entry = CollectionHelper.nextEntry(iterator);
                            String name = ObjectHelper.keyOf(entry);
                            File value = (File) entry.getValue();
                            String partType = StringPool.get(34);
                            // Each map entry becomes a file part keyed by its name; here only
                            // "cloud" can be present.
                            request.multipart.parts.put(name, new FilePart(value, partType));
                        }
                        // The same key names are declared as file params, so the parts and the
                        // declared names match.
                        String[] fileNames = (String[]) profiles.keySet().toArray(new String[0]);
                        request.declareFileParams(Arrays.copyOf(fileNames, fileNames.length));
                        request.surface = RequestSurface.OffScreen;
                        requestStep.label = 1;
                        // requestStep.label is set to 1 before execute, so a suspended call
                        // resumes at the branch that reads the response.
                        response = request.execute(requestStep);
                        if (response == suspended) {
                            return suspended;
                        }
                    } else {
                        // Any request label other than 0 or 1 is an invalid resume state.
                        if (requestLabel != 1) {
                            throw CollectionHelper.resumeBeforeInvokeException();
                        }
                        ResultUtils.throwOnFailure(response);
                    }

                    ApiResult apiResult = (ApiResult) response;
                    if (apiResult instanceof ApiSuccess) {
                        outcome = WorkOutcome.SUCCESS;
                    } else {
                        if (!(apiResult instanceof ApiFailure)) {
                            throw CollectionHelper.noWhenBranchMatchedException();
                        }
                        // Only HttpError and NetworkError are handled; each is logged, and any
                        // other error type is thrown.
                        ApiError error = (ApiError) ((ApiFailure) apiResult).error;
                        if (error instanceof HttpError) {
                            Object errorResponse = ((HttpError) error).response;
                            int statusCode = ((StatusCodeResponse) errorResponse).getStatusCode();
                            Logger.logErrorFormatted("JitProfileUploader",
                                    "JIT profile upload failed: code=%d message=%s",
                                    new Object[]{statusCode, ((ErrorMessageResponse) errorResponse).getErrorMessage()});
                        } else if (error instanceof NetworkError) {
                            Logger.logError("JitProfileUploader", "JIT profile upload failed",
                                    ((NetworkError) error).cause);
                        } else {
                            throw CollectionHelper.noWhenBranchMatchedException();
                        }
                        // The outcome is derived from the error and is compared with the suspended
                        // marker before it is used.
                        outcome = JitProfileUploader.toOutcome(error);
                        if (outcome == suspended) {
                            return suspended;
                        }
                    }
                }

                WorkOutcome workOutcome = (WorkOutcome) outcome;
                // Every outcome except RETRYABLE_FAILURE stamps the completion time, which the
                // interval check reads on the next scheduled first attempt.
                if (workOutcome != WorkOutcome.RETRYABLE_FAILURE) {
                    long currentTimeMillis = System.currentTimeMillis();
                    PrefsEditor editor = uploaderPrefs.prefs.edit();
                    editor.putLong("last_completed_upload_time_ms", currentTimeMillis);
                    editor.apply();
                    workResult = new FailureResult();
                } else if (((BaseWorker) worker).workerParams.A01 < 2) {
                    workResult = new RetryResult(0);
                } else {
                    workResult = new FailureResult();
                }
            } catch (CancellationException e) {
                throw e;
            } catch (IOException e) {
                Logger.logError("JitProfileUploadWorker", "JIT profile upload failed with I/O error", e);
                if (((BaseWorker) worker).workerParams.A01 < 2) {
                    workResult = new RetryResult(0);
                } else {
                    workResult = new FailureResult();
                }
            } catch (Exception e) {
                // Any other exception, for example a failed package lookup, ends as a
                // FailureResult with no retry.
                Logger.logError("JitProfileUploadWorker", "JIT profile upload failed closed", e);
                workResult = new FailureResult();
            }
        } catch (Throwable t) {
            // On a thrown error the temp file is deleted before the error propagates, so it is not
            // left in the cache.
            if (profileFile != null) {
                profileFile.delete();
            }
            throw t;
        }
        // On a normal finish the temp file is deleted after the request, whatever the result.
        if (profileFile != null) {
            profileFile.delete();
        }
        return workResult;
    }
}

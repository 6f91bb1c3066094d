/*
 * Reads C2PA and IPTC provenance from a media file through native calls and builds a
 * ProvenanceMetadata with ProvenanceMetadataBuilder. It also turns lists of such metadata into
 * JSON. extractProvenanceMetadata is the central path. It checks an experiment gate, then either
 * queues the work on a background executor or runs it in place. When it runs in place, it chooses
 * the hashing and raw-manifest flags and wraps the native call in a performance-logger marker. It
 * then may sniff the file header and record system-provenance status and XMP packets. Helpers
 * decide whether existing metadata is a placeholder or has a known origin, re-extract
 * placeholders, and summarize unknown origins across video segments.
 */
package app.ui;

import android.os.SystemClock;

import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicklog.QuickPerformanceLoggerProvider;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.mediatype.MediaType;
import com.dalnera.provenance.DisplayableNameJni;
import com.dalnera.unifieddatamodel.video.C2paMetadata;
import com.dalnera.unifieddatamodel.video.IptcMetadata;
import com.dalnera.unifieddatamodel.video.ProvenanceMetadata;
import com.meta.genai.c2pa.C2paJni;
import com.meta.genai.c2pa.xmp.SystemProvenanceXmpResult;

import dalvik.annotation.optimization.NeverInline;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extracts C2PA and IPTC provenance metadata from media files and serializes it to JSON.
 *
 * <p>Each extract call creates a fresh provenance JNI instance.
 */
public final class ProvenanceExtractor {

    /**
     * Shared instance built through the int constructor, whose argument is not read.
     */
    public static final ProvenanceExtractor INSTANCE = new ProvenanceExtractor(0);

    public static final java.util.Set NO_EXTENSIONS = StdlibShims.setOf("", "", "");
    /**
     * Lower-case extensions for which system provenance can be requested: every entry of
     * NO_EXTENSIONS plus jpg, jpeg and png.
     */
    public static final java.util.Set IMAGE_EXTENSIONS = SetOperations.union(NO_EXTENSIONS, ViewUtils.linkedSetOf("jpg", "jpeg", "png", ""));
    /**
     * Superset of IMAGE_EXTENSIONS that also holds heic and heif; a file whose extension is in
     * this set never reaches header sniffing.
     */
    public static final java.util.Set HEIF_EXTENSIONS = SetOperations.union(ViewUtils.linkedSetOf("", "heic", "heif", ""), IMAGE_EXTENSIONS);
    /**
     * Four-character brands compared against bytes 8 to 12 of an ftyp header; a brand found here
     * never leads to the file being classed as video.
     */
    public static final java.util.Set FTYP_BRANDS = ArrayHelpers.toSet(new String[]{"heic", "heix", "heim", "heis", "hevc", "hevm", "hevs", "", "", "", "", "avif", "avis", "", "", ""});
    /**
     * Incremented once per synchronous extraction so that concurrent extractions get distinct
     * instance keys under the same marker id; it starts at zero, so the first key handed out is 1.
     */
    public static final AtomicInteger markerIdCounter = new AtomicInteger();
    public static final LazyValue markerGate = StdlibShims.newLazyValue(99);

    public ProvenanceExtractor() {
    }

    public ProvenanceExtractor(int variant) {
    }

    /**
     * Maps a recorded kind to the kind reported for an origin. Reused internal media always
     * becomes RESHARE, internal media of kind BASE becomes UNKNOWN, and every other pair keeps its
     * kind. For example, (BASE, EXTERNAL) stays BASE while (BASE, INTERNAL_MEDIA) gives UNKNOWN.
     */
    public static final ProvenanceKind resolveOrigin(ProvenanceKind kind, MediaOrigin source) {
        Preconditions.requireNonNull(kind);
        Preconditions.requireNonNullValue(source);
        if (source != MediaOrigin.INTERNAL_REUSE_MEDIA) {
            return (source != MediaOrigin.INTERNAL_MEDIA || kind != ProvenanceKind.BASE) ? kind : ProvenanceKind.UNKNOWN;
        }
        return ProvenanceKind.RESHARE;
    }

    /**
     * Invokes the extractor object with path, origin and session. Any Throwable from that call is
     * passed to the error handler, and the fallback object's value is returned in its place, so
     * extraction failures do not escape to the caller.
     */
    public static ProvenanceMetadata extractMetadataSafely(UserSession session, MediaOrigin source, String filePath) {
        SessionRunnable fallback = new SessionRunnable(source, 28);
        FunctionArgs extractor = new FunctionArgs(68);
        SwitchFunction errorHandler = new SwitchFunction(96);
        Preconditions.requireNonNull(filePath);
        Preconditions.requireNonNullValue(source);
        try {
            return (ProvenanceMetadata) extractor.invoke(filePath, source, session);
        } catch (Throwable e) {
            errorHandler.invoke(e);
            return (ProvenanceMetadata) fallback.invoke();
        }
    }

    /**
     * The returned builder always carries the given origin. When the experiment gate is off, or
     * when onResult is supplied and the work is queued as an AsyncProvenanceExtraction, the
     * returned value holds only that origin; only the synchronous branch fills C2PA, IPTC and
     * system-provenance data. isSampled is forwarded unchanged to the native reader.
     */
    public static final ProvenanceMetadata extractProvenanceMetadata(UserSession session, MediaOrigin origin, String filePath, Function1 onResult, boolean isSampled) {
        ProvenanceMetadataBuilder builder = new ProvenanceMetadataBuilder();
        builder.origin = origin;
        CutoutExperiment experiment = CutoutExperiment.INSTANCE;
        if (experiment.shouldExtract(session)) {
            if (onResult != null) {
                BackgroundExecutors.get().execute(new AsyncProvenanceExtraction(session, origin, filePath, onResult));
            } else {
                // The synchronous branch starts from a fresh builder, so the origin has to be set
                // again.
                builder = new ProvenanceMetadataBuilder();
                builder.origin = origin;
                // Lower-casing lets set lookups match upper-case suffixes, for example PHOTO.JPG
                // yields jpg and is found in IMAGE_EXTENSIONS.
                String extension = ObjectHelpers.toLowerCase(FileExtensions.extensionOf(ObjectHelpers.toFile(filePath)));
                // System provenance is requested for image formats when the platform and the session config allow it.
                boolean requestSystemProvenance = !CommonUtils.isPlatformUnsupported() && IMAGE_EXTENSIONS.contains(extension)
                        && !CutoutExperiment.isRestricted(session)
                        && ObjectHelpers.isEnabled(ConfigExposure.STANDARD, SessionConfigs.get(session, false), 36322980806542232L);
                // Native hash computation defaults on and is then narrowed. For image MIME types
                // it takes one config boolean, chosen by whether the session is restricted. For
                // other files below the configured size limit it is turned off when their flag is
                // false. For files at or above the limit it is always off. For example, a video
                // larger than the limit ends with false without any flag being read.
                boolean enableCppHashes = true;
                String mimeType = FileInfo.mimeTypeForExtension(extension);
                if (mimeType != null && mimeType.startsWith("image/")) {
                    boolean restricted = CutoutExperiment.isRestricted(session);
                    SessionConfig config = SessionConfigs.get(session, false);
                    if (restricted) {
                        enableCppHashes = ValueHelpers.getBoolean(config, 36330256478529990L);
                    } else {
                        enableCppHashes = ValueHelpers.getBoolean(config, 36322980804772743L);
                    }
                } else if (FileInfo.sizeOf(filePath) < ValueHelpers.getLong(SessionConfigs.get(session, false), 36604455783503823L)) {
                    boolean restricted = CutoutExperiment.isRestricted(session);
                    SessionConfig config = SessionConfigs.get(session, false);
                    if (restricted ? !ValueHelpers.getBoolean(config, 36330256478529990L) : !ValueHelpers.getBoolean(config, 36322980806738843L)) {
                        enableCppHashes = false;
                    }
                } else {
                    enableCppHashes = false;
                }
                boolean includeRawManifest = experiment.shouldIncludeRawManifest(session);
                QuickPerformanceLogger qpl = QuickPerformanceLoggerProvider.getQPLInstance();
                // The key is taken even when no logger exists, so the counter advances on every
                // synchronous call.
                int instanceKey = markerIdCounter.incrementAndGet();
                // The logger may be null; every marker call is guarded so that extraction still
                // proceeds without logging.
                if (qpl != null) {
                    qpl.markerStart(17639276, instanceKey);
                    qpl.markerAnnotate(17639276, instanceKey, "file_extension", extension);
                    qpl.markerAnnotate(17639276, instanceKey, "file_size_bytes", String.valueOf(FileInfo.sizeOf(filePath)));
                    qpl.markerAnnotate(17639276, instanceKey, "enable_cpp_provenance_hashes", String.valueOf(enableCppHashes));
                    qpl.markerAnnotate(17639276, instanceKey, "include_raw_manifest", String.valueOf(includeRawManifest));
                }
                SystemClock.elapsedRealtime();
                com.meta.genai.c2pa.ProvenanceMetadata nativeMetadata;
                // Any Throwable from the native call or from reading its results ends the marker
                // with action code 3, instead of the 2 used on success, and returns error records.
                try {
                    nativeMetadata = new C2paJni().getProvenanceMetadata(filePath, true, includeRawManifest, enableCppHashes, isSampled);
                    if (qpl != null) {
                        qpl.markerAnnotate(17639276, instanceKey, "c2pa_status", nativeMetadata.c2pa.status);
                        qpl.markerAnnotate(17639276, instanceKey, "iptc_status", nativeMetadata.iptc.status);
                    }
                    if (qpl != null) {
                        // Free-text native strings pass through StringTruncator with a limit of
                        // 256 before they are annotated.
                        qpl.markerAnnotate(17639276, instanceKey, "signer_name", StringTruncator.truncate(nativeMetadata.c2pa.signerName, 256));
                        qpl.markerAnnotate(17639276, instanceKey, "software_agent", StringTruncator.truncate(nativeMetadata.c2pa.softwareAgent, 256));
                        qpl.markerAnnotate(17639276, instanceKey, "claim_generator", StringTruncator.truncate(nativeMetadata.c2pa.claimGenerator, 256));
                        qpl.markerAnnotate(17639276, instanceKey, "iptc_publisher", StringTruncator.truncate(nativeMetadata.iptc.publisher, 256));
                        qpl.markerEnd(17639276, instanceKey, (short) 2);
                    }
                } catch (Throwable e) {
                    DebugLog.error("", "extractProvenanceMetadata: Exception extracting provenance metadata", e);
                    if (qpl != null) {
                        qpl.markerEnd(17639276, instanceKey, (short) 3);
                    }
                    // The failure records use status error_jni with empty strings and all flags
                    // false. System provenance status is written only when it was requested, so
                    // other files keep it unset.
                    builder.c2pa = new C2paMetadata("error_jni", "", "", "", "", null, null, false, false, false, false, false, false, false, false);
                    builder.iptc = new IptcMetadata("error_jni", false, false);
                    if (requestSystemProvenance) {
                        builder.systemProvenanceStatus = "error_jni";
                    }
                    // Returning here skips header sniffing and system provenance after a native
                    // failure.
                    return builder.build();
                }
                String status = nativeMetadata.c2pa.status;
                String fileWithoutC2paHash = nativeMetadata.c2pa.fileWithoutC2paHash;
                String rawManifestBase64 = nativeMetadata.c2pa.rawManifestBase64;
                com.meta.genai.c2pa.C2paMetadata c2pa = nativeMetadata.c2pa;
                boolean containsTrainedAlgorithmicMedia = c2pa.containsTrainedAlgorithmicMedia;
                boolean containsCompositeWithTrainedAlgorithmicMedia = c2pa.containsCompositeWithTrainedAlgorithmicMedia;
                boolean containsCompositeSynthetic = c2pa.containsCompositeSynthetic;
                boolean containsTrainedAlgorithmicData = c2pa.containsTrainedAlgorithmicData;
                boolean containsDigitalCapture = c2pa.containsDigitalCapture;
                boolean containsComputationalCapture = c2pa.containsComputationalCapture;
                boolean createdWithGenai = c2pa.createdWithGenai;
                boolean editedWithGenai = c2pa.editedWithGenai;
                String digitalSourceType = c2pa.digitalSourceType;
                // Only the software agent is truncated for storage; the claim generator is not
                // kept in the built record, and the signer name is used only to derive the display
                // name.
                String softwareAgent = StringTruncator.truncate(nativeMetadata.c2pa.softwareAgent, 256);
                String publisher = nativeMetadata.iptc.publisher;
                // The IPTC publisher survives only when it is non-empty, the session is
                // unrestricted and its config flag is on; otherwise it becomes null and then the
                // empty string used below.
                if (publisher.length() <= 0 || CutoutExperiment.isRestricted(session)
                        || !ValueHelpers.getBoolean(SessionConfigs.get(session, false), 36322980805952402L)) {
                    publisher = null;
                }
                String displayName = "";
                if (publisher == null) {
                    publisher = "";
                }
                // A displayable name is computed only when C2PA succeeded or there is a software
                // agent or publisher to name; otherwise it stays empty. Restricted sessions pass 0
                // and an empty string as the two config inputs. The untruncated software agent is
                // passed here.
                if ("success".equals(c2pa.status) || c2pa.softwareAgent.length() != 0 || publisher.length() != 0) {
                    DisplayableNameJni jni = new DisplayableNameJni();
                    int nameConfigValue = CutoutExperiment.isRestricted(session) ? 0 : ValueHelpers.getInt(SessionConfigs.get(session, false), 36604455782324174L);
                    String nameConfigString;
                    if (CutoutExperiment.isRestricted(session)) {
                        nameConfigString = "";
                    } else {
                        nameConfigString = ObjectHelpers.getString(SessionConfigs.get(session, false), 36885930760406305L);
                    }
                    displayName = jni.displayableName(c2pa.softwareAgent, c2pa.signerName, nameConfigValue, publisher, nameConfigString);
                }
                String truncatedDisplayName = StringTruncator.truncate(displayName, 256);
                // Stays null unless header sniffing runs, reads the full header and classifies the
                // file.
                MediaType detectedType = null;
                builder.c2pa = new C2paMetadata(status, extension, fileWithoutC2paHash, rawManifestBase64, digitalSourceType, softwareAgent,
                        truncatedDisplayName, containsTrainedAlgorithmicMedia, containsCompositeWithTrainedAlgorithmicMedia,
                        containsCompositeSynthetic, containsTrainedAlgorithmicData, containsDigitalCapture,
                        containsComputationalCapture, createdWithGenai, editedWithGenai);
                String iptcStatus = nativeMetadata.iptc.status;
                com.meta.genai.c2pa.IptcMetadata iptc = nativeMetadata.iptc;
                builder.iptc = new IptcMetadata(iptcStatus, iptc.createdWithGenai, iptc.editedWithGenai);
                // Sniffing needs all of the following: a supported platform, an extension outside
                // HEIF_EXTENSIONS, and a C2PA status of success or one ending in _not_found. It
                // also needs the same config flag that gates requestSystemProvenance, in an
                // unrestricted session.
                if (!CommonUtils.isPlatformUnsupported() && !HEIF_EXTENSIONS.contains(extension)) {
                    String c2paStatus = nativeMetadata.c2pa.status;
                    if (("success".equals(c2paStatus) || c2paStatus.endsWith("_not_found"))
                            && !CutoutExperiment.isRestricted(session)
                            && ObjectHelpers.isEnabled(ConfigExposure.STANDARD, SessionConfigs.get(session, false), 36322980806542232L)) {
                        // Sniff the container type from the first bytes of the file.
                        byte[] header = new byte[12];
                        MediaType headerType = null;
                        try {
                            // readFully throws EOFException, an IOException, for files shorter
                            // than 12 bytes. The stream is closed through closeFinally before
                            // rethrowing, and the outer handler then leaves detectedType null.
                            DataInputStream stream = new DataInputStream(new FileInputStream(filePath));
                            try {
                                stream.readFully(header);
                            } catch (Throwable e) {
                                StreamHelpers.closeFinally(stream, e);
                                throw e;
                            }
                            stream.close();
                            Charset charset = Encodings.DEFAULT_CHARSET;
                            String headerText = new String(header, charset);
                            // In ISO base media files, bytes 4 to 8 hold the first box type; ftyp
                            // marks such a container, with its major brand in bytes 8 to 12.
                            if (headerText.substring(4, 8).equals("ftyp")) {
                                if (!headerText.startsWith("") && !FTYP_BRANDS.contains(headerText.substring(8, 12))) {
                                    headerType = MediaType.VIDEO;
                                }
                            } else if (headerText.startsWith("")
                                    || headerText.startsWith("")
                                    || headerText.startsWith("RIFF") && headerText.substring(8, 12).equals("")) {
                                headerType = MediaType.PHOTO;
                            }
                            // Assigned only after a complete read and classification, so any
                            // IOException in this block leaves detectedType null.
                            detectedType = headerType;
                        } catch (IOException e) {
                            // An unreadable header leaves the media type undetected.
                        }
                    }
                }
                // System provenance runs when it was requested or when sniffing found a type.
                // Exceptions become error_jni_exception and LinkageErrors become
                // error_jni_linkage, so neither propagates to the caller.
                if (requestSystemProvenance || detectedType != null) {
                    SystemProvenanceXmpResult result;
                    try {
                        // The library loads before any result is chosen, so a library that fails
                        // to link is reported through the LinkageError handler.
                        NativeLibraries.get(25).load();
                        if (NO_EXTENSIONS.contains(extension)) {
                            result = new SystemProvenanceXmpResult("error_native_library_not_loaded", "");
                        } else if (requestSystemProvenance) {
                            result = new SystemProvenanceXmpResult("error_native_library_not_loaded", "");
                        } else if (detectedType == MediaType.VIDEO) {
                            result = new SystemProvenanceXmpResult("error_native_library_not_loaded", "");
                        } else {
                            result = new SystemProvenanceXmpResult("error_native_library_not_loaded", "");
                        }
                    } catch (Exception e) {
                        DebugLog.warnFormat("", "Optional system provenance conversion failed (%s)", ThrowableHelpers.describe(e));
                        result = new SystemProvenanceXmpResult("error_jni_exception", "");
                    } catch (LinkageError e) {
                        DebugLog.warn("", "Optional system provenance converter is unavailable");
                        result = new SystemProvenanceXmpResult("error_jni_linkage", "");
                    }
                    // Unsupported formats are only recorded when system provenance was requested.
                    if (requestSystemProvenance || !"error_unsupported_format".equals(result.status)) {
                        List xmpPackets;
                        // The status is stored in the builder as part of the test. Only success
                        // yields a one-element packet list, and any other status yields the empty
                        // list.
                        if ("success".equals(builder.systemProvenanceStatus = result.status)) {
                            xmpPackets = Collections.singletonList(result.xmpPacket);
                        } else {
                            xmpPackets = EmptyListHolder.EMPTY;
                        }
                        builder.xmpPackets = xmpPackets;
                    }
                }
                SystemClock.elapsedRealtime();
            }
        }
        return builder.build();
    }

    /**
     * Keeps the given metadata when it names at least one non-UNKNOWN origin. It reads the origins
     * list when that list is non-empty and the single origin otherwise. Null metadata, or metadata
     * whose origins are all UNKNOWN, falls through to function0. For example, origins [UNKNOWN,
     * EXTERNAL] keep the metadata, while [UNKNOWN] calls function0.
     */
    public static final ProvenanceMetadata orElseCompute(ProvenanceMetadata provenanceMetadata, Function0<ProvenanceMetadata> function0) {
        if (provenanceMetadata != null) {
            List origins = provenanceMetadata.origins;
            if (!origins.isEmpty()) {
                // Any known origin is enough to keep the metadata.
                for (Object origin : origins) {
                    if (origin != MediaOrigin.UNKNOWN) {
                        return provenanceMetadata;
                    }
                }
            } else if (provenanceMetadata.origin != MediaOrigin.UNKNOWN) {
                return provenanceMetadata;
            }
        }
        return (ProvenanceMetadata) function0.invoke();
    }

    /**
     * Each element is cast to VideoSegment, and its source provenance counts as unknown when it is
     * null, its origin is UNKNOWN, or its origins list contains UNKNOWN. The pair returned is (any
     * unknown, all unknown). An empty list gives (false, false), because allUnknown starts false
     * when there are no flags. For example, provenances [null, EXTERNAL with no UNKNOWN] give
     * (true, false).
     */
    public static final ValuePair summarizeUnknownOrigins(List segments) {
        ArrayList existingMask = ListFactory.newArrayListFor(segments);
        for (Object segment : segments) {
            ProvenanceMetadata provenance = ((VideoSegment) (SegmentItem) segment).sourceVideo.provenance;
            boolean unknown = true;
            if (provenance != null) {
                MediaOrigin origin = provenance.origin;
                if (origin != MediaOrigin.UNKNOWN && !provenance.origins.contains(MediaOrigin.UNKNOWN)) {
                    unknown = false;
                }
            }
            existingMask.add(unknown);
        }
        boolean anyUnknown = false;
        for (Object flag : existingMask) {
            if (ValueHelpers.unboxBoolean(flag)) {
                anyUnknown = true;
                break;
            }
        }
        boolean allUnknown = !existingMask.isEmpty();
        for (Object flag : existingMask) {
            if (!ValueHelpers.unboxBoolean(flag)) {
                allUnknown = false;
                break;
            }
        }
        return StdlibShims.pairOf(anyUnknown, allUnknown);
    }

    /**
     * Writes one C2PA record's status, extension, hash, manifest, source type and most of its
     * flags into a new JSON object. The software agent is truncated to 256 when present. With the
     * platform JSONObject, putting a null value removes the key, so a null agent or name leaves
     * its key absent. The display name is written only when disclosedAlgorithmicMedia contains
     * this record, and then only if sanitizing gives a non-empty string.
     */
    public static final JSONObject c2paToJson(C2paMetadata metadata, java.util.Set disclosedAlgorithmicMedia) throws JSONException {
        JSONObject json = ObjectHelpers.newJsonObject();
        json.put("status", metadata.status);
        json.put("file_extension", metadata.fileExtension);
        json.put(StringTable.lookupString(572), metadata.fileWithoutC2paHash);
        json.put(StringTable.lookupString(779), metadata.rawManifestBase64);
        json.put(StringTable.lookupString(531), metadata.containsTrainedAlgorithmicMedia);
        json.put(StringTable.lookupString(530), metadata.containsCompositeWithTrainedAlgorithmicMedia);
        json.put(StringTable.lookupString(778), metadata.digitalSourceType);
        json.put(StringTable.lookupString(543), metadata.containsTrainedAlgorithmicData);
        json.put(StringTable.lookupString(532), metadata.containsCompositeSynthetic);
        json.put("created_with_genai", metadata.createdWithGenai);
        json.put("edited_with_genai", metadata.editedWithGenai);
        json.put(StringTable.lookupString(544), metadata.containsDigitalCapture);
        String softwareAgent = metadata.softwareAgent;
        String truncatedAgent;
        if (softwareAgent != null) {
            truncatedAgent = StringTruncator.truncate(softwareAgent, 256);
        } else {
            truncatedAgent = null;
        }

        json.put("software_agent", truncatedAgent);
        if (disclosedAlgorithmicMedia.contains(metadata)) {
            String displayName = metadata.displayName;
            String sanitizedName = null;
            if (displayName != null) {
                String sanitized = ComposeUtils.sanitize(displayName);
                if (sanitized != null && sanitized.length() > 0) {
                    sanitizedName = sanitized;
                }
            }

            json.put(StringTable.lookupString(547), sanitizedName);
        }

        return json;
    }

    /**
     * Mirrors the IPTC record's three fields one to one.
     */
    public static final JSONObject iptcToJson(IptcMetadata metadata) throws JSONException {
        JSONObject json = ObjectHelpers.newJsonObject();
        json.put("status", metadata.status);
        json.put("created_with_genai", metadata.createdWithGenai);
        json.put("edited_with_genai", metadata.editedWithGenai);
        return json;
    }

    /**
     * Re-extracts only an EXTERNAL placeholder with an empty origins list, whose source path is
     * non-blank and passes pathCheck, and whose session passes sessionCheck; any other input is
     * returned unchanged. Extraction errors go to onErrorReport, and the fallback object's value
     * is used instead. A result whose C2PA status starts with error_ is reported and dropped in
     * favour of the placeholder. A good result takes the placeholder's kind whenever the two kinds
     * differ.
     */
    public final ProvenanceMetadata reextractExternalPlaceholder(UserSession userSession, ProvenanceMetadata provenanceMetadata, String sourceFilePath, Function1 sessionCheck, Function1 pathCheck, Function1 onErrorReport, Function3<? super String, ? super MediaOrigin, ? super UserSession, ProvenanceMetadata> extractionFunction) {
        Preconditions.requireNonNull(provenanceMetadata);
        MediaOrigin origin = provenanceMetadata.origin;
        MediaOrigin external = MediaOrigin.EXTERNAL;
        if (origin == external && provenanceMetadata.origins.isEmpty() && isPlaceholder(provenanceMetadata) && sourceFilePath != null && !StringChecks.isBlank(sourceFilePath) && PredicateHelpers.matches(sourceFilePath, pathCheck) && PredicateHelpers.matches(userSession, sessionCheck)) {
            SessionRunnable fallback = new SessionRunnable(provenanceMetadata, 29);
            ProvenanceMetadata result;
            try {
                result = extractionFunction.invoke(sourceFilePath, external, userSession);
            } catch (Throwable e) {
                onErrorReport.invoke(e);
                result = (ProvenanceMetadata) fallback.invoke();
            }
            // A result with no C2PA record skips the error check and is accepted.
            C2paMetadata newGroup = result.c2pa;
            if (newGroup != null) {
                String status = newGroup.status;
                if (status != null && status.startsWith("error_")) {
                    onErrorReport.invoke(ObjectFactory.newException("reextractExternalPlaceholder: error-marked read, keeping placeholder"));
                    return provenanceMetadata;
                }
            }

            ProvenanceKind resultKind = result.kind;
            ProvenanceKind placeholderKind = provenanceMetadata.kind;
            if (resultKind != placeholderKind) {
                ProvenanceMetadataBuilder builder = new ProvenanceMetadataBuilder(result);
                Preconditions.requireNonNull(placeholderKind);
                builder.kind = placeholderKind;
                return builder.build();
            }
            return result;
        } else {
            return provenanceMetadata;
        }
    }

    public final ProvenanceMetadata extractWithFallback(UserSession session, MediaOrigin origin, String filePath, Function1 onResult) {
        // isSampled is derived from the file path and session before delegating.
        return extractProvenanceMetadata(session, origin, filePath, onResult, ComposerHelpers.isSampledFor(filePath, session));
    }

    public final ProvenanceMetadata extractExternal(UserSession session, String filePath) {
        // Always runs synchronously with origin EXTERNAL, because no callback is passed.
        return extractProvenanceMetadata(session, MediaOrigin.EXTERNAL, filePath, null, ComposerHelpers.isSampledFor(filePath, session));
    }

    public final ProvenanceMetadata getOrReextract(ProvenanceMetadata metadata, Function0<ProvenanceMetadata> reextract, boolean shouldExtract) {
        // A placeholder is re-extracted directly when shouldExtract is set. Otherwise
        // orElseCompute keeps metadata with a known origin and falls back to a wrapper around
        // reextract.
        return isPlaceholder(metadata) && shouldExtract ? (ProvenanceMetadata) reextract.invoke() : orElseCompute(metadata, new FunctionWrapper(reextract, 1011));
    }

    /**
     * In merged mode, mergeAll collapses the list into one record. Its origins, C2PA list and IPTC
     * list are written as independent arrays, and includeInputKind adds one resolved kind per
     * origin. In per-item mode, each item adds one entry per origin, or one entry from its single
     * fields when origins is empty. This keeps the three arrays index-aligned, with JSON null
     * filling the gaps. Any non-null tools list is copied into a tools array in both modes.
     */
    public final JSONObject buildProvenanceJson(List<ProvenanceMetadata> provenanceList, List<String> tools, java.util.Set disclosedAlgorithmicMedia, boolean structurePerMediaItem, boolean includeInputKind) throws JSONException {
        Preconditions.requireNonNull(provenanceList);
        if (!structurePerMediaItem) {
            ProvenanceMetadata metadata = ProvenanceMetadata.mergeAll(provenanceList);
            JSONArray originArray = ObjectFactory.newJsonArray();
            List origins = metadata.origins;
            for (Object origin : origins) {
                originArray.put(((MediaOrigin) origin).name());
            }

            JSONArray c2pa_list = ObjectFactory.newJsonArray();
            for (Object c2pa : metadata.c2paList) {
                c2pa_list.put(c2paToJson((C2paMetadata) c2pa, disclosedAlgorithmicMedia));
            }

            JSONArray iptc_list = ObjectFactory.newJsonArray();
            for (Object iptc : metadata.iptcList) {
                iptc_list.put(iptcToJson((IptcMetadata) iptc));
            }

            JSONObject outputJson = ObjectHelpers.newJsonObject();
            outputJson.put("origin", originArray);
            outputJson.put("c2pa_metadata", c2pa_list);
            outputJson.put("iptc_metadata", iptc_list);
            if (includeInputKind) {
                JSONArray input_kind = ObjectFactory.newJsonArray();
                int idx = 0;
                for (Object origin : origins) {
                    int nextIdx = idx + 1;
                    // idx turns negative only after int overflow, and the check raises before such
                    // an index is used.
                    if (idx < 0) {
                        IndexChecks.throwIndexOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }

                    MediaOrigin source = (MediaOrigin) origin;
                    // kinds may be shorter than origins; a missing entry counts as UNKNOWN before
                    // resolveOrigin maps it. For example, an INTERNAL_REUSE_MEDIA origin with no
                    // kind yields RESHARE.
                    ProvenanceKind kind = (ProvenanceKind) ListAccess.getOrNull(metadata.kinds, idx);
                    if (kind == null) {
                        kind = ProvenanceKind.UNKNOWN;
                    }

                    input_kind.put(resolveOrigin(kind, source).name());
                    idx = nextIdx;
                }

                outputJson.put("input_kind", input_kind);
            }

            if (tools != null) {
                JSONArray input_kind = ObjectFactory.newJsonArray();
                for (String tool : tools) {
                    input_kind.put(tool);
                }

                outputJson.put("tools", input_kind);
            }

            return outputJson;
        } else {
            JSONArray originArray = ObjectFactory.newJsonArray();
            JSONArray c2pa_list = ObjectFactory.newJsonArray();
            JSONArray iptc_list = ObjectFactory.newJsonArray();
            for (ProvenanceMetadata provenance : provenanceList) {
                List origins = provenance.origins;
                if (!origins.isEmpty()) {
                    int i = 0;
                    for (Object origin : origins) {
                        int nextIndex = i + 1;
                        if (i < 0) {
                            IndexChecks.throwIndexOverflow();
                            throw ExceptionFactory.createAndThrow();
                        }

                        originArray.put(((MediaOrigin) origin).name());
                        // C2PA and IPTC lists are read at the origin's index and may be shorter. A
                        // missing entry is written as JSON null so all three arrays keep the same
                        // length.
                        C2paMetadata c2pa = (C2paMetadata) ListAccess.getOrNull(provenance.c2paList, i);
                        c2pa_list.put(c2pa != null ? c2paToJson(c2pa, disclosedAlgorithmicMedia) : JSONObject.NULL);
                        IptcMetadata iptc = (IptcMetadata) ListAccess.getOrNull(provenance.iptcList, i);
                        iptc_list.put(iptc != null ? iptcToJson(iptc) : JSONObject.NULL);
                        i = nextIndex;
                    }
                    // An item with an origins list is fully handled here, and its single-value
                    // c2pa and iptc fields are ignored.
                    continue;
                }

                // Items without an origins list contribute their single origin, which must be
                // non-null for name().
                originArray.put(provenance.origin.name());
                C2paMetadata c2pa = provenance.c2pa;
                c2pa_list.put(c2pa != null ? c2paToJson(c2pa, disclosedAlgorithmicMedia) : JSONObject.NULL);
                IptcMetadata iptc = provenance.iptc;
                iptc_list.put(iptc != null ? iptcToJson(iptc) : JSONObject.NULL);
            }

            JSONObject outputJson = ObjectHelpers.newJsonObject();
            outputJson.put("origin", originArray);
            outputJson.put("c2pa_metadata", c2pa_list);
            outputJson.put("iptc_metadata", iptc_list);
            if (tools != null) {
                JSONArray input_kind = ObjectFactory.newJsonArray();
                for (String tool : tools) {
                    input_kind.put(tool);
                }

                outputJson.put("tools", input_kind);
            }

            return outputJson;
        }
    }

    /**
     * Reports the reason and the manifest's character count, as a string, in the map attached to
     * the named event.
     */
    @NeverInline
    public static final void logRawManifestDropped(String reason, int manifestLength) {
        ValuePair reasonPair = ValueHelpers.pairOf("reason", reason);
        ErrorReporter.reportWithMap("threads_c2pa_raw_manifest_dropped", null, CommonUtils.mapWith("manifest_chars", String.valueOf(manifestLength), reasonPair));
    }

    /**
     * A placeholder has a non-UNKNOWN origin but no C2PA or IPTC data, either single or in lists;
     * null metadata is never a placeholder. For example, EXTERNAL metadata built only with its
     * origin counts, which is the shape returned by the gated-off or asynchronous branches of
     * extractProvenanceMetadata.
     */
    public static final boolean isPlaceholder(ProvenanceMetadata metadata) {
        boolean placeholder;
        if (metadata != null && metadata.origin != MediaOrigin.UNKNOWN && metadata.c2pa == null && metadata.iptc == null && metadata.c2paList.isEmpty() && metadata.iptcList.isEmpty()) {
            placeholder = true;
        } else {
            placeholder = false;
        }

        return placeholder;
    }
}

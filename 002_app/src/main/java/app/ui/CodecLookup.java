/*
 * Diagnoses whether a decoder can be opened for a MediaFormat, returning a status and a log of
 * each step. findDecoder builds a probe format of mime, profile and positive size, asks for
 * candidate decoder names, retries HEVC and AV1 HDR profiles as profile 2 when none come back, and
 * tries candidates in turn until one is created. Otherwise it lists decoder details for every
 * checked format and picks a status by fixed priority. getCodecInfos explains why each decoder
 * rejects a format, telling size from format problems, and supportsFormat also accepts a format
 * supported with width and height swapped.
 */
package app.ui;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Build;
import android.util.Pair;

import androidx.media3.common.util.CodecSpecificDataUtil;

import java.io.IOException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class CodecLookup {
    /**
     * Shared instance; getCodecInfos calls supportsFormat through it.
     */
    public static final CodecLookup INSTANCE = new CodecLookup(0);

    public CodecLookup() {
    }

    /**
     * Builds a new format rather than editing the source, so every key other than mime, profile,
     * width and height is dropped. A null profile is left unset, and a width or height is copied
     * only when present and above zero. A null source yields a mime-and-profile format with no
     * size, which getCodecInfos uses as its sizeless probe. Example: width 1920 and height 0 copy
     * only the width.
     */
    public static final MediaFormat createFormat(MediaFormat mediaFormat, Integer num, String str) {
        MediaFormat mediaFormat2 = new MediaFormat();
        mediaFormat2.setString("mime", str);
        if (num != null) {
            mediaFormat2.setInteger("profile", num.intValue());
        }
        if (mediaFormat != null) {
            Iterator iterator = ViewUtils.listOf("width", "height").iterator();
            while (iterator.hasNext()) {
                String str2 = CollectionUtils4.nextString(iterator);
                Number number = getNumber(mediaFormat, str2);
                if (number != null) {
                    int intValue = number.intValue();
                    if (intValue > 0) {
                        mediaFormat2.setInteger(str2, intValue);
                    }
                }
            }
        }
        return mediaFormat2;
    }

    public static ThreadLoadResult findDecoder(MediaFormat mediaFormat, CodecLookup codecLookup) {
        // Each helper is built per call. Results of the first are used as a list of decoder names,
        // the second is invoked with each name and its exceptions decide the outcome, and results
        // of the third are read as DecoderInfo entries.
        SwitchLambda4 decoderNamesLookup = new SwitchLambda4(7);
        IndexComparator2 createAndRelease = new IndexComparator2(17);
        SwitchLambda4 decoderInfosLookup = new SwitchLambda4(8);
        String label = getMime(mediaFormat);
        // A missing mime becomes an empty string, so the log label and the probe format can still
        // be built.
        if (label == null) {
            label = "";
        }
        String mime = getMime(mediaFormat);
        if (mime == null) {
            mime = "";
        }
        Integer num = null;
        try {
            // Takes the pair's first element as the profile. A RuntimeException while reading the
            // codec data is ignored and leaves the profile unset.
            Pair pair = CodecSpecificDataUtil.A01(MediaFormatFactory.fromMediaFormat(mediaFormat));
            if (pair != null) {
                num = (Integer) pair.first;
            }
        } catch (RuntimeException ignored) {
        }
        // Falls back to the format's own profile key when the codec data gives none
        if (num == null) {
            Number number = getNumber(mediaFormat, "profile");
            if (number != null) {
                num = number.intValue();
            }
        }
        MediaFormat format = createFormat(mediaFormat, num, mime);
        // Every format tried is added to checkedFormats, which later decides which formats decoder
        // details are listed for; a retry left out of this list would drop its rejections from the
        // log.
        ArrayList log = ListFactory4.arrayListOf(new String[]{label + ": checked " + codecLookup.describeFormat(format)});
        ArrayList checkedFormats = ListFactory4.arrayListOf(new MediaFormat[]{format});
        List list;
        try {
            list = (List) decoderNamesLookup.invoke(format);
            // The HDR retry runs only when the first lookup returns no names. Names found for the
            // original profile are tried as they are.
            if (list.isEmpty()) {
                String normalizedMime = getMime(format);
                if (normalizedMime != null) {
                    Number profileNum = getNumber(format, "profile");
                    Integer profile = null;
                    if (profileNum != null) {
                        profile = profileNum.intValue();
                    }
                    // HDR Main10 profiles (4096, 8192) are retried with the plain Main10 profile
                    boolean hdrMain10 = profile != null && (profile == 4096 || profile == 8192)
                            && (normalizedMime.equals("video/hevc")
                                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && normalizedMime.equals("video/av01")));
                    if (hdrMain10) {
                        MediaFormat fallbackFormat = createFormat(format, 2, normalizedMime);
                        checkedFormats.add(fallbackFormat);
                        log.add(label + ": checked HDR Main10 fallback " + codecLookup.describeFormat(fallbackFormat));
                        list = (List) decoderNamesLookup.invoke(fallbackFormat);
                    }
                }
            }
        } catch (RuntimeException e) {
            // A failure to look up names ends the diagnosis at once, with no decoder details
            // gathered and the flag false.
            log.add(label + ": decoder lookup failed (" + CollectionUtils4.className(e) + ": " + e.getMessage() + ")");
            return new ThreadLoadResult(DecoderStatus.LOOKUP_FAILED, log, false);
        }
        boolean transientFailure = false;
        boolean inconclusive = false;
        // Candidates are tried in list order and the first one created returns, so later names are
        // not tried once one loads.
        for (Object obj : list) {
            String decoderName = (String) obj;
            try {
                // Lets the IOException handler below compile; the lambda may throw it undeclared
                if (false) {
                    throw (IOException) null;
                }
                createAndRelease.invoke(decoderName);
                log.add(label + ": " + decoderName + " loaded");
                return new ThreadLoadResult(DecoderStatus.LOADED, log, true);
            } catch (CodecReleaseException e) {
                // A CodecReleaseException still counts as loaded: the flag is true, the status is
                // RELEASE_FAILED, and its cause is logged, or the exception itself when there is
                // no cause.
                Throwable cause = e.getCause();
                if (cause == null) {
                    cause = e;
                }
                log.add(label + ": " + decoderName + " loaded, release_failed (" + CollectionUtils4.className(cause) + ": " + cause.getMessage() + ")");
                return new ThreadLoadResult(DecoderStatus.RELEASE_FAILED, log, true);
            } catch (MediaCodec.CodecException e) {
                // 1100 and 1101 are the insufficient-resource and reclaimed error codes
                transientFailure = transientFailure || e.isTransient() || e.isRecoverable() || e.getErrorCode() == 1100 || e.getErrorCode() == 1101;
                log.add(label + ": " + decoderName + " create_failed (CodecException error_code=" + e.getErrorCode() + " transient=" + e.isTransient() + " recoverable=" + e.isRecoverable() + ": " + e.getMessage() + ")");
            } catch (IOException e) {
                log.add(label + ": " + decoderName + " create_failed (" + CollectionUtils4.className(e) + ": " + e.getMessage() + ")");
                // An IOException marks the result inconclusive. A plain RuntimeException only adds
                // a log line and leads to CREATE_FAILED unless a higher-priority status applies.
                inconclusive = true;
            } catch (RuntimeException e) {
                log.add(label + ": " + decoderName + " create_failed (" + CollectionUtils4.className(e) + ": " + e.getMessage() + ")");
            }
        }
        ArrayList infos;
        try {
            // Details are gathered for every checked format, so with the HDR retry a decoder may
            // appear once per format.
            infos = CollectionUtils4.newArrayList();
            for (Object checkedFormat : checkedFormats) {
                MutableCollectionUtilsKt.addAllFrom((Iterable) decoderInfosLookup.invoke(checkedFormat), infos);
            }
        } catch (RuntimeException e) {
            log.add(label + ": listing decoders failed (" + CollectionUtils4.className(e) + ": " + e.getMessage() + ")");
            // A null list marks that listing failed. It yields NO_COMPATIBLE_DECODER unless a
            // transient or inconclusive creation failure outranks it.
            infos = null;
        }
        if (infos != null) {
            for (Object obj : infos) {
                DecoderInfo info = (DecoderInfo) obj;
                StringBuilder sb = new StringBuilder();
                sb.append(label);
                sb.append(": ");
                sb.append(info.name);
                sb.append(' ');
                sb.append(info.status.label);
                sb.append(" (");
                sb.append(info.details);
                sb.append(')');
                log.add(sb.toString());
            }
        }
        // Statuses are chosen in this order: transient, inconclusive, listing failed, any size
        // rejection, any capability query failure, creation failure, then no decoder versus format
        // not supported. Example: one candidate failing with error code 1100 and another with
        // IOException gives CREATE_FAILED_TRANSIENT.
        if (transientFailure) {
            return new ThreadLoadResult(DecoderStatus.CREATE_FAILED_TRANSIENT, log, false);
        }
        if (inconclusive) {
            return new ThreadLoadResult(DecoderStatus.CREATE_FAILED_INCONCLUSIVE, log, false);
        }
        if (infos == null) {
            return new ThreadLoadResult(DecoderStatus.NO_COMPATIBLE_DECODER, log, false);
        }
        Iterator it = infos.iterator();
        while (it.hasNext()) {
            // Any SIZE_NOT_SUPPORTED entry wins over a CAPABILITY_QUERY_FAILED entry, wherever
            // each sits in the list.
            if (((DecoderInfo) it.next()).status == DecoderStatus.SIZE_NOT_SUPPORTED) {
                return new ThreadLoadResult(DecoderStatus.SIZE_NOT_SUPPORTED, log, false);
            }
        }
        Iterator it2 = infos.iterator();
        while (it2.hasNext()) {
            if (((DecoderInfo) it2.next()).status == DecoderStatus.CAPABILITY_QUERY_FAILED) {
                return new ThreadLoadResult(DecoderStatus.CAPABILITY_QUERY_FAILED, log, false);
            }
        }
        // Candidates existed but each failed without a transient or inconclusive error.
        if (!list.isEmpty()) {
            return new ThreadLoadResult(DecoderStatus.CREATE_FAILED, log, false);
        }
        // Reached only with an empty candidate list, no creation attempts, and no size or
        // capability entries among the details.
        return new ThreadLoadResult(infos.isEmpty() ? DecoderStatus.NO_DECODER_ADVERTISED : DecoderStatus.FORMAT_NOT_SUPPORTED, log, false);
    }

    /**
     * Returns null when the key is absent or no getter matches its stored type. Getters run in
     * order, and the first that does not throw ClassCastException supplies the value.
     */
    public static final Number getNumber(MediaFormat mediaFormat, String key) {
        if (mediaFormat.containsKey(key)) {
            // Tries each typed getter; one of the wrong type throws ClassCastException
            Iterator iterator = PlatformHelpers.iteratorOf(new Function1[]{MediaHelpers.formatGetter(mediaFormat, 54),
                    MediaHelpers.formatGetter(mediaFormat, 55), MediaHelpers.formatGetter(mediaFormat, 56)});
            while (iterator.hasNext()) {
                Function1 getter = (Function1) iterator.next();
                try {
                    return (Number) getter.invoke(key);
                } catch (ClassCastException ignored) {
                }
            }
        }
        return null;
    }

    /**
     * Builds the text used in log lines: the profile when present, then the size only when both
     * width and height are present, joined by spaces. With neither it reads "mime only".
     */
    private final String describeFormat(MediaFormat mediaFormat) {
        AbstractCollection parts = CollectionUtils4.newArrayList();
        Number profile = getNumber(mediaFormat, "profile");
        if (profile != null) {
            parts.add(HashUtils3.concatValue("profile=", profile));
        }
        Number width = getNumber(mediaFormat, "width");
        Number height = getNumber(mediaFormat, "height");
        if (width != null && height != null) {
            parts.add(HashUtils3.appendWithSeparator(height, "x", CollectionUtils4.builderOf(width)));
        }
        String description = MutableCollectionUtilsKt.joinToString(" ", parts);
        return description.length() == 0 ? "mime only" : description;
    }

    public static final String getMime(MediaFormat mediaFormat) {
        // Null when the format has no mime. The normalized form is what findDecoder compares
        // against the HEVC and AV1 type strings.
        String mimeType = MediaHelpers.getMimeType(mediaFormat);
        if (mimeType != null) {
            return StringHelpers.normalize(mimeType);
        }
        return null;
    }

    /**
     * Lists details only for decoders of the raw mime that reject the format or whose capability
     * query throws; a decoder that supports the format adds nothing. A format without a mime gives
     * an empty list.
     */
    public static final List getCodecInfos(MediaFormat mediaFormat) {
        String type = MediaHelpers.getMimeType(mediaFormat);
        if (type == null) {
            return EmptyList2.INSTANCE;
        }
        List codecs = getCodecInfosForType(type);
        ArrayList result = CollectionUtils4.newArrayList();
        for (Object obj : codecs) {
            MediaCodecInfo codec = (MediaCodecInfo) obj;
            DecoderInfo info;
            try {
                MediaCodecInfo.CodecCapabilities caps = codec.getCapabilitiesForType(type);
                // The capability check is built once from these capabilities and reused for both
                // the full format and the sizeless probe below.
                ActionLambda20 capCheck = new ActionLambda20(caps, 17);
                boolean supports = INSTANCE.supportsFormat(mediaFormat, capCheck);
                DecoderStatus reason = null;

                if (!supports) {
                    String mime = getMime(mediaFormat);
                    // The size split needs a mime and at least one of width or height. Otherwise
                    // the rejection is always FORMAT_NOT_SUPPORTED.
                    if (mime != null && (mediaFormat.containsKey("width") || mediaFormat.containsKey("height"))) {
                        // A format without the size tells a size problem from a format problem
                        Number profileNum = getNumber(mediaFormat, "profile");
                        Integer profile = null;
                        if (profileNum != null) {
                            profile = profileNum.intValue();
                        }

                        // Example: a decoder capped below 3840x2160 rejects a 3840x2160 format
                        // even after the swap, but accepts the same mime and profile with no size,
                        // so the reason is SIZE_NOT_SUPPORTED.
                        if (CollectionUtils4.isTrue(capCheck.invoke(createFormat(null, profile, mime)))) {
                            reason = DecoderStatus.SIZE_NOT_SUPPORTED;
                        } else {
                            reason = DecoderStatus.FORMAT_NOT_SUPPORTED;
                        }
                    } else {
                        reason = DecoderStatus.FORMAT_NOT_SUPPORTED;
                    }
                }

                if (reason == null) {
                    info = null;
                } else {
                    String name = codec.getName();

                    MediaCodecInfo.CodecCapabilities mediaCaps = codec.getCapabilitiesForType(type);

                    // Stays kind_unknown before API 29 and when the decoder reports neither
                    // software-only nor hardware-accelerated.
                    String kind = "kind_unknown";
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        if (codec.isSoftwareOnly()) {
                            kind = "sw";
                        } else if (codec.isHardwareAccelerated()) {
                            kind = "hw";
                        }
                    }

                    AbstractCollection profileLevelStrings = ListFactory4.arrayListOf(new String[]{kind});

                    // Non-video decoders have no video capabilities, so the max size part is left
                    // out for them.
                    MediaCodecInfo.VideoCapabilities videoCaps = mediaCaps.getVideoCapabilities();
                    if (videoCaps != null) {
                        Comparable widthRangeValue = videoCaps.getSupportedWidths().getUpper();
                        profileLevelStrings.add(HashUtils3.appendWithSeparator(videoCaps.getSupportedHeights().getUpper(), "x",
                                CollectionUtils4.builderWithPrefix(widthRangeValue, "max ")));
                    }

                    MediaCodecInfo.CodecProfileLevel[] levels = mediaCaps.profileLevels;

                    // Levels are grouped under their profile, then the TreeMap sorts profiles by
                    // number. For example, entries (2, 1), (1, 4), (2, 8) give profile 1 with
                    // level 4, then profile 2 with levels 1 and 8.
                    LinkedHashMap profileMap = CollectionUtils4.newLinkedHashMap();
                    for (MediaCodecInfo.CodecProfileLevel level : levels) {
                        List list = (List) UiHelpers.getOrCreateList(level.profile, profileMap);
                        list.add(Integer.valueOf(level.level));
                    }

                    TreeMap sortedProfiles = new TreeMap(profileMap);
                    ArrayList profileStrings = SharedHelpers2.newListWithSize(sortedProfiles);

                    Iterator iter = CollectionUtils4.entryIterator(sortedProfiles);
                    while (iter.hasNext()) {
                        Map.Entry entry = CollectionUtils4.nextEntry(iter);
                        Object key = entry.getKey();
                        List values = (List) entry.getValue();

                        profileStrings.add(HashUtils3.appendWithSeparator(ListUtils4.join(values), "/", CollectionUtils4.builderOf(key)));
                    }

                    if (!profileStrings.isEmpty()) {
                        String profileSection = MutableCollectionUtilsKt.joinToString(",", profileStrings);
                        profileLevelStrings.add("profiles " + profileSection);
                    }

                    String capabilities = MutableCollectionUtilsKt.joinToString(", ", profileLevelStrings);

                    info = new DecoderInfo();
                    info.name = name;
                    info.status = reason;
                    info.details = capabilities;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
            } catch (RuntimeException e) {
                String name = codec.getName();
                DecoderStatus reason = DecoderStatus.CAPABILITY_QUERY_FAILED;
                String excType = CollectionUtils4.className(e) + ": " + e.getMessage();

                info = new DecoderInfo();
                info.name = name;
                info.status = reason;
                info.details = excType;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            if (info != null) {
                result.add(info);
            }
        }

        return result;
    }

    /**
     * Keeps decoders only, matching the type case-insensitively. The break adds each decoder at
     * most once, even if it lists the type twice.
     */
    public static final List getCodecInfosForType(String str) {
        MediaCodecInfo[] codecInfos = PlatformHelpers.listCodecInfos(0);
        ArrayList list = CollectionUtils4.newArrayList();
        for (MediaCodecInfo mediaCodecInfo : codecInfos) {
            if (!mediaCodecInfo.isEncoder()) {
                String[] supportedTypes = mediaCodecInfo.getSupportedTypes();
                int length = supportedTypes.length;
                int i = 0;
                while (true) {
                    if (i >= length) {
                        break;
                    }
                    String str2 = supportedTypes[i];
                    if (str2 != null && str2.equalsIgnoreCase(str)) {
                        list.add(mediaCodecInfo);
                        break;
                    }
                    i++;
                }
            }
        }
        return list;
    }

    /**
     * Returns false without retrying when the mime, width or height is missing, and for square
     * sizes, where swapping changes nothing.
     */
    public final boolean supportsFormat(MediaFormat fmt, Function1 capCheck) {
        // If format works directly, return true
        if (HashUtils3.isSupported(fmt, capCheck)) {
            return true;
        }

        // Try with swapped dimensions
        String type = MediaHelpers.getMimeType(fmt);
        if (type == null) {
            return false;
        }

        Number widthNum = getNumber(fmt, "width");
        if (widthNum == null) {
            return false;
        }
        int width = widthNum.intValue();

        Number heightNum = getNumber(fmt, "height");
        if (heightNum == null) {
            return false;
        }
        int height = heightNum.intValue();

        if (height == width) {
            return false;
        }

        // The swapped format carries only mime, size and profile; other keys of the original are
        // not retried. Example: a rejected 1080x1920 is retried as 1920x1080.
        MediaFormat swappedFormat = MediaFormat.createVideoFormat(type, height, width);

        Number profileNum = getNumber(fmt, "profile");
        if (profileNum != null) {
            int profile = profileNum.intValue();
            swappedFormat.setInteger("profile", profile);
        }

        return HashUtils3.isSupported(swappedFormat, capCheck);
    }

    public CodecLookup(int i) {
    }
}

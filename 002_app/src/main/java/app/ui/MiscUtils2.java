/*
 * Static helpers that share no state, and none of them calls another: they decode little-endian
 * bytes and chars, encode a surrogate pair as UTF-8, and convert pixel colours and 3x3/4x4
 * matrices between android.graphics and GL layouts. Others set up a GL texture and an AES-GCM key
 * spec builder, and build log and debug strings. Most StringBuilder helpers write label=value
 * pairs and stop after a trailing bare label, so the caller must append that value next. The
 * DescriptorBuilder helpers register field names as required or optional in a fixed order, and the
 * last three methods fill FieldSerializer arrays slot by slot.
 */
package app.ui;

import android.opengl.GLES20;
import android.security.keystore.KeyGenParameterSpec;

import java.nio.FloatBuffer;
import java.util.AbstractMap;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class MiscUtils2 {

    /**
     * Logistic curve with results in (0, 1), computed in double and narrowed to float. With sign <
     * 0 it evaluates 1 − 1/(1 + e^x), otherwise 1/(1 + e^−x); both give 0.5 at x = 0 and about
     * 0.881 at x = 2.
     */
    public static float sigmoid(int sign, float x) {
        if(sign < 0){
            return 1.0f - (float) (1 / (1 + Math.exp(x)));
        }else{
            return (float) (1 / (1 + Math.exp(-x)));
        }
    }

    /**
     * Splits colors[index] into channels scaled to [0, 1], stores red at buffer index and green at
     * index + colorCount, and returns blue for the caller to store. The buffer limit must exceed
     * index + colorCount, or the absolute put throws IndexOutOfBoundsException.
     */
    public static float putColorIntoBuffer(FloatBuffer buffer,int[] colors,int index,int colorCount)
    {
        int pixel = colors[index];

        // Shifting and then masking with 255 isolates each 8-bit channel and drops alpha; pixel
        // 0xFF8040 gives red 255, green 128 and blue 64, which become 1.0, about 0.502 and about
        // 0.251.
        float red = (pixel >> 16 & 255);
        float green = (pixel >> 8 & 255);
        float blue = (pixel & 255);

        // Normalize for the buffer
        red /= 255.f;
        green /= 255.f;
        blue /= 255.f;

        // Put red and green into the buffer; blue is returned to the caller
        buffer.put (index            , red);
        // Absolute puts leave the buffer position unchanged, so slots can be filled in any order;
        // each channel gets its own run of colorCount entries.
        buffer.put (index+colorCount, green);

        return blue;
    }

    /**
     * Generates one texture name, binds it to textureType, sets linear minification and
     * magnification with clamp-to-edge wrapping on both axes, and returns the name. The texture is
     * still bound on return and has no image storage yet. It must run on a thread with a current
     * GL context.
     */
    public static int createGlTexture (int textureType)
    {
        int[] textureIds = new int[1];
        GLES20.glGenTextures (1, textureIds, 0);
        int textureId = textureIds[0];
        GLES20.glBindTexture (textureType, textureId);
        GLES20.glTexParameterf (textureType, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf (textureType, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf (textureType, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf (textureType, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        return textureId;
    }

    /**
     * Writes the four-byte UTF-8 form of the code point formed by a surrogate pair into
     * bytes[i..i+3] and returns i + 4, the next write index. The pair must be a valid high and low
     * surrogate, so that the code point is at least 0x10000 and fits the four-byte pattern.
     * Example: high 0xD83D with low 0xDE00 gives U+1F600, written as F0 9F 98 80.
     */
    public static int encodeCodePointUtf8(byte[] bytes, char high, char low, int i) {
        int codePoint = Character.toCodePoint(high, low);
        bytes[i] = (byte) ((codePoint >>> 18) | 240);
        bytes[i + 1] = (byte) (((codePoint >>> 12) & 63) | 128);
        bytes[i + 2] = (byte) (((codePoint >>> 6) & 63) | 128);
        bytes[i + 3] = (byte) ((codePoint & 63) | 128);
        return i + 4;
    }

    /**
     * Assembles a 32-bit int from bytes[i..i+3] with bytes[i] as the least significant byte;
     * masking with 255 stops negative bytes from sign-extending. Bytes 01 02 03 04 give
     * 0x04030201. Needs i + 3 < bytes.length.
     */
    public static int readIntLE(byte[] bytes, int i) {
        return (bytes[i + 3] & 255) << 24 | (bytes[i] & 255) | (bytes[i + 1] & 255) << 8 | (bytes[i + 2] & 255) << 16;
    }

    /**
     * Same little-endian reading over eight bytes. Each byte is widened to long before shifting,
     * because an int shift by 32 or more wraps modulo 32 and would corrupt the upper half. Bytes
     * 01 00 00 00 00 00 00 80 give 0x8000000000000001.
     */
    public static long readLongLE(byte[] bytes, int i) {
        return ((long) (bytes[i] & 255)) | ((long) (bytes[i + 1] & 255)) << 8 | ((long) (bytes[i + 2] & 255)) << 16 | ((long) (bytes[i + 3] & 255)) << 24 | ((long) (bytes[i + 4] & 255)) << 32 | ((long) (bytes[i + 5] & 255)) << 40 | ((long) (bytes[i + 6] & 255)) << 48 | ((long) (bytes[i + 7] & 255)) << 56;
    }

    /**
     * Computes exactly the same value as readLongLE; the extra parentheses change neither
     * evaluation nor result.
     */
    public static long readLongLEAlt(byte[] bytes, int i) {
        return (((long) (bytes[i] & 255)) | (((long) (bytes[i + 1] & 255)) << 8) | (((long) (bytes[i + 2] & 255)) << 16) | (((long) (bytes[i + 3] & 255)) << 24) | (((long) (bytes[i + 4] & 255)) << 32) | (((long) (bytes[i + 5] & 255)) << 40) | (((long) (bytes[i + 6] & 255)) << 48) | (((long) (bytes[i + 7] & 255)) << 56));
    }

    /**
     * Packs the four 16-bit chars at chars[i+4..i+7] into a long, the lowest first; chars[i..i+3]
     * are not read. A char is unsigned, so no mask is needed. Chars 1, 2, 3, 4 in those slots give
     * 0x0004000300020001.
     */
    public static long readLongFromChars(char[] chars, int i) {
        return ((long) chars[i + 4]) | (((long) chars[i + 5]) << 16) | (((long) chars[i + 6]) << 32) | (((long) chars[i + 7]) << 48);
    }

    /**
     * Extracts the 2D part of a column-major 4x4 into the row-major 3x3 layout that
     * Matrix.setValues takes: scale and skew terms, translation from slots 12 and 13, and the
     * bottom row from slots 3, 7 and 15. Z terms are dropped, and values needs at least 16
     * entries. It reverses matrixToGlMatrix4 on those nine entries, so a round trip returns the
     * original values.
     */
    public static android.graphics.Matrix toAndroidMatrix(float[] values) {
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        float[] matrixValues = new float[9];
        matrixValues[0] = values[0];
        matrixValues[1] = values[4];
        matrixValues[2] = values[12];
        matrixValues[3] = values[1];
        matrixValues[4] = values[5];
        matrixValues[5] = values[13];
        matrixValues[6] = values[3];
        matrixValues[7] = values[7];
        matrixValues[8] = values[15];
        matrix.setValues(matrixValues);
        return matrix;
    }

    /**
     * Returns an unbuilt builder for a keystore key under alias str with purposes 3, the encrypt
     * and decrypt bits of KeyProperties, GCM block mode, no padding and a 256-bit size. The caller
     * can add options before build().
     */
    public static KeyGenParameterSpec.Builder createAesGcmKeySpecBuilder(String str) {
        return new KeyGenParameterSpec.Builder(str, 3).setBlockModes(new String[]{"GCM"}).setEncryptionPaddings(new String[]{"NoPadding"}).setKeySize(256);
    }

    /**
     * Joins the canonical class name and a fresh random UUID with a hyphen, so two calls for the
     * same class differ. A class with no canonical name, such as an anonymous one, yields a string
     * starting with null-.
     */
    public static String createUniqueClassId(Class<?> cls) {
        return cls.getCanonicalName() + "-" + UUID.randomUUID();
    }

    /**
     * obj fills the Pos slot and i the limit, while len is always 1. obj must be a boxed integral
     * number, since %d rejects other types with IllegalFormatConversionException. With obj 10 and
     * i 12 the tail reads Pos: 10, limit: 12, len: 1.
     */
    public static String formatBufferOverflowMessage(Object obj, int i) {
        return StringConcat.concat("CodedOutputStream was writing to a flat byte array and ran out of space.: ", String.format("Pos: %d, limit: %d, len: %d", new Object[]{obj, Integer.valueOf(i), Integer.valueOf(1)}));
    }

    /**
     * Builds a class@identity-hash description of obj without calling obj.toString, logs a warning
     * carrying the error through java.util.logging with fixed logger, source-class and method
     * names, and returns <description threw ExceptionClass>. For a plain Object with identity hash
     * 0x1b6d3586 and an IllegalStateException, the result is <java.lang.Object@1b6d3586 threw
     * java.lang.IllegalStateException>.
     */
    public static String describeThrowingObject(Object obj, Throwable error) {
        String str;
        String description = StringConcat.concat(obj.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(obj)));

        Logger logger = Logger.getLogger("com.google.common.base.Strings");
        Level level = Level.WARNING;
        String value = String.valueOf(description);
        if (value.length() != 0) {
            str = "Exception during lenientFormat for ".concat(value);
        } else {
            str = new String("Exception during lenientFormat for ");
        }
        logger.logp(level, "com.google.common.base.Strings", "lenientToString", str, error);
        return StringConcat.concat("<", description, " threw ", error.getClass().getName(), ">");
    }

    /**
     * Starts a StringBuilder holding <value threw name and returns it open for the caller to
     * finish. Capacity is value length plus name length plus 9: 8 characters for the fixed < and "
     * threw " text, plus one spare. A null name is appended as null, matching its counted length
     * of 4, but value must be non-null.
     */
    public static StringBuilder formatThrewMessage(String name, String value) {
        String concat = String.valueOf(name);
        int capacity = value.length() + (concat.length() + 8) + 1;
        StringBuilder sb = new StringBuilder(capacity);
        sb.append("<");
        sb.append(value);
        sb.append(" threw ");
        sb.append(name);
        return sb;
    }

    /**
     * Creates the descriptor with 7 as the third argument, which equals the number of fields
     * registered here: utteranceId and text as required, then five optional voice settings, in
     * this order.
     */
    public static DescriptorBuilder buildTtsRecord(String str, SerializerInterface serializerInterface) {
        DescriptorBuilder newPluginDescriptor = new DescriptorBuilder(str, serializerInterface, 7);
        newPluginDescriptor.addRequired("utteranceId");
        newPluginDescriptor.addRequired("text");
        newPluginDescriptor.addOptional("voiceId");
        newPluginDescriptor.addOptional("lang");
        newPluginDescriptor.addOptional("rate");
        newPluginDescriptor.addOptional("pitch");
        newPluginDescriptor.addOptional("volume");
        return newPluginDescriptor;
    }

    /**
     * Same pattern, but the caller supplies the third argument, and all five fields, from through
     * duration, are optional.
     */
    public static DescriptorBuilder buildTravelRecord(String str, SerializerInterface serializerInterface, int i) {
        DescriptorBuilder newPluginDescriptor = new DescriptorBuilder(str, serializerInterface, i);
        newPluginDescriptor.addOptional("from");
        newPluginDescriptor.addOptional("to");
        newPluginDescriptor.addOptional("depart");
        newPluginDescriptor.addOptional("arrive");
        newPluginDescriptor.addOptional("duration");
        return newPluginDescriptor;
    }

    /**
     * Adds four string entries and overwrites any existing ones under the same keys. f is rounded
     * to the nearest whole number with halves going up, so 21.5 becomes 22 and 21.4 becomes 21; j
     * is written as given.
     */
    public static void putAudioRenderStats(AudioRenderStats audioRenderStats, AbstractMap abstractMap, float f, long j) {
        abstractMap.put("render_audio_was_recording", String.valueOf(audioRenderStats.wasRecording));
        abstractMap.put("render_audio_frame_size_ms", String.valueOf(Math.round(f)));
        abstractMap.put("render_audio_num_frames", String.valueOf(audioRenderStats.numFrames));
        abstractMap.put("render_audio_samples_per_frame", String.valueOf(j));
    }

    /**
     * Always logs the error tagged with the state name for num. The error is posted to the player
     * only when the player is not yet released and the error is not a CancellationException; a
     * cancellation, or any error after release, is only logged.
     */
    public static void logPlayerFailure(MediaPrismPlayer mediaPrismPlayer, Integer num, Throwable error) {
        FailureKind failureKind = FailureKind.CANCELLED;
        Logger9.error("MediaPrismPlayer", PlayerStates.nameOf(num).concat(": Failed on Player Thread"), error);
        if (!mediaPrismPlayer.released) {
            if (!(error instanceof CancellationException)) {
                failureKind = FailureKind.FAILED;
            }
            if (failureKind == FailureKind.FAILED) {
                MediaPrismPlayer.postError(mediaPrismPlayer, error);
            }
        }
    }

    /**
     * Appends comma-led label=value pairs and ends with the bare cropY label, so the caller must
     * append the cropY value next. Values go through append(Object), so a null shows as null.
     */
    public static void appendCropFields(Object cropAspectRatio, Object cropRotation, Object cropZoom, Object cropX, StringBuilder sb) {
        sb.append(", cropAspectRatio=");
        sb.append(cropAspectRatio);
        sb.append(", cropRotation=");
        sb.append(cropRotation);
        sb.append(", cropZoom=");
        sb.append(cropZoom);
        sb.append(", cropX=");
        sb.append(cropX);
        sb.append(", cropY=");
    }

    /**
     * Output order differs from parameter order: mask keyframes, effect keyframes, opacity, blend
     * mode, then an open mask label for the caller to fill.
     */
    public static void appendClipFields(Object clipsMaskKeyframes, Object clipsVideoEffectKeyframes, Object blendMode, StringBuilder sb, float opacityLevel) {
        sb.append(", clipsMaskKeyframes=");
        sb.append(clipsMaskKeyframes);
        sb.append(", clipsVideoEffectKeyframes=");
        sb.append(clipsVideoEffectKeyframes);
        sb.append(", opacityLevel=");
        sb.append(opacityLevel);
        sb.append(", blendMode=");
        sb.append(blendMode);
        sb.append(", mask=");
    }

    /**
     * transitionOutEffect is written first, then both durations and the flag, ending with the
     * autoEnhanceStrength label for the caller.
     */
    public static void appendTransitionFields(Object transitionInDurationInMs, Object transitionOutDurationInMs, String transitionOutEffect, StringBuilder sb, boolean isAutoEnhanceApplied) {
        sb.append(", transitionOutEffect=");
        sb.append(transitionOutEffect);
        sb.append(", transitionInDurationInMs=");
        sb.append(transitionInDurationInMs);
        sb.append(", transitionOutDurationInMs=");
        sb.append(transitionOutDurationInMs);
        sb.append(", isAutoEnhanceApplied=");
        sb.append(isAutoEnhanceApplied);
        sb.append(", autoEnhanceStrength=");
    }

    /**
     * Writes text, voice, language and rate in that order and leaves the pitch label open.
     */
    public static void appendTtsFields(Object rate, String text, String voiceId, String lang, StringBuilder sb) {
        sb.append(", text=");
        sb.append(text);
        sb.append(", voiceId=");
        sb.append(voiceId);
        sb.append(", lang=");
        sb.append(lang);
        sb.append(", rate=");
        sb.append(rate);
        sb.append(", pitch=");
    }

    /**
     * Writes session id, source surface and position, leaving the clientTs label for the caller.
     */
    public static void appendPlaybackFields(Object positionMs, String playbackSessionId, String sourceSurface, StringBuilder sb) {
        sb.append(", playbackSessionId=");
        sb.append(playbackSessionId);
        sb.append(", sourceSurface=");
        sb.append(sourceSurface);
        sb.append(", positionMs=");
        sb.append(positionMs);
        sb.append(", clientTs=");
    }

    /**
     * Unlike its siblings, ends on a value, isAd, rather than an open label.
     */
    public static void appendVideoAdFields(Object videoDurationMs, String contentId, String appSessionId, StringBuilder sb, boolean isAd) {
        sb.append(", videoDurationMs=");
        sb.append(videoDurationMs);
        sb.append(", contentId=");
        sb.append(contentId);
        sb.append(", appSessionId=");
        sb.append(appSessionId);
        sb.append(", isAd=");
        sb.append(isAd);
    }

    /**
     * metadata is appended as an int, and the isOpen label is left for the caller.
     */
    public static void appendSessionFields(String startModule, String endModule, StringBuilder sb, int timezoneOffsetMinutes, int metadata) {
        sb.append(", startModule=");
        sb.append(startModule);
        sb.append(", endModule=");
        sb.append(endModule);
        sb.append(", timezoneOffsetMinutes=");
        sb.append(timezoneOffsetMinutes);
        sb.append(", metadata=");
        sb.append(metadata);
        sb.append(", isOpen=");
    }

    /**
     * Floats print through Float.toString, so 1.0f appears as 1.0; the blendMode label is left
     * open.
     */
    public static void appendRecordingFields(String speedCurvePreset, StringBuilder sb, float absRecordingSpeed, float opacity, boolean hasSpeedCurve) {
        sb.append(", absRecordingSpeed=");
        sb.append(absRecordingSpeed);
        sb.append(", hasSpeedCurve=");
        sb.append(hasSpeedCurve);
        sb.append(", speedCurvePreset=");
        sb.append(speedCurvePreset);
        sb.append(", opacity=");
        sb.append(opacity);
        sb.append(", blendMode=");
    }

    /**
     * Registers the given name and then six audio state fields, all as optional.
     */
    public static void appendAudioFields(String name, DescriptorBuilder descriptorBuilder) {
        descriptorBuilder.addOptional(name);
        descriptorBuilder.addOptional("isMuted");
        descriptorBuilder.addOptional("clipLevelVolume");
        descriptorBuilder.addOptional("effectiveGain");
        descriptorBuilder.addOptional("isAutoMuted");
        descriptorBuilder.addOptional("hasVolumeCurve");
        descriptorBuilder.addOptional("fileExists");
    }

    /**
     * Registers name, positionMs and clientTs as required, then five content and ad fields as
     * optional.
     */
    public static void appendPlaybackEventFields(String name, DescriptorBuilder descriptorBuilder) {
        descriptorBuilder.addRequired(name);
        descriptorBuilder.addRequired("positionMs");
        descriptorBuilder.addRequired("clientTs");
        descriptorBuilder.addOptional("videoDurationMs");
        descriptorBuilder.addOptional("contentId");
        descriptorBuilder.addOptional("appSessionId");
        descriptorBuilder.addOptional("isAd");
        descriptorBuilder.addOptional("adId");
    }

    /**
     * Registers name and eleven visual fields, all optional, ending with the five crop fields in
     * the same order that appendCropFields prints them.
     */
    public static void appendVisualFields(String name, DescriptorBuilder descriptorBuilder) {
        descriptorBuilder.addOptional(name);
        descriptorBuilder.addOptional("isHidden");
        descriptorBuilder.addOptional("isGhostTrack");
        descriptorBuilder.addOptional("hidden_filter");
        descriptorBuilder.addOptional("mask");
        descriptorBuilder.addOptional("colorAdjustments");
        descriptorBuilder.addOptional("hslAdjustments");
        descriptorBuilder.addOptional("cropAspectRatio");
        descriptorBuilder.addOptional("cropRotation");
        descriptorBuilder.addOptional("cropZoom");
        descriptorBuilder.addOptional("cropX");
        descriptorBuilder.addOptional("cropY");
    }

    /**
     * Marks every field as required: name plus eight speed, blend and filter fields.
     */
    public static void appendRecordingEffectFields(String name, DescriptorBuilder descriptorBuilder) {
        descriptorBuilder.addRequired(name);
        descriptorBuilder.addRequired("absRecordingSpeed");
        descriptorBuilder.addRequired("hasSpeedCurve");
        descriptorBuilder.addRequired("speedCurvePreset");
        descriptorBuilder.addRequired("opacity");
        descriptorBuilder.addRequired("blendMode");
        descriptorBuilder.addRequired("colorFilterId");
        descriptorBuilder.addRequired("colorFilterStrength");
        descriptorBuilder.addRequired("videoEffectFilterId");
    }

    /**
     * Labels carry a u_ prefix, the four ints follow parameter order, and the u_gradientColorHigh
     * label is left for the caller.
     */
    public static void appendGradientFields(StringBuilder sb, int oldGradientSeed, int transitioningToGradient, int currentlyOnGradient, int gradientColorLow) {
        sb.append(", u_oldGradientSeed=");
        sb.append(oldGradientSeed);
        sb.append(", u_transitioningToGradient=");
        sb.append(transitioningToGradient);
        sb.append(", u_currentlyOnGradient=");
        sb.append(currentlyOnGradient);
        sb.append(", u_gradientColorLow=");
        sb.append(gradientColorLow);
        sb.append(", u_gradientColorHigh=");
    }

    /**
     * Files a public, parameterless method or constructor under its name into has or get by name
     * prefix. Anything non-public, anything with parameters, and any name with neither prefix is
     * skipped. A later entry with the same name replaces the earlier one in its map.
     */
    public static void collectPublicAccessors(java.lang.reflect.Executable exec, AbstractMap has, AbstractMap get) {
        if (java.lang.reflect.Modifier.isPublic(exec.getModifiers())) {
            if (exec.getParameterTypes().length != 0) {
                return;
            }
            if (exec.getName().startsWith("has")) {
                has.put(exec.getName(), exec);
            } else if (exec.getName().startsWith("get")) {
                get.put(exec.getName(), exec);
            }
        }
    }

    /**
     * Rewrites the translation of a column-major 4x4 so its linear part acts about (0.5, 0.5)
     * instead of the origin, like shifting by −0.5, applying the matrix and shifting back.
     * Example: with m00 2, m01 0 and zero translation, x translation becomes 0 − 1 + 0.5 = −0.5,
     * so x = 0.5 maps to 2·0.5 − 0.5 = 0.5 and stays fixed.
     */
    public static void adjustMatrixCenter(float[] matrix) {
        float m00 = matrix[0];
        float m01 = matrix[4];
        float m10 = matrix[1];
        float m11 = matrix[5];
        float cx = matrix[12];
        float cy = matrix[13];
        // Subtracting half of each row's linear sum and then adding 0.5 gives t − A·c + c with c =
        // (0.5, 0.5).
        matrix[12] = cx - (m00 + m01) * 0.5f;
        matrix[13] = cy - (m10 + m11) * 0.5f;
        matrix[12] = matrix[12] + 0.5f;
        matrix[13] = matrix[13] + 0.5f;
    }

    /**
     * Scales the red, green and blue of pixels[idx] by 0.003921569, about 1/255, into [0, 1], and
     * writes them at idx, yOffset + idx and zOffset + idx, one plane per channel; alpha is
     * dropped. Pixel 0x00FF00 writes 0, 1.0 and 0.
     */
    public static void writeColorToFloats(float[] matrixFloats, int[] pixels, int idx, int yOffset, int zOffset) {
        int pixel = pixels[idx];
        matrixFloats[idx] = ((pixel >> 16) & 0xff) * 0.003921569F;
        matrixFloats[yOffset + idx] = ((pixel >> 8) & 0xff) * 0.003921569F;
        matrixFloats[zOffset + idx] = (pixel & 0xff) * 0.003921569F;
    }

    /**
     * Expands a row-major 3x3 into a column-major 4x4: the 2D terms and translation move to GL
     * positions, slot 10 is 1 so z passes through, and the remaining slots keep the zero they get
     * when the array is created.
     */
    public static float[] matrixToGlMatrix4(android.graphics.Matrix input) {
        float[] raw = new float[9];
        float[] mapped = new float[16];
        input.getValues(raw);
        mapped[0] = raw[0];
        mapped[1] = raw[3];
        mapped[3] = raw[6];
        mapped[4] = raw[1];
        mapped[5] = raw[4];
        mapped[7] = raw[7];
        mapped[10] = 1.0f;
        mapped[12] = raw[2];
        mapped[13] = raw[5];
        mapped[15] = raw[8];
        return mapped;
    }

    /**
     * Fills all 8 slots, each with the result of its own NullableSerializers.of call over the
     * shared TextFieldSerializer instance.
     */
    public static FieldSerializer[] createDefaultSamplers() {
        FieldSerializer[] result = new FieldSerializer[8];
        TextFieldSerializer base = TextFieldSerializer.INSTANCE;
        result[0] = NullableSerializers.of(base);
        result[1] = NullableSerializers.of(base);
        result[2] = NullableSerializers.of(base);
        result[3] = NullableSerializers.of(base);
        result[4] = NullableSerializers.of(base);
        result[5] = NullableSerializers.of(base);
        result[6] = NullableSerializers.of(base);
        result[7] = NullableSerializers.of(base);
        return result;
    }

    /**
     * Slots 0 to 2 share the bare text serializer, 3 and 5 hold nullable date serializers, 4 the
     * bare date one, 6, 7 and 9 nullable text, and 8 the default serializer. Each nullable slot
     * comes from its own NullableSerializers.of call.
     */
    public static FieldSerializer[] createMixedSamplers() {
        FieldSerializer[] result = new FieldSerializer[10];
        TextFieldSerializer stringSerializer = TextFieldSerializer.INSTANCE;
        DateSerializer dateSerializer = DateSerializer.INSTANCE;
        FieldSerializer nullDateSerializer = NullableSerializers.of(dateSerializer);
        FieldSerializer nullDateSerializer2 = NullableSerializers.of(dateSerializer);
        FieldSerializer nullStringSerializer = NullableSerializers.of(stringSerializer);
        FieldSerializer nullStringSerializer2 = NullableSerializers.of(stringSerializer);
        DefaultFieldSerializer defaultSerializer = DefaultFieldSerializer.INSTANCE;
        FieldSerializer nullStringSerializer3 = NullableSerializers.of(stringSerializer);
        result[0] = stringSerializer;
        result[1] = stringSerializer;
        result[2] = stringSerializer;
        result[3] = nullDateSerializer;
        result[4] = dateSerializer;
        result[5] = nullDateSerializer2;
        result[6] = nullStringSerializer;
        result[7] = nullStringSerializer2;
        result[8] = defaultSerializer;
        result[9] = nullStringSerializer3;
        return result;
    }

    /**
     * Puts another unchanged in slot 0 and a nullable wrap of serializer in each of slots 1 to 5,
     * six slots in all.
     */
    public static FieldSerializer[] createSamplerArray(FieldSerializer serializer, FieldSerializer another) {
        return new FieldSerializer[]{another, NullableSerializers.of(serializer), NullableSerializers.of(serializer), NullableSerializers.of(serializer), NullableSerializers.of(serializer), NullableSerializers.of(serializer)};
    }
}

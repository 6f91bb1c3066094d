/*
 * Turns each face-mesh frame into a parameter map and emits it to an output sink, smoothing the
 * 4x4 head pose over time. process reads the landmarks and adds the pose after running it through
 * an adaptive low-pass filter. The filter keeps rotation, translation, their filtered speeds and
 * the last timestamp in fields that persist between calls, so one instance must see one stream of
 * frames in timestamp order. Short runs of frames without a face replay the last map instead of
 * dropping it at once. The static helpers treat 3x3 rotations as column-major nine-element arrays,
 * and interpolateHeadPose reuses them to blend two emitted maps.
 */
package X;

import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.TypedParameterMap;

import java.util.AbstractMap;
import java.util.EnumSet;

public final class FaceMeshFrameProcessor implements FrameProcessor {
    /**
     * Shared by every instance and returned as is from getRequiredOutputs.
     */
    public static final java.util.Set REQUIRED_OUTPUTS = EnumSet.of(OutputType.LANDMARKS_3D, OutputType.HEAD_POSE, OutputType.LANDMARKS_2D);
    /**
     * Low-pass filtered angular speed of the head in radians per second; it feeds the rotation
     * cutoff and is zeroed on each filter restart.
     */
    public float rotationSpeed;
    /**
     * Filtered linear speed of the head translation in pose units per second; it is zeroed on each
     * filter restart.
     */
    public float translationSpeed;
    /**
     * Consecutive frames without a face; it is reset to 0 on each detection and compared against 5
     * in process.
     */
    public int missedFrames;
    /**
     * Timestamp in ms of the last 16-element pose that went through the filter; process subtracts
     * it from the next frame's timestamp to get the step.
     */
    public long lastTimestamp;
    /**
     * Last map emitted with a face; it is replayed during short gaps and cleared once a gap runs
     * past five frames.
     */
    public TypedParameterMap lastParams;
    /**
     * Receives every map from process and is dereferenced on every call, so it must be set before
     * the first frame.
     */
    public OutputSink sink;
    public String outputKey;
    /**
     * Filtered rotation as a column-major 3x3 array; null means no history, so the next pose
     * restarts the filter.
     */
    public float[] filteredRotation;
    /**
     * Filtered x, y and z translation, updated in place by process, so the same array object
     * carries over between frames.
     */
    public float[] filteredTranslation;

    @Override
    public final java.util.Set getRequiredOutputs() {
        return REQUIRED_OUTPUTS;
    }

    @Override
    public final void process(FrameInput frameInput) {
        boolean faceDetected;
        FaceMeshFrame frame = (FaceMeshFrame) frameInput;
        TypedParameterMap params = new TypedParameterMap();
        float[] landmarks3d = frame.landmarks3d;
        // A null or empty 3D landmark array counts as no face and sends control to the replay
        // branch below.
        if (landmarks3d == null || landmarks3d.length <= 0) {
            faceDetected = false;
        } else {
            faceDetected = true;
        }
        // face_detected is written first, so even the map built for a frame with no face carries
        // the key.
        params.putBoolean("face_detected", Boolean.valueOf(faceDetected));
        if (faceDetected) {
            params.putInt("face_mesh_type", 3);
            params.putFloatArray("face_landmarks_3d", landmarks3d);
            float[] headPose = frame.headPoseMatrix;
            if (headPose != null) {
                long timestamp = frame.timestampMs;
                // Only a 16-element pose is filtered. A pose of any other length is emitted
                // unchanged and leaves lastTimestamp and the filter fields untouched.
                if (headPose.length == 16) {
                    float[] rotation = this.filteredRotation;
                    float[] translation = this.filteredTranslation;
                    long elapsed = timestamp - this.lastTimestamp;
                    // Restart when there is no history or the step falls outside 5 to 200 ms; a
                    // backward timestamp gives a negative elapsed and also restarts. On restart
                    // the raw pose is emitted unchanged.
                    if (rotation == null || translation == null || elapsed < 5 || elapsed > 200) {
                        // No usable history: restart the filter from the current pose.
                        this.filteredRotation = extractRotation(headPose);
                        float x = headPose[12];
                        float y = headPose[13];
                        float z = headPose[14];
                        // createFloatPair seeds the array with x and y; z is written at index 2 on
                        // the next line.
                        float[] position = UiHelpers2.createFloatPair(x, y, 3, 1);
                        position[2] = z;
                        this.filteredTranslation = position;
                        this.rotationSpeed = 0.0f;
                        this.translationSpeed = 0.0f;
                        this.lastTimestamp = timestamp;
                    } else {
                        this.lastTimestamp = timestamp;
                        // The step in seconds; for example, an elapsed time of 33 ms gives 0.033.
                        float dt = elapsed / 1000.0f;
                        // delta is the measured rotation times the transpose (the inverse) of the
                        // filtered one. It is the rotation that carries the filtered orientation
                        // onto the measured orientation.
                        float[] delta = multiply(extractRotation(headPose), transpose(rotation));
                        // For a rotation matrix the trace is 1 + 2cos(angle), so this recovers
                        // cos(angle). The clamp keeps float rounding from pushing acos out of its
                        // domain, where it would return NaN.
                        float cosAngle = (delta[0] + delta[4] + delta[8] - 1.0f) * 0.5f;
                        if (cosAngle < -1.0f) {
                            cosAngle = -1.0f;
                        } else if (cosAngle > 1.0f) {
                            cosAngle = 1.0f;
                        }
                        float angle = (float) Math.acos(cosAngle);
                        float angularSpeed = angle / dt;
                        float previousRotationSpeed = this.rotationSpeed;
                        // alpha = 1 / (1 + tau/dt), with tau = 1/(2*pi*fc) and fc = 1 Hz for the
                        // speed estimate. At dt = 0.033, tau is 0.159 and alpha is about 0.17.
                        float speedAlpha = 1.0f / (1.0f / (1.0f * 6.2831855f) / dt + 1.0f);
                        // Together with the raw speed, the filtered speed sets the rotation cutoff
                        // in the next statement. Below 0.6 rad/s the cutoff stays at 1.5 Hz,
                        // giving alpha of about 0.24 at dt 0.033. At 1.6 rad/s it is 16.5 Hz and
                        // alpha is about 0.77.
                        this.rotationSpeed = LowPassFilter.apply(angularSpeed, previousRotationSpeed, speedAlpha);
                        // The smoothing cutoff grows with the filtered speed, so fast motion lags less.
                        float rotationAlpha = 1.0f / (1.0f / ((Math.max(0.0f, Math.max(angularSpeed, this.rotationSpeed) - 0.6f)
                                * 15.0f + 1.5f) * 6.2831855f) / dt + 1.0f);
                        // The skew-symmetric part of delta equals 2*sin(angle) times the rotation
                        // axis. Its length falls toward zero near 0 and near pi, hence the guard
                        // below.
                        float axisX = delta[5] - delta[7];
                        float axisY = delta[6] - delta[2];
                        float axisZ = delta[1] - delta[3];
                        float axisLength = (float) Math.sqrt(axisX * axisX + axisY * axisY + axisZ * axisZ);
                        // When the angle or the axis is too small to normalize, filteredRotation
                        // stays as it was for this frame.
                        if (angle >= 1.0E-5f && axisLength >= 1.0E-9f) {
                            // Turns the filtered orientation about the same axis by the fraction
                            // rotationAlpha of the measured step; for example, alpha 0.25 of a 0.2
                            // rad step turns it by 0.05 rad.
                            rotation = multiply(rotationFromAxisAngle(axisX / axisLength, axisY / axisLength, axisZ / axisLength, angle * rotationAlpha), rotation);
                            this.filteredRotation = rotation;
                        }
                        // previousX is read before index 0 is overwritten below. Indexes 1 and 2
                        // are read inline, which still sees the old values because each write
                        // touches only its own index.
                        float previousX = translation[0];
                        float dx = headPose[12] - previousX;
                        float dy = headPose[13] - translation[1];
                        float dz = headPose[14] - translation[2];
                        // Distance from the filtered position to the measured one, divided by dt,
                        // in pose units per second.
                        float linearSpeed = (float) Math.sqrt(dx * dx + dy * dy + dz * dz) / dt;
                        this.translationSpeed = LowPassFilter.apply(linearSpeed, this.translationSpeed, speedAlpha);
                        // The translation cutoff stays at 1.5 Hz until the larger of the raw and
                        // filtered speed passes 65 units/s, then rises 0.5 Hz per unit/s; for
                        // example, 85 units/s gives 11.5 Hz.
                        float translationAlpha = 1.0f / (1.0f / ((Math.max(0.0f, Math.max(linearSpeed, this.translationSpeed) - 65.0f)
                                * 0.5f + 1.5f) * 6.2831855f) / dt + 1.0f);
                        // Each component is given its delta, translationAlpha and previous value,
                        // which moves the stored translation toward the measurement in place.
                        ValueHelpers.setFloatMultiplyAdd(translation, 0, dx, translationAlpha, previousX);
                        ValueHelpers.setFloatMultiplyAdd(translation, 1, dy, translationAlpha, translation[1]);
                        ValueHelpers.setFloatMultiplyAdd(translation, 2, dz, translationAlpha, translation[2]);
                        // The clone keeps the frame's own entries at indexes 3, 7, 11 and 15,
                        // while the rotation and translation slots get the filtered values.
                        float[] smoothedPose = (float[]) headPose.clone();
                        smoothedPose[0] = rotation[0];
                        smoothedPose[1] = rotation[1];
                        smoothedPose[2] = rotation[2];
                        smoothedPose[4] = rotation[3];
                        smoothedPose[5] = rotation[4];
                        smoothedPose[6] = rotation[5];
                        smoothedPose[8] = rotation[6];
                        smoothedPose[9] = rotation[7];
                        smoothedPose[10] = rotation[8];
                        smoothedPose[12] = translation[0];
                        smoothedPose[13] = translation[1];
                        smoothedPose[14] = translation[2];
                        headPose = smoothedPose;
                    }
                }
                // Written whether or not filtering ran, so the key is present whenever the frame
                // had a pose.
                params.putFloatArray("face_head_pose_mat", headPose);
            }
            float[] landmarks2d = frame.landmarks2d;
            if (landmarks2d != null) {
                params.putFloatArray("face_landmarks_2d", landmarks2d);
            }
            // The processing size is written only when both dimensions are positive.
            float procWidth = frame.procWidth;
            if (procWidth > 0.0f) {
                float procHeight = frame.procHeight;
                if (procHeight > 0.0f) {
                    params.putFloat("face_proc_width", procWidth);
                    params.putFloat("face_proc_height", procHeight);
                }
            }
            // The map is kept for replay even when the frame had no pose or no 2D landmarks.
            this.lastParams = params;
            this.missedFrames = 0;
        } else {
            // Keep sending the last detection for a few frames before dropping it.
            TypedParameterMap previous = this.lastParams;
            // The increment only runs when a previous map exists. Misses one to five replay it,
            // still marked face_detected true; the sixth clears the state and emits the fresh map,
            // which holds only face_detected false.
            if (previous != null && ++this.missedFrames <= 5) {
                params = previous;
            } else {
                this.lastParams = null;
                this.filteredRotation = null;
                this.filteredTranslation = null;
            }
        }
        this.sink.emit(params, this.outputKey, frame.metadata);
    }

    /**
     * Column-major 3x3 product left times right: each element sums row col of left times column i
     * of right. setFloatMultiplyAdd is given the third term, with the first two as partial.
     */
    public static float[] multiply(float[] left, float[] right) {
        float[] product = new float[9];
        for (int i = 0; i < 3; i++) {
            for (int col = 0; col < 3; col++) {
                float partial = (left[col] * right[i * 3]) + (left[col + 3] * right[(i * 3) + 1]);
                ValueHelpers.setFloatMultiplyAdd(product, (i * 3) + col, left[col + 6], right[(i * 3) + 2], partial);
            }
        }
        return product;
    }

    /**
     * Blends two maps from process by t: metadata and landmarks come from to, the rotation turns
     * from from's toward to's by t of the relative angle, and the translation is from + (to -
     * from) * t. If either map lacks a pose, to itself is returned rather than a new map.
     */
    public static TypedParameterMap interpolateHeadPose(TypedParameterMap from, TypedParameterMap to, float t) {
        float[] fromPose = (float[]) from.floatArrays.get("face_head_pose_mat");
        AbstractMap toFloatArrays = to.floatArrays;
        float[] toPose = (float[]) toFloatArrays.get("face_head_pose_mat");
        if (fromPose != null && toPose != null) {
            TypedParameterMap result = new TypedParameterMap();
            Boolean detected = (Boolean) to.booleans.get("face_detected");
            // A missing face_detected becomes false instead of null.
            result.putBoolean("face_detected", detected == null ? Boolean.FALSE : detected);
            Integer meshType = MapLookups.getInteger("face_mesh_type", to.ints);
            if (meshType != null) {
                result.putInt("face_mesh_type", meshType);
            }
            result.putFloatArray("face_landmarks_3d", (float[]) toFloatArrays.get("face_landmarks_3d"));
            result.putFloatArray("face_landmarks_2d", (float[]) toFloatArrays.get("face_landmarks_2d"));
            AbstractMap toFloats = to.floats;
            Float procWidth = (Float) toFloats.get("face_proc_width");
            if (procWidth != null) {
                result.putFloat("face_proc_width", procWidth);
            }
            Float procHeight = (Float) toFloats.get("face_proc_height");
            if (procHeight != null) {
                result.putFloat("face_proc_height", procHeight);
            }
            // A pose that is not 16 elements long is passed through as to's array.
            if (fromPose.length == 16 && toPose.length == 16) {
                float[] fromRotation = extractRotation(fromPose);
                float[] delta = multiply(extractRotation(toPose), transpose(fromRotation));
                float cosAngle = (delta[0] + delta[4] + delta[8] - 1.0f) * 0.5f;
                if (cosAngle < -1.0f) {
                    cosAngle = -1.0f;
                } else if (cosAngle > 1.0f) {
                    cosAngle = 1.0f;
                }
                float angle = (float) Math.acos(cosAngle);
                float axisX = delta[5] - delta[7];
                float axisY = delta[6] - delta[2];
                float axisZ = delta[1] - delta[3];
                float axisLength = (float) Math.sqrt(axisX * axisX + axisY * axisY + axisZ * axisZ);
                // Starting from a clone of to's pose means an angle too small to normalize keeps
                // to's rotation. Indexes 3, 7, 11 and 15 always come from to.
                float[] blended = (float[]) toPose.clone();
                if (angle >= 1e-05f && axisLength >= 1e-09f) {
                    float[] rotation = multiply(rotationFromAxisAngle(axisX / axisLength, axisY / axisLength, axisZ / axisLength, angle * t), fromRotation);
                    blended[0] = rotation[0];
                    blended[1] = rotation[1];
                    blended[2] = rotation[2];
                    blended[4] = rotation[3];
                    blended[5] = rotation[4];
                    blended[6] = rotation[5];
                    blended[8] = rotation[6];
                    blended[9] = rotation[7];
                    blended[10] = rotation[8];
                }
                float fromX = fromPose[12];
                // For example, fromX 10, toX 20 and t 0.25 give 12.5.
                ValueHelpers.setFloatMultiplyAdd(blended, 12, toPose[12] - fromX, t, fromX);
                float fromY = fromPose[13];
                ValueHelpers.setFloatMultiplyAdd(blended, 13, toPose[13] - fromY, t, fromY);
                float fromZ = fromPose[14];
                ValueHelpers.setFloatMultiplyAdd(blended, 14, toPose[14] - fromZ, t, fromZ);
                toPose = blended;
            }
            result.putFloatArray("face_head_pose_mat", toPose);
            return result;
        }
        return to;
    }

    /**
     * Rodrigues rotation about a unit axis, written column-major to match extractRotation. The
     * axis must already be normalized, as both callers do, or the result is not a rotation.
     */
    public static float[] rotationFromAxisAngle(float x, float y, float z, float angle) {
        double angleRadians = angle;
        float cos = (float) Math.cos(angleRadians);
        float sin = (float) Math.sin(angleRadians);
        float oneMinusCos = 1.0f - cos;
        float xc = oneMinusCos * x;
        float xyc = xc * y;
        float zs = sin * z;
        float xzc = xc * z;
        float ys = sin * y;
        float yc = oneMinusCos * y;
        float yzc = yc * z;
        float xs = sin * x;
        float[] matrix = new float[9];
        FloatRows.setRow0(matrix, xc * x + cos, xyc + zs, xzc - ys);
        FloatRowsMid.setRow1(matrix, xyc - zs, y * yc + cos, yzc + xs);
        matrix[6] = xzc + ys;
        matrix[7] = yzc - xs;
        matrix[8] = oneMinusCos * z * z + cos;
        return matrix;
    }

    /**
     * Copies the upper-left 3x3 of a column-major 4x4 pose (indexes 0-2, 4-6 and 8-10) into a new
     * nine-element array.
     */
    public static float[] extractRotation(float[] pose) {
        float m00 = pose[0];
        float m01 = pose[1];
        float m02 = pose[2];
        float m10 = pose[4];
        float m11 = pose[5];
        float m12 = pose[6];
        float m20 = pose[8];
        float m21 = pose[9];
        float m22 = pose[10];
        float[] rotation = UiHelpers2.createFloatPair(m00, m01, 9, 1);
        rotation[2] = m02;
        rotation[3] = m10;
        rotation[4] = m11;
        rotation[5] = m12;
        rotation[6] = m20;
        rotation[7] = m21;
        rotation[8] = m22;
        return rotation;
    }

    /**
     * For a rotation, the transpose is its inverse, which is how process and interpolateHeadPose
     * undo the previous orientation.
     */
    public static float[] transpose(float[] matrix) {
        float m00 = matrix[0];
        float m10 = matrix[3];
        float m20 = matrix[6];
        float m01 = matrix[1];
        float m11 = matrix[4];
        float m21 = matrix[7];
        float m02 = matrix[2];
        float m12 = matrix[5];
        float m22 = matrix[8];
        float[] transposed = UiHelpers2.createFloatPair(m00, m10, 9, 1);
        transposed[2] = m20;
        transposed[3] = m01;
        transposed[4] = m11;
        transposed[5] = m21;
        transposed[6] = m02;
        transposed[7] = m12;
        transposed[8] = m22;
        return transposed;
    }
}

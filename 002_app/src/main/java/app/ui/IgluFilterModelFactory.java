/*
 * Converts a manifest description and an iglu script into a ValueMapFilterModel whose settings are
 * stored under flat string keys. buildFilterModel creates the model with default transform
 * parameters and a parameter map. When a manifest is given, it lets populateManifestParams add the
 * manifest fields, and it writes the script last. populateManifestParams copies the behavior
 * settings and each beat-reactive config into keys built from a per-entry prefix. It writes
 * optional fields only when they are non-null and maps enum-like Integers to small codes, with 0
 * as the fallback.
 */
package app.ui;

import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.TypedParameterMap;
import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.ValueMapFilterModel;
import com.facebook.cameracore.litecamera.mediapipeline.iglu.transformmatrix.model.TransformMatrixParams;

import java.util.ArrayList;
import java.util.List;

public abstract class IgluFilterModelFactory {

    public static final ValueMapFilterModel buildFilterModel(ManifestInfo manifestInfo, String effectName, String iglu2Script) {
        TypedParameterMap typedParameterMap;
        Preconditions.checkIndex(iglu2Script, 1);
        Integer none = Constants2.defaultValue;
        // Every Integer slot of the transform receives Constants2.defaultValue; the remaining
        // floats, ints and booleans are fixed defaults.
        TransformMatrixParams transformMatrixParams = new TransformMatrixParams(none, none, none, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, 0, false, false, false, false, false, false);
        // Both branches start from the same empty parameter map; only chroma_key adds threshold
        // 0.2, a keyColor array {0,1,0,1} and blending enabled. Any other effect name gets no
        // parameters, and effectName must be non-null because equals is called on it.
        if (effectName.equals("chroma_key")) {
            typedParameterMap = new TypedParameterMap(null, null, null, null, null, null, null, 2047);
            typedParameterMap.putFloat("threshold", 0.2f);
            typedParameterMap.putFloatArray("keyColor", new float[]{0.0f, 1.0f, 0.0f, 1.0f});
            typedParameterMap.putBoolean("is_blend_enabled", true);
        } else {
            typedParameterMap = new TypedParameterMap(null, null, null, null, null, null, null, 2047);
        }
        ValueMapFilterModel create = ValueMapFilterModel.create(typedParameterMap, transformMatrixParams, "igluscript_graph", EmptyLists.empty(), EmptyLists.empty(), true, false);
        create.putString("effectName", effectName);
        // With a null manifest, only effectName and igluScript are added after the model is
        // created.
        if (manifestInfo != null) {
            populateManifestParams(create, manifestInfo);
            String str = manifestInfo.identifier;
            // identifier must be non-null here because length() is called on it; an empty
            // identifier is still written by populateManifestParams but is skipped for this second
            // key.
            if (!(str.length() <= 0)) {
                create.putString(StringTable5.getString(1006), str);
            }
        }
        create.putString("igluScript", iglu2Script);
        return create;
    }

    /**
     * Expects a non-null manifestInfo whose beatConfigs list is non-null, since that list is
     * iterated directly. A missing behavior falls back to Constants2.defaultValue for the type and
     * curve codes and omits every other behavior key.
     */
    public static final void populateManifestParams(ValueMapFilterModel valueMapFilterModel, ManifestInfo manifestInfo) {
        valueMapFilterModel.putString("manifestIdentifier", manifestInfo.identifier);
        String str = manifestInfo.displayName;
        if (str != null) {
            valueMapFilterModel.putString("manifestDisplayName", str);
        }
        ManifestBehavior manifestBehavior2 = manifestInfo.behavior;
        valueMapFilterModel.putInteger("manifestBehaviorType", BehaviorTypeCodes.encode(manifestBehavior2 != null ? manifestBehavior2.behaviorType : Constants2.defaultValue));
        Integer valueOf = manifestBehavior2 != null ? manifestBehavior2.durationMs : null;
        if (valueOf != null) {
            valueMapFilterModel.putInteger("manifestDurationMs", valueOf);
        }
        Integer num2 = manifestBehavior2 != null ? manifestBehavior2.curve : Constants2.defaultValue;
        valueMapFilterModel.putInteger("manifestCurve", CurveCodes.encode(num2));
        Boolean bool = manifestBehavior2 != null ? manifestBehavior2.reversed : null;
        if (bool != null) {
            valueMapFilterModel.putBoolean("manifestBehaviorReversed", bool);
        }
        List beziers = manifestBehavior2 != null ? manifestBehavior2.beziers : null;
        // Bezier values are written only when there are exactly four entries, and any other size
        // writes none; each value goes to a key made from the prefix and its index, 0 to 3.
        if (beziers != null && beziers.size() == 4) {
            int i = 0;
            for (Object bezier : beziers) {
                int i2 = i + 1;
                // The index starts at 0 and only grows, so this guard trips only if it wrapped
                // past Integer.MAX_VALUE; the same guard recurs in the loops below.
                if (i < 0) {
                    ThrowHelper.throwOverflow();
                    throw ExceptionFactory.createAndThrow();
                }
                float bezierValue = CollectionUtils4.toFloat(bezier);
                ObjectHelpers2.setFilterFloat(valueMapFilterModel, StringUtils.concatIndexed("manifestBehaviorBezier.", i), bezierValue);
                i = i2;
            }
        }
        Integer num3 = manifestInfo.legacyId;
        if (num3 != null) {
            valueMapFilterModel.putInteger("manifestLegacyId", num3);
        }
        List list3 = manifestInfo.beatConfigs;
        ArrayList arrayList = CollectionUtils4.newArrayList();
        // Records without a beatConfig are filtered out first, so the count and indices cover only
        // configured records: for [A, B without config, C] the count is 2, A gets index 0 and C
        // gets index 1.
        for (Object next : list3) {
            if (((LocationRecord) next).beatConfig != null) {
                arrayList.add(next);
            }
        }
        valueMapFilterModel.putInteger("manifestBeatReactive.count", ViewUtils.sizeOf(arrayList));
        int i14 = 0;
        for (Object obj2 : arrayList) {
            int i2 = i14 + 1;
            if (i14 < 0) {
                ThrowHelper.throwOverflow();
                throw ExceptionFactory.createAndThrow();
            }
            LocationRecord locationRecord = (LocationRecord) obj2;
            BeatReactiveConfig beatReactiveConfig2 = locationRecord.beatConfig;
            // Entries passed the non-null filter above; a null read here throws the exception
            // built by ViewUtils.
            if (beatReactiveConfig2 == null) {
                throw ViewUtils.createMissingValueException();
            }
            String concatIndexed = StringUtils.concatIndexed("manifestBeatReactive.", i14);
            valueMapFilterModel.putString(StringUtils.concat(concatIndexed, ".name"), locationRecord.name);
            String concat = StringUtils.concat(concatIndexed, ".mode");
            int i7;
            // mode must be non-null because it is unboxed; values 1 to 3 pass through, and any
            // other value, 0 or 7 for example, becomes 0.
            switch (beatReactiveConfig2.mode.intValue()) {
                case 1:
                    i7 = 1;
                    break;
                case 2:
                    i7 = 2;
                    break;
                case 3:
                    i7 = 3;
                    break;
                default:
                    i7 = 0;
                    break;
            }
            ObjectHelpers2.setFilterInt(valueMapFilterModel, concat, i7);
            EnvelopeConfig envelopeConfig2 = beatReactiveConfig2.envelope;
            if (envelopeConfig2 != null) {
                ObjectHelpers2.setFilterFloat(valueMapFilterModel, StringUtils.concat(concatIndexed, ".envelope.attack"), envelopeConfig2.attack);
                ObjectHelpers2.setFilterFloat(valueMapFilterModel, StringUtils.concat(concatIndexed, ".envelope.decay"), envelopeConfig2.decay);
                ObjectHelpers2.setFilterFloat(valueMapFilterModel, StringUtils.concat(concatIndexed, ".envelope.sustain"), envelopeConfig2.sustain);
                ObjectHelpers2.setFilterFloat(valueMapFilterModel, StringUtils.concat(concatIndexed, ".envelope.release"), envelopeConfig2.release);
                String concat2 = StringUtils.concat(concatIndexed, ".envelope.curve");
                int i3;
                // curve must be non-null because it is unboxed; codes 1 and 2 pass through, and
                // anything else becomes 0.
                switch (envelopeConfig2.curve.intValue()) {
                    case 1:
                        i3 = 1;
                        break;
                    case 2:
                        i3 = 2;
                        break;
                    default:
                        i3 = 0;
                        break;
                }
                ObjectHelpers2.setFilterInt(valueMapFilterModel, concat2, i3);
                // Timing is reduced to two codes: 1 stays 1, and every other value becomes 0.
                ObjectHelpers2.setFilterInt(valueMapFilterModel, StringUtils.concat(concatIndexed, ".envelope.timing"), envelopeConfig2.timing.intValue() == 1 ? 1 : 0);
                Float f3 = envelopeConfig2.minDuration;
                if (f3 != null) {
                    valueMapFilterModel.putFloat(StringUtils.concat(concatIndexed, ".envelope.minDuration"), f3);
                }
                Float f4 = envelopeConfig2.maxDuration;
                if (f4 != null) {
                    valueMapFilterModel.putFloat(StringUtils.concat(concatIndexed, ".envelope.maxDuration"), f4);
                }
            }
            FloatPairKey floatPairKey = beatReactiveConfig2.pulse;
            if (floatPairKey != null) {
                // width is taken from the pair's y field and softness from its x field.
                ObjectHelpers2.setFilterFloat(valueMapFilterModel, StringUtils.concat(concatIndexed, ".pulse.width"), floatPairKey.y);
                ObjectHelpers2.setFilterFloat(valueMapFilterModel, StringUtils.concat(concatIndexed, ".pulse.softness"), floatPairKey.x);
            }
            AmplitudeMarker amplitudeMarker = beatReactiveConfig2.curvePlayback;
            if (amplitudeMarker != null) {
                // The marker fields map across names: amplitude becomes durationScale, markerType
                // 1 becomes output 1 (otherwise 0), and startOffset and endOffset become the min
                // and max duration.
                ObjectHelpers2.setFilterFloat(valueMapFilterModel, StringUtils.concat(concatIndexed, ".curvePlayback.durationScale"), amplitudeMarker.amplitude);
                String concat3 = StringUtils.concat(concatIndexed, ".curvePlayback.output");
                ObjectHelpers2.setFilterInt(valueMapFilterModel, concat3, amplitudeMarker.markerType.intValue() == 1 ? 1 : 0);
                Float f5 = amplitudeMarker.startOffset;
                if (f5 != null) {
                    valueMapFilterModel.putFloat(StringUtils.concat(concatIndexed, ".curvePlayback.minDuration"), f5);
                }
                Float f6 = amplitudeMarker.endOffset;
                if (f6 != null) {
                    valueMapFilterModel.putFloat(StringUtils.concat(concatIndexed, ".curvePlayback.maxDuration"), f6);
                }
                // The alternate flag is only set, never cleared, and only when the marker is
                // visible.
                if (amplitudeMarker.visible) {
                    valueMapFilterModel.setFlag(StringUtils.concat(concatIndexed, ".curvePlayback.alternate"));
                }
            }
            List list = beatReactiveConfig2.range;
            // A range is written only when it has exactly two entries, read as Float min then max;
            // other sizes write nothing.
            if (list != null && list.size() == 2) {
                valueMapFilterModel.putFloat(StringUtils.concat(concatIndexed, ".range.min"), (Float) list.get(0));
                valueMapFilterModel.putFloat(StringUtils.concat(concatIndexed, ".range.max"), (Float) list.get(1));
            }
            List stepValues = beatReactiveConfig2.stepValues;
            // The count is written first, so an empty list yields count 0 and no value keys; each
            // value key combines the entry prefix, .stepValues. and the value's index.
            if (stepValues != null) {
                ObjectHelpers2.setFilterInt(valueMapFilterModel, StringUtils.concat(concatIndexed, ".stepValues.count"), stepValues.size());
                int i15 = 0;
                for (Object stepValue : stepValues) {
                    int i6 = i15 + 1;
                    if (i15 < 0) {
                        ThrowHelper.throwOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }
                    float floatValue = CollectionUtils4.toFloat(stepValue);
                    ObjectHelpers2.setFilterFloat(valueMapFilterModel, StringUtils.concatIndexedWith(concatIndexed, ".stepValues.", i15), floatValue);
                    i15 = i6;
                }
            }
            Float f8 = beatReactiveConfig2.strengthScale;
            if (f8 != null) {
                valueMapFilterModel.putFloat(StringUtils.concat(concatIndexed, ".strengthScale"), f8);
            }
            LayerAgeConfig layerAgeConfig = beatReactiveConfig2.layerAge;
            if (layerAgeConfig != null) {
                ObjectHelpers2.setFilterInt(valueMapFilterModel, StringUtils.concat(concatIndexed, ".layerAge.layerIndex"), layerAgeConfig.layerIndex);
            }
            i14 = i2;
        }
    }
}

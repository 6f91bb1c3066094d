/*
 * Produces one of many values from a single Function0, picked by the kind fixed at construction:
 * Boolean config flags read through ExperimentGate3, device strings, parsed string arrays, Compose
 * mutable state holders seeded with defaults, and ring model objects. createSupplier hands a new
 * instance to LazyFactory.lazyOf, so the value is built only when that DeferredValue calls
 * invoke(). Most ring builders follow one path. RingSpecs.ofColor or RingSpecImpl gives spec data,
 * and AE4 tags it with an id and "itas-android". ComposerUtils.toModelTree turns it into a model
 * tree using the same id and tag, and the ring type keeps both the tree and the data.
 */
package app.ui;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.api.schemas.RingSpecImpl;
import com.dalnera.api.schemas.RingSpecPointImpl;

import dalvik.annotation.optimization.NeverInline;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class RingSpecFactory extends LambdaBase implements Function0 {
    // Selects which value invoke() produces.
    public final int kind;

    /**
     * Any int is accepted; kinds not listed in invoke() fall to its default branch instead of
     * failing.
     */
    public RingSpecFactory(int kind) {
        super(0);
        this.kind = kind;
    }

    /**
     * Defers the work: invoke() runs only when the returned DeferredValue asks for it, so config
     * reads and object creation do not happen here.
     */
    public static DeferredValue createSupplier(int kind) {
        return LazyFactory.lazyOf(new RingSpecFactory(kind));
    }

    @Override
    public final Object invoke() {
        // Return types differ by kind (Boolean, String, String[], mutable state, ring objects), so
        // each caller must cast to what its kind yields; every state branch builds a new holder
        // per call, so holders are never shared.
        switch (this.kind) {
            case 0: {
                ConfigSource3 configSource = ExperimentGate3.get();
                return Boolean.valueOf(((MobileConfigUnsafeContext) configSource).As7(2324162316041680524L));
            }
            // Kinds 3, 4, 95 and 120 share this logic: a null from readValue becomes "", so
            // callers of these kinds never get null.
            case 3:
            case 4: {
                String value = DeviceInfo.INSTANCE.readValue();
                return value != null ? value : "";
            }
            case 5: {
                ConfigSource3 configSource = ExperimentGate3.get();
                return Boolean.valueOf(((MobileConfigUnsafeContext) configSource).As7(18317197998845957L));
            }
            // Kinds 8 and 45 both start with an Envelope holding empty text and the default font
            // size.
            case 8:
                return new ParcelableSnapshotMutableState(DefaultBooleanValue.INSTANCE, new Envelope("", ComposeFontSize.DEFAULT));
            case 13: {
                // Two separate random UUIDs are drawn, so the pair has two different ids and each
                // call yields a new pair.
                IdPair companion = IdPair.of(UUID.randomUUID().toString(), UUID.randomUUID().toString());
                return new ParcelableSnapshotMutableState(DefaultBooleanValue.INSTANCE, companion);
            }
            case 15:
                return new ParcelableSnapshotMutableState(DefaultBooleanValue.INSTANCE, "");
            case 25:
                return new ParcelableSnapshotMutableState(DefaultBooleanValue.INSTANCE, Boolean.TRUE);
            case 27:
                return new ParcelableSnapshotMutableState(DefaultBooleanValue.INSTANCE, "");
            case 28:
                // The CjB result is returned as is; unlike kind 84, it is not passed through
                // checkNotNull.
                return ((MobileConfigUnsafeContext) ExperimentGate3.get()).CjB(18881981903341449L);
            case 33:
                return new ParcelableSnapshotMutableState(DefaultBooleanValue.INSTANCE, Boolean.TRUE);
            case 45:
                return new ParcelableSnapshotMutableState(DefaultBooleanValue.INSTANCE, new Envelope("", ComposeFontSize.DEFAULT));
            case 46:
                return new ParcelableSnapshotMutableState(DefaultBooleanValue.INSTANCE, Boolean.TRUE);
            case 55:
                return new ParcelableSnapshotMutableState(DefaultBooleanValue.INSTANCE, null);
            case 56:
                return new ParcelableSnapshotMutableState(DefaultBooleanValue.INSTANCE, null);
            // Kinds 85, 86 and 87 differ only in key: the CjR string is read under the DEFAULT
            // scope, checked, and parsed; a null parse result is replaced by an empty String[0],
            // so callers always get an array.
            case 71:
                return new ParcelableSnapshotMutableState(DefaultBooleanValue.INSTANCE, "");
            case 82: {
                ConfigSource3 configSource = ExperimentGate3.get();
                return Boolean.valueOf(((MobileConfigUnsafeContext) configSource).As7(18308135617904981L));
            }
            case 83: {
                ConfigSource3 configSource = ExperimentGate3.get();
                return Boolean.valueOf(((MobileConfigUnsafeContext) configSource).As7(18317399862505699L));
            }
            case 84: {
                String value = ((MobileConfigUnsafeContext) ExperimentGate3.get()).CjB(18880349815965514L);
                Preconditions.checkNotNull(value);
                return value;
            }
            case 85: {
                ConfigSource3 source = ExperimentGate3.get();
                String value = ((MobileConfigUnsafeContext) source).CjR(ConfigScope.DEFAULT, 18875298934556189L);
                Preconditions.checkNotNull(value);
                String[] stringArray = StringListParser.parse(value);
                return stringArray == null ? new String[0] : stringArray;
            }
            case 86: {
                ConfigSource3 source = ExperimentGate3.get();
                String value = ((MobileConfigUnsafeContext) source).CjR(ConfigScope.DEFAULT, 18875298934621726L);
                Preconditions.checkNotNull(value);
                String[] stringArray = StringListParser.parse(value);
                return stringArray == null ? new String[0] : stringArray;
            }
            case 87: {
                ConfigSource3 source = ExperimentGate3.get();
                String value = ((MobileConfigUnsafeContext) source).CjR(ConfigScope.DEFAULT, 18875298934490652L);
                Preconditions.checkNotNull(value);
                String[] stringArray = StringListParser.parse(value);
                return stringArray == null ? new String[0] : stringArray;
            }
            case 88:
                return new ParcelableSnapshotMutableState(DefaultBooleanValue.INSTANCE, "");
            case 94: {
                ConfigSource3 configSource = ExperimentGate3.get();
                return Boolean.valueOf(((MobileConfigUnsafeContext) configSource).As7(18309797770185176L));
            }
            case 95: {
                String value = DeviceInfo.INSTANCE.readValue();
                return value != null ? value : "";
            }
            case 100:
                return new ParcelableSnapshotMutableState(DefaultBooleanValue.INSTANCE, Boolean.TRUE);
            case 101:
                // Negates the As7 result, so this kind yields TRUE when the flag read is false.
                return Boolean.valueOf(!((MobileConfigUnsafeContext) ExperimentGate3.get()).As7(18314294601408981L));
            case 102: {
                ConfigSource3 source = ExperimentGate3.get();
                // Negates the AsE reading under the DEFAULT scope, the opposite sense of kinds 111
                // and 163.
                return Boolean.valueOf(!((MobileConfigUnsafeContext) source).AsE(ConfigScope.DEFAULT, 18303664557270732L));
            }
            case 103:
                return shouldSkipRing();
            case 104: {
                ConfigSource3 configSource = ExperimentGate3.get();
                return Boolean.valueOf(((MobileConfigUnsafeContext) configSource).As7(18300842763752604L));
            }
            case 111: {
                ConfigSource3 source = ExperimentGate3.get();
                // Kind 111 is the only branch here that reads with the SECONDARY scope.
                return Boolean.valueOf(((MobileConfigUnsafeContext) source).AsE(ConfigScope.SECONDARY, 18318087057208090L));
            }
            case 117:
                return new ParcelableSnapshotMutableState(DefaultBooleanValue.INSTANCE, "");
            case 120: {
                String value = DeviceInfo.INSTANCE.readValue();
                return value != null ? value : "";
            }
            case 121:
                return createBrandRingSpec();
            case 122:
                return buildConfiguredRing();
            case 123:
                return buildRingFromConfig();
            case 124:
                return buildExclusiveRing();
            case 125:
                return buildRingSpec();
            case 126:
                return buildGreyDelayedSkipRing();
            case 127:
                // Unlike the build helpers, the AE4 result goes straight into ProfileImageRing
                // with no toModelTree step.
                return new ProfileImageRing(RingSpecs.ofColor(RingSpecs.GREY_MULTI_ADS, "grey_multi_ads_profile_image_ring").AE4(1555521166, "itas-android"));
            case 128:
                return buildHallPassRing();
            case 129:
                return buildGreyInstreamRing();
            case 130:
                return buildWhiteInstreamRing();
            case 131:
                // Same direct wrapping as kind 127, here into LivePinkRing with its own id.
                return new LivePinkRing(RingSpecs.ofColor(RingSpecs.LIVE_PINK, "live_pink").AE4(-133136729, "itas-android"));
            case 132:
                return buildPausedDelayRing();
            case 133: {
                String defaultColor = RingSpecs.DEFAULT_COLOR;
                // The color handed to ofColor is this long written as lowercase base-16 digits
                // with no prefix, not one of the RingSpecs color constants.
                String hexString = Long.toString(4291531543L, 16);
                Preconditions.checkNotNull(hexString);
                return new ProfileImageRing(RingSpecs.ofColor(hexString, "rings_winner").AE4(1555521166, "itas-android"));
            }
            case 134: {
                SessionFlags flags = SessionFlags.HOLDER.getInstance();
                // Reads the property at index 2 of SessionFlags.PROPERTIES through the flag
                // delegate of the shared SessionFlags instance.
                return flags.flagDelegate.getValue(flags, SessionFlags.PROPERTIES[2]);
            }
            case 135: {
                ConfigSource3 configSource = ExperimentGate3.get();
                return Boolean.valueOf(((MobileConfigUnsafeContext) configSource).As7(2324162152832726601L));
            }
            case 136: {
                ConfigSource3 configSource = ExperimentGate3.get();
                return Boolean.valueOf(((MobileConfigUnsafeContext) configSource).As7(18308135618036055L));
            }
            case 142:
                return new ParcelableSnapshotMutableState(DefaultBooleanValue.INSTANCE, "");
            case 146:
                return new ParcelableSnapshotMutableState(DefaultBooleanValue.INSTANCE, "");
            case 147:
                return new ParcelableSnapshotMutableState(DefaultBooleanValue.INSTANCE, 0);
            case 149:
                return new ParcelableSnapshotMutableState(DefaultBooleanValue.INSTANCE, "");
            case 152:
                return new ParcelableSnapshotMutableState(DefaultBooleanValue.INSTANCE, "");
            case 153:
                return new ParcelableSnapshotMutableState(DefaultBooleanValue.INSTANCE, Boolean.TRUE);
            case 161:
                return new ParcelableSnapshotMutableState(DefaultBooleanValue.INSTANCE, "");
            case 162: {
                ConfigSource3 configSource = ExperimentGate3.get();
                return Boolean.valueOf(((MobileConfigUnsafeContext) configSource).As7(18314646788465422L));
            }
            case 163: {
                ConfigSource3 source = ExperimentGate3.get();
                // Kinds 163 and 164 use the same key: 163 reads it with AsE under the DEFAULT
                // scope, while 164 negates the As7 reading.
                return Boolean.valueOf(((MobileConfigUnsafeContext) source).AsE(ConfigScope.DEFAULT, 18314646788530959L));
            }
            case 164:
                return Boolean.valueOf(!((MobileConfigUnsafeContext) ExperimentGate3.get()).As7(18314646788530959L));
            default:
                // Unlisted kinds, such as 1, 2 or 200, get a new state holder starting at FALSE.
                return new ParcelableSnapshotMutableState(DefaultBooleanValue.INSTANCE, Boolean.FALSE);
        }
    }

    @NeverInline
    public static Object buildRingFromConfig() {
        // The label comes from StringLookup entry 729; the id passed to AE4 must match the one
        // passed to toModelTree, as in every builder here.
        GraphQLData data = RingSpecs.ofColor(RingSpecs.DEFAULT_COLOR, StringLookup.getString(729)).AE4(-291545433, "itas-android");
        return new DefaultRing(ComposerUtils.toModelTree(data, "itas-android", -291545433), data);
    }

    /**
     * Four ascending offsets between 0 and 1, one for each of the four colors in the brand lists;
     * each call returns a new fixed-size list.
     */
    public static List getRingStops() {
        return Arrays.asList(Double.valueOf(0.1435d), Double.valueOf(0.3779d), Double.valueOf(0.6071d), Double.valueOf(0.831d));
    }

    /**
     * Puts the gradient on a line at 35 degrees through the center (0.5, 0.5). With cos 35 about
     * 0.8192 and sin 35 about 0.5736, the start is (1.0734, 0.0985) at radius 0.7 toward the upper
     * right. The end is (-0.1144, 0.9302) at radius 0.75 toward the lower left, so both points
     * fall outside the unit square.
     */
    public static Object createBrandRingSpec() {
        List list = Arrays.asList(RingSpecs.BRAND_FIRST, RingSpecs.BRAND_SECOND, RingSpecs.LIVE_PINK, RingSpecs.BRAND_LAST);
        double toRadians = Math.toRadians(35.0d);
        List ringStops = getRingStops();
        StrokePath strokePath = new StrokePath();
        // The color list is stored in points and the offsets in colors; buildConfiguredRing reads
        // them back in these same roles.
        strokePath.points = list;
        strokePath.endX = 0.5d - (Math.cos(toRadians) * 0.75d);
        strokePath.endY = (Math.sin(toRadians) * 0.75d) + 0.5d;
        strokePath.colors = ringStops;
        strokePath.label = "default_brand_update";
        strokePath.startX = (Math.cos(toRadians) * 0.7d) + 0.5d;
        strokePath.startY = 0.5d - (Math.sin(toRadians) * 0.7d);
        // Store fence so the fields are visible before the object is shared.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return strokePath;
    }

    /**
     * Uses the same colors, offsets and label as createBrandRingSpec, but with fixed endpoints
     * from (1, 0) to (0, 1) and no StrokePath.
     */
    public static Object buildRingSpec() {
        List list = Arrays.asList(RingSpecs.BRAND_FIRST, RingSpecs.BRAND_SECOND, RingSpecs.LIVE_PINK, RingSpecs.BRAND_LAST);
        GraphQLData data = new RingSpecImpl(new RingSpecPointImpl(1.0d, 0.0d), new RingSpecPointImpl(0.0d, 1.0d), "default_brand_update", list, getRingStops()).AE4(838562758, "itas-android");
        return new DefaultBrandRing(ComposerUtils.toModelTree(data, "itas-android", 838562758), data);
    }

    public static Object buildConfiguredRing() {
        // CONFIGURED_SPEC must hold a StrokePath, or this cast throws ClassCastException; its
        // start, end, label, points and colors are copied into RingSpecImpl in that order.
        StrokePath strokePath = (StrokePath) RingSpecs.CONFIGURED_SPEC.getValue();
        GraphQLData data = new RingSpecImpl(new RingSpecPointImpl(strokePath.startX, strokePath.startY), new RingSpecPointImpl(strokePath.endX, strokePath.endY), strokePath.label, strokePath.points, strokePath.colors).AE4(67999718, "itas-android");
        return new ConfiguredBrandRing(ComposerUtils.toModelTree(data, "itas-android", 67999718), data);
    }

    @NeverInline
    public static Object buildExclusiveRing() {
        // Id 800178844 appears in both AE4 and toModelTree; changing one without the other pairs
        // the tree with a different tag than the data.
        GraphQLData data = RingSpecs.ofColor(RingSpecs.EXCLUSIVE, "exclusive").AE4(800178844, "itas-android");
        return new ExclusiveRing(ComposerUtils.toModelTree(data, "itas-android", 800178844), data);
    }

    @NeverInline
    public static Object buildGreyDelayedSkipRing() {
        // Id 1413725152 must match in AE4 and toModelTree.
        GraphQLData data = RingSpecs.ofColor(RingSpecs.GREY_DELAYED_SKIP, "grey_delayed_skip_progress_ring").AE4(1413725152, "itas-android");
        return new GreyDelayedSkipRing(ComposerUtils.toModelTree(data, "itas-android", 1413725152), data);
    }

    @NeverInline
    public static Object buildHallPassRing() {
        // Id 373692943 must match in AE4 and toModelTree.
        GraphQLData data = RingSpecs.ofColor(RingSpecs.HALL_PASS, "hall_pass").AE4(373692943, "itas-android");
        return new HallPassRing(ComposerUtils.toModelTree(data, "itas-android", 373692943), data);
    }

    @NeverInline
    public static Object buildGreyInstreamRing() {
        // Id 1322457884 must match in AE4 and toModelTree.
        GraphQLData data = RingSpecs.ofColor(RingSpecs.GREY_INSTREAM, "grey_instream_progress_ring").AE4(1322457884, "itas-android");
        return new GreyInstreamRing(ComposerUtils.toModelTree(data, "itas-android", 1322457884), data);
    }

    @NeverInline
    public static Object buildWhiteInstreamRing() {
        // Id 1699519106 must match in AE4 and toModelTree.
        GraphQLData data = RingSpecs.ofColor(RingSpecs.WHITE_INSTREAM, "white_instream_progress_ring").AE4(1699519106, "itas-android");
        return new WhiteInstreamRing(ComposerUtils.toModelTree(data, "itas-android", 1699519106), data);
    }

    @NeverInline
    public static Object buildPausedDelayRing() {
        // Id -921176494 must match in AE4 and toModelTree.
        GraphQLData data = RingSpecs.ofColor(RingSpecs.PAUSED_DELAY_SKIP, "paused_delay_skip_progress_ring").AE4(-921176494, "itas-android");
        return new PausedDelaySkipRing(ComposerUtils.toModelTree(data, "itas-android", -921176494), data);
    }

    @NeverInline
    public static Object shouldSkipRing() {
        ConfigSource3 configSource = ExperimentGate3.get();
        // TRUE only when the DEFAULT-scope flag reads false and the shared instance is not active;
        // if the flag reads true, isActive() is never called, and the boolean is boxed to Boolean
        // on return.
        return !BundleUtils2.readFlag(ConfigScope.DEFAULT, configSource, 18300842763490457L) && !BundleUtils2.getSharedInstance().isActive();
    }
}

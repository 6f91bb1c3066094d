/*
 * Supplies one of many serializer objects, chosen by an integer kind that is fixed when the
 * provider is built; invoke holds the whole mapping in a single switch. createLazyArray joins two
 * ready lazy values with a third made from a new provider, so that provider is handed to
 * LazyFactory.newLazyValue instead of being invoked at once. Most branches build a fresh
 * enum-ordinal serializer or a pair or optional wrapper, or read a cached serializer; case 153
 * builds a flow from application state instead. Several kinds share one branch, and any kind with
 * no case gets the default.
 */
package app.ui;

import com.facebook.avatar.expresso.odr.franz.utils.TextureCompressionFormats;
import com.facebook.flipper.plugins.bloksdebugger.ScriptStatus;
import com.facebook.flipper.plugins.uidebugger.model.Inspectable;
import com.facebook.flipper.plugins.uidebugger.model.InspectableValue;
import com.facebook.odin.model.FeatureData$$serializer;
import com.facebook.video.heroplayer.basel.MaskFormat;
import com.dalnera.basel.common.model.storyboard.StoryboardMediaStorageType;
import com.dalnera.basel.toolcalls.status.timeline.TimelineElementType;
import com.dalnera.bugreporter.source.BugReportSource;
import com.dalnera.common.garvoria.flipper.GarvoriaDebugComponentQueryStoreEvent;
import com.dalnera.common.garvoria.flipper.GarvoriaDebugComponentQueryStoreEventSource;
import com.dalnera.common.garvoria.flipper.GarvoriaPayloadCacheStatus;
import com.dalnera.creation.capture.quickcapture.translation.util.PublishReelEventStatus;
import com.dalnera.insights.accountinsights.guidance.state.AIGuidanceReaction;
import com.dalnera.mediapublisher.graph.AttemptStatus;
import com.dalnera.mediapublisher.graph.InputSource;
import com.dalnera.mediapublisher.graph.Requirement;
import com.dalnera.mediapublisher.model.PublishStatusWatchMethod;
import com.dalnera.mediapublisher.model.VideoQualityMirror;
import com.dalnera.pendingmedia.model.constants.ShareType;
import com.dalnera.preferences.device.AppRestartLoggerPrefs;
import com.dalnera.sponsored.asyncads.igquantumsignals.core.IGQuantumSignalsSponsoredLedger$Item$$serializer;
import com.meta.foa.signalprocessing.FOARuntimeAudioRoute;
import com.meta.foa.signalprocessing.FOARuntimeChargingState;
import com.meta.foa.signalprocessing.FOARuntimeCpuPressure;
import com.meta.foa.signalprocessing.FOARuntimeMemoryLimitState;
import com.meta.foa.signalprocessing.FOARuntimeMemoryPressure;
import com.meta.foa.signalprocessing.FOARuntimeObservation;
import com.meta.foa.signalprocessing.FOARuntimeThermalState;
import com.meta.hatch.model.FareCondition;
import com.meta.hatch.shopping.model.ShoppingFormat;
import com.meta.hatch.shopping.model.ShoppingPrimaryAction;
import com.meta.hatch.shopping.model.ShoppingProductType;
import com.meta.hatch.shopping.model.ShoppingResultKind;
import com.meta.hatch.ui.chat.richmedia.HatchKatexRenderer;
import com.meta.timetools.core.screentime.serverconfig.ScreenTimeRevisioned;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

import redex.$StoreFenceHelper;

import X._4cx;
import X._8un;
import X._8wc;

public final class SerializerProvider extends LambdaBase implements Function0 {
    /**
     * Chooses the branch that invoke takes. Because it is final, one provider always takes the
     * same branch, though most branches build a new object on every call. No range check is made,
     * so negative or unlisted values go to the default.
     */
    public final int kind;

    public SerializerProvider(int kind) {
        super(0);
        this.kind = kind;
    }

    /**
     * Returns a new three-element array. first and second sit unchanged in slots 0 and 1, with no
     * null check, and slot 2 holds a lazy value over a new provider. For example,
     * createLazyArray(a, b, 17) gives {a, b, lazy}, and when that lazy's provider is invoked it
     * returns the pair of _4cx.A01 and DateSerializer.INSTANCE.
     */
    public static LazyValue[] createLazyArray(LazyValue first, LazyValue second, int kind) {
        return new LazyValue[]{first, second, LazyFactory.newLazyValue(new SerializerProvider(kind))};
    }

    @Override
    public final Object invoke() {
        // Kinds listed together share one result shape. Gaps such as 2, 6, 7 or 9 to 13 have no
        // case and reach the default at the end. A new kind needs its own label outside every
        // existing group, since Java rejects a label repeated in one switch.
        switch (this.kind) {
            case 0:
                // Cases 0 and 125 are the only enum branches that put the ordinal serializer
                // inside a SerializerWrapper; the others return it bare.
                return new SerializerWrapper(AppReceiptStore.createEnumOrdinalSerializer("com.facebook.avatar.expresso.odr.franz.utils.TextureCompressionFormats", TextureCompressionFormats.values()));
            case 1:
            case 3:
            case 8:
                // Kinds 1, 3 and 8 pair _4cx.A01 with SerializerHolder1.INSTANCE; cases 4 and 5
                // change only the second part.
                return ValueHelpers.createPairWrapper(_4cx.A01, SerializerHolder1.INSTANCE);
            case 4:
                return ValueHelpers.createPairWrapper(_4cx.A01, SerializerHolder2.INSTANCE);
            case 5:
                return ValueHelpers.createPairWrapper(_4cx.A01, SerializerHolder3.INSTANCE);
            case 14:
                // Enum branches like this one build the serializer anew on each call, from the
                // fully qualified enum name and a fresh copy of the constants returned by
                // values().
                return AppReceiptStore.createEnumOrdinalSerializer("com.dalnera.common.garvoria.flipper.GarvoriaDebugComponentQueryStoreEventSource", GarvoriaDebugComponentQueryStoreEventSource.values());
            case 15:
                return AppReceiptStore.createEnumOrdinalSerializer("com.dalnera.common.garvoria.flipper.GarvoriaDebugComponentQueryStoreEvent", GarvoriaDebugComponentQueryStoreEvent.values());
            case 16:
                return AppReceiptStore.createEnumOrdinalSerializer("com.dalnera.common.garvoria.flipper.GarvoriaPayloadCacheStatus", GarvoriaPayloadCacheStatus.values());
            case 17:
            case 43:
            case 50:
            case 54:
            case 169:
                // Five kinds share a pair of _4cx.A01 and DateSerializer.INSTANCE. Case 58 puts
                // DateSerializer.INSTANCE first instead, and cases 46 and 57 wrap it alone in an
                // optional.
                return ValueHelpers.createPairWrapper(_4cx.A01, DateSerializer.INSTANCE);
            case 19:
                return AppReceiptStore.createEnumOrdinalSerializer("com.facebook.flipper.plugins.bloksdebugger.ScriptStatus", ScriptStatus.values());
            case 21:
            case 22:
            case 37:
            case 113:
            case 246:
            case 247:
                return ValueHelpers.createOptionalWrapper(_8wc.A01);
            case 23:
            case 25:
            case 137:
            case 139:
                return ValueHelpers.createPairWrapper(_4cx.A01, _8wc.A01);
            case 24:
                return ValueHelpers.createPairWrapper(_4cx.A01, SerializerHolder4.INSTANCE);
            case 26:
            case 27:
            case 28:
            case 146:
            case 147:
                return ValueHelpers.createOptionalWrapper(SerializerHolder36.INSTANCE);
            case 29:
            case 35:
            case 38:
            case 45:
            case 52:
            case 56:
            case 108:
            case 110:
            case 122:
            case 135:
            case 140:
            case 142:
            case 143:
            case 144:
            case 159:
            case 165:
            case 168:
            case 193:
            case 194:
            case 198:
            case 209:
            case 280:
            case 305:
            case 308:
            case 309:
            case 314:
            case 330:
                // Twenty-seven kinds get a new CacheTypeToken with _4cx.A01 in both arguments.
                // Case 160 returns the same token shape inside an optional wrapper, so its result
                // differs from these kinds.
                return new CacheTypeToken(_4cx.A01, _4cx.A01);
            case 30:
                // Unlike most pairs, this one starts with _8wc.A01, and its second part comes
                // through IteratorUtils.wrapSerializer. Case 31 passes a similar wrapped value
                // through SerializerWrapper instead of a pair.
                return ValueHelpers.createPairWrapper(_8wc.A01, IteratorUtils.wrapSerializer(Inspectable.A00));
            case 31:
                return new SerializerWrapper(IteratorUtils.wrapSerializer(InspectableValue.A00));
            case 32:
                return ValueHelpers.createPairWrapper(_4cx.A01, JsonPrimitiveSerializer.A01);
            case 33:
                return ValueHelpers.createPairWrapper(_8wc.A01, SerializerHolder5.INSTANCE);
            case 34:
                return ValueHelpers.createPairWrapper(_8wc.A01, SerializerHolder6.INSTANCE);
            case 36:
            case 132:
            case 234:
            case 237:
            case 340:
                // These five kinds wrap _4cx.A01 in SerializerWrapper, while the default puts the
                // same value in an optional wrapper, so moving a kind between the two changes its
                // result.
                return new SerializerWrapper(_4cx.A01);
            case 39:
            case 40:
            case 47:
            case 60:
            case 61:
                return ValueHelpers.createOptionalWrapper(_8un.A00);
            case 42:
                // Case 42 alone builds a PairedSerializer directly instead of going through
                // ValueHelpers.createPairWrapper.
                return new PairedSerializer(_4cx.A01, FeatureData$$serializer.INSTANCE);
            case 44:
            case 51:
            case 55:
            case 116:
                return ValueHelpers.createPairWrapper(_4cx.A01, _8un.A00);
            case 46:
            case 57:
                return ValueHelpers.createOptionalWrapper(DateSerializer.INSTANCE);
            case 49:
            case 103:
                // BuiltinSerializers.INSTANCE is used as an optional here, as the second part of a
                // pair in case 53, and as the FOARuntimeObservation argument in cases 179, 181 and
                // 185.
                return ValueHelpers.createOptionalWrapper(BuiltinSerializers.INSTANCE);
            case 53:
                return ValueHelpers.createPairWrapper(_4cx.A01, BuiltinSerializers.INSTANCE);
            case 58:
                return ValueHelpers.createPairWrapper(DateSerializer.INSTANCE, SerializerHolder7.INSTANCE);
            case 59:
                return AppReceiptStore.createEnumOrdinalSerializer("com.facebook.video.heroplayer.basel.MaskFormat", MaskFormat.values());
            case 63:
                return ValueHelpers.createPairWrapper(_8wc.A01, SerializerHolder8.INSTANCE);
            case 69:
                return AppReceiptStore.createEnumOrdinalSerializer("com.dalnera.basel.common.model.storyboard.StoryboardMediaStorageType", StoryboardMediaStorageType.values());
            case 81:
            case 84:
            case 87:
            case 89:
                return ValueHelpers.createOptionalWrapper(SerializerHolder9.INSTANCE);
            case 82:
            case 85:
                return ValueHelpers.createPairWrapper(_4cx.A01, SerializerHolder36.INSTANCE);
            case 83:
            case 86:
                // SerializerHolder36.INSTANCE is used three ways: alone in an optional for 26 to
                // 28, 146 and 147; as the second part of a pair for 82 and 85; and here, in an
                // optional inside a pair that starts with _8wc.A01.
                return ValueHelpers.createPairWrapper(_8wc.A01, ValueHelpers.createOptionalWrapper(SerializerHolder36.INSTANCE));
            case 91:
                return AppReceiptStore.createEnumOrdinalSerializer("com.dalnera.basel.toolcalls.status.timeline.TimelineElementType", TimelineElementType.values());
            case 107:
                return AppReceiptStore.createEnumOrdinalSerializer("com.dalnera.bugreporter.source.BugReportSource", BugReportSource.values());
            case 112:
                return AppReceiptStore.createEnumOrdinalSerializer("com.dalnera.creation.capture.quickcapture.translation.util.PublishReelEventStatus", PublishReelEventStatus.values());
            case 115:
                return ValueHelpers.createPairWrapper(_4cx.A01, SerializerHolder10.INSTANCE);
            case 117:
                return AppReceiptStore.createEnumOrdinalSerializer("com.dalnera.insights.accountinsights.guidance.state.AIGuidanceReaction", AIGuidanceReaction.values());
            case 118:
                return ValueHelpers.createPairWrapper(_4cx.A01, AIGuidanceCardStateSerializer.INSTANCE);
            case 120:
                return AppReceiptStore.createEnumOrdinalSerializer("com.dalnera.mediapublisher.graph.AttemptStatus", AttemptStatus.values());
            case 121:
            case 123:
                return ValueHelpers.createPairWrapper(_4cx.A01, SerializerHolder11.INSTANCE);
            case 124:
            case 126:
            case 129:
                return ValueHelpers.createOptionalWrapper(SerializerHolder12.INSTANCE);
            case 125:
                return new SerializerWrapper(AppReceiptStore.createEnumOrdinalSerializer("com.dalnera.mediapublisher.graph.Requirement", Requirement.values()));
            case 127:
                return ValueHelpers.createPairWrapper(_4cx.A01, InputSource.Companion.serializer());
            case 128:
            case 131:
                return new SerializerWrapper(SerializerHolder12.INSTANCE);
            case 130:
                return ValueHelpers.createPairWrapper(SerializerHolder12.INSTANCE, _8wc.A01);
            case 133:
                return AppReceiptStore.createEnumOrdinalSerializer("com.dalnera.mediapublisher.model.PublishStatusWatchMethod", PublishStatusWatchMethod.values());
            case 134:
                return AppReceiptStore.createEnumOrdinalSerializer("com.dalnera.pendingmedia.model.constants.ShareType", ShareType.values());
            case 136:
                return AppReceiptStore.createEnumOrdinalSerializer("com.dalnera.mediapublisher.model.VideoQualityMirror", VideoQualityMirror.values());
            case 138:
                // Three levels deep and built innermost first: an optional around
                // SerializerHolder13.INSTANCE, inside a pair with _4cx.A01, inside an outer pair
                // that also starts with _4cx.A01.
                return ValueHelpers.createPairWrapper(_4cx.A01, ValueHelpers.createPairWrapper(_4cx.A01, ValueHelpers.createOptionalWrapper(SerializerHolder13.INSTANCE)));
            case 153: {
                // Case 153 reads application state at call time. It fetches the current value of
                // AppRestartLoggerPrefs.stateHolder and casts it to AdsFreeStateHolder, which
                // throws ClassCastException if the value is another type. It then takes that
                // holder's state stream, layers FlowTransform and FlowWrapper over it, and
                // converts the result with FlowUtils. The result therefore depends on the holder's
                // value when invoke runs, not when the provider was built.
                StateStream stateStream = ((AdsFreeStateHolder) AppRestartLoggerPrefs.stateHolder.getValue()).getStateStream();
                ReminderRunnable reminderRunnable = new ReminderRunnable(19, null);
                FlowTransform flowTransform = new FlowTransform(8, stateStream, reminderRunnable);
                return FlowUtils.convert(new FlowWrapper(flowTransform, 1));
            }
            case 157:
            case 158:
                return ValueHelpers.createOptionalWrapper(IGQuantumSignalsSponsoredLedger$Item$$serializer.INSTANCE);
            case 160:
                // An optional wrapper over a new CacheTypeToken with _4cx.A01 in both arguments;
                // the twenty-seven kinds above get the bare token instead.
                return ValueHelpers.createOptionalWrapper(new CacheTypeToken(_4cx.A01, _4cx.A01));
            case 167:
                return ValueHelpers.createPairWrapper(_4cx.A01, SerializerHolder14.INSTANCE);
            case 170:
                // A new lazy value over RingSpecFactory(136) is made and read at once, and this
                // branch keeps no reference to it, so each call starts from a new lazy value.
                return LazyFactory.createLazyValue(new RingSpecFactory(136)).getValue();
            case 171:
                return AppReceiptStore.createEnumOrdinalSerializer("com.meta.foa.signalprocessing.FOARuntimeAudioRoute", FOARuntimeAudioRoute.values());
            case 172:
                return AppReceiptStore.createEnumOrdinalSerializer("com.meta.foa.signalprocessing.FOARuntimeChargingState", FOARuntimeChargingState.values());
            case 173:
            case 176:
            case 180:
                // Observation serializers take one element serializer: DateSerializer.INSTANCE
                // here, _8un.A00 or BuiltinSerializers.INSTANCE in other groups, or an enum's
                // SERIALIZER field passed through IteratorUtils.wrapSerializer. Cases 189 to 192
                // instead build ordinal serializers from values() for several of the same enums.
                return FOARuntimeObservation.Companion.serializer(DateSerializer.INSTANCE);
            case 174:
                return FOARuntimeObservation.Companion.serializer(IteratorUtils.wrapSerializer(FOARuntimeCpuPressure.SERIALIZER));
            case 175:
                return FOARuntimeObservation.Companion.serializer(IteratorUtils.wrapSerializer(FOARuntimeThermalState.SERIALIZER));
            case 177:
            case 182:
            case 184:
            case 186:
                return FOARuntimeObservation.Companion.serializer(_8un.A00);
            case 178:
                return FOARuntimeObservation.Companion.serializer(IteratorUtils.wrapSerializer(FOARuntimeChargingState.SERIALIZER));
            case 179:
            case 181:
            case 185:
                return FOARuntimeObservation.Companion.serializer(BuiltinSerializers.INSTANCE);
            case 183:
                return FOARuntimeObservation.Companion.serializer(IteratorUtils.wrapSerializer(FOARuntimeAudioRoute.SERIALIZER));
            case 187:
                return FOARuntimeObservation.Companion.serializer(IteratorUtils.wrapSerializer(FOARuntimeMemoryPressure.SERIALIZER));
            case 188:
                return FOARuntimeObservation.Companion.serializer(IteratorUtils.wrapSerializer(FOARuntimeMemoryLimitState.SERIALIZER));
            case 189:
                return AppReceiptStore.createEnumOrdinalSerializer("com.meta.foa.signalprocessing.FOARuntimeCpuPressure", FOARuntimeCpuPressure.values());
            case 190:
                return AppReceiptStore.createEnumOrdinalSerializer("com.meta.foa.signalprocessing.FOARuntimeMemoryLimitState", FOARuntimeMemoryLimitState.values());
            case 191:
                return AppReceiptStore.createEnumOrdinalSerializer("com.meta.foa.signalprocessing.FOARuntimeMemoryPressure", FOARuntimeMemoryPressure.values());
            case 192:
                return AppReceiptStore.createEnumOrdinalSerializer("com.meta.foa.signalprocessing.FOARuntimeThermalState", FOARuntimeThermalState.values());
            case 200:
                return AppReceiptStore.createEnumOrdinalSerializer("com.meta.hatch.model.FareCondition", FareCondition.values());
            case 201:
            case 202:
            case 204:
            case 205:
                // These four kinds read FareCondition.cachedSerializer, while case 200 builds a
                // new ordinal serializer for the same enum on each call. The Shopping cases below
                // follow the same split between cached fields and cases 248 to 251.
                return FareCondition.cachedSerializer.getValue();
            case 206:
            case 216:
            case 217:
            case 218:
            case 219:
            case 220:
            case 282:
            case 284:
            case 292:
            case 293:
            case 321:
                // Eleven kinds share an optional wrapper around JsonElementSerializer.A00.
                return ValueHelpers.createOptionalWrapper(JsonElementSerializer.A00);
            case 208:
                return ValueHelpers.createPairWrapper(_4cx.A01, SerializerHolder15.INSTANCE);
            case 214:
                // The optional wraps whatever ValueHelpers.getDescriptorC returns at the moment of
                // the call.
                return ValueHelpers.createOptionalWrapper(ValueHelpers.getDescriptorC());
            case 226:
            case 228:
            case 245:
                return ValueHelpers.createOptionalWrapper(SerializerHolder16.INSTANCE);
            case 227:
            case 230:
            case 231:
                return ValueHelpers.createOptionalWrapper(SerializerHolder17.INSTANCE);
            case 233:
            case 239:
            case 255:
                return ValueHelpers.createOptionalWrapper(SerializerHolder18.INSTANCE);
            case 235:
                return ValueHelpers.createPairWrapper(_4cx.A01, SerializerHolder19.INSTANCE);
            case 236:
                return ValueHelpers.createPairWrapper(_4cx.A01, SerializerHolder20.INSTANCE);
            case 240:
            case 252:
            case 259:
            case 262:
                return ShoppingProductType.cachedSerializer.getValue();
            case 241:
            case 253:
            case 260:
                return ShoppingPrimaryAction.cachedSerializer.getValue();
            case 243:
            case 254:
                return ShoppingResultKind.cachedSerializer.getValue();
            case 248:
                return AppReceiptStore.createEnumOrdinalSerializer("com.meta.hatch.shopping.model.ShoppingFormat", ShoppingFormat.values());
            case 249:
                return AppReceiptStore.createEnumOrdinalSerializer("com.meta.hatch.shopping.model.ShoppingPrimaryAction", ShoppingPrimaryAction.values());
            case 250:
                return AppReceiptStore.createEnumOrdinalSerializer("com.meta.hatch.shopping.model.ShoppingProductType", ShoppingProductType.values());
            case 251:
                return AppReceiptStore.createEnumOrdinalSerializer("com.meta.hatch.shopping.model.ShoppingResultKind", ShoppingResultKind.values());
            case 261:
            case 263:
                return ShoppingFormat.cachedSerializer.getValue();
            case 268:
                return ValueHelpers.createPairWrapper(_4cx.A01, SerializerHolder21.INSTANCE);
            case 269:
            case 270:
            case 271:
                // Kinds 269 to 271 pair _4cx.A01 with JsonObjectSerializer.A01; case 318 wraps
                // that same serializer in an optional instead.
                return ValueHelpers.createPairWrapper(_4cx.A01, JsonObjectSerializer.A01);
            case 283:
            case 291:
            case 296:
            case 299:
            case 301:
            case 302:
                return ValueHelpers.createOptionalWrapper(SerializerHolder22.INSTANCE);
            case 289:
            case 294:
            case 297:
                return ValueHelpers.createOptionalWrapper(SerializerHolder23.INSTANCE);
            case 290:
            case 295:
            case 298:
                return ValueHelpers.createOptionalWrapper(SerializerHolder24.INSTANCE);
            case 303:
                // The first argument is read from HatchKatexRenderer.configValue through
                // IntValueHelper.getIntValue on every call, so a change to that value shows up in
                // later results. The 5 is passed unchanged.
                return new IndexedSerializer(IntValueHelper.getIntValue(HatchKatexRenderer.configValue), 5);
            case 311:
            case 313:
                return ValueHelpers.createOptionalWrapper(SerializerHolder25.INSTANCE);
            case 316:
            case 319:
                return ValueHelpers.createOptionalWrapper(SerializerHolder26.INSTANCE);
            case 318:
                return ValueHelpers.createOptionalWrapper(JsonObjectSerializer.A01);
            case 327:
                return ValueHelpers.createPairWrapper(_4cx.A01, SerializerHolder27.INSTANCE);
            case 333:
            case 334:
                // Kinds 333 and 334 return the value held by SerializerHolder28.INSTANCE rather
                // than building a new object.
                return SerializerHolder28.INSTANCE.getValue();
            case 335: {
                // Cases 335 to 337 differ only in the holder that gets wrapped. Each builds an
                // optional wrapper, stores it in the serializer field of a new TypeReferenceHolder
                // and returns the holder rather than the wrapper, so callers receive one extra
                // level around the serializer.
                SerialDescriptor descriptor = ScreenTimeRevisioned.cachedDescriptor;
                OptionalWrapper wrapper = ValueHelpers.createOptionalWrapper(SerializerHolder29.INSTANCE);
                TypeReferenceHolder holder = new TypeReferenceHolder();
                holder.serializer = wrapper;
                // store fence before the holder is published
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return holder;
            }
            case 336: {
                SerialDescriptor descriptor = ScreenTimeRevisioned.cachedDescriptor;
                OptionalWrapper wrapper = ValueHelpers.createOptionalWrapper(SerializerHolder30.INSTANCE);
                TypeReferenceHolder holder = new TypeReferenceHolder();
                holder.serializer = wrapper;
                // store fence before the holder is published
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return holder;
            }
            case 337: {
                SerialDescriptor descriptor = ScreenTimeRevisioned.cachedDescriptor;
                OptionalWrapper wrapper = ValueHelpers.createOptionalWrapper(SerializerHolder31.INSTANCE);
                TypeReferenceHolder holder = new TypeReferenceHolder();
                holder.serializer = wrapper;
                // store fence before the holder is published
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return holder;
            }
            case 338:
                // Kinds 338 and 339 use the ScreenTimeRevisioned companion serializer, with
                // SerializerHolder32.INSTANCE or SerializerHolder33.INSTANCE as its argument,
                // unlike 335 to 337, which return a TypeReferenceHolder.
                return ScreenTimeRevisioned.Companion.serializer(SerializerHolder32.INSTANCE);
            case 339:
                return ScreenTimeRevisioned.Companion.serializer(SerializerHolder33.INSTANCE);
            case 350:
                return ValueHelpers.createPairWrapper(_4cx.A01, SerializerHolder34.INSTANCE);
            case 351:
                return ValueHelpers.createPairWrapper(_4cx.A01, SerializerHolder35.INSTANCE);
            default:
                // Every unlisted kind, negative values included, gets a new optional wrapper
                // around _4cx.A01, so a missing case yields this result rather than an error.
                return ValueHelpers.createOptionalWrapper(_4cx.A01);
        }
    }
}

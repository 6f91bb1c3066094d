/*
 * One Function0 serves many unrelated suppliers: the int tag fixed at construction picks which
 * branch invoke() runs, and each call runs that branch again. A branch may return null, a shared
 * singleton, a freshly built cache, map, pool, formatter or serializer, or a fixed message string.
 * Some branches instead clear a static instance field and return Unit, and two branches always end
 * by throwing. Tags with no case fall to the default and return Unit. Nothing besides the tag is
 * stored.
 */
package app.ui;

import android.util.LruCache;
import android.util.SparseArray;
import android.util.SparseIntArray;

import com.facebook.flipper.plugins.uidebugger.model.Inspectable;
import com.facebook.flipper.plugins.uidebugger.model.InspectableValue;
import com.facebook.media.npu.capability.NpuCapabilityProvider$Companion$select$2$1;
import com.facebook.media.npu.capability.NpuCapabilityProvider$Companion$select$3$1;
import com.facebook.mediacomposition.shared.transcoder.base.audio.latency.OnsetLatencyEstimator;
import com.facebook.mqtt.service.XplatNativeClientWrapper;
import com.facebook.security.detectkitv2.DetectKitV2;
import com.facebook.tigon.appnetsessionid.SessionIdGenerator;
import com.facebook.video.heroplayer.basel.rle.NativeRleBitmapDecoder;
import com.dalnera.mediapublisher.model.ShareSettings;
import com.dalnera.model.reels.ReelViewerConfig;
import com.meta.flytrap.attachment.model.AttachmentCounter;
import com.meta.flytrap.attachment.model.AttachmentCounter$Companion;
import com.meta.flytrap.attachment.model.BugReportAttachmentMediaSource;
import com.meta.genai.c2pa.C2paJni;
import com.meta.hatch.shopping.model.ShoppingAddToCartTarget;

import dalvik.annotation.optimization.NeverInline;

import java.lang.annotation.Annotation;
import java.time.format.DateTimeFormatterBuilder;
import java.util.EnumMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.ContextualSerializer;

import redex.$StoreFenceHelper;

/** Shared zero-argument factory; the tag selects what invoke() produces. */
public final class SwitchingFactory extends _6jZ implements Function0 {
    /**
     * Set once in the constructor and final; every invoke() dispatches on it, so the tag a caller
     * passes decides the whole behaviour of the instance.
     */
    public final int $tag;

    @NeverInline
    public SwitchingFactory(int tag) {
        super(0);
        this.$tag = tag;
    }

    @Override
    public final Object invoke() {
        // Branches that build objects create a new one on every call, so a caller that needs one
        // shared value must keep the result itself; singleton branches return the same reference
        // each time.
        switch ($tag) {
            case 2:
            case 18:
            case 19:
            case 20:
            case 57:
            case 68:
            case 90:
            case 91:
            case 97:
            case 106:
            case 107:
            case 108:
            case 109:
            case 113:
            case 121:
            case 122:
            case 167:
                // These seventeen tags yield null, so callers using them must accept a null
                // result.
                return null;
            case 3:
                return DefaultValueProvider.INSTANCE;
            case 8:
                // A new empty map keyed by DebuggableParamValue constants on every call.
                return new EnumMap(DebuggableParamValue.class);
            case 9:
                return new IndexedBuffer(2);
            case 10:
            case 13:
                // Tags 10 and 13 return the same pop message; 11 is the push counterpart and 12
                // covers popping from an empty sheet or full screen.
                return "Cannot pop Screen content without initializing the CDS bottom sheet. Please call onCreateDialog() and onCreateView().";
            case 11:
                return "Cannot push Screen content without initializing the CDS bottom sheet. Please call onCreateDialog() and onCreateView().";
            case 12:
                return "Cannot pop Screen content with an empty CDS bottom sheet or full screen.";
            case 15:
                // Drops the reference held in SharedInstanceCache.instance and returns Unit; tags
                // 28 through 46 repeat this pattern, each clearing a different static holder.
                SharedInstanceCache.instance = null;
                return Unit.INSTANCE;
            case 16:
            case 17:
                // Tags 16 and 17 each get their own 64-entry LruCache; no two calls share a cache.
                return new LruCache(64);
            case 21:
                return new RequestTracker();
            case 27:
                return EmptyResult.INSTANCE;
            case 28:
                ScopedCache.instance = null;
                return Unit.INSTANCE;
            case 29:
                ScopedRegistry.instance = null;
                return Unit.INSTANCE;
            case 30:
                ScopedStore.instance = null;
                return Unit.INSTANCE;
            case 31:
                ScopedIndex.instance = null;
                return Unit.INSTANCE;
            case 32:
                ScopedLedger.instance = null;
                return Unit.INSTANCE;
            case 33:
                ScopedDirectory.instance = null;
                return Unit.INSTANCE;
            case 34:
                ScopedCatalog.instance = null;
                return Unit.INSTANCE;
            case 35:
                ScopedTable.instance = null;
                return Unit.INSTANCE;
            case 36:
                ScopedPool.instance = null;
                return Unit.INSTANCE;
            case 37:
                ScopedQueue.instance = null;
                return Unit.INSTANCE;
            case 38:
                ScopedBuffer.instance = null;
                return Unit.INSTANCE;
            case 39:
                ScopedArchive.instance = null;
                return Unit.INSTANCE;
            case 40:
                ScopedJournal.instance = null;
                return Unit.INSTANCE;
            case 41:
                ScopedRoster.instance = null;
                return Unit.INSTANCE;
            case 42:
                ScopedInventory.instance = null;
                return Unit.INSTANCE;
            case 43:
                ScopedVault.instance = null;
                return Unit.INSTANCE;
            case 44:
                ScopedRepository.instance = null;
                return Unit.INSTANCE;
            case 45:
                ScopedManifest.instance = null;
                return Unit.INSTANCE;
            case 46:
                ScopedSnapshot.instance = null;
                return Unit.INSTANCE;
            case 63:
            case 188:
            case 189:
            case 190:
                // Four tags return the same EasyDock singleton.
                return EasyDock.INSTANCE;
            case 64:
            case 66:
                // Tags 64 and 66 both call SharedFactory.create() again on every invoke.
                return SharedFactory.create();
            case 67:
                return IdLookup.find(715);
            case 73:
                return new ConfigKey(575);
            case 74:
                return new EmptyConfig();
            case 75:
                return new StateRecorder();
            case 77:
                return "PLogConfigFetcherCore: Starting config fetch";
            case 78:
                return "Sync completed successfully, updated last sync time";
            case 79:
                return new SyncState();
            case 80:
            case 81:
            case 82:
                // Capacity 256 for tags 80 to 82, against 64 for 16 and 17 and 100 for 184;
                // LruCache counts entries unless sizeOf is overridden.
                return new LruCache(256);
            case 83:
                return new TaskRunner(1);
            case 85: {
                // The subclass array and the serializer array are kept in matching order and both
                // have 13 entries. A new subclass needs its serializer added at the same position.
                _1vh baseClass = _055.A17(Inspectable.class);
                _1vi[] subclasses = {_055.A17(O52.class), _055.A17(_9YW.class), _055.A17(O5P.class), _055.A17(O5Q.class),
                        _055.A17(O5R.class), _055.A17(O5o.class), _055.A17(O5T.class), _055.A17(O5r.class),
                        _055.A17(O60.class), _055.A17(O64.class), _055.A17(O66.class), _055.A17(O67.class),
                        _055.A17(O68.class)};
                _4cy[] serializers = {jAx.A00, FLL.A00, jBA.A00, jMm.A00, jNl.A00, jOl.A00, jOm.A00, ja8.A00, jaA.A00,
                        jaB.A00, jaE.A00, jaF.A00, jaG.A00};
                Annotation[] annotations = new Annotation[0];
                return new G8m("com.facebook.flipper.plugins.uidebugger.model.Inspectable", baseClass, annotations,
                        subclasses, serializers);
            }
            case 86: {
                // The same lists as tag 85 without their first two entries: 11 subclasses and 11
                // serializers, in the same order.
                _1vh baseClass = _055.A17(InspectableValue.class);
                _1vi[] subclasses = {_055.A17(O5P.class), _055.A17(O5Q.class), _055.A17(O5R.class), _055.A17(O5o.class),
                        _055.A17(O5T.class), _055.A17(O5r.class), _055.A17(O60.class), _055.A17(O64.class),
                        _055.A17(O66.class), _055.A17(O67.class), _055.A17(O68.class)};
                _4cy[] serializers = {jBA.A00, jMm.A00, jNl.A00, jOl.A00, jOm.A00, ja8.A00, jaA.A00, jaB.A00, jaE.A00,
                        jaF.A00, jaG.A00};
                Annotation[] annotations = new Annotation[0];
                return new G8m("com.facebook.flipper.plugins.uidebugger.model.InspectableValue", baseClass, annotations,
                        subclasses, serializers);
            }
            case 89:
                return new BoundedPool(12);
            case 92:
                return DefaultHandler.INSTANCE;
            case 94:
                // Initial capacity 1; SparseIntArray grows as keys are added.
                return new SparseIntArray(1);
            case 95: {
                MutableSettings settings = new MutableSettings();
                // Only enabled is set; every other MutableSettings field keeps its default.
                settings.enabled = true;
                return settings;
            }
            case 96:
                // Returns the text "-1", not a number.
                return "-1";
            case 98:
                return "PivotPercent";
            case 99:
                return new LayoutState();
            case 100:
                return "HorizontalScroll";
            case 101:
                return "VerticalScroll";
            case 104:
                return new ListenerSet();
            case 105:
                return new EventBuffer();
            case 110:
                return NpuCapabilityProvider$Companion$select$2$1.INSTANCE;
            case 111:
                return NpuCapabilityProvider$Companion$select$3$1.INSTANCE;
            case 112:
                return new XplatNativeClientWrapper();
            case 114:
                // Three tags share ModeConfig with different arguments: 114 passes 11, 119 passes
                // 13 and 120 passes 3.
                return new ModeConfig(11);
            case 119:
                return new ModeConfig(13);
            case 120:
                return new ModeConfig(3);
            case 143: {
                LazyHolder holder = new LazyHolder(0);
                holder.lazyValue = AsD.A01(C3X.SYNCHRONIZED, new LazyInitializer(16));
                holder.state = CollectionUtils4.createEmpty();
                // Written after both holder fields are assigned and before the holder is returned;
                // keep it in that position.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return holder;
            }
            case 144:
                // A new unbounded, non-blocking queue on every call, usable from several threads.
                return new ConcurrentLinkedQueue();
            case 145:
            case 182:
                return DefaultCallback.INSTANCE;
            case 146: {
                // Reading the flag forces FeatureFlags to be initialized.
                boolean enabled = FeatureFlags.enabled;
                return null;
            }
            case 148:
                return EmptyProvider.INSTANCE;
            case 149:
                return DefaultSource.DEFAULT;
            case 151:
                return new DetectKitV2();
            case 154:
                // Tags 154 and 155 differ only in the boolean passed to NativeRleBitmapDecoder.
                return new NativeRleBitmapDecoder(false);
            case 155:
                return new NativeRleBitmapDecoder(true);
            case 162:
                return new OnsetLatencyEstimator();
            case 163:
                // Tags 163 to 165 return fixed message strings about a combined upload; each call
                // returns the same literal.
                return "Started combined upload has invalid bytes";
            case 164:
                return "Combined M2 translation selection no longer matches M1";
            case 165:
                return "Combined M2 render inputs changed";
            case 166:
                return new C2paJni();
            case 168:
                return new MediaProbe();
            case 169:
                // Runs the two FailureHooks calls and then ends in an exception, so invoking tag
                // 169 never returns a value.
                FailureHooks.prepare();
                FailureHooks.record();
                throw ThrowHelper.createAndThrow();
            case 170:
                return new UploadTracker();
            case 172:
                return new SessionIdGenerator();
            case 173:
                return new StateMachine();
            case 174:
                return new EnumMap(FeatureKey.class);
            case 175:
                return new RenderCache();
            case 176:
                return new LayoutCache();
            case 177: {
                ReelViewerConfigBuilder builder = new ReelViewerConfigBuilder();
                // Only enabled is set on the builder before the ReelViewerConfig is built from it.
                builder.enabled = true;
                return new ReelViewerConfig(builder);
            }
            case 178:
            case 179:
            case 180:
            case 181: {
                // Four tags build the same contextual serializer for AttachmentCounter. The
                // fallback is AttachmentCounter's serializer applied to a nullable media-source
                // serializer. The single type-argument serializer is that same nullable
                // serializer.
                _1vh baseClass = _055.A17(AttachmentCounter.class);
                AttachmentCounter$Companion companion = AttachmentCounter.Companion;
                _4cy[] serializers = new _4cy[1];
                MediaSourceSerializer mediaSource = BugReportAttachmentMediaSource.SERIALIZER;
                _4cy serializer = companion.serializer(SerializerUtils.nullableOf(mediaSource));
                serializers[0] = SerializerUtils.nullableOf(mediaSource);
                return new ContextualSerializer(baseClass, serializer, serializers);
            }
            case 183:
                return new BoundedPool(10);
            case 184:
                return new LruCache(100);
            case 185:
            case 186:
                return ShareSettings.Companion.serializer();
            case 187:
                new SparseArray();
                // Follows the same failure path as tag 169, so tag 187 also always ends in an
                // exception.
                FailureHooks.prepare();
                FailureHooks.record();
                throw ThrowHelper.createAndThrow();
            case 191:
            case 192:
                return ShoppingAddToCartTarget.Companion.serializer();
            case 193:
                // Parses offsets without regard to case in +HHMM form, so an offset of five hours
                // thirty minutes reads and prints as +0530, and a zero offset prints as +0000.
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHMM", "+0000")
                        .toFormatter();
            case 194:
                // Pattern +HHmmss gives hours and minutes always and seconds only when nonzero:
                // +01:30 prints as +0130, +01:30:15 as +013015, and a zero offset as Z.
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffset("+HHmmss", "Z").toFormatter();
            case 195:
                // Same as appendOffset with +HH:MM:ss and Z, so five and a half hours prints as
                // +05:30.
                return new DateTimeFormatterBuilder().parseCaseInsensitive().appendOffsetId().toFormatter();
            case 196: {
                // Same paired-list shape as tags 85 and 86 but with no annotations argument: two
                // subclasses with their two serializers under the name
                // kotlinx.datetime.DateTimeUnit.DateBased.
                _1vh baseClass = _055.A17(nlv.class);
                _1vi[] subclasses = {_055.A17(nls.class), _055.A17(nlt.class)};
                _4cy[] serializers = {hzP.A01, iAV.A01};
                return new G8m("kotlinx.datetime.DateTimeUnit.DateBased", baseClass, subclasses, serializers);
            }
            case 197: {
                _1vh baseClass = _055.A17(WwG.class);
                // Tag 196's lists plus one more subclass and its serializer, three of each.
                _1vi[] subclasses = {_055.A17(nls.class), _055.A17(nlt.class), _055.A17(nlw.class)};
                _4cy[] serializers = {hzP.A01, iAV.A01, iAW.A01};
                return new G8m("X.WwG", baseClass, subclasses, serializers);
            }
            default:
                // Every tag without a case, such as 0, 1, 4 to 7, 14 or 22 to 26, lands here and
                // yields Unit rather than null.
                return Unit.INSTANCE;
        }
    }
}

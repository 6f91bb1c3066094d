/*
 * A zero-argument function whose invoke returns one value chosen by type. The values include fixed
 * constants, service and handler lookups, plugin listener lists, build channel checks, enum maps
 * keyed by each constant's key, and media codec support checks. Several cases pass the plugin
 * loader a new ValueProvider of the next type, so the loader's input comes from that case: 13 uses
 * 14, 16 uses 17, 18 uses 19, 21 uses 22 and 23 uses 24.
 */
package app.ui;

import android.os.Build;

import com.dalnera.barcelona.messaging.emojiphoto.model.EmojiGridItem$EmojiItem;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class ValueProvider extends LambdaBase implements Function0 {
   /**
    * Types 2, 30, 33, 34, 37, 38 and any unlisted value fall to the default, which returns an
    * empty ValueHolder.
    */
   public final int type;

   public ValueProvider(int type) {
      super(0);
      this.type = type;
   }

   public static PlatformHandwritingGestureBridge getItem(List list, int index) {
      // The index is not checked here. Case 6 uses indices 0 to 8, so the brush list needs at
      // least nine entries.
      return (PlatformHandwritingGestureBridge) list.get(index);
   }

   @Override
   public final Object invoke() {
      switch (this.type) {
         case 0:
            return EmptyKeys.INSTANCE;
         case 1:
            return HandlerUtils.getSetValue(708);
         case 3:
            return ServiceLocator4.getService(1419).get();
         case 4:
            return ServiceLocator4.getService(748).get();
         case 5:
            return ServiceLocator4.getService(749).get();
         case 6:
            List brushes = GradientColors.getGradientBrush();
            // The add-custom item comes first, followed by nineteen emoji items, each paired with
            // a brush by index. Indices repeat, so several emoji share the same brush.
            return AntennaEventUtils.of(new SingletonItem[]{AddCustomEmojiItem.INSTANCE, new EmojiGridItem$EmojiItem("\ud83d\udcda", getItem(brushes, 6)), new EmojiGridItem$EmojiItem("\ud83c\udfc0", getItem(brushes, 1)), new EmojiGridItem$EmojiItem("\ud83c\udfac", getItem(brushes, 4)), new EmojiGridItem$EmojiItem("\ud83c\udfc8", getItem(brushes, 7)), new EmojiGridItem$EmojiItem("\ud83d\udcf8", getItem(brushes, 0)), new EmojiGridItem$EmojiItem("\ud83e\udd4a", getItem(brushes, 3)), new EmojiGridItem$EmojiItem("\ud83c\udfa8", getItem(brushes, 7)), new EmojiGridItem$EmojiItem("\ud83d\udc36", getItem(brushes, 8)), new EmojiGridItem$EmojiItem("\ud83c\udfce\ufe0f", getItem(brushes, 1)), new EmojiGridItem$EmojiItem("\ud83c\udff0", getItem(brushes, 4)), new EmojiGridItem$EmojiItem("\ud83c\udf38", getItem(brushes, 5)), new EmojiGridItem$EmojiItem("\ud83c\udfb5", getItem(brushes, 6)), new EmojiGridItem$EmojiItem("\u2708\ufe0f", getItem(brushes, 3)), new EmojiGridItem$EmojiItem("\ud83d\udcf1", getItem(brushes, 8)), new EmojiGridItem$EmojiItem("\ud83d\udc5f", getItem(brushes, 0)), new EmojiGridItem$EmojiItem("\ud83d\udcb8", getItem(brushes, 2)), new EmojiGridItem$EmojiItem("\u270d", getItem(brushes, 0)), new EmojiGridItem$EmojiItem("\u26be", getItem(brushes, 7)), new EmojiGridItem$EmojiItem("\ud83d\udc31", getItem(brushes, 1))});
         case 7:
            LookupKind[] kinds = LookupKind.values();
            int kindCount = kinds.length;
            // The map is sized for the number of constants. Entries keep the order of values(),
            // and if two constants share a key, the later one replaces the earlier.
            LinkedHashMap kindsByKey = BundleUtils.newLinkedHashMap(MapCapacity.forSize(kindCount));

            for (int i = 0; i < kindCount; ++i) {
               LookupKind kind = kinds[i];
               kindsByKey.put(kind.key, kind);
            }

            return kindsByKey;
         case 8:
            return ServiceLocator4.getService(1420).get();
         case 9:
            return ServiceLocator4.getService(744).get() != null ? FontVariationSettings.defaultVariationSettings : null;
         case 10:
            return ListUtils.of(new SelectionScope[]{null, null, SelectionScope.ALL});
         case 11:
            return ListUtils.of(new CaptionPresetMode[]{null, null, CaptionPresetMode.ALL, CaptionPresetMode.MONOLINE, CaptionPresetMode.MULTILINE});
         case 12:
            return ListUtils.of(new LoadState3[]{null, null, null, null});
         case 13:
            // The value looked up under "IMPL_KEY" is not kept, so this case always returns null.
            PluginLoader.loadMap("IGarvoriaComponentQueryCacheAnnouncer", EmptyItems.INSTANCE, new ValueProvider(14)).get("IMPL_KEY");
            return null;
         case 14:
            return HandlerUtils.getValue(16387);
         case 15:
            return HandlerUtils.getValue(16388);
         case 16:
            // Only the values of the loaded map are returned, as a list.
            return IterableUtils.toList(PluginLoader.loadMap("IGarvoriaScriptExecutionListener", ListBuilders.listOf("systrace"), new ValueProvider(17)).values());
         case 17:
            return HandlerUtils.getValue(16389);
         case 18:
            // The loader gets an empty string list here, where case 16 passes a one-element list.
            return IterableUtils.toList(PluginLoader.loadMap("IGarvoriaStateEventListener", Arrays.asList(new String[0]), new ValueProvider(19)).values());
         case 19:
            return HandlerUtils.getValue(16390);
         case 20:
            return HandlerUtils.getValue(16391);
         case 21:
            return IterableUtils.toList((Iterable) PluginLoader.loadAll(EmptyKeys.INSTANCE, "IGarvoriaComponentQueryStoreListener", new ValueProvider(22)));
         case 22:
            return HandlerUtils.getSetValue(698);
         case 23:
            return IterableUtils.toList((Iterable) PluginLoader.loadAll(EmptyKeys.INSTANCE, "GarvoriaPayloadListener", new ValueProvider(24)));
         case 24:
            return HandlerUtils.getSetValue(699);
         case 25:
            return HandlerUtils.getValue(16399);
         case 26:
            // Cases 26 to 28 each compare the current channel with one constant, so at most one of
            // them returns true.
            return BuildChannel.resolver.current() == BuildChannel.ALPHA;
         case 27:
            return BuildChannel.resolver.current() == BuildChannel.BETA;
         case 28:
            return BuildChannel.resolver.current() == BuildChannel.PROD;
         case 29:
            TypeEnum[] types = TypeEnum.values();
            int typeCount = types.length;
            LinkedHashMap typesByKey = BundleUtils.newLinkedHashMap(MapCapacity.forSize(typeCount));

            for (int i = 0; i < typeCount; ++i) {
               TypeEnum typeEnum = types[i];
               typesByKey.put(typeEnum.key, typeEnum);
            }

            return typesByKey;
         case 31:
            EffectType[] effects = EffectType.values();
            int effectCount = effects.length;
            LinkedHashMap effectsByKey = BundleUtils.newLinkedHashMap(MapCapacity.forSize(effectCount));

            for (int i = 0; i < effectCount; ++i) {
               EffectType effect = effects[i];
               effectsByKey.put(effect.getKey(), effect);
            }

            return effectsByKey;
         case 32:
            ServiceLocator4.preload(207);
            // After the preload call this case returns an empty set.
            return IterableUtils.toSet(EmptyItems.INSTANCE);
         case 35:
         case 36:
            // Types 35 and 36 give the same result, a holder built from the empty items.
            return new ValueHolder(EmptyItems.INSTANCE);
         case 39:
            Set renderers = HandlerUtils.getSetValue(703);
            LinkedHashMap renderersByType = BundleUtils.newLinkedHashMap(SizeUtils.collectionSize(renderers));
            Iterator iterator = renderers.iterator();
            // Any registered renderer is rejected here.
            if (iterator.hasNext()) {
               iterator.next();
               throw ViewUtils.newException("getRendererType");
            }

            // Only an empty renderer set reaches this line, and it returns an empty map.
            return renderersByType;
         case 40:
            // Below API level 29 every codec case returns false without querying.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
               return CodecSupport.isSupported("video/av01", ListUtils.setOf(new Integer[]{AtomicFactory.defaultLevel(), 4096, 8192}));
            }
            return false;
         case 41:
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
               Integer[] levels = new Integer[3];
               levels[0] = AtomicFactory.defaultLevel();
               // Slots 1 and 2 hold 4096 and 8192, matching the other codec cases.
               levels[1] = 4096;
               levels[2] = 8192;
               return CodecSupport.isSupported("video/hevc", ListUtils.setOf(levels));
            }
            return false;
         case 42:
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
               return HardwareCodecSupport.isSupported("video/av01", ListUtils.setOf(new Integer[]{AtomicFactory.defaultLevel(), 4096, 8192}));
            }
            return false;
         case 43:
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
               // Unlike cases 40 to 42, this hardware HEVC check leaves out the default level and
               // asks only about 4096 and 8192.
               return HardwareCodecSupport.isSupported("video/hevc", ListUtils.setOf(new Integer[]{4096, 8192}));
            }
            return false;
         case 44:
            // The service is fetched but not returned, so this case yields null.
            ServiceLocator4.getService(85).get();
            return null;
         default:
            return new ValueHolder();
      }
   }
}

/*
 * Runs one of many one-argument conversions, picked by the integer kind fixed at construction, so
 * a single class can serve many call sites that each pass a different kind. Most kinds cast the
 * argument to the type that branch expects and read one field, or look the argument up in an
 * enum's valueMap and fall back to a default constant. Other kinds rebuild state objects from
 * saved lists or maps by reading elements at fixed positions. Apart from kind, the class keeps no
 * state of its own between calls.
 */
package app.ui

import android.os.Bundle
import com.dalnera.api.schemas.TextAppSingleThreadResponseIntf
import com.dalnera.api.schemas.ThreadItemIntf
import com.dalnera.barcelona.feed.post.ui.LongPostScrollAnchors
import com.dalnera.compose.ui.gradientspinner.BezierControlPoints
import com.dalnera.compose.ui.gradientspinner.Segment
import com.dalnera.user.model.Product

// Shared one-argument function; [kind] selects which conversion invoke() performs.
class ConverterFunction(@JvmField val kind: Int) : LambdaBase(1), Function1<Any?, Any?> {

   /**
    * The no-argument form selects kind 0, the layout-child conversion.
    */
   constructor() : this(0)

   /**
    * Any kind without its own branch, for example 19, 45, 49 or any value above 58, reaches the
    * final branch and is handled as a LinkedAccount.
    */
   override fun invoke(o: Any?): Any? {
      when (kind) {
         0 -> {
            // Kind 0 returns null when the spec has no component, so callers must be ready for a
            // null result.
            val spec = (o as NodeHolder).value as LayoutChildSpec
            val component = spec.component
            if (component != null) {
               val builder = PropsBuilder(0)
               val isFullSpan = spec.isFullSpan
               // is_full_span is written only when true, so a false value adds no entry to the
               // props.
               if (isFullSpan) {
                  builder.put(isFullSpan, "is_full_span")
               }
               builder.put(spec.id, "id")
               val widthPercent = spec.parentWidthPercent
               // The bounds are inclusive, so 0f and 100f are kept while 120f or -1f adds no
               // parent_width_percent key. NaN fails both comparisons and is also left out.
               if (0.0f <= widthPercent && widthPercent <= 100.0f) {
                  builder.put(widthPercent, "parent_width_percent")
               }
               val heightPercent = spec.parentHeightPercent
               // The height percentage uses the same inclusive 0..100 check as the width.
               if (0.0f <= heightPercent && heightPercent <= 100.0f) {
                  builder.put(heightPercent, "parent_height_percent")
               }
               builder.component = component
               val result = LayoutChildProps()
               result.props = builder.props
               result.component = component
               return result
            }
            return null
         }
         // For enum lookups, a key missing from valueMap gives the fallback constant rather than
         // null. Kinds 1 and 14 fall back to UNSET, and the other lookup kinds fall back to
         // UNRECOGNIZED.
         1 -> return ProtoEnum1.valueMap[o] ?: ProtoEnum1.UNSET
         2 -> return ProtoEnum2.valueMap[o] ?: ProtoEnum2.UNRECOGNIZED
         3 -> return ProtoEnum3.valueMap[o] ?: ProtoEnum3.UNRECOGNIZED
         4 -> return ProtoEnum4.valueMap[o] ?: ProtoEnum4.UNRECOGNIZED
         5 -> return ProtoEnum5.valueMap[o] ?: ProtoEnum5.UNRECOGNIZED
         6 -> return ProtoEnum6.valueMap[o] ?: ProtoEnum6.UNRECOGNIZED
         7 -> return LiveUserPayViewerStatus.valueMap[o] ?: LiveUserPayViewerStatus.UNRECOGNIZED
         8 -> return ProtoEnum8.valueMap[o] ?: ProtoEnum8.UNRECOGNIZED
         9 -> return ProtoEnum9.valueMap[o] ?: ProtoEnum9.UNRECOGNIZED
         // Kinds 10 and 47 share the same lookup.
         10, 47 -> return ProtoEnum10.valueMap[o] ?: ProtoEnum10.UNRECOGNIZED
         11 -> return PlaceKindEnum.valueMap[o] ?: PlaceKindEnum.UNRECOGNIZED
         12 -> return MentionKindEnum.valueMap[o] ?: MentionKindEnum.UNRECOGNIZED
         13 -> return ProtoEnum13.valueMap[o] ?: ProtoEnum13.UNRECOGNIZED
         14 -> return ProtoEnum14.valueMap[o] ?: ProtoEnum14.UNSET
         15 -> return TimeLimitExtensionStatus.valueMap[o] ?: TimeLimitExtensionStatus.UNRECOGNIZED
         16 -> return VerifiedBenefitKind.valueMap[o] ?: VerifiedBenefitKind.UNRECOGNIZED
         17 -> return (o as CardState).data.label
         18 -> return MediaUtils.getFirstPart((o as CardState).content)
         20, 21 -> {
            val response = o as TextAppSingleThreadResponseIntf
            // Only the first thread item is used. When firstOrNull yields no item the result is
            // null, and later items are ignored.
            val item: ThreadItemIntf? = IteratorUtils.firstOrNull(response.threadList)
            if (item != null) {
               return item.message
            }
            return null
         }
         22 -> {
            val displayName = (o as ThreadItemIntf).message.info.displayName
            // The display name fills both positions of the pair.
            return Tuples.of(displayName, displayName)
         }
         23 -> {
            // Each element is restored with annotationRangeSaver into a new list. A null or false
            // element, or a null restore result, stops the whole conversion with the thrown
            // exception instead of skipping that element.
            val list = o as List<*>
            val restored = CollectionUtils.newListFor(list)
            val size = list.size
            var i = 0
            while (i < size) {
               val item = list[i]
               val saver = TextSavers.annotationRangeSaver
               if (item != false && item != null) {
                  val value = saver.restore(item)
                  if (value != null) {
                     restored.add(value)
                     // The index advances only on success, and every other path reaches the throw
                     // below.
                     i++
                     continue
                  }
               }
               throw CollectionUtils.newException("Failed to restore AnnotationRange")
            }
            return restored
         }
         24 -> {
            // This is the same loop as kind 23 but uses localeSaver, and the restored list is
            // wrapped in a LocaleListValue.
            val list = o as List<*>
            val restored = CollectionUtils.newListFor(list)
            val size = list.size
            var i = 0
            while (i < size) {
               val item = list[i]
               val saver = TextSavers.localeSaver
               if (item != false && item != null) {
                  val value = saver.restore(item)
                  if (value != null) {
                     restored.add(value)
                     i++
                     continue
                  }
               }
               throw CollectionUtils.newException("Failed to restore Locale")
            }
            return LocaleListValue(restored)
         }
         25 -> {
            val list = o as List<*>
            // In the saved layout, index 0 is the text, index 1 the span styles and index 2 the
            // paragraph styles.
            val secondItem = CollectionUtils.second(list)
            val saver = TextSavers.annotationRangeListSaver
            // A null or false style entry means no styles, which becomes an empty list below
            // instead of null.
            val spanStyles: List<*>? =
               if (secondItem != false && secondItem != null) saver.restore(secondItem) as List<*>? else null
            val thirdItem = CoreUtils.getThirdItem(list)
            val paragraphStyles: List<*>? =
               if (thirdItem != false && thirdItem != null) saver.restore(thirdItem) as List<*>? else null
            val first = list[0]
            // A null text at index 0 gives null, even when style entries were restored.
            if (first != null) {
               val text = first as String
               return CollectionUtils.wrap(
                  AnnotatedText(text, spanStyles ?: NoItemsList.INSTANCE, paragraphStyles ?: NoItemsList.INSTANCE)
               )
            }
            return null
         }
         26 -> {
            val iterable = o as Iterable<*>
            val anchors = LongPostScrollAnchors()
            // Each group of four elements is one anchor in the order key, label, detail, value.
            // For example, ["a", "L", "D", 1.5] stores key "a" with a StatusLabel whose label is
            // L, detail is D and value is 1.5.
            val iterator = ListUtils.chunked(iterable, 4).iterator()

            while (iterator.hasNext()) {
               val list = CoreUtils.nextList(iterator)
               val map = anchors.entries
               val key = list[0] as String
               val label = CollectionUtils.second(list) as String
               // Index 2 goes through a checked read that carries a cast message, unlike the plain
               // reads of indices 0, 1 and 3.
               val detail = CoreUtils.getElementChecked("null cannot be cast to non-null type kotlin.String", list, 2) as String
               val value = CollectionUtils.toFloat(list[3])
               val statusLabel = StatusLabel()
               statusLabel.label = label
               statusLabel.detail = detail
               statusLabel.value = value
               // A repeated key replaces the earlier entry, so the last group with that key wins.
               map.put(key, statusLabel)
            }

            return anchors
         }
         27 -> {
            val iterable = o as Iterable<*>
            val registry = LookupRegistry()
            // Elements come in pairs of key and saved value. A pair whose value restores to null
            // is skipped rather than failing, unlike kinds 23 and 24.
            val iterator = ListUtils.chunked(iterable, 2).iterator()

            while (iterator.hasNext()) {
               val list = CoreUtils.nextList(iterator)
               val restored = LongPostScrollAnchors.RESTORE_KEY.restore(CollectionUtils.second(list))
               if (restored != null) {
                  val map = registry.entries
                  val key = list[0] as String
                  map.put(key, restored)
               }
            }

            return registry
         }
         28 -> return (o as ThreadLocation).thread
         29 -> return (o as ValueHolder).value
         30 -> return MediaUtils.getFirstPart(CollectionUtils.asString(o))
         // Kinds 31 and 33 pass participants through ListUtils.copyOf, while kind 35 returns the
         // participants value directly.
         31, 33 -> return ListUtils.copyOf((o as ThreadLocation).thread.participants)
         32, 34 -> return (o as ItemEntry2).participant
         35 -> return (o as ThreadLocation).thread.participants
         36 -> return (o as ItemEntry2).participant.id
         37 -> return LinkedAccountMapper.map(o as LinkedAccount)
         38 -> return ModelHelpers.getUrlString(o as MediaModel4)
         // Builds a thread group holding one entry. The group carries the model's URL and the
         // entry's info wraps the model; every other field is null, empty or false.
         39 -> {
            val item = o as MediaModel4
            val url = ModelHelpers.getUrlString(item)
            val weight = ParticipantWeight.DEFAULT
            val info = TextAppInfoImpl(item)
            val noItems = NoItemsList.INSTANCE
            val entries = listOf(
               ItemEntry2(
                  null, null, weight, info, null, false, null, null, null, noItems, false, false, false, false, false, false, false, false, false
               )
            )
            val itemKind = ItemKind.THREAD
            return ItemGroup3(
               itemKind, null, null, null, null, url, null, null, entries
            )
         }
         40 -> return ProtoEnum40.valueMap[o] ?: ProtoEnum40.UNRECOGNIZED
         41 -> return ProtoEnum41.valueMap[o] ?: ProtoEnum41.UNRECOGNIZED
         42 -> return ProtoEnum42.valueMap[o] ?: ProtoEnum42.UNRECOGNIZED
         // Index 0 is a presence flag. When it reads false, nothing else is read and null is
         // returned.
         43 -> {
            val list = o as List<*>
            var animating = false
            if (IteratorUtils.asBooleanValue(list[0])) {
               val saver = GradientSpinnerConfig.saver
               // Positions: 1 holds segments, 2 to 5 hold four ints, 6 the control points, 7 the
               // sweep, 8 and 9 the min and max sweep, 10 an optional spare float and 11 an
               // optional animating flag.
               val segments = list[1] as List<Segment>
               val thirdItem = CoreUtils.getThirdItem(list)
               val message = StringPool.get(1)
               val thirdValue = CollectionUtils.toInt(thirdItem)
               val fourthValue = CollectionUtils.toInt(CoreUtils.getElementChecked(message, list, 3))
               val fifthValue = CollectionUtils.toInt(CoreUtils.getElementChecked(message, list, 4))
               val sixthValue = CollectionUtils.toInt(CoreUtils.getElementChecked(message, list, 5))
               val points = list[6] as BezierControlPoints
               val sweep = CollectionUtils.toFloat(list[7])
               val config = GradientSpinnerConfig(
                  points, segments, sweep, thirdValue, fourthValue, fifthValue, sixthValue
               )
               config.minSweep = CollectionUtils.toFloat(CoreUtils.getElementChecked("null cannot be cast to non-null type kotlin.Float", list, 8))
               config.maxSweep = CollectionUtils.toFloat(CoreUtils.getElementChecked("null cannot be cast to non-null type kotlin.Float", list, 9))
               // A non-Float entry at index 10 leaves spare null.
               config.spare = ListUtils.getOrNull(list, 10) as? Float
               // animating stays false unless index 11 holds a Boolean.
               val flag = ListUtils.getOrNull(list, 11)
               if (flag is Boolean) {
                  animating = flag
               }
               config.animating = animating
               // The enabled state is set to true on every restored config.
               CollectionUtils.setValue(config.enabledState, true)
               return config
            }
            return null
         }
         44 -> return (o as MediaModel4).info.displayName
         46 -> return (o as Product).productName
         48 -> return ShippingOptions.valueMap[o] ?: ShippingOptions.UNRECOGNIZED
         50 -> {
            val list = o as List<*>
            val first = list[0]
            val message = StringPool.get(1)
            val high = CollectionUtils.toInt(first)
            val secondItem = CollectionUtils.second(list)
            // Two ints packed into one long: first in the high half, second in the low half
            val packed = (high.toLong() shl 32) or (CollectionUtils.toInt(secondItem).toLong() and 0xffffffffL)
            // Index 2 sets the initial flag passed to the constructor, and index 8 is read
            // separately below into state.flag.
            val initialFlag = IteratorUtils.asBooleanValue(CoreUtils.getThirdItem(list))
            val state = ViewportState(packed, initialFlag)
            // Indices 3 and 4 become the packed size, index 5 the scale, and indices 6 and 7 the
            // packed offset.
            val packedInts = CoreUtils.packInts(
               CollectionUtils.toInt(CoreUtils.getElementChecked(message, list, 3)),
               CollectionUtils.toInt(CoreUtils.getElementChecked(message, list, 4))
            )
            ModelHelpers.setLongState(state.sizeState, packedInts)
            val scale = CollectionUtils.toFloat(list[5])
            state.scaleState.setFloat(scale)
            val packedFloats = FloatPacking.packFloats(
               CollectionUtils.toFloat(CoreUtils.getElementChecked("null cannot be cast to non-null type kotlin.Float", list, 6)),
               CollectionUtils.toFloat(CoreUtils.getElementChecked("null cannot be cast to non-null type kotlin.Float", list, 7))
            )
            PositionHelpers.setPackedPosition(state.offsetState, packedFloats)
            state.flag = IteratorUtils.asBooleanValue(list[8])
            return state
         }
         51 -> {
            val map = o as Map<*, *>
            val defaults = WebViewDefaults.INSTANCE
            val state = WebPageState(defaults)
            // Keys pagetitle, lastloaded and bundle are read from the map. A missing key yields
            // null, so bundle may be null.
            val pageTitle = map["pagetitle"]
            state.pageTitle.set(pageTitle)
            val lastLoaded = map["lastloaded"]
            state.lastLoaded.set(lastLoaded)
            state.bundle = map["bundle"] as Bundle?
            return state
         }
         52 -> {
            val item = o as MediaModel4
            // The sequence runs over the item's items, or over an empty list when those are null.
            val source = DoubleArraySource(item, 2)
            val items = item.info.items
            return SequenceUtils.createSequence(source, ListUtils.copyOf(items ?: NoItemsList.INSTANCE))
         }
         53 -> {
            val item = o as MediaModel4
            // Badge data is built only when the flag read from the item is enabled; otherwise the
            // result is null.
            if (ThreadFlags.isEnabled(ThreadFlagReader.read(item))) {
               return BadgeDataFactory.create(item).build()
            }
            return null
         }
         // Kinds 54 and 55 share this lookup.
         54, 55 -> return AppUtils.getTreeStringValueAlt(SchemaDataReader.read(o as MediaModel4).data, 618)
         // Kinds 56 to 58 register a field on the builder and return Unit, so the result carries
         // no value. Days and months use IntValueSerializer, while nanoseconds uses
         // DateSerializer.
         56 -> {
            (o as DurationBuilder).put("days", NoItemsList.INSTANCE, IntValueSerializer.INSTANCE)
            return Unit
         }
         57 -> {
            (o as DurationBuilder).put("months", NoItemsList.INSTANCE, IntValueSerializer.INSTANCE)
            return Unit
         }
         58 -> {
            (o as DurationBuilder).put("nanoseconds", NoItemsList.INSTANCE, DateSerializer.INSTANCE)
            return Unit
         }
         else -> return (o as LinkedAccount).describe()
      }
   }
}

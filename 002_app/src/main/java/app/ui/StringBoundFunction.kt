/*
 * Applies one string value to a single argument in a way selected by kind: comparing it to a key
 * or name, writing it into a map or state object, building a copy with the string replaced,
 * logging an impression once per string, or using it as a format pattern. Some branches change the
 * argument in place and return Unit, while others, such as kinds 11, 13, 14, 20 and 21, return new
 * objects and leave the input as it was.
 */
package app.ui

import android.net.Uri
import android.view.View
import com.meta.trusteddevice.attestation.credentialstore.AttestedCredential
import java.util.Arrays

public class StringBoundFunction(
    public val `value`: String,
    public val `kind`: Int
) : LambdaBase(1), ((Any?) -> Any?) {
  public override fun invoke(p1: Any?): Any? {
    when(kind) {
      0 -> {
        // Kinds 0 and 9 compare a field of the unwrapped argument with the value, and kinds 22 to
        // 25 compare the unwrapped argument itself.
        return ListFactory3.equalsValue((IteratorUtils2.unwrap(p1) as KeyedItem).key, value)
      }
      1 -> {
        val sessionState2 = p1 as SessionState2
        val sectionFlags = sessionState2.sectionFlags
        val set = sectionFlags.flags
        // Builds a new set that adds the value and assigns it back, instead of adding to the
        // existing set.
        sectionFlags.flags = SetFactory.plus(value, set)
        return Unit
      }
      2 -> {
        val sessionState2 = p1 as SessionState2
        sessionState2.audienceRepresentativeMetadata.label = value
        return Unit
      }
      3 -> {
        val map = p1 as MutableMap<String, Any?>
        map.put("key", value)
        return Unit
      }
      4 -> {
        val map = p1 as MutableMap<String, Any?>
        map.put("name", value)
        AnalyticsUtils.putWithThreadPriority("wasInterrupted", false, map)
        return Unit
      }
      5 -> {
        val map = p1 as MutableMap<String, Any?>
        map.put("name", value)
        // Differs from kind 4 only in the wasInterrupted value.
        AnalyticsUtils.putWithThreadPriority("wasInterrupted", ComposerUtils.defaultFlag(), map)
        return Unit
      }
      6,7,8 -> {
        val map = p1 as MutableMap<String, Any?>
        AnalyticsUtils.putWithThreadPriority("name", value, map)
        return Unit
      }
      9 -> {
        return ListFactory3.equalsValue((IteratorUtils2.unwrap(p1) as NamedPair).name, value)
      }
      10,12 -> {
        return SessionRef.withFontFamily(ListFactory3.castToTab(p1), value)
      }
      11 -> {
        val sessionRef = p1 as SessionRef
        return SessionRef.copyDefault(
            null,
            sessionRef,
            null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null,
            value,
            null, null, null, null, null,
            0.0f,
            0.0f,
            0,
            0,
            0,
            -129,
            3,
            false
        )
      }
      13 -> {
        val sessionRef = p1 as SessionRef
        // When the target already equals the value, only the sorted copy is returned; otherwise
        // the value is also written into the sorted copy's layout.
        if(sessionRef.target == value) {
          return sessionRef.sortedByLanguage()
        }
        return SessionRef.withLayout(sessionRef.sortedByLanguage(), null, null, value, null, 0.0f,
            -536875009, false)
      }
      14 -> {
        val tab = ListFactory3.castToTab(p1)
        if(tab.source == value) {
          return tab.sortedByLength()
        }
        return SessionRef.withLabel(tab.sortedByLength(), value)
      }
      15 -> {
        GarvoriaArgs.DEFAULT
        // Kinds 15 and 16 both build a three-element list with p1 last: kind 15 puts the value
        // first with "success", and kind 16 puts null first and the value second.
        val list = Arrays.asList<Any?>(value, "success", p1)
        return GarvoriaArgs(list)
      }
      16 -> {
        GarvoriaArgs.DEFAULT
        val list = Arrays.asList<Any?>(null, value, p1)
        return GarvoriaArgs(list)
      }
      17 -> {
        val analyticsLogger = p1 as AnalyticsLogger
        // The set's add returns false for a value already seen, so each logger logs at most one
        // impression per value.
        if(analyticsLogger.seenArtsPill.add(value)) {
          val interaction = InteractionType.IMPRESSION
          AnalyticsLogger.logImpression(AnalyticsEvent2.STANDARD, ContentSection2.ARTS_PILL, interaction,
              analyticsLogger, value, EmptyCollections.MAP)
        }
        return Unit
      }
      18 -> {
        val analyticsLogger = p1 as AnalyticsLogger
        if(analyticsLogger.seenCtas.add(value)) {
          val interaction = InteractionType.IMPRESSION
          AnalyticsLogger.logImpressionWithExtras(AnalyticsEvent2.STANDARD, ContentSection2.CTA, interaction,
              analyticsLogger, MapUtils2.singletonMap(AnalyticsField.MESSAGING_CHANNEL, value))
        }
        return Unit
      }
      19 -> {
        val uriState = p1 as UriState
        // A parse that throws one of the caught exceptions leaves uri null, and the path is then
        // null too.
        var uri: Uri? = null
        try {
          uri = UriParser.parse(value)
        } catch(securityException: SecurityException) {
        } catch(unsupportedOperationException: UnsupportedOperationException) {
        }
        val path = uri?.path
        // A change is counted only while pending and when the path differs, and pending is then
        // cleared; for example pending with last path "/a" and a new path "/b" adds one, and a
        // later call adds nothing until pending is set again.
        if(uriState.pending && path != uriState.lastPath) {
          uriState.changeCount += 1
          uriState.pending = false
        }
        // The last path is updated on every call, including when the parse failed.
        uriState.lastPath = path
        return Unit
      }
      20 -> {
        val itemSetState = p1 as ItemSetState
        val ids = itemSetState.ids
        // Toggles membership: a value already in ids is removed, and an absent one is added.
        val newIds = ImmutableList2.copyOf(if(ids.contains(value)) SetFactory.minus(value, ids) else SetFactory.plus(value, ids))
        val items = itemSetState.items
        val name = itemSetState.name
        ComposerUtils.requireNonNullAll(items, newIds, name)
        val result = ItemSetState()
        result.items = items
        result.ids = newIds
        result.name = name
        return result
      }
      21 -> {
        val itemSetState = p1 as ItemSetState
        val items = itemSetState.items
        val ids = itemSetState.ids
        // Returns a new state that keeps items and ids and replaces only the name.
        ComposerUtils.requireNonNullAll(items, ids, value)
        val result = ItemSetState()
        result.items = items
        result.ids = ids
        result.name = value
        return result
      }
      22,23,24,25 -> {
        return ListFactory3.equalsValue(IteratorUtils2.unwrap(p1), value)
      }
      26 -> {
        val item = p1 as KeyedItem
        return MathUtil.negate(item.key == value)
      }
      30 -> {
        val i = ComposerUtils.toCount(p1)
        return String.format(value, *ParcelObjectReader.argsOf(i))
      }
      33 -> {
        val view = p1 as View
        var uri: Uri? = null
        try {
          uri = UriParser.parse(value)
        } catch(securityException: SecurityException) {
        } catch(unsupportedOperationException: UnsupportedOperationException) {
        }
        val gifSource = GifSourceFactory.create(uri, null)
        GifBinder.bind(view, null, DefaultLayout.defaultMode, gifSource, "MetaAiProductBuyNowSheet")
        return Unit
      }
      34 -> {
        val credential = p1 as AttestedCredential?
        if(credential?.credentialId == value) {
          return null
        }
        return credential
      }
      35 -> {
        val credential = p1 as AttestedCredential?
        if(credential != null) {
          // Copy with only the sixth property replaced
          return credential.copy(credential.component1(), credential.component2(), credential.component3(),
              credential.component4(), credential.component5(), value)
        }
        return null
      }
      else -> {
        // Any other kind uses the value as a format pattern with arguments built from p1, the same
        // pattern kind 30 uses after converting p1 to a count.
        return String.format(value, *ParcelObjectReader.argsOf(p1))
      }
    }
  }
}

/*
 * Implements many small one-argument functions in one class, with the constructor's `$kind`
 * choosing which body `invoke` runs. Most bodies turn a map entry, pair or model object into a
 * short debug or query string such as `key=value`. Some test whether a list or holder is empty.
 * Some percent-encode text. A few run a side effect and return `Unit`: running a thunk,
 * navigating, cleaning a file or logging. `invoke` shares no state between calls beyond the fixed
 * `$kind`. Checked exceptions from encoding calls leave through `rethrow` unchanged.
 */
package app.ui;

import android.net.Uri;

import com.facebook.presence.model.upi.PresenceInfo;
import com.facebook.presence.model.upi.PresenceStatus;
import com.dalnera.pendingmedia.model.CreationFailure;
import com.dalnera.pendingmedia.model.PublishState;
import com.dalnera.pendingmedia.model.Status;
import com.meta.foa.signalprocessing.FOAOrganicPostDwellEvent;
import com.meta.foa.signalprocessing.FOAPlacement;
import com.meta.foa.signalprocessing.FOAVideoAutoplayed;
import com.meta.hatch.shopping.model.ShoppingProductType;
import com.meta.hatch.shopping.model.ShoppingResultKind;
import com.meta.hatch.shopping.model.ShoppingResultProduct;
import com.meta.hatch.ui.chat.actions.MarketplaceOtherListingJson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map.Entry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonPrimitive;

/**
 * Each instance is one function whose behaviour is fixed at construction. The only field is the
 * final `$kind`, so an instance gives the same mapping on every call.
 */
public final class FieldFormatter extends KotlinLambda implements Function1 {
   // Selects which of the merged function bodies invoke runs.
   public final int $kind;

   /**
    * Any int is accepted. A kind with no matching case, such as 18, 87 or 93 to 100, falls to the
    * default branch and is treated as a String to URI-encode. `super(1)` passes 1, matching the
    * single argument of `Function1`.
    */
   public FieldFormatter(int $kind) {
      super(1);
      this.$kind = $kind;
   }

   @Override
   public final Object invoke(Object p0) {
      // URLEncoder.encode and ByteArrayOutputStream.toString declare checked exceptions; they are rethrown unchanged.
      try {
         // Several kinds share a body by falling through stacked labels. Each branch casts `p0` to
         // the type it expects, so the wrong argument type throws `ClassCastException`.
         switch(this.$kind) {
         case 0:
         case 47:
         case 50:
         case 75:
            // Runs the thunk only for its effect, drops its result and returns `Unit`. Kind 32
            // returns the thunk's result instead.
            Preconditions.requireNonNull((Function0<? extends Object>)p0);
            ((Function0<? extends Object>)p0).invoke();
            return Unit.INSTANCE;
         case 1:
            Preconditions.requireNonNull((Entry<?, ?>)p0);
            Object key = ((Entry<?, ?>)p0).getKey();
            Object value = ((Entry<?, ?>)p0).getValue();
            // Gives a quoted pair with key and value inserted as is. For example, key `a` and
            // value `1` give `"a":"1"`, and a null value prints as `null`.
            StringBuilder sb = new StringBuilder("\"");
            sb.append(key);
            sb.append("\":\"");
            sb.append(value);
            sb.append("\"");
            return sb.toString();
         case 2:
            Preconditions.requireNonNull((Pair)p0);
            // The second component must be a Number. `intValue` truncates, so 3 gives true and 0
            // or -2 give false. A Long of 4294967296 becomes 0 as an int and gives false.
            int amount = ((Number)((Pair)p0).second).intValue();
            boolean positive;
            if(amount > 0) {
               positive = true;
            } else {
               positive = false;
            }

            return Boolean.valueOf(positive);
         case 3:
            Preconditions.requireNonNull((Entry<?, ?>)p0);
            // The key must be a `ProcessingPriority`, and its enum constant name is printed before
            // `:` and the value.
            String priorityName = ((ProcessingPriority)((Entry<?, ?>)p0).getKey()).name();
            value = ((Entry<?, ?>)p0).getValue();
            sb = new StringBuilder();
            sb.append(priorityName);
            sb.append(":");
            sb.append(value);
            return sb.toString();
         case 4:
         case 35:
         case 48:
            String text = (String)p0;
            Preconditions.requireNonNull(text);
            // The string goes through `StringUtils3.toCharSequence`, and the result is turned back
            // into a String with `toString`.
            return StringUtils3.toCharSequence(text).toString();
         case 5:
         case 81:
            Preconditions.requireNonNull((Pair)p0);
            // Returns only the second component and drops the first. The result can be null if the
            // pair holds null there.
            return ((Pair)p0).second;
         case 6:
            Preconditions.requireNonNull((Entry<?, ?>)p0);
            String stringKey = (String)((Entry)p0).getKey();
            value = ((Entry)p0).getValue();
            sb = new StringBuilder();
            sb.append(stringKey);
            sb.append(":");
            sb.append(value);
            return sb.toString();
         case 7:
            Preconditions.requireNonNull((FrameJudgement)p0);
            // Integer division truncates toward zero, so 1999 ms becomes 1 and the line starts
            // `1:`. The full shape is `seconds:TYPE:PHASE:code`.
            long seconds = ((FrameJudgement)p0).timestampMs / 1000L;
            String typeName = ((FrameJudgement)p0).type.name();
            String phaseName = ((FrameJudgement)p0).phase.name();
            String code = Codes.fromCode(((FrameJudgement)p0).code);
            sb = new StringBuilder();
            sb.append(seconds);
            sb.append(":");
            sb.append(typeName);
            sb.append(":");
            sb.append(phaseName);
            sb.append(":");
            sb.append(code);
            return sb.toString();
         case 8:
         case 30:
         case 90:
            // Plain `key:value` with no spaces. Kind 9 gives the spaced form `key : value`.
            Preconditions.requireNonNull((Entry<?, ?>)p0);
            key = ((Entry<?, ?>)p0).getKey();
            value = ((Entry<?, ?>)p0).getValue();
            sb = new StringBuilder();
            sb.append(key);
            sb.append(":");
            sb.append(value);
            return sb.toString();
         case 9:
         case 26:
            Preconditions.requireNonNull((Entry<?, ?>)p0);
            key = ((Entry<?, ?>)p0).getKey();
            value = ((Entry<?, ?>)p0).getValue();
            sb = new StringBuilder();
            sb.append(key);
            sb.append(" : ");
            sb.append(value);
            return sb.toString();
         case 10:
         case 27:
            // `p0` is not null-checked, so a null prints as `    at null`. The four-space indent
            // plus `at` makes each item look like a stack-trace line.
            sb = new StringBuilder("    at ");
            sb.append(p0);
            return sb.toString();
         case 11:
            Preconditions.requireNonNull(p0);
            // Wraps the value's string form in square brackets, so 5 gives `[5]`.
            sb = new StringBuilder("[");
            sb.append(p0);
            sb.append("]");
            return sb.toString();
         case 12:
            Preconditions.requireNonNull((Entry<?, ?>)p0);
            key = ((Entry<?, ?>)p0).getKey();
            value = ((Entry<?, ?>)p0).getValue();
            // Starts with a bar and four spaces, then `key = value` with spaces around the equals
            // sign.
            sb = new StringBuilder("|    ");
            sb.append(key);
            sb.append(" = ");
            sb.append(value);
            return sb.toString();
         case 13:
         case 79:
            Preconditions.requireNonNull((Entry<?, ?>)p0);
            key = ((Entry<?, ?>)p0).getKey();
            value = ((Entry<?, ?>)p0).getValue();
            sb = new StringBuilder();
            sb.append(key);
            sb.append("=");
            sb.append(value);
            return sb.toString();
         case 14:
            Preconditions.requireNonNull((Entry<?, ?>)p0);
            key = ((Entry<?, ?>)p0).getKey();
            value = ((Entry<?, ?>)p0).getValue();
            // Starts with a spaced middle dot, so key `x` and value 2 give ` · x=2`.
            sb = new StringBuilder(" · ");
            sb.append(key);
            sb.append("=");
            sb.append(value);
            return sb.toString();
         case 15:
            Preconditions.requireNonNull((TimedValue7)p0);
            // Reads the millisecond count from the nested `time` object and joins it to the value
            // with a colon.
            long millis = ((TimedValue7)p0).time.millis;
            value = ((TimedValue7)p0).value;
            sb = new StringBuilder();
            sb.append(millis);
            sb.append(":");
            sb.append(value);
            return sb.toString();
         case 16:
            Preconditions.requireNonNull((TimedRef)p0);
            millis = ((TimedRef)p0).time.millis;
            SampleEntry sample = ((TimedRef)p0).sample;
            String tag;
            // A missing sample gives a null tag. How `StringUtils2.joinParts` renders that null is
            // left to that helper.
            if(sample != null) {
               tag = sample.tag;
            } else {
               tag = null;
            }

            return StringUtils2.joinParts(":", millis, tag);
         case 17:
            Preconditions.requireNonNull((IndexedTime)p0);
            millis = ((IndexedTime)p0).time.millis;
            int index = ((IndexedTime)p0).index;
            sb = new StringBuilder();
            sb.append(millis);
            sb.append(":");
            sb.append(index);
            return sb.toString();
         case 19:
            Preconditions.requireNonNull((MoqTrack)p0);
            Object taskName = ((MoqTrack)p0).taskName;
            boolean hasInit;
            // Reports only whether an initializer is present, not what it is.
            if(((MoqTrack)p0).initializer != null) {
               hasInit = true;
            } else {
               hasInit = false;
            }

            sb = new StringBuilder();
            sb.append(taskName);
            sb.append("(init=");
            sb.append(hasInit);
            sb.append(")");
            return sb.toString();
         case 20:
            Preconditions.requireNonNull((Entry<?, ? extends List<Timing>>)p0);
            String name = (String)((Entry)p0).getKey();
            List group = (List)((Entry)p0).getValue();
            // The elapsed span runs from the first element's start to the last element's end, so
            // list order decides the result. For example, two timings with start 1000 and end 5000
            // give (5000-1000)/1000 = 4, printed as `name=2/4ms`.
            Timing firstTiming = (Timing)ListUtils5.first(group);
            Timing lastTiming = (Timing)ListUtils5.last(group);
            long duration = (lastTiming.span.end - firstTiming.span.start) / 1000L;
            int count = group.size();
            sb = new StringBuilder();
            sb.append(name);
            sb.append("=");
            sb.append(count);
            sb.append("/");
            sb.append(duration);
            sb.append("ms");
            return sb.toString();
         case 21:
            Preconditions.requireNonNull((MoqTrack)p0);
            taskName = ((MoqTrack)p0).taskName;
            // Prints the task name and its microsecond count with a `us` suffix, for example
            // `load:350us`.
            long elapsedUs = ((MoqTrack)p0).elapsedUs;
            sb = new StringBuilder();
            sb.append(taskName);
            sb.append(":");
            sb.append(elapsedUs);
            sb.append("us");
            return sb.toString();
         case 22:
            Preconditions.requireNonNull((Pair)p0);
            // The first component must be a String. The second can be anything and is printed with
            // `String.valueOf` semantics.
            stringKey = (String)((Pair)p0).first;
            value = ((Pair)p0).second;
            sb = new StringBuilder();
            sb.append(stringKey);
            sb.append("=");
            sb.append(value);
            return sb.toString();
         case 23:
            Preconditions.requireNonNull((Entry<?, ?>)p0);
            // The key must be a `NamedKey`, and only its `name` field is printed.
            stringKey = ((NamedKey)((Entry)p0).getKey()).name;
            value = ((Entry)p0).getValue();
            sb = new StringBuilder();
            sb.append(stringKey);
            sb.append("=");
            sb.append(value);
            return sb.toString();
         case 24:
            Preconditions.requireNonNull((Duration2)p0);
            String label = ((Duration2)p0).label;
            long durationValue = ((Duration2)p0).value;
            return StringUtils2.concatFour(label, "=", "ms", durationValue);
         case 25:
            Preconditions.requireNonNull((Pair)p0);
            stringKey = (String)((Pair)p0).first;
            value = ((Pair)p0).second;
            boolean quoted;
            // Quotes the value only when its string form contains a space character. For example,
            // (`title`, `a b`) gives `title="a b"` and (`n`, 5) gives `n=5`. Tabs and other
            // whitespace do not trigger quoting.
            if(StringUtils3.containsChar(String.valueOf(value), ' ')) {
               quoted = true;
            } else {
               quoted = false;
            }

            sb = new StringBuilder();
            if (quoted) {
               sb.append(stringKey);
               sb.append("=\"");
               sb.append(value);
               sb.append("\"");
            } else {
               sb.append(stringKey);
               sb.append("=");
               sb.append(value);
            }

            return sb.toString();
         case 28:
            Preconditions.requireNonNull((PendingMedia)p0);
            // Combines the publish status, the retry-pending flag and the creation failure's
            // error. Without a failure the text ends in `/err=null`.
            PublishState publishState = ((PendingMedia)p0).publishState;
            Status status = publishState.status;
            boolean retryPending = publishState.isRetryPending();
            CreationFailure failure = publishState.creationFailure;
            if(failure != null) {
               value = failure.error;
            } else {
               value = null;
            }

            sb = new StringBuilder();
            sb.append(status);
            sb.append("/retryPending=");
            sb.append(retryPending);
            sb.append("/err=");
            sb.append(value);
            return sb.toString();
         case 29:
            Preconditions.requireNonNull((Entry<Integer, Long>)p0);
            // The key is read as an int and the value as a long through `Number`, so an entry 3 to
            // 250 gives `3:250ms`.
            int intKey = ((Number)((Entry)p0).getKey()).intValue();
            long longValue = ((Number)((Entry)p0).getValue()).longValue();
            sb = new StringBuilder();
            sb.append(intKey);
            sb.append(":");
            sb.append(longValue);
            sb.append("ms");
            return sb.toString();
         case 31:
            Preconditions.requireNonNull((File)p0);
            // Builds an `XmpContainer` over the file and returns whatever it holds under the name
            // `Xmp`.
            return (new XmpContainer((File)p0)).getValue("Xmp");
         case 32:
            Preconditions.requireNonNull((Function0<? extends Object>)p0);
            // Unlike kinds 0, 47, 50 and 75, this returns the thunk's own result rather than
            // `Unit`.
            return ((Function0<? extends Object>)p0).invoke();
         case 33:
            text = (String)p0;
            // A null-tolerant form of kind 4 that returns null for null input instead of failing
            // the check.
            if (text != null) {
               return StringUtils3.toCharSequence(text).toString();
            }

            return null;
         case 34:
            Preconditions.requireNonNull((NavigationHost)p0);
            ((NavigationHost)p0).navigateTo(
               StringUtils2.buildPath("login/switchaccounts/", "/", false, false)
            );
            return Unit.INSTANCE;
         case 36:
            text = (String)p0;
            Preconditions.requireNonNull(text);
            List shareLinks = ThreadsDeepLinks.PROFILE_SHARE_LINKS;
            // Encodes twice, so a space becomes `%20` and then `%2520`, because the second pass
            // encodes each `%` as `%25`.
            String encoded = Uri.encode(text);
            Preconditions.requireNonNullResult(encoded);
            String doubleEncoded = Uri.encode(encoded);
            Preconditions.requireNonNullResult(doubleEncoded);
            return doubleEncoded;
         case 37:
            Preconditions.requireNonNull((ChatUser)p0);
            long chatUserId = ((ChatUser)p0).userId;
            boolean isActive = ((ChatUser)p0).isActive;
            String cid = ((ChatUser)p0).cid;
            // A null cid is shown as empty text, giving for example `{userid:7, isActive:true,
            // cid:}`.
            if (cid == null) {
               cid = "";
            }

            sb = new StringBuilder("{userid:");
            sb.append(chatUserId);
            sb.append(", isActive:");
            sb.append(isActive);
            sb.append(", cid:");
            sb.append(cid);
            sb.append("}");
            return sb.toString();
         case 38:
            Preconditions.checkIndex((Pair)p0, 0);
            key = ((Pair)p0).first;
            value = ((Pair)p0).second;
            sb = new StringBuilder();
            sb.append(key);
            sb.append("=");
            sb.append(value);
            return sb.toString();
         case 39:
            Preconditions.requireNonNull((File)p0);
            // Runs the cleaner on the file and returns `Unit`; any failure goes through the catch
            // below.
            FileCleaner.clean((File)p0);
            return Unit.INSTANCE;
         case 40:
            Preconditions.requireNonNull((File)p0);
            return FileDigests.digest((File)p0);
         case 41:
            List list = (List)p0;
            boolean result;
            // True for null, for an empty list, or for a list whose single element is an
            // `EmptyEvent`. A list holding an `EmptyEvent` plus any other item gives false.
            if(list != null && !list.isEmpty()) {
               if(list.size() == 1 && ListUtils5.last(list) instanceof EmptyEvent) {
                  result = true;
               } else {
                  result = false;
               }
            } else {
               result = true;
            }

            return result;
         case 42:
            list = (List)p0;
            if(list != null && !list.isEmpty()) {
               // Same test as kind 41, but the lone element must be an `EmptyMarker3`.
               if(list.size() == 1 && ListUtils5.last(list) instanceof EmptyMarker3) {
                  result = true;
               } else {
                  result = false;
               }
            } else {
               result = true;
            }

            return result;
         case 43:
            list = (List)p0;
            // A null list counts as empty and gives true.
            if (list != null) {
               return list.isEmpty();
            }

            return true;
         case 44:
            Preconditions.requireNonNull((Pair)p0);
            // The second component must be a File and only its name is returned; the first
            // component is ignored.
            String fileName = ((File)((Pair)p0).second).getName();
            Preconditions.requireNonNullResult(fileName);
            return fileName;
         case 45:
            Preconditions.requireNonNull((Entry<?, ?>)p0);
            // Prints the group's name and the size of its list, joined by `:` through
            // `StringUtils2.joinWithCount`.
            return StringUtils2.joinWithCount(((Group2)((Entry)p0).getKey()).name, ":",
                  ((List)((Entry)p0).getValue()).size());
         case 46:
            Preconditions.requireNonNull(p0);
            DebugLogger.INSTANCE
               .logWithCodeA("SerialDraftWriter", "Centralized draft write failed: " + p0, (Throwable)null);
            return Unit.INSTANCE;
         case 49:
            Preconditions.requireNonNull((TimeFlag)p0);
            label = ((TimeFlag)p0).label;
            String flagName = ((TimeFlag)p0).name;
            // Uses the platform's path separator, which is `/` on Android.
            String separator = File.separator;
            Preconditions.requireNonNullLocale(separator);
            String lastPart = StringUtils3.replaceAllOf(flagName, separator, flagName);
            return StringUtils2.concat3(label, "=", lastPart);
         case 51:
         case 57:
         case 58:
         case 59:
         case 61:
         case 62:
         case 63:
         case 65:
         case 67:
            Preconditions.requireNonNull((List<?>)p0);
            // XOR with true negates, so these kinds return true only when the list has at least
            // one element.
            return ((List<?>)p0).isEmpty() ^ true;
         case 52:
            Preconditions.requireNonNull((Bag)p0);
            // The polarity here is the opposite of kinds 55 and 56: an empty `Bag` gives true.
            return ((Bag)p0).items.isEmpty();
         case 53:
         case 64:
         case 66:
         case 68:
            Preconditions.requireNonNull((List<?>)p0);
            // True when the list is empty, the reverse of kinds 51 to 67 above.
            return ((List<?>)p0).isEmpty();
         case 54:
            Preconditions.requireNonNull((Payload)p0);
            return ((Payload)p0).getItems().isEmpty() ^ true;
         case 55:
            Preconditions.requireNonNull((ItemList2)p0);
            return ((ItemList2)p0).items.isEmpty() ^ true;
         case 56:
            Preconditions.requireNonNull((Grouping)p0);
            return ((Grouping)p0).items.isEmpty() ^ true;
         case 60:
            ChartDataModel chartData = (ChartDataModel)p0;
            // A null chart model counts as empty, matching the null handling of kinds 41 to 43.
            if(chartData != null) {
               result = chartData.items.isEmpty();
            } else {
               result = true;
            }

            return result;
         case 69:
            Preconditions.checkIndex((Pair)p0, 0);
            stringKey = (String)((Pair)p0).first;
            String stringValue = (String)((Pair)p0).second;
            // `URLEncoder` uses form encoding, which turns a space into `+`. Replacing `+` with
            // `%20` gives percent-encoding, so `a b` becomes `a+b` and then `a%20b`. A literal `+`
            // in the input is encoded as `%2B` first, so the replacement does not change it.
            encoded = URLEncoder.encode(stringKey, "UTF-8");
            Preconditions.requireNonNullResult(encoded);
            String encodedKey = SearchStringUtils.replaceLiteral(encoded, "+", "%20", false);
            String encodedValue = URLEncoder.encode(stringValue, "UTF-8");
            Preconditions.requireNonNullResult(encodedValue);
            return StringUtils2.concat3(encodedKey, "=", SearchStringUtils.replaceLiteral(encodedValue, "+", "%20", false));
         case 70:
            Preconditions.requireNonNull((GuidanceTarget)p0);
            Object kind = ((GuidanceTarget)p0).kind;
            String title = ((GuidanceTarget)p0).title;
            sb = new StringBuilder();
            // Joins the kind and the title with an underscore, for example `KIND_title`.
            sb.append(kind);
            sb.append("_");
            sb.append(title);
            return sb.toString();
         case 71:
            Preconditions.requireNonNull((GuidanceTarget)p0);
            return ((GuidanceTarget)p0).title;
         case 72:
            Preconditions.requireNonNull((PresenceInfo)p0);
            Long presenceUserId = ((PresenceInfo)p0).userId;
            PresenceStatus presenceStatus = ((PresenceInfo)p0).status;
            boolean active;
            // Only `PresenceStatus.ACTIVE` counts as active; every other status prints false.
            if(presenceStatus == PresenceStatus.ACTIVE) {
               active = true;
            } else {
               active = false;
            }

            cid = ((PresenceInfo)p0).cid;
            if (cid == null) {
               cid = "";
            }

            sb = new StringBuilder("{userid:");
            sb.append(presenceUserId);
            sb.append(", isActive:");
            sb.append(active);
            sb.append(", cid:");
            sb.append(cid);
            sb.append("}");
            return sb.toString();
         case 73:
            Preconditions.requireNonNull((Pair)p0);
            // True when the pair's second component is non-null, whatever the first holds.
            if(((Pair)p0).second != null) {
               result = true;
            } else {
               result = false;
            }

            return result;
         case 74:
            Preconditions.requireNonNull((Pair)p0);
            // Both components must be Strings and are joined with `=` without any encoding.
            return StringUtils2.concat3((String)((Pair)p0).first, "=", (String)((Pair)p0).second);
         case 76:
            Preconditions.requireNonNull((Entry<?, ?>)p0);
            key = ((Entry<?, ?>)p0).getKey();
            // Only the value goes through `Stringifier`; the key is printed with its own
            // `toString`.
            String stringified = Stringifier.stringify(((Entry<?, ?>)p0).getValue());
            sb = new StringBuilder();
            sb.append(key);
            sb.append("=");
            sb.append(stringified);
            return sb.toString();
         case 77:
         case 78:
            return Stringifier.stringify(p0);
         case 82:
            Preconditions.requireNonNull((ByteArrayOutputStream)p0);
            // Decodes the buffered bytes as UTF-8. The checked encoding exception is passed on by
            // `rethrow`.
            return ((ByteArrayOutputStream)p0).toString("UTF-8");
         case 83:
            Preconditions.requireNonNull((FOAOrganicPostDwellEvent)p0);
            long timestampMs = ((FOAOrganicPostDwellEvent)p0).timestampMs;
            FOAPlacement placement = ((FOAOrganicPostDwellEvent)p0).placement;
            String placementName;
            // A missing placement or placement name, and a missing post id, each print as empty
            // text. A dwell at 42 ms with neither present gives `42||`.
            if(placement != null) {
               placementName = placement.name;
            } else {
               placementName = null;
            }

            if(placementName == null) {
               placementName = "";
            }

            String postId = ((FOAOrganicPostDwellEvent)p0).postId;
            if(postId == null) {
               postId = "";
            }

            sb = new StringBuilder();
            sb.append(timestampMs);
            sb.append("|");
            sb.append(placementName);
            sb.append("|");
            sb.append(postId);
            return sb.toString();
         case 84:
            Preconditions.requireNonNull((FOAVideoAutoplayed)p0);
            String videoId = ((FOAVideoAutoplayed)p0).videoId;
            boolean muted = ((FOAVideoAutoplayed)p0).muted;
            // Without a video id only the muted flag is returned, such as `true`. With an id the
            // form is `false|v1`.
            if(videoId != null) {
               sb = new StringBuilder();
               sb.append(muted);
               sb.append("|");
               sb.append(videoId);
               return sb.toString();
            }

            return String.valueOf(muted);
         case 85:
            Preconditions.requireNonNull((Entry<String, ?>)p0);
            stringKey = (String)((Entry)p0).getKey();
            value = ((Entry)p0).getValue();
            // The value is turned into text with `toString` before encoding, so a null value
            // throws `NullPointerException`.
            return StringUtils2
               .concat3(Uri.encode(stringKey), "=", Uri.encode(value.toString()));
         case 86:
            Preconditions.requireNonNull((Pair)p0);
            stringKey = (String)((Pair)p0).first;
            stringValue = (String)((Pair)p0).second;
            return StringUtils2
               .concat3(stringKey, "=", URLEncoder.encode(stringValue, "UTF-8"));
         case 88:
            text = (String)p0;
            Preconditions.checkIndex(text, 0);
            // Puts a backslash before each dot, so `a.b` becomes `a\.b` and the dot is matched
            // literally in a regex.
            return SearchStringUtils.replaceLiteral(text, ".", "\\.", false);
         case 89:
            Preconditions.requireNonNull((Entry<String, String>)p0);
            stringKey = (String)((Entry)p0).getKey();
            stringValue = (String)((Entry)p0).getValue();
            // `Uri.encode` percent-encodes both sides, so spaces become `%20` rather than `+`.
            return StringUtils2
               .concat3(Uri.encode(stringKey), "=", Uri.encode(stringValue));
         case 91:
            Preconditions.requireNonNull((MarketplaceOtherListingJson)p0);
            MarketplaceOtherListingJson listing = (MarketplaceOtherListingJson)p0;
            JsonPrimitive primitive = listing.primitive;
            // Produces the (id, listing) pair that kind 92 consumes. The id is the trimmed content
            // of the primitive. Null is returned when the primitive is absent or `trimmedOrNull`
            // yields null.
            if (primitive != null) {
               String listingId = OptionValueHelper.trimmedOrNull(SubscriptionTopic.contentOrNull(primitive));
               if (listingId != null) {
                  return new Pair(listingId, listing);
               }
            }

            return null;
         case 92:
            Preconditions.checkIndex((Pair)p0, 0);
            String itemId = (String)((Pair)p0).first;
            listing = (MarketplaceOtherListingJson)((Pair)p0).second;
            // The title may stay null, but a missing brand becomes empty text.
            title = OptionValueHelper.trimmedOrNull(listing.name);
            String brand = OptionValueHelper.trimmedOrNull(listing.brand);
            if(brand == null) {
               brand = "";
            }

            // The listing's URL is passed through `JsonValidators.validateHttpUrl` before use.
            String url = JsonValidators.validateHttpUrl(listing.url);
            String sellerName = OptionValueHelper.trimmedOrNull(listing.sellerName);
            // A seller name that only repeats the title is left out.
            String shownSeller = sellerName == null || sellerName.equals(title) ? null : sellerName;
            // The item link is a fixed item-page prefix, then the percent-encoded id, then a
            // trailing slash.
            String itemUrl = StringUtils2.concat3("https://www.facebook.com/marketplace/item/", Uri.encode(itemId), "/");
            ShoppingProductType productType = ShoppingProductType.MARKETPLACE;
            LazyValue2[] defaults = ShoppingResultProduct.defaults;
            ShoppingResultKind resultKind = ShoppingResultKind.PRODUCT;
            // Arguments are positional. The product type is `MARKETPLACE`, the kind is `PRODUCT`,
            // and the id, brand, URL, title, seller and item link fill their slots.
            return new ShoppingResultProduct(null, null, null, null, null, productType, resultKind, null, null, null, itemId, brand, null, url, title, shownSeller, null, itemUrl, null, null, null, null, null, false, false, false, true);
         case 101:
            Preconditions.requireNonNull((Entry<String, ?>)p0);
            stringKey = (String)((Entry)p0).getKey();
            value = ((Entry)p0).getValue();
            // The value must be a String; any other type throws `ClassCastException` on this cast.
            encodedValue = URLEncoder.encode((String)value, "UTF-8");
            return StringUtils2.concat3(stringKey, "=", encodedValue);
         case 102:
            Preconditions.requireNonNull(p0);
            // Returns the argument's own `toString`, checked to be non-null.
            String asString = p0.toString();
            Preconditions.requireNonNullResult(asString);
            return asString;
         case 103:
            Preconditions.requireNonNull((PositionedMessage)p0);
            sb = new StringBuilder("position ");
            sb.append(((PositionedMessage)p0).index);
            sb.append(": '");
            // The callback is invoked on every formatting call to produce the quoted text. For
            // example, index 3 with text `bad` gives `position 3: 'bad'`.
            sb.append((String)((PositionedMessage)p0).callback.invoke());
            sb.append('\'');
            return sb.toString();
         case 80:
            // Same behaviour as kinds 4, 35 and 48.
            text = (String)p0;
            Preconditions.requireNonNull(text);
            return StringUtils3.toCharSequence(text).toString();
         default:
            // Every kind without its own case ends here and is treated as a String to URI-encode
            // once.
            text = (String)p0;
            Preconditions.requireNonNull(text);
            encoded = Uri.encode(text);
            Preconditions.requireNonNullResult(encoded);
            return encoded;
         }
      } catch (Throwable thrown) {
         // Passes the original throwable on unwrapped, including checked ones such as
         // `UnsupportedEncodingException`. The `throw` keyword makes the branch end abruptly for
         // the language's flow checks.
         throw rethrow(thrown);
      }
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The generic cast is erased, so it never throws `ClassCastException`. Any throwable,
      // checked or not, escapes without being declared.
      throw (T) thrown;
   }
}

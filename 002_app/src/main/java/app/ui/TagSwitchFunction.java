/*
 * Maps one input object to one result, with the mapping chosen by the integer passed to the
 * constructor and kept in type. invoke casts its argument to whatever the chosen branch expects,
 * such as a Field, Throwable, String, Number or List. It returns a derived string, boolean,
 * wrapper object, enum name, Unit or null. Because type is final, an instance performs the same
 * mapping on every call. A value with no case returns null, and anything thrown inside a branch
 * leaves unchanged through sneakyThrow.
 */
package app.ui;

import android.os.Build;
import android.text.SpannableStringBuilder;

import androidx.media3.common.ParserException;

import com.facebook.msys.mci.AccountSession;
import com.facebook.odin.model.FeatureData;
import com.facebook.rti.notifgateway.NotifGatewayDGWClientConfig;
import com.facebook.smartcapture.logging.SmartCaptureErrorFields;
import com.dalnera.barcelona.messaging.livechat.model.attachment.LiveChatAttachmentModel;
import com.dalnera.model.direct.DirectShareTarget;
import com.meta.foa.signalprocessing.FOAVideoPSR1Event;
import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.ui.chat.view.ConversationRestoreAnchor;

import dalvik.annotation.optimization.NeverInline;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.net.URLConnection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Single-argument function whose behaviour is selected by {@code type}. */
public final class TagSwitchFunction extends Lambda implements Function1 {
    /**
     * Branch selector read on every invoke and fixed once the instance is built; values without a
     * case, e.g. 203 or -1, make invoke return null.
     */
    public final int type;

    @NeverInline
    public TagSwitchFunction(int i) {
        // Arity 1 tells the Lambda base class that this function takes exactly one argument.
        super(1);
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // A single try wraps the whole switch so that any throwable from a branch, checked or not,
        // is passed out by sneakyThrow rather than being declared.
        try {
            int i = this.type;
            String text;
            // Several labels share one body, so distinct type values can give the same mapping;
            // only cases 89 and 122 can break out instead of returning, and they then reach the
            // final return obj.
            switch (i) {
                case 0:
                    // A missing content attribute becomes the empty string, so this branch returns
                    // a non-null String.
                    String content = ((KnownObject) obj).getAttribute("content");
                    if (content != null) {
                        return content;
                    }
                    return "";
                case 1:
                    // Opening the connection may throw IOException, which escapes through the
                    // catch below without being wrapped.
                    URLConnection connection = ((URL) obj).openConnection();
                    return connection;
                case 2:
                    NamedIndex namedIndex = (NamedIndex) obj;
                    // Result is the index, a colon, then the formatted name; e.g. index 3 gives
                    // "3:" followed by NameFormatter's output.
                    return namedIndex.index + ":" + NameFormatter.format(namedIndex.name);
                // These types use the argument only by unboxing it, then return Unit; a non-Number
                // argument throws ClassCastException and null throws NullPointerException.
                case 3:
                case 4:
                case 5:
                case 11:
                case 12:
                case 21:
                case 32:
                case 33:
                case 34:
                case 35:
                case 36:
                case 37:
                case 38:
                case 39:
                case 40:
                case 41:
                case 43:
                case 44:
                case 45:
                case 49:
                case 51:
                case 62:
                case 65:
                case 67:
                case 73:
                case 74:
                case 78:
                case 79:
                case 80:
                case 88:
                case 92:
                case 99:
                case 124:
                case 125:
                case 126:
                case 130:
                case 139:
                case 140:
                case 141:
                case 142:
                case 182:
                case 185:
                case 190:
                case 191:
                case 193:
                case 194:
                    ((Number) obj).intValue();
                    return Unit.INSTANCE;
                case 6:
                    // The new state carries only the given list, with header, footer and extra
                    // explicitly cleared to null.
                    ListState listState = new ListState();
                    listState.footer = null;
                    listState.header = null;
                    listState.extra = null;
                    listState.items = (List) obj;
                    return listState;
                case 7:
                    // Builds a declaration-like string; e.g. an int field named count gives "int
                    // count".
                    return ((Field) obj).getType().getName() + ' ' + ((Field) obj).getName();
                case 8:
                    // True when the field's declared type is Set or any subtype of it, such as
                    // HashSet.
                    return Set.class.isAssignableFrom(((Field) obj).getType());
                case 9:
                    // Tests whether the fully qualified type name of the field contains the
                    // substring Stub.
                    return StringOps.contains(((Field) obj).getType().getName(), "Stub", false);
                case 10:
                    // Wraps the string in single quotes; e.g. abc becomes 'abc'.
                    return '\'' + ((String) obj) + '\'';
                case 13:
                    String str = (String) obj;
                    // The escaped message is computed but not used.
                    StringReplacer.replace("findCall for " + str + " invoked before real implementation was set", "%", "%%", false);
                    // Returns null whatever string is passed.
                    return null;
                case 14:
                    // A new inflater is created on each call, and only when the config flag is
                    // set; otherwise the result is null.
                    if (((NotifGatewayDGWClientConfig) obj).enableZstdResponseDecompression) {
                        return new ZstdInflater(0);
                    }
                    return null;
                case 15:
                    // Keeps only parsed values of zero or more; e.g. "7" gives 7, while "-2" and
                    // text that does not parse both give null.
                    Integer score = NumberUtils.parseIntOrNull((String) obj);
                    if (score != null && score.intValue() >= 0) {
                        return score;
                    }
                    return null;
                case 16:
                    Throwable th = (Throwable) obj;
                    // When no platform exception type is reported, the prefix becomes "app". A
                    // null message, or a null result from truncating it at 200, becomes empty, so
                    // a bare throwable gives "app: ".
                    String str2 = SmartCaptureErrorFields.Companion.platformExceptionType(th);
                    if (str2 == null) {
                        str2 = "app";
                    }
                    String message = th.getMessage();
                    if (message == null || (text = StrTokenWrap.truncateRich(message, 200)) == null) {
                        text = "";
                    }
                    return str2 + ": " + text;
                case 17:
                    // Same empty result that cases 147 and 148 return after logging.
                    return EmptyResult.get();
                case 18:
                case 138:
                case 154:
                case 177:
                    // Returns the argument's simple class name, so a null argument throws
                    // NullPointerException.
                    return obj.getClass().getSimpleName();
                case 19:
                    InstalledAttributionEntryImpl entry = (InstalledAttributionEntryImpl) obj;
                    String meta = entry.meta;
                    // Concatenates meta, a colon, the timestamp and the letter p; e.g. meta x with
                    // timestamp 5 gives "x:5p".
                    return meta + ":" + entry.timestamp + "p";
                case 20:
                    return new DefaultEntry(0);
                case 22:
                    // A null message maps to the literal UNKNOWN; any other message is returned as
                    // is.
                    String message2 = ((Throwable) obj).getMessage();
                    if (message2 == null) {
                        return "UNKNOWN";
                    }
                    return message2;
                case 23:
                    // The prefix comes from an indexed string table, so the result depends on that
                    // table's entry.
                    return ((String) obj).startsWith(VESCoroutineSupervisor.getStringByIndex(302));
                case 24:
                    return ((ReactionKind) obj).name();
                case 25:
                    return ((ThreadItem3) obj).name();
                case 26:
                case 81:
                case 102:
                case 103:
                case 104:
                case 105:
                case 127:
                case 136:
                case 150:
                case 174:
                    // Decimal text of the int value; a Long outside int range is truncated by
                    // intValue before it is formatted.
                    return String.valueOf(((Number) obj).intValue());
                // Cases 27 to 31 and 59 unbox the argument only as a type check and return a fixed
                // string that does not depend on the value.
                case 27:
                    ((Number) obj).intValue();
                    return LightServerTokenHelper.getStringByIndex(199);
                case 28:
                case 30:
                    ((Number) obj).intValue();
                    return "ascii";
                case 29:
                    ((Number) obj).intValue();
                    return "sticker_row";
                case 31:
                    ((Number) obj).intValue();
                    return "pack_sticker";
                case 42:
                    // Reports the drop with a fixed reason string and the given integer, then
                    // returns Unit.
                    DasherRawManifestCompanion.logRawManifestDropped("sidecar_write_error", ((Number) obj).intValue());
                    return Unit.INSTANCE;
                case 46:
                    BooleanHolder booleanHolder = new BooleanHolder(0);
                    // A null Boolean passes the cast and is stored as is.
                    booleanHolder.value = (Boolean) obj;
                    return booleanHolder;
                case 47:
                case 50:
                case 63:
                case 76:
                    // Four type values share this branch and return the attachment's id field.
                    return ((LiveChatAttachmentModel) obj).id;
                case 48:
                    return "suggested_user_" + ((ContentScope) obj).userId;
                case 52:
                    // Builds a new FontFamily from the int value on each call.
                    return new FontFamily(((Number) obj).intValue());
                case 53:
                    return new LocaleWrapper(LocaleUtils.parseLocale((String) obj));
                case 54:
                    // Maps 1 to ONE and 2 to TWO; every other int, e.g. 0 or 7, maps to OTHER.
                    int intValue = ((Number) obj).intValue();
                    if (intValue != 1) {
                        if (intValue != 2) {
                            return ColorFilter3.OTHER;
                        }
                        return ColorFilter3.TWO;
                    }
                    return ColorFilter3.ONE;
                case 55:
                    VerbatimTtsItem verbatimTtsItem = new VerbatimTtsItem();
                    verbatimTtsItem.text = (String) obj;
                    return verbatimTtsItem;
                case 56:
                    // Only positive values give true, so 0 and negative values give false.
                    return ((Number) obj).intValue() > 0;
                case 57:
                case 58:
                case 169:
                    // Returns the runtime class of the argument.
                    return ((Object) obj).getClass();
                case 59:
                    ((Number) obj).intValue();
                    return LightServerTokenHelper.getStringByIndex(83);
                case 60:
                    // The argument fills the %s placeholder of the warning, then Unit is returned.
                    Logger9.warn("MessagingImageSaver", "Delivered DM image save fell back: %s", obj);
                    return Unit.INSTANCE;
                case 61:
                case 178:
                    // Length-prefixed form, e.g. "abc" gives "3:abc"; a null argument throws here,
                    // unlike case 71.
                    return ((String) obj).length() + ":" + ((String) obj);
                case 64:
                    RevokeConsentRow revokeConsentRow = (RevokeConsentRow) obj;
                    // Joins type and id with an underscore.
                    return revokeConsentRow.type + "_" + revokeConsentRow.id;
                case 66:
                    // Logs only the failure's class name, never its message.
                    Logger9.warn("ThreadsMaisaConversationTransport", "Background coroutine failed (%s)", obj.getClass().getName());
                    return Unit.INSTANCE;
                case 68:
                    return ((AudioState2) obj).state.name();
                case 69:
                    return "live_chats_discovery_see_more_" + ((LiveChatAttachmentState) obj).attachment.id;
                case 70:
                    String text2 = ((TextHolder) obj).text;
                    if (text2 != null) {
                        return text2;
                    }
                    return "";
                case 71:
                    String str4 = (String) obj;
                    // Null gives "-1:", which keeps a missing string distinct from the empty
                    // string's "0:".
                    if (str4 != null) {
                        return str4.length() + ":" + str4;
                    }
                    return "-1:";
                case 72:
                case 82:
                    return ((MediaEntry2) obj).name();
                case 75:
                    List list = (List) obj;
                    // The first two elements must be CharSequences, and an empty one becomes null.
                    // A non-empty one must also be a String or the cast throws, and a list shorter
                    // than two throws from get.
                    CharSequence first = (CharSequence) list.get(0);
                    String firstText = (String) (first.length() == 0 ? null : first);
                    CharSequence second = (CharSequence) list.get(1);
                    String secondText = (String) (second.length() != 0 ? second : null);
                    return new PairHolder3(firstText, secondText);
                case 77:
                    return "settings_" + ((SettingsEntry) obj).name();
                case 83:
                case 84:
                    return ((ContentScope) obj).userId;
                case 85:
                    return "suggesteduser_" + ((ContentScope) obj).userId;
                // Unboxes the argument only to check its type, then returns null.
                case 86:
                case 87:
                case 100:
                case 115:
                    ((Number) obj).intValue();
                    return null;
                case 89:
                    // Upper-cases only the first character with ROOT rules, e.g. "hello" gives
                    // "Hello"; an empty string breaks out and is returned unchanged by the final
                    // return.
                    text = (String) obj;
                    obj = text;
                    if (text.length() != 0) {
                        return text.substring(0, 1).toUpperCase(Locale.ROOT) + text.substring(1);
                    }
                    break;
                case 90:
                    // Only 0 selects the edit key; any other value, such as 1 or -1, selects the
                    // highlight key.
                    if (((Number) obj).intValue() == 0) {
                        return "text_composer_transcript_edit_segment";
                    }
                    return "text_composer_transcript_highlight_segment";
                case 91:
                    // Same rule as case 90: 0 gives the edit label and any other value gives the
                    // highlight label.
                    if (((Number) obj).intValue() == 0) {
                        return "Switch to transcript Edit mode";
                    }
                    return "Switch to transcript Highlight mode";
                case 93:
                    return ((BorderStyle2) obj).name();
                case 94:
                    // The int indexes the alignments list, so an out-of-range value throws from
                    // List.get. The constant name is lower-cased; e.g. a constant named CENTER
                    // would give caption_layout_alignment_center.
                    return "caption_layout_alignment_" + ((Alignment3) CaptionLayoutControls.alignments.get(((Number) obj).intValue())).name().toLowerCase(Locale.ROOT);
                case 95:
                    return "Align captions " + ((Alignment3) CaptionLayoutControls.alignments.get(((Number) obj).intValue())).name().toLowerCase(Locale.ROOT);
                case 96:
                    // The int indexes CaseMode.byIndex in the same way as the alignment cases, and
                    // the name is lower-cased with ROOT rules.
                    return "caption_layout_capitalization_" + ((CaseMode) CaseMode.byIndex.get(((Number) obj).intValue())).name().toLowerCase(Locale.ROOT);
                case 97:
                    return "Set caption capitalization to " + ((CaseMode) CaseMode.byIndex.get(((Number) obj).intValue())).name().toLowerCase(Locale.ROOT);
                case 98:
                    // Normalizes through FontUtils, then lower-cases with ROOT rules so the result
                    // does not vary with the device locale.
                    return FontUtils.normalize((String) obj).toLowerCase(Locale.ROOT);
                case 101:
                    return ((PlaybackMode) obj).name();
                case 106:
                    return ((SubtitleState) obj).name();
                case 107:
                    // Ignores the argument and returns the enum class itself.
                    return SubtitleState.class;
                // Mutates the builder in place by clearing its sound effect id to the empty
                // string.
                case 108:
                    ((TextOverlayBuilder) obj).soundEffectId = "";
                    return Unit.INSTANCE;
                case 109:
                    // Cases 109 and 110 are exact negations of the same substring test for
                    // sessionless.
                    return !StringOps.contains((String) obj, "sessionless", false);
                case 110:
                    return StringOps.contains((String) obj, "sessionless", false);
                case 111:
                    return ((TimedItem) obj).startTime;
                case 112:
                    String title = ((TimedItem) obj).title;
                    if (title != null) {
                        return title;
                    }
                    return "";
                case 113:
                    return ((TimedItem) obj).subtitle;
                case 114:
                    SessionHolder sessionHolder = new SessionHolder();
                    sessionHolder.session = (AccountSession) obj;
                    return sessionHolder;
                case 116:
                    String label = ((Entity) obj).getLabel();
                    if (label != null) {
                        return label;
                    }
                    return "";
                case 117:
                    return String.valueOf(((Entity) obj).getCount());
                case 118:
                    return ((ThreadKind) obj).name();
                case 119:
                    // Passes any non-null object through; only null becomes the empty string.
                    if (obj == null) {
                        return "";
                    }
                    return obj;
                case 120:
                    String str5 = (String) obj;
                    Locale locale = Locale.ROOT;
                    // ROOT keeps lower-casing independent of the default locale, so for example
                    // Turkish dotless-i rules never apply.
                    return str5.toLowerCase(locale);
                case 121:
                    ErrorWrapper errorWrapper = new ErrorWrapper();
                    errorWrapper.error = (Throwable) obj;
                    return errorWrapper;
                case 122:
                    // Like case 89 but splits with truncateRich and drop at 1; an empty string
                    // breaks out and is returned as is.
                    text = (String) obj;
                    obj = text;
                    if (text.length() != 0) {
                        return StrTokenWrap.truncateRich(text, 1).toUpperCase(Locale.ROOT) + StrTokenWrap.drop(text, 1);
                    }
                    break;
                case 123:
                    FeatureData featureData = (FeatureData) obj;
                    // Joins the feature name and its value with a comma.
                    return featureData.name + "," + featureData.getValue();
                case 128:
                    return ((ActionEntry) obj).kind.name();
                case 129:
                    // Cases 129 and 131 index fixed arrays, so a value outside the array throws
                    // ArrayIndexOutOfBoundsException.
                    return TimeZoneData.ids[((Number) obj).intValue()];
                case 131:
                    return CountryCodes.codes[((Number) obj).intValue()];
                case 132:
                    return ((ItemKey3) obj).id;
                case 133:
                    return ((ItemKey3) obj).intensity;
                case 134:
                    return ((ItemKey3) obj).emotion;
                case 135:
                    return ((ItemKey3) obj).type;
                case 137:
                    boolean z = true;
                    // True only on UPSIDE_DOWN_CAKE or later when SdkGate accepts the value; on
                    // older devices SdkGate is never called.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                        z = false;
                    } else {
                        if (!SdkGate.isSupported(((Number) obj).intValue())) {
                            z = false;
                        }
                    }
                    return Boolean.valueOf(z);
                case 143:
                    return ((AttachmentDownloadHelper) obj).name();
                case 144:
                // Unboxes only as a type check; the result is FALSE for any number.
                case 145:
                case 146:
                    ((Number) obj).intValue();
                    return Boolean.FALSE;
                case 147:
                    // Logs the throwable with a suffix looked up through TypeUtils, then returns
                    // the same empty result as case 17; cases 147 and 148 differ only in that
                    // lookup.
                    Logger9.error("IgDataStoreCorruption", "Corrupted file: ".concat(TypeUtils.get(1918)), (Throwable) obj);
                    return EmptyResult.get();
                case 148:
                    Logger9.error("IgDataStoreCorruption", "Corrupted file: ".concat(TypeUtils.get(2234)), (Throwable) obj);
                    return EmptyResult.get();
                case 149:
                    // Compares the exact runtime class name, so a subclass of that activity does
                    // not match.
                    return obj.getClass().getName().equals("com.dalnera.mainactivity.LauncherActivity");
                case 151:
                    return Boolean.valueOf(((EntityRef) obj).entity instanceof TypeaheadResult);
                case 152:
                    return EntityKeyBuilder.buildEntityKey((EntityRef) obj);
                case 153:
                    // Lower-cases the constant name after a fixed prefix; e.g. a constant named
                    // GENERAL would give "section general".
                    return "section ".concat(((SettingsItemEnum) obj).name().toLowerCase(Locale.ROOT));
                case 155:
                    Throwable th2 = (Throwable) obj;
                    // Only parser exceptions that have a message get detail: pattern matches are
                    // replaced, the text is cut at 500, and the simple class name is prefixed. All
                    // other throwables give just the simple class name.
                    if (th2 instanceof ParserException) {
                        String message3 = th2.getMessage();
                        if (message3 != null) {
                            String cleaned = StrTokenWrap.truncateRich(ReportingMetadata.pattern.replace(message3, UriNormalizer.getStringByIndex(93)), 500);
                            return th2.getClass().getSimpleName() + ": " + cleaned;
                        }
                    }
                    return th2.getClass().getSimpleName();
                case 156:
                    JsonBuilder jsonBuilder = (JsonBuilder) obj;
                    // Mutates the builder by setting text to a single space and trusted to true,
                    // then returns Unit.
                    JsonBuilders.putString("text", " ", jsonBuilder);
                    JsonBuilders.putBoolean(true, "trusted", jsonBuilder);
                    return Unit.INSTANCE;
                case 157:
                case 158:
                case 159:
                    return ((DraftField) obj).name();
                case 160:
                    ((Number) obj).intValue();
                    return "lane_early_v2_session_priority_boosted";
                case 161:
                    ((Number) obj).intValue();
                    return StateKeys.SEEN_STATE;
                case 162:
                    return ((Orientation) obj).name().toLowerCase(Locale.ROOT);
                case 163:
                    DirectShareTarget directShareTarget = (DirectShareTarget) obj;
                    String str6 = directShareTarget.title;
                    // A null or empty title falls back to joining the names from the target's user
                    // list; any non-empty title is returned as is.
                    if ((str6 == null ? "" : str6).length() == 0) {
                        return NameJoiner.joinNames(Collections.unmodifiableList(directShareTarget.users));
                    }
                    if (str6 != null) {
                        return str6;
                    }
                    return "";
                case 164:
                    return ((ThreadHeader) obj).getTitle();
                case 165:
                    return ((ThreadHeader) obj).getSubtitle();
                case 166:
                    return ((ThreadSummary) obj).getTitle();
                case 167:
                    return ((ThreadSummary) obj).getSubtitle();
                case 168:
                    return ((ThreadSummary) obj).getId();
                // Appends a no-break space (U+00A0) to the builder in place, then returns Unit.
                case 170:
                    ((SpannableStringBuilder) obj).append((char) 160);
                    return Unit.INSTANCE;
                case 171:
                    FOAVideoPSR1Event event = (FOAVideoPSR1Event) obj;
                    // Serializes the event as index, bar, payload; case 172 parses this form back.
                    return event.index + "|" + event.payload;
                case 172:
                    String str7 = (String) obj;
                    // Splits at the first bar only, so a payload containing more bars survives the
                    // round trip; e.g. "3|a|b" gives index 3 and payload "a|b". No bar, or a
                    // prefix that is not base-10, gives null.
                    int indexOf = StringOps.indexOf(str7, '|', 0);
                    if (indexOf < 0) {
                        return null;
                    }
                    Integer l = NumberUtils.parseIntOrNull(str7.substring(0, indexOf), 10);
                    if (l == null) {
                        return null;
                    }
                    String substring2 = str7.substring(indexOf + 1);
                    FOAVideoPSR1Event foaVideoPSR1Event = new FOAVideoPSR1Event();
                    foaVideoPSR1Event.index = l.intValue();
                    foaVideoPSR1Event.payload = substring2;
                    return foaVideoPSR1Event;
                case 173:
                    return StringOps.trim((String) obj);
                case 175:
                    return NumberUtils.parseIntOrNull((String) obj);
                case 176:
                    // Returns the empty string for any argument.
                    return "";
                case 179:
                    return ((KeyValueItem) obj).key;
                case 180:
                case 181:
                    return ((KeyValueItem) obj).value;
                case 183:
                    List list2 = (List) obj;
                    // Expects at least three elements in order: a String, a Number, then a String.
                    return new ConversationRestoreAnchor((String) list2.get(0), ((Number) list2.get(1)).intValue(), (String) list2.get(2));
                case 184:
                    String fileName = ((HatchAttachmentFile) obj).fileName;
                    // Length-prefixed like case 61; a null fileName throws NullPointerException.
                    return fileName.length() + ":" + fileName;
                case 186:
                    // True when the extension starts with a dot; a null extension throws.
                    return Boolean.valueOf(((FolderEvent) obj).extension.startsWith("."));
                case 187:
                    return ((FolderEvent) obj).extension.toLowerCase(Locale.ROOT);
                case 188:
                    ((Number) obj).intValue();
                    return "library_media_row";
                case 189:
                    ((Number) obj).intValue();
                    return "library_artifact_grid_row";
                case 192:
                    ((Number) obj).intValue();
                    return "task_run";
                case 195:
                    Throwable th3 = (Throwable) obj;
                    String simpleName = th3.getClass().getSimpleName();
                    String message4 = th3.getMessage();
                    // Unlike case 16, a null message is not replaced, so the text ends with
                    // "null"; longer messages are cut at 1000.
                    return simpleName + ": " + (message4 != null ? StrTokenWrap.truncateRich(message4, 1000) : null);
                case 196:
                    return Boolean.valueOf(!ObjectDescriber.isPlatformClass((Class) obj));
                case 197:
                    // Accepts only fields that are not static, not of a primitive type and not
                    // synthetic.
                    return Boolean.valueOf(!Modifier.isStatic(((Field) obj).getModifiers()) && !((Field) obj).getType().isPrimitive() && !((Field) obj).isSynthetic());
                case 198:
                    return Boolean.valueOf(Modifier.isPublic(((Class) obj).getModifiers()));
                case 199:
                    return Boolean.valueOf(obj instanceof TypeaheadResult);
                case 200:
                    MediaRequest mediaRequest = (MediaRequest) obj;
                    if (mediaRequest instanceof TypeaheadResult) {
                        // Typeahead requests resolve themselves; any other request gives its class
                        // name, a colon and its key.
                        return ((TypeaheadResult) mediaRequest).resolve();
                    }
                    return mediaRequest.getClass().getName() + ':' + mediaRequest.getKey();
                case 201:
                    return ((AccountType) obj).name();
                case 202:
                    // Lower-cases everything, then upper-cases the first character, e.g. "HELLO"
                    // gives "Hello"; empty input is returned empty.
                    String str8 = ((String) obj).toLowerCase(Locale.ROOT);
                    if (str8.length() > 0) {
                        return str8.substring(0, 1).toUpperCase(Locale.ROOT) + str8.substring(1);
                    }
                    return str8;
                default:
                    // Any type value without a case yields null.
                    return null;
            }
            // Reached only by cases 89 and 122 on empty input, and returns that empty string.
            return obj;
        } catch (Throwable throwable) {
            // Rethrows the original throwable rather than a wrapper, so callers see the same
            // exception type.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as from openConnection) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and not checked at runtime, so the throwable leaves unchanged.
        // The RuntimeException return type exists only so that callers can write throw around the
        // call.
        throw (T) thrown;
    }
}

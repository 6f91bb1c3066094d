/*
 * Implements many one-argument callbacks in one class: the kind chosen at construction picks the
 * branch in invoke, and target is the object captured for that branch, such as a completion
 * callback, a logger, a file manager or a Context. Failure branches wrap the received Throwable
 * and forward a message to a metadata callback, and logging branches annotate an event or a flow
 * logger. Other branches build and return a value: a created file, a filled-in selection result, a
 * pending request or styled text. Branches run only for their side effects return Unit, and
 * unknown kinds return null.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.facebook.cameracore.ardelivery.xplat.async.XplatAsyncMetadataCompletionCallback;
import com.facebook.cameracore.ardelivery.xplat.scripting.XplatScriptingMetadataCompletionCallback;
import com.facebook.cameracore.ardelivery.xplat.sparkvision.SparkVisionMetadataCallback;
import com.dalnera.barcelona.R;
import com.dalnera.barcelona.sponsored.clickhandler.AdClickHandler;
import com.dalnera.fileregistry.CreationFileManager;
import com.dalnera.zero.productflows.CMonFlow;

import java.net.URLDecoder;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ResultMapper2 extends LambdaBase implements Function1 {
    /**
     * Fixed at construction. The expected type of target depends on it, and a mismatch throws
     * ClassCastException inside invoke.
     */
    public final int kind;
    public final Object target;

    public ResultMapper2(Object obj, int i) {
        super(1);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Throwable error = (Throwable) obj;
                FailureBuilder builder = new FailureBuilder(0);
                builder.code = IntConstants.METADATA_FETCH_FAILED;
                builder.cause = error;
                Throwable failure = builder.build();
                XplatAsyncMetadataCompletionCallback callback = ((AsyncMetadataRequest) this.target).callback;
                String message = failure.getMessage();
                // Uses the built failure's message when it has one, and falls back to a fixed text
                // when getMessage returns null.
                callback.onFailure(message == null ? "Failed to retrieve blockv5 metadata" : message);
                break;
            }
            case 1: {
                Throwable error = (Throwable) obj;
                FailureBuilder builder = new FailureBuilder(0);
                builder.code = IntConstants.SCRIPTING_METADATA_FETCH_FAILED;
                builder.cause = error;
                Throwable failure = builder.build();
                XplatScriptingMetadataCompletionCallback callback = ((ScriptingMetadataRequest) this.target).callback;
                String message = failure.getMessage();
                callback.onFailure(message == null ? "Failed to fetch scripting metadata" : message);
                break;
            }
            case 2: {
                Throwable error = (Throwable) obj;
                SparkVisionMetadataCallback callback = (SparkVisionMetadataCallback) this.target;
                FailureBuilder builder = new FailureBuilder(0);
                builder.code = IntConstants.METADATA_FETCH_FAILED;
                builder.cause = error;
                // Unlike kinds 0 and 1, this forwards the failure's toString, which puts the
                // exception class name before any message.
                callback.onFailure(builder.build().toString());
                break;
            }
            case 3:
                // Kinds 3, 4, 15 and 16 only add a message annotation that joins a fixed prefix
                // with the captured value.
                EventHelpers.asAnnotator(obj).putString("message", StringJoin.concat("Sport team picker query failed: ", ((SimpleValueHolder) this.target).value));
                break;
            case 4:
                EventHelpers.asAnnotator(obj).putString("message", StringJoin.concat("Meme trending GIFs failed to load: ", ((SimpleValueHolder) this.target).value));
                break;
            case 5: {
                String path = ComposerUtils.asString(obj);
                // The name is unique per call because it ends with UUID.randomUUID(), the
                // 36-character form following the threads_c2pa_ prefix.
                return ((CreationFileManager) this.target).createFile(path, StringJoin.concat("threads_c2pa_", UUID.randomUUID()), "json", 0L);
            }
            case 6: {
                SelectionResult result = (SelectionResult) obj;
                Selection selection = result.selection;
                // Only a result without a selection is rebuilt, keeping its config and adding a
                // default index from the captured holder. A result that already has a selection
                // passes through unchanged.
                if (selection == null) {
                    Integer defaultIndex = SelectionDefaults.indexFor(Holders.get((ValueHolder) this.target));
                    SelectionConfig config = result.config;
                    return new SelectionResult(selection, config, defaultIndex);
                }
                return result;
            }
            case 7:
            case 8:
            case 9:
                EventHelpers.asAnnotator(obj).putString("adId", ((AdClickHandler) this.target).adInfo.adId);
                break;
            case 10:
                ((ObserverSet) obj).addObserver((Observer2) this.target);
                break;
            case 11:
                ((ObserverSet) obj).removeObserver((Observer2) this.target);
                break;
            case 12:
                ((ObserverSet) obj).addListener(this.target);
                break;
            case 13:
                ((ObserverSet) obj).removeListener(this.target);
                break;
            case 14: {
                SelectionEvent event = (SelectionEvent) obj;
                String sessionId = ((SessionInfo) this.target).sessionId;
                // Both clocks are read once, before validation. elapsedRealtime keeps counting
                // across wall-clock changes, so the realtime pair gives an expiry that clock
                // adjustments do not move.
                long currentTimeMillis = System.currentTimeMillis();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // Returns null unless the session id is present and non-blank, a non-blank request
                // id is resolved, and the item set is non-empty.
                if (sessionId != null && !StringHelpers.isBlank(sessionId)) {
                    String requestId = ComposerUtils.resolveId();
                    if (!StringHelpers.isBlank(requestId)) {
                        java.util.Set items = event.items;
                        if (!items.isEmpty()) {
                            // All selected items must share the event's type.
                            Iterator iterator = items.iterator();
                            while (iterator.hasNext()) {
                                // A single mismatching item rejects the whole event with null
                                // rather than being filtered out.
                                if (((SelectedItem) iterator.next()).type != event.type) {
                                    return null;
                                }
                            }
                            ItemType type = event.type;
                            Checks.checkNotNull(type);
                            PendingRequest request = new PendingRequest();
                            request.requestId = requestId;
                            request.sessionId = sessionId;
                            request.type = type;
                            request.items = items;
                            // Requests expire 15 seconds after creation.
                            request.createdAtMs = currentTimeMillis;
                            // For example, a wall clock of 1,000,000 ms gives an expiresAtMs of
                            // 1,015,000, and the realtime pair is offset by the same 15000 ms.
                            request.expiresAtMs = currentTimeMillis + 15000L;
                            request.createdAtRealtime = elapsedRealtime;
                            request.expiresAtRealtime = elapsedRealtime + 15000L;
                            request.payload = null;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            return request;
                        }
                    }
                }
                return null;
            }
            case 15:
                EventHelpers.asAnnotator(obj).putString("message", StringJoin.concat("GraphQL save mutation reported failure: ", this.target));
                break;
            case 16:
                EventHelpers.asAnnotator(obj).putString("message", StringJoin.concat("GraphQL unsave mutation reported failure: ", this.target));
                break;
            case 17: {
                FlowLogger logger = (FlowLogger) obj;
                logger.logPoint("switch_mode_success");
                break;
            }
            case 18: {
                Throwable error = (Throwable) obj;
                FlowLogger logger = (FlowLogger) this.target;
                // A null error means the launch succeeded, so only the success point is logged.
                // Otherwise the message, or the text null when there is none, is annotated before
                // the failure point.
                if (error == null) {
                    logger.logPoint("launching_end_of_all_fup");
                    break;
                }
                String message = error.getMessage();
                logger.logAnnotation("end_of_all_fup_exception", message == null ? "null" : message);
                logger.logFailure("end_of_all_fup_launch_failed");
                break;
            }
            case 19: {
                Throwable error = (Throwable) obj;
                FlowLogger logger = (FlowLogger) this.target;
                // Same as kind 18, except that success also starts a CMonFlow under this logger's
                // flow id.
                if (error == null) {
                    logger.logPoint("launching_end_of_all_fup");
                    String flowId = logger.flowId;
                    CMonFlow.start(ScreenMode.FULL_SCREEN, IntConstants.DEFAULT, flowId, 273);
                    break;
                }
                String message = error.getMessage();
                logger.logAnnotation("end_of_all_fup_exception", message == null ? "null" : message);
                logger.logFailure("end_of_all_fup_launch_failed");
                break;
            }
            case 20: {
                // Parses "text|color|style|link[|verified]" into styled text.
                String value = (String) obj;
                StyledLabel label = new StyledLabel();
                // Splits on the pipe character. Only 4 or 5 parts are accepted; any other count
                // gives empty text and an empty link.
                List parts = StringHelpers.split(value, new char[]{'|'}, 0);
                int size = parts.size();
                Integer color = null;
                if (4 <= size && size < 6) {
                    String text;
                    try {
                        // Text is URL-decoded as UTF-8, so Hello%20World becomes Hello World. An
                        // invalid escape keeps the raw part.
                        text = URLDecoder.decode(KotlinHelpers.getString(parts, 0), "UTF-8");
                    } catch (Exception e) {
                        text = KotlinHelpers.getString(parts, 0);
                    }
                    label.text = text;
                    try {
                        // The color part is stored without its hash, so FF0000 becomes #FF0000,
                        // which is red. Color.parseColor accepts six or eight hex digits, and
                        // anything else leaves the color null.
                        color = Color.parseColor(StringJoin.concat("#", parts.get(1)));
                    } catch (IllegalArgumentException e) {
                        // invalid colors leave the label uncolored
                    }
                    label.color = color;
                    int style = 0;
                    try {
                        // The style is an int passed to StyleSpan: 0 is normal, 1 bold, 2 italic
                        // and 3 bold italic. A value that is not a number leaves 0.
                        style = Integer.parseInt(KotlinHelpers.getString(parts, 2));
                    } catch (NumberFormatException e) {
                        // invalid styles fall back to normal
                    }
                    label.style = style;
                    String link = KotlinHelpers.getString(parts, 3);
                    // A blank link becomes empty, which later selects the plain styled branch
                    // instead of a LinkSpan.
                    label.link = !StringHelpers.isBlank(link) ? StringUtils2.concat("ig://", link) : "";
                    // The fifth part must be exactly verified. getOrNull gives null for a
                    // four-part value, so verified is false there.
                    label.verified = Checks.areEqual(ListUtils5.getOrNull(parts, 4), "verified");
                } else {
                    label.text = "";
                    label.link = "";
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                Context context = (Context) this.target;
                boolean darkMode = ThemeUtils.isDarkMode(context);
                LinkHandler linkHandler = new LinkHandler(173);
                Number labelColor = label.color;
                if (darkMode && labelColor != null) {
                    labelColor = ColorAdjuster.forDarkMode(labelColor.intValue());
                }
                // Without a color, -1 is used, which as an ARGB int is opaque white.
                int textColor = labelColor != null ? labelColor.intValue() : -1;
                SpannableStringBuilder builder = new SpannableStringBuilder();
                int linkLength = label.link.length();
                int textStyle = label.style;
                CharacterStyle span;
                int start;
                // With a link, LinkSpan carries both color and style. Without one, a separate
                // StyleSpan and ForegroundColorSpan cover the text.
                if (linkLength > 0) {
                    span = new LinkSpan(label, linkHandler, textColor, textStyle);
                    start = builder.length();
                    builder.append(label.text);
                } else {
                    span = new StyleSpan(textStyle);
                    start = builder.length();
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(textColor);
                    int colorStart = builder.length();
                    builder.append(label.text);
                    builder.setSpan(colorSpan, colorStart, builder.length(), 17);
                }
                // Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE, and the span covers the label text appended
                // above.
                builder.setSpan(span, start, builder.length(), 17);
                if (label.verified) {
                    Drawable drawable = context.getDrawable(R.drawable.verified_profile);
                    // mutate keeps the tint from changing other users of the same drawable, and
                    // setBounds gives the image span a size to draw at.
                    Drawable badge = drawable.mutate();
                    badge.setBounds(0, 0, badge.getIntrinsicWidth(), badge.getIntrinsicHeight());
                    DrawableTint.apply(context.getColor(R.color.badge_color), badge);
                    CenteredImageSpan badgeSpan = new CenteredImageSpan(badge);
                    int badgeStart = builder.length();
                    // The word verified is placeholder text that the image span draws over, so the
                    // badge follows the label.
                    builder.append("verified");
                    builder.setSpan(badgeSpan, badgeStart, builder.length(), 17);
                }
                // Returns an immutable copy of the built text.
                return new SpannedString(builder);
            }
            default:
                // Unknown kinds return null, whereas branches that break out of the switch return
                // Unit.
                return null;
        }
        return Unit.INSTANCE;
    }
}

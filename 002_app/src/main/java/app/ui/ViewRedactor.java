/*
 * Decides whether Android views hold text that must be hidden, and rewrites plain text and JSON
 * view snapshots to match. Strings go through RedactedText together with a set of allowed keys.
 * redactText reads that set from a thread-local that withAllowedKeys installs for the length of
 * one call. redactJson walks a JSON tree breadth-first, rewriting strings and keeping rich-text
 * span offsets aligned with the rewritten text, while stripJsonKeys removes properties outside a
 * keep-set. shouldRedact combines password input types, autofill hints, secure windows and
 * content-capture settings to classify a TextView.
 */
package app.ui;

import android.os.Build;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import X.C4S;
import X._236;
import X._2rn;
import X._4hJ;
import X.nai;

public final class ViewRedactor {
    public static final ViewRedactor instance = new ViewRedactor(0);
    public static final List AUTOFILL_SENSITIVE_HINTS;
    /**
     * Produced by LazyFactory.create(180); its value may be null, and isSecureOrNotCaptured then
     * skips the reflective check for each view.
     */
    public static final nai importantForContentMethod;
    /**
     * Holds the allowed-key set for the current thread; null means none was installed, and
     * redactText then falls back to _236.A00.
     */
    public static final ThreadLocal allowedKeysHolder;
    public static final java.util.Set RICH_TEXT_SKIP_KEYS;
    public static final List ACCESSIBILITY_TEXT_KEYS;
    public static final java.util.Set SENSITIVE_PROPERTY_KEYS;
    public static final java.util.Set TEXT_CONTENT_KEYS;
    public static final java.util.Set COMPOSE_SEMANTICS_KEYS;
    public static final java.util.Set TEXT_FIELD_KEYS;
    public static final java.util.Set REACT_METADATA_KEYS;
    public static final List CARD_NUMBER_RANGES;

    /**
     * The allowed keys come from the calling thread only, so a set installed by withAllowedKeys on
     * another thread has no effect here.
     */
    public static final String redactText(CharSequence charSequence) throws IOException {
        C4S.A0Y(charSequence);
        String text = charSequence.toString();
        ThreadLocal threadLocal = allowedKeysHolder;
        java.util.Set set = (java.util.Set) threadLocal.get();
        java.util.Set keys = set == null ? _236.A00 : set;
        C4S.A0Y(text);
        return new RedactedText(text, keys).text;
    }

    public ViewRedactor() {
    }

    public ViewRedactor(int i) {
    }

    /**
     * The previous value is saved and restored in finally. Nested calls therefore see the
     * innermost set, and an exception from function0 still restores the outer one. The set applies
     * only to the calling thread.
     */
    public static final Object withAllowedKeys(java.util.Set set, Function0 function0) {
        ThreadLocal threadLocal = allowedKeysHolder;
        Object obj = threadLocal.get();
        threadLocal.set(set);
        try {
            return function0.invoke();
        } finally {
            threadLocal.set(obj);
        }
    }

    /**
     * Keys are copied into a list before the loop, so removing entries does not disturb iteration.
     * A key survives when its value is a Boolean or the key is in set, while "text" survives only
     * when it already equals "******" or z is true. For example, with set {"id"} and z false,
     * {"id":3,"text":"hi","visible":true,"tag":"x"} keeps id and visible and drops text and tag.
     */
    public static final void stripJsonKeys(ViewRedactor viewRedactor, java.util.Set set, JSONObject jSONObject, boolean z) {
        Iterator keys = SequenceLists.toList(IteratorSequences.asSequence(ClassUtils.keysOf(jSONObject))).iterator();
        while (keys.hasNext()) {
            String key = CollectionUtils4.nextString(keys);
            Object opt = jSONObject.opt(key);
            boolean isChildren = "children".equals(key);
            String str = "******";
            // A children array is not filtered itself; each object element is stripped recursively
            // with the same set and z, and non-object elements are left untouched.
            if (isChildren && (opt instanceof JSONArray)) {
                JSONArray jSONArray2 = (JSONArray) opt;
                int length = jSONArray2.length();
                for (int i = 0; i < length; i++) {
                    JSONObject optJSONObject2 = jSONArray2.optJSONObject(i);
                    if (optJSONObject2 != null) {
                        stripJsonKeys(instance, set, optJSONObject2, z);
                    }
                }
            } else if (!"text".equals(key)) {
                // The three metadata objects stay in the parent and are filtered with their own
                // keep-sets. textField and reactMetadata force z to false, so text inside them is
                // dropped unless it already equals "******"; composeMetadata passes z through.
                if ("textField".equals(key) && (opt instanceof JSONObject)) {
                    stripJsonKeys(viewRedactor, TEXT_FIELD_KEYS, (JSONObject) opt, false);
                } else if ("reactMetadata".equals(key) && (opt instanceof JSONObject)) {
                    stripJsonKeys(viewRedactor, REACT_METADATA_KEYS, (JSONObject) opt, false);
                } else if ("composeMetadata".equals(key) && (opt instanceof JSONObject)) {
                    stripJsonKeys(viewRedactor, COMPOSE_SEMANTICS_KEYS, (JSONObject) opt, z);
                } else if (opt instanceof Boolean) {
                    continue;
                } else if (set.contains(key)) {
                    continue;
                } else {
                    jSONObject.remove(key);
                }
            } else if (!C4S.areEqual(opt, str) && !z) {
                jSONObject.remove(key);
            }
        }
    }

    /**
     * An empty set returns at once and leaves the object untouched. Otherwise a queue gives
     * breadth-first order over nested objects and arrays, and every string found directly in a
     * visited container is replaced by its RedactedText form.
     */
    public static final void redactJson(java.util.Set set, JSONObject jSONObject) throws IOException, JSONException {
        C4S.A0c(jSONObject, 0);
        if (!set.isEmpty()) {
            _2rn queue = new _2rn<>();
            queue.addLast(jSONObject);
            while (!queue.isEmpty()) {
                Object next = queue.removeFirst();
                if (next instanceof JSONObject) {
                    JSONObject jSONObject2 = (JSONObject) next;
                    Iterator keys = SequenceLists.toList(IteratorSequences.asSequence(ClassUtils.keysOf(jSONObject2))).iterator();
                    while (keys.hasNext()) {
                        String key = CollectionUtils4.nextString(keys);
                        Object obj3 = jSONObject2.opt(key);
                        // A richText object is handled here and never enqueued, so only its spans
                        // and its text are processed. A richText value that is not an object falls
                        // through to the generic branches below.
                        if ("richText".equals(key) && (obj3 instanceof JSONObject)) {
                            JSONObject jSONObject3 = (JSONObject) obj3;
                            JSONArray optJSONArray = jSONObject3.optJSONArray("spans");
                            if (optJSONArray != null) {
                                int length = optJSONArray.length();
                                for (int i = 0; i < length; i++) {
                                    JSONObject optJSONObject = optJSONArray.optJSONObject(i);
                                    if (optJSONObject != null) {
                                        Iterator spanKeys = SequenceLists.toList(IteratorSequences.asSequence(ClassUtils.keysOf(optJSONObject))).iterator();
                                        while (spanKeys.hasNext()) {
                                            String spanKey = CollectionUtils4.nextString(spanKeys);
                                            // start, end and text are skipped because they are
                                            // recomputed from the rewritten text once the spans
                                            // have been visited.
                                            if (!RICH_TEXT_SKIP_KEYS.contains(spanKey)) {
                                                Object spanValue = optJSONObject.opt(spanKey);
                                                if (spanValue instanceof String) {
                                                    String str = (String) spanValue;
                                                    C4S.A0c(str, 0);
                                                    optJSONObject.put(spanKey, new RedactedText(str, set).text);
                                                    continue;
                                                }
                                                JSONObject nested;
                                                if (spanValue instanceof JSONObject) {
                                                    nested = (JSONObject) spanValue;
                                                } else if (spanValue instanceof JSONArray) {
                                                    // wrap the array so it is walked like an object
                                                    nested = ObjectHelpers.newJsonObject().put(spanKey, spanValue);
                                                    C4S.A0J(nested);
                                                } else {
                                                    continue;
                                                }
                                                // Nested span values get a full recursive redactJson
                                                // call with the same set.
                                                redactJson(set, nested);
                                            }
                                        }
                                    }
                                }
                            }
                            Object obj2 = jSONObject3.opt("text");
                            if (obj2 instanceof String) {
                                String str3 = (String) obj2;
                                if (str3 != null) {
                                    RedactedText redacted = new RedactedText(str3, set);
                                    List list = redacted.ranges;
                                    boolean z = false;
                                    // The text is rewritten only when RedactedText reports at
                                    // least one non-empty range; with none, the text and all spans
                                    // keep their original values.
                                    if (!((list instanceof Collection) && list.isEmpty())) {
                                        Iterator it = list.iterator();
                                        while (it.hasNext()) {
                                            if (!RangeIterators.nextRange(it).isEmpty()) {
                                                z = true;
                                                break;
                                            }
                                        }
                                    }
                                    if (z) {
                                        String replaced = redacted.text;
                                        jSONObject3.put("text", replaced);
                                        if (optJSONArray != null) {
                                            int length = optJSONArray.length();
                                            for (int i2 = 0; i2 < length; i2++) {
                                                JSONObject span = optJSONArray.optJSONObject(i2);
                                                if (span != null) {
                                                    // Span bounds are mapped into the rewritten text,
                                                    // start with false and end with true, and the span's
                                                    // text is cut from the new string. substring throws
                                                    // if the mapped bounds are reversed or fall outside
                                                    // that string.
                                                    int start = redacted.mapOffset(span.optInt("start"), false);
                                                    int end = redacted.mapOffset(span.optInt("end"), true);
                                                    span.put("start", start).put("end", end).put("text", replaced.substring(start, end));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        } else if (obj3 instanceof String) {
                            String str = (String) obj3;
                            C4S.A0c(str, 0);
                            jSONObject2.put(key, new RedactedText(str, set).text);
                        } else if ((obj3 instanceof JSONObject) || (obj3 instanceof JSONArray)) {
                            queue.addLast(obj3);
                        }
                    }
                } else if (next instanceof JSONArray) {
                    // Array elements get the same treatment as object values: strings are
                    // rewritten in place by index and nested containers are enqueued.
                    JSONArray jSONArray = (JSONArray) next;
                    int length = jSONArray.length();
                    for (int i = 0; i < length; i++) {
                        Object opt = jSONArray.opt(i);
                        if (opt instanceof String) {
                            String str3 = (String) opt;
                            C4S.A0c(str3, 0);
                            jSONArray.put(i, new RedactedText(str3, set).text);
                        } else if ((opt instanceof JSONObject) || (opt instanceof JSONArray)) {
                            queue.addLast(opt);
                        }
                    }
                }
            }
        }
    }

    /**
     * z being true short-circuits to false. Otherwise a root window carrying FLAG_SECURE counts as
     * secure. Each view from ClassUtils.viewChain is then tested: a reflective result equal to 1
     * returns true, and so does IMPORTANT_FOR_CONTENT_CAPTURE_NO_EXCLUDE_DESCENDANTS (8) on API 30
     * and above.
     */
    public static final boolean isSecureOrNotCaptured(View view, boolean z) {
        try {
            if (z) {
                return false;
            }
            ViewGroup.LayoutParams layoutParams = view.getRootView().getLayoutParams();
            // 0x2000 is WindowManager.LayoutParams.FLAG_SECURE
            if (layoutParams instanceof WindowManager.LayoutParams
                    && (((WindowManager.LayoutParams) layoutParams).flags & 8192) != 0) {
                return true;
            }
            Iterator it = ClassUtils.viewChain(view, 244).iterator();
            while (it.hasNext()) {
                View chained = (View) it.next();
                Method method = (Method) importantForContentMethod.getValue();
                if (method != null && C4S.areEqual(method.invoke(chained, null), 1)) {
                    return true;
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && chained.getImportantForContentCapture() == 8) {
                    return true;
                }
            }
            return false;
        } catch (Throwable th) {
            // Any throwable, including checked ones from Method.invoke, is rethrown unchanged
            // through rethrow rather than wrapped.
            throw rethrow(th);
        }
    }

    public static final boolean isPasswordField(TextView textView) {
        // 4095 keeps the input class and variation bits and drops the flag bits, so a text
        // password that also carries TYPE_TEXT_FLAG_NO_SUGGESTIONS still reduces to 129. The
        // values matched are text password (1|0x80), visible password (1|0x90), web password
        // (1|0xE0) and numeric password (2|0x10).
        int inputType = textView.getInputType() & 4095;
        return (textView.getTransformationMethod() instanceof PasswordTransformationMethod) || inputType == 129 || inputType == 145 || inputType == 225 || inputType == 18;
    }

    /**
     * Password fields and sensitive autofill hints always redact. Beyond those, an EditText
     * redacts only when its input class is number, meaning inputType & 15 equals 2. Any other
     * TextView gets the result of isSecureOrNotCaptured, so with z true it is not redacted.
     */
    public static final boolean shouldRedact(TextView textView, boolean z) {
        boolean z2 = false;
        C4S.A0c(textView, 0);
        if (isPasswordField(textView) || hasSensitiveAutofillHint(textView)) {
            return true;
        }
        if (textView instanceof EditText) {
            if ((textView.getInputType() & 15) == 2) {
                z2 = true;
            }
            return z2;
        } else if (isPasswordField(textView) || !isSecureOrNotCaptured(textView, z)) {
            return false;
        }
        return true;
    }

    public static final boolean hasSensitiveAutofillHint(View view) {
        // A view without hints gives null here, which is treated as an empty array and yields
        // false. Each non-null hint is compared with every entry of AUTOFILL_SENSITIVE_HINTS
        // through TextHelpers.equalsText, and the first match returns true.
        String[] autofillHints = view.getAutofillHints();
        if (autofillHints == null) {
            autofillHints = new String[0];
        }
        int length = autofillHints.length;
        for (int i = 0; i < length; i++) {
            String str = autofillHints[i];
            if (str != null) {
                List list = AUTOFILL_SENSITIVE_HINTS;
                if (!(list instanceof Collection) || !list.isEmpty()) {
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        if (TextHelpers.equalsText(str, CollectionUtils4.nextString(it), true)) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * The unchecked cast to T lets a checked throwable leave methods that do not declare it. The
     * RuntimeException return type only lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        AUTOFILL_SENSITIVE_HINTS = Arrays.asList(new String[]{"password", "otpcode", "one-time-code", "creditcard", "giftcard", "cc-number", "cc-csc", "cc-exp"});
        importantForContentMethod = LazyFactory.create(180);
        allowedKeysHolder = new ThreadLocal<>();
        // These span keys are left out of redactJson's span rewrite because redactJson recomputes
        // them from the redacted text.
        RICH_TEXT_SKIP_KEYS = CollectionFactory.setOf("start", "end", "text");
        ACCESSIBILITY_TEXT_KEYS = ViewUtils.listOf("contentDescription", "accessibilityLabel");
        SENSITIVE_PROPERTY_KEYS = ArraySets.of(new String[]{"class", "label", "x", "y", "w", "h", "visible", "id", "resourceId", "testKey", "framework", "depth", "zOrder", "alpha", "translationX", "translationY", "scaleX", "scaleY", "rotation", "elevation", "color", "textColor", "textColorArgb", "textSize", "textSizePx", "family", "fontWeight", "typefaceStyle", "letterSpacingEm", "lineHeightPx", "lineCount", "maxLines", "ellipsize", "ellipsizedLines", "alignment", "firstBaselinePx", "lastBaselinePx", "capHeightPx", "baselineDistancePx", "padding", "background", "backgroundColorArgb", "borderWidth", "borderColorArgb", "borderRadius", "layoutDirection", "window", "innerBounds", "testTags", "fontSize", "fontStyle", "letterSpacing", "lineHeight", "textDecoration", "textAlign", "overflow", "hint", "textField", "contentDescription", "accessibilityLabel"});
        TEXT_CONTENT_KEYS = CollectionFactory.pairSet("displayedText", "annotations");
        COMPOSE_SEMANTICS_KEYS = ArraySets.of(new String[]{"location", "calls", "modifiers", "mergedSemantics", "unmergedSemantics", "testTags", "semantics", "contentDescription"});
        TEXT_FIELD_KEYS = Collections.singleton("placeholder");
        REACT_METADATA_KEYS = ArraySets.of(new String[]{"componentType", "testID", "nativeID", "textSize", "textColorArgb", "textStyle", "lineCount", "maxLines", "ellipsize"});
        CARD_NUMBER_RANGES = Arrays.asList(new _4hJ[]{new _4hJ(4, 4), new _4hJ(51, 55), new _4hJ(2221, 2720), new _4hJ(34, 34), new _4hJ(37, 37), new _4hJ(6011, 6011), new _4hJ(644, 649), new _4hJ(65, 65), new _4hJ(3528, 3589), new _4hJ(36, 36), new _4hJ(38, 38), new _4hJ(300, 305), new _4hJ(62, 62)});
    }
}

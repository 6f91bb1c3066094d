/*
 * Collects static one-line helpers; the class declares no fields, so the helpers share no state
 * and need no call order. They fall into a few groups. Some construct framework and app types.
 * Some cast values taken from configs, maps, iterators, lazy holders and references. Some write
 * values under fixed literal keys into Bundles and analytics events. Some always throw for a named
 * uninitialized field. Two rethrow checked exceptions from the file and JSON constructors through
 * sneakyThrow.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.runtime.MutableState;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.browser.iabcontext.IabExperience;
import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.google.common.collect.ImmutableList;
import com.dalnera.common.session.UserSession;
import com.dalnera.nux.viewmodel.SessionlessNuxRegistrationViewModel;
import com.meta.hatch.ui.chat.client.HatchChatClient;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.StandaloneCoroutine;

import org.json.JSONObject;

/**
 * Small helpers that wrap framework/Kotlin/Java APIs with a fixed access pattern:
 * non-null assertions, null-to-default fallbacks, forced cast, or a single call.
 */
public abstract class BundleUtils2 {

    public static double now() { return ViewModel2.now(); }

    /**
     * Widening to double loses nothing here: a double holds every integer up to 2^53 exactly, far
     * above current epoch milliseconds.
     */
    public static double currentTimeMillis() { return (double) System.currentTimeMillis(); }

    /**
     * config must be a MobileConfigUnsafeContext, otherwise the cast throws ClassCastException;
     * the result is whatever BFj returns for id.
     */
    public static double getDouble(Object config, long id) {
        return ((MobileConfigUnsafeContext) config).BFj(id);
    }

    public static Intent newIntent() { return new Intent(); }
    public static Intent newIntent(String action) { return new Intent(action); }

    public static Uri.Builder newUriBuilder() { return new Uri.Builder(); }
    public static Uri parseUri(String url) {
        Uri uri = Uri.parse(url);
        Preconditions.checkNotNull(uri);
        return uri;
    }

    public static Bundle newBundle() { return new Bundle(); }

    public static SpannableStringBuilder newSpannableBuilder(CharSequence text) {
        return new SpannableStringBuilder(text);
    }

    /**
     * With attach true and a non-null root, LayoutInflater.inflate returns root rather than the
     * inflated layout's top view; with attach false it returns the inflated view itself.
     */
    public static View inflate(LayoutInflater inflater, ViewGroup root, int layoutRes, boolean attach) {
        View view = inflater.inflate(layoutRes, root, attach);
        Preconditions.checkNotNull(view);
        return view;
    }

    /**
     * A view of another type throws ClassCastException, while an id that matches nothing gives
     * null from findViewById, and null passes through the cast.
     */
    public static TextView findTextView(View parent, int childId) {
        return (TextView) parent.findViewById(childId);
    }

    /**
     * host must be a Fragment; getActivity() returns null while the fragment is not attached, and
     * that null is returned as is.
     */
    public static FragmentActivity activity(Object host) { return ((Fragment) host).getActivity(); }

    /**
     * Follows the chain A03.A00.A03 from the activity; a null link anywhere throws
     * NullPointerException.
     */
    public static FragmentStore fragmentStore(FragmentActivity a) { return a.A03.A00.A03; }

    public static AnalyticsEvent8 analyticsEntry(AnalyticsEvent5 event, int type) {
        return new AnalyticsEvent8(event, type);
    }

    public static void setSessionId(AnalyticsEvent5 event, String sessionId) {
        event.putString("iab_session_id", sessionId);
    }

    /**
     * Map.get gives null for an absent key, so a missing entry returns null, while a present value
     * of another type throws ClassCastException.
     */
    public static IabExperience iabState(Object key, java.util.Map registry) {
        return (IabExperience) registry.get(key);
    }

    /**
     * Iterator.next throws NoSuchElementException when nothing remains, so callers must check
     * hasNext first; the same holds for nextTabEntry and nextEntry.
     */
    public static GraphQLModelBase2 next(Iterator iterator) {
        return (GraphQLModelBase2) iterator.next();
    }

    public static ContentItem nextTabEntry(Iterator iterator) { return (ContentItem) iterator.next(); }

    /**
     * The argument order changes: feature comes first here but is passed last to ConfigKey2 as
     * (parts, index, feature).
     */
    public static ConfigKey2 newSequence(String feature, List parts, int index) {
        return new ConfigKey2(parts, index, feature);
    }

    public static GraphQLData asGraphQLData(Object value) {
        GraphQLData data = (GraphQLData) value;
        Preconditions.requireNonNull(data);
        return data;
    }

    public static FieldReader2 getChild(FieldReader2 model, int offset, int fieldId) {
        FieldReader2 child = model.withFieldAt(offset);
        Preconditions.checkIndex(child, fieldId);
        return child;
    }

    public static DataHolder newDataHolder() {
        return new DataHolder();
    }

    public static ClientContext threadsService() {
        // Each call asks GraphQLClientFactory.create for a client named with the literal
        // threads-android; whether instances are reused is decided by the factory.
        return GraphQLClientFactory.create("threads-android");
    }

    public static void emitUnit() { ResultEmitter.emit(Unit.INSTANCE); }

    public static ImmutableList castImmutableList(Object collection) {
        Preconditions.checkImmutableList(collection);
        return (ImmutableList) collection;
    }

    public static CheckoutFragment newCheckoutFragment(FragmentActivity host, DeviceConfig repo) {
        return new CheckoutFragment(host, repo);
    }

    public static ComposerLogger newComposerLogger(String entryPoint) {
        return new ComposerLogger(entryPoint);
    }

    /**
     * Any nonzero cacheAlways sets enabled, for example 1 or -1, and only 0 clears it; the flag is
     * set before build() so the built request sees it.
     */
    public static ApiRequest2 apiRequest_percentagePartXOfPercentageY(GraphQlCall call, int cacheAlways) {
        call.enabled = cacheAlways != 0;
        return call.build();
    }

    @NeverInline
    public static DeviceConfig resolveDeviceConfig(Activity activity) {
        return AccountCheckRegistry.REGISTRY.resolve(activity);
    }

    @NeverInline
    public static DeviceConfig getDeviceConfig(LazyValue2 holder) {
        // This and the next three LazyValue2 readers cast getValue() to the expected type; a
        // holder that yields another type throws ClassCastException.
        return (DeviceConfig) holder.getValue();
    }

    public static AccountInfo buildAccountSettings(LazyValue2 holder) {
        return (AccountInfo) holder.getValue();
    }

    @NeverInline
    public static UserSession getUserSession(LazyValue2 holder) {
        return (UserSession) holder.getValue();
    }

    public static SessionlessNuxRegistrationViewModel getViewModel(LazyValue2 holder) {
        return (SessionlessNuxRegistrationViewModel) holder.getValue();
    }

    public static PreferenceEditor getEditorDependency(PreferenceHolder3 holder) {
        return holder.editorSource.getEditor();
    }

    public static SessionFlags getSessionFlags() {
        // INSTANCE_HOLDER is read at call time, so each caller gets whichever SessionFlags
        // instance it holds at that moment.
        return SessionFlags.INSTANCE_HOLDER.get();
    }

    /**
     * java.io.File only builds a path; nothing is created or checked on disk.
     */
    public static File fileOf(File dir, String name) {
        return new File(dir, name);
    }

    public static File fileOf(String path) { return new File(path); }

    /**
     * FileOutputStream creates or truncates the file; its FileNotFoundException goes out unchecked
     * through sneakyThrow, so callers declare nothing but still receive it.
     */
    public static FileOutputStream openOutput(File file) {
        try {
            return new FileOutputStream(file);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static IOException newIOException(String message) {
        return new IOException(message);
    }

    public static Integer boxInteger(int value) {
        return new Integer(value);
    }

    @NeverInline
    public static Long toLong(int value) {
        return (long) value;
    }

    public static Object newObject() {
        return new Object();
    }

    @NeverInline
    public static Object stateValue(Object state) {
        // state must be a Compose MutableState; reading getValue inside a composition registers a
        // read of that state.
        return ((MutableState) state).getValue();
    }

    public static Object entryValue(Object entry) {
        return ((java.util.Map.Entry) entry).getValue();
    }

    @NeverInline
    public static Object provideValue(Object provider, ProviderKey key) {
        return ((ValueProvider) provider).provide(key);
    }

    /**
     * Bundle.getString returns null when the key is absent or holds a non-String value; the same
     * applies to getAdId.
     */
    public static String getTrackingToken(BaseBundle bundle) {
        return bundle.getString("TrackingInfo.ARG_TRACKING_TOKEN");
    }

    public static String getAdId(BaseBundle bundle) {
        return bundle.getString("TrackingInfo.ARG_AD_ID");
    }

    /**
     * The default replaces only a null lookup result, so a null defaultValue lets a missing key
     * produce null, which the check then rejects.
     */
    public static String getNonNullString(BaseBundle bundle, String key, String defaultValue) {
        String value = bundle.getString(key, defaultValue);
        Preconditions.checkNotNull(value);
        return value;
    }

    @NeverInline
    public static String getString(Object config, long id) {
        // Same cast rule as getDouble: any config that is not a MobileConfigUnsafeContext throws
        // ClassCastException before CjB runs.
        return ((MobileConfigUnsafeContext) config).CjB(id);
    }

    /**
     * Both overloads return null for an absent key and throw ClassCastException for a non-String
     * value.
     */
    public static String mapString(Object key, AbstractMap map) {
        return (String) map.get(key);
    }

    public static String mapString(Object key, java.util.Map map) {
        return (String) map.get(key);
    }

    @NeverInline
    public static String upperCase(String text) {
        // Locale.ROOT keeps the result independent of the device locale; under a Turkish default,
        // "i".toUpperCase() would give dotted İ instead of I.
        return text.toUpperCase(Locale.ROOT);
    }

    @NeverInline
    public static String lowerCase(String text) {
        // Locale.ROOT likewise keeps "I" from becoming dotless ı under a Turkish default locale.
        return text.toLowerCase(Locale.ROOT);
    }

    /**
     * Reference.get returns null once the referent is cleared, and that null passes through the
     * cast.
     */
    public static String referencedString(Reference reference) {
        return (String) reference.get();
    }

    @NeverInline
    public static String stringAt(List list, int index) {
        // List.get throws IndexOutOfBoundsException for an index below 0 or at or above size.
        return (String) list.get(index);
    }

    public static String entryString(java.util.Map.Entry entry) {
        return (String) entry.getValue();
    }

    @NeverInline
    public static String entryKey(java.util.Map.Entry entry) {
        return (String) entry.getKey();
    }

    public static String lazyString(LazyValue2 holder) {
        return (String) holder.getValue();
    }

    public static StringBuilder newStringBuilder() {
        return new StringBuilder();
    }

    /**
     * The referent can be collected once no strong reference to it remains, so get() on the result
     * may later return null.
     */
    public static WeakReference newWeakReference(Object referent) {
        return new WeakReference<>(referent);
    }

    public static ArrayList newArrayList(Collection collection) {
        return new ArrayList<>(collection);
    }

    public static HashSet newHashSet() {
        return new HashSet<>();
    }

    /**
     * capacity is only an initial table size hint, not a limit; entries keep their insertion
     * order.
     */
    public static LinkedHashMap newLinkedHashMap(int capacity) {
        return new LinkedHashMap<>(capacity);
    }

    public static LinkedHashSet newLinkedHashSet() {
        return new LinkedHashSet<>();
    }

    /**
     * Collections.singleton is immutable, so adding to or removing from the returned set throws
     * UnsupportedOperationException.
     */
    public static java.util.Set defaultModeSet() {
        return Collections.singleton(Mode.DEFAULT);
    }

    public static AtomicBoolean newAtomicBoolean(boolean initialValue) {
        return new AtomicBoolean(initialValue);
    }

    public static DefaultCallback newDefaultCallback() {
        return new DefaultCallback(0);
    }

    public static ListEntry nextEntry(Iterator iterator) {
        return (ListEntry) iterator.next();
    }

    public static ErrorResult newErrorResult(Throwable error) {
        return new ErrorResult(error);
    }

    public static CountHolder newCountHolder(int count) {
        return new CountHolder(count);
    }

    public static IndexHolder newIndexHolder(int index) {
        return new IndexHolder(index);
    }

    public static ClassKey newClassKey(Class type) {
        return new ClassKey(type);
    }

    public static DefaultListener newDefaultListener() {
        return new DefaultListener(0);
    }

    public static DefaultHandler newDefaultHandler() {
        return new DefaultHandler(0);
    }

    public static StringKey newStringKey(String value) {
        return new StringKey(value);
    }

    @NeverInline
    public static ChatState getChatState(HatchChatClient client) {
        return client.A03.Bj0();
    }

    public static StandaloneCoroutine launch(LaunchScope scope, SuspendBlock block) {
        // Starts block in scope on LaunchDispatcher.INSTANCE and returns the StandaloneCoroutine,
        // a Job that callers can keep to cancel it.
        return CoroutineLauncher.launch(LaunchDispatcher.INSTANCE, scope, block);
    }

    @NeverInline
    public static ChannelAdapter newChannelAdapter(ChannelSource source) {
        // Only source varies; the first constructor argument is always null here.
        return new ChannelAdapter(null, source);
    }

    public static ValueBox box(Object value) {
        return new ValueBox(value);
    }

    public static JSONObject newJSONObject() {
        return new JSONObject();
    }

    /**
     * Malformed text raises the checked JSONException, which goes out unchanged through
     * sneakyThrow without a throws clause.
     */
    public static JSONObject parseJSONObject(String json) {
        try {
            return new JSONObject(json);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Even if Preconditions.throwUninitialized returned, the trailing throw would still end the
     * method, so none of these five helpers ever returns normally.
     */
    public static void throwSmbPartnerProducerFlowLoggerUninitialized() {
        Preconditions.throwUninitialized("smbPartnerProducerFlowLogger");
        throw ExceptionFactory2.createAndThrow();
    }

    public static void throwLoggerUninitialized() {
        Preconditions.throwUninitialized("logger");
        throw ExceptionFactory2.createAndThrow();
    }

    public static void throwServiceTypeUninitialized() {
        Preconditions.throwUninitialized("serviceType");
        throw ExceptionFactory2.createAndThrow();
    }

    public static void throwUserSessionUninitialized() {
        Preconditions.throwUninitialized("userSession");
        throw ExceptionFactory2.createAndThrow();
    }

    public static void throwLoggedOutSessionUninitialized() {
        Preconditions.throwUninitialized("loggedOutSession");
        throw ExceptionFactory2.createAndThrow();
    }

    /**
     * The string resource is resolved with the context's current configuration; an unknown id
     * throws Resources.NotFoundException.
     */
    public static void setText(Context context, TextSpec spec, int stringRes) {
        spec.text = context.getString(stringRes);
    }

    public static void putSessionToken(BaseBundle bundle, String token) {
        bundle.putString("IgSessionManager.SESSION_TOKEN_KEY", token);
    }

    public static void setUrl(AnalyticsEvent5 event, String url) {
        event.putString("url", url);
    }

    public static void setFlow(AnalyticsEvent5 event, String flow) {
        event.putString("flow", flow);
    }

    public static void setStep(AnalyticsEvent5 event, String step) {
        event.putString("step", step);
    }

    public static void setModule(AnalyticsEvent5 event, String module) {
        event.putString("module", module);
    }

    public static void setNavigationId(AnalyticsEvent5 event, String navigationId) {
        event.putString("navigation_id", navigationId);
    }

    public static void setTargetUrl(StringParamWriter writer, String url) {
        writer.addString("target_url", url);
    }

    public static void setIabContext(StringParamWriter writer, String iabContext) {
        writer.addString("iab_context", iabContext);
    }

    /**
     * function must be a Kotlin Function1; its return value is discarded.
     */
    public static void invoke(Object function, Object argument) {
        ((Function1) function).invoke(argument);
    }

    /**
     * An index outside properties throws ArrayIndexOutOfBoundsException before write runs.
     */
    public static void writeProperty(Object target, Object value, PropertyWriter writer, PropertyRef[] properties, int index) {
        writer.write(target, value, properties[index]);
    }

    /**
     * false comes back both when the key is missing and when it maps to a non-boolean value.
     */
    public static boolean getBooleanOrFalse(BaseBundle bundle, String key) {
        return bundle.getBoolean(key, false);
    }

    @NeverInline
    public static boolean isSampled(StringParamWriter writer) { return writer.logger.isSampled(); }

    @NeverInline
    public static boolean getBool(ConfigScope scope, Object config, long id) {
        return ((MobileConfigUnsafeContext) config).AsE(scope, id);
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast to T into a no-op, so the original Throwable is thrown unchanged;
        // the RuntimeException return type lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}

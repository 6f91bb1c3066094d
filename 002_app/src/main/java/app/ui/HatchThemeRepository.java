/*
 * Keeps the chat theme state for one repository instance: a state holder of ThemeUiState, the last
 * cached colors, and the id of any pending selection request. parseThemeResponse unwraps a server
 * reply. persistSelectedTheme turns the current state into a HatchCachedThemeColors and saves it
 * on the repository scope. onSelectionFailed rolls the state back when the failed request is still
 * the latest one. close resets the state to a default and cancels the scope. onSelectionFailed and
 * close both hold lock, and every entry point checks closed first, so calls made after close
 * change nothing.
 */
package app.ui;

import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.ui.chat.appearance.HatchCachedThemeColors;
import com.meta.hatch.ui.chat.appearance.HatchChatThemeOption;

import java.io.Closeable;
import java.io.IOException;
import java.util.Iterator;

import kotlin.Unit;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import redex.$StoreFenceHelper;

public final class HatchThemeRepository implements Closeable {
    /**
     * Id of the latest selection request; onSelectionFailed acts only when its request id equals
     * this.
     */
    public long selectionVersion;
    public long cacheVersion;
    public ChatClientHandle themeSource;
    public AsyncQuery themeRequest;
    public HatchNoiseNetworkClient noiseClient;
    public HatchCachedThemeColors cachedColors;
    /**
     * A non-null value sends persistSelectedTheme down its pending-request branch;
     * onSelectionFailed clears it.
     */
    public Long pendingRequestId;
    public Object lock;
    public String selectedThemeId;
    public CoroutineScopeHolder scope;
    public ThemeStateHolder state;
    public StateFlow2 flow;
    public CloseableScope primaryCloseable;
    public CloseableScope secondaryCloseable;
    public boolean useDefaultTheme;
    /**
     * Volatile so that persistSelectedTheme, which reads it without taking lock, still sees a
     * close made on another thread.
     */
    public volatile boolean closed;

    /**
     * Checks for a successful response, then decodes the body as a JSON object. An "ok" primitive
     * that does not read as true raises IOException; a missing "ok" is accepted. Returns the
     * nested "result" object when present, otherwise the whole object, so
     * {"ok":true,"result":{...}} yields the inner object and {"ok":false} throws.
     */
    public static final JsonObject parseThemeResponse(ThemeResponse response) {
        try {
            JsonCodec codec = ThemeJson.CODEC;
            response.ensureSuccess();
            JsonObject object = ResponseParsing.readJsonObject(response, codec);
            Object ok = object.get("ok");
            if (ok instanceof JsonPrimitive) {
                JsonPrimitive primitive = (JsonPrimitive) ok;
                if (primitive != null && !JsonValues.booleanOrDefault(primitive, false)) {
                    throw new IOException("Theme request rejected");
                }
            }
            JsonObject result = JsonLookup.getObject("result", object);
            if (result == null) {
                return object;
            }
            return result;
        } catch (Throwable error) {
            throw rethrow$(error);
        }
    }

    /**
     * Does nothing once closed or when there is no theme request. If the state is not loaded yet,
     * it only sets useDefaultTheme; otherwise it builds new cached colors from one of three
     * sources and saves them.
     */
    public static final void persistSelectedTheme(HatchThemeRepository repository) {
        if (!repository.closed && repository.themeRequest != null) {
            ThemeUiState value = (ThemeUiState) repository.state.getValue();
            if (value.loaded) {
                HatchCachedThemeColors colors = repository.cachedColors;
                HatchChatThemeOption option;
                Boolean darkMode;
                HatchCachedThemeColors updated;
                // With a request pending, existing cached colors keep their theme id and option
                // and only take dark mode from the state. Without cached colors, the option is
                // looked up by selectedThemeId.
                if (repository.pendingRequestId != null) {
                    if (colors != null) {
                        Boolean currentDarkMode = value.darkMode;
                        String themeId = colors.themeId;
                        HatchChatThemeOption currentOption = colors.option;
                        Preconditions.requireNonNull(themeId);
                        Preconditions.requireNonNull(themeId);
                        updated = new HatchCachedThemeColors();
                        updated.themeId = themeId;
                        updated.option = currentOption;
                        updated.darkMode = currentDarkMode;
                    } else {
                        String themeId = repository.selectedThemeId;
                        Iterator iterator = value.options.iterator();
                        Object candidate;
                        // Linear search through the state's options; candidate ends as null when
                        // no option id matches, so the stored option may be null. requireNonNull
                        // throws if selectedThemeId itself is null.
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                        } while (!Preconditions.areEqual(((HatchChatThemeOption) candidate).id, repository.selectedThemeId));
                        option = (HatchChatThemeOption) candidate;
                        darkMode = value.darkMode;
                        Preconditions.requireNonNull(themeId);
                        updated = new HatchCachedThemeColors();
                        updated.themeId = themeId;
                        updated.option = option;
                        updated.darkMode = darkMode;
                    }
                } else {
                    // With no pending request, the theme id and the selected option come straight
                    // from the loaded state.
                    String themeId = value.themeId;
                    option = value.selectedOption();
                    darkMode = value.darkMode;
                    Preconditions.requireNonNull(themeId);
                    updated = new HatchCachedThemeColors();
                    updated.themeId = themeId;
                    updated.option = option;
                    updated.darkMode = darkMode;
                }
                // The volatile write orders the new object's field writes before it is published
                // through cachedColors.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                repository.cachedColors = updated;
                ThemeCacheWriter.launchSave(repository,
                        ThemeJson.CODEC.encode(updated, CachedThemeColorsSerializer.INSTANCE), repository.scope, 49);
                return;
            }
            repository.useDefaultTheme = true;
        }
    }

    /**
     * Runs under lock and ignores stale or post-close failures, for example requestId 3 while
     * selectionVersion is 4. Otherwise it clears the pending id and sets the state back to
     * selectedThemeId with the failure key, keeping the current options.
     */
    public static final void onSelectionFailed(HatchThemeRepository repository, long requestId) {
        synchronized (repository.lock) {
            if (!repository.closed && repository.selectionVersion == requestId) {
                repository.pendingRequestId = null;
                ThemeStateHolder stateHolder = repository.state;
                Object expected;
                ThemeUiState current;
                // Compare-and-set retry: it rereads the value until no concurrent update slips in
                // between the read and the write.
                do {
                    Object value;
                    expected = value = stateHolder.getValue();
                    current = (ThemeUiState) value;
                } while (!stateHolder.compareAndSet(expected,
                        ThemeUiState.copy(current, repository.selectedThemeId, "hatch.theme_selection_failed", current.options)));
            }
        }
    }

    /**
     * Runs FetchThemeLambda on the theme source's dispatcher and returns the suspension marker
     * while suspended, or Unit once finished.
     */
    public final Object loadTheme(SuspendContinuation continuation) {
        Object result = CoroutineContexts.withContext(continuation, themeSource.getDispatcher(), new FetchThemeLambda(this, null));
        return result != CoroutineState.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    /**
     * Idempotent. The first call marks the repository closed under lock and replaces the state
     * with a "default" theme and an empty option list; later calls return at once.
     */
    @Override
    public final void close() {
        synchronized (lock) {
            if (closed) {
                return;
            }
            closed = true;
            ThemeStateHolder stateHolder = state;
            EmptyOptionList emptyOptions = EmptyOptionList.INSTANCE;
            stateHolder.setValue(new ThemeUiState(null, "default", null, emptyOptions, false, false, true));
        }
        // Cancelled after the lock is released. Because closed is already set, any
        // persistSelectedTheme or onSelectionFailed call that follows does nothing.
        ScopeCancellation.cancel(null, scope);
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

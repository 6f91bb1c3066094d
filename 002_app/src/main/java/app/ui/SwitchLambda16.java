/*
 * Bundles many two-argument function bodies into one class. The constructor fixes caseIndex, and
 * each invoke call casts its two arguments to the types that case expects before running that
 * body. The cases build list-item keys from a user name or id, test whether a list holds the
 * product state's challenge, refresh challenge statuses inside a loaded UI state, and log font or
 * dropped-event errors. Others launch intents, force class loading, or return a fixed ErrorType.
 * Any caseIndex without its own branch, such as 15, 17 to 20, values above 48 or negatives, runs
 * the default membership test.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.util.LruCache;

import com.dalnera.barcelona.search.model.ResultUserInfo;
import com.dalnera.pendingmedia.model.ErrorType;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

public final class SwitchLambda16 extends LambdaBase implements TwoArgFunction {

    // Selects which of the bundled lambda bodies invoke runs.
    public final int caseIndex;

    @NeverInline
    public SwitchLambda16(int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Return types differ by case: Boolean, String, Unit, ErrorType, a launch result or a new
        // UI state. Callers must know which case they hold.
        switch (caseIndex) {
            case 0: {
                ((Number) first).intValue();
                String text = (String) second;
                Checks.requireNonNullValue(text);
                return ShaderEffectPassIndex.PASS_ONE.matches(text);
            }
            case 1: {
                ((Number) first).intValue();
                String text = (String) second;
                Checks.requireNonNullValue(text);
                return ShaderEffectPassIndex.PASS_TWO.matches(text);
            }
            case 2: {
                ItemListHolder holder = (ItemListHolder) first;
                ProductState state = (ProductState) second;
                Checks.requireNonNull(holder);
                Checks.requireNonNullValue(state);
                ItemCollection items = holder.items;
                // An empty Collection returns false without building an iterator.
                if (items instanceof Collection && items.isEmpty()) {
                    return false;
                }
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    // The scan stops at the first element whose key equals the challenge's key.
                    // For keys [a, b] and a challenge key of b, it returns true on the second
                    // element; an element with a null key throws here.
                    if (((ChallengeItem) iterator.next()).getKey().equals(state.challenge.getKey())) {
                        return true;
                    }
                }
                return false;
            }
            case 3: {
                ((Number) first).intValue();
                ViewHolderRef ref = (ViewHolderRef) second;
                Checks.requireNonNullValue(ref);
                // A username of sam yields the key mentioneduser_sam.
                return StringConcat.concat("mentioneduser_", ref.item.username);
            }
            case 4: {
                ((Number) first).intValue();
                ResultUserInfo info = (ResultUserInfo) second;
                Checks.requireNonNullValue(info);
                // The id is returned bare, while case 7 prefixes the same field.
                return info.id;
            }
            case 5: {
                ((Number) first).intValue();
                ContentScope scope = (ContentScope) second;
                Checks.requireNonNullValue(scope);
                return StringConcat.concat("listprofile_", scope.username);
            }
            case 6: {
                ((Number) first).intValue();
                FollowButtonState buttonState = (FollowButtonState) second;
                Checks.requireNonNullValue(buttonState);
                return StringConcat.concat("graph_import_suggested_", buttonState.item.username);
            }
            case 7: {
                ((Number) first).intValue();
                ResultUserInfo info = (ResultUserInfo) second;
                Checks.requireNonNullValue(info);
                return StringConcat.concat("ig_graph_enriched_", info.id);
            }
            case 8: {
                List items = (List) first;
                ProductState state = (ProductState) second;
                Checks.requireNonNull(items);
                Checks.requireNonNullValue(state);
                if (items instanceof Collection && items.isEmpty()) {
                    return false;
                }
                for (Object item : items) {
                    if (((ChallengeItem) item).getKey().equals(state.challenge.getKey())) {
                        return true;
                    }
                }
                return false;
            }
            case 9: {
                ((Number) first).intValue();
                ItemState itemState = (ItemState) second;
                Checks.requireNonNullValue(itemState);
                return StringConcat.concat("greataccount_", itemState.username);
            }
            case 10: {
                Context context = (Context) first;
                LinkTarget target = (LinkTarget) second;
                Checks.requireNonNull(context);
                Checks.requireNonNullValue(target);
                // This case and the next differ only in the string handed to canHandle, and both
                // return its result unchanged.
                return DeviceUtils.canHandle(context, target, StringResources.get(310), null);
            }
            case 11: {
                Context context = (Context) first;
                LinkTarget target = (LinkTarget) second;
                Checks.requireNonNull(context);
                Checks.requireNonNullValue(target);
                return DeviceUtils.canHandle(context, target, StringFormatUtil.formatStrLocaleSafe(1097), null);
            }
            case 12: {
                Context context = (Context) first;
                android.net.Uri uri = (android.net.Uri) second;
                Checks.requireNonNull(context);
                Checks.requireNonNullValue(uri);
                // The VIEW intent is pinned to a class inside the app's own package, so it opens
                // that component rather than being resolved among other apps.
                return Analytics.getDefault().getLauncher()
                        .launch(context,
                                new Intent("android.intent.action.VIEW", uri)
                                        .setClassName(context.getPackageName(), StringFormatUtil.formatStrLocaleSafe(2827)));
            }
            case 13: {
                ViewParams params = (ViewParams) first;
                boolean flag = (Boolean) second;
                Checks.checkIndex(params, 0);
                // The flag is passed as the last argument, and the copy is returned in place of
                // the original params.
                return ViewParams.copyWith(params, 0, -16777217, false, false, false, flag);
            }
            case 14: {
                ViewParams params = (ViewParams) first;
                boolean flag = (Boolean) second;
                Checks.checkIndex(params, 0);
                // The given params and flag are placed into an otherwise default ViewParams.
                return ViewParams.create(null, null, params, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, 0, 0, 0, 0, 0,
                        -536870913, 2097151, false, false, false, false, false, false, false, false,
                        false, flag, false, false, false, false, false, false, false, false,
                        false, false, false, false, false, false, false, false);
            }
            case 16: {
                List items = (List) first;
                ProductState state = (ProductState) second;
                Checks.requireNonNull(items);
                Checks.requireNonNullValue(state);
                if (items instanceof Collection && items.isEmpty()) {
                    return false;
                }
                for (Object item : items) {
                    // Entries here are KeyedEntry rather than ChallengeItem, so the id is mapped
                    // to a key and then compared with Checks.areEqual instead of equals.
                    if (Checks.areEqual(KeyMapper.toKey(((KeyedEntry) item).getId()), state.challenge.getKey())) {
                        return true;
                    }
                }
                return false;
            }
            // Cases 21 and 22 share this body and give the same key for the same suggestion.
            case 21:
            case 22: {
                ((Number) first).intValue();
                ShareSuggestion suggestion = (ShareSuggestion) second;
                Checks.requireNonNullValue(suggestion);
                return StringConcat.concat("share_suggestion_", suggestion.id);
            }
            case 23: {
                ((Number) first).intValue();
                ContentScope scope = (ContentScope) second;
                Checks.requireNonNullValue(scope);
                return StringConcat.concat("suggested_user_vertical_", scope.username);
            }
            case 24: {
                String fontName = (String) first;
                Throwable error = (Throwable) second;
                Checks.requireNonNull(fontName);
                Checks.requireNonNullValue(error);
                // The font name is placed in the message and the throwable is passed along.
                // Unit.INSTANCE is returned so that Kotlin callers get a Unit result.
                ErrorLogger.error("RemoteFontSelectionCoordinator",
                        StringConcat.concat("Failed to resolve remote font: ", fontName), error);
                return Unit.INSTANCE;
            }
            case 25: {
                String fontName = (String) first;
                Throwable error = (Throwable) second;
                Checks.requireNonNull(fontName);
                Checks.requireNonNullValue(error);
                ErrorLogger.error("RemoteFontDownload",
                        StringConcat.concat("Failed to validate remote font file: ", fontName), error);
                return Unit.INSTANCE;
            }
            case 26: {
                String fontName = (String) first;
                Throwable error = (Throwable) second;
                Checks.requireNonNull(fontName);
                Checks.requireNonNullValue(error);
                ErrorLogger.error("RemoteFontDownload",
                        StringConcat.concat("Failed to make remote font available: ", fontName), error);
                return Unit.INSTANCE;
            }
            case 27: {
                Intent intent = (Intent) first;
                Context context = (Context) second;
                Checks.requireNonNull(intent);
                Checks.requireNonNullValue(context);
                return ActivityLauncher2.launch(context, intent);
            }
            case 28: {
                DeepLinkKind kind = (DeepLinkKind) first;
                Throwable error = (Throwable) second;
                // Only kind is null-checked, so a null error is passed through to the report.
                Checks.requireNonNull(kind);
                Integer impact;
                // NOT_DEEP_LINK maps to IMPACT_NONE and any other kind maps to IMPACT_HIGH.
                // isLowImpact below is therefore true only for NOT_DEEP_LINK.
                if (kind == DeepLinkKind.NOT_DEEP_LINK) {
                    impact = Impact.IMPACT_NONE;
                } else {
                    impact = Impact.IMPACT_HIGH;
                }
                Constants reporter = Constants.INSTANCE;
                // A kind whose code is x produces the event name qs_iab_deep_link_drop_x.
                String eventName = StringConcat.concat("qs_iab_deep_link_drop_", kind.code);
                boolean isLowImpact = impact == Impact.IMPACT_NONE;
                reporter.reportEventInternal(impact, eventName, error, new NotificationClickAction(kind, 40),
                        245701013, isLowImpact);
                return Unit.INSTANCE;
            }
            case 29: {
                ((Number) first).intValue();
                ResultHolder holder = (ResultHolder) second;
                Checks.requireNonNullValue(holder);
                return holder.result.value;
            }
            case 30: {
                ((Number) first).intValue();
                ValuePair pair = (ValuePair) second;
                Checks.requireNonNullValue(pair);
                // The pair's first element must be a ResultHolder, or else a ClassCastException is
                // thrown.
                return ((ResultHolder) pair.first).result.value;
            }
            case 31:
                // Fixed-value cases ignore both arguments and do not cast them, so any inputs,
                // including nulls, are accepted.
                return ErrorType.PERMISSION_DENIED;
            case 32: {
                Throwable error = (Throwable) first;
                Throwable other = (Throwable) second;
                Checks.requireNonNull(error);
                Checks.requireNonNullValue(other);
                // The merged throwable from ThrowableUtils.merge is returned, not thrown.
                return ThrowableUtils.merge(error, other);
            }
            case 33:
                return ErrorType.MEDIA_DEMUXER_ERROR;
            case 34:
                return ErrorType.RENDERER_TIMEOUT_ERROR;
            case 35:
                return ErrorType.BASIC_IO_ERROR;
            case 36:
                return ErrorType.OUT_OF_MEMORY_ERROR;
            case 37:
                return ErrorType.CANCELLATION_ERROR;
            case 38:
                return ErrorType.RENDER_INTERRUPTED;
            case 39:
                return ErrorType.VALIDATION_ERROR;
            case 40: {
                String id = (String) first;
                Throwable error = (Throwable) second;
                Checks.checkIndex(id, 0);
                Checks.requireNonNullValue(error);
                // The id travels inside DroppedEventDetails alongside the error, at high impact.
                Constants.INSTANCE.reportEvent(Impact.IMPACT_HIGH, "qs_repost_dispatch_dropped", error,
                        new DroppedEventDetails(id, 123));
                return Unit.INSTANCE;
            }
            case 41: {
                String id = (String) first;
                Throwable error = (Throwable) second;
                Checks.checkIndex(id, 0);
                Checks.requireNonNullValue(error);
                Constants.INSTANCE.reportEvent(Impact.IMPACT_HIGH, "qs_save_emission_dropped", error,
                        new DroppedEventDetails(id, 127));
                return Unit.INSTANCE;
            }
            case 42:
            case 48: {
                Class<?> type = (Class<?>) first;
                boolean initialize = (Boolean) second;
                Checks.checkIndex(type, 0);
                try {
                    // The class is reloaded through its own class loader. When initialize is true,
                    // its static initializers run if they have not run already.
                    Class.forName(type.getName(), initialize, type.getClassLoader());
                } catch (ClassNotFoundException e) {
                    // sneakyThrow always throws, so the leading throw only tells the compiler this
                    // path ends.
                    throw sneakyThrow(e);
                }
                return Unit.INSTANCE;
            }
            case 43: {
                UiState uiState = (UiState) first;
                ProductState state = (ProductState) second;
                Checks.requireNonNull(uiState);
                Checks.requireNonNullValue(state);
                ChallengeItem challenge = state.challenge;
                // The new status is resolved once for the state's challenge before the loop.
                ChallengeStatus status = StatusWrapper.wrap(StatusResolver.resolve(challenge));
                // uiState must be a LoadedState holding ChallengeListData, or else a
                // ClassCastException is thrown.
                ChallengeListData data = (ChallengeListData) ((LoadedState) uiState).data;
                List entries = data.entries;
                List updated = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(entries));
                // Order is kept, and only matching entries are replaced. For entries [(A, s1), (B,
                // s2)] and a challenge key of B, the result is [(A, s1), (B, newStatus)].
                for (ValuePair entry : (List<ValuePair>) entries) {
                    Object item = entry.first;
                    if (((ChallengeItem) item).getKey().equals(challenge.getKey())) {
                        entry = new ValuePair(item, status);
                    }
                    updated.add(entry);
                }
                // The entries list is not modified here; a new LoadedState wraps the copy that
                // holds the updated list.
                return new LoadedState(ChallengeListData.copy(data, updated, null, null, 8190));
            }
            case 44: {
                UiState uiState = (UiState) first;
                ChallengeBatch batch = (ChallengeBatch) second;
                Checks.requireNonNull(uiState);
                Checks.requireNonNullValue(batch);
                List items = batch.items;
                int capacity = MapHelpers.mapCapacity(CollectionHelpers.collectionSizeOrDefault(items));
                // When the computed capacity falls below 16, the map starts at 16.
                if (capacity < 16) {
                    capacity = 16;
                }
                Map statusByKey = new LinkedHashMap<>(capacity);
                for (ChallengeItem item : (List<ChallengeItem>) items) {
                    // If the batch holds a key twice, the later put overwrites the earlier one, so
                    // the last item's status wins.
                    statusByKey.put(item.getKey(), StatusWrapper.wrap(StatusResolver.resolve(item)));
                }
                ChallengeListData data = (ChallengeListData) ((LoadedState) uiState).data;
                List entries = data.entries;
                List updated = new ArrayList<>(CollectionHelpers.collectionSizeOrDefault(entries));
                for (ValuePair entry : (List<ValuePair>) entries) {
                    Object item = entry.first;
                    Object status = statusByKey.get(((ChallengeItem) item).getKey());
                    // Entries whose key is absent from the batch keep their original pair.
                    if (status != null) {
                        entry = new ValuePair(item, status);
                    }
                    updated.add(entry);
                }
                return new LoadedState(ChallengeListData.copy(data, updated, null, null, 8190));
            }
            case 45: {
                Intent intent = (Intent) first;
                Context context = (Context) second;
                Checks.requireNonNull(intent);
                Checks.requireNonNullValue(context);
                // Unlike case 27, the launch result is discarded and Unit is returned.
                ActivityLauncher2.launch(context, intent);
                return Unit.INSTANCE;
            }
            case 46: {
                ((Number) first).intValue();
                ValuePair pair = (ValuePair) second;
                Checks.requireNonNullValue(pair);
                // An entry whose id is 7 produces entry:7.
                return StringConcat.concat("entry:", ((EntryItem) pair.first).id);
            }
            case 47: {
                Context context = (Context) first;
                String path = (String) second;
                Checks.requireNonNull(context);
                Checks.requireNonNullValue(path);
                IntentLauncher launcher = Analytics.getDefault().getExternalLauncher();
                // The path is appended to a pooled prefix, and the combined link is parsed into a
                // Uri for a VIEW intent sent through the external launcher.
                String link = StringConcat.concat(StringPool.get(354), path);
                LruCache cache = UriCache.CACHE;
                android.net.Uri uri = android.net.Uri.parse(link);
                return launcher.launch(context, new Intent("android.intent.action.VIEW", uri));
            }
            default: {
                List items = (List) first;
                ProductState state = (ProductState) second;
                // The default body runs the same key-membership test as case 8, but it validates
                // its arguments with checkIndex.
                Checks.checkIndex(items, 0);
                Checks.checkIndex(state, 1);
                if (items instanceof Collection && items.isEmpty()) {
                    return false;
                }
                for (Object item : items) {
                    if (((ChallengeItem) item).getKey().equals(state.challenge.getKey())) {
                        return true;
                    }
                }
                return false;
            }
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed.
        // Because of erasure the cast does nothing at runtime, and the original checked exception
        // propagates unchanged.
        throw (T) thrown;
    }
}

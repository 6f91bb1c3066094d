/*
 * Wraps a deferred action as a zero-argument function whose behavior is picked by an integer kind,
 * with the same five fields meaning something different in each branch. invoke casts source and
 * payload to the types its kind expects and uses startIndex and endIndex as plain integers, such
 * as attempt numbers, times, sizes, offsets or positions. The branches retry a load, build range
 * and holder objects for callbacks, log and handle an account tap, and recompute search
 * suggestions with staggered reveal deadlines. Others decode a thumbnail, apply image gradients,
 * format a mismatch message or read playback state, and any throwable escapes invoke unchanged.
 */
package app.ui;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import androidx.compose.runtime.MutableState;

import com.dalnera.common.session.UserSession;
import com.dalnera.creation.photo.edit.surfacecropfilter.SurfaceCropFilter;

import instagram.features.creation.fragment.EditMediaInfoFragment;
import instagram.features.creation.publishscreen.fragment.feed.FollowersShareFragment;

import java.io.File;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import libraries.foa.products.accountswitcher.model.SwitcherProfilePictureImageSource$Uri;
import libraries.foa.products.accountswitcher.model.UserAccountInfo;

import redex.$StoreFenceHelper;

public final class DeferredTaskRunner extends LambdaBase implements Function0 {
    /**
     * Selects the branch in invoke; any kind without a case of its own, including 3 and 4, runs
     * the default playback branch.
     */
    public final int kind;
    /**
     * Cast to a different type in each branch, so a kind paired with the wrong source type fails
     * with ClassCastException inside invoke.
     */
    public final Object source;
    public final int startIndex;
    public final int endIndex;
    public final Object payload;

    /**
     * Argument order differs from field order, with payload first and kind last, so callers must
     * pass values in this order.
     */
    public DeferredTaskRunner(Object payload, int startIndex, Object source, int endIndex, int kind) {
        super(0);
        this.kind = kind;
        this.source = source;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        // Every branch runs inside this try, so whatever any of them throws is passed on through
        // sneakyThrow.
        try {
            switch (this.kind) {
                case 0: {
                    RetryState retryState = (RetryState) this.source;
                    // Runs only for a live state whose expectedAttempt still equals this task's
                    // attempt number, so a task scheduled for an older attempt does nothing.
                    if (!retryState.isCancelled && !retryState.isDone && this.endIndex == retryState.expectedAttempt) {
                        // attemptStarted makes onAttempt fire only once per state, however many
                        // attempts run afterwards.
                        if (!retryState.attemptStarted) {
                            retryState.attemptStarted = true;
                            retryState.onAttempt.invoke(LeadFormAction.ATTEMPT);
                        }
                        // The callback gets the same payload, startIndex, state and attempt
                        // number, so a follow-up can be built with matching values.
                        retryState.loader.invoke(this.payload, retryState.key, retryState.tag, new RetryCallback(this.payload, this.startIndex, retryState, this.endIndex, 0));
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    RangeSpec merged = (RangeSpec) this.source;
                    // The merged spec, the int array payload and both integers go into the result
                    // unchanged.
                    return new RangeResult(merged, (int[]) this.payload, this.startIndex, this.endIndex);
                }
                case 2: {
                    AccountSwitcherViewModel viewModel = (AccountSwitcherViewModel) this.source;
                    AccountTap accountTap = (AccountTap) this.payload;
                    LaunchScope scope = ScopeProvider.scopeFor(viewModel);
                    // The tap's coroutine is launched in the view model's scope before any
                    // logging, so it starts whether or not the event below is sampled.
                    CoreHelpers.launch(new AccountTapBlock(accountTap, viewModel, null, 2), scope);
                    String accountId = accountTap.accountId;
                    Checks.checkParameterNotNull(accountId, 0);
                    UserSession userSession = viewModel.userSession;
                    AnalyticsModule analyticsModule = viewModel.analyticsModule;
                    String entryPoint = viewModel.entryPoint;
                    // Account count comes from the state snapshot at tap time and is later logged
                    // as a boxed long.
                    int size = ((AccountSwitcherState) viewModel.accountSwitcherState.getValue()).accounts.size();
                    ComposeLambdaFactory.warmUp(0, userSession, analyticsModule, entryPoint);
                    NavigationEventBuilder event = ObjectHelpers.createEntry(AnalyticsSessionHelper.forSession(analyticsModule, userSession).newEvent("threads_account_switcher_user_tap"), 705);
                    // Fields are filled and the event sent only when sampling picks it; unsampled
                    // taps skip this block but still reach logUserTapped.
                    if (ObjectHelpers.isSampled(event)) {
                        event.setNavChain(HashHelpers.generateId());
                        event.putString("module_name", AnalyticsSessionHelper.moduleFor(analyticsModule, userSession));
                        event.putString("entry_point", entryPoint);
                        Long accountCount = ObjectHelpers.boxLong(size);
                        event.putLong(StringTable.getString(1338), accountCount);
                        // The target id is logged as a long parsed from the account id string.
                        event.putLong("to_user_igid", ModelHelpers.parseLongValue(accountId));
                        event.logEvent();
                    }
                    AccountSwitchLogger accountSwitchLogger = AccountSwitchLogger.instance;
                    String currentUsername = viewModel.currentUsername;
                    AccountContext accountState = AccountSwitcherViewModel.getAccountState(viewModel);
                    ProductType productType = ProductType.THREADS;
                    SwitcherProfilePictureImageSource$Uri pictureSource = new SwitcherProfilePictureImageSource$Uri(null);
                    LinkedHashSet linkedAccounts = ObjectHelpers.newLinkedHashSet();
                    // The UserAccountInfo holds little more than the tapped account id: two empty
                    // strings, an empty linked-account set and a picture source built with null,
                    // with every other slot null or false.
                    accountSwitchLogger.logUserTapped(accountState, productType, productType, userSession, accountId, currentUsername,
                            new UserAccountInfo(null, accountId, null, "", null, null, null, null, null, null, "", null,
                            null, null, null, null, null, null, null, null, null, linkedAccounts, null, pictureSource, null, false),
                            false, true, false);
                    int position = accountTap.position;
                    // The switcher is shown only for a positive position, so a tap at 0 or below
                    // is logged but opens nothing; position is passed twice, with endIndex and
                    // startIndex between.
                    if (position > 0) {
                        viewModel.controller.showSwitcher(SwitcherMode.NUMBERED, PresentationStyle.BOTTOM_SHEET, SwitcherLayout.VERTICAL_ACCOUNT_SWITCHER, viewModel.analyticsModule, this.endIndex, position, this.startIndex, null, position);
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    // Cases 5 to 10 each fill a fresh holder with the data and with startIndex and
                    // endIndex as start and end milliseconds, then hand it to the callback.
                    Function1 function1 = (Function1) this.payload;
                    LinkPreviewData linkPreviewData = (LinkPreviewData) this.source;
                    LinkPreviewHolderA linkPreviewHolderA = new LinkPreviewHolderA();
                    linkPreviewHolderA.data = linkPreviewData;
                    linkPreviewHolderA.startMs = this.startIndex;
                    linkPreviewHolderA.endMs = this.endIndex;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    function1.invoke(linkPreviewHolderA);
                    return Unit.INSTANCE;
                }
                case 6: {
                    Function1 function12 = (Function1) this.payload;
                    LinkPreviewData linkPreviewData2 = (LinkPreviewData) this.source;
                    LinkPreviewHolderB linkPreviewHolderB = new LinkPreviewHolderB();
                    linkPreviewHolderB.data = linkPreviewData2;
                    linkPreviewHolderB.startMs = this.startIndex;
                    linkPreviewHolderB.endMs = this.endIndex;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    function12.invoke(linkPreviewHolderB);
                    return Unit.INSTANCE;
                }
                case 7: {
                    Function1 function13 = (Function1) this.payload;
                    ConfigSource configSource = (ConfigSource) this.source;
                    // Cases 7 and 8 also stamp Constants.defaultValue as the holder's id.
                    Integer num = Constants.defaultValue;
                    ConfigHolderC configHolderC = new ConfigHolderC();
                    configHolderC.data = configSource;
                    configHolderC.startMs = this.startIndex;
                    configHolderC.endMs = this.endIndex;
                    configHolderC.id = num;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    function13.invoke(configHolderC);
                    return Unit.INSTANCE;
                }
                case 8: {
                    Function1 function14 = (Function1) this.payload;
                    ConfigSource configSource2 = (ConfigSource) this.source;
                    Integer num2 = Constants.defaultValue;
                    ConfigHolderD configHolderD = new ConfigHolderD();
                    configHolderD.data = configSource2;
                    configHolderD.startMs = this.startIndex;
                    configHolderD.endMs = this.endIndex;
                    configHolderD.id = num2;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    function14.invoke(configHolderD);
                    return Unit.INSTANCE;
                }
                case 9: {
                    // In cases 9 and 10 the roles swap: source is the callback and payload is the
                    // edit text.
                    Function1 function15 = (Function1) this.source;
                    BindingEditText bindingEditText = (BindingEditText) this.payload;
                    BindingHolderA bindingHolderA = new BindingHolderA();
                    bindingHolderA.view = bindingEditText;
                    bindingHolderA.startMs = this.startIndex;
                    bindingHolderA.endMs = this.endIndex;
                    // Only case 9 sets isEnabled, and always to false.
                    bindingHolderA.isEnabled = false;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    function15.invoke(bindingHolderA);
                    return Unit.INSTANCE;
                }
                case 10: {
                    Function1 function16 = (Function1) this.source;
                    BindingEditText bindingEditText2 = (BindingEditText) this.payload;
                    BindingHolderB bindingHolderB = new BindingHolderB();
                    bindingHolderB.view = bindingEditText2;
                    bindingHolderB.startMs = this.startIndex;
                    bindingHolderB.endMs = this.endIndex;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    function16.invoke(bindingHolderB);
                    return Unit.INSTANCE;
                }
                case 11: {
                    StickerPopupMenu stickerPopupMenu = (StickerPopupMenu) this.source;
                    // The menu is shown anchored to the view, with startIndex and endIndex passed
                    // on as its two integer arguments.
                    StickerPopupMenu.showAt((View) this.payload, stickerPopupMenu, this.startIndex, this.endIndex);
                    return Unit.INSTANCE;
                }
                case 12: {
                    SearchInputState searchInputState = (SearchInputState) this.payload;
                    String query = ((AnnotatedText) this.source).text;
                    // startIndex acts as an anchor offset in the query and endIndex as a count
                    // compared with the stored count.
                    int anchor = this.startIndex;
                    int count = this.endIndex;
                    Checks.checkParameterNotNull(query, 0);
                    MutableState queryState = searchInputState.query;
                    // Work is done only when the text or the count changed; otherwise the state
                    // stays as it is.
                    if (!InteropHelpers.stateEqualsString(queryState, query) || searchInputState.count != count) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        // Matching starts at anchor minus count clamped into the query, so anchor
                        // 3 and count 5 start at 0, and the start never passes query.length().
                        int searchFrom = CoerceKt.coerceInInt(anchor - count, 0, query.length());
                        // A positive delta means the count grew, for example from 2 to 5 gives 3.
                        int countDelta = count - searchInputState.count;
                        int index = 0;
                        MutableState suggestionsState = searchInputState.suggestions;
                        Object current = suggestionsState.getValue();
                        List previous;
                        if (countDelta > 0) {
                            // Keep only the suggestions that still lie after the removed prefix
                            ArrayList filtered = CoreHelpers.newArrayList();
                            previous = filtered;
                            for (Object item : (List) current) {
                                // With delta 3, a suggestion starting at offset 2 is dropped and
                                // one starting at offset 3 is kept.
                                if (((Suggestion) item).start >= countDelta) {
                                    filtered.add(item);
                                }
                            }
                        } else {
                            // When the count shrank or stayed the same, all current suggestions
                            // are compared.
                            previous = (List) current;
                        }
                        Matcher matcher = SearchPatterns.spaceRegex.pattern.matcher(query);
                        CappedList found = new CappedList<>(10);
                        // find(searchFrom) resets the matcher and searches from that offset; each
                        // later find() continues after the previous match.
                        for (boolean find = matcher.find(searchFrom); find; find = matcher.find()) {
                            found.add(matcher.toMatchResult());
                        }
                        CappedList matches = ListFactory.copyOf(found);
                        // Count unchanged matches at the start and at the end
                        int prefix = 0;
                        while (prefix < Math.min(previous.size(), matches.size())
                                && Checks.areEqual(((Suggestion) previous.get(prefix)).text, ((MatchResult) matches.get(prefix)).group())) {
                            // prefix counts leading matches whose text equals the suggestion at
                            // the same index, stopping at the first difference.
                            prefix++;
                        }
                        int suffix = 0;
                        // The limit subtracts prefix so both runs never overlap: with 3 previous
                        // items, 5 matches and prefix 1, suffix can reach at most 2.
                        while (suffix < Math.min(previous.size(), matches.size()) - prefix
                                && Checks.areEqual(((Suggestion) previous.get(ListIndexes.lastIndex(previous) - suffix)).text,
                                ((MatchResult) matches.get(matches.size() - 1 - suffix)).group())) {
                            suffix++;
                        }
                        AbstractCollection updated = ListFactory.emptyCollectionFor(matches);
                        for (Object item : matches) {
                            int nextIndex = index + 1;
                            // index only grows by one per item, so a negative value can only come
                            // from int overflow.
                            if (index < 0) {
                                IndexErrors.throwIndexOverflow();
                                throw Thrower.createAndThrow();
                            }
                            MatchResult matchResult = (MatchResult) item;
                            long deadline;
                            // Unchanged leading matches keep their earlier deadlines, so items
                            // already revealed are not delayed again.
                            if (index < prefix) {
                                deadline = ((Suggestion) previous.get(index)).deadline;
                            } else if (index < matches.size() - suffix) {
                                // When the count shrank, changed matches get deadline 0 and are
                                // due at once.
                                if (countDelta < 0) {
                                    deadline = 0L;
                                } else {
                                    // New matches appear staggered by 18 ms, at most 120 ms
                                    long delay = (index - prefix) * 18L;
                                    // The third new match, at index minus prefix 2, gets
                                    // uptimeMillis plus 36; from the eighth on, 7 times 18 is 126,
                                    // so the delay stays at 120.
                                    if (delay > 120L) {
                                        delay = 120L;
                                    }
                                    deadline = uptimeMillis + delay;
                                }
                            } else {
                                // Trailing matches map back from the end of previous: with 3
                                // previous, 5 matches and index 4, this reads previous.get(2), its
                                // last item.
                                deadline = ((Suggestion) previous.get(previous.size() - matches.size() + index)).deadline;
                            }
                            String text = matchResult.group();
                            Checks.checkExpressionNotNull(text);
                            int start = matchResult.start();
                            int end = matchResult.end();
                            Suggestion suggestion = new Suggestion();
                            suggestion.text = text;
                            suggestion.start = start;
                            suggestion.end = end;
                            suggestion.deadline = deadline;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            updated.add(suggestion);
                            index = nextIndex;
                        }
                        // The list is published in one setValue once fully built, followed by the
                        // query, the count and the time used for the new deadlines.
                        suggestionsState.setValue(updated);
                        queryState.setValue(query);
                        searchInputState.count = count;
                        searchInputState.lastUpdated.setLongValue(uptimeMillis);
                    }
                    return Unit.INSTANCE;
                }
                case 13:
                    // The result intent, the fragment and both integers go straight to the
                    // fragment's static handler.
                    EditMediaInfoFragment.handleResult((Intent) this.payload, (EditMediaInfoFragment) this.source, this.startIndex, this.endIndex);
                    return Unit.INSTANCE;
                case 14: {
                    FollowersShareFragment fragment = (FollowersShareFragment) this.source;
                    // The intent and both integers are handed to the fragment's static result
                    // handler, as in case 13.
                    FollowersShareFragment.handleResult((Intent) this.payload, fragment, this.startIndex, this.endIndex);
                    fragment.state.getValue();
                    Checks.throwUninitialized(ResourceStrings.getString(494));
                    throw Thrower.createAndThrow();
                }
                case 15: {
                    SurfaceCropFilter surfaceCropFilter = CropFilterFactory.forKey(((CropUseCase) this.source).filterGroup, "CropUseCaseupdateVideoCropInfo");
                    // No filter for the use case's group means nothing is applied.
                    if (surfaceCropFilter != null) {
                        // endIndex is passed before startIndex here, the reverse of their field
                        // order.
                        surfaceCropFilter.apply((Rect) this.payload, this.endIndex, this.startIndex, 0, true);
                    }
                    return Unit.INSTANCE;
                }
                case 16: {
                    // Decode the file at the requested size and transform an ARGB_8888 copy of its bitmap
                    ImageFetcher imageFetcher = ImageFetcherProvider.get();
                    ThumbnailGenerator generator = (ThumbnailGenerator) this.source;
                    ImageOptions defaultOptions = ThumbnailGenerator.DEFAULT_OPTIONS;
                    Resources resources = generator.resources;
                    android.net.Uri uri = android.net.Uri.fromFile((File) this.payload);
                    ImageReference imageReference = null;
                    Object result = null;
                    ImageSource imageSource = ImageSources.fromUri(uri, null);
                    ImageOptionsBuilder builder = new ImageOptionsBuilder(ThumbnailGenerator.DEFAULT_OPTIONS);
                    // startIndex is the square decode size, so 200 requests a 200 by 200 image.
                    int size = this.startIndex;
                    builder.resizeOptions = new ImageSize(size, size);
                    ImageOptions options = new ImageOptions(builder);
                    String callerContext = generator.callerContext;
                    FetchHandle fetchHandle = imageFetcher.fetch(null, imageFetcher.buildRequest(resources, null, null, null, options, imageSource, callerContext, false), null, callerContext, 0L);
                    try {
                        imageReference = (ImageReference) FetchResults.await(fetchHandle);
                        DecodedImage decodedImage = imageReference != null ? (DecodedImage) imageReference.get() : null;
                        BitmapImage bitmapImage = decodedImage instanceof BitmapImage ? (BitmapImage) decodedImage : null;
                        if (bitmapImage != null) {
                            Bitmap bitmap = bitmapImage.getBitmap();
                            if (bitmap != null) {
                                if (bitmap.getConfig() == Bitmap.Config.ARGB_8888) {
                                    // endIndex is passed to the transform together with the decode
                                    // size.
                                    result = BitmapTransformer.transform(bitmap, this.endIndex, size);
                                } else {
                                    // Other configs are copied to ARGB_8888 first, and only the
                                    // copy is recycled after the transform; the decoded bitmap is
                                    // left to its reference.
                                    Bitmap bitmapCopy = bitmap.copy(Bitmap.Config.ARGB_8888, false);
                                    if (bitmapCopy != null) {
                                        try {
                                            result = BitmapTransformer.transform(bitmapCopy, this.endIndex, size);
                                        } finally {
                                            bitmapCopy.recycle();
                                        }
                                    }
                                }
                            }
                        }
                    } finally {
                        // The handle is released and the reference closed even when decoding or
                        // transforming throws.
                        fetchHandle.release();
                        if (imageReference != null) {
                            imageReference.close();
                        }
                    }
                    // result stays null when no bitmap image or copy was produced.
                    return result;
                }
                case 17: {
                    ImageView imageView = (ImageView) this.payload;
                    GraphNode node = ((ContentItem) this.source).node;
                    float gradientStart = (float) node.getDoubleValue(1293727830);
                    float gradientEnd = (float) node.getDoubleValue(1456518061);
                    float horizontalIntensity = (float) node.getDoubleValue(2119951142);
                    // The gradient is applied only when all three values are non-negative and the
                    // end lies after the start: 0.2 to 0.6 passes, 0.6 to 0.6 does not.
                    if (gradientStart >= 0.0F && gradientEnd >= 0.0F && horizontalIntensity >= 0.0F && gradientEnd - gradientStart > 0.0F) {
                        ImageGradientHelper.apply(imageView, gradientStart, gradientEnd, horizontalIntensity, this.endIndex, this.startIndex);
                    }
                    return Unit.INSTANCE;
                }
                case 18: {
                    ImageView imageView = (ImageView) this.payload;
                    GraphNode node = ((ContentItem) this.source).node;
                    float gradientStart = (float) node.getDoubleValue(1293727830);
                    float gradientEnd = (float) node.getDoubleValue(1456518061);
                    float horizontalIntensity = (float) node.getDoubleValue(2119951142);
                    // Case 18 applies the same three values with no range check at all.
                    ImageGradientHelper.apply(imageView, gradientStart, gradientEnd, horizontalIntensity, this.endIndex, this.startIndex);
                    return Unit.INSTANCE;
                }
                case 19: {
                    String message = ((ExpectationHolder) this.source).expected;
                    CharSequence text = (CharSequence) this.payload;
                    int offset = this.endIndex;
                    // The slice starts at endIndex and holds startIndex plus one characters:
                    // offset 2 with startIndex 3 takes characters 2 to 5.
                    return StringHelpers.concat("Expected ", message, " but got ", text.subSequence(offset, this.startIndex + offset + 1).toString());
                }
                default: {
                    MediaActions actions = (MediaActions) this.payload;
                    // endIndex holds the current player id and startIndex the expected one; a
                    // mismatch, or a segment other than playerKey, returns null.
                    int playerId = this.endIndex;
                    int expectedId = this.startIndex;
                    String segmentId = ((HighlightHolder) (HighlightItem) this.source).segment.id;
                    Checks.requireNotNull(segmentId);
                    if (playerId == expectedId && segmentId.equals(actions.playerKey)) {
                        // A player that is not ready also yields null; otherwise the result holds
                        // its position and whether startTime has changed.
                        if (actions.isReady()) {
                            int position = actions.player.getPosition();
                            boolean playing = HashHelpers.hasChanged(actions.startTime);
                            PlaybackResult playbackResult = new PlaybackResult();
                            playbackResult.position = position;
                            playbackResult.playing = playing;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            return playbackResult;
                        }
                        return null;
                    }
                    return null;
                }
            }
        } catch (Throwable undeclared) {
            // sneakyThrow always throws, so this throw statement only closes the path and never
            // runs.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does no runtime check and the original throwable propagates as
        // is, even a checked one.
        throw (T) thrown;
    }
}

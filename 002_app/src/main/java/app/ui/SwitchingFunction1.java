/*
 * Maps a single argument to a result through one of many unrelated behaviours selected by the
 * branch number fixed at construction, with the captured object as the bound context. Several
 * branches work on ErrorMapper2 outcomes, passing an existing error through and turning failures
 * into failure outcomes. Others rebuild thread or media items, resolve or filter URLs, or start
 * work and return a task object that wraps the argument. Branch 18 and the default branch write
 * one side of a shared OutcomeHolder under its lock and return the combined outcome. Numbers
 * without a case, such as 17, 19 and anything above 33, reach the default branch.
 */
package app.ui;

import com.bratetor.w3c.W3CCardDetail;
import com.dalnera.barcelona.audio.model.MusicTrackModel;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.meta.hatch.api.HatchGatingConfig;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.settings.devices.HatchConnectedDevicesViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Both fields are final, so each instance keeps one behaviour. Branch 10 builds a nested instance
 * with branch 4 to serve as a lookup.
 */
public final class SwitchingFunction1 extends LambdaBase implements Function1 {

    public final int branch;
    public final Object captured;

    public SwitchingFunction1(Object captured, int branch) {
        super(1);
        this.branch = branch;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (branch) {
            // With no error, the captured mapper is applied to the value. A null value stays null
            // without calling the mapper, and anything the mapper throws becomes a failure
            // outcome. For example, a parser mapper turns success("5") into success(5), while "x"
            // yields a failure holding the thrown exception. An existing error is passed on
            // unchanged.
            case 0: {
                final ErrorMapper2 left = (ErrorMapper2) arg;
                ArgChecks.requireNonNull(left);
                final Function1 mapper = (Function1) captured;
                if (left.error == null) {
                    final Object mapped;
                    try {
                        final Object value = left.value;
                        mapped = value != null ? mapper.invoke(value) : null;
                    } catch (final Throwable throwable) {
                        return ErrorMapper2.failure(throwable);
                    }
                    return ErrorMapper2.success(mapped);
                }
                return ErrorMapper2.failure(left.error);
            }
            // An error is passed on unchanged. A success whose value is null returns plain null
            // rather than an outcome, and otherwise the card detail is formatted with that value,
            // an empty string and false.
            case 1: {
                final ErrorMapper2 left = (ErrorMapper2) arg;
                ArgChecks.checkIndex(left, 0);
                if (left.error != null) {
                    return ErrorMapper2.failure(left.error);
                }
                final String last4 = (String) left.value;
                if (last4 != null) {
                    return ErrorMapper2.success(
                            CardDetailFormatter.format((W3CCardDetail) captured, last4, "", false));
                }
                return null;
            }
            // Branches 2 and 3 rebuild an item only when it is the expected subtype: the id is
            // kept and the model is swapped for captured. Any other item gives null.
            case 2: {
                final Item2 value = (Item2) arg;
                ArgChecks.requireNonNull(value);
                if (value instanceof MusicTrackItem2) {
                    final MusicTrackItem2 musicTrackItem = (MusicTrackItem2) value;
                    final MusicTrackModel musicTrack = (MusicTrackModel) captured;
                    final String id = musicTrackItem.id;
                    return new MusicTrackItem2(musicTrack, id);
                }
                return null;
            }
            case 3: {
                final Item2 value = (Item2) arg;
                ArgChecks.requireNonNull(value);
                if (value instanceof ResourceKey2) {
                    final ResourceKey2 mediaItem = (ResourceKey2) value;
                    final MessageAttachments attachment = (MessageAttachments) captured;
                    final String id = mediaItem.id;
                    return new ResourceKey2(attachment, id);
                }
                return null;
            }
            // Returns the captured media item for any GalleryKey argument and null for everything
            // else, which makes it usable as the key matcher in branch 10.
            case 4: {
                ArgChecks.requireNonNull(arg);
                final Object mediaItem = captured;
                if (arg instanceof GalleryKey) {
                    return mediaItem;
                }
                return null;
            }
            // Branches 5, 12, 13 and 14 pass an id or argument to a captured function through
            // invokeAndReturnUnit. Only branch 12 accepts a null draft, passing a null id on.
            case 5: {
                final ResourceKey2 mediaItem = (ResourceKey2) arg;
                ArgChecks.requireNonNull(mediaItem);
                final Function1 viewSize = (Function1) captured;
                return ViewMathUtils.invokeAndReturnUnit(mediaItem.id, viewSize);
            }
            // Turns the draft processor off, then keeps calling advance on the latest thread until
            // it returns null, and returns the last non-null thread. For example, A to B, B to C,
            // then C to null returns C. The loop ends only when advance yields null.
            case 6: {
                final ThreadItem2 thread = (ThreadItem2) arg;
                ArgChecks.checkIndex(thread, 0);
                final NewThreadViewModel viewModel = (NewThreadViewModel) captured;
                viewModel.draftProcessor.active = false;
                ThreadItem2 result = thread;
                ThreadItem2 next = result;
                while (next != null) {
                    result = next;
                    next = viewModel.draftProcessor.advance(result);
                }
                return result;
            }
            case 7: {
                final ThreadItem2 thread = (ThreadItem2) arg;
                ArgChecks.requireNonNull(thread);
                final CardSource2 cardSource = (CardSource2) captured;
                return StateUpdater2.merge(thread, cardSource);
            }
            // Merges the card found under the captured item's id in the thread's own card source.
            // The thread comes back unchanged when it has no card source or the item is a
            // MediaKey.
            case 8: {
                final ThreadItem2 thread = (ThreadItem2) arg;
                ArgChecks.requireNonNull(thread);
                final Item2 mediaItem = (Item2) captured;
                final CardSource2 cardSource = thread.cardSource;
                if (cardSource != null && !(mediaItem instanceof MediaKey)) {
                    return StateUpdater2.merge(thread, cardSource.lookup(mediaItem.getId()));
                }
                return thread;
            }
            // A thread with no music track is returned as is. Otherwise the captured function maps
            // the track and the mapped track is merged back into the thread.
            case 9: {
                final ThreadItem2 thread = (ThreadItem2) arg;
                ArgChecks.requireNonNull(thread);
                final MusicTrackModel musicTrack = thread.musicTrack;
                if (musicTrack == null) {
                    return thread;
                }
                final MusicTrackModel mapped = (MusicTrackModel) CoreUtils.invokeFunction1(captured, musicTrack);
                return StateUpdater2.defaultMerger.mergeTrack(mapped, thread);
            }
            // Looks up the card keyed by the captured item's id, using a branch 4 instance that
            // answers GalleryKey arguments with the captured item, and merges the result. Without
            // a card source the thread is returned unchanged.
            case 10: {
                final ThreadItem2 thread = (ThreadItem2) arg;
                ArgChecks.requireNonNull(thread);
                final ResourceKey2 mediaItem = (ResourceKey2) captured;
                final CardSource2 cardSource = thread.cardSource;
                if (cardSource != null) {
                    return StateUpdater2.merge(thread,
                            CardSource2.findByKey(cardSource, mediaItem.id,
                                    new SwitchingFunction1(mediaItem, 4)));
                }
                return thread;
            }
            case 11: {
                final String urlWithFallbackScheme = ComposeUtils.normalize(
                        CollectionUtils4.asString(arg));
                final String scheme = android.net.Uri.parse(urlWithFallbackScheme).getScheme();
                final String lowerCase = scheme != null ? StringResolver2.lowerCase(scheme) : null;
                if (("http".equals(lowerCase) || "https".equals(lowerCase))
                        && urlWithFallbackScheme != null) {
                    ObjectHelpers.invokeFunction1(captured, urlWithFallbackScheme);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                final DraftState5 draft = (DraftState5) arg;
                final Function1 viewSize2 = (Function1) captured;
                return ViewMathUtils.invokeAndReturnUnit(draft != null ? draft.getId() : null, viewSize2);
            }
            case 13: {
                final DraftState5 draft = (DraftState5) arg;
                ArgChecks.requireNonNull(draft);
                final Function1 viewSize3 = (Function1) captured;
                return ViewMathUtils.invokeAndReturnUnit(draft.getId(), viewSize3);
            }
            case 14:
                ArgChecks.requireNonNull(arg);
                return ViewMathUtils.invokeAndReturnUnit(arg,
                        ((SerpViewModel3) captured).liveChatUseCase.settings.handler);
            // Branches 15 and 16 start the captured holder before returning a task that wraps the
            // argument and the holder, each with its own leading number.
            case 15: {
                ArgChecks.requireNonNull(arg);
                final TaskHolder callbacks = (TaskHolder) captured;
                callbacks.start();
                return new TaskRunnable2(1, arg, callbacks);
            }
            case 16: {
                ArgChecks.requireNonNull(arg);
                final TaskHolder callbacks2 = (TaskHolder) captured;
                callbacks2.start();
                return new CallbackTask(0, arg, callbacks2);
            }
            // The lock on the holder makes storing this side and combining one step. If both sides
            // arrive on different threads, the later call therefore sees the earlier write. This
            // branch fills first and the default branch fills second.
            case 18: {
                final ErrorMapper2 right = (ErrorMapper2) arg;
                ArgChecks.requireNonNull(right);
                final OutcomeHolder holder = (OutcomeHolder) captured;
                final ErrorMapper2 combined;
                synchronized (holder) {
                    holder.first = right;
                    combined = OutcomeHolder.combine(holder);
                }
                return combined;
            }
            case 20:
                ((HatchChatViewModel) captured).refresh();
                return Unit.INSTANCE;
            // Branches 21 and 22 return new LambdaFactory callbacks bound to captured and run
            // nothing now.
            case 21: {
                final Object action = captured;
                return new LambdaFactory(action, 13);
            }
            case 22: {
                final Object viewSize4 = captured;
                return new LambdaFactory(viewSize4, 14);
            }
            // The composer is marked busy before the task is returned, so the busy state is
            // visible while the task is pending.
            case 23: {
                ArgChecks.requireNonNull(arg);
                final HatchChatViewModel chatBehavior = (HatchChatViewModel) captured;
                chatBehavior.composerState.setBusy(true);
                return new CallbackTask(3, arg, chatBehavior);
            }
            case 24: {
                ArgChecks.requireNonNull(arg);
                final Object routes = captured;
                return new ClipsCleanupRunnable(11, arg, routes);
            }
            case 25: {
                final String route = (String) arg;
                ArgChecks.checkIndex(route, 0);
                final HatchChatClient chatClient = (HatchChatClient) captured;
                String url = ComposeUtils.normalize(route);
                // An empty normalized route is treated as having no URL, which leads to the final
                // null.
                if (url.length() <= 0) {
                    url = null;
                }
                if (url != null) {
                    if (!url.startsWith("/api/") && !url.startsWith("api/")) {
                        if (url.startsWith("content://")) {
                            return url;
                        }
                        if (url.startsWith("https://") || url.startsWith("http://")) {
                            // The marker search compares case-sensitively because of the false
                            // flag. If no match is found, the absolute URL is returned unchanged.
                            final int markerIndex = StringUtils2.indexOf(url,
                                    StringLookup.lookupString(27), 0, false);
                            if (markerIndex >= 0) {
                                final String remainder = url.substring(markerIndex + 11);
                                final String trimmedPath = StringUtils2.trimTail(remainder, remainder);
                                final String resolvedKey =
                                        AssetPathResolver.defaultResolver.resolve(trimmedPath, null);
                                if (resolvedKey != null) {
                                    final String resolvedUrl = ClientResolver.lookup(chatClient, resolvedKey);
                                    if (resolvedUrl != null) {
                                        return resolvedUrl;
                                    }
                                }
                            }
                            return url;
                        }
                        // Other routes split at the first '?'. For example, "img/a.png?w=2"
                        // resolves "img/a.png", and if the client maps it to M, the result is M,
                        // then "&", then "w=2". With no query, M alone is returned, and an
                        // unresolved path gives null.
                        final int queryIndex = StringUtils2.indexOfChar(url, '?', 0);
                        final String path = queryIndex >= 0 ? url.substring(0, queryIndex) : url;
                        final String query;
                        if (queryIndex >= 0) {
                            query = url.substring(queryIndex + 1);
                        } else {
                            query = "";
                        }
                        final String resolvedPath = AssetPathResolver.defaultResolver.resolve(path, null);
                        if (resolvedPath != null) {
                            final String mediaUrl = ClientResolver.lookup(chatClient, resolvedPath);
                            if (mediaUrl != null) {
                                if (query.length() == 0) {
                                    return mediaUrl;
                                }
                                return StringConcat.join(mediaUrl, "&", query);
                            }
                        }
                    } else {
                        // A throw from the request is wrapped as an error object, so both failure
                        // forms end in the same FailureMarker test below.
                        Object json;
                        try {
                            json = chatClient.api.request(
                                    StringUtils2.prefix("/", url));
                        } catch (final Throwable throwable2) {
                            json = ObjectHelpers.newWrappedError(throwable2);
                        }
                        if (!(json instanceof FailureMarker)) {
                            return json;
                        }
                    }
                }
                return null;
            }
            // Turns a matched link into an allowed URL or null. Trailing punctuation is removed, a
            // '#' fragment may be cut, the text is parsed, and the host is checked against the
            // policy pattern. A link that passes is returned when the policy trusts it or the
            // config allows all links.
            case 26: {
                final RegexMatch match = (RegexMatch) arg;
                ArgChecks.checkIndex(match, 0);
                final UrlRedactor redactor = UrlRedactor.INSTANCE;
                final String text = match.value();
                // drop trailing punctuation
                String sanitized = "";
                int end = text.length() - 1;
                while (end >= 0) {
                    final int index = end--;
                    if (!StringUtils2.containsChar(".,;:!?)]}\"'", text.charAt(index))) {
                        sanitized = text.subSequence(0, index + 1).toString();
                        break;
                    }
                }
                ArgChecks.checkIndex(sanitized, 0);
                String normalized = sanitized;
                if (redactor.shouldTrimFragment(sanitized)) {
                    final String stripped = StringUtils2.trimAt(sanitized, sanitized, '#');
                    normalized = StringUtils2.trimTail(stripped, stripped);
                }
                android.net.Uri parsed = null;
                // Only SecurityException and UnsupportedOperationException from parsing are
                // absorbed, and both leave parsed null so the result is null.
                try {
                    parsed = UriParser.parse(normalized);
                } catch (final SecurityException | UnsupportedOperationException ignored) {
                    // ignored
                }
                if (parsed != null) {
                    final HatchGatingConfig config = (HatchGatingConfig) captured;
                    final RegexMatcher pattern = LinkPolicy.pattern;
                    final String host = parsed.getHost();
                    // A URI without a host is tested as the empty string against the pattern.
                    if (pattern.matches(host != null ? host : "")) {
                        boolean trusted = false;
                        if (!LinkPolicy.isTrusted(parsed)) {
                            if (config.allowAllLinks) {
                                trusted = true;
                            }
                        } else {
                            trusted = true;
                        }
                        if (trusted) {
                            return normalized;
                        }
                    }
                }
                return null;
            }
            // Branches 27 and 30 call acquire on the captured view model as the task is created,
            // before returning it with the argument.
            case 27: {
                ArgChecks.requireNonNull(arg);
                final RefCountedViewModel bundle = (RefCountedViewModel) captured;
                bundle.acquire();
                return new CallbackTask(4, arg, bundle);
            }
            // Branches 28 and 29 refresh the device list and return a RouteWrapper around the
            // permission flow, differing only in the wrapper's number. Branches 31 and 32 do the
            // same with release on a permission controller.
            case 28: {
                final PermissionFlow permissionChecker = (PermissionFlow) arg;
                ArgChecks.requireNonNull(permissionChecker);
                final HatchConnectedDevicesViewModel viewModel2 =
                        (HatchConnectedDevicesViewModel) captured;
                viewModel2.refreshDevices();
                return new RouteWrapper(permissionChecker, 10);
            }
            case 29: {
                final PermissionFlow permissionChecker = (PermissionFlow) arg;
                ArgChecks.requireNonNull(permissionChecker);
                final HatchConnectedDevicesViewModel viewModel2 =
                        (HatchConnectedDevicesViewModel) captured;
                viewModel2.refreshDevices();
                return new RouteWrapper(permissionChecker, 11);
            }
            case 30: {
                ArgChecks.requireNonNull(arg);
                final RefCountedViewModel request = (RefCountedViewModel) captured;
                request.acquire();
                return new CallbackTask(5, arg, request);
            }
            case 31: {
                final PermissionFlow permissionChecker = (PermissionFlow) arg;
                ArgChecks.requireNonNull(permissionChecker);
                final PermissionController viewModel3 = (PermissionController) captured;
                viewModel3.release();
                return new RouteWrapper(permissionChecker, 12);
            }
            case 32: {
                final PermissionFlow permissionChecker = (PermissionFlow) arg;
                ArgChecks.requireNonNull(permissionChecker);
                final PermissionController viewModel4 = (PermissionController) captured;
                viewModel4.release();
                return new RouteWrapper(permissionChecker, 13);
            }
            // The first call only marks the tile as loading. A call while it is already loading
            // restarts the load with a new continuation. Either way the flow is wrapped and
            // returned.
            case 33: {
                final PermissionFlow permissionChecker = (PermissionFlow) arg;
                ArgChecks.requireNonNull(permissionChecker);
                final ActivityStatusViewModel statusTile = (ActivityStatusViewModel) captured;
                if (!statusTile.loading) {
                    statusTile.loading = true;
                } else {
                    ActivityStatusViewModel.restartLoad(statusTile,
                            new HatchContinuation(statusTile, null, 52));
                }
                return new RouteWrapper(permissionChecker, 14);
            }
            // The default branch records the argument as the holder's second outcome under the
            // same lock used by branch 18, then returns the combination.
            default: {
                final ErrorMapper2 right = (ErrorMapper2) arg;
                ArgChecks.requireNonNull(right);
                final OutcomeHolder holder2 = (OutcomeHolder) captured;
                final ErrorMapper2 combined;
                synchronized (holder2) {
                    holder2.second = right;
                    combined = OutcomeHolder.combine(holder2);
                }
                return combined;
            }
        }
    }
}

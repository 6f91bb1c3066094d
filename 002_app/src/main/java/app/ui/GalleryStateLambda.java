/*
 * A single-argument function whose behaviour is chosen by `kind`, with `state` and `host` holding
 * whatever that branch needs. Kinds 0 to 3 take a `ThreadItem2` and return an updated copy: they
 * turn gallery media into feed items, merge them with the existing items, fold values into the
 * item filter, or apply size overrides. Kind 4 places a layout child. Kind 5 submits a draft
 * picked by index. Kind 6 turns a route string into a navigation dispatch or an activity finish.
 * Any other kind logs a long-press event and then updates a session state flow with a
 * compare-and-set loop.
 */
package app.ui;

import android.app.Activity;

import com.dalnera.barcelona.creation.model.InlineReplyComposerMedia;
import com.dalnera.barcelona.creation.model.InlineReplyComposerState;
import com.dalnera.barcelona.login.data.LoggedOutIgThOnboardingRepository;
import com.dalnera.barcelona.login.navigation.key.LoggedOutIgThOnboardingSetUpKey;
import com.dalnera.barcelona.login.navigation.key.LoggedOutIgThOnboardingTermsKey;
import com.dalnera.barcelona.login.navigation.key.LoggedOutOnboardingProfileKey;
import com.dalnera.common.gallery.Medium;
import com.dalnera.common.gallery.model.GalleryItem;
import com.dalnera.common.typedurl.SimpleImageUrl;

import java.io.File;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GalleryStateLambda extends LambdaBase implements Function1 {
    /**
     * Selects the branch in `invoke`. The casts of `state`, `host` and `input` in each branch only
     * hold if the creator passed objects of the types that branch expects.
     */
    public final int kind;
    public final Object host;
    public final Object state;

    public GalleryStateLambda(int kind, Object state, Object host) {
        super(1);
        this.kind = kind;
        this.host = host;
        this.state = state;
    }

    @Override
    public final Object invoke(Object input) {
        switch (kind) {
            case 0: {
                ThreadItem2 thread = (ThreadItem2) input;
                Preconditions.checkIndex(thread, 0);
                // Kind 0: `state` is an `InlineReplyComposerState` and `host` is the controller
                // whose user session registers each medium.
                List stickers = ((InlineReplyComposerState) state).mediaList;
                InlineComposerController controller = (InlineComposerController) host;
                // Each converted item is appended to the list made from the media list, and that
                // list becomes the thread's new items.
                AbstractCollection newItems = ListFactory2.mutableCopy(stickers);
                Iterator iterator = stickers.iterator();
                while (iterator.hasNext()) {
                    Object item;
                    InlineReplyComposerMedia sticker = (InlineReplyComposerMedia) iterator.next();
                    AccountInfo session = controller.userSession;
                    Medium medium = sticker.medium;
                    Preconditions.checkIndex(session, 0);
                    // Every medium is registered with the session's `MediaRegistry` before it is
                    // wrapped, and a null medium fails here.
                    Preconditions.requireNonNullValue(medium);
                    ((MediaRegistry) session.getService(MediaRegistry.class, MediaRegistryKey.KEY)).register(medium);
                    boolean enabled = sticker.enabled;
                    int index = sticker.position;
                    // Videos keep their local path as a string. Images are first turned into a
                    // `SimpleImageUrl` built from a `File` plus the stored width and height.
                    if (sticker.isVideo) {
                        String localFile = sticker.path;
                        int source = sticker.width;
                        int argument = sticker.height;
                        item = new MediaItemModel(UserTagInfo.Gallery, medium, localFile, null, null, null, index, source, argument, 8064, 0L, enabled, false, false);
                    } else {
                        File file = BundleUtils2.newFileFromPath(sticker.path);
                        int source = sticker.width;
                        int argument = sticker.height;
                        SimpleImageUrl imageUrl = ImageInfoUtils.createUrl(file, source, argument);
                        item = new ImageItem(UserTagInfo.Gallery, medium, imageUrl, null, null, null, index, source, argument, 8128, 0L, false, false);
                    }
                    newItems.add(item);
                }
                return ThreadItem2.withItems(thread, ImmutableListFactory.copyOf(newItems));
            }
            case 1: {
                ThreadItem2 thread = (ThreadItem2) input;
                Preconditions.checkIndex(thread, 0);
                // Kind 1: `state` is the list of selected `GalleryItem`s.
                List selected = (List) state;
                ArrayList eligible = CollectionUtils4.newEmptyArrayList();
                Iterator iterator = selected.iterator();
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    GalleryItem item = (GalleryItem) element;
                    // Images always pass. A video passes only if its duration, converted by
                    // `millisToSeconds`, is at most 300, and a video with no medium counts as 0,
                    // so it is kept.
                    if (!item.isVideo() || CollectionUtils.millisToSeconds(item.medium != null ? item.medium.duration : 0L) <= 300) {
                        eligible.add(element);
                    }
                }
                InlineComposerController controller = (InlineComposerController) host;
                ArrayList newItems = CollectionUtils4.newEmptyArrayList();
                Iterator iterator2 = eligible.iterator();
                while (iterator2.hasNext()) {
                    // `nextMedium` may yield null, and null entries are skipped rather than
                    // converted.
                    Medium medium = CollectionUtils.nextMedium(iterator2);
                    if (medium != null) {
                        AccountInfo session = controller.userSession;
                        Preconditions.checkIndex(session, 0);
                        ((MediaRegistry) session.getService(MediaRegistry.class, MediaRegistryKey.KEY)).register(medium);
                        Object item;
                        boolean isFront = medium.isVideo();
                        int index = medium.index;
                        String localFile = medium.path;
                        // Despite its name, `isFront` is just `medium.isVideo()`, so it chooses
                        // between the video model and the image model.
                        if (isFront) {
                            item = new MediaItemModel(UserTagInfo.Gallery, medium, localFile, null, null, null, index, medium.width, medium.height, 8064, 0L, true, false, false);
                        } else {
                            SimpleImageUrl imageUrl = BooleanUtils.buildImageUrl(medium, localFile);
                            item = new ImageItem(UserTagInfo.Gallery, medium, imageUrl, null, null, null, index, medium.width, medium.height, 8128, 0L, false, false);
                        }
                        newItems.add(item);
                    }
                }
                // Existing items whose source is null or `Gallery` are dropped, so the earlier
                // gallery picks are replaced, not duplicated, by the new selection.
                List existing = thread.items;
                ArrayList filtered = CollectionUtils4.newEmptyArrayList();
                Iterator iterator3 = existing.iterator();
                while (iterator3.hasNext()) {
                    Object element = iterator3.next();
                    UserTagInfo source = ((FeedItem3) element).getSource();
                    if (source != null && source != UserTagInfo.Gallery) {
                        filtered.add(element);
                    }
                }
                // New gallery items come first, followed by the kept non-gallery items.
                return ThreadItem2.withItems(thread, SessionProvider5.concat(newItems, filtered));
            }
            case 2: {
                ThreadItem2 thread = CollectionUtils.castChecked(input);
                // Kind 2: the thread is first updated with the `host` list, and then every element
                // of `state` is added to the updated thread's filter one at a time through `plus`.
                ThreadItem2 updated = StateUpdater2.INSTANCE.update(thread, (List) host, true);
                Iterator iterator = ((AbstractCollection) state).iterator();
                ItemStatusFilter filter = updated.filter;
                while (iterator.hasNext()) {
                    filter = filter.plus(ChangeTracker2.nextValue((Iterator) iterator));
                }
                return ThreadItem2.withFilter(updated, filter);
            }
            case 3: {
                ThreadItem2 thread = CollectionUtils.castChecked(input);
                List items = thread.items;
                // Kind 3: `host` maps an item's string value to an override number, and a missing
                // key gives 0.
                Map overrides = (Map) host;
                AbstractCollection newItems = ListFactory2.mutableCopy(items);
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    FeedItem3 item = ViewMathUtils.nextFeedItem(iterator);
                    int override = ComposeHelpers.numberIntOrZero(ComposeModifierHelpers.mapGetNumber(InteropHelpers.toStringValue(item), overrides));
                    if (item instanceof ImageItem) {
                        // Only `ImageItem`s with a positive override are copied with the new
                        // value. Every other item, including an image whose override is 0 or
                        // negative, is kept as is.
                        if (override > 0) {
                            item = ImageItem.copy((ImageItem) item, null, override, 7935, 0L);
                        }
                    }
                    newItems.add(item);
                }
                // `state` becomes the second list stored with the new items.
                SubListableList originalItems = ImmutableListFactory.copyOf((Iterable) state);
                return ThreadItem2.withItemsAndList(thread, ImmutableListFactory.copyOf(newItems), originalItems);
            }
            case 4: {
                DrawScope4 scope = (DrawScope4) input;
                Preconditions.checkIndex(scope, 0);
                // Kind 4: the `host` placeable is placed at the origin unless `state` is unset,
                // and then nothing is drawn.
                if (!BooleanUtils.isUnset(state))
                    scope.place((Placeable) host, 0, 0);
                return Unit.INSTANCE;
            }
            case 5: {
                int index = CollectionUtils4.asInt(input);
                DraftSink sink = (DraftSink) host;
                // Kind 5: the input is an index into the `state` list, and the draft at that index
                // goes to the `host` sink, whose return value is passed back.
                ListItem8 draft = (ListItem8) IteratorUtils.getListItem(state, index);
                return sink.submit(draft);
            }
            case 6: {
                String route = CollectionUtils4.asString(input);
                Object event;
                // Kind 6: the set-up and terms routes are only checked while the repository
                // instance exists. Otherwise every route falls through to the checks below.
                if (LoggedOutIgThOnboardingRepository.instance != null) {
                    if (RouteMatcher.matches(Constants2.SECOND, route)) {
                        ContextActions.dispatch(((FolderNavigationHost) host).screen, LoggedOutIgThOnboardingSetUpKey.INSTANCE);
                        return Unit.INSTANCE;
                    }
                    if (RouteMatcher.matches(Constants2.THIRD, route) || RouteMatcher.matches(Constants2.FOURTH, route) || RouteMatcher.matches(Constants2.FIFTH, route)) {
                        ContextActions.dispatch(((FolderNavigationHost) host).screen, LoggedOutIgThOnboardingTermsKey.INSTANCE);
                        return Unit.INSTANCE;
                    }
                }
                // A route matching `THIRD` or `SECOND`, or one not matching `FIRST`, finishes the
                // `state` activity. Only a `FIRST` route that matches neither of the other two
                // reaches the profile key. With the repository present, `SECOND` and `THIRD` never
                // get here.
                if (RouteMatcher.matches(Constants2.THIRD, route) || RouteMatcher.matches(Constants2.SECOND, route) || !RouteMatcher.matches(Constants2.FIRST, route)) {
                    ActivityHelper.finish((Activity) state);
                    return Unit.INSTANCE;
                }
                event = LoggedOutOnboardingProfileKey.INSTANCE;
                ContextActions.dispatch(((FolderNavigationHost) host).screen, (NavigationKey) event);
                return Unit.INSTANCE;
            }
            default: {
                ClipEvent clientEvent = (ClipEvent) state;
                // Default kind: the long-press event is only logged when the value is set, the
                // builder is enabled and the logger's media info carries a session id.
                if (HashUtils3.isSet(clientEvent.value)) {
                    CameraEventLogger logger = ViewMathUtils.getSessionCounter(((ThreadState4) host).getSession());
                    NavigationEventBuilder builder = ViewMathUtils.newEvent(logger);
                    if (BundleUtils2.isEnabled(builder)) {
                        MediaInfo5 mediaInfo = logger.mediaInfo;
                        String sessionId = mediaInfo.sessionId;
                        if (sessionId != null) {
                            builder.setEntryValue(AdsTargetId.LONG_PRESS_ENTRY);
                            builder.putString("camera_session_id", sessionId);
                            builder.putString(StringTable2.getString(468), "LONG_PRESS");
                            logger.addCameraSessionId(builder);
                            CollectionUtils.setEventLogger(builder, logger);
                            InteropHelpers.logItem(builder, mediaInfo);
                            ViewHelpers2.logModuleName(builder, logger.module);
                            builder.setCameraPosition(CameraDestination.fromId(mediaInfo.id));
                            builder.setSurface();
                            LayoutInflaterUtils.sendEvent(builder);
                            BooleanUtils.logWithLogger(builder, logger);
                            builder.logEvent();
                        }
                    }
                }
                // The session listener is notified on a press before the state flow is touched.
                ReminderSession session = ThreadState4.getReminderSession((ThreadState4) host);
                boolean pressed = HashUtils3.isSet(clientEvent.value);
                if (pressed) {
                    ComposeLambdaFactory.notifyListener(session.listener);
                }
                MutableStateFlow stateFlow = session.stateFlow;
                Object expected;
                SessionState5 current;
                boolean ready;
                // Read, copy, compare-and-set: if another writer changes the flow between
                // `getValue` and `accept`, the loop rereads and rebuilds the copy, so that change
                // is not overwritten. Only the pressed and ready flags differ from the current
                // state.
                do {
                    expected = stateFlow.getValue();
                    current = (SessionState5) expected;
                    // A press always clears the ready flag
                    ready = !pressed && current.ready;
                } while (!stateFlow.accept(expected, SessionState5.copy(current.settings, current.sublist, current.buffer, current.schedule, current.rules, current.count, current.entries, current.active, pressed, ready)));
                return new SessionResult(3);
            }
        }
    }
}

/*
 * Handles values from one of three flows, picked by kind when the collector is built; the generic
 * Object fields are cast differently in each branch, so the constructor arguments must match the
 * kind. Kind 0 takes GIF picker results tagged "meme_gif_picker", adds a GifItem to the meme
 * editor gallery state, and for a result launched from the matching host session in the meme
 * editor tool reports the selection through InteropHelpers.setStyleLarge. Kind 1 ignores the
 * value, updates NewThreadViewModel state and launches a TopicJoinJob. Any other kind dispatches
 * GifPickerEvent values to stored callbacks.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.creation.animatedmedia.model.AnimatedMediaPickerResult;
import com.dalnera.barcelona.creation.animatedmedia.model.GifHostSession;
import com.dalnera.barcelona.creation.animatedmedia.model.GifPickerLaunchContext;
import com.dalnera.barcelona.creation.animatedmedia.model.GifPickerLaunchContext$Host;
import com.dalnera.barcelona.creation.animatedmedia.model.GifPickerSelection;
import com.dalnera.barcelona.creation.meme.viewmodel.ThreadsMemeEditorViewModel;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.mediasize.GifUrlImpl;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class MemeGifPickerCollector implements Emitter {
    public final int kind;
    public final Object firstArg;
    public final Object sessionOrState;
    public final Object modelOrValue;
    public final Object seenIds;
    public final Object host;
    public final Object hostSession;

    /**
     * Arguments are stored out of order: obj2 goes to seenIds, obj3 to host, obj4 to hostSession,
     * obj5 to modelOrValue and obj6 to sessionOrState, while obj stays firstArg.
     */
    public MemeGifPickerCollector(int i, Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        this.kind = i;
        this.firstArg = obj;
        this.sessionOrState = obj6;
        this.modelOrValue = obj5;
        this.seenIds = obj2;
        this.host = obj3;
        this.hostSession = obj4;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Every branch either returns Unit.INSTANCE or throws, so emit never returns a suspension
        // marker.
        switch (this.kind) {
            case 0:
                AnimatedMediaPickerResult animatedMediaPickerResult = (AnimatedMediaPickerResult) obj;
                // Null results, results with any other tag, and saved results are ignored.
                if (animatedMediaPickerResult != null) {
                    if ("meme_gif_picker".equals(animatedMediaPickerResult.tag) && !animatedMediaPickerResult.isSaved) {
                        String str = animatedMediaPickerResult.url;
                        // A blank picker url stops here, before any URL choice, logging or gallery
                        // change.
                        if (!StringUtils3.isBlank(str)) {
                            GifUrlImpl gifUrlImpl = animatedMediaPickerResult.image;
                            String str2 = gifUrlImpl.webpUrl;
                            // The source URL prefers image.webpUrl and falls back to
                            // image.fallbackUrl; if both are null or blank nothing is added.
                            if (str2 == null || StringUtils3.isBlank(str2)) {
                                str2 = gifUrlImpl.fallbackUrl;
                                if (str2 == null || StringUtils3.isBlank(str2)) {
                                    return Unit.INSTANCE;
                                }
                            }
                            // Choosing the display URL: if the last path segment matches
                            // hostPattern and the URL contains "/media/", it is rebuilt from the
                            // part before the last '/' plus "/giphy.webp". Otherwise, if the result
                            // url matches idPattern, it becomes the giphy media prefix, that id and
                            // "/giphy.webp". Otherwise the picked URL is used unchanged.
                            String normalize = StringUtils3.normalize(str2, str2);
                            String withoutScheme = StringUtils3.replace(normalize, "://", "");
                            String substringAfterLast = StringUtils3.substringAfterLast(withoutScheme, withoutScheme, '/');
                            if (UrlPatterns.hostPattern.matches(substringAfterLast) && StringUtils3.contains(normalize, "/media/")) {
                                StringBuilder newBuilderWith = ParcelObjectReader.newBuilderWith(StringUtils3.substringBeforeLast(normalize, normalize, '/'));
                                normalize = CollectionUtils4.appendAndToString("/giphy.webp", newBuilderWith);
                            } else if (UrlPatterns.idPattern.matches(str)) {
                                StringBuilder newBuilderWith2 = CollectionUtils4.newBuilderWith("https://media.giphy.com/media/", str);
                                normalize = CollectionUtils4.appendAndToString("/giphy.webp", newBuilderWith2);
                            } else {
                                normalize = str2;
                            }
                            // Width and height are narrowed to int by the cast before being boxed
                            // into the GifItem.
                            int width = (int) gifUrlImpl.width();
                            int height = (int) gifUrlImpl.height();
                            AnalyticsLogger5 analyticsLogger5 = (AnalyticsLogger5) this.host;
                            String caption = null;
                            // The analytics log runs for each result that gets this far, before
                            // the duplicate check, so a repeated source id is still logged.
                            analyticsLogger5.log(StringLookup3.lookupString(4), null);
                            String sourceId = GifPickerResultMapper.getSourceId(animatedMediaPickerResult);
                            // A result without a source id is always processed; one whose id is
                            // already in seenIds skips the gallery update and the host reporting
                            // below.
                            if (sourceId == null || !StringStore.contains(this.seenIds, sourceId)) {
                                ThreadsMemeEditorViewModel threadsMemeEditorViewModel = (ThreadsMemeEditorViewModel) this.modelOrValue;
                                // GifItem gets width, height, the picker url, the chosen display
                                // URL and the source URL from the image, in that order.
                                GifItem gifItem = new GifItem(ObjectHelpers.boxInt(width), ObjectHelpers.boxInt(height), str, normalize, str2);
                                MutableStateFlow mutableStateFlow = threadsMemeEditorViewModel.gallery;
                                Object value;
                                ActionRunner actionRunner;
                                GalleryState galleryState2;
                                // Retry loop: each pass rereads gallery, rebuilds the state from
                                // that fresh value and repeats whenever compareAndSet refuses the
                                // swap, so the new state is built from the value it replaces.
                                do {
                                    value = mutableStateFlow.getValue();
                                    actionRunner = (ActionRunner) value;
                                    GalleryState galleryState = actionRunner.gallery;
                                    List list = galleryState.items;
                                    ArrayList newArrayList = CollectionUtils4.newArrayList();
                                    // Each existing item is passed with its id and the new item's
                                    // id to ChangeTracker2.addIfMatch, which decides what is
                                    // copied into the new list.
                                    for (Object next : list) {
                                        String itemId = ((GifItem) next).id;
                                        ChangeTracker2.addIfMatch(gifItem.id, next, itemId, newArrayList);
                                    }
                                    ItemList copyOf = ImmutableList2.copyOf(newArrayList);
                                    // limit is clamped to the new list size, e.g. limit 10 with 4
                                    // items becomes 4; flagA and flagB are carried over unchanged.
                                    int min = Math.min(galleryState.limit, copyOf.size());
                                    boolean z = galleryState.flagA;
                                    boolean z2 = galleryState.flagB;
                                    // The new state holds gifItem as pending; the ActionRunner
                                    // copy in the loop condition also raises version by one over
                                    // the value read in this pass.
                                    galleryState2 = new GalleryState();
                                    galleryState2.pending = gifItem;
                                    galleryState2.items = copyOf;
                                    galleryState2.limit = min;
                                    galleryState2.flagA = z;
                                    galleryState2.flagB = z2;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                } while (!mutableStateFlow.compareAndSet(value, ActionRunner.copyWith(galleryState2, actionRunner, galleryState2.getPending().indexOf(DefaultItem.INSTANCE), actionRunner.version + 1, 49148)));
                                // The id is recorded only after the gallery update has been
                                // stored, so later results with the same id are skipped.
                                if (sourceId != null) {
                                    ((java.util.Set) this.seenIds).add(sourceId);
                                }
                                // Host reporting needs a GifPickerLaunchContext$Host whose session
                                // equals hostSession and whose tool is MEME_EDITOR; the gallery
                                // change above stands either way.
                                GifPickerLaunchContext gifPickerLaunchContext = animatedMediaPickerResult.launchContext;
                                if (gifPickerLaunchContext instanceof GifPickerLaunchContext$Host) {
                                    GifPickerLaunchContext$Host launchHost = (GifPickerLaunchContext$Host) gifPickerLaunchContext;
                                    GifHostSession gifHostSession = launchHost.session;
                                    if (gifHostSession.equals(this.hostSession)) {
                                        ComposerToolType composerToolType = launchHost.tool;
                                        if (composerToolType == ComposerToolType.MEME_EDITOR) {
                                            GifPickerSelection gifPickerSelection = animatedMediaPickerResult.selection;
                                            String str3;
                                            // The reported id is the selection's url, else
                                            // fallbackId; with neither, the method returns without
                                            // reporting, though the gallery was already updated.
                                            if (gifPickerSelection != null) {
                                                str3 = gifPickerSelection.url;
                                            } else {
                                                str3 = animatedMediaPickerResult.fallbackId;
                                                if (str3 == null) {
                                                    return Unit.INSTANCE;
                                                }
                                            }
                                            GifPickerAction gifPickerAction = GifPickerAction.GIF_SELECT;
                                            boolean saved;
                                            Integer index;
                                            String label;
                                            // Without a selection, saved is false and index, label
                                            // and caption stay null.
                                            if (gifPickerSelection != null) {
                                                saved = gifPickerSelection.saved;
                                                index = gifPickerSelection.index;
                                                label = gifPickerSelection.label;
                                            } else {
                                                saved = false;
                                                index = null;
                                                label = null;
                                            }
                                            GifMediaType mediaType = GifPickerResultMapper.getMediaType(animatedMediaPickerResult);
                                            SelectionRecord selectionRecord;
                                            if (gifPickerSelection != null) {
                                                selectionRecord = GifPickerResultMapper.toSelectionRecord(gifPickerSelection);
                                                caption = gifPickerSelection.caption;
                                            } else {
                                                selectionRecord = null;
                                            }
                                            // caption is null here unless a selection supplied
                                            // one; the reported id and the picker url are passed
                                            // as separate arguments.
                                            InteropHelpers.setStyleLarge(gifPickerAction, mediaType, composerToolType, gifHostSession, selectionRecord, (ModuleInfo) this.firstArg, (UserSession) this.sessionOrState, index, str3, str, label, sourceId, caption, saved);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // Kind 1 ignores the emitted value.
                NewThreadViewModel newThreadViewModel = (NewThreadViewModel) this.modelOrValue;
                MutableStateFlow mutableStateFlow2 = newThreadViewModel.state;
                Object value3;
                // Same retry pattern as the gallery update: copyWithMask with a fixed mask is
                // applied to whatever ThreadState6 value is current until compareAndSet accepts
                // it.
                do {
                    value3 = mutableStateFlow2.getValue();
                } while (!mutableStateFlow2.compareAndSet(value3, ThreadState6.copyWithMask((ThreadState6) value3, -67108865)));
                // The job is launched in the CoroutineScopeHolder held as firstArg after the state
                // update; emit does not wait for it.
                CollectionUtils4.launch(new TopicJoinJob(this.seenIds, this.sessionOrState, this.host, newThreadViewModel, this.hostSession, null, 3), (CoroutineScopeHolder) this.firstArg);
                return Unit.INSTANCE;
            default:
                // Events are matched in order, and a subtype matching none of the branches throws
                // the exception from CollectionUtils4.newIllegalState.
                GifPickerEvent gifPickerEvent = (GifPickerEvent) obj;
                // EmptyUnit runs the state function held in seenIds and calls no other callback.
                if (Preconditions.areEqual(gifPickerEvent, EmptyUnit.INSTANCE)) {
                    ComposerFlags.invokeStateFunction(this.seenIds);
                } else {
                    if (gifPickerEvent instanceof NavigationEvent) {
                        // NavigationEvent hands its payload to the navigation callback obtained
                        // from host.
                        ComposeUtils.getNavCallback(this.host).invoke(((NavigationEvent) gifPickerEvent).payload);
                    } else {
                        EventCallback eventCallback;
                        String eventLabel;
                        EventPayload eventPayload;
                        // ShareEvent and ReminderEvent both end by calling the function obtained
                        // from hostSession with their label and payload.
                        if (gifPickerEvent instanceof ShareEvent) {
                            eventCallback = ListFactory3.getFunctionValue(this.hostSession);
                            ShareEvent shareEvent = (ShareEvent) gifPickerEvent;
                            eventLabel = shareEvent.label;
                            eventPayload = shareEvent.payload;
                        } else {
                            if (!(gifPickerEvent instanceof ReminderEvent)) {
                                throw CollectionUtils4.newIllegalState();
                            }
                            Context context = (Context) this.firstArg;
                            // firstArg must be a non-null Context for reminder events;
                            // requireNonNull fails otherwise.
                            Preconditions.requireNonNull(context);
                            // Registration with PodcastReminderHelper happens only when the
                            // FeatureFlags2 service reports disabled for this context; the label
                            // and payload are sent to the callback in both cases.
                            if (!((FeatureFlags2) ServiceLocator4.getService(AppContext.getInstance(), 194)).isEnabled(context)) {
                                PodcastReminderHelper.INSTANCE.register(context, (UserSession) this.sessionOrState, "podcast_reminders", new ViewModelCallbackReference(this.modelOrValue, 9));
                            }
                            eventCallback = ListFactory3.getFunctionValue(this.hostSession);
                            ReminderEvent reminderEvent = (ReminderEvent) gifPickerEvent;
                            eventLabel = reminderEvent.label;
                            eventPayload = reminderEvent.payload;
                        }
                        eventCallback.invoke(eventLabel, eventPayload);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}

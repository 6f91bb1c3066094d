/*
 * Runs one of three jobs chosen by variant, over a shared set of Object fields that each job casts
 * to its own types. Variant 2 selects and variant 1 deselects a community through the feed view
 * model's repository. A true result logs the change, while a false result or an exception reverses
 * the key in a Compose state; in each completed or failed case the key then leaves a pending set.
 * Variant 0 launches an export task in the export state's scope and, when that yields a file,
 * stores a preview image and the card list under a draft key, then passes the card id to the
 * callback.
 */
package app.ui;

import android.graphics.Bitmap;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.feed.viewmodel.MainFeedViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.SimpleImageUrl;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UltraCardSelectionContinuation extends SuspendLambda2 implements SuspendFunction2 {
    public int resumeLabel;
    /**
     * 0 runs the export job, 1 deselects and any other value selects.
     */
    public final int variant;
    /**
     * The fields are cast per job: owner is a MainFeedViewModel for select and deselect but an
     * ExportState for export, session is a UserSession there but an UltraCard here, and query is a
     * ComposerController2 there but a Bitmap here.
     */
    public final Object owner;
    public final Object session;
    public final Object query;
    public final Object item;
    public final Object activeSet;
    public final String key;
    public final Object callback;

    public UltraCardSelectionContinuation(Object query, Object item, Object activeSet, Object session, Object owner, Object callback, String key, Continuation2 continuation, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.session = session;
        this.query = query;
        this.item = item;
        this.activeSet = activeSet;
        this.key = key;
        this.callback = callback;
        super(2, continuation);
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        int currentVariant = variant;
        Object ownerValue = owner;
        Object itemValue;
        Object sessionValue;
        Object queryValue;
        String keyValue;
        Object setValue;
        Object callbackValue;
        int nextVariant;
        if (currentVariant != 0) {
            itemValue = item;
            sessionValue = session;
            queryValue = query;
            keyValue = key;
            setValue = activeSet;
            callbackValue = callback;
            // Variants keep their job: 0 stays 0, 1 stays 1, and any other value, for example 5,
            // becomes 2, the select job.
            nextVariant = currentVariant != 1 ? 2 : 1;
        } else {
            sessionValue = session;
            queryValue = query;
            itemValue = item;
            setValue = activeSet;
            keyValue = key;
            callbackValue = callback;
            nextVariant = 0;
        }
        return new UltraCardSelectionContinuation(queryValue, itemValue, setValue, sessionValue, ownerValue, callbackValue, keyValue, continuation, nextVariant);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((UltraCardSelectionContinuation) CollectionUtils4.createCoroutine(continuation, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        // Every throwable from the three jobs leaves through rethrow, unchanged.
        try {
            Object result = input;
            int currentVariant = variant;
            if (currentVariant != 0) {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = resumeLabel;
                // The key leaves the pending set once the request completes or fails, but not while suspended.
                done: {
                    Throwable failure;
                    failed: {
                        // Any variant other than 1 takes the select path here; 1 takes the
                        // deselect path below.
                        if (currentVariant != 1) {
                            selectFailed: {
                                Exception error;
                                if (label != 0) {
                                    // On resume, an Exception in the outcome goes to the restore
                                    // step, while any other Throwable skips straight to the
                                    // failure path.
                                    try {
                                        try {
                                            ResultUtils.throwOnFailure(input);
                                        } catch (Exception e) {
                                            error = e;
                                            break selectFailed;
                                        }
                                    } catch (Throwable e) {
                                        failure = e;
                                        break failed;
                                    }
                                } else {
                                    ResultUtils.throwOnFailure(input);
                                    try {
                                        try {
                                            MainFeedViewModel model = (MainFeedViewModel) owner;
                                            Community community = (Community) item;
                                            // The label is set before the call, so a suspension
                                            // resumes in the branch above with the select result.
                                            resumeLabel = 1;
                                            // The community is converted to an activity model, and
                                            // false is passed as select's last argument.
                                            result = model.mediaMapper.repository.select(MediaModelMapper.toActivityModel(community), this, false);
                                            if (result == suspended) {
                                                return suspended;
                                            }
                                        } catch (Exception e) {
                                            error = e;
                                            break selectFailed;
                                        }
                                    } catch (Throwable e) {
                                        failure = e;
                                        break failed;
                                    }
                                }
                                try {
                                    try {
                                        // A true result only logs the selection; the state is
                                        // changed only when select reports false.
                                        if (CollectionUtils4.asBoolean(result)) {
                                            UserSession userSession = (UserSession) session;
                                            ComposerController2 controller = (ComposerController2) query;
                                            SelectionKind kind = SelectionKind.SELECTION;
                                            Community community = (Community) item;
                                            String name = community.name;
                                            // An empty name falls back to fallbackName; with name
                                            // "" and fallbackName "Books", "Books" is logged.
                                            String communityName = name.length() == 0 ? community.fallbackName : name;
                                            // The community id is parsed with NumberParser.toLong
                                            // before it is logged.
                                            CommunityPickerNuxLogger.logSelection(kind, controller, userSession, NumberParser.toLong(community.id), communityName);
                                            break done;
                                        }
                                        MutableState state = (MutableState) callback;
                                        // The value returned by remove is written back through
                                        // setValue.
                                        state.setValue(((Config2) state.getValue()).remove(key));
                                        break done;
                                    } catch (Exception e) {
                                        error = e;
                                    }
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                            }
                            try {
                                // Reached after an Exception: the key is removed from the state
                                // just as for a false result, and the job then completes normally
                                // rather than rethrowing.
                                MutableState state = (MutableState) callback;
                                state.setValue(((Config2) state.getValue()).remove(key));
                                break done;
                            } catch (Throwable e) {
                                failure = e;
                            }
                        } else {
                            deselectFailed: {
                                Exception error;
                                if (label != 0) {
                                    try {
                                        try {
                                            ResultUtils.throwOnFailure(input);
                                        } catch (Exception e) {
                                            error = e;
                                            break deselectFailed;
                                        }
                                    } catch (Throwable e) {
                                        failure = e;
                                        break failed;
                                    }
                                } else {
                                    ResultUtils.throwOnFailure(input);
                                    try {
                                        try {
                                            MainFeedViewModel model = (MainFeedViewModel) owner;
                                            Community community = (Community) item;
                                            // The label is set before the call, so a suspension
                                            // resumes in the branch above with the deselect
                                            // result.
                                            resumeLabel = 1;
                                            MediaModelMapper mapper = model.mediaMapper;
                                            ActivityModel activityModel = MediaModelMapper.toActivityModel(community);
                                            result = mapper.repository.deselect(activityModel, this);
                                            if (result == suspended) {
                                                return suspended;
                                            }
                                        } catch (Exception e) {
                                            error = e;
                                            break deselectFailed;
                                        }
                                    } catch (Throwable e) {
                                        failure = e;
                                        break failed;
                                    }
                                }
                                try {
                                    try {
                                        // A true result only logs the deselection.
                                        if (CollectionUtils4.asBoolean(result)) {
                                            UserSession userSession = (UserSession) session;
                                            ComposerController2 controller = (ComposerController2) query;
                                            SelectionKind kind = SelectionKind.DESELECTION;
                                            Community community = (Community) item;
                                            String name = community.name;
                                            String communityName = name.length() == 0 ? community.fallbackName : name;
                                            CommunityPickerNuxLogger.logSelection(kind, controller, userSession, NumberParser.toLong(community.id), communityName);
                                            break done;
                                        }
                                        MutableState state = (MutableState) callback;
                                        // On a false result the key is added back, the opposite of
                                        // what the select path does.
                                        state.setValue(((Config2) state.getValue()).add(key));
                                        break done;
                                    } catch (Exception e) {
                                        error = e;
                                    }
                                } catch (Throwable e) {
                                    failure = e;
                                    break failed;
                                }
                            }
                            try {
                                MutableState state = (MutableState) callback;
                                // After an Exception the key is added back in the same way, and
                                // the job completes normally.
                                state.setValue(((Config2) state.getValue()).add(key));
                                break done;
                            } catch (Throwable e) {
                                failure = e;
                            }
                        }
                    }
                    ((java.util.Set) activeSet).remove(key);
                    // Reached when a non-Exception throwable occurs, or when restoring the state
                    // throws; the key has already left the pending set.
                    throw failure;
                }
                ((java.util.Set) activeSet).remove(key);
            } else {
                // Variant 0, the export job: its only suspension point is the launch.
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (resumeLabel != 0) {
                    ResultUtils.throwOnFailure(input);
                } else {
                    ResultUtils.throwOnFailure(input);
                    ExportState exportState = (ExportState) owner;
                    CoroutineScope5 scope = exportState.progress;
                    Object cardValue = session;
                    Object bitmapValue = query;
                    // The task receives the bitmap, the export state and the card.
                    ContinuationTask5 launchTask = new ContinuationTask5(bitmapValue, exportState, cardValue, null, 9);
                    resumeLabel = 1;
                    // The task runs in the export state's progress scope; its result is read as a
                    // File, possibly null.
                    result = CoroutineLauncher.launch(this, scope, launchTask);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                File file = (File) result;
                // With no file, nothing is stored and the callback is not called.
                if (file != null) {
                    UltraCardStore store = ((ExportState) owner).encoder;
                    UltraCard card = (UltraCard) session;
                    // The preview id is the String hash code of the card id prefixed with
                    // ultra_card:.
                    int hashCode = StringUtils.concat("ultra_card:", card.cardId).hashCode();
                    // Uri.fromFile gives a file-scheme URI string for the exported file.
                    String uri = android.net.Uri.fromFile(file).toString();
                    Bitmap bitmap = (Bitmap) query;
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    SimpleImageUrl url = new SimpleImageUrl(uri, width, height);
                    int imageWidth = bitmap.getWidth();
                    int imageHeight = bitmap.getHeight();
                    // The preview size is the bitmap's width and height, the same values the URL
                    // carries.
                    store.preview = new CardImage(null, null, url, null, null, null, hashCode, imageWidth, imageHeight, 8176, 0L, false,
                            false);
                    String draftKey = ((ComposerDraft2) item).draftKey;
                    String cardId = StringUtils.concat("ultra_card:", card.cardId);
                    // A missing entry for this key falls back to the empty list holder, so
                    // storeList and the map always receive a list.
                    List cards = (List) ((CardSource2) activeSet).cardsByKey.get(key);
                    if (cards == null) {
                        cards = EmptyListHolder.INSTANCE;
                    }
                    CollectionUtils4.storeList(draftKey, cardId, cards);
                    // The same list is also stored in itemsByKey, under the draft key and card id
                    // joined by joinWithColon.
                    store.itemsByKey.put(KeyChainHelper.joinWithColon(draftKey, cardId), cards);
                    ((Function1) callback).invoke(StringUtils.concat("ultra_card:", card.cardId));
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as is and
        // nothing is ever returned.
        throw (T) thrown;
    }
}

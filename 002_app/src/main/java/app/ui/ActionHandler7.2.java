/*
 * Runs one of many small suspending tasks inside a single coroutine state machine: kind, fixed at
 * construction, selects a branch of invokeSuspend, target holds the object that branch works on,
 * and text holds its string argument. create copies kind, target and text into a fresh instance
 * bound to a new continuation. invoke builds that instance through CollectionUtils.createFrom and
 * starts it by calling invokeSuspend with Unit. Inside a branch, label records progress: it is set
 * before a call that may suspend, COROUTINE_SUSPENDED is returned if that call suspends, and the
 * resumed run reads the callee's result from obj. Branches show banners, send network or GraphQL
 * requests, or update UI state, and finish with Unit or with the callee's value.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.SystemClock;
import android.view.View;

import androidx.compose.runtime.MutableState;
import androidx.core.content.FileProvider;

import com.facebook.oxygen.preloads.integration.install.ig4a.xavfullscreen.graphql.IgXavCreatorPostDetailsRepository;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.barcelona.feed.post.data.PostRepository;
import com.dalnera.barcelona.maisa.transport.ThreadsMaisaPandoMarkReadSource;
import com.dalnera.bugreporter.composer.ComposeBugReportComposerViewModel;
import com.dalnera.bugreporter.composer.ScreenCaptureManager;
import com.dalnera.common.session.UserSession;
import com.dalnera.search.typeahead.domain.SearchTypeaheadUtil;
import com.dalnera.ui.emoji.Emoji;
import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.ui.chat.actions.HatchActionRepository;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.media.HatchMediaStore;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.chat.view.HatchComposerImageDownloadsKt;
import com.meta.hatch.ui.fileviewer.actions.HatchFileActionRepository;
import com.meta.hatch.ui.fileviewer.actions.HatchPublication$startPolling$1;
import com.meta.hatch.ui.status.upcoming.data.TaskVmHttpKt;
import com.meta.hatch.ui.status.upcoming.data.TasksDataSource;
import com.meta.metaai.aistudio.immersivethread.prefetch.ImmersiveMediaPrefetcher;

import java.io.File;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonObject;

import redex.$StoreFenceHelper;

/**
 * The fields are public and are read and written directly by the static helper showMinimalBanner
 * as well as by the branches. kind and text are final. target and label can change while a task
 * runs.
 */
public final class ActionHandler7 extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Resume point of the running task. It is 0 before the first step, then the step number set
     * just before a call that may suspend. Single-step branches treat any non-zero value as
     * resumed. Kinds 31, 44, 47, 48 and the default branch use 1, 2 or 3 to tell their suspension
     * points apart.
     */
    public int label;
    /**
     * Branch selector. Values 0 to 50 have their own cases in invokeSuspend, and any other value
     * reaches the default branch. create turns an instance with such a value into one with kind
     * 51, which also runs the default branch.
     */
    public final int kind;
    /**
     * String argument of the task, whose meaning depends on the kind: a banner message, a media
     * id, a map key, a URL or a path segment. Kinds 32 and 35 check it for null before use. Kind
     * 44 treats null as a valid value that leaves a request field out.
     */
    public final String text;
    /**
     * Object the branch acts on. Each branch casts it to its own type, so a target of the wrong
     * type fails with ClassCastException at the cast. Kind 41 and the default branch reassign it
     * during the run, and the default branch sets it to null before its final suspension.
     */
    public Object target;

    /**
     * Text-only constructor, used by create for kind 41 and for the default case. target stays
     * null until create assigns the value passed to create.
     */
    public ActionHandler7(String str, Continuation continuation, int i) {
        this.kind = i;
        super(2, continuation);
        this.text = str;
    }

    /**
     * General constructor that stores both target and text. create uses it for every kind that
     * keeps its target unchanged. Kind 46 uses it to build the kind-47 delete task for the same
     * text.
     */
    public ActionHandler7(Object obj, String str, Continuation continuation, int i) {
        this.kind = i;
        super(2, continuation);
        this.target = obj;
        this.text = str;
    }

    /**
     * Constructor for tasks whose target is the chat client. create uses it for kinds 39, 42 and
     * 43, and kind 43 uses it to build its inner kind-42 call. Both arms of the kind check store
     * the same two values, so the result is the same whatever the kind.
     */
    public ActionHandler7(HatchChatClient hatchChatClient, String str, Continuation continuation, int i) {
        this.kind = i;
        super(2, continuation);
        if (i != 39) {
            this.text = str;
            this.target = hatchChatClient;
        } else {
            this.target = hatchChatClient;
            this.text = str;
        }
    }

    /**
     * Shared body of the minimal-banner kinds 12 to 14, 16, 17, 19, 22 to 27 and 30. It checks
     * obj, which is Unit on a first run started by invoke, then asks the BannerQueue in target to
     * show text with the primary value in both leading slots.
     */
    public static Object showMinimalBanner(Object obj, ActionHandler7 handler) {
        Builders.assertResult(obj);
        BannerQueue queue = (BannerQueue) handler.target;
        String str = handler.text;
        // label is set to 1 before the call. If showMinimal suspends, the next invokeSuspend sees
        // a non-zero label and takes the resumed path to assertThenUnit instead of showing the
        // banner a second time. The return value is passed through unchanged so that the caller
        // can compare it with COROUTINE_SUSPENDED.
        handler.label = 1;
        Integer primary = Constants2.primaryInt;
        return queue.showMinimal(primary, primary, str, handler);
    }

    // Each kind runs its own suspended task; label holds the resume point.
    @Override
    public final Object invokeSuspend(Object obj) {
        // Every throwable from any branch leaves through the catch at the bottom of this method
        // and is rethrown unchanged by rethrow, without being wrapped.
        try {
            // current starts as obj so that, on a resumed run, branches that read current (kinds
            // 31, 38, 40, 44, 45 and 46) already hold the result of the call they suspended on.
            // The first-run path instead overwrites current with the value that call returned
            // directly.
            Object current = obj;
            CoroutineSingletons valueSuspended;
            Object value;
            // The nested labelled blocks are shared exits. Breaking returnValue returns value, or
            // the suspended marker if that is what value holds. Breaking returnUnit returns Unit.
            // Breaking assertThenUnit checks obj first and then returns Unit. Breaking
            // awaitResponse returns the suspended marker when the request suspended, and otherwise
            // Unit. For example, a resumed kind-2 task breaks assertThenUnit, checks the banner
            // call's result in obj and returns Unit.
            returnValue: {
                returnUnit: {
                    assertThenUnit: {
                        CoroutineSingletons requestSuspended;
                        Object response;
                        awaitResponse: {
                            // Set only by the catch clauses of kinds 18, 39 and 44. Their plain
                            // break leaves the switch and reaches the throw right after it, so a
                            // caught CancellationException is rethrown instead of being handled
                            // like other errors.
                            CancellationException cancellation;
                            // kind never changes after construction. A resumed run therefore
                            // re-enters the same branch it suspended in, and label alone tells
                            // that branch where to continue.
                            switch (kind) {
                                // Kind 0 fetches from the repository singleton, using the session
                                // held by the SessionBindings target and text as the key. The
                                // fetched value, or the suspended marker, leaves through
                                // returnValue.
                                case 0:
                                    valueSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        Builders.assertResult(obj);
                                        IgXavCreatorPostDetailsRepository repository = IgXavCreatorPostDetailsRepository.INSTANCE;
                                        UserSession session = ((SessionBindings) target).userSession;
                                        String str = text;
                                        label = 1;
                                        value = repository.fetch(session, str, this);
                                        break returnValue;
                                    }
                                    // Resumed after fetch suspended: obj is the fetched value. It
                                    // is checked and returned as the task's result.
                                    Builders.assertResult(obj);
                                    return obj;
                                // Kinds 1 to 4, 6 to 8, 15 and 28 show an unplaced banner from the
                                // BannerQueue target, with text as the message and a fixed tag as
                                // the fourth argument. They differ only in the tag and in whether
                                // the second slot holds the primary or the secondary value. A
                                // resumed run, label 1, goes to assertThenUnit.
                                case 1:
                                    {
                                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                        if (label == 0) {
                                            Builders.assertResult(obj);
                                            BannerQueue queue = (BannerQueue) target;
                                            String str = text;
                                            label = 1;
                                            Integer primary = Constants2.primaryInt;
                                            // The suspended marker is returned at once when the
                                            // queue suspends. Any other return means the banner
                                            // call finished in this frame: its value is ignored
                                            // and the task ends with Unit.
                                            if (queue.showUnplaced(primary, primary, str, "close_threads_editor_ineligible_profile",
                                                    this) == suspended) {
                                                return suspended;
                                            }
                                            break returnUnit;
                                        }
                                        break assertThenUnit;
                                    }
                                // Same flow as kind 1, except that the secondary value fills the
                                // second slot and the primary value stays first.
                                case 2:
                                    {
                                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                        if (label == 0) {
                                            Builders.assertResult(obj);
                                            BannerQueue queue = (BannerQueue) target;
                                            String str = text;
                                            Integer secondary = Constants2.secondaryInt;
                                            label = 1;
                                            if (queue.showUnplaced(Constants2.primaryInt, secondary, str, "song_in_post", this)
                                                    == suspended) {
                                                return suspended;
                                            }
                                            break returnUnit;
                                        }
                                        break assertThenUnit;
                                    }
                                // Same flow as kind 2, with the secondary value in the second slot
                                // and a different literal tag.
                                case 3:
                                    {
                                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                        if (label == 0) {
                                            Builders.assertResult(obj);
                                            BannerQueue queue = (BannerQueue) target;
                                            String str = text;
                                            Integer secondary = Constants2.secondaryInt;
                                            label = 1;
                                            if (queue.showUnplaced(Constants2.primaryInt, secondary, str, "track_unavailable", this)
                                                    == suspended) {
                                                return suspended;
                                            }
                                            break returnUnit;
                                        }
                                        break assertThenUnit;
                                    }
                                // Same flow as kind 2, with another literal tag and the secondary
                                // value in the second slot.
                                case 4:
                                    {
                                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                        if (label == 0) {
                                            Builders.assertResult(obj);
                                            BannerQueue queue = (BannerQueue) target;
                                            String str = text;
                                            Integer secondary = Constants2.secondaryInt;
                                            label = 1;
                                            if (queue.showUnplaced(Constants2.primaryInt, secondary, str, "post_full", this)
                                                    == suspended) {
                                                return suspended;
                                            }
                                            break returnUnit;
                                        }
                                        break assertThenUnit;
                                    }
                                // Kind 5 awaits DelayKt.yieldNow and then commits the
                                // PendingSelection target with text and true. The first run and
                                // the resumed run both reach the commit, so it happens once per
                                // task, either in the same call when yieldNow does not suspend or
                                // after the resume.
                                case 5:
                                    {
                                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                        if (label != 0) {
                                            Builders.assertResult(obj);
                                        } else {
                                            Builders.assertResult(obj);
                                            // Set before the call so that a resume after
                                            // suspension skips straight to the commit instead of
                                            // yielding again.
                                            label = 1;
                                            if (DelayKt.yieldNow(this) == suspended) {
                                                return suspended;
                                            }
                                        }
                                        PendingSelection.commit((PendingSelection) target, text, true);
                                        return Unit.INSTANCE;
                                    }
                                // Kinds 6, 7 and 8 use the same unplaced-banner flow with literal
                                // screen tags and the secondary value in the second slot.
                                case 6:
                                    {
                                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                        if (label == 0) {
                                            Builders.assertResult(obj);
                                            BannerQueue queue = (BannerQueue) target;
                                            String str = text;
                                            Integer secondary = Constants2.secondaryInt;
                                            label = 1;
                                            if (queue.showUnplaced(Constants2.primaryInt, secondary, str,
                                                    "BlogScreen.cover_picker_unavailable", this) == suspended) {
                                                return suspended;
                                            }
                                            break returnUnit;
                                        }
                                        break assertThenUnit;
                                    }
                                case 7:
                                    {
                                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                        if (label == 0) {
                                            Builders.assertResult(obj);
                                            BannerQueue queue = (BannerQueue) target;
                                            String str = text;
                                            Integer secondary = Constants2.secondaryInt;
                                            label = 1;
                                            if (queue.showUnplaced(Constants2.primaryInt, secondary, str,
                                                    "BlogScreen.photo_picker_unavailable", this) == suspended) {
                                                return suspended;
                                            }
                                            break returnUnit;
                                        }
                                        break assertThenUnit;
                                    }
                                case 8:
                                    {
                                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                        if (label == 0) {
                                            Builders.assertResult(obj);
                                            BannerQueue queue = (BannerQueue) target;
                                            String str = text;
                                            Integer secondary = Constants2.secondaryInt;
                                            label = 1;
                                            if (queue.showUnplaced(Constants2.primaryInt, secondary, str,
                                                    "BlogScreen.photo_picker_unavailable", this) == suspended) {
                                                return suspended;
                                            }
                                            break returnUnit;
                                        }
                                        break assertThenUnit;
                                    }
                                // Kind 9 sends a GraphQL mutation with a single parameter,
                                // media_id, set to text, using the session from the PostRepository
                                // target. The response itself is never read: awaitResponse only
                                // compares it with the suspended marker, and the task ends with
                                // Unit.
                                case 9:
                                    requestSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        QueryParamMap params = CollectionUtils.newParams(obj);
                                        QueryParamMap emptyParams = ObjectHelpers.newEmptyHolder();
                                        String str = text;
                                        Checks.checkParam(str, 0);
                                        params.put("media_id", str);
                                        UserSession session = ((PostRepository) target).session;
                                        // label is set here, before the request is built. Nothing
                                        // between this line and the execute call reads it, so its
                                        // position relative to the build does not matter.
                                        label = 1;
                                        // The query client is looked up by a fixed app name on
                                        // every run, not cached in a field.
                                        QueryClient client = QueryClients.forApp("itas-android");
                                        // The parameter map and the empty holder are both copied
                                        // into TreeMaps before the request is built. The builder
                                        // therefore receives their keys in sorted order.
                                        TreeMap paramsMap = CollectionUtils.toTreeMap(params);
                                        TreeMap emptyMap = CollectionUtils.toTreeMap(emptyParams);
                                        QueryOptionsA options = QueryOptionsA.INSTANCE;
                                        response = RequestExecutor.execute(RequestBuilder.build(client, "TextAppMarkMediaPermalinkSeen",
                                                "xdt_text_app_mark_media_permalink_seen", CollectionUtils.newMap(), paramsMap, emptyMap,
                                                options), session, this);
                                        break awaitResponse;
                                    }
                                    // Resumed after the request suspended: obj is the response,
                                    // which is checked and then discarded.
                                    break assertThenUnit;
                                // Kind 10 is the same call as showMinimalBanner written inline,
                                // with the primary value in both slots and label set before
                                // showMinimal.
                                case 10:
                                    {
                                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                        if (label == 0) {
                                            Builders.assertResult(obj);
                                            BannerQueue queue = (BannerQueue) target;
                                            String str = text;
                                            Integer primary = Constants2.primaryInt;
                                            label = 1;
                                            if (queue.showMinimal(primary, primary, str, this) == suspended) {
                                                return suspended;
                                            }
                                            break returnUnit;
                                        }
                                        break assertThenUnit;
                                    }
                                // Kind 11 differs from kind 10 only in argument order: the
                                // secondary value comes first and the primary value second.
                                case 11:
                                    {
                                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                        if (label == 0) {
                                            Builders.assertResult(obj);
                                            BannerQueue queue = (BannerQueue) target;
                                            String str = text;
                                            Integer secondary = Constants2.secondaryInt;
                                            label = 1;
                                            if (queue.showMinimal(secondary, Constants2.primaryInt, str, this) == suspended) {
                                                return suspended;
                                            }
                                            break returnUnit;
                                        }
                                        break assertThenUnit;
                                    }
                                // Kinds 12, 13, 14, 16, 17, 19, 22 to 27 and 30 all delegate to
                                // showMinimalBanner, which sets label itself. A resumed run, label
                                // 1, goes to assertThenUnit.
                                case 12:
                                    {
                                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                        if (label == 0) {
                                            if (showMinimalBanner(obj, this) == suspended) {
                                                return suspended;
                                            }
                                            break returnUnit;
                                        }
                                        break assertThenUnit;
                                    }
                                case 13:
                                    {
                                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                        if (label == 0) {
                                            if (showMinimalBanner(obj, this) == suspended) {
                                                return suspended;
                                            }
                                            break returnUnit;
                                        }
                                        break assertThenUnit;
                                    }
                                case 14:
                                    {
                                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                        if (label == 0) {
                                            if (showMinimalBanner(obj, this) == suspended) {
                                                return suspended;
                                            }
                                            break returnUnit;
                                        }
                                        break assertThenUnit;
                                    }
                                // Kind 15 takes its banner tag from StringTable2 entry 897 rather
                                // than a literal, and uses the primary value in both slots.
                                case 15:
                                    {
                                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                        if (label == 0) {
                                            Builders.assertResult(obj);
                                            BannerQueue queue = (BannerQueue) target;
                                            String str = text;
                                            Integer primary = Constants2.primaryInt;
                                            label = 1;
                                            if (queue.showUnplaced(primary, primary, str, StringTable2.getString(897), this)
                                                    == suspended) {
                                                return suspended;
                                            }
                                            break returnUnit;
                                        }
                                        break assertThenUnit;
                                    }
                                case 16:
                                    {
                                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                        if (label == 0) {
                                            if (showMinimalBanner(obj, this) == suspended) {
                                                return suspended;
                                            }
                                            break returnUnit;
                                        }
                                        break assertThenUnit;
                                    }
                                case 17:
                                    {
                                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                        if (label == 0) {
                                            if (showMinimalBanner(obj, this) == suspended) {
                                                return suspended;
                                            }
                                            break returnUnit;
                                        }
                                        break assertThenUnit;
                                    }
                                // Kind 18 marks text as read through the target source. A
                                // CancellationException is stored and rethrown after the switch.
                                // Any other Exception is caught and the task still completes with
                                // Unit, so a failing mark-read call does not fail the caller.
                                case 18:
                                    {
                                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                        Exception error;
                                        // On resume, assertResult(obj) runs inside the same two
                                        // catch clauses as the first call, so whatever it throws
                                        // is sorted the same way: cancellation is rethrown,
                                        // anything else ends in Unit.
                                        if (label != 0) {
                                            try {
                                                try {
                                                    Builders.assertResult(obj);
                                                } catch (CancellationException caught) {
                                                    cancellation = caught;
                                                    break;
                                                }
                                            } catch (Exception caught) {
                                                error = caught;
                                            }
                                        } else {
                                            Builders.assertResult(obj);
                                            try {
                                                try {
                                                    ThreadsMaisaPandoMarkReadSource source = (ThreadsMaisaPandoMarkReadSource) target;
                                                    String str = text;
                                                    label = 1;
                                                    if (source.markRead(str, this) == suspended) {
                                                        return suspended;
                                                    }
                                                } catch (CancellationException caught) {
                                                    cancellation = caught;
                                                    break;
                                                }
                                            } catch (Exception caught) {
                                                error = caught;
                                            }
                                        }
                                        return Unit.INSTANCE;
                                    }
                                case 19:
                                    {
                                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                        if (label == 0) {
                                            if (showMinimalBanner(obj, this) == suspended) {
                                                return suspended;
                                            }
                                            break returnUnit;
                                        }
                                        break assertThenUnit;
                                    }
                                // Kinds 20 and 21 are the same. Each awaits BadgeLoader.await with
                                // a kind-1 ActionCoroutine built from the target and text, and
                                // returns its value. The first run checks obj with
                                // CollectionUtils.checkResult, and the resumed run checks it with
                                // Builders.assertResult.
                                case 20:
                                    valueSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        CollectionUtils.checkResult(obj);
                                        Object owner = target;
                                        String str = text;
                                        label = 1;
                                        value = BadgeLoader.await(this, new ActionCoroutine(owner, str, null, 1));
                                        break returnValue;
                                    }
                                    Builders.assertResult(obj);
                                    return obj;
                                case 21:
                                    valueSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        CollectionUtils.checkResult(obj);
                                        Object owner = target;
                                        String str = text;
                                        label = 1;
                                        value = BadgeLoader.await(this, new ActionCoroutine(owner, str, null, 1));
                                        break returnValue;
                                    }
                                    Builders.assertResult(obj);
                                    return obj;
                                case 22:
                                    {
                                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                        if (label == 0) {
                                            if (showMinimalBanner(obj, this) == suspended) {
                                                return suspended;
                                            }
                                            break returnUnit;
                                        }
                                        break assertThenUnit;
                                    }
                                case 23:
                                    {
                                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                        if (label == 0) {
                                            if (showMinimalBanner(obj, this) == suspended) {
                                                return suspended;
                                            }
                                            break returnUnit;
                                        }
                                        break assertThenUnit;
                                    }
                                case 24:
                                    {
                                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                        if (label == 0) {
                                            if (showMinimalBanner(obj, this) == suspended) {
                                                return suspended;
                                            }
                                            break returnUnit;
                                        }
                                        break assertThenUnit;
                                    }
                                case 25:
                                    {
                                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                        if (label == 0) {
                                            if (showMinimalBanner(obj, this) == suspended) {
                                                return suspended;
                                            }
                                            break returnUnit;
                                        }
                                        break assertThenUnit;
                                    }
                                case 26:
                                    {
                                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                        if (label == 0) {
                                            if (showMinimalBanner(obj, this) == suspended) {
                                                return suspended;
                                            }
                                            break returnUnit;
                                        }
                                        break assertThenUnit;
                                    }
                                case 27:
                                    {
                                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                        if (label == 0) {
                                            if (showMinimalBanner(obj, this) == suspended) {
                                                return suspended;
                                            }
                                            break returnUnit;
                                        }
                                        break assertThenUnit;
                                    }
                                // Kind 28 is the unplaced-banner flow again, with a literal tag
                                // for the profile tags screen and the secondary value in the
                                // second slot.
                                case 28:
                                    {
                                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                        if (label == 0) {
                                            Builders.assertResult(obj);
                                            BannerQueue queue = (BannerQueue) target;
                                            String str = text;
                                            Integer secondary = Constants2.secondaryInt;
                                            label = 1;
                                            if (queue.showUnplaced(Constants2.primaryInt, secondary, str,
                                                    "profile_tags_edit_screen_toast", this) == suspended) {
                                                return suspended;
                                            }
                                            break returnUnit;
                                        }
                                        break assertThenUnit;
                                    }
                                // Kind 29 sends the MarkMediaStoryUpsellShown mutation, with
                                // mediaId taken from MediaUtils.getFirstPart(text) and the session
                                // from the ShareUpsellConfig target. Like kind 9, it ignores the
                                // response and returns Unit. It uses QueryOptionsB where kind 9
                                // uses QueryOptionsA.
                                case 29:
                                    requestSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        QueryParamMap params = CollectionUtils.newParams(obj);
                                        QueryParamMap emptyParams = ObjectHelpers.newEmptyHolder();
                                        // Only the part of text returned by
                                        // MediaUtils.getFirstPart is sent, not the whole string.
                                        // That part is checked before it goes into the parameter
                                        // map.
                                        String str = MediaUtils.getFirstPart(text);
                                        Checks.checkParam(str, 0);
                                        params.put("mediaId", str);
                                        QueryClient client = QueryClients.forApp("itas-android");
                                        TreeMap paramsMap = CollectionUtils.toTreeMap(params);
                                        TreeMap emptyMap = CollectionUtils.toTreeMap(emptyParams);
                                        QueryOptionsB options = QueryOptionsB.INSTANCE;
                                        PandoGraphQLRequest request = RequestBuilder.build(client, "MarkMediaStoryUpsellShown",
                                                "xth_mark_media_story_upsell_shown", CollectionUtils.newMap(), paramsMap, emptyMap,
                                                options);
                                        // Here the session is read after the request object is
                                        // built, and label is set just before execute, which is
                                        // the only call that may suspend.
                                        UserSession session = ((ShareUpsellConfig) target).session;
                                        label = 1;
                                        response = RequestExecutor.execute(request, session, this);
                                        break awaitResponse;
                                    }
                                    break assertThenUnit;
                                case 30:
                                    {
                                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                        if (label == 0) {
                                            if (showMinimalBanner(obj, this) == suspended) {
                                                return suspended;
                                            }
                                            break returnUnit;
                                        }
                                        break assertThenUnit;
                                    }
                                // Kind 31 has two suspension points. Step 1 captures with the view
                                // model's ScreenCaptureManager, passing text. Step 2 launches a
                                // ComposerAction carrying the capture on the view model's UI
                                // dispatcher. When resumed at label 1, current already holds the
                                // capture taken from obj. Any label other than 0 or 1 goes to
                                // assertThenUnit.
                                case 31:
                                    {
                                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                        int state = label;
                                        if (state != 0) {
                                            if (state != 1) {
                                                break assertThenUnit;
                                            }
                                            Builders.assertResult(obj);
                                        } else {
                                            Builders.assertResult(obj);
                                            ScreenCaptureManager manager = ComposeBugReportComposerViewModel
                                                    .getCaptureManager((ComposeBugReportComposerViewModel) target);
                                            String str = text;
                                            label = 1;
                                            // capture may suspend. label 1 was set first, so the
                                            // resume lands in the state-1 path with obj, and
                                            // therefore current, holding the capture result.
                                            current = manager.capture(str, this);
                                            if (current == suspended) {
                                                return suspended;
                                            }
                                        }
                                        // A null capture skips the launch and the task ends with
                                        // Unit. ComposerAction.of receives the capture, null and
                                        // 51.
                                        if (current != null) {
                                            MainDispatcher dispatcher = ((ComposeBugReportComposerViewModel) target).uiContext;
                                            ComposerAction action = ComposerAction.of(current, null, 51);
                                            // label 2 marks the launch. A resume from it fails the
                                            // state-1 test at the top of this branch and reaches
                                            // assertThenUnit.
                                            label = 2;
                                            if (CoroutineLauncher.launch(this, dispatcher, action) == suspended) {
                                                return suspended;
                                            }
                                        }
                                        break returnUnit;
                                    }
                                // Kind 32 emits a new TextEvent carrying text into the event
                                // stream of the view model target. text is checked for null before
                                // the event is built and filled in.
                                case 32:
                                    {
                                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                        if (label == 0) {
                                            Builders.assertResult(obj);
                                            EventStream events = ((ComposeBugReportComposerViewModel) target).events;
                                            String str = text;
                                            Checks.checkNotNull(str);
                                            TextEvent event = new TextEvent();
                                            event.text = str;
                                            // store fence so the event's field is published before it is emitted
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            // label is set after the event is built and fenced,
                                            // just before emit, the only call in this branch that
                                            // may suspend.
                                            label = 1;
                                            if (events.emit(event, this) == suspended) {
                                                return suspended;
                                            }
                                            break returnUnit;
                                        }
                                        break assertThenUnit;
                                    }
                                // Kind 33 runs an AdsFreeUpdater, built on the current value of
                                // AdsFreeStateSource.stateFlow, with text, then finishes the
                                // BroadcastReceiver.PendingResult held in target. finish runs on
                                // the normal path and on the failure path. On failure, the caught
                                // Throwable is rethrown after finish, so the pending broadcast is
                                // released even when the update throws.
                                case 33:
                                    {
                                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                        finishReceiver: {
                                            Throwable error;
                                            if (label != 0) {
                                                try {
                                                    // On resume, obj is checked inside the try. Anything
                                                    // this check throws therefore also passes through
                                                    // finish before being rethrown.
                                                    Builders.assertResult(obj);
                                                    break finishReceiver;
                                                } catch (Throwable caught) {
                                                    error = caught;
                                                }
                                            } else {
                                                Builders.assertResult(obj);
                                                try {
                                                    // The state holder is read from stateFlow at the
                                                    // moment this step runs, and a new AdsFreeUpdater
                                                    // wraps it for each task.
                                                    AdsFreeStateHolder holder = (AdsFreeStateHolder) AdsFreeStateSource.stateFlow.getValue();
                                                    AdsFreeUpdater updater = new AdsFreeUpdater(holder);
                                                    String str = text;
                                                    label = 1;
                                                    if (updater.update(str, this) == suspended) {
                                                        return suspended;
                                                    }
                                                    break finishReceiver;
                                                } catch (Throwable caught) {
                                                    error = caught;
                                                }
                                            }
                                            ((BroadcastReceiver.PendingResult) target).finish();
                                            throw error;
                                        }
                                        ((BroadcastReceiver.PendingResult) target).finish();
                                        return Unit.INSTANCE;
                                    }
                                // Kind 34 replaces the job stored under text in the
                                // ClientRegistry's jobs map. If a job is already stored,
                                // ConnectivityChecker.check is awaited with it first. With no
                                // stored job, the branch goes straight to the launch without
                                // suspending.
                                case 34:
                                    {
                                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                        if (label != 0) {
                                            Builders.assertResult(obj);
                                        } else {
                                            Builders.assertResult(obj);
                                            Cancellable7 job = (Cancellable7) ((ClientRegistry) target).jobs.get(text);
                                            if (job != null) {
                                                label = 1;
                                                if (ConnectivityChecker.check(this, job) == suspended) {
                                                    return suspended;
                                                }
                                            }
                                        }
                                        // Both the first run and the resumed run reach this step,
                                        // so the new job is launched once per task.
                                        ClientRegistry registry = (ClientRegistry) target;
                                        java.util.Map map = registry.jobs;
                                        String str = text;
                                        JobScope scope = registry.scope;
                                        // ObjectHelpers.launchCoroutine returns the new job.
                                        // Putting it under the same key overwrites the previous
                                        // entry, so a later kind-34 run for this text finds this
                                        // job.
                                        map.put(str, ObjectHelpers.launchCoroutine(new RegistryTask(registry, str, null), scope));
                                        return Unit.INSTANCE;
                                    }
                                // Kind 35 turns a callback-based image load into a suspension. A
                                // continuation handle is made from this task, and the image
                                // request for text is started with a ReactionListener that
                                // receives a ValueFactory2 wrapping the handle. handle.getResult()
                                // is then returned through returnValue, which passes the suspended
                                // marker on unchanged.
                                case 35:
                                    valueSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        Builders.assertResult(obj);
                                        ReactionSource source = (ReactionSource) target;
                                        String str = text;
                                        // label is set to 1 before the handle is made and the load
                                        // is started. A later resume, with the delivered value as
                                        // obj, therefore takes the return path below and does not
                                        // start a second load.
                                        label = 1;
                                        ContinuationHandle handle = Continuations.newHandle(this);
                                        Checks.checkNotNull(str);
                                        // The request is built from Emoji.encode(text), with text
                                        // itself passed to Emoji.withFallback as the second
                                        // argument.
                                        ImageRequest request = ImageRequestFactory.create(Emoji.withFallback(Emoji.encode(str), str));
                                        ValueFactory2 factory = new ValueFactory2(handle, 67);
                                        ImageLoadHelper.createRequest(request, new ReactionListener(source, factory), "");
                                        value = handle.getResult();
                                        break returnValue;
                                    }
                                    Builders.assertResult(obj);
                                    return obj;
                                // Kind 36 runs the typeahead search for text through the
                                // SearchTypeaheadUtil singleton, with the Function1 target passed
                                // as the last argument. Whatever the search returns, other than
                                // the suspended marker, is dropped and the task ends with Unit.
                                case 36:
                                    {
                                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                        if (label == 0) {
                                            Builders.assertResult(obj);
                                            SearchTypeaheadUtil searchTypeaheadUtil = SearchTypeaheadUtil.INSTANCE;
                                            String str = text;
                                            Function1 function1 = (Function1) target;
                                            label = 1;
                                            if (SearchTypeaheadUtil.search(searchTypeaheadUtil, str, this, function1) == suspended) {
                                                return suspended;
                                            }
                                            break returnUnit;
                                        }
                                        break assertThenUnit;
                                    }
                                // Kind 37 calls the two-argument suspend function held in the
                                // MenuItemState's titleState with text and this task as
                                // continuation. Its result, or its suspension, becomes this task's
                                // result.
                                case 37:
                                    valueSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        Builders.assertResult(obj);
                                        SuspendFunction2 titleState = ((MenuItemState) target).titleState;
                                        String str = text;
                                        label = 1;
                                        value = titleState.invoke(str, this);
                                        break returnValue;
                                    }
                                    Builders.assertResult(obj);
                                    return obj;
                                // Kind 38 downloads an export page for one space and returns its
                                // body as a String. text is percent-encoded with Uri.encode before
                                // it becomes a path segment, so "a/b c" becomes "a%2Fb%20c" and
                                // stays a single segment of spaces/…/export.html.
                                case 38:
                                    {
                                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                        if (label != 0) {
                                            Builders.assertResult(obj);
                                        } else {
                                            Builders.assertResult(obj);
                                            HatchNoiseNetworkClient client = ((HatchActionRepository) target).services.noiseClient;
                                            String path = StringUtils.concat("spaces/", android.net.Uri.encode(text), "/export.html");
                                            PathValidator.validate(path);
                                            NetworkRequest2 request = new NetworkRequest2(null, null, path, null, null, null, null, 8158,
                                                    60000L, 0L, 0L, false, false, false);
                                            label = 1;
                                            current = client.execute(request, this);
                                            if (current == suspended) {
                                                return suspended;
                                            }
                                        }
                                        // Whether the request returned directly or the task was
                                        // resumed, current holds the NetworkResponse at this
                                        // point.
                                        NetworkResponse networkResponse = (NetworkResponse) current;
                                        // networkResponse.log() runs before the checks below, so
                                        // it also runs for responses that are then rejected.
                                        networkResponse.log();
                                        java.util.Map headers = networkResponse.headers;
                                        // The isEmpty test skips building the entry iterator when
                                        // there are no headers. A null header name is skipped
                                        // rather than compared.
                                        if (!headers.isEmpty()) {
                                            Iterator iterator = CollectionUtils.entryIterator(headers);
                                            while (iterator.hasNext()) {
                                                java.util.Map.Entry entry = (java.util.Map.Entry) iterator.next();
                                                String headerName = (String) entry.getKey();
                                                String headerValue = (String) entry.getValue();
                                                // The header name is compared ignoring case. For
                                                // example, "content-type: application/json;
                                                // charset=utf-8" fails the check and throws, while
                                                // "Content-Type: text/html" passes.
                                                if (headerName != null && headerName.equalsIgnoreCase("Content-Type")
                                                        && Strings.contains(headerValue, "application/json", true)) {
                                                    throw CollectionUtils.illegalState("Check failed.");
                                                }
                                            }
                                        }
                                        String body = networkResponse.body();
                                        // A body that Strings.isBlank accepts, such as "" or "  ",
                                        // also throws. Callers of this kind therefore only receive
                                        // non-blank text.
                                        if (Strings.isBlank(body)) {
                                            throw CollectionUtils.illegalState("Check failed.");
                                        }
                                        return body;
                                    }
                                // Kind 39 prefetches media for text through the chat client's
                                // media store. Any Exception other than cancellation, from the
                                // first call or when checking the resumed result, is logged as a
                                // warning and the task still ends with Unit. A cancellation is
                                // rethrown after the switch.
                                case 39:
                                    {
                                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                        Exception error;
                                        if (label != 0) {
                                            try {
                                                try {
                                                    Builders.assertResult(obj);
                                                    break returnUnit;
                                                } catch (CancellationException caught) {
                                                    cancellation = caught;
                                                    break;
                                                }
                                            } catch (Exception caught) {
                                                error = caught;
                                            }
                                        } else {
                                            Builders.assertResult(obj);
                                            try {
                                                try {
                                                    HatchMediaStore store = ((HatchChatClient) target).mediaStore;
                                                    String str = text;
                                                    label = 1;
                                                    if (store.prefetch(str, this) == suspended) {
                                                        return suspended;
                                                    }
                                                    break returnUnit;
                                                } catch (CancellationException caught) {
                                                    cancellation = caught;
                                                    break;
                                                }
                                            } catch (Exception caught) {
                                                error = caught;
                                            }
                                        }
                                        // The log tag comes from StringTable3 entry 223. The
                                        // caught exception is passed along so that its trace is
                                        // logged with the message.
                                        Logger.warn(StringTable3.getString(223), "Unable to prefetch avatar clip", error);
                                        break returnUnit;
                                    }
                                // Kind 40 downloads the image at the URL in text into a cache file
                                // and then opens it. The image loader and IO context come from the
                                // chat client's service. The context and draftKey come from the
                                // view model and its chat client.
                                case 40:
                                    {
                                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                        if (label != 0) {
                                            Builders.assertResult(obj);
                                        } else {
                                            Builders.assertResult(obj);
                                            HatchChatViewModel hatchChatViewModel = (HatchChatViewModel) target;
                                            HatchChatClient hatchChatClient = hatchChatViewModel.chatClient;
                                            ChatServices services = hatchChatClient.service;
                                            Resolver6 imageLoader = services.getImageLoader();
                                            String url = text;
                                            Context context = hatchChatViewModel.appContext;
                                            String draftKey = hatchChatClient.draftKey;
                                            // context must be non-null, and draftKey is checked
                                            // before its bytes are taken. Both checks happen
                                            // before any file path is built.
                                            Checks.checkNotNull(context);
                                            Checks.checkParam(draftKey, 1);
                                            byte[] keyBytes = ByteUtils.toBytes(draftKey);
                                            Checks.checkNotNullValue(keyBytes);
                                            // The file name is the first 16 bytes of the draftKey
                                            // (via ArrayUtils.take), each formatted by
                                            // ByteFormatter(51) and joined with no prefix, suffix
                                            // or separator. Repeated downloads for the same
                                            // draftKey therefore write to the same path in the
                                            // fixed cache subdirectory.
                                            String fileName = CollectionHelpers.joinToString("", "", "", ArrayUtils.take(keyBytes, 16),
                                                    new ByteFormatter(51));
                                            File file = ObjectHelpers.newFile(ObjectHelpers.newFile(context.getCacheDir(),
                                                    "hatch_chat_drafts"), fileName);
                                            DispatcherContext ioContext = services.getIoContext();
                                            label = 1;
                                            // The download runs on the service's IO context. The
                                            // two numeric arguments at the end are passed to the
                                            // download helper as they are.
                                            current = HatchComposerImageDownloadsKt.download(imageLoader, file, url, this, ioContext,
                                                    10485760L, 10000L);
                                            if (current == suspended) {
                                                return suspended;
                                            }
                                        }
                                        // Only a FileHolder result with a non-null file is opened.
                                        // instanceof is false for null, so a null result, like any
                                        // other ImageResult, ends with Unit and nothing is shown.
                                        ImageResult imageResult = (ImageResult) current;
                                        boolean isFile = imageResult instanceof FileHolder;
                                        android.net.Uri uri = null;
                                        if (isFile) {
                                            FileHolder fileHolder = (FileHolder) imageResult;
                                            if (fileHolder != null) {
                                                File file = fileHolder.file;
                                                if (file != null) {
                                                    try {
                                                        Context context = ((HatchChatViewModel) target).appContext;
                                                        // The authority is the package name plus a suffix
                                                        // from StringTable. FileProvider.getUriForFile
                                                        // throws IllegalArgumentException when the file is
                                                        // outside the provider's configured paths. That
                                                        // exception is caught here and leaves uri null.
                                                        uri = FileProvider.getUriForFile(context, file,
                                                                context.getPackageName().concat(StringTable.getString(1597)));
                                                    } catch (IllegalArgumentException ignored) {
                                                        // without a content uri the file is opened directly
                                                    }
                                                    // With a content URI, the view model gets both the
                                                    // URI and the file. Without one, openFile gets the
                                                    // file alone.
                                                    HatchChatViewModel hatchChatViewModel = (HatchChatViewModel) target;
                                                    if (uri == null) {
                                                        hatchChatViewModel.openFile(file);
                                                    } else {
                                                        hatchChatViewModel.openUri(uri, file);
                                                    }
                                                }
                                            }
                                        }
                                        break returnUnit;
                                    }
                                // Kind 41 moves the MutableState target to READY. If the state
                                // already holds READY, the branch returns at once with no delay
                                // and no write. Otherwise it waits through DelayKt.delay(this,
                                // 250L) and then sets READY, whether the delay returned directly
                                // or the task was resumed after it.
                                case 41:
                                    {
                                        // For this kind, target is the object passed to create,
                                        // not a value from a constructor. It is read before
                                        // anything else so that both the first and the resumed run
                                        // have it.
                                        MutableState mutableState = (MutableState) target;
                                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                        LoadState loadState;
                                        if (label != 0) {
                                            Builders.assertResult(obj);
                                            loadState = LoadState.READY;
                                        } else {
                                            Builders.assertResult(obj);
                                            if (mutableState.getValue() == LoadState.READY) {
                                                break returnUnit;
                                            }
                                            long deadline = SystemClock.elapsedRealtime() + 5000L;
                                            if (SystemClock.elapsedRealtime() >= deadline) {
                                                loadState = LoadState.UNAVAILABLE;
                                            } else {
                                                // target is assigned the same state again before the
                                                // suspension, so the resumed run casts the same
                                                // object at the top of the branch.
                                                target = mutableState;
                                                label = 1;
                                                if (DelayKt.delay(this, 250L) == suspended) {
                                                    return suspended;
                                                }
                                                loadState = LoadState.READY;
                                            }
                                        }
                                        // A single write ends both paths. The value is READY after
                                        // the delay, or UNAVAILABLE from the deadline test.
                                        mutableState.setValue(loadState);
                                        break returnUnit;
                                    }
                                // Kind 42 launches a ClientCall in the chat client's own coroutine
                                // context, with the boxed value 10, the client, text and selector
                                // 58, and returns the call's result.
                                case 42:
                                    valueSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        Builders.assertResult(obj);
                                        String str = text;
                                        HatchChatClient hatchChatClient = (HatchChatClient) target;
                                        Long timeout = new Long(10L);
                                        label = 1;
                                        value = CoroutineLauncher.launch(this, ObjectHelpers.contextOf(hatchChatClient),
                                                new ClientCall(timeout, hatchChatClient, str, null, 58));
                                        break returnValue;
                                    }
                                    Builders.assertResult(obj);
                                    return obj;
                                // Kind 43 wraps kind 42. It builds a fresh kind-42 handler for the
                                // same client and text, with no continuation yet, and awaits it
                                // through BadgeLoader.awaitWithTimeout with 10000 as the last
                                // argument, returning its result.
                                case 43:
                                    valueSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        Builders.assertResult(obj);
                                        String str = text;
                                        HatchChatClient hatchChatClient = (HatchChatClient) target;
                                        ActionHandler7 call = new ActionHandler7(hatchChatClient, str, null, 42);
                                        label = 1;
                                        value = BadgeLoader.awaitWithTimeout(this, call, 10000L);
                                        break returnValue;
                                    }
                                    Builders.assertResult(obj);
                                    return obj;
                                // Kind 44 publishes the Publication target and maps the server
                                // reply or failure to a new UI state. A public share posts to
                                // spaces/share/ plus the encoded spaceId. Any other share posts
                                // project_dir to artifacts/share. The JSON reply decides between a
                                // disclosure prompt, a published URL, polling, or a reset.
                                // ApiException, other Exception and CancellationException each
                                // leave through their own exit below the labelled blocks.
                                case 44:
                                    {
                                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                        int state = label;
                                        // unfinished starts true and is cleared only on the
                                        // ApiException path. message stays null unless that path
                                        // sees status 400.
                                        boolean unfinished = true;
                                        String message = null;
                                        Publication publication;
                                        ApiException apiError;
                                        apiFailure: {
                                            otherFailure: {
                                                JsonObject json;
                                                Exception error;
                                                handleResponse: {
                                                    shareResponse: {
                                                        // On resume, label 1 means the public-share request
                                                        // finished and label 2 means the artifacts request
                                                        // finished. Both cast current, which already holds
                                                        // the reply taken from obj, to JsonObject in the
                                                        // blocks below.
                                                        if (state != 0) {
                                                            try {
                                                                if (false) {
                                                                    throw (ApiException) null;
                                                                }
                                                                try {
                                                                    if (state == 1) {
                                                                        Builders.assertResult(obj);
                                                                        break shareResponse;
                                                                    }
                                                                    Builders.assertResult(obj);
                                                                } catch (CancellationException caught) {
                                                                    cancellation = caught;
                                                                    break;
                                                                }
                                                            } catch (ApiException caught) {
                                                                apiError = caught;
                                                                break apiFailure;
                                                            } catch (Exception caught) {
                                                                error = caught;
                                                                break otherFailure;
                                                            }
                                                        } else {
                                                            Builders.assertResult(obj);
                                                            try {
                                                                if (false) {
                                                                    throw (ApiException) null;
                                                                }
                                                                try {
                                                                    Publication pub = (Publication) target;
                                                                    if (pub.publicShare) {
                                                                        HatchFileActionRepository repository = pub.repository;
                                                                        // spaceId is percent-encoded so that it stays a
                                                                        // single path segment after spaces/share/.
                                                                        String path = StringUtils.concatPair("spaces/share/",
                                                                                android.net.Uri.encode(pub.spaceId));
                                                                        HttpMethod method = HttpMethod.POST;
                                                                        String confirmation = text;
                                                                        JsonBuilder builder = new JsonBuilder();
                                                                        JsonPuts.putString("share_type", "cloudflare", builder);
                                                                        JsonPuts.putBoolean(true, "require_disclosure_confirmation",
                                                                                builder);
                                                                        // When text is null, the disclosure_confirmation
                                                                        // field is left out rather than sent as JSON null.
                                                                        // text is only sent on the public-share path.
                                                                        if (confirmation != null) {
                                                                            JsonPuts.putString("disclosure_confirmation", confirmation,
                                                                                    builder);
                                                                        }
                                                                        JsonObject body = builder.build();
                                                                        // label 1 is set before the public-share request,
                                                                        // and label 2 before the artifacts request. This
                                                                        // lets the resumed run know which request it came
                                                                        // back from.
                                                                        label = 1;
                                                                        current = repository.request(method, path, EmptyMap.INSTANCE,
                                                                                this, body, 60000L);
                                                                        if (current == suspended) {
                                                                            return suspended;
                                                                        }
                                                                        break shareResponse;
                                                                    }
                                                                    HatchFileActionRepository repository = pub.repository;
                                                                    HttpMethod method = HttpMethod.POST;
                                                                    JsonBuilder builder = new JsonBuilder();
                                                                    JsonPuts.putString("project_dir", pub.projectDir, builder);
                                                                    JsonObject body = builder.build();
                                                                    label = 2;
                                                                    current = repository.request(method, "artifacts/share",
                                                                            EmptyMap.INSTANCE, this, body, 120000L);
                                                                    if (current == suspended) {
                                                                        return suspended;
                                                                    }
                                                                } catch (CancellationException caught) {
                                                                    cancellation = caught;
                                                                    break;
                                                                }
                                                            } catch (ApiException caught) {
                                                                apiError = caught;
                                                                break apiFailure;
                                                            } catch (Exception caught) {
                                                                error = caught;
                                                                break otherFailure;
                                                            }
                                                        }
                                                        try {
                                                            if (false) {
                                                                throw (ApiException) null;
                                                            }
                                                            try {
                                                                json = (JsonObject) current;
                                                                break handleResponse;
                                                            } catch (CancellationException caught) {
                                                                cancellation = caught;
                                                                break;
                                                            }
                                                        } catch (ApiException caught) {
                                                            apiError = caught;
                                                            break apiFailure;
                                                        } catch (Exception caught) {
                                                            error = caught;
                                                            break otherFailure;
                                                        }
                                                    }
                                                    try {
                                                        if (false) {
                                                            throw (ApiException) null;
                                                        }
                                                        try {
                                                            json = (JsonObject) current;
                                                        } catch (CancellationException caught) {
                                                            cancellation = caught;
                                                            break;
                                                        }
                                                    } catch (ApiException caught) {
                                                        apiError = caught;
                                                        break apiFailure;
                                                    } catch (Exception caught) {
                                                        error = caught;
                                                        break otherFailure;
                                                    }
                                                }
                                                try {
                                                    if (false) {
                                                        throw (ApiException) null;
                                                    }
                                                    try {
                                                        // Only a JsonObject value counts as a confirmation
                                                        // request. An absent key, JSON null or a primitive
                                                        // leaves confirmation null.
                                                        Object confirmationValue = json.get("disclosure_confirmation");
                                                        JsonObject confirmation;
                                                        if (confirmationValue instanceof JsonObject) {
                                                            confirmation = (JsonObject) confirmationValue;
                                                        } else {
                                                            confirmation = null;
                                                        }
                                                        Publication pub = (Publication) target;
                                                        boolean publicShare = pub.publicShare;
                                                        // A confirmation request is acted on only for public
                                                        // shares. A non-public share whose reply carries one
                                                        // falls through to the url check below.
                                                        if (publicShare && confirmation != null) {
                                                            // Any running poll job is cancelled before the state
                                                            // changes, whether the outcome is a disclosure
                                                            // prompt or a reset.
                                                            Cancellable7 pollJob = pub.pollJob;
                                                            if (pollJob != null) {
                                                                pollJob.cancel(null);
                                                            }
                                                            // The flags are read from a child object under a key
                                                            // from StringTable3. A value that is absent or not
                                                            // an object becomes an empty JsonObject, which
                                                            // JsonValues.getBoolean then reads for each of the
                                                            // four flags.
                                                            Object flagsValue = confirmation.get(StringTable3.getString(123));
                                                            JsonObject flags;
                                                            if (!(flagsValue instanceof JsonObject)
                                                                    || (flags = (JsonObject) flagsValue) == null) {
                                                                EmptyMap empty = EmptyMap.INSTANCE;
                                                                flags = new JsonObject(empty);
                                                            }
                                                            boolean personalInformation = JsonValues.getBoolean(
                                                                    "contains_personal_information", flags);
                                                            boolean chatHistory = JsonValues.getBoolean("contains_chat_history", flags);
                                                            boolean sharedMedia = JsonValues.getBoolean("contains_user_shared_media",
                                                                    flags);
                                                            boolean secrets = JsonValues.getBoolean("contains_secrets_or_credentials",
                                                                    flags);
                                                            String token = JsonStrings.getString("token", confirmation);
                                                            // The prompt is shown only when the token is
                                                            // non-blank and at least one flag is true. Example:
                                                            // token "t1" with only contains_chat_history true
                                                            // stores "t1" as disclosureToken, moves to
                                                            // DISCLOSURE and emits Unit on events. The same
                                                            // reply with all four flags false resets the
                                                            // publication instead.
                                                            if (token != null && !Strings.isBlank(token)
                                                                    && (personalInformation || chatHistory || sharedMedia || secrets)) {
                                                                pub.disclosureToken = token;
                                                                PublishStatus status = PublishStatus.DISCLOSURE;
                                                                String summaryValue = JsonStrings.getString("summary", confirmation);
                                                                String summary;
                                                                // summary is trimmed and turned into null when
                                                                // empty. A summary of "  " therefore yields no
                                                                // summary in the new state.
                                                                if (summaryValue == null || (summary = CommonUtils.trim(summaryValue)) == null
                                                                        || summary.length() <= 0) {
                                                                    summary = null;
                                                                }
                                                                Integer secondary = Constants2.secondaryInt;
                                                                Publication.updateState(pub,
                                                                        new PublicationUiState(status, secondary, null, summary, null, false,
                                                                        false));
                                                                EventStream events = pub.events;
                                                                Unit unit = Unit.INSTANCE;
                                                                // tryEmit signals listeners without suspending, and
                                                                // its return value is not checked. The branch then
                                                                // returns Unit directly rather than through
                                                                // returnUnit.
                                                                events.tryEmit(unit);
                                                                return unit;
                                                            }
                                                            Publication.resetState(pub);
                                                            return Unit.INSTANCE;
                                                        }
                                                        // Reaching this line means no disclosure prompt
                                                        // applies, so any stored token is cleared before the
                                                        // url is examined.
                                                        pub.disclosureToken = null;
                                                        // A url that is absent or blank counts as no url. A
                                                        // non-blank one ends publishing: polling is
                                                        // cancelled and the state becomes PUBLISHED with
                                                        // that url.
                                                        String url = JsonValues.nullIfBlank(JsonStrings.getString("url", json));
                                                        if (url != null) {
                                                            Cancellable7 pollJob = pub.pollJob;
                                                            if (pollJob != null) {
                                                                pollJob.cancel(null);
                                                            }
                                                            PublishStatus status = PublishStatus.PUBLISHED;
                                                            Integer secondary = Constants2.secondaryInt;
                                                            Publication.updateState(pub,
                                                                    new PublicationUiState(status, secondary, url, null, null, false,
                                                                    false));
                                                            break returnUnit;
                                                        }
                                                        // A public share with no url yet starts polling, but
                                                        // only while the current state also has no url. If a
                                                        // url is already shown, the state and the existing
                                                        // poll job are left as they are.
                                                        if (publicShare) {
                                                            ValueFlow stateFlow = pub.state;
                                                            if (((PublicationUiState) stateFlow.getValue()).url == null) {
                                                                PublicationUiState previous = (PublicationUiState) stateFlow.getValue();
                                                                PublishStatus status = PublishStatus.PUBLISHING;
                                                                String previousUrl = previous.url;
                                                                Integer previousKind = previous.kind;
                                                                String previousSummary = previous.summary;
                                                                String previousDetail = previous.detail;
                                                                boolean previousRetryable = previous.retryable;
                                                                // The new state copies every field of the previous
                                                                // one except the status, now PUBLISHING, and the
                                                                // sixth argument, now true.
                                                                Publication.updateState(pub,
                                                                        new PublicationUiState(status, previousKind, previousUrl,
                                                                        previousSummary, previousDetail, true, previousRetryable));
                                                                // pollDeadline is SystemClock.elapsedRealtime() plus
                                                                // 15000. It is assigned before the previous job is
                                                                // cancelled and the new polling job is launched in
                                                                // the publication's scope.
                                                                pub.pollDeadline = SystemClock.elapsedRealtime() + 15000L;
                                                                Cancellable7 pollJob = pub.pollJob;
                                                                if (pollJob != null) {
                                                                    pollJob.cancel(null);
                                                                }
                                                                JobScope scope = pub.scope;
                                                                pub.pollJob = ObjectHelpers.launchCoroutine(
                                                                        new HatchPublication$startPolling$1(pub, null), scope);
                                                            }
                                                            break returnUnit;
                                                        }
                                                        // A non-public share whose reply has no url resets
                                                        // the publication.
                                                        Publication.resetState(pub);
                                                        break returnUnit;
                                                    } catch (CancellationException caught) {
                                                        cancellation = caught;
                                                        break;
                                                    }
                                                } catch (ApiException caught) {
                                                    apiError = caught;
                                                    break apiFailure;
                                                } catch (Exception caught) {
                                                    error = caught;
                                                }
                                            }
                                            // Any Exception that is neither an ApiException nor a
                                            // cancellation, thrown by the request or while reading
                                            // the reply, cancels polling and resets the
                                            // publication.
                                            publication = (Publication) target;
                                            Cancellable7 pollJob = publication.pollJob;
                                            if (pollJob != null) {
                                                pollJob.cancel(null);
                                            }
                                            Publication.resetState(publication);
                                            break returnUnit;
                                        }
                                        // ApiException path. Polling is cancelled first, then the
                                        // error's detail, errorCode and status pick the new state.
                                        publication = (Publication) target;
                                        Cancellable7 pollJob = publication.pollJob;
                                        if (pollJob != null) {
                                            pollJob.cancel(null);
                                        }
                                        String detail = apiError.detail;
                                        PublicationUiState uiState;
                                        // Example: for a public share, detail "Rejected\n\nIssues
                                        // found:\n- item" gives POLICY_REFUSED with detail "-
                                        // item", the trimmed text after the marker. If only
                                        // whitespace follows the marker, the detail becomes null.
                                        if (detail != null && publication.publicShare
                                                && Strings.contains(detail, "\n\nIssues found:", false)) {
                                            PublishStatus status = PublishStatus.POLICY_REFUSED;
                                            String issues = CommonUtils.trim(Strings.substringAfter(detail, "\n\nIssues found:", detail));
                                            String issuesOrNull = issues.length() > 0 ? issues : null;
                                            Integer secondary = Constants2.secondaryInt;
                                            uiState = new PublicationUiState(status, secondary, null, null, issuesOrNull, false, false);
                                        } else if (CollectionHelpers.contains(Lists.listOf("artifact_external_storage_unsupported",
                                                "artifact_external_storage_policy_denied",
                                                "share_content_review_refused"), apiError.errorCode)) {
                                            PublishStatus status = PublishStatus.POLICY_REFUSED;
                                            Integer secondary = Constants2.secondaryInt;
                                            uiState = new PublicationUiState(status, secondary, null, null, detail, false, false);
                                        } else {
                                            boolean alreadyShared;
                                            // alreadyShared is true only for status 400 with a
                                            // detail containing "already shared", checked with
                                            // true as the contains flag. message keeps the detail
                                            // only for status 400, so the unfinished check below
                                            // can only match 400 replies.
                                            if (apiError.status == 400) {
                                                message = detail;
                                                if (detail != null) {
                                                    boolean matches = Strings.contains(detail, "already shared", true);
                                                    alreadyShared = true;
                                                    if (!matches) {
                                                        alreadyShared = false;
                                                    }
                                                } else {
                                                    alreadyShared = false;
                                                }
                                            } else {
                                                alreadyShared = false;
                                            }
                                            publication.alreadyShared = alreadyShared;
                                            // Example: a public share failing with status 400 and
                                            // detail "unfinished publication exists" sets
                                            // unfinishedPublication and shows FAILED with the last
                                            // flag true. The same detail with status 409 resets
                                            // instead, because message stays null.
                                            if (!publication.publicShare || message == null
                                                    || !Strings.contains(message, "unfinished publication", true)) {
                                                unfinished = false;
                                            }
                                            publication.unfinishedPublication = unfinished;
                                            if (!unfinished) {
                                                Publication.resetState(publication);
                                                break returnUnit;
                                            }
                                            PublishStatus status = PublishStatus.FAILED;
                                            Integer secondary = Constants2.secondaryInt;
                                            uiState = new PublicationUiState(status, secondary, null, null, null, false, true);
                                        }
                                        Publication.updateState(publication, uiState);
                                        break returnUnit;
                                    }
                                // Kind 45 runs a TasksCall for text in the data source's scope,
                                // turns the returned list into task items, caches them under text
                                // in iconByKey and merges them into stateFlow.
                                case 45:
                                    {
                                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                        if (label != 0) {
                                            Builders.assertResult(obj);
                                        } else {
                                            Builders.assertResult(obj);
                                            TasksDataSource dataSource = ((UpcomingTasksPresenter) target).dataSource;
                                            String str = text;
                                            label = 1;
                                            current = CoroutineLauncher.launch(this, dataSource.scope,
                                                    new TasksCall(dataSource, str, null, 50, 7));
                                            if (current == suspended) {
                                                return suspended;
                                            }
                                        }
                                        List list = (List) current;
                                        SubListableList taskItems;
                                        // A null list, or a list that buildTaskItems turns into
                                        // null, falls back to ChartDataEmptyState.EMPTY. Only a
                                        // non-null list is cached, so a null load is not
                                        // remembered while an empty build is.
                                        if (list == null
                                                || (taskItems = UpcomingTasksPresenter.buildTaskItems((UpcomingTasksPresenter) target, list))
                                                == null) {
                                            taskItems = ChartDataEmptyState.EMPTY;
                                        }
                                        if (list != null) {
                                            ((UpcomingTasksPresenter) target).iconByKey.put(text, taskItems);
                                        }
                                        ValueFlow stateFlow = ((UpcomingTasksPresenter) target).stateFlow;
                                        String str = text;
                                        Object expected;
                                        TasksUiState tasksUiState;
                                        // Compare-and-set loop on stateFlow. It reads the current
                                        // state and builds a replacement only when the state's key
                                        // equals text, so a reply for a different key writes back
                                        // the unchanged state. It retries when accept reports that
                                        // the value changed in between.
                                        do {
                                            Object stateValue;
                                            expected = stateValue = stateFlow.getValue();
                                            tasksUiState = (TasksUiState) stateValue;
                                            if (Checks.areEqual(tasksUiState.key, str)) {
                                                Integer count = tasksUiState.count;
                                                SubListableList items = tasksUiState.items;
                                                // The replacement keeps count, key and items, adds
                                                // the new task items, and sets the final flag to
                                                // false.
                                                tasksUiState = TasksUiState.create(count, tasksUiState.key, items, taskItems, false);
                                            }
                                        } while (!stateFlow.accept(expected, tasksUiState));
                                        break returnUnit;
                                    }
                                // Kind 46 runs a kind-47 delete for text in the data source's
                                // scope. It then writes the resulting DeleteResult's message into
                                // the presenter's onItemClick state through CommonUtils.setValue.
                                case 46:
                                    {
                                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                        if (label != 0) {
                                            Builders.assertResult(obj);
                                        } else {
                                            Builders.assertResult(obj);
                                            TasksDataSource dataSource = ((UpcomingTasksPresenter) target).dataSource;
                                            String str = text;
                                            label = 1;
                                            current = CoroutineLauncher.launch(this, dataSource.scope,
                                                    new ActionHandler7(dataSource, str, null, 47));
                                            if (current == suspended) {
                                                return suspended;
                                            }
                                        }
                                        DeleteResult deleteResult = (DeleteResult) current;
                                        CommonUtils.setValue(((UpcomingTasksPresenter) target).onItemClick, deleteResult.message);
                                        return Unit.INSTANCE;
                                    }
                                // Kind 47 deletes task text with an HTTP DELETE and maps the
                                // outcome to a DeleteResult. On success it refreshes the data
                                // source and returns SUCCESS. A ComputerEventException with status
                                // 404 also refreshes and returns SUCCESS, and 403 returns
                                // FORBIDDEN. Any other error, including one with no status code,
                                // returns FAILED without refreshing.
                                case 47:
                                    {
                                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                        int state = label;
                                        Object outcome;
                                        if (state != 0) {
                                            // Labels 2 and 3 mark the refresh step. Resuming from
                                            // either means the delete had already succeeded or hit
                                            // 404, so SUCCESS is returned.
                                            if (state != 1) {
                                                Builders.assertResult(obj);
                                                return DeleteResult.SUCCESS;
                                            }
                                            // Resumed at label 1, obj carries the request's
                                            // outcome, and CollectionUtils.unwrapResult passes it
                                            // on to the failure check below.
                                            outcome = CollectionUtils.unwrapResult(obj, obj);
                                        } else {
                                            Builders.assertResult(obj);
                                            HatchNoiseNetworkClient networkClient = ((TasksDataSource) target).networkClient;
                                            // The path is api/tasks/ plus the percent-encoded task
                                            // id. For example, id "a b" becomes api/tasks/a%20b.
                                            String path = StringUtils.concatPair("api/tasks/", android.net.Uri.encode(text));
                                            HttpMethod method = HttpMethod.DELETE;
                                            label = 1;
                                            // No body is sent (null), and the final flag is false.
                                            outcome = TaskVmHttpKt.request(networkClient, method, path, EmptyMap.INSTANCE, this, null,
                                                    false);
                                            if (outcome == suspended) {
                                                return suspended;
                                            }
                                        }
                                        TasksDataSource dataSource = (TasksDataSource) target;
                                        Throwable exceptionOrNull = Result4.exceptionOrNull(outcome);
                                        // The outcome counts as failed only when
                                        // Result4.exceptionOrNull yields a Throwable. Only a
                                        // ComputerEventException is inspected further.
                                        if (exceptionOrNull != null) {
                                            if (!(exceptionOrNull instanceof ComputerEventException)) {
                                                return DeleteResult.FAILED;
                                            }
                                            Number statusCode = ((ComputerEventException) exceptionOrNull).statusCode;
                                            if (statusCode == null) {
                                                return DeleteResult.FAILED;
                                            }
                                            // statusCode is a Number and is narrowed with intValue
                                            // before comparison. Example: 404 sets label 3 and
                                            // refreshes, while 500 returns FAILED.
                                            int code = statusCode.intValue();
                                            if (code == 403) {
                                                return DeleteResult.FORBIDDEN;
                                            }
                                            if (code != 404) {
                                                return DeleteResult.FAILED;
                                            }
                                            // label 3 after a 404 and label 2 after a success both
                                            // lead to the same resumed return, so the two cases
                                            // share the refresh call below.
                                            label = 3;
                                        } else {
                                            label = 2;
                                        }
                                        // refresh is called with true. If it completes without
                                        // suspending, SUCCESS is returned straight away.
                                        if (dataSource.refresh(true, this) == suspended) {
                                            return suspended;
                                        }
                                        return DeleteResult.SUCCESS;
                                    }
                                case 48:
                                    {
                                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                        int state = label;
                                        if (state == 0) {
                                            Builders.assertResult(obj);
                                            throw new NullPointerException("getMediaPlayer");
                                        }
                                        // At label 1, media for text is prefetched through the
                                        // ImmersiveMediaPrefetcher singleton, using the context of
                                        // the View target and the secondary value. A resume at
                                        // label 2 goes to assertThenUnit.
                                        if (state == 1) {
                                            Builders.assertResult(obj);
                                            ImmersiveMediaPrefetcher prefetcher = ImmersiveMediaPrefetcher.INSTANCE;
                                            Context context = Views.contextOf((View) target);
                                            String str = text;
                                            label = 2;
                                            if (ImmersiveMediaPrefetcher.prefetch(context, prefetcher, Constants2.secondaryInt, str, this)
                                                    == suspended) {
                                                return suspended;
                                            }
                                            break returnUnit;
                                        }
                                        break assertThenUnit;
                                    }
                                case 49:
                                    if (label == 0) {
                                        Builders.assertResult(obj);
                                        Checks.checkNotNullValue(((View) null).getContext().getAssets().openFd(text));
                                        throw new NullPointerException("getMediaPlayer");
                                    }
                                    break assertThenUnit;
                                // Kind 50 creates a result flow named media_picker_result from the
                                // Alignment5 target, collects it with a kind-15 ActionCoroutine
                                // holding text, and returns what collect returns.
                                case 50:
                                    valueSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        Builders.assertResult(obj);
                                        ResultFlow resultFlow = ((Alignment5) target).createFlow(null, "media_picker_result");
                                        String str = text;
                                        ActionCoroutine collector = new ActionCoroutine(str, null, 15);
                                        label = 1;
                                        value = CoroutineUtils.collect(this, collector, resultFlow);
                                        break returnValue;
                                    }
                                    Builders.assertResult(obj);
                                    return obj;
                                // The default branch serves kind 51, which create assigns to any
                                // instance whose kind is outside 0 to 50, with a StateHolder as
                                // target. It runs a kind-12 LoadTask for text on
                                // BackgroundContext, stores the result in the holder, then
                                // collects the holder with a ValueCollectorFn.
                                default:
                                    {
                                        StateHolder holder = (StateHolder) target;
                                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                        int state = label;
                                        if (state != 0) {
                                            // Label 2 belongs to the final collect. Resuming from
                                            // it, or from any label above 1, throws
                                            // ObjectHelpers.unreachable() after checking obj.
                                            if (state != 1) {
                                                Builders.assertResult(obj);
                                                throw ObjectHelpers.unreachable();
                                            }
                                            Builders.assertResult(obj);
                                        } else {
                                            Builders.assertResult(obj);
                                            DispatcherContext defaultContext = AppDispatchers.defaultContext;
                                            BackgroundContext backgroundContext = BackgroundContext.INSTANCE;
                                            String str = text;
                                            LoadTask task = new LoadTask(str, null, 12);
                                            // target is set to the holder before the first
                                            // suspension and cleared to null before the second.
                                            target = holder;
                                            label = 1;
                                            current = CoroutineLauncher.launch(this, backgroundContext, task);
                                            if (current == suspended) {
                                                return suspended;
                                            }
                                        }
                                        // holder.setValue receives the load result before collect
                                        // is called. The same result is also handed to the
                                        // ValueCollectorFn together with 47.
                                        holder.setValue(current);
                                        ValueCollectorFn collector = new ValueCollectorFn(current, 47);
                                        target = null;
                                        label = 2;
                                        // collect is expected to suspend. If it returns anything
                                        // else, the branch throws ObjectHelpers.unreachable()
                                        // instead of finishing.
                                        if (holder.collect(this, collector) != suspended) {
                                            throw ObjectHelpers.unreachable();
                                        }
                                        return suspended;
                                    }
                            }
                            // Reached only through the plain break statements of kinds 18, 39 and
                            // 44, each of which first stores the caught CancellationException.
                            throw cancellation;
                        }
                        // Only kinds 9 and 29 arrive here. The response is compared with the
                        // suspended marker and otherwise dropped.
                        if (response == requestSuspended) {
                            return requestSuspended;
                        }
                        break returnUnit;
                    }
                    // Resumed runs of the single-step kinds arrive here. obj, the callee's result,
                    // is checked and the task ends with Unit.
                    Builders.assertResult(obj);
                }
                return Unit.INSTANCE;
            }
            // Value-returning kinds 0, 20, 21, 35, 37, 42, 43 and 50 arrive here. The suspended
            // marker is passed on as it is, and any other value is the task's result.
            if (value == valueSuspended) {
                return valueSuspended;
            }
            return value;
        } catch (Throwable error) {
            // Catching Throwable here also covers checked exceptions from the branches. rethrow
            // passes them on as they are, without wrapping them.
            throw rethrow(error);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create makes a fresh instance with the same kind, text and target, bound to the given
        // continuation. Each invocation therefore runs its own state machine from label 0 instead
        // of reusing this instance's label.
        Object nextTarget;
        String nextText;
        int nextKind;
        // The labelled blocks pick one of four constructor calls. Most kinds use the
        // target-and-text constructor. Kinds 9, 29, 33 and 36 reach the same constructor through a
        // separate exit. Kinds 39, 42 and 43 use the chat-client constructor. Kind 41 and the
        // default case use the text-only constructor with obj as target.
        withTarget: {
            String textFirstText;
            Object textFirstTarget;
            int textFirstKind;
            withTargetTextFirst: {
                String soleText;
                int soleKind;
                textOnly: {
                    String clientText;
                    HatchChatClient client;
                    int clientKind;
                    switch (kind) {
                        // For these kinds, the new instance copies target and text unchanged. The
                        // obj argument to create is ignored.
                        case 0:
                            nextTarget = target;
                            nextText = text;
                            nextKind = 0;
                            break withTarget;
                        case 1:
                            nextTarget = target;
                            nextText = text;
                            nextKind = 1;
                            break withTarget;
                        case 2:
                            nextTarget = target;
                            nextText = text;
                            nextKind = 2;
                            break withTarget;
                        case 3:
                            nextTarget = target;
                            nextText = text;
                            nextKind = 3;
                            break withTarget;
                        case 4:
                            nextTarget = target;
                            nextText = text;
                            nextKind = 4;
                            break withTarget;
                        case 5:
                            nextTarget = target;
                            nextText = text;
                            nextKind = 5;
                            break withTarget;
                        case 6:
                            nextTarget = target;
                            nextText = text;
                            nextKind = 6;
                            break withTarget;
                        case 7:
                            nextTarget = target;
                            nextText = text;
                            nextKind = 7;
                            break withTarget;
                        case 8:
                            nextTarget = target;
                            nextText = text;
                            nextKind = 8;
                            break withTarget;
                        // Kinds 9, 29, 33 and 36 go through the four-argument constructor by a
                        // separate exit. The result matches the other copying kinds.
                        case 9:
                            textFirstText = text;
                            textFirstTarget = target;
                            textFirstKind = 9;
                            break withTargetTextFirst;
                        case 10:
                            nextTarget = target;
                            nextText = text;
                            nextKind = 10;
                            break withTarget;
                        case 11:
                            nextTarget = target;
                            nextText = text;
                            nextKind = 11;
                            break withTarget;
                        case 12:
                            nextTarget = target;
                            nextText = text;
                            nextKind = 12;
                            break withTarget;
                        case 13:
                            nextTarget = target;
                            nextText = text;
                            nextKind = 13;
                            break withTarget;
                        case 14:
                            nextTarget = target;
                            nextText = text;
                            nextKind = 14;
                            break withTarget;
                        case 15:
                            nextTarget = target;
                            nextText = text;
                            nextKind = 15;
                            break withTarget;
                        case 16:
                            nextTarget = target;
                            nextText = text;
                            nextKind = 16;
                            break withTarget;
                        case 17:
                            nextTarget = target;
                            nextText = text;
                            nextKind = 17;
                            break withTarget;
                        case 18:
                            nextTarget = target;
                            nextText = text;
                            nextKind = 18;
                            break withTarget;
                        case 19:
                            nextTarget = target;
                            nextText = text;
                            nextKind = 19;
                            break withTarget;
                        case 20:
                            nextTarget = target;
                            nextText = text;
                            nextKind = 20;
                            break withTarget;
                        case 21:
                            nextTarget = target;
                            nextText = text;
                            nextKind = 21;
                            break withTarget;
                        case 22:
                            nextTarget = target;
                            nextText = text;
                            nextKind = 22;
                            break withTarget;
                        case 23:
                            nextTarget = target;
                            nextText = text;
                            nextKind = 23;
                            break withTarget;
                        case 24:
                            nextTarget = target;
                            nextText = text;
                            nextKind = 24;
                            break withTarget;
                        case 25:
                            nextTarget = target;
                            nextText = text;
                            nextKind = 25;
                            break withTarget;
                        case 26:
                            nextTarget = target;
                            nextText = text;
                            nextKind = 26;
                            break withTarget;
                        case 27:
                            nextTarget = target;
                            nextText = text;
                            nextKind = 27;
                            break withTarget;
                        case 28:
                            nextTarget = target;
                            nextText = text;
                            nextKind = 28;
                            break withTarget;
                        case 29:
                            textFirstText = text;
                            textFirstTarget = target;
                            textFirstKind = 29;
                            break withTargetTextFirst;
                        case 30:
                            nextTarget = target;
                            nextText = text;
                            nextKind = 30;
                            break withTarget;
                        case 31:
                            nextTarget = target;
                            nextText = text;
                            nextKind = 31;
                            break withTarget;
                        case 32:
                            nextTarget = target;
                            nextText = text;
                            nextKind = 32;
                            break withTarget;
                        case 33:
                            textFirstText = text;
                            textFirstTarget = target;
                            textFirstKind = 33;
                            break withTargetTextFirst;
                        case 34:
                            nextTarget = target;
                            nextText = text;
                            nextKind = 34;
                            break withTarget;
                        case 35:
                            nextTarget = target;
                            nextText = text;
                            nextKind = 35;
                            break withTarget;
                        case 36:
                            textFirstText = text;
                            textFirstTarget = target;
                            textFirstKind = 36;
                            break withTargetTextFirst;
                        case 37:
                            nextTarget = target;
                            nextText = text;
                            nextKind = 37;
                            break withTarget;
                        case 38:
                            nextTarget = target;
                            nextText = text;
                            nextKind = 38;
                            break withTarget;
                        // Kind 39 returns directly through the chat-client constructor. target is
                        // cast here, so a target of another type fails in create.
                        case 39:
                            {
                                HatchChatClient chatClient = (HatchChatClient) target;
                                String chatText = text;
                                return new ActionHandler7(chatClient, chatText, continuation, 39);
                            }
                        case 40:
                            nextTarget = target;
                            nextText = text;
                            nextKind = 40;
                            break withTarget;
                        // For kind 41 the target is not copied. The new instance's target becomes
                        // obj, the first argument passed to create.
                        case 41:
                            soleText = text;
                            soleKind = 41;
                            break textOnly;
                        // Kinds 42 and 43 cast target to the chat-client type here, so a target of
                        // another type fails with ClassCastException inside create.
                        case 42:
                            clientText = text;
                            client = (HatchChatClient) target;
                            clientKind = 42;
                            break;
                        case 43:
                            clientText = text;
                            client = (HatchChatClient) target;
                            clientKind = 43;
                            break;
                        case 44:
                            nextTarget = target;
                            nextText = text;
                            nextKind = 44;
                            break withTarget;
                        case 45:
                            nextTarget = target;
                            nextText = text;
                            nextKind = 45;
                            break withTarget;
                        case 46:
                            nextTarget = target;
                            nextText = text;
                            nextKind = 46;
                            break withTarget;
                        case 47:
                            nextTarget = target;
                            nextText = text;
                            nextKind = 47;
                            break withTarget;
                        case 48:
                            nextTarget = target;
                            nextText = text;
                            nextKind = 48;
                            break withTarget;
                        case 49:
                            nextTarget = target;
                            nextText = text;
                            nextKind = 49;
                            break withTarget;
                        case 50:
                            nextTarget = target;
                            nextText = text;
                            nextKind = 50;
                            break withTarget;
                        // Any kind outside 0 to 50 becomes kind 51, again with obj as target.
                        default:
                            soleText = text;
                            soleKind = 51;
                            break textOnly;
                    }
                    // Reached only from kinds 42 and 43, through the unlabelled break out of the
                    // switch.
                    return new ActionHandler7(client, clientText, continuation, clientKind);
                }
                // target is assigned after construction because the text-only constructor has no
                // parameter for it.
                ActionHandler7 handler = new ActionHandler7(soleText, continuation, soleKind);
                handler.target = obj;
                return handler;
            }
            return new ActionHandler7(textFirstTarget, textFirstText, continuation, textFirstKind);
        }
        return new ActionHandler7(nextTarget, nextText, continuation, nextKind);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke passes both arguments and this to CollectionUtils.createFrom, casts the result
        // back to ActionHandler7, and starts it with Unit as the first value of obj.
        return ((ActionHandler7) CollectionUtils.createFrom(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

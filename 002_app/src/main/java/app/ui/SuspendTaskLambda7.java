/*
 * Runs one of many small suspend bodies, chosen by caseIndex, on the single object held in
 * capturedArg. The bodies cover CoroutineWorker calls, flow collection that feeds screens, feature
 * gate checks, database reads turned into list items, delayed UI actions and a batched JSON dump
 * of publish sessions. A coroutine starts from launchInScope or launchOnMain, which hand
 * CoroutineLauncher an instance with a null continuation, or from a caller of create and invoke;
 * both of those copy caseIndex and capturedArg into a fresh instance before invokeSuspend runs.
 * resumeLabel is the only mutable state: zero means first entry, and a body stores a non-zero step
 * just before a call that may return COROUTINE_SUSPENDED, so the next invokeSuspend call, which
 * receives that call's outcome, takes the resume branch. Some bodies start other bodies of this
 * class, for example case 7 runs case 6 under a lifecycle and case 46 runs case 45 on another
 * dispatcher.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.room.util.DBUtil__DBUtil_androidKt;
import androidx.work.CoroutineWorker;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.pando.PandoGraphQLRequest;
import com.google.common.collect.ImmutableMap;
import com.dalnera.barcelona.reactions.ui.ReactionHaptics;
import com.dalnera.basel.gallery.viewmodel.GalleryViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.base.session.MediaSession;
import com.dalnera.creation.capture.quickcapture.gallery.gallerygrid.smartglassesimport.SmartGlassesDirectImportGalleryRepository;
import com.dalnera.creation.capture.quickcapture.storydrafts.model.StoryDraftsStore;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.repository.ClipsDraftRepository;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.repository.ClipGenerationProgressProvider$buildClipGenerationProgressFlow$1;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.repository.ClipsCreationRepository;
import com.dalnera.creation.ml.VisualFeatureStore;
import com.dalnera.direct.stella.contactsync.database.InstagramContactsDatabase;
import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;
import com.dalnera.mediapublisher.graph.GraphEvent;
import com.dalnera.mediapublisher.graph.Node;
import com.dalnera.mediapublisher.graph.NodeId;
import com.dalnera.mediapublisher.graph.PublishSession;
import com.dalnera.mediapublisher.graph.Requirement;
import com.dalnera.mediapublisher.model.UploadMediaProvider;
import com.dalnera.music.search.MusicBrowserHomeFragment;
import com.dalnera.music.search.MusicSearchFilterRepository;
import com.dalnera.music.search.tabloader.MusicBrowserTab;
import com.dalnera.pendingmedia.service.common.IngestionStepDebugLogger;
import com.dalnera.pendingmedia.service.igapi.ConfigureMediaStep;
import com.dalnera.pendingmedia.store.PendingMediaStore;
import com.dalnera.press.location.LocationFetcher;
import com.dalnera.profile.edit.bio.domain.EditProfileBioUseCase;
import com.dalnera.profile.edit.name.domain.EditProfileNameUseCase;
import com.dalnera.profile.edit.username.domain.EditProfileUsernameUseCase;
import com.dalnera.roomdb.IgRoomDatabase;
import com.dalnera.unifieddatamodel.video.ProvenanceMetadata;

import instagram.features.creation.capture.quickcapture.thirdpartymedia.GiphyClipsBrowserCategoriesViewController;
import instagram.features.creation.capture.quickcapture.thirdpartymedia.GiphyClipsBrowserFragment;
import instagram.features.direct.stella.internal.StellaIpcDirectMessagingServiceClient;

import java.io.IOException;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import redex.$StoreFenceHelper;

/**
 * Several merged suspend lambdas; {@link #caseIndex} selects which body runs.
 */
public final class SuspendTaskLambda7 extends SuspendLambda implements Function2 {
    /**
     * Step of the state machine: 0 before the first suspension point, then the step number stored
     * just before each suspending call, so a resumed invokeSuspend knows where to continue. Case
     * 28 never suspends and uses this field instead to carry the count that create reads from its
     * input, which invokeSuspend then formats into a toast.
     */
    public int resumeLabel;
    /**
     * Selects the body that invokeSuspend runs. create and invoke keep 0 to 68 as they are and
     * turn any other value into 69. In invokeSuspend, indices without their own case, such as 65
     * and 67, run the default loader body.
     */
    public final int caseIndex;
    /**
     * The one object the selected body works on. Each body casts it to the type it needs, so
     * pairing a caseIndex with an object of another type fails with ClassCastException as soon as
     * that body starts.
     */
    public final Object capturedArg;

    /**
     * With a null continuation the instance only records caseIndex and capturedArg; create and
     * invoke build the copy that carries a real continuation.
     */
    public SuspendTaskLambda7(Object obj, Continuation continuation, int i) {
        // Arity 2 matches Function2: invoke takes the input value and the continuation.
        super(2, continuation);
        this.caseIndex = i;
        this.capturedArg = obj;
    }

    /**
     * Gets the contact DAO from the given database, which must be the contacts database type the
     * cast names. It then runs DatabaseQueryFunction(5) through DBUtil A02 with both flags true
     * and returns either the rows or COROUTINE_SUSPENDED.
     */
    public static Object queryContacts(Object obj, SuspendTaskLambda7 suspendTaskLambda7) {
        IdListHolder idListHolder = ((InstagramContactsDatabase) ((IgRoomDatabase) obj)).getContactDao();
        // Stored before the call so that, if the query suspends, the next invokeSuspend call takes
        // the resume branch of cases 66, 68 or 69 and reads the rows from its argument.
        suspendTaskLambda7.resumeLabel = 1;
        return DBUtil__DBUtil_androidKt.A02(idListHolder.db, suspendTaskLambda7, new DatabaseQueryFunction(5), true, true);
    }

    /**
     * First step shared by most bodies. It rethrows if the incoming value is a failed Result, then
     * returns capturedArg for the caller to cast. On a first entry the value is the Unit passed by
     * invoke, so it only returns the captured object.
     */
    public static Object returnCaptured(Object obj, SuspendTaskLambda7 suspendTaskLambda7) {
        ResultKt.throwOnFailure(obj);
        return suspendTaskLambda7.capturedArg;
    }

    /**
     * Collects the flow into a MappingCollector built from the owner and a mapping index, after
     * setting resumeLabel to 1. It returns whatever collect returns, COROUTINE_SUSPENDED included,
     * and every caller compares that with the marker.
     */
    public static Object collectFlow(Object obj, SuspendTaskLambda7 suspendTaskLambda7, Flow flow, int i) {
        MappingCollector mappingCollector = new MappingCollector(obj, i);
        suspendTaskLambda7.resumeLabel = 1;
        return flow.collect(mappingCollector, suspendTaskLambda7);
    }

    /**
     * Same as collectFlow but for a SharedFlow. Every caller of this helper throws
     * IllegalStateFailure if it ever returns, whether at once or when resumed.
     */
    public static Object collectSharedFlow(Object obj, SuspendTaskLambda7 suspendTaskLambda7, SharedFlow sharedFlow, int i) {
        MappingCollector mappingCollector = new MappingCollector(obj, i);
        suspendTaskLambda7.resumeLabel = 1;
        return sharedFlow.collect(mappingCollector, suspendTaskLambda7);
    }

    /**
     * Starts a fresh body with the given index and captured object, using attachmentState2 as the
     * launch context and coroutineScope as the scope.
     */
    public static void launchInScope(Object obj, AttachmentState2 attachmentState2, CoroutineScope coroutineScope, int i) {
        CoroutineLauncher.launch(attachmentState2, new SuspendTaskLambda7(obj, null, i), coroutineScope);
    }

    /**
     * Like launchInScope, but the launch context is always DispatchersHolder.INSTANCE.
     */
    public static void launchOnMain(Object obj, CoroutineScope coroutineScope, int i) {
        SuspendTaskLambda7 suspendTaskLambda7 = new SuspendTaskLambda7(obj, null, i);
        CoroutineLauncher.launch(DispatchersHolder.INSTANCE, suspendTaskLambda7, coroutineScope);
    }

    /**
     * Builds the running copy for a new coroutine. caseIndex and capturedArg carry over and
     * resumeLabel starts at 0. The exception is case 28, where the count that
     * ComposerUtils.getCount reads from obj goes into resumeLabel; every other case ignores obj.
     * Example: an instance with caseIndex 12 yields a new one with caseIndex 12, and one with
     * caseIndex 75 yields caseIndex 69.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.caseIndex;
        Object obj2 = this.capturedArg;
        // Fallback for any caseIndex outside 0 to 68, so such instances run case 69 of
        // invokeSuspend.
        int i2 = 69;
        switch (i) {
            case 0:
                i2 = 0;
                break;
            case 1:
                i2 = 1;
                break;
            case 2:
                i2 = 2;
                break;
            case 3:
                i2 = 3;
                break;
            case 4:
                i2 = 4;
                break;
            case 5:
                i2 = 5;
                break;
            case 6:
                i2 = 6;
                break;
            case 7:
                i2 = 7;
                break;
            case 8:
                i2 = 8;
                break;
            case 9:
                i2 = 9;
                break;
            case 10:
                i2 = 10;
                break;
            case 11:
                i2 = 11;
                break;
            case 12:
                i2 = 12;
                break;
            case 13:
                i2 = 13;
                break;
            case 14:
                i2 = 14;
                break;
            case 15:
                i2 = 15;
                break;
            case 16:
                i2 = 16;
                break;
            case 17:
                i2 = 17;
                break;
            case 18:
                i2 = 18;
                break;
            case 19:
                i2 = 19;
                break;
            case 20:
                i2 = 20;
                break;
            case 21:
                i2 = 21;
                break;
            case 22:
                i2 = 22;
                break;
            case 23:
                i2 = 23;
                break;
            case 24:
                i2 = 24;
                break;
            case 25:
                i2 = 25;
                break;
            case 26:
                i2 = 26;
                break;
            case 27:
                i2 = 27;
                break;
            case 28:
                // The only case that reads the input: this copy's resumeLabel starts at the count
                // rather than at 0.
                SuspendTaskLambda7 suspendTaskLambda7 = new SuspendTaskLambda7(obj2, continuation, 28);
                suspendTaskLambda7.resumeLabel = ComposerUtils.getCount(obj);
                return suspendTaskLambda7;
            case 29:
                i2 = 29;
                break;
            case 30:
                i2 = 30;
                break;
            case 31:
                i2 = 31;
                break;
            case 32:
                i2 = 32;
                break;
            case 33:
                i2 = 33;
                break;
            case 34:
                i2 = 34;
                break;
            case 35:
                i2 = 35;
                break;
            case 36:
                i2 = 36;
                break;
            case 37:
                i2 = 37;
                break;
            case 38:
                i2 = 38;
                break;
            case 39:
                i2 = 39;
                break;
            case 40:
                i2 = 40;
                break;
            case 41:
                i2 = 41;
                break;
            case 42:
                i2 = 42;
                break;
            case 43:
                i2 = 43;
                break;
            case 44:
                i2 = 44;
                break;
            case 45:
                i2 = 45;
                break;
            case 46:
                i2 = 46;
                break;
            case 47:
                i2 = 47;
                break;
            case 48:
                i2 = 48;
                break;
            case 49:
                i2 = 49;
                break;
            case 50:
                i2 = 50;
                break;
            case 51:
                i2 = 51;
                break;
            case 52:
                i2 = 52;
                break;
            case 53:
                i2 = 53;
                break;
            case 54:
                i2 = 54;
                break;
            case 55:
                i2 = 55;
                break;
            case 56:
                i2 = 56;
                break;
            case 57:
                i2 = 57;
                break;
            case 58:
                i2 = 58;
                break;
            case 59:
                i2 = 59;
                break;
            case 60:
                i2 = 60;
                break;
            case 61:
                i2 = 61;
                break;
            case 62:
                i2 = 62;
                break;
            case 63:
                i2 = 63;
                break;
            case 64:
                i2 = 64;
                break;
            case 65:
                i2 = 65;
                break;
            case 66:
                i2 = 66;
                break;
            case 67:
                i2 = 67;
                break;
            case 68:
                i2 = 68;
                break;
        }
        // The given continuation goes to the superclass as the completion of the new instance.
        return new SuspendTaskLambda7(obj2, continuation, i2);
    }

    /**
     * Entry point as a Function2, where obj is the input and obj2 the continuation. Every case
     * except 28 ignores obj, builds a fresh instance with the same caseIndex and capturedArg, and
     * runs its invokeSuspend with Unit. Each call therefore starts from step 0 whatever this
     * instance's resumeLabel is, and returns either the body's result or COROUTINE_SUSPENDED.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        SuspendTaskLambda7 suspendTaskLambda7;
        Object obj3;
        Continuation continuation;
        int i;
        // Indices 0 to 68 keep their value and anything else becomes 69, the same rule create
        // uses.
        switch (this.caseIndex) {
            case 0:
                obj3 = this.capturedArg;
                i = 0;
                continuation = (Continuation) obj2;
                break;
            case 1:
                obj3 = this.capturedArg;
                i = 1;
                continuation = (Continuation) obj2;
                break;
            case 2:
                obj3 = this.capturedArg;
                i = 2;
                continuation = (Continuation) obj2;
                break;
            case 3:
                obj3 = this.capturedArg;
                i = 3;
                continuation = (Continuation) obj2;
                break;
            case 4:
                obj3 = this.capturedArg;
                i = 4;
                continuation = (Continuation) obj2;
                break;
            case 5:
                obj3 = this.capturedArg;
                i = 5;
                continuation = (Continuation) obj2;
                break;
            case 6:
                obj3 = this.capturedArg;
                i = 6;
                continuation = (Continuation) obj2;
                break;
            case 7:
                obj3 = this.capturedArg;
                i = 7;
                continuation = (Continuation) obj2;
                break;
            case 8:
                obj3 = this.capturedArg;
                i = 8;
                continuation = (Continuation) obj2;
                break;
            case 9:
                obj3 = this.capturedArg;
                i = 9;
                continuation = (Continuation) obj2;
                break;
            case 10:
                obj3 = this.capturedArg;
                i = 10;
                continuation = (Continuation) obj2;
                break;
            case 11:
                obj3 = this.capturedArg;
                i = 11;
                continuation = (Continuation) obj2;
                break;
            case 12:
                obj3 = this.capturedArg;
                i = 12;
                continuation = (Continuation) obj2;
                break;
            case 13:
                obj3 = this.capturedArg;
                i = 13;
                continuation = (Continuation) obj2;
                break;
            case 14:
                obj3 = this.capturedArg;
                i = 14;
                continuation = (Continuation) obj2;
                break;
            case 15:
                obj3 = this.capturedArg;
                i = 15;
                continuation = (Continuation) obj2;
                break;
            case 16:
                obj3 = this.capturedArg;
                i = 16;
                continuation = (Continuation) obj2;
                break;
            case 17:
                obj3 = this.capturedArg;
                i = 17;
                continuation = (Continuation) obj2;
                break;
            case 18:
                obj3 = this.capturedArg;
                i = 18;
                continuation = (Continuation) obj2;
                break;
            case 19:
                obj3 = this.capturedArg;
                i = 19;
                continuation = (Continuation) obj2;
                break;
            case 20:
                obj3 = this.capturedArg;
                i = 20;
                continuation = (Continuation) obj2;
                break;
            case 21:
                obj3 = this.capturedArg;
                i = 21;
                continuation = (Continuation) obj2;
                break;
            case 22:
                obj3 = this.capturedArg;
                i = 22;
                continuation = (Continuation) obj2;
                break;
            case 23:
                obj3 = this.capturedArg;
                i = 23;
                continuation = (Continuation) obj2;
                break;
            case 24:
                obj3 = this.capturedArg;
                i = 24;
                continuation = (Continuation) obj2;
                break;
            case 25:
                obj3 = this.capturedArg;
                i = 25;
                continuation = (Continuation) obj2;
                break;
            case 26:
                obj3 = this.capturedArg;
                i = 26;
                continuation = (Continuation) obj2;
                break;
            case 27:
                obj3 = this.capturedArg;
                i = 27;
                continuation = (Continuation) obj2;
                break;
            case 28:
                // Case 28 passes the input, the continuation and this instance to
                // ComposerHelpers.changedInstance, then runs invokeSuspend on the instance it
                // returns instead of building one here.
                suspendTaskLambda7 = (SuspendTaskLambda7) ComposerHelpers.changedInstance(obj, obj2, this);
                return suspendTaskLambda7.invokeSuspend(Unit.INSTANCE);
            case 29:
                obj3 = this.capturedArg;
                i = 29;
                continuation = (Continuation) obj2;
                break;
            case 30:
                obj3 = this.capturedArg;
                i = 30;
                continuation = (Continuation) obj2;
                break;
            case 31:
                obj3 = this.capturedArg;
                i = 31;
                continuation = (Continuation) obj2;
                break;
            case 32:
                obj3 = this.capturedArg;
                i = 32;
                continuation = (Continuation) obj2;
                break;
            case 33:
                obj3 = this.capturedArg;
                i = 33;
                continuation = (Continuation) obj2;
                break;
            case 34:
                obj3 = this.capturedArg;
                i = 34;
                continuation = (Continuation) obj2;
                break;
            case 35:
                obj3 = this.capturedArg;
                i = 35;
                continuation = (Continuation) obj2;
                break;
            case 36:
                obj3 = this.capturedArg;
                i = 36;
                continuation = (Continuation) obj2;
                break;
            case 37:
                obj3 = this.capturedArg;
                i = 37;
                continuation = (Continuation) obj2;
                break;
            case 38:
                obj3 = this.capturedArg;
                i = 38;
                continuation = (Continuation) obj2;
                break;
            case 39:
                obj3 = this.capturedArg;
                i = 39;
                continuation = (Continuation) obj2;
                break;
            case 40:
                obj3 = this.capturedArg;
                i = 40;
                continuation = (Continuation) obj2;
                break;
            case 41:
                obj3 = this.capturedArg;
                i = 41;
                continuation = (Continuation) obj2;
                break;
            case 42:
                obj3 = this.capturedArg;
                i = 42;
                continuation = (Continuation) obj2;
                break;
            case 43:
                obj3 = this.capturedArg;
                i = 43;
                continuation = (Continuation) obj2;
                break;
            case 44:
                obj3 = this.capturedArg;
                i = 44;
                continuation = (Continuation) obj2;
                break;
            case 45:
                obj3 = this.capturedArg;
                i = 45;
                continuation = (Continuation) obj2;
                break;
            case 46:
                obj3 = this.capturedArg;
                i = 46;
                continuation = (Continuation) obj2;
                break;
            case 47:
                obj3 = this.capturedArg;
                i = 47;
                continuation = (Continuation) obj2;
                break;
            case 48:
                obj3 = this.capturedArg;
                i = 48;
                continuation = (Continuation) obj2;
                break;
            case 49:
                obj3 = this.capturedArg;
                i = 49;
                continuation = (Continuation) obj2;
                break;
            case 50:
                obj3 = this.capturedArg;
                i = 50;
                continuation = (Continuation) obj2;
                break;
            case 51:
                obj3 = this.capturedArg;
                i = 51;
                continuation = (Continuation) obj2;
                break;
            case 52:
                obj3 = this.capturedArg;
                i = 52;
                continuation = (Continuation) obj2;
                break;
            case 53:
                obj3 = this.capturedArg;
                i = 53;
                continuation = (Continuation) obj2;
                break;
            case 54:
                obj3 = this.capturedArg;
                i = 54;
                continuation = (Continuation) obj2;
                break;
            case 55:
                obj3 = this.capturedArg;
                i = 55;
                continuation = (Continuation) obj2;
                break;
            case 56:
                obj3 = this.capturedArg;
                i = 56;
                continuation = (Continuation) obj2;
                break;
            case 57:
                obj3 = this.capturedArg;
                i = 57;
                continuation = (Continuation) obj2;
                break;
            case 58:
                obj3 = this.capturedArg;
                i = 58;
                continuation = (Continuation) obj2;
                break;
            case 59:
                obj3 = this.capturedArg;
                i = 59;
                continuation = (Continuation) obj2;
                break;
            case 60:
                obj3 = this.capturedArg;
                i = 60;
                continuation = (Continuation) obj2;
                break;
            case 61:
                obj3 = this.capturedArg;
                i = 61;
                continuation = (Continuation) obj2;
                break;
            case 62:
                obj3 = this.capturedArg;
                i = 62;
                continuation = (Continuation) obj2;
                break;
            case 63:
                obj3 = this.capturedArg;
                i = 63;
                continuation = (Continuation) obj2;
                break;
            case 64:
                obj3 = this.capturedArg;
                i = 64;
                continuation = (Continuation) obj2;
                break;
            case 65:
                obj3 = this.capturedArg;
                i = 65;
                continuation = (Continuation) obj2;
                break;
            case 66:
                obj3 = this.capturedArg;
                i = 66;
                continuation = (Continuation) obj2;
                break;
            case 67:
                obj3 = this.capturedArg;
                i = 67;
                continuation = (Continuation) obj2;
                break;
            case 68:
                obj3 = this.capturedArg;
                i = 68;
                continuation = (Continuation) obj2;
                break;
            default:
                obj3 = this.capturedArg;
                i = 69;
                continuation = (Continuation) obj2;
                break;
        }
        // The new instance starts with resumeLabel 0, so invokeSuspend takes the first-entry
        // branch of the chosen body.
        suspendTaskLambda7 = new SuspendTaskLambda7(obj3, continuation, i);
        return suspendTaskLambda7.invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Runs the body for caseIndex. obj is Unit on the first call and the outcome of the pending
     * suspending call on each later call; bodies tell these apart through resumeLabel. They call
     * ResultKt.throwOnFailure so that a failed call surfaces as an exception. Returning
     * COROUTINE_SUSPENDED means the body is waiting; any other value is its final result, which is
     * Unit for most bodies and a boolean, a list or the called function's value for some.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // Suspending calls return this sentinel when they have not finished, and every body passes
        // it back unchanged so its caller knows to wait.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.caseIndex) {
            // Cases 0, 1 and 11 share one body: call the captured Function1 with this instance as
            // its continuation and return its value unchanged, so these coroutines produce
            // whatever that function produces.
            case 0:
            case 1:
            case 11: {
                if (this.resumeLabel == 0) {
                    Function1 function1 = (Function1) returnCaptured(obj, this);
                    // Step 1 must be stored before the call, because the function may later resume
                    // this instance with its value. The resume branch returns that value after
                    // throwOnFailure.
                    this.resumeLabel = 1;
                    Object result = function1.invoke(this);
                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return result;
                }
                ResultKt.throwOnFailure(obj);
                return obj;
            }
            // Forwards to CoroutineWorker.getForegroundInfo and returns its value; case 3 does the
            // same with doWork.
            case 2: {
                if (this.resumeLabel == 0) {
                    CoroutineWorker worker = (CoroutineWorker) returnCaptured(obj, this);
                    this.resumeLabel = 1;
                    Object result = worker.getForegroundInfo(this);
                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return result;
                }
                ResultKt.throwOnFailure(obj);
                return obj;
            }
            case 3: {
                if (this.resumeLabel == 0) {
                    CoroutineWorker worker = (CoroutineWorker) returnCaptured(obj, this);
                    this.resumeLabel = 1;
                    Object result = worker.doWork(this);
                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return result;
                }
                ResultKt.throwOnFailure(obj);
                return obj;
            }
            // The flow is read from the current value of stateFlowHolder once, at start, so a
            // later change to that holder does not switch the flow being collected. Each item goes
            // to MediaTaskLambda index 4 together with the same holder.
            case 4: {
                if (this.resumeLabel == 0) {
                    SharedContextHolder sharedContextHolder = (SharedContextHolder) returnCaptured(obj, this);
                    Flow flow = ((StateHolder9) sharedContextHolder.stateFlowHolder.getValue()).flow;
                    MediaTaskLambda mediaTaskLambda = new MediaTaskLambda(sharedContextHolder, null, 4);
                    this.resumeLabel = 1;
                    if (Collect.collectWithSuspend(this, mediaTaskLambda, flow) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // Unlike most bodies, this one reads capturedArg directly as a View instead of going
            // through returnCaptured.
            case 5: {
                if (this.resumeLabel == 0) {
                    ResultKt.throwOnFailure(obj);
                    ReactionHaptics reactionHaptics = ReactionHaptics.INSTANCE;
                    View view = (View) this.capturedArg;
                    reactionHaptics.warmUp(view);
                    // warmUp always runs. performHaptic, which may suspend, runs only when
                    // BuildConstants2.isAtLeastTiramisu is set; otherwise the body ends at once
                    // with Unit and resumeLabel stays 0.
                    if (BuildConstants2.isAtLeastTiramisu) {
                        this.resumeLabel = 1;
                        if (reactionHaptics.performHaptic(view, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // Collects the selected-item flow of the GalleryViewModel held in galleryState, using
            // mapping 4 with the captured ToggleHolder6 as owner. Case 7 starts this body with a
            // Fragment, so that fragment must also be a ToggleHolder6 or the cast here fails.
            case 6: {
                if (this.resumeLabel == 0) {
                    ToggleHolder6 toggleHolder6 = (ToggleHolder6) returnCaptured(obj, this);
                    if (collectFlow(toggleHolder6, this, ((GalleryViewModel) toggleHolder6.galleryState.getValue()).selectedFlow, 4) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // Hands case 6, built with the same fragment, to LifecycleFlows.repeatOnLifecycle with
            // state STARTED and the fragment's view lifecycle owner. The body returns Unit only
            // when that call completes.
            case 7: {
                if (this.resumeLabel == 0) {
                    Fragment fragment = (Fragment) returnCaptured(obj, this);
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    LifecycleState lifecycleState = LifecycleState.STARTED;
                    SuspendTaskLambda7 block = new SuspendTaskLambda7(fragment, null, 6);
                    this.resumeLabel = 1;
                    if (LifecycleFlows.repeatOnLifecycle(lifecycleState, viewLifecycleOwner, this, block) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // Decides whether gallery import is available and returns a boolean. The first check
            // needs no suspension: an empty draftId, or both photos and videos disabled, returns
            // false at once with resumeLabel still 0. Example: draftId "d1" with photosEnabled
            // false and videosEnabled true goes on to the gate check, while draftId "" returns
            // false whatever the flags say.
            case 8: {
                boolean enabled = true;
                Object result = obj;
                if (this.resumeLabel != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    GalleryViewModel galleryViewModel = (GalleryViewModel) returnCaptured(obj, this);
                    ShareMediaImporter shareMediaImporter = galleryViewModel.importer;
                    if (shareMediaImporter.draftId.length() <= 0 || !shareMediaImporter.photosEnabled && !shareMediaImporter.videosEnabled) {
                        enabled = false;
                        return enabled;
                    }
                    UserSession userSession = galleryViewModel.userSession;
                    Preconditions.requireNonNull(userSession);
                    // The checker is obtained from the user session through
                    // ComposerUtils.getOrCreateService, with a GateCheckerFactory supplied for
                    // creating it.
                    GalleryGateChecker checker = (GalleryGateChecker) ComposerUtils.getOrCreateService(userSession, GalleryGateChecker.class, new GateCheckerFactory(userSession, 2));
                    GalleryGate gate = GalleryGates.importGate;
                    this.resumeLabel = 1;
                    Function1 primaryCheck = gate.primaryCheck;
                    UserSession checkerSession = checker.session;
                    // Three checks, in order. If ChangeTracker.isChanged holds for the primary
                    // check, the answer is true without suspending. If the gate mode is non-zero
                    // and the checker's fallback check does not hold, the answer is false.
                    // Otherwise the secondary check decides between awaiting the boolean stored
                    // under gate.configKey (default false) and answering false.
                    if (ChangeTracker.isChanged(checkerSession, primaryCheck)) {
                        result = true;
                    } else if (gate.mode.intValue() != 0 && !ChangeTracker.isChanged(checker.session, checker.fallbackCheck)) {
                        result = false;
                    } else if (ChangeTracker.isChanged(checkerSession, gate.secondaryCheck)) {
                        // Only this branch can suspend. When it does, the awaited boolean arrives
                        // as obj on the next call and passes through throwOnFailure before the
                        // final test.
                        result = DeferredAwaiter.await(this, checker.configHolder.config.getBoolean(gate.configKey, false));
                    } else {
                        result = false;
                    }
                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                // Both paths end here, and the body returns true only when ComposerUtils.isTrue
                // accepts the result from the checks or from the resumed call.
                if (!ComposerUtils.isTrue(result)) {
                    enabled = false;
                }
                return enabled;
            }
            // Awaits the current value of the proxy_media_enabled flag (default true) and stores
            // it in resultFlag, whether the value came back at once or after a suspension.
            case 9: {
                Object result = obj;
                if (this.resumeLabel != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    // The flag is looked up on the captured ProxyHolder's config; the same holder
                    // receives the value afterwards through capturedArg.
                    Flow flag = ((ProxyHolder) returnCaptured(obj, this)).config.getBoolean("proxy_media_enabled", true);
                    this.resumeLabel = 1;
                    result = DeferredAwaiter.await(this, flag);
                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                ((ProxyHolder) this.capturedArg).resultFlag.set(result);
                return Unit.INSTANCE;
            }
            // Unlike case 9, which stores a single value, this keeps collecting the same
            // proxy_media_enabled flow through mapping 5 for as long as the collection runs.
            case 10: {
                if (this.resumeLabel == 0) {
                    ProxyHolder proxyHolder = (ProxyHolder) returnCaptured(obj, this);
                    if (collectFlow(proxyHolder, this, proxyHolder.config.getBoolean("proxy_media_enabled", true), 5) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // Collects the TrayHolder source reached through stateHolder, with mapping 9. Like
            // every body that uses collectSharedFlow, it has no normal end: reaching the throw,
            // directly or after a resume, raises IllegalStateFailure.
            case 12: {
                if (this.resumeLabel != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    RetryHolder retryHolder = (RetryHolder) returnCaptured(obj, this);
                    if (collectSharedFlow(retryHolder, this, ((TrayHolder) retryHolder.stateHolder.getValue()).source, 9) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                throw new IllegalStateFailure(0);
            }
            // Same shape as case 12, for the tray model's updates with mapping 11.
            case 13: {
                if (this.resumeLabel != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    TrayHolder trayHolder = (TrayHolder) returnCaptured(obj, this);
                    if (collectSharedFlow(trayHolder, this, trayHolder.model.updates, 11) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                throw new IllegalStateFailure(0);
            }
            // Collects the QuickHolder model state with mapping 14 and returns Unit if that
            // collection finishes.
            case 14: {
                if (this.resumeLabel == 0) {
                    QuickHolder quickHolder = (QuickHolder) returnCaptured(obj, this);
                    if (collectFlow(quickHolder, this, quickHolder.model.state, 14) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // Delegates to ClipsDraftRepository.refreshDrafts and returns Unit once it finishes.
            case 15: {
                if (this.resumeLabel == 0) {
                    ClipsDraftRepository clipsDraftRepository = (ClipsDraftRepository) returnCaptured(obj, this);
                    this.resumeLabel = 1;
                    if (ClipsDraftRepository.refreshDrafts(clipsDraftRepository, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // Builds the clip generation progress flow by combining flowA, the settings flowB and
            // the pending progress state. It then starts that flow with stateIn on the repository
            // scope and the default dispatcher, with an empty list as the first value, and stores
            // the job in collectorJob. Nothing here suspends, so the body returns Unit on the
            // first call.
            case 16: {
                if (this.resumeLabel == 0) {
                    ClipsCreationRepository clipsCreationRepository = (ClipsCreationRepository) returnCaptured(obj, this);
                    this.resumeLabel = 1;
                    PendingHolder pendingHolder = clipsCreationRepository.progress;
                    Flow flow2 = clipsCreationRepository.flowA;
                    Flow flow3 = clipsCreationRepository.settings.model.flowB;
                    UserSession userSession2 = clipsCreationRepository.userSession;
                    // The two flows and the session go through IteratorUtils2.requireTriple before
                    // any of them is used.
                    IteratorUtils2.requireTriple(flow2, flow3, userSession2);
                    MutableStateFlow progressState = pendingHolder.state;
                    FlowTransform combine = FlowBuilder3.combine(new ClipGenerationProgressProvider$buildClipGenerationProgressFlow$1(userSession2, pendingHolder, null), flow2, flow3, progressState);
                    CoroutineScope coroutineScope = clipsCreationRepository.scope;
                    DefaultDispatcher3 defaultDispatcher3 = DispatcherHolder2.DEFAULT;
                    clipsCreationRepository.collectorJob = FactoryBuilder.stateIn(EmptyList.INSTANCE, coroutineScope, combine, defaultDispatcher3);
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // Turns a callback into a suspending call. A cancellable continuation handle is taken
            // for this instance, a ResumingCallback holding the requester and that handle is
            // registered on requester.source, and the body returns what handle.getResult gives.
            // That is COROUTINE_SUSPENDED while the callback has not yet resumed the handle.
            case 17: {
                if (this.resumeLabel == 0) {
                    ResultRequester requester = (ResultRequester) returnCaptured(obj, this);
                    this.resumeLabel = 1;
                    CancellableContinuation handle = CoroutineHelpers.getHandle(this);
                    // The callback must be registered before getResult is called; otherwise
                    // nothing could resume the handle once this body has suspended.
                    requester.source.addCallback(new ResumingCallback(2, requester, handle));
                    Object result = handle.getResult();
                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return result;
                }
                ResultKt.throwOnFailure(obj);
                return obj;
            }
            // Loads the imported audio rows for the session's user id with DatabaseQueries.query
            // (query index 15) and turns each row into an ImportedAudioItem, returning the new
            // list. An empty query result gives an empty list.
            case 18: {
                Object result = obj;
                if (this.resumeLabel != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    ImportedAudioRepository repository = (ImportedAudioRepository) returnCaptured(obj, this);
                    ImportedAudioDao dao = repository.holder;
                    String userId = repository.session.userId;
                    this.resumeLabel = 1;
                    result = DatabaseQueries.query(dao.db, userId, this, 15);
                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                // Reached both when the query returned at once and after a resume, when obj holds
                // the rows.
                Iterable iterable = (Iterable) result;
                ArrayList items = ListFactory5.newListFor(iterable);
                for (SessionLogRow sessionLogRow : (Iterable<SessionLogRow>) iterable) {
                    String str2 = sessionLogRow.surface;
                    String str3 = sessionLogRow.platform;
                    String str4 = sessionLogRow.source;
                    long j = sessionLogRow.startMs;
                    // Attribution depends only on eventCount: exactly 1 gives SAVE_EXTRACT_AUDIO,
                    // and any other count, such as 0, 2 or -1, gives IMPORTED_AUDIO.
                    AudioAttribution2 kp = sessionLogRow.eventCount != 1 ? AudioAttribution2.IMPORTED_AUDIO : AudioAttribution2.SAVE_EXTRACT_AUDIO;
                    String str5 = sessionLogRow.referrer;
                    ProvenanceMetadata provenanceMetadata = null;
                    // A null or empty referrer leaves provenance null. Otherwise the referrer is
                    // parsed as JSON. An IOException is soft-reported and the row is still added
                    // with null provenance, so one bad row does not drop the list; other exception
                    // types are not caught here.
                    if (str5 != null && str5.length() != 0) {
                        try {
                            provenanceMetadata = ProvenanceCodec.decode(JsonFieldReader.of(str5));
                        } catch (IOException e) {
                            Logger7.softReport("ImportedAudioRepository", "Failed to parse provenance for imported audio", e);
                        }
                    }
                    String str6 = sessionLogRow.entryPoint;
                    ImportedAudioItem item = new ImportedAudioItem();
                    item.surface = str2;
                    item.platform = str3;
                    item.source = str4;
                    item.startMs = j;
                    item.attribution = kp;
                    item.provenance = provenanceMetadata;
                    item.entryPoint = str6;
                    // This volatile write sits after the item's last field assignment and before
                    // the item is added to the list; new field assignments belong above it.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    items.add(item);
                }
                return items;
            }
            // Calls the captured Function1 with this instance as continuation but, unlike case 0,
            // drops its value and returns Unit.
            case 19: {
                if (this.resumeLabel == 0) {
                    Function1 function1 = (Function1) returnCaptured(obj, this);
                    this.resumeLabel = 1;
                    if (function1.invoke(this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // Cases 20 and 21 make sure the VisualFeatureStore is loaded and return its loaded
            // flag. When loaded is already true, no load happens and true comes back without
            // suspending. Otherwise load may suspend, and the flag is read again from capturedArg
            // after it completes, so a load that leaves loaded false yields false.
            case 20:
            case 21: {
                if (this.resumeLabel != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    VisualFeatureStore visualFeatureStore = (VisualFeatureStore) returnCaptured(obj, this);
                    if (!visualFeatureStore.loaded) {
                        this.resumeLabel = 1;
                        if (VisualFeatureStore.load(visualFeatureStore, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                }
                return ((VisualFeatureStore) this.capturedArg).loaded;
            }
            // Calls refresh on storyDraftsStore with false and true and returns at once. refresh
            // is an ordinary call here, so this body does not wait on anything it starts.
            case 22: {
                if (this.resumeLabel == 0) {
                    StoryDraftsStore storyDraftsStore = ((StoryDraftsRefresher) returnCaptured(obj, this)).storyDraftsStore;
                    this.resumeLabel = 1;
                    storyDraftsStore.refresh(false, true);
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // Two suspension points: step 1 loads pending media for the session and step 2
            // collects the combined drafts flow. A resume at step 2 only checks for failure and
            // returns Unit, while a resume at step 1 falls through to build and collect the flow.
            // Example: the first call stores 1 and suspends in loadPendingMedia; the next call
            // sees 1, throws if loading failed, then stores 2 and collects.
            case 23: {
                if (this.resumeLabel != 0) {
                    if (this.resumeLabel != 1) {
                        ResultKt.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    StoryDraftsRefresher storyDraftsRefresher = (StoryDraftsRefresher) returnCaptured(obj, this);
                    PendingMediaStore pendingMediaStore = storyDraftsRefresher.pendingMediaStore;
                    UserSession userSession3 = storyDraftsRefresher.userSession;
                    // Pending media is loaded first, so the flows below are built only after that
                    // load has completed.
                    this.resumeLabel = 1;
                    if (pendingMediaStore.loadPendingMedia(userSession3, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                StoryDraftsRefresher refresher = (StoryDraftsRefresher) this.capturedArg;
                Flow draftsFlow = refresher.storyDraftsStore.draftsFlow;
                // The drafts flow, mapped with mapping 14, is paired with a flow whose body is
                // SuspendTaskLambda6 index 15 on the same refresher. SuspendSwitchLambda 11
                // combines each pair, and MappingCollector 23 receives the results.
                MappedFlow mappedFlow = new MappedFlow(draftsFlow, 14);
                BlockFlow blockFlow = FlowBuilders.flow(new SuspendTaskLambda6(refresher, null, 15));
                PairedFlow pairedFlow = FlowBuilder3.combinePair(new SuspendSwitchLambda(11), mappedFlow, blockFlow);
                MappingCollector mappingCollector = new MappingCollector(refresher, 23);
                this.resumeLabel = 2;
                if (pairedFlow.collect(mappingCollector, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
            // Emits the value from indexEmitter, boxed through BundleUtils2.getLongValue, into the
            // holder's collector and waits for emit to finish.
            case 24: {
                if (this.resumeLabel == 0) {
                    IndexEmitter indexEmitter = (IndexEmitter) returnCaptured(obj, this);
                    FlowCollector collector = indexEmitter.holder.collector;
                    Integer value = BundleUtils2.getLongValue(indexEmitter.value);
                    this.resumeLabel = 1;
                    if (collector.emit(value, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // Drains the byte source held by the captured SourceHolder and returns Unit when drain
            // completes.
            case 25: {
                if (this.resumeLabel == 0) {
                    ByteSource3 byteSource3 = ((SourceHolder) returnCaptured(obj, this)).source;
                    this.resumeLabel = 1;
                    if (byteSource3.drain(this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // Collects what flowOwner.source.observe returns, through mapping 25. Like the other
            // shared-flow bodies, it throws IllegalStateFailure if that collection ever returns.
            case 26: {
                if (this.resumeLabel != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    FlowOwner flowOwner = (FlowOwner) returnCaptured(obj, this);
                    if (collectSharedFlow(flowOwner, this, flowOwner.source.observe(), 25) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                throw new IllegalStateFailure(0);
            }
            // After a 250 ms delay, takes everything queued in publishDraft.items and turns each
            // item's events and session into JSON, with standbyStates and stepLabels fields added
            // to the session. Entries put into the map during the delay are part of the same
            // snapshot. A failure of the delay surfaces through throwOnFailure on resume.
            case 27: {
                if (this.resumeLabel != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    this.resumeLabel = 1;
                    if (DelayHelper.delay(this, 250L) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                PublishDraft publishDraft = (PublishDraft) this.capturedArg;
                AbstractMap synchronizedMap = publishDraft.items;
                List pendingItems;
                // Resetting flushPending, copying the values and clearing the map happen under one
                // lock on the map. An entry put by code holding the same lock therefore lands
                // either in this snapshot or in the emptied map, never between the copy and the
                // clear. The JSON work below runs on the copy without the lock.
                synchronized (synchronizedMap) {
                    publishDraft.flushPending = false;
                    pendingItems = ListUtils5.copyOf(CollectionUtils.valuesOf(synchronizedMap));
                    synchronizedMap.clear();
                }
                // Each queued item is handled on its own; str7 is the draft id and str8 the item's
                // session id.
                for (PublishDraftItem item : (List<PublishDraftItem>) pendingItems) {
                    String str7 = publishDraft.draftId;
                    String str8 = item.session.sessionId;
                    List events = item.events;
                    ArrayList eventJsons = ListFactory5.newListFor(events);
                    for (Object graphEvent : events) {
                        // Each event is serialized with the GraphEvent serializer, passed through
                        // transformJson with the same transform lambda the session uses, and added
                        // to eventJsons.
                        JsonElement eventJson = publishDraft.serializer.toJsonTree(graphEvent, GraphEvent.Companion.serializer());
                        ContextUtils.addTo(PublishDraft.transformJson(new BarcelonaMenuLambda(30), eventJson), eventJsons);
                    }
                    PublishSession publishSession = item.session;
                    JsonElement sessionElement = publishDraft.serializer.toJsonTree(publishSession, PublishSessionSerializer.INSTANCE);
                    List nodes = publishSession.nodes;
                    // standbyStates collects one pair of node id and JSON string for each node
                    // whose standby state from ChildNodeLookup is non-null; nodes with a null
                    // state are left out.
                    ArrayList standbyStates = ComposerUtils.newArrayList();
                    Iterator it = nodes.iterator();
                    Pair stepLabelsPair;
                    while (true) {
                        boolean hasNext = it.hasNext();
                        stepLabelsPair = null;
                        if (!hasNext) {
                            break;
                        }
                        Node node = CanvasFactory2.nextNode(it);
                        Number standbyState = ChildNodeLookup.standbyState(node, publishSession);
                        if (standbyState != null) {
                            String str9 = node.id;
                            String str;
                            // Mapping of the standby number: 1 is NEEDED, 2 is NOT_NEEDED, 3 is
                            // SKIPPED, and any other value, such as 0 or 4, is WAITING.
                            switch (standbyState.intValue()) {
                                case 1:
                                    str = "NEEDED";
                                    break;
                                case 2:
                                    str = "NOT_NEEDED";
                                    break;
                                case 3:
                                    str = "SKIPPED";
                                    break;
                                default:
                                    str = "WAITING";
                                    break;
                            }
                            ComposeFactory.addPair(str9, SubscriptionTopic.jsonString(str), standbyStates);
                        }
                    }
                    // stepLabels gets an entry only for nodes whose payload is an
                    // UploadStepPayload; other payload types, and nodes whose payload is null, add
                    // nothing.
                    ArrayList stepLabels = ComposerUtils.newArrayList();
                    Iterator it1 = nodes.iterator();
                    while (it1.hasNext()) {
                        String str10 = CanvasFactory2.nextNode(it1).id;
                        Preconditions.checkIndex(str10, 1);
                        String nodeId = NodeId.of(str10);
                        Preconditions.checkIndex(nodeId, 0);
                        StepPayload payload = publishSession.payloadFor(nodeId);
                        if (payload instanceof UploadStepPayload) {
                            UploadStepPayload uploadPayload = (UploadStepPayload) payload;
                            if (uploadPayload != null) {
                                UploadMediaProvider uploadMediaProvider = uploadPayload.provider;
                                String str11;
                                if (uploadMediaProvider instanceof VideoMediaProvider) {
                                    str11 = "video";
                                } else {
                                    // Only video and photo providers are handled. Any other
                                    // provider type throws from noWhenBranchMatched and ends the
                                    // whole flush.
                                    if (!(uploadMediaProvider instanceof PhotoMediaProvider)) {
                                        throw ComposerUtils.noWhenBranchMatched();
                                    }
                                    str11 = "photo";
                                }
                                // The separator is '/' when the node id contains one, and '_'
                                // otherwise. For example, an id with a slash is cut at '/', while
                                // an id with only underscores is cut at '_'.
                                char c = '/';
                                if (!StringUtils3.contains(str10, '/')) {
                                    c = '_';
                                }
                                String stepName = StringUtils3.substringAfterLast(str10, str10, c);
                                Preconditions.checkIndex(stepName, 0);
                                // The label is the media kind, a middle dot and the step name with
                                // underscores turned into spaces. Example: a video step whose step
                                // name is "configure_media" is labelled "video · configure media".
                                ComposeFactory.addPair(str10, SubscriptionTopic.jsonString(StringUtils.concat(str11, " \u00b7 ", stepName.replace('_', ' '))), stepLabels);
                            }
                        }
                    }
                    // The extra fields are added only when the serialized session is a JSON
                    // object. standbyStates and stepLabels are each included only when non-empty,
                    // and when both are empty the session JSON stays exactly as serialized.
                    if (sessionElement instanceof JsonObject) {
                        Map standbyMap = PairMaps.toMap(standbyStates);
                        Pair standbyPair = ComposerUtils.pairOf("standbyStates", new JsonObject(standbyMap));
                        if (standbyStates.isEmpty()) {
                            standbyPair = null;
                        }
                        Map labelsMap = PairMaps.toMap(stepLabels);
                        Pair labelsPair = ComposerUtils.pairOf("stepLabels", new JsonObject(labelsMap));
                        if (!stepLabels.isEmpty()) {
                            stepLabelsPair = labelsPair;
                        }
                        List extraFields = CollectionUtils.listOfNotNull(new Pair[]{standbyPair, stepLabelsPair});
                        if (!extraFields.isEmpty()) {
                            Map merged = PairMaps.plus(extraFields, (Map) sessionElement);
                            sessionElement = new JsonObject(merged);
                        }
                    }
                    // The session goes through the same transformJson step as the events before it
                    // becomes a string.
                    String sessionJson = PublishDraft.transformJson(new BarcelonaMenuLambda(30), sessionElement).toString();
                    PublishSession publishSession2 = item.session;
                    if (!publishSession2.isTerminal && !ChildNodeLookup.isFailed(publishSession2) && !ChildNodeLookup.isCancelled(publishSession2)) {
                        Function1 function1 = publishDraft.pausedLookup;
                        String str12 = publishSession2.sessionId;
                        if (!BooleanHelper.valueIsTrue((StateFlow) function1.invoke(str12)) && ChangeTracker.isChanged(str12, publishDraft.activeSessionId)) {
                            List nodes2 = publishSession2.nodes;
                            if (!(nodes2 instanceof Collection) || !nodes2.isEmpty()) {
                                Iterator it2 = nodes2.iterator();
                                while (it2.hasNext() && CanvasFactory2.nextNode(it2).getState() != Constants2.STATE_RUNNING) {
                                }
                            }
                        }
                    }
                    String str13 = item.session.sessionId;
                    Map map = (Map) publishDraft.standbyLookup.invoke(str13);
                    String standbyJson;
                    // An empty standby map gives the literal "{}". Otherwise each node id maps to
                    // an object with untilMs when that is non-null and unmet when the requirement
                    // set is non-empty, so a node with neither becomes {}. Example: untilMs 5000
                    // and unmet {A} give {"untilMs":5000,"unmet":["A"]}.
                    if (map.isEmpty()) {
                        standbyJson = "{}";
                    } else {
                        Set entrySet = map.entrySet();
                        AbstractMap byNode = BundleUtils2.newLinkedHashMap(MapUtils2.mapCapacity(entrySet));
                        Iterator it3 = entrySet.iterator();
                        while (it3.hasNext()) {
                            Map.Entry entry = ComposerUtils.nextEntry(it3);
                            String str14 = ((NodeId) entry.getKey()).value;
                            StandbyInfo standbyInfo = (StandbyInfo) entry.getValue();
                            AnalyticsParams builder = IteratorUtils.newJsonBuilder();
                            Long l = standbyInfo.untilMs;
                            if (l != null) {
                                builder.put("untilMs", SubscriptionTopic.jsonNumber(l));
                            }
                            Set set = standbyInfo.unmet;
                            // unmet lists requirement names, produced by name() on each
                            // Requirement in the set's iteration order.
                            if (!set.isEmpty()) {
                                ArrayList unmet = ListFactory5.newListFor(set);
                                for (Requirement requirement : (Set<Requirement>) set) {
                                    unmet.add(SubscriptionTopic.jsonString(requirement.name()));
                                }
                                builder.put("unmet", new JsonArray(unmet));
                            }
                            AnalyticsParams built = builder.build();
                            byNode.put(str14, new JsonObject(built));
                        }
                        standbyJson = new JsonObject(byNode).toString();
                    }
                    CopyOnWriteArrayList eventLog = DebugBus.eventLog;
                    Preconditions.checkIndex(str7, 0);
                    Preconditions.checkIndex(str8, 1);
                    Preconditions.checkNotNull(sessionJson);
                    Preconditions.checkNotNullLocal(standbyJson);
                    for (Object listener : DebugBus.listeners) {
                        try {
                            Preconditions.checkNotNullReceiver(null);
                            throw ExceptionFactory2.createAndThrow();
                        } catch (Exception e) {
                            Logger7.logException("MediaPublisherDebugBus", e, "Dev tools listener failed");
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // Shows a toast with a formatted string resource, filled with the count held in
            // resumeLabel, and returns Unit without suspending. If getContext returns null, for
            // example while the fragment is not attached, nothing is shown.
            case 28: {
                // Here resumeLabel is the count stored by create, not a step number.
                int i = this.resumeLabel;
                Context context = ((Fragment) returnCaptured(obj, this)).getContext();
                if (context != null) {
                    ToastHelper.show(context, ParcelObjectReader.formatString(context, BundleUtils2.getLongValue(i), 2131966825));
                }
                return Unit.INSTANCE;
            }
            // Sends a dismissal mutation and, when it succeeds, reloads the current music tab. The
            // request is built with empty variable and extra maps and sent through the executor
            // for the fragment's session. A result that is not a SuccessResult is ignored; an
            // exception from execute propagates.
            case 29: {
                Object result = obj;
                if (this.resumeLabel != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    SpotifyRequestMap variables = BundleUtils2.newParamsMap();
                    SpotifyRequestMap extras = BundleUtils2.newParamsMap();
                    PandoConfig pandoConfig = GraphQLClientFactory.schema("ig4a-instagram-schema");
                    TreeMap variablesTree = ComposerUtils.toTreeMap(variables);
                    TreeMap extrasTree = ComposerUtils.toTreeMap(extras);
                    DismissalMutationParser parser = DismissalMutationParser.INSTANCE;
                    PandoGraphQLRequest request = GraphQLRequestFactory2.create(pandoConfig, "SpotifyLinkDismissalMutation", "notes_spotify_link_dismissal_event", ComposerUtils.newArrayList(), variablesTree, extrasTree, parser);
                    SessionContext5 executor = CoroutineHelpers.executorFor(BundleUtils2.unwrapSession(((MusicBrowserHomeFragment) this.capturedArg).session));
                    this.resumeLabel = 1;
                    result = IgGraphQLQueryExecutorExtensionsKt.execute(executor, request, this);
                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                if (result instanceof SuccessResult) {
                    MusicModel musicModel = MusicBrowserHomeFragment.musicModel((MusicBrowserHomeFragment) this.capturedArg);
                    Integer mode = Constants2.DEFAULT_VALUE;
                    // On success the current tab reloads with Constants2.DEFAULT_VALUE and true.
                    MusicModel.currentTab(musicModel).reload(mode, true);
                }
                return Unit.INSTANCE;
            }
            // Waits for a delay read from the session's mobile config, then fetches the music
            // search filters. Exceptions from fetchFilters, thrown at once or delivered on resume
            // at step 2, are logged and the body returns Unit; this catch takes any Exception,
            // cancellation included. A failure while reading the config, or one delivered on
            // resume after the delay, is not caught here and propagates.
            case 30: {
                Exception failure;
                if (this.resumeLabel != 0) {
                    if (this.resumeLabel != 1) {
                        try {
                            ResultKt.throwOnFailure(obj);
                            return Unit.INSTANCE;
                        } catch (Exception e) {
                            failure = e;
                            CanvasFactory2.logError("MusicBrowserModeController", "Failed to fetch music search filters", failure);
                            return Unit.INSTANCE;
                        }
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    long delayMs = ComposerUtils.getLongValue(ExperimentGate3.mobileConfig(((MusicBrowserModeController) returnCaptured(obj, this)).session), 36607767200865149L);
                    this.resumeLabel = 1;
                    if (DelayHelper.delay(this, delayMs) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                try {
                    MusicSearchFilterRepository musicSearchFilterRepository = MusicSearchFilterRepository.INSTANCE;
                    UserSession userSession4 = ((MusicBrowserModeController) this.capturedArg).session;
                    this.resumeLabel = 2;
                    if (musicSearchFilterRepository.fetchFilters(userSession4, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                } catch (Exception e) {
                    failure = e;
                }
                CanvasFactory2.logError("MusicBrowserModeController", "Failed to fetch music search filters", failure);
                return Unit.INSTANCE;
            }
            // Collects the searchResults shared flow with mapping 28 and throws
            // IllegalStateFailure if that collection ever returns.
            case 31: {
                if (this.resumeLabel != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    MusicModel2 musicModel2 = (MusicModel2) returnCaptured(obj, this);
                    if (collectSharedFlow(musicModel2, this, musicModel2.searchResults, 28) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                throw new IllegalStateFailure(0);
            }
            // Sends ClearSelectionEvent to the model's event sink, waiting if send suspends.
            case 32: {
                if (this.resumeLabel == 0) {
                    EventSink events = ((MusicModel2) returnCaptured(obj, this)).events;
                    ClearSelectionEvent event = ClearSelectionEvent.INSTANCE;
                    this.resumeLabel = 1;
                    if (events.send(event, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // Scrolls to the current tab's saved position. requireNonNull fails before any event
            // is sent if that tab has no scrollPosition.
            case 33: {
                if (this.resumeLabel == 0) {
                    MusicModel musicModel = (MusicModel) returnCaptured(obj, this);
                    EventSink events = musicModel.events;
                    ScrollPosition position = ((MusicTabModel) MusicModel.currentTab(musicModel)).scrollPosition;
                    Preconditions.requireNonNull(position);
                    ScrollToEvent event = new ScrollToEvent();
                    event.position = position;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    this.resumeLabel = 1;
                    if (events.send(event, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // Reloads the SFX_SAVED tab with a null argument and true, then starts collecting its
            // items with mapping 29, so the reload is requested before collection begins.
            case 34: {
                if (this.resumeLabel == 0) {
                    MusicModel musicModel = (MusicModel) returnCaptured(obj, this);
                    MusicTabModel tabModel = MusicModel.tabModel(MusicBrowserTab.SFX_SAVED, musicModel);
                    tabModel.reload(null, true);
                    if (collectFlow(musicModel, this, tabModel.items, 29) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // Cases 35 and 36 send a ScrollToEvent at position (0, 0) through the captured tab's
            // event sink.
            case 35:
            case 36: {
                if (this.resumeLabel == 0) {
                    EventSink events = ((MusicTabModel) returnCaptured(obj, this)).events;
                    ScrollPosition position = new ScrollPosition(0, 0);
                    ScrollToEvent event = new ScrollToEvent();
                    event.position = position;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    this.resumeLabel = 1;
                    if (events.send(event, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // Collects the photo-state updates of the fragment's view model with
            // ProfileStateCollector index 58. It calls collect directly instead of
            // collectSharedFlow, so it sets resumeLabel itself; any return ends in
            // IllegalStateFailure.
            case 37: {
                if (this.resumeLabel != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    EditProfileNuxFragment editProfileNuxFragment = (EditProfileNuxFragment) returnCaptured(obj, this);
                    SharedFlow updates = ((StateHolder8) EditProfileNuxFragment.viewModel(editProfileNuxFragment).photoState.getValue()).updates;
                    ProfileStateCollector collector = new ProfileStateCollector(editProfileNuxFragment, 58);
                    this.resumeLabel = 1;
                    if (updates.collect(collector, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                throw new IllegalStateFailure(0);
            }
            // Collects the bio use-case state with mapping 30 and throws IllegalStateFailure if
            // that collection ever returns.
            case 38: {
                if (this.resumeLabel != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    EditProfileNuxFragment editProfileNuxFragment2 = (EditProfileNuxFragment) returnCaptured(obj, this);
                    if (collectSharedFlow(editProfileNuxFragment2, this, ((EditProfileBioUseCase) EditProfileNuxFragment.viewModel(editProfileNuxFragment2).bioUseCase.getValue()).state, 30) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                throw new IllegalStateFailure(0);
            }
            // Collects the name use-case state with mapping 31; it ends the same way as case 38.
            case 39: {
                if (this.resumeLabel != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    EditProfileNuxFragment editProfileNuxFragment3 = (EditProfileNuxFragment) returnCaptured(obj, this);
                    if (collectSharedFlow(editProfileNuxFragment3, this, ((EditProfileNameUseCase) EditProfileNuxFragment.viewModel(editProfileNuxFragment3).nameUseCase.getValue()).state, 31) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                throw new IllegalStateFailure(0);
            }
            // Runs ConfigureMediaStep(0) through ImageLoadHelper.runStep with the debug logger and
            // the captured ConfigureContext, and returns the step's result rather than Unit.
            case 40: {
                if (this.resumeLabel == 0) {
                    ResultKt.throwOnFailure(obj);
                    IngestionStepDebugLogger logger = IngestionStepDebugLogger.INSTANCE;
                    ConfigureMediaStep step = new ConfigureMediaStep(0);
                    ConfigureContext ff = (ConfigureContext) this.capturedArg;
                    this.resumeLabel = 1;
                    Object result = ImageLoadHelper.runStep(step, logger, ff, this);
                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return result;
                }
                ResultKt.throwOnFailure(obj);
                return obj;
            }
            // Delegates to LocationFetcher.fetchLocation and returns Unit once it completes.
            case 41: {
                if (this.resumeLabel == 0) {
                    LocationFetcher locationFetcher = (LocationFetcher) returnCaptured(obj, this);
                    this.resumeLabel = 1;
                    if (LocationFetcher.fetchLocation(locationFetcher, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // Waits 500 ms, then runs the onDismiss callback if one is set, before dismissing the
            // controller. When onDismiss is null, only the dismiss happens.
            case 42: {
                if (this.resumeLabel != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    this.resumeLabel = 1;
                    if (DelayHelper.delay(this, 500L) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                EditProfileNameBuilder editProfileNameBuilder = (EditProfileNameBuilder) this.capturedArg;
                Function0 function0 = editProfileNameBuilder.onDismiss;
                if (function0 != null) {
                    function0.invoke();
                }
                editProfileNameBuilder.controller.dismiss();
                return Unit.INSTANCE;
            }
            // Combines the bio, username and name use-case states, with each combined update
            // computed by CombineTaskLambda index 1 for the holder. The result is collected with
            // NoOpCollector.INSTANCE, and the body returns Unit if that collection ends.
            case 43: {
                if (this.resumeLabel == 0) {
                    ProfileEditHolder profileEditHolder = (ProfileEditHolder) returnCaptured(obj, this);
                    StateFlow stateFlow = ((EditProfileBioUseCase) profileEditHolder.bioUseCase.getValue()).state;
                    StateFlow stateFlow2 = ((EditProfileUsernameUseCase) profileEditHolder.usernameUseCase.getValue()).state;
                    StateFlow stateFlow3 = ((EditProfileNameUseCase) profileEditHolder.nameUseCase.getValue()).state;
                    FlowTransform combined = FlowBuilder3.combine(new CombineTaskLambda(profileEditHolder, null, 1), stateFlow, stateFlow2, stateFlow3);
                    NoOpCollector noOpCollector = NoOpCollector.INSTANCE;
                    this.resumeLabel = 1;
                    if (combined.collect(noOpCollector, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // Sends a direct-import prewarm request and feeds filtered responses into the
            // repository through MappingCollector 10. The gate value defaults to false and stays
            // false when reading the mobile config throws. That failure is logged as a warning,
            // and the request still goes out with prewarmEnabled false.
            case 44: {
                if (this.resumeLabel == 0) {
                    SettingsModel settingsModel = (SettingsModel) returnCaptured(obj, this);
                    UserSession userSession = settingsModel.userSession;
                    SmartGlassesDirectImportGalleryRepository repository = SmartGlassesDirectImportGalleryRepository.create(settingsModel.context, userSession);
                    this.resumeLabel = 1;
                    UserSession gateSession = repository.session;
                    boolean prewarmEnabled = false;
                    Preconditions.checkIndex(gateSession, 0);
                    try {
                        prewarmEnabled = ((MobileConfigUnsafeContext) ExperimentGate3.mobileConfigUnsafe(gateSession, false)).As7(36316645727739206L);
                    } catch (Exception e) {
                        Logger7.logWarning("SmartGlassesDirectImportGating", e, "Failed to read wifi direct prewarm gate, fail-closed to false");
                    }
                    ServiceLocator4.getService(472);
                    Context context = repository.context;
                    UserSession clientSession = repository.session;
                    String userId = clientSession.userId;
                    Preconditions.requireNonNull(context);
                    Preconditions.checkNotNullArg(userId);
                    StellaIpcDirectMessagingServiceClient client = (StellaIpcDirectMessagingServiceClient) ComposerUtils.getOrCreateService(clientSession, StellaIpcDirectMessagingServiceClient.class, new StellaClientFactory(22, context, clientSession));
                    // The request carries the user id and a fixed request_id string, along with
                    // the context, the session and the gate value.
                    ImmutableMap params = ImmutableMap.of("user_id", userId, "request_id", "SmartGlassesDirectImportGalleryViewModel");
                    PrewarmIpcRequest request = new PrewarmIpcRequest();
                    ((IpcRequest) request).context = context;
                    request.session = clientSession;
                    request.params = params;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    request.prewarmEnabled = prewarmEnabled;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    StateFlow responses = client.runIpcRequestAsFlow(request);
                    // Responses from runIpcRequestAsFlow pass through FlowFilter 8 and then
                    // FlowOperator 11, which also receives the request, before reaching the
                    // collector.
                    FlowFilter filtered = new FlowFilter(responses, 8);
                    if (new FlowOperator(11, filtered, request).collect(new MappingCollector(repository, 10), this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // Loads media for the session with the model's filter and returns the loaded value.
            // Case 46 runs this body on another dispatcher and treats that value as a List.
            case 45: {
                if (this.resumeLabel == 0) {
                    SettingsModel settingsModel = (SettingsModel) returnCaptured(obj, this);
                    MediaRepository mediaRepository = settingsModel.mediaRepository;
                    UserSession userSession = settingsModel.userSession;
                    MediaFilter filter = SettingsModel.mediaFilter(settingsModel);
                    this.resumeLabel = 1;
                    Object result = mediaRepository.loadMedia(userSession, filter, this);
                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return result;
                }
                ResultKt.throwOnFailure(obj);
                return obj;
            }
            // Runs case 45 through withContext on the dispatcher from Dispatchers2.forTask. It
            // then submits the list to the adapter only when mode == Constants2.DEFAULT_VALUE; in
            // any other mode the loaded list is dropped.
            case 46: {
                Object result = obj;
                if (this.resumeLabel != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    ReminderStatus dispatcher = Dispatchers2.INSTANCE.forTask(859946574);
                    SuspendTaskLambda7 loadTask = new SuspendTaskLambda7(this.capturedArg, null, 45);
                    this.resumeLabel = 1;
                    result = CoroutineLauncher.withContext(this, dispatcher, loadTask);
                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                List list3 = (List) result;
                SettingsModel settingsModel3 = (SettingsModel) this.capturedArg;
                if (settingsModel3.mode == Constants2.DEFAULT_VALUE) {
                    settingsModel3.adapter.submitItems(list3, true);
                }
                return Unit.INSTANCE;
            }
            // Same load as case 45, but the value is dropped and the body returns Unit.
            case 47: {
                if (this.resumeLabel == 0) {
                    SettingsModel settingsModel4 = (SettingsModel) returnCaptured(obj, this);
                    MediaRepository mediaRepository = settingsModel4.mediaRepository;
                    UserSession userSession5 = settingsModel4.userSession;
                    MediaFilter filter = SettingsModel.mediaFilter(settingsModel4);
                    this.resumeLabel = 1;
                    if (mediaRepository.loadMedia(userSession5, filter, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // Collects the repository's mediaState through FlowOperator 10 with the filter, with
            // consecutive repeats removed, using mapping 35. The filter is read once at start, so
            // a later filter change needs a new run of this body.
            case 48: {
                if (this.resumeLabel == 0) {
                    CarouselFragment2 carouselFragment2 = (CarouselFragment2) returnCaptured(obj, this);
                    SettingsModel settingsModel5 = carouselFragment2.settingsModel;
                    MediaRepository mediaRepository = settingsModel5.mediaRepository;
                    MediaFilter filter = SettingsModel.mediaFilter(settingsModel5);
                    MutableStateFlow mediaState = mediaRepository.mediaState;
                    if (collectFlow(carouselFragment2, this, FlowConverter.distinctUntilChanged(new FlowOperator(10, mediaState, filter)), 35) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // Pairs the carousel selection with its items through PairingLambda 4, drops
            // consecutive equal pairs, and hands each pair to MediaTaskLambda 55.
            case 49: {
                if (this.resumeLabel == 0) {
                    CarouselFragment2 carouselFragment22 = (CarouselFragment2) returnCaptured(obj, this);
                    CarouselState carouselState = carouselFragment22.carouselState;
                    StateFlow selection = carouselState.selection;
                    StateFlow items = carouselState.items;
                    Flow distinct = FlowConverter.distinctUntilChanged(FlowBuilder3.combinePair(new PairingLambda(4, null), selection, items));
                    MediaTaskLambda mediaTaskLambda = new MediaTaskLambda(carouselFragment22, null, 55);
                    this.resumeLabel = 1;
                    if (Collect.collectWithSuspend(this, mediaTaskLambda, distinct) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // Runs case 49 for the same fragment through repeatOnLifecycle at STARTED, using the
            // fragment's stored lifecycleOwner.
            case 50: {
                if (this.resumeLabel == 0) {
                    CarouselFragment2 carouselFragment23 = (CarouselFragment2) returnCaptured(obj, this);
                    LifecycleOwner lifecycleOwner = carouselFragment23.lifecycleOwner;
                    LifecycleState lifecycleState = LifecycleState.STARTED;
                    SuspendTaskLambda7 block = new SuspendTaskLambda7(carouselFragment23, null, 49);
                    this.resumeLabel = 1;
                    if (LifecycleFlows.repeatOnLifecycle(lifecycleState, lifecycleOwner, this, block) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // Returns the loader's value; the default body runs the same load but returns Unit.
            case 51: {
                if (this.resumeLabel == 0) {
                    AsyncLoader loader = (AsyncLoader) returnCaptured(obj, this);
                    this.resumeLabel = 1;
                    Object result = loader.load(this);
                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return result;
                }
                ResultKt.throwOnFailure(obj);
                return obj;
            }
            // Collects the categories shared flow of the controller's view model with mapping 36,
            // ending in IllegalStateFailure if that collection returns.
            case 52: {
                if (this.resumeLabel != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    GiphyClipsBrowserCategoriesViewController giphyClipsBrowserCategoriesViewController = (GiphyClipsBrowserCategoriesViewController) returnCaptured(obj, this);
                    if (collectSharedFlow(giphyClipsBrowserCategoriesViewController, this, giphyClipsBrowserCategoriesViewController.viewModel.categories, 36) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                throw new IllegalStateFailure(0);
            }
            // The browser view model field must be assigned before this body runs. When it is
            // null, throwUninitialized reports the field by name and the body throws before
            // collecting.
            case 53: {
                if (this.resumeLabel != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    GiphyClipsBrowserFragment giphyClipsBrowserFragment = (GiphyClipsBrowserFragment) returnCaptured(obj, this);
                    GiphyBrowserHolder giphyBrowserHolder = giphyClipsBrowserFragment.giphyBrowserViewModel;
                    if (giphyBrowserHolder == null) {
                        Preconditions.throwUninitialized("giphyBrowserViewModel");
                        throw ExceptionFactory2.createAndThrow();
                    }
                    if (collectSharedFlow(giphyClipsBrowserFragment, this, giphyBrowserHolder.results, 37) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                throw new IllegalStateFailure(0);
            }
            // Unlike case 7, the fragment itself is the lifecycle owner here, not its view
            // lifecycle. Case 53 casts the same object to its own fragment type, so only that type
            // can be captured here.
            case 54: {
                if (this.resumeLabel == 0) {
                    Fragment fragment2 = (Fragment) returnCaptured(obj, this);
                    LifecycleState lifecycleState = LifecycleState.STARTED;
                    SuspendTaskLambda7 block = new SuspendTaskLambda7(fragment2, null, 53);
                    this.resumeLabel = 1;
                    if (LifecycleFlows.repeatOnLifecycle(lifecycleState, fragment2, this, block) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // Applies the pending media of the current capture session once the activity is at
            // least RESUMED. When the immediate main dispatcher needs no dispatch and the
            // lifecycle is already RESUMED, the work runs inline and the body returns. Otherwise
            // LifecycleWaiter.await receives ResumeAction 4 to run when that state is reached.
            case 55: {
                if (this.resumeLabel == 0) {
                    ComposeHostActivity composeHostActivity = (ComposeHostActivity) returnCaptured(obj, this);
                    Lifecycle lifecycle = composeHostActivity.mLifecycleRegistry;
                    Preconditions.checkNotNullField(lifecycle);
                    LifecycleState lifecycleState2 = LifecycleState.RESUMED;
                    MainDispatcher mainDispatcher = MainDispatchers.main;
                    MainDispatcher mainDispatcher2 = ((PlatformHolder) PlatformLocator.INSTANCE).immediate;
                    // The inline path is taken only when isDispatchNeeded returns false for this
                    // coroutine's context.
                    boolean dispatchNeeded = mainDispatcher2.isDispatchNeeded(getContext());
                    if (!dispatchNeeded) {
                        // A lifecycle that is already DESTROYED can no longer reach RESUMED, so
                        // this throws LifecycleDestroyedException instead of waiting.
                        if (lifecycle.getCurrentState() == LifecycleState.DESTROYED) {
                            throw new LifecycleDestroyedException(null);
                        }
                        if (lifecycle.getCurrentState().compareTo(lifecycleState2) >= 0) {
                            String pendingMediaKey;
                            // The pending media key comes from the camera session when
                            // isCameraSession holds, and from the current media session otherwise.
                            // A null media session ends the body with Unit, while an unset camera
                            // session throws.
                            if (ComposeHostActivity.isCameraSession(composeHostActivity)) {
                                CameraSessionHolder cameraSessionHolder = composeHostActivity.cameraSession;
                                if (cameraSessionHolder == null) {
                                    Preconditions.throwUninitialized("creationCameraSession");
                                    throw ExceptionFactory2.createAndThrow();
                                }
                                pendingMediaKey = ((CameraSessionImpl) cameraSessionHolder).state.pendingMediaKey;
                            } else {
                                MediaSession mediaSession = ComposeHostActivity.creationViewModel(composeHostActivity).currentMediaSession();
                                if (mediaSession == null) {
                                    return Unit.INSTANCE;
                                }
                                pendingMediaKey = mediaSession.getPendingMediaKey();
                            }
                            // A null key, or a key with no pending media, leaves the activity
                            // unchanged.
                            if (pendingMediaKey != null) {
                                PendingMediaProvider pendingMediaProvider = composeHostActivity.pendingMediaProvider;
                                if (pendingMediaProvider == null) {
                                    Preconditions.throwUninitialized("pendingMediaProvider");
                                    throw ExceptionFactory2.createAndThrow();
                                }
                                PendingMedia pendingMedia = pendingMediaProvider.getPendingMedia(pendingMediaKey);
                                if (pendingMedia != null) {
                                    ComposeHostActivity.applyPendingMedia(PendingMediaInfo.from(pendingMedia), composeHostActivity);
                                }
                            }
                            return Unit.INSTANCE;
                        }
                    }
                    // Reached when a dispatch is needed, or when the lifecycle is below RESUMED
                    // but not destroyed; the same dispatchNeeded value is passed to
                    // LifecycleWaiter.
                    ResumeAction resumeAction = new ResumeAction(composeHostActivity, 4);
                    this.resumeLabel = 1;
                    if (LifecycleWaiter.await(lifecycleState2, lifecycle, this, resumeAction, mainDispatcher2, dispatchNeeded) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // Collects the creation view model's draftState with mapping 39 and throws
            // IllegalStateFailure if that collection returns.
            case 56: {
                if (this.resumeLabel != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    ComposeHostActivity composeHostActivity2 = (ComposeHostActivity) returnCaptured(obj, this);
                    if (collectSharedFlow(composeHostActivity2, this, ComposeHostActivity.creationViewModel(composeHostActivity2).draftState, 39) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                throw new IllegalStateFailure(0);
            }
            // Pairs draftState, mapped by StateFlowMapper 6, with captureState through
            // SuspendSwitchLambda 20, and collects the pairs, with consecutive repeats removed,
            // using mapping 40.
            case 57: {
                if (this.resumeLabel == 0) {
                    ComposeHostActivity composeHostActivity3 = (ComposeHostActivity) returnCaptured(obj, this);
                    StateFlow draftState = ComposeHostActivity.creationViewModel(composeHostActivity3).draftState;
                    StateFlowMapper mapper = new StateFlowMapper(draftState, 6);
                    MutableStateFlow captureState = composeHostActivity3.captureState;
                    if (collectFlow(composeHostActivity3, this, FlowConverter.distinctUntilChanged(FlowBuilder3.combinePair(new SuspendSwitchLambda(20), mapper, captureState)), 40) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // Collects navigationEvents with mapping 42 and returns Unit if that flow completes.
            case 58: {
                if (this.resumeLabel == 0) {
                    ComposeHostActivity composeHostActivity4 = (ComposeHostActivity) returnCaptured(obj, this);
                    if (collectFlow(composeHostActivity4, this, ComposeHostActivity.creationViewModel(composeHostActivity4).navigationEvents, 42) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // Collects toastEvents with mapping 43 and, like the other shared-flow bodies, throws
            // IllegalStateFailure if that collection returns.
            case 59: {
                if (this.resumeLabel != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    ComposeHostActivity composeHostActivity5 = (ComposeHostActivity) returnCaptured(obj, this);
                    if (collectSharedFlow(composeHostActivity5, this, ComposeHostActivity.creationViewModel(composeHostActivity5).toastEvents, 43) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                throw new IllegalStateFailure(0);
            }
            // Collects loadingState with mapping 44 and returns Unit if that flow completes.
            case 60: {
                if (this.resumeLabel == 0) {
                    ComposeHostActivity composeHostActivity6 = (ComposeHostActivity) returnCaptured(obj, this);
                    if (collectFlow(composeHostActivity6, this, ComposeHostActivity.creationViewModel(composeHostActivity6).loadingState, 44) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // Cases 61 and 63 rebuild the thumbnail tray and let any failure propagate, unlike
            // cases 62 and 64, which log it.
            case 61:
            case 63: {
                if (this.resumeLabel == 0) {
                    QuickEditViewModel quickEditViewModel = (QuickEditViewModel) returnCaptured(obj, this);
                    this.resumeLabel = 1;
                    if (quickEditViewModel.rebuildThumbnailTray(this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            // Refreshes the tray after a cover save. Any Exception is logged rather than passed
            // on, whether it is thrown at start or delivered on resume.
            case 62: {
                Exception failure;
                if (this.resumeLabel != 0) {
                    try {
                        ResultKt.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    } catch (Exception e) {
                        failure = e;
                    }
                } else {
                    ResultKt.throwOnFailure(obj);
                    try {
                        QuickEditViewModel quickEditViewModel2 = (QuickEditViewModel) this.capturedArg;
                        this.resumeLabel = 1;
                        // pendingCover is cleared before the refresh starts, so it stays null even
                        // if the refresh fails.
                        quickEditViewModel2.pendingCover = null;
                        Object result;
                        // With a tray present, refreshTray runs with false. Without one,
                        // SuspendStateMachine3 60 runs on the model's ioDispatcher.
                        if (QuickEditViewModel.hasTray(quickEditViewModel2)) {
                            result = QuickEditViewModel.refreshTray(quickEditViewModel2, this, false);
                        } else {
                            result = CoroutineLauncher.withContext(this, quickEditViewModel2.ioDispatcher, new SuspendStateMachine3(quickEditViewModel2, null, 60));
                        }
                        if (result == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        return Unit.INSTANCE;
                    } catch (Exception e) {
                        failure = e;
                    }
                }
                Logger7.logException("QuickEditFragmentViewModel", failure, "Failed to refresh thumbnail tray after cover save");
                return Unit.INSTANCE;
            }
            // Calls yieldNow once, then rebuilds the tray. Exceptions from the rebuild are logged,
            // but CancellationException is rethrown so cancelling the coroutine still ends it. A
            // failure delivered on resume after the yield is not caught here.
            case 64: {
                Exception failure;
                if (this.resumeLabel != 0) {
                    if (this.resumeLabel != 1) {
                        try {
                            ResultKt.throwOnFailure(obj);
                            return Unit.INSTANCE;
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            failure = e;
                            Logger7.logException("QuickEditFragmentViewModel", failure, "Failed to rebuild thumbnail tray after media change");
                            return Unit.INSTANCE;
                        }
                    }
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    this.resumeLabel = 1;
                    if (YieldHelper.yieldNow(this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                // Step 2 is stored before the rebuild, so a resume lands in the branch that only
                // checks for failure and returns Unit.
                try {
                    QuickEditViewModel quickEditViewModel3 = (QuickEditViewModel) this.capturedArg;
                    this.resumeLabel = 2;
                    if (quickEditViewModel3.rebuildThumbnailTray(this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    failure = e;
                }
                Logger7.logException("QuickEditFragmentViewModel", failure, "Failed to rebuild thumbnail tray after media change");
                return Unit.INSTANCE;
            }
            // Reads contacts from the contacts database obtained for the account through
            // getOrCreateService with DatabaseFactoryLambda 64, then maps each row with
            // addMappedContact. Cases 68 and 69 repeat this with factory indices 65 and 66. An
            // empty table gives an empty list.
            case 66: {
                Object result = obj;
                if (this.resumeLabel != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    AccountInfo accountInfo = (AccountInfo) this.capturedArg;
                    // queryContacts stores step 1 itself, so a resumed call lands in the branch
                    // that reads the rows from obj.
                    result = queryContacts(ComposerUtils.getOrCreateService(accountInfo, InstagramContactsDatabase.class, new DatabaseFactoryLambda(64, accountInfo, InstagramContactsDatabase.SPEC)), this);
                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                Iterable contacts = (Iterable) result;
                ArrayList mapped = ListFactory5.newListFor(contacts);
                Iterator iterator = contacts.iterator();
                // Each pass consumes exactly one element because addMappedContact calls next
                // itself, so the hasNext check must stay in this loop.
                while (iterator.hasNext()) {
                    addMappedContact(mapped, iterator);
                }
                return mapped;
            }
            // Same as case 66, with DatabaseFactoryLambda 65.
            case 68: {
                Object result = obj;
                if (this.resumeLabel != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    AccountInfo accountInfo3 = (AccountInfo) this.capturedArg;
                    result = queryContacts(ComposerUtils.getOrCreateService(accountInfo3, InstagramContactsDatabase.class, new DatabaseFactoryLambda(65, accountInfo3, InstagramContactsDatabase.SPEC)), this);
                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                Iterable contacts = (Iterable) result;
                ArrayList mapped = ListFactory5.newListFor(contacts);
                Iterator iterator = contacts.iterator();
                while (iterator.hasNext()) {
                    addMappedContact(mapped, iterator);
                }
                return mapped;
            }
            // Same as case 66, with DatabaseFactoryLambda 66. create and invoke turn any index
            // above 68 into 69, so instances started through them with such an index run this
            // body.
            case 69: {
                Object result = obj;
                if (this.resumeLabel != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    AccountInfo accountInfo4 = (AccountInfo) this.capturedArg;
                    result = queryContacts(ComposerUtils.getOrCreateService(accountInfo4, InstagramContactsDatabase.class, new DatabaseFactoryLambda(66, accountInfo4, InstagramContactsDatabase.SPEC)), this);
                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                Iterable contacts = (Iterable) result;
                ArrayList mapped = ListFactory5.newListFor(contacts);
                Iterator iterator = contacts.iterator();
                while (iterator.hasNext()) {
                    addMappedContact(mapped, iterator);
                }
                return mapped;
            }
            // Runs for 65, 67 and any other caseIndex that reaches invokeSuspend without its own
            // case. It awaits AsyncLoader.load and returns Unit, dropping the loaded value that
            // case 51 returns.
            default: {
                if (this.resumeLabel == 0) {
                    AsyncLoader loader = (AsyncLoader) returnCaptured(obj, this);
                    this.resumeLabel = 1;
                    if (loader.load(this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Takes the next row from the iterator, so the caller must already have checked hasNext. It
     * converts the row with the ItemFactory5 obtained from ServiceLocator4 and adds the new item
     * to the collection.
     */
    public static void addMappedContact(AbstractCollection abstractCollection, Iterator it) {
        ItemParams2 itemParams2 = (ItemParams2) it.next();
        abstractCollection.add(((ItemFactory5) ServiceLocator4.getService(208)).createItem(itemParams2));
    }
}

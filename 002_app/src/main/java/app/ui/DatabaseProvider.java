/*
 * Packs a numeric kind and two untyped arguments into one no-argument function, and invoke()
 * switches on the kind to run one of many small actions. Most kinds treat firstArg as a user
 * session and secondArg as database callbacks. They build a per-session database of a
 * kind-specific class through getAppContext and createRoomDatabase. Other kinds forward to stored
 * functions, set fields on a render target, unregister network callbacks, step a value through a
 * fixed table, extract provenance metadata from a media path, or assemble a session report. Each
 * kind must be paired with arguments of the types its branch casts to, because a mismatch fails
 * with ClassCastException only when invoke() runs.
 */
package app.ui;

import android.content.Context;
import android.net.ConnectivityManager;
import android.text.Layout;

import com.facebook.odin.features.persistence.room.ig4a.IgRoomExampleDatabase;
import com.dalnera.ar.core.discovery.minigallery.persistence.room.MiniGalleryDatabase;
import com.dalnera.ar.core.effectcollection.persistence.room.EffectCollectionDatabase;
import com.dalnera.avatars.coinflip.ProfileCoinFlipView;
import com.dalnera.barcelona.hatch.session.BcnHatchHostRegistrationStore;
import com.dalnera.basel.text.data.remote.database.RemoteFontDatabase;
import com.dalnera.common.gallery.Medium;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.persistence.CreationDatabase;
import com.dalnera.debug.devoptions.sandboxselector.DevServerDatabase;
import com.dalnera.direct.inbox.notes.persistence.NotesRoomDb;
import com.dalnera.direct.stella.contactsync.database.InstagramContactsDatabase;
import com.dalnera.flashcache.persistence.MediaDatabase;
import com.dalnera.gallery.suggestions.database.SuggestionsDatabase;
import com.dalnera.hatch.IgHatchSession;
import com.dalnera.mainactivity.appentry.appreset.mediator.database.SessionHistoryDatabase;
import com.dalnera.mainfeed.network.persistence.OneCacheClipsDatabase;
import com.dalnera.mainfeed.network.persistence.OneCacheDatabase;
import com.dalnera.mainfeed.network.persistence.OneCacheStoriesTrayDatabase;
import com.dalnera.odml.p13n.room.UseCaseRoomDatabase;
import com.dalnera.quicksnap.data.persistence.QuickSnapRoomDb;
import com.dalnera.roomdb.IgRoomDatabase;
import com.dalnera.screentime.storage.ScreenTimeDatabase;
import com.dalnera.shortdrama.watchhistory.ShortDramaWatchHistoryDatabase;
import com.dalnera.sponsored.asyncads.cache.AdsCacheDatabase;
import com.dalnera.unifieddatamodel.video.ProvenanceMetadata;
import com.meta.hatch.api.HatchSession;

import instagram.features.creation.drafts.feeddraft.persistence.FeedCreationDatabase;
import instagram.features.stories.persistence.room.UserReelMediaDatabase;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * The fields are final and set only in the constructors, so one instance always runs the same
 * branch. The database kinds hold no cached result, so each invoke() call goes through the builder
 * again and returns the newly built database.
 */
public final class DatabaseProvider extends LambdaBase implements Function0 {
    /**
     * Selects the branch in invoke(). Values with no case of their own, such as 32, 34 to 36, 49,
     * any value above 68 or a negative value, reach the default branch and build a
     * CreationDatabase.
     */
    public final int kind;
    /**
     * Its meaning depends on kind: a session for the database and provenance kinds, a function or
     * receiver for the forwarding kinds, and a target object for the field-setting kinds.
     */
    public final Object firstArg;
    /**
     * Paired with firstArg per kind, usually as the value, callbacks or function that acts on
     * firstArg. Some kinds swap the two roles; for example, kind 19 adds secondArg to a list
     * reached through firstArg, while kind 20 adds firstArg to secondArg.
     */
    public final Object secondArg;

    /**
     * Stores the arguments in the order given, with no check that their types suit the kind.
     */
    public DatabaseProvider(int kind, Object firstArg, Object secondArg) {
        super(0);
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Swaps the two functions for every kind except 18. For example, new DatabaseProvider(a, b, 7)
     * stores firstArg = b and secondArg = a, so kind 7 later invokes a. With kind 18, firstArg = a
     * is passed to the value check and b is invoked.
     */
    public DatabaseProvider(Function0 first, Function0 second, int kind) {
        super(0);
        this.kind = kind;
        if (kind != 18) {
            this.secondArg = first;
            this.firstArg = second;
        } else {
            this.firstArg = first;
            this.secondArg = second;
        }
    }

    /**
     * The session goes only to the parameter check at index 0 and does not choose the context.
     * After the event is logged, the returned context comes from the shared provider, so every
     * session gets the same application context.
     */
    public static Context getAppContext(UserSession session) {
        ParamChecks.checkIndex(session, 0);
        EventLogger10.logEvent(195);
        return AppContextProvider.getContext();
    }

    /**
     * Builds the configuration from both the session and the callbacks, so each database is tied
     * to one session. Builder creation must come first, because the configurator needs the builder
     * it modifies, and the three options it applies are read from the callbacks at this point.
     */
    public static RoomDbBuilder createRoomDatabase(Context context, UserSession session, RoomDbCallbacks callbacks, Class databaseClass) {
        RoomDbBuilder roomDatabase = RoomDbBuilderFactory.create(context, databaseClass, RoomDbConfigs.forSession(session, callbacks));
        RoomDbBuilderConfigurator.configure(roomDatabase, callbacks.primaryBuilderOption(), callbacks.secondaryBuilderOption(), callbacks.tertiaryBuilderOption());
        return roomDatabase;
    }

    /**
     * The return type depends on kind: a built database, a session report, provenance metadata,
     * the result of a stored function, a layout match result, or Unit for kinds that act only by
     * side effect.
     */
    @Override
    public final Object invoke() {
        Layout layout;
        Function0 function0;
        ItemList3 itemList;
        Object item;
        AutofillJob job;
        // Kinds that end with break, namely 2, 5, 7, 18, 23, 24 and 25, store a function in
        // function0 and reach the shared call after the switch. Every other case returns or throws
        // inside the switch.
        switch (kind) {
            case 0:
                // Applies the function in secondArg to firstArg and returns its result unchanged.
                // Kind 8 does the same.
                return ((Function1) secondArg).invoke(firstArg);
            case 1:
                ((PendingActionHolder) secondArg).pendingAction.invoke();
                ((Function1) firstArg).invoke(ShareDoneUnit.INSTANCE);
                // The pending action runs before firstArg is told the share is done with the
                // shared unit value.
                return Unit.INSTANCE;
            case 2:
                // The active job may be null, and then no state is copied. In both cases secondArg
                // is still invoked after the switch.
                job = ((AutofillSession2) firstArg).activeJob;
                if (job != null) {
                    // Copies the job's current state into lastState, so that state is recorded
                    // before the function in secondArg runs.
                    job.lastState = job.currentState;
                }
                function0 = (Function0) secondArg;
                break;
            case 3:
                StepControls stepControls = (StepControls) firstArg;
                // The listener hears about the step-down event before the value changes, and it
                // hears this even when no lower step exists.
                stepControls.eventListener.invoke(NuxStatus.STEP_DOWN);
                SteppedValue steppedValue = (SteppedValue) secondArg;
                int current = steppedValue.value;
                int[] steps = SteppedValue.STEPS;
                // Move to the largest step below the current value, if any
                for (int i = 8; i >= 0; i--) {
                    if (steps[i] < current) {
                        steppedValue.value = steps[i];
                        SteppedValue.notifyChanged(steppedValue);
                        break;
                    }
                }
                // Runs whether or not a step matched, so the controls are refreshed from the value
                // as it now stands.
                StepControls.update(steppedValue, stepControls);
                return Unit.INSTANCE;
            case 4:
                StepControls stepControls2 = (StepControls) firstArg;
                stepControls2.eventListener.invoke(NuxStatus.STEP_UP);
                SteppedValue steppedValue2 = (SteppedValue) secondArg;
                int current2 = steppedValue2.value;
                int[] steps2 = SteppedValue.STEPS;
                // Move to the smallest step above the current value, if any
                for (int i = 0; i < 9; i++) {
                    if (steps2[i] > current2) {
                        steppedValue2.value = steps2[i];
                        SteppedValue.notifyChanged(steppedValue2);
                        break;
                    }
                }
                StepControls.update(steppedValue2, stepControls2);
                return Unit.INSTANCE;
            case 5:
                ((PromptRunnable) secondArg).action.invoke();
                function0 = ((PromptRunnable) firstArg).action;
                break;
            case 6:
                ((Function1) firstArg).invoke(null);
                ComposeUtils.invokeWithFlag(true, (Function1) secondArg);
                return Unit.INSTANCE;
            case 7:
                function0 = (Function0) secondArg;
                break;
            case 8:
                return ((Function1) secondArg).invoke(firstArg);
            case 9:
                ((RenderTarget) firstArg).imageCache = (ImageCache) secondArg;
                return Unit.INSTANCE;
            case 10:
                ((RenderTarget) firstArg).renderConfig = (RenderConfig) secondArg;
                return Unit.INSTANCE;
            case 11:
                ((RenderTarget) firstArg).secondaryImageCache = (ImageCache) secondArg;
                return Unit.INSTANCE;
            case 12:
                ((RenderTarget) firstArg).renderState = (RenderState) secondArg;
                return Unit.INSTANCE;
            case 13:
                layout = ((LayoutOwner) firstArg).holder.layout;
                // Kinds 13 and 14 differ only in how the layout is reached: through an owner's
                // holder, or directly from a holder. Both return the match result for secondArg.
                return CollectionUtils4.layoutMatches(layout, secondArg);
            case 14:
                layout = ((LayoutHolder) firstArg).layout;
                return CollectionUtils4.layoutMatches(layout, secondArg);
            case 15:
                UserSession userSession = (UserSession) firstArg;
                RoomDbCallbacks roomDbCallbacks = (RoomDbCallbacks) secondArg;
                // Build sequence shared by every database kind. It gets the application context,
                // creates and configures a builder for the given database class, then passes that
                // builder to the two callback hooks before build(). Finally it binds the built
                // database to the same session.
                RoomDbBuilder builder = createRoomDatabase(getAppContext(userSession), userSession, roomDbCallbacks, IgRoomExampleDatabase.class);
                // onBuilderCreated runs before attachSession. Both run on the builder before
                // build(), so whatever they change on it is in place when the database is built.
                roomDbCallbacks.onBuilderCreated(builder);
                roomDbCallbacks.attachSession(builder, userSession);
                // The cast requires the built object to be an IgRoomDatabase. bindSession can only
                // be called after build() because it needs the built instance.
                IgRoomDatabase database = (IgRoomDatabase) builder.build();
                database.bindSession(userSession);
                return database;
            case 16:
                ((NetworkCallbackRegistration) firstArg).connectivityManager.unregisterNetworkCallback((ConnectivityManager.NetworkCallback) secondArg);
                return Unit.INSTANCE;
            case 17:
                throw new NullPointerException("startFailureReported");
            case 18:
                // Kind 18 is the one kind the second constructor does not swap, so here firstArg
                // is the value to check and secondArg is the function to run.
                CollectionUtils4.checkValue(firstArg);
                function0 = (Function0) secondArg;
                break;
            case 19:
                itemList = ((ItemListOwner) firstArg).itemList;
                item = secondArg;
                itemList.addItem((ListItem) item);
                return Unit.INSTANCE;
            case 20:
                itemList = (ItemList3) secondArg;
                item = firstArg;
                itemList.addItem((ListItem) item);
                return Unit.INSTANCE;
            case 21:
                UserSession userSession2 = (UserSession) firstArg;
                RoomDbCallbacks roomDbCallbacks2 = (RoomDbCallbacks) secondArg;
                // Same sequence as kind 15, except that the database class is MiniGalleryDatabase.
                RoomDbBuilder builder2 = createRoomDatabase(getAppContext(userSession2), userSession2, roomDbCallbacks2, MiniGalleryDatabase.class);
                roomDbCallbacks2.onBuilderCreated(builder2);
                roomDbCallbacks2.attachSession(builder2, userSession2);
                IgRoomDatabase database2 = (IgRoomDatabase) builder2.build();
                database2.bindSession(userSession2);
                return database2;
            case 22:
                UserSession userSession3 = (UserSession) firstArg;
                RoomDbCallbacks roomDbCallbacks3 = (RoomDbCallbacks) secondArg;
                RoomDbBuilder builder3 = createRoomDatabase(getAppContext(userSession3), userSession3, roomDbCallbacks3, EffectCollectionDatabase.class);
                roomDbCallbacks3.onBuilderCreated(builder3);
                roomDbCallbacks3.attachSession(builder3, userSession3);
                IgRoomDatabase database3 = (IgRoomDatabase) builder3.build();
                database3.bindSession(userSession3);
                return database3;
            case 23:
            case 24:
                // Kinds 23 and 24 check secondArg and then treat a null function in firstArg as
                // nothing to run. They return Unit without invoking it.
                CollectionUtils4.checkValue(secondArg);
                function0 = (Function0) firstArg;
                if (function0 == null) {
                    return Unit.INSTANCE;
                }
                break;
            case 25:
                ((ProfileCoinFlipView) firstArg).flip();
                function0 = (Function0) secondArg;
                break;
            case 26:
                ((Function1) firstArg).invoke(secondArg);
                return Unit.INSTANCE;
            case 27:
                ((Function1) firstArg).invoke(secondArg);
                return Unit.INSTANCE;
            case 28:
                ((Function1) firstArg).invoke(secondArg);
                return Unit.INSTANCE;
            case 29:
                ((Function1) firstArg).invoke(secondArg);
                return Unit.INSTANCE;
            case 30:
                ((Function1) firstArg).invoke(secondArg);
                return Unit.INSTANCE;
            case 31:
                SessionContext6 sessionContext6 = (SessionContext6) firstArg;
                // Asks for the registration store only after hasInstance confirms the context has
                // one. A missing store, a missing hatch session or missing session info each
                // leaves the next value null instead of throwing.
                BcnHatchHostRegistrationStore bcnHatchHostRegistrationStore = sessionContext6.hasInstance(BcnHatchHostRegistrationStore.class) ? (BcnHatchHostRegistrationStore) sessionContext6.getInstance(BcnHatchHostRegistrationStore.class) : null;
                HatchSession hatchSession = bcnHatchHostRegistrationStore != null ? bcnHatchHostRegistrationStore.getHatchSession() : null;
                HatchSessionInfo sessionInfo = hatchSession != null ? hatchSession.getSessionInfo() : null;
                String identifier = LoggerProvider.get(sessionContext6).getIdentifier();
                String primaryId = null;
                String secondaryId = null;
                Boolean enabled = null;
                // When no session info is available, the three fields stay null in the report,
                // while the identifier and supplied value are still filled in.
                if (sessionInfo != null) {
                    primaryId = sessionInfo.primaryId;
                    secondaryId = sessionInfo.secondaryId;
                    enabled = sessionInfo.enabled;
                }
                // Runs the function in secondArg to obtain the string stored in the report.
                String suppliedValue = CoreUtils.invokeForString((Function0) secondArg);
                HatchSessionReport report = new HatchSessionReport();
                report.identifier = identifier;
                report.primaryId = primaryId;
                report.secondaryId = secondaryId;
                report.enabled = enabled;
                report.suppliedValue = suppliedValue;
                // Under the Java memory model, this volatile write orders the report's field
                // stores before it, so a thread that later reads the same volatile sees a fully
                // filled report.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return report;
            case 33:
                UserSession userSession4 = (UserSession) firstArg;
                RoomDbCallbacks roomDbCallbacks4 = (RoomDbCallbacks) secondArg;
                RoomDbBuilder builder4 = createRoomDatabase(getAppContext(userSession4), userSession4, roomDbCallbacks4, RemoteFontDatabase.class);
                roomDbCallbacks4.onBuilderCreated(builder4);
                roomDbCallbacks4.attachSession(builder4, userSession4);
                IgRoomDatabase database4 = (IgRoomDatabase) builder4.build();
                database4.bindSession(userSession4);
                return database4;
            case 37:
            case 38:
                // Kinds 37 and 38 build the same DevServerDatabase.
                UserSession userSession5 = (UserSession) firstArg;
                RoomDbCallbacks roomDbCallbacks5 = (RoomDbCallbacks) secondArg;
                RoomDbBuilder builder5 = createRoomDatabase(getAppContext(userSession5), userSession5, roomDbCallbacks5, DevServerDatabase.class);
                roomDbCallbacks5.onBuilderCreated(builder5);
                roomDbCallbacks5.attachSession(builder5, userSession5);
                IgRoomDatabase database5 = (IgRoomDatabase) builder5.build();
                database5.bindSession(userSession5);
                return database5;
            case 39:
                UserSession userSession6 = (UserSession) firstArg;
                RoomDbCallbacks roomDbCallbacks6 = (RoomDbCallbacks) secondArg;
                RoomDbBuilder builder6 = createRoomDatabase(getAppContext(userSession6), userSession6, roomDbCallbacks6, NotesRoomDb.class);
                roomDbCallbacks6.onBuilderCreated(builder6);
                roomDbCallbacks6.attachSession(builder6, userSession6);
                IgRoomDatabase database6 = (IgRoomDatabase) builder6.build();
                database6.bindSession(userSession6);
                return database6;
            case 40:
                UserSession userSession7 = (UserSession) firstArg;
                RoomDbCallbacks roomDbCallbacks7 = (RoomDbCallbacks) secondArg;
                RoomDbBuilder builder7 = createRoomDatabase(getAppContext(userSession7), userSession7, roomDbCallbacks7, MediaDatabase.class);
                roomDbCallbacks7.onBuilderCreated(builder7);
                roomDbCallbacks7.attachSession(builder7, userSession7);
                IgRoomDatabase database7 = (IgRoomDatabase) builder7.build();
                database7.bindSession(userSession7);
                return database7;
            case 41:
            case 42:
                // Kinds 41 and 42 share this branch and both build a SuggestionsDatabase.
                UserSession userSession8 = (UserSession) firstArg;
                RoomDbCallbacks roomDbCallbacks8 = (RoomDbCallbacks) secondArg;
                RoomDbBuilder builder8 = createRoomDatabase(getAppContext(userSession8), userSession8, roomDbCallbacks8, SuggestionsDatabase.class);
                roomDbCallbacks8.onBuilderCreated(builder8);
                roomDbCallbacks8.attachSession(builder8, userSession8);
                IgRoomDatabase database8 = (IgRoomDatabase) builder8.build();
                database8.bindSession(userSession8);
                return database8;
            case 43:
                // Unlike kind 31, the session comes from the host object in firstArg, and the
                // hatch session is looked up by that session. A null lookup leaves the three
                // session-info fields null.
                UserSession userSession9 = ((NoiseHost) firstArg).userSession;
                IgHatchSession igHatchSession = IgHatchSessions.get(userSession9);
                HatchSessionInfo sessionInfo2 = igHatchSession != null ? igHatchSession.hatchSession.getSessionInfo() : null;
                String identifier2 = LoggerProvider.get(userSession9).getIdentifier();
                String primaryId2 = null;
                String secondaryId2 = null;
                Boolean enabled2 = null;
                if (sessionInfo2 != null) {
                    primaryId2 = sessionInfo2.primaryId;
                    secondaryId2 = sessionInfo2.secondaryId;
                    enabled2 = sessionInfo2.enabled;
                }
                String suppliedValue2 = CoreUtils.invokeForString((Function0) secondArg);
                HatchSessionReport report2 = new HatchSessionReport();
                report2.identifier = identifier2;
                report2.primaryId = primaryId2;
                report2.secondaryId = secondaryId2;
                report2.enabled = enabled2;
                report2.suppliedValue = suppliedValue2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return report2;
            case 44:
                UserSession userSession10 = (UserSession) firstArg;
                RoomDbCallbacks roomDbCallbacks9 = (RoomDbCallbacks) secondArg;
                RoomDbBuilder builder10 = createRoomDatabase(getAppContext(userSession10), userSession10, roomDbCallbacks9, SessionHistoryDatabase.class);
                roomDbCallbacks9.onBuilderCreated(builder10);
                roomDbCallbacks9.attachSession(builder10, userSession10);
                IgRoomDatabase database10 = (IgRoomDatabase) builder10.build();
                database10.bindSession(userSession10);
                return database10;
            case 45:
                UserSession userSession11 = (UserSession) firstArg;
                RoomDbCallbacks roomDbCallbacks10 = (RoomDbCallbacks) secondArg;
                RoomDbBuilder createRoomDatabase = createRoomDatabase(getAppContext(userSession11), userSession11, roomDbCallbacks10, OneCacheDatabase.class);
                ((OneCacheDbCallbacks) roomDbCallbacks10).configureForSession(createRoomDatabase, CollectionUtils4.getSessionKey(userSession11));
                roomDbCallbacks10.onBuilderCreated(createRoomDatabase);
                roomDbCallbacks10.attachSession(createRoomDatabase, userSession11);
                IgRoomDatabase igRoomDatabase = (IgRoomDatabase) createRoomDatabase.build();
                igRoomDatabase.bindSession(userSession11);
                return igRoomDatabase;
            case 46:
                UserSession userSession12 = (UserSession) firstArg;
                RoomDbCallbacks roomDbCallbacks11 = (RoomDbCallbacks) secondArg;
                RoomDbBuilder createRoomDatabase2 = createRoomDatabase(getAppContext(userSession12), userSession12, roomDbCallbacks11, OneCacheStoriesTrayDatabase.class);
                ((OneCacheDbCallbacks) roomDbCallbacks11).configureForSession(createRoomDatabase2, CollectionUtils4.getSessionKey(userSession12));
                roomDbCallbacks11.onBuilderCreated(createRoomDatabase2);
                roomDbCallbacks11.attachSession(createRoomDatabase2, userSession12);
                IgRoomDatabase igRoomDatabase2 = (IgRoomDatabase) createRoomDatabase2.build();
                igRoomDatabase2.bindSession(userSession12);
                return igRoomDatabase2;
            case 47:
                UserSession userSession13 = (UserSession) firstArg;
                RoomDbCallbacks roomDbCallbacks12 = (RoomDbCallbacks) secondArg;
                // Although this database is in the same family as kinds 45 and 46, it skips the
                // session-key step and uses only the common sequence.
                RoomDbBuilder builder13 = createRoomDatabase(getAppContext(userSession13), userSession13, roomDbCallbacks12, OneCacheClipsDatabase.class);
                roomDbCallbacks12.onBuilderCreated(builder13);
                roomDbCallbacks12.attachSession(builder13, userSession13);
                IgRoomDatabase database13 = (IgRoomDatabase) builder13.build();
                database13.bindSession(userSession13);
                return database13;
            case 48:
                // Kinds 48, 52 and 53 extract external provenance for the same session from
                // different path holders: a generated source video, a medium, or a picker item's
                // medium.
                return ProvenanceExtractor.INSTANCE.extractExternal((UserSession) firstArg, ((GeneratedSourceVideo) secondArg).path);
            case 50:
                UserSession userSession14 = (UserSession) firstArg;
                RoomDbCallbacks roomDbCallbacks13 = (RoomDbCallbacks) secondArg;
                // Builds the same IgRoomExampleDatabase class as kind 15.
                RoomDbBuilder builder14 = createRoomDatabase(getAppContext(userSession14), userSession14, roomDbCallbacks13, IgRoomExampleDatabase.class);
                roomDbCallbacks13.onBuilderCreated(builder14);
                roomDbCallbacks13.attachSession(builder14, userSession14);
                IgRoomDatabase database14 = (IgRoomDatabase) builder14.build();
                database14.bindSession(userSession14);
                return database14;
            case 51:
                UserSession userSession15 = (UserSession) firstArg;
                RoomDbCallbacks roomDbCallbacks14 = (RoomDbCallbacks) secondArg;
                RoomDbBuilder builder15 = createRoomDatabase(getAppContext(userSession15), userSession15, roomDbCallbacks14, UseCaseRoomDatabase.class);
                roomDbCallbacks14.onBuilderCreated(builder15);
                roomDbCallbacks14.attachSession(builder15, userSession15);
                IgRoomDatabase database15 = (IgRoomDatabase) builder15.build();
                database15.bindSession(userSession15);
                return database15;
            case 52:
                return ProvenanceExtractor.INSTANCE.extractExternal((UserSession) firstArg, ((Medium) secondArg).path);
            case 53:
                return ProvenanceExtractor.INSTANCE.extractExternal((UserSession) firstArg, ((MediaPickerItem2) secondArg).medium.path);
            case 54:
                UserSession userSession16 = (UserSession) firstArg;
                RoomDbCallbacks roomDbCallbacks15 = (RoomDbCallbacks) secondArg;
                RoomDbBuilder builder16 = createRoomDatabase(getAppContext(userSession16), userSession16, roomDbCallbacks15, QuickSnapRoomDb.class);
                roomDbCallbacks15.onBuilderCreated(builder16);
                roomDbCallbacks15.attachSession(builder16, userSession16);
                IgRoomDatabase database16 = (IgRoomDatabase) builder16.build();
                database16.bindSession(userSession16);
                return database16;
            case 55:
                UserSession userSession17 = (UserSession) firstArg;
                RoomDbCallbacks roomDbCallbacks16 = (RoomDbCallbacks) secondArg;
                RoomDbBuilder builder17 = createRoomDatabase(getAppContext(userSession17), userSession17, roomDbCallbacks16, ScreenTimeDatabase.class);
                roomDbCallbacks16.onBuilderCreated(builder17);
                roomDbCallbacks16.attachSession(builder17, userSession17);
                IgRoomDatabase database17 = (IgRoomDatabase) builder17.build();
                database17.bindSession(userSession17);
                return database17;
            case 56:
                // The session is taken from the gallery host rather than from firstArg itself, and
                // it may be a session context that is not a UserSession.
                SessionContext6 sessionContext62 = ((GalleryItemHost) firstArg).session;
                if (sessionContext62 instanceof UserSession) {
                    return ProvenanceExtractor.INSTANCE.extractExternal((UserSession) sessionContext62, ((Medium) secondArg).path);
                }
                // Any session that is not a UserSession gets the shared empty metadata, and no
                // extraction is attempted.
                return ProvenanceMetadata.EMPTY;
            case 57:
                UserSession userSession18 = (UserSession) firstArg;
                RoomDbCallbacks roomDbCallbacks17 = (RoomDbCallbacks) secondArg;
                RoomDbBuilder builder18 = createRoomDatabase(getAppContext(userSession18), userSession18, roomDbCallbacks17, ShortDramaWatchHistoryDatabase.class);
                roomDbCallbacks17.onBuilderCreated(builder18);
                roomDbCallbacks17.attachSession(builder18, userSession18);
                IgRoomDatabase database18 = (IgRoomDatabase) builder18.build();
                database18.bindSession(userSession18);
                return database18;
            case 58:
                UserSession userSession19 = (UserSession) firstArg;
                RoomDbCallbacks roomDbCallbacks18 = (RoomDbCallbacks) secondArg;
                RoomDbBuilder builder19 = createRoomDatabase(getAppContext(userSession19), userSession19, roomDbCallbacks18, AdsCacheDatabase.class);
                roomDbCallbacks18.onBuilderCreated(builder19);
                roomDbCallbacks18.attachSession(builder19, userSession19);
                IgRoomDatabase database19 = (IgRoomDatabase) builder19.build();
                database19.bindSession(userSession19);
                return database19;
            case 59:
                ((ConnectivityManager) firstArg).unregisterNetworkCallback((ConnectivityManager.NetworkCallback) secondArg);
                return Unit.INSTANCE;
            case 60:
                Medium medium = (Medium) secondArg;
                // Kinds 60 and 61 extract from the medium's path with the external source and a
                // fallback built from the same medium. They differ only in the kind number given
                // to that fallback.
                return ProvenanceExtractor.INSTANCE.extractWithFallback((UserSession) firstArg, MediaSource11.EXTERNAL, medium.path, new DispatchLambda13(medium, 18));
            case 61:
                Medium medium2 = (Medium) secondArg;
                return ProvenanceExtractor.INSTANCE.extractWithFallback((UserSession) firstArg, MediaSource11.EXTERNAL, medium2.path, new DispatchLambda13(medium2, 19));
            case 62:
                UserSession userSession20 = (UserSession) firstArg;
                RoomDbCallbacks roomDbCallbacks19 = (RoomDbCallbacks) secondArg;
                RoomDbBuilder builder20 = createRoomDatabase(getAppContext(userSession20), userSession20, roomDbCallbacks19, FeedCreationDatabase.class);
                roomDbCallbacks19.onBuilderCreated(builder20);
                roomDbCallbacks19.attachSession(builder20, userSession20);
                IgRoomDatabase database20 = (IgRoomDatabase) builder20.build();
                database20.bindSession(userSession20);
                return database20;
            case 63:
            case 64:
            case 65:
            case 66:
                UserSession userSession21 = (UserSession) firstArg;
                RoomDbCallbacks roomDbCallbacks20 = (RoomDbCallbacks) secondArg;
                // Four kinds, 63 to 66, all build an InstagramContactsDatabase through this one
                // branch.
                RoomDbBuilder builder21 = createRoomDatabase(getAppContext(userSession21), userSession21, roomDbCallbacks20, InstagramContactsDatabase.class);
                roomDbCallbacks20.onBuilderCreated(builder21);
                roomDbCallbacks20.attachSession(builder21, userSession21);
                IgRoomDatabase database21 = (IgRoomDatabase) builder21.build();
                database21.bindSession(userSession21);
                return database21;
            case 67:
                UserSession userSession22 = (UserSession) firstArg;
                RoomDbCallbacks roomDbCallbacks21 = (RoomDbCallbacks) secondArg;
                RoomDbBuilder builder22 = createRoomDatabase(getAppContext(userSession22), userSession22, roomDbCallbacks21, UserReelMediaDatabase.class);
                roomDbCallbacks21.onBuilderCreated(builder22);
                roomDbCallbacks21.attachSession(builder22, userSession22);
                IgRoomDatabase database22 = (IgRoomDatabase) builder22.build();
                database22.bindSession(userSession22);
                return database22;
            case 68:
                ((ConnectivityManager) secondArg).unregisterNetworkCallback((ConnectivityManager.NetworkCallback) firstArg);
                return Unit.INSTANCE;
            default:
                // Reached by every kind without a case, including the gaps in the numbering. It
                // uses the common build sequence with CreationDatabase.
                UserSession userSession23 = (UserSession) firstArg;
                RoomDbCallbacks roomDbCallbacks22 = (RoomDbCallbacks) secondArg;
                RoomDbBuilder builder23 = createRoomDatabase(getAppContext(userSession23), userSession23, roomDbCallbacks22, CreationDatabase.class);
                roomDbCallbacks22.onBuilderCreated(builder23);
                roomDbCallbacks22.attachSession(builder23, userSession23);
                IgRoomDatabase database23 = (IgRoomDatabase) builder23.build();
                database23.bindSession(userSession23);
                return database23;
        }
        // Shared tail for the kinds that break out of the switch. function0 is always set before a
        // break, and kinds 23 and 24 have already returned if it was null.
        function0.invoke();
        return Unit.INSTANCE;
    }
}

/*
 * Per-session repository for notes that hands out a shared instance through getInstance and, when
 * the notes cache is enabled, refreshes notes on its own coroutine scope. The refresh runs from
 * flushNotes, which onUserSessionWillEnd calls, so a closing session pushes the cache's current
 * notes value through a RefreshNotesBlock.
 */
package com.dalnera.direct.inbox.notes.data.repository;

import X.BaseRepository;
import X.CoroutineScopeHolder;
import X.CoroutineUtils;
import X.Flow3;
import X.InboxEventType;
import X.InstanceFactory;
import X.LazyValue;
import X.MutableUiState;
import X.NotesCache;
import X.NotesLocalStore;
import X.NotesSettings;
import X.ProjectEventBus;
import X.RefreshNotesBlock;
import X.RelationshipCache;
import X.SetFactory2;
import X.ShareScope;
import X.TrayEventLogger;
import X.TrayLocalStore;
import X._03js;
import X._0BZ6;

import android.content.Context;

import com.dalnera.common.session.UserSession;
import com.dalnera.direct.inbox.notes.data.api.NotesApi;
import com.dalnera.direct.store.impl.imagecache.DirectInboxImagePrefetcher;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class NotesRepository extends BaseRepository {
    /**
     * Four inbox entry events: touching the direct button, starting an inbox swipe, starting inbox
     * navigation and the inbox being rendered.
     */
    public static final Set INBOX_ENTRY_EVENTS = SetFactory2.setOf(new InboxEventType[]{InboxEventType.DIRECT_BUTTON_TOUCH_DOWN, InboxEventType.INBOX_SWIPE_START,
            InboxEventType.INBOX_NAV_START, InboxEventType.INBOX_RENDERED});
    public Context context;
    public UserSession userSession;
    public NotesApi notesApi;
    public NotesCache notesCache;
    public NotesSettings notesSettings;
    public TrayEventLogger trayEventLogger;
    public NotesTrayApiDataSource trayApiDataSource;
    public TrayLocalStore trayLocalStore;
    public NotesLocalStore notesLocalStore;
    public DirectInboxImagePrefetcher imagePrefetcher;
    public RelationshipCache relationshipCache;
    public HashMap notesById;
    public Map itemCache;
    public AtomicBoolean isFetching;
    public AtomicBoolean hasLoaded;
    public AtomicBoolean isPrefetching;
    public LazyValue trayItemsLazy;
    public LazyValue selfNoteLazy;
    public _03js initialLoad;
    public ProjectEventBus noteCreatedEvents;
    public ProjectEventBus noteDeletedEvents;
    public ProjectEventBus noteUpdatedEvents;
    public ProjectEventBus noteLikedEvents;
    public ProjectEventBus noteRepliedEvents;
    public ProjectEventBus trayRefreshEvents;
    public ProjectEventBus traySeenEvents;
    public ProjectEventBus noteViewedEvents;
    public ProjectEventBus audienceChangedEvents;
    public ProjectEventBus musicEvents;
    public ProjectEventBus errorEvents;
    public MutableUiState trayState;
    public MutableUiState selfNoteState;
    public MutableUiState friendMapState;
    public MutableUiState eventsState;
    public MutableUiState loadingState;
    public MutableUiState errorState;
    public MutableUiState paginationState;
    public MutableUiState audienceState;
    public MutableUiState musicState;
    public Flow3 trayFlow;
    public Flow3 selfNoteFlow;
    public Flow3 friendMapFlow;
    public Flow3 eventsFlow;
    public Flow3 loadingFlow;
    public Flow3 errorFlow;
    public Flow3 paginationFlow;
    public Flow3 audienceFlow;
    public Flow3 musicFlow;
    public Flow3 seenFlow;
    public ShareScope sharedTray;
    public ShareScope sharedSelfNote;
    public ShareScope sharedFriendMap;
    public ShareScope sharedEvents;
    public ShareScope sharedLoading;
    public ShareScope sharedErrors;
    public ShareScope sharedPagination;
    public ShareScope sharedAudience;
    public ShareScope sharedMusic;
    public ShareScope sharedSeen;
    /**
     * Volatile, so a replaced set is seen by other threads without locking.
     */
    public volatile Set pendingEventTypes;

    /**
     * Looks the instance up through CoroutineUtils.getOrCreate, keyed on the session and this
     * class, with an InstanceFactory that builds it from the session when needed.
     */
    public static final NotesRepository getInstance(UserSession userSession) {
        _0BZ6.A0X(userSession);
        return (NotesRepository) CoroutineUtils.getOrCreate(userSession, NotesRepository.class, new InstanceFactory(userSession, 1));
    }

    public final void flushNotes() {
        NotesCache cache = this.notesCache;
        // With the cache disabled the method returns without launching anything.
        if (cache.isEnabled.get()) {
            // The notes value is read now and passed into the block together with this repository.
            Object notes = cache.notesState.getValue();
            CoroutineScopeHolder scopeHolder = super.scope;
            // The block is launched on the scope held by BaseRepository.
            CoroutineUtils.launch(new RefreshNotesBlock(notes, this, null, 50), scopeHolder);
        }
    }

    @Override
    public final void onUserSessionWillEnd(boolean isLoggingOut) {
        flushNotes();
    }

    /**
     * The scope holder and name go to BaseRepository, whose scope flushNotes launches on.
     */
    public NotesRepository(CoroutineScopeHolder scopeHolder, String name) {
        super(scopeHolder, name);
    }
}

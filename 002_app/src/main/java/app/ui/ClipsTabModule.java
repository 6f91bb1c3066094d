/*
 * Configures a RoomDatabase for the clips tray and registers its per-session objects. initialize
 * adds version 1 and the clips entity descriptors, turns on both the primary and secondary flags,
 * and appends a new DatabaseCallback. addItems creates eleven task and converter objects, gives
 * each the same UserSession, and appends them to database.descriptors. The other overrides return
 * constants: tray name, order, type id and version.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.Arrays;
import java.util.List;

import redex.$StoreFenceHelper;

public final class ClipsTabModule implements RoomDbCallbacks {
    public ClipsTabModule() {}

    /**
     * Returns 3, where NotesTrayModule returns 2 for the same method.
     */
    @Override
    public final int getOrder() { return 3; }

    @Override
    public final void initialize(RoomDatabase database) {
        // Evaluates to 1, which IntCollections.addInt receives together with the database's
        // versions collection.
        int value = (new int[]{1})[0];
        IntCollections.addInt(database.versions, value);
        database.primaryEnabled = true;
        database.secondaryEnabled = true;
        EntityDescriptor[] entities = (EntityDescriptor[]) ClipsEntities.lazyEntities.getValue();
        // Arrays.copyOf hands addEntities a new array of the same length, so the lazily built
        // array held by ClipsEntities is not itself passed on.
        database.addEntities(Arrays.copyOf(entities, entities.length));
        // A new callback instance is created on every call to initialize.
        DatabaseCallback callback = new DatabaseCallback();
        database.callbacks.add(callback);
    }

    @Override
    public final String getTrayName() { return "clips"; }

    @Override
    public final int getTypeId() { return 1702658258; }

    @Override
    public final int getVersion() { return 1401021912; }

    /**
     * For each object the session is set, a volatile write follows, and only then is it appended.
     * The order of the adds below is the order the eleven objects appear in descriptors.
     */
    @Override
    public final void addItems(RoomDatabase database, UserSession userSession) {
        ClipsMediaTask mediaTask = new ClipsMediaTask();
        mediaTask.session = userSession;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        List descriptors = database.descriptors;
        descriptors.add(mediaTask);
        ClipsAudioTask audioTask = new ClipsAudioTask();
        audioTask.session = userSession;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        descriptors.add(audioTask);
        ClipsCacheTask cacheTask = new ClipsCacheTask();
        cacheTask.session = userSession;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        descriptors.add(cacheTask);
        ClipsSyncTask syncTask = new ClipsSyncTask();
        syncTask.session = userSession;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        descriptors.add(syncTask);
        ClipsRemixTask remixTask = new ClipsRemixTask();
        remixTask.session = userSession;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        descriptors.add(remixTask);
        ClipsDraftTask draftTask = new ClipsDraftTask();
        draftTask.session = userSession;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        descriptors.add(draftTask);
        CommentPollConverter pollConverter = new CommentPollConverter();
        pollConverter.session = userSession;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        descriptors.add(pollConverter);
        ClipsReelTask reelTask = new ClipsReelTask();
        reelTask.session = userSession;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        descriptors.add(reelTask);
        LinkedMediaDataConverter linkedMediaConverter = new LinkedMediaDataConverter();
        linkedMediaConverter.session = userSession;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        descriptors.add(linkedMediaConverter);
        ClipsStoryTask storyTask = new ClipsStoryTask();
        storyTask.session = userSession;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        descriptors.add(storyTask);
        ClipsPlaybackTask playbackTask = new ClipsPlaybackTask();
        playbackTask.session = userSession;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        descriptors.add(playbackTask);
    }

    /**
     * Takes an int that is ignored and builds the same module as the no-argument constructor.
     */
    public ClipsTabModule(int i) {}
}

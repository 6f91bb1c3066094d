/*
 * Abstract Room-backed database base for user reel media, with one DatabaseFactory shared across
 * the class.
 */
package instagram.features.stories.persistence.room;

import X.DatabaseFactory;

import com.dalnera.roomdb.IgRoomDatabase;

public abstract class UserReelMediaDatabase extends IgRoomDatabase {
    /**
     * Built once when the class loads, from a factory constructed with 0.
     */
    public static final DatabaseFactory sharedInstance;

    static {
        DatabaseFactory databaseFactory = new DatabaseFactory(0);
        sharedInstance = databaseFactory;
    }

    public UserReelMediaDatabase() {
        super(0);
    }

    public UserReelMediaDatabase(int i) {
        super(0);
    }
}

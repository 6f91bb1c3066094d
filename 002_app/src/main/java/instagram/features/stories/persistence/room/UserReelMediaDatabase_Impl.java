/*
 * Concrete user reel media database that supplies the open helper, invalidation tracker, migration
 * specs and type-converter map the base database asks for. No auto-migrations are declared.
 */
package instagram.features.stories.persistence.room;

import X.ArrayHelper;
import X.ByteUtils;
import X.CollectionHelper;
import X.CoroutineUtils;
import X.InvalidationTracker;
import X.SupportOpenHelper;
import X.UserReelMediaDao;
import X.UserReelMediaInvalidationTracker;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class UserReelMediaDatabase_Impl extends UserReelMediaDatabase {
    public volatile UserReelMediaDao userReelMediaDao;

    public UserReelMediaDatabase_Impl() {
        super(0);
    }

    @Override
    public final SupportOpenHelper createOpenHelper() {
        // The helper is created for "user_reel_medias", with two empty arrays as its remaining
        // arguments.
        return ArrayHelper.createHelper(this, "user_reel_medias", ByteUtils.emptyArray(0), ByteUtils.emptyArray(0));
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        return new UserReelMediaInvalidationTracker(this);
    }

    @Override
    public final List getAutoMigrationSpecs() {
        // Both migration hooks return empty collections, so no automatic migration step is
        // registered.
        return CoroutineUtils.emptyList();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap newHashMap = CollectionHelper.newHashMap();
        // The required converters map gets one entry added, keyed from the UserReelMediaDao class.
        ByteUtils.addToMap(UserReelMediaDao.class, newHashMap);
        return newHashMap;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return CollectionHelper.newHashSet();
    }
}

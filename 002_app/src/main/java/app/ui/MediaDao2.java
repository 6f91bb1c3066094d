/*
 * Room-backed data access for one media table, shared by three concrete DAOs that each hold their
 * own database. Every public operation checks whether this is a TertiaryMediaDao or a
 * SecondaryMediaDao, otherwise casts to PrimaryMediaDao, and then runs the same SQL through a
 * query function that carries a constant differing per subclass. Reads go through A03 or
 * RoomQueries.queryList and return rows; writes go through A06. The compound operations trim,
 * replaceAll and replaceTypes run their two steps in a fixed order: trim inserts and then deletes,
 * while replaceAll and replaceTypes delete and then insert.
 */
package app.ui;

import androidx.room.util.DBUtil__DBUtil_androidKt;

import java.util.Collection;
import java.util.List;

public abstract class MediaDao2 {
    public MediaDao2() {}

    /**
     * Appends the prefix str, then one placeholder per element of collection, then a closing
     * parenthesis, a newline and six spaces, and returns the whole builder text. The collection is
     * only sized here and its values are never read, so they must be bound separately in the same
     * order. An empty collection yields an empty placeholder list.
     */
    public static String buildInClauseQuery(String str, StringBuilder sb, Collection collection) {
        sb.append(str);
        StringBuilderUtils.appendQuestionMarks(sb, collection.size());
        sb.append(")\n");
        sb.append("      ");
        return sb.toString();
    }

    /**
     * Runs DatabaseQueryFunction(i) against the holder through A03 and casts the result to List.
     * The value i is passed through unchanged; each caller below chooses it per subclass.
     */
    public static List runQuery(ConversationSourceHolder conversationSourceHolder, int i) {
        return (List) DBUtil__DBUtil_androidKt.A03(conversationSourceHolder, new DatabaseQueryFunction(i));
    }

    /**
     * Looks up one entry by key on the subclass's own database. Any receiver that is neither a
     * TertiaryMediaDao nor a SecondaryMediaDao must be a PrimaryMediaDao, or the final cast throws
     * ClassCastException.
     */
    public final CacheEntry3 findByKey(String str) {
        if (this instanceof TertiaryMediaDao) {
            return (CacheEntry3) DBUtil__DBUtil_androidKt.A03(((TertiaryMediaDao) this).database, new KeyQueryFunction(str, 23));
        }
        if (this instanceof SecondaryMediaDao) {
            return (CacheEntry3) DBUtil__DBUtil_androidKt.A03(((SecondaryMediaDao) this).database, new KeyQueryFunction(str, 22));
        }
        return (CacheEntry3) DBUtil__DBUtil_androidKt.A03(((PrimaryMediaDao) this).database, new KeyQueryFunction(str, 21));
    }

    /**
     * Returns the rows produced by runQuery, using the constant for this subclass (14, 12 or 7).
     */
    public final List findAll() {
        if (this instanceof TertiaryMediaDao) {
            return runQuery(((TertiaryMediaDao) this).database, 14);
        }
        if (this instanceof SecondaryMediaDao) {
            return runQuery(((SecondaryMediaDao) this).database, 12);
        }
        return runQuery(((PrimaryMediaDao) this).database, 7);
    }

    /**
     * Reads rows whose type is in list and whose cached time and expiration time pass their lower
     * bounds, highest sort_key first, capped by a LIMIT. appendInClause writes one placeholder per
     * type and returns their count. That count goes to MediaQueryFunction together with list, i, j
     * and j2 for binding.
     */
    public final List findBySortKey(List list, int i, long j, long j2) {
        if (this instanceof TertiaryMediaDao) {
            TertiaryMediaDao dao = (TertiaryMediaDao) this;
            StringBuilder sb = StringBuilders.create();
            int size = QueryBuilders.appendInClause("\n    SELECT *\n    FROM media\n    WHERE type in (", sb, list);
            // In (? OR is_invalid = 0), a true bound value lets every row pass that test, while a
            // false one keeps only rows with is_invalid = 0.
            String query = CollectionUtils4.appendAndBuild(")\n      AND cached_time_s > ?\n      AND expiration_time_s > ?\n      AND (? OR is_invalid = 0)\n    ORDER BY sort_key DESC\n    LIMIT ?",
                    sb);
            return RoomQueries.queryList(dao.database, new MediaQueryFunction(list, query, size, i, 10, j, j2));
        }
        if (this instanceof SecondaryMediaDao) {
            SecondaryMediaDao dao = (SecondaryMediaDao) this;
            StringBuilder sb = StringBuilders.create();
            int size = QueryBuilders.appendInClause("\n    SELECT *\n    FROM media\n    WHERE type in (", sb, list);
            String query = CollectionUtils4.appendAndBuild(")\n      AND cached_time_s > ?\n      AND expiration_time_s > ?\n      AND (? OR is_invalid = 0)\n    ORDER BY sort_key DESC\n    LIMIT ?",
                    sb);
            return RoomQueries.queryList(dao.database, new MediaQueryFunction(list, query, size, i, 6, j, j2));
        }
        PrimaryMediaDao dao = (PrimaryMediaDao) this;
        StringBuilder sb = StringBuilders.create();
        int size = QueryBuilders.appendInClause("\n    SELECT *\n    FROM media\n    WHERE type in (", sb, list);
        String query = CollectionUtils4.appendAndBuild(")\n      AND cached_time_s > ?\n      AND expiration_time_s > ?\n      AND (? OR is_invalid = 0)\n    ORDER BY sort_key DESC\n    LIMIT ?",
                sb);
        return RoomQueries.queryList(dao.database, new MediaQueryFunction(list, query, size, i, 2, j, j2));
    }

    /**
     * Applies the same filter as findBySortKey but orders by sort_score descending, so the LIMIT
     * keeps the highest-scoring rows rather than those with the highest sort_key.
     */
    public final List findBySortScore(List list, int i, long j, long j2) {
        if (this instanceof TertiaryMediaDao) {
            TertiaryMediaDao dao = (TertiaryMediaDao) this;
            StringBuilder sb = StringBuilders.create();
            int size = QueryBuilders.appendInClause("\n    SELECT *\n    FROM media\n    WHERE type in (", sb, list);
            String query = CollectionUtils4.appendAndBuild(")\n      AND cached_time_s > ?\n      AND expiration_time_s > ?\n      AND (? OR is_invalid = 0)\n    ORDER BY sort_score DESC\n    LIMIT ?",
                    sb);
            return RoomQueries.queryList(dao.database, new MediaQueryFunction(list, query, size, i, 12, j, j2));
        }
        if (this instanceof SecondaryMediaDao) {
            SecondaryMediaDao dao = (SecondaryMediaDao) this;
            StringBuilder sb = StringBuilders.create();
            int size = QueryBuilders.appendInClause("\n    SELECT *\n    FROM media\n    WHERE type in (", sb, list);
            String query = CollectionUtils4.appendAndBuild(")\n      AND cached_time_s > ?\n      AND expiration_time_s > ?\n      AND (? OR is_invalid = 0)\n    ORDER BY sort_score DESC\n    LIMIT ?",
                    sb);
            return RoomQueries.queryList(dao.database, new MediaQueryFunction(list, query, size, i, 5, j, j2));
        }
        PrimaryMediaDao dao = (PrimaryMediaDao) this;
        StringBuilder sb = StringBuilders.create();
        int size = QueryBuilders.appendInClause("\n    SELECT *\n    FROM media\n    WHERE type in (", sb, list);
        String query = CollectionUtils4.appendAndBuild(")\n      AND cached_time_s > ?\n      AND expiration_time_s > ?\n      AND (? OR is_invalid = 0)\n    ORDER BY sort_score DESC\n    LIMIT ?",
                sb);
        return RoomQueries.queryList(dao.database, new MediaQueryFunction(list, query, size, i, 0, j, j2));
    }

    /**
     * Clears the table through A06 with the per-subclass DatabaseQueryFunction. replaceAll relies
     * on this running before insertAll.
     */
    public final void deleteAll() {
        if (this instanceof TertiaryMediaDao) {
            DBUtil__DBUtil_androidKt.A06(((TertiaryMediaDao) this).database, new DatabaseQueryFunction(15));
            return;
        }
        if (this instanceof SecondaryMediaDao) {
            DBUtil__DBUtil_androidKt.A06(((SecondaryMediaDao) this).database, new DatabaseQueryFunction(11));
            return;
        }
        DBUtil__DBUtil_androidKt.A06(((PrimaryMediaDao) this).database, new DatabaseQueryFunction(9));
    }

    /**
     * Inserts collection first, then trims the table according to the mode in integer, which must
     * not be null. Mode 0 keeps rows by sort_key, mode 1 delegates to trimBySortScore, and any
     * other value throws. Because insertion comes first, the new rows count toward the limit and
     * can themselves be deleted.
     */
    public void trim(Integer integer, Collection collection, Collection collection2, int i, long j) {
        ArgChecks.checkNotNull(integer);
        insertAll(collection);
        // Current time in seconds, matching the *_time_s columns that the delete compares against.
        long now = TimeUtils.currentTimeSeconds();
        int intValue = integer.intValue();
        if (intValue != 0) {
            if (intValue != 1) {
                throw CollectionUtils4.noWhenBranchMatched();
            }
            trimBySortScore(collection2, i, now);
            return;
        }
        // Mode 0 deletes every row outside a kept set. A row is a candidate for keeping if it is
        // unexpired and not listed in collection2, or if it was cached at or after a bound time.
        // At most the bound limit of candidates is kept, taken by sort_key descending. Example:
        // with a limit of 2, unexpired rows A, B, C, D in descending sort_key, collection2 = {B},
        // and no row meeting the cached_time_s test, the candidates are A, C and D. A and C are
        // kept, and B and D are deleted.
        if (this instanceof TertiaryMediaDao) {
            TertiaryMediaDao dao = (TertiaryMediaDao) this;
            StringBuilder sb = StringBuilders.create();
            sb.append("\n        DELETE FROM media WHERE id NOT IN\n          (SELECT id FROM media WHERE\n            (expiration_time_s > ?\n            AND id NOT IN (");
            // size is the number of placeholders about to be written for collection2; it is passed
            // to MediaQueryFunction along with collection2 itself.
            int size = collection2.size();
            StringBuilderUtils.appendQuestionMarks(sb, size);
            String query = CollectionUtils4.appendAndBuild("))\n            OR cached_time_s >= ?\n            ORDER BY sort_key DESC LIMIT ?)\n      ",
                    sb);
            DBUtil__DBUtil_androidKt.A06(dao.database, new MediaQueryFunction(collection2, query, size, i, 14, now, j));
            return;
        }
        if (this instanceof SecondaryMediaDao) {
            SecondaryMediaDao dao = (SecondaryMediaDao) this;
            StringBuilder sb = StringBuilders.create();
            sb.append("\n        DELETE FROM media WHERE id NOT IN\n          (SELECT id FROM media WHERE\n            (expiration_time_s > ?\n            AND id NOT IN (");
            int size = collection2.size();
            StringBuilderUtils.appendQuestionMarks(sb, size);
            String query = CollectionUtils4.appendAndBuild("))\n            OR cached_time_s >= ?\n            ORDER BY sort_key DESC LIMIT ?)\n      ",
                    sb);
            DBUtil__DBUtil_androidKt.A06(dao.database, new MediaQueryFunction(collection2, query, size, i, 9, now, j));
            return;
        }
        PrimaryMediaDao dao = (PrimaryMediaDao) this;
        StringBuilder sb = StringBuilders.create();
        sb.append("\n        DELETE FROM media WHERE id NOT IN\n          (SELECT id FROM media WHERE\n            (expiration_time_s > ?\n            AND id NOT IN (");
        int size = collection2.size();
        StringBuilderUtils.appendQuestionMarks(sb, size);
        String query = CollectionUtils4.appendAndBuild("))\n            OR cached_time_s >= ?\n            ORDER BY sort_key DESC LIMIT ?)\n      ",
                sb);
        DBUtil__DBUtil_androidKt.A06(dao.database, new MediaQueryFunction(collection2, query, size, i, 3, now, j));
    }

    /**
     * Deletes every row and then inserts collection. The order matters, because inserting first
     * would let deleteAll wipe the new rows.
     */
    public void replaceAll(Collection collection) {
        deleteAll();
        insertAll(collection);
    }

    /**
     * Writes collection through MediaInsertFunction, passing the concrete DAO and a per-subclass
     * constant (30, 28 or 26).
     */
    public final void insertAll(Collection collection) {
        if (this instanceof TertiaryMediaDao) {
            TertiaryMediaDao dao = (TertiaryMediaDao) this;
            MediaInsertFunction.run(dao.database, collection, dao, 30);
            return;
        }
        if (this instanceof SecondaryMediaDao) {
            SecondaryMediaDao dao = (SecondaryMediaDao) this;
            MediaInsertFunction.run(dao.database, collection, dao, 28);
            return;
        }
        PrimaryMediaDao dao = (PrimaryMediaDao) this;
        MediaInsertFunction.run(dao.database, collection, dao, 26);
    }

    /**
     * Deletes every row outside the top entries by sort_score among unexpired rows, plus every row
     * whose id is in collection, whatever its score. Expired rows are never in the kept subquery,
     * so they are always removed. Example: with a limit of 2, unexpired rows scored 9, 7 and 5,
     * and collection holding the id of the 9 row, the 5 and 9 rows are deleted and only the 7 row
     * remains.
     */
    public final void trimBySortScore(Collection collection, int i, long j) {
        if (this instanceof TertiaryMediaDao) {
            TertiaryMediaDao dao = (TertiaryMediaDao) this;
            // buildInClauseQuery closes the id list itself, so the finished statement ends right
            // after the placeholders.
            String query = buildInClauseQuery("\n        DELETE FROM media WHERE id NOT IN\n          (SELECT id FROM media WHERE expiration_time_s > ?\n            ORDER BY sort_score DESC LIMIT ?) OR id IN (",
                    StringBuilders.create(), collection);
            DBUtil__DBUtil_androidKt.A06(dao.database, new MediaTrimFunction(query, collection, i, 4, j));
            return;
        }
        if (this instanceof SecondaryMediaDao) {
            SecondaryMediaDao dao = (SecondaryMediaDao) this;
            String query = buildInClauseQuery("\n        DELETE FROM media WHERE id NOT IN\n          (SELECT id FROM media WHERE expiration_time_s > ?\n            ORDER BY sort_score DESC LIMIT ?) OR id IN (",
                    StringBuilders.create(), collection);
            DBUtil__DBUtil_androidKt.A06(dao.database, new MediaTrimFunction(query, collection, i, 2, j));
            return;
        }
        PrimaryMediaDao dao = (PrimaryMediaDao) this;
        String query = buildInClauseQuery("\n        DELETE FROM media WHERE id NOT IN\n          (SELECT id FROM media WHERE expiration_time_s > ?\n            ORDER BY sort_score DESC LIMIT ?) OR id IN (",
                StringBuilders.create(), collection);
        DBUtil__DBUtil_androidKt.A06(dao.database, new MediaTrimFunction(query, collection, i, 1, j));
    }

    /**
     * Deletes all rows whose type is in list, then inserts collection. Rows of other types are
     * left untouched.
     */
    public void replaceTypes(Collection collection, List list) {
        if (this instanceof TertiaryMediaDao) {
            TertiaryMediaDao dao = (TertiaryMediaDao) this;
            String query = SqlStatements.buildInClause("DELETE FROM media WHERE type IN (", StringBuilders.create(), list);
            DBUtil__DBUtil_androidKt.A06(dao.database, new MediaStatementFunction(list, 16, query));
        } else if (this instanceof SecondaryMediaDao) {
            SecondaryMediaDao dao = (SecondaryMediaDao) this;
            String query = SqlStatements.buildInClause("DELETE FROM media WHERE type IN (", StringBuilders.create(), list);
            DBUtil__DBUtil_androidKt.A06(dao.database, new MediaStatementFunction(list, 14, query));
        } else {
            PrimaryMediaDao dao = (PrimaryMediaDao) this;
            String query = SqlStatements.buildInClause("DELETE FROM media WHERE type IN (", StringBuilders.create(), list);
            DBUtil__DBUtil_androidKt.A06(dao.database, new MediaStatementFunction(list, 11, query));
        }
        insertAll(collection);
    }

    /**
     * Deletes rows whose id appears in list. The placeholders come from
     * SqlStatements.buildInClause, and list is handed to MediaStatementFunction for binding.
     */
    public final void deleteByIds(List list) {
        if (this instanceof TertiaryMediaDao) {
            TertiaryMediaDao dao = (TertiaryMediaDao) this;
            String query = SqlStatements.buildInClause("DELETE FROM media WHERE id IN (", StringBuilders.create(), list);
            DBUtil__DBUtil_androidKt.A06(dao.database, new MediaStatementFunction(list, 15, query));
            return;
        }
        if (this instanceof SecondaryMediaDao) {
            SecondaryMediaDao dao = (SecondaryMediaDao) this;
            String query = SqlStatements.buildInClause("DELETE FROM media WHERE id IN (", StringBuilders.create(), list);
            DBUtil__DBUtil_androidKt.A06(dao.database, new MediaStatementFunction(list, 13, query));
            return;
        }
        PrimaryMediaDao dao = (PrimaryMediaDao) this;
        String query = SqlStatements.buildInClause("DELETE FROM media WHERE id IN (", StringBuilders.create(), list);
        DBUtil__DBUtil_androidKt.A06(dao.database, new MediaStatementFunction(list, 12, query));
    }

    /**
     * Accepts an int and ignores it, doing no more than the no-argument constructor.
     */
    public MediaDao2(int i) {}
}

/*
 * Base for message objects configured from a positional config array: the constructor finds or
 * creates a DatabaseCache shared by every instance with the same config[0] key, copies the layout
 * arrays and sizes the values slots. The setters then store into those slots, and a null argument
 * clears its slot.
 */
package app.ui;

import java.util.WeakHashMap;

public abstract class GeneratedMessageBase implements FieldWriter
{
    public final DatabaseCache databaseCache;
    public final String[] fieldNames;
    public final int[] fieldNumbers;
    public final Schema schema;
    public final Object[] values;
    public final FeedHolder feed;
    public final String packedString;
    public final int flags;
    public final String[] requiredFieldNames;
    
    public GeneratedMessageBase(final FeedHolder feed, final CacheHolder7 cacheHolder, final Schema schema, final Object[] config) {
        this.schema = schema;
        this.feed = feed;
        final DatabaseCache databaseCache;
        // Lookup and insert happen under cacheHolder's lock, so constructors using the same
        // cacheHolder and key share one DatabaseCache; the first caller's config[1], [2], [4] and
        // [6] are kept and later callers' are ignored.
        synchronized (cacheHolder) {
            final String key = (String)config[0];
            final String dbName = (String)config[1];
            final String[] keys = (String[])config[4];
            final String[] columns = (String[])config[2];
            final String tableName = (String)config[6];
            final MutableIntHolder cache = cacheHolder.cache;
            DatabaseCache instance;
            if ((instance = (DatabaseCache)cache.get(key)) == null) {
                C4S.A0Y(dbName);
                C4S.A0Q(columns);
                instance = new DatabaseCache();
                instance.dbName = dbName;
                instance.keys = keys;
                instance.columns = columns;
                instance.tableName = tableName;
                instance.instances = new WeakHashMap<>(1);
                cache.put(key, instance);
            }
            databaseCache = instance;
        }
        this.databaseCache = databaseCache;
        // config[2] and config[4] are the same arrays a newly created DatabaseCache receives as
        // columns and keys.
        this.requiredFieldNames = (String[])config[2];
        this.flags = CollectionUtils4.unboxInt(config[3]);
        this.fieldNames = (String[])config[4];
        this.fieldNumbers = (int[])config[5];
        final int extraFieldCount = CollectionUtils4.unboxInt(config[7]);
        this.packedString = (String)config[8];
        final int packedFieldCount = CollectionUtils4.unboxInt(config[9]);
        // Without packedString there is one slot per required name plus config[7], so 3 names and
        // 2 extra give 5; with it, config[9] alone sets the count.
        int valueCount;
        if (this.packedString == null) {
            valueCount = extraFieldCount + this.requiredFieldNames.length;
        }
        else {
            valueCount = packedFieldCount;
        }
        this.values = new Object[valueCount];
    }
    
    public void clearField(final int index) {
        this.values[index] = null;
    }
    
    @Override
    public void setString(final String s, final int index) {
        if (s == null) {
            this.clearField(index);
            return;
        }
        this.values[index] = s;
    }
    
    @Override
    public void setBoolean(final Boolean b) {
        if (b == null) {
            this.clearField(2);
            return;
        }
        this.values[2] = b;
    }
    
    @Override
    public void setLong(final Long value, final int index) {
        if (value == null) {
            this.clearField(index);
            return;
        }
        this.values[index] = value;
    }
}

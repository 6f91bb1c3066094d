/*
 * Wraps the platform Resources so that every lookup override sends its work through loadWithRetry.
 * When retry is configured, loadWithRetry runs the lookup again after a
 * Resources.NotFoundException or NullPointerException and can pause between attempts. Each
 * override pairs an optional key factory with a load call. When the cache-fallback flag is on,
 * loadWithCacheFallback stores successful results in a lazily built LRU cache under that key, and
 * serves a copy of the stored value when a later lookup for the same key fails. The four name
 * getters put per-id string maps, capped at 2048 entries, in front of that path, and
 * updateConfiguration empties all of these caches before applying the new configuration.
 */
package app.ui;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Movie;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.LruCache;
import android.util.TypedValue;

import dalvik.annotation.optimization.NeverInline;

import java.io.InputStream;
import java.util.Arrays;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

// Resources that retry failed lookups, fall back to the last cached value and cache resource names.
    public abstract class CachedResources extends Resources {
    /**
     * Invoked only for a nested lookup, one made while this thread already holds reentryGuard.
     * When it returns true, the nested lookup gets one attempt instead of a retry loop of its own.
     */
    public final Function0<Boolean> retryAllowed;
    /**
     * Retry runs only when retryEnabled is true, retryDelayMillis is above zero and retryCount is
     * above zero. Otherwise each lookup is a single direct call, with no LRU caching and no
     * fallback.
     */
    public final boolean retryEnabled;
    public final long retryDelayMillis;
    /**
     * The configured long is narrowed to int here.
     */
    public final int retryCount;
    /**
     * Fixed at construction from cacheEnabledGate. It switches only the four name maps; the LRU
     * fallback is governed by shouldUseCache instead.
     */
    public final boolean cacheEnabled;
    /**
     * Fixed at construction from strictIdsGate. When true, the name getters validate the id with
     * checkResourceId before touching their maps.
     */
    public final boolean strictIds;
    /**
     * Per-thread marker that is true while a retry loop is running on that thread. The finally in
     * loadWithRetry removes it, so it does not outlive the lookup that set it.
     */
    public final ThreadLocal<Boolean> reentryGuard;
    /**
     * Holds the LRU cache behind a lazy wrapper. It is read as an LruCache through getValue and
     * touched only when shouldUseCache is true, so with the flag off it need never be built.
     */
    public final LazyValue2 lruCache;
    /**
     * Maps a resource id to its type name for getResourceTypeName. A ConcurrentHashMap lets
     * lookups on several threads read and fill it without extra locking.
     */
    public final ConcurrentHashMap<Integer, String> typeNameCache;
    /**
     * Id to entry name, read and filled by getResourceEntryName.
     */
    public final ConcurrentHashMap<Integer, String> entryNameCache;
    /**
     * Id to full resource name, read and filled by getResourceName.
     */
    public final ConcurrentHashMap<Integer, String> resourceNameCache;
    /**
     * Id to package name, read and filled by getResourcePackageName.
     */
    public final ConcurrentHashMap<Integer, String> packageNameCache;
    
    /**
     * The Resources constructor takes the display metrics before the configuration, so the
     * arguments are reordered in the super call. Each gate is invoked exactly once here; later
     * changes to what it returns do not affect this instance.
     */
    public CachedResources(AssetManager assets, Configuration config, DisplayMetrics dm, Function0<Boolean> retryAllowed, Function0<Boolean> cacheEnabledGate, Function0<Boolean> strictIdsGate) {
            super(assets, dm, config);
            this.retryAllowed = retryAllowed;
            // The retry settings are read once, before any lookup can run, and never change after
            // that.
            this.retryEnabled = ConfigReader.readBoolean(FlagKeys3.RETRY_ENABLED);
            this.retryDelayMillis = ConfigReader.readLong(FlagKeys3.RETRY_DELAY_MILLIS);
            this.retryCount = (int) ConfigReader.readLong(FlagKeys3.RETRY_COUNT);
            this.cacheEnabled = ((Boolean)cacheEnabledGate.invoke()).booleanValue();
            this.strictIds = ((Boolean)strictIdsGate.invoke()).booleanValue();
            this.reentryGuard = new ThreadLocal<>();
            // Building the cache is deferred to the LazyFactory wrapper; nothing is allocated for
            // the LRU here.
            this.lruCache = LazyFactory.create(new CacheSizeFactory(6));
            this.typeNameCache = new ConcurrentHashMap<>();
            this.entryNameCache = new ConcurrentHashMap<>();
            this.resourceNameCache = new ConcurrentHashMap<>();
            this.packageNameCache = new ConcurrentHashMap<>();
        }
    
    /**
     * Passes no key factory, so the parser is retried but never stored in or served from the LRU.
     * A null result goes to Preconditions.checkNotNullResult, and if that returns, the value from
     * ExceptionFactory2.createAndThrow is thrown, so null is never returned.
     */
    @Override
    public final XmlResourceParser getAnimation(int id) {
            Object object = this.loadWithRetry(null, new ResourceLookupCall(this, id, 0));
            if (object == null) {
                Preconditions.checkNotNullResult(object);
                throw ExceptionFactory2.createAndThrow();
            }
            return (XmlResourceParser)object;
        }
    
    /**
     * IntResourceCall supplies the cache key and ResourceLookupCall does the lookup. The result is
     * unboxed after loadWithRetry returns, so a null there throws NullPointerException outside the
     * retry loop.
     */
    @Override
    public final boolean getBoolean(int id) {
            return ((Boolean)this.loadWithRetry(new IntResourceCall(id, 0), new ResourceLookupCall(this, id, 1))).booleanValue();
        }
    
    /**
     * The theme goes to both the key factory and the load call; the boxed result is read through
     * Number.
     */
    @Override
    public final int getColor(int id, Resources.Theme theme) {
            return ((Number)this.loadWithRetry(new ResourceLookupCall(theme, id, 2), new ThemedLookupCall(id, 5, theme, this))).intValue();
        }
    
    /**
     * The result is checked for null before the cast, after any retries and any fallback.
     */
    @Override
    public final ColorStateList getColorStateList(int id, Resources.Theme theme) {
            Object object = this.loadWithRetry(new ResourceFallbackCall(theme, id, 8), new ValueStreamCall(id, 6, theme, this));
            Preconditions.checkNotNull(object);
            return (ColorStateList)object;
        }
    
    /**
     * The dimension comes back boxed and is converted with Number.floatValue.
     */
    @Override
    public final float getDimension(int id) {
            Object object = this.loadWithRetry(new IntResourceCall(id, 2), new ResourceLookupCall(this, id, 4));
            return ((Number)object).floatValue();
        }
    
    /**
     * Same shape as getDimension, unboxed to int.
     */
    @Override
    public final int getDimensionPixelSize(int id) {
            Object object = this.loadWithRetry(new IntResourceCall(id, 3), new ResourceLookupCall(this, id, 5));
            return ((Number)object).intValue();
        }
    
    /**
     * No null check, so a null from the lookup is returned as is. A value served from the cache is
     * a new Drawable built from the cached one's ConstantState.
     */
    @Override
    public final Drawable getDrawable(int id, Resources.Theme theme) {
            Object object = this.loadWithRetry(new ResourceLookupCall(theme, id, 6), new ThemedLookupCall(id, 6, theme, this));
            return (Drawable)object;
        }
    
    /**
     * Both id and density go to the key factory and to the load call.
     */
    @Override
    public final Drawable getDrawableForDensity(int id, int density) {
            Object object = this.loadWithRetry(new DensityKeyCall(id, density, 1), new DensityFallbackCall(this, id, density, 1));
            return (Drawable)object;
        }
    
    /**
     * Not final, unlike most overrides here; the theme and density are both passed into the key
     * and the lookup.
     */
    @Override
    public Drawable getDrawableForDensity(int id, int density, Resources.Theme theme) {
            Object object = this.loadWithRetry(new DensityThemeKey(theme, id, density), new DensityLookupCall(theme, this, id, density));
            return (Drawable)object;
        }
    
    /**
     * Checked for null after retries and fallback, then cast to Typeface.
     */
    @Override
    public final Typeface getFont(int id) {
            Object object = this.loadWithRetry(new ResourceIdCall(id, 4), new ResourceFallbackCall(this, id, 11));
            Preconditions.checkNotNull(object);
            return (Typeface)object;
        }
    
    /**
     * Boxed integer unboxed after loadWithRetry returns.
     */
    @Override
    public final int getInteger(int id) {
            Object object = this.loadWithRetry(new IntResourceCall(id, 4), new ResourceLookupCall(this, id, 7));
            return ((Number)object).intValue();
        }
    
    /**
     * Same handling as getAnimation: retried only, never cached, and a null result is rejected.
     * Not final, so a subclass may override it.
     */
    @Override
    public XmlResourceParser getLayout(int id) {
            Object object = this.loadWithRetry(null, new ResourceLookupCall(this, id, 8));
            if (object == null) {
                Preconditions.checkNotNullResult(object);
                throw ExceptionFactory2.createAndThrow();
            }
            return (XmlResourceParser)object;
        }
    
    /**
     * The key factory receives both the id and the quantity; the result is checked for null before
     * the cast.
     */
    @Override
    public CharSequence getQuantityText(int id, int quantity) {
            Object object = this.loadWithRetry(new QuantityKeyCall(id, quantity), new DensityFallbackCall(this, id, quantity, 2));
            Preconditions.checkNotNull(object);
            return (CharSequence)object;
        }
    
    /**
     * The strict check runs first, so an id rejected by checkResourceId throws before the map or
     * any retry is touched. A map hit returns at once and skips loadWithRetry entirely, so neither
     * retry nor the LRU is involved.
     */
    @Override
    public final String getResourceEntryName(int resid) {
            if (this.strictIds) {
                checkResourceId(resid);
            }
            if (this.cacheEnabled) {
                String cached = entryNameCache.get(resid);
                if (cached != null) {
                    return cached;
                }
            }
            Object result = this.loadWithRetry(new IntResourceCall(resid, 5), new ResourceLookupCall(this, resid, 9));
            String value = (String)result;
            // The map is capped at 2048 entries. Once it is full, new ids keep going through
            // loadWithRetry on every call, while existing entries stay until updateConfiguration
            // clears them.
            if (this.cacheEnabled && this.entryNameCache.size() < 2048) {
                this.entryNameCache.put(resid, value);
            }
            // The null check runs after the value has been stored in the map.
            Preconditions.checkNotNull(result);
            return value;
        }
    
    /**
     * Same sequence as getResourceEntryName (strict check, map hit, load, bounded store), backed
     * by resourceNameCache.
     */
    @Override
    public final String getResourceName(int resid) {
            if (this.strictIds) {
                checkResourceId(resid);
            }
            if (this.cacheEnabled) {
                String cached = resourceNameCache.get(resid);
                if (cached != null) {
                    return cached;
                }
            }
            Object result = this.loadWithRetry(new IntResourceCall(resid, 6), new ResourceLookupCall(this, resid, 10));
            String value = (String)result;
            if (this.cacheEnabled && this.resourceNameCache.size() < 2048) {
                this.resourceNameCache.put(resid, value);
            }
            Preconditions.checkNotNull(result);
            return value;
        }
    
    /**
     * Same sequence again, backed by packageNameCache, with ResourceIdCall and
     * ResourceFallbackCall as key factory and load.
     */
    @Override
    public final String getResourcePackageName(int resid) {
            if (this.strictIds) {
                checkResourceId(resid);
            }
            if (this.cacheEnabled) {
                String cached = packageNameCache.get(resid);
                if (cached != null) {
                    return cached;
                }
            }
            Object result = this.loadWithRetry(new ResourceIdCall(resid, 6), new ResourceFallbackCall(this, resid, 14));
            String value = (String)result;
            if (this.cacheEnabled && this.packageNameCache.size() < 2048) {
                this.packageNameCache.put(resid, value);
            }
            Preconditions.checkNotNull(result);
            return value;
        }
    
    /**
     * Same sequence, backed by typeNameCache.
     */
    @Override
    public final String getResourceTypeName(int resid) {
            if (this.strictIds) {
                checkResourceId(resid);
            }
            if (this.cacheEnabled) {
                String cached = typeNameCache.get(resid);
                if (cached != null) {
                    return cached;
                }
            }
            Object result = this.loadWithRetry(new ResourceIdCall(resid, 7), new ResourceFallbackCall(this, resid, 15));
            String value = (String)result;
            if (this.cacheEnabled && this.typeNameCache.size() < 2048) {
                this.typeNameCache.put(resid, value);
            }
            Preconditions.checkNotNull(result);
            return value;
        }
    
    /**
     * The unthemed color, keyed through IntResourceCall and unboxed to int.
     */
    @Override
    public final int getColor(int id) {
            return ((Number)this.loadWithRetry(new IntResourceCall(id, 1), new ResourceLookupCall(this, id, 3))).intValue();
        }
    
    /**
     * The result is checked for null after retries and fallback.
     */
    @Override
    public final ColorStateList getColorStateList(int id) {
            Object object = this.loadWithRetry(new ResourceIdCall(id, 1), new ResourceFallbackCall(this, id, 7));
            Preconditions.checkNotNull(object);
            return (ColorStateList)object;
        }
    
    /**
     * Boxed offset unboxed to int after loadWithRetry returns.
     */
    @Override
    public final int getDimensionPixelOffset(int id) {
            Object object = this.loadWithRetry(new ResourceIdCall(id, 2), new ResourceFallbackCall(this, id, 9));
            return ((Number)object).intValue();
        }
    
    /**
     * No null check, so a null lookup result is returned unchanged.
     */
    @Override
    public final Drawable getDrawable(int id) {
            Object object = this.loadWithRetry(new ResourceIdCall(id, 3), new ResourceFallbackCall(this, id, 10));
            return (Drawable)object;
        }
    
    /**
     * The LRU keeps its own copy of the array and a fallback hands out another copy, so callers
     * may change the returned array without affecting the cache.
     */
    @Override
    public final int[] getIntArray(int id) {
            Object object = this.loadWithRetry(new ResourceIdCall(id, 5), new ResourceFallbackCall(this, id, 12));
            Preconditions.checkNotNull(object);
            return (int[])object;
        }
    
    /**
     * No key factory, so a Movie is never cached. checkNotNullResult is called on the result, and
     * no further throw follows here.
     */
    @Override
    public final Movie getMovie(int id) {
            Object object = this.loadWithRetry(null, new ResourceFallbackCall(this, id, 13));
            Preconditions.checkNotNullResult(object);
            return (Movie)object;
        }
    
    /**
     * Streams are never cached because no key factory is given; the result goes through
     * checkNotNullResult.
     */
    @Override
    public final InputStream openRawResource(int id) {
            Object object = this.loadWithRetry(null, new ResourceFallbackCall(this, id, 16));
            Preconditions.checkNotNullResult(object);
            return (InputStream)object;
        }
    
    /**
     * No key, so failures are only retried and never served from the LRU. The lookup call fills
     * outValue, and its return value is ignored; every attempt writes into the same outValue.
     */
    @Override
    public final void getValue(int id, TypedValue outValue, boolean resolveRefs) {
            this.loadWithRetry(null, new ValueLookupCall(outValue, this, id, resolveRefs));
        }
    
    /**
     * Lookup by name with the same uncached, retry-only handling as the id form.
     */
    @Override
    public final void getValue(String name, TypedValue outValue, boolean resolveRefs) {
            this.loadWithRetry(null, new NamedValueLookupCall(outValue, this, name, 1, resolveRefs));
        }
    
    /**
     * The density variant; outValue is filled by the lookup call on each attempt.
     */
    @Override
    public final void getValueForDensity(int id, int density, TypedValue outValue, boolean resolveRefs) {
            this.loadWithRetry(null, new DensityValueLookupCall(outValue, this, id, density, resolveRefs));
        }
    
    /**
     * Retried, uncached, and a null result is rejected as in getAnimation.
     */
    @Override
    public final XmlResourceParser getXml(int id) {
            Object object = this.loadWithRetry(null, new ResourceLookupCall(this, id, 11));
            if (object == null) {
                Preconditions.checkNotNullResult(object);
                throw ExceptionFactory2.createAndThrow();
            }
            return (XmlResourceParser)object;
        }
    
    /**
     * Each attempt passes the same AttributeSet and attrs array. The TypedArray is never cached,
     * and null is rejected.
     */
    @Override
    public final TypedArray obtainAttributes(AttributeSet set, int[] attrs) {
            Object object = this.loadWithRetry(null, new AttributesLookupCall(22, attrs, set, this));
            if (object == null) {
                Preconditions.checkNotNullResult(object);
                throw ExceptionFactory2.createAndThrow();
            }
            return (TypedArray)object;
        }
    
    /**
     * Retried only. A null TypedArray goes through checkNotNullResult and then the
     * ExceptionFactory2 throw.
     */
    @Override
    public final TypedArray obtainTypedArray(int id) {
            Object object = this.loadWithRetry(null, new ResourceLookupCall(this, id, 12));
            if (object == null) {
                Preconditions.checkNotNullResult(object);
                throw ExceptionFactory2.createAndThrow();
            }
            return (TypedArray)object;
        }
    
    /**
     * The caller's TypedValue goes into the lookup call together with the id; a null stream is
     * rejected.
     */
    @Override
    public final InputStream openRawResource(int id, TypedValue value) {
            Object object = this.loadWithRetry(null, new ValueStreamCall(id, 7, value, this));
            if (object == null) {
                Preconditions.checkNotNullResult(object);
                throw ExceptionFactory2.createAndThrow();
            }
            return (InputStream)object;
        }
    
    /**
     * The file descriptor is never cached; checkNotNullResult runs on the result.
     */
    @Override
    public final AssetFileDescriptor openRawResourceFd(int id) {
            Object object = this.loadWithRetry(null, new ResourceFallbackCall(this, id, 17));
            Preconditions.checkNotNullResult(object);
            return (AssetFileDescriptor)object;
        }
    
    @Override
    @Deprecated
    public final void updateConfiguration(Configuration config, DisplayMetrics metrics) {
            // Evicting through getValue would build the LRU, so it is done only when the fallback
            // path could have filled it.
            if (shouldUseCache()) {
                ((LruCache)lruCache.getValue()).evictAll();
            }
            // The name maps are cleared whatever the flags, so names resolved under the old
            // configuration are not served afterward.
            typeNameCache.clear();
            entryNameCache.clear();
            resourceNameCache.clear();
            packageNameCache.clear();
            // The base class applies the new configuration only after every cache has been
            // emptied.
            super.updateConfiguration(config, metrics);
        }
    
    // Loads the value; on a missing resource or NPE, serves a copy of the last cached value for the key.
    private final Object loadWithCacheFallback(Object key, Function0<?> load) {
            // Storing happens only when there is a key, the result is non-null and shouldUseCache
            // is true; any other case just returns the result.
            try {
                Object result = load.invoke();
                if (key != null && result != null && this.shouldUseCache()) {
                    Object cache;
                    // Arrays are copied before storing, so later changes made by the caller do not
                    // reach the cached entry. Every other object, Drawables included, is stored as
                    // the same instance that is returned.
                    if (result instanceof int[]) {
                        int[] array = (int[])result;
                        cache = Arrays.copyOf(array, array.length);
                        Preconditions.checkNotNull(cache);
                    } else if (result instanceof Object[]) {
                            Object[] array = (Object[])result;
                            cache = Arrays.copyOf(array, array.length);
                            Preconditions.checkNotNull(cache);
                        } else {
                            cache = result;
                        }
                    ((LruCache)this.lruCache.getValue()).put(key, cache);
                }
                return result;
            }
            catch (RuntimeException exception) {
                RuntimeException t = exception;
                // Only these two exception types can be answered from the cache; any other
                // RuntimeException is rethrown at once.
                if ((t instanceof Resources.NotFoundException) || (t instanceof NullPointerException)) {
                    Object fallback = key != null && this.shouldUseCache() ? ((LruCache)this.lruCache.getValue()).get(key) : null;
                    if (fallback != null) {
                        // A cached Drawable is not shared. A fresh instance is made from its
                        // ConstantState, bound to this Resources. With no ConstantState, the
                        // fallback becomes null and the original exception is rethrown.
                        if (fallback instanceof Drawable) {
                            Drawable.ConstantState cs = ((Drawable)fallback).getConstantState();
                            fallback = cs == null ? null : cs.newDrawable((Resources)this);
                        } else if (fallback instanceof int[]) {
                                int[] array = (int[])fallback;
                                fallback = Arrays.copyOf(array, array.length);
                                Preconditions.checkNotNull(fallback);
                            } else if (fallback instanceof Object[]) {
                                    Object[] array = (Object[])fallback;
                                    fallback = Arrays.copyOf(array, array.length);
                                    Preconditions.checkNotNull(fallback);
                                }
                        fallback = fallback instanceof Object ? fallback : null;
                    }
                    if (fallback != null) {
                        return fallback;
                    }
                }
                // With no usable fallback, the original exception is rethrown, so the retry loop
                // in loadWithRetry sees it unchanged.
                throw t;
            }
        }
    
    // Retries missing-resource failures up to retryCount times with a delay, guarding against re-entry per thread.
    private final Object loadWithRetry(Function0<?> keyFactory, Function0<?> load) {
            try {
                Object object;
                // Fast path: a single call with no key, no cache and no guard, so its exceptions
                // pass straight through the outer catch.
                if (!this.retryEnabled || this.retryDelayMillis <= 0L || this.retryCount <= 0) {
                    return load.invoke();
                }
                boolean useCache = this.shouldUseCache();
                // The key is computed once and reused for every attempt. It is null when the cache
                // flag is off or the override passes no key factory, and that turns off both
                // storing and fallback.
                Object key = useCache && keyFactory != null ? keyFactory.invoke() : null;
                // For a lookup started inside a running load on the same thread, when retryAllowed
                // agrees, one attempt with cache fallback is made and its failure goes straight
                // back to the caller, so no second layer of sleeps is added.
                if (Preconditions.areEqual(this.reentryGuard.get(), (Object)true) && ((Boolean)this.retryAllowed.invoke()).booleanValue()) {
                    return this.loadWithCacheFallback(key, load);
                }
                this.reentryGuard.set(true);
                try {
                    // The loop makes retryCount attempts that may sleep, then one more attempt
                    // follows after it, for retryCount + 1 in total. For example, with retryCount
                    // 3 there are attempts 0, 1 and 2 here, plus a fourth below.
                    for (int attempt = 0; attempt < this.retryCount; ++attempt) {
                        try {
                            Object object2 = this.loadWithCacheFallback(key, load);
                            return object2;
                        }
                        catch (RuntimeException exception) {
                            RuntimeException t = exception;
                            // Only a missing resource or a NullPointerException is retried;
                            // anything else ends the lookup at once.
                            if (!(t instanceof Resources.NotFoundException) && !(t instanceof NullPointerException)) throw t;
                            // With exponential backoff and retryDelayMillis 5, the sleeps are
                            // min(0,5)=0, min(1,5)=1, min(3,5)=3 and min(7,5)=5 for attempts 0 to
                            // 3. Without it, each pause is retryDelayMillis.
                            long sleepMs = ((Boolean)FeatureFlags7.INSTANCE.exponentialBackoff.invoke()).booleanValue() ? Math.min((1L << attempt) - 1L, this.retryDelayMillis) : this.retryDelayMillis;
                            // A zero delay, such as attempt 0 under backoff, retries immediately
                            // without sleeping.
                            if (sleepMs <= 0L) continue;
                            // An InterruptedException from here leaves the loop and reaches the
                            // outer catch, where it is rethrown unchanged.
                            Thread.sleep(sleepMs);
                        }
                    }
                    // The last attempt has no catch, so its exception, or the cached fallback, is
                    // what the caller gets.
                    object = this.loadWithCacheFallback(key, load);
                }
                finally {
                    // Runs on every exit, including return and throw, so a later lookup on this
                    // thread starts without the guard.
                    this.reentryGuard.remove();
                }
                return object;
            }
            catch (Throwable throwable) {
                // Rethrows whatever was caught as the same object, checked exceptions included,
                // without wrapping it.
                throw sneakyThrow(throwable);
            }
        }
    
    private final boolean shouldUseCache() {
            // The fallback needs both retryEnabled and the cacheFallback flag. The flag is read on
            // every call, so changes to it apply to later lookups.
            return this.retryEnabled && ((Boolean)FeatureFlags7.INSTANCE.cacheFallback.invoke()).booleanValue();
        }
    
    /**
     * Rejects ids whose top byte is zero, and also -1. For example, 0x7f0a0012 >>> 24 is 0x7f and
     * passes, while 0x00001234 >>> 24 is 0 and throws with the message ending "#0x1234". For -1
     * the message ends "#0xffffffff".
     */
    @NeverInline
    private final void checkResourceId(int id) {
            if (this.strictIds && (id >>> 24 == 0 || id == -1)) {
                String entity = Integer.toHexString(id);
                throw new Resources.NotFoundException(StringUtils2.concat("Unable to find resource ID #0x", entity));
            }
        }
    
    // Static entry points to the base Resources implementations, used by the lookup calls.
    public static final float baseGetDimension(CachedResources resources, int id) {
            // Each static wrapper calls the matching private super method on the given instance,
            // so the base Resources code runs instead of this class's retrying override.
            return resources.superGetDimension(id);
        }
    
    /**
     * The theme comes first in the parameter list and is passed on as the second argument of the
     * themed super call.
     */
    public static final int baseGetThemedColor(Resources.Theme theme, CachedResources resources, int id) {
            return resources.superGetColor(id, theme);
        }
    
    public static final int baseGetColor(CachedResources resources, int id) {
            return resources.superGetColor(id);
        }
    
    public static final int baseGetDimensionPixelOffset(CachedResources resources, int id) {
            return resources.superGetDimensionPixelOffset(id);
        }
    
    public static final int baseGetDimensionPixelSize(CachedResources resources, int id) {
            return resources.superGetDimensionPixelSize(id);
        }
    
    public static final int baseGetInteger(CachedResources resources, int id) {
            return resources.superGetInteger(id);
        }
    
    public static final AssetFileDescriptor baseOpenRawResourceFd(CachedResources resources, int id) {
            return resources.superOpenRawResourceFd(id);
        }
    
    public static final ColorStateList baseGetThemedColorStateList(Resources.Theme theme, CachedResources resources, int id) {
            return resources.superGetColorStateList(id, theme);
        }
    
    public static final ColorStateList baseGetColorStateList(CachedResources resources, int id) {
            return resources.superGetColorStateList(id);
        }
    
    /**
     * The AttributeSet and attrs array are passed through unchanged to Resources.obtainAttributes.
     */
    public static final TypedArray baseObtainAttributes(AttributeSet set, CachedResources resources, int[] attrs) {
            return resources.superObtainAttributes(set, attrs);
        }
    
    public static final TypedArray baseObtainTypedArray(CachedResources resources, int id) {
            return resources.superObtainTypedArray(id);
        }
    
    public static final XmlResourceParser baseGetAnimation(CachedResources resources, int id) {
            return resources.superGetAnimation(id);
        }
    
    public static final XmlResourceParser baseGetLayout(CachedResources resources, int id) {
            return resources.superGetLayout(id);
        }
    
    public static final XmlResourceParser baseGetXml(CachedResources resources, int id) {
            return resources.superGetXml(id);
        }
    
    public static final Movie baseGetMovie(CachedResources resources, int id) {
            return resources.superGetMovie(id);
        }
    
    public static final Typeface baseGetFont(CachedResources resources, int id) {
            return resources.superGetFont(id);
        }
    
    public static final Drawable baseGetThemedDrawable(Resources.Theme theme, CachedResources resources, int id) {
            return resources.superGetDrawable(id, theme);
        }
    
    /**
     * The density and theme are forwarded in the base method's own order: id, density, theme.
     */
    public static final Drawable baseGetThemedDrawableForDensity(Resources.Theme theme, CachedResources resources, int id, int density) {
            return resources.superGetDrawableForDensity(id, density, theme);
        }
    
    public static final Drawable baseGetDrawable(CachedResources resources, int id) {
            return resources.superGetDrawable(id);
        }
    
    public static final Drawable baseGetDrawableForDensity(CachedResources resources, int id, int density) {
            return resources.superGetDrawableForDensity(id, density);
        }
    
    /**
     * The caller's TypedValue is passed through for the base method to fill while it opens the
     * stream.
     */
    public static final InputStream baseOpenRawResourceWithValue(TypedValue value, CachedResources resources, int id) {
            return resources.superOpenRawResource(id, value);
        }
    
    public static final InputStream baseOpenRawResource(CachedResources resources, int id) {
            return resources.superOpenRawResource(id);
        }
    
    public static final CharSequence baseGetQuantityText(CachedResources resources, int id, int quantity) {
            return resources.superGetQuantityText(id, quantity);
        }
    
    public static final String baseGetResourceEntryName(CachedResources resources, int id) {
            return resources.superGetResourceEntryName(id);
        }
    
    public static final String baseGetResourceName(CachedResources resources, int id) {
            return resources.superGetResourceName(id);
        }
    
    public static final String baseGetResourcePackageName(CachedResources resources, int id) {
            return resources.superGetResourcePackageName(id);
        }
    
    public static final String baseGetResourceTypeName(CachedResources resources, int id) {
            return resources.superGetResourceTypeName(id);
        }
    
    /**
     * Returns nothing; the result reaches the caller only through outValue, which the base
     * getValueForDensity fills.
     */
    public static final void baseGetValueForDensity(TypedValue outValue, CachedResources resources, int id, int density, boolean resolveRefs) {
            resources.superGetValueForDensity(id, density, outValue, resolveRefs);
        }
    
    public static final void baseGetValue(TypedValue outValue, CachedResources resources, int id, boolean resolveRefs) {
            resources.superGetValue(id, outValue, resolveRefs);
        }
    
    /**
     * The name form of getValue, routed to the String overload of the base method.
     */
    public static final void baseGetNamedValue(TypedValue outValue, CachedResources resources, String name, boolean resolveRefs) {
            resources.superGetValue(name, outValue, resolveRefs);
        }
    
    public static final boolean baseGetBoolean(CachedResources resources, int id) {
            return resources.superGetBoolean(id);
        }
    
    /**
     * Returns the base array directly; copying happens only in loadWithCacheFallback when a value
     * is cached or served.
     */
    public static final int[] baseGetIntArray(CachedResources resources, int id) {
            return resources.superGetIntArray(id);
        }
    
    // Rethrows any throwable unchecked, so an InterruptedException from the retry sleep propagates unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // T is inferred as RuntimeException at the call site, so the compiler accepts
            // rethrowing a checked Throwable. The declared return type lets callers write throw
            // sneakyThrow(...), but the method never returns.
            throw (T) thrown;
        }
    
    private float superGetDimension(int id) throws Resources.NotFoundException {
            // A super call made here reaches Resources itself; calling getDimension on the
            // instance would go back through the override and loadWithRetry.
            return super.getDimension(id);
        }
    
    private int superGetColor(int id, Resources.Theme theme) throws Resources.NotFoundException {
            // Reaches the base themed color lookup, bypassing the retrying override.
            return super.getColor(id, theme);
        }
    
    private int superGetColor(int id) throws Resources.NotFoundException {
            return super.getColor(id);
        }
    
    private int superGetDimensionPixelOffset(int id) throws Resources.NotFoundException {
            return super.getDimensionPixelOffset(id);
        }
    
    private int superGetDimensionPixelSize(int id) throws Resources.NotFoundException {
            return super.getDimensionPixelSize(id);
        }
    
    private int superGetInteger(int id) throws Resources.NotFoundException {
            return super.getInteger(id);
        }
    
    private AssetFileDescriptor superOpenRawResourceFd(int id) throws Resources.NotFoundException {
            return super.openRawResourceFd(id);
        }
    
    private ColorStateList superGetColorStateList(int id, Resources.Theme theme) throws Resources.NotFoundException {
            return super.getColorStateList(id, theme);
        }
    
    private ColorStateList superGetColorStateList(int id) throws Resources.NotFoundException {
            return super.getColorStateList(id);
        }
    
    private TypedArray superObtainAttributes(AttributeSet set, int[] attrs) {
            return super.obtainAttributes(set, attrs);
        }
    
    private TypedArray superObtainTypedArray(int id) throws Resources.NotFoundException {
            return super.obtainTypedArray(id);
        }
    
    private XmlResourceParser superGetAnimation(int id) throws Resources.NotFoundException {
            // Reaches the base parser lookup; no retry, cache or null check applies at this level.
            return super.getAnimation(id);
        }
    
    private XmlResourceParser superGetLayout(int id) throws Resources.NotFoundException {
            return super.getLayout(id);
        }
    
    private XmlResourceParser superGetXml(int id) throws Resources.NotFoundException {
            return super.getXml(id);
        }
    
    private Movie superGetMovie(int id) throws Resources.NotFoundException {
            return super.getMovie(id);
        }
    
    private Typeface superGetFont(int id) throws Resources.NotFoundException {
            return super.getFont(id);
        }
    
    private Drawable superGetDrawable(int id, Resources.Theme theme) throws Resources.NotFoundException {
            return super.getDrawable(id, theme);
        }
    
    private Drawable superGetDrawableForDensity(int id, int density, Resources.Theme theme) {
            // Goes straight to the base density-and-theme drawable lookup.
            return super.getDrawableForDensity(id, density, theme);
        }
    
    private Drawable superGetDrawable(int id) throws Resources.NotFoundException {
            return super.getDrawable(id);
        }
    
    private Drawable superGetDrawableForDensity(int id, int density) throws Resources.NotFoundException {
            return super.getDrawableForDensity(id, density);
        }
    
    private InputStream superOpenRawResource(int id, TypedValue value) throws Resources.NotFoundException {
            return super.openRawResource(id, value);
        }
    
    private InputStream superOpenRawResource(int id) throws Resources.NotFoundException {
            return super.openRawResource(id);
        }
    
    private CharSequence superGetQuantityText(int id, int quantity) throws Resources.NotFoundException {
            return super.getQuantityText(id, quantity);
        }
    
    private String superGetResourceEntryName(int id) throws Resources.NotFoundException {
            // Reaches the base name lookup directly, skipping the strict id check and the name
            // maps.
            return super.getResourceEntryName(id);
        }
    
    private String superGetResourceName(int id) throws Resources.NotFoundException {
            return super.getResourceName(id);
        }
    
    private String superGetResourcePackageName(int id) throws Resources.NotFoundException {
            return super.getResourcePackageName(id);
        }
    
    private String superGetResourceTypeName(int id) throws Resources.NotFoundException {
            return super.getResourceTypeName(id);
        }
    
    private void superGetValueForDensity(int id, int density, TypedValue outValue, boolean resolveRefs) throws Resources.NotFoundException {
            super.getValueForDensity(id, density, outValue, resolveRefs);
        }
    
    private void superGetValue(int id, TypedValue outValue, boolean resolveRefs) throws Resources.NotFoundException {
            // Fills outValue through the base method with no retry around it.
            super.getValue(id, outValue, resolveRefs);
        }
    
    private void superGetValue(String name, TypedValue outValue, boolean resolveRefs) throws Resources.NotFoundException {
            super.getValue(name, outValue, resolveRefs);
        }
    
    private boolean superGetBoolean(int id) throws Resources.NotFoundException {
            return super.getBoolean(id);
        }
    
    private int[] superGetIntArray(int id) throws Resources.NotFoundException {
            // The base array is returned as is; any copy is made by the caller of this path.
            return super.getIntArray(id);
        }
    }

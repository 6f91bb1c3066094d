/*
 * Builds one of several objects on demand, chosen by the kind given at construction and drawn from
 * the source object given with it. Kind 0 ignores source and assembles a combined thread pool with
 * its executor factory from app configuration; kinds 1 and 2 take non-transient or transient
 * variables out of a wrapped query-variables object; kinds 3 and 4 build two config holders from
 * the same session inputs; kind 5 opens a raw-contacts cursor and may add per-contact data; kinds
 * 6 onward ask an ExecutorSet's factory for named executors. The source must have the type its
 * kind expects, or the cast throws ClassCastException.
 */
package app.ui;

import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.pando.QueryVariablesJNI;
import com.facebook.xccu.network.graphql.DeviceContactsUploaderAsync;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.HashMap;
import java.util.PriorityQueue;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class SwitchedSupplier extends LambdaBase implements Function0 {
    /**
     * Selects the branch in invoke; 0 to 13 have their own cases, and any other value, negative
     * ones included, falls to the default urgent-worker executor.
     */
    public final int kind;
    /**
     * Expected type depends on kind: unused for 0, a VariablesWrapper for 1 and 2, an
     * AvatarStoreHolder for 3 to 5 and an ExecutorSet for the rest.
     */
    public final Object source;

    @NeverInline
    public SwitchedSupplier(Object obj, int i) {
        // Arity zero, matching invoke's empty argument list.
        super(0);
        this.kind = i;
        this.source = obj;
    }

    @Override
    public final Object invoke() {
        // This class keeps no result, so each call runs its case again and builds afresh what that
        // case builds.
        switch (this.kind) {
            case 0:
                Application application = AppContext.get();
                // Configuration comes from several AppConfigProvider.get calls: pool sizes and
                // keep-alive from config, queue size, concurrency and most flags from config2, and
                // flagB and threadLimit from separate calls.
                AppConfig config = AppConfigProvider.get(application);
                AppConfig config2 = AppConfigProvider.get(application);
                TaskMonitor taskMonitor = null;
                // A monitor is resolved only when usesCombined is set; otherwise null goes to both
                // the executor and the pool.
                if (config.usesCombined) {
                    taskMonitor = (TaskMonitor) EventLogger10.resolve(AppContextProvider2.get(), 147493);
                }
                int i = config.corePoolSize;
                int i2 = config.maxPoolSize;
                long j = config.keepAliveMs;
                boolean z = config2.prestart;
                boolean z2 = config2.prestartCore;
                int i3 = config2.queueSize;
                // A queue size below 1 is raised to 1, so 0 or -5 both become 1 while 8 stays 8.
                if (i3 < 1) {
                    i3 = 1;
                }
                int i4 = config2.concurrency;
                boolean z3 = config2.flagA;
                boolean z4 = AppConfigProvider.get(application).flagB;
                boolean z5 = config2.flagC;
                boolean z6 = config2.flagD;
                boolean z7 = config2.flagE;
                boolean z8 = config2.flagF;
                int i5 = AppConfigProvider.get(application).threadLimit;
                ExecutorFactory executorFactory = new ExecutorFactory();
                // allowCoreTimeout becomes false only when flagC is set and corePoolSize is 0;
                // flagC true with corePoolSize 2 leaves it true.
                boolean z9 = z5 && i == 0;
                PoolConfig poolConfig = new PoolConfig();
                QueueConfig queueConfig = new QueueConfig();
                // Concurrency sizes the queue config, the task map and the CombinedExecutor, so 0
                // or less throws here before anything is wired.
                if (i4 <= 0) {
                    throw new IllegalArgumentException("Failed requirement.");
                }
                queueConfig.capacity = i4;
                // The volatile write after plain field stores orders those stores before it, so a
                // thread that later reads this volatile also sees them; the same write follows
                // each object filled in below.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                poolConfig.queueConfig = queueConfig;
                // Ready and delayed tasks live in separate priority queues with initial capacities
                // 16 and 64 and their own orderings.
                poolConfig.readyQueue = new PriorityQueue(16, TaskComparatorA.INSTANCE);
                poolConfig.delayQueue = new PriorityQueue(64, TaskComparatorB.INSTANCE);
                poolConfig.taskMap = new HashMap(i4);
                poolConfig.allowCoreTimeout = !z9;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                executorFactory.config = poolConfig;
                // The executor is created before the pool exists; its pool and handle are linked
                // later under its lock.
                CombinedExecutor combinedExecutor = new CombinedExecutor(poolConfig, taskMonitor, i4, i5, z4, z3);
                executorFactory.combined = combinedExecutor;
                NamedThreadFactory namedThreadFactory = new NamedThreadFactory("CombinedTP", 0);
                ThreadFactoryHolder threadFactoryHolder = new ThreadFactoryHolder();
                threadFactoryHolder.factory = namedThreadFactory;
                threadFactoryHolder.executor = combinedExecutor;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The pool receives maxPoolSize, the clamped queue size, keepAliveMs and the
                // remaining flags; prestart goes in as the last argument, while prestartCore only
                // decides the call below.
                CombinedThreadPool combinedThreadPool = new CombinedThreadPool(combinedExecutor, taskMonitor, threadFactoryHolder, i2, i3, j, z7, true, z8, z6, z);
                executorFactory.pool = combinedThreadPool;
                if (z2) {
                    combinedThreadPool.prestartAllCoreThreads();
                }
                executorFactory.threadCount = i;
                // The private executor is requested at background priority with Integer.MAX_VALUE
                // as its count.
                ExecutorHandle executorHandle = executorFactory.create(Priority.BACKGROUND, null, "CtpPrivateExecutor", Integer.MAX_VALUE);
                ReentrantGuard reentrantGuard = combinedExecutor.lock;
                // Pool and handle are set together under the executor's lock, so code reading them
                // under the same lock sees both at once.
                reentrantGuard.lock();
                try {
                    combinedExecutor.pool = combinedThreadPool;
                    combinedExecutor.handle = executorHandle;
                } finally {
                    reentrantGuard.unlock();
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The finished factory is recorded with a null value in a shared map guarded by
                // the class lock; this comes last, so only a fully wired factory is recorded.
                synchronized (ExecutorRegistry.class) {
                    ExecutorRegistry.instances.put(executorFactory, null);
                }
                return executorFactory;
            case 1:
                // A null variables value matches neither subclass and ends in
                // UnhandledCaseException.
                QueryVariables variables = ((VariablesWrapper) this.source).variables;
                if (variables instanceof MapQueryVariables) {
                    return ((MapQueryVariables) variables).nonTransientVariables;
                }
                if (!(variables instanceof JniQueryVariables)) {
                    throw new UnhandledCaseException(0);
                }
                QueryVariablesJNI nativeVariables = ((JniQueryVariables) variables).nativeVariables;
                // Native variables fall back to EmptyMap when the native object or its encoded
                // result is null.
                if (nativeVariables != null) {
                    Object encoded = nativeVariables.encodedNonTransientVariables();
                    if (encoded != null) {
                        return encoded;
                    }
                }
                return EmptyMap.INSTANCE;
            case 2:
                // Mirrors kind 1 for the transient variables.
                QueryVariables variables2 = ((VariablesWrapper) this.source).variables;
                if (variables2 instanceof MapQueryVariables) {
                    return ((MapQueryVariables) variables2).transientVariables;
                }
                if (!(variables2 instanceof JniQueryVariables)) {
                    throw new UnhandledCaseException(0);
                }
                QueryVariablesJNI nativeVariables2 = ((JniQueryVariables) variables2).nativeVariables;
                if (nativeVariables2 != null) {
                    Object encoded2 = nativeVariables2.encodedTransientVariables();
                    if (encoded2 != null) {
                        return encoded2;
                    }
                }
                return EmptyMap.INSTANCE;
            case 3:
                AvatarStoreHolder avatarStoreHolder = (AvatarStoreHolder) this.source;
                ConfigHolder37 configHolder37 = avatarStoreHolder.conversationState;
                DefaultPolicy2 defaultPolicy2 = DefaultPolicy2.instance;
                // The session is reached through sessionRef and checked as a non-null argument
                // before the config read.
                UserSession session = avatarStoreHolder.sessionRef.session;
                Preconditions.checkNotNullArgument(session, 0);
                // The session config value under this key is cast to int, so a long beyond int
                // range wraps; kind 4 makes the same read.
                int i6 = (int) ((MobileConfigUnsafeContext) MobileConfigProvider.forSession(session, false)).BqX(ExperimentGroup.DEFAULT, 36605666963036464L);
                Preconditions.requireNonNull(configHolder37);
                // ConversationConfig here and DeviceContactsUploaderAsync in kind 4 receive the
                // same three fields.
                ConversationConfig conversationConfig = new ConversationConfig();
                conversationConfig.conversationState = configHolder37;
                conversationConfig.dispatcher = defaultPolicy2;
                conversationConfig.count = i6;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return conversationConfig;
            case 4:
                // Same inputs as kind 3; only the built type differs.
                AvatarStoreHolder avatarStoreHolder2 = (AvatarStoreHolder) this.source;
                ConfigHolder37 configHolder372 = avatarStoreHolder2.conversationState;
                DefaultPolicy2 defaultPolicy22 = DefaultPolicy2.instance;
                UserSession session2 = avatarStoreHolder2.sessionRef.session;
                Preconditions.checkNotNullArgument(session2, 0);
                int i7 = (int) ((MobileConfigUnsafeContext) MobileConfigProvider.forSession(session2, false)).BqX(ExperimentGroup.DEFAULT, 36605666963036464L);
                Preconditions.requireNonNull(configHolder372);
                DeviceContactsUploaderAsync deviceContactsUploaderAsync = new DeviceContactsUploaderAsync();
                deviceContactsUploaderAsync.conversationState = configHolder372;
                deviceContactsUploaderAsync.dispatcher = defaultPolicy22;
                deviceContactsUploaderAsync.count = i7;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return deviceContactsUploaderAsync;
            case 5:
                AvatarStoreHolder avatarStoreHolder3 = (AvatarStoreHolder) this.source;
                Context context = avatarStoreHolder3.context;
                DefaultPolicy2 defaultPolicy23 = DefaultPolicy2.instance;
                SessionRef sessionRef = avatarStoreHolder3.sessionRef;
                String permission = StringTable.get(475);
                // A result of 0 is PackageManager.PERMISSION_GRANTED; without it the method
                // returns null and queries nothing.
                if (context.checkCallingOrSelfPermission(permission) == 0) {
                    // Projection starts as the plain raw-contact list; z10 becomes true only with
                    // a non-null sessionRef and the first flag on, and a second flag then swaps in
                    // the WithFlag projection. With sessionRef null, z10 stays false and the plain
                    // list is used.
                    String[] strArr = ContactProjections.rawContactProjection;
                    boolean z10 = false;
                    if (sessionRef != null) {
                        UserSession session3 = sessionRef.session;
                        Preconditions.checkNotNullArgument(session3, 0);
                        ConfigReader sessionConfig = MobileConfigProvider.forSession(session3, false);
                        ExperimentGroup experimentGroup = ExperimentGroup.DEFAULT;
                        if (((MobileConfigUnsafeContext) sessionConfig).AsE(experimentGroup, 36324191986207188L)) {
                            z10 = true;
                            if (((MobileConfigUnsafeContext) MobileConfigProvider.forSession(session3, false)).AsE(experimentGroup, 36324191985224146L)) {
                                strArr = ContactProjections.rawContactProjectionWithFlag;
                            }
                        }
                    }
                    ContentResolver contentResolver = context.getContentResolver();
                    Preconditions.requireNonNullValue(contentResolver);
                    Uri uri = ContactsContract.RawContactsEntity.CONTENT_URI;
                    Preconditions.requireNotNullLocale(uri);
                    uri.getAuthority();
                    TraceHelper.begin();
                    // Raw contact rows come back ordered by contact_id; this cursor is not closed
                    // here and is handed open to whichever object is returned.
                    Cursor cursor = contentResolver.query(uri, strArr, null, null, "contact_id");
                    if (cursor != null) {
                        // Without the session flags the plain source is returned, holding the
                        // cursor and the digest algorithm name MD5.
                        if (!z10) {
                            ContactsCursorSource contactsCursorSource = new ContactsCursorSource();
                            contactsCursorSource.cursor = cursor;
                            contactsCursorSource.algorithm = "MD5";
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            return contactsCursorSource;
                        }
                        // sessionRef is non-null here because z10 is only set inside the
                        // sessionRef check.
                        UserSession session4 = sessionRef.session;
                        Preconditions.checkNotNullArgument(session4, 0);
                        // Enrichment needs either of two session flags plus the permission checked
                        // again; if that fails, the enriched wrapper gets EmptyMap.
                        if ((((MobileConfigUnsafeContext) MobileConfigProvider.forSession(session4, false)).AsE(ExperimentGroup.DEFAULT, 36324191985224146L) || ((MobileConfigUnsafeContext) MobileConfigProvider.forSession(session4, false)).AsE(ExperimentGroup.DEFAULT, 36324191985289683L)) && context.checkCallingOrSelfPermission(permission) == 0) {
                            ContentResolver contentResolver2 = context.getContentResolver();
                            Preconditions.requireNonNullValue(contentResolver2);
                            Uri uri2 = ContactsContract.Contacts.CONTENT_URI;
                            Preconditions.requireNotNullLocale(uri2);
                            String[] strArr2 = ContactProjections.contactProjection;
                            uri2.getAuthority();
                            TraceHelper.begin();
                            Cursor contactsCursor = contentResolver2.query(uri2, strArr2, null, null, null);
                            if (contactsCursor != null) {
                                HashMap hashMap;
                                try {
                                    hashMap = new HashMap();
                                    // getColumnIndexOrThrow throws IllegalArgumentException when a
                                    // column is absent; the catch below then closes the cursor and
                                    // rethrows.
                                    int columnIndexOrThrow = contactsCursor.getColumnIndexOrThrow("_id");
                                    int columnIndexOrThrow2 = contactsCursor.getColumnIndexOrThrow("starred");
                                    int columnIndexOrThrow3 = contactsCursor.getColumnIndexOrThrow("contact_last_updated_timestamp");
                                    while (contactsCursor.moveToNext()) {
                                        String contactId = contactsCursor.getString(columnIndexOrThrow);
                                        // Any non-zero starred value counts as true; each row
                                        // stores flag and timestamp under its _id, and a later row
                                        // with the same id replaces the earlier one.
                                        boolean z11 = contactsCursor.getInt(columnIndexOrThrow2) != 0;
                                        long j2 = contactsCursor.getLong(columnIndexOrThrow3);
                                        TimedFlag2 timedFlag2 = new TimedFlag2(0);
                                        timedFlag2.flag = z11;
                                        timedFlag2.timestampUs = j2;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        hashMap.put(contactId, timedFlag2);
                                    }
                                } catch (Throwable th) {
                                    // Close the cursor, keeping the original failure, then rethrow it.
                                    try {
                                        throw th;
                                    } finally {
                                        ResourceCloser.closeAfterError(contactsCursor, th);
                                    }
                                }
                                // On success the contacts cursor is closed here, while the
                                // raw-contact cursor stays open inside the result.
                                contactsCursor.close();
                                ContactsCursorEnriched contactsCursorEnriched = new ContactsCursorEnriched();
                                contactsCursorEnriched.cursor = cursor;
                                contactsCursorEnriched.algorithm = "MD5";
                                contactsCursorEnriched.dispatcher = defaultPolicy23;
                                contactsCursorEnriched.contactsById = hashMap;
                                contactsCursorEnriched.session = sessionRef;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                return contactsCursorEnriched;
                            } else {
                                // A null contacts cursor still yields an enriched wrapper, with
                                // EmptyMap in place of the per-contact map.
                                ContactsCursorEnriched contactsCursorEnriched2 = new ContactsCursorEnriched();
                                contactsCursorEnriched2.cursor = cursor;
                                contactsCursorEnriched2.algorithm = "MD5";
                                contactsCursorEnriched2.dispatcher = defaultPolicy23;
                                contactsCursorEnriched2.contactsById = EmptyMap.INSTANCE;
                                contactsCursorEnriched2.session = sessionRef;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                return contactsCursorEnriched2;
                            }
                        } else {
                            ContactsCursorEnriched contactsCursorEnriched3 = new ContactsCursorEnriched();
                            contactsCursorEnriched3.cursor = cursor;
                            contactsCursorEnriched3.algorithm = "MD5";
                            contactsCursorEnriched3.dispatcher = defaultPolicy23;
                            contactsCursorEnriched3.contactsById = EmptyMap.INSTANCE;
                            contactsCursorEnriched3.session = sessionRef;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            return contactsCursorEnriched3;
                        }
                    }
                }
                // Reached when the permission is missing or the raw-contact query returns null.
                return null;
            case 6:
                // Kinds 6 to 13 and the default each ask the ExecutorSet's factory for one named
                // executor; this one uses background priority and a count of 1.
                return ((ExecutorSet) this.source).factory.create(Priority.BACKGROUND, null, "AnalyticsExecutor", 1);
            case 7:
                ExecutorSet executorSet = (ExecutorSet) this.source;
                // Critical, low-priority, network, normal and urgent workers take their counts
                // from the matching ExecutorSet fields, each at its own priority.
                return executorSet.factory.create(Priority.SUPER_HIGH, null, "CriticalWorkerExecutor", executorSet.criticalThreads);
            case 8:
                ExecutorSet executorSet2 = (ExecutorSet) this.source;
                return executorSet2.factory.create(Priority.NORMAL, null, "LowPriWorkerExecutor", executorSet2.lowPriThreads);
            case 9:
                ExecutorSet executorSet3 = (ExecutorSet) this.source;
                return executorSet3.factory.create(Priority.URGENT, null, "NetworkExecutor", executorSet3.networkThreads);
            case 10:
                ExecutorSet executorSet4 = (ExecutorSet) this.source;
                return executorSet4.factory.create(Priority.FOREGROUND, null, "NormalWorkerExecutor", executorSet4.normalThreads);
            case 11:
                // Kinds 11 to 13 request urgent executors with a count of 0.
                return ((ExecutorSet) this.source).factory.create(Priority.URGENT, null, "TigonCallbackExecutor", 0);
            case 12:
                return ((ExecutorSet) this.source).factory.create(Priority.URGENT, null, "TigonNetworkExecutor", 0);
            case 13:
                return ((ExecutorSet) this.source).factory.create(Priority.URGENT, null, "TigonObserverExecutor", 0);
            default:
                ExecutorSet executorSet5 = (ExecutorSet) this.source;
                return executorSet5.factory.create(Priority.URGENT, null, "UrgentWorkerExecutor", executorSet5.urgentThreads);
        }
    }
}

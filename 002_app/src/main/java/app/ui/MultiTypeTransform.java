/*
 * A single Function1 class whose behaviour is chosen by caseIndex at construction, with each index
 * acting as a separate small transform. The transforms cover service calls, adding the device
 * manufacturer to a config event, and parsing strings into enums with an unset-or-unrecognized
 * fallback. Others handle string conversion, starting a background thread, item-type tests,
 * thread-info lookups and cache clearing. Unlisted indexes, including 6 and 11, fall to the
 * default ItemKind parse.
 */
package app.ui;

import android.os.Build;

import com.facebook.graphql.enums.EnumHelper;
import com.meta.mdcore.coreservice.MDCoreService;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MultiTypeTransform extends LambdaBase implements Function1 {
    public final int caseIndex;

    @NeverInline
    public MultiTypeTransform(int i) {
        super(1);
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                MDCoreService mDCoreService = (MDCoreService) obj;
                Preconditions.requireNonNull(mDCoreService);
                mDCoreService.A0A(EventType3.PUSH_NOTIFICATION);
                return Unit.INSTANCE;
            case 1:
                MDCoreService mDCoreService2 = (MDCoreService) obj;
                Preconditions.requireNonNull(mDCoreService2);
                mDCoreService2.A05();
                return Unit.INSTANCE;
            case 2:
                ConfigEvent configEvent = (ConfigEvent) obj;
                Preconditions.requireNonNull(configEvent);
                configEvent.annotateString("manufacturer", Build.MANUFACTURER);
                return Unit.INSTANCE;
            case 3:
                ConfigEvent configEvent2 = (ConfigEvent) obj;
                Preconditions.requireNonNull(configEvent2);
                configEvent2.annotateString("manufacturer", Build.MANUFACTURER);
                return Unit.INSTANCE;
            case 4:
            case 9:
                // Cases 4 and 9 share this parse, passing UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the
                // fallback for strings with no matching StatusKind.
                Enum statusKind = EnumHelper.A00((String) obj, StatusKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                Preconditions.checkResultNotNull(statusKind);
                return statusKind;
            case 5:
            case 10:
                Enum sourceKind = EnumHelper.A00((String) obj, SourceKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                Preconditions.checkResultNotNull(sourceKind);
                return sourceKind;
            case 7:
                Preconditions.requireNonNull(obj);
                return obj.toString();
            case 8:
                Preconditions.requireNonNull(obj);
                return obj.toString();
            case 12:
                Preconditions.requireNonNull(obj);
                return obj.toString();
            case 13:
                Runnable runnable = (Runnable) obj;
                Preconditions.requireNonNull(runnable);
                // The runnable runs on a new thread named "ImageDebugBadgeModuleLoad", and this
                // call returns at once without waiting for it.
                new Thread(runnable, "ImageDebugBadgeModuleLoad").start();
                return Unit.INSTANCE;
            case 14:
                Preconditions.requireNonNull(obj);
                // Returns true for pinned, system, header, footer and divider items; any other
                // type gives false.
                boolean matched = (((obj instanceof PinnedItem) || (obj instanceof SystemItem)) || (obj instanceof HeaderItem)) || (obj instanceof FooterItem);
                if (!matched) {
                    return Boolean.valueOf(obj instanceof DividerItem);
                }
                return Boolean.TRUE;
            case 15:
                ThreadInfo threadInfo = (ThreadInfo) obj;
                Preconditions.requireNonNull(threadInfo);
                // Any thread type other than "direct", including null, gives true.
                return Boolean.valueOf(!"direct".equals(threadInfo.threadType));
            case 16:
                ThreadInfo threadInfo2 = (ThreadInfo) obj;
                Preconditions.requireNonNull(threadInfo2);
                // ensureLoaded runs first, so the registry entries are read after loading. The
                // values are copied into a list and each is resolved against the same ThreadInfo,
                // giving one result per entry in iteration order.
                threadInfo2.ensureLoaded();
                AbstractCollection entries = CollectionUtil.toArrayList(ListUtils4.toList(threadInfo2.registry.entries.values()));
                AbstractCollection results = ListFactory5.newSizedList(entries);
                Iterator it2 = entries.iterator();
                while (it2.hasNext()) {
                    results.add(CollectionUtils4.resolveWith(it2.next(), threadInfo2));
                }
                return results;
            case 17:
                CacheStore cacheStore = (CacheStore) obj;
                Preconditions.requireNonNull(cacheStore);
                // reset runs before the items are cleared.
                cacheStore.reset();
                cacheStore.items.clear();
                return Unit.INSTANCE;
            case 18:
                return " : ";
            case 19:
                ((Number) obj).intValue();
                return null;
            default:
                // The default branch also serves indexes 6 and 11 and any index above 19.
                Enum itemKind = EnumHelper.A00((String) obj, ItemKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                Preconditions.checkResultNotNull(itemKind);
                return itemKind;
        }
    }
}

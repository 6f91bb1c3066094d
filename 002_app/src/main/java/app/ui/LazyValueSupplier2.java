/*
 * Builds one lazily computed value per call to invoke(), picking the recipe by the int tag fixed
 * at construction and casting the single source object to whatever that recipe needs. Most tags
 * treat source as a List and assemble a new ArrayList by repeatedly handing the list's iterator to
 * a ViewHelpers2 helper. Other tags read a BaseValueSource, resolve a ChatInteractive, query a
 * LinkedAccount, build session-scoped helpers from a UserSession, or read config keys. Apart from
 * the two final fields nothing is kept between calls, so every invoke() recomputes its result.
 * Tags 48, 49, negatives and anything above 68 reach the default branch.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class LazyValueSupplier2 extends LambdaBase implements Function0 {
    /**
     * Selects the branch in invoke(); it must match the runtime type of source, because each
     * branch casts without checking and a mismatch fails with ClassCastException.
     */
    public final int tag;
    /**
     * Single input for every branch; its expected type depends on tag (List, BaseValueSource,
     * ChatInteractive, LinkedAccount, UserSession, WrappedSource, ConfigHolder8, ContentItem or
     * ConfigKey3).
     */
    public final Object source;

    /**
     * Stores the pair unchanged; no validation happens here, so a wrong tag/source combination
     * only surfaces when invoke() runs.
     */
    @NeverInline
    public LazyValueSupplier2(Object source, int tag) {
        super(0);
        this.tag = tag;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // items is reused by every List branch; result is assigned only by tags 42 to 44, which
        // break to the shared return at the end, while all other branches return directly.
        ArrayList items;
        Object result;
        switch (this.tag) {
            case 0: {
                // A List-driven recipe that tags 1 to 4, 6 to 23, 28, 38, 41, 53 and 67 repeat
                // word for word. Unlike the BaseValueSource branches it has no null guard, so a
                // null source fails once the list is used.
                List list = (List) source;
                // items is created from the source list first, and the loop below only fills it;
                // the finished items list, not source, is what the caller receives.
                items = ListFactory5.newArrayList(list);
                Iterator iterator = list.iterator();
                // The loop never calls next() itself, so collectNextItem must advance the shared
                // iterator on every call; if it did not, hasNext() would stay true and the loop
                // would never end.
                while (iterator.hasNext()) {
                    ViewHelpers2.collectNextItem(items, iterator);
                }
                // A fresh list comes back on each invoke(), so two calls with the same tag yield
                // two separate lists built from the list's contents at that moment.
                return items;
            }
            case 1: {
                List list = (List) source;
                items = ListFactory5.newArrayList(list);
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    ViewHelpers2.collectNextItem(items, iterator);
                }
                return items;
            }
            case 2: {
                List list = (List) source;
                items = ListFactory5.newArrayList(list);
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    ViewHelpers2.collectNextItem(items, iterator);
                }
                return items;
            }
            case 3: {
                List list = (List) source;
                items = ListFactory5.newArrayList(list);
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    ViewHelpers2.collectNextItem(items, iterator);
                }
                return items;
            }
            case 4: {
                List list = (List) source;
                items = ListFactory5.newArrayList(list);
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    ViewHelpers2.collectNextItem(items, iterator);
                }
                return items;
            }
            case 5: {
                // A null-tolerant read: a null source yields null instead of an exception. Tags 24
                // to 26, 29 to 31, 35, 39, 40, 50, 51, 55, 56, 58 and 61 to 65 use the same
                // recipe.
                BaseValueSource valueSource = (BaseValueSource) source;
                if (valueSource == null) {
                    return null;
                }
                // The value is fetched on each call rather than cached here, so later calls see
                // whatever getValue() returns at that time.
                return valueSource.getValue();
            }
            case 6: {
                List list = (List) source;
                items = ListFactory5.newArrayList(list);
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    ViewHelpers2.collectNextItem(items, iterator);
                }
                return items;
            }
            case 7: {
                List list = (List) source;
                items = ListFactory5.newArrayList(list);
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    ViewHelpers2.collectNextItem(items, iterator);
                }
                return items;
            }
            case 8: {
                List list = (List) source;
                items = ListFactory5.newArrayList(list);
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    ViewHelpers2.collectNextItem(items, iterator);
                }
                return items;
            }
            case 9: {
                List list = (List) source;
                items = ListFactory5.newArrayList(list);
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    ViewHelpers2.collectNextItem(items, iterator);
                }
                return items;
            }
            case 10: {
                List list = (List) source;
                items = ListFactory5.newArrayList(list);
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    ViewHelpers2.collectNextItem(items, iterator);
                }
                return items;
            }
            case 11: {
                List list = (List) source;
                items = ListFactory5.newArrayList(list);
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    ViewHelpers2.collectNextItem(items, iterator);
                }
                return items;
            }
            case 12: {
                List list = (List) source;
                items = ListFactory5.newArrayList(list);
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    ViewHelpers2.collectNextItem(items, iterator);
                }
                return items;
            }
            case 13: {
                List list = (List) source;
                items = ListFactory5.newArrayList(list);
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    ViewHelpers2.collectNextItem(items, iterator);
                }
                return items;
            }
            case 14: {
                List list = (List) source;
                items = ListFactory5.newArrayList(list);
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    ViewHelpers2.collectNextItem(items, iterator);
                }
                return items;
            }
            case 15: {
                List list = (List) source;
                items = ListFactory5.newArrayList(list);
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    ViewHelpers2.collectNextItem(items, iterator);
                }
                return items;
            }
            case 16: {
                List list = (List) source;
                items = ListFactory5.newArrayList(list);
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    ViewHelpers2.collectNextItem(items, iterator);
                }
                return items;
            }
            case 17: {
                List list = (List) source;
                items = ListFactory5.newArrayList(list);
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    ViewHelpers2.collectNextItem(items, iterator);
                }
                return items;
            }
            case 18: {
                List list = (List) source;
                items = ListFactory5.newArrayList(list);
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    ViewHelpers2.collectNextItem(items, iterator);
                }
                return items;
            }
            case 19: {
                List list = (List) source;
                items = ListFactory5.newArrayList(list);
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    ViewHelpers2.collectNextItem(items, iterator);
                }
                return items;
            }
            case 20: {
                List list = (List) source;
                items = ListFactory5.newArrayList(list);
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    ViewHelpers2.collectNextItem(items, iterator);
                }
                return items;
            }
            case 21: {
                List list = (List) source;
                items = ListFactory5.newArrayList(list);
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    ViewHelpers2.collectNextItem(items, iterator);
                }
                return items;
            }
            case 22: {
                List list = (List) source;
                items = ListFactory5.newArrayList(list);
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    ViewHelpers2.collectNextItem(items, iterator);
                }
                return items;
            }
            case 23: {
                List list = (List) source;
                items = ListFactory5.newArrayList(list);
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    ViewHelpers2.collectNextItem(items, iterator);
                }
                return items;
            }
            case 24: {
                BaseValueSource valueSource = (BaseValueSource) source;
                if (valueSource == null) {
                    return null;
                }
                return valueSource.getValue();
            }
            case 25: {
                BaseValueSource valueSource = (BaseValueSource) source;
                if (valueSource == null) {
                    return null;
                }
                return valueSource.getValue();
            }
            case 26: {
                BaseValueSource valueSource = (BaseValueSource) source;
                if (valueSource == null) {
                    return null;
                }
                return valueSource.getValue();
            }
            case 27: {
                // Null-tolerant resolution shared by tags 32, 34, 36, 54, 60 and 66: a null source
                // returns null, otherwise the static ChatInteractive.resolveNode produces the
                // result.
                ChatInteractive interactive = (ChatInteractive) source;
                if (interactive == null) {
                    return null;
                }
                return ChatInteractive.resolveNode(interactive);
            }
            case 28: {
                List list = (List) source;
                items = ListFactory5.newArrayList(list);
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    ViewHelpers2.collectNextItem(items, iterator);
                }
                return items;
            }
            case 29: {
                BaseValueSource valueSource = (BaseValueSource) source;
                if (valueSource == null) {
                    return null;
                }
                return valueSource.getValue();
            }
            case 30: {
                BaseValueSource valueSource = (BaseValueSource) source;
                if (valueSource == null) {
                    return null;
                }
                return valueSource.getValue();
            }
            case 31: {
                BaseValueSource valueSource = (BaseValueSource) source;
                if (valueSource == null) {
                    return null;
                }
                return valueSource.getValue();
            }
            case 32: {
                ChatInteractive interactive = (ChatInteractive) source;
                if (interactive == null) {
                    return null;
                }
                return ChatInteractive.resolveNode(interactive);
            }
            case 33: {
                // A null account returns null here; tag 57 makes the same getWithContext call
                // without this guard, so with a null source it throws NullPointerException
                // instead.
                LinkedAccount account = (LinkedAccount) source;
                if (account == null) {
                    return null;
                }
                // A new MediaContext is built on every call, using the same constructor arguments
                // as tag 57, so both tags query the account in the same way.
                return account.getWithContext(new MediaContext(7, false));
            }
            case 34: {
                ChatInteractive interactive = (ChatInteractive) source;
                if (interactive == null) {
                    return null;
                }
                return ChatInteractive.resolveNode(interactive);
            }
            case 35: {
                BaseValueSource valueSource = (BaseValueSource) source;
                if (valueSource == null) {
                    return null;
                }
                return valueSource.getValue();
            }
            case 36: {
                ChatInteractive interactive = (ChatInteractive) source;
                if (interactive == null) {
                    return null;
                }
                return ChatInteractive.resolveNode(interactive);
            }
            case 37: {
                List list = (List) source;
                items = ListFactory5.newArrayList(list);
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    // Same shape as the other List branches but drives the iterator through
                    // collectItemFromIterator; tags 52 and 59 do the same. That helper likewise
                    // has to consume an element per call for the loop to end.
                    ViewHelpers2.collectItemFromIterator(items, iterator);
                }
                return items;
            }
            case 38: {
                List list = (List) source;
                items = ListFactory5.newArrayList(list);
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    ViewHelpers2.collectNextItem(items, iterator);
                }
                return items;
            }
            case 39: {
                BaseValueSource valueSource = (BaseValueSource) source;
                if (valueSource == null) {
                    return null;
                }
                return valueSource.getValue();
            }
            case 40: {
                BaseValueSource valueSource = (BaseValueSource) source;
                if (valueSource == null) {
                    return null;
                }
                return valueSource.getValue();
            }
            case 41: {
                List list = (List) source;
                items = ListFactory5.newArrayList(list);
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    ViewHelpers2.collectNextItem(items, iterator);
                }
                return items;
            }
            case 42: {
                // Builds a SessionService bound to this session with the default gate; the session
                // goes in through the constructor and is written to the field again.
                UserSession session = (UserSession) source;
                FoaGate gate = FoaGate.DEFAULT_GATE;
                SessionService service = new SessionService(session);
                service.session = session;
                service.gate = gate;
                result = service;
                // break rather than return, so the object reaches the caller through result at the
                // end of invoke().
                break;
            }
            case 43: {
                UserSession session = (UserSession) source;
                // The releaser only gets the session reference; nothing else is prepared here.
                SessionCacheReleaser releaser = new SessionCacheReleaser();
                releaser.session = session;
                result = releaser;
                break;
            }
            case 44: {
                UserSession session = (UserSession) source;
                // Fetches the FEED_PICKER store for this session, typed to FeedPickerCache, and
                // wraps it in a new FeedPickerCache instance.
                EditorProvider feedStore = SearchStoreManager.forSession(session).getTypedStore(PersonalizationKey.FEED_PICKER, FeedPickerCache.class);
                FeedPickerCache feedPicker = new FeedPickerCache(feedStore);
                feedPicker.session = session;
                // The cache key comes from CollectionUtils4.newSessionKey for this session, so two
                // sessions get separate keys.
                feedPicker.key = CollectionUtils4.newSessionKey(session);
                // Restores the last chosen feed type from preferences; if nothing was saved the
                // default null is kept, so consumers must allow a null lastType.
                feedPicker.lastType = PrefsReader.getString("last_selected_feed_type", null);
                result = feedPicker;
                break;
            }
            case 45:
                // No null check: a null source, or a WrappedSource whose value the factory cannot
                // use, fails here rather than returning null.
                return AnalyticsFactory2.create(((WrappedSource) source).value);
            case 46: {
                // Tags 46 and 47 read the same ConfigHolder8 and differ only in which key they
                // pass to ConfigReader.read, primaryKey here and fallbackKey in tag 47.
                ConfigKey3 primaryKey = ((ConfigHolder8) source).primaryKey;
                boolean enabled = ConfigReader.ENABLED;
                // Fails fast when the holder has no primary key, so a missing key surfaces here
                // rather than inside ConfigReader.read.
                NullChecks.requireNonNull(primaryKey);
                return ConfigReader.read(primaryKey);
            }
            case 47: {
                ConfigKey3 fallbackKey = ((ConfigHolder8) source).fallbackKey;
                boolean enabled = ConfigReader.ENABLED;
                // Same guard for the fallback key; a holder may supply only one of the two keys as
                // long as only the matching tag is invoked.
                NullChecks.requireNonNull(fallbackKey);
                return ConfigReader.read(fallbackKey);
            }
            case 50: {
                BaseValueSource valueSource = (BaseValueSource) source;
                if (valueSource == null) {
                    return null;
                }
                return valueSource.getValue();
            }
            case 51: {
                BaseValueSource valueSource = (BaseValueSource) source;
                if (valueSource == null) {
                    return null;
                }
                return valueSource.getValue();
            }
            case 52: {
                List list = (List) source;
                items = ListFactory5.newArrayList(list);
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    ViewHelpers2.collectItemFromIterator(items, iterator);
                }
                return items;
            }
            case 53: {
                List list = (List) source;
                items = ListFactory5.newArrayList(list);
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    ViewHelpers2.collectNextItem(items, iterator);
                }
                return items;
            }
            case 54: {
                ChatInteractive interactive = (ChatInteractive) source;
                if (interactive == null) {
                    return null;
                }
                return ChatInteractive.resolveNode(interactive);
            }
            case 55: {
                BaseValueSource valueSource = (BaseValueSource) source;
                if (valueSource == null) {
                    return null;
                }
                return valueSource.getValue();
            }
            case 56: {
                BaseValueSource valueSource = (BaseValueSource) source;
                if (valueSource == null) {
                    return null;
                }
                return valueSource.getValue();
            }
            case 57:
                return ((LinkedAccount) source).getWithContext(new MediaContext(7, false));
            case 58: {
                BaseValueSource valueSource = (BaseValueSource) source;
                if (valueSource == null) {
                    return null;
                }
                return valueSource.getValue();
            }
            case 59: {
                List list = (List) source;
                items = ListFactory5.newArrayList(list);
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    ViewHelpers2.collectItemFromIterator(items, iterator);
                }
                return items;
            }
            case 60: {
                ChatInteractive interactive = (ChatInteractive) source;
                if (interactive == null) {
                    return null;
                }
                return ChatInteractive.resolveNode(interactive);
            }
            case 61: {
                BaseValueSource valueSource = (BaseValueSource) source;
                if (valueSource == null) {
                    return null;
                }
                return valueSource.getValue();
            }
            case 62: {
                BaseValueSource valueSource = (BaseValueSource) source;
                if (valueSource == null) {
                    return null;
                }
                return valueSource.getValue();
            }
            case 63: {
                BaseValueSource valueSource = (BaseValueSource) source;
                if (valueSource == null) {
                    return null;
                }
                return valueSource.getValue();
            }
            case 64: {
                BaseValueSource valueSource = (BaseValueSource) source;
                if (valueSource == null) {
                    return null;
                }
                return valueSource.getValue();
            }
            case 65: {
                BaseValueSource valueSource = (BaseValueSource) source;
                if (valueSource == null) {
                    return null;
                }
                return valueSource.getValue();
            }
            case 66: {
                ChatInteractive interactive = (ChatInteractive) source;
                if (interactive == null) {
                    return null;
                }
                return ChatInteractive.resolveNode(interactive);
            }
            case 67: {
                List list = (List) source;
                items = ListFactory5.newArrayList(list);
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    ViewHelpers2.collectNextItem(items, iterator);
                }
                return items;
            }
            case 68: {
                // Looks up a tree node under the ContentItem's node, pairs it with a config key
                // named "itas-android", and wraps both in a new ItasResult; the numeric arguments
                // are passed through unchanged.
                TreeNode4 treeNode = TreeNodes.getTreeNode(((ContentItem) source).node, 1417440580);
                ConfigKey2 configKey = CollectionUtils4.getConfigKey("itas-android", -1564109353);
                return new ItasResult(configKey, treeNode);
            }
            default:
                // Any tag without a case (48, 49, negatives, anything above 68) treats source as a
                // ConfigKey3 and returns its config value.
                return ConfigReader.read((ConfigKey3) source);
        }
        // Reached only by tags 42, 43 and 44, the branches that set result and break.
        return result;
    }
}

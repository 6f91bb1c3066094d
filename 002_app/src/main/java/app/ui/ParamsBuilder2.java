/*
 * Collects optional request parameters and writes all ten into a Bundle2, nine under AdParamKeys
 * and the title under BundleKeys.TITLE. Each request setter stores one value and returns the owner
 * set through setOwner, so calls chain through that owner. requestWithItems turns each ItemEntry
 * into its own small Bundle2.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ParamsBuilder2 implements ListRequestApi {
    public StickerCallback owner;
    public String title;
    public String subtitle;
    public Boolean enabled;
    public Boolean visible;
    public Boolean locked;
    public Integer count;
    public ArrayList items;
    public Boolean flagged;
    public Long timestamp;
    public RequestPayload body;

    public ParamsBuilder2() {}

    public ParamsBuilder2(int i) {}

    @Override
    public void writeTo(Bundle2 bundle) {
        // Fields left unset are passed as null.
        Preconditions.checkIndex(bundle, 0);
        bundle.put(AdParamKeys.LOCKED, this.locked);
        bundle.put(AdParamKeys.COUNT, this.count);
        bundle.put(AdParamKeys.ITEMS, this.items);
        bundle.put(AdParamKeys.SUBTITLE, this.subtitle);
        bundle.put(AdParamKeys.BODY, this.body);
        bundle.put(AdParamKeys.FLAGGED, this.flagged);
        bundle.put(AdParamKeys.TIMESTAMP, this.timestamp);
        bundle.put(AdParamKeys.ENABLED, this.enabled);
        bundle.put(AdParamKeys.VISIBLE, this.visible);
        bundle.put(BundleKeys.TITLE, this.title);
    }

    @Override
    public boolean hasAnyValue() {
        // Any one non-null field is enough. A requestWithItems call with an empty list still
        // counts, because items is then an empty list rather than null.
        return this.subtitle != null || this.locked != null || this.count != null ||
               this.title != null || this.body != null || this.timestamp != null ||
               this.enabled != null || this.visible != null || this.flagged != null ||
               this.items != null;
    }

    @Override
    public StickerCallback requestWithBody(RequestPayload payload) {
        this.body = payload;
        StickerCallback result = this.owner;
        Preconditions.requireOwner(result);
        return result;
    }

    /**
     * The name is stored as title and written under BundleKeys.TITLE, the only key not taken from
     * AdParamKeys.
     */
    @Override
    public StickerCallback requestByName(String name) {
        this.title = name;
        StickerCallback result = this.owner;
        Preconditions.requireOwner(result);
        return result;
    }

    /**
     * The value is kept in enabled.
     */
    @Override
    public StickerCallback requestWithBoolean(Boolean value) {
        this.enabled = value;
        StickerCallback result = this.owner;
        Preconditions.requireOwner(result);
        return result;
    }

    /**
     * The token is kept in subtitle and written under AdParamKeys.SUBTITLE.
     */
    @Override
    public StickerCallback requestWithToken(String token) {
        this.subtitle = token;
        StickerCallback result = this.owner;
        Preconditions.requireOwner(result);
        return result;
    }

    /**
     * The id is kept in timestamp and written under AdParamKeys.TIMESTAMP.
     */
    @Override
    public StickerCallback requestWithLongId(Long id) {
        this.timestamp = id;
        StickerCallback result = this.owner;
        Preconditions.requireOwner(result);
        return result;
    }

    @Override
    public void setOwner(Object callback) {
        StickerCallback cb = (StickerCallback) callback;
        Preconditions.checkIndex(cb, 0);
        this.owner = cb;
    }

    /**
     * requestWithFlagA sets visible, requestWithFlagB sets locked and requestWithFlagC sets
     * flagged.
     */
    @Override
    public StickerCallback requestWithFlagA(Boolean value) {
        this.visible = value;
        StickerCallback result = this.owner;
        Preconditions.requireOwner(result);
        return result;
    }

    @Override
    public StickerCallback requestWithFlagB(Boolean value) {
        this.locked = value;
        StickerCallback result = this.owner;
        Preconditions.requireOwner(result);
        return result;
    }

    /**
     * The page is kept in count and written under AdParamKeys.COUNT.
     */
    @Override
    public StickerCallback requestWithPage(Integer page) {
        this.count = page;
        StickerCallback result = this.owner;
        Preconditions.requireOwner(result);
        return result;
    }

    @Override
    public StickerCallback requestWithItems(List items) {
        // items must be non-null, and each of its elements must be an ItemEntry.
        Preconditions.requireNonNull(items);
        // Each call replaces earlier items instead of appending: two calls with three and then two
        // entries leave two.
        this.items = new ArrayList();
        Iterator iter = items.iterator();
        while (iter.hasNext()) {
            ItemEntry item = (ItemEntry) iter.next();
            
            // Every entry becomes a Bundle2 holding its key name and its string, long and int
            // values.
            Bundle2 entry = new Bundle2();
            entry.set(AdParamKeys.KEY_NAME, item.keyName);
            entry.set(AdParamKeys.STRING_VALUE, item.stringValue);
            entry.set(AdParamKeys.LONG_VALUE, item.longValue);
            entry.set(AdParamKeys.INT_VALUE, item.intValue);
            
            AbstractCollection list = this.items;
            if (list != null) {
                list.add(entry);
            }
        }
        // The owner is checked only after the items are built, so a missing owner fails after
        // items has already been replaced.
        StickerCallback result = this.owner;
        Preconditions.requireOwner(result);
        return result;
    }

    @Override
    public StickerCallback requestWithFlagC(Boolean value) {
        this.flagged = value;
        StickerCallback result = this.owner;
        Preconditions.requireOwner(result);
        return result;
    }
}

/*
 * Collects optional thread fields through fluent setters and writes them into a Bundle2.
 * setBuilder must run first: each setter stores one value and returns that ThreadModel2 after a
 * null check, so calls can chain. populateParams writes the collected fields together with fixed
 * defaults: three -1.0 scores, rank -1, a zero count and two null keys. hasAnyValue reports
 * whether any settable field has been filled.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.ArrayList;

public final class MediaInfoBuilder implements MessageSenderApi {

    /**
     * A null field means not set. populateParams still passes most of them to put; only timestampA
     * and guestId are skipped when null.
     */
    public String titleText;
    public String sourceTag;
    public String stickerName;
    public String bodyText;
    /**
     * The object each setter returns for chaining, assigned by setBuilder.
     */
    public ThreadModel2 builder;
    public java.util.Map stickerMap;
    public Long countA;
    public Long countB;
    public Long countC;
    public String guestId;
    public Long timestampA;
    public Long timestampB;
    public Boolean hasNoFlagB;
    public Boolean hasNoFlagA;
    public Boolean flagC;
    public Long timestampC;

    public MediaInfoBuilder() {}

    @Override
    public final void populateParams(Bundle2 bundle) {
        NullChecks.requireNonNull(bundle);
        bundle.put(BundleKeys.TITLE_TEXT, this.titleText);
        bundle.put(BundleKeys.SOURCE_TAG, this.sourceTag);
        bundle.put(BundleKeys.STICKER_NAME, this.stickerName);
        bundle.putRaw(BundleKeys.NULL_KEY_A, null);
        bundle.putRaw(BundleKeys.BODY_TEXT, this.bodyText);
        bundle.put(BundleKeys.COUNT_B, this.countB);
        bundle.putRaw(BundleKeys.NULL_KEY_B, null);
        bundle.put(BundleKeys.COUNT_C, this.countC);
        bundle.put(CtaStickerFields.hasVideoTile, this.hasNoFlagA);
        bundle.put(CtaStickerFields.isVideoTile, this.hasNoFlagB);
        bundle.put(BundleKeys.FLAG_C, this.flagC);
        // timestampA is written only when set, while the neighbouring values are passed to put
        // even when null.
        if (this.timestampA != null) {
            bundle.put(AdParamKeys.TIMESTAMP_A, this.timestampA);
        }
        bundle.put(AdParamKeys.TIMESTAMP_B, this.timestampB);
        bundle.put(BundleKeys.TIMESTAMP_C, this.timestampC);
        // The values from here on do not depend on what the setters stored, except guestId, countA
        // and the sticker list.
        bundle.putRaw(BundleKeys.ZERO_COUNT, 0L);
        if (this.guestId != null) {
            bundle.putString("guest_id", this.guestId);
        }
        BundleKey scoreA = BundleKeys.SCORE_A;
        // One -1.0 Double instance is reused for all three score keys.
        Double d = -1.0;
        bundle.put(scoreA, d);
        bundle.put(BundleKeys.SCORE_B, d);
        bundle.put(BundleKeys.SCORE_C, d);
        bundle.put(BundleKeys.RANK, -1);
        bundle.put(BundleKeys.COUNT_A, this.countA);
        BundleKey stickerKey = BundleKeys.STICKER_MAP;
        java.util.Set set;
        ArrayList list;
        java.util.Map stickers = this.stickerMap;
        // No map gives a null list under the sticker key, and an empty map gives an empty list.
        if (stickers == null || (set = stickers.entrySet()) == null) {
            list = null;
        }
        else {
            // One bundle per sticker, holding its type and id.
            AbstractCollection collection = new ArrayList<>(CollectionUtils5.getSize(set));
            // A null key or value is left out of its bundle, but the bundle is still added. For
            // example, {"a": null} gives one bundle holding only sticker_type "a".
            for (java.util.Map.Entry entry : (java.util.Set<java.util.Map.Entry>) set) {
                Bundle2 bundle2 = new Bundle2();
                String key = (String) entry.getKey();
                if (key != null) {
                    bundle2.putString("sticker_type", key);
                }
                String stickerId = (String) entry.getValue();
                if (stickerId != null) {
                    bundle2.putString("sticker_id", stickerId);
                }
                collection.add(bundle2);
            }
            list = new ArrayList<>(collection);
        }
        bundle.put(stickerKey, list);
    }

    @Override
    public final boolean hasAnyValue(){
        // True as soon as any of the fifteen settable fields is non-null; builder is not counted,
        // so a builder alone still gives false.
        return this.titleText != null || this.sourceTag != null || this.bodyText != null || this.stickerName != null || this.countB != null || this.countC != null || this.timestampC != null || this.guestId != null || this.stickerMap != null || this.hasNoFlagA != null || this.hasNoFlagB != null || this.flagC != null || this.timestampB != null || this.timestampA != null || this.countA != null;
    }

    @Override
    public final ThreadModel2 sendTextMessage(final ThreadRequest request) {
        // The node is looked up under a fixed key. If it is missing, the null check runs on it and
        // the method ends in the throw below.
        final TreeNode node = request.tree.findChild(-540235138);
        if (node == null) {
            NullChecks.checkNotNull(node);
        }
        else {
            TreeSchema schema = TreeSchema.INSTANCE;
            TreeQuery query = new TreeQuery(schema, -540235138, "itas-android");
            ItasItem itasItem = new TreeModelReader(query, node).read();
            // stickerName comes from a string field of the ITAS item read from the request tree,
            // not from an argument.
            this.stickerName = itasItem != null ? itasItem.tree.getStringValue(3355) : null;
            final ThreadModel2 threadmodel = this.builder;
            if (threadmodel != null) {
                return threadmodel;
            }
            NullChecks.checkNotNull(threadmodel);
        }
        throw Unreachable.createAndThrow();
    }

    @Override
    public final ThreadModel2 sendCount(int n) {
        // The int count is widened to long for storage; the setters below do the same.
        countB = (long) n;
        final ThreadModel2 builder = this.builder;
        NullChecks.checkNotNull(builder);
        return builder;
    }

    @Override
    public final ThreadModel2 sendIndex(int n) {
        countC = (long) n;
        final ThreadModel2 threadmodel = this.builder;
        if (threadmodel == null) {
            NullChecks.checkNotNull(threadmodel);
        }
        return threadmodel;
    }

    @Override
    public final ThreadModel2 sendTimestamp(long timestampA) {
        this.timestampA = timestampA;
        final ThreadModel2 builder = this.builder;
        NullChecks.checkNotNull(builder);
        return builder;
    }

    @Override
    public final ThreadModel2 sendMessageWithId(final Integer n) {
        // A null argument leaves countA as it was, but the builder is still returned.
        if (n != null) {
            countA = (long) n;
        }
        final ThreadModel2 current = this.builder;
        NullChecks.checkNotNull(current);
        return current;
    }
    
    @Override
    public final ThreadModel2 sendMessageTo(String s) {
        guestId = s;
        final ThreadModel2 build = this.builder;
        if (build == null) {
            NullChecks.checkNotNull(build);
        }
        return build;
    }
    
    @Override
    public final ThreadModel2 sendCode(final int n) {
        // sendCode stores into timestampB, and sendPriority below stores into timestampC.
        timestampB = (long) n;
        final ThreadModel2 current = this.builder;
        if (current == null) {
            NullChecks.checkNotNull(current);
        }
        return current;
    }

    @Override
    public final ThreadModel2 sendPriority(final int n) {
        timestampC = (long) n;
        final ThreadModel2 builder = this.builder;
        NullChecks.checkNotNull(builder);
        return builder;
    }

    @Override
    public final ThreadModel2 sendEmpty() {
        // sendEmpty and sendPending set their flags to false, never true.
        hasNoFlagA = false;

        final ThreadModel2 build = this.builder;
        NullChecks.checkNotNull(build);
        return build;
    }

    @Override
    public final ThreadModel2 sendPending() {
        hasNoFlagB = false;
        final ThreadModel2 current = this.builder;
        NullChecks.checkNotNull(current);
        return current;
    }

    @Override
    public final ThreadModel2 sendDefault() {
        // An empty string rather than null, so hasAnyValue counts it as set.
        this.bodyText = "";
        final ThreadModel2 build = this.builder;
        NullChecks.checkNotNull(build);
        return build;
    }

    @Override
    public final ThreadModel2 sendWithFlag(final boolean b) {
        this.flagC = b;
        final ThreadModel2 current = this.builder;
        NullChecks.checkNotNull(current);
        return current;
    }

    @Override
    public final ThreadModel2 sendParams(final java.util.Map map) {
        stickerMap = map;
        final ThreadModel2 current = this.builder;
        NullChecks.checkNotNull(current);
        return current;
    }

    @Override
    public final ThreadModel2 sendLabel(final String s) {
        this.titleText = s;
        final ThreadModel2 builder = this.builder;
        NullChecks.checkNotNull(builder);
        return builder;
    }

    @Override
    public final ThreadModel2 sendLink(final String sourceTag) {
        this.sourceTag = sourceTag;
        final ThreadModel2 build = this.builder;
        NullChecks.checkNotNull(build);
        return build;
    }

    @Override
    public final void setBuilder(final Object o) {
        // A non-ThreadModel2 argument fails the cast before the null check runs.
        ThreadModel2 threadModel = (ThreadModel2) o;
        NullChecks.checkParameter(threadModel, 0);
        this.builder = threadModel;
    }

    /**
     * The int argument is ignored; nothing is initialised.
     */
    public MediaInfoBuilder(int i) {}

}

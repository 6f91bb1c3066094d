/*
 * Holds one task's display state as public mutable fields, together with a copy driven by a flag
 * mask, field-by-field equality and a matching hash. copy reads every field of a source snapshot
 * and swaps in caller values or nulls for four fields, chosen by bits of its mask. It then checks
 * several required values, fills a fresh instance and ends with a volatile store. equals and
 * hashCode walk the same fields in the same order, so a new field must be added to copy, equals
 * and hashCode together.
 */
package app.ui;

import java.util.List;

import redex.$StoreFenceHelper;

/**
 * Declares no constructor, so a new instance starts with null references, zero duration and false
 * flags until copy or a caller assigns them.
 */
public final class TaskSnapshot {
    public long durationMs;
    public ActionKind kind;
    public RequestStatus status;
    public PendingInfo origin;
    public ExtraPayload extra;
    public ModelValue childrenData;
    public TaskMetadata metadata;
    public TaskContext context;
    /**
     * attempts, mode and type are boxed, but hashCode unboxes type and mode directly with
     * intValue.
     */
    public Integer attempts;
    public Integer mode;
    public Integer type;
    public Long parentId;
    public String accountId;
    public String title;
    public String subtitle;
    public String label;
    public String hint;
    public String url;
    public String message;
    public String description;
    public String ctaText;
    public String secondaryText;
    public String footer;
    public String header;
    public String note;
    public String caption;
    public String tooltip;
    public String statusText;
    public List items;
    public List tags;
    public boolean isLeaf;
    public boolean pinned;
    public boolean visible;

    /**
     * Builds a new snapshot from taskSnapshot using four bits of i. When a bit is set, the source
     * field is kept; when it is clear, the override is used: 512 for secondaryText (takes str),
     * 16384 for extra (takes null), 65536 for footer (takes null) and 268435456 for childrenData
     * (takes modelValue). Every other field is carried over as the same reference. For example, i
     * = 512 | 65536 = 66048 keeps secondaryText and footer, sets extra to null and sets
     * childrenData to modelValue.
     */
    public static TaskSnapshot copy(TaskSnapshot taskSnapshot, ModelValue modelValue, String str, int i) {
        // Starts as null and takes the source footer only when bit 65536 of i is set.
        String footer = null;
        String str2 = taskSnapshot.accountId;
        boolean z = taskSnapshot.visible;
        RequestStatus status = taskSnapshot.status;
        long j = taskSnapshot.durationMs;
        PendingInfo origin = taskSnapshot.origin;
        String title = taskSnapshot.title;
        String subtitle = taskSnapshot.subtitle;
        String header = taskSnapshot.header;
        String tooltip = taskSnapshot.tooltip;
        String secondaryText = (i & 512) != 0 ? taskSnapshot.secondaryText : str;
        String ctaText = taskSnapshot.ctaText;
        String description = taskSnapshot.description;
        String url = taskSnapshot.url;
        ActionKind kind = taskSnapshot.kind;
        ExtraPayload extra = (i & 16384) != 0 ? taskSnapshot.extra : null;
        boolean z2 = taskSnapshot.pinned;
        if ((65536 & i) != 0) {
            footer = taskSnapshot.footer;
        }
        List tags = taskSnapshot.tags;
        Integer type = taskSnapshot.type;
        String message = taskSnapshot.message;
        Integer attempts = taskSnapshot.attempts;
        String hint = taskSnapshot.hint;
        String label = taskSnapshot.label;
        String note = taskSnapshot.note;
        String caption = taskSnapshot.caption;
        Integer mode = taskSnapshot.mode;
        String statusText = taskSnapshot.statusText;
        List items = taskSnapshot.items;
        // 268435456 is 1 << 28, the highest of the four mask bits this method reads.
        ModelValue childrenData = (i & 268435456) != 0 ? taskSnapshot.childrenData : modelValue;
        boolean z3 = taskSnapshot.isLeaf;
        Long parentId = taskSnapshot.parentId;
        TaskContext context = taskSnapshot.context;
        TaskMetadata metadata = taskSnapshot.metadata;
        // These checks run on values read from the source before the new object exists. They cover
        // accountId, status, kind with tags, type, mode and items.
        Preconditions.requireNotNull(str2);
        Preconditions.checkNotNull(status);
        NullChecks.checkBothNotNull(kind, 13, tags);
        Preconditions.checkParameterNotNull(type, 18);
        Preconditions.checkParameterNotNull(mode, 25);
        Preconditions.checkParameterNotNull(items, 27);
        // Fields are assigned one by one, so the copy is shallow: lists such as tags and items,
        // and objects such as metadata, are the same references as in the source.
        TaskSnapshot taskSnapshot2 = new TaskSnapshot();
        taskSnapshot2.accountId = str2;
        taskSnapshot2.visible = z;
        taskSnapshot2.status = status;
        taskSnapshot2.durationMs = j;
        taskSnapshot2.origin = origin;
        taskSnapshot2.title = title;
        taskSnapshot2.subtitle = subtitle;
        taskSnapshot2.header = header;
        taskSnapshot2.tooltip = tooltip;
        taskSnapshot2.secondaryText = secondaryText;
        taskSnapshot2.ctaText = ctaText;
        taskSnapshot2.description = description;
        taskSnapshot2.url = url;
        taskSnapshot2.kind = kind;
        taskSnapshot2.extra = extra;
        taskSnapshot2.pinned = z2;
        taskSnapshot2.footer = footer;
        taskSnapshot2.tags = tags;
        taskSnapshot2.type = type;
        taskSnapshot2.message = message;
        taskSnapshot2.attempts = attempts;
        taskSnapshot2.hint = hint;
        taskSnapshot2.label = label;
        taskSnapshot2.note = note;
        taskSnapshot2.caption = caption;
        taskSnapshot2.mode = mode;
        taskSnapshot2.statusText = statusText;
        taskSnapshot2.items = items;
        taskSnapshot2.childrenData = childrenData;
        taskSnapshot2.isLeaf = z3;
        taskSnapshot2.parentId = parentId;
        taskSnapshot2.context = context;
        taskSnapshot2.metadata = metadata;
        // The volatile write follows every field store. Under the Java memory model those stores
        // cannot be moved past it, and this happens before the reference is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return taskSnapshot2;
    }

    /**
     * Returns true only when obj is a TaskSnapshot whose every field matches. Reference fields go
     * through Preconditions.areEqual, while the booleans, durationMs, status, kind, type and mode
     * use ==. The && chain stops at the first field that differs.
     */
    @Override
    public final boolean equals(Object obj) {
        TaskSnapshot taskSnapshot;
        if (this == obj) {
            return true;
        }
        return (obj instanceof TaskSnapshot) && Preconditions.areEqual(this.accountId, (taskSnapshot = (TaskSnapshot) obj).accountId) && this.visible == taskSnapshot.visible && this.status == taskSnapshot.status && this.durationMs == taskSnapshot.durationMs && Preconditions.areEqual(this.origin, taskSnapshot.origin) && Preconditions.areEqual(this.title, taskSnapshot.title) && Preconditions.areEqual(this.subtitle, taskSnapshot.subtitle) && Preconditions.areEqual(this.header, taskSnapshot.header) && Preconditions.areEqual(this.tooltip, taskSnapshot.tooltip) && Preconditions.areEqual(this.secondaryText, taskSnapshot.secondaryText) && Preconditions.areEqual(this.ctaText, taskSnapshot.ctaText) && Preconditions.areEqual(this.description, taskSnapshot.description) && Preconditions.areEqual(this.url, taskSnapshot.url) && this.kind == taskSnapshot.kind && Preconditions.areEqual(this.extra, taskSnapshot.extra) && this.pinned == taskSnapshot.pinned && Preconditions.areEqual(this.footer, taskSnapshot.footer) && Preconditions.areEqual(this.tags, taskSnapshot.tags) && this.type == taskSnapshot.type && Preconditions.areEqual(this.message, taskSnapshot.message) && Preconditions.areEqual(this.attempts, taskSnapshot.attempts) && Preconditions.areEqual(this.hint, taskSnapshot.hint) && Preconditions.areEqual(this.label, taskSnapshot.label) && Preconditions.areEqual(this.note, taskSnapshot.note) && Preconditions.areEqual(this.caption, taskSnapshot.caption) && this.mode == taskSnapshot.mode && Preconditions.areEqual(this.statusText, taskSnapshot.statusText) && Preconditions.areEqual(this.items, taskSnapshot.items) && Preconditions.areEqual(this.childrenData, taskSnapshot.childrenData) && this.isLeaf == taskSnapshot.isLeaf && Preconditions.areEqual(this.parentId, taskSnapshot.parentId) && Preconditions.areEqual(this.context, taskSnapshot.context) && Preconditions.areEqual(this.metadata, taskSnapshot.metadata);
    }

    /**
     * Folds every field into one int in the same order equals compares them, mostly in steps of
     * (running * 31 + fieldHash). Helpers handle nullable values and primitives, and reordering
     * any step changes every resulting hash.
     */
    @Override
    public final int hashCode() {
        int i = HashUtils.hashString(this.accountId);
        int i1 = ChangeTracker.combineBoolean(this.visible, i);
        int i2 = HashUtils.combineHash(this.status, i1);
        // One nested chain covers durationMs through url. Each inner * 31 scales the running total
        // before the next string hash is added, and the whole chain ends with a final * 31.
        int i3 = (((((((((ChangeTracker.combineLong(this.durationMs, i2) + ChangeTracker.hashNullable(this.origin)) * 31
                + ChangeTracker.hashNullableString(this.title)) * 31 + ChangeTracker.hashNullableString(this.subtitle)) * 31
                + ChangeTracker.hashNullableString(this.header)) * 31 + ChangeTracker.hashNullableString(this.tooltip)) * 31
                + ChangeTracker.hashNullableString(this.secondaryText)) * 31 + ChangeTracker.hashNullableString(this.ctaText)) * 31
                + ChangeTracker.hashNullableString(this.description)) * 31 + ChangeTracker.hashNullableString(this.url)) * 31;
        int i4 = (HashUtils.combineHash(this.kind, i3) + ChangeTracker.hashNullable(this.extra)) * 31;
        int i5 = (ChangeTracker.combineBoolean(this.pinned, i4) + ChangeTracker.hashNullableString(this.footer)) * 31;
        int i6 = HashUtils.combineHash(this.tags, i5);
        // The type and mode constants are hashed together with their names.
        int intValue = this.type.intValue();
        String s;
        // Values 1 to 14 each pick their own name. For example, type 5 picks FLIGHT_CHECKOUT, and
        // combineEnumHash then folds in both that name and 5.
        switch (intValue) {
            case 1:
                s = "BROWSER_TASK_CONFIRMATION";
                break;
            case 2:
                s = "BROWSER_CHECKOUT";
                break;
            case 3:
                s = "STRIPE_LINK_CHECKOUT";
                break;
            case 4:
                s = "SHOPIFY_CHECKOUT";
                break;
            case 5:
                s = "FLIGHT_CHECKOUT";
                break;
            case 6:
                s = "RESERVATION_CHECKOUT";
                break;
            case 7:
                s = "CAR_RENTAL_RESERVATION";
                break;
            case 8:
                s = "DELIVERY_CHECKOUT";
                break;
            case 9:
                s = "OUTGOING_MEDIA";
                break;
            case 10:
                s = "BROWSER_ACTION";
                break;
            case 11:
                s = "NETWORK";
                break;
            case 12:
                s = "DEVICE";
                break;
            case 13:
                s = "CONNECTOR";
                break;
            case 14:
                s = "UNKNOWN";
                break;
            // Every int outside 1 to 14, including 0 and negatives, gets this same name, so only
            // the number itself keeps those values apart in the hash.
            default:
                s = "PURCHASE_PREAPPROVAL";
                break;
        }
        // The type name and number are combined with i6 first, and then message through caption
        // follow in the 31-multiplier chain.
        int i7 = ((((((ChangeTracker.combineEnumHash(s, intValue, i6) + ChangeTracker.hashNullableString(this.message)) * 31
                + ChangeTracker.hashNullable(this.attempts)) * 31 + ChangeTracker.hashNullableString(this.hint)) * 31
                + ChangeTracker.hashNullableString(this.label)) * 31 + ChangeTracker.hashNullableString(this.note)) * 31
                + ChangeTracker.hashNullableString(this.caption)) * 31;
        int intValue1 = this.mode.intValue();
        // mode 1 is hashed with the name SERVER, and every other value, 0 included, with
        // LOCAL_HITL.
        int i8 = (ChangeTracker.combineEnumHash(intValue1 != 1 ? "LOCAL_HITL" : "SERVER", intValue1, i7) + ChangeTracker.hashNullableString(this.statusText)) * 31;
        int i9 = (HashUtils.combineHash(this.items, i8) + ChangeTracker.hashNullable(this.childrenData)) * 31;
        // metadata is added last, with no * 31 after it, so it is the only field term left
        // unscaled.
        return ((ChangeTracker.combineBoolean(this.isLeaf, i9) + ChangeTracker.hashNullable(this.parentId)) * 31 + ChangeTracker.hashNullable(this.context)) * 31 + ChangeTracker.hashObject(this.metadata);
    }
}

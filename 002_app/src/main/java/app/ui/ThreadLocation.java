/*
 * Value object that locates an ItemGroup3 thread by an Integer location plus optional thread and
 * parent ids. forThread wraps a ThreadIntf through ItemGroup3.of and leaves both ids null. create
 * is a plain factory for the full constructor. All four fields take part in equals and hashCode.
 */
package app.ui;

import com.dalnera.api.schemas.ThreadIntf;

public final class ThreadLocation {
    public final ItemGroup3 thread;
    public final Integer location;
    public final String threadId;
    public final String parentId;

    public ThreadLocation(ItemGroup3 thread, Integer location, String threadId, String parentId) {
        Preconditions.checkIndex(thread, 0);
        this.thread = thread;
        this.location = location;
        this.threadId = threadId;
        this.parentId = parentId;
    }

    public static final ThreadLocation forThread(ThreadIntf obj, Integer location) {
        Preconditions.checkIndex(obj, 0);
        return new ThreadLocation(ItemGroup3.of(obj), location, null, null);
    }

    public static final ThreadLocation create(ItemGroup3 item, Integer location, String threadId, String parentId) {
        return new ThreadLocation(item, location, threadId, parentId);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ThreadLocation) {
                ThreadLocation threadLocation = (ThreadLocation) obj;
                if (this.thread.equals(threadLocation.thread) && this.location == threadLocation.location && Preconditions.areEqual(this.threadId, threadLocation.threadId) && Preconditions.areEqual(this.parentId, threadLocation.parentId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds the fields with multiplier 31. A location of 1 adds the hash of the
        // string ReplyThreads plus 1; any other value, such as 0, adds the ContainingThread hash
        // plus that value. location is unboxed here, so it must be non-null before hashing. Null
        // ids contribute 0.
        int threadHash = this.thread.hashCode() * 31;
        int iIntValue = this.location.intValue();
        int locationHash = (threadHash + ((iIntValue != 1 ? "ContainingThread" : "ReplyThreads").hashCode() + iIntValue)) * 31;
        String threadIdValue = this.threadId;
        int threadIdHash = (locationHash + (threadIdValue == null ? 0 : threadIdValue.hashCode())) * 31;
        String parentIdValue = this.parentId;
        return threadIdHash + (parentIdValue != null ? parentIdValue.hashCode() : 0);
    }
}

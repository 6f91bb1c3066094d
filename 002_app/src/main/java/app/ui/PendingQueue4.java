package app.ui;

import com.facebook.video.heroplayer.setting.HeroPlayerSetting;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayDeque;

public final class PendingQueue4 {

    /**
     * Never below 1: a configured size of 0 or -3 gives 1, and 8 gives 8.
     */
    public final int capacity;
    public final boolean enabled;
    public final ArrayDeque entries;

    @NeverInline
    public PendingQueue4(HeroPlayerSetting setting) {
        // At least one slot, even if the setting is zero or negative
        this.capacity = Math.max(1, (int) setting.config.pendingQueueSize);
        this.enabled = setting.pendingQueueEnabled;
        // Only the starting size; ArrayDeque grows past it.
        this.entries = new ArrayDeque(capacity);
    }
}

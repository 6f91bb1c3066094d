/*
 * Player configuration holder with a cache map, an enabled flag, a setting and a transfer
 * listener.
 */
package app.ui;

import com.facebook.video.heroplayer.setting.HeroPlayerSetting;

import java.util.Map;

public final class HeroPlayerConfig2 {
    public Map cache;
    public boolean enabled;
    public HeroPlayerSetting setting;
    public TransferListener transferListener;

    /**
     * Defaults are an empty map, a fixed setting, a no-op transfer listener and enabled set to
     * true.
     */
    public HeroPlayerConfig2() {
        cache = MapFactory.newHashMap();
        setting = HeroPlayerSetting.A65;
        transferListener = new NoOpTransferListener(0);
        enabled = true;
    }

    /**
     * Leaves every field null or false.
     */
    public HeroPlayerConfig2(int i) {}
}

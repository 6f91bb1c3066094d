/*
 * Private initHybrid returns the HybridData created by EnnChipsetInfoUtil.initHybrid, and both
 * public constructors have empty bodies.
 */
package app.ui;

import com.facebook.common.chipset.npu.EnnChipsetInfoUtil;
import com.facebook.jni.HybridData;

public final class ChipsetInfoHybrid {

    public ChipsetInfoHybrid() {
    }

    private final HybridData initHybrid() {
        return EnnChipsetInfoUtil.initHybrid();
    }

    public ChipsetInfoHybrid(int i) {
    }
}

/*
 * Holds one shared PerfTestConfigBase, created with argument 0 at class load.
 */
package app.ui;

import com.facebook.common.perftest.base.PerfTestConfigBase;

public abstract class PerfTestDefaults {
    public static final PerfTestConfigBase defaultTestConfig = new PerfTestConfigBase(0);
}

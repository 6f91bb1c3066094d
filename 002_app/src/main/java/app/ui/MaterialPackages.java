/*
 * Holds a fixed list of package-name prefixes and a style value that LazyFactory.lazy wraps around
 * initializer 453.
 */
package app.ui;

import java.util.Arrays;
import java.util.List;

public abstract class MaterialPackages {
    /**
     * Arrays.asList returns a fixed-size list, so adding or removing prefixes at runtime throws.
     */
    public static final List materialPackagePrefixes = Arrays.asList(new String[]{
            "androidx.compose.material",
            "androidx.wear.compose.material",
            "androidx.wear.compose.remote.material3",
            "androidx.xr.compose.material3",
            "androidx.xr.glimmer"
    });
    public static final LazyValue3 materialStyle = LazyFactory.lazy(ViewMathUtils.newInitializer(453));
}

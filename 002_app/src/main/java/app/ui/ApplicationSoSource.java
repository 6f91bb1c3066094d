/*
 * Loads native libraries from the app's native library directory by forwarding every SoSourceApi
 * call to a FileSoSource. fromApplicationInfo creates that delegate, so it must run before the
 * other methods, which dereference soSource and would throw NullPointerException while it is still
 * null.
 */
package app.ui;

import android.content.pm.ApplicationInfo;
import android.os.StrictMode;

import java.io.IOException;

public final class ApplicationSoSource extends SoSourceBase implements SoSourceApi {
    public FileSoSource soSource;

    @Override
    public final String mapLibraryName(String soName) {
        return this.soSource.mapLibraryName(soName);
    }

    @Override
    public final String[] getDependencies(String soName) throws IOException {
        return this.soSource.getDependencies(soName);
    }

    @Override
    public final int loadLibrary(StrictMode.ThreadPolicy threadPolicy, String libName, int loadFlags) {
        return this.soSource.loadLibrary(threadPolicy, libName, loadFlags);
    }

    @Override
    public final void setFlags(int flags) {
        this.soSource.setFlags(flags);
    }

    @Override
    public final SoSourceBase fromApplicationInfo(ApplicationInfo info) {
        // Replaces any earlier delegate, then returns this so the configured source can be used
        // straight away.
        this.soSource = new FileSoSource(ObjectHelpers.newFileFromPath(info.nativeLibraryDir), 1);
        return this;
    }

    @Override
    public final String toString() {
        return StringUtils.concat("ApplicationSoSource[", this.soSource.toString(), "]");
    }
}

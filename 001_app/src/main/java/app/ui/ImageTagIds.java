/*
 * Registers each name under a numbered group with IdRegistry2.registry when the class loads, and
 * keeps the returned int as a constant. Because the group number is part of each call, the same
 * name, such as "other" or "local", is registered separately under each group it appears in.
 */
package app.ui;

public abstract class ImageTagIds {
    public static final int sourceFresco = registeredId(3, "fresco");
    public static final int sourceIg = registeredId(3, "ig");
    public static final int sourceLocal = registeredId(3, "local");
    public static final int sourceUnknown = registeredId(3, "unknown");
    public static final int cacheMemoryDecoded = registeredId(22, "memory_decoded");
    public static final int cacheMemoryEncoded = registeredId(22, "memory_encoded");
    public static final int cacheDisk = registeredId(22, "disk");
    public static final int cacheNetwork = registeredId(22, "network");
    public static final int cacheLocal = registeredId(22, "local");
    public static final int formatJpeg = registeredId(18, "jpeg");
    public static final int formatWebp = registeredId(18, "webp");
    public static final int formatAvif = registeredId(18, "avif");
    public static final int formatHeic = registeredId(18, "heic");
    public static final int formatPng = registeredId(18, "png");
    public static final int formatGif = registeredId(18, "gif");
    public static final int formatOther = registeredId(18, "other");
    public static final int exposureOk = registeredId(8, "ok");
    public static final int exposureUnder = registeredId(8, "under");
    public static final int exposureOver = registeredId(8, "over");
    public static final int exposureSevereUnder = registeredId(8, "severe_under");
    public static final int exposureSevereOver = registeredId(8, "severe_over");
    public static final int offsetNone = registeredId(11, "none");
    public static final int offsetDown = registeredId(11, "down");
    public static final int offsetUp = registeredId(11, "up");
    public static final int miscOther = registeredId(23, "other");
    public static final int platformAndroid = registeredId(1, "android");
    public static final int platformVito = registeredId(2, "vito");
    public static final int defaultOther = registeredId(0, "other");

    /**
     * Returns the id the registry gives the name within group i. A negative result is treated as
     * failure and throws the exception built from the name. Since every constant calls this during
     * class initialization, such a failure makes initialization fail
     * (ExceptionInInitializerError), and any later use of the class throws NoClassDefFoundError.
     */
    public static final int registeredId(int i, String str) {
        int iRegister = IdRegistry2.registry.register(i, str);
        if (iRegister < 0) {
            throw CollectionUtils4.exceptionFor(str);
        }
        return iRegister;
    }
}

package app.ui;

import android.content.Context;

import java.lang.ref.WeakReference;

public final class BookmarkOtaState extends PayloadBody {
    /**
     * It is static, so one reference is shared by every instance.
     */
    public static WeakReference cachedContext;
    public Number version;
    public String jsName;
    public String fileName;
    public String sourceUrl;
    public boolean enabled;
    public Context context;
}

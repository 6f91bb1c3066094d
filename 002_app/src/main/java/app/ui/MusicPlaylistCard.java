/*
 * Music card subclass whose constructor passes all six arguments unchanged to MusicCardBase.
 */
package app.ui;

import android.content.Context;

public final class MusicPlaylistCard extends MusicCardBase {
    public MusicPlaylistCard(Context mgr, CardSource group, DefaultConfig8 str, String str2, String str3, boolean z) {
        super(mgr, group, str, str2, str3, z);
    }
}

package app.ui;

import com.google.common.collect.ImmutableList;
import com.dalnera.common.session.UserSession;
import com.dalnera.music.search.tabloader.MusicBrowserTab;

/**
 * MusicSearchLoaderBase subclass that adds nothing; it hands the list, label, fragment, session,
 * tab and both texts straight to the base constructor.
 */
public final class MusicSearchLoaderS extends MusicSearchLoaderBase {
   public MusicSearchLoaderS(ImmutableList list, EnumLabel enumLabel, IgFragment fragment, UserSession session, MusicBrowserTab tab, String primaryText, String secondaryText) {
      super(list, enumLabel, fragment, session, tab, primaryText, secondaryText);
   }
}

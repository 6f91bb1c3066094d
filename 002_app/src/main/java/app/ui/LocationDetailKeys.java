/*
 * One-element set holding a class reference key for MagicWordRecsLocationDetailSheetKey.
 */
package app.ui;

import com.dalnera.barcelona.feed.post.navigation.key.MagicWordRecsLocationDetailSheetKey;

import java.util.Collections;

public abstract class LocationDetailKeys {
   public static final java.util.Set keys = Collections.singleton(new ClassReferenceKey(MagicWordRecsLocationDetailSheetKey.class));
}

/*
 * A single Function1 whose invoke runs one of nine branches chosen by kind. Each branch reads the
 * same context, payload and two boolean flags, but gives them its own meaning. Branches 0 to 6
 * return a value built from those fields. Branch 7 and the default branch act only by side effect
 * and return Unit.INSTANCE. Branch 0 moves an item within a SelectionState12, the type
 * SnippetsOverlayRenderer reads. All fields are final, so one instance always takes the same
 * branch.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.dalnera.common.session.UserSession;
import com.dalnera.music.common.model.MusicSearchPlaylist;

import dalvik.annotation.optimization.NeverInline;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class FilterHandler extends LambdaBase implements Function1 {
   /**
    * Selects the branch in invoke; any value other than 0 to 7 falls into the default WebView
    * branch.
    */
   public final int kind;
   /**
    * payload and context are cast to a different type in each branch, so a handler built with
    * types that do not match its kind fails with ClassCastException only when invoke runs.
    */
   public final Object payload;
   public final Object context;
   /**
    * The two flags also change meaning per branch; for example, branch 1 copies visibleFlag into
    * muted and enabledFlag into looping.
    */
   public final boolean enabledFlag;
   public final boolean visibleFlag;

   @NeverInline
   public FilterHandler(Object context, Object payload, int kind, boolean enabledFlag, boolean visibleFlag) {
      super(1);
      this.kind = kind;
      this.payload = payload;
      this.context = context;
      this.enabledFlag = enabledFlag;
      this.visibleFlag = visibleFlag;
   }

   @Override
   public final Object invoke(Object arg) {
      switch(this.kind) {
      case 0: {
         // The list and both states change only when both flags are set; a null SelectionState12
         // is skipped.
         if (this.visibleFlag && this.enabledFlag) {
            SelectionState12 state = (SelectionState12)this.context;
            if (state != null) {
               Object item = this.payload;
               List items = state.items;
               // Move the item to the end of the list
               items.remove(item);
               // remove drops only the first equal element, so an item present once ends up once
               // at the end, and an item not yet in the list is simply appended.
               items.add(item);
               state.valueState.Ep7(item);
               state.pendingState.Ep7(item);
            }
         }
         Object target = this.context;
         Object item = this.payload;
         // The effect is built in every case, even when the flags are off or the state is null.
         return new ItemSelectionEffect(2, target, item);
      }
      case 1: {
         Function1 action = (Function1)this.payload;
         Object result;
         // A null action skips building ObjectFlags, and null is wrapped instead.
         if (action != null) {
            MediaSource12 source = (MediaSource12)this.context;
            boolean visible = this.visibleFlag;
            boolean showMenu = this.enabledFlag;
            ObjectFlags flags = new ObjectFlags();
            flags.source = source;
            flags.muted = visible;
            flags.looping = showMenu;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            result = action.invoke(flags);
         } else {
            result = null;
         }
         return new WrappedValue(result, 7);
      }
      case 2:
         // Only enabledFlag gates the call; visibleFlag is forwarded as its boolean argument.
         if (this.enabledFlag) {
            FunctionValue fn = ListFactory3.getFunctionValue(this.context);
            CollectionUtils.invokeBoolean(this.payload, fn, this.visibleFlag);
         }
         return DelayedResult.create(41);
      case 3:
         // Either flag enables this branch, and the calls run only when Avw returns false; A06
         // gets zeros, and then the state function held in context is invoked.
         if (this.enabledFlag || this.visibleFlag) {
            LazyListState listState = (LazyListState)this.payload;
            if (!listState.Avw()) {
               listState.A06(0, 0);
               ComposerFlags.invokeStateFunction(this.context);
            }
         }
         return ResultCache.get(48);
      case 4: {
         // For example, with visibleFlag true and enabledFlag false, the argument as an int and
         // the payload read as a float go to scale; every other flag combination returns 1.0F
         // without touching context.
         int index = ComposerUtils.toInt(arg);
         return this.visibleFlag && !this.enabledFlag ? ((Scaler)this.context).scale(index, ApiParamsBuilder.getValueAsFloat(this.payload)) : 1.0F;
      }
      case 5: {
         boolean enabled = this.enabledFlag;
         if (enabled) {
            ((ComposeModel)this.payload).getState().clear();
         }
         ComposeModel model = (ComposeModel)this.payload;
         boolean visible = this.visibleFlag;
         MutableState state = (MutableState)this.context;
         // track receives the state's value from before the reset below, and a true state is then
         // set back to false, so it is only reported as true to calls made before the reset.
         model.track(null, null, visible, enabled, ChangeTracker.isStateTrue(state));
         if (ChangeTracker.isStateTrue(state)) {
            ComposerUtils.setState(state, false);
         }
         return BooleanHelper2.BoxBool(95);
      }
      case 6: {
         // arg is converted into the report and the annotations are added as strings; the last one
         // goes through withAnnotation, whose result is this branch's return value.
         ErrorReport2 report = ErrorReports.asProvider(arg);
         report.annotateString("user_id", ((UserSession)this.payload).userId);
         Activity activity = (Activity)this.context;
         report.annotateString("is_finishing", String.valueOf(activity.isFinishing()));
         report.annotateString("is_destroyed", String.valueOf(activity.isDestroyed()));
         report.annotateString("is_from_account_switcher", String.valueOf(this.enabledFlag));
         return ErrorReports.withAnnotation(report, "is_force_logout_login", String.valueOf(this.visibleFlag));
      }
      case 7: {
         // The playlist update flag is set in two cases. The first needs enabledFlag and arg
         // disagreeing with whether any PlaylistItem's section has the SPOTIFY_RECOMMENDATIONS
         // type. The second needs visibleFlag, arg true, some PlaylistGroupItem playlist with a
         // SPOTIFY_LINKING entry, the MUSIC_PICKER entry point and the experiment gate on.
         boolean isCloseFriend = ComposerUtils.toBoolean(arg);
         FeatureHolder holder;
         requestUpdate: {
            if (this.enabledFlag) {
               holder = (FeatureHolder)this.payload;
               List playlists = (List)this.context;
               boolean spotifyAdded = false;
               // An empty list leaves spotifyAdded false; for example, arg true with no matching
               // section gives true != false, and the update is requested.
               if (!(playlists instanceof Collection) || !playlists.isEmpty()) {
                  Iterator iterator = playlists.iterator();
                  while (iterator.hasNext()) {
                     PlaylistItemBase it = (PlaylistItemBase)iterator.next();
                     PlaylistType playlistType = null;
                     if (it instanceof PlaylistItem) {
                        SectionItem section = ((PlaylistItem)it).section;
                        if (section != null) {
                           PlaylistMeta playlistMeta = section.playlistMeta;
                           if (playlistMeta != null) {
                              playlistType = playlistMeta.getType();
                           }
                        }
                     }
                     if (playlistType == PlaylistType.SPOTIFY_RECOMMENDATIONS) {
                        spotifyAdded = true;
                        break;
                     }
                  }
               }

               // Update when the recommendations section does not match the new value
               if (isCloseFriend != spotifyAdded) {
                  break requestUpdate;
               }
            }

            // Each plain break from here on leaves the switch and returns Unit.INSTANCE without
            // setting the flag; only break requestUpdate or falling out of the block reaches
            // setFlag.
            if (!this.visibleFlag) {
               break;
            }
            holder = (FeatureHolder)this.payload;
            List playlists = (List)this.context;
            boolean spotifyLinked = false;
            if (!(playlists instanceof Collection) || !playlists.isEmpty()) {
               search:
               for (PlaylistItemBase it : (List<PlaylistItemBase>)playlists) {
                  if (it instanceof PlaylistGroupItem) {
                     SectionItem section = ((PlaylistItem)it).section;
                     if (section != null) {
                        MusicSearchPlaylist playlist = section.playlist;
                        if (playlist != null) {
                           List entries = playlist.getItems();
                           if (entries != null && (!(entries instanceof Collection) || !entries.isEmpty())) {
                              for (SectionItem entry : (List<SectionItem>)entries) {
                                 ContentItem content = entry.contentItem;
                                 // Entries without a content item count as not linked; the enum
                                 // read falls back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
                                 if ((content != null ? content.data.getEnum(PlaylistLinkType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -226712353) : null) == PlaylistLinkType.SPOTIFY_LINKING) {
                                    spotifyLinked = true;
                                    break search;
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }

            if (!isCloseFriend || !spotifyLinked) {
               break;
            }
            UserSession session = holder.session;
            if (holder.entryPoint != EntryPoint.MUSIC_PICKER || !ComposerUtils.getBoolParam(ExperimentGate3.get(session), 36320244909880695L)) {
               break;
            }
         }

         holder.setFlag(FlagKeys.PLAYLIST_UPDATE, true);
         break;
      }
      default: {
         // arg must be a ViewGroup; with visibleFlag the child tagged "HatchWebView" is used
         // instead, and a missing tag makes view null, so the instanceof test fails and nothing
         // runs.
         View view = (ViewGroup)arg;
         if (this.visibleFlag) {
            view = (ViewGroup)view.findViewWithTag("HatchWebView");
         }

         if (view instanceof WebView) {
            WebView wv = (WebView)view;
            try {
               KotlinHelpers.invokeWith(this.context, wv);
            } finally {
               WebViewState webViewState = (WebViewState)this.payload;
               webViewState.attach(wv);
               if (this.enabledFlag || ChangeTracker.isStateTrue(webViewState.stateFlag)) {
                  WebViewCleaner.clean(wv);
               }
            }
         }
         break;
      }
      }

      // Only branch 7 and the default branch reach this return; every other branch returns
      // earlier.
      return Unit.INSTANCE;
   }

}

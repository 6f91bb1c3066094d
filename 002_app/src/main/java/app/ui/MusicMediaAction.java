/*
 * Runs one of three suspendable tasks chosen by kind, each using a receiver, an argument and two
 * strings. Kind 0 fetches lyrics for the two strings and stores either a lyrics wrapper or an
 * error sentinel in a Compose state. Kind 1 sends a GraphQL mutation that marks a media item as
 * uninteresting, with variables taken from the strings and the item's ranking token. Any other
 * kind loads music highlights for the own profile and returns them. create copies the captured
 * values for each run, and invoke starts that copy with Unit.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.audio.data.MusicLyricsFetcher;
import com.dalnera.barcelona.feed.algotune.AlgoTuneRepository;
import com.dalnera.common.session.UserSession;
import com.dalnera.repository.storyhighlights.MusicHighlightRepository;

import dalvik.annotation.optimization.NeverInline;

import java.util.Set;
import java.util.TreeMap;

import kotlin.Unit;

public final class MusicMediaAction extends SuspendLambda implements Function2 {
   /**
    * 0 while invokeSuspend is on its first entry; set to 1 just before a suspending call, so a
    * resumed entry only unwraps the delivered result.
    */
   public int label;
   // Selects which of the merged coroutine bodies runs
   public final int kind;
   public final Object argument;
   public final String primaryText;
   public final String secondaryText;
   public final Object receiver;

   @NeverInline
   public MusicMediaAction(Object receiver, Object argument, String primaryText, String secondaryText, Continuation continuation, int kind) {
      super(2, continuation);
      this.kind = kind;
      this.argument = argument;
      this.primaryText = primaryText;
      this.secondaryText = secondaryText;
      this.receiver = receiver;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      continuation = switch (this.kind) {
         case 0 -> new MusicMediaAction(
            this.receiver, this.argument, this.primaryText, this.secondaryText, continuation, this.kind
         );
         case 1 -> new MusicMediaAction(this.receiver, this.argument, this.primaryText, this.secondaryText, continuation, 1);
         // Kinds above 1 all become 2 in the copy, matching the default branch of invokeSuspend.
         default -> new MusicMediaAction(this.receiver, this.argument, this.primaryText, this.secondaryText, continuation, 2);
      };
      return continuation;
   }

   @Override
   public final Object invoke(Object value, Object continuation) {
      return ((MusicMediaAction)ComposerUtils.recreate(continuation, value, this)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.kind) {
         case 0:
            Object lyricsResult = result;
            if (this.label != 0) {
               ResultKt.throwOnFailure(result);
            } else {
               ResultKt.throwOnFailure(result);
               MusicLyricsFetcher fetcher = (MusicLyricsFetcher)this.argument;
               String primary = this.primaryText;
               String secondary = this.secondaryText;
               this.label = 1;
               // Returns either the lyrics at once or the suspension marker; in the latter case
               // the lyrics arrive later as result on the label-1 entry.
               lyricsResult = fetcher.fetchLyrics(primary, secondary, this);
               if (lyricsResult == suspended) {
                  return suspended;
               }
            }

            LyricsHolder lyrics = (LyricsHolder)lyricsResult;
            ((MutableState)this.receiver).setValue(lyrics != null ? new LyricsWrapper(lyrics) : ErrorSentinel.instance);
            return Unit.INSTANCE;
         case 1:
            if (this.label != 0) {
               ResultKt.throwOnFailure(result);
            } else {
               // On first entry the incoming value is used as the variables writer rather than
               // being unwrapped as a result.
               DateRangeWriter variables = ComposerUtils.castWriter(result);
               DateRangeWriter extras = BundleUtils2.getObject();
               String mediaId = this.secondaryText;
               Preconditions.checkIndex(mediaId, 0);
               variables.put("media_id", mediaId);
               variables.put("container_module", this.primaryText);
               variables.put("event_source", StringLookup.getString(218));
               variables.put("ranking_info_token", ((MediaItem12)this.argument).mediaInfo.rankingInfoToken);
               UserSession session = ((AlgoTuneRepository)this.receiver).session;
               // label is set before the request is built, so a suspension anywhere inside execute
               // resumes on the label-1 path, which just returns Unit.
               this.label = 1;
               GraphQLClient client = BundleUtils2.getThreadsService();
               TreeMap variableMap = ComposerUtils.toTreeMap(variables);
               TreeMap extrasMap = ComposerUtils.toTreeMap(extras);
               EmptyArgs args = EmptyArgs.instance;
               // The mutation's response is never read; this kind only needs the request to
               // finish.
               if (RequestExecutor.execute(GraphQLRequestFactory2.createRequest(client, "UninterestedMediaMutation", "xdt_text_app_unsend_interested_media", ComposerUtils.newEmptyList(), variableMap, extrasMap, args), session, this) == suspended) {
                  return suspended;
               }
            }

            return Unit.INSTANCE;
         default:
            if (this.label != 0) {
               ResultKt.throwOnFailure(result);
               // On resume the highlights come in as result and are returned unchanged, unlike the
               // other kinds, which return Unit.
               return result;
            }

            ResultKt.throwOnFailure(result);
            MusicHighlightRepository repository = (MusicHighlightRepository)this.receiver;
            ProfileScope scope = ProfileScope.SELF_PROFILE;
            Set tracks = (Set)this.argument;
            String secondaryValue = this.secondaryText;
            MusicCollectionKind collectionKind = MusicCollectionKind.MUSIC_COLLECTION;
            String primaryValue = this.primaryText;
            this.label = 1;
            // Always asks for the music collection of the own profile, passing the secondary
            // string before the primary one.
            Object highlights = repository.fetchHighlights(collectionKind, scope, secondaryValue, primaryValue, tracks, this);
            if (highlights == suspended) {
               return suspended;
            }

            return highlights;
      }
   }
}

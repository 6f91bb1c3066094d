/*
 * Handles a search suggestion in two ways, chosen by `tag`. Tag 0 appends a clickable suggestion
 * to a rich-text builder. Every other tag passes a query string to a consumer, optionally logs it
 * and then runs a completion callback.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SearchResultLambda extends LambdaBase implements Function1 {
   public final int tag;
   public final Object eventBus;
   public final String nameKey;
   public final Object dataSource;
   public final Object repository;
   public final Object onDone;
   public final Object threadId;
   public final Object userSession;
   public final String titleKey;
   public final boolean enabled;

   public SearchResultLambda(
      Object eventBus,
      Object userSession,
      Object dataSource,
      Object repository,
      Object threadId,
      Object onDone,
      String nameKey,
      String titleKey,
      int tag,
      boolean enabled
   ) {
      super(1);
      this.tag = tag;
      this.nameKey = nameKey;
      this.dataSource = dataSource;
      this.titleKey = titleKey;
      this.repository = repository;
      this.userSession = userSession;
      this.enabled = enabled;
      this.onDone = onDone;
      this.eventBus = eventBus;
      this.threadId = threadId;
   }

   @Override
   public final Object invoke(Object arg) {
      switch (this.tag) {
         case 0:
            RichTextBuilder builder = (RichTextBuilder)arg;
            Preconditions.checkIndex(builder, 0);
            // Nothing is appended when `enabled` is false or no matching suggestion is found.
            if (this.enabled) {
               Function0 firstProvider = (Function0)this.eventBus;
               Function0 secondProvider = (Function0)this.onDone;
               ValuePair match = SuggestionMatchKt.findMatchingSuggestion((SuggestionSource)this.dataSource, firstProvider, secondProvider, (ItemList2)this.repository);
               if (match != null) {
                  String text = (String)match.first;
                  Object payload = match.second;
                  String label;
                  Object type;
                  // A non-null payload selects the name label and NameType; a null payload selects
                  // the title label and TitleType.
                  if (payload != null) {
                     label = this.nameKey;
                     type = NameType.INSTANCE;
                  } else {
                     label = this.titleKey;
                     type = TitleType.INSTANCE;
                  }

                  // The suggestion is wrapped between two boundary marks so its span is kept apart
                  // from the surrounding text.
                  builder.markBoundary();
                  Object session = this.userSession;
                  Object thread = this.threadId;
                  // The callback captures the session, thread, payload and matched text for when
                  // the suggestion is used.
                  SearchHelper.dispatch(builder, type, label, new SearchCallback(session, thread, payload, text, 10), 0);
                  builder.markBoundary();
               }
            }

            break;
         default:
            String query = (String)arg;
            // A null query skips the whole body, including the completion callback.
            if (query != null) {
               String name = this.nameKey;
               GraphQLData data = ((MediaModel4)this.dataSource).fetchData(-1158774770, "itas-android");
               String title = this.titleKey;
               AnalyticsLogger10 logger = (AnalyticsLogger10)this.repository;
               UserSession session = (UserSession)this.userSession;
               boolean shouldLog = this.enabled;
               Runnable doneCallback = (Runnable)this.onDone;
               QueryConsumer consumer = (QueryConsumer)this.eventBus;
               Long thread = (Long)this.threadId;
               // The consumer receives the query before any logging happens.
               consumer.apply(query);
               // Here `enabled` decides whether the event is logged.
               if (shouldLog) {
                  ShareActions.logEvent(logger, session, null, null, null, thread, null, ViewUtils.getDisplayName(data), title, name, query, CoreUtils.readStringThird(data), null, null, null, null, false);
               }

               // The completion callback is optional and runs last.
               if (doneCallback != null) {
                  doneCallback.run();
               }
            }
      }

      return Unit.INSTANCE;
   }
}

/*
 * Builds LastSnippetActivityContext protobuf messages. A static helper fills a fresh builder from
 * a message's actor, a timestamp and a label, then stores the built message on the session
 * arguments. Each setter calls ensureMutable before it writes one field of the working instance.
 */
package app.ui;

import com.dalnera.barcelona.messaging.protobufmodel.LastSnippetActivityContext;

public final class LastSnippetActivityContextBuilder extends MessageBuilder implements MessageHolderInterface {
   public LastSnippetActivityContextBuilder() {
      super(LastSnippetActivityContext.DEFAULT_INSTANCE);
   }

   /**
    * Sets the context type to 2, the actor id from message.actorId, the timestamp as decimal text
    * (1700 becomes "1700") and the target message id from contextLabel, then returns that actor
    * id.
    */
   public static String attachSnippetContext(MessageBody message, SessionArgs inputParams, String contextLabel, long baseTimestamp) {
      LastSnippetActivityContextBuilder builder = (LastSnippetActivityContextBuilder)LastSnippetActivityContext.DEFAULT_INSTANCE.newBuilder();
      Preconditions.checkNotNullResult(builder);
      builder.setLastActivityContextType(2);
      String messageId = message.actorId;
      builder.setActorFbId(messageId);
      builder.setTimestampMs(String.valueOf(baseTimestamp));
      builder.setTargetMessageId(contextLabel);
      // This replaces any activity context already set on inputParams.
      inputParams.activityContext = (LastSnippetActivityContext)builder.build();
      return messageId;
   }

   public final void setLastActivityContextType(int value) {
      this.ensureMutable();
      LastSnippetActivityContext instance = (LastSnippetActivityContext)this.workingInstance;
      LastSnippetActivityContext defaultInstance = LastSnippetActivityContext.DEFAULT_INSTANCE;
      instance.lastActivityContextType_ = value;
   }

   public final void setActorFbId(String value) {
      this.ensureMutable();
      LastSnippetActivityContext instance = (LastSnippetActivityContext)this.workingInstance;
      LastSnippetActivityContext defaultInstance = LastSnippetActivityContext.DEFAULT_INSTANCE;
      // Calling getClass on a null value throws NullPointerException, so a null string is rejected
      // before the field is written.
      value.getClass();
      instance.actorFbId_ = value;
   }

   public final void setTargetMessageId(String value) {
      this.ensureMutable();
      LastSnippetActivityContext instance = (LastSnippetActivityContext)this.workingInstance;
      LastSnippetActivityContext defaultInstance = LastSnippetActivityContext.DEFAULT_INSTANCE;
      value.getClass();
      instance.targetMessageId_ = value;
   }

   public final void setTimestampMs(String value) {
      this.ensureMutable();
      LastSnippetActivityContext instance = (LastSnippetActivityContext)this.workingInstance;
      LastSnippetActivityContext defaultInstance = LastSnippetActivityContext.DEFAULT_INSTANCE;
      value.getClass();
      instance.timestampMs_ = value;
   }
}

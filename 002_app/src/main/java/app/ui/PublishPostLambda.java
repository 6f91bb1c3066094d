/*
 * Serves two callbacks chosen by variant. Variant 0 receives a Boolean. On true it publishes a
 * consistency update: the media dict with id firstString gets a child, with id secondString and
 * can_reply set to true. It then posts a share-message event carrying thirdString. On false it
 * posts a failure event instead. In both cases the Boolean is then forwarded to the function held
 * in thirdValue. Every other variant receives a product-type string and logs a publish event for
 * the media in secondValue.
 */
package app.ui;

import com.facebook.pando.PandoGraphQLConsistencyJNI;
import com.dalnera.barcelona.integrity.IntegrityDelegate;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PublishPostLambda extends LambdaBase implements Function1 {
    public final int variant;
    public final String firstString;
    public final String secondString;
    public final String thirdString;
    public final Object firstValue;
    public final Object secondValue;
    public final Object thirdValue;

    /**
     * The parameters map by position onto firstValue, secondValue, thirdValue and the three
     * strings, whatever the order of the assignments.
     */
    public PublishPostLambda(Object obj, Object obj2, Object obj3, String str, String str2, String str3, int i) {
        this.variant = i;
        this.firstValue = obj;
        this.firstString = str;
        this.secondString = str2;
        this.secondValue = obj2;
        this.thirdString = str3;
        this.thirdValue = obj3;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Object content;
        int i = this.variant;
        if (i != 0) {
            String productType = (String) obj;
            ComposerUtils.recordValue(this.thirdValue);
            MediaItem12 mediaItem = (MediaItem12) this.secondValue;
            // When there is no media, nothing is logged and the call still returns Unit.
            if (mediaItem != null) {
                IntegrityDelegate integrityDelegate = (IntegrityDelegate) this.firstValue;
                UserSession userSession = integrityDelegate.userSession;
                LoggingContext loggingContext = integrityDelegate.loggingContext;
                Long parsedKey = ListFactory3.parseLongKey(this.firstString);
                ChallengeItem author = mediaItem.details.author;
                // The author id is null when the media has no author. firstString is parsed into a
                // long key, and the two other strings are passed alongside the product type.
                ItemTracker.logPublishEvent(loggingContext, userSession, parsedKey, author != null ? ListFactory3.idOf(author) : null, productType, this.secondString, this.thirdString, CollectionUtils.readStringThird(mediaItem.getExperiment(1304602850, "itas-android")));
            }
        } else {
            Boolean bool = (Boolean) obj;
            boolean booleanValue = bool;
            if (booleanValue) {
                UserSession userSession = ((CardSheetConfig) this.firstValue).userSession;
                String str = this.firstString;
                String str2 = this.secondString;
                PandoGraphQLConsistencyJNI pandoConsistency = PandoConsistencyHolder.FACTORY.getHolder(userSession).getPandoConsistency();
                PublishBuilder[] publishBuilderArr = new PublishBuilder[1];
                UserDictBuilder builder = EventFactory.create(ComposerUtils.getStringParam("itas-android", 533559948), "XDTMediaDict");
                MediaDictBuilder mediaDictBuilder = new MediaDictBuilder(builder);
                UserDictBuilder builder2 = mediaDictBuilder.builder;
                publishBuilderArr[0] = mediaDictBuilder;
                // Each dict is given its id and also an id field with that same value, before the
                // child dict is attached under text_post_app_info.
                builder2.setId(str);
                builder2.addField(str, "id", "id");
                UserDictBuilder create = EventFactory.create(null, StringTable.$const$string(460));
                create.setId(str2);
                create.addField(str2, "id", "id");
                create.addField(true, "can_reply", "can_reply");
                builder2.addChild(create, "text_post_app_info", "text_post_app_info");
                // The one-element array holds the media dict; the child is sent only as part of
                // it.
                pandoConsistency.publishBuilders(publishBuilderArr);
                content = new ShareMessageAction(this.thirdString);
            } else {
                content = new FeedbackFailureEvent(0);
            }
            ((EventBus6) this.secondValue).post((BusEvent) content);
            // The original Boolean, not the event, is what the thirdValue function receives.
            BundleUtils2.invokeFunction1(this.thirdValue, bool);
        }
        return Unit.INSTANCE;
    }
}

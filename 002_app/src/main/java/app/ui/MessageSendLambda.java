/*
 * Holds the captured arguments for one composable call that draws a live chat sheet. The
 * constructor stores every value, keeping callbacks and several typed values as plain Object. Each
 * time invoke runs with a composer and change flags, it casts those fields back and forwards them
 * to CreateLiveChatSheet. The fields are final, so every invocation passes the same arguments;
 * only the composer differs.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MessageSendLambda extends LambdaBase implements Callback2 {
    public final int stateKind;
    /**
     * These Object fields are cast back to their constructor types in invoke, so changing a
     * constructor parameter type also requires changing the matching cast there.
     */
    public final Object session;
    public final Object onStart;
    public final Object onResult;
    public final Object onSuccess;
    public final Object onFailure;
    public final Object onCancel;
    public final Object request;
    public final String titleText;
    public final String bodyText;
    public final String buttonText;
    public final boolean isEnabled;
    public final String hint;
    public final Object startTime;
    public final Object endTime;
    public final String subtitle;
    public final boolean isVisible;
    public final boolean isExpanded;
    public final boolean isLoading;
    public final String label;
    public final String tag;
    public final String description;
    public final Object user;
    public final String url;
    public final String path;
    public final String message;
    public final String name;
    public final boolean isPrimary;
    public final Object sizeBytes;
    public final Object durationMs;
    public final String caption;
    public final String footer;
    public final Object mediaSource;
    /**
     * The four pixel values are stored as given; invoke changes their bits before the sheet
     * receives them.
     */
    public final int widthPx;
    public final int heightPx;
    public final int marginPx;
    public final int paddingPx;
    public final int minCount;
    public final int maxCount;

    /**
     * The parameter order differs from both the field order and the order of the sheet call, and
     * each assignment below pairs a parameter with a field by name. When reordering, keep those
     * name pairs intact; many neighbouring parameters share a type, so a swap would still compile.
     */
    public MessageSendLambda(Modifier3 userValue, Alignment5 sessionValue,
            StartersRequestState requestValue, Long startValue, Long endValue,
            Long sizeBytesValue, Long durationMsValue,
            String titleValue, String bodyValue, String buttonValue, String hintValue,
            String subtitleValue, String labelValue, String tagValue, String descriptionValue,
            String urlValue, String pathValue, String messageValue, String nameValue,
            String captionValue, String footerValue,
            Function0 startAction, Function0 cancelAction, Function1 resultAction,
            Callback2 successAction, Callback2 failureAction,
            SubListableList mediaSourceValue,
            int widthPxValue, int heightPxValue, int marginPxValue, int paddingPxValue,
            int minCountValue, int maxCountValue,
            int stateKindValue,
            boolean enabledValue, boolean visibleValue, boolean expandedValue,
            boolean loadingValue, boolean primaryValue) {
        // The 2 given to the base equals invoke's argument count: the composer and the change
        // flags.
        super(2);
        this.stateKind = stateKindValue;
        this.session = sessionValue;
        this.onStart = startAction;
        this.onResult = resultAction;
        this.onSuccess = successAction;
        this.onFailure = failureAction;
        this.onCancel = cancelAction;
        this.request = requestValue;
        this.titleText = titleValue;
        this.bodyText = bodyValue;
        this.buttonText = buttonValue;
        this.isEnabled = enabledValue;
        this.hint = hintValue;
        this.startTime = startValue;
        this.endTime = endValue;
        this.subtitle = subtitleValue;
        this.isVisible = visibleValue;
        this.isExpanded = expandedValue;
        this.isLoading = loadingValue;
        this.label = labelValue;
        this.tag = tagValue;
        this.description = descriptionValue;
        this.user = userValue;
        this.url = urlValue;
        this.path = pathValue;
        this.message = messageValue;
        this.name = nameValue;
        this.isPrimary = primaryValue;
        this.sizeBytes = sizeBytesValue;
        this.durationMs = durationMsValue;
        this.caption = captionValue;
        this.footer = footerValue;
        this.mediaSource = mediaSourceValue;
        this.widthPx = widthPxValue;
        this.heightPx = heightPxValue;
        this.marginPx = marginPxValue;
        this.paddingPx = paddingPxValue;
        this.minCount = minCountValue;
        this.maxCount = maxCountValue;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedFlags) {
        // The composer is recovered from both arguments together; changedFlags is not read again
        // after this.
        UiComposer composer = CollectionUtils4.asComposer(composerObj, changedFlags);

        // Each cast must match the type the constructor accepted for that field; a
        // ClassCastException here means a field was assigned from the wrong parameter.
        Alignment5 sessionValue       = (Alignment5)     session;
        Function0 startAction         = (Function0)      onStart;
        Function1 resultAction        = (Function1)      onResult;
        Callback2 successAction       = (Callback2)      onSuccess;
        Callback2 failureAction       = (Callback2)      onFailure;
        Function0 cancelAction        = (Function0)      onCancel;
        StartersRequestState requestValue = (StartersRequestState) request;
        String titleValue             = titleText;
        String bodyValue              = bodyText;
        String buttonValue            = buttonText;
        boolean enabledValue          = isEnabled;
        String hintValue              = hint;
        Long startValue               = (Long)           startTime;
        Long endValue                 = (Long)           endTime;
        String subtitleValue          = subtitle;
        boolean visibleValue          = isVisible;
        boolean expandedValue         = isExpanded;
        boolean loadingValue          = isLoading;
        String labelValue             = label;
        String tagValue               = tag;
        String descriptionValue       = description;
        Modifier3 userValue            = (Modifier3)       user;
        String urlValue               = url;
        String pathValue              = path;
        String messageValue           = message;
        String nameValue              = name;
        boolean primaryValue          = isPrimary;

        // Arguments must follow CreateLiveChatSheet's parameter order exactly, because the runs of
        // String, Long, int and boolean values would accept a swapped value without error. widthPx
        // goes through spreadOddBits, while heightPx, marginPx and paddingPx go through
        // spreadBits. minCount and maxCount are passed unchanged.
        LiveChatVisibilityComponents.CreateLiveChatSheet(
            composer,
            userValue,
            sessionValue,
            requestValue,
            startValue, endValue,
            (Long) sizeBytes, (Long) durationMs,
            titleValue, bodyValue, buttonValue, hintValue,
            subtitleValue, labelValue, tagValue, descriptionValue,
            urlValue, pathValue, messageValue, nameValue,
            caption, footer,
            startAction, cancelAction, resultAction, successAction, failureAction,
            (SubListableList) mediaSource,
            BitSpreader.spreadOddBits(widthPx),
            BitSpreader.spreadBits(heightPx),
            BitSpreader.spreadBits(marginPx),
            BitSpreader.spreadBits(paddingPx),
            minCount, maxCount,
            enabledValue, visibleValue, expandedValue, loadingValue, primaryValue
        );
        // The call only renders into the composition, so there is no value to return beyond Unit.
        return Unit.INSTANCE;
    }
}

/*
 * Component factory for ListInput. prepare reads the section's rich text and spans plus the
 * input's expanded and enabled flags, and hands them with the service context to a
 * StatusBarContent composable lambda.
 */
package app.ui;

import java.util.List;

public final class TextBlockBuilder implements ComponentFactory2 {
    public TextBlockBuilder() {
    }

    @Override
    public final boolean canHandle(ComponentInput input) {
        Preconditions.requireNonNull(input);
        return input instanceof ListInput;
    }

    @Override
    public final SuspendFunction2 prepare(ServiceContext2 serviceContext, ComponentInput input) {
        boolean shouldLog = CollectionUtils4.shouldLog(serviceContext, input);
        // The cast is unchecked, so prepare relies on canHandle having accepted the input; any
        // other type throws ClassCastException here.
        ListInput listInput = (ListInput) input;
        RichTextParams richText = listInput.section.richTextParams;
        String text = richText.text;
        List spans = richText.spans;
        boolean expanded = listInput.expanded;
        boolean enabled = listInput.enabled;
        return ComposableLambdaFactory.createLambda(new StatusBarContent(serviceContext, text, spans, 2, enabled, expanded), -662137447, shouldLog);
    }

    public TextBlockBuilder(int unused) {
    }
}

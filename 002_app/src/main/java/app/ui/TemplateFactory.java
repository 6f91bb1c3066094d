/*
 * Turns the template id, params and name held in an array cursor into a request bound to the
 * dispatcher's request context, picking the request type from the id's runtime type. Every branch
 * requires a non-null request context.
 */
package app.ui;

import com.dalnera.common.garvoria.GarvoriaParseResult;

import java.util.Map;

import redex.$StoreFenceHelper;

public abstract class TemplateFactory {
    public static final GarvoriaRequest createTemplate(Dispatcher3 dispatcher3, ArrayCursor arrayCursor) {
        Object templateId = arrayCursor.getTemplateId();
        Map params = (Map) arrayCursor.getParams();
        String name = (String) arrayCursor.getName();
        GarvoriaRequest garvoriaRequest;
        // A string id must be set or enabled in the dispatcher's parameter store; otherwise an
        // exception built from "Template with id ", the id and " not found" is thrown.
        if (templateId instanceof String) {
            ParameterStore parameterStore = ParameterStoreLookup.getParameterStore(dispatcher3);
            if (parameterStore.isSet((String) templateId) || parameterStore.isEnabled((String) templateId)) {
                RequestContext requestContext = dispatcher3.requestContext;
                NullChecks.requireNonNullArg(requestContext);
                LabeledRequest labeledRequest = new LabeledRequest(requestContext, name, params);
                labeledRequest.label = (String) templateId;
                garvoriaRequest = labeledRequest;
            } else {
                throw HashUtils3.createException(" not found", CollectionUtils4.prefixedValue(templateId, "Template with id "));
            }
        } else if (templateId instanceof Number) {
            RequestContext requestContext = dispatcher3.requestContext;
            NullChecks.requireNonNullArg(requestContext);
            NumericRequest numericRequest = new NumericRequest(requestContext, name, params);
            numericRequest.value = (Number) templateId;
            garvoriaRequest = numericRequest;
        } else if (templateId instanceof GarvoriaParseResult) {
            GarvoriaParseResult parseResult = (GarvoriaParseResult) templateId;
            RequestContext requestContext = dispatcher3.requestContext;
            NullChecks.requireNonNullArg(requestContext);
            return new GarvoriaParseRequest(parseResult, requestContext, name, params);
        } else {
            throw TypeErrors.createInvalidTypeException(templateId, "Invalid templateId type - ");
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return garvoriaRequest;
    }
}

/*
 * Abstract base holding an EventBatch request, its ResponseData response and an untyped headers
 * List.
 */
package app.ui;

import java.util.List;

public abstract class BaseRequest {
    public EventBatch request;
    public ResponseData response;
    public List headers;
}

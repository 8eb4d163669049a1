/*
 * A continuation for resuming JsonBodyConverter.decodeBody. invokeSuspend saves the delivered
 * result and sets the sign bit of label while keeping its lower bits. It then calls decodeBody
 * again with null arguments and this object.
 */
package app.json;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumingContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final JsonBodyConverter owner;

    public ResumingContinuation(JsonBodyConverter jsonBodyConverter, ContinuationImpl continuation) {
        super(continuation);
        this.owner = jsonBodyConverter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.decodeBody(null, null, null, this);
    }
}

/*
 * Carries the saved state of a suspended ConnettoriIec60320ViewHolder.readObject call. Its fields
 * keep the encoder, current holder, field map and current key across suspensions. invokeSuspend
 * stores the resumed result, sets the sign bit of label while keeping its low bits, and re-enters
 * readObject with this object as the continuation.
 */
package app.json;

import app.coroutines2.ContinuationHandle;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.encoding.ValueEncoder;
import java.util.LinkedHashMap;

public final class SuspendContinuation extends ContinuationImpl {
    public ValueEncoder encoder;
    public Object result;
    public final ConnettoriIec60320ViewHolder outer;
    public int label;
    public ConnettoriIec60320ViewHolder current;
    public LinkedHashMap fieldMap;
    public String currentKey;

    public SuspendContinuation(ConnettoriIec60320ViewHolder outer, ContinuationHandle completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ConnettoriIec60320ViewHolder.readObject(this.outer, null, this);
    }
}

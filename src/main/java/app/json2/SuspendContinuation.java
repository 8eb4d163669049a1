package app.json2;

import app.coroutines2.ContinuationHandle;
import app.coroutines2.InterceptingContinuation;
import app.encoding.ValueEncoder;
import java.util.LinkedHashMap;

/**
 * Holds the suspended state of readObject: resume point in label, plus fields such as fieldMap and
 * currentKey.
 */
public final class SuspendContinuation extends InterceptingContinuation {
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
        // Sets the sign bit and keeps the low bits of label intact.
        this.label |= Integer.MIN_VALUE;
        return ConnettoriIec60320ViewHolder.readObject(this.outer, null, this);
    }
}

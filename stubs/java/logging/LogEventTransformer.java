// Stand-in for an internal of Google Play Billing: the transformer that turns a billing log entry
// into the bytes the data transport sends.
package logging;

import com.google.android.datatransport.Transformer;
import com.google.android.gms.internal.play_billing.zzlk;

public class LogEventTransformer implements Transformer<zzlk, byte[]> {
    @Override
    public byte[] apply(zzlk input) {
        return new byte[0];
    }
}

// Stand-in for an internal of Google Play Billing: its logger, which sends billing log entries
// through the data transport unless setting the transport up failed (disabled).
package app.electrical;

import com.google.android.datatransport.Event;
import com.google.android.datatransport.Transport;
import com.google.android.gms.internal.play_billing.zzlk;

public class CableLogger {
    public Transport<zzlk> transport;
    public boolean disabled;

    public void log(zzlk entry) {
        if (disabled) return;
        transport.send(Event.ofData(entry));
    }
}

// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls. Sends crash reports through a transport.
package app.reporting;

import app.crashreports.CrashReport;
import com.google.android.datatransport.Transport;

public class TransportSender {
    public final Transport<CrashReport> transport;

    public TransportSender(Transport<CrashReport> transport) {
        this.transport = transport;
    }
}

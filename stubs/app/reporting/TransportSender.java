// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls. Sends crash reports through a transport.
package app.reporting;

import app.crashreports.FileInfoHelper;
import com.google.android.datatransport.Transport;

public class TransportSender {
    public final Transport<FileInfoHelper> transport;

    public TransportSender(Transport<FileInfoHelper> transport) {
        this.transport = transport;
    }
}

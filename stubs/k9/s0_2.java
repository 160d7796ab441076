// Stand-in for a Firebase / Google data-transport internal under the name the first commit's
// copied library code uses (not served); only the members that code calls. Crash-report utilities: the shared executor.
package k9;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class s0_2 {
    public static final ExecutorService a = Executors.newSingleThreadExecutor();
}

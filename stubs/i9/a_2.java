// Stand-in for a Firebase / Google data-transport internal under the name the first commit's
// copied library code uses (not served); only the members that code calls. An analytics event logger.
package i9;

import android.os.Bundle;

public interface a_2 {
    void f(Bundle event);
}

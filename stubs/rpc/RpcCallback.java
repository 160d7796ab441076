// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls. A pending remote call.
package rpc;

public interface RpcCallback {
    /** Fails the call; true when it was still pending. */
    boolean failWith(Exception error);
}

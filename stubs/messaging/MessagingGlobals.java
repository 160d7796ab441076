// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package messaging;

/** Messaging state shared by the process. */
public class MessagingGlobals {
    public static final MessagingGlobals shared = new MessagingGlobals();
}

// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package app.workutils;

/** The lock that alarm ids are handed out under. */
public final class AlarmLock {
}

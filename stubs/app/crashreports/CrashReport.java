// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls. A crash report event.
package app.crashreports;

public class CrashReport {
}

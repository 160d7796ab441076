// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls. An ad slot that reloads: no ad is ever held here.
package controllers;

public class AdController {
    public Object ad;

    public void refresh() {
    }
}

// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls. Holds an ad slot's controller.
package controllers;

public class AdHolder {
    public final AdController controller;

    public AdHolder(AdController controller) {
        this.controller = controller;
    }
}

// Stand-in: Play Billing internals under the name the app's inlined billing code uses. Acknowledge parameters: the purchase token.
package i3;

public class a_2 {
    public String a;
}

// Stand-in for kotlin's Ref.BooleanRef under the name the ad code uses: a shared boolean.
package runtime;

public class Flag {
    public boolean value;
}

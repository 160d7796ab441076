// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package f3;

/** Reads JSON tokens: F() the next token kind (1 array, 7 number), a() begin array, v() a number, f() end array. */
public interface c_2 {
    int F() throws b_2;

    void a() throws b_2;

    double v() throws b_2;

    void f() throws b_2;
}

/*
 * Reads values without an index: each primitive type, a String, and an Object through a strategy.
 * Calls that take a descriptor return b_2, d_2 or int.
 */
package r7;

import q7.g;

public interface d_2 {

    byte x();

    char g();

    double E();

    float B();

    long r();

    short A();

    boolean f();

    b_2 c(g descriptor);

    int m();

    Object y(o7.a_2 strategy);

    int d(g descriptor);

    boolean s();

    String p();

    d_2 h(g descriptor);
}

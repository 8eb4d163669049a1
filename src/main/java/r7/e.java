/*
 * Writes values without an index: each primitive type, a String, or an Object through a strategy.
 * From a descriptor it opens a c, optionally with a count, or a nested e.
 */
package r7;

import q7.g;

public interface e {

    void e();

    c c(g descriptor);

    c D(g descriptor, int count);

    void k(boolean value);

    void j(byte value);

    void o(char value);

    void i(short value);

    void h(double value);

    void m(float value);

    void A(long value);

    void d(o7.b_2 strategy, Object value);

    e p(g descriptor);

    void t(g descriptor, int index);

    void C(String value);

    void w(int value);

    g4.b_2 b();
}

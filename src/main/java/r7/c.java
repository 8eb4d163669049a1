/*
 * The write-side counterpart, keyed by a descriptor and an element index. Each method takes a
 * value of one primitive type, a String, or an Object with a strategy. The others act on a
 * descriptor alone, and one returns an e for an element.
 */
package r7;

import q7.g;

import s7.g1;

public interface c {

    void y(g1 descriptor, int index, byte value);

    void x(g1 descriptor, int index, char value);

    void v(g1 descriptor, int index, short value);

    void a(g descriptor);

    void B(g descriptor, int index, float value);

    void u(g descriptor, int index, boolean value);

    void q(g descriptor, int index, double value);

    void n(g descriptor, int index, long value);

    boolean s(g descriptor);

    void g(g descriptor, int index, o7.b_2 strategy, Object value);

    void r(g descriptor, int index, o7.b_2 strategy, Object value);

    void l(g descriptor, int index, String value);

    e f(g1 descriptor, int index);

    void z(int first, int second, g descriptor);
}

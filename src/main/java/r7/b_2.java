/*
 * A read-side contract keyed by a descriptor and an element index. It has one method for each
 * primitive type and for String, and two that take a strategy and a previous value and return an
 * Object. One method returns a nested d_2, and the calls that take only a descriptor return int or
 * nothing.
 */
package r7;

import q7.g;

import s7.g1;

public interface b_2 {

    a_2 Companion = a_2.a;

    byte o(g1 descriptor, int index);

    char z(g1 descriptor, int index);

    double C(g descriptor, int index);

    float i(g descriptor, int index);

    long D(g descriptor, int index);

    short t(g1 descriptor, int index);

    int e(g descriptor, int index);

    g4.b_2 b();

    Object l(g descriptor, int index, o7.a_2 strategy, Object previous);

    Object n(g descriptor, int index, o7.a_2 strategy, Object previous);

    void a(g descriptor);

    boolean v(g descriptor, int index);

    String j(g descriptor, int index);

    d_2 q(g1 descriptor, int index);

    int w(g descriptor);
}

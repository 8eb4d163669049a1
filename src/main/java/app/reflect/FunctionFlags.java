/*
 * Adds five boolean queries, named after function modifiers, to ResultAnimator and FunctionBase.
 */
package app.reflect;

import app.function.FunctionBase;

public interface FunctionFlags extends ResultAnimator, FunctionBase {
    boolean isExternal();

    boolean isInfix();

    boolean isInline();

    boolean isOperator();

    boolean isSuspend();
}

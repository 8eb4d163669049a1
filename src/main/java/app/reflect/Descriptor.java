/*
 * Joins CableMath and ResultCallback into one type without adding any members.
 */
package app.reflect;

import app.callback.ResultCallback;

public interface Descriptor extends CableMath, ResultCallback {
}

package it.Bratatix.calcolielettrici.activity;

/**
 * Base of the motor calculators of the older version of the app: the same base as
 * {@link BaseCalcActivity}, under the name those activities extend.
 */
public abstract class ActivityBase extends BaseCalcActivity {
}

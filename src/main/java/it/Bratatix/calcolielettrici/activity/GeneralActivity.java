package it.Bratatix.calcolielettrici.activity;

/**
 * The same base as {@link BaseCalcActivity}, under the name the power factor correction screen
 * extends.
 */
public abstract class GeneralActivity extends BaseCalcActivity {
}

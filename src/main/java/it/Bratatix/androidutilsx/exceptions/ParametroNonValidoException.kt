package it.Bratatix.androidutilsx.exceptions

import android.content.Context
import it.Bratatix.calcolielettrici.R
import lib.common.utils.StringUtils
import lib.common.utils.format.NumberFormatUtils

/**
 * Holds either a custom message, a message resource, or an invalid value with a label given as a
 * name or a resource id. The message builders use the first of these that is set.
 */
@Suppress("MemberVisibilityCanBePrivate")
class ParametroNonValidoException : Exception {
  @JvmField
  var resIdMessage: Int = 0
  var customMessage: String? = null
  var invalidValue: Any? = null
  var resIdLabel: Int = 0
  var parameterName: String? = null

  constructor() : super()

  constructor(message: String) : this() {
    customMessage = message
  }

  /**
   * @param resIdMessage             resource id of the whole message to show
   */
  constructor(resIdMessage: Int) : this() {
    this.resIdMessage = resIdMessage
  }

  /**
   * @param resIdLabel               resource id of the name of the parameter with wrong value.
   * Not needed if a resIdMessage is specified
   * @param parametroNonValido       the parameter's value
   */
  constructor(parametroNonValido: Any, resIdLabel: Int) : this() {
    invalidValue = parametroNonValido
    this.resIdLabel = resIdLabel
  }

  /**
   * @param label                    name of the parameter with wrong value. Not needed if a
   * resIdMessage is specified
   * @param parametroNonValido       the parameter's value
   */
  constructor(parametroNonValido: Any, label: String?) : this() {
    invalidValue = parametroNonValido
    parameterName = label
  }

  /**
   * Null stays null. Strings are returned as-is, Doubles go through NumberFormatUtils.format with
   * 10, and anything else uses toString.
   */
  fun getValueAsString() = when (invalidValue) {
    null -> null
    is String -> invalidValue as String
    is Double -> NumberFormatUtils.format(invalidValue as Double, 10)
    else -> invalidValue.toString()
  }

  /**
   * Resources can't be resolved without a Context, so a resIdMessage gives an empty string here. A
   * resIdLabel alone gives just the value.
   */
  override val message: String
    get() = when {
      customMessage != null -> customMessage!!
      resIdMessage != 0 -> ""
      getValueAsString() == null -> ""
      parameterName != null ->
        String.format("%s = %s", StringUtils.formatLabel(parameterName!!), getValueAsString())
      else -> getValueAsString()!!
    }

  /**
   * Builds a localized message based on given parameters. This cannot be done with [Exception.message]
   * because needs a Context instance and some string IDs to convert to localized string.
   */
  @Suppress("unused")
  fun buildLocalizedMessage(ctx: Context) = when {
    // Same priority as message. A name wins over resIdLabel when both are set, which the
    // constructors never do together.
    customMessage != null -> customMessage!!
    resIdMessage != 0 -> ctx.getString(resIdMessage)
    getValueAsString() == null ->
      StringUtils.formatLabel(ctx.getString(R.string.parametro_non_valido))
    parameterName != null ->
      String.format("%s\n%s = %s", ctx.getString(R.string.parametro_non_valido),
                    StringUtils.formatLabel(parameterName!!), getValueAsString())
    resIdLabel != 0 ->
      String.format("%s\n%s = %s", ctx.getString(R.string.parametro_non_valido),
                    StringUtils.formatLabel(ctx.getString(resIdLabel)), getValueAsString())
    else ->
      String.format("%s %s", ctx.getString(R.string.parametro_non_valido), getValueAsString())
  }

  /** Same as [message]. */
  fun getErrorMessage(): String = message

  /** Same as [buildLocalizedMessage]. */
  fun getLocalizedErrorMessage(ctx: Context) = buildLocalizedMessage(ctx)
}

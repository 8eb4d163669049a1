package app.json

import app.format.JsonBuilder

/**
 * Options applied when building the [app.format.Json] format.
 */
internal val jsonConfig: JsonBuilder.() -> Unit = {
    ignoreUnknownKeys = true
    prettyPrint = true
    isLenient = true
    encodeDefaults = true
}

package app.json

import app.format.Json
import app.sources.CableMath
import app.types.TypeInfo
import io.ktor.serialization.JsonConvertException
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.nio.charset.Charset

/**
 * A converter from [TypeInfo] + [ByteReadChannel] to JSON object
 * @param json an instance of [Json]
 */
class JsonBodyConverter(
    private val json: Json,
) {
    private val types = LinkedHashMap<Any, Any>()

    suspend fun decodeBody(
        charset: Charset,
        typeInfo: TypeInfo,
        channel: ByteReadChannel,
    ): Any? = try {
        // Any other charset or type returns null without touching the channel.
        if (charset == Charsets.UTF_8 && typeInfo.type == CableMath::class)
            withContext(Dispatchers.IO) {
                channel.toInputStream()
                // There are no type arguments, so reading the first one fails.
                val typeArguments = emptyList<Any>()
                typeArguments[0]
                throw NullPointerException()
            } else null
    } catch (e: Throwable) {
        throw JsonConvertException("Illegal input: ${e.message}", e)
    }
}

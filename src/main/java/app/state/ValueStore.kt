package app.state

import io.ktor.util.AttributeKey
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class ValueStore {
    // Holds a Map<AttributeKey<*>, Any>; declared as Any so the field updater below matches its type
    @Volatile
    private var current: Any = emptyMap<AttributeKey<*>, Any>()

    fun <T : Any> lookup(key: AttributeKey<T>): T? {
        // Returns null for an absent key; the generic cast is unchecked, so a mistyped value fails
        // at the caller.
        return (current as Map<*, *>)[key] as T?
    }

    companion object {
        init {
            AtomicReferenceFieldUpdater.newUpdater(ValueStore::class.java, Any::class.java, "current")
        }
    }

}

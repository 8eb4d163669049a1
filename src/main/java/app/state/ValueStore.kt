package app.state

import io.ktor.util.AttributeKey as ValueKey
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

class ValueStore {
    // Holds a Map<ValueKey<*>, Any>; declared as Any so the field updater below matches its type
    @Volatile
    private var current: Any = emptyMap<ValueKey<*>, Any>()

    fun <T : Any> lookup(key: ValueKey<T>): T? {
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

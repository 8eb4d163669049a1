package app.services

import io.ktor.client.HttpClientEngineContainer as FragmentPortataCeiBinding
import app.collections.ListUtils
import java.util.ServiceLoader

object ServiceRegistry {

    /**
     * Loaded once, when the object is first used, through the interface's own class loader.
     */
    val services: List<FragmentPortataCeiBinding> =
        ListUtils.toList(ServiceLoader.load(FragmentPortataCeiBinding::class.java, FragmentPortataCeiBinding::class.java.classLoader))
}

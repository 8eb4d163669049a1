/*
 * Finds HttpClientEngineContainer implementations via ServiceLoader with that interface's class
 * loader, once on first object access, and keeps them as a list.
 */
package app.services

import io.ktor.client.HttpClientEngineContainer
import app.collections.ListUtils
import java.util.ServiceLoader

object ServiceRegistry {

    val services: List<HttpClientEngineContainer> =
        ListUtils.toList(ServiceLoader.load(HttpClientEngineContainer::class.java, HttpClientEngineContainer::class.java.classLoader))
}

/*
 * A single function object whose id picks one of several two-argument actions. Ids 0, 3, 4 and any
 * other value open a page through a BrowserLauncher. Ids 1 and 2 act as fold steps over coroutine
 * context elements: one builds a text list, the other merges an element into a context.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.views

import androidx.core.widget.kFie.CoQcY
import app.core.BrowserLauncher
import kotlin.coroutines.CombinedContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class AboutLinkActions(val id: Int) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        when (id) {
            0 -> {
                // The second argument must be a String, though only its cast is checked.
                val pageOpener = first as BrowserLauncher
                second as String
                pageOpener.openPage("https://www.appmaker.example")
                return Unit
            }
            1 -> {
                // joins the context elements into a readable list
                val acc = first as String
                val element = second as CoroutineContext.Element
                // For example, folding A then B gives "A" and then "A, B".
                return if (acc.length == 0) element.toString() else "$acc, $element"
            }
            2 -> {
                // adds an element to the context, keeping the interceptor last
                val acc = first as CoroutineContext
                val element = second as CoroutineContext.Element
                // Any element with the same key is dropped first, so the new element replaces it
                // rather than being duplicated.
                val removed = acc.minusKey(element.key)
                if (removed === EmptyCoroutineContext) {
                    return element
                }
                // An interceptor is kept outermost, so it is found quickly on lookup.
                val interceptor = removed[ContinuationInterceptor]
                if (interceptor == null) {
                    return CombinedContext(removed, element)
                }
                // For example, with [Job, Interceptor] plus Name, left is Job and the result is
                // ((Job, Name), Interceptor).
                val left = removed.minusKey(ContinuationInterceptor)
                return if (left === EmptyCoroutineContext) {
                    CombinedContext(element, interceptor)
                } else {
                    CombinedContext(CombinedContext(left, element), interceptor)
                }
            }
            3 -> {
                val pageOpener = first as BrowserLauncher
                second as String
                pageOpener.openPage(CoQcY.gkeEFfPhmo)
                return Unit
            }
            4 -> {
                val pageOpener = first as BrowserLauncher
                second as String
                pageOpener.openPage("https://www.appmaker.example/terms_of_service_app/")
                return Unit
            }
            else -> {
                // Any id not listed above opens the same page as id 3.
                val pageOpener = first as BrowserLauncher
                second as String
                pageOpener.openPage(CoQcY.gkeEFfPhmo)
                return Unit
            }
        }
    }
}

package app.core

/**
 * A function that receives the result of a task when it succeeds (DispatchListener kinds 0 and 1
 * pass the result to it unchanged).
 */
typealias ValueCallback = (Any?) -> Any?

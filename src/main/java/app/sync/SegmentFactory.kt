/*
 * Holds one lambda that builds a SemaphoreSegment from an id and a previous segment, always
 * passing 0 as the third argument.
 */
package app.sync

object SegmentFactory {
    val SEGMENT_FACTORY: (Long, SemaphoreSegment?) -> SemaphoreSegment = { id, prev -> SemaphoreSegment(id, prev, 0) }
}

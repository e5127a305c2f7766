package eventdata

/**
 * The kind of hit sent to Mirror, as its "et" parameter: a page-view ping or a named event.
 */
enum class EventType(val value: String) {
    Ping("ping"),
    CustomEvent("custom_event")
}

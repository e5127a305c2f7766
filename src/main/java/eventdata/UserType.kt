package eventdata

/**
 * Who the reader is, as Mirror's "u" parameter.
 */
enum class UserType(val value: String) {
    Guest("guest"),
    Registered("registered"),
    Subscribed("subscribed")
}

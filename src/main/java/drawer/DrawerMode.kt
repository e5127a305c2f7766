package drawer

/**
 * The side a child article drawer of the article screen opens from.
 */
sealed interface DrawerMode {
    enum class Side : DrawerMode { LEFT, RIGHT }
}

typealias Mode = DrawerMode

package app.model2

/** The home screens name the widget meta information [RailLayoutInfo2] by this name. */
typealias RailLayoutInfo = RailLayoutInfo2

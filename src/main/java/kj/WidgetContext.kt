package kj

/** The context a widget is shown in: the layout of the live widget's header. */
typealias WidgetContext = LiveWidgetLayout

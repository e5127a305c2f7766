/*
 * Container model for one tab, with an optional title.
 */
package app.ui.model

data class TabPageUIModel(
        val title: String? = null
) : ContainerUIModel()

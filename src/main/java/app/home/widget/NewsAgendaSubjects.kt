package app.home.widget

import androidx.lifecycle.t_2
import nc.c_2

/**
 * Each instance builds its own holders, and being var they can be replaced.
 */
class NewsAgendaSubjects {
    var primarySubject = c_2.R0<String?>()

    var secondarySubject = c_2.R0<String?>()

    var loadingState = t_2()
}

package app.date

import il.h_2
import il.k_2
import il.l_2

/**
 * All three apply functions pass dm.a_2.b() to E0; they differ only in what m0 receives.
 */
object RxSchedulers {

    // IO to IO
    private fun <T> applyIoToIo(observable: h_2<T>): k_2<T> =
        observable.E0(dm.a_2.b())
            .m0(dm.a_2.b())

    // IO to UI
    private fun <T> applyIoToUi(observable: h_2<T>): k_2<T> =
        observable.E0(dm.a_2.b())
            .m0(ll.a_2.a())

    // NewThread to UI
    private fun <T> applyNewThreadToUi(observable: h_2<T>): k_2<T> =
        observable.E0(dm.a_2.b())
            .m0(ll.a_2.a())

    fun <T> ioToIo(): l_2<T, T> =
        l_2 { m: h_2<T> ->
            applyIoToIo(m)
        }

    fun <T> ioToUi(): l_2<T, T> =
        l_2 { m: h_2<T> ->
            applyIoToUi(m)
        }

    fun <T> newThreadToUi(): l_2<T, T> =
        l_2 { m: h_2<T> ->
            applyNewThreadToUi(m)
        }

}

package app.date

import android.view.View
import app.reflect.k_2
import il.h_2

fun <T> observable(
    initialValue: T,
    willSet: () -> Unit = {},
    didSet: () -> Unit = {},
) = object :
    cn.a_2<T>(initialValue) {
    // Always returning true means willSet cannot block the new value.
    override fun c(property: k_2<*>, oldValue: T, newValue: T): Boolean {
        willSet()
        return true
    }

    override fun b(property: k_2<*>, oldValue: T, newValue: T) {
        didSet()
    }
}

fun <T> observableWithValues(
    initialValue: T,
    willSet: (oldValue: T, newValue: T) -> Unit = { oldValue, newValue -> },
    didSet: (oldValue: T, newValue: T) -> Unit = { oldValue, newValue -> }
) = object : cn.a_2<T>(initialValue) {
    override fun c(property: k_2<*>, oldValue: T, newValue: T): Boolean {
        willSet(oldValue, newValue)
        return true
    }

    override fun b(property: k_2<*>, oldValue: T, newValue: T) {
        didSet(oldValue, newValue)
    }
}

fun <T> h_2<T>.ioToIo(): h_2<T> {
    return this.r(RxSchedulers.ioToIo())
}

fun <T> h_2<T>.ioToUi(): h_2<T> {
    return this.r(RxSchedulers.ioToUi())
}

fun <T> h_2<T>.newThreadToUi(): h_2<T> {
    return this.r(RxSchedulers.newThreadToUi())
}

fun android.view.View.clicks2(): h_2<android.view.View> {
    // The lambda ignores its argument and yields the receiver view, so subscribers receive this
    // View for every item.
    return mc.a_2.a(this).g0 {
        viewIdentity(this, it);
    }
}

fun <T> h_2<T>.withTag(tag: String): h_2<T> {
    return this
}

private fun viewIdentity(view: View, item: Any): View {
    return view
}

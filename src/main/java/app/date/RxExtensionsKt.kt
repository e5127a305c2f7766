/*
 * Provides property delegates that run callbacks around each write, shortcuts that apply the
 * RxSchedulers transformers to an Observable, and a click stream that emits the clicked view. The
 * delegates always accept the new value, so the callbacks can observe a change but never veto it.
 */
@file:JvmName("RxExtensionsKt")

package app.date

import android.view.View
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * willSet runs before the new value is stored and didSet after it, and neither callback receives
 * the old or new value.
 */
fun <T> observable(
    initialValue: T,
    willSet: () -> Unit = {},
    didSet: () -> Unit = {},
) = object :
    ObservableProperty<T>(initialValue) {
    override fun beforeChange(property: KProperty<*>, oldValue: T, newValue: T): Boolean {
        willSet()
        return true
    }

    override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
        didSet()
    }
}

/**
 * Changing the value from 1 to 2 calls willSet(1, 2) and then didSet(1, 2).
 */
fun <T> observableWithValues(
    initialValue: T,
    willSet: (oldValue: T, newValue: T) -> Unit = { oldValue, newValue -> },
    didSet: (oldValue: T, newValue: T) -> Unit = { oldValue, newValue -> }
) = object : ObservableProperty<T>(initialValue) {
    override fun beforeChange(property: KProperty<*>, oldValue: T, newValue: T): Boolean {
        willSet(oldValue, newValue)
        return true
    }

    override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
        didSet(oldValue, newValue)
    }
}

fun <T> Observable<T>.ioToIo(): Observable<T> {
    return this.compose(RxSchedulers.ioToIo())
}

fun <T> Observable<T>.ioToUi(): Observable<T> {
    return this.compose(RxSchedulers.ioToUi())
}

fun <T> Observable<T>.newThreadToUi(): Observable<T> {
    return this.compose(RxSchedulers.newThreadToUi())
}

/**
 * Each click event is replaced with the receiver view, so subscribers get the view that was
 * clicked.
 */
fun android.view.View.clicks2(): Observable<android.view.View> {
    return clicks().map {
        viewIdentity(this, it);
    }
}

fun <T> Observable<T>.withTag(tag: String): Observable<T> {
    return this
}

private fun viewIdentity(view: View, item: Any): View {
    return view
}

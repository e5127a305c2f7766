/*
 * Extends IapListener with terms, subscription and lifecycle callbacks, each with an empty
 * default, so implementers override only the events they need.
 */
package app.article.listener

import app.model2.InAppPurchase

interface TermsListener: IapListener {
    fun onOpen() {}
    fun onClose() {}
    fun onAccept() {}
    fun onDecline() {}
    fun onRetry() {}
    fun onStart() {}
    fun onSubscribe(mProduct: InAppPurchase?) {}
    fun onTncSelected(tncID: String) {}
    fun onResume() {}
    fun onPause() {}
    fun onStop() {}
    fun onDestroy() {}
}

package listeners

/** The account-connect page's close (or "later") button. */
interface AccountConnectPageListener {
    fun onCloseClick()
}

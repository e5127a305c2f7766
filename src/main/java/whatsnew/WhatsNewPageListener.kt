package whatsnew

/** The taps of the What's New page. */
interface WhatsNewPageListener {
    fun onClose()

    fun onGoSection()

    fun onAddMyNews()

    fun onContinue()
}

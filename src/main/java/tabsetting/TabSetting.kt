package tabsetting

/** Anything that stands for one home tab, by the id of its [tab.TabType]. */
interface TabSetting {
    fun typeId(): Int

    fun id(): Int = typeId()
}

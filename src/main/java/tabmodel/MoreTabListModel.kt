package tabmodel

/** The tabs that the More list offers: those not in the footer bar. */
class MoreTabListModel(val tabs: List<HomeTabItemUIModel>)

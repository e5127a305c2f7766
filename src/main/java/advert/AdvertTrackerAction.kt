package advert

import app.ui.model.AdvertUIModel

/**
 * Called when an advert's load ends, with the advert, a flag (the loaders pass false) and the
 * error code of a failed load, or null when it loaded.
 */
typealias AdvertTrackerAction = (AdvertUIModel, Boolean, Int?) -> Unit

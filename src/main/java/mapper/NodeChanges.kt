package mapper

import app.model3.Document

/**
 * Whether an incoming document differs from the stored one: another entity, or another update time.
 */
fun Document.isNodeChanged(incoming: Document): Boolean =
    uid != incoming.uid || modifiedAt != incoming.modifiedAt

/**
 * Whether a stored list must be rewritten: another length, or any document changed at its position.
 */
fun hasNodesChanged(cached: List<Document>, incoming: List<Document>): Boolean =
    cached.size != incoming.size || cached.zip(incoming).any { (old, new) -> old.isNodeChanged(new) }

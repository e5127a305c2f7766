package app.data.model

import io.realm.RealmObject

/**
 * Stored on Folder.vault.
 */
open class Vault : RealmObject()

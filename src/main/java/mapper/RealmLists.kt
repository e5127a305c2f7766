package mapper

import io.realm.RealmList

/** The items in a new RealmList, in their order; null stays null. */
fun <T> Collection<T>?.toRealmList(): RealmList<T>? = this?.let { RealmList<T>().apply { addAll(it) } }

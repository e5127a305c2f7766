/*
 * Holds article metadata as plain in-memory fields with paired getters and setters and no
 * validation. heading is the only non-null field and starts empty; title, description, link and
 * parent start null.
 */
package app.model3

import io.realm.RealmList

class ArticleMeta {
    private var heading: String = ""
    private var title: String? = null
    private var description: String? = null
    private var link: String? = null
    /**
     * The list is star-projected, so any RealmList fits here, and elements read back from it are
     * typed Any?.
     */
    private var parent: RealmList<*>? = null

    fun setHeading(heading: String) {
        this.heading = heading
    }

    fun getHeading(): String {
        return this.heading
    }

    fun getTitle(): String? {
        return this.title
    }

    fun setTitle(title: String?) {
        this.title = title
    }

    fun getDescription(): String? {
        return this.description
    }

    fun setDescription(description: String?) {
        this.description = description
    }

    fun getParent(): RealmList<*>? {
        return parent
    }

    fun setParent(section: RealmList<*>?) {
        parent = section
    }

    fun getLink(): String? {
        return link
    }

    fun setLink(link: String?) {
        this.link = link;
    }

}

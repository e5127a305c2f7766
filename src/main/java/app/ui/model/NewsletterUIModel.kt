/*
 * Mutable newsletter model whose equality rests on instance identity. Its two relays are each also
 * exposed as a typed view of the same object, so pushes through either view land in one relay.
 */
package app.ui.model

import app.model2.NewsLetterSource
import com.jakewharton.rxrelay2.BehaviorRelay

class NewsletterUIModel(
    override var entityUuid: String? = null,
    override var entityId: String? = null,
    private var alternativeName: String? = null,
    var name: String? = null,
    private var summary: String? = null,
    private var source: NewsLetterSource?= null
) : BaseContentUIModel() {
    private var enabled = true
    /**
     * getUuidSubject and getReasonSubject return this same relay, so only SignInReason values may
     * be pushed into it.
     */
    private val uuidSubject: BehaviorRelay<Any> = BehaviorRelay.create()
    private val idSubject: BehaviorRelay<Any> = BehaviorRelay.create()

    fun isEnabled() = enabled
    fun getSummary() = summary
    fun getSource() = source
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }



    fun setSource(source: NewsLetterSource?) {
        this.source = source
    }

    /**
     * Overwrites the identity and text fields with fixed values; enabled and source are left as
     * they were.
     */
    fun useDefaults() {
        entityUuid = "07459044-40ae-4a76-b13b-ab85ffa4d195"
        entityId = "506194"
        alternativeName = "Acme Global Impact Newsletter"
        name = "Acme Global Impact Newsletter"
        summary = "EVERY OTHER SATURDAY"
    }

    /**
     * Returns the base hash alone, so editing name, summary or source leaves the content hash
     * unchanged.
     */
    override fun contentHash(): Int =
        super.contentHash()

    override fun equals(other: Any?): Boolean {
        // True only for the very same instance, and then only if the base equals also holds.
        return super.equals(other) && this === other
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a null value gives 0, so a null field adds nothing beyond the
        // multiply by 31.
        var result = entityUuid.hashCode()
        result = 31 * result + entityId.hashCode()
        result = 31 * result + alternativeName.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + summary.hashCode()
        result = 31 * result + source.hashCode()
        return result
    }

    override fun toString(): String {
        return "NewsletterUIModel(entityUuid=${entityUuid}, entityId=${entityId}, alternativeName=$alternativeName, name=$name, summary=$summary, source=$source)"
    }

    /**
     * A blank alternative, such as three spaces, falls back to name, which may itself be null.
     */
    fun getAlternativeNameOrName() =
        if (alternativeName.isNullOrBlank()) name else alternativeName

    fun getUuidSubject() =
        uuidSubject

    fun getIdSubject() =
        idSubject

    /** uuidSubject as the page reason it carries: SignInReason values only are pushed into it. */
    @Suppress("UNCHECKED_CAST")
    fun getReasonSubject(): BehaviorRelay<SignInReason> =
        uuidSubject as BehaviorRelay<SignInReason>

    /** idSubject as the loading flag it carries: true while a subscription request runs. */
    @Suppress("UNCHECKED_CAST")
    fun getLoadingSubject(): BehaviorRelay<Boolean> =
        idSubject as BehaviorRelay<Boolean>
}

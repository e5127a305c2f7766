/*
 * Gathers lower-cased text clues around a view and matches strings against keywords or a regex.
 * collectViewTokens reads the view's own hint, tag, content description and resource entry name.
 * collectChildTexts gathers TextView text from the view's siblings and their descendants, skipping
 * EditTexts. Each method returns null or false when the class is shielded or a throwable is
 * caught.
 */
package app.sensitive

import android.content.res.Resources
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.crashshield.CrashShieldHandler
import com.facebook.appevents.codeless.internal.ViewHierarchy
import java.util.Locale

object SensitiveDataDetector {
    @JvmStatic
    fun collectChildTexts(view: View): List<String>? {
        if (CrashShieldHandler.isShielded(SensitiveDataDetector::class.java)) return null
        return try {
            val allTexts = mutableListOf<String>()
            // A view without a parent has no siblings, so an empty list comes back rather than
            // null.
            val rootView = ViewHierarchy.getParentOfView(view) ?: return allTexts
            ViewHierarchy.getChildrenOfView(rootView).forEach { child ->
                if (child != view) {
                    val childTexts = collectTextFromView(child)
                    allTexts.addAll(childTexts!!)
                }
            }
            allTexts
        } catch (t: Throwable) {
            CrashShieldHandler.report(t, SensitiveDataDetector::class.java)
            null
        }
    }

    @JvmStatic
    fun collectViewTokens(view: View): List<String>? {
        if (CrashShieldHandler.isShielded(SensitiveDataDetector::class.java)) return null
        return try {
            val results = mutableListOf<String>()
            results.add(ViewHierarchy.getHintOfView(view))
            view.tag?.let { results.add(it.toString()) }
            view.contentDescription?.let { results.add(it.toString()) }

            if (view.id != View.NO_ID) {
                try {
                    // getResourceName returns package:type/entry, e.g. com.example:id/email_field,
                    // so the part after the slash, email_field, is kept. A name that does not
                    // split into exactly two parts is skipped.
                    val entryName = view.resources.getResourceName(view.id).split("/")
                    if (entryName.size == 2) {
                        results.add(entryName[1])
                    }
                } catch (e: Resources.NotFoundException) {
                }
            }
            results.mapNotNull {
                val len = it.length
                // Only strings of 1 to 100 characters are kept, e.g. an empty hint or a
                // 150-character description is dropped.
                if (len in 1..100) {
                    return@mapNotNull it.lowercase(Locale.getDefault())
                }
                null
            }
        } catch (t: Throwable) {
            CrashShieldHandler.report(t, SensitiveDataDetector::class.java)
            null
        }
    }

    private fun collectTextFromView(view: View): List<String>? {
        if (CrashShieldHandler.isShielded(this)) return null
        return try {
            val results = mutableListOf<String>()
            // EditText extends TextView, so this check must come first to keep typed input out of
            // the results.
            if (view is EditText) return results
            if (view is TextView) {
                val text = view.text.toString()
                // The limit here is below 100, so a 100-character label is dropped, while
                // collectViewTokens keeps strings of exactly 100.
                if (text.isNotEmpty() && text.length < 100) {
                    results.add(text.lowercase(Locale.getDefault()))
                }
            } else {
                ViewHierarchy.getChildrenOfView(view).forEach { child ->
                    results.addAll(collectTextFromView(child)!!)
                }
            }
            results
        } catch (t: Throwable) {
            CrashShieldHandler.report(t, this)
            null
        }
    }

    private fun containsAnyKey(text: String, keys: List<String>): Boolean {
        if (CrashShieldHandler.isShielded(this)) return false
        return try {
            // This is a plain case-sensitive substring test. The collected texts are lower-cased,
            // so keys must be lower case to match them.
            keys.any { text.contains(it) }
        } catch (t: Throwable) {
            CrashShieldHandler.report(t, this)
            false
        }
    }

    @JvmStatic
    fun matchesAnyIndicator(indicators: List<String>, keys: List<String>): Boolean {
        if (CrashShieldHandler.isShielded(SensitiveDataDetector::class.java)) return false
        return try {
            indicators.any { containsAnyKey(it, keys) }
        } catch (t: Throwable) {
            CrashShieldHandler.report(t, SensitiveDataDetector::class.java)
            false
        }
    }

    @JvmStatic
    fun matchesRegex(text: String, rule: String): Boolean {
        if (CrashShieldHandler.isShielded(SensitiveDataDetector::class.java)) return false
        return try {
            // The rule is compiled on every call. An invalid pattern throws, is reported, and
            // gives false.
            Regex(rule).containsMatchIn(text)
        } catch (t: Throwable) {
            CrashShieldHandler.report(t, SensitiveDataDetector::class.java)
            false
        }
    }
}

package locale

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/**
 * Applies the app's chosen UI language to a context, and restores the system language.
 */
object LocaleWrapper {
    private var systemLocale: Locale? = null

    /** Remembers the system default locale, once, before any language is applied. */
    fun prepare() {
        if (systemLocale == null) {
            systemLocale = Locale.getDefault()
        }
    }

    /** Returns [base] with its configuration set to the language code [lang] (e.g. "en", "ja"). */
    fun wrap(base: Context, lang: String): Context {
        val locale = Locale.forLanguageTag(lang)
        Locale.setDefault(locale)
        val config = Configuration(base.resources.configuration)
        config.setLocale(locale)
        return base.createConfigurationContext(config)
    }

    /** Restores the system locale remembered by [prepare]. */
    fun reset() {
        systemLocale?.let { Locale.setDefault(it) }
    }
}

/*
 * Converts a Compose LocaleList into an android.os.LocaleList of java.util.Locale values, and
 * either wraps it in a LocaleSpan for styled text or sets it on a CustomTextPaint.
 */
package app.locale

import android.text.style.LocaleSpan
import androidx.compose.ui.text.intl.AndroidLocale
import androidx.compose.ui.text.intl.LocaleList
import app.text.CustomTextPaint
import android.os.LocaleList as PlatformLocaleList

object LocaleHelper {

  /**
   * Each platformLocale must be an AndroidLocale, or the cast throws ClassCastException.
   */
  fun toLocaleSpan(localeList: LocaleList): Any =
    LocaleSpan(
      PlatformLocaleList(
        *localeList.map { (it.platformLocale as AndroidLocale).javaLocale }.toTypedArray(),
      ),
    )

  fun applyTextLocales(textPaint: CustomTextPaint, localeList: LocaleList) {
    textPaint.setTextLocales(
      PlatformLocaleList(
        *localeList.map { (it.platformLocale as AndroidLocale).javaLocale }.toTypedArray(),
      ),
    )
  }
}

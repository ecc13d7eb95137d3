/*
 * Signature input built on a Material TextInputLayout. The label attribute becomes the edit text
 * hint, and the error, helper and success messages go to the layout. Helper and success texts
 * share the helper slot and differ only in text appearance, so whichever setter runs last decides
 * what is shown.
 */
package com.cynoro.design

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout
import com.google.android.material.textfield.TextInputLayout

public class SignatureView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

  private val signatureInputLayout: TextInputLayout
    get() = findViewById(R.id.signatureInputLayout)

  public val signatureEditText: EditText
    get() = findViewById(R.id.signatureEditText)

  public fun setErrorText(text: String?) {
    signatureInputLayout.error = text
  }

  public fun setHelperText(text: String?) {
    signatureInputLayout.helperText = text
    signatureInputLayout.setHelperTextTextAppearance(R.style.CartaDesign_Forms_SignatureHelperTextAppearance_Helper)
  }

  public fun setSuccessText(text: String?) {
    signatureInputLayout.helperText = text
    signatureInputLayout.setHelperTextTextAppearance(R.style.CartaDesign_Forms_SignatureHelperTextAppearance_Success)
  }

  init {
    // Inflated with no parent and then added, so the layout root's own layout parameters are not
    // applied.
    addView(inflate(context, R.layout.signature_view, null))

    val a = context.obtainStyledAttributes(attrs, R.styleable.SignatureView, 0, 0)
    signatureEditText.hint = a.getString(R.styleable.SignatureView_label)
    setErrorText(a.getString(R.styleable.SignatureView_errorText))
    // Runs before setHelperText, which writes the same slot afterwards when a helper text is given.
    setSuccessText(a.getString(R.styleable.SignatureView_successText))
    // Only called when the attribute exists, so a missing helperText leaves the success text in
    // place.
    a.getString(R.styleable.SignatureView_helperText)?.let { setHelperText(it) }
    a.recycle()
  }
}

/*
 * Card that inflates a title above a SignatureView. The title comes from the title XML attribute,
 * and signatureView exposes the inner view to callers.
 */
package com.cynoro.design

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView

public class SignatureCard
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

  public val signatureView: SignatureView
    get() = findViewById(R.id.signatureInputView)

  init {
    inflate(context, R.layout.signature_card, this)

    val a = context.obtainStyledAttributes(attrs, R.styleable.SignatureCard, 0, 0)
    findViewById<TextView>(R.id.cardTitle).text = a.getString(R.styleable.SignatureCard_title)
    a.recycle()
  }
}

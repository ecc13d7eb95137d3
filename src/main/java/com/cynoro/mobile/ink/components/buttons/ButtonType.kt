/*
 * Lists the button styles; Primary is the only one defined.
 */
package com.cynoro.mobile.ink.components.buttons

enum class ButtonType {
  Primary
}

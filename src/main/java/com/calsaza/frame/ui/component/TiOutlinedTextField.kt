/*
 * Wraps the Material 3 OutlinedTextField so that input is cut to maxLength, string resources fill
 * the label and placeholder, a clear button appears while text is present, and password fields get
 * a show/hide toggle. Visibility state is kept in rememberSaveable, so it survives recreation, and
 * it decides which visual transformation the field uses.
 */
package com.calsaza.frame.ui.component

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

/**
 * 带临时状态保持的 OutlinedTextField（可携带自定义前置/展开项与校验辅助项）
 */
@Composable
fun TiOutlinedTextField(
  value: String,
  modifier: Modifier = Modifier,
  shape: Shape = MaterialTheme.shapes.medium,
  colors: TextFieldColors = OutlinedTextFieldDefaults.colors(),
  keyboardActions: KeyboardActions = KeyboardActions.Default,
  keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
  visualTransformation: VisualTransformation = VisualTransformation.None,
  textStyle: TextStyle = LocalTextStyle.current,
  enabled: Boolean = true,
  readOnly: Boolean = false,
  isError: Boolean = false,
  singleLine: Boolean = true,
  minLines: Int = 1,
  maxLines: Int = if (singleLine) 1 else Int.MAX_VALUE,
  maxLength: Int = Int.MAX_VALUE,
  @StringRes labelRes: Int = 0,
  @StringRes placeholderRes: Int = 0,
  leadingIcon: ImageVector? = null,
  leadingIconComposable: @Composable (() -> Unit)? = null,
  trailingIconComposable: @Composable (() -> Unit)? = null,
  prefix: @Composable (() -> Unit)? = null,
  suffix: @Composable (() -> Unit)? = null,
  supportingText: @Composable (() -> Unit)? = null,
  interactionSource: MutableInteractionSource =
    remember { MutableInteractionSource() },
  onValueChange: (String) -> Unit,
) {
  // 密码状态管理
  var passwordVisible by rememberSaveable {
    // Starts false, so a password field is masked until the user taps the toggle.
    mutableStateOf(false)
  }

  // Has no keys, so it is computed from keyboardOptions on the first composition only and then
  // restored from saved state.
  val isPassword = rememberSaveable {
    keyboardOptions.keyboardType == KeyboardType.Password
  }

  // Masking replaces the caller's visualTransformation only while the password is hidden; once
  // shown, the caller's transformation applies again.
  val finalVisualTransformation = if (isPassword && !passwordVisible) {
    PasswordVisualTransformation()
  } else {
    visualTransformation
  }

  // Edits pass through take(maxLength), so with maxLength 5, pasting "abcdefg" reports "abcde";
  // the default Int.MAX_VALUE leaves text unchanged.
  OutlinedTextField(
    value = value,
    onValueChange = { newValue ->
      // 超出 maxLength 的部分截断
      onValueChange(newValue.take(maxLength))
    },
    modifier = modifier,
    enabled = enabled,
    readOnly = readOnly,
    singleLine = singleLine,
    minLines = minLines,
    maxLines = maxLines,
    textStyle = textStyle,
    shape = shape,
    colors = colors,
    placeholder = {
      if (placeholderRes != 0) TiText(
        textRes = placeholderRes,
        color = MaterialTheme.colorScheme.onSurfaceVariant,
      )
    },
    label = {
      TiText(textRes = labelRes)
    },
    leadingIcon = if (leadingIcon != null || leadingIconComposable != null) {
      {
        // This slot is passed as null when neither an icon nor a composable is given, so the field
        // reserves no leading space.
        TiRow(
          modifier = if (leadingIconComposable != null) {
            // Horizontal padding is added only when custom leading content is present; a lone
            // vector icon uses the field's own spacing.
            Modifier.padding(horizontal = 14.dp)
          } else Modifier,
          horizontalArrangement = Arrangement.spacedBy(4.dp),
        ) {
          if (leadingIcon != null) {
            TiIconVector(vector = leadingIcon)
          }
          leadingIconComposable?.invoke()
        }
      }
    } else null,
    trailingIcon = {
      TiRow(modifier = Modifier.padding(horizontal = 2.dp)) {
        // The clear button fades in and out with whether value is empty, so an empty field shows
        // no clear action.
        AnimatedVisibility(
          visible = value.isNotEmpty(),
          enter = fadeIn(),
          exit = fadeOut()
        ) {
          // Clearing sends "" straight to the caller's callback without going through the
          // maxLength cut, which an empty string cannot exceed.
          IconButton(
            onClick = { onValueChange("") },
            modifier = Modifier.alpha(.8f),
          ) {
            TiIconVector(
              vector = Icons.Default.Clear,
              tint = MaterialTheme.colorScheme.outline,
            )
          }
        }
        // The toggle appears only when isPassword was set from KeyboardType.Password.
        if (isPassword) {
          IconButton(
            onClick = { passwordVisible = !passwordVisible },
          ) {
            // The open-eye icon shows while the text is visible and the crossed-out icon while it
            // is masked.
            TiIconVector(
              vector = if (passwordVisible) Icons.Filled.Visibility
              else Icons.Filled.VisibilityOff,
              tint = MaterialTheme.colorScheme.onSurface
            )
          }
        }
        // Caller-supplied trailing content comes last, after the clear button and the password
        // toggle.
        trailingIconComposable?.invoke()
      }
    },
    prefix = prefix,
    suffix = suffix,
    supportingText = supportingText,
    isError = isError,
    visualTransformation = finalVisualTransformation,
    keyboardOptions = keyboardOptions,
    keyboardActions = keyboardActions,
    interactionSource = interactionSource,
  )
}

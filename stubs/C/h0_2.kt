// Stand-in for `C.h0_2(keyboardType, mask)`: foundation KeyboardOptions with only keyboardType given (unboxed: 1 Text, 3 Number, 4 Phone, ...).
package C

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.KeyboardType

fun h0_2(keyboardType: Int, default: Int): KeyboardOptions =
    if (default and 4 != 0) KeyboardOptions.Default else KeyboardOptions(keyboardType = keyboardTypes[keyboardType])

private val keyboardTypes = listOf(
    KeyboardType.Unspecified, KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone,
    KeyboardType.Uri, KeyboardType.Email, KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal,
)

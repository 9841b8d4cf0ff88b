package common

import admin.ButtonLabelContent
import admin.FieldSetter
import admin.FormLabelContent
import admin.MedicineViewModel
import admin.SubmitValidator
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.elder.navigation.ElderNavLambda
import app.ui.util.ScreenHeader

/**
 * Adding a medicine to the elder (route child_elder/{elderId}/medicine): name, spec and dose per time
 * are required, stock keeps digits only. "保存" runs SubmitValidator, which reports the first blank
 * field or adds the medicine and goes back through content.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun MedicineScreen(viewModel: MedicineViewModel, content: ElderNavLambda) {
    val state by viewModel.mutableState.collectAsState()
    val name = remember { mutableStateOf("") }
    val spec = remember { mutableStateOf("") }
    val dose = remember { mutableStateOf("") }
    val count = remember { mutableStateOf("") }
    val error = remember { mutableStateOf<String?>(null) }
    val submit = remember(viewModel, content) { SubmitValidator(viewModel, name, spec, dose, error, count, content) }
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        ScreenHeader("添加药品", content)
        OutlinedTextField(
            name.value, FieldSetter(0, name as MutableState<Any?>), Modifier.fillMaxWidth(),
            label = FormLabelContent.medicineNameLabel as @Composable () -> Unit, singleLine = true
        )
        OutlinedTextField(
            spec.value, FieldSetter(1, spec as MutableState<Any?>), Modifier.fillMaxWidth(),
            label = FormLabelContent.specLabel as @Composable () -> Unit, singleLine = true
        )
        OutlinedTextField(
            dose.value, FieldSetter(2, dose as MutableState<Any?>), Modifier.fillMaxWidth(),
            label = FormLabelContent.dosePerTimeLabel as @Composable () -> Unit, singleLine = true
        )
        OutlinedTextField(
            count.value, FieldSetter(3, count as MutableState<Any?>), Modifier.fillMaxWidth(),
            label = FormLabelContent.stockCountLabel as @Composable () -> Unit, singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
        )
        error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        state.message?.let { Text(it) }
        Button(submit, Modifier.fillMaxWidth(), content = ButtonLabelContent.saveButton as @Composable RowScope.() -> Unit)
    }
}

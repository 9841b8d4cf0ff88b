package model

/**
 * 列表、卡片和确认接口里的服药项就是 [Dose]；它们用的几个名字（doseId、title、dosage、note）
 * 在 [Dose] 里声明。
 */
typealias DoseItem = Dose

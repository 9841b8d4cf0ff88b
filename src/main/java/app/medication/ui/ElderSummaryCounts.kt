package app.medication.ui

import model.ElderSummary

/** The card's names for today's counts of an [ElderSummary]. */
val ElderSummary.takenToday: Int get() = todayTaken
val ElderSummary.totalToday: Int get() = todayTotal

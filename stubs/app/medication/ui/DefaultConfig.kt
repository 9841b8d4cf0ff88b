// Stand-in for the half-renamed `DefaultConfig`: a fresh, empty data holder built by a default-value factory.
package app.medication.ui

class DefaultConfig

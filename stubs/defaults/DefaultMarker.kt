// Stand-in for the half-renamed `defaults.DefaultMarker.instance`: a shared marker object meaning "no value given".
package defaults

class DefaultMarker private constructor() {
    companion object {
        @JvmField val instance = DefaultMarker()
    }
}

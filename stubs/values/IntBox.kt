// Stand-in for the half-renamed `values.IntBox`: a mutable Int holder built by a default-value factory.
package values

class IntBox(@JvmField var value: Int)

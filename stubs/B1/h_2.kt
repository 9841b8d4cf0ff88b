// Stand-in for the minified `B1.h_2(owner)`: a compose-internal object built from (and kept by) its holder.
package B1

class h_2(@JvmField val owner: Any)

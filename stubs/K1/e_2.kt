// Stand-in for the minified `K1.e_2(insert, update)`: Room's EntityUpsertionAdapter, pairing an insertion adapter with
// an update adapter.
package K1

class e_2(@JvmField val insertionAdapter: b_2, @JvmField val updateAdapter: p_2)

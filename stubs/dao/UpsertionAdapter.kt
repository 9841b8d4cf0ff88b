// Stand-in for Room's EntityUpsertionAdapter, pairing an insertion adapter with an update adapter (the real one takes
// Room's adapter classes, which the generated ones above would extend).
package dao

/**
 * Has no upsert methods, unlike Room's EntityUpsertionAdapter.
 */
class UpsertionAdapter(@JvmField val insertionAdapter: InsertionAdapter, @JvmField val updateAdapter: DeletionOrUpdateAdapter)

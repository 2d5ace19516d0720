/*
 * Gives every entity subclass a Long key property, db_id, to implement.
 */
package com.xm.shared.db

/**
 * Base of the Room entities: every row is keyed by db_id.
 */
abstract class DataBaseObject {
    abstract var db_id: Long
}

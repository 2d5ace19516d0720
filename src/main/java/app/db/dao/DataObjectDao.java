/*
 * Extends BaseDao with no new methods, limiting T to DataBaseObject subtypes.
 */
package app.db.dao;

import com.xm.shared.db.DataBaseObject;

public interface DataObjectDao<T extends DataBaseObject> extends BaseDao<T> {
}

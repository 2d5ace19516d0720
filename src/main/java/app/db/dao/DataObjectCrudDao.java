/*
 * Adds no methods to DataObjectDao and keeps its bound on T.
 */
package app.db.dao;

import com.xm.shared.db.DataBaseObject;

public interface DataObjectCrudDao<T extends DataBaseObject> extends DataObjectDao<T> {
}

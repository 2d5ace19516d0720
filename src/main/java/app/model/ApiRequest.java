/*
 * Empty public class with no fields or methods; it carries no data of its own.
 */
package app.model;

public class ApiRequest {
}

/*
 * Declares no members and serves only as a type other code can reference.
 */
package app.component.scope;

public interface ServiceScope {}

/*
 * Logger calls create with its own tag during construction and keeps each result as a child.
 */
package app.logging2;

/**
 * 用于按tag创建对应的logger
 */
public interface LoggerFactory {
    LogHelper create(String tag);
}

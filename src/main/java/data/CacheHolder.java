/*
 * Declares a final class that has no fields, methods or behaviour.
 */
package data;

public final class CacheHolder {
}

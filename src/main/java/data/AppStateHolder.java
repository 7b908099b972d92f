/*
 * Declares an empty final class with no members or behaviour.
 */
package data;

public final class AppStateHolder {
}

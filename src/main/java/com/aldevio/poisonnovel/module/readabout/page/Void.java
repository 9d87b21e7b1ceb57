/*
 * Declares an empty final class with no members; within this package its simple name hides
 * java.lang.Void.
 */
package com.aldevio.poisonnovel.module.readabout.page;

public final class Void {
}

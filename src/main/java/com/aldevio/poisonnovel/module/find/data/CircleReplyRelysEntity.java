/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.aldevio.poisonnovel.module.find.data;

public class CircleReplyRelysEntity {
}

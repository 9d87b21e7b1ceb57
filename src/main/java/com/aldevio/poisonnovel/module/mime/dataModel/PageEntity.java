/*
 * Declares no fields or methods, so an instance carries only what Object provides.
 */
package com.aldevio.poisonnovel.module.mime.dataModel;

public class PageEntity {
}

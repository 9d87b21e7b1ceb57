/*
 * Empty event class; receivers react to its type alone.
 */
package com.aldevio.poisonnovel.eventModel;

@SuppressWarnings("all")
public class EventCutId {
}

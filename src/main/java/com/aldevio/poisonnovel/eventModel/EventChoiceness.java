/*
 * Empty event class; receivers react to its type alone.
 */
package com.aldevio.poisonnovel.eventModel;

public class EventChoiceness {
}
